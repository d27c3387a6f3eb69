package com.raltalia.app;

/**
 * Data for one row of people in the area, as Recieve_Adapter shows it. No received profile
 * carries a filter result, so the filter check stays false.
 */
public class Receive_RowItem {

	private String imageString, first_name, last_name, education, country, philosphy, udid;
	private boolean filterCheck;

	public Receive_RowItem(String imageString, String first_name, String last_name, String education,
			String country, String philosphy, String udid) {
		this.imageString = imageString;
		this.first_name = first_name;
		this.last_name = last_name;
		this.education = education;
		this.country = country;
		this.philosphy = philosphy;
		this.udid = udid;
	}

	public String getImage_String() {
		return imageString;
	}

	public String getFirst_name() {
		return first_name;
	}

	public String getLast_name() {
		return last_name;
	}

	public String getEducation() {
		return education;
	}

	public String getCountry() {
		return country;
	}

	public String getPhilosphy() {
		return philosphy;
	}

	public String getUdid() {
		return udid;
	}

	public boolean getFilterCheck() {
		return filterCheck;
	}
}
