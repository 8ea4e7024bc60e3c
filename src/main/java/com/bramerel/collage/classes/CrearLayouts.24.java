package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage layouts as child FrameLayouts of mParent, sized from lpParent. mContext, mParent
 * and lpParent must be set before a crear method runs.
 */
public class CrearLayouts {

    private FrameLayout mParent;
    private FrameLayout.LayoutParams lpParent;
    private Context mContext;
    /**
     * Drag start state is shared by all four pivot listeners. Each ACTION_DOWN overwrites it, so
     * it is consistent for only one drag at a time.
     */
    int inicioX;
    int inicioY;

    int inicioMargenT;
    int inicioMargenL;

    // Cinco marcos separados por cuatro pivotes arrastrables que redimensionan los marcos vecinos.
    public void crearLayout34() {
        // crear frame 1
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Sizes are in twelfths of the parent. Frames 1 and 2 split the top third, frames 3 and 4
        // the middle third, and frame 5 spans the whole bottom third. lpParent.width and height
        // must be pixel sizes, not MATCH_PARENT or WRAP_CONTENT. For 1200 x 1200, the four small
        // frames are 600 x 400 and frame 5 starts at top 800.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 6), (int) (lpParent.height / 12F * 4F), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        // crear frame 2
        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 6), (int) (lpParent.height / 12F * 4F), Gravity.TOP);
        lpFr2.leftMargin = (int) ((lpParent.width) / 12F * 6);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        // crear frame 3
        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 6), (int) (lpParent.height / 12F * 4F), Gravity.TOP);
        lpFr3.topMargin = (int) ((lpParent.height) / 12F * 4);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        // crear frame 4
        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 6), (int) (lpParent.height / 12F * 4F), Gravity.TOP);
        lpFr4.leftMargin = (int) ((lpParent.width) / 12F * 6);
        lpFr4.topMargin = (int) ((lpParent.height) / 12F * 4);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        // crear frame 5
        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(lpParent.width, (int) (lpParent.height / 12F * 4F), Gravity.TOP);
        lpFr5.topMargin = (int) ((lpParent.height / 12F) * 8);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        // crear pivote 1. En horizontal siempre.
        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Margins subtract half the pivot's size so its centre, not its corner, sits on the grid
        // point. Pivot 1 sits 6/12 across and 2/12 down, on the split of the top row.
        lpPiv1.leftMargin = (int) ((lpParent.width) / 12F * 6) - (piv1.getmWidth() / 2);
        lpPiv1.topMargin = (int) (lpParent.height / 12F) * 2 - (piv1.getmHeight() / 2);
        piv1.setLayoutParams(lpPiv1);
        // Establecer movimiento en Horizontal
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        // crear pivote 2. En vertical siempre.
        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Pivot 2 sits on the boundary between the top and middle rows at 4/12, centred over the
        // right half.
        lpPiv2.leftMargin = (int) ((lpParent.width) / 12F * 9) - (piv2.getmWidth() / 2);
        lpPiv2.topMargin = (int) (lpParent.height / 12F) * 4 - (piv2.getmHeight() / 2);
        piv2.setLayoutParams(lpPiv2);
        // Establecer movimiento
        piv2.setMovimiento(Movimientos.VERTICAL);

        // crear pivote 3. En horizontal siempre.
        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) ((lpParent.width) / 12F * 6) - (piv3.getmWidth() / 2);
        // Pivot 3 sits halfway down the middle row at 6/12, on the split between frames 3 and 4.
        lpPiv3.topMargin = (int) (lpParent.height / 12F * 6) - (piv3.getmHeight() / 2);
        piv3.setLayoutParams(lpPiv3);
        // Establecer movimiento
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        // crear pivote 4. En vertical siempre.
        Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Pivot 4 sits on the boundary between the middle and bottom rows at 8/12, centred over
        // the left half.
        lpPiv4.leftMargin = (int) ((lpParent.width) / 12F * 3) - (piv4.getmWidth() / 2);
        lpPiv4.topMargin = (int) (lpParent.height / 12F * 8) - (piv4.getmHeight() / 2);
        piv4.setLayoutParams(lpPiv4);
        // Establecer movimiento
        piv4.setMovimiento(Movimientos.VERTICAL);

        // Establecer evento touch para mover pivotes horizontal
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams =
                        (FrameLayout.LayoutParams) v.getLayoutParams();

                //Cuando presiona el pivote
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }

                //Cuando suelta el pivote
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");

                }


                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int X = 0;

                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        X = (int) event.getRawX();
                        // Que no pase la izquierda y la derecha
                        if (((X > (((Pivote) v).getmWidth()) * 2) && (X + ((Pivote) v).getmWidth() / 2) < (lpParent.width - ((Pivote) v).getmWidth()))) {
                            // The offset comes from raw coordinates captured on ACTION_DOWN.
                            // Coordinates relative to the pivot would shift as the pivot itself
                            // moves under the finger.
                            layoutparams.leftMargin = inicioMargenL +
                                    (X - inicioX);
                        }
                    }

                    // Mover el pivote
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    // Actualizar anchos y margenes de los frames 1 y 2
                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // The split point is the pivot's centre, its left margin plus half its
                        // width. Frame 1 ends there and frame 2 fills the rest. Only the top row
                        // changes; pivot 3 splits frames 3 and 4 on its own.
                        lpFr1.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr2.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                    }

                    // All five frames are passed again with their current params after every move,
                    // including frames this pivot did not change.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                }

                // Returning true for every action, including ACTION_DOWN, keeps the rest of the
                // gesture's MOVE and UP events coming to this pivot.
                return true;
            }
        });

        // Establecer evento touch para mover pivotes vertical
        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams =
                        (FrameLayout.LayoutParams) v.getLayoutParams();

                //Cuando presiona el pivote
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            inicioY = (int) event.getRawY();
                    }
                }

                //Cuando suelta el pivote
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }


                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int Y = 0;

                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        Y = (int) event.getRawY();

                        // Que no pase arriba ni el pivote 4
                        if ( Y > ((((Pivote)v).getmHeight()*2)) && ((Y + (((Pivote)v).getmHeight()/2))
                                < lpPiv4.topMargin - ((Pivote)v).getmHeight()/2)) {
                            layoutparams.topMargin = inicioMargenT +
                                    (Y - inicioY);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {

                        lpFr1.height = layoutparams.topMargin + (((Pivote) v).getmHeight()/2);
                        lpFr2.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        // Frames 3 and 4 take what is left above frame 5, so they shrink as pivot
                        // 2 moves down. With a 1200 px parent, frame 5 at 400 and the pivot centre
                        // at 500, frames 1 and 2 are 500 high and frames 3 and 4 are 300 high,
                        // starting at 500.
                        lpFr3.height = lpParent.height -lpFr5.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr4.height = lpParent.height -lpFr5.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr3.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr4.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);

                        // This keeps pivot 1 centred in the top row and pivot 3 centred in the
                        // middle row. With the numbers above, their centres land at 250 and 650.
                        lpPiv1.topMargin = (int) (lpFr1.height) -  (lpFr1.height)/2 - (((Pivote) v).getmHeight() / 2);
                        lpPiv3.topMargin = (int) (lpFr1.height) +  (lpFr3.height)/2 - (((Pivote) v).getmHeight() / 2);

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

        // Establecer evento touch para mover pivotes horizontal
        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams =
                        (FrameLayout.LayoutParams) v.getLayoutParams();

                //Cuando presiona el pivote
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }

                //Cuando suelta el pivote
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");

                }


                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int X = 0;

                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        X = (int) event.getRawX();
                        // Que no pase la izquierda y la derecha
                        if (((X > (((Pivote) v).getmWidth()) * 2) && (X + ((Pivote) v).getmWidth() / 2) < (lpParent.width - ((Pivote) v).getmWidth()))) {
                            layoutparams.leftMargin = inicioMargenL +
                                    (X - inicioX);
                        }
                    }

                    // Mover el pivote
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    // Actualizar anchos y margenes de los frames 3 y 4
                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        if(X > 0 && X >= lpParent.width) {
                            int limite = lpParent.width - 1;
                        }
                        lpFr3.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr4.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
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

        // Establecer evento touch para mover pivotes vertical
        piv4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams =
                        (FrameLayout.LayoutParams) v.getLayoutParams();

                //Cuando presiona el pivote
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }

                //Cuando suelta el pivote
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }


                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int Y = 0;

                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        Y = (int) event.getRawY();

                        // Que no pase el pivote 2 ni abajo
                        if ((Y - (((Pivote) v).getmHeight())*2 > lpPiv2.topMargin + (((Pivote) v).getmHeight() / 2)) && (Y + (((Pivote) v).getmHeight()/2))
                                < lpParent.height - ((Pivote)v).getmHeight()/2) {
                            layoutparams.topMargin = inicioMargenT +
                                    (Y - inicioY);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        lpFr3.height = layoutparams.topMargin - lpFr1.height + (((Pivote) v).getmHeight() / 2);
                        // Frame 4 is measured from frame 2's height, which pivot 2 keeps equal to
                        // frame 1's.
                        lpFr4.height = layoutparams.topMargin - lpFr2.height + (((Pivote) v).getmHeight() / 2);
                        // Frame 5 fills from pivot 4's centre to the bottom and starts where frame
                        // 3 ends. With a 1200 px parent, frame 1 at 500 and the pivot centre at
                        // 900, frame 3 is 400 high, frame 5 is 300 high from 900, and pivot 3's
                        // centre moves to 700.
                        lpFr5.height = lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr5.topMargin = lpFr1.height + lpFr3.height;
                        lpPiv3.topMargin = (int) (lpFr1.height) +  (lpFr3.height)/2 - (((Pivote) v).getmHeight() / 2);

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

        // Añadir al padre
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);
        // Pivots are added after the frames so they are drawn on top and receive touches before
        // the frames beneath them.
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);

        // Pivotes ocultos al inicio
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
    }

}
