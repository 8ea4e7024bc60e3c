package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class CrearLayouts {
	private Context mContext;
    private FrameLayout mParent;
	private FrameLayout.LayoutParams lpParent;
    
	/**
	 * Drag start state shared by all four pivot listeners. Each ACTION_DOWN overwrites it, so the
	 * code assumes only one pivot is dragged at a time.
	 */
	int inicioMargenL, inicioMargenT, inicioX, inicioY;

    /**
     * Builds a layout of three stacked frames on the left and two full-height columns,
     * with four hidden pivots that resize the frames when dragged.
     */
    public void crearLayout42(){
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0f * 4), (int)(lpParent.height/12.0f * 4), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0f * 4), (int)(lpParent.height/12.0f * 4), Gravity.TOP);
        lpFr2.topMargin = (int)(lpParent.height/12f * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0f * 4), (int)(lpParent.height/12.0f * 4), Gravity.TOP);
        lpFr3.topMargin = (int)(lpParent.height/12f * 8);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0f * 4), lpParent.height, Gravity.TOP);
        lpFr4.leftMargin = (int)(lpParent.width/12f * 4);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0f * 4), lpParent.height, Gravity.TOP);
        lpFr5.leftMargin = (int)(lpParent.width/12f * 8);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Each pivot is centred on a frame edge by subtracting half its size. Here the twelfth is
        // truncated before multiplying, so the centre can sit a pixel or so off the edge. With
        // width 1010, (int)(84.17)*8 = 672, while frame5's left is (int)(673.3) = 673.
        lpPiv1.leftMargin = ((int)(lpParent.width/12.0f) * 2) - (piv1.getmWidth()/2);
        lpPiv1.topMargin = ((int)(lpParent.height/12.0f) * 4) - (piv1.getmHeight()/2);
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int)(lpParent.width/12.0f) * 2 - (piv2.getmWidth()/2);
        lpPiv2.topMargin = (int)(lpParent.height/12.0f * 8) - (piv2.getmHeight()/2);
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int)(lpParent.width/12f * 4) - (piv3.getmWidth()/2);
        // height/12 is integer division here, so with height 1000 the pivot's y is 83*10 = 830
        // rather than 833.
        lpPiv3.topMargin = (int)(lpParent.height/12 * 10) - (piv3.getmHeight()/2);
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int)(lpParent.width/12f) * 8 - (piv4.getmWidth()/2);
        lpPiv4.topMargin = (int)(lpParent.height/12f) * 2 - (piv4.getmHeight()/2);
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) (v.getParent())).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            break;
                        case VERTICAL:
                            // Raw screen Y is used because the pivot moves during the drag, and a
                            // view-relative Y would move with it. On each move the new margin is
                            // the margin at touch-down plus the finger's travel since then.
                            inicioY = (int) event.getRawY();
                            break;
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            break;
                        case VERTICAL:

                            int pY = (int)event.getRawY();

                            // The pivot follows the finger only while it stays below twice its own
                            // height and at least one pivot height above piv2's current top.
                            // Otherwise the margin keeps its last value for this event.
                            if(pY > (2 * ((Pivote)v).getmHeight()) &&
                                    (pY + (((Pivote)v).getmHeight()/2)) < (lpPiv2.topMargin - ((Pivote)v).getmHeight())) {

                                layoutparams.topMargin = inicioMargenT + (pY - inicioY);
                            }
                            break;
                    }

                    // This runs even when the bound check rejected the move, so the frames are
                    // recomputed from the unchanged margin.
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            break;
                        case VERTICAL:

                            // The pivot centre is the shared edge: frame1 ends there and frame2
                            // starts there.
                            lpFr1.height = layoutparams.topMargin + (((Pivote)v).getmHeight()/2);
                            // Frame2 fills from the pivot centre down to frame3's top. This
                            // assumes frame3 runs to the bottom of the parent. For example, with
                            // height 1200, frame3 height 400 and centre 350, frame2 gets 1200 -
                            // 400 - 350 = 450.
                            lpFr2.height = (lpParent.height - lpFr3.height) -
                                    (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));

                            lpFr2.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight()/2);
                            break;
                    }

                    // Every frame is passed back with its current params, not only the ones this
                    // pivot changed.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                }
                // Returning true consumes the gesture, so this listener keeps receiving the MOVE
                // and UP events after DOWN.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) (v.getParent())).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            break;
                        case VERTICAL:
                            inicioY = (int) event.getRawY();
                            break;
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            break;
                        case VERTICAL:

                            int pY = (int)event.getRawY();

                            // Keeps piv2 more than three pivot heights below piv1's current top
                            // and at least one pivot height above the parent's bottom.
                            if(((pY - ((Pivote)v).getmHeight()) > (2 * ((Pivote)v).getmHeight() + lpPiv1.topMargin))
                                    && (pY + (((Pivote)v).getmHeight()/2)) < (lpParent.height - ((Pivote)v).getmHeight())) {

                                layoutparams.topMargin = inicioMargenT + (pY - inicioY);
                            }
                            break;
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            break;
                        case VERTICAL:

                            // Frame2 spans from frame1's bottom to this pivot's centre. Its top is
                            // re-pinned to frame1's height so the two stay flush even if piv1 has
                            // moved since.
                            lpFr2.height = (layoutparams.topMargin - lpFr1.height) + (((Pivote)v).getmHeight()/2);
                            // Frame3 takes everything from the pivot centre to the bottom of the
                            // parent.
                            lpFr3.height = lpParent.height -
                                    (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));

                            lpFr2.topMargin = lpFr1.height;

                            lpFr3.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight()/2);
                            break;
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
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) (v.getParent())).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            inicioX = (int) event.getRawX();
                            break;
                        case VERTICAL:
                            break;
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:

                            int pX = (int) event.getRawX();

                            // Keeps piv3 right of twice its width and at least one pivot width
                            // left of piv4, so the middle column cannot collapse or cross.
                            if(pX > (2 * ((Pivote)v).getmWidth()) &&
                                    (pX + ((Pivote)v).getmWidth()/2) < (lpPiv4.leftMargin - ((Pivote)v).getmWidth()/2)) {

                                layoutparams.leftMargin = inicioMargenL + (pX - inicioX);
                            }
                            break;
                        case VERTICAL:
                            break;
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:

                            // The three left frames always share one width, the x of piv3's
                            // centre.
                            lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                            lpFr2.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                            lpFr3.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                            // Frame4 fills the gap between the left column and frame5, which is
                            // assumed to reach the right edge.
                            lpFr4.width = (lpParent.width - lpFr5.width) -
                                    (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));

                            lpFr4.leftMargin = lpFr1.width;
                            // This re-centres the vertical pivots in the new left column.
                            // lpFr1.width - lpFr1.width/2 is the column's half width, minus half a
                            // pivot.
                            lpPiv1.leftMargin = lpFr1.width - (lpFr1.width/2) - (((Pivote)v).getmWidth()/2);
                            lpPiv2.leftMargin = lpFr1.width - (lpFr1.width/2) - (((Pivote)v).getmWidth()/2);
                            break;
                        case VERTICAL:

                            break;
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
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) (v.getParent())).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            inicioX = (int) event.getRawX();
                            break;
                        case VERTICAL:
                            break;
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:

                            int pX = (int) event.getRawX();

                            // Keeps piv4 more than two pivot widths plus half a pivot right of
                            // piv3, and half a pivot inside the parent's right edge.
                            if((pX - ((Pivote)v).getmWidth()*2) > (lpPiv3.leftMargin + ((Pivote)v).getmWidth()/2) &&
                                    (pX + ((Pivote)v).getmWidth()/2) < (lpParent.width - ((Pivote)v).getmWidth()/2)) {

                                layoutparams.leftMargin = inicioMargenL + (pX - inicioX);
                            }
                            break;
                        case VERTICAL:
                            break;
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:

                            // Frame4 runs from the left column's edge to this pivot's centre, and
                            // frame5 from that centre to the parent's right edge.
                            lpFr4.width = (layoutparams.leftMargin - lpFr1.width) + ((Pivote)v).getmWidth()/2;
                            lpFr5.width = lpParent.width -
                                    (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));

                            lpFr5.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
                            break;
                        case VERTICAL:

                            break;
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

        // Frames are added before pivots so the pivots are drawn above them in the FrameLayout.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);

        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);

        // The pivots are added with their margins already set, so they stay positioned on the
        // frame edges while hidden.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);

    }
}
