package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage layout 15 inside mParent, sized from lpParent. A full-width top frame sits over
 * three equal bottom frames, and three draggable pivots sit on the dividers.
 */
public class CrearLayouts {
    /**
     * These hold the drag origin captured on ACTION_DOWN. All three pivot listeners share them, so
     * each drag overwrites them.
     */
    int inicioX, inicioY, inicioMargenL, inicioMargenT;
    private FrameLayout.LayoutParams lpParent;
    private FrameLayout mParent;
    private Context mContext;

    public void crearLayout15() {
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // With a 1200x1200 parent, fr1 is 1200x600 and each bottom frame is 400x600, placed at x =
        // 0, 400 and 800.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(lpParent.width, (int) ((lpParent.height / 12f) * 6f), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 4f), (int) ((lpParent.height / 12f) * 6f), Gravity.TOP);
        lpFr2.topMargin = (int) ((lpParent.height / 12f) * 6f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 4f), (int) ((lpParent.height / 12f) * 6f), Gravity.TOP);
        lpFr3.leftMargin = (int) ((lpParent.width / 12f) * 4f);
        lpFr3.topMargin = (int) ((lpParent.height / 12f) * 6f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 4f), (int) ((lpParent.height / 12f) * 6f), Gravity.TOP);
        lpFr4.leftMargin = (int) ((lpParent.width / 12f) * 8f);
        lpFr4.topMargin = (int) ((lpParent.height / 12f) * 6f);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        //-------piv en la division entre la fila superior y la inferior
        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // The pivot is offset by half its size so that its centre lies on the divider. With a 60
        // px pivot, the margins are 600-30 and 600-30.
        lpPiv1.leftMargin = (int) ((lpParent.width / 12f) * 6f) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) ((lpParent.height / 12f) * 6f) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        //---------- piv entre frame2 y frame3
        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int) ((lpParent.width / 12f) * 4f) - piv2.getmWidth() / 2;
        // This centres the pivot vertically in the bottom row, at 9/12 of the height.
        lpPiv2.topMargin = (int) ((lpParent.height / 12f) * 9f) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        //---------- piv entre frame3 y frame4
        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12f) * 8 - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) ((lpParent.height / 12f) * 9f) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        //listeners piv
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams parametros = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = parametros.leftMargin;
                    inicioMargenT = parametros.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int movimiento = (int) event.getRawY();
                        // The raw screen Y must stay above two pivot heights and leave half a
                        // pivot below the parent height. Otherwise topMargin keeps its last
                        // accepted value.
                        if (movimiento > ((Pivote) v).getmHeight() * 2 && movimiento + ((Pivote) v).getmHeight() / 2 < lpParent.height) {
                            // The frame offset comes from the finger's travel since ACTION_DOWN,
                            // not from its absolute position, so the pivot does not jump on the
                            // first move.
                            parametros.topMargin = inicioMargenT + (movimiento - inicioY);
                        }
                    }
                    // This is reapplied on every move, even when the bounds check rejected the new
                    // position.
                    v.setLayoutParams(parametros);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // The pivot centre becomes the split line. With height 1200, pivot 60 and
                        // topMargin 470, fr1 is 500 high and each bottom frame is 700 high,
                        // starting at 500.
                        lpFr1.height = parametros.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr2.height = lpParent.height - (parametros.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr3.height = lpParent.height - (parametros.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr4.height = lpParent.height - (parametros.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr2.topMargin = parametros.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr3.topMargin = parametros.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr4.topMargin = parametros.topMargin + ((Pivote) v).getmHeight() / 2;
                        // This re-centres piv2 and piv3 in the resized bottom row: 500 + 350 - 30
                        // = 820. The same params objects are mutated, so the change shows on the
                        // next layout pass.
                        lpPiv2.topMargin = (int) (lpFr1.height + lpFr2.height / 2 - ((Pivote) v).getmHeight() / 2);
                        lpPiv3.topMargin = (int) (lpFr1.height + lpFr2.height / 2 - ((Pivote) v).getmHeight() / 2);
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                // Consuming ACTION_DOWN is what keeps the later MOVE and UP events coming to this
                // pivot.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams parametros = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = parametros.leftMargin;
                    inicioMargenT = parametros.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int movimiento = (int) event.getRawX();
                        // The upper bound is piv3's current left margin minus one pivot width,
                        // which keeps piv2 to the left of piv3.
                        if (movimiento > ((Pivote) v).getmWidth() * 2 && movimiento + ((Pivote) v).getmWidth() / 2 < lpPiv3.leftMargin - ((Pivote) v).getmWidth()) {
                            parametros.leftMargin = inicioMargenL + (movimiento - inicioX);
                        }
                    }
                    v.setLayoutParams(parametros);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr2 ends at piv2's centre. fr3 starts there and takes whatever is left
                        // before fr4, and fr4 is not touched.
                        lpFr2.width = parametros.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr3.width = lpParent.width - lpFr4.width - (parametros.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr3.leftMargin = parametros.leftMargin + ((Pivote) v).getmWidth() / 2;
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
                FrameLayout.LayoutParams parametros = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = parametros.leftMargin;
                    inicioMargenT = parametros.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int movimiento = (int) event.getRawX();
                        // piv3's centre must stay more than three pivot widths right of piv2's
                        // left margin, and 1.5 widths clear of the parent's right edge.
                        if (movimiento - ((Pivote) v).getmWidth() > lpPiv2.leftMargin + ((Pivote) v).getmWidth() * 2 && (movimiento + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth())) {
                            parametros.leftMargin = inicioMargenL + (movimiento - inicioX);
                        }
                    }
                    v.setLayoutParams(parametros);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr3 spans from the end of fr2 to piv3's centre. fr4 runs from that
                        // centre to the right edge.
                        lpFr3.width = parametros.leftMargin - lpFr2.width + ((Pivote) v).getmWidth() / 2;
                        lpFr4.width = lpParent.width - (parametros.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr3.leftMargin = lpFr2.width;
                        lpFr4.leftMargin = parametros.leftMargin + ((Pivote) v).getmWidth() / 2;
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                return true;
            }
        });

        // Pivots are added after the frames so they draw above them and receive touches first.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
    }

}
