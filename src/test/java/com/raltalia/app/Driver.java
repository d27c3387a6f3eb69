package com.raltalia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app as a user meets it: lets the main looper work while the app's own threads run,
 * opens each screen the app starts, and reads what a screen shows.
 */
public class Driver {

	/** Lets the main looper run for up to ms milliseconds, or until the screen starts another. */
	public static Intent waitForNext(Activity from, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = from == null ? null : shadowOf(from).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(50);
		} while (System.currentTimeMillis() < end);
		return null;
	}

	/** Lets the main looper run until the condition holds, for up to ms milliseconds. */
	public static boolean until(BooleanSupplier condition, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return true;
	}

	/** Lets the main looper run for ms milliseconds of real time. */
	public static void pause(long ms) throws InterruptedException {
		waitForNext(null, ms);
	}

	/** Opens the screen an intent names, as the system would. */
	@SuppressWarnings("unchecked")
	public static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Waits for the screen to start the next one and opens it. */
	public static Activity follow(Activity from, long ms) throws Exception {
		Intent next = waitForNext(from, ms);
		if (next == null) {
			throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
		}
		return open(next);
	}

	/** The texts the screen shows, then those of its latest open dialog. */
	public static List<String> texts(Activity activity) {
		List<String> out = new ArrayList<String>();
		collect(activity.getWindow().getDecorView(), out);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			collect(dialog.getWindow().getDecorView(), out);
		}
		return out;
	}

	private static void collect(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			String shown = text.getText().length() > 0 ? text.getText().toString()
					: text.getHint() == null ? "" : text.getHint().toString();
			if (!shown.isEmpty()) {
				out.add(shown);
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}

	/** The message of the latest alert dialog, if one is showing. */
	public static String dialogMessage() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog == null || !dialog.isShowing()) {
			return null;
		}
		TextView message = dialog.findViewById(android.R.id.message);
		return message == null ? null : message.getText().toString();
	}

	/** Interrupts the app's own timer threads, so that none routes into a later test. */
	public static void stopAppThreads() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getName().startsWith("com.raltalia.app.")) {
				thread.interrupt();
			}
		}
	}

	/** A flag that turns true once the adapter reports its data changed. */
	public static boolean[] watchChanges(Adapter adapter) {
		final boolean[] changed = { false };
		adapter.registerDataSetObserver(new DataSetObserver() {
			public void onChanged() {
				changed[0] = true;
			}
		});
		return changed;
	}

	/** Puts on the device the mail app of this package, which the email buttons send to. */
	public static void installMailApp(String pkg) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = pkg;
		info.activityInfo.name = pkg + ".Compose";
		Intent mail = new Intent(Intent.ACTION_SEND).setType("message/rfc822").setPackage(pkg);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(mail, info);
	}

	/** Presses a button of the latest alert dialog. */
	public static void press(int which) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
