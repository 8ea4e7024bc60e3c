package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage layouts inside mParent. Sizes come from lpParent, and frames are placed by pixel
 * margins on a grid of twelfths of the parent's width and height.
 */
public class CrearLayouts {
	private FrameLayout.LayoutParams lpParent;
	private FrameLayout mParent;
	private Context mContext;	
	/**
	 * Drag start state shared by all four pivot listeners. Each ACTION_DOWN overwrites it, so a
	 * move is always measured from the last pivot pressed.
	 */
	int inicioX, inicioY,inicioMargenL,inicioMargenT;
	
	/*
	 * Five framed panels and four draggable pivots that resize those panels when moved.
	 */
	public void crearLayout36()
	{
		//Fram1
		FrameLayout fr1=new FrameLayout(mContext);
		fr1.setTag("frame1");
		// Frame 1 fills the left third at full height. Frames 2 to 5 fill the middle and right
		// thirds, each split at half height. With a width of 1200, the columns start at 0, 400 and
		// 800.
		FrameLayout.LayoutParams lpFr1=new FrameLayout.LayoutParams((int)((lpParent.width/12f)*4),lpParent.height,Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);
				
		//Frame2
		FrameLayout fr2=new FrameLayout(mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2=new FrameLayout.LayoutParams((int)((lpParent.width/12f)*4),(int)((lpParent.height/12f)*6),Gravity.TOP);
		lpFr2.leftMargin=(int)((lpParent.width/12f)*4);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);
		
		//Frame3
		FrameLayout fr3=new FrameLayout(mContext);
		fr3.setTag("frame3");
		FrameLayout.LayoutParams lpFr3=new FrameLayout.LayoutParams((int)((lpParent.width/12f)*4),(int)((lpParent.height/12f)*6),Gravity.TOP);
		lpFr3.leftMargin=(int)((lpParent.width/12f)*4);
		lpFr3.topMargin=(int)((lpParent.height/12f)*6);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);
		
