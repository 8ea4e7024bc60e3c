/*
 * Robolectric tests drive the photo flow from Portada, which writes the chosen picture to
 * PhotoEditor/Temp/imgWarhol.jpg, through Efectos, which shows it as four recoloured tiles, to
 * Guardar, which saves and shares the grid. montar hands each AsyncTask's background work to the
 * pendientes list instead of running it, and trabajar drains that list between main-looper idles,
 * so a test can act while a progress dialog is up. Test pictures are three-stripe bitmaps, and the
 * tests compare the stripe colours or whole pixels of each tile with fixed palettes or with what
 * the matching nEfectos method returns.
 */
package com.bramerel.warhol;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bramerel.inicio.Principal;
import com.bramerel.inicio.Medios;
import com.bramerel.inicio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WarholTest {

	/**
	 * Expected tile colours, all fully opaque; the tests compare them as exact pixel values.
	 */
	static final int NARANJA = Color.argb(255, 253, 186, 0), KHAKI = Color.argb(255, 240, 230, 140),
			NARANJA_OSCURO = Color.argb(255, 255, 140, 0), OLIVA = Color.argb(255, 128, 128, 0),
			VERDE_MAR = Color.argb(255, 46, 139, 87), BEIGE = Color.argb(255, 245, 245, 220),
			ROSA_FUERTE = Color.argb(255, 255, 105, 180), ROSA_CLARO = Color.argb(255, 255, 182, 193),
			ROSA_INTENSO = Color.argb(255, 255, 20, 147);

	/** Background work of the AsyncTasks waits here until the test lets it run. */
	final List<Runnable> pendientes = new ArrayList<>();
	/**
	 * The folder Portada writes the picture into and Efectos reads it from, under the shadowed
	 * external storage; tests that need it create it.
	 */
	File temp;

	@Before
	public void montar() {
		// Marks the card as mounted before any activity is built, so storage code run by the
		// screens sees a mounted card.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Medios.instalar();
		// Each AsyncTask's background runnable is appended here and runs only when trabajar takes
		// it, so progress dialogs can be seen or cancelled first.
		ShadowPausedAsyncTask.overrideExecutor(pendientes::add);
		temp = new File(Environment.getExternalStorageDirectory(), "PhotoEditor/Temp");
	}

	/** Three vertical stripes, white, gray 125 and black: one pixel of each luma band. */
	static Bitmap franjas(int ancho, int alto) {
		Bitmap b = Bitmap.createBitmap(ancho, alto, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < ancho; x++)
			for (int y = 0; y < alto; y++)
				b.setPixel(x, y, x < ancho / 3 ? Color.WHITE : x < 2 * ancho / 3 ? Color.rgb(125, 125, 125) : Color.BLACK);
		return b;
	}

	static void escribir(Bitmap b, File f, Bitmap.CompressFormat formato) throws Exception {
		FileOutputStream out = new FileOutputStream(f);
		// Quality 100 still leaves JPEG lossy, so the tests check JPEG-based tiles at stripe
		// centres rather than at their edges.
		b.compress(formato, 100, out);
		out.close();
	}

	/** Lets the queued background work run, then the main looper. */
	void trabajar() {
		// The first idle runs posted main-thread work such as onPreExecute, which queues the
		// background job; the loop takes jobs in FIFO order, including any added while one runs;
		// the last idle delivers results posted back to the main thread.
		shadowOf(Looper.getMainLooper()).idle();
		while (!pendientes.isEmpty())
			pendientes.remove(0).run();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Bitmap mosaico(Efectos efectos, int i) {
		// Tile i is the i-th child ImageView of frameImage; a drawable that is not a
		// BitmapDrawable throws ClassCastException here.
		return ((BitmapDrawable) ((ImageView) efectos.frameImage.getChildAt(i)).getDrawable()).getBitmap();
	}

	/** The colours of the three stripes in the middle row of a bitmap. */
	static int[] colores(Bitmap b) {
		int y = b.getHeight() / 2, w = b.getWidth();
		// Samples the centre of each stripe: for width 90 the columns are 15, 45 and 75.
		return new int[] {b.getPixel(w / 6, y), b.getPixel(w / 2, y), b.getPixel(5 * w / 6, y)};
	}

	static int[] pixeles(Bitmap b) {
		int[] p = new int[b.getWidth() * b.getHeight()];
		// Row-major copy with stride equal to the width, so two bitmaps compare equal only if
		// every pixel matches.
		b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		return p;
	}

	Efectos abrirEfectos() throws Exception {
		temp.mkdirs();
		// The picture must exist before the activity is built, because Efectos loads it during
		// setup; trabajar then lets that load finish.
		escribir(franjas(90, 90), new File(temp, "imgWarhol.jpg"), Bitmap.CompressFormat.JPEG);
		Efectos efectos = Robolectric.buildActivity(Efectos.class).setup().get();
		trabajar();
		return efectos;
	}

	@Test
	public void portadaTakesOrPicksThePhotoAndOpensEfectos() throws Exception {
		Portada portada = Robolectric.buildActivity(Portada.class).setup().get();
		portada.findViewById(R.id.camera).performClick();
		Intent camara = shadowOf(portada).getNextStartedActivityForResult().intent;
		Uri salida = camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// The test plays the camera: it writes a 60x30 picture to the EXTRA_OUTPUT path, then
		// delivers RESULT_OK with null data, as a camera that saved to that path would.
		escribir(franjas(60, 30), new File(salida.getPath()), Bitmap.CompressFormat.JPEG);
		shadowOf(portada).receiveResult(camara, Activity.RESULT_OK, null);
		assertEquals(Efectos.class.getName(), shadowOf(portada).getNextStartedActivity().getComponent().getClassName());
		assertTrue(portada.isFinishing());
		assertEquals(new File(temp, "imgWarhol.jpg").getPath(), salida.getPath());
		assertEquals(60, BitmapFactory.decodeFile(salida.getPath()).getWidth());

		portada = Robolectric.buildActivity(Portada.class).setup().get();
		portada.findViewById(R.id.gallery).performClick();
		Intent galeria = shadowOf(portada).getNextStartedActivityForResult().intent;
		File elegida = new File(Environment.getExternalStorageDirectory(), "elegida.png");
		escribir(franjas(45, 20), elegida, Bitmap.CompressFormat.PNG);
		// The gallery result carries only a file Uri; the 45x20 size read back from imgWarhol.jpg
		// shows Portada copied that picture into the shared path.
		shadowOf(portada).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(elegida)));
		assertEquals(Efectos.class.getName(), shadowOf(portada).getNextStartedActivity().getComponent().getClassName());
		Bitmap foto = BitmapFactory.decodeFile(new File(temp, "imgWarhol.jpg").getPath());
		assertEquals(45, foto.getWidth());
		assertEquals(20, foto.getHeight());

		portada = Robolectric.buildActivity(Portada.class).setup().get();
		portada.onBackPressed();
		assertEquals(Principal.class.getName(), shadowOf(portada).getNextStartedActivity().getComponent().getClassName());
		assertTrue(portada.isFinishing());
	}

	@Test
	public void efectosShowsTheGridAndRecoloursItByPalette() throws Exception {
		Efectos efectos = abrirEfectos();
		assertTrue(efectos.frameImage.isShown());
		assertEquals(4, efectos.frameImage.getChildCount());
		// One row per tile in child order, listing the colours of the white, gray and black
		// stripes; tile 1 keeps red, white and black.
		int[][] apertura = {{Color.YELLOW, NARANJA, Color.RED}, {Color.RED, Color.WHITE, Color.BLACK},
				{KHAKI, NARANJA_OSCURO, OLIVA}, {VERDE_MAR, BEIGE, Color.MAGENTA}};
		for (int i = 0; i < 4; i++)
			assertArrayEquals(apertura[i], colores(mosaico(efectos, i)));
		ImageView m0 = (ImageView) efectos.frameImage.getChildAt(0);
		// Each tile is half the frame wide, giving a 2x2 grid.
		assertEquals(efectos.frameImage.getWidth() / 2, m0.getWidth());

		int[] botones = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6,
				R.id.image7, R.id.image8, R.id.image9};
		// Runs all nine effect buttons in three-colour mode, then presses the effects button and
		// runs them again in two-colour mode.
		for (boolean tresColores : new boolean[] {true, false}) {
			for (int n = 1; n <= 9; n++) {
				efectos.findViewById(botones[n - 1]).performClick();
				trabajar();
				// Resets bmap to bitmapTemp, so the reflective call starts from the same state the
				// click did.
				efectos.bmap = efectos.bitmapTemp;
				// Calls nEfectos1 to nEfectos9 by name with (Bitmap, boolean); sameAs then
				// compares each tile's size, config and pixels.
				Bitmap[] esperado = (Bitmap[]) Efectos.class.getMethod("nEfectos" + n, Bitmap.class, boolean.class)
						.invoke(efectos, efectos.bitmapTemp, tresColores);
				for (int i = 0; i < 4; i++)
					assertTrue("effect " + n + " tile " + i, esperado[i].sameAs(mosaico(efectos, i)));
			}
			efectos.findViewById(R.id.effects).performClick();
			// Leaving three-colour mode switches image1, image9 and the effects button to
			// imagedos1, imagedos9 and three_colors; the second toggle switches them to the
			// imagetres icons and two_colors.
			int[] iconos = tresColores ? new int[] {R.drawable.imagedos1, R.drawable.imagedos9, R.drawable.three_colors}
					: new int[] {R.drawable.imagetres1, R.drawable.imagetres9, R.drawable.two_colors};
			int[] vistas = {R.id.image1, R.id.image9, R.id.effects};
			for (int k = 0; k < 3; k++)
				assertEquals(iconos[k], shadowOf(((ImageView) efectos.findViewById(vistas[k])).getDrawable()).getCreatedFromResId());
		}

		// A run cancelled from its progress dialog leaves the tiles as they were.
		Bitmap[] antes = {mosaico(efectos, 0), mosaico(efectos, 1), mosaico(efectos, 2), mosaico(efectos, 3)};
		efectos.findViewById(R.id.image1).performClick();
		// The dialog is checked before trabajar, while the background job is still queued.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().cancel();
		trabajar();
		for (int i = 0; i < 4; i++)
			assertSame(antes[i], mosaico(efectos, i));
		assertEquals("Cancel!", ShadowToast.getTextOfLatestToast());

		efectos.onBackPressed();
		assertEquals(Portada.class.getName(), shadowOf(efectos).getNextStartedActivity().getComponent().getClassName());
		assertTrue(efectos.isFinishing());
	}

	@Test
	public void cancellingTheOpeningSpinnerStillShowsTheGrid() throws Exception {
		temp.mkdirs();
		escribir(franjas(90, 90), new File(temp, "imgWarhol.jpg"), Bitmap.CompressFormat.JPEG);
		Efectos efectos = Robolectric.buildActivity(Efectos.class).setup().get();
		// Cancels the opening progress dialog while the loading job is still queued; trabajar
		// still runs it.
		ShadowDialog.getLatestDialog().cancel();
		trabajar();
		assertTrue(efectos.frameImage.isShown());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void everyButtonShowsItsWholePicture() throws Exception {
		Efectos efectos = abrirEfectos();
		int[] botones = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6,
				R.id.image7, R.id.image8, R.id.image9, R.id.effects, R.id.ok};
		for (int id : botones) {
			ImageView boton = efectos.findViewById(id);
			RectF dibujo = new RectF(boton.getDrawable().getBounds());
			// Maps the drawable bounds through the image matrix into view coordinates; they must
			// fit inside the padded content box, with half a pixel allowed for rounding.
			boton.getImageMatrix().mapRect(dibujo);
			assertTrue(dibujo.toString(), dibujo.left >= -0.5f && dibujo.top >= -0.5f
					&& dibujo.right <= boton.getWidth() - boton.getPaddingLeft() - boton.getPaddingRight() + 0.5f
					&& dibujo.bottom <= boton.getHeight() - boton.getPaddingTop() - boton.getPaddingBottom() + 0.5f);
		}
	}

	@Test
	public void okSavesTheGridAndGuardarSavesAndSharesIt() throws Exception {
		Efectos efectos = abrirEfectos();
		efectos.findViewById(R.id.ok).performClick();
		Intent abre = shadowOf(efectos).getNextStartedActivity();
		assertEquals(Guardar.class.getName(), abre.getComponent().getClassName());
		Bitmap grid = BitmapFactory.decodeFile(new File(temp, "imgWarhol.png").getPath());
		int lado = efectos.frameImage.getWidth();
		assertEquals(lado, grid.getWidth());
		// Each tile is lado/2 wide, so its first stripe is lado/6 wide with its centre at lado/12.
		// With lado 720, (60, 180) is the white stripe of tile 0, which becomes yellow, and (660,
		// 540) is the black stripe of tile 3, which becomes magenta.
		assertEquals(Color.YELLOW, grid.getPixel(lado / 12, lado / 4));
		assertEquals(Color.MAGENTA, grid.getPixel(lado - lado / 12, 3 * lado / 4));

		// Guardar starts from the same intent Efectos sent, so it gets whatever extras Efectos
		// attached.
		ActivityController<Guardar> control = Robolectric.buildActivity(Guardar.class, abre).setup();
		Guardar guardar = control.get();
		assertArrayEquals(pixeles(grid), pixeles(((BitmapDrawable) guardar.imagen.getDrawable()).getBitmap()));
		File carpeta = temp.getParentFile();

		guardar.findViewById(R.id.share).performClick();
		// Share writes one file whose name is img, eight digits, T, six digits and .png.
		String[] hechos = carpeta.list((d, n) -> n.matches("img\\d{8}T\\d{6}\\.png"));
		assertEquals(1, hechos.length);
		Intent elegir = shadowOf(guardar).getNextStartedActivity();
		// The started intent is a chooser wrapping the ACTION_SEND intent in EXTRA_INTENT.
		Intent enviar = elegir.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, enviar.getAction());
		assertEquals(new File(carpeta, hechos[0]).getPath(), ((Uri) enviar.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertArrayEquals(pixeles(grid), pixeles(BitmapFactory.decodeFile(new File(carpeta, hechos[0]).getPath())));

		// Moves the paused clock on two seconds so the saved file gets a different name from the
		// shared one; otherwise the two-file count could fail.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		guardar.findViewById(R.id.save).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Image saved in"));
		hechos = carpeta.list((d, n) -> n.matches("img\\d{8}T\\d{6}\\.png"));
		Arrays.sort(hechos);
		assertEquals(2, hechos.length);
		guardar.findViewById(R.id.share).performClick();
		// A share after a save adds no file; it sends the newest saved one.
		assertEquals(2, carpeta.list((d, n) -> n.startsWith("img")).length);
		enviar = shadowOf(guardar).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// After sorting, hechos[1] holds the later name, which is the file the save wrote.
		assertEquals(hechos[1], ((Uri) enviar.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

		// Pauses and stops Guardar so its onPause and onStop code runs.
		control.pause().stop();
	}

	@Test
	public void lumaBandsBreakAbove100AndAt150() {
		// Gray g has luma g-1 (the weights add to 0.9999): lumas 100, 101, 149, 150, then a half-transparent white.
		int[] fuente = {Color.rgb(101, 101, 101), Color.rgb(102, 102, 102), Color.rgb(150, 150, 150),
				Color.rgb(151, 151, 151), Color.argb(128, 255, 255, 255)};
		Bitmap src = Bitmap.createBitmap(fuente, 5, 1, Bitmap.Config.ARGB_8888);
		int gris = Color.rgb(100, 100, 100);
		// With argument 0, luma up to 100 turns black, 101 to 149 turns gray 100 and 150 or more
		// turns white; the 128 alpha survives.
		assertArrayEquals(new int[] {Color.BLACK, gris, gris, Color.WHITE, Color.argb(128, 255, 255, 255)},
				pixeles(Efectos.createBlackAndWhite(src, 0)));
		// The colour version puts the third colour on the dark band, the second on the middle band
		// and the first on the light band; here the half-transparent white comes out as opaque
		// red.
		assertArrayEquals(new int[] {Color.BLUE, Color.GREEN, Color.GREEN, Color.RED, Color.RED},
				pixeles(Efectos.createBlackAndWhiteColor(src, Color.RED, Color.GREEN, Color.BLUE)));
	}

	@Test
	public void nEfectos4PaintsItsFourPalettesAndTwoToneKeepsTwoColoursOfEach() {
		// Built but not set up, so onCreate never runs; nEfectos4 needs only bmap and its
		// argument.
		Efectos efectos = Robolectric.buildActivity(Efectos.class).get();
		Bitmap tresFranjas = franjas(3, 1);
		int[][] paletas = {{Color.RED, Color.BLUE, Color.MAGENTA}, {ROSA_FUERTE, ROSA_CLARO, ROSA_INTENSO},
				{Color.argb(255, 75, 0, 33), Color.argb(255, 128, 0, 128), Color.argb(255, 0, 255, 0)},
				{Color.YELLOW, Color.RED, Color.argb(255, 139, 0, 139)}};
		efectos.bmap = tresFranjas;
		// In three-colour mode each tile paints the white, gray and black stripes with its
		// palette's three colours, in that order.
		Bitmap[] tres = efectos.nEfectos4(tresFranjas, true);
		for (int i = 0; i < 4; i++)
			assertArrayEquals(paletas[i], pixeles(tres[i]));
		// Two-tone first tints the stripes pink (lumas 158, 205, 104): each tile shows its first colour twice, then its second.
		efectos.bmap = tresFranjas;
		Bitmap[] dos = efectos.nEfectos4(tresFranjas, false);
		for (int i = 0; i < 4; i++)
			assertArrayEquals(new int[] {paletas[i][0], paletas[i][0], paletas[i][1]}, pixeles(dos[i]));
	}
}
