package com.bramerel.inicio;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.bramerel.art.PrincipalArt;
import com.bramerel.collage.Home;
import com.bramerel.funnycamera2.PrincipalFunny;
import com.bramerel.photoframes.PrincipalFotoFrames;
import com.bramerel.warhol.Portada;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

	@Before
	public void montar() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@Test
	public void theLauncherShowsSixTilesAndEachOpensItsModule() throws Exception {
		Intent lanzador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		String nombre = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(lanzador, 0).get(0).activityInfo.name;
		assertEquals(Principal.class.getName(), nombre);

		int[] tiles = {R.id.photoArt, R.id.photoCollage, R.id.funnyCamera, R.id.fotoFrames, R.id.warhol, R.id.galleryinicio};
		Class<?>[] modulos = {PrincipalArt.class, Home.class, PrincipalFunny.class, PrincipalFotoFrames.class,
				Portada.class, GalleryFileActivity.class};
		for (int i = 0; i < tiles.length; i++) {
			Activity principal = Robolectric.buildActivity(Principal.class, lanzador).setup().get();
			View tile = principal.findViewById(tiles[i]);
			assertEquals(View.VISIBLE, tile.getVisibility());
			assertTrue(tile.getWidth() > 0 && tile.getHeight() > 0);
			tile.performClick();
			assertEquals(modulos[i].getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
			assertTrue(principal.isFinishing());
		}
	}
}
