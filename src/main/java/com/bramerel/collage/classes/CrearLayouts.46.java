package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

// Builds collage layouts of frames and pivot handles; the pivots' touch listeners
// resize the neighbouring frames while they are dragged.
public class CrearLayouts 
{

	/**
	 * Size of the collage area. Every frame and pivot position is a fraction of its width and
	 * height in twelfths. It must be set, together with mContext and mParent, before crearLayout56
	 * runs.
	 */
	private LayoutParams lpParent;
	private Context mContext;
	private FrameLayout mParent;
	/**
	 * Drag start state shared by all five pivot listeners. Each ACTION_DOWN overwrites it, so it
	 * holds the values of the pivot pressed most recently.
	 */
	int inicioMargenL, inicioMargenT, inicioX, inicioY;

				/**
				 * Builds six frames: a top row of three, and below it fr4 and fr5 stacked on the
				 * left beside the large fr6. Five pivots sit on the borders between them. For a
				 * 1200x1200 parent the twelfth is 100, so fr1, fr2 and fr3 start at x 0, 400 and
				 * 800. fr4 and fr5 start at y 400 and 800. fr6 is 800x800 at (400,400).
				 */
				public void crearLayout56()
				{


	                
					FrameLayout fr = new FrameLayout(mContext);
					fr.setTag("frame1");
					final LayoutParams lpFr1 = new LayoutParams((int)(lpParent.width/12F*4F),(int)(lpParent.height/12F*4F),Gravity.TOP);
					fr.setLayoutParams(lpFr1);
					crearFondoCuadradoLayout(fr,lpFr1);
					
					FrameLayout fr2 = new FrameLayout(mContext);
					fr2.setTag("frame2");
					final LayoutParams lpFr2 = new LayoutParams((int)(lpParent.width/12F*4F),(int)(lpParent.height/12F*4F),Gravity.TOP);
					lpFr2.leftMargin = (int)(lpParent.width/12F*4F);
					fr2.setLayoutParams(lpFr2);
					crearFondoCuadradoLayout(fr2,lpFr2);

					FrameLayout fr3 = new FrameLayout(mContext);
					fr3.setTag("frame3");
					final LayoutParams lpFr3 = new LayoutParams((int)(lpParent.width/12F*4F),(int)(lpParent.height/12F*4F),Gravity.TOP);
					lpFr3.leftMargin = (int)(lpParent.width/12F*8F);
					fr3.setLayoutParams(lpFr3);
					crearFondoCuadradoLayout(fr3,lpFr3);
					
					FrameLayout fr4 = new FrameLayout(mContext);
					fr4.setTag("frame4");
					final LayoutParams lpFr4 = new LayoutParams((int)(lpParent.width/12F*4F),(int)(lpParent.height/12F*4F),Gravity.TOP);
					lpFr4.topMargin = (int)(lpParent.height/12F*4F);
					fr4.setLayoutParams(lpFr4);
					crearFondoCuadradoLayout(fr4,lpFr4);
					
					FrameLayout fr5 = new FrameLayout(mContext);
					fr5.setTag("frame5");
					final LayoutParams lpFr5 = new LayoutParams((int)(lpParent.width/12F*4F),(int)(lpParent.height/12F*4F),Gravity.TOP);
					lpFr5.topMargin = (int)(lpParent.height/12F*8F);
					fr5.setLayoutParams(lpFr5);
					crearFondoCuadradoLayout(fr5,lpFr5);
					
					FrameLayout fr6 = new FrameLayout(mContext);
					fr6.setTag("frame6");
					// fr6 is twice the size of the other frames and covers the area right of fr4
					// and fr5, below the top row.
					final LayoutParams lpFr6 = new LayoutParams((int)(lpParent.width/12F*8F),(int)(lpParent.height/12F*8F),Gravity.TOP);
					lpFr6.leftMargin = (int)(lpParent.width/12F*4F);
					lpFr6.topMargin = (int)(lpParent.height/12F*4F);
					fr6.setLayoutParams(lpFr6);
					crearFondoCuadradoLayout(fr6,lpFr6);
					

					// Each pivot is centred on a border by subtracting half its size from the
					// border position. For the 1200x1200 parent the centres are (400,200),
					// (800,200), (600,400), (400,600) and (200,800).
					Pivote piv1 = new Pivote(mContext);
					piv1.setTag("pivote1");
					LayoutParams lpPiv1 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
					lpPiv1.leftMargin = (int)(lpParent.width/12F*4F) - piv1.getmHeight()/2;
					lpPiv1.topMargin = ((int)(lpParent.height/12F)*2)-piv1.getmHeight()/2;
					piv1.setLayoutParams(lpPiv1);
					piv1.setMovimiento(Movimientos.HORIZONTAL);
					
					Pivote piv2 = new Pivote(mContext);
					piv2.setTag("pivote2");
					LayoutParams lpPiv2 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
					// Here the twelfth is truncated before it is multiplied. For a width of 1000
					// this gives 83*8 = 664, not 666.
					lpPiv2.leftMargin = ((int)(lpParent.width/12F)*8)-piv2.getmHeight()/2;
					lpPiv2.topMargin = ((int)(lpParent.height/12F)*2)-piv2.getmHeight()/2;
					piv2.setLayoutParams(lpPiv2);
					piv2.setMovimiento(Movimientos.HORIZONTAL);

					
					Pivote piv3 = new Pivote(mContext);
					piv3.setTag("pivote3");
					LayoutParams lpPiv3 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
					lpPiv3.leftMargin = (int)(lpParent.width/12F*6F) - piv3.getmWidth()/2;
					lpPiv3.topMargin = ((int)(lpParent.height/12F)*4)-piv3.getmHeight()/2;
					piv3.setLayoutParams(lpPiv3);
					piv3.setMovimiento(Movimientos.VERTICAL);
	
					Pivote piv4 = new Pivote(mContext);
					piv4.setTag("pivote4");
					LayoutParams lpPiv4 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
					lpPiv4.leftMargin = (int)(lpParent.width/12F*4F) - piv4.getmHeight()/2;
					lpPiv4.topMargin = ((int)(lpParent.height/12F*6F))-piv4.getmHeight()/2;
					piv4.setLayoutParams(lpPiv4);
					piv4.setMovimiento(Movimientos.HORIZONTAL);
					
					Pivote piv5 = new Pivote(mContext);
					piv5.setTag("pivote5");
					LayoutParams lpPiv5 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
					lpPiv5.leftMargin = ((int)(lpParent.width/12F)*2)-piv5.getmWidth()/2;
					lpPiv5.topMargin = ((int)(lpParent.height/12F*8F)) - piv5.getmHeight()/2;
					piv5.setLayoutParams(lpPiv5);
					piv5.setMovimiento(Movimientos.VERTICAL);

					
					
					// Horizontal pivot between fr1 and fr2. Dragging it moves that border and
					// leaves fr3 where it is.
					piv1.setOnTouchListener(new OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							
							LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

										if(event.getAction() == MotionEvent.ACTION_DOWN)
										{
												((View)v.getParent()).invalidate();
												// The start margin and raw X are stored so each move
												// applies the whole offset from the press, not a
												// step from the previous event.
												inicioMargenL = layoutparams.leftMargin ;
												inicioMargenT = layoutparams.leftMargin ;		
									           									           
									           if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
									           {
										           inicioX = (int) event.getRawX();
									           }				
									           								           						
										}
										if (event.getAction() == MotionEvent.ACTION_UP)
										{
												Log.e("levantar", "levantar");
										}
										if(event.getAction()== MotionEvent.ACTION_MOVE)
										{
										if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
											
											int finalX = (int) event.getRawX();
											// The raw screen X is compared directly with margins
											// inside mParent. The pivot moves only while it stays
											// more than two pivot widths from the left and left of
											// piv2. If either check fails, the margin keeps its
											// last accepted value instead of being clamped.
											if(finalX > ((((Pivote) v).getmWidth()*2)))
											{
												if(finalX+((Pivote) v).getmWidth()/2 <(lpPiv2.leftMargin- ((Pivote) v).getmWidth()/2))
												{
												layoutparams.leftMargin = inicioMargenL + (finalX-inicioX);
												}
											}
											
											}
										   v.setLayoutParams(layoutparams);
									       v.invalidate();
											      if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
											      {
											    	  
											      // The pivot centre becomes the fr1/fr2 border, and
											      // fr2's right edge stays at the parent width minus
											      // fr3's width. For example, with parent 1200, fr3
											      // 400, margin 480 and a 40-pixel pivot, the centre
											      // is 500. fr1 becomes 500 wide, and fr2 becomes 300
											      // wide starting at 500.
											      lpFr1.width = (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
											      lpFr2.width = (lpParent.width - lpFr3.width) - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
											      lpFr2.leftMargin = (layoutparams.leftMargin) + ((Pivote) v).getmWidth()/2;
											      
											      
											      }
											    
											      // All six frames are refreshed on every move, not
											      // only the ones this pivot changed.
											      crearFondoCuadradoLayout(fr,lpFr1);
													crearFondoCuadradoLayout(fr2,lpFr2);
													crearFondoCuadradoLayout(fr3,lpFr3);
													crearFondoCuadradoLayout(fr4,lpFr4);
													crearFondoCuadradoLayout(fr5,lpFr5);
													crearFondoCuadradoLayout(fr6,lpFr6);
																							      
										}
										
									// Returning true consumes the press, so the following move
									// events come to this pivot.
									return true;
							
						}
					});
					
					
					piv2.setOnTouchListener(new OnTouchListener()
					{
						@Override
						public boolean onTouch(View v, MotionEvent event)
						{
							
							LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

										if(event.getAction() == MotionEvent.ACTION_DOWN)
										{
												((View)v.getParent()).invalidate();
												inicioMargenL = layoutparams.leftMargin ;
												inicioMargenT = layoutparams.leftMargin ;		
									           									           
									           if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
									           {
										           inicioX = (int) event.getRawX();
									           }				
									           								           						
										}
										if (event.getAction() == MotionEvent.ACTION_UP)
										{
												Log.e("levantar", "levantar");
										}
										if(event.getAction()== MotionEvent.ACTION_MOVE)
										{
										if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
											
											int finalX = (int) event.getRawX();
											// piv2 must stay more than two pivot widths right of
											// piv1's margin and inside the parent's right edge.
											if(finalX > lpPiv1.leftMargin+(((Pivote) v).getmWidth()*2))
											{
												if(finalX+((Pivote) v).getmWidth()/2 <(lpParent.width - ((Pivote) v).getmWidth()/2))
												{
												layoutparams.leftMargin = inicioMargenL + (finalX-inicioX);
												}
											}
											
											}
										   v.setLayoutParams(layoutparams);
									       v.invalidate();
									       if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
									       {
									    	   
									    	   
									       // fr2 spans from fr1's right edge to the pivot centre,
									       // and fr3 spans from the centre to the right edge of
									       // the parent.
									       lpFr2.width = (layoutparams.leftMargin-lpFr1.width) + ((Pivote) v).getmWidth()/2;
									       lpFr3.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
									       lpFr2.leftMargin = lpFr1.width;
									       lpFr3.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
									       }
											      crearFondoCuadradoLayout(fr,lpFr1);
													crearFondoCuadradoLayout(fr2,lpFr2);
													crearFondoCuadradoLayout(fr3,lpFr3);
													crearFondoCuadradoLayout(fr4,lpFr4);
													crearFondoCuadradoLayout(fr5,lpFr5);
													crearFondoCuadradoLayout(fr6,lpFr6);							      
										}
										
									return true;
							
						}
					});
					
			        piv3.setOnTouchListener(new OnTouchListener() {

						@Override
						public boolean onTouch(View v, MotionEvent event) {
							
							LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

										if(event.getAction() == MotionEvent.ACTION_DOWN)
										{
												((View)v.getParent()).invalidate();
												inicioMargenL = layoutparams.topMargin ;
												inicioMargenT = layoutparams.topMargin ;		
									           									           
									           if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL)
									           {
										           inicioY = (int) event.getRawY();
									           }				
									           								           						
										}
										if (event.getAction() == MotionEvent.ACTION_UP)
										{
												Log.e("levantar", "levantar");
										}
										if(event.getAction()== MotionEvent.ACTION_MOVE)
										{
										if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
											
											int finalY = (int) event.getRawY();
											if(finalY > ((((Pivote) v).getmHeight()*2)))
											{
												// The top-row border must stay above piv5, so fr4
												// keeps some height.
												if(finalY+((Pivote) v).getmHeight()/2 <(lpPiv5.topMargin- ((Pivote) v).getmHeight()/2))
												{
												layoutparams.topMargin = inicioMargenT + (finalY-inicioY);

												}
											}
											
											}
										   v.setLayoutParams(layoutparams);
									       v.invalidate();
											      if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL)
											      {	

											      // All three top frames take the pivot centre as
											      // their height. fr4 and fr6 start at that centre.
											      // fr4 shrinks so that fr5 keeps its height, and fr6
											      // runs to the bottom.
											      lpFr1.height = (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
											      lpFr2.height =  (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
											      lpFr3.height = (layoutparams.topMargin+ ((Pivote) v).getmHeight()/2);
											      lpFr4.height = (lpParent.height - lpFr5.height) - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
											      lpFr6.height = (lpParent.height) - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
											      lpFr4.topMargin = (layoutparams.topMargin) + ((Pivote) v).getmHeight()/2;
											      lpFr6.topMargin = (layoutparams.topMargin) + ((Pivote) v).getmHeight()/2;
											      
											      // piv1 and piv2 are re-centred in the top row. With
											      // fr1 500 high this is 500 - 250 minus half the
											      // pivot height.
											      lpPiv1.topMargin = lpFr1.height- (lpFr1.height/2)-((Pivote) v).getmHeight()/2;
											      lpPiv2.topMargin = lpFr1.height- (lpFr1.height/2)-((Pivote) v).getmHeight()/2;
											      
											      // piv4 is re-centred within fr4's new vertical span.
											      lpPiv4.topMargin = (lpFr1.height+lpFr4.height) - (lpFr4.height/2)-((Pivote) v).getmHeight()/2;
											      
											      }
											      crearFondoCuadradoLayout(fr,lpFr1);
													crearFondoCuadradoLayout(fr2,lpFr2);
													crearFondoCuadradoLayout(fr3,lpFr3);
													crearFondoCuadradoLayout(fr4,lpFr4);
													crearFondoCuadradoLayout(fr5,lpFr5);
													crearFondoCuadradoLayout(fr6,lpFr6);


																							      
										}
										
									return true;
							

						}
					});
			        
					piv4.setOnTouchListener(new OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							
							LayoutParams layoutparams =(FrameLayout.LayoutParams) v.getLayoutParams();

										if(event.getAction() == MotionEvent.ACTION_DOWN)
										{
												((View)v.getParent()).invalidate();
												inicioMargenL = layoutparams.leftMargin ;
												inicioMargenT = layoutparams.leftMargin ;		
									           									           
									           if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
									           {
										           inicioX = (int) event.getRawX();
									           }				
									           								           						
										}
										if (event.getAction() == MotionEvent.ACTION_UP)
										{
												Log.e("levantar", "levantar");
										}
										if(event.getAction()== MotionEvent.ACTION_MOVE)
										{
										if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
											
											int finalX = (int) event.getRawX();
											// The pivot moves only while it is more than two pivot
											// widths from the left and inside the parent's right
											// edge.
											if(finalX > (((Pivote) v).getmWidth()*2))
											{
												if(finalX+((Pivote) v).getmWidth()/2 <(lpParent.width- ((Pivote) v).getmWidth()/2))
												{
												layoutparams.leftMargin = inicioMargenL + (finalX-inicioX);
												}
											}
											
											}
										   v.setLayoutParams(layoutparams);
									       v.invalidate();
									       				if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
													      {	
													      // fr4 and fr5 share this left column width, and fr6
													      // fills the rest. The top row is not touched.
													      lpFr4.width = (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
													      lpFr5.width = (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
													      lpFr6.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
													      lpFr6.leftMargin = (layoutparams.leftMargin) + ((Pivote) v).getmWidth()/2;
													      
													      // piv5 is kept at the horizontal middle of fr5's new
													      // width.
													      lpPiv5.leftMargin = (lpFr5.width)-(lpFr5.width/2)-((Pivote) v).getmWidth()/2;
													      
													      }
											      crearFondoCuadradoLayout(fr,lpFr1);
													crearFondoCuadradoLayout(fr2,lpFr2);
													crearFondoCuadradoLayout(fr3,lpFr3);
													crearFondoCuadradoLayout(fr4,lpFr4);
													crearFondoCuadradoLayout(fr5,lpFr5);
													crearFondoCuadradoLayout(fr6,lpFr6);
													
										}
										
									return true;
							
						}
					});
					
			        
			        
					piv5.setOnTouchListener(new OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							
							LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

										if(event.getAction() == MotionEvent.ACTION_DOWN)
										{
												((View)v.getParent()).invalidate();
												inicioMargenL = layoutparams.topMargin ;
												inicioMargenT = layoutparams.topMargin ;		
									           									           
									           if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL)
									           {
										           inicioY = (int) event.getRawY();
									           }				
									           								           						
										}
										if (event.getAction() == MotionEvent.ACTION_UP)
										{
												Log.e("levantar", "levantar");
										}
										if(event.getAction()== MotionEvent.ACTION_MOVE)
										{
										int yFinal = (int)event.getRawY();
										if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
											
											int finalY = (int) event.getRawY();
											// The pivot moves only while it is more than two pivot
											// heights below piv3 and at least a full pivot height
											// above the bottom.
											if((finalY - (((Pivote) v).getmHeight()*2))> (lpPiv3.topMargin + (((Pivote) v).getmHeight()/2)))
											{
												if(finalY+((Pivote) v).getmHeight()/2 <(lpParent.height- ((Pivote) v).getmHeight()))
												{
												layoutparams.topMargin = inicioMargenT + (finalY-inicioY);
												}
											}
											
											}
										   v.setLayoutParams(layoutparams);
									       v.invalidate();
										   if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL)
								    	   {
									    	   
									    	   
									       // fr4 spans from the bottom of the top row to the pivot
									       // centre, and fr5 spans from the centre to the bottom
									       // of the parent.
									       lpFr4.height = (layoutparams.topMargin-lpFr1.height) + ((Pivote) v).getmHeight()/2;
									       lpFr5.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
									       lpFr5.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
										      
									       // piv4 is re-centred on fr4's new height.
									       lpPiv4.topMargin = (lpFr1.height + (lpFr4.height/2))- (((Pivote) v).getmHeight()/2);
								    	   }
											     
											      crearFondoCuadradoLayout(fr,lpFr1);
													crearFondoCuadradoLayout(fr2,lpFr2);
													crearFondoCuadradoLayout(fr3,lpFr3);
													crearFondoCuadradoLayout(fr4,lpFr4);
													crearFondoCuadradoLayout(fr5,lpFr5);
													crearFondoCuadradoLayout(fr6,lpFr6);
											     
								

																							      
										}
										
									return true;
							
						}
					});
					
					
					
					// The frames are added before the pivots, so the pivots draw on top and
					// receive touches first.
					mParent.addView(fr);
					mParent.addView(fr2);
					mParent.addView(fr3);
					mParent.addView(fr4);
					mParent.addView(fr5);
					mParent.addView(fr6);
					
					
					mParent.addView(piv1);
					mParent.addView(piv2);
					mParent.addView(piv3);
					mParent.addView(piv4);
					mParent.addView(piv5);
					
					// The pivots start invisible, and an invisible view receives no touch events
					// until it is shown.
					piv1.setVisibility(View.INVISIBLE);
					piv2.setVisibility(View.INVISIBLE);
					piv3.setVisibility(View.INVISIBLE);
					piv4.setVisibility(View.INVISIBLE);
					piv5.setVisibility(View.INVISIBLE);
					
					
					
	
}	
	
	
					
	
}
