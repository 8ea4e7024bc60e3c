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
 * Builds collage frame layouts inside mParent, sized from lpParent, with draggable pivots that
 * move the seams between frames.
 */
public class CrearLayouts {

	private Context mContext;
	
	/**
	 * Drag start state shared by all three pivot listeners; each ACTION_DOWN overwrites it before
	 * any MOVE reads it.
	 */
	int inicioMargenL,inicioMargenT,inicioX,inicioY;
	
	private FrameLayout mParent;
	/**
	 * Its width and height set the size of the whole collage grid, so it must be set before
	 * crearLayout22 runs.
	 */
	private LayoutParams lpParent;

	// Four frames: two on top-left, a full-height one on the right and a wide one bottom-left,
	// with three pivots that resize them when dragged.
	public void crearLayout22(){
			// Sizes use a 12-step grid of the parent; with a 1200x600 parent, fr1 and fr2 are
			// 400x300, fr3 is 400x600 at left 800, and fr4 is 800x300 at top 300.
			final FrameLayout fr1 = new FrameLayout(mContext);
					fr1.setTag("frame1");
					LayoutParams lpFr1 = new LayoutParams((int) (((float)lpParent.width / 12f) * 4f), (int) (((float)lpParent.height / 12f) * 6f), Gravity.TOP);
					fr1.setLayoutParams(lpFr1);
					crearFondoCuadradoLayout(fr1,lpFr1);

			final FrameLayout fr2 = new FrameLayout(mContext);
					fr2.setTag("frame2");
					LayoutParams lpFr2 = new LayoutParams((int) (((float)lpParent.width / 12f)*4f), (int) (((float)lpParent.height / 12f)*6f), Gravity.TOP);
					lpFr2.leftMargin = (int) (((float)lpParent.width / 12f)*4f);
					fr2.setLayoutParams(lpFr2);
					crearFondoCuadradoLayout(fr2,lpFr2);

			final FrameLayout fr3 = new FrameLayout(mContext);
					fr3.setTag("frame3");
					LayoutParams lpFr3 = new LayoutParams((int) (((float)lpParent.width / 12f)*4f), (int) lpParent.height, Gravity.TOP);
					lpFr3.leftMargin = (int) (((float)lpParent.width / 12f)*8f);
					fr3.setLayoutParams(lpFr3);
					crearFondoCuadradoLayout(fr3,lpFr3);

			final FrameLayout fr4 = new FrameLayout(mContext);
					fr4.setTag("frame4");
					LayoutParams lpFr4 = new LayoutParams((int) (((float)lpParent.width / 12f)*8f), (int) (((float)lpParent.height / 12f)*6f), Gravity.TOP);
					lpFr4.topMargin = (int) (((float)lpParent.height / 12f)*6f);
					fr4.setLayoutParams(lpFr4);
					crearFondoCuadradoLayout(fr4,lpFr4);

			final Pivote piv1 = new Pivote(mContext);
					piv1.setTag("pivote1");
					LayoutParams lpPiv1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
					// Subtracting half the pivot size centres the pivot on the seam: x 6/12 is the
					// middle of the 0..8/12 span over fr4, and y 6/12 is the top/bottom split.
					lpPiv1.leftMargin = (int) (((float)lpParent.width / 12f)*6f) - piv1.getmWidth() / 2;
					lpPiv1.topMargin = (int) (((float)lpParent.height / 12f)*6f) - piv1.getmHeight() / 2;
					piv1.setLayoutParams(lpPiv1);
					piv1.setMovimiento(Movimientos.VERTICAL);
					
			final Pivote piv2 = new Pivote(mContext);
			
					piv2.setTag("pivote2");
					LayoutParams lpPiv2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
					lpPiv2.leftMargin = (int) (((float)lpParent.width / 12f)*4f) - piv2.getmHeight() / 2;
					lpPiv2.topMargin = (int) (((float)lpParent.height / 12f)*3f) - piv2.getmHeight() / 2;
					piv2.setLayoutParams(lpPiv2);
					piv2.setMovimiento(Movimientos.HORIZONTAL);
					
			final Pivote piv3 = new Pivote(mContext);
			
					piv3.setTag("pivote3");
					LayoutParams lpPiv3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
					lpPiv3.leftMargin = ((int) ((float)lpParent.width / 12f)*8) - piv2.getmHeight() / 2;
					lpPiv3.topMargin = (int) (((float)lpParent.height / 12f)*3f) - piv2.getmHeight() / 2;
					piv3.setLayoutParams(lpPiv3);
					piv3.setMovimiento(Movimientos.HORIZONTAL);

					
			// Moves only the horizontal seam; the new top margin is the start margin plus the raw
			// finger travel since ACTION_DOWN.
			piv1.setOnTouchListener(new OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent ev) {
					LayoutParams layoutparams = (LayoutParams) v .getLayoutParams();
					if (ev.getAction() == MotionEvent.ACTION_DOWN) {						
						((View)v.getParent()).invalidate();
						inicioMargenL = layoutparams.leftMargin;
						inicioMargenT = layoutparams.topMargin;
						if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){inicioY = (int) ev.getRawY();}
					}
					if (ev.getAction() == MotionEvent.ACTION_UP) {
						Log.e("levantar", "levantar");
					}
					if (ev.getAction() == MotionEvent.ACTION_MOVE) {
						if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
							int posY = (int) ev.getRawY();
							// The drag is ignored outside this band, so the frames above and below
							// always keep at least about a pivot's height.
							if (posY > ((Pivote)v).getmHeight()*2 && 
								posY + ((Pivote)v).getmHeight()/2 < lpParent.height - ((Pivote)v).getmHeight() ) {
								layoutparams.topMargin = inicioMargenT + (posY - inicioY);
							}
						}
						v.setLayoutParams(layoutparams);
						v.invalidate();
						if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
							// The seam is the pivot centre: top margin 340 with a 40px pivot gives
							// 360, so fr1 and fr2 are 360 high and fr4 starts at 360 with 240 left
							// of 600.
							lpFr1.height = layoutparams.topMargin + (((Pivote)v).getmHeight()/2);
							lpFr2.height = layoutparams.topMargin + (((Pivote)v).getmHeight()/2);
							lpFr4.height = lpParent.height - (layoutparams.topMargin + (((Pivote)v).getmHeight()/2));
							lpFr4.topMargin = layoutparams.topMargin + (((Pivote)v).getmHeight()/2);
							
							// Keeps piv2 and piv3 at the vertical middle of the top half as it
							// resizes.
							lpPiv2.topMargin = lpFr2.height - lpFr2.height/2 - (((Pivote)v).getmHeight() / 2);
							lpPiv3.topMargin = lpFr2.height - lpFr2.height/2 - (((Pivote)v).getmHeight() / 2);
						}
						
