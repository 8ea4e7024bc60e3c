package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class CrearLayouts {

	private FrameLayout mParent;
	
	private Context mContext;

	
	private FrameLayout.LayoutParams lpParent;
	
	// Drag start state shared by the pivots' touch handlers
	int inicioX,inicioMargenL;
	/**
	 * All four listeners write these same fields, so they hold only one drag at a time. A new
	 * ACTION_DOWN on another pivot overwrites the start of the drag in progress.
	 */
	int inicioY,inicioMargenT;

	// Five frames (left column, three stacked in the middle, right column) with four pivots to resize them
	public void crearLayout48(){
		FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		// Sizes are in twelfths of the parent. With a 1200x1200 parent, fr1 is 400x1200 at x=0,
		// fr2 to fr4 are 400x400 at x=400 and y=0, 400 and 800, and fr5 is 400x1200 at x=800.
		// lpParent needs real pixel sizes, since MATCH_PARENT or WRAP_CONTENT are negative
		// constants.
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)(lpParent.width / 12f * 4f), lpParent.height, Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);
		
		FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)(lpParent.width / 12f * 4f), (int)(lpParent.height / 12f * 4f), Gravity.TOP);
		lpFr2.leftMargin=(int)(lpParent.width / 12f * 4f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);
		
		FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)(lpParent.width / 12f * 4f), (int)(lpParent.height / 12f * 4f), Gravity.TOP);
		lpFr3.leftMargin=(int)(lpParent.width / 12f * 4f);
		lpFr3.topMargin=(int)(lpParent.height / 12f * 4f);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);
		
		FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int)(lpParent.width / 12f * 4f), (int)(lpParent.height / 12f * 4f), Gravity.TOP);
		lpFr4.leftMargin=(int)(lpParent.width / 12f * 4f);
		lpFr4.topMargin=(int)(lpParent.height / 12f * 8f);
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4, lpFr4);
		
		FrameLayout fr5 = new FrameLayout(mContext);
		fr5.setTag("frame5");
		FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int)(lpParent.width / 12f * 4f), lpParent.height, Gravity.TOP);
		lpFr5.leftMargin=(int)(lpParent.width / 12f * 8f);
		fr5.setLayoutParams(lpFr5);
		crearFondoCuadradoLayout(fr5, lpFr5);


		Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// Subtracting half the pivot size centres each pivot on a boundary. piv1 and piv4 sit on
		// the column edges, and piv2 and piv3 sit mid-column on the row edges.
		lpPiv1.leftMargin=(int)(lpParent.width / 12f * 4f) - (piv1.getmWidth() / 2);
		// height / 12 is integer division here, so it truncates before scaling. A 1000 px parent
		// gives 83 * 10 = 830, not 833.
		lpPiv1.topMargin=(int)(lpParent.height / 12 * 10f) - (piv1.getmHeight() / 2);
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);
		
		Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv2.leftMargin=(int)(lpParent.width / 12f * 6f) - (piv2.getmWidth() / 2);
		// Truncating before multiplying gives 83 * 4 = 332 for a 1000 px parent, while fr3 starts
		// at 333.
		lpPiv2.topMargin=(int)(lpParent.height / 12f) * 4 - (piv2.getmHeight() / 2);
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.VERTICAL);
		
		Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv3.leftMargin=(int)(lpParent.width / 12f * 6f) - (piv3.getmWidth() / 2);
		lpPiv3.topMargin=(int)(lpParent.height / 12f * 8f) - (piv3.getmHeight() / 2);
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.VERTICAL);
		
		Pivote piv4 = new Pivote(mContext);
		piv4.setTag("pivote4");
		FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// Same truncation: a 1000 px width gives 83 * 8 = 664, while fr5 starts at 666.
		lpPiv4.leftMargin=(int)(lpParent.width / 12f) * 8 - (piv4.getmWidth() / 2);
		lpPiv4.topMargin=(int)(lpParent.height / 12f) * 2 - (piv4.getmHeight() / 2);
		piv4.setLayoutParams(lpPiv4);
		piv4.setMovimiento(Movimientos.HORIZONTAL);
		
		piv1.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL=layoutparams.leftMargin;
					inicioMargenT=layoutparams.topMargin;
					
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)
					inicioX=(int)event.getRawX();
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar", "levantar");
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						int finalX=(int)event.getRawX();
						if(finalX>(((Pivote)v).getmWidth()*2)){
							// The right limit comes from piv4, which keeps piv1 to the left of it.
							if ((finalX+(((Pivote)v).getmWidth()/2))<(lpPiv4.leftMargin-((Pivote)v).getmWidth()/2)) {
								// The new margin is the start margin plus the raw finger delta
								// since ACTION_DOWN. If a bound fails, the margin keeps its last
								// value, so the pivot stops instead of clamping to the limit.
								layoutparams.leftMargin = inicioMargenL+(finalX - inicioX);
							}
						}
					}
					// setLayoutParams requests a new layout, which is what moves the pivot on
					// screen.
					v.setLayoutParams(layoutparams);
					v.invalidate();
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						// Edges follow the pivot centre (leftMargin + half width). The middle
						// frames take what fr1 and fr5 leave, so the three columns always add up
						// to the parent width. piv2 and piv3 are then recentred in the middle
						// column.
						lpFr1.width=layoutparams.leftMargin + ((((Pivote)v).getmWidth()/2));
						lpFr2.width=lpParent.width - lpFr5.width - (layoutparams.leftMargin + ((((Pivote)v).getmWidth()/2)));
						lpFr3.width=lpParent.width - lpFr5.width - (layoutparams.leftMargin + ((((Pivote)v).getmWidth()/2)));
						lpFr4.width=lpParent.width - lpFr5.width - (layoutparams.leftMargin + ((((Pivote)v).getmWidth()/2)));
						
						lpFr2.leftMargin=lpFr1.width;
						lpFr3.leftMargin=lpFr1.width;
						lpFr4.leftMargin=lpFr1.width;
						
						lpPiv2.leftMargin=lpFr1.width + (lpFr2.width / 2) - (((Pivote)v).getmWidth() / 2);
						lpPiv3.leftMargin=lpFr1.width + (lpFr2.width / 2) - (((Pivote)v).getmWidth() / 2);
					}
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2,lpFr2);
					crearFondoCuadradoLayout(fr3,lpFr3);
					crearFondoCuadradoLayout(fr4,lpFr4);
					crearFondoCuadradoLayout(fr5,lpFr5);
					
				}
				// Returning true for every action, including ACTION_DOWN, keeps the later MOVE
				// events of the gesture coming to this listener.
				return true;

			}
		});
		
		piv2.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL=layoutparams.leftMargin;
					inicioMargenT=layoutparams.topMargin;
					
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
					inicioY=(int)event.getRawY();
					
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar", "levantar");
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						int finalY=(int)event.getRawY();
						if(finalY>(((Pivote)v).getmHeight()*2)){
							// The limit comes from piv3, so the fr2/fr3 edge stays above the
							// fr3/fr4 edge.
							if ((finalY+(((Pivote)v).getmHeight()/2))<(lpPiv3.topMargin-((Pivote)v).getmHeight())) {
								layoutparams.topMargin = inicioMargenT+(finalY - inicioY);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						// fr3 loses exactly what fr2 gains, so fr4 keeps its size and position.
						lpFr2.height=layoutparams.topMargin + ((((Pivote)v).getmHeight()/2));
						lpFr3.height=lpParent.height - lpFr4.height - (layoutparams.topMargin + ((((Pivote)v).getmHeight()/2)));
						lpFr3.topMargin=layoutparams.topMargin + (((Pivote)v).getmHeight() / 2);
					}				
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2,lpFr2);
					crearFondoCuadradoLayout(fr3,lpFr3);
					crearFondoCuadradoLayout(fr4,lpFr4);
					crearFondoCuadradoLayout(fr5,lpFr5);
				}
				return true;

			}
		});
		
		piv3.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL=layoutparams.leftMargin;
					inicioMargenT=layoutparams.topMargin;
					
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
					inicioY=(int)event.getRawY();
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar", "levantar");
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						int finalY=(int)event.getRawY();
						// The lower limit comes from piv2 and the upper limit from the parent
						// height.
						if((finalY-((Pivote)v).getmHeight())>(lpPiv2.topMargin+(((Pivote)v).getmHeight()*2))){
							if ((finalY+(((Pivote)v).getmHeight()/2))<(lpParent.height-((Pivote)v).getmHeight())) {
								layoutparams.topMargin = inicioMargenT+(finalY - inicioY);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						// fr3 runs from the bottom of fr2 to the pivot centre, and fr4 fills the
						// rest down to the parent bottom.
						lpFr3.height=(layoutparams.topMargin - lpFr2.height) + ((((Pivote)v).getmHeight()/2));
						lpFr4.height=lpParent.height - (layoutparams.topMargin + ((((Pivote)v).getmHeight()/2)));
						
						lpFr3.topMargin=lpFr2.height;
						lpFr4.topMargin=layoutparams.topMargin + (((Pivote)v).getmHeight() / 2);
					}
					
					
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2,lpFr2);
					crearFondoCuadradoLayout(fr3,lpFr3);
					crearFondoCuadradoLayout(fr4,lpFr4);
					crearFondoCuadradoLayout(fr5,lpFr5);
				}
				return true;

			}
		});
		
		piv4.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL=layoutparams.leftMargin;
					inicioMargenT=layoutparams.topMargin;
					
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)
					inicioX=(int)event.getRawX();
					
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar", "levantar");
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						int finalX=(int)event.getRawX();
						// The left limit comes from piv1.
						if((finalX-(((Pivote)v).getmWidth()*2))>(lpPiv1.leftMargin+(((Pivote)v).getmWidth()/2))){
							if ((finalX+(((Pivote)v).getmWidth()/2))<(lpParent.width-(((Pivote)v).getmWidth()/2))) {
								layoutparams.leftMargin = inicioMargenL+(finalX - inicioX);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						// The middle frames run from the right edge of fr1 to the pivot centre.
						// fr5 starts there and fills to the right edge of the parent.
						lpFr2.width=(layoutparams.leftMargin - lpFr1.width) + ((((Pivote)v).getmWidth()/2));
						lpFr3.width=(layoutparams.leftMargin - lpFr1.width) + ((((Pivote)v).getmWidth()/2));
						lpFr4.width=(layoutparams.leftMargin - lpFr1.width) + ((((Pivote)v).getmWidth()/2));
						lpFr5.width=lpParent.width - (layoutparams.leftMargin +(((Pivote)v).getmWidth()/2));
						lpFr5.leftMargin=layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
						
						lpPiv2.leftMargin=lpFr1.width + (lpFr2.width / 2) - (((Pivote)v).getmWidth() / 2);
						lpPiv3.leftMargin=lpFr1.width + (lpFr2.width / 2) - (((Pivote)v).getmWidth() / 2);
					}
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2,lpFr2);
					crearFondoCuadradoLayout(fr3,lpFr3);
					crearFondoCuadradoLayout(fr4,lpFr4);
					crearFondoCuadradoLayout(fr5,lpFr5);
				}
				return true;

			}
		});
		
		// Frames go in first and pivots last. FrameLayout draws later children on top and offers
		// touches to them first.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(fr5);
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		mParent.addView(piv4);
		
		// INVISIBLE children get no touch events from their parent, so none of the four listeners
		// fire until the pivots are made VISIBLE. They still take part in layout.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		piv4.setVisibility(View.INVISIBLE);
	}
	
}
