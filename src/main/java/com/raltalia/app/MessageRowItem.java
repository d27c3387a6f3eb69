/*
 * Holds one message row's sender names, text, "date time" string and Base64 picture string as
 * plain mutable fields, which MessageListAdapter reads to fill each row.
 */
package com.raltalia.app;

public class MessageRowItem {
	
	private String first_name, last_name, message,  date, imageString;

	/**
	 * The picture string comes first here, even though it is declared last among the fields.
	 */
	public MessageRowItem(String imageString, String first_name, String last_name, String message, String date) {
		
		this.first_name = first_name;
		this.last_name = last_name;
		this.message = message;
		this.date = date;
		this.imageString = imageString;
	}
	
	public String getImage_String() {
		return imageString;
	}
	public void setImage_String(String image_string) {
		this.imageString = image_string;
	}
	public String getFirst_name() {
		return first_name;
	}
	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}
	public String getLast_name() {
	return last_name;
	}
	public void setLast_name(String last_name) {
		this.last_name = last_name;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	
}
