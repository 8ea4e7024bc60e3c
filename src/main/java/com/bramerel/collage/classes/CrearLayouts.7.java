package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

/**
 * Builds collage layouts as children of mParent, sized from lpParent, which must already hold the
 * parent's final width and height in pixels.
 */
public class CrearLayouts {

	private Context mContext;
    private FrameLayout mParent;
    private LayoutParams lpParent;

	// Start position and margins of the pivot being dragged
	int inicioX;
	int inicioY;
	int inicioMargenL;
	int inicioMargenT;

    // LAYOUT 17: four framed panels and three draggable pivots that resize them

	public void crearLayout17() {

		// Sizes use a 12-step grid. For a 1200x900 parent, fr1 is 600x900 on the left, and fr2,
		// fr3 and fr4 are 600x300 stacked at tops 0, 300 and 600 on the right.
		final FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		final LayoutParams lpFr1 = new LayoutParams(
				(int) ((lpParent.width / 12.0F) * 6), lpParent.height,
				Gravity.TOP);

		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		final FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		final LayoutParams lpFr2 = new LayoutParams(
				(int) ((lpParent.width / 12.0F) * 6),
				(int) ((lpParent.height / 12.0F) * 4), Gravity.TOP);
		lpFr2.leftMargin = (int) ((lpParent.width / 12.0F) * 6);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);

