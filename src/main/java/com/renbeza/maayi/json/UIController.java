package com.renbeza.maayi.json;

import android.os.Handler;
import android.os.Looper;

/**
 * The one controller between the request threads and the screen that registered last. A message
 * sent from any thread reaches that screen's updateScreen on the main thread.
 */
public class UIController {
	private static final UIController controller = new UIController();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private volatile IScreenView iScreenView;

	public static UIController getController() {
		return controller;
	}

	public void setiScreenView(IScreenView iScreenView) {
		this.iScreenView = iScreenView;
	}

	public void sendMessage(byte command) {
		sendMessage(command, null);
	}

	public void sendMessage(byte command, final Object screenData) {
		final UIMessage message = new UIMessage(command, screenData);
		handler.post(new Runnable() {
			public void run() {
				if (iScreenView != null) {
					iScreenView.updateScreen(message);
				}
			}
		});
	}
}
