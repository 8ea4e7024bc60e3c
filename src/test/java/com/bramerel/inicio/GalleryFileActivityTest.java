/*
 * Checks that the gallery opened from Principal's tile lists the images in the PhotoEditor folder
 * on external storage. The folder starts empty, then holds one JPEG and one PNG written by the
 * test. Each must show as a thumbnail whose color matches its source.
 */
package com.bramerel.inicio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryFileActivityTest {

	@Before
	public void montar() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** Opens the gallery from Principal's tile and returns its grid. */
	private GridView abrirGaleria() {
		// Builds a new Principal and gallery on each call, so the second call sees files written
		// after the first.
		Activity principal = Robolectric.buildActivity(Principal.class).setup().get();
		principal.findViewById(R.id.galleryinicio).performClick();
		Intent galeria = shadowOf(principal).getNextStartedActivity();
		Activity activity = Robolectric.buildActivity(GalleryFileActivity.class, galeria).setup().get();
		return (GridView) activity.findViewById(R.id.ListadoMarcos);
	}

	@Test
	public void theGalleryShowsTheImagesSavedInPhotoEditor() throws Exception {
		File carpeta = new File(Environment.getExternalStorageDirectory(), "PhotoEditor");
		// This first opening also leaves the PhotoEditor folder in place, which the
		// FileOutputStream below needs because it creates no directories.
		assertEquals(0, abrirGaleria().getCount()); // Principal makes only PhotoEditor/Temp

		int[] colores = {Color.RED, Color.BLUE};
		String[] nombres = {"img20260101T100000.jpg", "img20260101T100001.png"};
		for (int i = 0; i < 2; i++) {
			Bitmap bm = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
			bm.eraseColor(colores[i]);
			FileOutputStream out = new FileOutputStream(new File(carpeta, nombres[i]));
			// JPEG loses a little even at quality 100, which is why the color check below allows a
			// difference of up to 8 per channel.
			bm.compress(i == 0 ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		}
		GridView grid = abrirGaleria();
		assertEquals(2, grid.getCount());
		assertEquals(2, grid.getChildCount());
		for (int i = 0; i < 2; i++) {
			// Child i is paired with colores[i], so the grid must list the two files in the order
			// their names sort.
			Bitmap miniatura = ((BitmapDrawable) ((ImageView) grid.getChildAt(i)).getDrawable()).getBitmap();
			int pixel = miniatura.getPixel(10, 10); // the JPEG one is near, not equal
			assertTrue(Math.abs(Color.red(pixel) - Color.red(colores[i])) < 8
					&& Math.abs(Color.blue(pixel) - Color.blue(colores[i])) < 8);
		}
	}
}
