package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

public class CrearLayouts {

	/**
	 * Its width and height are split into a 12-unit grid. It must be non-null before crearLayout46
	 * runs, as must mContext and mParent.
	 */
	private FrameLayout.LayoutParams lpParent; 

	private Context mContext;
	private FrameLayout mParent;
	
	/**
	 * Shared by all four pivot listeners. Each ACTION_DOWN overwrites them, so the values only
	 * hold for the pivot currently being dragged.
	 */
	int inicioX,inicioMargenL, inicioY,inicioMargenT;
	
	 /**
	  * Builds fr1 as the full-height left half, with fr2..fr5 stacked in the right half at 3/12 of
	  * the height each. For a 1200x1200 parent: fr1 is 600x1200, and fr2..fr5 are 600x300 at tops
	  * 0, 300, 600 and 900. Four pivots then resize the frames by dragging.
	  */
	 public void crearLayout46()
	    {    	    	    	    	    	
	    	FrameLayout fr1 = new FrameLayout(mContext);
	    	fr1.setTag("frame1");
			FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6f), lpParent.height,Gravity.TOP);			
			fr1.setLayoutParams(lpFr1);
			crearFondoCuadradoLayout(fr1, lpFr1);
			
			final FrameLayout fr2 = new FrameLayout(mContext);
			fr2.setTag("frame2");
			final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6f), (int)(lpParent.height/12f*3f),Gravity.TOP);
			lpFr2.leftMargin = (int)(lpParent.width/12f*6f);
			fr2.setLayoutParams(lpFr2);
			crearFondoCuadradoLayout(fr2, lpFr2);
			
			final FrameLayout fr3 = new FrameLayout(mContext);
			fr3.setTag("frame3");
			final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6f), (int)(lpParent.height/12f*3f),Gravity.TOP);
			lpFr3.leftMargin = (int)(lpParent.width/12f*6f);
			lpFr3.topMargin = (int)(lpParent.height/12f*3f);
			fr3.setLayoutParams(lpFr3);
			crearFondoCuadradoLayout(fr3, lpFr3);
			
			final FrameLayout fr4 = new FrameLayout(mContext);
			fr4.setTag("frame4");
			final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6f), (int)(lpParent.height/12f*3f),Gravity.TOP);
			lpFr4.leftMargin = (int)(lpParent.width/12f*6f);
			lpFr4.topMargin = (int)(lpParent.height/12f*6f);
			fr4.setLayoutParams(lpFr4);
			crearFondoCuadradoLayout(fr4, lpFr4);
			
			final FrameLayout fr5 = new FrameLayout(mContext);
			fr5.setTag("frame5");
			final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6f), (int)(lpParent.height/12f*3f),Gravity.TOP);
			lpFr5.leftMargin = (int)(lpParent.width/12f*6f);
			lpFr5.topMargin = (int)(lpParent.height/12f*9f);			
			fr5.setLayoutParams(lpFr5);
			crearFondoCuadradoLayout(fr5, lpFr5);
			
			Pivote piv1 = new Pivote(mContext);
			piv1.setTag("pivote1");
			final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,Gravity.TOP);
			// Centres the pivot on the vertical split at half the width.
			lpPiv1.leftMargin = (int) (lpParent.width/12f*6f)-piv1.getmWidth()/2;
			// The height/12 value is truncated to an int before the multiply by 4.5. With a height
			// of 1000, that gives 83*4.5 = 373.5, less half the pivot height.
			lpPiv1.topMargin = (int)(((int)(lpParent.height/12f))*4.5f - piv1.getmHeight()/2);			
			piv1.setLayoutParams(lpPiv1);
			piv1.setMovimiento(Movimientos.HORIZONTAL);
			
			Pivote piv2 = new Pivote(mContext);
			piv2.setTag("pivote2");
			final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,Gravity.TOP);			
			lpPiv2.leftMargin = (int) (lpParent.width/12f*9f)-piv2.getmWidth()/2;
			lpPiv2.topMargin = (int) (lpParent.height/12f*3f)-piv2.getmHeight()/2;
			piv2.setLayoutParams(lpPiv2);	
			piv2.setMovimiento(Movimientos.VERTICAL);
			
			final Pivote piv3 = new Pivote(mContext);
			piv3.setTag("pivote3");
			final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,Gravity.TOP);						
			lpPiv3.leftMargin = (int) (lpParent.width/12f*9f)-piv3.getmWidth()/2;
			lpPiv3.topMargin = (int) (lpParent.height/12f*6f)-piv3.getmHeight()/2;
			piv3.setLayoutParams(lpPiv3);
			piv3.setMovimiento(Movimientos.VERTICAL);
			
			final Pivote piv4 = new Pivote(mContext);
			piv4.setTag("pivote4");
			final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,Gravity.TOP);
			lpPiv4.leftMargin = (int) (lpParent.width/12f*9f)-piv4.getmWidth()/2;
			lpPiv4.topMargin = (int) (lpParent.height/12f*9f)-piv4.getmHeight()/2;
			piv4.setLayoutParams(lpPiv4);			
			piv4.setMovimiento(Movimientos.VERTICAL);
			
			piv1.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
					FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();						
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)
						inicioX = (int) event.getRawX();
				
				}			
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					Log.e("levantar", "levantar");
					
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE)
				{	
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)
					{
						int finalX = (int) event.getRawX();					
						
						
						// The bounds use raw screen X against parent-relative sizes. A move
						// outside them leaves the margin unchanged, but the frames below are still
						// rebuilt from the current margin.
						if((finalX>((Pivote)v).getmWidth()*2) && (finalX+(((Pivote)v).getmWidth()/2))<(lpParent.width - (((Pivote)v).getmWidth())) )
						{

						// Delta from the ACTION_DOWN position, so the finger keeps its offset
						// inside the pivot instead of the pivot jumping to the touch point.
						layoutparams.leftMargin = inicioMargenL + (finalX-inicioX);
						
						}
					}
				
					
					v.setLayoutParams(layoutparams);
			        v.invalidate();
			        
			        if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)
			        {
			        
			        // The pivot's centre becomes the split line. For example, with a 1200 px
			        // parent and leftMargin 580 on a 40 px pivot, fr1 is 600 wide, and fr2..fr5
			        // are 600 wide starting at 600.
			        lpFr1.width = layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
			        lpFr2.width = lpParent.width - (layoutparams.leftMargin+(((Pivote)v).getmWidth()/2));
			        lpFr3.width = lpParent.width - (layoutparams.leftMargin+(((Pivote)v).getmWidth()/2));			        
			        lpFr4.width =  lpParent.width - (layoutparams.leftMargin+(((Pivote)v).getmWidth()/2));
			        lpFr5.width =  lpParent.width - (layoutparams.leftMargin+(((Pivote)v).getmWidth()/2));
			        
			        
			        lpFr2.leftMargin = layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
			        lpFr3.leftMargin = layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
			        lpFr4.leftMargin = layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
			        lpFr5.leftMargin = layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
			        
			        // Re-centres the three vertical pivots on the right column, using this pivot's
			        // half width.
			        lpPiv2.leftMargin = lpFr1.width + (lpFr2.width/2) - (((Pivote)v).getmWidth()/2);
			        lpPiv3.leftMargin = lpFr1.width + (lpFr2.width/2) - (((Pivote)v).getmWidth()/2);
			        lpPiv4.leftMargin = lpFr1.width + (lpFr2.width/2) - (((Pivote)v).getmWidth()/2);
			        

			        }
			        // Called on all five frames after every move, including frames whose params
			        // did not change.
			        crearFondoCuadradoLayout(fr1, lpFr1);
			        crearFondoCuadradoLayout(fr2, lpFr2);
			        crearFondoCuadradoLayout(fr3, lpFr3);
			        crearFondoCuadradoLayout(fr4, lpFr4);
			        crearFondoCuadradoLayout(fr5, lpFr5);
			        
			      }
			      // Returning true consumes ACTION_DOWN. Without it the view would not receive the
			      // following MOVE and UP events.
			      return true;
			  }			
			});
			
			piv2.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
					FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();						
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
						inicioY = (int) event.getRawY();
				
				}			
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					Log.e("levantar", "levantar");
					
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE)
				{	
				
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
					{
						int finalY = (int) event.getRawY();

						
						
						// The pivot may not go above twice its height from the screen top, nor
						// within one pivot height of piv3.
						if((finalY>((Pivote)v).getmHeight()*2) && (finalY+(((Pivote)v).getmHeight()/2))<(lpPiv3.topMargin - (((Pivote)v).getmHeight())) )
						{
						
							layoutparams.topMargin = inicioMargenT + (finalY-inicioY);
						
						}
					}
				
					v.setLayoutParams(layoutparams);
			        v.invalidate();
			        if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
			        {
			        lpFr2.height = layoutparams.topMargin+(((Pivote)v).getmHeight()/2);
		
			        // Only fr2 and fr3 change. fr3 takes whatever height fr4 and fr5 leave below
			        // the new split, so fr4 and fr5 keep their sizes.
			        lpFr3.height = lpParent.height - (lpFr4.height+lpFr5.height)-(layoutparams.topMargin+(((Pivote)v).getmHeight()/2));
			        lpFr3.topMargin=layoutparams.topMargin+(((Pivote)v).getmHeight()/2);
			        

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
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
						inicioY = (int) event.getRawY();
				
				}			
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					Log.e("levantar", "levantar");
					
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE)
				{	
				
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
					{
						int finalY = (int) event.getRawY();
						
						
						// The pivot stays between piv2 and piv4, kept at least about two pivot
						// heights from piv2.
						if((finalY-((Pivote)v).getmHeight()>lpPiv2.topMargin+(((Pivote)v).getmHeight()*2)) && (finalY+(((Pivote)v).getmHeight()/2))<(lpPiv4.topMargin - (((Pivote)v).getmHeight())) )
						{

							layoutparams.topMargin = inicioMargenT + (finalY-inicioY);
						
						}
					}
				
					v.setLayoutParams(layoutparams);
			        v.invalidate();
			        if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
			        {

			        	// fr3's height must be set before fr4.topMargin, which is derived from it.
			        	lpFr3.height = (layoutparams.topMargin - lpFr2.height) + (((Pivote)v).getmHeight()/2);
			        	
			        	lpFr4.height = lpParent.height - (layoutparams.topMargin+lpFr5.height+(((Pivote)v).getmHeight()/2));
			        	
			        	lpFr3.topMargin = lpFr2.height;
			        	lpFr4.topMargin = lpFr2.height+lpFr3.height;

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
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
						inicioY = (int) event.getRawY();
				
				}			
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					Log.e("levantar", "levantar");
					
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE)
				{	
				
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
					{
						int finalY = (int) event.getRawY();
						
						
						// The pivot stays below piv3 and at least one pivot height above the
						// parent's bottom edge.
						if((finalY-((Pivote)v).getmHeight()>lpPiv3.topMargin+(((Pivote)v).getmHeight()*2)) && (finalY+(((Pivote)v).getmHeight()/2))<(lpParent.height - (((Pivote)v).getmHeight())) )
						{
							
							layoutparams.topMargin = inicioMargenT + (finalY-inicioY);
						
						}
					}
				
					v.setLayoutParams(layoutparams);
			        v.invalidate();
			        if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
			        {

			        	// fr2 and fr3 must already be current, since fr4's top and height are
			        	// measured from their sum.
			        	lpFr4.height = (layoutparams.topMargin - (lpFr2.height+lpFr3.height)) + (((Pivote)v).getmHeight()/2);
			        	
			        	lpFr5.height = lpParent.height - (layoutparams.topMargin+(((Pivote)v).getmHeight()/2));
			        	
			        	lpFr4.topMargin = lpFr2.height+lpFr3.height;
			        	lpFr5.topMargin = layoutparams.topMargin+(((Pivote)v).getmHeight()/2);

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
			
			// Frames are added before pivots so that the pivots are drawn on top of them.
			mParent.addView(fr1);
			mParent.addView(fr2);
			mParent.addView(fr3);
			mParent.addView(fr4);
			mParent.addView(fr5);
			mParent.addView(piv1);
			mParent.addView(piv2);
			mParent.addView(piv3);
			mParent.addView(piv4);
			
			// The pivots exist and keep their listeners while hidden. Something else has to make
			// them visible before they can be dragged.
			piv1.setVisibility(View.INVISIBLE);    	
	        piv2.setVisibility(View.INVISIBLE);    	
	        piv3.setVisibility(View.INVISIBLE);    	
	        piv4.setVisibility(View.INVISIBLE);   
	
		
	    }
	
	}
