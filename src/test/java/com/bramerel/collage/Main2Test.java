package com.bramerel.collage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.bramerel.collage.classes.InfoFoto;
import com.bramerel.collage.classes.Polygon;
import com.bramerel.collage.classes.ptcollageview.CollageView;
import com.bramerel.inicio.Medios;
import com.bramerel.inicio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The polygon collage editor, Main2, as a user drives it on a phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class Main2Test {

	/**
	 * Colour in which the screen shows an empty cell and a square corner; the same value as
	 * Pivote's knob fill.
	 */
	private static final int NARANJA = 0xFFFF8C00;
	private Main2 editor;
	private CollageView collage;
	private FrameLayout frCollage;
	/**
	 * Whether the collage asked for another draw right after the first one; recorded in abrir and
	 * checked by the first test.
	 */
	private boolean otroDibujo;

	@Before
	public void montar() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Medios.instalar();
		// AsyncTasks run at once on the calling thread, so a loaded or saved image is in place
		// before the next assertion.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Opens the editor as ChooseCollage does, lets the screen draw and the handles appear. */
	private void abrir(int layout) {
		// The same intent ChooseCollage sends: Main2 with the layout number as the "layout" extra.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main2.class).putExtra("layout", layout);
		editor = Robolectric.buildActivity(Main2.class, intent).setup().get();
		collage = editor.findViewById(R.id.collage);
		frCollage = editor.findViewById(R.id.frCollage);
		pantalla();
		// Read straight after the first draw, before idling again can clear it.
		otroDibujo = collage.isDirty();
		// Runs the tasks posted up to 150 ms ahead, so delayed work done after the first draw has
		// happened before the test starts.
		ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
	}

	/** What the screen shows now. */
	private Bitmap pantalla() {
		// Pending layout and draw tasks run first, so the snapshot shows the latest state.
		shadowOf(Looper.getMainLooper()).idle();
		View decor = editor.getWindow().getDecorView();
		Bitmap bm = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		// The whole window is drawn, so the bitmap includes views laid over the collage.
		decor.draw(new Canvas(bm));
		return bm;
	}

	/** The part of the screen the collage takes. */
	private Bitmap vista() {
		int[] sitio = new int[2];
		collage.getLocationOnScreen(sitio);
		// Cropped at the collage's place on the screen, so pixel positions in vista are the
		// collage's own coordinates.
		return Bitmap.createBitmap(pantalla(), sitio[0], sitio[1], collage.getWidth(), collage.getHeight());
	}

	private int pixel(float x, float y) {
		return vista().getPixel((int) x, (int) y);
	}

	/** A finger on the screen at (x, y) of view v. */
	static void tocar(View v, int accion, float x, float y) {
		int[] sitio = new int[2];
		v.getLocationOnScreen(sitio);
		long t = SystemClock.uptimeMillis();
		// Screen coordinates given to the root view let the event reach whatever view lies under
		// that point, handles included.
		MotionEvent e = MotionEvent.obtain(t, t, accion, sitio[0] + x, sitio[1] + y, 0);
		v.getRootView().dispatchTouchEvent(e);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the cell and picks item n of the menu it opens; returns the intent that is started. */
	private Intent elegir(Polygon celda, int n) {
		// The centroid is used as a point inside the cell.
		PointF c = Polygon.centroid(celda);
		tocar(collage, MotionEvent.ACTION_DOWN, c.x, c.y);
		tocar(collage, MotionEvent.ACTION_UP, c.x, c.y);
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(menu.isShowing());
		assertEquals("Choose Image", shadowOf(menu).getTitle().toString());
		// Item 0 is the camera and item 1 the gallery, as hacerFoto and the gallery tests use
		// them.
		shadowOf(menu).clickOnItem(n);
		shadowOf(Looper.getMainLooper()).idle();
		// The intent the menu item started for a result, which the caller answers.
		return shadowOf(editor).getNextStartedActivityForResult().intent;
	}

	/** Plays the camera app: writes the picture where the program asked and returns OK. */
	private Intent hacerFoto(Polygon celda, Bitmap foto) throws Exception {
		Intent camara = elegir(celda, 0);
		// Written as JPEG at the path the program passed in EXTRA_OUTPUT.
		escribir(foto, new File(((Uri) camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()),
				Bitmap.CompressFormat.JPEG);
		// An empty result Intent, since the camera answers through the file.
		shadowOf(editor).receiveResult(camara, Activity.RESULT_OK, new Intent());
		pantalla();
		return camara;
	}

	private static void escribir(Bitmap foto, File f, Bitmap.CompressFormat formato) throws Exception {
		// The parent folder is created first, as Temp may not exist yet.
		f.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(f);
		foto.compress(formato, 100, out);
		out.close();
	}

	private static Bitmap foto(int ancho, int alto, int color) {
		Bitmap bm = Bitmap.createBitmap(ancho, alto, Bitmap.Config.ARGB_8888);
		bm.eraseColor(color);
		return bm;
	}

	/** A busy picture, so that every filter changes some of its pixels. */
	private static Bitmap fotoRuidosa() {
		Bitmap bm = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 120; x++)
			for (int y = 0; y < 90; y++)
				bm.setPixel(x, y, Color.rgb((x * 37) % 200 + 30, (y * 53) % 200 + 30, ((x + y) * 11) % 200 + 30));
		return bm;
	}

	/**
	 * A tolerance below 12 per channel absorbs JPEG and scaling changes.
	 */
	private static boolean parecido(int a, int b) {
		return Math.abs(Color.red(a) - Color.red(b)) < 12 && Math.abs(Color.green(a) - Color.green(b)) < 12
				&& Math.abs(Color.blue(a) - Color.blue(b)) < 12;
	}

	private static String ultimoAviso() {
		// Toasts use a custom view, so the text is read from its txtMensaje.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtMensaje)).getText().toString();
	}

	private static File carpeta() {
		return new File(Environment.getExternalStorageDirectory(), "PhotoEditor");
	}

	/** How many pixels, on a 4 px grid, tell two views of the collage apart. */
	private static int distintos(Bitmap a, Bitmap b) {
		int n = 0;
		for (int x = 0; x < a.getWidth(); x += 4)
			for (int y = 0; y < a.getHeight(); y += 4)
				if (!parecido(a.getPixel(x, y), b.getPixel(x, y))) n++;
		return n;
	}

	@Test
	public void aTappingAnEmptyCellOffersCameraAndGalleryAndPlacesThePhoto() throws Exception {
		abrir(4);
		// The first draw builds the cells and asks for the draw that shows them.
		assertTrue(otroDibujo);
		for (Polygon celda : collage.getListaPoligonos()) {
			PointF c = Polygon.centroid(celda);
			assertEquals(NARANJA, pixel(c.x, c.y));
		}
		// In layout 4, polygon 1 is the bottom left cell and polygon 2 the bottom right one.
		Polygon abajoIzq = collage.getListaPoligonos().get(1), abajoDer = collage.getListaPoligonos().get(2);

		Intent camara = hacerFoto(abajoIzq, foto(90, 120, Color.RED));
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camara.getAction());
		// The camera is asked to write to Temp/imgCollage.jpg under PhotoEditor.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "PhotoEditor/Temp/imgCollage.jpg").getPath(),
				((Uri) camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		PointF c = Polygon.centroid(abajoIzq);
		// The portrait red photo now fills the bottom left cell's centre.
		assertTrue(parecido(Color.RED, pixel(c.x, c.y)));

		Intent galeria = elegir(abajoDer, 1);
		assertEquals(Intent.ACTION_PICK, galeria.getAction());
		File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "azul.png");
		escribir(foto(120, 90, Color.BLUE), png, Bitmap.CompressFormat.PNG);
		// The gallery answers with the PNG's file Uri as data.
		shadowOf(editor).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
		c = Polygon.centroid(abajoDer);
		assertTrue(parecido(Color.BLUE, pixel(c.x, c.y)));
		c = Polygon.centroid(abajoIzq);
		assertTrue(parecido(Color.RED, pixel(c.x, c.y)));
		// The top cell stays empty.
		assertNull(collage.getListaPoligonos().get(0).getPhoto());
	}

	@Test
	public void bTheSelectedPhotoIsDraggedResizedTurnedFilteredAndDropped() throws Exception {
		abrir(60);
		Polygon celda = collage.getListaPoligonos().get(1);
		hacerFoto(celda, fotoRuidosa());
		InfoFoto foto = celda.getPhoto();
		PointF c = Polygon.centroid(celda);

		Bitmap antes = vista();
		tocar(collage, MotionEvent.ACTION_DOWN, c.x, c.y);
		tocar(collage, MotionEvent.ACTION_MOVE, c.x + 30, c.y + 40);
		tocar(collage, MotionEvent.ACTION_UP, c.x + 30, c.y + 40);
		// A 30 by 40 px drag moves the photo's position by the same amounts.
		assertEquals(30f, foto.getPosX(), 0.5f);
		assertEquals(40f, foto.getPosY(), 0.5f);
		Bitmap movida = vista();
		assertTrue(distintos(antes, movida) > 100);

		float escala = foto.getScale();
		editor.findViewById(R.id.imgMas).performClick();
		// imgMas grows the scale.
		assertTrue(foto.getScale() > escala);
		Bitmap grande = vista();
		assertTrue(distintos(movida, grande) > 100);
		editor.findViewById(R.id.imgMenos).performClick();
		// One shrink after one grow restores the scale within 1e-4, and the view then matches the
		// moved one at every sample.
		assertEquals(escala, foto.getScale(), 1e-4f);
		assertEquals(0, distintos(movida, vista()));

		editor.findViewById(R.id.imgRotar).performClick();
		// A single turn is 90 degrees.
		assertEquals(90, foto.getAngle());
		Bitmap original = vista();
		assertTrue(distintos(movida, original) > 100);

		int[] efectos = {R.id.imgEfecto1, R.id.imgEfecto2, R.id.imgEfecto3, R.id.imgEfecto4,
				R.id.imgEfecto5, R.id.imgEfecto6, R.id.imgEfecto7, R.id.imgEfecto8};
		for (int i = 0; i < efectos.length; i++) {
			editor.findViewById(efectos[i]).performClick();
			// Button n sets effect n, and each effect changes the photo's look against the turned
			// view.
			assertEquals(i + 1, foto.getEfecto());
			assertTrue("effect " + (i + 1), distintos(original, vista()) > 100);
		}

		editor.findViewById(R.id.imgBorrar).performClick();
		// imgBorrar takes the photo out of the cell, and the cell's centre is drawn orange again.
		assertNull(celda.getPhoto());
		assertEquals(NARANJA, pixel(c.x, c.y));
	}

	@Test
	public void cBackgroundsCornersHandlesAndArrowsChangeTheCollage() throws Exception {
		abrir(4);
		View fondos = editor.findViewById(R.id.llFondos), colores = editor.findViewById(R.id.llColores);
		View filtros = editor.findViewById(R.id.llFiltros), botones = editor.findViewById(R.id.botones1);
		editor.findViewById(R.id.imgBackground).performClick();
		// The background button shows the patterns and hides the filters and the buttons row.
		assertEquals(View.VISIBLE, fondos.getVisibility());
		assertEquals(View.GONE, filtros.getVisibility());
		assertEquals(View.GONE, botones.getVisibility());

		ViewGroup patrones = editor.findViewById(R.id.llScrFondos);
		// Sixteen pattern thumbnails, which map to bg01 to bg16 in order.
		assertEquals(16, patrones.getChildCount());
		for (int i = 0; i < 16; i++) {
			patrones.getChildAt(i).performClick();
			assertFondo(String.format("bg%02d", i + 1));
		}
		String[] tonos = {"amarillo", "azul", "blanco", "gris", "negro", "rojo", "rosa", "verde"};
		assertEquals(8, ((ViewGroup) colores).getChildCount());
		for (int i = 0; i < 8; i++) {
			((ViewGroup) colores).getChildAt(i).performClick();
			assertFondo("bg" + tonos[i]);
		}

		HorizontalScrollView tira = editor.findViewById(R.id.scrFondos);
		// Each arrow press scrolls the strip by one thumbnail's width, and the other arrow scrolls
		// back to 0.
		int paso = patrones.getChildAt(0).getMeasuredWidth();
		editor.findViewById(R.id.imgBtnDerFondos).performClick();
		pantalla();
		assertEquals(paso, tira.getScrollX());
		editor.findViewById(R.id.imgBtnIzqFondos).performClick();
		pantalla();
		assertEquals(0, tira.getScrollX());

		// A second press restores the filters and buttons and hides the colours.
		editor.findViewById(R.id.imgBackground).performClick();
		assertEquals(View.GONE, colores.getVisibility());
		assertEquals(View.VISIBLE, filtros.getVisibility());
		assertEquals(View.VISIBLE, botones.getVisibility());
		HorizontalScrollView efectos = editor.findViewById(R.id.scrFiltros);
		paso = editor.findViewById(R.id.imgEfecto1).getMeasuredWidth();
		editor.findViewById(R.id.ImgBtnDer).performClick();
		pantalla();
		assertEquals(paso, efectos.getScrollX());
		editor.findViewById(R.id.imgBtnIzq).performClick();
		pantalla();
		assertEquals(0, efectos.getScrollX());

		// The top left corner of the first cell: its border, then cut away by round corners.
		PointF esquina = collage.getListaPoligonos().get(0).getPuntos().get(4);
		int recto = pixel(esquina.x + 1, esquina.y + 1);
		assertEquals(NARANJA, recto);
		editor.findViewById(R.id.imgRedondos).performClick();
		editor.findViewById(R.id.imgRedondos).performClick();
		// After imgRedondos is pressed twice, the pixel just inside the corner is no longer
		// orange.
		assertNotEquals(NARANJA, pixel(esquina.x + 1, esquina.y + 1));
		editor.findViewById(R.id.imgCuadrados).performClick();
		editor.findViewById(R.id.imgCuadrados).performClick();
		// After imgCuadrados is pressed twice, that pixel is orange again.
		assertEquals(recto, pixel(esquina.x + 1, esquina.y + 1));

		// Child 1 of frCollage is the first handle; it stays invisible until imgModLayout is
		// pressed.
		View pivote = frCollage.getChildAt(1);
		assertEquals("pivote1", pivote.getTag());
		assertEquals(View.INVISIBLE, pivote.getVisibility());
		editor.findViewById(R.id.imgModLayout).performClick();
		assertEquals(View.VISIBLE, pivote.getVisibility());
		PointF arriba = collage.getListaPoligonos().get(0).getPuntos().get(2);
		// Point 2 of cell 0 and point 3 of cell 2 are the border points that this handle moves.
		PointF abajo = collage.getListaPoligonos().get(2).getPuntos().get(3);
		float arribaY = arriba.y, abajoY = abajo.y;
		// The finger is given in the collage's place on the screen; the handle follows it down and up.
		float cx = pivote.getLeft() + pivote.getWidth() / 2f, cy = pivote.getTop() + pivote.getHeight() / 2f;
		tocar(frCollage, MotionEvent.ACTION_DOWN, cx, cy);
		tocar(frCollage, MotionEvent.ACTION_MOVE, cx, cy + 40);
		// Moving 40 px down shifts both border points by 40.
		assertEquals(arribaY + 40, arriba.y, 1f);
		assertEquals(abajoY + 40, abajo.y, 1f);
		tocar(frCollage, MotionEvent.ACTION_MOVE, cx, cy - 40);
		tocar(frCollage, MotionEvent.ACTION_UP, cx, cy - 40);
		// Moving back to 40 px above the start leaves both points 40 px higher than at first.
		assertEquals(arribaY - 40, arriba.y, 1f);
		assertEquals(abajoY - 40, abajo.y, 1f);
		editor.findViewById(R.id.imgModLayout).performClick();
		assertEquals(View.INVISIBLE, pivote.getVisibility());
	}

	/** The background the screen shows in the collage's margin is the named drawable's. */
	private void assertFondo(String nombre) {
		int id = editor.getResources().getIdentifier(nombre, "drawable", editor.getPackageName());
		// The expected colour is the drawable's pixel (1, 1), compared with pixel (1, 1) of the
		// collage.
		int esperado = BitmapFactory.decodeResource(editor.getResources(), id).getPixel(1, 1);
		assertEquals(nombre, esperado, pixel(1, 1));
	}

	@Test
	public void dSaveNeedsEveryCellThenWritesTheCollageWhichShareOffers() throws Exception {
		abrir(60);
		editor.findViewById(R.id.imgShare).performClick();
		// Share before any save shows a toast and starts nothing.
		assertEquals("can't share the image until it is saved", ultimoAviso());
		assertNull(shadowOf(editor).getNextStartedActivity());

		hacerFoto(collage.getListaPoligonos().get(0), foto(120, 90, Color.RED));
		editor.findViewById(R.id.imgSave).performClick();
		assertEquals("You must insert images on all spaces", ultimoAviso());
		// The refused save leaves only Temp in the folder.
		assertEquals(1, carpeta().list().length);

		hacerFoto(collage.getListaPoligonos().get(1), foto(120, 90, Color.BLUE));
		editor.findViewById(R.id.imgSave).performClick();
		pantalla();
		// The saved collage is the one file named img*.jpg.
		File[] guardados = carpeta().listFiles((d, n) -> n.startsWith("img") && n.endsWith(".jpg"));
		assertEquals(1, guardados.length);
		assertEquals("image saved in path " + guardados[0].getAbsolutePath(), ultimoAviso());
		BitmapFactory.Options opciones = new BitmapFactory.Options();
		Bitmap jpeg = BitmapFactory.decodeFile(guardados[0].getPath(), opciones);
		assertEquals("image/jpeg", opciones.outMimeType);
		// The JPEG is as wide as the collage view, so cell centroids can be read in it directly.
		assertEquals(collage.getWidth(), jpeg.getWidth());
		PointF c = Polygon.centroid(collage.getListaPoligonos().get(0));
		assertTrue(parecido(Color.RED, jpeg.getPixel((int) c.x, (int) c.y)));
		c = Polygon.centroid(collage.getListaPoligonos().get(1));
		assertTrue(parecido(Color.BLUE, jpeg.getPixel((int) c.x, (int) c.y)));

		editor.findViewById(R.id.imgShare).performClick();
		Intent selector = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
		Intent envio = selector.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, envio.getAction());
		// Share wraps a SEND intent for the saved file's Uri in a chooser.
		assertEquals(Uri.fromFile(guardados[0]), envio.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void eBackAndTheLayoutsButtonReturnToTheChooserWithThisLayout() {
		abrir(5);
		editor.onBackPressed();
		Intent vuelta = shadowOf(editor).getNextStartedActivity();
		assertEquals(ChooseCollage.class.getName(), vuelta.getComponent().getClassName());
		// Back returns the current layout number to the chooser.
		assertEquals(5, vuelta.getIntExtra("layout", 0));
		assertTrue(editor.isFinishing());

		abrir(84);
		editor.findViewById(R.id.imgLayouts).performClick();
		vuelta = shadowOf(editor).getNextStartedActivity();
		assertEquals(ChooseCollage.class.getName(), vuelta.getComponent().getClassName());
		// The layouts button does the same, here with layout 84.
		assertEquals(84, vuelta.getIntExtra("layout", 0));
		assertTrue(editor.isFinishing());
	}

	@Test
	public void aFreeHandleMovesTheCornersOfItsFourCellsButNotPastItsBand() {
		abrir(66);
		editor.findViewById(R.id.imgModLayout).performClick();
		View pivote = frCollage.getChildAt(1);
		// The centre is given in the handle's own coordinates, since tocar adds the handle's place
		// on the screen.
		float cx = pivote.getWidth() / 2f, cy = pivote.getHeight() / 2f;
		tocar(pivote, MotionEvent.ACTION_DOWN, cx, cy);
		tocar(pivote, MotionEvent.ACTION_MOVE, cx - 30, cy - 20);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) pivote.getLayoutParams();
		float x = lp.leftMargin + pivote.getWidth() / 2, y = lp.topMargin + pivote.getHeight() / 2;
		// The handle started at the collage's centre and moved by the 30 and 20 px of the drag.
		assertEquals(collage.getWidth() / 2f - 30, x, 1f);
		assertEquals(collage.getHeight() / 2f - 20, y, 1f);
		// Each cell's corner point 2 sits a fortieth of the collage away from the handle: cell 0
		// to its left, 1 above, 2 below, 3 to its right.
		float hueco = collage.getWidth() / 40f, huecoY = collage.getHeight() / 40f;
		float[][] esperado = {{x - hueco, y}, {x, y - huecoY}, {x, y + huecoY}, {x + hueco, y}};
		for (int i = 0; i < 4; i++) {
			PointF esquina = collage.getListaPoligonos().get(i).getPuntos().get(2);
			assertEquals(esperado[i][0], esquina.x, 0.01f);
			assertEquals(esperado[i][1], esquina.y, 0.01f);
		}

		// Past the left edge of the band the move is ignored; the handle and corners stay.
		tocar(pivote, MotionEvent.ACTION_MOVE, -pivote.getLeft(), cy - 20);
		tocar(pivote, MotionEvent.ACTION_UP, -pivote.getLeft(), cy - 20);
		// The handle's centre is where the last accepted move left it.
		assertEquals(x, lp.leftMargin + pivote.getWidth() / 2, 0f);
		assertEquals(x - hueco, collage.getListaPoligonos().get(0).getPuntos().get(2).x, 0.01f);
	}

	@Test
	public void layout69sHandleKeepsTheMiddleOfTheBottomLeftCellsLowerEdgeBetweenItsCorners() {
		abrir(69);
		editor.findViewById(R.id.imgModLayout).performClick();
		View pivote = frCollage.getChildAt(1);
		float cx = pivote.getWidth() / 2f, cy = pivote.getHeight() / 2f;
		tocar(pivote, MotionEvent.ACTION_DOWN, cx, cy);
		tocar(pivote, MotionEvent.ACTION_MOVE, cx - 30, cy - 20);
		// Point 0 follows point 4's place from the move before, so the finger stays for a second one.
		tocar(pivote, MotionEvent.ACTION_MOVE, cx, cy);
		tocar(pivote, MotionEvent.ACTION_UP, cx, cy);
		List<PointF> puntos = collage.getListaPoligonos().get(1).getPuntos();
		// Point 0 of cell 1 lies half way between points 1 and 4 in x.
		assertEquals((puntos.get(1).x + puntos.get(4).x) / 2, puntos.get(0).x, 0.01f);
	}

	@Test
	public void shrinkingPastZeroKeepsThePhotoAtItsSmallestSize() throws Exception {
		abrir(4);
		// The photo stands at the collage's top left, inside the top cell.
		Polygon celda = collage.getListaPoligonos().get(0);
		hacerFoto(celda, foto(120, 90, Color.RED));
		PointF c = Polygon.centroid(celda);
		tocar(collage, MotionEvent.ACTION_DOWN, c.x, c.y);
		tocar(collage, MotionEvent.ACTION_UP, c.x, c.y);
		// Forty shrink clicks take the scale past the point where it would reach zero.
		for (int i = 0; i < 40; i++) {
			editor.findViewById(R.id.imgMenos).performClick();
		}
		// The photo keeps a positive size, and some red pixels, sampled every second pixel, are
		// still on the screen.
		assertTrue(celda.getPhoto().getSize() > 0);
		Bitmap v = vista();
		int rojos = 0;
		for (int x = 0; x < v.getWidth(); x += 2)
			for (int y = 0; y < v.getHeight(); y += 2)
				if (parecido(Color.RED, v.getPixel(x, y))) rojos++;
		assertTrue(rojos > 0);
	}

	@Test
	public void photosOfTheWrongShapeAndSavesWithoutStorageAreRefused() throws Exception {
		abrir(66);
		Polygon vertical = collage.getListaPoligonos().get(0), horizontal = collage.getListaPoligonos().get(1);
		hacerFoto(vertical, foto(120, 90, Color.RED));
		// In layout 66 cell 0 takes only portrait photos, so a 120x90 one is refused and the cell
		// stays empty.
		assertEquals("Please,  select a vertical image", ultimoAviso());
		assertNull(vertical.getPhoto());
		hacerFoto(horizontal, foto(90, 120, Color.RED));
		// Cell 1 takes only landscape photos, so a 90x120 one is refused.
		assertEquals("Please,  select a horizontal image", ultimoAviso());
		assertNull(horizontal.getPhoto());

		hacerFoto(vertical, foto(90, 120, Color.RED));
		hacerFoto(horizontal, foto(120, 90, Color.RED));
		hacerFoto(collage.getListaPoligonos().get(2), foto(120, 90, Color.RED));
		hacerFoto(collage.getListaPoligonos().get(3), foto(90, 120, Color.RED));
		// With storage reported as removed, the save shows a toast and writes nothing, and share
		// is still refused.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		editor.findViewById(R.id.imgSave).performClick();
		pantalla();
		assertEquals("the image can only be stored in external memory", ultimoAviso());
		assertEquals(1, carpeta().list().length);
		editor.findViewById(R.id.imgShare).performClick();
		assertEquals("can't share the image until it is saved", ultimoAviso());
	}

	@Test
	public void anUnreadablePickAndAnEmptyCellTappedAfterAPhotoLeaveTheEditorWorking() throws Exception {
		abrir(4);
		Polygon arriba = collage.getListaPoligonos().get(0), abajo = collage.getListaPoligonos().get(1);
		Intent galeria = elegir(arriba, 1);
		File borrada = new File(RuntimeEnvironment.getApplication().getCacheDir(), "borrada.png");
		// The picked file was never written, so it cannot be read and the cell stays empty.
		shadowOf(editor).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(borrada)));
		assertEquals("The image could not be loaded", ultimoAviso());
		assertNull(arriba.getPhoto());

		// The menu of an empty cell is cancelled; the buttons still work on the photo chosen before.
		hacerFoto(arriba, fotoRuidosa());
		PointF c = Polygon.centroid(abajo);
		tocar(collage, MotionEvent.ACTION_DOWN, c.x, c.y);
		tocar(collage, MotionEvent.ACTION_UP, c.x, c.y);
		// The empty cell's menu is cancelled, and imgMas still changes the photo in the top cell.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		Bitmap antes = vista();
		editor.findViewById(R.id.imgMas).performClick();
		assertTrue(distintos(antes, vista()) > 0);
	}
}
