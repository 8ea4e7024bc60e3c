package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class CrearLayouts {

    private Context mContext;
    private FrameLayout.LayoutParams lpParent;
    private FrameLayout mParent;
    /**
     * The three pivot listeners share these drag-start values, and each ACTION_DOWN overwrites
     * them.
     */
    int inicioMargenL, inicioMargenT, inicioX;

    /**
     * Adds four equal vertical strips to mParent, with three horizontally draggable pivots on the
     * boundaries between them. mContext, mParent and lpParent must be set beforehand, and
     * lpParent's width and height are used as pixel sizes.
     */
    public void crearLayout13() {
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Each strip gets a quarter of the parent width, truncated separately. For a width of 1001
        // the strips are 250 wide at 0, 250, 500 and 750, so one pixel on the right is left
        // uncovered.
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 3), lpParent.height, Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 3), lpParent.height, Gravity.TOP);
        lpFr2.leftMargin = (int) (lpParent.width / 12F * 3);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 3), lpParent.height, Gravity.TOP);
        lpFr3.leftMargin = (int) (lpParent.width / 12F * 6);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 3), lpParent.height, Gravity.TOP);
        lpFr4.leftMargin = (int) (lpParent.width / 12F * 9);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // The pivot margin is pulled back by half its size so its center lies on the boundary
        // between strips, halfway down the parent.
        lpPiv1.leftMargin = (int) (lpParent.width / 12F * 3) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) (lpParent.height / 12F * 6) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv2.leftMargin = (int) (lpParent.width / 12F * 6) - piv2.getmWidth() / 2;
        lpPiv2.topMargin = (int) (lpParent.height / 12F * 6) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12F * 9) - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) (lpParent.height / 12F * 6) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The cast holds because this listener is only attached to a pivot inside a
                // FrameLayout.
                final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = lp.leftMargin;
                    inicioMargenT = lp.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                int finalX = 0;
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        finalX = (int) event.getRawX();
                        // The margin only follows the finger while it is more than two pivot
                        // widths from the left and stays clear of piv2 by about one and a half
                        // pivot widths. Otherwise the last accepted margin is kept.
                        if (finalX > ((Pivote) v).getmWidth() * 2 && finalX + ((Pivote) v).getmWidth() / 2 < lpPiv2.leftMargin - ((Pivote) v).getmWidth()) {
                            // The margin is the one saved at ACTION_DOWN plus the raw-X distance
                            // moved since then. Raw coordinates don't shift when this view itself
                            // moves.
                            lp.leftMargin = (inicioMargenL + (finalX - inicioX));
                        }
                    }
                    v.setLayoutParams(lp);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        if (finalX > 0) {
                            if (finalX < lpParent.width) {

                            } else {
                                finalX = lpParent.width - 1;
                            }
                        }
                        // A pivot's center (margin plus half its width) is the boundary it drags.
                        // For a width of 1200, a pivot 60 wide and a margin of 370, the center is
                        // 400: fr1 becomes 400 wide and fr2 becomes 1200 - 600 - 400 = 200,
                        // starting at 400.
                        lpFr1.width = (lp.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr2.width = ((lpParent.width - (lpFr3.width + lpFr4.width)) - (lp.leftMargin + ((Pivote) v).getmWidth() / 2));
                        lpFr2.leftMargin = (lp.leftMargin + ((Pivote) v).getmWidth() / 2);

                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                // Returning true consumes ACTION_DOWN, so the later MOVE and UP events of the
                // gesture reach this listener.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = lp.leftMargin;
                    inicioMargenT = lp.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        final int finalX = (int) event.getRawX();
                        // The finger must stay clear of both neighboring pivots, so piv2 cannot
                        // cross piv1 or piv3.
                        if (finalX - ((Pivote) v).getmWidth() > (lpPiv1.leftMargin + (((Pivote) v).getmWidth() * 2)) && finalX + ((Pivote) v).getmWidth() / 2 < lpPiv3.leftMargin - ((Pivote) v).getmWidth()) {
                            lp.leftMargin = (inicioMargenL + (finalX - inicioX));
                        }
                    }
                    v.setLayoutParams(lp);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // The divider between fr2 and fr3 moves, so fr2 ends at this pivot's
                        // center and fr3 fills the space up to fr4. fr3's left edge is moved to
                        // stay flush with fr2.
                        lpFr2.width = ((lp.leftMargin - lpFr1.width) + ((Pivote) v).getmWidth() / 2);
                        lpFr3.width = ((lpParent.width - (lp.leftMargin + lpFr4.width)) - (((Pivote) v).getmWidth() / 2));
                        lpFr2.leftMargin = lpFr1.width;
                        lpFr3.leftMargin = lpFr1.width + lpFr2.width;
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
                final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = lp.leftMargin;
                    inicioMargenT = lp.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        final int finalX = (int) event.getRawX();
                        if ((finalX - ((Pivote) v).getmWidth()) > (lpPiv2.leftMargin + (((Pivote) v).getmWidth() * 2)) && finalX + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth()) {
                            lp.leftMargin = (inicioMargenL + (finalX - inicioX));
                        }
                    }
                    v.setLayoutParams(lp);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr3 ends at this pivot's center and fr4 runs from there to the parent's
                        // right edge.
                        lpFr3.width = ((lp.leftMargin - (lpFr1.width + lpFr2.width)) + ((Pivote) v).getmWidth() / 2);
                        lpFr4.width = (lpParent.width - (lp.leftMargin + ((Pivote) v).getmWidth() / 2));
                        lpFr3.leftMargin = lpFr1.width + lpFr2.width;
                        lpFr4.leftMargin = (lp.leftMargin + ((Pivote) v).getmWidth() / 2);
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                return true;
            }
        });

        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        // The pivots are added after the frames so they are drawn on top of them.
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
    }

}
