package com.bramerel.collage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bramerel.collage.classes.CrearLayouts;
import com.bramerel.collage.classes.Efectos;
import com.bramerel.inicio.Medios;
import com.bramerel.inicio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CollageRulesTest {

	@Before
	public void montar() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// AsyncTasks run at once on the calling thread, so their results are in place when the
		// next line runs.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Medios.instalar();
	}

	private static Bitmap fila(int... colores) {
		// One row of pixels, as wide as the number of colours given.
		Bitmap bm = Bitmap.createBitmap(colores.length, 1, Bitmap.Config.ARGB_8888);
		bm.setPixels(colores, 0, colores.length, 0, 0, colores.length, 1);
		return bm;
	}

	private static int[] pixeles(Bitmap bm) {
		int[] p = new int[bm.getWidth() * bm.getHeight()];
		bm.getPixels(p, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
		return p;
	}

	@Test
	public void theEffectsChangeKnownPixelsAsTheirRulesSay() {
		// Worked values for a: luma 0.299*200 + 0.587*100 + 0.114*50 = 124.2, giving 124; the
		// plain mean is 350/3, giving 116.
		int a = Color.rgb(200, 100, 50), b = Color.rgb(10, 250, 130), casiBlanco = Color.rgb(250, 250, 250);
		Bitmap src = fila(a, b, casiBlanco, Color.BLACK);
		assertArrayEquals(new int[] {Color.rgb(124, 124, 124), Color.rgb(164, 164, 164), casiBlanco, Color.BLACK},
				pixeles(Efectos.escalaGrises(src)));
		assertArrayEquals(new int[] {Color.rgb(116, 116, 116), Color.rgb(130, 130, 130), casiBlanco, Color.BLACK},
				pixeles(Efectos.escalaGrises2(src)));
		assertArrayEquals(new int[] {Color.rgb(50, 100, 200), Color.rgb(130, 250, 10), casiBlanco, Color.BLACK},
				pixeles(Efectos.cambiaCanales(src)));
		// For casiBlanco, sepia red is 1.351*250 = 337, clamped to 255, and blue is 0.937*250 =
		// 234.25, giving 234.
		assertArrayEquals(new int[] {Color.rgb(164, 146, 114), Color.rgb(220, 196, 153), Color.rgb(255, 255, 234), Color.BLACK},
				pixeles(Efectos.tonoSepia(src)));
		// For black: grey 0, so red 0+30, green 0+15, blue 0-15 clamped to 0. For a: grey 116, red
		// (200+116)/2+30 = 188.
		assertArrayEquals(new int[] {Color.rgb(188, 123, 68), Color.rgb(100, 205, 115), Color.rgb(255, 255, 235), Color.rgb(30, 15, 0)},
				pixeles(Efectos.changeToOld(src)));
		// With a step of 64: 200 drops to 192, 100 to 64, 50 to 0, 250 to 192.
		assertArrayEquals(new int[] {Color.rgb(192, 64, 0), Color.rgb(0, 192, 128), Color.rgb(192, 192, 192), Color.BLACK},
				pixeles(Efectos.disminuirProfundidadColor(src, 64)));
		// Adding 100: 200 becomes 300, clamped to 255; black becomes 100 in each channel.
		assertArrayEquals(new int[] {Color.rgb(255, 200, 150), Color.rgb(110, 255, 230), Color.WHITE, Color.rgb(100, 100, 100)},
				pixeles(Efectos.abrillantar(src, 100)));
		// The source bitmap is left as it was after all the filters.
		assertArrayEquals(new int[] {a, b, casiBlanco, Color.BLACK}, pixeles(src));

		// 3x3: a grey ring round one pixel. The centre is 9 times itself less the ring; a corner
		// lacks neighbours, so the nearest pixels inside stand in for them.
		int anillo = Color.rgb(100, 100, 100), centro = Color.rgb(120, 90, 100);
		Bitmap cuadro = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
		cuadro.eraseColor(anillo);
		cuadro.setPixel(1, 1, centro);
		Bitmap nitido = Efectos.applyMeanRemoval(cuadro);
		// Centre: red 9*120 - 8*100 = 280, clamped to 255; green 810 - 800 = 10; blue 900 - 800 =
		// 100.
		assertEquals(Color.rgb(255, 10, 100), nitido.getPixel(1, 1));
		// The corner's missing neighbours are replaced by ring pixels, leaving seven ring pixels
		// and the centre: red 900 - (700 + 120) = 80, green 900 - (700 + 90) = 110.
		assertEquals(Color.rgb(80, 110, 100), nitido.getPixel(0, 0));
		assertEquals(Color.rgb(80, 110, 100), nitido.getPixel(2, 2));
		assertEquals(centro, cuadro.getPixel(1, 1));
	}

	/** Each cell as "left,top,widthxheight", in tag order. */
	private static String celdas(FrameLayout padre) {
		StringBuilder sb = new StringBuilder();
		// The walk stops at the first missing tag, so cells must be numbered from frame1 without
		// gaps.
		for (int n = 1; padre.findViewWithTag("frame" + n) != null; n++) {
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) padre.findViewWithTag("frame" + n).getLayoutParams();
			sb.append(lp.leftMargin).append(',').append(lp.topMargin).append(',').append(lp.width).append('x').append(lp.height).append(' ');
		}
		return sb.toString().trim();
	}

	private static FrameLayout padre() {
		FrameLayout padre = new FrameLayout(RuntimeEnvironment.getApplication());
		// An exact 1200x600 measure gives CrearLayouts a known size to divide: a twelfth is 100 px
		// across and 50 px down.
		padre.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
		return padre;
	}

	private static void arrastrar(View pivote, float desde, float hasta) {
		// The y is fixed at 300; the x values carry the border's place in the frame, e.g. from 400
		// to 500.
		pivote.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, desde, 300, 0));
		pivote.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, hasta, 300, 0));
		pivote.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, hasta, 300, 0));
	}

	@Test
	public void layoutsSplitTheCollageInTwelfthsAndHandlesMoveTheirBorders() {
		FrameLayout p = padre();
		new CrearLayouts(RuntimeEnvironment.getApplication(), p, 0).crearLayout2();
		// Two halves: each cell is 600 wide and the full 600 high.
		assertEquals("0,0,600x600 600,0,600x600", celdas(p));
		p = padre();
		new CrearLayouts(RuntimeEnvironment.getApplication(), p, 0).crearLayout12();
		assertEquals("0,0,600x300 600,0,600x300 0,300,600x300 600,300,600x300", celdas(p));
		p = padre();
		new CrearLayouts(RuntimeEnvironment.getApplication(), p, 0).crearLayout59();
		assertEquals("0,0,400x200 400,0,400x200 800,0,400x200 0,200,400x200 400,200,400x200 800,200,400x200 "
				+ "0,400,400x200 400,400,400x200 800,400,400x200", celdas(p));
		p = padre();
		new CrearLayouts(RuntimeEnvironment.getApplication(), p, 0).crearLayout91();
		// Layout 91: one 400x400 cell on the left, four 400x200 cells, then a bottom row with one
		// narrow cell and one 800 wide.
		assertEquals("0,0,400x400 400,0,400x200 800,0,400x200 400,200,400x200 800,200,400x200 0,400,400x200 400,400,800x200",
				celdas(p));

		// Three columns: a handle moves the border under it; past the next handle it stays put.
		p = padre();
		new CrearLayouts(RuntimeEnvironment.getApplication(), p, 0).crearLayout10();
		assertEquals("0,0,400x600 400,0,400x600 800,0,400x600", celdas(p));
		arrastrar(p.findViewWithTag("pivote1"), 400, 500);
		// The first border moves 100 px: cell one widens to 500 and cell two, now starting at 500,
		// narrows to 300.
		assertEquals("0,0,500x600 500,0,300x600 800,0,400x600", celdas(p));
		arrastrar(p.findViewWithTag("pivote1"), 500, 790);
		// The layout is left exactly as after the previous drag.
		assertEquals("0,0,500x600 500,0,300x600 800,0,400x600", celdas(p));
		arrastrar(p.findViewWithTag("pivote2"), 800, 900);
		// The second border moves from 800 to 900: the middle cell widens to 400 and the last one
		// narrows to 300.
		assertEquals("0,0,500x600 500,0,400x600 900,0,300x600", celdas(p));
	}

	@Test
	public void saveRefusesWhileAnyCellIsEmptyEvenAfterADrop() throws Exception {
		// Opens Main with layout 6 through MainTest's helper and fills only cells 1 and 3.
		Main main = MainTest.abrir(6);
		File carpeta = new File(Environment.getExternalStorageDirectory(), "PhotoEditor");
		Bitmap foto = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
		MainTest.camara(main, MainTest.celda(main, 1), foto);
		MainTest.camara(main, MainTest.celda(main, 3), foto);
		main.findViewById(R.id.imgSave).performClick();
		assertEquals("You must insert images on all spaces", MainTest.ultimoToast());
		MainTest.camara(main, MainTest.celda(main, 2), foto);
		// Deleting the selected photo empties a cell again, after cell 2 has just been filled.
		main.findViewById(R.id.imgBorrar).performClick();
		// Cleared so that the next assertion can only see a toast from the second save.
		ShadowToast.reset();
		main.findViewById(R.id.imgSave).performClick();
		assertEquals("You must insert images on all spaces", MainTest.ultimoToast());
		// The folder holds only Temp, so no collage was written by either refused save.
		assertArrayEquals(new String[] {"Temp"}, carpeta.list());
	}
}