		final FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		final LayoutParams lpFr3 = new LayoutParams(
				(int) ((lpParent.width / 12.0F) * 6),
				(int) ((lpParent.height / 12.0F) * 4), Gravity.TOP);
		lpFr3.leftMargin = (int) ((lpParent.width / 12.0F) * 6);
		lpFr3.topMargin = (int) ((lpParent.height / 12.0F) * 4);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);

		final FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		final LayoutParams lpFr4 = new LayoutParams(
				(int) ((lpParent.width / 12.0F) * 6),
				(int) ((lpParent.height / 12.0F) * 4), Gravity.TOP);
		lpFr4.leftMargin = (int) ((lpParent.width / 12.0F) * 6);
		lpFr4.topMargin = (int) ((lpParent.height / 12.0F) * 8);
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4, lpFr4);

		// PIVOTE 1
		final Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		LayoutParams lpPiv1 = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// Subtracting half the pivot size centres the pivot on the divider rather than putting its
		// corner there.
		lpPiv1.leftMargin = (int) ((lpParent.width / 12.0F) * 6) - (piv1.getmWidth() / 2);
		lpPiv1.topMargin = (int) ((lpParent.height / 12.0F) * 6)
				- (piv1.getmHeight() / 2);
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);

		// PIVOTE 2
		Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		final LayoutParams lpPiv2 = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv2.leftMargin = (int) ((lpParent.width / 12.0F) * 9)
				- piv2.getmHeight() / 2;
		lpPiv2.topMargin = (int) (lpParent.height / 12.0F) * 4
				- piv2.getmHeight() / 2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.VERTICAL);

		// PIVOTE 3
		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		final LayoutParams lpPiv3 = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv3.leftMargin = (int) ((lpParent.width / 12.0F) * 9)
				- piv2.getmHeight() / 2;
		lpPiv3.topMargin = (int) ((lpParent.height / 12.0F) * 8)
				- piv2.getmHeight() / 2;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.VERTICAL);

		// Dragging piv1 moves the vertical divider. fr1 ends at the divider, and fr2 to fr4 start
		// there and fill the rest of the width.
		OnTouchListener evento1 = new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						// Raw screen coordinates are used because the pivot moves under the
						// finger, so view-relative X would shift during the drag.
						inicioX = (int) event.getRawX();
					}
				}

				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");
				}

				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						int finalX = (int) event.getRawX();
						// Positions within two pivot widths of the left edge, or too close to the
						// right edge, are ignored, so the margin keeps its last accepted value.
						if ((finalX > (((Pivote) v).getmWidth()) * 2)
								&& (finalX + (((Pivote) v).getmWidth() / 2) < lpParent.width
										- ((Pivote) v).getmWidth())) {
							layoutparams.leftMargin = inicioMargenL
									+ (finalX - inicioX);
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						// The divider sits at leftMargin plus half the pivot width. With a margin
						// of 570 and a 60 px pivot, fr1 is 600 wide, and fr2 to fr4 start at 600
						// and are 600 wide.
						lpFr1.width = layoutparams.leftMargin
								+ (((Pivote) v).getmWidth() / 2);
						lpFr2.width = lpParent.width
								- (layoutparams.leftMargin + (((Pivote) v)
										.getmWidth() / 2));
						lpFr3.width = lpParent.width
								- (layoutparams.leftMargin + (((Pivote) v)
										.getmWidth() / 2));
						lpFr4.width = lpParent.width
								- (layoutparams.leftMargin + (((Pivote) v)
										.getmWidth() / 2));

						lpFr2.leftMargin = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;
						lpFr3.leftMargin = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;
						lpFr4.leftMargin = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;

						// Keeps piv2 and piv3 centred over the right column after it is resized.
						lpPiv2.leftMargin = (lpFr1.width + lpFr2.width / 2)
								- ((Pivote) v).getmWidth() / 2;
						lpPiv3.leftMargin = (lpFr1.width + lpFr2.width / 2)
								- ((Pivote) v).getmWidth() / 2;
					}

					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);

				}

				// Returning true consumes ACTION_DOWN, which is needed to keep receiving the MOVE
				// and UP events of the same gesture.
				return true;
			}
		};

		piv1.setOnTouchListener(evento1);

		OnTouchListener evento2 = new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						inicioY = (int) event.getRawY();
					}
				}

				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");
				}

				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						int finalY = (int) event.getRawY();
						// piv2 may move only between the top area and piv3, so fr2 and fr3 cannot
						// pass each other.
						if ((finalY > (((Pivote) v).getmHeight()) * 2)
								&& (finalY + (((Pivote) v).getmHeight() / 2) < lpPiv3.topMargin
										+ ((Pivote) v).getmHeight() / 2)) {
							layoutparams.topMargin = inicioMargenT
									+ (finalY - inicioY);
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						lpFr2.height = layoutparams.topMargin
								+ (((Pivote) v).getmHeight() / 2);
						// fr4 does not change here. fr3 fills the space between the new divider
						// and fr4's top.
						lpFr3.height = (lpParent.height - lpFr4.height)
								- (layoutparams.topMargin + (((Pivote) v)
										.getmHeight() / 2));
						lpFr3.topMargin = layoutparams.topMargin
								+ ((Pivote) v).getmHeight() / 2;
					}

					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);

				}
				return true;
			}
		};

		piv2.setOnTouchListener(evento2);

		OnTouchListener evento3 = new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						inicioY = (int) event.getRawY();
					}
				}

				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");
				}

				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						int finalY = (int) event.getRawY();
						// The lower limit follows piv2's current position, and the upper limit is
						// the parent's bottom edge.
						if ((finalY > lpPiv2.topMargin
								+ (((Pivote) v).getmHeight()) * 2)
								&& (finalY + (((Pivote) v).getmHeight() / 2) < lpParent.height)) {
							layoutparams.topMargin = inicioMargenT
									+ (finalY - inicioY);
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						// fr3 spans from the bottom of fr2 to this divider, and fr4 takes the rest
						// of the height.
						lpFr3.height = (layoutparams.topMargin - lpFr2.height)
								+ (((Pivote) v).getmHeight() / 2);
						lpFr4.height = (lpParent.height)
								- (layoutparams.topMargin + (((Pivote) v)
										.getmHeight() / 2));
						lpFr3.topMargin = lpFr2.height;
						lpFr4.topMargin = layoutparams.topMargin
								+ ((Pivote) v).getmHeight() / 2;
					}

					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);

				}
				return true;
			}
		};

		piv3.setOnTouchListener(evento3);

		// Pivots are added after the frames so they draw above them.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);

		// The hidden pivots keep their layout positions but get no touches until they are made
		// visible.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
	}

}
