/*
 * Stand-in for the app's web service (a server we cannot have): a small HTTP server on
 * 127.0.0.1 that keeps its users in memory and answers the commands the app sends, with the
 * keys the app reads. Started in-process by the start command and by the tests.
 */
package stubs.webservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebService {

	/** One registered device. */
	public static class User {
		public final int id;
		public final String udid;
		/** The id of the user whose code this one registered with, "" for none. */
		public String referrerId = "";
		public String mobile = "";

		User(int id, String udid) {
			this.id = id;
			this.udid = udid;
		}

		/** The user's own code in the app's 9-digit form, e.g. "000-000-007". */
		public String promotionCode() {
			String n = String.format("%09d", id);
			return n.substring(0, 3) + "-" + n.substring(3, 6) + "-" + n.substring(6);
		}
	}

	/** One push the service has sent: the device it went to and its text, "message=<text>". */
	public static class Push {
		public final String udid;
		public final String text;

		Push(String udid, String text) {
			this.udid = udid;
			this.text = text;
		}
	}

	private final HttpServer server;
	public final List<User> users = new ArrayList<User>();
	public final List<Push> pushes = new ArrayList<Push>();

	private WebService() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String reply;
			try (InputStream in = exchange.getRequestBody()) {
				reply = handle(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
			byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Content-Type", "text/json");
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
	}

	/** Starts a server on a free port of 127.0.0.1. */
	public static WebService start() throws IOException {
		WebService service = new WebService();
		service.server.start();
		return service;
	}

	/** The address the app's request threads post to. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/webservices/";
	}

	public void stop() {
		server.stop(0);
	}

	/** Answers one request: an object holding one command name with an array of one argument. */
	public synchronized String handle(String body) {
		try {
			JSONObject request = new JSONObject(body);
			String command = request.keys().next();
			JSONObject args = request.getJSONArray(command).getJSONObject(0);
			switch (command) {
			case "initial_registration":
				return initialRegistration(args).toString();
			case "send_message":
				return sendMessage(args).toString();
			default:
				return error("Unknown command " + command).toString();
			}
		} catch (JSONException e) {
			return error("Malformed request").toString();
		}
	}

	private static JSONObject error(String text) {
		try {
			return new JSONObject().put("status", "0").put("error", text);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	public User findByUdid(String udid) {
		for (User user : users) {
			if (user.udid.equals(udid)) {
				return user;
			}
		}
		return null;
	}

	public User findByCode(String code) {
		for (User user : users) {
			if (user.promotionCode().equals(code)) {
				return user;
			}
		}
		return null;
	}

	private JSONObject initialRegistration(JSONObject args) throws JSONException {
		String udid = args.getString("udid");
		User user = findByUdid(udid);
		if (user == null) {
			User referrer = null;
			if (args.has("promotion_code")) {
				referrer = findByCode(args.getString("promotion_code"));
				if (referrer == null) {
					return error("The donation code " + args.getString("promotion_code") + " is not known.");
				}
			}
			user = new User(users.size() + 1, udid);
			user.referrerId = referrer == null ? "" : String.valueOf(referrer.id);
			user.mobile = args.optString("mobile_number");
			users.add(user);
		}
		// The app keeps the top-level referrer_id as the donation code it passes on to friends.
		User referrer = user.referrerId.isEmpty() ? null : users.get(Integer.parseInt(user.referrerId) - 1);
		return new JSONObject().put("status", "1").put("user_id", String.valueOf(user.id))
				.put("distributer_promotion_code", user.promotionCode())
				.put("referrer_id", referrer == null ? "" : referrer.promotionCode());
	}

	private JSONObject sendMessage(JSONObject args) throws JSONException {
		String to = args.getString("send_to");
		if (findByUdid(to) == null) {
			return error("No device " + to + " is registered.");
		}
		Push push = new Push(to, "message=" + args.getString("message"));
		pushes.add(push);
		System.out.println("push to " + to + ": " + push.text);
		return new JSONObject().put("status", "1");
	}
}
