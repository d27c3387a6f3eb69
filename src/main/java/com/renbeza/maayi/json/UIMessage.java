package com.renbeza.maayi.json;

/**
 * One reply for the current screen: the command code a request thread sends and its data, null
 * for a failure.
 */
public class UIMessage {
	private final int command;
	private final Object screenData;

	public UIMessage(int command, Object screenData) {
		this.command = command;
		this.screenData = screenData;
	}

	public int getCommand() {
		return command;
	}

	public Object getScreenData() {
		return screenData;
	}
}
