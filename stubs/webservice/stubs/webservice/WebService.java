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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebService {

	/** One registered device. */
	public static class User {
		public final int id;
		public String udid;
		/** The id of the user whose code this one registered with, "" for none. */
		public String referrerId = "";
		public String mobile = "";
		public String dateOfInstalling = "";
		/** The distributor account: the form sent with register_distributor, kept once verified. */
		public String firstname = "", lastname = "", paypal = "", distributorMobile = "", dateOfRegistration = "";
		public boolean distributor;
		public boolean active;
		/** Form details waiting for their verification code. */
		JSONObject pending;
		/** The distributor account whose PayPal address this user claims, and whether the code was right. */
		User reassignFrom;
		boolean reassignVerified;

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
	/** The latest verification code of each user id, as the SMS would carry it. */
	public final Map<String, String> codes = new HashMap<String, String>();
	private final Random random = new Random();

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
			case "register_distributor":
				return registerDistributor(args).toString();
			case "apply_verification_code":
				return applyVerificationCode(args).toString();
			case "generate_verification_code":
				return generateVerificationCode(args).toString();
			case "assign_old_id":
				return assignOldId(args).toString();
			case "get_credit":
				return getCredit(args).toString();
			case "terminate_distributer":
				return terminateDistributer(args).toString();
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
			if (udid.equals(user.udid)) {
				return user;
			}
		}
		return null;
	}

	public User findById(String id) {
		for (User user : users) {
			if (String.valueOf(user.id).equals(id)) {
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
			user.dateOfInstalling = args.optString("date_of_installing");
			users.add(user);
		}
		// The app keeps the top-level referrer_id as the donation code it passes on to friends.
		User referrer = user.referrerId.isEmpty() ? null : users.get(Integer.parseInt(user.referrerId) - 1);
		JSONObject reply = new JSONObject().put("status", "1").put("user_id", String.valueOf(user.id))
				.put("distributer_promotion_code", user.promotionCode())
				.put("referrer_id", referrer == null ? "" : referrer.promotionCode());
		if (user.distributor) {
			reply.put("distributer", new JSONObject().put("id", String.valueOf(user.id))
					.put("referrer_id", user.referrerId.isEmpty() ? "0" : user.referrerId)
					.put("active", user.active ? "1" : "0")
					.put("distributer_promotion_code", user.promotionCode())
					.put("date_of_installing", user.dateOfInstalling)
					.put("date_of_registration", user.dateOfRegistration)
					.put("email", user.paypal).put("firstname", user.firstname)
					.put("lastname", user.lastname).put("mobile", user.distributorMobile)
					.put("paypal_email", user.paypal).put("udid", user.udid));
		}
		return reply;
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

	/** The distributor account other than user's that holds this PayPal address, or null. */
	private User paypalHolder(String paypal, User user) {
		for (User other : users) {
			if (other != user && other.distributor && other.paypal.equalsIgnoreCase(paypal)) {
				return other;
			}
		}
		return null;
	}

	/** Makes a new code for the user and prints it, standing in for the SMS. */
	private String newCode(User user) {
		String code = String.valueOf(100000 + random.nextInt(900000));
		codes.put(String.valueOf(user.id), code);
		System.out.println("verification code for user " + user.id + ": " + code);
		return code;
	}

	private JSONObject registerDistributor(JSONObject args) throws JSONException {
		User user = findById(args.getString("user_id"));
		if (user == null) {
			return error("No user " + args.getString("user_id") + " is registered.");
		}
		if (paypalHolder(args.getString("paypal_email"), user) != null) {
			return new JSONObject().put("status", "2");
		}
		user.pending = args;
		user.reassignFrom = null;
		newCode(user);
		return new JSONObject().put("status", "1");
	}

	private JSONObject generateVerificationCode(JSONObject args) throws JSONException {
		User user = findById(args.getString("user_id"));
		if (user == null) {
			return error("No user " + args.getString("user_id") + " is registered.");
		}
		user.pending = null;
		user.reassignFrom = paypalHolder(args.getString("paypal_email"), user);
		user.reassignVerified = false;
		newCode(user);
		return new JSONObject().put("status", "1");
	}

	private JSONObject applyVerificationCode(JSONObject args) throws JSONException {
		User user = findById(args.getString("user_id"));
		String code = user == null ? null : codes.get(String.valueOf(user.id));
		if (code == null || !code.equals(args.getString("verification_code"))) {
			return error("The verification code is not right.");
		}
		codes.remove(String.valueOf(user.id));
		if (user.reassignFrom != null) {
			user.reassignVerified = true;
		} else if (user.pending != null) {
			user.firstname = user.pending.getString("firstname");
			user.lastname = user.pending.getString("lastname");
			user.paypal = user.pending.getString("paypal_email");
			user.distributorMobile = user.pending.getString("mobile");
			user.dateOfRegistration = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			user.distributor = true;
			user.active = true;
			user.pending = null;
		}
		return new JSONObject().put("status", "1");
	}

	private JSONObject assignOldId(JSONObject args) throws JSONException {
		User user = findById(args.getString("user_id"));
		if (user == null || user.reassignFrom == null || !user.reassignVerified) {
			return error("No verified re-assignment is waiting for this user.");
		}
		User old = user.reassignFrom;
		user.reassignFrom = null;
		user.udid = null;
		old.udid = args.getString("udid");
		old.distributorMobile = args.getString("mobile_number");
		old.active = true;
		return new JSONObject().put("status", "1").put("new_user_data", new JSONObject()
				.put("id", String.valueOf(old.id)).put("referrer_id", old.referrerId)
				.put("distributer_promotion_code", old.promotionCode())
				.put("mobile", old.distributorMobile).put("paypal_email", old.paypal)
				.put("udid", old.udid));
	}

	private JSONObject getCredit(JSONObject args) throws JSONException {
		User user = findById(args.getString("user_id"));
		if (user == null) {
			return error("No user " + args.getString("user_id") + " is registered.");
		}
		JSONArray levels = new JSONArray();
		List<String> referrerIds = new ArrayList<String>();
		referrerIds.add(String.valueOf(user.id));
		int direct = 0;
		for (int level = 1; level <= 5; level++) {
			List<String> next = new ArrayList<String>();
			for (User other : users) {
				if (referrerIds.contains(other.referrerId)) {
					next.add(String.valueOf(other.id));
				}
			}
			if (level == 1) {
				direct = next.size();
			}
			levels.put(new JSONObject().put("level", String.valueOf(next.size())).put("credit", "0"));
			referrerIds = next;
		}
		return new JSONObject().put("status", "1").put("distributor", String.valueOf(direct))
				.put("level_credit", levels).put("total_credit", "0").put("activity_credit", "0");
	}

	private JSONObject terminateDistributer(JSONObject args) throws JSONException {
		User user = findById(args.getString("user_id"));
		if (user == null || !user.distributor || !user.active) {
			return error("User " + args.getString("user_id") + " is no active distributor.");
		}
		user.active = false;
		return new JSONObject().put("status", "1");
	}
}
