package com.bramerel.collage.classes;

import android.content.Context;
import android.graphics.PointF;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.bramerel.collage.classes.ptcollageview.CollageView;

import java.util.ArrayList;

/**
 * Creates draggable pivot views on mParent whose position reshapes polygon 1 of mListaPoligonos.
 * Positions are in units of one 80th of the parent size.
 */
public class CrearPivotes {

	private FrameLayout mParent;
	private Context mContext;
	private ArrayList<Polygon> mListaPoligonos;
	private CollageView mCollage;
	/**
	 * Drag start state. These fields are shared by every pivot listener of this object, so they
	 * hold one gesture at a time.
	 */
	int inicioMargenL, inicioMargenT;
	int inicioX;
	int inicioY;
	float posXTemp,posYTemp;

	/**
	 * Adds one pivot that drives an 11-point polygon 1, starting at 30/80 of the width and 35/80
	 * of the height.
	 */
	private void crearPivotes71() {

		Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);

		// mParent must already be laid out. Example: an 800x1600 parent gives a unit of 10x20 px,
		// so the pivot centre is at (300, 700).
		float tempX1 = mParent.getWidth() / 80.0F * 30.0F;
		float tempY1 = mParent.getHeight() / 80.0F * 35.0F;

		// Subtracting half the pivot size puts the pivot's centre, not its corner, on the target
		// point.
		lpPiv1.leftMargin = (int) tempX1 - piv1.getmWidth() / 2;
		lpPiv1.topMargin = (int) tempY1 - piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.TODO);
		piv1.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				
				// The existing params are edited in place and set back on MOVE.
				FrameLayout.LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();

				if (ev.getAction() == MotionEvent.ACTION_DOWN) {
					((View)v.getParent()).invalidate();
					// The margins at touch-down are the base; every MOVE adds the total finger
					// offset to them rather than the step since the last event.
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					
					
					// The photo's start position is stored only when a photo exists. Otherwise
					// posXTemp/posYTemp keep their previous values.
					if(mListaPoligonos.get(1).getPhoto()!=null){
						posXTemp = mListaPoligonos.get(1).getPhoto().getPosX();
						posYTemp = mListaPoligonos.get(1).getPhoto().getPosY();
					}
					
					
					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						// Raw screen coordinates do not change as the view itself moves, so the
						// offset stays stable during the drag.
						inicioX = (int) ev.getRawX();
						inicioY = (int) ev.getRawY();
					}

				}
				
				if (ev.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");


					
				}
				if (ev.getAction() == MotionEvent.ACTION_MOVE) {
					int x = 0;
					int y = 0;
					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						x = (int) ev.getRawX();
						y = (int) ev.getRawY();
					
						// the pivot only follows the finger while it stays inside the parent's margins
						if (x > ((Pivote) v).getmWidth()*2 && x + ((Pivote) v).getmWidth()/2 < mParent.getWidth() - ((Pivote) v).getmWidth()) {
							if (y > ((Pivote) v).getmHeight()*2 && y + ((Pivote) v).getmHeight()/2 < mParent.getHeight() - ((Pivote) v).getmHeight()) {
								// Outside the allowed band the margins keep their last in-band
								// value.
								layoutparams.leftMargin = inicioMargenL + (x - inicioX);
								layoutparams.topMargin = inicioMargenT + (y - inicioY);
							}
						}
					}

					// Setting the params again triggers a new layout pass for the moved margins.
					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						
						// Point 0 is the pivot's centre. Every other point is a fixed offset from
						// it, so the shape moves without changing form. Example: with a 10 px
						// width unit, point 1 sits 100 px to the left of point 0.
						mListaPoligonos.get(1).getPuntos().get(0).x = layoutparams.leftMargin + v.getWidth() / 2;
						mListaPoligonos.get(1).getPuntos().get(0).y = layoutparams.topMargin + v.getHeight() / 2;
						
						mListaPoligonos.get(1).getPuntos().get(1).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 10.0F;
						mListaPoligonos.get(1).getPuntos().get(1).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 5.0F;
						
						mListaPoligonos.get(1).getPuntos().get(2).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 15.0F;
						mListaPoligonos.get(1).getPuntos().get(2).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 5.0F;

						
						
						// izq
						mListaPoligonos.get(1).getPuntos().get(3).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 20.0F;
						mListaPoligonos.get(1).getPuntos().get(3).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 10.0F;
						
						// izq
						mListaPoligonos.get(1).getPuntos().get(4).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 20.0F;
						mListaPoligonos.get(1).getPuntos().get(4).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 20.0F;
						
						mListaPoligonos.get(1).getPuntos().get(5).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 15.0F;
						mListaPoligonos.get(1).getPuntos().get(5).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 25.0F;
						mListaPoligonos.get(1).getPuntos().get(6).x = layoutparams.leftMargin + v.getWidth() / 2 + mParent.getWidth() / 80.0F * 5.0F;
						mListaPoligonos.get(1).getPuntos().get(6).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 25.0F;
						
						
						// der
						mListaPoligonos.get(1).getPuntos().get(7).x = layoutparams.leftMargin + v.getWidth() / 2 + mParent.getWidth() / 80.0F * 10.0F;
						mListaPoligonos.get(1).getPuntos().get(7).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 20.0F;
						
						// der
						mListaPoligonos.get(1).getPuntos().get(8).x = layoutparams.leftMargin + v.getWidth() / 2 + mParent.getWidth() / 80.0F * 10.0F;
						mListaPoligonos.get(1).getPuntos().get(8).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 10.0F;

						
						mListaPoligonos.get(1).getPuntos().get(9).x = layoutparams.leftMargin + v.getWidth() / 2 + mParent.getWidth() / 80.0F * 5.0F;
						mListaPoligonos.get(1).getPuntos().get(9).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 5.0F;
						
						mListaPoligonos.get(1).getPuntos().get(10).x = layoutparams.leftMargin + v.getWidth() / 2;
						mListaPoligonos.get(1).getPuntos().get(10).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 5.0F;
						
						
						
						// The centre is also recomputed at a fixed offset so it moves with the
						// points. Polygon 1 must have at least 11 points.
						mListaPoligonos.get(1).getCenter().x = layoutparams.leftMargin + v.getWidth() / 2-mParent.getWidth() / 80.0F * 5.0F;
						mListaPoligonos.get(1).getCenter().y = layoutparams.topMargin + v.getHeight() / 2-mParent.getHeight() / 80.0F * 15.0F;
						
						
						
						
						
						if(mListaPoligonos.get(1).getPhoto()!=null){
							// The photo moves by the same finger offset, starting from where it
							// was at touch-down.
							mListaPoligonos.get(1).getPhoto().setPosX(posXTemp + (x - inicioX));
							mListaPoligonos.get(1).getPhoto().setPosY(posYTemp + (y - inicioY));
						}
						
						
					}

					// The collage draws the polygons, so it has to be redrawn after each move.
					mCollage.invalidate();
				}

				// Consuming ACTION_DOWN is needed for this view to receive the MOVE and UP events
				// that follow.
				return true;
			}
		});

		// Inserted at child index 1, so it is drawn above child 0 and below any later children.
		mParent.addView(piv1, 1);

		// Starts hidden. It can still be laid out but does not show until made visible.
		piv1.setVisibility(View.INVISIBLE);
	}


	/**
	 * Same drag handling as crearPivotes71, but for a 7-point shape that starts at 30/80 of the
	 * width and 40/80 of the height.
	 */
	private void crearPivotes72() {

		Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);

		float tempX1 = mParent.getWidth() / 80.0F * 30.0F;
		float tempY1 = mParent.getHeight() / 80.0F * 40.0F;

		lpPiv1.leftMargin = (int) tempX1 - piv1.getmWidth() / 2;
		lpPiv1.topMargin = (int) tempY1 - piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.TODO);
		piv1.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				
				FrameLayout.LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();

				if (ev.getAction() == MotionEvent.ACTION_DOWN) {
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					
					
					if(mListaPoligonos.get(1).getPhoto()!=null){
						posXTemp = mListaPoligonos.get(1).getPhoto().getPosX();
						posYTemp = mListaPoligonos.get(1).getPhoto().getPosY();
					}
					
					
					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						inicioX = (int) ev.getRawX();
						inicioY = (int) ev.getRawY();
					}

				}
				if (ev.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");


				}
				if (ev.getAction() == MotionEvent.ACTION_MOVE) {
					int x = 0;
					int y = 0;
					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						x = (int) ev.getRawX();
						y = (int) ev.getRawY();
					
						// the pivot only follows the finger while it stays inside the parent's margins
						if (x > ((Pivote) v).getmWidth()*2 && x + ((Pivote) v).getmWidth()/2 < mParent.getWidth() - ((Pivote) v).getmWidth()) {
							if (y > ((Pivote) v).getmHeight()*2 && y + ((Pivote) v).getmHeight()/2 < mParent.getHeight() - ((Pivote) v).getmHeight()) {
								layoutparams.leftMargin = inicioMargenL + (x - inicioX);
								layoutparams.topMargin = inicioMargenT + (y - inicioY);
							}
						}
					}

					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						
						// Polygon 1 must have at least 7 points. Each one is an offset in 80ths of
						// the parent from the pivot centre.
						mListaPoligonos.get(1).getPuntos().get(0).x = layoutparams.leftMargin + v.getWidth() / 2;
						mListaPoligonos.get(1).getPuntos().get(0).y = layoutparams.topMargin + v.getHeight() / 2;
						
						mListaPoligonos.get(1).getPuntos().get(1).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 10.0F;
						mListaPoligonos.get(1).getPuntos().get(1).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 10.0F;
						
						mListaPoligonos.get(1).getPuntos().get(2).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 25.0F;
						mListaPoligonos.get(1).getPuntos().get(2).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 10.0F;
						
						mListaPoligonos.get(1).getPuntos().get(3).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 25.0F;
						mListaPoligonos.get(1).getPuntos().get(3).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 35.0F;

						mListaPoligonos.get(1).getPuntos().get(4).x = layoutparams.leftMargin + v.getWidth() / 2 + mParent.getWidth() / 80.0F * 15.0F;
						mListaPoligonos.get(1).getPuntos().get(4).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 35.0F;

						mListaPoligonos.get(1).getPuntos().get(5).x = layoutparams.leftMargin + v.getWidth() / 2 + mParent.getWidth() / 80.0F * 15.0F;
						mListaPoligonos.get(1).getPuntos().get(5).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 10.0F;

						mListaPoligonos.get(1).getPuntos().get(6).x = layoutparams.leftMargin + v.getWidth() / 2;
						mListaPoligonos.get(1).getPuntos().get(6).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 10.0F;

						
						mListaPoligonos.get(1).getCenter().x = layoutparams.leftMargin + v.getWidth() / 2-mParent.getWidth() / 80.0F * 5.0F;
						mListaPoligonos.get(1).getCenter().y = layoutparams.topMargin + v.getHeight() / 2-mParent.getHeight() / 80.0F * 20.0F;
						
						
						
						if(mListaPoligonos.get(1).getPhoto()!=null){
							mListaPoligonos.get(1).getPhoto().setPosX(posXTemp + (x - inicioX));
							mListaPoligonos.get(1).getPhoto().setPosY(posYTemp + (y - inicioY));
						}
						
						
					}

					mCollage.invalidate();
				}

				return true;
			}
		});

		mParent.addView(piv1, 1);

		piv1.setVisibility(View.INVISIBLE);
	}

}
