/*
 * Drives the app from its first screen onward. It points the app at an in-process WebService
 * through the backend.url system property and builds LauncherActivity. It then repeatedly records
 * the current activity's texts and a PNG of its window, and asks Driver for the next Intent to
 * open. It stops the server once no next screen arrives.
 */
package com.raltalia.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.webservice.WebService;

/**
 * The start command (see README): runs the stub web service, launches the app under Robolectric
 * and follows the screens it opens, printing each one and saving its picture under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		WebService service = WebService.start();
		// The property is set before LauncherActivity is built so setup sees this run's address,
		// whose port differs each run.
		System.setProperty("backend.url", service.url());
		System.out.println("web service at " + service.url());
		Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		int shown = 0;
		while (screen != null) {
			// The pre-increment numbers screens from 1, so the first file is
			// 1-LauncherActivity.png.
			show(screen, ++shown);
			Intent next = Driver.waitForNext(screen, 12000);
			screen = next == null ? null : Driver.open(next);
		}
		System.out.println("the app waits for the user here");
		service.stop();
	}

	private static void show(Activity screen, int number) throws Exception {
		// Idling the main looper runs posted work first, so the texts and drawing reflect the
		// settled screen.
		org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
		System.out.println("\n== " + screen.getClass().getSimpleName());
		for (String text : Driver.texts(screen)) {
			System.out.println("   " + text);
		}
		View root = screen.getWindow().getDecorView().getRootView();
		// A window not yet laid out has zero size, and Bitmap.createBitmap rejects zero
		// dimensions, so its picture is skipped.
		if (root.getWidth() > 0 && root.getHeight() > 0) {
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			File file = new File("target/screens/" + number + "-" + screen.getClass().getSimpleName() + ".png");
			// The first save creates target/screens; later saves find it present.
			file.getParentFile().mkdirs();
			try (FileOutputStream out = new FileOutputStream(file)) {
				// PNG is lossless, so the quality argument 100 has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}
}
