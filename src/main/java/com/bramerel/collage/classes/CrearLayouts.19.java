package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

/**
 * This class builds collage grids of FrameLayout cells inside mParent, with Pivote handles whose
 * drags resize the neighbouring cells.
 */
public class CrearLayouts {
	private Context mContext;
	// variables para asignar los margenes y almacenar las acciones de los pivotes
	int inicioMargenT, inicioY;
	int inicioMargenL, inicioX;
	/**
	 * lpParent.width and lpParent.height are read as pixel sizes. They must be concrete values,
	 * because MATCH_PARENT (-1) would give zero or negative cell sizes.
	 */
	private FrameLayout mParent;
	private FrameLayout.LayoutParams lpParent;

	/**
	 * This layout has five cells on a twelfths grid: the left column is split into halves and the
	 * right column into thirds. With a 1200x1200 parent, fr1 is 600x600 at (0,0) and fr2 is
	 * 600x600 at top 600. fr3, fr4 and fr5 are 600x400 at left 600, with tops 0, 400 and 800.
	 */
	public void crearLayout29() {
		final FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		final LayoutParams lpFr1 = new LayoutParams(
				(int) (lpParent.width / 12f * 6f),
				(int) (lpParent.height / 12f * 6f), Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);


		final FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		final LayoutParams lpFr2 = new LayoutParams(
				(int) (lpParent.width / 12f * 6f),
				(int) (lpParent.height / 12f * 6f), Gravity.TOP);
		lpFr2.topMargin = (int) (lpParent.height / 12f * 6f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);
	

		final FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		final LayoutParams lpFr3 = new LayoutParams(
				(int) (lpParent.width / 12f * 6f),
				(int) (lpParent.height / 12f * 4f), Gravity.TOP);
		lpFr3.leftMargin = (int) (lpParent.width / 12f * 6f);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);
		

