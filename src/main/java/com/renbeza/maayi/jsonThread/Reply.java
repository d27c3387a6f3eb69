/*
 * Posts a JSON request string to the shared backend URL on a separate thread and forwards the
 * parsed reply to UIController under code 4, or sends code 5 with no payload if the request,
 * reading or parsing throws. Each instance carries one request and builds and shuts down its own
 * client.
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

public class Reply extends Thread {

	String json;
	
	public Reply(String json) {
		this.json = json;
	}

	public void run() {

		HttpClient httpclient = new DefaultHttpClient();

		HttpPost httppost = new HttpPost(Datastatic.backendUrl());
		
		try {
				httppost.setEntity(new ByteArrayEntity(json.getBytes("UTF8")));
			
			httppost.setHeader("Content-Type", "text/json");
		
			
			HttpResponse resp = httpclient.execute(httppost);
			HttpEntity resEntityGet = resp.getEntity();

			if (resEntityGet != null) {
				String sres = EntityUtils.toString(resEntityGet);
				JSONObject jsobj=new JSONObject(sres);
				// Reading status acts only as a check: a reply without it throws JSONException and
				// is reported as 5, not 4.
				String status=jsobj.getString("status");
				System.out.println("status" + status);

				UIController.getController().sendMessage((byte) 4,jsobj);
				

			} 
		} catch (Exception e) {
			UIController.getController().sendMessage(
					(byte) 5);				 
		} finally {
			httpclient.getConnectionManager().shutdown();
		}

	}
}
