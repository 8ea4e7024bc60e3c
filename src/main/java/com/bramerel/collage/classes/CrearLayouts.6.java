package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage frames and drag pivots inside mParent, sizing everything from lpParent's width
 * and height.
 */
public class CrearLayouts {


    /**
     * Drag start state shared by all three pivot listeners; each ACTION_DOWN overwrites it, so
     * only one drag at a time can be tracked.
     */
    int inicioX, inicioY, inicioMargenL, inicioMargenT;
    private Context mContext;
    private FrameLayout mParent;
    /**
     * Width and height must be concrete pixel sizes, because every frame and pivot position is
     * computed from them; MATCH_PARENT or WRAP_CONTENT would give negative sizes.
     */
    private FrameLayout.LayoutParams lpParent;

    /*
     * Builds three frames side by side on the top half and one frame across the bottom half,
     * with one vertical pivot that moves the split between the halves and two horizontal
     * pivots that move the splits between the top frames.
     */
    public void crearLayout16() {

        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // The parent is split into twelfths. With a 1200 x 1200 parent, each top frame is 400 wide
        // and 600 high, placed at x = 0, 400 and 800.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 4), (int) ((lpParent.height / 12f) * 6), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 4), (int) ((lpParent.height / 12f) * 6), Gravity.TOP);
        lpFr2.leftMargin = (int) ((lpParent.width / 12f) * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 4), (int) ((lpParent.height / 12f) * 6), Gravity.TOP);
        lpFr3.leftMargin = (int) ((lpParent.width / 12f) * 8);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(lpParent.width, (int) ((lpParent.height / 12f) * 6), Gravity.TOP);
        lpFr4.topMargin = (int) ((lpParent.height / 12f) * 6);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);


        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Subtracting half the pivot's own size puts its center on the split line. With a 1200 x
        // 1200 parent, piv1 is centered at (600, 600).
        lpPiv1.leftMargin = (int) ((lpParent.width / 12f) * 6) - (piv1.getmWidth() / 2);
        lpPiv1.topMargin = (int) ((lpParent.height / 12f) * 6) - (piv1.getmHeight() / 2);
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int) ((lpParent.width / 12f) * 4) - (piv2.getmWidth() / 2);
        // piv2 is centered on the frame1/frame2 boundary, halfway down the top row (height / 4).
        lpPiv2.topMargin = (int) ((lpParent.height / 12f) * 3) - (piv2.getmHeight() / 2);
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) ((lpParent.width / 12f)) * 8 - (piv3.getmWidth() / 2);
        lpPiv3.topMargin = (int) ((lpParent.height / 12f) * 3) - (piv3.getmHeight() / 2);
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);


        piv1.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // Raw screen coordinates are used because the pivot moves during the drag,
                        // so coordinates relative to the view would shift under the finger.
                        inicioY = (int) event.getRawY();
                    }

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        final int distanciaY = (int) event.getRawY();
                        // The new margin is start margin plus finger travel. It is only applied
                        // while the finger is more than two pivot heights down and the pivot's
                        // lower half stays under the parent height. Otherwise the margin is left
                        // as it was, but the frames below are still recomputed.
                        if (distanciaY > ((Pivote) v).getmHeight() * 2 && distanciaY + (((Pivote) v).getmHeight() / 2) < lpParent.height) {
                            layoutparams.topMargin = inicioMargenT + (distanciaY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // The split line is the pivot's center. The top frames end there and the
                        // bottom frame fills the rest, so the top and bottom heights always add up
                        // to the parent height.
                        lpFr1.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr2.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr3.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr4.height = lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr4.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);

                        // Re-centers piv2 and piv3 in the new top row. A split at 700 puts their
                        // top margin at 700 - 350 - half the pivot height.
                        lpPiv2.topMargin = (lpFr1.height) - (lpFr2.height / 2) - (((Pivote) v).getmHeight() / 2);
                        lpPiv3.topMargin = (lpFr1.height) - (lpFr2.height / 2) - (((Pivote) v).getmHeight() / 2);
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                // Returning true consumes ACTION_DOWN, so this view keeps getting the MOVE and UP
                // events that follow.
                return true;
            }

        });
        piv2.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        final int distanciaX = (int) event.getRawX();
                        // Keeps piv2 at least two pivot widths from the left and one pivot width
                        // short of piv3, so the two pivots cannot cross.
                        if (distanciaX > ((Pivote) v).getmWidth() * 2 && distanciaX + (((Pivote) v).getmWidth() / 2) < lpPiv3.leftMargin - (((Pivote) v).getmWidth())) {
                            layoutparams.leftMargin = inicioMargenL + (distanciaX - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        lpFr1.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        // frame2 starts at piv2's center and fills the space up to where frame3
                        // begins.
                        lpFr2.width = (lpParent.width - lpFr3.width) - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr2.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);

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

            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        final int distanciaX = (int) event.getRawX();
                        // The left bound is measured from piv2, and the right bound stops one
                        // pivot width before the parent's right edge.
                        if (distanciaX - ((Pivote) v).getmWidth() > lpPiv2.leftMargin + (((Pivote) v).getmWidth() * 2) && distanciaX + (((Pivote) v).getmWidth() / 2) < lpParent.width - (((Pivote) v).getmWidth())) {
                            layoutparams.leftMargin = inicioMargenL + (distanciaX - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // With a 1200-wide parent, frame1 at 400 and piv3 centered at 900, frame2
                        // becomes 500 wide and frame3 300 wide.
                        lpFr2.width = (layoutparams.leftMargin - lpFr1.width) + (((Pivote) v).getmWidth() / 2);
                        lpFr3.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = lpFr1.width;
                        lpFr3.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);

                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                return true;
            }

        });

        // The add order sets the z-order: the frames go first, so the pivots draw above them and
        // get touches first.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);

        // Invisible views still take up layout space, but they are not drawn.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);

    }
}
