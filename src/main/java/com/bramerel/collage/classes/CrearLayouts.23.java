package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

public class CrearLayouts {
private Context mContext;
private FrameLayout.LayoutParams lpParent;
private FrameLayout mParent;
/**
 * Drag start values shared by all four pivots. Every ACTION_DOWN overwrites them, so only one drag
 * at a time keeps correct offsets.
 */
int inicioY,inicioMargenT,inicioMargenL,inicioX;

/*
 * Builds layout 33: five framed areas and four draggable pivots that resize
 * those areas when moved.
 */
public void crearLayout33() {
	FrameLayout fr1 = new FrameLayout(mContext);
	fr1.setTag("frame1");
	// Heights are in twelfths of the parent. fr1 spans rows 0-4 at full width. fr2/fr3 span rows
	// 4-8 and fr4/fr5 rows 8-12, each half wide. For a 1200x1200 parent: fr1 1200x400, fr3 600x400
	// at (600, 400).
	LayoutParams lpFr1 = new LayoutParams(lpParent.width, (int) (lpParent.height / 12f * 4f), Gravity.TOP);
	fr1.setLayoutParams(lpFr1);
	crearFondoCuadradoLayout(fr1,lpFr1);
	FrameLayout fr2 = new FrameLayout(mContext);
	fr2.setTag("frame2");
	LayoutParams lpFr2 = new LayoutParams((int) (lpParent.width / 12f * 6f), (int) (lpParent.height / 12f * 4f), Gravity.TOP);
	lpFr2.topMargin = (int) (lpParent.height / 12f * 4f);
	fr2.setLayoutParams(lpFr2);
	crearFondoCuadradoLayout(fr2,lpFr2);
	FrameLayout fr3 = new FrameLayout(mContext);
	fr3.setTag("frame3");
	LayoutParams lpFr3 = new LayoutParams((int) (lpParent.width / 12f * 6f), (int) (lpParent.height / 12f * 4f), Gravity.TOP);
	lpFr3.leftMargin = (int) (lpParent.width / 12f * 6f);
	lpFr3.topMargin = (int) (lpParent.height / 12f * 4f);
	fr3.setLayoutParams(lpFr3);
	crearFondoCuadradoLayout(fr3,lpFr3);
	FrameLayout fr4 = new FrameLayout(mContext);
	fr4.setTag("frame4");
	LayoutParams lpFr4 = new LayoutParams((int) (lpParent.width / 12f * 6f), (int) (lpParent.height / 12f * 4f), Gravity.TOP);
	lpFr4.topMargin = (int) (lpParent.height / 12f * 8f);
	fr4.setLayoutParams(lpFr4);
	crearFondoCuadradoLayout(fr4,lpFr4);
	FrameLayout fr5 = new FrameLayout(mContext);
	fr5.setTag("frame5");
	LayoutParams lpFr5 = new LayoutParams((int) (lpParent.width / 12f * 6f), (int) (lpParent.height / 12f * 4f), Gravity.TOP);
	lpFr5.leftMargin = (int) (lpParent.width / 12f * 6f);
	lpFr5.topMargin = (int) (lpParent.height / 12f * 8f);
	fr5.setLayoutParams(lpFr5);
	crearFondoCuadradoLayout(fr5,lpFr5);
	
	Pivote piv1 = new Pivote(mContext);
	piv1.setTag("pivote1");
	LayoutParams lpPiv1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
	// Pivots are placed by subtracting half their size, so each pivot's centre lies on a frame
	// boundary. With a 40px pivot, piv1 sits at left 300-20=280, top 400-20=380.
	lpPiv1.leftMargin = (int) (lpParent.width / 12f * 3f) - (piv1.getmWidth() / 2);
	lpPiv1.topMargin = (int) (lpParent.height / 12f) * 4 - (piv1.getmHeight() / 2);;
	piv1.setLayoutParams(lpPiv1);
	piv1.setMovimiento(Movimientos.VERTICAL);
	Pivote piv2 = new Pivote(mContext);
	piv2.setTag("pivote2");
	LayoutParams lpPiv2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
	lpPiv2.leftMargin = (int) (lpParent.width / 12f * 6f) - (piv2.getmWidth() / 2);
	lpPiv2.topMargin = (int) (lpParent.height / 12f * 6f) - (piv2.getmHeight() / 2);;
	piv2.setLayoutParams(lpPiv2);
	piv2.setMovimiento(Movimientos.HORIZONTAL);
	Pivote piv3 = new Pivote(mContext);
	piv3.setTag("pivote3");
	LayoutParams lpPiv3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
	lpPiv3.leftMargin = (int) (lpParent.width / 12f * 9f) - (piv2.getmWidth() / 2);
	lpPiv3.topMargin = (int) (lpParent.height / 12f * 8f) - (piv2.getmHeight() / 2);;
	piv3.setLayoutParams(lpPiv3);
	piv3.setMovimiento(Movimientos.VERTICAL);
	Pivote piv4 = new Pivote(mContext);
	piv4.setTag("pivote4");
	LayoutParams lpPiv4 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
	lpPiv4.leftMargin = (int) (lpParent.width / 12f * 6f) - (piv4.getmWidth() / 2);
	lpPiv4.topMargin = (int) (lpParent.height / 12 * 10f) - (piv4.getmHeight() / 2);;
	piv4.setLayoutParams(lpPiv4);
	piv4.setMovimiento(Movimientos.HORIZONTAL);
	
	// piv1 sits on the line between fr1 and the fr2/fr3 row. Its centre (topMargin + half its
	// height) is that line, and moving it resizes fr1, fr2 and fr3.
	piv1.setOnTouchListener (new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				((View)v.getParent()).invalidate();
				inicioMargenL = layoutparams.leftMargin;
				inicioMargenT = layoutparams.topMargin;
				if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					inicioY = (int) event.getRawY();
				}
			}
			if(event.getAction() == MotionEvent.ACTION_UP) {
				Log.e("levantar", "levantar");
			}
			if(event.getAction() == MotionEvent.ACTION_MOVE) {
				if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					int finalY = (int) event.getRawY();
					// A move is applied only while the finger is more than two pivot heights down
					// and the pivot's lower edge stays above piv3's top edge, so piv1 never
					// crosses piv3.
					if(finalY > ((Pivote)v).getmHeight() * 2  && finalY + (((Pivote)v).getmHeight()/2) < lpPiv3.topMargin - ((Pivote)v).getmHeight()/2){
						// The new margin is the margin at ACTION_DOWN plus the finger's travel, so
						// the pivot keeps its offset under the finger instead of jumping to it.
						layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
					}
				}
				v.setLayoutParams(layoutparams);
				v.invalidate();
				if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
					// fr2 and fr3 take what lies between the line and the bottom row. Example:
					// parent height 1200, fr4 height 400, line at 500 gives 1200 - 400 - 500 =
					// 300.
					lpFr2.height = lpParent.height - lpFr4.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
					lpFr3.height = lpParent.height - lpFr5.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
					lpFr2.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
					lpFr3.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
					// Re-centres piv2 vertically on the resized fr2/fr3 row.
					lpPiv2.topMargin = lpFr1.height + lpFr2.height / 2 - ((Pivote)v).getmHeight()/2;
				}
				// The lpFr objects are the same instances attached to the frames, so every frame
				// is passed its current params after each move, even those this pivot did not
				// change.
				crearFondoCuadradoLayout(fr1,lpFr1);
				crearFondoCuadradoLayout(fr2,lpFr2);
				crearFondoCuadradoLayout(fr3,lpFr3);
				crearFondoCuadradoLayout(fr4,lpFr4);
				crearFondoCuadradoLayout(fr5,lpFr5);
			}
			// Returning true consumes ACTION_DOWN, which is what keeps the later MOVE and UP
			// events of the gesture coming to this listener.
			return true;
		}
	});
	piv2.setOnTouchListener(new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				((View)v.getParent()).invalidate();
				inicioMargenL = layoutparams.leftMargin;
				inicioMargenT = layoutparams.topMargin;
				if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
					inicioX = (int) event.getRawX();
				}
			}
			if(event.getAction() == MotionEvent.ACTION_UP) {
				Log.e("levantar", "levantar");
			}
			if(event.getAction() == MotionEvent.ACTION_MOVE) {
				int finalX = 0;
				if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
					 finalX = (int) event.getRawX();
					// Horizontal moves apply only past two pivot widths from the left and while
					// the right edge stays one pivot width inside the parent.
					if(finalX > ((Pivote)v).getmWidth() * 2 && finalX + (((Pivote)v).getmWidth()/2) < lpParent.width - ((Pivote)v).getmWidth()){
						layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
					}
				}
				v.setLayoutParams(layoutparams);
				v.invalidate();
				if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
					if(finalX > 0 && finalX >= lpParent.width){
						int limite = lpParent.width - 1;
					}
					// The pivot's centre x splits the row. fr2 gets the left part and fr3 starts
					// at the centre and takes the rest, so the two widths always add up to the
					// parent width.
					lpFr2.width = layoutparams.leftMargin +((Pivote)v).getmWidth()/2;
					lpFr3.width = (lpParent.width - (layoutparams.leftMargin +((Pivote)v).getmWidth()/2));
					 lpFr3.leftMargin = layoutparams.leftMargin+((Pivote)v).getmWidth()/2;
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
	piv3.setOnTouchListener(new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				((View)v.getParent()).invalidate();
				inicioMargenL = layoutparams.leftMargin;
				inicioMargenT = layoutparams.topMargin;
				if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					inicioY = (int) event.getRawY();
				}
			}
			if(event.getAction() == MotionEvent.ACTION_UP) {
				Log.e("levantar", "levantar");
			}
			if(event.getAction() == MotionEvent.ACTION_MOVE) {
				if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					int finalY = (int) event.getRawY();
					// piv3 must stay more than two and a half pivot heights below piv1's top
					// margin and keep half a pivot height clear of the parent's bottom.
					if(finalY -  (((Pivote)v).getmHeight()*2) > lpPiv1.topMargin + (((Pivote)v).getmHeight()/2) && finalY + (((Pivote)v).getmHeight()/2) < lpParent.height - (((Pivote)v).getmHeight()/2)){
						layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
					}
				}
				v.setLayoutParams(layoutparams);
				v.invalidate();
				if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					// fr2/fr3 span from fr1's bottom to the line at piv3's centre. fr4/fr5 fill
					// from that line to the parent's bottom.
					lpFr2.height = (layoutparams.topMargin - lpFr1.height) + ((Pivote)v).getmHeight()/2;
					lpFr3.height = (layoutparams.topMargin - lpFr1.height) + ((Pivote)v).getmHeight()/2;
					lpFr4.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
					lpFr5.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
					lpFr4.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
					lpFr5.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
					lpPiv2.topMargin = lpFr1.height + lpFr2.height / 2 - ((Pivote)v).getmHeight()/2;
					// piv4 is re-centred on the bottom row, below fr1 and fr2.
					lpPiv4.topMargin = lpFr1.height + (lpFr2.height + lpFr4.height / 2) - ((Pivote)v).getmHeight()/2;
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
	piv4.setOnTouchListener(new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				((View)v.getParent()).invalidate();
				inicioMargenL = layoutparams.leftMargin;
				inicioMargenT = layoutparams.topMargin;
				if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
					inicioX = (int) event.getRawX();
				}
			}
			if(event.getAction() == MotionEvent.ACTION_UP) {
				Log.e("levantar", "levantar");
			}
			if(event.getAction() == MotionEvent.ACTION_MOVE) {
				int finalX = 0;
				if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
					 finalX = (int) event.getRawX();
					if(finalX > ((Pivote)v).getmWidth() * 2 && finalX + (((Pivote)v).getmWidth()/2) < lpParent.width - ((Pivote)v).getmWidth()){
						layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
					}
				}
				v.setLayoutParams(layoutparams);
				v.invalidate();
				if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
					if(finalX > 0 && finalX >= lpParent.width){
						int limite = lpParent.width - 1;
					}
					// Same split as piv2, applied to the bottom row.
					lpFr4.width = layoutparams.leftMargin +((Pivote)v).getmWidth()/2;
					lpFr5.width = (lpParent.width - (layoutparams.leftMargin +((Pivote)v).getmWidth()/2));
					 lpFr5.leftMargin = layoutparams.leftMargin+((Pivote)v).getmWidth()/2;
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
	// Frames are added before the pivots so the pivots draw above them.
	mParent.addView(fr1);
	mParent.addView(fr2);
	mParent.addView(fr3);
	mParent.addView(fr4);
	mParent.addView(fr5);
	
	mParent.addView(piv1);
	mParent.addView(piv2);
	mParent.addView(piv3);
	mParent.addView(piv4);
	// Pivots start invisible, and invisible views receive no touch events.
	piv1.setVisibility(View.INVISIBLE);
	piv2.setVisibility(View.INVISIBLE);
	piv3.setVisibility(View.INVISIBLE);
	piv4.setVisibility(View.INVISIBLE);
}
}
