package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

public class CrearLayouts{

	private Context mContext;
	private FrameLayout.LayoutParams lpParent;
	private FrameLayout mParent;
	int inicioX, inicioY, inicioMargenL, inicioMargenT;
	
		
	
	
	  /**
	   * Builds six frames on a 12-unit grid. fr1 is the left third at full height, fr2 and fr3
	   * split the middle third into top and bottom halves, and fr4 to fr6 split the right third
	   * into three equal rows. Five pivots sit on the inner edges and resize the frames on either
	   * side when dragged. mContext, mParent and lpParent must be set first, and lpParent.width
	   * and height must be real pixel sizes, since every size here is a fraction of them.
	   */
	  public void crearLayout51 ()
	    {
	    	//Creo el primer frame del layout
	    		FrameLayout fr1 = new FrameLayout(mContext);
	    		fr1.setTag("frame1");
	    		// Four twelfths of the parent width: a width of 1200 gives 400.
	    		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)((lpParent.width/12F)*4F), lpParent.height, Gravity.TOP);    		
	    		fr1.setLayoutParams(lpFr1);
	    		crearFondoCuadradoLayout(fr1, lpFr1);
	    	
	    	//Creo el segundo frame
	    		FrameLayout fr2 = new FrameLayout(mContext);
	    		fr2.setTag("frame2");
	    		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)((lpParent.width/12F)*4F), (int)((lpParent.height/12F)*6F), Gravity.TOP);
	    		lpFr2.leftMargin = (int)((lpParent.width/12F)*4F);
	    		fr2.setLayoutParams(lpFr2);
	    		crearFondoCuadradoLayout(fr2, lpFr2);
	    	
	    	//Creo el tercer frame
	    		FrameLayout fr3 = new FrameLayout(mContext);
	    		fr3.setTag("frame3");
	    		FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)((lpParent.width/12F)*4F), (int)((lpParent.height/12F)*6F), Gravity.TOP);
	    		lpFr3.leftMargin = (int)((lpParent.width/12F)*4F);
	    		lpFr3.topMargin = (int)((lpParent.height/12F)*6F);
	    		fr3.setLayoutParams(lpFr3);
	    		crearFondoCuadradoLayout(fr3, lpFr3);
	    		 	    	
	    	//Creo el cuarto frame
	        	FrameLayout fr4 = new FrameLayout(mContext);
	        	fr4.setTag("frame4");
	    		FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int)((lpParent.width/12F)*4F), (int)((lpParent.height/12F)*4F), Gravity.TOP);
	    		lpFr4.leftMargin = (int)((lpParent.width/12F)*8F);
	    		fr4.setLayoutParams(lpFr4);
	    		crearFondoCuadradoLayout(fr4, lpFr4);
	    	    	
	    	//Creo el quinto frame
	    		FrameLayout fr5 = new FrameLayout(mContext);
	    		fr5.setTag("frame5");
	    		FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int)((lpParent.width/12F)*4F), (int)((lpParent.height/12F)*4F), Gravity.TOP);
	    		lpFr5.leftMargin = (int)((lpParent.width/12F)*8F);
	    		lpFr5.topMargin = (int)((lpParent.height/12F)*4F);
	    		fr5.setLayoutParams(lpFr5);	    		
	    		crearFondoCuadradoLayout(fr5, lpFr5);
	    	
	    	//Creo el sexto frame
	    		
	    		FrameLayout fr6 = new FrameLayout(mContext);
	    		fr6.setTag("frame6");
	    		FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams((int)((lpParent.width/12F)*4F), (int)((lpParent.height/12F)*4F), Gravity.TOP);
	    		lpFr6.leftMargin = (int)((lpParent.width/12F)*8F);
	    		lpFr6.topMargin = (int)((lpParent.height/12F)*8F);
	    		fr6.setLayoutParams(lpFr6);
	    		crearFondoCuadradoLayout(fr6, lpFr6);
	    		 	    	
	    	//Creo el pivote 1
	    		Pivote piv1 = new Pivote(mContext);
	    		piv1.setTag("pivote1");
	    		FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
	    		// These margins place the pivot's centre on the fr1/fr2 edge, a quarter of the way
	    		// down.
	    		lpPiv1.leftMargin =(int)((lpParent.width/12F)*4F)- piv1.getmWidth()/2;
	    		lpPiv1.topMargin =(int)((lpParent.height/12F)*3F)- piv1.getmHeight()/2;
	    		piv1.setLayoutParams(lpPiv1);
	    		piv1.setMovimiento(Movimientos.HORIZONTAL);
	    		
	    	//Creo el pivote2
	    		Pivote piv2 = new Pivote(mContext);
	    		piv2.setTag("pivote2");
	    		FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
	    		lpPiv2.leftMargin =(int)((lpParent.width/12F)*6F)- piv2.getmHeight()/2;
	    		lpPiv2.topMargin =(int)((lpParent.height/12F)*6F)- piv2.getmHeight()/2;
	    		piv2.setLayoutParams(lpPiv2);
	    		piv2.setMovimiento(Movimientos.VERTICAL);
	    		
	    		
	    	//Creo el pivote3
	    		Pivote piv3 = new Pivote(mContext);
	    		piv3.setTag("pivote3");
	    		FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
	    		// Here the twelfth is truncated before multiplying, so a width of 1000 gives 83*8
	    		// = 664 rather than 666. The pivot can therefore sit a few pixels off the frame
	    		// edge.
	    		lpPiv3.leftMargin = (int)(lpParent.width/12F)*8 - piv3.getmWidth()/2;
	    		// height/12 is integer division done before the 10F factor, so a height of 1000
	    		// gives 83*10 = 830, not 833.
	    		lpPiv3.topMargin = (int)(lpParent.height/12*10F) - piv3.getmHeight()/2;
	    		piv3.setLayoutParams(lpPiv3);
	    		piv3.setMovimiento(Movimientos.HORIZONTAL);
	    	
	    		
	    	//Creo el pivote4
	    		Pivote piv4 = new Pivote(mContext);
	    		piv4.setTag("pivote4");
	    		FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
	    		lpPiv4.leftMargin = (int)(lpParent.width/12F)*10- piv4.getmHeight()/2;
	    		lpPiv4.topMargin = (int)(lpParent.height/12F)*4 -piv4.getmHeight()/2;
	    		piv4.setLayoutParams(lpPiv4);
	    		piv4.setMovimiento(Movimientos.VERTICAL);
	    		
	    		
	    	//Creo el pivote5
	    		Pivote piv5 = new Pivote(mContext);
	    		piv5.setTag("pivote5");
	    		FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
	    		lpPiv5.leftMargin = (int)(lpParent.width/12F)*10- piv5.getmHeight()/2;
	    		lpPiv5.topMargin = (int)((lpParent.height/12F)*8F) - piv5.getmHeight()/2;
	    		piv5.setLayoutParams(lpPiv5);
	    		piv5.setMovimiento(Movimientos.VERTICAL);
	    		
	    		// Every listener shares the fields inicioX, inicioY, inicioMargenL and
	    		// inicioMargenT, so only one pivot can be dragged at a time. Any ACTION_DOWN
	    		// overwrites the start values of a drag already in progress.
	    		piv1.setOnTouchListener(new OnTouchListener() {					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						 final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
						    switch(event.getAction()){
						    case MotionEvent.ACTION_DOWN:
						    	((View)v.getParent()).invalidate();
						    	inicioMargenL = layoutparams.leftMargin;
						    	inicioMargenT = layoutparams.topMargin;
						    	if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
						    	inicioX = (int) event.getRawX();
						     break;
						    // Lifting the finger changes nothing. The layout stays where the last
						    // ACTION_MOVE left it.
						    case MotionEvent.ACTION_UP:
						    	Log.e("levantar", "levantar");
						     break;
						    case MotionEvent.ACTION_MOVE:
						    	if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
						    		int finalX =(int)event.getRawX();
						    		// piv1 must stay at least one pivot width left of piv3, and
						    		// piv3's listener keeps piv3 right of piv1. Together they stop
						    		// the middle column from being dragged to zero width from
						    		// either side.
						    		if (finalX > 2*((Pivote) v).getmWidth() &&  finalX + ((Pivote) v).getmWidth()/2 < (lpPiv3.leftMargin -((Pivote) v).getmWidth()/2)){
						    		// The new margin is the start margin plus the finger's raw
						    		// screen travel since ACTION_DOWN, so it does not drift as the
						    		// pivot moves under the finger. When the finger is outside the
						    		// bounds, the margin keeps its last value.
						    		layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
						    		
						    		}
						    	}						
						     			v.setLayoutParams(layoutparams);
						     			v.invalidate();
						     			if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
							     			// The pivot's centre becomes the new edge between the
							     			// left and middle columns. With width 1200,
							     			// lpFr4.width 400, pivot width 40 and leftMargin 380,
							     			// the centre is 400. fr1 is then 400 wide, and fr2 and
							     			// fr3 are 1200-400-400 = 400 wide, starting at x 400.
							     			lpFr1.width = layoutparams.leftMargin +((Pivote) v).getmWidth()/2;
							     			lpFr2.width = (lpParent.width -lpFr4.width) - (layoutparams.leftMargin +((Pivote) v).getmWidth()/2);
							     			lpFr3.width = (lpParent.width -lpFr4.width) - (layoutparams.leftMargin +((Pivote) v).getmWidth()/2);
							     			lpFr2.leftMargin = layoutparams.leftMargin +((Pivote) v).getmWidth()/2;
							     			lpFr3.leftMargin = layoutparams.leftMargin +((Pivote) v).getmWidth()/2;
							     			
							     			// piv2 is recentred over the middle column so it stays
							     			// on the fr2/fr3 edge.
							     			lpPiv2.leftMargin = (lpFr1.width + lpFr2.width/2) -((Pivote) v).getmWidth()/2;
						     			}
						     			// All six frames are passed to crearFondoCuadradoLayout
						     			// after each move, including the frames this pivot leaves
						     			// unchanged.
						     			crearFondoCuadradoLayout(fr1, lpFr1);
						     			crearFondoCuadradoLayout(fr2, lpFr2);
						     			crearFondoCuadradoLayout(fr3, lpFr3);
						     			crearFondoCuadradoLayout(fr4, lpFr4);
						     			crearFondoCuadradoLayout(fr5, lpFr5);
						     			crearFondoCuadradoLayout(fr6, lpFr6);
						     			
						     			
						    	
						     break;
						    }
						     // Returning true consumes ACTION_DOWN, which keeps the MOVE and UP
						     // events of the same gesture coming to this listener.
						     return true;
					}
				});
	    		
	    		
	    		
	    		

	    		piv2.setOnTouchListener(new OnTouchListener() {					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						 final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
						    switch(event.getAction()){
						    case MotionEvent.ACTION_DOWN:
						    	((View)v.getParent()).invalidate();
						    	inicioMargenL = layoutparams.leftMargin;
						    	inicioMargenT = layoutparams.topMargin;						    					    	
						    		if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL)
						    	inicioY = (int) event.getRawY();
						     break;
						    case MotionEvent.ACTION_UP:
						    	Log.e("levantar", "levantar");
						     break;
						    case MotionEvent.ACTION_MOVE:
						    	if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
						    		int finalY =(int)event.getRawY();
						    		// The finger must be more than two pivot heights down, and the
						    		// pivot must stay half a height above the parent bottom.
						    		if (finalY > 2*((Pivote) v).getmHeight() &&  finalY + ((Pivote) v).getmHeight()/2 < lpParent.height - ((Pivote) v).getmHeight()/2)
						    		layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
						    	}						
						     			v.setLayoutParams(layoutparams);
						     			v.invalidate();
						     			if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
						     			// The pivot's centre becomes the new fr2/fr3 edge. fr2
						     			// ends there, and fr3 takes the rest of the parent height.
						     			lpFr2.height = layoutparams.topMargin +((Pivote) v).getmHeight()/2;
						     			lpFr3.height = lpParent.height - (layoutparams.topMargin +((Pivote) v).getmHeight()/2);						     			
						     			lpFr3.topMargin = layoutparams.topMargin +((Pivote) v).getmHeight()/2;	
						     			}
						     			crearFondoCuadradoLayout(fr1, lpFr1);
						     			crearFondoCuadradoLayout(fr2, lpFr2);
						     			crearFondoCuadradoLayout(fr3, lpFr3);
						     			crearFondoCuadradoLayout(fr4, lpFr4);
						     			crearFondoCuadradoLayout(fr5, lpFr5);
						     			crearFondoCuadradoLayout(fr6, lpFr6);
						     			
						    	
						     break;
						    }
						     return true;
					}
				});
	    		
	    		
	    		piv3.setOnTouchListener(new OnTouchListener() {					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						 final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
						    switch(event.getAction()){
						    case MotionEvent.ACTION_DOWN:
						    	((View)v.getParent()).invalidate();
						    	inicioMargenL = layoutparams.leftMargin;
						    	inicioMargenT = layoutparams.topMargin;						    	
						    		if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
						    	inicioX = (int) event.getRawX();
						     break;
						    case MotionEvent.ACTION_UP:
						    	Log.e("levantar", "levantar");
						     break;
						    case MotionEvent.ACTION_MOVE:
						    	if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
						    		 int finalX =(int)event.getRawX();
						    		if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
						    		if ((int) event.getRawX() - 2*((Pivote) v).getmWidth() > lpPiv1.leftMargin + ((Pivote) v).getmWidth()/2 && finalX + ((Pivote) v).getmWidth()/2 < lpParent.width - ((Pivote) v).getmWidth())
						    		layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
						    		}
						    	}						
						     			v.setLayoutParams(layoutparams);
						     			v.invalidate();
						     			if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
							     			// This moves the edge between the middle and right
							     			// columns. The middle frames gain exactly what the
							     			// right frames lose, or lose what they gain, while fr1
							     			// keeps its width.
							     			lpFr2.width = (layoutparams.leftMargin - lpFr1.width) +((Pivote) v).getmWidth()/2;
							     			lpFr3.width = (layoutparams.leftMargin - lpFr1.width) +((Pivote) v).getmWidth()/2;
							     			lpFr4.width = lpParent.width - (layoutparams.leftMargin +((Pivote) v).getmWidth()/2);
							     			lpFr5.width = lpParent.width - (layoutparams.leftMargin +((Pivote) v).getmWidth()/2);
							     			lpFr6.width = lpParent.width - (layoutparams.leftMargin +((Pivote) v).getmWidth()/2);
							     			lpFr4.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
							     			lpFr5.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
							     			lpFr6.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
							     			lpFr4.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
							     			lpFr5.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
							     			lpFr6.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
							     			// Pivots 2, 4 and 5 are recentred over their columns,
							     			// because the widths of the columns they sit in just
							     			// changed.
							     			lpPiv2.leftMargin = (lpFr1.width + lpFr2.width/2) -((Pivote) v).getmWidth()/2;
							     			lpPiv4.leftMargin = (lpFr1.width + lpFr2.width +lpFr4.width/2)-((Pivote) v).getmWidth()/2;
							     			lpPiv5.leftMargin = (lpFr1.width + lpFr2.width+lpFr4.width/2) - ((Pivote) v).getmWidth()/2;
						     		}
						    			crearFondoCuadradoLayout(fr1, lpFr1);
						     			crearFondoCuadradoLayout(fr2, lpFr2);
						     			crearFondoCuadradoLayout(fr3, lpFr3);
						     			crearFondoCuadradoLayout(fr4, lpFr4);
						     			crearFondoCuadradoLayout(fr5, lpFr5);
						     			crearFondoCuadradoLayout(fr6, lpFr6);
						    	
						     break;
						    }
						     return true;
					}
				});
	    		
	    		
	    		
	    		piv4.setOnTouchListener(new OnTouchListener() {					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						 final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
						    switch(event.getAction()){
						    case MotionEvent.ACTION_DOWN:
						    	((View)v.getParent()).invalidate();
						    	inicioMargenL = layoutparams.leftMargin;
						    	inicioMargenT = layoutparams.topMargin;						    					    	
						    		if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL)
						    	inicioY = (int) event.getRawY();
						     break;
						    case MotionEvent.ACTION_UP:
						    	Log.e("levantar", "levantar");
						     break;
						    case MotionEvent.ACTION_MOVE:
						    	if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
						    		int finalY =(int)event.getRawY();
						    		// piv4 may not reach piv5, which keeps fr5 from collapsing.
						    		// piv5's listener in turn keeps piv5 below piv4.
						    		if (finalY > 2*((Pivote) v).getmHeight() &&  finalY + ((Pivote) v).getmHeight()/2 < lpPiv5.topMargin - ((Pivote) v).getmHeight()/2)
						    		layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
						    	}						
						     			v.setLayoutParams(layoutparams);
						     			v.invalidate();
						     			if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
						     			lpFr4.height = layoutparams.topMargin +((Pivote) v).getmHeight()/2;
						     			// fr6 keeps its height, so fr5 takes whatever is left
						     			// between the new edge and fr6.
						     			lpFr5.height = lpParent.height - lpFr6.height - (layoutparams.topMargin +((Pivote) v).getmHeight()/2);
						     			lpFr5.topMargin = layoutparams.topMargin +((Pivote) v).getmHeight()/2;	
						     			}
						     			crearFondoCuadradoLayout(fr1, lpFr1);
						     			crearFondoCuadradoLayout(fr2, lpFr2);
						     			crearFondoCuadradoLayout(fr3, lpFr3);
						     			crearFondoCuadradoLayout(fr4, lpFr4);
						     			crearFondoCuadradoLayout(fr5, lpFr5);
						     			crearFondoCuadradoLayout(fr6, lpFr6);
						     			
						    	
						     break;
						    }
						     return true;
					}
				});
	    		
	    		
	    		
	    		piv5.setOnTouchListener(new OnTouchListener() {					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						 final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
						    switch(event.getAction()){
						    case MotionEvent.ACTION_DOWN:
						    	((View)v.getParent()).invalidate();
						    	inicioMargenL = layoutparams.leftMargin;
						    	inicioMargenT = layoutparams.topMargin;						    					    	
						    		if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL)
						    	inicioY = (int) event.getRawY();
						     break;
						    case MotionEvent.ACTION_UP:
						    	Log.e("levantar", "levantar");
						     break;
						    case MotionEvent.ACTION_MOVE:
						    	if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
						    		int finalY =(int)event.getRawY();
						    		if (finalY > 2*((Pivote) v).getmHeight() + lpPiv4.topMargin&&  finalY + ((Pivote) v).getmHeight()/2 < lpParent.height - ((Pivote) v).getmHeight()/2)
						    		layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
						    	}						
						     			v.setLayoutParams(layoutparams);
						     			v.invalidate();
						     			if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
							     			lpFr5.height = (layoutparams.topMargin - lpFr4.height)+((Pivote) v).getmHeight()/2;						     			
							     			lpFr6.height = lpParent.height - (layoutparams.topMargin +((Pivote) v).getmHeight()/2);						     			
							     			// fr5 now starts where fr4 ends and stops at the new
							     			// edge, and fr6 takes the rest down to the bottom.
							     			lpFr5.topMargin = lpFr4.height;	
							     			lpFr6.topMargin = layoutparams.topMargin +((Pivote) v).getmHeight()/2;
						     			}
						     			crearFondoCuadradoLayout(fr1, lpFr1);
						     			crearFondoCuadradoLayout(fr2, lpFr2);
						     			crearFondoCuadradoLayout(fr3, lpFr3);
						     			crearFondoCuadradoLayout(fr4, lpFr4);
						     			crearFondoCuadradoLayout(fr5, lpFr5);
						     			crearFondoCuadradoLayout(fr6, lpFr6);
						    	
						     break;
						    }
						     return true;
					}
				});
	    	
	    			

	    		
	        
	    	    	
	    	//  Añadimos las vistas al layuot padre
	        		mParent.addView(fr1);
	        		mParent.addView(fr2);
	        		mParent.addView(fr3);
	        		mParent.addView(fr4);
	        		mParent.addView(fr5);
	        		mParent.addView(fr6);
	        		// The pivots are added after the frames so that they draw above them and
	        		// receive touches first.
	        		mParent.addView(piv1);
	        		mParent.addView(piv2);
	        		mParent.addView(piv3);
	        		mParent.addView(piv4);
	        		mParent.addView(piv5);
	        		
	        		// Invisible views receive no touch events, so the pivots cannot be dragged
	        		// until something makes them visible.
	        		piv1.setVisibility(View.INVISIBLE);
	        		piv2.setVisibility(View.INVISIBLE);
	        		piv3.setVisibility(View.INVISIBLE);
	        		piv4.setVisibility(View.INVISIBLE);
	        		piv5.setVisibility(View.INVISIBLE);
	        		
	    }
}
