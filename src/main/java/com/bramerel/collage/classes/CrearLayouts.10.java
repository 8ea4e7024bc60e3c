package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

//controller para crear los Layouts cargando las imagenes y todo los necesario para tener los Layouts
public class CrearLayouts {
	
	private FrameLayout mParent;
	private FrameLayout.LayoutParams lpParent;
	
	private Context mContext;	
	
	/**
	 * These drag start values are shared by all three pivot listeners. Each ACTION_DOWN overwrites
	 * them, so only one drag at a time is tracked.
	 */
	int inicioX;
	int inicioY;
	
	int inicioMargenL;
	int inicioMargenT;
	
	/**
	 * Builds layout 20 on a grid of twelfths. It has two stacked cells in the left half over 8/12
	 * of the height, one tall right cell over the same 8/12, and a full-width strip in the bottom
	 * 4/12. Three pivots move the dividers between them.
	 */
	public void crearLayout20(){
		
		//TODO creo el FrameLayout y luego le asigno el fondo
		final FrameLayout fr1 = new FrameLayout(mContext);
		
		//TODO envio el tag del frame para identificarlo o saber cual es cual
		fr1.setTag("frame1");
		
		//TODO le doy los parametros al FrameLayout 
		final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int)(lpParent.width/12f*6f),
				(int)(lpParent.height/12f*4f),
                Gravity.TOP);
	
		fr1.setLayoutParams(lpFr1);
		  
		//TODO le mando el FrameLayout para darle el fondo con la imagen escogida al mismo
		crearFondoCuadradoLayout(fr1, lpFr1);
		
	
		//TODO creo el segundo FrameLayout y luego le asigno el fondo
		final FrameLayout fr2 = new FrameLayout(mContext);
	
		//TODO envio el TAG del frame
		fr2.setTag("frame2");
		
		//TODO le doy los parametros al FrameLayout
		final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int)(lpParent.width/12f*6f),
				(int)(lpParent.height/12f*4f),
                Gravity.TOP);
	
		lpFr2.topMargin = (int)(lpParent.height/12f*4f);
		fr2.setLayoutParams(lpFr2);
		
		//TODO le mando el FrameLayout para darle el fondo con la imagen escogida al mismo
		crearFondoCuadradoLayout(fr2, lpFr2);
		
		
		//TODO creo el tercer FrameLayout y luego le asigno el fondo
		
		final FrameLayout fr3 = new FrameLayout(mContext);
		
		//TODO envio el tag del frame
		fr3.setTag("frame3");
		
		//TODO le doy los parametros al FrameLayout
		final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
				(int)(lpParent.width/12f*6f),
				(int)(lpParent.height/12f*8f),
                Gravity.TOP);
		
		lpFr3.leftMargin = (int)(lpParent.width/12f*6f);
		fr3.setLayoutParams(lpFr3);
	
		//TODO le mando el FrameLayout para darle el fondo con la imagen escogida al mismo
		crearFondoCuadradoLayout(fr3, lpFr3);
		
		//TODO creo el cuarto FrameLayout y luego le asigno el fondo
		
		final FrameLayout fr4 = new FrameLayout(mContext);
		
		//TODO envio el tag del frame
		fr4.setTag("frame4");
		
		//TODO le doy los parametros al FrameLayout
		final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
				lpParent.width,
				(int)(lpParent.height/12f*4f),
                Gravity.TOP);
		
		lpFr4.topMargin = (int)(lpParent.height/12f*8f);
		fr4.setLayoutParams(lpFr4);
		
		//TODO le mando el FrameLayout para darle el fondo con la imagen escogida al mismo
		crearFondoCuadradoLayout(fr4, lpFr4);
		
		//TODO creo los Pivotes necesarios para el objeto
		final Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
		
		// Centres piv1 on the divider between the left column and fr3, halfway down fr2.
		lpPiv1.leftMargin = ((int)(lpParent.width/12f*6f) - piv1.getmWidth()/2) ;
		lpPiv1.topMargin =  ((int)(lpParent.height/12f*6f) - piv1.getmHeight()/2 );
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);
			
		final Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
		
		lpPiv2.leftMargin = (int)(lpParent.width/12f*3f) - piv2.getmHeight()/2 ;
		lpPiv2.topMargin =  (4* (int)(lpParent.height/12f)) - piv2.getmHeight()/2 ;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.VERTICAL);
		
		
		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
		
		lpPiv3.leftMargin = (int)(lpParent.width/12f*3f) - piv2.getmHeight()/2 ;
		lpPiv3.topMargin =  (int)(lpParent.height/12f*8f) - piv2.getmHeight()/2 ;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.VERTICAL);
		
		
		/* Manejamos los eventos cuando se mueven los Pivot */
		
		piv1.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
			
				FrameLayout.LayoutParams LP = (FrameLayout.LayoutParams) v.getLayoutParams();
				
					 if (event.getAction() == MotionEvent.ACTION_DOWN) {
				    	 ((View) v.getParent()).invalidate();
				    	 
				    	 inicioMargenL = LP.leftMargin;
				    	 inicioMargenT = LP.topMargin;
				    	 
				    	 if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
				    		 inicioX = (int) event.getRawX();
				    	 }
				     }
					 if (event.getAction() == MotionEvent.ACTION_UP) {
				    	 Log.e("levantar", "levantar");
				     }
				     if (event.getAction() == MotionEvent.ACTION_MOVE) {
				    
				    	//movemos el pivote
				    	 if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
				    		 int x = (int) event.getRawX();
				    		 
				    		 // Moves outside this band are ignored, so the margin keeps its last
				    		 // accepted value. The raw screen x is compared directly with the
				    		 // parent width.
				    		 if( x>((Pivote)v).getmWidth()*2 && x+((Pivote)v).getmWidth()/2<(lpParent.width-((Pivote)v).getmWidth())){
				    			 // Raw screen coordinates are used because the pivot moves under
				    			 // the finger. The drag delta since ACTION_DOWN is added to the
				    			 // margin saved then, so the offset does not feed back into
				    			 // itself.
				    			 LP.leftMargin = inicioMargenL + ( x - inicioX );
				    		 }
				    		
				    	 }
				  
				    	
					 	v.setLayoutParams(LP);
						v.invalidate();
						
						//actualizamos el layout segun la posiciones de los pivotes
						
						if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
							// Frame sizes follow the pivot centre, leftMargin plus half the pivot
							// width. With a parent 1200 wide, a pivot 40 wide and leftMargin 580,
							// the centre is 600, fr1 and fr2 become 600 wide, and fr3 starts at
							// 600 with width 600.
							lpFr1.width = LP.leftMargin + ((Pivote)v).getmWidth()/2 ;
							 lpFr2.width = LP.leftMargin + ((Pivote)v).getmWidth()/2;
							 lpFr3.width = lpParent.width - ( LP.leftMargin + ((Pivote)v).getmWidth()/2 );
							 lpFr3.leftMargin = LP.leftMargin +  ((Pivote)v).getmWidth()/2 ;
							 // This keeps piv2 and piv3 centred in the left column. With fr2 600
							 // wide and a pivot 40 wide, the margin is 600 - 300 - 20 = 280.
							 lpPiv2.leftMargin = lpFr2.width - lpFr2.width/2  - ((Pivote)v).getmWidth()/2;
				    		 lpPiv3.leftMargin = lpFr2.width  - lpFr2.width/2 - ((Pivote)v).getmWidth()/2 ;	
						}
						crearFondoCuadradoLayout(fr1, lpFr1);
						crearFondoCuadradoLayout(fr2, lpFr2);
						crearFondoCuadradoLayout(fr3, lpFr3);
						crearFondoCuadradoLayout(fr4, lpFr4);
					     
				     }
			       // Returning true consumes ACTION_DOWN, so this view keeps getting the MOVE and
			       // UP events of the gesture.
			       return true;	
			}
		});
		
		
		piv2.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
					FrameLayout.LayoutParams LP = (FrameLayout.LayoutParams) v.getLayoutParams();
				
					 if (event.getAction() == MotionEvent.ACTION_DOWN) {
				    	
				    	 ((View) v.getParent()).invalidate();
				    	 
				    	 inicioMargenL = LP.leftMargin;
				    	 inicioMargenT = LP.topMargin;
				    	 
				    	 if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
				    		 inicioY = (int) event.getRawY(); 
				    	 }
				     }
					 
					 if (event.getAction() == MotionEvent.ACTION_UP) 
				    	 Log.e("levantar", "levantar");
				     
				     if (event.getAction() == MotionEvent.ACTION_MOVE) {
				    	
				    	 if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
				    		 int y = (int)event.getRawY();
				 			
				    		 // Only accepts y below piv3's top margin, so piv2 cannot be dragged
				    		 // past piv3.
				    		 if(y>((Pivote)v).getmHeight()*2 && y+((Pivote)v).getmHeight()/2 <lpPiv3.topMargin + ((Pivote)v).getmHeight()/2 )
				    			 LP.topMargin =  inicioMargenT + ( y - inicioY );
				    		 
				    		
				    	 }
				  
				    	
					 	v.setLayoutParams(LP);
						v.invalidate();
						
						//actualizamos los layout
						if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
							 lpFr1.height = LP.topMargin + ((Pivote)v).getmHeight()/2 ;
							 // fr2 takes whatever height is left between piv2's centre and the top
							 // of fr4.
							 lpFr2.height =  lpParent.height - lpFr4.height - (LP.topMargin + ((Pivote)v).getmHeight()/2 );
							 lpFr2.topMargin = LP.topMargin +  ((Pivote)v).getmHeight()/2 ;
							 // piv1 is recentred vertically on fr2, matching its starting position
							 // at 6/12, midway between 4/12 and 8/12.
							 lpPiv1.topMargin = lpFr1.height + lpFr2.height/2 - ((Pivote)v).getmHeight()/2;
				    		}
							
						crearFondoCuadradoLayout(fr1, lpFr1);
						crearFondoCuadradoLayout(fr2, lpFr2);
						crearFondoCuadradoLayout(fr3, lpFr3);
						crearFondoCuadradoLayout(fr4, lpFr4);
					     
				     }
				     
			       return true;	
				}
			//termina accion del pivot
			});
		
		piv3.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
					FrameLayout.LayoutParams LP = (FrameLayout.LayoutParams) v.getLayoutParams();
				
					 if (event.getAction() == MotionEvent.ACTION_DOWN) {
				    	 ((View) v.getParent()).invalidate();
				    	 
				    	 inicioMargenL = LP.leftMargin;
				    	 inicioMargenT = LP.topMargin;
				    	 
				    	 if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
				    		 inicioY = (int) event.getRawY(); 
				    	 }
				     }
					 if (event.getAction() == MotionEvent.ACTION_UP) {
				    	 Log.e("levantar", "levantar");
				     }
				     if (event.getAction() == MotionEvent.ACTION_MOVE) {
				    
				    	 if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
				    		 int y = (int)event.getRawY();
				 			
				    		 // piv3 must stay more than two pivot heights below piv2 and inside
				    		 // the parent height.
				    		 if(y> (lpPiv2.topMargin+ ((Pivote)v).getmHeight()*2) &&  (y+((Pivote)v).getmHeight()/2) < lpParent.height){
				    			 LP.topMargin =  inicioMargenT + ( y - inicioY );
				    		 }
				    		
				    	 }
				  
				    	
					 	v.setLayoutParams(LP);
						v.invalidate();
					 	
						if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
							 // The right column fr3 ends where fr2 ends, so it follows piv3. fr4
							 // takes the rest down to the parent bottom.
							 lpFr3.height = LP.topMargin + ((Pivote)v).getmHeight()/2 ;
							 lpFr2.height =  (LP.topMargin - lpFr1.height) + ((Pivote)v).getmHeight()/2 ;
							 lpFr4.height =  lpParent.height -(LP.topMargin + ((Pivote)v).getmHeight()/2);
							 
							 lpFr2.topMargin = lpFr1.height;
							 lpFr4.topMargin = LP.topMargin +  ((Pivote)v).getmHeight()/2 ;
							 lpPiv1.topMargin = lpFr1.height + lpFr2.height/2 - ((Pivote)v).getmHeight()/2;
				    		}
							
						crearFondoCuadradoLayout(fr1, lpFr1);
						crearFondoCuadradoLayout(fr2, lpFr2);
						crearFondoCuadradoLayout(fr3, lpFr3);
						crearFondoCuadradoLayout(fr4, lpFr4);
					     
				     }
			       return true;	
				}
			//termina accion del pivot
			});
		
		//TODO sumo los FrameLayout al padre que posee la imagen principal
		mParent.addView(fr1);
		
		mParent.addView(fr2);
		
		mParent.addView(fr3);
		
		mParent.addView(fr4);
	
		// Pivots are added after the frames so FrameLayout draws them on top.
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		
		// Pivots start hidden even though their touch listeners are already set.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		
	}

}
