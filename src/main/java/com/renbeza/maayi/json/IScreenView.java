package com.renbeza.maayi.json;

/**
 * A screen that takes the replies of the request threads. updateScreen returns true when it
 * handled the command.
 */
public interface IScreenView {
	boolean updateScreen(UIMessage message);
}
