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
	/**
	 * These drag-start values are shared by all three pivot listeners and are reset on every
	 * ACTION_DOWN.
	 */
	int inicioMargenL, inicioMargenT;
	int inicioX, inicioY;
	private FrameLayout.LayoutParams lpParent;

	/*
	 * Builds four frames in a 2x2 grid and three hidden pivots; dragging a pivot
	 * resizes the frames next to it.
	 */
	public void crearLayout12(){
		
		// Each frame starts at half the parent, e.g. 360 by 480 in a 720 by 960 parent.
		FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int)(lpParent.width/12.f*6.f), 
				(int)(lpParent.height/12.f*6.f),
				Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		
		crearFondoCuadradoLayout(fr1, lpFr1);
		
		FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int)(lpParent.width/12.f*6.f), 
				(int)(lpParent.height/12.f*6.f),
				Gravity.TOP);
		lpFr2.leftMargin = (int)(lpParent.width/12.f*6.f);
		fr2.setLayoutParams(lpFr2);
		
		crearFondoCuadradoLayout(fr2, lpFr2);
		
		FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
				(int)(lpParent.width/12.f*6.f), 
				(int)(lpParent.height/12.f*6.f),
				Gravity.TOP);
		lpFr3.topMargin = (int)(lpParent.height/12.f*6.f);
		fr3.setLayoutParams(lpFr3);
		
		crearFondoCuadradoLayout(fr3, lpFr3);
		
		FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
				(int)(lpParent.width/12.f*6.f), 
				(int)(lpParent.height/12.f*6.f),
				Gravity.TOP);
		lpFr4.leftMargin = (int)(lpParent.width/12.f*6.f);
		lpFr4.topMargin = (int)(lpParent.height/12.f*6.f);
		fr4.setLayoutParams(lpFr4);
		
		crearFondoCuadradoLayout(fr4, lpFr4);
		
		final Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, 
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.TOP);
		// piv1 is centred on the vertical divider at a quarter of the parent's height.
		lpPiv1.leftMargin = (int)(lpParent.width/12.f*6.f) - piv1.getmWidth()/2;
		lpPiv1.topMargin = (int)(lpParent.height/12.f*3.f) - piv1.getmHeight()/2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);
		
		final Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, 
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.TOP);
		// piv2 is centred on the horizontal divider at three quarters of the parent's width.
		lpPiv2.leftMargin = (int)(lpParent.width/12.f*9.f) - piv2.getmWidth()/2;
		lpPiv2.topMargin = (int)(lpParent.height/12.f*6.f) - piv2.getmHeight()/2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.VERTICAL);
		
		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, 
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.TOP);
		lpPiv3.leftMargin = (int)(lpParent.width/12.f*6.f) - piv3.getmWidth()/2;
		lpPiv3.topMargin = (int)(lpParent.height/12.f*9.f) - piv3.getmHeight()/2;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.HORIZONTAL);
		
		//Cuando se mueven los pivotes
		piv1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// This is the pivot's own params object, which is changed in place and then set
				// back.
				FrameLayout.LayoutParams layoutparams=(FrameLayout.LayoutParams)v.getLayoutParams();
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						inicioX = (int) event.getRawX();
					}
					
				}
				
				if(event.getAction()==MotionEvent.ACTION_UP){
					Log.e("levantar","levantar");
				}
				if(event.getAction()==MotionEvent.ACTION_MOVE){
					int finalX = 0;
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						finalX = (int) event.getRawX();
						// The margin only changes while the finger stays inside these bounds;
						// outside them the pivot keeps its last position.
						if(finalX > ((Pivote)v).getmWidth()*2 && (finalX + ((Pivote)v).getmWidth()/2) < (lpParent.width - ((Pivote)v).getmWidth())){
							// The new margin is the start margin plus the raw finger travel.
							// Example: start 340, down at x 360, move to 400 gives 380.
							layoutparams.leftMargin=inicioMargenL+(finalX-inicioX);
						}
						
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						if(finalX>0 && finalX>=lpParent.width)
							finalX = lpParent.width-1;
						// The left frame ends at the pivot centre and the right frame takes the
						// rest. Example: parent width 720, pivot width 40, leftMargin 380 gives
						// fr1 400 wide and fr2 320 wide starting at 400.
						lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr2.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
						lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
					}
					
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
				}
				// Returning true on ACTION_DOWN is what lets the later MOVE and UP events reach
				// this listener.
				return true;
			}
		});
		
		piv2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams=(FrameLayout.LayoutParams)v.getLayoutParams();
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						inicioY = (int) event.getRawY();
					}
					
				}
				
				if(event.getAction()==MotionEvent.ACTION_UP){
					Log.e("levantar","levantar");
				}
				if(event.getAction()==MotionEvent.ACTION_MOVE){
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						int finalY = (int) event.getRawY();
						if(finalY > ((Pivote)v).getmHeight()*2 &&
								(finalY + ((Pivote)v).getmHeight()/2) < (lpParent.height)){
							layoutparams.topMargin=inicioMargenT+(finalY-inicioY);
						}
						
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						// Moving the horizontal divider resizes all four frames and re-centres
						// piv1 and piv3 in their rows. Example: parent height 960, pivot height
						// 40, topMargin 500 gives top frames 520 high and bottom frames 440 high
						// starting at 520, piv1 top 240 and piv3 top 720.
						lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
						lpFr2.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
						lpFr3.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
						lpFr4.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
						
						lpFr3.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
						lpFr4.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
						// This uses the dragged pivot's height for piv1 and piv3, so all pivots
						// are assumed to be the same size.
						lpPiv1.topMargin = lpFr1.height/2 - ((Pivote)v).getmHeight()/2;
						lpPiv3.topMargin = lpFr1.height + lpFr3.height/2 - ((Pivote)v).getmHeight()/2;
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
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams=(FrameLayout.LayoutParams)v.getLayoutParams();
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						inicioX = (int) event.getRawX();
					}
					
				}
				
				if(event.getAction()==MotionEvent.ACTION_UP){
					Log.e("levantar","levantar");
				}
				if(event.getAction()==MotionEvent.ACTION_MOVE){
					int finalX = 0;
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						finalX = (int) event.getRawX();
						if(finalX > ((Pivote)v).getmWidth()*2 && (finalX + ((Pivote)v).getmWidth()/2) < (lpParent.width - ((Pivote)v).getmWidth())){
							layoutparams.leftMargin=inicioMargenL+(finalX-inicioX);
						}
						
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						if(finalX>0 && finalX>=lpParent.width)
							finalX = lpParent.width-1;
						// piv3 only splits the bottom row, so the top row's divider moves
						// independently.
						lpFr3.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
						lpFr4.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
					}
					
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
					
				}
				return true;
			}
		});
		
		// Frames are added before pivots so the pivots sit above them and get touches first.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		
		// Invisible pivots get no touch events, so dragging only starts once they are made
		// visible.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		
	}
}
