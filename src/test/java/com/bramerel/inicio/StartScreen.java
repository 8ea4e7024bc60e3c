/*
 * Resolves the launcher activity from an intent query instead of naming a class, so it follows the
 * manifest. It builds that activity with the launcher intent and drains the main looper. It then
 * draws the window's decor view into a bitmap of the same size, writes it as a PNG and prints the
 * path.
 */
package com.bramerel.inicio;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not a test (surefire leaves it out): launches the manifest's launcher
 * activity as a phone would, lets it settle and saves what the screen shows as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class StartScreen {

	@Test
	public void start() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Intent lanzador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(lanzador, 0).get(0);
		// asSubclass throws ClassCastException if the resolved name is not an Activity, before
		// anything is built.
		Class<? extends Activity> clase = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(clase, lanzador).setup().get();
		// Idling lets posted work finish, so the capture shows the settled screen.
		shadowOf(Looper.getMainLooper()).idle();

		// The decor view covers the whole window, including the area around the content view.
		View pantalla = activity.getWindow().getDecorView();
		Bitmap bm = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
		pantalla.draw(new Canvas(bm));
		// The path is relative to the working directory, so the file lands in the project's target
		// folder only when run from the project root.
		File png = new File("target/start-screen.png").getAbsoluteFile();
		FileOutputStream out = new FileOutputStream(png);
		bm.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Start screen of " + info.activityInfo.name + " saved to " + png);
	}
}
