package com.renbeza.maayi.list;

/**
 * Age pick-list: the ages 18 to 99.
 * The list itself works as List_Gender_Data's does.
 */
public class List_Years_Data extends List_Gender_Data {
	public List_Years_Data() {
		dataArray = new String[82];
		for (int i = 0; i < dataArray.length; i++) {
			dataArray[i] = String.valueOf(18 + i);
		}
	}
}