		//Frame4
		FrameLayout fr4=new FrameLayout(mContext);
		fr4.setTag("frame4");
		FrameLayout.LayoutParams lpFr4=new FrameLayout.LayoutParams((int)((lpParent.width/12f)*4),(int)((lpParent.height/12f)*6),Gravity.TOP);
		lpFr4.leftMargin=(int)((lpParent.width/12f)*8);
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4, lpFr4);
		
		
		//Frame5
		FrameLayout fr5=new FrameLayout(mContext);
		fr5.setTag("frame5");
		FrameLayout.LayoutParams lpFr5=new FrameLayout.LayoutParams((int)((lpParent.width/12f)*4),(int)((lpParent.height/12f)*6),Gravity.TOP);
		lpFr5.leftMargin=(int)((lpParent.width/12f)*8);
		lpFr5.topMargin=(int)((lpParent.height/12f)*6);
		fr5.setLayoutParams(lpFr5);
		crearFondoCuadradoLayout(fr5, lpFr5);
		
		//Pivote1
		final Pivote piv1=new Pivote(mContext);
		piv1.setTag("pivote1");
		final FrameLayout.LayoutParams lpPiv1=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
		// A pivot's margin is its seam point minus half its own size, so the pivot is centred on
		// the seam. This one sits on the edge between frame 1 and the middle column, and moves
		// only sideways.
		lpPiv1.leftMargin=(int)((lpParent.width/12f)*4)-(piv1.getmWidth()/2);
		lpPiv1.topMargin=(int)((lpParent.height/12f)*9)-(piv1.getmHeight()/2);
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);
		
		//Pivote2
		final Pivote piv2=new Pivote(mContext);
		piv2.setTag("pivote2");
		final FrameLayout.LayoutParams lpPiv2=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
		// Centred on the middle column at the split between frames 2 and 3. It moves only up and
		// down.
		lpPiv2.leftMargin=(int)((lpParent.width/12f)*6)-(piv2.getmWidth()/2);
		lpPiv2.topMargin=(int)((lpParent.height/12f)*6)-(piv2.getmHeight()/2);
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.VERTICAL);
		
		//Pivote3
		final Pivote piv3=new Pivote(mContext);
		piv3.setTag("pivote3");
		final FrameLayout.LayoutParams lpPiv3=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
		// Sits on the edge between the middle and right columns, and moves only sideways.
		lpPiv3.leftMargin=(int)((lpParent.width/12f))*8-(piv1.getmWidth()/2);
		lpPiv3.topMargin=(int)((lpParent.height/12f)*3)-(piv1.getmHeight()/2);
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.HORIZONTAL);
		
		//Pivote4
		final Pivote piv4=new Pivote(mContext);
		piv4.setTag("pivote4");
		final FrameLayout.LayoutParams lpPiv4=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
		// Centred on the right column at the split between frames 4 and 5.
		lpPiv4.leftMargin=(int)((lpParent.width/12f))*10-(piv4.getmWidth()/2);
		lpPiv4.topMargin=(int)((lpParent.height/12f)*6)-(piv4.getmHeight()/2);
		piv4.setLayoutParams(lpPiv4);
		piv4.setMovimiento(Movimientos.VERTICAL);
		
		//////////////EVENTOS Pivotes

		//Pivote1
		piv1.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// This is the pivot's own params object, edited in place and set back after the
				// move.
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

		    	if (event.getAction()==MotionEvent.ACTION_DOWN )
		    	{
		    		((View)v.getParent()).invalidate();
		    		// On ACTION_DOWN the start margins and raw pointer position are stored, and
		    		// every move adds the raw delta to them. Raw coordinates are relative to the
		    		// screen, so the delta does not shift as the pivot moves under the finger.
		    		inicioMargenL=layoutparams.leftMargin;
		    		inicioMargenT=layoutparams.topMargin;
		    		if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)
		    			inicioX=(int)event.getRawX();		    		
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_UP )
		    	{
		    		Log.e("levantar", "levantar");
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_MOVE )
		    	{
		    		if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
		    			int finalX=(int)event.getRawX();
		    			// A move is applied only while the finger is more than two pivot widths
		    			// from the left and left of pivot 3. Otherwise the pivot keeps its last
		    			// margin.
		    			if(finalX>((Pivote)v).getmWidth()*2){
			    			if(finalX+(((Pivote) v).getmWidth()/2)<(lpPiv3.leftMargin-((Pivote) v).getmHeight()/2))
			    				layoutparams.leftMargin=inicioMargenL+(finalX-inicioX);
		    			}
		    		}
		    		v.setLayoutParams(layoutparams);
		    		v.invalidate();
		    		if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
		    			// The seam is the pivot's centre. With width 1200, pivot width 40 and
		    			// margin 480, the seam is at 500. Frame 1 is 500 wide, and frame 2 is 1200
		    			// - 400 - 500 = 300 wide, starting at 500.
		    			lpFr1.width=layoutparams.leftMargin+(((Pivote) v).getmWidth()/2);
		    			lpFr2.width=(lpParent.width-lpFr4.width)-(layoutparams.leftMargin+(((Pivote) v).getmWidth()/2));
		    			lpFr3.width=(lpParent.width-lpFr5.width)-(layoutparams.leftMargin+(((Pivote) v).getmWidth()/2));
		    			
		    			
		    			
		    			
		    			lpFr2.leftMargin =layoutparams.leftMargin+(((Pivote) v).getmWidth()/2);
		    			lpFr3.leftMargin =layoutparams.leftMargin+(((Pivote) v).getmWidth()/2);
		    			// Keeps pivot 2 centred on the resized middle column: 500 + 150 - 20 =
		    			// 630.
		    			lpPiv2.leftMargin= (lpFr1.width+(lpFr2.width/2))-(((Pivote) v).getmWidth()/2);
		    		}
		    		// All five frames are passed again with their params after every move,
		    		// whichever pivot moved.
		    		crearFondoCuadradoLayout(fr1, lpFr1);
		    		crearFondoCuadradoLayout(fr2, lpFr2);
		    		crearFondoCuadradoLayout(fr3, lpFr3);
		    		crearFondoCuadradoLayout(fr4, lpFr4);
		    		crearFondoCuadradoLayout(fr5, lpFr5);
		    		
		    	}
				// Returning true consumes ACTION_DOWN, so the rest of the gesture comes to this
				// pivot.
				return true;
			}
		});
		//Pivote2
		piv2.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

		    	if (event.getAction()==MotionEvent.ACTION_DOWN )
		    	{
		    		((View)v.getParent()).invalidate();
		    		inicioMargenL=layoutparams.leftMargin;
		    		inicioMargenT=layoutparams.topMargin;
		    		if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
		    			inicioY=(int)event.getRawY();		    		
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_UP )
		    	{
		    		Log.e("levantar", "levantar");
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_MOVE )
		    	{
		    		if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
		    			int finalY=(int)event.getRawY();
		    			if(finalY>((Pivote)v).getmHeight()*2){
			    			if(finalY+(((Pivote) v).getmHeight()/2)<(lpParent.height-((Pivote) v).getmHeight()))
			    				layoutparams.topMargin=inicioMargenT+(finalY-inicioY);
		    			}
		    		}
		    		v.setLayoutParams(layoutparams);
		    		v.invalidate();
		    		if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){		    			
		    			// The pivot's centre becomes the bottom of frame 2 and the top of frame 3.
		    			// Together their heights always equal the parent's height.
		    			lpFr2.height=layoutparams.topMargin+(((Pivote) v).getmHeight()/2);
		    			lpFr3.height=(lpParent.height)-(layoutparams.topMargin+(((Pivote) v).getmHeight()/2));
		    			lpFr3.topMargin=layoutparams.topMargin+(((Pivote) v).getmHeight()/2);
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
		
		//Pivote3
		piv3.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				
				if (event.getAction()==MotionEvent.ACTION_DOWN )
		    	{
		    		((View)v.getParent()).invalidate();
		    		inicioMargenL=layoutparams.leftMargin;
		    		inicioMargenT=layoutparams.topMargin;
		    		if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)
		    			inicioX=(int)event.getRawX();		    		
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_UP )
		    	{
		    		Log.e("levantar", "levantar");
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_MOVE )
		    	{
		    		if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
		    			int finalX=(int)event.getRawX();
		    			// Pivot 3 moves only while the finger stays more than two pivot widths
		    			// right of pivot 1's centre.
		    			if((finalX-(((Pivote) v).getmWidth()*2))>lpPiv1.leftMargin+(((Pivote) v).getmWidth()/2)){
			    			if(finalX+(((Pivote) v).getmWidth()/2)<(lpParent.width-(((Pivote) v).getmWidth()/2)))
			    				layoutparams.leftMargin=inicioMargenL+(finalX-inicioX);
		    			}
		    		}
		    		v.setLayoutParams(layoutparams);
		    		v.invalidate();
		    		if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
		    			// The middle column runs from frame 1's right edge to this seam. The right
		    			// column runs from the seam to the parent's right edge.
		    			lpFr2.width=layoutparams.leftMargin-lpFr1.width+(((Pivote) v).getmWidth()/2);
		    			lpFr3.width=layoutparams.leftMargin-lpFr1.width+(((Pivote) v).getmWidth()/2);
		    			lpFr4.width=(lpParent.width)-(layoutparams.leftMargin+(((Pivote) v).getmWidth()/2));
		    			lpFr5.width=(lpParent.width)-(layoutparams.leftMargin+(((Pivote) v).getmWidth()/2));
		    			
		    			lpFr4.leftMargin =layoutparams.leftMargin+(((Pivote) v).getmWidth()/2);
		    			lpFr5.leftMargin =layoutparams.leftMargin+(((Pivote) v).getmWidth()/2);
		    			// Both vertical pivots are re-centred on their columns, since this seam
		    			// changes both column widths.
		    			lpPiv2.leftMargin=lpFr1.width+(lpFr2.width/2)-(((Pivote) v).getmWidth()/2);
		    			lpPiv4.leftMargin=lpFr1.width+lpFr2.width+(lpFr4.width/2)-(((Pivote) v).getmWidth()/2);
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
		
		//Pivote4
		piv4.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				
				if (event.getAction()==MotionEvent.ACTION_DOWN )
		    	{
		    		((View)v.getParent()).invalidate();
		    		inicioMargenL=layoutparams.leftMargin;
		    		inicioMargenT=layoutparams.topMargin;
		    		if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
		    			inicioY=(int)event.getRawY();		    		
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_UP )
		    	{
		    		Log.e("levantar", "levantar");
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_MOVE )
		    	{
		    		if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
		    			int finalY=(int)event.getRawY();
		    			if(finalY>((Pivote)v).getmHeight()*2){
			    			if(finalY+(((Pivote) v).getmHeight()/2)<(lpParent.height-((Pivote) v).getmHeight()))
			    				layoutparams.topMargin=inicioMargenT+(finalY-inicioY);
		    			}
		    		}
		    		v.setLayoutParams(layoutparams);
		    		v.invalidate();
		    		if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){		    			
		    			lpFr4.height=layoutparams.topMargin+(((Pivote) v).getmHeight()/2);
		    			lpFr5.height=(lpParent.height)-(layoutparams.topMargin+(((Pivote) v).getmHeight()/2));
		    			lpFr5.topMargin=layoutparams.topMargin+(((Pivote) v).getmHeight()/2);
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
		
		// Frames are added before pivots so the pivots draw on top of them.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(fr5);
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		mParent.addView(piv4);
		// Pivots start invisible and get no touches until they are made visible.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		piv4.setVisibility(View.INVISIBLE);
	}
}
