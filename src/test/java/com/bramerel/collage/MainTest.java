/*
 * Robolectric tests that drive the collage activity Main through its screen: opening it with a
 * layout number, filling cells from simulated camera and gallery results, then moving, filtering,
 * resizing, rotating and deleting photos, changing backgrounds, corners and cell borders, saving
 * and sharing the collage, and going back to the chooser. Static helpers find cells by their
 * "frameN" tag and a cell's children by tag, and build two-coloured test pictures. `camara` chains
 * the steps a photo needs: tap the cell, pick from its menu, write the file Main asked for,
 * deliver the result and idle the looper. Some helpers are public so other test classes can use
 * them.
 */
package com.bramerel.collage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bramerel.inicio.Medios;
import com.bramerel.inicio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Runs before every test, so each test starts with mounted storage and photo tasks that run
	 * where they are started.
	 */
	@Before
	public void montar() {
		// The camera output path and the save folder that the tests check both lie under the
		// external storage directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The photo task runs where it is started; its result still waits for the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Medios.instalar();
	}

	/** Main as the chooser opens it for a layout, with the collage built. */
	public static Main abrir(int layout) {
		// The "layout" extra picks the collage shape; with 2 the tests find cells frame1 and
		// frame2 and no frame3, and with 30 the two cells are stacked.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main.class).putExtra("layout", layout);
		// setup() takes the activity through create, start and resume, so its views exist and are
		// attached.
		Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
		// Advancing the main looper by 50 ms lets delayed posts run, so the cells exist before any
		// test looks for them.
		ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
		return main;
	}

	/**
	 * Scans only the direct children of frFoto for the tag "frame" + n and returns null when none
	 * matches, which the first test uses to show that a two-cell layout has no third cell.
	 */
	public static FrameLayout celda(Main main, int n) {
		FrameLayout collage = main.findViewById(R.id.frFoto);
		for (int i = 0; i < collage.getChildCount(); i++) {
			if (("frame" + n).equals(collage.getChildAt(i).getTag())) {
				return (FrameLayout) collage.getChildAt(i);
			}
		}
		return null;
	}

	/** The child of the cell tagged tag ("mas", "borde"), or the photo for null. */
	public static ImageView hijo(FrameLayout celda, String tag) {
		for (int i = 0; i < celda.getChildCount(); i++) {
			Object t = celda.getChildAt(i).getTag();
			// With a null tag, the first child whose tag is an Integer counts as the photo;
			// otherwise the tag must equal the string exactly.
			if (tag == null ? t instanceof Integer : tag.equals(t)) {
				return (ImageView) celda.getChildAt(i);
			}
		}
		return null;
	}

	/**
	 * Assumes that the view shows a BitmapDrawable; any other drawable makes the cast throw.
	 */
	static Bitmap mostrado(ImageView iv) {
		return ((BitmapDrawable) iv.getDrawable()).getBitmap();
	}

	/** A portrait picture: left half izq, right half der. */
	static Bitmap foto(int izq, int der) {
		// 60 by 90 pixels; the first fill colours the whole picture, so the point (10,10) used in
		// later checks always gets izq.
		Bitmap bm = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bm);
		c.drawColor(izq);
		// Clipping to x 30..60 makes the second fill cover only the right half.
		c.clipRect(30, 0, 60, 90);
		c.drawColor(der);
		return bm;
	}

	/**
	 * Quality 100 keeps JPEG loss small enough for the colour thresholds the tests use; JPEG plays
	 * camera output and PNG plays gallery files.
	 */
	static void escribir(Bitmap bm, File f, Bitmap.CompressFormat formato) throws Exception {
		FileOutputStream out = new FileOutputStream(f);
		bm.compress(formato, 100, out);
		out.close();
	}

	/** Taps the cell, picks option (0 camera, 1 gallery) in its menu and returns the sent intent. */
	static Intent menu(Main main, FrameLayout celda, int opcion) {
		celda.performClick();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView lista = menu.getListView();
		// Clicks the list row at position opcion, passing that row's view and adapter id, as a
		// real tap on the menu item would.
		lista.performItemClick(lista.getChildAt(opcion), opcion, lista.getAdapter().getItemId(opcion));
		// Takes the intent Main started for a result; if the pick started nothing, the null record
		// makes this throw.
		return shadowOf(main).getNextStartedActivityForResult().intent;
	}

	/** Plays the camera: writes the picture where Main asked and returns OK. */
	public static void camara(Main main, FrameLayout celda, Bitmap bm) throws Exception {
		Intent camara = menu(main, celda, 0);
		// The camera delivers its picture through the file named in EXTRA_OUTPUT, so the test
		// writes there before reporting success.
		escribir(bm, new File(((Uri) camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()),
				Bitmap.CompressFormat.JPEG);
		// The result data is null because a camera result carries no data here; Main must read the
		// file it asked for.
		shadowOf(main).receiveResult(camara, Activity.RESULT_OK, null);
		// Idling applies the result that the inline photo task posted back to the main looper.
		ShadowLooper.idleMainLooper();
	}

	public static String ultimoToast() {
		// Main's toasts use a custom view, so the text is read from its txtMensaje child, not from
		// the toast's own text.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtMensaje)).getText().toString();
	}

	@Test
	public void eachCellShowsThePlusAndTakesAPhotoFromCameraOrGallery() throws Exception {
		Main main = abrir(2);
		FrameLayout uno = celda(main, 1), dos = celda(main, 2);
		assertNotNull(hijo(uno, "mas"));
		assertNotNull(hijo(dos, "mas"));
		assertNull(celda(main, 3));

		uno.performClick();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Choose Image", shadowOf(menu).getTitle().toString());
		assertEquals(2, menu.getListView().getCount());
		// Closes the first menu without a pick, so the next tap opens a new dialog for the `menu`
		// helper.
		menu.dismiss();

		Intent camara = menu(main, uno, 0);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camara.getAction());
		File salida = new File(((Uri) camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "PhotoEditor/Temp/imgCollage.jpg"), salida);
		escribir(foto(Color.RED, Color.RED), salida, Bitmap.CompressFormat.JPEG);
		shadowOf(main).receiveResult(camara, Activity.RESULT_OK, null);
		ShadowLooper.idleMainLooper();
		assertNull(hijo(uno, "mas"));
		int p = mostrado(hijo(uno, null)).getPixel(10, 10);
		// Thresholds rather than equality, because the picture went through JPEG and scaling.
		assertTrue(Color.red(p) > 200 && Color.green(p) < 50);

		Intent galeria = menu(main, dos, 1);
		assertEquals(Intent.ACTION_PICK, galeria.getAction());
		// This file is never written, so loading it fails: Main shows a toast and the cell keeps
		// its plus sign.
		File borrada = new File(Environment.getExternalStorageDirectory(), "borrada.png");
		shadowOf(main).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(borrada)));
		assertEquals("The image could not be loaded", ultimoToast());
		assertNotNull(hijo(dos, "mas"));

		// Each pick uses up its menu, so the cell is tapped again for the second gallery attempt.
		galeria = menu(main, dos, 1);
		File elegida = new File(Environment.getExternalStorageDirectory(), "elegida.png");
		escribir(foto(Color.BLUE, Color.BLUE), elegida, Bitmap.CompressFormat.PNG);
		shadowOf(main).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(elegida)));
		ShadowLooper.idleMainLooper();
		assertNull(hijo(dos, "mas"));
		p = mostrado(hijo(dos, null)).getPixel(10, 10);
		assertTrue(Color.blue(p) > 200 && Color.red(p) < 50);
	}

	/** What effect k makes of colour p, as its button promises. */
	static int efecto(int k, int p) {
		// m is the plain mean of the channels. For the test colour (60,100,140), m = 100, and
		// effect 4 gives (110,115,105).
		int r = Color.red(p), g = Color.green(p), b = Color.blue(p), m = (r + g + b) / 3;
		switch (k) {
		// Weighted luminance grey: for (60,100,140), y = 17.94 + 58.7 + 15.96 → 92.
		case 1: int y = (int) (0.299 * r + 0.587 * g + 0.114 * b); return Color.rgb(y, y, y);
		// Swaps the red and blue channels and keeps green.
		case 2: return Color.rgb(b, g, r);
		// Sepia weights, with each channel clamped at 255.
		case 3: return Color.rgb(Math.min(255, (int) (0.393 * r + 0.769 * g + 0.189 * b)),
				Math.min(255, (int) (0.349 * r + 0.686 * g + 0.168 * b)), Math.min(255, (int) (0.272 * r + 0.534 * g + 0.131 * b)));
		case 4: return Color.rgb((r + m) / 2 + 30, (g + m) / 2 + 15, (b + m) / 2 - 15);
		// Posterises each channel down to a multiple of 64: 60 → 0, 100 → 64, 140 → 128.
		case 5: return Color.rgb(r / 64 * 64, g / 64 * 64, b / 64 * 64);
		// Brightens each channel by 100, clamped at 255.
		case 6: return Color.rgb(Math.min(255, r + 100), Math.min(255, g + 100), Math.min(255, b + 100));
		case 8: return Color.rgb(m, m, m);
		// Effect 7 falls through here: sharpening leaves the flat left half unchanged at the
		// sampled point.
		default: return p;
		}
	}

	static void cerca(int esperado, int real) {
		// Allows a difference of up to 2 per colour channel and ignores alpha; the message shows
		// both colours in hex.
		assertTrue(Integer.toHexString(esperado) + " / " + Integer.toHexString(real),
				Math.abs(Color.red(esperado) - Color.red(real)) < 3 && Math.abs(Color.green(esperado) - Color.green(real)) < 3
				&& Math.abs(Color.blue(esperado) - Color.blue(real)) < 3);
	}

	static void tocar(View v, int accion, float x, float y) {
		// Down time and event time are both 0, and x and y are taken in the coordinates of the
		// view that gets the event.
		MotionEvent e = MotionEvent.obtain(0, 0, accion, x, y, 0);
		v.dispatchTouchEvent(e);
		// Returns the event to the MotionEvent pool once the view has handled it.
		e.recycle();
	}

	@Test
	public void theSelectedPhotoIsDraggedResizedRotatedFilteredAndDropped() throws Exception {
		Main main = abrir(2);
		FrameLayout uno = celda(main, 1);
		// Left half (60,100,140), right half light grey, so effects can be checked on a colour
		// with three distinct channels.
		camara(main, uno, foto(Color.rgb(60, 100, 140), Color.rgb(200, 200, 200)));
		ImageView foto = hijo(uno, null);
		Bitmap base = mostrado(foto);
		// a is sampled at a quarter of the width, well inside the left half and away from the
		// edge.
		int ancho = base.getWidth(), alto = base.getHeight(), a = base.getPixel(ancho / 4, alto / 2);

		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) foto.getLayoutParams();
		int l = lp.leftMargin, t = lp.topMargin;
		tocar(foto, MotionEvent.ACTION_DOWN, 50, 50);
		tocar(foto, MotionEvent.ACTION_MOVE, 80, 70);
		tocar(foto, MotionEvent.ACTION_UP, 80, 70);
		// A move of (30,20) from the down point shifts both margins by the same amounts.
		assertEquals(l + 30, lp.leftMargin);
		assertEquals(t + 20, lp.topMargin);

		// Each effect starts from the unmodified photo; 7 sharpens the edge between the halves.
		int[] botones = {R.id.imgEfecto1, R.id.imgEfecto2, R.id.imgEfecto3, R.id.imgEfecto4,
				R.id.imgEfecto5, R.id.imgEfecto6, R.id.imgEfecto7, R.id.imgEfecto8};
		Bitmap nitido = null;
		for (int k = 1; k <= 8; k++) {
			main.findViewById(botones[k - 1]).performClick();
			Bitmap bm = mostrado(foto);
			if (k == 7) {
				nitido = bm;
			}
			// Expected values are computed from a, not from the previous result, because each
			// effect is applied to the unfiltered photo.
			cerca(efecto(k, a), bm.getPixel(ancho / 4, alto / 2));
		}
		int min = 255, max = 0;
		for (int x = 0; x < ancho; x++) {
			min = Math.min(min, Color.red(nitido.getPixel(x, alto / 2)));
			max = Math.max(max, Color.red(nitido.getPixel(x, alto / 2)));
		}
		// The inputs are only 60 and 200 in red, so a minimum under 20 and a maximum over 235
		// along the middle row show the overshoot that sharpening adds at the edge.
		assertTrue(min + ".." + max, min < 20 && max > 235);

		main.findViewById(R.id.imgMenos).performClick();
		Bitmap menor = mostrado(foto);
		assertTrue(menor.getWidth() < ancho && menor.getHeight() < alto);
		// After shrinking, the pixel still matches effect 8, so the last effect chosen survives a
		// resize.
		cerca(efecto(8, a), menor.getPixel(menor.getWidth() / 4, menor.getHeight() / 2));
		main.findViewById(R.id.imgMas).performClick();
		// Enlarging once after shrinking once brings back the exact original size.
		assertEquals(ancho, mostrado(foto).getWidth());
		assertEquals(alto, mostrado(foto).getHeight());
		main.findViewById(R.id.imgRotar).performClick();
		// Rotating swaps width and height, a quarter turn.
		assertEquals(alto, mostrado(foto).getWidth());
		assertEquals(ancho, mostrado(foto).getHeight());

		// Deleting removes the photo, brings back the plus sign, and makes the cell open the image
		// menu again.
		main.findViewById(R.id.imgBorrar).performClick();
		assertNull(hijo(uno, null));
		assertNotNull(hijo(uno, "mas"));
		uno.performClick();
		assertEquals("Choose Image", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
	}

	/** Top left pixel of the resource, which MIRROR tiling puts at the collage's top left. */
	static int esquina(int res) {
		// Decodes the resource and reads pixel (0,0) for comparison with the tiled background.
		return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), res).getPixel(0, 0);
	}

	static void deslizar(Main main, int izquierda, int derecha, int tira, int paso) {
		HorizontalScrollView scr = main.findViewById(tira);
		// Guards against a zero step, which would let the scroll checks pass without any
		// scrolling.
		assertTrue(paso > 0);
		assertTrue(main.findViewById(derecha).isShown());
		main.findViewById(derecha).performClick();
		// Each arrow's scroll is checked only after the looper has idled.
		ShadowLooper.idleMainLooper();
		main.findViewById(derecha).performClick();
		ShadowLooper.idleMainLooper();
		// Two right clicks scroll two steps, and one left click goes back one step.
		assertEquals(2 * paso, scr.getScrollX());
		assertTrue(main.findViewById(izquierda).isShown());
		main.findViewById(izquierda).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(paso, scr.getScrollX());
	}

	@Test
	public void backgroundsCornersHandlesAndArrowsReshapeTheCollage() throws Exception {
		Main main = abrir(2);
		FrameLayout collage = main.findViewById(R.id.frFoto);
		View fondos = main.findViewById(R.id.llFondos), colores = main.findViewById(R.id.llColores);
		View filtros = main.findViewById(R.id.llFiltros), botones = main.findViewById(R.id.botones1);
		ImageView boton = main.findViewById(R.id.imgBackground);
		// The background button toggles between two panel sets: the first press shows backgrounds
		// and colours and hides the filters and buttons, and the second press switches back.
		boton.performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(fondos.isShown() && colores.isShown() && !filtros.isShown() && !botones.isShown());

		ViewGroup tiras = main.findViewById(R.id.llScrFondos);
		assertEquals(16, tiras.getChildCount());
		for (int i = 0; i < 16; i++) {
			tiras.getChildAt(i).performClick();
			// Background items map to resources bg01..bg16; for example, i = 0 formats to "bg01".
			int bg = main.getResources().getIdentifier(String.format("bg%02d", i + 1), "drawable", main.getPackageName());
			assertEquals(esquina(bg), ((BitmapDrawable) collage.getBackground()).getBitmap().getPixel(0, 0));
			// A background also reaches each cell's "fondoImg" child, not only the collage itself.
			assertEquals(esquina(bg), mostrado(hijo(celda(main, 1), "fondoImg")).getPixel(0, 0));
		}
		int[] tonos = {R.drawable.bgamarillo, R.drawable.bgazul, R.drawable.bgblanco, R.drawable.bggris,
				R.drawable.bgnegro, R.drawable.bgrojo, R.drawable.bgrosa, R.drawable.bgverde};
		ViewGroup paleta = (ViewGroup) colores;
		assertEquals(8, paleta.getChildCount());
		for (int i = 0; i < 8; i++) {
			paleta.getChildAt(i).performClick();
			// Plain colours are checked only on the collage background.
			assertEquals(esquina(tonos[i]), ((BitmapDrawable) collage.getBackground()).getBitmap().getPixel(0, 0));
		}

		// Each arrow slides its strip by one item; the left one shows once the strip has moved.
		deslizar(main, R.id.imgBtnIzqFondos, R.id.imgBtnDerFondos, R.id.scrFondos, tiras.getChildAt(0).getMeasuredWidth());
		boton.performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(!fondos.isShown() && !colores.isShown() && filtros.isShown() && botones.isShown());
		// The filter strip moves by the width of one effect button.
		deslizar(main, R.id.imgBtnIzq, R.id.ImgBtnDer, R.id.scrFiltros, main.findViewById(R.id.imgEfecto1).getWidth());

		// Just inside the border's inner corner: cut out while square, kept by a round corner.
		float d = main.getResources().getDisplayMetrics().widthPixels / 40f;
		int x = (int) (main.getResources().getDisplayMetrics().widthPixels / 80f + d);
		int y = (int) (main.getResources().getDisplayMetrics().heightPixels / 80f + d);
		ImageView borde = hijo(celda(main, 1), "borde");
		assertEquals(0, Color.alpha(mostrado(borde).getPixel(x, y)));
		// Eight presses of each corner button are made; only the end state after all of them is
		// checked.
		for (int i = 0; i < 8; i++) {
			main.findViewById(R.id.imgRedondos).performClick();
		}
		assertEquals(255, Color.alpha(mostrado(borde).getPixel(x, y)));
		for (int i = 0; i < 8; i++) {
			main.findViewById(R.id.imgCuadrados).performClick();
		}
		assertEquals(0, Color.alpha(mostrado(borde).getPixel(x, y)));

		// The handle between the two cells shows and moves their border.
		View pivote = collage.findViewWithTag("pivote1");
		assertEquals(View.INVISIBLE, pivote.getVisibility());
		main.findViewById(R.id.imgModLayout).performClick();
		assertEquals(View.VISIBLE, pivote.getVisibility());
		FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) celda(main, 1).getLayoutParams();
		FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) celda(main, 2).getLayoutParams();
		int ancho1 = lp1.width, ancho2 = lp2.width;
		// The down point is given at the handle's horizontal centre, worked out from its left
		// margin in the collage.
		int cx = ((FrameLayout.LayoutParams) pivote.getLayoutParams()).leftMargin + pivote.getWidth() / 2;
		tocar(pivote, MotionEvent.ACTION_DOWN, cx, 100);
		tocar(pivote, MotionEvent.ACTION_MOVE, cx + 40, 100);
		assertEquals(ancho1 + 40, lp1.width);
		assertEquals(ancho2 - 40, lp2.width);
		// Cell 2's left margin equals cell 1's new width, so the cells stay side by side while
		// their total width is kept.
		assertEquals(lp1.width, lp2.leftMargin);
		main.findViewById(R.id.imgModLayout).performClick();
		assertEquals(View.INVISIBLE, pivote.getVisibility());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void aVerticalHandleDraggedOnTheScreenMovesItsBorderDownAndBackUp() {
		Main main = abrir(30);
		FrameLayout collage = main.findViewById(R.id.frFoto);
		main.findViewById(R.id.imgModLayout).performClick();
		View pivote = collage.findViewWithTag("pivote1");
		FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) celda(main, 1).getLayoutParams();
		FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) celda(main, 2).getLayoutParams();
		// The handle's vertical centre in collage coordinates, where the border between the
		// stacked cells lies.
		int borde = pivote.getTop() + pivote.getHeight() / 2;
		float cx = pivote.getLeft() + pivote.getWidth() / 2f;
		// The finger is given in the collage's place on the screen.
		Main2Test.tocar(collage, MotionEvent.ACTION_DOWN, cx, borde);
		Main2Test.tocar(collage, MotionEvent.ACTION_MOVE, cx, borde + 40);
		// Cell 1's height follows the finger's y, and cell 2 starts right below it.
		assertEquals(borde + 40, lp1.height);
		assertEquals(lp1.height, lp2.topMargin);
		int juntos = lp1.height + lp2.height;
		Main2Test.tocar(collage, MotionEvent.ACTION_MOVE, cx, borde - 40);
		Main2Test.tocar(collage, MotionEvent.ACTION_UP, cx, borde - 40);
		assertEquals(borde - 40, lp1.height);
		assertEquals(lp1.height, lp2.topMargin);
		// Moving the border up and down keeps the sum of the two heights unchanged.
		assertEquals(juntos, lp1.height + lp2.height);
	}

	@Test
	public void saveNeedsEveryCellAndShareOffersTheNewestSavedCollage() throws Exception {
		Main main = abrir(2);
		File carpeta = new File(Environment.getExternalStorageDirectory(), "PhotoEditor");
		// An earlier save, from a day before the clock's now.
		SystemClock.setCurrentTimeMillis(1700000000000L);
		File vieja = new File(carpeta, "img20231112T000000.jpg");
		escribir(foto(Color.BLACK, Color.BLACK), vieja, Bitmap.CompressFormat.JPEG);

		main.findViewById(R.id.imgShare).performClick();
		// An older collage on disk is not enough; share refuses until this activity has saved.
		assertEquals("can't share the image until it is saved", ultimoToast());
		assertNull(shadowOf(main).getNextStartedActivity());

		camara(main, celda(main, 1), foto(Color.RED, Color.RED));
		main.findViewById(R.id.imgSave).performClick();
		assertEquals("You must insert images on all spaces", ultimoToast());
		// The two entries are the Temp folder used for camera output and the old save; the refused
		// save added nothing.
		assertEquals(2, carpeta.list().length);

		camara(main, celda(main, 2), foto(Color.BLUE, Color.BLUE));
		main.findViewById(R.id.imgSave).performClick();
		assertEquals(3, carpeta.list().length);
		String[] nombres = carpeta.list();
		// After sorting, "Temp" comes first because uppercase sorts before "img", and the "img"
		// names sort by their timestamp digits, so index 2 is the newest save.
		Arrays.sort(nombres);
		File guardada = new File(carpeta, nombres[2]);
		assertTrue(guardada.getName().matches("img\\d{8}T\\d{6}\\.jpg"));
		BitmapFactory.Options opciones = new BitmapFactory.Options();
		// Reads only the header, which is enough to get the MIME type without decoding pixels.
		opciones.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(guardada.getPath(), opciones);
		assertEquals("image/jpeg", opciones.outMimeType);
		Bitmap collage = BitmapFactory.decodeFile(guardada.getPath());
		View frFoto = main.findViewById(R.id.frFoto);
		// The saved collage has the same pixel size as frFoto on screen.
		assertEquals(frFoto.getWidth(), collage.getWidth());
		assertEquals(frFoto.getHeight(), collage.getHeight());
		int izq = collage.getPixel(collage.getWidth() / 4, collage.getHeight() / 2);
		int der = collage.getPixel(collage.getWidth() * 3 / 4, collage.getHeight() / 2);
		// The left cell holds the red camera photo and the right cell the blue one, so the halves
		// are checked separately.
		assertTrue(Color.red(izq) > 200 && Color.blue(izq) < 50 && Color.blue(der) > 200 && Color.red(der) < 50);

		main.findViewById(R.id.imgShare).performClick();
		Intent elegir = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, elegir.getAction());
		// Share wraps an ACTION_SEND intent in a chooser, and the stream is the newest saved file.
		Intent enviar = elegir.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, enviar.getAction());
		assertEquals(Uri.fromFile(guardada), enviar.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void backAndTheLayoutsButtonReturnToTheChooserWithTheLayout() {
		Main main = abrir(2);
		// Back starts the chooser with the current layout and finishes Main.
		main.onBackPressed();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(ChooseCollage.class.getName(), intent.getComponent().getClassName());
		assertEquals(2, intent.getIntExtra("layout", 0));
		assertTrue(main.isFinishing());

		Main otro = abrir(2);
		// The layouts button does the same as back, on a new Main instance.
		otro.findViewById(R.id.imgLayouts).performClick();
		intent = shadowOf(otro).getNextStartedActivity();
		assertEquals(ChooseCollage.class.getName(), intent.getComponent().getClassName());
		assertEquals(2, intent.getIntExtra("layout", 0));
		assertTrue(otro.isFinishing());
	}
}
