package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage grids of FrameLayouts inside mParent, sized from lpParent. lpParent.width and
 * height must be real pixel sizes: MATCH_PARENT (-1) or WRAP_CONTENT (-2) would give negative
 * frame sizes.
 */
public class CrearLayouts {

    private Context mContext;
    private FrameLayout mParent;
    private FrameLayout.LayoutParams lpParent;

    /**
     * Drag start state shared by every pivot listener. Each ACTION_DOWN overwrites it, so only one
     * pivot drag at a time keeps correct values.
     */
    int inicioMargenL, inicioMargenT;
    int inicioX, inicioY;

    /**
     * Layout 38 has three rows, each 4/12 of the height: two halves on top, one full-width band in
     * the middle, and two halves at the bottom. For a 1200x900 parent, fr1 is 600x300, fr3 is
     * 1200x300 at top 300, and fr4 is 600x300 at top 600. Four pivots move the split lines.
     */
    public void crearLayout38(){

        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Dividing by 12.0F keeps float precision until the final cast. For width 1000, this gives
        // 500.
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0F*6.0F),
                (int)(lpParent.height/12.0F*4.0F),
                Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0F*6.0F),
                (int)(lpParent.height/12.0F*4.0F),
                Gravity.TOP);
        lpFr2.leftMargin = (int)(lpParent.width/12.0F*6.0F);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
                lpParent.width,
                (int)(lpParent.height/12.0F*4.0F),
                Gravity.TOP);
        lpFr3.topMargin = (int)(lpParent.height/12.0F*4.0F);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0F*6.0F),
                (int)(lpParent.height/12.0F*4.0F),
                Gravity.TOP);
        lpFr4.topMargin = (int)(lpParent.height/12.0F*8.0F);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        final FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0F*6.0F),
                (int)(lpParent.height/12.0F*4.0F),
                Gravity.TOP);
        lpFr5.leftMargin = (int)(lpParent.width/12.0F*6.0F);
        lpFr5.topMargin = (int)(lpParent.height/12.0F*8.0F);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // Half the pivot size is subtracted so the pivot's center sits on the split line. The
        // listeners add that half back to recover the line position.
        lpPiv1.leftMargin = ((int)(lpParent.width/12.0F*6.0F)) - piv1.getmWidth()/2;
        lpPiv1.topMargin = ((int)(lpParent.height/12.0F))*2  - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv2.leftMargin = ((int)(lpParent.width/12.0F*9.0F)) -  piv2.getmWidth()/2;
        lpPiv2.topMargin = ((int)(lpParent.height/12.0F))*4  - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv3.leftMargin = ((int)(lpParent.width/12.0F*3.0F)) -  piv3.getmWidth()/2;
        lpPiv3.topMargin = ((int)(lpParent.height/12.0F*8.0F))  - piv3.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv4.leftMargin = ((int)(lpParent.width/12.0F*6.0F)) -  piv4.getmWidth()/2;
        // height/12 divides as integers before the float multiply. For height 1000 this gives 830,
        // not 833.
        lpPiv4.topMargin = ((int)(lpParent.height/12*10.0F))  - piv4.getmHeight()/2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int f;

                FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) view.getLayoutParams();

                // Records the starting margins and the raw position, but only on the axis the
                // pivot moves along.
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)view.getParent()).invalidate();
                    inicioMargenL = layout.leftMargin;
                    inicioMargenT = layout.topMargin;

                    if(((Pivote) view).getMovimiento() == Movimientos.HORIZONTAL){
                        inicioX = (int) event.getRawX();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) view).getMovimiento() == Movimientos.HORIZONTAL){
                        f = (int) event.getRawX();
                        // A horizontal move is applied only while raw X is more than two pivot
                        // widths from the left and the pivot's right half stays one width short of
                        // the parent width. Outside that range the margin keeps its last accepted
                        // value.
                        if(f > (((Pivote)view).getmWidth()*2)
                                && (f + ((Pivote)view).getmWidth()/2) < (lpParent.width - ((Pivote)view).getmWidth())){
                            // New margin is the start margin plus finger travel since DOWN. Raw
                            // coordinates do not shift as the pivot itself moves.
                            layout.leftMargin = inicioMargenL + (f - inicioX);
                        }
                    }

                    view.setLayoutParams(layout);
                    view.invalidate();

                    if (((Pivote) view).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr1 ends at the pivot's center, and fr2 starts there and takes the rest.
                        // With parent 1200, pivot width 40 and leftMargin 480: fr1 is 500 wide,
                        // fr2 is 700 wide at left 500.
                        lpFr1.width = layout.leftMargin + ((Pivote) view).getmWidth()/2;
                        lpFr2.width = (lpParent.width) - (layout.leftMargin + ((Pivote) view).getmWidth()/2);
                        lpFr2.leftMargin = layout.leftMargin + ((Pivote) view).getmWidth()/2;
                    }

                    // Every frame is re-applied because one pivot can resize several frames.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);

                }

                // Returning true on ACTION_DOWN keeps the MOVE and UP events of this gesture
                // coming to this listener.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int f;
                FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) view.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)view.getParent()).invalidate();
                    inicioMargenL = layout.leftMargin;
                    inicioMargenT = layout.topMargin;
                    if(((Pivote) view).getMovimiento() == Movimientos.VERTICAL){
                        inicioY = (int) event.getRawY();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) view).getMovimiento() == Movimientos.VERTICAL) {
                        f = (int) event.getRawY();
                        // The lower bound uses piv3's margin, so the top split line cannot cross
                        // the lower one.
                        if(f > (((Pivote)view).getmHeight()*2)
                                && (f + ((Pivote)view).getmHeight()/2) < (lpPiv3.topMargin - ((Pivote)view).getmHeight()/2)){
                            layout.topMargin = inicioMargenT + (f - inicioY);
                        }
                    }
                    view.setLayoutParams(layout);
                    view.invalidate();

                    // The top row ends at the pivot's center, and fr3 starts there. fr4 keeps its
                    // height, so fr3 takes what remains. With parent 900, fr4 300 and a line at
                    // 350, fr3 is 250 tall. piv1 is then re-centered in the new top row: for a row
                    // 350 tall it sits at 175 minus half its height.
                    if (((Pivote) view).getMovimiento() == Movimientos.VERTICAL) {
                        lpFr1.height = layout.topMargin + ((Pivote) view).getmHeight()/2;
                        lpFr2.height = layout.topMargin + ((Pivote) view).getmHeight()/2;
                        lpFr3.height = lpParent.height - lpFr4.height - (layout.topMargin + ((Pivote) view).getmHeight()/2);
                        lpFr3.topMargin = layout.topMargin + ((Pivote) view).getmHeight()/2;

                        /* ajuste de piv1 */
                        lpPiv1.topMargin = lpFr1.height - (lpFr1.height/2) - ((Pivote)view).getmHeight()/2;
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
            public boolean onTouch(View view, MotionEvent event) {

                int f;
                FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) view.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)view.getParent()).invalidate();
                    inicioMargenL = layout.leftMargin;
                    inicioMargenT = layout.topMargin;
                    if(((Pivote) view).getMovimiento() == Movimientos.VERTICAL){
                        inicioY = (int) event.getRawY();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) view).getMovimiento() == Movimientos.VERTICAL) {
                        f = (int) event.getRawY();
                        // The upper bound keeps this pivot below piv2's center, so the middle row
                        // keeps a positive height.
                        if((f - ((Pivote)view).getmHeight()*2) > (lpPiv2.topMargin + ((Pivote)view).getmHeight()/2)
                                && (f + ((Pivote)view).getmHeight()/2) < (lpParent.height - ((Pivote)view).getmHeight()/2)){
                            layout.topMargin = inicioMargenT + (f - inicioY);
                        }
                    }
                    view.setLayoutParams(layout);
                    view.invalidate();

                    // The middle row spans from the end of the top row to this pivot's center, and
                    // the bottom row fills the rest. With parent 900, fr1 300, topMargin 580 and
                    // pivot height 40: the line is at 600, fr3 is 300, fr4 and fr5 are 300 at top
                    // 600, and piv4 moves to 600 + 150 - 20 = 730.
                    if (((Pivote) view).getMovimiento() == Movimientos.VERTICAL) {
                        lpFr3.height = layout.topMargin - lpFr1.height + ((Pivote) view).getmHeight()/2;
                        lpFr4.height = (lpParent.height) - (layout.topMargin + ((Pivote) view).getmHeight()/2);
                        lpFr5.height = (lpParent.height) - (layout.topMargin + ((Pivote) view).getmHeight()/2);
                        lpFr4.topMargin = lpFr1.height + lpFr3.height;
                        lpFr5.topMargin = lpFr1.height + lpFr3.height;
                        /* ajuste de piv4 */
                        lpPiv4.topMargin = lpFr1.height + lpFr3.height + (lpFr4.height)/2 - ((Pivote)view).getmHeight()/2;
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

                int f;
                FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layout.leftMargin;
                    inicioMargenT = layout.topMargin;
                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL){
                        inicioX = (int) event.getRawX();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        f = (int) event.getRawX();
                        if(f > (((Pivote)v).getmWidth()*2)
                                && (f + ((Pivote)v).getmWidth()/2) < (lpParent.width - ((Pivote)v).getmHeight())){
                            layout.leftMargin = inicioMargenL + (f - inicioX);
                        }
                    }
                    v.setLayoutParams(layout);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // Same split as piv1 uses for the top row, applied to fr4 and fr5.
                        lpFr4.width = layout.leftMargin + ((Pivote) v).getmWidth()/2;
                        lpFr5.width = (lpParent.width) - (layout.leftMargin + ((Pivote) v).getmWidth()/2);
                        lpFr5.leftMargin = layout.leftMargin + ((Pivote) v).getmWidth()/2;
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

        // FrameLayout draws children in the order they are added. Pivots added after the frames
        // draw above them and get touches first.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);

        // INVISIBLE keeps the pivots in the layout, but they receive no touch events until their
        // visibility changes.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);


    }
}
