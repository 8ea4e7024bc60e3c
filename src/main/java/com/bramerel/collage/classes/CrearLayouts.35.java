package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class CrearLayouts {
	//elemento principal
	private FrameLayout mParent;
	//layout del elemento principal
	private FrameLayout.LayoutParams lpParent;	
	//se guarda la posicion inicial tocada, la posicion x se usa en desplazamientos horizontales y la y en los verticales
	int inicioX, inicioY;
	//se guarda el margen inicial del pivote tocado para desplazarlo después
	int inicioMargenL, inicioMargenT;
	//contexto usado para crear las vistas
	private Context mContext;

	//Crea el layout número 45 	
	public void crearLayout45(){
		// Builds layout 45 on a grid of twelfths of the parent. Four frames are stacked in the
		// left half, each a quarter of the height, and one full-height frame fills the right half.
		// For a 720x1200 parent each left frame is 360x300 and fr5 starts at x=360. Three vertical
		// pivots sit on the left-column borders and one horizontal pivot on the column divider.
		// mContext, mParent and lpParent must be set, with lpParent width and height as pixel
		// sizes rather than MATCH_PARENT or WRAP_CONTENT.
		final FrameLayout.LayoutParams lpFr1, lpFr2, lpFr3, lpFr4, lpFr5;
		FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		lpFr1 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*3), Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		lpFr2 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*3), Gravity.TOP);
		lpFr2.topMargin = (int) (lpParent.height/12f*3);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);		

		FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		lpFr3 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*3), Gravity.TOP);
		lpFr3.topMargin = (int) (lpParent.height/12f*6);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);	
		
		FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		lpFr4 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*3), Gravity.TOP);
		lpFr4.topMargin = (int) (lpParent.height/12f*9);
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4, lpFr4);		
		
		FrameLayout fr5 = new FrameLayout(mContext);
		fr5.setTag("frame5");
		lpFr5 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), lpParent.height, Gravity.TOP);
		lpFr5.leftMargin = (int) (lpParent.width/12f*6);
		fr5.setLayoutParams(lpFr5);
		crearFondoCuadradoLayout(fr5, lpFr5);		
				
		//creo los pivotes
		final FrameLayout.LayoutParams lpPiv1, lpPiv2, lpPiv3, lpPiv4;
		Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv1.leftMargin = (int) (lpParent.width/12f*3) - piv1.getmWidth()/2;
		lpPiv1.topMargin = (int) (lpParent.height/12f*3) - piv1.getmHeight()/2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.VERTICAL);

		Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv2.leftMargin = (int) (lpParent.width/12f*3) - piv2.getmWidth()/2;
		lpPiv2.topMargin =(int) (lpParent.height/12f*6) - piv2.getmHeight()/2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.VERTICAL);

		Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv3.leftMargin = (int) (lpParent.width/12f*3) - piv3.getmWidth()/2;
		lpPiv3.topMargin = (int) (lpParent.height/12f*9) - piv3.getmHeight()/2;
		piv3.setLayoutParams(lpPiv3);	
		piv3.setMovimiento(Movimientos.VERTICAL);

		Pivote piv4 = new Pivote(mContext);
		piv4.setTag("pivote4");
		lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv4.leftMargin = (int) (lpParent.width/12f*6) - piv4.getmWidth()/2;
		// The twelfth is truncated to an int before the 7.5 factor. With height 1000 this gives
		// 83*7.5=622.5 rather than 625, before half the pivot height is subtracted.
		lpPiv4.topMargin = (int) (((int)(lpParent.height/12f)) * 7.5f - piv4.getmHeight()/2);
		piv4.setLayoutParams(lpPiv4);	
		piv4.setMovimiento(Movimientos.HORIZONTAL);

		//añado los manejadores a los pivotes
		piv1.setOnTouchListener(new View.OnTouchListener() {
			@Override	
			public boolean onTouch(View v, MotionEvent event) {
				//obtengo el layout del pivote
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				// The start margins and touch position go into fields shared by all four pivots,
				// so they hold whichever pivot was pressed last.
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
						inicioY = (int) event.getRawY();
				}
				if(event.getAction() == MotionEvent.ACTION_UP){
					Log.e("levantar", "levantar");
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						int finalY = (int) event.getRawY();
						// The bound is checked on the raw screen Y of the touch, not on the
						// resulting margin. Outside the bound the margin is left as it was, not
						// clamped. This pivot must stay more than twice its height from the top
						// and a pivot height above piv2.
						if(finalY > ((Pivote)v).getmHeight()*2 && finalY + ((Pivote)v).getmHeight()/2<lpPiv2.topMargin - ((Pivote)v).getmHeight()  )
							layoutparams.topMargin =  inicioMargenT + (finalY - inicioY);
					}
					//le pongo los parametros desplazados al pivote y a su vista
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						// The fr1/fr2 border follows the pivot's centre. Only fr2 absorbs the
						// change, so fr3 and fr4 keep their size and the four heights still add up
						// to the parent height.
						lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
						lpFr2.height = (lpParent.height-(lpFr3.height+lpFr4.height)) - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
						lpFr2.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;					
					}
					
					// Every frame is refreshed on each move, including those this pivot did not
					// resize.
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
					crearFondoCuadradoLayout(fr5, lpFr5);
				}
				// Returning true consumes DOWN, so this view keeps receiving MOVE and UP for the
				// rest of the gesture.
				return true;
			}
		});
		
		piv2.setOnTouchListener(new View.OnTouchListener() {
			@Override	
			public boolean onTouch(View v, MotionEvent event) {
				//obtengo el layout del pivote
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
						inicioY = (int) event.getRawY();
				}
				if(event.getAction() == MotionEvent.ACTION_UP){
					Log.e("levantar", "levantar");
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						int finalY = (int) event.getRawY();
						// The allowed range lies between piv1 and piv3, keeping a pivot height or
						// more from each.
						if(finalY-((Pivote)v).getmHeight() > lpPiv1.topMargin + ((Pivote)v).getmHeight()*2 && finalY + ((Pivote)v).getmHeight()/2<lpPiv3.topMargin - ((Pivote)v).getmHeight()  )
							layoutparams.topMargin =  inicioMargenT + (finalY - inicioY);
					}
					//le pongo los parametros desplazados al pivote y a su vista
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						// fr2's height must be set before fr3's topMargin, which is derived from
						// it. fr1 and fr4 keep their heights.
						lpFr2.height = (layoutparams.topMargin - lpFr1.height) + ((Pivote)v).getmHeight()/2;
						lpFr3.height = lpParent.height - (layoutparams.topMargin + lpFr4.height + ((Pivote)v).getmHeight()/2);
						//cambio los margenes
						lpFr2.topMargin = lpFr1.height ;					
						lpFr3.topMargin =  lpFr1.height +lpFr2.height ;					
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
				//obtengo el layout del pivote
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
						inicioY = (int) event.getRawY();
				}
				if(event.getAction() == MotionEvent.ACTION_UP){
					Log.e("levantar", "levantar");
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						int finalY = (int) event.getRawY();
						// The lower limit is the parent bottom less one pivot height.
						if(finalY-((Pivote)v).getmHeight() > lpPiv2.topMargin + ((Pivote)v).getmHeight()*2 && finalY + ((Pivote)v).getmHeight()/2< lpParent.height - ((Pivote)v).getmHeight()  )
							layoutparams.topMargin =  inicioMargenT + (finalY - inicioY);
					}
					//le pongo los parametros desplazados al pivote y a su vista
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						// fr4 always ends at the parent bottom, so fr3 takes what lies between fr2
						// and the pivot centre.
						lpFr3.height = (layoutparams.topMargin - (lpFr1.height + lpFr2.height)) + ((Pivote)v).getmHeight()/2;
						lpFr4.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
						//cambio los margenes
						lpFr3.topMargin = (lpFr1.height + lpFr2.height) ;					
						lpFr4.topMargin =  layoutparams.topMargin + ((Pivote)v).getmHeight()/2  ;					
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
				//obtengo el layout del pivote
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
						inicioX = (int) event.getRawX();
				}
				if(event.getAction() == MotionEvent.ACTION_UP){
					Log.e("levantar", "levantar");
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						int finalX = (int) event.getRawX();
						// Keeps the pivot more than twice its width from the left edge and a width
						// from the right edge, judged on the raw screen X.
						if(finalX > ((Pivote)v).getmWidth()*2 && finalX + ((Pivote)v).getmWidth()/2 < lpParent.width - ((Pivote)v).getmWidth()  )
							layoutparams.leftMargin =  inicioMargenL + (finalX - inicioX);
					}
					//le pongo los parametros desplazados al pivote y a su vista
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						// All four left frames take the divider's centre x as their width. fr5
						// starts there and fills to the right edge.
						lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr2.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr3.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr4.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr5.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
						lpFr5.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						
						// The vertical pivots are re-centred in the resized left column. Their
						// params objects are changed in place and are picked up by the layout pass
						// that setLayoutParams above requests.
						lpPiv1.leftMargin = lpFr1.width/2 - ((Pivote)v).getmWidth()/2;
						lpPiv2.leftMargin = lpFr1.width/2 - ((Pivote)v).getmWidth()/2;
						lpPiv3.leftMargin = lpFr1.width/2 - ((Pivote)v).getmWidth()/2;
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
		
		//Añado los layouts al mosaico
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(fr5);
		// Pivots are added after the frames so they are drawn on top of them.
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		mParent.addView(piv4);
		// Pivots start INVISIBLE, and hidden children receive no touches, so these handlers only
		// run once the pivots are shown.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		piv4.setVisibility(View.INVISIBLE);
		
	}

}
