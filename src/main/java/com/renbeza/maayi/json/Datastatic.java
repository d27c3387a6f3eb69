package com.renbeza.maayi.json;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Shared helpers: the network check and the address of the web service. The address can be set
 * with the system property backend.url.
 */
public class Datastatic {
	public static String backendUrl() {
		return System.getProperty("backend.url", "https://api.backend.example/webservices/");
	}

	public static boolean checkInternetConnection(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
