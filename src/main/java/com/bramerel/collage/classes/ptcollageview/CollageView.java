/*
 * Draws a photo collage as an Android View. The view is split into polygon pieces measured on an
 * 80-by-80 grid that scales with the view's size. Each piece shows its photo, or a plus icon if it
 * has none, cut to the piece's outline and stroked with a border. onDraw drives everything: on the
 * first pass with a width it allocates full-size scratch bitmaps, and it repaints the background
 * whenever the chosen resource id changes. If the polygon list is empty, it calls the crearLayout
 * builder that matches layoutSeleccionado and requests another pass; otherwise it composites every
 * piece into bmPicture and copies that to the screen. Setters change colors, corner radius,
 * background or polygons, and the next draw uses the new values.
 */
package com.bramerel.collage.classes.ptcollageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.bramerel.collage.classes.Orientacion;
import com.bramerel.collage.classes.Polygon;
import com.bramerel.inicio.R;

import java.util.ArrayList;

/**
 * Holds all drawing state between frames. The scratch bitmaps are view-sized and shared by every
 * piece, so pieces are rendered one after another through the same buffers.
 */
public class CollageView extends View {
	/**
	 * Canvas bound to bmPicture. onDraw clears it at the start of each pass and then draws each
	 * finished piece into it.
	 */
	private Canvas canvasTocho;
	/**
	 * Pieces in drawing order; a later piece is composited over an earlier one where they overlap.
	 * An empty list means no layout has been built yet.
	 */
	private ArrayList<Polygon> listaPoligonos;
	/**
	 * Layout id. While the list is empty it picks the crearLayout builder. During drawing it
	 * decides whether the plus icon sits at the stored center or at the centroid, and whether the
	 * black-border rule for ids 71 to 73 applies.
	 */
	private int layoutSeleccionado;
	/**
	 * mPaint is reused for the mask fill, the DST_IN composite and the border stroke, so its
	 * style, color and xfermode are reset at each step. mPincelFondo only carries the background
	 * shader.
	 */
	private Paint mPaint, mPincelFondo;
	/**
	 * Corner radius, in pixels, for the CornerPathEffect on every piece's outline. It is 0 after
	 * init. Layouts 71 and 73 set it to a quarter of the display width, and it keeps that value
	 * until setmRadio changes it.
	 */
	private int mRadio;
	/**
	 * Resource id the background was last built from. It starts at 0, so the first sized pass
	 * builds the background for whatever bgImage holds.
	 */
	private int bgImageAnterior;
	private int bgImage;
	/**
	 * Background at the view's size when it was built, filled with the mirrored tiling of the
	 * chosen drawable.
	 */
	private Bitmap bmFondoBase;
	/**
	 * Icon drawn centered in any piece that has no photo; decoded once in init and shared by all
	 * pieces.
	 */
	private Bitmap fotoMas;
	/**
	 * Reused path holding the outline of the piece currently being drawn; it is reset before each
	 * piece.
	 */
	private Path mPath;
	/**
	 * True once bmFrame and mask exist. It guards both the background blit and the per-piece
	 * drawing, and stops the bitmaps from being allocated again.
	 */
	private boolean inicializado;
	/**
	 * Fill color used for the mask. DST_IN keeps destination pixels scaled by the mask's alpha, so
	 * the alpha of this color sets how opaque every piece's image ends up.
	 */
	private int mColor;
	/**
	 * Border stroke color. A value of 0 is fully transparent and hides borders, except for the
	 * black outline that piece 2 of layouts 71 to 73 gets.
	 */
	private int mColorBorde;
	/**
	 * Scratch bitmap where one piece's image is drawn, clipped and outlined before being copied
	 * into bmPicture; it is erased after each piece.
	 */
	private Bitmap bmFrame;
	/**
	 * Scratch bitmap holding the filled outline of the current piece, used as an alpha mask; it is
	 * erased after each piece.
	 */
	private Bitmap mask;
	/**
	 * Composite of all pieces for the current pass, which is also the target of
	 * crearCapturaPantalla. It stays null until the first onDraw with a non-zero width.
	 */
	private Bitmap bmPicture;
	int inicioMargenL;
	int inicioMargenT;
	int inicioX;
	int inicioY;
	int xCenter;
	int yCenter;