						// All four frames are passed back with their params on every move,
						// including those this pivot left unchanged.
						crearFondoCuadradoLayout(fr1,lpFr1);
						crearFondoCuadradoLayout(fr2,lpFr2);
						crearFondoCuadradoLayout(fr3,lpFr3);
						crearFondoCuadradoLayout(fr4,lpFr4);
					}
					
					// Returning true on ACTION_DOWN is what makes the later MOVE and UP events
					// reach this listener.
					return true;
				}
			});
		
			piv2.setOnTouchListener(new OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent ev) {
					LayoutParams layoutparams = (LayoutParams) v .getLayoutParams();
					if (ev.getAction() == MotionEvent.ACTION_DOWN) {						
						((View)v.getParent()).invalidate();
						inicioMargenL = layoutparams.leftMargin;
						inicioMargenT = layoutparams.topMargin;
						if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){inicioX = (int) ev.getRawX();}
					}
					if (ev.getAction() == MotionEvent.ACTION_UP) {
						Log.e("levantar", "levantar");
					}
					if (ev.getAction() == MotionEvent.ACTION_MOVE) {
						if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
							int posX = (int) ev.getRawX();
							if (posX > ((Pivote)v).getmWidth()*2 && 
								posX + ((Pivote)v).getmWidth()/2 < lpPiv3.leftMargin +  ((Pivote)v).getmWidth()/2 ) {
								layoutparams.leftMargin = inicioMargenL + (posX - inicioX);
							}
						}
						v.setLayoutParams(layoutparams);
						v.invalidate();
						if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
							lpFr1.width = layoutparams.leftMargin + (((Pivote)v).getmWidth()/2);
							// fr2 fills what remains between fr1 and fr3.
							lpFr2.width = lpParent.width- lpFr3.width - (layoutparams.leftMargin + (((Pivote)v).getmWidth()/2));
							lpFr2.leftMargin = layoutparams.leftMargin + (((Pivote)v).getmWidth()/2);
							
							lpPiv1.leftMargin =  lpFr1.width + lpFr2.width/2  -(((Pivote)v).getmWidth() / 2);
							
						}
						
						crearFondoCuadradoLayout(fr1,lpFr1);
						crearFondoCuadradoLayout(fr2,lpFr2);
						crearFondoCuadradoLayout(fr3,lpFr3);
						crearFondoCuadradoLayout(fr4,lpFr4);
					}
					
					return true;
				}
			});

			piv3.setOnTouchListener(new OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent ev) {
					LayoutParams layoutparams = (LayoutParams) v .getLayoutParams();
					if (ev.getAction() == MotionEvent.ACTION_DOWN) {						
						((View)v.getParent()).invalidate();
						inicioMargenL = layoutparams.leftMargin;
						inicioMargenT = layoutparams.topMargin;
						if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){inicioX = (int) ev.getRawX();}
					}
					if (ev.getAction() == MotionEvent.ACTION_UP) {
						Log.e("levantar", "levantar");
					}
					if (ev.getAction() == MotionEvent.ACTION_MOVE) {
						if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
							int posX = (int) ev.getRawX();
							// piv3 stays at least two pivot widths right of piv2 and inside the
							// parent.
							if (posX > lpPiv2.leftMargin + ((Pivote)v).getmWidth()*2 && 
								posX + ((Pivote)v).getmWidth()/2 < lpParent.width ) {
								layoutparams.leftMargin = inicioMargenL + (posX - inicioX);
							}
						}
						v.setLayoutParams(layoutparams);
						v.invalidate();
						if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
							lpFr2.width = layoutparams.leftMargin - lpFr1.width + (((Pivote)v).getmWidth()/2);
							lpFr3.width = lpParent.width- (layoutparams.leftMargin + (((Pivote)v).getmWidth()/2));
							// fr4 spans under both fr1 and fr2, so its width tracks the fr2/fr3
							// seam.
							lpFr4.width = layoutparams.leftMargin + (((Pivote)v).getmWidth()/2);
							lpFr3.leftMargin = layoutparams.leftMargin + (((Pivote)v).getmHeight()/2);
							
							lpPiv1.leftMargin =  lpFr1.width + lpFr2.width/2  -(((Pivote)v).getmWidth() / 2);
							
						}
						
						crearFondoCuadradoLayout(fr1,lpFr1);
						crearFondoCuadradoLayout(fr2,lpFr2);
						crearFondoCuadradoLayout(fr3,lpFr3);
						crearFondoCuadradoLayout(fr4,lpFr4);
					}
					
					return true;
				}
			});
			
			mParent.addView(fr1);
			mParent.addView(fr2);
			mParent.addView(fr3);
			mParent.addView(fr4);
			
			// Added after the frames so the pivots draw on top of them.
			mParent.addView(piv1);
			mParent.addView(piv2);
			mParent.addView(piv3);
		
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
	}
}
