package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/*
 * Builds a collage layout with four frames side by side in the top half and one
 * full-width frame below, and wires the pivot drag handlers that resize the
 * neighbouring frames.
 */
public class CrearLayouts {

	/**
	 * These drag anchors are shared by all four pivots. Each ACTION_DOWN overwrites them, so a
	 * move is only correct while it follows the DOWN of the same pivot.
	 */
	int inicioX,inicioY,inicioMargenL,inicioMargenT;
	private Context mContext;
	private FrameLayout.LayoutParams lpParent;
	private FrameLayout mParent;


	public void crearLayout44(){

		FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		// The parent is split into a 12 by 12 grid, and lpParent must hold pixel sizes. With
		// 1200x1600, frames 1 to 4 are each 300x800 at x 0, 300, 600 and 900, and frame5 is
		// 1200x800 starting at y 800.
		final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)(((float)lpParent.width/12f)*3f), (int) (((float)lpParent.height/12f)*6f), Gravity.TOP);
		fr1.setLayoutParams(lpFr1);

		crearFondoCuadradoLayout(fr1, lpFr1);


		final FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)(((float)lpParent.width/12f)*3f), (int) (((float)lpParent.height/12f)*6f), Gravity.TOP);
		lpFr2.leftMargin = (int) (((float)lpParent.width/12f)*3f);

		fr2.setLayoutParams(lpFr2);

		crearFondoCuadradoLayout(fr2, lpFr2);


		final FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)(((float)lpParent.width/12f)*3f), (int) (((float)lpParent.height/12f)*6f), Gravity.TOP);
		lpFr3.leftMargin =  (int) (((float)lpParent.width/12f)*6f);
		fr3.setLayoutParams(lpFr3);

		crearFondoCuadradoLayout(fr3, lpFr3);



		final FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int)(((float)lpParent.width/12f)*3f), (int) (((float)lpParent.height/12f)*6f), Gravity.TOP);
		lpFr4.leftMargin = (int) (((float)lpParent.width/12f)*9f);

		fr4.setLayoutParams(lpFr4);

		crearFondoCuadradoLayout(fr4, lpFr4);



		final FrameLayout fr5 = new FrameLayout(mContext);
		fr5.setTag("frame5");
		final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(lpParent.width, (int) (((float)lpParent.height/12f)*6f), Gravity.TOP);
		lpFr5.topMargin = (int) (((float)lpParent.height/12f)*6f);

		fr5.setLayoutParams(lpFr5);

		crearFondoCuadradoLayout(fr5, lpFr5);



		Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// Half the pivot size is subtracted so the pivot is centred on the frame1/frame2 boundary.
		// For the 1200x1600 case that centre is at x 300, y 400.
		lpPiv1.leftMargin = (int) (((float)lpParent.width/12f)*3f) - piv1.getmWidth()/2;
		lpPiv1.topMargin = (int) (((float)lpParent.height/12f)*3f) - piv1.getmHeight()/2;

		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);



		Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv2.leftMargin = (int) (((float)lpParent.width/12f)*6f) - piv2.getmWidth()/2;
		lpPiv2.topMargin = (int) (((float)lpParent.height/12f)*3f) - piv2.getmHeight()/2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.HORIZONTAL);


		Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv3.leftMargin = (int) (((float)lpParent.width/12f)*9f) - piv3.getmWidth()/2;
		lpPiv3.topMargin = (int) (((float)lpParent.height/12f)*3f) - piv3.getmHeight()/2;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.HORIZONTAL);

		Pivote piv4 = new Pivote(mContext);
		piv4.setTag("pivote4");
		final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// The unit width/12 is cut to whole pixels before the 7.5 multiply, unlike the other
		// pivots. With width 1200 and a 40 px pivot this gives 100*7.5 - 20 = 730, centring the
		// pivot over frame3 on the line between the top row and frame5.
		lpPiv4.leftMargin = (int) ((int) ((float)lpParent.width/12f) * 7.5f - piv4.getmWidth()/2);
		lpPiv4.topMargin = (int) (((float)lpParent.height/12f)*6f) - piv4.getmHeight()/2;
		piv4.setLayoutParams(lpPiv4);
		piv4.setMovimiento(Movimientos.VERTICAL);



		piv1.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (event
						.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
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
						// The margin only follows the finger while the raw screen X stays more
						// than two pivot widths from the left edge and the pivot stays one width
						// short of pivot2. Otherwise the margin keeps its last value, but the
						// frames below are still resized from it.
						if (finalX > ((Pivote) v).getmWidth()*2 && finalX + ((Pivote) v).getmWidth()/2 < lpPiv2.leftMargin - ((Pivote) v).getmWidth()) {
							layoutparams.leftMargin = inicioMargenL
									+ (finalX - inicioX);
						}

					}



					v.setLayoutParams(layoutparams);
					v.invalidate();

					if(((Pivote) v).getMovimiento() ==  Movimientos.HORIZONTAL){
						// The pivot centre (leftMargin plus half its width) is the boundary
						// between frame1 and frame2. Frame2 is given all the width up to where
						// frame3 and frame4 begin, so the top row still adds up to the parent
						// width.
						lpFr1.width = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
						lpFr2.width = ((lpParent.width - (lpFr3.width + lpFr4.width)) - (layoutparams.leftMargin+((Pivote) v).getmWidth()/2));
						lpFr2.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2 ;
					}

					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
					crearFondoCuadradoLayout(fr5, lpFr5);

				}
				// Returning true consumes ACTION_DOWN, which is what makes the MOVE and UP events
				// of the same gesture reach this listener.
				return true;
			}
		});

		piv2.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (event
						.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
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

					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL){
						int finalX = (int) event.getRawX();
						int miMargen = (finalX - ((Pivote) v).getmWidth());
						// Pivot2 is kept between pivot1 and pivot3 by the same kind of bounds.
						// Frames 2 and 3 are then rebuilt from frame1's current width, so pivot1
						// must already have set it.
						if (miMargen > lpPiv1.leftMargin+((Pivote) v).getmWidth()*2 && finalX + ((Pivote) v).getmWidth()/2 < lpPiv3.leftMargin - ((Pivote) v).getmWidth()) {
							layoutparams.leftMargin = inicioMargenL
									+ (finalX - inicioX);

						}
					}



					v.setLayoutParams(layoutparams);
					v.invalidate();

					if(((Pivote) v).getMovimiento() ==  Movimientos.HORIZONTAL){
						lpFr2.width = (layoutparams.leftMargin - lpFr1.width) + ((Pivote) v).getmWidth()/2;
						lpFr3.width = lpParent.width - ((layoutparams.leftMargin+lpFr4.width)+ ((Pivote) v).getmWidth()/2);
						lpFr2.leftMargin = lpFr1.width;
						lpFr3.leftMargin = lpFr1.width + lpFr2.width;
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

				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (event
						.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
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
						int miMargen = (finalX - ((Pivote) v).getmWidth());
						// Pivot3 is bounded by pivot2 on the left and one pivot width before the
						// parent's right edge on the right.
						if (miMargen > lpPiv2.leftMargin+((Pivote) v).getmWidth()*2 && finalX + ((Pivote) v).getmWidth()/2 < lpParent.width- ((Pivote) v).getmWidth()) {
							layoutparams.leftMargin = inicioMargenL
									+ (finalX - inicioX);
						}

					}



					v.setLayoutParams(layoutparams);
					v.invalidate();

					if(((Pivote) v).getMovimiento() ==  Movimientos.HORIZONTAL){
						lpFr3.width = (layoutparams.leftMargin - (lpFr1.width+lpFr2.width)) + ((Pivote) v).getmWidth()/2;
						lpFr4.width = lpParent.width - (layoutparams.leftMargin+ ((Pivote) v).getmWidth()/2);
						lpFr3.leftMargin = lpFr1.width + lpFr2.width;
						lpFr4.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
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

				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (event
						.getAction() == MotionEvent.ACTION_DOWN) {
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
						// The vertical drag is bounded the same way by pivot height against the
						// parent height.
						if (finalY > ((Pivote) v).getmHeight()*2 && finalY + ((Pivote) v).getmHeight()/2 <lpParent.height - ((Pivote) v).getmHeight()) {
							layoutparams.topMargin = inicioMargenT
									+ (finalY - inicioY);
						}

					}



					v.setLayoutParams(layoutparams);
					v.invalidate();

					if(((Pivote) v).getMovimiento() ==  Movimientos.VERTICAL){
						lpFr1.height = layoutparams.topMargin+((Pivote) v).getmHeight()/2;
						lpFr2.height = layoutparams.topMargin+((Pivote) v).getmHeight()/2;
						lpFr3.height = layoutparams.topMargin+((Pivote) v).getmHeight()/2;
						lpFr4.height = layoutparams.topMargin+((Pivote) v).getmHeight()/2;
						lpFr5.height = (lpParent.height - (layoutparams.topMargin+((Pivote) v).getmHeight()/2));
						lpFr5.topMargin = layoutparams.topMargin+((Pivote) v).getmHeight()/2;
						// Pivots 1 to 3 are moved to the vertical middle of the new top row. A 600
						// px top row puts their centres at 300.
						lpPiv1.topMargin = (lpFr1.height/2) - ((Pivote) v).getmHeight()/2;
						lpPiv2.topMargin = (lpFr1.height/2) - ((Pivote) v).getmHeight()/2;
						lpPiv3.topMargin = (lpFr1.height/2) - ((Pivote) v).getmHeight()/2;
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



		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(fr5);

		// Pivots are added after the frames so they are drawn on top of them.
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		mParent.addView(piv4);

		// The pivots start hidden, and a view that is not VISIBLE gets no touch events, so no
		// resizing happens until they are shown.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		piv4.setVisibility(View.INVISIBLE);
	}


}
