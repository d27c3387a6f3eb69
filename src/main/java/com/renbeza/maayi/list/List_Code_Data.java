package com.renbeza.maayi.list;

/**
 * Code pick-list: the one-character codes 0 to 9.
 * The list itself works as List_Gender_Data's does.
 */
public class List_Code_Data extends List_Gender_Data {
	public List_Code_Data() {
		dataArray = new String[] {
				"0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };
	}
}
