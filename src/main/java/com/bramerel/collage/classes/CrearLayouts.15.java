package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class CrearLayouts {

	private Context mContext;
	private FrameLayout mParent;

	private FrameLayout.LayoutParams lpParent;

	/**
	 * Drag start values shared by all three pivot listeners. Only one pivot can be dragged at a
	 * time without overwriting another pivot's start point.
	 */
	int inicioMargenL;
	int inicioMargenT;
	int inicioX;
	int inicioY;

	
	/**
	 * Builds three equal columns in twelfths of lpParent, with the left column split into top and
	 * bottom halves, plus three hidden pivots on the inner borders. mContext, mParent and lpParent
	 * must be set first. With a 1200x1200 parent, fr1 and fr2 are 400x600, and fr3 and fr4 are
	 * 400x1200 at x=400 and x=800.
	 */
	public void crearLayout25() {
		FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 4), (int) (lpParent.height / 12f * 6), Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		final FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");

		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 4), (int) (lpParent.height / 12f * 6), Gravity.TOP);
		lpFr2.topMargin = (int) (lpParent.height / 12f * 6);
		fr2.setLayoutParams(lpFr2);

		crearFondoCuadradoLayout(fr2, lpFr2);

		final FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");

		FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 4), lpParent.height, Gravity.TOP);
		lpFr3.leftMargin = (int) (lpParent.width / 12f * (4));
		fr3.setLayoutParams(lpFr3);

		crearFondoCuadradoLayout(fr3, lpFr3);

		final FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");

		FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 4), lpParent.height, Gravity.TOP);
		lpFr4.leftMargin = (int) (lpParent.width / 12f * 8);

		fr4.setLayoutParams(lpFr4);

		crearFondoCuadradoLayout(fr4, lpFr4);

		// piv1 is centred on the fr1/fr2 border at the middle of the left column. piv2 and piv3
		// sit on the column borders at a quarter of the height.
		final Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv1.leftMargin = (int) (lpParent.width / 12f) * 2 - piv1.getmWidth() / 2;
		lpPiv1.topMargin = (int) (lpParent.height / 12f * (6)) - piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.VERTICAL);

		final Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");

		FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv2.leftMargin = (int) (lpParent.width / 12f * 4) - piv2.getmWidth() / 2;
		lpPiv2.topMargin = (int) (lpParent.height / 12f * (3)) - piv2.getmHeight() / 2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.HORIZONTAL);

		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");

		final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv3.leftMargin = (int) (lpParent.width / 12f) * 8 - piv3.getmWidth() / 2;
		lpPiv3.topMargin = (int) (lpParent.height / 12f * (3)) - piv3.getmHeight() / 2;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.HORIZONTAL);

		// Dragging a pivot moves it and resizes the frames on either side of it
		piv1.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						inicioY = (int) event.getRawY();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");

				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					

					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						int finalY = (int)event.getRawY();
						// Outside these bounds the pivot keeps its last margin. The raw screen Y
						// is compared directly with the pivot and parent sizes.
						if(finalY > (((Pivote)v).getmHeight() * 2)&& (finalY + (((Pivote)v).getmHeight()/2 ))< lpParent.height -((Pivote)v).getmHeight())
							layoutparams.topMargin = inicioMargenT + (finalY - inicioY) ; 
					}
					
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL ){
						// The border follows the pivot's centre. With topMargin 570 and a pivot
						// height of 60, fr1 gets height 600 and fr2 starts at 600 with the
						// remaining height.
						lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
						lpFr2.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
						lpFr2.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
					}
					
					// All four frames are redone on every move, since a pivot may have changed any
					// of their params.
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
				}

				// Returning true claims the gesture. Without it, ACTION_MOVE and ACTION_UP would
				// not reach this listener.
				return true;
			}
		});

		piv2.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						inicioX = (int) event.getRawX();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");

				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					

					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						int finalX = (int)event.getRawX();
						// The right bound is piv3's margin, so piv2 cannot be dragged past piv3.
						if(finalX > (((Pivote)v).getmWidth() * 2)&& (finalX + (((Pivote)v).getmWidth()/2 ))< lpPiv3.leftMargin-((Pivote)v).getmHeight()/2)
							layoutparams.leftMargin = inicioMargenL + (finalX - inicioX) ; 
					}
					
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr2.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						// fr4's width is left unchanged, so fr3 absorbs the change. With a parent
						// width of 1200 and fr4 at 400, a border at 400 gives 1200 - 400 - 400 =
						// 400.
						lpFr3.width = (lpParent.width - lpFr4.width) - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
						lpFr3.leftMargin = lpFr1.width;
					 	// fr1 and fr2 have equal widths here, so this recentres piv1 in the left
					 	// column. A border centre of 400 puts piv1's centre at 200.
					 	lpPiv1.leftMargin = lpFr1.width - (lpFr2.width / 2) - (((Pivote)v).getmWidth()/2) ;
					}
					
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
				}

				return true;
			}
		});
		
		
		piv3.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						inicioX = (int) event.getRawX();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");

				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					

					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						int finalX = (int)event.getRawX();
						// The left bound is piv2's margin, so piv3 cannot be dragged past piv2.
						if(finalX - (((Pivote)v).getmWidth() * 2)> lpPiv2.leftMargin + (((Pivote)v).getmWidth()/2 ) && (finalX + (((Pivote)v).getmWidth()/2 ))< lpParent.width -((Pivote)v).getmWidth())
							layoutparams.leftMargin = inicioMargenL + (finalX - inicioX) ; 
					}
					
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						// fr3's left edge follows piv2 only. Moving piv3 changes just fr3's width
						// and fr4's width and position.
						lpFr3.width = (layoutparams.leftMargin - lpFr1.width) + ((Pivote)v).getmWidth()/2;
						lpFr4.width = (lpParent.width ) - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
						lpFr4.leftMargin = layoutparams.leftMargin + (((Pivote)v).getmWidth()/2) ;
					}
					
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
				}

				return true;
			}
		});

		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);

		// Pivots are added after the frames so FrameLayout draws them on top.
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
	}

}
