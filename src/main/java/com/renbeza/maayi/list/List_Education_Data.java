package com.renbeza.maayi.list;

/**
 * Education pick-list: a short list of education levels.
 * The list itself works as List_Gender_Data's does.
 */
public class List_Education_Data extends List_Gender_Data {
	public List_Education_Data() {
		dataArray = new String[] {
				"Primary school", "Secondary school", "High school", "Vocational training",
				"College", "Bachelor's degree", "Master's degree", "Doctorate" };
	}
}
