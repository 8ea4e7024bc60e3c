package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage layout 57 inside mParent: six FrameLayout cells plus five draggable Pivote
 * handles on the borders between them. Dragging a handle resizes and moves the neighbouring cells
 * by editing their shared LayoutParams in place. mContext, mParent and lpParent must be set before
 * crearLayout57 runs.
 */
public class CrearLayouts {

    private FrameLayout mParent;
    private Context mContext;
    /**
     * Every size is a fraction of lpParent.width and lpParent.height, so both must be explicit
     * pixel sizes. MATCH_PARENT (-1) or WRAP_CONTENT (-2) would give negative cell sizes.
     */
    private FrameLayout.LayoutParams lpParent;
    /**
     * Drag start state, shared by all five handle listeners, so it only holds one gesture at a
     * time. Each ACTION_DOWN overwrites what the previous drag left.
     */
    int inicioX, inicioY, inicioMargenT, inicioMargenL;


    /**
     * Splits the parent into a 12x12 grid. With a 1200x1200 parent (unit 100): fr1 is 400x400 at
     * (0,0), fr2 400x400 at (0,400), fr3 800x800 at (400,0), and fr4, fr5, fr6 are 400x400 along
     * the bottom at x 0, 400 and 800, y 800.
     */
    public void crearLayout57(){

        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // With Gravity.TOP the margins set below are measured from the parent's top-left corner.
        // That is how each cell is placed.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width/12.f*4), (int) (lpParent.height/12.f*4), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)(lpParent.width/12.f*4), (int)(lpParent.height/12.f*4), Gravity.TOP);
        lpFr2.topMargin = (int) (lpParent.height/12.f*4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2,lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width/12.f*8), (int) (lpParent.height/12.f*8), Gravity.TOP);
        lpFr3.leftMargin = (int)(lpParent.width/12.f*4);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3,lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int)(lpParent.width/12.f*4), (int)(lpParent.height/12.f*4), Gravity.TOP);
        lpFr4.topMargin = (int)(lpParent.height/12.f*8);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4,lpFr4);

        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int)(lpParent.width/12.f*4), (int) (lpParent.height/12.f*4), Gravity.TOP);
        lpFr5.leftMargin = (int)(lpParent.width/12.f*4);
        lpFr5.topMargin = (int) (lpParent.height/12.f*8);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5,lpFr5);

        FrameLayout fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams((int) (lpParent.width/12.f*4), (int) (lpParent.height/12.f*4), Gravity.TOP);
        lpFr6.leftMargin = (int) (lpParent.width/12.f*8);
        lpFr6.topMargin = (int)(lpParent.height/12.f*8);
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6,lpFr6);

        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // The unit is truncated before multiplying here. With width 1000 this gives 83*2 = 166,
        // not 166.67 rounded once.
        lpPiv1.leftMargin = (int)(lpParent.width/12.f)*2 - piv1.getmHeight()/2;
        lpPiv1.topMargin = (int)(lpParent.height/12.f)*4 - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        // Handles are centred on a cell border by subtracting half their size. The Movimientos
        // value picks which axis the listener reacts to.
        piv1.setMovimiento(Movimientos.VERTICAL);

        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int)(lpParent.width/12.f*4) - piv2.getmHeight()/2;
        lpPiv2.topMargin = (int)(lpParent.height/12.f*6) - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int)(lpParent.width/12.f*6) - piv3.getmWidth()/2;
        lpPiv3.topMargin = (int)(lpParent.height/12.f*8) - piv3.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int)(lpParent.width/12.f*4) - piv4.getmHeight()/2;
        // height/12 is integer division before the float multiply: 1000/12 = 83, times 10 gives
        // 830.
        lpPiv4.topMargin = (int)(lpParent.height/12 * 10.f) - piv4.getmHeight()/2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv5 = new Pivote(mContext);
        piv5.setTag("pivote5");
        FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv5.leftMargin = (int) (lpParent.width/12.f)*8 - piv5.getmWidth()/2;
        lpPiv5.topMargin = (int) (lpParent.height/12 * 10.f) - piv5.getmHeight()/2;
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.HORIZONTAL);

        // Every listener returns true, including on ACTION_DOWN. Without that the view would not
        // receive the following MOVE events.
        piv1.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                // Stores the start margin and finger position. Each MOVE then applies the total
                // offset since DOWN, not an incremental step.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.topMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                    {
                        // getRawY is in screen coordinates, so the offset is unaffected by the
                        // handle moving under the finger.
                        inicioY = (int) event.getRawY();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                    {

                        int finalY = (int) event.getRawY();

                        // A move outside the range is ignored rather than clamped, so the handle
                        // stays where the last accepted event put it. The upper bound keeps piv1
                        // above piv3.
                        if (finalY > 2*((Pivote)v).getmHeight() && (finalY+ ((Pivote) v).getmHeight()/2) < lpPiv3.topMargin - ((Pivote) v).getmHeight()/2)
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                    }

                    // The params were mutated in place; setLayoutParams is what requests a new
                    // layout.
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                    {

                        // fr1 ends at the handle's centre. fr2 fills from there down to fr4.
                        // Example: parent 1200, fr4 400, centre at 500 gives fr1 500 and fr2 300
                        // at top 500.
                        lpFr1.height = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;

                        lpFr2.height = lpParent.height -  lpFr4.height - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
                        lpFr2.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;

                    }

                    // All six cells are passed again on every move, not only those this handle
                    // resized.
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);
                    crearFondoCuadradoLayout(fr6,lpFr6);
                }
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {
                        inicioX = (int) event.getRawX();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {

                        int finalX = (int) event.getRawX();

                        if (finalX > 2*((Pivote)v).getmWidth() && (finalX+ ((Pivote) v).getmWidth()/2) < lpParent.width - ((Pivote) v).getmWidth()/2)
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {

                        // fr1 and fr2 share one width up to the handle centre, and fr3 takes the
                        // rest starting at that edge. With the centre at 500 of 1200, fr3 is 700
                        // wide at left 500.
                        lpFr1.width = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;

                        lpFr2.width = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
                        lpFr3.width = lpParent.width -(layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
                        lpFr3.leftMargin = lpFr1.width;

                        // Because fr1 and fr2 have equal widths, this re-centres piv1 in the left
                        // column: 500 - 250 - w/2.
                        lpPiv1.leftMargin = lpFr1.width- lpFr2.width/2 - ((Pivote) v).getmWidth()/2;

                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);
                    crearFondoCuadradoLayout(fr6,lpFr6);
                }
                return true;
            }
        });

        piv3.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.topMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                    {
                        inicioY = (int) event.getRawY();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                    {

                        int finalY = (int) event.getRawY();

                        // The lower bound keeps piv3 below piv1.
                        if (finalY > 2*((Pivote)v).getmHeight() + lpPiv1.topMargin && (finalY+ ((Pivote) v).getmHeight()/2) < lpParent.height - ((Pivote) v).getmHeight()/2)
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                    {

                        // fr2 spans from fr1's bottom to the handle centre. The bottom row starts
                        // at the centre and gets the remaining height.
                        lpFr2.height = layoutparams.topMargin - lpFr1.height + ((Pivote) v).getmHeight()/2;

                        lpFr3.height = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        lpFr4.height = lpParent.height-(layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
                        lpFr5.height = lpParent.height-(layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
                        lpFr6.height = lpParent.height-(layoutparams.topMargin + ((Pivote) v).getmHeight()/2);

                        lpFr4.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        lpFr5.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        lpFr6.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;

                        lpPiv2.topMargin = lpFr1.height + lpFr2.height - lpFr2.height/2 - ((Pivote) v).getmHeight()/2;

                        lpPiv4.topMargin = lpFr1.height + lpFr2.height + lpFr5.height/2 - ((Pivote) v).getmHeight()/2;

                        lpPiv5.topMargin = lpFr1.height + lpFr2.height + lpFr6.height/2 - ((Pivote) v).getmHeight()/2;
                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);
                    crearFondoCuadradoLayout(fr6,lpFr6);
                }
                return true;
            }
        });

        piv4.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {
                        inicioX = (int) event.getRawX();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {

                        int finalX = (int) event.getRawX();

                        // The upper bound keeps piv4 left of piv5.
                        if (finalX > 2*((Pivote)v).getmWidth() && (finalX+ ((Pivote) v).getmWidth()/2) < lpPiv5.leftMargin - ((Pivote) v).getmWidth()/2)
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {

                        // fr4 ends at the handle centre. fr5 spans from there to fr6's left edge.
                        lpFr4.width = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;

                        lpFr5.width = lpParent.width - lpFr6.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
                        lpFr5.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;

                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);
                    crearFondoCuadradoLayout(fr6,lpFr6);
                }
                return true;
            }
        });

        piv5.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {
                        inicioX = (int) event.getRawX();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {

                        int finalX = (int) event.getRawX();

                        if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                        {

                            // The lower bound keeps piv5 right of piv4.
                            if (finalX - 2*((Pivote)v).getmWidth() > lpPiv4.leftMargin + ((Pivote) v).getmWidth()/2 && (finalX+ ((Pivote) v).getmWidth()/2) < lpParent.width - ((Pivote) v).getmWidth())
                                layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {

                        // fr5 spans from fr4's right edge to the handle centre, and fr6 takes what
                        // remains of the width.
                        lpFr5.width = layoutparams.leftMargin -lpFr4.width + ((Pivote) v).getmWidth()/2;

                        lpFr6.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
                        lpFr6.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;

                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);
                    crearFondoCuadradoLayout(fr6,lpFr6);
                }
                return true;
            }
        });

        // Cells are added before handles. FrameLayout draws later children on top and offers them
        // touches first, so the handles stay visible and grabbable over the cells.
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

        // INVISIBLE keeps the handles in layout, so the margins above still hold when they are
        // shown. While invisible they get no touch events.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);

    }

}
