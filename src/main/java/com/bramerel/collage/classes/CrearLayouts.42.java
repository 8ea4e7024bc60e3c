package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage layout 52 inside mParent: six FrameLayout cells plus five Pivote handles that
 * resize them when dragged. mContext, mParent and lpParent must be set first. lpParent.width and
 * height must be real pixel sizes, not MATCH_PARENT or WRAP_CONTENT, because every size is derived
 * from them.
 */
public class CrearLayouts {

    /**
     * Drag start state shared by all five pivot listeners. Each ACTION_DOWN overwrites it, so only
     * one drag can be tracked at a time.
     */
    int inicioMargenL;
    int inicioMargenT;
    int inicioX;
    int inicioY;
    private Context mContext;
    private FrameLayout mParent;
    private FrameLayout.LayoutParams lpParent;


    /**
     * Grid in twelfths of the parent: row 1 is three cells of 4/12, row 2 two cells of 6/12, row 3
     * one full-width cell, each row 4/12 high. Example, parent 1200x1200: fr1 400x400 at (0,0),
     * fr2 at left 400, fr3 at left 800, fr4 600x400 at top 400, fr5 at left 600, fr6 1200x400 at
     * top 800.
     */
    public void crearLayout52 (){
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width/12f * 4f), (int) (lpParent.height/12f * 4f), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (lpParent.width/12f * 4f), (int) (lpParent.height/12f * 4f), Gravity.TOP);
        lpFr2.leftMargin = (int) (lpParent.width/12f * 4f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width/12f * 4f), (int) (lpParent.height/12f * 4f), Gravity.TOP);
        lpFr3.leftMargin = (int) (lpParent.width/12f * 8f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (lpParent.width/12f * 6f), (int) (lpParent.height/12f * 4f), Gravity.TOP);
        lpFr4.topMargin = (int) (lpParent.height/12f * 4f);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int) (lpParent.width/12f * 6f), (int) (lpParent.height/12f * 4f), Gravity.TOP);
        lpFr5.leftMargin = (int) (lpParent.width/12f * 6f);
        lpFr5.topMargin = (int) (lpParent.height/12f * 4f);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        FrameLayout fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams(lpParent.width, (int) (lpParent.height/12f * 4f), Gravity.TOP);
        lpFr6.topMargin = (int) (lpParent.height/12f * 8f);
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6, lpFr6);

        // Each pivot is centred on a seam by subtracting half its size. piv1, piv2 and piv4 sit on
        // vertical seams and move horizontally. piv3 and piv5 sit on row seams and move
        // vertically.
        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin = (int) (lpParent.width/12f * 4f) - piv1.getmHeight()/2;
        lpPiv1.topMargin = (int) (lpParent.height/12f) * 2 - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Here the twelfth is truncated before multiplying, unlike fr3's margin. For width 1000:
        // 83 * 8 = 664 against (int)(83.33 * 8) = 666, so the pivot can sit a few pixels off the
        // fr2/fr3 seam.
        lpPiv2.leftMargin = (int) (lpParent.width/12f) * 8 - piv2.getmHeight()/2;
        lpPiv2.topMargin = (int) (lpParent.height/12f) * 2 - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width/12f) * 10 - piv3.getmWidth()/2;
        lpPiv3.topMargin = (int) (lpParent.height/12f) * 4 - piv3.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int) (lpParent.width/12f * 6f) - piv4.getmHeight()/2;
        lpPiv4.topMargin = (int) (lpParent.height/12f * 6f) - piv4.getmHeight()/2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv5 = new Pivote(mContext);
        piv5.setTag("pivote5");
        FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv5.leftMargin = (int) (lpParent.width/12f * 3f) - piv5.getmWidth()/2;
        lpPiv5.topMargin = (int) (lpParent.height/12f * 8f) - piv5.getmHeight()/2;
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.VERTICAL);


        ////////////////// listeners de a pivoteS

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(e.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) e.getRawX();
                }
                if(e.getAction() == MotionEvent.ACTION_UP) {
                    Log.e ("levantar", "levantar");
                }
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int x = (int) e.getRawX();
                        // Compares the screen X from getRawX() with margins measured inside
                        // mParent. A move outside the range is dropped rather than clamped, so the
                        // pivot stays where it was. The right bound keeps piv1 left of piv2.
                        if (x > ((Pivote) v).getmWidth() * 2 && x + ((Pivote) v).getmWidth()/2 < lpPiv2.leftMargin - ((Pivote) v).getmWidth()/2)
                            layoutparams.leftMargin = inicioMargenL + (int) (x - inicioX);

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // Row 1 still sums to the parent width: fr1 + fr2 + fr3 = c + (W - fr3 -
                        // c) + fr3 = W, where c is the pivot centre.
                        lpFr1.width =  layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
                        lpFr2.width =  lpParent.width - lpFr3.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
                        lpFr2.leftMargin =   layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                // Returning true consumes ACTION_DOWN, so the rest of the gesture's MOVE and UP
                // events come back to this listener.
                return true;
            }
        });

        // piv2 drags the fr2/fr3 seam. fr1 keeps its width.
        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(e.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) e.getRawX();
                }
                if(e.getAction() == MotionEvent.ACTION_UP) {
                    Log.e ("levantar", "levantar");
                }
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int x = (int) e.getRawX();
                        // The left bound keeps piv2 right of piv1. The right bound keeps it inside
                        // the parent.
                        if (x > ((Pivote) v).getmWidth() * 2 + lpPiv1.leftMargin && x + ((Pivote) v).getmWidth()/2 < lpParent.width - ((Pivote) v).getmWidth()/2)
                            layoutparams.leftMargin = inicioMargenL + (int) (x - inicioX);

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr2 spans from fr1's right edge to the pivot centre, and fr3 takes the
                        // rest. The row still sums to the parent width.
                        lpFr2.width =  layoutparams.leftMargin - lpFr1.width + ((Pivote) v).getmWidth()/2;
                        lpFr3.width =  lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
                        lpFr2.leftMargin =  lpFr1.width;
                        lpFr3.leftMargin =  layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });

        // piv3 drags the seam between row 1 and row 2. Row 3 keeps its height.
        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(e.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.topMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                        inicioY = (int) e.getRawY();
                }
                if(e.getAction() == MotionEvent.ACTION_UP) {
                    Log.e ("levantar", "levantar");
                }
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int y = (int) e.getRawY();
                        // The lower bound keeps piv3 above piv5, so row 2 cannot invert.
                        if (y > ((Pivote) v).getmHeight() * 2 && y + ((Pivote) v).getmHeight()/2 < lpPiv5.topMargin - ((Pivote) v).getmHeight()/2)
                            layoutparams.topMargin = inicioMargenT + (int) (y - inicioY);

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // All row 1 cells take the pivot centre as height. Row 2 takes what is
                        // left above fr6 and starts at the centre.
                        lpFr1.height = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        lpFr2.height =  layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        lpFr3.height =  layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        lpFr4.height =  lpParent.height - lpFr6.height - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
                        lpFr5.height =  lpParent.height - lpFr6.height - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
                        lpFr4.topMargin =  layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        lpFr5.topMargin =  layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        // Re-centres piv1 and piv2 vertically in the resized row 1. Example: row
                        // height 401 gives 401 - 200 = 201, minus half the pivot.
                        lpPiv1.topMargin = lpFr1.height - lpFr1.height/2 - ((Pivote) v).getmHeight()/2;
                        lpPiv2.topMargin = lpFr1.height - lpFr1.height/2 - ((Pivote) v).getmHeight()/2;
                        // Re-centres piv4 in row 2, whose top is fr1's height.
                        lpPiv4.topMargin = lpFr1.height + lpFr4.height - lpFr4.height/2 - ((Pivote) v).getmHeight()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });

        // piv4 drags the fr4/fr5 seam. Row 2 always sums to the parent width.
        piv4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(e.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) e.getRawX();
                }
                if(e.getAction() == MotionEvent.ACTION_UP) {
                    Log.e ("levantar", "levantar");
                }
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int x = (int) e.getRawX();
                        if (x > (((Pivote) v).getmWidth() * 2) && x + ((Pivote) v).getmWidth()/2 < lpParent.width - ((Pivote) v).getmWidth()/2)
                            layoutparams.leftMargin = inicioMargenL + (int) (x - inicioX);

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        lpFr4.width =  layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
                        lpFr5.width =  lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
                        lpFr5.leftMargin =   layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });

        // piv5 drags the seam between row 2 and row 3. Row 1 keeps its height.
        piv5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(e.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.topMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                        inicioY = (int) e.getRawY();
                }
                if(e.getAction() == MotionEvent.ACTION_UP) {
                    Log.e ("levantar", "levantar");
                }
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int y = (int) e.getRawY();
                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            int y1 = (int) e.getRawY();
                            // The upper bound keeps piv5 more than two pivot heights below piv3.
                            // The lower bound keeps it inside the parent.
                            if (y1 - ((Pivote) v).getmHeight()*2 > lpPiv3.topMargin + ((Pivote) v).getmHeight()/2 && y1  + ((Pivote) v).getmHeight()/2 < lpParent.height - (((Pivote) v).getmHeight()))
                                layoutparams.topMargin = inicioMargenT + (int) (y1 - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // Row 2 spans from the bottom of row 1 to the pivot centre. fr6 takes the
                        // rest down to the parent bottom.
                        lpFr4.height =  layoutparams.topMargin - lpFr1.height + ((Pivote) v).getmHeight()/2;
                        lpFr5.height =  (layoutparams.topMargin - lpFr1.height) + ((Pivote) v).getmHeight()/2;
                        lpFr6.height =  lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
                        lpFr6.topMargin = layoutparams.topMargin +  (((Pivote) v).getmHeight()/2);
                        // Re-centres piv4 in the resized row 2.
                        lpPiv4.topMargin = lpFr1.height + lpFr4.height/2 - ((Pivote) v).getmHeight()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });

        // Cells are added before pivots, so the pivots draw above the cells and get touches first
        // where they overlap.
        mParent.addView(fr1);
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

        // INVISIBLE views receive no touch events, so no resizing happens until something makes
        // the pivots VISIBLE. They still take part in layout.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);
    }

}
