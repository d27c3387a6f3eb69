package com.raltalia.app;

/**
 * One pick-list row: the title shown and the condition that names the setting a tap stores it
 * under.
 */
public class RowItem {
	private String title;
	private String condition;

	public RowItem(String title, String condition) {
		this.title = title;
		this.condition = condition;
	}

	public String getTitle() {
		return title;
	}

	public String getCondition() {
		return condition;
	}
}
