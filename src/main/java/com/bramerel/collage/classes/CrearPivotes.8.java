package com.bramerel.collage.classes;

import android.content.Context;
import android.graphics.PointF;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.bramerel.collage.classes.ptcollageview.CollageView;

import java.util.ArrayList;

/**
 * Three draggable pivots sit over mParent. Dragging one reshapes the polygons in mListaPoligonos,
 * moves the other pivots and redraws mCollage.
 */
public class CrearPivotes 
{
	private Context mContext;
	private ArrayList<Polygon> mListaPoligonos;
    private FrameLayout mParent;
  	private CollageView mCollage;
  	float[] dstConst;
  	int inicioX;
  	int inicioY;
  	int inicioMargenL;
  	int inicioMargenT;
  	
	/**
	 * This needs mParent laid out, mListaPoligonos holding at least four polygons with at least
	 * five points each, and dstConst non-empty. Otherwise the first move throws.
	 */
	private void crearPivotes87()
	{
		//CREAMOS PIVOTE1
		//--------------------------------------------------------
    	@SuppressWarnings("deprecation")
    	Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
    	
    	final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    	// The parent is split into 80 units per axis, and each pivot is centred on a unit mark.
    	// For example, with a width of 800 each unit is 10, so unit 40 gives 400, minus half the
    	// pivot width. The parent must already be measured, or every margin starts from 0.
    	lpPiv1.leftMargin = (int)((mParent.getWidth()/80.0F)*40) - piv1.getmWidth()/2;
    	lpPiv1.topMargin = (int)((mParent.getHeight()/80.0F)*40) - piv1.getmHeight()/2;
    	piv1.setLayoutParams(lpPiv1);
    	// Each handler acts only on the axis matching the pivot's movement, so this fixes pivot 1
    	// to horizontal drags.
    	piv1.setMovimiento(Movimientos.HORIZONTAL);
    	
    	//CREAMOS PIVOTE2
		//--------------------------------------------------------
    	@SuppressWarnings("deprecation")
    	final Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		
    	final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    	lpPiv2.leftMargin = (int)((mParent.getWidth()/80.0F)*17) - piv2.getmWidth()/2;
    	lpPiv2.topMargin = (int)((mParent.getHeight()/80.0F)*25) - piv2.getmHeight()/2;
    	piv2.setLayoutParams(lpPiv2);
    	piv2.setMovimiento(Movimientos.VERTICAL);
  	
    	//CREAMOS PIVOTE3
		//--------------------------------------------------------
    	@SuppressWarnings("deprecation")
		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		
    	final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    	lpPiv3.leftMargin = (int)((mParent.getWidth()/80.0F)*63) - piv2.getmWidth()/2;
    	lpPiv3.topMargin = (int)((mParent.getHeight()/80.0F)*55) - piv2.getmHeight()/2;
    	piv3.setLayoutParams(lpPiv3);
    	piv3.setMovimiento(Movimientos.VERTICAL);
    	
    	
    	 ///PIVOTE1
    	
		piv1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View)(v.getParent())).invalidate();
					// Drags work from the start margin plus the raw finger delta. Raw coordinates
					// are screen-absolute, so they do not shift as the pivot itself moves under
					// the finger.
					inicioMargenL = layoutparams.leftMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
					inicioX = (int)event.getRawX();				
					}	
				}
				
				if (event.getAction() == MotionEvent.ACTION_UP){							    		
		    	    Log.e("levantar", "levantar"); 				    	
				}
				
				if (event.getAction() == MotionEvent.ACTION_MOVE){	   		
					
				                if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){ 		
				        			int finalX = (int)event.getRawX();   				       	
							    // A move outside these bounds is dropped and the margin keeps its
							    // last accepted value. This needs dstConst to have at least one
							    // entry.
							    if((finalX > (dstConst[0] * 3) + ((Pivote)v).getmWidth() * 2 ) && ((finalX + (dstConst[0] * 7) + ((Pivote) v).getmWidth()/2) < (mParent.getWidth() - ((Pivote)v).getmWidth()))){  	
							       layoutparams.leftMargin =  inicioMargenL +(finalX - inicioX);							  	
							         }
				              }				         
				                 
					// setLayoutParams triggers a relayout so the changed margin is applied.
					v.setLayoutParams(layoutparams); 
					v.invalidate();                 		                
				
					// The polygons are recomputed on every move, even a rejected one, from the
					// current margin, so they always follow where the pivot actually is.
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						  
					//POLIGONO 1												//POLIGONO 1												//POLIGONO 1

						PointF pt0p1 = mListaPoligonos.get(0).getPuntos().get(0);
	        			// This reads point 1 before it is reassigned below, so point 0 follows
	        			// point 1's position from the previous event.
	        			float ancho0p1 = mListaPoligonos.get(0).getPuntos().get(1).x/2;
						float nuevoX = mListaPoligonos.get(0).getPuntos().get(4).x + ancho0p1;
						pt0p1.x = nuevoX;
						
						PointF pt1p1 = mListaPoligonos.get(0).getPuntos().get(1);
	        			// Pivot centre is leftMargin + width/2. For example, with parent width
	        			// 800, leftMargin 390 and width 20, the centre is 400 and this vertex goes
	        			// to 400 - 120 = 280.
	        			float nuevoXp = (layoutparams.leftMargin + (v.getWidth()/2) - ((mParent.getWidth()/80.0F) * 12));
	        			pt1p1.x = nuevoXp;
	        			
	        			PointF pt2p1 = mListaPoligonos.get(0).getPuntos().get(2);
	        			float nuevoXp2 = (layoutparams.leftMargin + (v.getWidth()/2) - ((mParent.getWidth()/80.0F) * 7));
	        			pt2p1.x = nuevoXp2; 
	        			
					//POLIGONO 2												//POLIGONO 2											//POLIGONO 2
						
						PointF pt2p2 = mListaPoligonos.get(1).getPuntos().get(2);
	        			float nuevoXp3 = (layoutparams.leftMargin + (v.getWidth()/2) + ((mParent.getWidth()/80.0F) * 7));
	        			pt2p2.x = nuevoXp3; 
	        			
	        			PointF pt3p2 = mListaPoligonos.get(1).getPuntos().get(3);
	        			float nuevoXp4 = (layoutparams.leftMargin + (v.getWidth()/2) - ((mParent.getWidth()/80.0F) * 8));
	        			pt3p2.x = nuevoXp4;
	        			
	    			//POLIGONO 3													//POLIGONO 3											//POLIGONO 3
	        		
	        			PointF pt2p3 = mListaPoligonos.get(2).getPuntos().get(2);
	        			float nuevoXp5 = (layoutparams.leftMargin + (v.getWidth()/2) - ((mParent.getWidth()/80.0F) * 6));
	        			pt2p3.x = nuevoXp5;
	        			
	        			PointF pt3p3 = mListaPoligonos.get(2).getPuntos().get(3);
	        			float nuevoXp6 = (layoutparams.leftMargin + (v.getWidth()/2) + ((mParent.getWidth()/80.0F) * 8));
	        			pt3p3.x = nuevoXp6;
	        			
	    			//POLIGONO 4												//POLIGONO 4											//POLIGONO 4
	    			
	        			PointF pt0p4 = mListaPoligonos.get(3).getPuntos().get(0);
	        			float ancho0p4 = mListaPoligonos.get(3).getPuntos().get(4).x;
	        			// Point 0 goes midway between points 4 and 1, using point 1 from before
	        			// its update two steps below.
	        			float nuevoXp7 = (mListaPoligonos.get(3).getPuntos().get(1).x-mListaPoligonos.get(3).getPuntos().get(4).x)/2;
						float nuevoX2 = nuevoXp7 + ancho0p4;
						pt0p4.x = nuevoX2;
						
	        			PointF pt1p4 = mListaPoligonos.get(3).getPuntos().get(1);
	        			float nuevoXp8 = (layoutparams.leftMargin + (v.getWidth()/2) + ((mParent.getWidth()/80.0F) * 12));
	        			pt1p4.x = nuevoXp8;
	        			
	        			PointF pt2p4 = mListaPoligonos.get(3).getPuntos().get(2);
	        			float nuevoXp9 = (layoutparams.leftMargin + (v.getWidth()/2) + ((mParent.getWidth()/80.0F) * 8));
	        			pt2p4.x = nuevoXp9;
	        			
					//PIVOTE 2	y pivote3											//PIVOTE 2	y pivote3				//PIVOTE 2	y pivote3
				       
				        	float nuevomargenp2 = layoutparams.leftMargin/2;
				            lpPiv2.leftMargin = (int) (nuevomargenp2) - piv2.getWidth()/2;
				            
				            // Pivot 3 is placed halfway between pivot 1 and the right edge. For
				            // example, width 800 and leftMargin 400 give 800 - 400/2 = 600, plus
				            // half the pivot width.
				            int anchoTotal = mParent.getWidth() - layoutparams.leftMargin;
				            anchoTotal = mParent.getWidth() - anchoTotal/2;
				            int resteAnchop3 = anchoTotal + piv3.getWidth()/2;
				            lpPiv3.leftMargin = resteAnchop3;
	        			}     			                			        		
	        			
					mCollage.invalidate();								
					
			}						
			// Returning true consumes the gesture, so the later MOVE and UP events keep coming to
			// this view.
			return true;	
			}																												
		});
		
             ///PIVOTE2
		
		piv2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View)(v.getParent())).invalidate();
					// Pivots 2 and 3 share inicioMargenT and inicioY. Each drag's ACTION_DOWN
					// resets them for that pivot.
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					inicioY = (int)event.getRawY();				
					}	
			}
								
				if (event.getAction() == MotionEvent.ACTION_UP){							    		
		    	    Log.e("levantar", "levantar"); 				    	
				}
				
				if (event.getAction() == MotionEvent.ACTION_MOVE){	   		
					
				                if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){ 		
				        			int finalY = (int)event.getRawY();   				       	
							    if((finalY > (dstConst[0] * 2) + ((Pivote)v).getmHeight() * 2 ) && ((finalY + (dstConst[0] * 6) + ((Pivote) v).getmHeight()/2) < (mParent.getHeight() - ((Pivote)v).getmHeight()))){ 	
							       layoutparams.topMargin =  inicioMargenT +(finalY - inicioY);
							           } 	
				                 }                 
					
				          v.setLayoutParams(layoutparams); 
				          v.invalidate();    
						
				          
				          if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
				          				         
				          //POLIGONO 1												//POLIGONO 1												//POLIGONO 1
	        			
	        			PointF pt2p1 = mListaPoligonos.get(0).getPuntos().get(2);
	        			float nuevoXp3 = (layoutparams.topMargin + (v.getHeight()/2) - ((mParent.getHeight()/80.0F) * 7));
	        			pt2p1.y = nuevoXp3; 
	        			
	        			PointF pt3p1 = mListaPoligonos.get(0).getPuntos().get(3);
	        			float nuevoXp4 = (layoutparams.topMargin + (v.getHeight()/2) + ((mParent.getHeight()/80.0F) * 3));
	        			pt3p1.y = nuevoXp4; 
	        			
			    	//POLIGONO 3												//POLIGONO 3											//POLIGONO 3
			     
	        			PointF pt0p3 = mListaPoligonos.get(2).getPuntos().get(0);
	        			float ancho0p3 = mListaPoligonos.get(2).getPuntos().get(4).y;
	        			float nuevoXp7 = (mListaPoligonos.get(2).getPuntos().get(1).y-mListaPoligonos.get(2).getPuntos().get(4).y)/2;
						float nuevoX2 = nuevoXp7 + ancho0p3;
						pt0p3.y = nuevoX2;
	        			
	        			PointF pt1p3 = mListaPoligonos.get(2).getPuntos().get(1);
	        			float nuevoXp8 = (layoutparams.topMargin + (v.getHeight()/2) + ((mParent.getHeight()/80.0F) * 7));
	        			pt1p3.y = nuevoXp8;
	        			
	        			PointF pt2p3 = mListaPoligonos.get(2).getPuntos().get(2);
	        			float nuevoXp9 = (layoutparams.topMargin + (v.getHeight()/2) - ((mParent.getHeight()/80.0F) * 3));
	        			pt2p3.y = nuevoXp9;
	        			
	        			
	        		//PIVOTE 1	y pivote3												//PIVOTE 1	y pivote3									//PIVOTE 1	y pivote3
				        	
					        	int nuevomargenp1 = lpPiv3.topMargin - layoutparams.topMargin;
					            // Pivot 1 is centred vertically between pivots 3 and 2. For
					            // example, tops of 600 and 200 give 600 - 400/2 = 400.
					            lpPiv1.topMargin = lpPiv3.topMargin  - (nuevomargenp1/2);
					            
			            }
				         
					mCollage.invalidate();								
					
			}						
			return true;	
			}																												
		});
	
		
		///PIVOTE3
		
		piv3.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View)(v.getParent())).invalidate();
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					inicioY = (int)event.getRawY();				
					}	
			}
								
				if (event.getAction() == MotionEvent.ACTION_UP){							    		
		    	    Log.e("levantar", "levantar"); 				    	
				}
				
				if (event.getAction() == MotionEvent.ACTION_MOVE){	   		
					
				                if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){ 		
				        			int finalY = (int)event.getRawY();   				       	
							    if((finalY > (dstConst[0] * 2) + ((Pivote)v).getmHeight() * 2 ) && ((finalY + (dstConst[0] * 6) + ((Pivote) v).getmHeight()/2) < (mParent.getHeight() - ((Pivote)v).getmHeight()))){ 	
							       layoutparams.topMargin =  inicioMargenT +(finalY - inicioY);
							           } 	
				                 }                 
					
				          v.setLayoutParams(layoutparams); 
				          v.invalidate();    
						
				          
				          if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
				          				         
	        			//POLIGONO 2												//POLIGONO 2											//POLIGONO 2
		     
	        			
	        			PointF pt0p2 = mListaPoligonos.get(1).getPuntos().get(0);
	        			// Point 1's y is read here before it is moved below, so point 0 uses the
	        			// previous value.
	        			float nuevoYp2 = (mListaPoligonos.get(1).getPuntos().get(1).y/2);
						float nuevoY2 = nuevoYp2 - mListaPoligonos.get(1).getPuntos().get(4).y;
						pt0p2.y = nuevoY2;
	        			
	        			PointF pt1p2 = mListaPoligonos.get(1).getPuntos().get(1);
	        			float nuevoXp5 = (layoutparams.topMargin + (v.getHeight()/2) - ((mParent.getHeight()/80.0F) * 7));
	        			pt1p2.y = nuevoXp5;
	        			
	        			PointF pt2p2 = mListaPoligonos.get(1).getPuntos().get(2);
	        			float nuevoXp6 = (layoutparams.topMargin + (v.getHeight()/2) + ((mParent.getHeight()/80.0F) * 3));
	        			pt2p2.y = nuevoXp6;
	        			
	        			
			    	//POLIGONO 4												//POLIGONO 4												//POLIGONO 4
	    			
		    			PointF pt2p4 = mListaPoligonos.get(3).getPuntos().get(2);
	        			float nuevoXp9 = (layoutparams.topMargin + (v.getHeight()/2) + ((mParent.getHeight()/80.0F) * 7));
	        			pt2p4.y = nuevoXp9;
	        			
	        			PointF pt3p4 = mListaPoligonos.get(3).getPuntos().get(3);
	        			float nuevoXp10 = (layoutparams.topMargin + (v.getHeight()/2) - ((mParent.getHeight()/80.0F) * 3));
	        			pt3p4.y = nuevoXp10;
	        			
	        			
	        			
	        	//PIVOTE 1	y pivote2												//PIVOTE 1	y pivote2									//PIVOTE 1	y pivote2
				        	
					        	int nuevomargenp1 = lpPiv2.topMargin - layoutparams.topMargin;
					            lpPiv1.topMargin = lpPiv2.topMargin  - (nuevomargenp1/2);
					          
			            }
				         
					mCollage.invalidate();								
					
			}						
			return true;	
			}																												
		});
		
		// addView with index 1 needs the parent to already hold at least one child, or the index
		// is out of range. This also stacks the pivots above that first child.
		mParent.addView(piv1,1);
      	mParent.addView(piv2,2);
      	mParent.addView(piv3,3);
      	
    	// The pivots start hidden, and nothing here makes them visible.
    	piv1.setVisibility(View.INVISIBLE);
    	piv2.setVisibility(View.INVISIBLE);
    	piv3.setVisibility(View.INVISIBLE);
    	
	}	
}
