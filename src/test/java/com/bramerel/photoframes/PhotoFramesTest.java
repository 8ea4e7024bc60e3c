/*
 * Walks the photo frames module under Robolectric. The source screen takes a camera or gallery
 * photo, fits it to the screen and saves it as a fixed temp JPEG. Marcos shows the frame grid and
 * passes the chosen frame to Filtros, where the photo is dragged, turned, zoomed and filtered
 * under the frame. The composite goes back into the same temp file, and ComparteGuarda shows it,
 * saves a dated copy and shares it. Because that file is the state shared between steps, later
 * tests write it directly instead of running the earlier screens.
 */
package com.bramerel.photoframes;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.bramerel.inicio.Principal;
import com.bramerel.inicio.Medios;
import com.bramerel.inicio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photo frames under the default 320x470 px screen: photo, frame grid, editor, result. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFramesTest {

	/**
	 * The working photo every screen reads or writes; set in montar after storage is reported as
	 * mounted.
	 */
	private File temp;

	@Before
	public void montar() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		temp = new File(Environment.getExternalStorageDirectory(), "PhotoEditor/Temp/imgPhotoFrames.jpg");
	}

	private static void escribe(File f, int ancho, int alto, int color, Bitmap.CompressFormat formato) throws Exception {
		// Creates missing folders first, because some tests write before any activity has made
		// them.
		f.getParentFile().mkdirs();
		Bitmap bm = Bitmap.createBitmap(ancho, alto, Bitmap.Config.ARGB_8888);
		bm.eraseColor(color);
		FileOutputStream out = new FileOutputStream(f);
		bm.compress(formato, 100, out);
		out.close();
	}

	/** Opens the frame grid, scrolls to the cell and taps it; returns the intent Marcos sends. */
	private static Intent pulsaMarco(int pos) {
		Marcos marcos = Robolectric.buildActivity(Marcos.class).setup().get();
		GridView grid = marcos.findViewById(R.id.ListadoMarcos);
		// setSelection scrolls the cell into the laid-out children; its child index is then pos
		// minus the first visible position.
		grid.setSelection(pos);
		// Lets the scroll's layout pass run before getChildAt, which could otherwise miss the
		// cell.
		shadowOf(Looper.getMainLooper()).idle();
		grid.performItemClick(grid.getChildAt(pos - grid.getFirstVisiblePosition()), pos, pos);
		return shadowOf(marcos).getNextStartedActivity();
	}

	private static void toca(View v, int accion, float x, float y) {
		// Down time, event time and metastate are zero; only the action and the position vary
		// between calls.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, accion, x, y, 0));
	}

	@Test
	public void cameraOrGalleryPhotoIsFittedToTheScreenAndOpensTheFrames() throws Exception {
		Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
		principal.findViewById(R.id.fotoFrames).performClick();
		Intent abre = shadowOf(principal).getNextStartedActivity();
		PrincipalFotoFrames act = Robolectric.buildActivity(PrincipalFotoFrames.class, abre).setup().get();
		// Must be in place before the camera button is pressed, because that is when the capture
		// intent is started.
		Medios.instalar();

		act.findViewById(R.id.camera).performClick();
		Intent camara = shadowOf(act).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camara.getAction());
		Uri salida = camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertEquals(temp.getAbsolutePath(), salida.getPath());
		escribe(temp, 640, 400, Color.RED, Bitmap.CompressFormat.JPEG);
		// The result intent carries no data; the photo is read back from the EXTRA_OUTPUT file
		// written just before.
		shadowOf(act).receiveResult(camara, Activity.RESULT_OK, new Intent());
		Bitmap foto = BitmapFactory.decodeFile(temp.getPath());
		// 640 x 400 on the 320 x 470 screen: width overflows by 2 and height not at all, so the
		// factor 1/2 gives 320 x 200.
		assertEquals(320, foto.getWidth());
		assertEquals(200, foto.getHeight());
		assertEquals(Marcos.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());

		act.findViewById(R.id.gallery).performClick();
		Intent galeria = shadowOf(act).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, galeria.getAction());
		File borrada = new File(RuntimeEnvironment.getApplication().getCacheDir(), "borrada.png");
		// borrada.png is never written, so loading fails and the activity shows a toast instead of
		// moving on.
		shadowOf(act).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(borrada)));
		assertEquals("The image could not be loaded", ShadowToast.getTextOfLatestToast());
		// The picker is still the newest activity started: Marcos is not opened.
		assertEquals(Intent.ACTION_PICK, shadowOf(act).getNextStartedActivity().getAction());

		File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "elegida.png");
		escribe(png, 200, 940, Color.BLUE, Bitmap.CompressFormat.PNG);
		shadowOf(act).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
		BitmapFactory.Options op = new BitmapFactory.Options();
		foto = BitmapFactory.decodeFile(temp.getPath(), op);
		// The picked PNG is re-encoded, since the temp file decodes as JPEG.
		assertEquals("image/jpeg", op.outMimeType);
		assertEquals(100, foto.getWidth());
		// 200 x 940: height overflows 470 by 2 and width does not, so both sides halve to 100 x
		// 470.
		assertEquals(470, foto.getHeight());
		assertEquals(Marcos.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());

		act.onBackPressed();
		assertEquals(Principal.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
		assertTrue(act.isFinishing());
	}

	@Test
	public void theGridShowsEighteenFramesAndATapOpensTheEditorWithThatFrame() {
		Marcos marcos = Robolectric.buildActivity(Marcos.class).setup().get();
		GridView grid = marcos.findViewById(R.id.ListadoMarcos);
		// The count comes from the adapter, because the grid itself holds only the children that
		// fit on screen.
		assertEquals(18, grid.getAdapter().getCount());

		Intent filtros = pulsaMarco(6);
		assertEquals(Filtros.class.getName(), filtros.getComponent().getClassName());
		// Position 6 maps to ni_7: grid positions start at 0 and drawable numbers at 1.
		assertEquals(R.drawable.ni_7, filtros.getIntExtra("idDrawable", 0));
		assertTrue(filtros.getIntExtra("anchoMarco", 0) > filtros.getIntExtra("altoMarco", 0));

		marcos.onBackPressed();
		assertEquals(PrincipalFotoFrames.class.getName(), shadowOf(marcos).getNextStartedActivity().getComponent().getClassName());
		assertTrue(marcos.isFinishing());
	}

	@Test
	public void theEditorMovesTurnsZoomsAndFiltersThePhotoUnderTheFrameAndSavesTheComposite() throws Exception {
		// A 200 x 150 photo, whose size is the starting point for the turn and zoom checks below.
		escribe(temp, 200, 150, Color.RED, Bitmap.CompressFormat.JPEG);
		for (int pos : new int[]{6, 12}) {
			Filtros f = Robolectric.buildActivity(Filtros.class, pulsaMarco(pos)).setup().get();
			assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, f.getRequestedOrientation());
		}
		Filtros f = Robolectric.buildActivity(Filtros.class, pulsaMarco(0)).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, f.getRequestedOrientation());
		ViewGroup capa = f.findViewById(R.id.layout_res);
		ImageView foto = f.findViewById(R.id.imgFoto);
		// The photo comes before the frame in child order, so the frame is drawn over it.
		assertEquals(foto, capa.getChildAt(0));
		assertEquals(f.findViewById(R.id.imgMarco), capa.getChildAt(1));

		toca(foto, MotionEvent.ACTION_DOWN, 10, 10);
		toca(foto, MotionEvent.ACTION_MOVE, 40, 30);
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) foto.getLayoutParams();
		// The drag from (10, 10) to (40, 30) moves the margins by the pointer's delta, 30 and 20.
		assertEquals(30, lp.leftMargin);
		assertEquals(20, lp.topMargin);

		f.findViewById(R.id.rotarder).performClick();
		// 223 x 182 matches the bounding box of the 200 x 150 photo turned 10 degrees: 200 cos 10°
		// + 150 sin 10° ≈ 197 + 26 = 223, and 200 sin 10° + 150 cos 10° ≈ 35 + 148 = 182.
		assertEquals(223, foto.getLayoutParams().width, 1);
		assertEquals(182, foto.getLayoutParams().height, 1);
		f.findViewById(R.id.rotarizq).performClick();
		// The opposite turn brings the width back to exactly 200, so the box does not grow from
		// turn to turn.
		assertEquals(200, foto.getLayoutParams().width);
		f.findViewById(R.id.mas).performClick();
		// One zoom step adds 10 px to the 200 px width, and the opposite step takes them away.
		assertEquals(210, foto.getLayoutParams().width);
		f.findViewById(R.id.menos).performClick();
		assertEquals(200, foto.getLayoutParams().width);

		// Sepia then grey: the grey is that of the red photo, not of the sepia one, and a turn keeps it.
		f.findViewById(R.id.efecto3).performClick();
		f.findViewById(R.id.efecto1).performClick();
		f.findViewById(R.id.rotarder).performClick();
		Bitmap visto = ((BitmapDrawable) foto.getDrawable()).getBitmap();
		int p = visto.getPixel(visto.getWidth() / 2, visto.getHeight() / 2);
		// Equal red and blue means a grey pixel; 76 matches the standard luminance weight of pure
		// red, 0.299 × 255 ≈ 76.
		assertEquals(Color.red(p), Color.blue(p));
		assertEquals(76, Color.red(p), 3);

		f.findViewById(R.id.ok).performClick();
		Intent comparte = shadowOf(f).getNextStartedActivity();
		assertEquals(ComparteGuarda.class.getName(), comparte.getComponent().getClassName());
		// 0 here goes with the portrait frame at position 0; the next test shows ComparteGuarda
		// turning 1 into landscape.
		assertEquals(0, comparte.getIntExtra("orientacion", -1));
		Bitmap res = BitmapFactory.decodeFile(temp.getPath());
		assertEquals(capa.getWidth(), res.getWidth());
		assertEquals(capa.getHeight(), res.getHeight());
		int dentro = res.getPixel(40 + visto.getWidth() / 2, 30 + visto.getHeight() / 2);
		assertEquals(Color.red(dentro), Color.blue(dentro), 4);
		int borde = res.getPixel(res.getWidth() - 2, res.getHeight() - 2);
		// A corner pixel far from grey shows that the frame, not the photo, was drawn there.
		assertNotEquals(Color.red(borde), Color.blue(borde), 40);

		Filtros otra = Robolectric.buildActivity(Filtros.class, pulsaMarco(0)).setup().get();
		otra.onBackPressed();
		assertEquals(Marcos.class.getName(), shadowOf(otra).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theResultScreenShowsSavesADatedCopyAndSharesTheTempFile() throws Exception {
		escribe(temp, 240, 180, Color.GREEN, Bitmap.CompressFormat.JPEG);
		Intent abre = new Intent(RuntimeEnvironment.getApplication(), ComparteGuarda.class).putExtra("orientacion", 1);
		ComparteGuarda act = Robolectric.buildActivity(ComparteGuarda.class, abre).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, act.getRequestedOrientation());
		Bitmap visto = ((BitmapDrawable) ((ImageView) act.findViewById(R.id.resultado)).getDrawable()).getBitmap();
		// Shown at the temp photo's own 240 px width, not rescaled.
		assertEquals(240, visto.getWidth());

		act.findViewById(R.id.save).performClick();
		File[] guardadas = new File(Environment.getExternalStorageDirectory(), "PhotoEditor")
				.listFiles((d, n) -> n.matches("img\\d{8}T\\d{6}\\.jpg"));
		assertEquals(1, guardadas.length);
		assertEquals(180, BitmapFactory.decodeFile(guardadas[0].getPath()).getHeight());
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith(guardadas[0].getAbsolutePath()));

		act.findViewById(R.id.share).performClick();
		Intent elige = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, elige.getAction());
		Intent envia = elige.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, envia.getAction());
		assertEquals("image/jpeg", envia.getType());
		// The shared stream is the temp file itself, not the dated copy.
		assertEquals(Uri.fromFile(temp), envia.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void escalarImgFitsTheSideThatOverflowsMoreAndKeepsAPhotoInside() {
		PrincipalFotoFrames act = Robolectric.buildActivity(PrincipalFotoFrames.class).setup().get();
		// 960 x 705 overflows 320 x 470 by 3 in width and by 1.5 in height; the larger overflow
		// decides, giving 320 x 235.
		assertArrayEquals(new float[]{320, 235}, act.escalarImg(960, 705), 0.01f);
		// 480 x 1410 overflows by 1.5 and by 3, so height decides: 160 x 470.
		assertArrayEquals(new float[]{160, 470}, act.escalarImg(480, 1410), 0.01f);
		// 300 x 100 already fits and comes back as it is.
		assertArrayEquals(new float[]{300, 100}, act.escalarImg(300, 100), 0.01f);
	}

	@Test
	public void theAdapterFindsEachFrameByItsNumberAndScalesItIntoTheCell() {
		Marcos.CODIGO = 1;
		ImageAdapter adaptador = new ImageAdapter(RuntimeEnvironment.getApplication());
		GridView padre = new GridView(RuntimeEnvironment.getApplication());
		// position, its frame, the frame fitted into the 102x150 cell
		int[][] esperado = {{1, R.drawable.ni_2, 102, 136}, {9, R.drawable.ni_10, 102, 76}, {17, R.drawable.ni_18, 102, 102}};
		for (int[] e : esperado) {
			ImageView celda = (ImageView) adaptador.getView(e[0], null, padre);
			Bitmap bm = ((BitmapDrawable) celda.getDrawable()).getBitmap();
			int color = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), e[1]).getPixel(3, 3);
			// Checks that the cell shows the right frame by comparing a pixel near its corner with
			// one near the corner of the source drawable.
			assertEquals(color, bm.getPixel(1, 1));
			assertEquals(e[2], bm.getWidth());
			// Heights may round by a pixel, while all three widths fill the 102 px cell exactly.
			assertEquals(e[3], bm.getHeight(), 1);
			assertEquals(102, celda.getLayoutParams().width);
			assertEquals(150, celda.getLayoutParams().height);
		}
		// 50 x 40 already fits the 102 x 150 cell and comes back unchanged.
		assertArrayEquals(new float[]{50, 40}, adaptador.escalar_imagen(50, 40), 0.01f);
	}
}
