/*
 * Runs one POST of the given JSON text to the backend URL off the UI thread and hands the outcome
 * to UIController: message 50 carries the reply parsed as a JSONObject, and message 51 signals any
 * exception from encoding, network, parsing or a missing status field.
 */
package com.renbeza.maayi.jsonThread;

import com.renbeza.maayi.json.Datastatic;
import com.renbeza.maayi.json.UIController;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class Receive_MessageThread extends Thread {

	String json;
	
	public Receive_MessageThread(String json) {
		this.json = json;
	}

	public void run() {

		HttpClient httpclient = new DefaultHttpClient();

		HttpPost httppost=new HttpPost(Datastatic.backendUrl());

		try {
		
			
				httppost.setEntity(new ByteArrayEntity((json).getBytes("UTF8")));
			
			httppost.setHeader("Content-Type", "text/json");
		
			
			// The HTTP status code is not checked; any response whose body parses as JSON with a
			// status key is reported as 50.
			HttpResponse resp = httpclient.execute(httppost);
			HttpEntity resEntityGet = resp.getEntity();

			if (resEntityGet != null) {
				String sres = EntityUtils.toString(resEntityGet);
				JSONObject jsobj=new JSONObject(sres);
				String status=jsobj.getString("status");
				System.out.println("status" + status);
				System.out.println("break by chance");
				UIController.getController().sendMessage((byte) 50, jsobj);
				 System.out.println("break by chance");

			} 
		} catch (Exception e) {
			System.out.println("break by chance");
			UIController.getController().sendMessage(
					(byte) 51);				 
		} finally {
			// Shutdown runs after either message has been sent and closes the only client this run
			// created.
			httpclient.getConnectionManager().shutdown();
		}

	}
}
