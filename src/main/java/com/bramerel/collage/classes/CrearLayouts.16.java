package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage panel layouts into mParent. mContext, mParent and lpParent must be set before a
 * layout method runs. lpParent.width and height are divided into pixel sizes, so they must be real
 * pixel values, not MATCH_PARENT or WRAP_CONTENT.
 */
public class CrearLayouts{

	/**
	 * Drag start values shared by all three pivot listeners. Each ACTION_DOWN overwrites them, so
	 * they always describe the pivot pressed most recently.
	 */
	int inicioMargenL;
	int inicioMargenT;
	int inicioX;
	int inicioY;
	
	private Context mContext;
	private FrameLayout mParent;
	private FrameLayout.LayoutParams lpParent;
	
	/*
	 * Four panels: two full-height columns on the left and a right column split in two,
	 * with three draggable pivots that resize the panels as they move.
	 */
	public void crearLayout26(){
		
		
		// Sizes are in twelfths of the parent. With a 1200×1800 parent, fr1 and fr2 are 400 wide
		// at x 0 and 400. fr3 and fr4 are 400×900 at x 800, with fr4 at y 900.
		final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (((float)lpParent.width/12)*4), lpParent.height, Gravity.TOP);		
		
		final FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);
		
		final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (((float)lpParent.width/12)*4), lpParent.height, Gravity.TOP);		
		lpFr2.leftMargin = (int) (((float)lpParent.width/12)*4);
		
		final FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);
		
		final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (((float)lpParent.width/12)*4), (int) (((float)lpParent.height/12)*6), Gravity.TOP);		
		lpFr3.leftMargin = (int) (((float)lpParent.width/12)*8);
		
		final FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);
		
		final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (((float)lpParent.width/12)*4), (int) (((float)lpParent.height/12)*6), Gravity.TOP);		
		lpFr4.leftMargin = (int) (((float)lpParent.width/12)*8);
		lpFr4.topMargin = (int) (((float)lpParent.height/12)*6);
		
		final FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4, lpFr4);
		
		/* Pivotes */
		Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);	
		// Subtracting half the pivot's size centres it on the boundary between panels.
		lpPiv1.leftMargin = (int) (((float)lpParent.width/12)*4)-piv1.getmWidth()/2;
		lpPiv1.topMargin = (int) (((float)lpParent.height/12)*3)-piv1.getmHeight()/2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);
		
		final Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);	
		lpPiv2.leftMargin = (int) (((float)lpParent.width/12))*8-piv1.getmWidth()/2;
		lpPiv2.topMargin = (int) (((float)lpParent.height/12)*3)-piv1.getmHeight()/2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.HORIZONTAL);
		
		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);	
		lpPiv3.leftMargin = (int) (((float)lpParent.width/12))*10-piv3.getmWidth()/2;
		lpPiv3.topMargin = (int) (((float)lpParent.height/12)*6)-piv3.getmHeight()/2;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.VERTICAL);
		
		piv1.setOnTouchListener(new View.OnTouchListener(){

			/* (non-Javadoc)
			 * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
			 */
			
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					
					((View) v.getParent()).invalidate();

					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						inicioX = (int) event.getRawX();							
					}

				}
				
				if(event.getAction() == MotionEvent.ACTION_UP){

					Log.e("levantar","levantar");   

				}
				
				if(event.getAction()==MotionEvent.ACTION_MOVE){

					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						int finalX = (int) event.getRawX();

						// No permito que se sobrepone el pivote 1 con el pivote 2
						if( finalX > ((Pivote)v).getmWidth()*2 && finalX + ((Pivote)v).getmWidth()/2 < lpPiv2.leftMargin - ((Pivote)v).getmWidth()/2 ){							
							// The offset is measured from the press position, so the finger keeps
							// the same spot on the pivot. Outside the bounds the pivot stays put,
							// but the panels below are still recomputed from its current margin.
							layoutparams.leftMargin = inicioMargenL+(finalX-inicioX);

						}
					}

					//Modifico los parámetros de las capas del fondo
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){						
						// Panel 1 ends at the pivot's centre and panel 2 fills the gap up to the
						// right column. With parent width 1200, fr3 width 400 and the centre at
						// 500, fr1 is 500 wide and fr2 is 300 wide, starting at 500.
						lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr2.width = (lpParent.width-lpFr3.width) - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
						lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
					}

					// Every move refreshes all four panels, including those whose params did not
					// change.
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);

				}

				// Returning true consumes ACTION_DOWN, which is required for the following MOVE
				// and UP events of the gesture to reach this listener.
				return true;
			}

		});
		
		piv2.setOnTouchListener(new View.OnTouchListener(){

			/* (non-Javadoc)
			 * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
			 */
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					
					((View) v.getParent()).invalidate();

					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){							
						inicioX = (int) event.getRawX();							
					}

				}
				
				if(event.getAction() == MotionEvent.ACTION_UP){

					Log.e("levantar","levantar");   

				}
				
				if(event.getAction()==MotionEvent.ACTION_MOVE){

					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						int finalX = (int) event.getRawX();

						// No permito que se sobrepone el pivote 2 con el pivote 3
						if( finalX - ((Pivote)v).getmWidth()*2 > lpPiv1.leftMargin + ((Pivote)v).getmWidth()/2 && finalX + ((Pivote)v).getmWidth()/2 < lpPiv3.leftMargin + ((Pivote)v).getmWidth()/2 ){
							layoutparams.leftMargin = inicioMargenL+(finalX-inicioX);
						}
					}

					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){					
						// Panel 2 runs from panel 1's right edge to this pivot's centre. Panels 3
						// and 4 get the same width and left edge, so the right column stays
						// aligned.
						lpFr2.width = (layoutparams.leftMargin - lpFr1.width) + ((Pivote)v).getmWidth()/2;
						lpFr3.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
						lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);

						lpFr2.leftMargin = lpFr1.width;
						lpFr3.leftMargin = lpFr1.width + lpFr2.width;
						lpFr4.leftMargin = lpFr1.width + lpFr2.width;

						// Pivot 3 is moved to follow the right column's new horizontal middle.
						lpPiv3.leftMargin = lpFr1.width + lpFr2.width + lpFr3.width/2 - ((Pivote)v).getmHeight()/2;
					}
					
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);

				}

				return true;
			}

		});
		
		piv3.setOnTouchListener(new View.OnTouchListener(){

			/* (non-Javadoc)
			 * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
			 */
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					
					((View) v.getParent()).invalidate();

					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){							
						inicioY = (int) event.getRawY();
					}

				}
				
				if(event.getAction() == MotionEvent.ACTION_UP){

					Log.e("levantar","levantar");   

				}
				
				if(event.getAction()==MotionEvent.ACTION_MOVE){

					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						int finalY = (int) event.getRawY();

						// A move is accepted only while the finger is more than two pivot heights
						// below the top and the pivot stays a pivot height clear of the bottom.
						if( finalY > ((Pivote)v).getmHeight()*2 && finalY + ((Pivote)v).getmHeight()/2 < lpParent.height-((Pivote)v).getmHeight() ){							
							layoutparams.topMargin = inicioMargenT+(finalY-inicioY);

						}
					}

					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){						
						// Panel 3 ends at the pivot's centre and panel 4 takes the remaining
						// height from there.
						lpFr3.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
						lpFr4.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
						lpFr4.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
					}

					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);

				}

				return true;
			}


		});		
		
		// Pivots are added after the panels, so they draw on top and get touches first.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		
		// Invisible views get no touch events, so no drag runs until the pivots are made visible.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		
	}
	
}
