/*
 * Background thread that posts its JSON string to Datastatic.backendUrl() with a text/json header,
 * parses the body into a JSONObject and reports it to UIController as message 2; an exception
 * anywhere in the request or parsing is reported as message 3 without data.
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

public class Receive_reply extends Thread{
	
	
	String json;
	
	
	public Receive_reply(String json) {
		this.json = json;
	}

	

	public void run() {

		HttpClient httpclient = new DefaultHttpClient();

		HttpPost httppost = new HttpPost(Datastatic.backendUrl());
			try {
			
				 // A null json string throws here, inside the try, so it ends as message 3 instead
				 // of stopping the thread with an uncaught error.
				 httppost.setEntity(new ByteArrayEntity((json).getBytes("UTF8")));
				
			httppost.setHeader("Content-Type", "text/json");
			
			HttpResponse resp = httpclient.execute(httppost);
			HttpEntity resEntityGet = resp.getEntity();

			// With no entity, neither message is sent.
			if (resEntityGet != null) {
				String sres = EntityUtils.toString(resEntityGet);
				JSONObject jsobj = new JSONObject(sres);
				System.out.println("status" + jsobj);
				String status = jsobj.getString("status");
				System.out.println("status" + status);

				
					UIController.getController().sendMessage(
							(byte) 2,jsobj);
				

			}
		} catch (Exception e) {
			UIController.getController().sendMessage((byte) 3);
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
	}
}
