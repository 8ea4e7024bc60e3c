/*
 * Opens the funny camera through Principal's tile and checks its grid of four cells. Each bitmap
 * must fit its cell and touch it on one side, and back must return to Principal and finish. The
 * second test calls the adapter's escalarImg directly, with sizes built from the first cell's
 * layout size.
 */
package com.bramerel.funnycamera2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.bramerel.inicio.Principal;
import com.bramerel.inicio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrincipalFunnyTest {

	@Before
	public void montar() {
		// Reports external storage as mounted before each activity is built, so code that checks
		// its state sees it available.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** Opens the funny camera from Principal's tile. */
	private PrincipalFunny abrir() {
		Activity principal = Robolectric.buildActivity(Principal.class).setup().get();
		principal.findViewById(R.id.funnyCamera).performClick();
		// The tile click only records the intent it starts; replaying it gives PrincipalFunny the
		// same component and extras that Principal set.
		Intent funny = shadowOf(principal).getNextStartedActivity();
		return Robolectric.buildActivity(PrincipalFunny.class, funny).setup().get();
	}

	@Test
	public void theFunnyCameraShowsItsImagesScaledIntoTheirCells() {
		PrincipalFunny funny = abrir();
		GridView grid = (GridView) funny.findViewById(R.id.ListadoMarcos);
		assertEquals(4, grid.getCount());
		// A child count equal to the item count means every cell was laid out, so getChildAt can
		// reach all four.
		assertEquals(4, grid.getChildCount());
		// iiimage1..4 are 400x300, 300x400, 200x200 and 600x300: all larger than a cell, so each
		// fills it along one side and keeps its aspect.
		for (int i = 0; i < 4; i++) {
			ImageView celda = (ImageView) grid.getChildAt(i);
			ViewGroup.LayoutParams lado = celda.getLayoutParams();
			Bitmap bm = ((BitmapDrawable) celda.getDrawable()).getBitmap();
			assertTrue(bm.getWidth() <= lado.width && bm.getHeight() <= lado.height);
			assertTrue(bm.getWidth() == lado.width || bm.getHeight() == lado.height);
		}
		funny.onBackPressed();
		assertEquals(Principal.class.getName(), shadowOf(funny).getNextStartedActivity().getComponent().getClassName());
		assertTrue(funny.isFinishing());
	}

	@Test
	public void escalarImgShrinksToTheCellKeepingTheAspectAndNeverEnlarges() {
		GridView grid = (GridView) abrir().findViewById(R.id.ListadoMarcos);
		ImageAdapter adaptador = (ImageAdapter) grid.getAdapter();
		ViewGroup.LayoutParams celda = grid.getChildAt(0).getLayoutParams();
		float ancho = celda.width, alto = celda.height;
		// A source twice as wide as the cell is limited by width: the factor 1/2 gives ancho by
		// alto / 2.
		assertArrayEquals(new float[] {ancho, alto / 2}, adaptador.escalarImg(ancho * 2, alto), 0.01f);
		// Three times as tall: the factor 1/3 on height gives ancho / 3 by alto.
		assertArrayEquals(new float[] {ancho / 3, alto}, adaptador.escalarImg(ancho, alto * 3), 0.01f);
		// A size already inside the cell comes back unchanged instead of being enlarged to fill
		// it.
		assertArrayEquals(new float[] {ancho / 2, alto}, adaptador.escalarImg(ancho / 2, alto), 0.01f);
	}
}
