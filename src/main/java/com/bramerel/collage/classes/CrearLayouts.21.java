package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage layouts inside mParent. mParent, mContext and lpParent must be set before
 * crearLayout31 runs, since every size comes from lpParent.width and lpParent.height.
 */
public class CrearLayouts {
    private FrameLayout mParent;
	private Context mContext;
	private FrameLayout.LayoutParams lpParent;
	/**
	 * Drag start state shared by all four pivot handlers. Each ACTION_DOWN overwrites it, so only
	 * one pivot can be dragged correctly at a time.
	 */
	int inicioX, inicioY, inicioMargenL, inicioMargenT;

	// Five frames (three on top, two below) separated by four draggable pivots
	// that resize the neighbouring frames while they are moved.
	public void crearLayout31() {

		// CREAR FRAMELAYOUTS
		FrameLayout fr1 = new FrameLayout(mContext);
				fr1.setTag("frame1");
		// Sizes use a 12-unit grid. The top row is three frames of 4/12 width and the bottom row
		// is two of 6/12, each row being 6/12 of the height.
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 4f),
				(int) (lpParent.height / 12f * 6f),
				Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 4f),
				(int) (lpParent.height / 12f * 6f),
				Gravity.TOP);
		lpFr2.leftMargin = (int) (lpParent.width / 12f * 4f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);

		final FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 4f),
				(int) (lpParent.height / 12f * 6f),
				Gravity.TOP);
		lpFr3.leftMargin = (int) (lpParent.width / 12f * 8f);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);

		FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 6f),
				(int) (lpParent.height / 12f * 6f),
				Gravity.TOP);
		lpFr4.topMargin = (int) (lpParent.height / 12f * 6f);
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4, lpFr4);

		FrameLayout fr5 = new FrameLayout(mContext);
		fr5.setTag("frame5");
		final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 6f),
				(int) (lpParent.height / 12f * 6f),
				Gravity.TOP);
		lpFr5.leftMargin = (int) (lpParent.width / 12f * 6f);
		lpFr5.topMargin = (int) (lpParent.height / 12f * 6f);
		fr5.setLayoutParams(lpFr5);
		crearFondoCuadradoLayout(fr5, lpFr5);


		// ===================CREAR PIVOTES============================//
		Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// piv1 sits on the fr1/fr2 border (4/12), halfway down the top row (3/12).
		lpPiv1.leftMargin = (int) (lpParent.width / 12f * 4f) - piv1.getmHeight() / 2;
		lpPiv1.topMargin = (int) (lpParent.height / 12f * 3f) - piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);

		final Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// The width is truncated before multiplying, so with width 1000 this gives 83 * 8 = 664,
		// while fr3 starts at (int) 666.67 = 666.
		lpPiv2.leftMargin = ((int) (lpParent.width / 12f)) * 8 - piv2.getmHeight() / 2;
		lpPiv2.topMargin = (int) (lpParent.height / 12f * 3f) - piv2.getmHeight() / 2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.HORIZONTAL);

		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// piv3 sits on the row border (6/12) and is kept at 10/12 so it does not overlap piv2 or
		// piv4.
		lpPiv3.leftMargin = ((int) (lpParent.width / 12f)) * 10 - piv3.getmWidth() / 2;
		lpPiv3.topMargin = (int) (lpParent.height / 12f * 6f) - piv3.getmHeight() / 2;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.VERTICAL);

		final Pivote piv4 = new Pivote(mContext);
		piv4.setTag("pivote4");
		final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv4.leftMargin = (int) (lpParent.width / 12f * 6f) - piv4.getmHeight() / 2;
		lpPiv4.topMargin = (int) (lpParent.height / 12f * 9f) - piv4.getmHeight() / 2;
		piv4.setLayoutParams(lpPiv4);
		piv4.setMovimiento(Movimientos.HORIZONTAL);

		piv1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						inicioX = (int) event.getRawX();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar","levantar");

				if (event.getAction() == MotionEvent.ACTION_MOVE){

					if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						int movX = (int)event.getRawX();
						// The drag follows the finger only while it stays right of twice the pivot
						// width and left of piv2. Outside that range the last margin is kept, not
						// clamped to the limit.
						if(movX > ((Pivote) v).getmWidth() * 2) {
							if((movX + ((Pivote) v).getmWidth() / 2) < (lpPiv2.leftMargin - ((Pivote) v).getmWidth()/2))
								layoutparams.leftMargin = inicioMargenL + (movX - inicioX);
						}
					}

					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						// The pivot centre splits fr1 from fr2, and fr3 keeps its width. For
						// example, with width 1200, pivot width 40 and margin 380, fr1 is 400
						// wide, fr2 is 1200 - 400 - 400 = 400 wide and starts at 400.
						lpFr1.width = layoutparams.leftMargin
								+ (((Pivote) v).getmWidth() / 2);
						lpFr2.width = (lpParent.width - lpFr3.width)
								- (layoutparams.leftMargin + (((Pivote) v)
								.getmWidth() / 2));
						lpFr2.leftMargin = layoutparams.leftMargin
								+ (((Pivote) v).getmWidth() / 2);

					}
					// All five frames are refreshed after every move, even those this pivot did
					// not resize.
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
					crearFondoCuadradoLayout(fr5, lpFr5);
				}

				// Returning true consumes ACTION_DOWN, so this view keeps receiving the MOVE and
				// UP events of the same gesture.
				return true;
			}
		});

		piv2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						inicioX = (int) event.getRawX();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar","levantar");

				if (event.getAction() == MotionEvent.ACTION_MOVE){

					if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						int movX = (int)event.getRawX();
						// The lower bound follows piv1's current margin, so piv2 cannot be dragged
						// across piv1.
						if(movX > lpPiv1.leftMargin + ((Pivote) v).getmWidth() * 2) {
							if((movX + ((Pivote) v).getmWidth() / 2) < (lpParent.width - ((Pivote) v).getmWidth()/2))
								layoutparams.leftMargin = inicioMargenL + (movX - inicioX);
						}
					}

					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						// This relies on lpFr1.width as last set by piv1's handler. fr2 is the gap
						// between fr1 and piv2's centre.
						lpFr2.width = layoutparams.leftMargin
								- lpFr1.width
								+ (((Pivote) v).getmWidth() / 2);
						lpFr3.width = (lpParent.width)
								- (layoutparams.leftMargin + (((Pivote) v)
								.getmWidth() / 2));
						lpFr2.leftMargin = lpFr1.width;
						lpFr3.leftMargin = layoutparams.leftMargin
								+ (((Pivote) v).getmWidth() / 2);
					}

					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
					crearFondoCuadradoLayout(fr5, lpFr5);
				}

				return true;
			}
		});


		piv3.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						inicioY = (int) event.getRawY();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar", "levantar");

				if (event.getAction() == MotionEvent.ACTION_MOVE) {

					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						int movY = (int) event.getRawY();
						if (movY > ((Pivote) v).getmWidth() * 2) {
							// The vertical range keeps piv3 at least one pivot height above the
							// parent's bottom edge.
							if ((movY + ((Pivote) v).getmHeight() / 2) < (lpParent.height - ((Pivote) v).getmHeight()))
								layoutparams.topMargin = inicioMargenT + (movY - inicioY);
						}
					}

					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						// The pivot centre is the row border. The top frames end there, and the
						// bottom frames start there and fill the rest of the height.
						lpFr1.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
						lpFr2.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
						lpFr3.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
						lpFr4.height = (lpParent.height) - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
						lpFr5.height = (lpParent.height) - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));

						lpFr4.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
						lpFr5.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);

						// piv1 and piv2 are re-centred in the top row and piv4 in the bottom row.
						// For example, with height 501 and pivot height 40, the margin is 501 -
						// 250 - 20 = 231, which centres the pivot on y = 251.
						lpPiv1.topMargin =  lpFr1.height - lpFr1.height / 2 - ((Pivote) v).getmHeight() / 2;
						lpPiv2.topMargin =  lpFr2.height - lpFr2.height / 2 - ((Pivote) v).getmHeight() / 2;
						lpPiv4.topMargin =  lpFr1.height + lpFr4.height / 2 - ((Pivote) v).getmHeight() / 2;

					}

					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
					crearFondoCuadradoLayout(fr5, lpFr5);
				}

				return true;
			}
		});

		piv4.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						inicioX = (int) event.getRawX();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar","levantar");

				if (event.getAction() == MotionEvent.ACTION_MOVE){

					if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						int movX = (int)event.getRawX();
						if(movX > ((Pivote) v).getmWidth() * 2) {
							if((movX + ((Pivote) v).getmWidth() / 2) < (lpParent.width - ((Pivote) v).getmWidth()/2))
								layoutparams.leftMargin = inicioMargenL + (movX - inicioX);
						}
					}

					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						lpFr4.width = layoutparams.leftMargin
								+ (((Pivote) v).getmWidth() / 2);
						lpFr5.width = (lpParent.width)
								- (layoutparams.leftMargin + (((Pivote) v)
								.getmWidth() / 2));
						lpFr5.leftMargin = layoutparams.leftMargin
								+ (((Pivote) v).getmWidth() / 2);

					}
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
					crearFondoCuadradoLayout(fr5, lpFr5);
				}

				return true;
			}
		});

		// Frames are added before pivots, so the FrameLayout draws the pivots on top of them.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(fr5);

		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		mParent.addView(piv4);

		// Invisible views get no touch events, so none of the drag handlers fire until the pivots
		// are made visible.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		piv4.setVisibility(View.INVISIBLE);
	}

}
