/*
 * Covers the launcher screen Principal: it must be the manifest's launcher activity, and each of
 * its six tiles must be laid out and open its own module while finishing Principal. The back key
 * first shows a rating dialog in the current language. Rating opens the store page and stores a
 * preference flag; afterwards back shows nothing and a second press closes the screen. The default
 * Locale is saved before and restored after each test.
 */
package com.bramerel.inicio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.bramerel.art.PrincipalArt;
import com.bramerel.collage.Home;
import com.bramerel.funnycamera2.PrincipalFunny;
import com.bramerel.photoframes.PrincipalFotoFrames;
import com.bramerel.warhol.Portada;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

	/**
	 * The Locale before the test; the language test changes the JVM default, which would otherwise
	 * carry into later tests.
	 */
	private Locale idiomaInicial;

	@Before
	public void montar() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		idiomaInicial = Locale.getDefault();
	}

	@After
	public void restaurar() {
		Locale.setDefault(idiomaInicial);
	}

	/** Presses back on a new Principal and returns the dialog it showed, or null. */
	private AlertDialog pulsarAtras(Principal principal) {
		// Clears earlier dialogs, so a null result means this press showed none rather than
		// returning an older dialog.
		ShadowAlertDialog.reset();
		principal.onBackPressed();
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private void pulsar(AlertDialog dialogo, int boton) {
		dialogo.getButton(boton).performClick();
		// Runs queued main-thread work so the dismissal caused by the click has happened before
		// isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialogo.isShowing());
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
			// A fresh Principal on each pass, since every tile click finishes the activity.
			Activity principal = Robolectric.buildActivity(Principal.class, lanzador).setup().get();
			View tile = principal.findViewById(tiles[i]);
			assertEquals(View.VISIBLE, tile.getVisibility());
			// A nonzero size means setup ran a layout pass and the tile really takes space on
			// screen.
			assertTrue(tile.getWidth() > 0 && tile.getHeight() > 0);
			tile.performClick();
			assertEquals(modulos[i].getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
			assertTrue(principal.isFinishing());
		}
	}

	@Test
	@Config(qualifiers = "es")
	public void backShowsTheRatingDialogInTheDeviceLanguageThenCloses() {
		Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
		AlertDialog dialogo = pulsarAtras(principal);
		assertTrue(dialogo.isShowing());
		assertEquals("POR FAVOR VOTA LA APLICACION", shadowOf(dialogo).getTitle().toString());
		assertEquals("Votar", dialogo.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// Showing the dialog uses up the back press, so the activity stays open.
		assertFalse(principal.isFinishing());

		pulsar(dialogo, AlertDialog.BUTTON_POSITIVE);
		Intent tienda = shadowOf(principal).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, tienda.getAction());
		assertEquals("market://details?id=com.bramerel.inicio", tienda.getDataString());
		// Read with a default of true, so false proves the rate button wrote the flag.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(principal).getBoolean("primeraVezDialogoVotar", true));

		principal.onBackPressed();
		assertTrue(principal.isFinishing());
	}

	@Test
	public void theDialogSpeaksEachLanguageAndComesBackUntilRateIsPressed() {
		String[][] idiomas = {{"it", "Valutare"}, {"tr", "Nitelemek"}, {"pt", "Qualificar"}, {"fr", "Votez"},
				{"de", "Bewilligen"}, {"ja", "Rate"}};
		for (String[] idioma : idiomas) {
			// Unlike the Config qualifier above, setDefault changes the language partway through
			// the test, and each new Principal picks it up.
			Locale.setDefault(new Locale(idioma[0]));
			AlertDialog dialogo = pulsarAtras(Robolectric.buildActivity(Principal.class).setup().get());
			assertEquals(idioma[1], dialogo.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
			// Cancel stores nothing, so the next visit asks again.
			pulsar(dialogo, AlertDialog.BUTTON_NEGATIVE);
		}
		Locale.setDefault(Locale.ENGLISH);
		AlertDialog dialogo = pulsarAtras(Robolectric.buildActivity(Principal.class).setup().get());
		assertEquals("PLEASE RATE US APP", shadowOf(dialogo).getTitle().toString());
		pulsar(dialogo, AlertDialog.BUTTON_POSITIVE);

		// Once rated, a later visit's first back press shows nothing and the second still closes.
		Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
		assertNull(pulsarAtras(principal));
		assertFalse(principal.isFinishing());
		principal.onBackPressed();
		assertTrue(principal.isFinishing());
	}
}