	/**
	 * Each of the three constructors forwards to the matching View constructor and then runs init,
	 * so the starting state is the same however the view is created.
	 */
	public CollageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();

	}

	public CollageView(Context context) {
		super(context);
		init();
	}

	public CollageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Renders the whole view through draw, which runs onDraw against a canvas on bmPicture. Before
	 * the first sized onDraw has created bmPicture, the call does nothing.
	 */
	public void crearCapturaPantalla() {
		if (bmPicture != null) {
			draw(new Canvas(bmPicture));
		}
	}

	/**
	 * Builds three pieces. A wide top piece has a lower edge sloping from y 28 at the right down
	 * to 48 at the left. Below it sit two columns whose tops follow a sloped line: the left one
	 * from 52 to 42, the right one from 41 to 32. Coordinates are grid units of width/80 and
	 * height/80, so in an 800 by 1200 view x 40 is 400 px and y 48 is 720 px.
	 */
	private void crearLayout4() {
		Polygon pol1 = new Polygon(1);
		// The orientation is only stored on the polygon; nothing in this class reads it back.
		pol1.setOrientacion(Orientacion.HORIZONTAL);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 28);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 48);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 20, (getHeight() / 80f) * 78);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 52);
		pol2.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 42);
		pol2.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.crearPunto((getWidth() / 80f) * 60, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 41);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 32);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol3);

	}

	/**
	 * Layout 4 flipped top to bottom. Two top columns have sloped bottoms: the left drops from 39
	 * at x 38 to 48 at x 2, and the right rises from 38 at x 42 to 28 at x 78. One wide bottom
	 * piece has a top edge running from 52 at the left up to 32 at the right. At x 2 that leaves
	 * the 4-unit gap (52 minus 48) between the left column and the bottom piece.
	 */
	private void crearLayout5() {
		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 20, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 39);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 48);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 60, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 28);
		pol2.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 38);
		pol2.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.setOrientacion(Orientacion.HORIZONTAL);
		pol3.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 52);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 32);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol3);

	}

	/**
	 * Builds two triangles split along the main diagonal. Each starts at a point on its own
	 * slanted edge, collinear with its neighbours. pol1's edge runs along y = x + 2 through (2,4),
	 * (38,40) and (76,78). pol2's edge runs along y = x - 2 through (4,2), (42,40) and (78,76).
	 * That leaves a diagonal band 4 units tall between them.
	 */
	private void crearLayout60() {
		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 76, (getHeight() / 80f) * 78);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 4);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 40);
		pol2.crearPunto((getWidth() / 80f) * 4, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 76);
		listaPoligonos.add(pol2);

	}

	/**
	 * The anti-diagonal counterpart of layout 60. pol1 is the upper-left half, bounded by x + y =
	 * 78 through (2,76), (40,38) and (76,2). pol2 is the lower-right half, bounded by x + y = 82.
	 * The band where x + y lies between 78 and 82 is left empty.
	 */
	private void crearLayout61() {
		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 38);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 76);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 76, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 42);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 4);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		pol2.crearPunto((getWidth() / 80f) * 4, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol2);

	}

	/**
	 * Builds three pieces. A top triangle points down to (40,38) and a left triangle points right
	 * to (38,40), so their tips meet near the middle. The lower-right half, bounded by x + y = 82,
	 * takes the rest.
	 */
	private void crearLayout62() {
		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 76, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 38);
		pol1.crearPunto((getWidth() / 80f) * 4, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 40);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 4);
		pol2.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 40);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 76);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 42);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 4);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 4, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol3);

	}

	/**
	 * The upper-left half (bounded by x + y = 78) plus two triangles: one on the right pointing
	 * left to (42,40), and one at the bottom pointing up to (40,42).
	 */
	private void crearLayout63() {
		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 38);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 76);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 76, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 40);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 76);
		pol2.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 40);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 4);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 4, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 42);
		pol3.crearPunto((getWidth() / 80f) * 76, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol3);

	}

	/**
	 * A left triangle pointing to (38,40), the upper-right half bounded by y = x - 2, and a bottom
	 * triangle pointing up to (40,42).
	 */
	private void crearLayout64() {
		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 4);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 76);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 40);
		pol2.crearPunto((getWidth() / 80f) * 4, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 76);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 4, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 42);
		pol3.crearPunto((getWidth() / 80f) * 76, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol3);

	}

	/**
	 * The lower-left half bounded by y = x + 2, a top triangle pointing down to (40,38), and a
	 * right triangle pointing left to (42,40).
	 */
	private void crearLayout65() {
		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 76, (getHeight() / 80f) * 78);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 4);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 76, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 38);
		pol2.crearPunto((getWidth() / 80f) * 4, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 40);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 76);
		pol3.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 40);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 4);
		listaPoligonos.add(pol3);

	}

	/**
	 * Four triangles, one per side of the view, with tips at (38,40), (40,38), (40,42) and
	 * (42,40), so each pair of facing tips is 4 units apart across the center.
	 */
	private void crearLayout66() {
		Polygon pol1 = new Polygon(1);
		pol1.setOrientacion(Orientacion.VERTICAL);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 4);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 76);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.setOrientacion(Orientacion.HORIZONTAL);
		pol2.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 76, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 38);
		pol2.crearPunto((getWidth() / 80f) * 4, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.setOrientacion(Orientacion.HORIZONTAL);
		pol3.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 4, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 42);
		pol3.crearPunto((getWidth() / 80f) * 76, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol3);

		Polygon pol4 = new Polygon(4);
		pol4.setOrientacion(Orientacion.VERTICAL);
		pol4.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 40);
		pol4.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 76);
		pol4.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 40);
		pol4.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 4);
		listaPoligonos.add(pol4);

	}

	/**
	 * Builds three pieces. A left column has a bottom cut along x + y = 78 from (38,40) to (2,76).
	 * A bottom-right piece has a left edge cut along x + y = 82 from (4,78) to (40,42). A plain
	 * top-right rectangle spans x 42 to 78 and y 2 to 38.
	 */
	private void crearLayout67() {
		Polygon pol1 = new Polygon(1);
		pol1.setOrientacion(Orientacion.VERTICAL);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 76);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.setOrientacion(Orientacion.HORIZONTAL);
		pol2.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 78);
		pol2.crearPunto((getWidth() / 80f) * 4, (getHeight() / 80f) * 78);
		pol2.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 42);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 42);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.crearPunto((getWidth() / 80f) * 60, (getHeight() / 80f) * 2);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 38);
		pol3.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 38);
		pol3.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol3);

	}

	/**
	 * Builds three pieces. A top-left square spans 2 to 38 on both axes. A right column has its
	 * lower end cut along y = x - 2 from (42,40) to (78,76). A bottom-left piece has a right edge
	 * cut along y = x + 2 from (40,42) to (76,78).
	 */
	private void crearLayout68() {
		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 20, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 38);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 38);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.setOrientacion(Orientacion.VERTICAL);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 40);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 76);
		pol2.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 40);
		pol2.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.setOrientacion(Orientacion.HORIZONTAL);
		pol3.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 42);
		pol3.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 42);
		pol3.crearPunto((getWidth() / 80f) * 76, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol3);

	}

	/**
	 * Builds three pieces. A top-left piece has its right side cut along x + y = 78. A bottom-left
	 * square spans x 2 to 38 and y 42 to 78. A right piece has its top cut along x + y = 82 from
	 * (42,40) to (78,4).
	 */
	private void crearLayout69() {
		Polygon pol1 = new Polygon(1);
		pol1.setOrientacion(Orientacion.HORIZONTAL);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 76, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 38);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 38);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 20, (getHeight() / 80f) * 78);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 42);
		pol2.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 42);
		pol2.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.setOrientacion(Orientacion.VERTICAL);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 40);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 40);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 4);
		listaPoligonos.add(pol3);

	}

	/**
	 * Builds three pieces. A left column has its top cut along y = x + 2 from (2,4) to (38,40). A
	 * top-right piece has its left side cut along y = x - 2 from (4,2) to (40,38). A bottom-right
	 * square spans 42 to 78.
	 */
	private void crearLayout70() {
		Polygon pol1 = new Polygon(1);
		pol1.setOrientacion(Orientacion.VERTICAL);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 4);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 78);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.setOrientacion(Orientacion.HORIZONTAL);
		pol2.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 38);
		pol2.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 38);
		pol2.crearPunto((getWidth() / 80f) * 4, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.crearPunto((getWidth() / 80f) * 60, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 42);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 42);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol3);

	}

	/**
	 * A full-frame rectangle from 2 to 78 on both axes, with extra points at each side's midpoint,
	 * and an 11-point piece in the top-left area spanning x 10 to 40 and y 10 to 35. Because piece
	 * 2 is added second, it is composited on top of piece 1.
	 */
	private void crearLayout71() {
		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 78);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		// The centroid is computed from pol1's own points and stored. onDraw reads getCenter for
		// this layout when it places the plus icon.
		pol1.setCenter(pol1.centroid(pol1));
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 30, (getHeight() / 80f) * 35);
		pol2.crearPunto((getWidth() / 80f) * 20, (getHeight() / 80f) * 30);
		pol2.crearPunto((getWidth() / 80f) * 15, (getHeight() / 80f) * 30);
		pol2.crearPunto((getWidth() / 80f) * 10, (getHeight() / 80f) * 25);
		pol2.crearPunto((getWidth() / 80f) * 10, (getHeight() / 80f) * 15);
		pol2.crearPunto((getWidth() / 80f) * 15, (getHeight() / 80f) * 10);
		pol2.crearPunto((getWidth() / 80f) * 35, (getHeight() / 80f) * 10);
		pol2.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 15);
		pol2.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 25);
		pol2.crearPunto((getWidth() / 80f) * 35, (getHeight() / 80f) * 30);
		pol2.crearPunto((getWidth() / 80f) * 30, (getHeight() / 80f) * 30);
		// A fixed center at (25,20) units rather than a computed one; with an 800-pixel-wide view
		// that is x 250 px.
		pol2.setCenter(new PointF((getWidth() / 80f) * 25,
				(getHeight() / 80f) * 20));
		listaPoligonos.add(pol2);
		// Uses the display width, not the view width: on a 1080-pixel-wide screen the radius is
		// 270 px whatever size the view has. The value stays in mRadio for any layout built
		// afterwards.
		setmRadio(getResources().getDisplayMetrics().widthPixels / 4);
	}

	/**
	 * The same full-frame piece as layout 71, plus a rectangle spanning x 5 to 45 and y 5 to 30
	 * with a pointed tab reaching down to (30,40). This builder leaves mRadio as it was.
	 */
	private void crearLayout72() {

		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 78);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		pol1.setCenter(pol1.centroid(pol1));
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 30, (getHeight() / 80f) * 40);
		pol2.crearPunto((getWidth() / 80f) * 20, (getHeight() / 80f) * 30);
		pol2.crearPunto((getWidth() / 80f) * 5, (getHeight() / 80f) * 30);
		pol2.crearPunto((getWidth() / 80f) * 5, (getHeight() / 80f) * 5);
		pol2.crearPunto((getWidth() / 80f) * 45, (getHeight() / 80f) * 5);
		pol2.crearPunto((getWidth() / 80f) * 45, (getHeight() / 80f) * 30);
		pol2.crearPunto((getWidth() / 80f) * 30, (getHeight() / 80f) * 30);
		pol2.setCenter(new PointF((getWidth() / 80f) * 25,
				(getHeight() / 80f) * 20));
		listaPoligonos.add(pol2);
	}

	/**
	 * The same full-frame piece as layout 71, plus a 12-point piece in the top-left area. Its top
	 * has two rounded lobes meeting at x 25, and it narrows down to (25,35). Like layout 71, it
	 * sets the corner radius to a quarter of the display width.
	 */
	private void crearLayout73() {
		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 78);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		pol1.setCenter(pol1.centroid(pol1));
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 25, (getHeight() / 80f) * 35);
		pol2.crearPunto((getWidth() / 80f) * 10, (getHeight() / 80f) * 15);
		pol2.crearPunto((getWidth() / 80f) * 10, (getHeight() / 80f) * 10);
		pol2.crearPunto((getWidth() / 80f) * 15, (getHeight() / 80f) * 5);
		pol2.crearPunto((getWidth() / 80f) * 20, (getHeight() / 80f) * 5);
		pol2.crearPunto((getWidth() / 80f) * 25, (getHeight() / 80f) * 10);
		pol2.crearPunto((getWidth() / 80f) * 25, (getHeight() / 80f) * 15);
		pol2.crearPunto((getWidth() / 80f) * 25, (getHeight() / 80f) * 10);
		pol2.crearPunto((getWidth() / 80f) * 30, (getHeight() / 80f) * 5);
		pol2.crearPunto((getWidth() / 80f) * 35, (getHeight() / 80f) * 5);
		pol2.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 10);
		pol2.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 15);
		pol2.setCenter(new PointF((getWidth() / 80f) * 25,
				(getHeight() / 80f) * 20));
		listaPoligonos.add(pol2);
		setmRadio(getResources().getDisplayMetrics().widthPixels / 4);
	}

	/**
	 * Two tilted five-point pieces that do not touch the view's edges: one spans x 10 to 50 and y
	 * 10 to 60, the other x 50 to 75 and y 40 to 65. Outside them only the background shows. No
	 * centers are set, and onDraw places the icon at each centroid.
	 */
	private void crearLayout78() {

		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 15, (getHeight() / 80f) * 30);
		pol1.crearPunto((getWidth() / 80f) * 20, (getHeight() / 80f) * 10);
		pol1.crearPunto((getWidth() / 80f) * 50, (getHeight() / 80f) * 20);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 60);
		pol1.crearPunto((getWidth() / 80f) * 10, (getHeight() / 80f) * 50);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		// x is 52.5 units, written as 52 units plus half a unit; in an 800-pixel view that is 525
		// px.
		pol2.crearPunto(((getWidth() / 80f) * 52 + (getWidth() / 80f) * 1 / 2),
				(getHeight() / 80f) * 50);
		pol2.crearPunto((getWidth() / 80f) * 55, (getHeight() / 80f) * 40);
		pol2.crearPunto((getWidth() / 80f) * 75, (getHeight() / 80f) * 45);
		pol2.crearPunto((getWidth() / 80f) * 70, (getHeight() / 80f) * 65);
		pol2.crearPunto((getWidth() / 80f) * 50, (getHeight() / 80f) * 60);
		listaPoligonos.add(pol2);
	}

	/**
	 * A top and a bottom half split by a wavy band. pol1's lower edge runs from (78,38) through
	 * (70,48), (55,48), (40,38), (25,28) and (10,28) to (2,38). pol2's upper edge follows the same
	 * course 4 units lower. The centers (40,20) and (40,60) place the icons because onDraw uses
	 * getCenter for this layout.
	 */
	private void crearLayout82() {

		Polygon pol1 = new Polygon(1);
		pol1.setOrientacion(Orientacion.HORIZONTAL);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 38);
		pol1.crearPunto((getWidth() / 80f) * 70, (getHeight() / 80f) * 48);
		pol1.crearPunto((getWidth() / 80f) * 55, (getHeight() / 80f) * 48);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 38);
		pol1.crearPunto((getWidth() / 80f) * 25, (getHeight() / 80f) * 28);
		pol1.crearPunto((getWidth() / 80f) * 10, (getHeight() / 80f) * 28);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 38);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		pol1.setCenter(new PointF((getWidth() / 80f) * 40,
				(getHeight() / 80f) * 20));
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.setOrientacion(Orientacion.HORIZONTAL);
		pol2.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 78);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 42);
		pol2.crearPunto((getWidth() / 80f) * 10, (getHeight() / 80f) * 32);
		pol2.crearPunto((getWidth() / 80f) * 25, (getHeight() / 80f) * 32);
		pol2.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 42);
		pol2.crearPunto((getWidth() / 80f) * 55, (getHeight() / 80f) * 52);
		pol2.crearPunto((getWidth() / 80f) * 70, (getHeight() / 80f) * 52);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 42);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);

		pol2.setCenter(new PointF((getWidth() / 80f) * 40,
				(getHeight() / 80f) * 60));
		listaPoligonos.add(pol2);
	}

	/**
	 * A left and a right half split by a wavy vertical band. pol2's inner edge repeats pol1's
	 * inner edge shifted 4 units to the right: (48,10) becomes (52,10) and (28,55) becomes
	 * (32,55). The centers sit at (20,40) and (60,40).
	 */
	private void crearLayout83() {

		Polygon pol1 = new Polygon(1);
		pol1.setOrientacion(Orientacion.VERTICAL);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 48, (getHeight() / 80f) * 10);
		pol1.crearPunto((getWidth() / 80f) * 48, (getHeight() / 80f) * 25);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 28, (getHeight() / 80f) * 55);
		pol1.crearPunto((getWidth() / 80f) * 28, (getHeight() / 80f) * 70);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 78);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		pol1.setCenter(new PointF((getWidth() / 80f) * 20,
				(getHeight() / 80f) * 40));
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.setOrientacion(Orientacion.VERTICAL);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 40);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		pol2.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 78);
		pol2.crearPunto((getWidth() / 80f) * 32, (getHeight() / 80f) * 70);
		pol2.crearPunto((getWidth() / 80f) * 32, (getHeight() / 80f) * 55);
		pol2.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 40);
		pol2.crearPunto((getWidth() / 80f) * 52, (getHeight() / 80f) * 25);
		pol2.crearPunto((getWidth() / 80f) * 52, (getHeight() / 80f) * 10);
		pol2.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		pol2.setCenter(new PointF((getWidth() / 80f) * 60,
				(getHeight() / 80f) * 40));
		listaPoligonos.add(pol2);
	}

	/**
	 * A center piece built from circle points, plus four corner pieces whose inner edges copy
	 * quarter arcs of that circle's point list.
	 */
	private void crearLayout84() {

		// The gap between the circle and the corner pieces: 2 grid units per axis, which in an 800
		// by 1200 view is 20 px across and 30 px down.
		float[] dstConst = {
				(getWidth() / 80f) * 2,
				(getHeight() / 80f) * 2
		};
		Polygon pol1 = new Polygon(1);
		// The loops below read indices 0 to 99 of the list this produces. The third argument is
		// integer arithmetic: in an 810-pixel view it gives 10 * 80 / 4 = 200, while the float
		// expression before it gives 202.5.
		pol1.dibujarPuntosCirculo(100, (getWidth() / 80f) * 20,
				(getWidth() / 80) * 80 / 4, new PointF(
						(getWidth() / 80f) * 40, (getHeight() / 80f) * 40));
		pol1.setCenter(pol1.centroid(pol1));
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.setOrientacion(Orientacion.VERTICAL);
		pol2.crearPunto((getWidth() / 80f) * 20, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 2);
		// Copies indices 75 down to 50 (26 points) in reverse order, each moved 2 units left and 2
		// units up by dstConst.
		for (int i = 75; i >= 50; i--) {
			pol2.crearPunto(pol1.getPuntos().get(i).x - (dstConst[0]),
					(pol1.getPuntos().get(i).y - dstConst[1]));
		}
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 38);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		// onDraw uses getCenter for layout 84, so each corner piece gets an explicit center;
		// (15,15) sits inside the top-left corner area.
		pol2.setCenter(new PointF((getWidth() / 80f) * 15,
				(getHeight() / 80f) * 15));
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.setOrientacion(Orientacion.VERTICAL);
		pol3.crearPunto((getWidth() / 80f) * 60, (getHeight() / 80f) * 2);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 38);
		// Reads 26 points in the order 0, 99, 98, ..., 75. At i == 100 the index is swapped to 0
		// for the read and restored to 100 afterwards, so the decrement goes on from 99. Each
		// point is moved 2 units right and 2 units up.
		for (int i = 100; i >= 75; i--) {
			// index 100 wraps around to the first point of the circle
			if (i == 100) {
				i = 0;
			}
			pol3.crearPunto(pol1.getPuntos().get(i).x + dstConst[0],
					pol1.getPuntos().get(i).y - dstConst[1]);
			if (i == 0) {
				i = 100;
			}
		}
		pol3.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 2);
		pol3.setCenter(new PointF((getWidth() / 80f) * 65,
				(getHeight() / 80f) * 15));
		listaPoligonos.add(pol3);

		Polygon pol4 = new Polygon(4);
		pol4.crearPunto((getWidth() / 80f) * 20, (getHeight() / 80f) * 78);
		pol4.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		pol4.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 42);
		// Indices 50 down to 25, each moved 2 units left and 2 units down.
		for (int i = 50; i >= 25; i--) {
			pol4.crearPunto(pol1.getPuntos().get(i).x - dstConst[0],
					pol1.getPuntos().get(i).y + dstConst[1]);
		}
		pol4.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 78);
		pol4.setCenter(new PointF((getWidth() / 80f) * 15,
				(getHeight() / 80f) * 65));
		listaPoligonos.add(pol4);

		Polygon pol5 = new Polygon(5);
		pol5.crearPunto((getWidth() / 80f) * 60, (getHeight() / 80f) * 78);
		pol5.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 78);
		// Indices 25 down to 0, each moved 2 units right and 2 units down. Index 0 is also the
		// first point pol3 read, but pol3 moved it up instead of down.
		for (int i = 25; i >= 0; i--) {
			pol5.crearPunto(pol1.getPuntos().get(i).x + dstConst[0],
					pol1.getPuntos().get(i).y + dstConst[1]);

		}
		pol5.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 42);
		pol5.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		pol5.setCenter(new PointF((getWidth() / 80f) * 65,
				(getHeight() / 80f) * 65));
		listaPoligonos.add(pol5);

	}

	/**
	 * The same circle as layout 84 in the middle, with one piece on the left and one on the right
	 * whose inner edges follow half of the circle's point list.
	 */
	private void crearLayout85() {

		float[] dstConst = {
				(getWidth() / 80f) * 2,
				(getHeight() / 80f) * 2
		};
		Polygon pol1 = new Polygon(1);
		pol1.dibujarPuntosCirculo(100, (getWidth() / 80f) * 20,
				(getWidth() / 80) * 80 / 4, new PointF(
						(getWidth() / 80f) * 40, (getHeight() / 80f) * 40));
		pol1.setCenter(pol1.centroid(pol1));
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 40);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 2);
		// Reads 51 points, from 75 down to 25. For example, index 60 is moved 2 units left and up,
		// and index 40 is moved 2 units left and down, so the edge bends at index 50.
		for (int i = 75; i >= 25; i--) {
			if (i > 50) {
				pol2.crearPunto(pol1.getPuntos().get(i).x - dstConst[0],
						pol1.getPuntos().get(i).y - dstConst[1]);
			} else {
				pol2.crearPunto(pol1.getPuntos().get(i).x - dstConst[0],
						pol1.getPuntos().get(i).y + dstConst[1]);
			}
		}
		pol2.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 78);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		pol2.setCenter(new PointF((getWidth() / 80f) * 10,
				(getHeight() / 80f) * 40));
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 40);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 78);
		// Indices 25 down to 0, each moved 2 units right and 2 units down.
		for (int i = 25; i >= 0; i--) {
			pol3.crearPunto(pol1.getPuntos().get(i).x + dstConst[0],
					pol1.getPuntos().get(i).y + dstConst[1]);

		}
		// Reads 0, 99, ..., 75, each moved 2 units right and up. Index 0 was already read by the
		// previous loop with a downward shift, so the edge steps 4 units vertically at that point.
		for (int i = 100; i >= 75; i--) {
			// index 100 wraps around to the first point of the circle
			if (i == 100) {
				i = 0;
			}
			pol3.crearPunto(pol1.getPuntos().get(i).x + dstConst[0],
					pol1.getPuntos().get(i).y - dstConst[1]);
			if (i == 0) {
				i = 100;
			}
		}
		pol3.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 2);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		pol3.setCenter(new PointF((getWidth() / 80f) * 70,
				(getHeight() / 80f) * 40));
		listaPoligonos.add(pol3);
	}

	/**
	 * Builds four pieces. A large top-left piece has a slanted cut through (38,2), (53,25) and
	 * (24,53). The large bottom-right piece faces it with edges from (42,78) through (27,55) and
	 * (56,27) to (78,27). Two small pieces fill the top-right and bottom-left corners.
	 */
	private void crearLayout86() {

		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 25);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 53, (getHeight() / 80f) * 25);
		pol1.crearPunto((getWidth() / 80f) * 24, (getHeight() / 80f) * 53);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 53);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 60, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 23);
		pol2.crearPunto((getWidth() / 80f) * 56, (getHeight() / 80f) * 23);
		pol2.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.crearPunto((getWidth() / 80f) * 20, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 57);
		pol3.crearPunto((getWidth() / 80f) * 24, (getHeight() / 80f) * 57);
		pol3.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol3);

		Polygon pol4 = new Polygon(4);
		pol4.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 50);
		pol4.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		pol4.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 78);
		pol4.crearPunto((getWidth() / 80f) * 27, (getHeight() / 80f) * 55);
		pol4.crearPunto((getWidth() / 80f) * 56, (getHeight() / 80f) * 27);
		pol4.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 27);
		listaPoligonos.add(pol4);

	}

	/**
	 * Builds four five-point pieces around two slanted cuts. One cut climbs from the left side
	 * (around y 28 to 32) toward x 33 to 34. The other runs steeply from the top near x 32 down to
	 * the bottom near x 48. Facing edges are a few units apart.
	 */
	private void crearLayout87() {

		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 15, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 28, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 33, (getHeight() / 80f) * 18);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 28);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 25);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 48);
		pol2.crearPunto((getWidth() / 80f) * 47, (getHeight() / 80f) * 58);
		pol2.crearPunto((getWidth() / 80f) * 32, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 55);
		pol3.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 32);
		pol3.crearPunto((getWidth() / 80f) * 34, (getHeight() / 80f) * 22);
		pol3.crearPunto((getWidth() / 80f) * 48, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol3);

		Polygon pol4 = new Polygon(4);
		pol4.crearPunto((getWidth() / 80f) * 65, (getHeight() / 80f) * 78);
		pol4.crearPunto((getWidth() / 80f) * 52, (getHeight() / 80f) * 78);
		pol4.crearPunto((getWidth() / 80f) * 48, (getHeight() / 80f) * 62);
		pol4.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 52);
		pol4.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol4);
	}

	/**
	 * Builds four five-point pieces in a pinwheel. The large top-left and bottom-right pieces have
	 * steep slanted inner edges: (48,2) to (35,53), and (46,27) to (32,78). Smaller pieces fill
	 * the top-right and bottom-left corners.
	 */
	private void crearLayout88() {

		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 25, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 48, (getHeight() / 80f) * 2);
		pol1.crearPunto((getWidth() / 80f) * 35, (getHeight() / 80f) * 53);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 48);
		pol1.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 15);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 28);
		pol2.crearPunto((getWidth() / 80f) * 47, (getHeight() / 80f) * 23);
		pol2.crearPunto((getWidth() / 80f) * 52, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 65);
		pol3.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 52);
		pol3.crearPunto((getWidth() / 80f) * 34, (getHeight() / 80f) * 57);
		pol3.crearPunto((getWidth() / 80f) * 28, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol3);

		Polygon pol4 = new Polygon(4);
		pol4.crearPunto((getWidth() / 80f) * 55, (getHeight() / 80f) * 78);
		pol4.crearPunto((getWidth() / 80f) * 32, (getHeight() / 80f) * 78);
		pol4.crearPunto((getWidth() / 80f) * 46, (getHeight() / 80f) * 27);
		pol4.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 32);
		pol4.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol4);

	}

	/**
	 * A central diamond with tips at (40,20), (50,40), (40,60) and (30,40) and a point between
	 * each pair of tips, plus four corner pieces. Each corner piece's inner edge runs parallel to
	 * a diamond edge, offset by 2 units on each axis. For example, pol2 goes from (38,18) to
	 * (28,38), beside the diamond edge from (40,20) to (30,40).
	 */
	private void crearLayout89() {

		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 45, (getHeight() / 80f) * 30);
		pol1.crearPunto((getWidth() / 80f) * 50, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 45, (getHeight() / 80f) * 50);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 60);
		pol1.crearPunto((getWidth() / 80f) * 35, (getHeight() / 80f) * 50);
		pol1.crearPunto((getWidth() / 80f) * 30, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 35, (getHeight() / 80f) * 30);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 20);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 20, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 18);
		pol2.crearPunto((getWidth() / 80f) * 28, (getHeight() / 80f) * 38);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 38);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.crearPunto((getWidth() / 80f) * 60, (getHeight() / 80f) * 2);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		pol3.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 38);
		pol3.crearPunto((getWidth() / 80f) * 52, (getHeight() / 80f) * 38);
		pol3.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 18);
		pol3.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol3);

		Polygon pol4 = new Polygon(4);
		pol4.crearPunto((getWidth() / 80f) * 20, (getHeight() / 80f) * 78);
		pol4.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		pol4.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 42);
		pol4.crearPunto((getWidth() / 80f) * 28, (getHeight() / 80f) * 42);
		pol4.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 62);
		pol4.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol4);

		Polygon pol5 = new Polygon(5);
		pol5.crearPunto((getWidth() / 80f) * 60, (getHeight() / 80f) * 78);
		pol5.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 78);
		pol5.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 62);
		pol5.crearPunto((getWidth() / 80f) * 52, (getHeight() / 80f) * 42);
		pol5.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 42);
		pol5.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol5);
	}

	/**
	 * A central diamond with tips at (40,12), (68,40), (40,68) and (12,40), plus four corner
	 * pieces. Each corner's inner edge is parallel to the nearest diamond edge. For example, pol2
	 * runs along x + y = 48 from (46,2) to (10,38), while the diamond edge lies on x + y = 52.
	 */
	private void crearLayout90() {

		Polygon pol1 = new Polygon(1);
		pol1.crearPunto((getWidth() / 80f) * 25, (getHeight() / 80f) * 27);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 12);
		pol1.crearPunto((getWidth() / 80f) * 55, (getHeight() / 80f) * 27);
		pol1.crearPunto((getWidth() / 80f) * 68, (getHeight() / 80f) * 40);
		pol1.crearPunto((getWidth() / 80f) * 55, (getHeight() / 80f) * 53);
		pol1.crearPunto((getWidth() / 80f) * 40, (getHeight() / 80f) * 68);
		pol1.crearPunto((getWidth() / 80f) * 25, (getHeight() / 80f) * 53);
		pol1.crearPunto((getWidth() / 80f) * 12, (getHeight() / 80f) * 40);
		listaPoligonos.add(pol1);

		Polygon pol2 = new Polygon(2);
		pol2.crearPunto((getWidth() / 80f) * 19, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 46, (getHeight() / 80f) * 2);
		pol2.crearPunto((getWidth() / 80f) * 10, (getHeight() / 80f) * 38);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 30);
		pol2.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol2);

		Polygon pol3 = new Polygon(3);
		pol3.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 69);
		pol3.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 34);
		pol3.crearPunto((getWidth() / 80f) * 38, (getHeight() / 80f) * 70);
		pol3.crearPunto((getWidth() / 80f) * 30, (getHeight() / 80f) * 78);
		pol3.crearPunto((getWidth() / 80f) * 2, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol3);

		Polygon pol4 = new Polygon(4);
		pol4.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 19);
		pol4.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 46);
		pol4.crearPunto((getWidth() / 80f) * 42, (getHeight() / 80f) * 10);
		pol4.crearPunto((getWidth() / 80f) * 50, (getHeight() / 80f) * 2);
		pol4.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 2);
		listaPoligonos.add(pol4);

		Polygon pol5 = new Polygon(5);
		pol5.crearPunto((getWidth() / 80f) * 69, (getHeight() / 80f) * 78);
		pol5.crearPunto((getWidth() / 80f) * 34, (getHeight() / 80f) * 78);
		pol5.crearPunto((getWidth() / 80f) * 70, (getHeight() / 80f) * 42);
		pol5.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 50);
		pol5.crearPunto((getWidth() / 80f) * 78, (getHeight() / 80f) * 78);
		listaPoligonos.add(pol5);
	}

	/**
	 * Builds a new view-sized background bitmap, so it needs a non-zero width and height;
	 * Bitmap.createBitmap rejects zero dimensions. The decoded drawable is copied to a mutable
	 * ARGB_8888 bitmap and used as a MIRROR-tiled shader. drawPaint then covers the whole bitmap,
	 * repeating the image mirrored wherever it is smaller than the view. A resource that
	 * BitmapFactory cannot decode makes decodeResource return null, and the copy call then throws.
	 * Calling this directly does not update bgImage.
	 */
	public void drawBackground(int bgImage) {

		bmFondoBase = Bitmap
				.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Bitmap bmFondo = BitmapFactory.decodeResource(this.getResources(),
				bgImage);
		bmFondo = bmFondo.copy(Bitmap.Config.ARGB_8888, true);
		mPincelFondo.setShader(new BitmapShader(bmFondo, Shader.TileMode.MIRROR,
				Shader.TileMode.MIRROR));
		Canvas canvasCuadro = new Canvas(bmFondoBase);
		canvasCuadro.drawPaint(mPincelFondo);
	}

	/**
	 * Appends one closed outline to the given path, so the caller resets the path first. With
	 * fewer than 2 points nothing is added: the mask stays empty, DST_IN then erases the whole
	 * frame, and that piece shows nothing. For points A, B, C, D the path is moveTo A, lineTo A,
	 * B, C, D, then close from D back to A. The first lineTo has zero length.
	 */
	private void drawPolygon(Path polygonPath, Polygon poly) {
		if (poly.getCantidadPuntos() < 2) {
			return;
		}
		polygonPath.moveTo(poly.getPuntos().get(0).x, poly.getPuntos().get(0).y);
		int len = poly.getCantidadPuntos();
		for (int i = 0; i < len; i++) {
			polygonPath.lineTo(poly.getPuntos().get(i).x, poly.getPuntos()
					.get(i).y);

		}
		polygonPath.close();

	}

	/**
	 * Returns the requested background id, which the view may not have drawn yet.
	 */
	public int getBgImage() {
		return bgImage;
	}

	/**
	 * Returns the composite from the most recent pass, or null before the first sized onDraw. Its
	 * contents are cleared at the start of every onDraw.
	 */
	public Bitmap getBmPicture() {
		return bmPicture;
	}

	public int getLayoutSeleccionado() {
		return layoutSeleccionado;
	}

	/**
	 * Returns the live list rather than a copy. Changes show up on the next pass, and clearing it
	 * makes the next onDraw rebuild the layout from layoutSeleccionado.
	 */
	public ArrayList<Polygon> getListaPoligonos() {
		return listaPoligonos;
	}

	public int getmColor() {
		return mColor;
	}

	public int getmColorBorde() {
		return mColorBorde;
	}

	public int getmRadio() {
		return mRadio;
	}

	/**
	 * Resets every field to its starting state. Leaving inicializado false makes the first sized
	 * onDraw allocate the bitmaps.
	 */
	private void init() {
		// Android resource ids are non-zero, so this differs from bgImageAnterior's initial 0 and
		// the first sized pass builds the background.
		setBgImage(R.drawable.bgblanco);
		listaPoligonos = new ArrayList<Polygon>();
		layoutSeleccionado = 0;
		mRadio = 0;
		mColor = 0xFFFF8C00;
		mColorBorde = 0xFFFF8C00;
		mPaint = new Paint();
		mPincelFondo = new Paint();
		fotoMas = BitmapFactory.decodeResource(getResources(), R.drawable.mas);
		// Integer division comes before the float conversion: a 1080-pixel display gives a
		// 10-pixel stroke, and 1199 pixels gives 11.
		mPaint.setStrokeWidth(getResources().getDisplayMetrics().widthPixels / 100);
		mPaint.setAntiAlias(true);

		mPath = new Path();
		inicializado = false;
	}

	/**
	 * Paints, in order, the background, each piece clipped to its outline with a border, and
	 * finally the composite from bmPicture. A pass that finds the list empty builds the layout
	 * instead.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		// Clears the target and bmPicture so nothing from the previous pass shows through
		// transparent areas.
		canvas.drawColor(0, PorterDuff.Mode.CLEAR);
		if (canvasTocho != null) {
			canvasTocho.drawColor(0, PorterDuff.Mode.CLEAR);
		}
		// A new effect is created each pass so a changed mRadio takes effect. The same rounding
		// applies to both the mask fill and the border stroke.
		mPaint.setPathEffect(new CornerPathEffect(mRadio));
		mPaint.setColor(mColor);
		// Bitmaps cannot be created with zero width, so nothing is allocated or drawn until layout
		// has given the view a size.
		if (getWidth() > 0) {
			// The bitmaps are sized once, at the first pass with a width; later passes reuse them
			// at that size even if the view's size changes.
			if (!inicializado) {
				bmFrame = Bitmap
						.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
				mask = Bitmap.createBitmap(getWidth(), getHeight(),
						Bitmap.Config.ARGB_8888);

				bmPicture = Bitmap.createBitmap(getWidth(), getHeight(),
						Bitmap.Config.ARGB_8888);
				canvasTocho = new Canvas(bmPicture);

				if (bmFrame != null && mask != null) {
					inicializado = true;
				}

			}
			// The background is rebuilt only when the requested id differs from the one last
			// drawn, so repeated passes reuse bmFondoBase.
			if (bgImage != bgImageAnterior) {
				drawBackground(bgImage);
				bgImageAnterior = bgImage;
			}
			// The background goes onto the screen canvas first; the pieces are drawn over it later
			// from bmPicture.
			if (bmFondoBase != null && inicializado) {
				canvas.drawBitmap(bmFondoBase, new Rect(0, 0, getWidth(),
						getHeight()), new Rect(0, 0, getWidth(), getHeight()),
						null);
			}
			// An empty list triggers building a layout. The pass that builds the polygons draws
			// only the background and asks for the next onDraw, where they first appear. Layout
			// ids without a case leave the list empty, so the switch runs again on every draw.
			// Changing layoutSeleccionado has no effect while the list still holds polygons.
			if (listaPoligonos.size() != 0) {
				for (Polygon p : listaPoligonos) {

					// The previous piece left the paint in STROKE mode with the border color, so
					// fill style is restored before building the mask.
					mPaint.setStyle(Paint.Style.FILL);
					mPath.reset();
					drawPolygon(mPath, p);
					if (inicializado) {
						// The mask receives the filled outline in mColor, rounded by the corner
						// effect, on a fresh Canvas over the shared mask bitmap.
						Canvas can = new Canvas(mask);
						can.drawPath(mPath, mPaint);

						// The mode is set before the photo is drawn, but the photo and icon use a
						// null paint, so it only affects the mask draw further down.
						mPaint.setXfermode(new PorterDuffXfermode(
								PorterDuff.Mode.DST_IN));

						Canvas c = new Canvas(bmFrame);
						// The photo's bitmap is drawn unscaled at the origin, so its pixels must
						// already line up with this piece's place in the view.
						if (p.getPhoto() != null) {
							c.drawBitmap(p.getPhoto().getBitmapPhotoAux(),
									0.0f, 0.0f, null);
						} else {
							// The layouts listed here set explicit centers in their builders. The
							// others place the icon at the computed centroid. For example, a
							// 96-pixel icon with its center at (400,300) is drawn from (352,252).
							switch (layoutSeleccionado) {
							case 71:
							case 72:
							case 73:
							case 82:
							case 83:
							case 84:
							case 85:
								c.drawBitmap(fotoMas, p.getCenter().x
										- (fotoMas.getWidth() / 2), p
										.getCenter().y
										- (fotoMas.getHeight() / 2), null);
								break;
							default:
								c.drawBitmap(fotoMas, Polygon.centroid(p).x
										- (fotoMas.getWidth() / 2),
										Polygon.centroid(p).y
												- (fotoMas.getHeight() / 2),
										null);
								break;
							}

						}

						// DST_IN keeps bmFrame's pixels only where the mask has alpha, scaled by
						// that alpha, which cuts the photo or icon to the piece's outline.
						c.drawBitmap(mask, 0, 0, mPaint);
						// The transfer mode is cleared so the border stroke below paints normally
						// instead of erasing.
						mPaint.setXfermode(null);

						// The border is drawn after clipping, so the cut does not remove it. The
						// stroke is centered on the outline, so half its width lies outside the
						// piece.
						mPaint.setStyle(Paint.Style.STROKE);
						mPaint.setColor(mColorBorde);
						// Only when the border color is 0: piece 2 of layouts 71, 72 and 73, which
						// lies over the full-frame piece 1, gets an opaque black outline, while
						// other pieces keep the transparent one.
						if (mColorBorde == 0) {
							if (layoutSeleccionado > 70 && layoutSeleccionado < 74) {
								if (p.getId() == 2) {
									mPaint.setColor(0xFF000000);
								}
							}
						}
						c.drawPath(mPath, mPaint);
						// The fill color is restored so the next piece's mask is filled in mColor
						// again.
						mPaint.setColor(mColor);
						// Copies the finished piece into the composite, over any earlier pieces.
						canvasTocho.drawBitmap(bmFrame,
								new Rect(0, 0, getWidth(), getHeight()),
								new Rect(0, 0, getWidth(), getHeight()), null);
						// Both scratch bitmaps are wiped; otherwise the next piece's mask would
						// still hold this outline and its frame this image.
						bmFrame.eraseColor(Color.TRANSPARENT);
						mask.eraseColor(Color.TRANSPARENT);

					}

				}

				// The composite of all pieces goes over the background already drawn on the screen
				// canvas.
				canvas.drawBitmap(bmPicture, 0, 0, null);
			} else {
				switch (layoutSeleccionado) {
				case 4:
					crearLayout4();
					break;
				case 5:
					crearLayout5();
					break;
				case 60:
					crearLayout60();
					break;
				case 61:
					crearLayout61();
					break;
				case 62:
					crearLayout62();
					break;
				case 63:
					crearLayout63();
					break;
				case 64:
					crearLayout64();
					break;
				case 65:
					crearLayout65();
					break;
				case 66:
					crearLayout66();
					break;
				case 67:
					crearLayout67();
					break;
				case 68:
					crearLayout68();
					break;
				case 69:
					crearLayout69();
					break;
				case 70:
					crearLayout70();
					break;
				case 71:
					crearLayout71();
					break;
				case 72:
					crearLayout72();
					break;
				case 73:
					crearLayout73();
					break;
				case 78:
					crearLayout78();
					break;
				case 82:
					crearLayout82();
					break;
				case 83:
					crearLayout83();
					break;
				case 84:
					crearLayout84();
					break;
				case 85:
					crearLayout85();
					break;
				case 86:
					crearLayout86();
					break;
				case 87:
					crearLayout87();
					break;
				case 88:
					crearLayout88();
					break;
				case 89:
					crearLayout89();
					break;
				case 90:
					crearLayout90();
					break;

				default:
					break;
				}
				if (listaPoligonos.size() != 0) {
					invalidate();
				}

			}
		}
		super.onDraw(canvas);
	}

	/**
	 * Requests no redraw. The new id is applied on the next onDraw if it differs from the last one
	 * drawn; setting the same id again does nothing.
	 */
	public void setBgImage(int bgImage) {
		this.bgImage = bgImage;
	}

	/**
	 * Requests no redraw and leaves the polygon list as it is. The new id takes effect at once for
	 * the pieces already in the list, changing where their icons sit and whether the black-border
	 * rule applies. Building the new layout also needs an empty list and another pass.
	 */
	public void setLayoutSeleccionado(int layoutSeleccionado) {
		this.layoutSeleccionado = layoutSeleccionado;
	}

	/**
	 * Stores the caller's list itself, so later changes to it appear on the next pass. onDraw
	 * calls size() on it, so it must not be null.
	 */
	public void setListaPoligonos(
			ArrayList<Polygon> listaPoligonos) {
		this.listaPoligonos = listaPoligonos;
	}

	/**
	 * Its alpha is the mask's alpha: at 0x80 alpha every piece's image is kept at about half
	 * opacity, and at 0 every piece is erased entirely.
	 */
	public void setmColor(int mColor) {
		this.mColor = mColor;
	}

	/**
	 * A value of 0 hides all borders except the black outline given to piece 2 of layouts 71 to
	 * 73.
	 */
	public void setmColorBorde(int mColorBorde) {
		this.mColorBorde = mColorBorde;
	}

	/**
	 * The radius in pixels applies to every piece from the next pass on, because onDraw creates a
	 * new CornerPathEffect each time.
	 */
	public void setmRadio(int mRadio) {
		this.mRadio = mRadio;
	}
}