		final FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		final LayoutParams lpFr4 = new LayoutParams(
				(int) (lpParent.width / 12f * 6f),
				(int) (lpParent.height / 12f * 4f), Gravity.TOP);
		lpFr4.leftMargin = (int) (lpParent.width / 12f * 6f);
		lpFr4.topMargin = (int) (lpParent.height / 12f * 4f);
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4, lpFr4);
		

		
		final FrameLayout fr5 = new FrameLayout(mContext);
		fr5.setTag("frame5");
		final LayoutParams lpFr5 = new LayoutParams(
				(int) (lpParent.width / 12f * 6f),
				(int) (lpParent.height / 12f * 4f), Gravity.TOP);
		lpFr5.leftMargin = (int) (lpParent.width / 12f * 6f);
		lpFr5.topMargin = (int) (lpParent.height / 12f * 8f);
		fr5.setLayoutParams(lpFr5);
		crearFondoCuadradoLayout(fr5, lpFr5);




		final Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		final LayoutParams lpPiv1 = new LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// This pivot is centred on the fr1/fr2 border in the middle of the left column. Half the
		// pivot is subtracted so its centre, not its corner, sits on the border.
		lpPiv1.leftMargin = (int) (lpParent.width / 12f * 3f)
				- piv1.getmHeight() / 2;
		lpPiv1.topMargin = (int) (lpParent.height / 12f * 6f)
				- piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.VERTICAL);

		final Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		final LayoutParams lpPiv2 = new LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv2.leftMargin = (int) (lpParent.width / 12f * 6f)
				- piv2.getmWidth() / 2;
		// The cast happens before the multiply, so the fraction is dropped first. Height 1100
		// gives 91 * 2 = 182, where the other pivots' form would give 183.
		lpPiv2.topMargin = (int) (lpParent.height / 12f) * 2
				- piv2.getmHeight() / 2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.HORIZONTAL);

		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		final LayoutParams lpPiv3 = new LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv3.leftMargin = (int) (lpParent.width / 12f * 9f)
				- piv3.getmHeight() / 2;
		lpPiv3.topMargin = (int) (lpParent.height / 12f) * 4
				- piv3.getmHeight() / 2;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.VERTICAL);

		final Pivote piv4 = new Pivote(mContext);
		piv4.setTag("pivote4");
		final LayoutParams lpPiv4 = new LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv4.leftMargin = (int) (lpParent.width / 12f * 9f)
				- piv4.getmHeight() / 2;
		lpPiv4.topMargin = (int) (lpParent.height / 12f * 8f)
				- piv4.getmHeight() / 2;
		piv4.setLayoutParams(lpPiv4);
		piv4.setMovimiento(Movimientos.VERTICAL);

		piv1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
						.getLayoutParams();
				// The start margins and pointer position go into instance fields shared by every
				// pivot. MOVE deltas are only right if DOWN reached this same pivot first.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					final View view = ((View) v.getParent());
					view.invalidate();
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
						// A move is accepted only while the raw screen Y is more than two pivot
						// heights from the top and half a pivot short of the parent height minus
						// half a pivot. Outside that band the margin keeps its last accepted
						// value, so the handle stops rather than clamps.
						if (finalY >  ((Pivote) v).getmHeight() * 2) {
							if (finalY + ((Pivote) v).getmHeight() / 2 < lpParent.height-((Pivote) v).getmHeight()/2) {
								layoutparams.topMargin = inicioMargenT
										+ (finalY - inicioY);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					
					// fr1 ends and fr2 starts at the pivot centre. With parent height 1200, pivot
					// height 40 and topMargin 680, fr1 gets height 700, and fr2 gets topMargin 700
					// and height 500.
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						lpFr1.height = layoutparams.topMargin
								+ ((Pivote) v).getmHeight() / 2;
						lpFr2.height = (lpParent.height)
								- (layoutparams.topMargin + ((Pivote) v)
										.getmHeight() / 2);
						lpFr2.topMargin = layoutparams.topMargin + ((Pivote) v)
								.getmHeight() / 2;
					
					}
					// Every MOVE passes all five cells to crearFondoCuadradoLayout again,
					// including those this pivot did not change.
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);

					crearFondoCuadradoLayout(fr3, lpFr3);
					
					crearFondoCuadradoLayout(fr4, lpFr4);
					
					crearFondoCuadradoLayout(fr5, lpFr5);
				}

				// Returning true for every action keeps the gesture on this view, so MOVE and UP
				// keep arriving.
				return true;
			}
		});

		piv2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
						.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					final View view = ((View) v.getParent());
					view.invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						inicioX = (int) event.getRawX();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						int finalX = (int) event.getRawX();
						if (finalX > ((Pivote) v).getmWidth() * 2) {
							if (finalX + ((Pivote) v).getmWidth() / 2 < lpParent.width-(((Pivote) v).getmWidth())) {
								layoutparams.leftMargin = inicioMargenL
										+ (finalX - inicioX);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					// The vertical divider moves all five cells. The left cells take the pivot
					// centre as their width; the right cells start there and take the rest. With
					// width 1200, pivot width 40 and leftMargin 480, fr1 and fr2 get width 500,
					// and fr3 to fr5 get left 500 and width 700.
					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						lpFr1.width = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;
						lpFr2.width = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;

						lpFr3.width = (lpParent.width)
								- (layoutparams.leftMargin + ((Pivote) v)
										.getmWidth() / 2);
						lpFr4.width = (lpParent.width)
								- (layoutparams.leftMargin + ((Pivote) v)
										.getmWidth() / 2);
						lpFr5.width = (lpParent.width)
								- (layoutparams.leftMargin + ((Pivote) v)
										.getmWidth() / 2);


						
						lpFr3.leftMargin = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;
						lpFr4.leftMargin = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;
						lpFr5.leftMargin = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;

						// The other pivots are recentred in their columns using piv2's width. With
						// the numbers above, piv1's left is 500 - 250 - 20 = 230, and piv3 and
						// piv4 get 500 + 350 - 20 = 830.
						lpPiv1.leftMargin = lpFr1.width - lpFr1.width / 2
								- ((Pivote) v).getmWidth() / 2;
						lpPiv3.leftMargin = lpFr1.width + lpFr3.width / 2
								- ((Pivote) v).getmWidth() / 2;
						lpPiv4.leftMargin = lpFr2.width + lpFr4.width / 2
								- ((Pivote) v).getmWidth() / 2;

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
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
						.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					final View view = ((View) v.getParent());
					view.invalidate();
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
						if (finalY >  ((Pivote) v).getmHeight() * 2) {
							// piv3's lower limit is checked against piv4's top margin, so the fr3
							// border cannot pass piv4.
							if (finalY + ((Pivote) v).getmHeight() / 2 < lpPiv4.topMargin-((Pivote) v).getmHeight()/2) {
								layoutparams.topMargin = inicioMargenT
										+ (finalY - inicioY);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						lpFr3.height = layoutparams.topMargin
								+ ((Pivote) v).getmHeight() / 2;
						// fr4 fills from piv3's centre down to fr5's top, so fr5's height must be
						// current when this runs.
						lpFr4.height = (lpParent.height    - lpFr5.height)
								- (layoutparams.topMargin + ((Pivote) v)
										.getmHeight() / 2);
						lpFr4.topMargin = layoutparams.topMargin + ((Pivote) v)
								.getmHeight() / 2;						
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
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
						.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					final View view = ((View) v.getParent());
					view.invalidate();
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
						// This mirrors piv3. piv4 moves only while the raw Y is more than two
						// pivot heights past piv3's top margin.
						if (finalY >  lpPiv3.topMargin+((Pivote) v).getmHeight() * 2) {
							if (finalY + ((Pivote) v).getmHeight() / 2 < lpParent.height-((Pivote) v).getmHeight()/2) {
								layoutparams.topMargin = inicioMargenT
										+ (finalY - inicioY);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						// fr4 runs from the end of fr3 to piv4's centre, and fr5 takes the rest
						// down to the parent bottom.
						lpFr4.height = (layoutparams.topMargin-lpFr3.height) + ((Pivote) v).getmHeight() / 2;
						lpFr5.height = (lpParent.height)
								- (layoutparams.topMargin + ((Pivote) v)
										.getmHeight() / 2);	
						lpFr4.topMargin = lpFr3.height;
						lpFr5.topMargin = layoutparams.topMargin + ((Pivote) v)
								.getmHeight() / 2;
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

		// The cells are added before the pivots so the pivots are drawn on top of them.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(fr5);
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		mParent.addView(piv4);
		// Invisible views receive no touch events, so no drag happens until the pivots are made
		// visible.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		piv4.setVisibility(View.INVISIBLE);
	}

	/**
	 * This layout has two full-width halves split by one vertically dragged pivot.
	 */
	public void crearLayout3() {
		final FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		final LayoutParams lpFr1 = new LayoutParams(lpParent.width,
				(int) (lpParent.height / 12f * 6f), Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);
	
		final FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		final LayoutParams lpFr2 = new LayoutParams(lpParent.width,
				(int) (lpParent.height / 12f * 6f), Gravity.TOP);
		lpFr2.topMargin = (int) (lpParent.height / 12f * 6f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);
	

		final Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		final LayoutParams lpPiv1 = new LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv1.leftMargin = (int) (lpParent.width / 12f * 6f)
				- piv1.getmWidth() / 2;
		lpPiv1.topMargin = (int) (lpParent.height / 12f * 6f)
				- piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.VERTICAL);

		piv1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
						.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					final View view = ((View) v.getParent());
					view.invalidate();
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
						if (finalY >  ((Pivote) v).getmHeight() * 2) {
							// Unlike crearLayout29, the bottom limit here has no extra half-pivot
							// margin.
							if (finalY + ((Pivote) v).getmHeight() / 2 < lpParent.height) {
								layoutparams.topMargin = inicioMargenT
										+ (finalY - inicioY);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						lpFr1.height = layoutparams.topMargin
								+ ((Pivote) v).getmHeight() / 2;
						lpFr2.height = (lpParent.height)
								- (layoutparams.topMargin + ((Pivote) v)
										.getmHeight() / 2);
						lpFr2.topMargin = layoutparams.topMargin + ((Pivote) v)
								.getmHeight() / 2;
					}
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);

				}

				return true;
			}
		});


		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(piv1);
		piv1.setVisibility(View.INVISIBLE);
	}


	

}
