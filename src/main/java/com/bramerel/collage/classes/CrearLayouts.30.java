package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds the frame grid and drag handles for collage layout 40 inside mParent. mContext, mParent
 * and lpParent must be set before crearLayout40 runs. lpParent.width and lpParent.height must be
 * pixel sizes, not MATCH_PARENT or WRAP_CONTENT, because every size here is computed from them.
 */
public class CrearLayouts {

    private Context mContext;
    private FrameLayout mParent;

    /* LAYOUT PARENT */
    private FrameLayout.LayoutParams lpParent;

    /* TOUCHES */
    int inicioX, inicioY, inicioMargenL, inicioMargenT;

    /**
     * Splits the parent into twelfths: a top row of three frames over two full-width rows. For a
     * 1200x900 parent, fr1, fr2 and fr3 are 400x300 at x 0, 400 and 800, fr4 is 1200x300 at y 300,
     * and fr5 is 1200x300 at y 600. Each call adds nine new children to mParent and removes none.
     */
    public void crearLayout40() {

        /* FRAMES PARA MARCO */
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4f),
                (int) (lpParent.height / 12f * 4f), Gravity.TOP
        );
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);
        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4f),
                (int) (lpParent.height / 12f * 4f), Gravity.TOP
        );
        lpFr2.leftMargin = (int) (lpParent.width / 12f * 4f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);
        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4f),
                (int) (lpParent.height / 12f * 4f), Gravity.TOP
        );
        lpFr3.leftMargin = (int) (lpParent.width / 12f * 8f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);
        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
                lpParent.width,
                (int) (lpParent.height / 12f * 4f), Gravity.TOP
        );
        lpFr4.topMargin = (int) (lpParent.height / 12f * 4f);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);
        final FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(
                lpParent.width,
                (int) (lpParent.height / 12f * 4f), Gravity.TOP
        );
        lpFr5.topMargin = (int) (lpParent.height / 12f * 8f);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        // PIVOTES PARA CONTROLAR TAMANYOS DE LAYOUTS
        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Subtracting half the pivot size centres the handle on the border it controls. With a
        // 1200x900 parent, pivote1 is centred at (400, 150), on the line between fr1 and fr2.
        lpPiv1.leftMargin = (int) (lpParent.width / 12f * 4f) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) (lpParent.height / 12f) * 2 - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);
        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int) (lpParent.width / 12f) * 8 - piv2.getmWidth() / 2;
        lpPiv2.topMargin = (int) (lpParent.height / 12f) * 2 - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);
        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12f) * 10 - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) (lpParent.height / 12f) * 4 - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);
        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int) (lpParent.width / 12f) * 2 - piv4.getmWidth() / 2;
        lpPiv4.topMargin = (int) (lpParent.height / 12f * 8f) - piv4.getmHeight() / 2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.VERTICAL);
        // LISTENERS PIVOTES
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
                        .getLayoutParams();

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        // inicioX, inicioY and the start margins are fields shared by all four
                        // listeners. Each ACTION_DOWN overwrites them, so a MOVE is measured from
                        // the latest press on any pivot.
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                            inicioX = (int) event.getRawX();
                        break;

                    case MotionEvent.ACTION_UP: {
                        Log.e("levantar", "levantar");
                        break;
                    }

                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            int finalX = (int) event.getRawX();
                            // Compares the raw screen X with margins in parent coordinates, so the
                            // limits line up only when the parent starts at screen X 0. Outside
                            // the limits the margin keeps its last value, so the handle stops
                            // rather than being clamped, and pivote1 never passes pivote2.
                            if (finalX > ((Pivote) v).getmWidth() * 2 && finalX + ((Pivote) v).getmWidth() / 2 < lpPiv2.leftMargin - ((Pivote) v).getmWidth())
                                layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            // fr1 ends and fr2 starts at the pivot centre. fr2 then fills up to
                            // where fr3 begins, and fr3 is not resized.
                            lpFr1.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                            lpFr2.width = (lpParent.width - lpFr3.width) - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                            lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;

                        }


                        // All five frames are passed again after every move, because a single drag
                        // can change up to four of them (pivote3 changes fr1 to fr4).
                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        break;

                }
                // Returning true for ACTION_DOWN is what keeps the following MOVE and UP events
                // coming to this listener.
                return true;
            }

        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
                        .getLayoutParams();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                            inicioX = (int) event.getRawX();
                        break;

                    case MotionEvent.ACTION_UP: {
                        Log.e("levantar", "levantar");
                        break;
                    }

                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            int finalX = (int) event.getRawX();
                            // Mirror of the pivote1 limit: pivote2 stays to the right of pivote1
                            // and at least one pivot width inside the parent's right edge.
                            if (finalX - ((Pivote) v).getmWidth() > lpPiv1.leftMargin + ((Pivote) v).getmWidth() * 2 && finalX + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth())
                                layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            // fr2 keeps starting where fr1 ends and grows or shrinks with the
                            // pivot. fr3 takes whatever width is left.
                            lpFr2.width = (layoutparams.leftMargin - lpFr1.width) + ((Pivote) v).getmWidth() / 2;
                            lpFr3.width = (lpParent.width) - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                            lpFr2.leftMargin = lpFr1.width;
                            lpFr3.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;

                        }


                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        break;

                }
                return true;
            }

        });

        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
                        .getLayoutParams();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                            inicioY = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_UP: {
                        Log.e("levantar", "levantar");
                        break;
                    }

                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            int finalY = (int) event.getRawY();
                            // pivote3 stays above pivote4. The same raw-versus-parent coordinate
                            // rule as for pivote1 applies here, for Y.
                            if (finalY > ((Pivote) v).getmHeight() * 2 && finalY + ((Pivote) v).getmHeight() / 2 < lpPiv4.topMargin - ((Pivote) v).getmHeight() / 2)
                                layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            // The whole top row shares one height, so all three top frames follow
                            // the pivot centre. fr4 starts where they end and keeps its bottom
                            // edge where fr5 begins.
                            lpFr1.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                            lpFr2.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                            lpFr3.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                            lpFr4.height = (lpParent.height - lpFr5.height) - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                            lpFr4.topMargin = lpFr1.height;
                            // Re-centres pivote1 and pivote2 vertically in the resized top row.
                            // Only their top margins change; their X positions are kept.
                            lpPiv1.topMargin = lpFr1.height - lpFr1.height / 2 - ((Pivote) v).getmHeight() / 2;
                            lpPiv2.topMargin = lpFr1.height - lpFr1.height / 2 - ((Pivote) v).getmHeight() / 2;
                        }


                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        break;

                }
                return true;
            }

        });

        piv4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
                        .getLayoutParams();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                            inicioY = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_UP: {
                        Log.e("levantar", "levantar");
                        break;
                    }

                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            int finalY = (int) event.getRawY();
                            // pivote4 stays below pivote3 and at least half its height inside the
                            // parent's bottom edge.
                            if (finalY - ((Pivote) v).getmHeight() * 2 > lpPiv3.topMargin + ((Pivote) v).getmHeight() / 2 && finalY + ((Pivote) v).getmHeight() / 2 < lpParent.height - ((Pivote) v).getmHeight() / 2)
                                layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            // fr4 runs from the bottom of the top row to the pivot centre. fr5
                            // starts there and fills to the parent's bottom edge.
                            lpFr4.height = (layoutparams.topMargin - lpFr1.height) + ((Pivote) v).getmHeight() / 2;
                            lpFr5.height = (lpParent.height) - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                            lpFr5.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        }


                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        break;

                }
                return true;
            }

        });

        // Frames are added before pivots so the FrameLayout draws the pivots above them.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);

        // The handles start hidden. An invisible view receives no touch events, so nothing can be
        // dragged until they are made visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
    }

}
