package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Lays out collage frames inside mParent using the size held in lpParent. That width and height
 * are divided directly, so they must be pixel values, not MATCH_PARENT or WRAP_CONTENT.
 */
public class CrearLayouts {
    /**
     * Drag state shared by all four pivot listeners. Each ACTION_DOWN overwrites it, so only one
     * pivot can be dragged at a time without disturbing another drag's start values.
     */
    int inicioX, inicioY, inicioMargenL, inicioMargenT;
    private FrameLayout mParent;
    private Context mContext;
    private FrameLayout.LayoutParams lpParent;

    /**
     * Builds one frame across the top and four frames below it, with hidden pivots
     * that resize the frames when dragged.
     */
    public void crearLayout43() {
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // fr1 takes the top half (6/12 of the height). fr2 to fr5 each take a quarter of the width
        // in the lower half.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(lpParent.width, (int) ((lpParent.height) / 12f * 6), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) ((lpParent.width) / 12f * 3), (int) ((lpParent.height) / 12f * 6), Gravity.TOP);
        lpFr2.topMargin = (int) (lpParent.height / 12f * 6);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) ((lpParent.width) / 12f * 3), (int) ((lpParent.height) / 12f * 6), Gravity.TOP);
        lpFr3.topMargin = (int) (lpParent.height / 12f * 6);
        lpFr3.leftMargin = (int) (lpParent.width / 12f * 3);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) ((lpParent.width) / 12f * 3), (int) ((lpParent.height) / 12f * 6), Gravity.TOP);
        lpFr4.topMargin = (int) (lpParent.height / 12f * 6);
        lpFr4.leftMargin = (int) (lpParent.width / 12f * 6);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int) ((lpParent.width) / 12f * 3), (int) ((lpParent.height) / 12f * 6), Gravity.TOP);
        lpFr5.leftMargin = (int) (lpParent.width / 12f * 9);
        lpFr5.topMargin = (int) (lpParent.height / 12f * 6);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Here the twelfth is truncated to an int before scaling: W = 1000 gives 83 * 7.5 = 622.5
        // before half the pivot width is subtracted. piv1 only moves vertically, so this x never
        // changes.
        lpPiv1.leftMargin = (int) ((int) (lpParent.width / 12f) * 7.5f - piv1.getmWidth() / 2);
        // Centred on the seam between fr1 and the lower row, at half the parent height.
        lpPiv1.topMargin = (int) (lpParent.height / 12f * 6) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // piv2 to piv4 sit on the boundaries at a quarter, a half and three quarters of the width,
        // centred vertically in the lower row at three quarters of the height.
        lpPiv2.leftMargin = (int) (lpParent.width / 12f * 3) - piv2.getmWidth() / 2;
        lpPiv2.topMargin = (int) (lpParent.height / 12f * 9) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12f * 6) - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) (lpParent.height / 12f * 9) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int) (lpParent.width / 12f * 9) - piv4.getmWidth() / 2;
        lpPiv4.topMargin = (int) (lpParent.height / 12f * 9) - piv4.getmHeight() / 2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    // Both start margins are stored whatever the direction, but only the raw
                    // coordinate on the pivot's own axis is recorded.
                    inicioMargenL = layoutParams.leftMargin;
                    inicioMargenT = layoutParams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {

                        int tempY = (int) event.getRawY();
                        // Accepted only while raw Y is more than twice the pivot height and Y plus
                        // half a height stays one height short of the parent height. Moves outside
                        // this band are ignored, not clamped, so the last accepted margin stays.
                        if (tempY - ((Pivote) v).getmHeight() > ((Pivote) v).getmHeight()) {
                            if ((tempY + ((Pivote) v).getmHeight() / 2) < (lpParent.height - (((Pivote) v).getmHeight()))) {
                                // The new margin is the start margin plus the finger's travel in
                                // raw screen coordinates, so the pivot keeps the offset at which
                                // it was grabbed.
                                layoutParams.topMargin = inicioMargenT + (tempY - inicioY);
                            }
                        }

                    }

                    // Applied even when the move was rejected, and before the frames are
                    // recomputed from this margin.
                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // The seam follows the pivot's centre: fr1 ends there, and the four lower
                        // frames start there and fill the rest. With H = 1000 and a 40 px pivot at
                        // topMargin 380, fr1 is 400 tall and the others are 600 tall at topMargin
                        // 400.
                        lpFr1.height = (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr2.height = (lpParent.height - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr3.height = (lpParent.height - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr4.height = (lpParent.height - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr5.height = (lpParent.height - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr2.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr3.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr4.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr5.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                        // Must run after the heights above. It recentres the horizontal pivots in
                        // the lower row (400 + 300 - 20 = 680 in the example). It uses this
                        // pivot's height for theirs, so all pivots are taken to be the same size.
                        lpPiv2.topMargin = (lpFr1.height + (lpFr2.height / 2) - (((Pivote) v).getmHeight() / 2));
                        lpPiv3.topMargin = (lpFr1.height + (lpFr2.height / 2) - (((Pivote) v).getmHeight() / 2));
                        lpPiv4.topMargin = (lpFr1.height + (lpFr2.height / 2) - (((Pivote) v).getmHeight() / 2));
                    }
                    // After each move every frame is passed through again with its current params,
                    // not only the ones that changed.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                }
                // Returning true claims the whole gesture, so MOVE and UP keep arriving at this
                // pivot.
                return true;
            }

        });

        piv2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutParams.leftMargin;
                    inicioMargenT = layoutParams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {

                        int tempX = (int) event.getRawX();
                        // Accepted only while raw X exceeds two pivot widths and X plus half a
                        // width stays one width short of piv3's current left margin.
                        if (tempX > (((Pivote) v).getmWidth()) * 2) {
                            if ((tempX + ((Pivote) v).getmWidth() / 2) < (lpPiv3.leftMargin - (((Pivote) v).getmWidth()))) {
                                layoutParams.leftMargin = inicioMargenL + (tempX - inicioX);
                            }
                        }

                    }

                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr3 absorbs the change because fr4 and fr5 keep their widths. With W =
                        // 1200, quarters of 300 and the centre moved to 400, fr2 is 400 wide and
                        // fr3 is 1200 - 600 - 400 = 200 wide, starting at 400.
                        lpFr2.width = (layoutParams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr3.width = (lpParent.width - (lpFr4.width + lpFr5.width) - (layoutParams.leftMargin + (((Pivote) v).getmWidth() / 2)));
                        lpFr3.leftMargin = layoutParams.leftMargin + (((Pivote) v).getmWidth() / 2);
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
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutParams.leftMargin;
                    inicioMargenT = layoutParams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {

                        int tempX = (int) event.getRawX();
                        // The band comes from piv2's and piv4's current margins, so it shifts as
                        // those pivots are dragged.
                        if (tempX - ((Pivote) v).getmWidth() > lpPiv2.leftMargin + ((((Pivote) v).getmWidth()) * 2)) {

                            if ((tempX + ((Pivote) v).getmWidth() / 2) < (lpPiv4.leftMargin - (((Pivote) v).getmWidth()))) {
                                layoutParams.leftMargin = inicioMargenL + (tempX - inicioX);
                            }
                        }

                    }

                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr3 ends and fr4 begins at the pivot centre; fr2 and fr5 are untouched.
                        // A centre at 700 with fr2 and fr5 at 300 gives fr3 400 wide and fr4 200
                        // wide, starting at 700.
                        lpFr3.width = ((layoutParams.leftMargin - lpFr2.width) + (((Pivote) v).getmWidth() / 2));
                        lpFr4.width = (lpParent.width - (layoutParams.leftMargin + lpFr5.width + (((Pivote) v).getmWidth() / 2)));
                        lpFr3.leftMargin = (lpFr2.width);
                        lpFr4.leftMargin = (lpFr2.width + lpFr3.width);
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
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutParams.leftMargin;
                    inicioMargenT = layoutParams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {

                        int tempX = (int) event.getRawX();
                        // The right limit is the parent width rather than a neighbour, since piv4
                        // splits the last two frames.
                        if (tempX - ((Pivote) v).getmWidth() > lpPiv3.leftMargin + ((((Pivote) v).getmWidth()) * 2)) {

                            if ((tempX + ((Pivote) v).getmWidth() / 2) < (lpParent.width - (((Pivote) v).getmWidth()))) {
                                layoutParams.leftMargin = inicioMargenL + (tempX - inicioX);
                            }
                        }

                    }

                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr4 ends and fr5 begins at the pivot centre, and fr5 runs to the right
                        // edge. A centre at 1000 with fr2 and fr3 at 300 gives fr4 400 wide and
                        // fr5 200 wide at margin 1000.
                        lpFr4.width = ((layoutParams.leftMargin - (lpFr2.width + lpFr3.width)) + (((Pivote) v).getmWidth() / 2));
                        lpFr5.width = (lpParent.width - (layoutParams.leftMargin + (((Pivote) v).getmWidth() / 2)));
                        lpFr4.leftMargin = (lpFr2.width + lpFr3.width);
                        lpFr5.leftMargin = (layoutParams.leftMargin + ((((Pivote) v).getmWidth() / 2)));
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

        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);

        // Pivots are added after the frames so FrameLayout draws them on top and offers them
        // touches first.
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);

        // INVISIBLE views receive no touch events from their parent, so the pivots resize nothing
        // until something else makes them visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
    }

}
