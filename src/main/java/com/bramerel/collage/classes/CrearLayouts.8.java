package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage layout 18 inside mParent. lpParent.width and height must be explicit pixel sizes,
 * because every frame and pivot position is a fraction of them in twelfths.
 */
public class CrearLayouts {

    private FrameLayout mParent;
    private FrameLayout.LayoutParams lpParent;
    private Context mContext;
    /**
     * Drag start state shared by all three pivot listeners. Each ACTION_DOWN overwrites it, so
     * only one drag can be tracked at a time.
     */
    int inicioX;
    int inicioY;
    int inicioMargenL;
    int inicioMargenT;

    /**
     * Left half holds three stacked frames of 4/12 height each, and the right half is one
     * full-height frame. With a 1200x1800 parent, fr1, fr2 and fr3 are 600x600 at tops 0, 600 and
     * 1200, and fr4 is 600x1800 at left 600.
     */
    public void crearLayout18() {

        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width / 12f *6f), (int) (lpParent.height / 12f * 4), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (lpParent.width / 12f *6f), (int) (lpParent.height / 12f * 4), Gravity.TOP);
        lpFr2.topMargin = (int) (lpParent.height / 12f * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width / 12f *6f), (int) (lpParent.height / 12f * 4), Gravity.TOP);
        lpFr3.topMargin = (int) (lpParent.height / 12f * 8);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (lpParent.width / 12f *6f), (int) (lpParent.height), Gravity.TOP);
        lpFr4.leftMargin = (int) (lpParent.width / 12f * 6f);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Centres piv1 on the vertical split, at x = width/2 and y = height/2, by subtracting half
        // its own size.
        lpPiv1.leftMargin = (int) (lpParent.width / 12f * 6f) - (piv1.getmWidth() / 2);
        lpPiv1.topMargin = (int) (lpParent.height / 12f * 6f) - (piv1.getmHeight() / 2);
        piv1.setLayoutParams(lpPiv1);
        // piv1 only moves sideways and resizes the column split. piv2 and piv3 only move up and
        // down between the left-hand frames.
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Centred on the left column at x = width/4, over the fr1/fr2 boundary at 4/12 height.
        lpPiv2.leftMargin = (int) (lpParent.width / 12f * 3f) - (piv2.getmHeight() / 2);
        lpPiv2.topMargin = (int) (lpParent.height / 12f) * 4 - (piv2.getmHeight() / 2);
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12f * 3f) - (piv2.getmHeight() / 2);
        // Sits over the fr2/fr3 boundary at 8/12 height.
        lpPiv3.topMargin = (int) (lpParent.height / 12f * 8) - (piv2.getmHeight() / 2);
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // Raw screen coordinates are used because the pivot moves under the
                        // finger, so view-relative coordinates would shift during the drag.
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        // Only moves the pivot while the touch stays inside these limits. Outside
                        // them the last accepted margin is kept.
                        if (finalX > ((Pivote) v).getmWidth() * 2 && finalX + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth())
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // The pivot centre becomes the column split. The three left frames end
                        // there and fr4 starts there and fills the rest.
                        lpFr1.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr2.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr3.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr4.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        // fr1 and fr2 share one width, so this recentres piv2 and piv3 on the left
                        // column: width/2 minus half a pivot.
                        lpPiv2.leftMargin = (lpFr1.width - (lpFr2.width / 2)) - ((Pivote) v).getmWidth() / 2;
                        lpPiv3.leftMargin = (lpFr1.width - (lpFr2.width / 2)) - ((Pivote) v).getmWidth() / 2;
                    }
                    // All four frames are passed again after every move, because one drag can
                    // change several frames' params.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);

                }
                // Returning true consumes ACTION_DOWN, which is needed for this view to receive
                // the following MOVE and UP events.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        // Keeps piv2 below the top edge and above piv3, so fr2 cannot get a
                        // negative height.
                        if (finalY > ((Pivote) v).getmHeight() * 2 && finalY + ((Pivote) v).getmHeight() / 2 < lpPiv3.topMargin + ((Pivote) v).getmHeight() / 2)
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        lpFr1.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        // fr3 is left unchanged. fr1 and fr2 split the remaining height at piv2's
                        // centre.
                        lpFr2.height = lpParent.height - lpFr3.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr2.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;

                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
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
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        // Keeps piv3 below piv2 and above the parent's bottom edge.
                        if (finalY > lpPiv2.topMargin + ((Pivote) v).getmHeight() * 2 && finalY + ((Pivote) v).getmHeight() / 2 < lpParent.height)
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        // fr2 spans from the end of fr1 to piv3's centre, and fr3 fills from there
                        // to the bottom.
                        lpFr2.height = (layoutparams.topMargin - lpFr1.height) + ((Pivote) v).getmHeight() / 2;
                        lpFr3.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr2.topMargin = lpFr1.height;
                        lpFr3.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;

                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }

                return true;
            }
        });

        // Frames are added before pivots, so FrameLayout draws the pivots on top of them.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);

        // Pivots start hidden. Their listeners only fire once they are shown again.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
    }

}
