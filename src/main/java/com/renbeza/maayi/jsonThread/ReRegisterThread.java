/*
 * Sends a caller-built JSON string as a POST body to Datastatic.backendUrl() on its own thread and
 * reports to the UIController singleton: code 38 with the parsed reply object, or code 39 with no
 * payload when anything throws. A fresh client is made for each run and shut down in finally on
 * every path.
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

public class ReRegisterThread extends Thread{
	String json;
	public ReRegisterThread(String json) {
	this.json=json;
	
	
	}
	public void run() 
	{       
		    HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(Datastatic.backendUrl());
			
			try
			{
				httppost.setEntity(new ByteArrayEntity((json).getBytes("UTF8")));
				httppost.setHeader("Content-Type", "text/json");
				
				HttpResponse resp = httpclient.execute(httppost);				
				HttpEntity resEntityGet = resp.getEntity();
					
					// A response with no entity sends neither code, so listeners get no message at
					// all.
					if (resEntityGet != null) 
					{
					    String sres = EntityUtils.toString(resEntityGet);
					    JSONObject jsobj=new JSONObject(sres);
					    System.out.println("status"+jsobj);
					    // The value is only logged, but a missing status key throws and turns an
					    // otherwise parsed reply into code 39.
					    String status=jsobj.getString("status");
						 System.out.println("status"+status);
						UIController.getController().sendMessage((byte) 38,jsobj);
					
					
					}
					    
					
			}
			 catch (Exception e)
		        {
		    		
		    	
		            UIController.getController().sendMessage((byte) 39);
		               
		        
		        } finally {
		        	httpclient.getConnectionManager().shutdown();
		        }
}
}
