package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

/**
 * Builds a collage layout of frames and draggable pivots inside mParent. mContext, mParent and
 * lpParent must be set before any crearLayout method runs. lpParent.width and height must hold
 * pixel sizes, because every size here is a fraction of them.
 */
public class CrearLayouts {
	private Context mContext;
	private FrameLayout mParent;
	private FrameLayout.LayoutParams lpParent;
	/**
	 * Drag start state. All four pivot listeners share these fields, and each ACTION_DOWN
	 * overwrites them.
	 */
	int inicioMargenT,inicioMargenL,inicioX,inicioY;

	/**
	 * Splits the parent into twelfths: two stacked cells in the left third, two stacked cells in
	 * the middle third, and one full-height cell in the right third. For a 1200x1200 parent, fr1
	 * is 400x600 at (0,0), fr2 is 400x600 at (0,600), fr3 is at (400,0), fr4 is at (400,600), and
	 * fr5 is 400x1200 at (800,0).
	 */
	public void crearLayout35(){
		
		final FrameLayout fr1= new FrameLayout(mContext);
		fr1.setTag("frame1");
		final FrameLayout.LayoutParams lpFr1=new FrameLayout.LayoutParams((int)(lpParent.width/12f*4), (int)(lpParent.height/12f*6),Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1,lpFr1);
		final FrameLayout fr2=new FrameLayout(mContext);
		fr2.setTag("frame2");
		final FrameLayout.LayoutParams lpFr2=new FrameLayout.LayoutParams((int)(lpParent.width/12f*4),(int)(lpParent.height/12f*6),Gravity.TOP);
		lpFr2.topMargin=(int)(lpParent.height/12f*6);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2,lpFr2);
		final FrameLayout fr3=new FrameLayout(mContext);
		fr3.setTag("frame3");
		final FrameLayout.LayoutParams lpFr3=new FrameLayout.LayoutParams((int)(lpParent.width/12f*4),(int)(lpParent.height/12f*6),Gravity.TOP);
		lpFr3.leftMargin=(int)(lpParent.width/12f*4);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3,lpFr3);
		final FrameLayout fr4=new FrameLayout(mContext);
		fr4.setTag("frame4");
		final FrameLayout.LayoutParams lpFr4=new FrameLayout.LayoutParams((int)(lpParent.width/12f*4),(int)(lpParent.height/12f*6),Gravity.TOP);
		lpFr4.leftMargin=(int)(lpParent.width/12f*4);
		lpFr4.topMargin=(int)(lpParent.height/12f*6);
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4,lpFr4);
		final FrameLayout fr5=new FrameLayout(mContext);
		fr5.setTag("frame5");
		final FrameLayout.LayoutParams lpFr5=new FrameLayout.LayoutParams((int)(lpParent.width/12f*4),lpParent.height,Gravity.TOP);
		lpFr5.leftMargin=(int)(lpParent.width/12f*8);
		fr5.setLayoutParams(lpFr5);
		crearFondoCuadradoLayout(fr5,lpFr5);
		//Pivotes
		final Pivote piv1= new Pivote(mContext);
		piv1.setTag("pivote1");
		FrameLayout.LayoutParams lpPiv1=new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// Each pivot is centred on a seam by subtracting half its own size. piv1 and piv3 sit on
		// the horizontal seams of their columns. piv2 and piv4 sit on the two vertical seams.
		lpPiv1.leftMargin=((int)((lpParent.width/12f))*2)-(piv1.getmWidth()/2);
		lpPiv1.topMargin=((int)(lpParent.height/12f*6))-(piv1.getmHeight()/2);
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.VERTICAL);
		final Pivote piv2= new Pivote(mContext);
		piv2.setTag("pivote2");
		FrameLayout.LayoutParams lpPiv2=new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv2.leftMargin=((int)(lpParent.width/12f*4))-(piv2.getmWidth()/2);
		lpPiv2.topMargin=((int)(lpParent.height/12f*9))-(piv2.getmHeight()/2);
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.HORIZONTAL);
		final Pivote piv3= new Pivote(mContext);
		piv3.setTag("pivote3");
		FrameLayout.LayoutParams lpPiv3=new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv3.leftMargin=((int)(lpParent.width/12f*6))-(piv3.getmWidth()/2);
		lpPiv3.topMargin=((int)(lpParent.height/12f*6))-(piv3.getmHeight()/2);
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.VERTICAL);
		final Pivote piv4= new Pivote(mContext);
		piv4.setTag("pivote4");
		final FrameLayout.LayoutParams lpPiv4=new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv4.leftMargin=((int)((lpParent.width/12f))*8)-(piv4.getmWidth()/2);
		lpPiv4.topMargin=((int)(lpParent.height/12f*3))-(piv4.getmHeight()/2);
		piv4.setLayoutParams(lpPiv4);
		piv4.setMovimiento(Movimientos.HORIZONTAL);
		
		// Returning true claims the whole gesture, so this view keeps receiving ACTION_MOVE and
		// ACTION_UP after ACTION_DOWN.
		piv1.setOnTouchListener(new OnTouchListener(){//Vertical
			@Override
			public boolean onTouch(View v, MotionEvent event){
                   FrameLayout.LayoutParams layoutparams =(FrameLayout.LayoutParams)v.getLayoutParams();
                   if(event.getAction()==MotionEvent.ACTION_DOWN){
                	   ((View)v.getParent()).invalidate();
                	   inicioMargenL=layoutparams.leftMargin;
                	   inicioMargenT=layoutparams.topMargin;

                	   if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                		   inicioY=(int) event.getRawY(); 
                	   }
                   }
                   if(event.getAction()==MotionEvent.ACTION_UP){
                	   Log.e("levantar", "levantar");
                   }
                   if(event.getAction()==MotionEvent.ACTION_MOVE){
		                 int finalY;
                	   if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                			   finalY=(int) event.getRawY();
                		   // The margin only follows the finger while the raw Y stays inside this
                		   // band. Outside it the pivot keeps its last margin, but the frames are
                		   // still recomputed from that margin.
                		   if(finalY>(((Pivote)v).getmHeight()*2) && finalY+(((Pivote)v).getmHeight()/2)<(lpParent.height-((Pivote)v).getmHeight())){
                			   // The offset is relative to where the drag started, not an absolute
                			   // position, so the pivot does not jump to the finger on its first
                			   // move.
                			   layoutparams.topMargin =inicioMargenT+(finalY-inicioY);
                			   }
                		   }
		                 v.setLayoutParams(layoutparams);
		                 v.invalidate();
		                 if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
		                	// The seam is the pivot's centre. With a topMargin of 580 and a pivot
		                	// height of 40, fr1 ends at 600 and fr2 starts at 600 with a height of
		                	// parent height minus 600.
		                	lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
		                	lpFr2.height = lpParent.height-(layoutparams.topMargin+((Pivote)v).getmHeight()/2);
			                	lpFr2.topMargin = layoutparams.topMargin+((Pivote)v).getmHeight()/2;          
		                 }
		                 crearFondoCuadradoLayout(fr1,lpFr1);
		                 crearFondoCuadradoLayout(fr2,lpFr2);
		                 crearFondoCuadradoLayout(fr3,lpFr3);
		                 crearFondoCuadradoLayout(fr4,lpFr4);
		                 crearFondoCuadradoLayout(fr5,lpFr5);
		                 }
		         return true;
          } 
         });
		
		piv2.setOnTouchListener(new OnTouchListener(){//Horizontal
			@Override
			public boolean onTouch(View v, MotionEvent event){
                   FrameLayout.LayoutParams layoutparams =(FrameLayout.LayoutParams)v.getLayoutParams();
                   if(event.getAction()==MotionEvent.ACTION_DOWN){
                	   ((View)v.getParent()).invalidate();
                	   inicioMargenL=layoutparams.leftMargin;
                	   inicioMargenT=layoutparams.topMargin;

                	   if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                		   inicioX=(int) event.getRawX(); 
                	   }
                   }
                   if(event.getAction()==MotionEvent.ACTION_UP){
                	   Log.e("levantar", "levantar");
                   }
                   if(event.getAction()==MotionEvent.ACTION_MOVE){
		                 int finalX;
	                   if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
	                		   finalX=(int) event.getRawX();
	                		   // The left seam may not reach piv4, which stays at least one pivot
	                		   // width to its right.
	                		   if(finalX>(((Pivote)v).getmWidth()*2) && finalX+(((Pivote)v).getmWidth()/2)<(lpPiv4.leftMargin-((Pivote)v).getmWidth()/2)){
	    		                 layoutparams.leftMargin =inicioMargenL+(finalX-inicioX);
	    		                 }
         		   }
		                 v.setLayoutParams(layoutparams);
		                 v.invalidate();
		                 if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
		                	 lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
		                     lpFr2.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;

		                     // The middle column takes whatever the right column and the new left
		                     // seam leave over, so fr5 is unchanged here.
		                     lpFr3.width=(lpParent.width-lpFr5.width)-(layoutparams.leftMargin+((Pivote)v).getmWidth()/2);
		                     lpFr4.width=(lpParent.width-lpFr5.width)-(layoutparams.leftMargin+((Pivote)v).getmWidth()/2);
				            	 lpFr3.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
				            	 lpFr4.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
				            	 
				            	 // Recentres piv1 on the left column and piv3 on the middle
				            	 // column. This uses the dragged pivot's width, so it relies on
				            	 // all pivots sharing one size. These params are edited in place.
				            	 // The layout pass requested by setLayoutParams above runs later
				            	 // and picks them up.
				            	 lpPiv1.leftMargin = (lpFr1.width-(lpFr1.width/2))-((Pivote)v).getmWidth()/2;
				            	 lpPiv3.leftMargin = (lpFr1.width+(lpFr3.width/2))-((Pivote)v).getmWidth()/2;

        		   }
		                 crearFondoCuadradoLayout(fr1,lpFr1);
		                 crearFondoCuadradoLayout(fr2,lpFr2);
		                 crearFondoCuadradoLayout(fr3,lpFr3);
		                 crearFondoCuadradoLayout(fr4,lpFr4);
		                 crearFondoCuadradoLayout(fr5,lpFr5);
		                 }
		         return true;
          } 
         });
		
		piv3.setOnTouchListener(new OnTouchListener(){//Vertical
			@Override
			public boolean onTouch(View v, MotionEvent event){
                   FrameLayout.LayoutParams layoutparams =(FrameLayout.LayoutParams)v.getLayoutParams();
                   if(event.getAction()==MotionEvent.ACTION_DOWN){
                	   ((View)v.getParent()).invalidate();
                	   inicioMargenL=layoutparams.leftMargin;
                	   inicioMargenT=layoutparams.topMargin;

                	   if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                		   inicioY=(int) event.getRawY(); 
                	   }
                   }
                   if(event.getAction()==MotionEvent.ACTION_UP){
                	   Log.e("levantar", "levantar");
                   }
                   if(event.getAction()==MotionEvent.ACTION_MOVE){
		                 int finalY;
                	   if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                			   finalY=(int) event.getRawY();
                		   if(finalY>(((Pivote)v).getmHeight()*2) && finalY+(((Pivote)v).getmHeight()/2)<(lpParent.height-((Pivote)v).getmHeight())){
                			   layoutparams.topMargin =inicioMargenT+(finalY-inicioY);
                			   }
                		   }
		                 v.setLayoutParams(layoutparams);
		                 v.invalidate();
		                 if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
		                	lpFr3.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
		                	lpFr4.height = lpParent.height-(layoutparams.topMargin+((Pivote)v).getmHeight()/2);
			                	lpFr4.topMargin = layoutparams.topMargin+((Pivote)v).getmHeight()/2;          
		                 }
		                 crearFondoCuadradoLayout(fr1,lpFr1);
		                 crearFondoCuadradoLayout(fr2,lpFr2);
		                 crearFondoCuadradoLayout(fr3,lpFr3);
		                 crearFondoCuadradoLayout(fr4,lpFr4);
		                 crearFondoCuadradoLayout(fr5,lpFr5);
		                 }
		         return true;
          }
         });
		
		piv4.setOnTouchListener(new OnTouchListener(){//Horizontal
			@Override
			public boolean onTouch(View v, MotionEvent event){
                   FrameLayout.LayoutParams layoutparams =(FrameLayout.LayoutParams)v.getLayoutParams();
                   if(event.getAction()==MotionEvent.ACTION_DOWN){
                	   ((View)v.getParent()).invalidate();
                	   inicioMargenL=layoutparams.leftMargin;
                	   inicioMargenT=layoutparams.topMargin;

                	   if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                		   inicioX=(int) event.getRawX(); 
                	   }
                   }
                   if(event.getAction()==MotionEvent.ACTION_UP){
                	   Log.e("levantar", "levantar");
                   }
                   if(event.getAction()==MotionEvent.ACTION_MOVE){
		                 int finalX;
	                   if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
	                		   finalX=(int) event.getRawX();
	                		   // The right seam must stay more than two pivot widths right of
	                		   // piv2's centre and must stay inside the parent's right edge.
	                		   if(finalX-(((Pivote)v).getmWidth()*2)>(lpPiv2.leftMargin+(((Pivote)v).getmWidth()/2)) && finalX+(((Pivote)v).getmWidth()/2)<(lpParent.width-((Pivote)v).getmWidth()/2)){
	    		                 layoutparams.leftMargin =inicioMargenL+(finalX-inicioX);
	    		                 }
         		   }
		                 v.setLayoutParams(layoutparams);
		                 v.invalidate();
		                 if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
		                	 // The middle cells stretch from the left column's edge to the new
		                	 // seam. fr3 and fr4 are measured against fr1 and fr2 separately,
		                	 // since each pair is stored on its own.
		                	 lpFr3.width = (layoutparams.leftMargin-lpFr1.width)+((Pivote)v).getmWidth()/2;
		                     lpFr4.width = (layoutparams.leftMargin-lpFr2.width)+((Pivote)v).getmWidth()/2;

		                     lpFr5.width=(lpParent.width)-(layoutparams.leftMargin+((Pivote)v).getmWidth()/2);

				            	 // This equals the seam position, so fr5 stays flush with the
				            	 // middle column.
				            	 lpFr5.leftMargin = lpFr1.width+lpFr3.width;
				            	 
				            	 lpPiv3.leftMargin = (lpFr1.width+(lpFr3.width/2))-((Pivote)v).getmWidth()/2;

        		   }
		                 crearFondoCuadradoLayout(fr1,lpFr1);
		                 crearFondoCuadradoLayout(fr2,lpFr2);
		                 crearFondoCuadradoLayout(fr3,lpFr3);
		                 crearFondoCuadradoLayout(fr4,lpFr4);
		                 crearFondoCuadradoLayout(fr5,lpFr5);
		                 }
		         return true;
          } 
         });
		// The frames are added before the pivots, so the pivots draw on top of them in the
		// FrameLayout.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(fr5);
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		mParent.addView(piv4);
		// The pivots start hidden, so they receive no touches until something makes them visible.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		piv4.setVisibility(View.INVISIBLE);
	}
}
