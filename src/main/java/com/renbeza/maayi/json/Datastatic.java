package com.renbeza.maayi.json;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Shared helpers: the network check, the address of the web service and the escaping of reply
 * fields. The address can be set with the system property backend.url.
 */
public class Datastatic {
	public static String backendUrl() {
		return System.getProperty("backend.url", "https://api.backend.example/webservices/");
	}

	/**
	 * Escapes one typed field of a reply, so that a '/' or ',' in it does not split the pushed
	 * message; GcmIntentService reads it back with Uri.decode.
	 */
	public static String messageField(String field) {
		return field.replace("%", "%25").replace("/", "%2F").replace(",", "%2C");
	}

	public static boolean checkInternetConnection(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
