package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Builds the preset collage layouts. Every frame is sized and placed in twelfths of lpParent, so
 * lpParent.width and height must already hold real pixel sizes; MATCH_PARENT or WRAP_CONTENT would
 * give zero or negative frames. Each call only adds views to mParent and shapes to poligonos and
 * never removes any.
 */
public class CrearLayouts {

	private FrameLayout mParent;

	public ArrayList<Polygon> poligonos;

	private Context mContext;

	private FrameLayout.LayoutParams lpParent;
	
	/**
	 * Drag state written on ACTION_DOWN and read on ACTION_MOVE. It is shared by every pivot of
	 * this instance, so a second drag starting mid-gesture would overwrite it.
	 */
	int inicioMargenL,inicioMargenT,inicioX,inicioY;

	/**
	 * One shaped frame with a draggable pivot on one of its vertices, hidden at first.
	 */
	public void crearLayout72() {
		FrameLayout fr1 = new FrameLayout(this.mContext);
		fr1.setTag("frame1");
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 6f),
				(int) (this.lpParent.height / 12f * 6f),
				android.view.Gravity.TOP);
		// The twelfth is truncated before it is multiplied, unlike the size above. With width 1000
		// that is 83 * 2 = 166, while the size is (int)(83.33 * 6) = 500.
		lpFr1.leftMargin = (int) (this.lpParent.width / 12f) * 2;
		lpFr1.topMargin = (int) (this.lpParent.height / 12f) * 2;
		fr1.setLayoutParams(lpFr1);
		Polygon pol1 = new Polygon(1);

		// Points are in the frame's own coordinates and pulled inward by 1/80 of the screen, e.g.
		// 1080 / 80 = 13 px with integer division. This first point (7/12, 11/12 of the frame) is
		// the vertex the pivot is centred on below.
		pol1.crearPunto(lpFr1.width / 12 * 7 + this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr1.height / 12 * 11 + this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol1.crearPunto(lpFr1.width / 12 * 5 + this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr1.height / 12 * 9 + this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol1.crearPunto(this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr1.height / 12 * 9 + this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol1.crearPunto(this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol1.crearPunto(lpFr1.width - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol1.crearPunto(lpFr1.width - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr1.height / 12 * 9 + this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol1.crearPunto(lpFr1.width / 12 * 7 + this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr1.height / 12 * 9 + this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		this.poligonos.add(pol1);
		crearFondoFormasLayout(fr1, lpFr1, pol1);

		final Pivote piv1 = new Pivote(this.mContext);
		piv1.setTag("pivote1");

		final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				android.view.Gravity.TOP);
		// Centres the pivot on the polygon's first vertex by subtracting half of the pivot's
		// reported size.
		lpPiv1.leftMargin = lpFr1.leftMargin + lpFr1.width / 12 * 7
				- piv1.getmWidth() / 2;
		lpPiv1.topMargin = lpFr1.topMargin + lpFr1.height / 12 * 11
				- piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.TODO);
		// dragging the pivot moves the shaped frame along with it
		piv1.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
						.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					
					// Raw screen coordinates are stored because the pivot itself moves under the
					// finger, which would shift view-relative coordinates.
					inicioMargenL =layoutparams.leftMargin ;
					inicioMargenT= layoutparams.topMargin;

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						
						inicioX= (int) event.getRawX();
						inicioY= (int) event.getRawY();

					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");

				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {

						int x= (int) event.getRawX();
						int y= (int) event.getRawY();
					    // New margin = start margin + finger travel since ACTION_DOWN. A 40 px
					    // drag right from a margin of 300 gives 340.
					    layoutparams.leftMargin =inicioMargenL + ( x-inicioX);
					    layoutparams.topMargin=inicioMargenT + ( y-inicioY);
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						
						lpFr1.leftMargin = layoutparams.leftMargin+ ((Pivote)v).getmWidth()/2;
						// Reverses the placement above, so the frame keeps its 7/12, 11/12 vertex
						// under the pivot's centre.
						lpFr1.leftMargin = lpPiv1.leftMargin-lpFr1.width / 12 * 7
								+ piv1.getmWidth() / 2;
						lpFr1.topMargin = lpPiv1.topMargin-lpFr1.height / 12 * 11
								+ piv1.getmHeight() / 2;
					}

					// Runs on every move after the margins change, so it always gets the current
					// position. lpFr1 is the object already set on fr1, so its margins change in
					// place.
					crearFondoFormasLayout(fr1, lpFr1,pol1);
				}
				// Consuming ACTION_DOWN is what makes the later MOVE and UP events arrive at this
				// listener.
				return true;
			}
		});

		this.mParent.addView(fr1);
		this.mParent.addView(piv1);

		// An invisible view receives no touches from its parent, so the drag works only after the
		// pivot is made visible.
		piv1.setVisibility(View.INVISIBLE);
	}

	/**
	 * A full-size square background with a shaped frame and its pivot on top.
	 */
	public void crearLayout73() {
		// Imagen 1
		FrameLayout fr1 = new FrameLayout(this.mContext);
		fr1.setTag("frame1");
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(this.lpParent.width,
				this.lpParent.height, android.view.Gravity.TOP);
		lpFr1.leftMargin = 0;
		lpFr1.topMargin = 0;
		fr1.setLayoutParams(lpFr1);
		// Set before each crearFondo call in this layout. With a 1080 px screen it is 270.
		this.setmRadio(this.mContext.getResources().getDisplayMetrics().widthPixels / 4);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(this.mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 6f),
				(int) (this.lpParent.height / 12f * 6f),
				android.view.Gravity.TOP);
		lpFr2.leftMargin = (int) (this.lpParent.width / 12f) * 2;
		lpFr2.topMargin = (int) (this.lpParent.height / 12f) * 2;
		fr2.setLayoutParams(lpFr2);

		// These inset points are subtracted, where layout 72 adds them. The pivot vertex is at
		// (6/12, 11/12) of the frame.
		Polygon pol2 = new Polygon(2);
		pol2.crearPunto(lpFr2.width / 12 * 6 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 11 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 6 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 10 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 4 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 8 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 2 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 6 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 1 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 4 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 1 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 2 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 3 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 1 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 5 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 1 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 6 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 3 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 6 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 4 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 6 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 3 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 7 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 1 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 9 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 1 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 11 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 2 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 11 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 4 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 10 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 6 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 8 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 8 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 6 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 10 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		this.poligonos.add(pol2);
		this.setmRadio(this.mContext.getResources().getDisplayMetrics().widthPixels / 4);
		crearFondoFormasLayout(fr2, lpFr2,pol2);

		final Pivote piv1 = new Pivote(this.mContext);
		piv1.setTag("pivote1");

		final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				android.view.Gravity.TOP);
		// Centres the pivot on pol2's first vertex. The drag handler below uses the same 6/12,
		// 11/12 offsets in reverse.
		lpPiv1.leftMargin = lpFr2.leftMargin + lpFr2.width / 12 * 6
				- piv1.getmWidth() / 2;
		lpPiv1.topMargin = lpFr2.topMargin + lpFr2.height / 12 * 11
				- piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.TODO);
		// dragging the pivot moves the shaped frame along with it
		piv1.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
						.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					
					inicioMargenL =layoutparams.leftMargin ;
					inicioMargenT= layoutparams.topMargin;

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						
						inicioX= (int) event.getRawX();
						inicioY= (int) event.getRawY();

					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");

				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {

						int x= (int) event.getRawX();
						int y= (int) event.getRawY();
					    layoutparams.leftMargin =inicioMargenL + ( x-inicioX);
					    layoutparams.topMargin=inicioMargenT + ( y-inicioY);
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						
						lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth() / 2;
						lpFr2.leftMargin = lpPiv1.leftMargin
								- lpFr2.width / 12 * 6 + piv1.getmWidth() / 2;
						lpFr2.topMargin = lpPiv1.topMargin
								- lpFr2.height / 12 * 11
								+ piv1.getmHeight() / 2;
					}

					// Reset on every move, just as before the first build, so the shape is always
					// built with the same value.
					CrearLayouts.this.setmRadio(CrearLayouts.this.mContext.getResources().getDisplayMetrics().widthPixels / 4);
					CrearLayouts.this.crearFondoFormasLayout(fr2, lpFr2,pol2);
				}
				return true;
			}
		});

		// The explicit indices set the drawing order: the background is at the bottom, the shaped
		// frame is over it, and the pivot is on top where it can be touched.
		this.mParent.addView(fr1, 0);
		this.mParent.addView(fr2, 1);
		this.mParent.addView(piv1, 2);
		piv1.setVisibility(View.INVISIBLE);

	}

	/**
	 * Two equal frames stacked in the middle column. With a 1200 px height a row is 100, so both
	 * are 450 tall at tops 100 and 600, leaving a 50 px gap.
	 */
	public void crearLayout74() {

		FrameLayout fr1 = new FrameLayout(this.mContext);
		fr1.setTag("frame1");
		// The height truncates the twelfth first and then multiplies by 4.5: (int)(100.0) * 4.5 =
		// 450. A height of 1000 gives 83 * 4.5 = 373.
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 4f),
				(int) ((int) (this.lpParent.height / 12f) * 4.5f),
				android.view.Gravity.TOP);
		lpFr1.leftMargin = (int) (this.lpParent.width / 12f * 4f);
		lpFr1.topMargin = (int) (this.lpParent.height / 12f) * 1;
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(this.mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 4f),
				(int) ((int) (this.lpParent.height / 12f) * 4.5f),
				android.view.Gravity.TOP);
		lpFr2.leftMargin = (int) (this.lpParent.width / 12f * 4f);
		lpFr2.topMargin = (int) (this.lpParent.height / 12f * 6f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);

		this.mParent.addView(fr1);
		this.mParent.addView(fr2);

	}

	/**
	 * The same pattern on its side: two frames 4.5 columns wide, at column 1 and column 6.
	 */
	public void crearLayout75() {

		FrameLayout fr1 = new FrameLayout(this.mContext);
		fr1.setTag("frame1");
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) ((int) (this.lpParent.width / 12f) * 4.5f),
				(int) (this.lpParent.height / 12f * 4f),
				android.view.Gravity.TOP);
		lpFr1.leftMargin = (int) (this.lpParent.width / 12f) * 1;
		lpFr1.topMargin = (int) (this.lpParent.height / 12f * 4f);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(this.mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) ((int) (this.lpParent.width / 12f) * 4.5f),
				(int) (this.lpParent.height / 12f * 4f),
				android.view.Gravity.TOP);
		lpFr2.leftMargin = (int) (this.lpParent.width / 12f * 6f);
		lpFr2.topMargin = (int) (this.lpParent.height / 12f * 4f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);

		this.mParent.addView(fr1);
		this.mParent.addView(fr2);

	}

	/**
	 * Three strips 3 rows tall at rows 1, 4.5 and 8, each spanning columns 3 to 9 with half-row
	 * gaps.
	 */
	public void crearLayout76() {

		FrameLayout fr1 = new FrameLayout(this.mContext);
		fr1.setTag("frame1");
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 6f),
				(int) (this.lpParent.height / 12f * 3f),
				android.view.Gravity.TOP);
		lpFr1.leftMargin = (int) (this.lpParent.width / 12f * 3f);
		lpFr1.topMargin = (int) (this.lpParent.height / 12f) * 1;
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(this.mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 6f),
				(int) (this.lpParent.height / 12f * 3f),
				android.view.Gravity.TOP);
		lpFr2.leftMargin = (int) (this.lpParent.width / 12f * 3f);
		// (int)(1200 / 12f) * 4.5 = 450, which sits half a row below the first strip's bottom at
		// 400.
		lpFr2.topMargin = (int) ((int) (this.lpParent.height / 12f) * 4.5f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);

		FrameLayout fr3 = new FrameLayout(this.mContext);
		fr3.setTag("frame3");
		FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 6f),
				(int) (this.lpParent.height / 12f * 3f),
				android.view.Gravity.TOP);
		lpFr3.leftMargin = (int) (this.lpParent.width / 12f * 3f);
		lpFr3.topMargin = (int) (this.lpParent.height / 12f * 8f);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);

		this.mParent.addView(fr1);
		this.mParent.addView(fr2);
		this.mParent.addView(fr3);

	}

	/**
	 * Three columns 3 twelfths wide at columns 1, 4.5 and 8, spanning rows 3 to 9.
	 */
	public void crearLayout77() {

		FrameLayout fr1 = new FrameLayout(this.mContext);
		fr1.setTag("frame1");
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 3f),
				(int) (this.lpParent.height / 12f * 6f),
				android.view.Gravity.TOP);
		lpFr1.leftMargin = (int) (this.lpParent.width / 12f) * 1;
		lpFr1.topMargin = (int) (this.lpParent.height / 12f * 3f);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(this.mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 3f),
				(int) (this.lpParent.height / 12f * 6f),
				android.view.Gravity.TOP);
		lpFr2.leftMargin = (int) ((int) (this.lpParent.width / 12f) * 4.5f);
		lpFr2.topMargin = (int) (this.lpParent.height / 12f * 3f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);

		FrameLayout fr3 = new FrameLayout(this.mContext);
		fr3.setTag("frame3");
		FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 3f),
				(int) (this.lpParent.height / 12f * 6f),
				android.view.Gravity.TOP);
		lpFr3.leftMargin = (int) (this.lpParent.width / 12f * 8f);
		lpFr3.topMargin = (int) (this.lpParent.height / 12f * 3f);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);

		this.mParent.addView(fr1);
		this.mParent.addView(fr2);
		this.mParent.addView(fr3);

	}

	/**
	 * A large 9x7 frame at column 1, half a row down, and a 3x3 frame at the lower right. They do
	 * not overlap: the first ends at row 7.5 and the second starts at 8.5.
	 */
	public void crearLayout79() {

		FrameLayout fr1 = new FrameLayout(this.mContext);
		fr1.setTag("frame1");
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 9f),
				(int) (this.lpParent.height / 12f) * 7,
				android.view.Gravity.TOP);
		lpFr1.leftMargin = (int) (this.lpParent.width / 12f) * 1;
		lpFr1.topMargin = (int) (this.lpParent.height / 12f) / 2;
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(this.mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 3f),
				(int) (this.lpParent.height / 12f * 3f),
				android.view.Gravity.TOP);
		lpFr2.leftMargin = (int) (this.lpParent.width / 12f * 8f);
		// Integer maths: with a 1200 px height, 100 * 17 / 2 = 850. The twelfth is truncated
		// first, so 1000 gives 83 * 17 / 2 = 705.
		lpFr2.topMargin = (int) (this.lpParent.height / 12f) * 17 / 2;
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);

		this.mParent.addView(fr1);
		this.mParent.addView(fr2);

	}

}
