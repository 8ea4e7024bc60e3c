package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage layouts of FrameLayouts inside mParent, sized from lpParent. mParent, lpParent
 * and mContext must be set before any crearLayout method runs.
 */
public class CrearLayouts {
    private FrameLayout mParent;
    private FrameLayout.LayoutParams lpParent;
    private Context mContext;

    /**
     * Drag start state, shared by every pivot listener. It is written on ACTION_DOWN and read on
     * ACTION_MOVE, so it assumes one drag at a time.
     */
    int inicioX, inicioY;
    int inicioMargenL, inicioMargenT;


    /*
     * Builds the five-frame layout with four draggable pivots, wires up their touch handling,
     * and adds the frames and pivots to the parent view.
     */
    public void crearLayout41() {

        //CREO EL FRAME 1///
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Sizes are in twelfths of the parent. With a 1200x1200 parent, frames 1 and 2 are 400
        // wide and full height, side by side.
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0f * 4), lpParent.height, Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);
        ////CREO EL FRAME 2///
        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0f * 4), lpParent.height, Gravity.TOP);
        lpFr2.leftMargin = (int) (lpParent.width / 12.0f * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);
        ////CREO EL FRAME 3///
        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        // Frames 3, 4 and 5 stack in the right column from 8/12 of the width. Each is 4/12 high,
        // so 400x400 tiles at tops 0, 400 and 800 for a 1200 parent.
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0f * 4), (int) (lpParent.height / 12.0f * 4), Gravity.TOP);
        lpFr3.leftMargin = (int) (lpParent.width / 12.0f * 8);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);
        ////CREO EL FRAME 4///
        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0f * 4), (int) (lpParent.height / 12.0f * 4), Gravity.TOP);
        lpFr4.leftMargin = (int) (lpParent.width / 12.0f * 8);
        lpFr4.topMargin = (int) (lpParent.height / 12.0f * 4);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);
        ////CREO EL FRAME 5///

        final FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0f * 4), (int) (lpParent.height / 12.0f * 4), Gravity.TOP);
        lpFr5.leftMargin = (int) (lpParent.width / 12.0f * 8);
        lpFr5.topMargin = (int) (lpParent.height / 12.0f * 8);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);
        ////CRAR PIVOTE 1///
        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Subtracting half the pivot size centres the pivot on the border between frames 1 and 2,
        // rather than placing its corner there.
        lpPiv1.leftMargin = (int) (lpParent.width / 12.0f * 4) - (piv1.getmWidth() / 2);
        lpPiv1.topMargin = ((int) lpParent.height / 12 * 10) - (piv1.getmHeight() / 2);
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);
        ////CRAR PIVOTE 2///
        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = ((int) (lpParent.width / 12.0f)) * 8 - (piv2.getmWidth() / 2);
        lpPiv2.topMargin = ((int) (lpParent.height / 12.0f)) * 2 - (piv2.getmHeight() / 2);
        piv2
                .setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);
        ////CRAR PIVOTE 3///
        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = ((int) (lpParent.width / 12.0f)) * 10 - (piv3.getmWidth() / 2);
        lpPiv3.topMargin = ((int) (lpParent.height / 12.0f)) * 4 - (piv3.getmHeight() / 2);
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);
        ////CRAR PIVOTE 4///
        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = ((int) (lpParent.width / 12.0f)) * 10 - (piv4.getmWidth() / 2);
        lpPiv4.topMargin = ((int) (lpParent.height / 12.0f * 8)) - (piv4.getmHeight() / 2);
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.VERTICAL);

        // Pivot 1 moves only horizontally. It resizes frame 1 and frame 2 and leaves the right
        // column unchanged.
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    // Margins are captured at touch-down so each move applies the total finger
                    // offset since the drag began, not a per-event step.
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // Raw screen coordinates are used because the pivot itself moves during
                        // the drag, which would shift view-relative coordinates.
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");

                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int x = (int) event.getRawX();
                        // The margin changes only while the finger stays in this range, which
                        // keeps pivot 1 to the left of pivot 2. Outside it the pivot stays at the
                        // last accepted position.
                        if ((x > ((Pivote) v).getmWidth() * 2) && (x + (((Pivote) v).getmWidth() / 2) < (lpPiv2.leftMargin - (((Pivote) v).getmHeight() / 2)))) {
                            layoutparams.leftMargin = (inicioMargenL + (x - inicioX));

                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // Worked example: parent width 1200, pivot width 40, leftMargin 480 gives
                        // pivot centre 500. Frame 1 gets width 500. With frame 3 at 400, frame 2
                        // gets 1200 - 400 - 500 = 300 at left 500.
                        lpFr1.width = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr2.width = lpParent.width - (lpFr3.width) - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr2.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                    }


                    // A single drag can change several frames, so all five are passed to
                    // crearFondoCuadradoLayout again with their current params.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);


                }
                // Returning true consumes ACTION_DOWN, which is needed for this listener to keep
                // receiving the MOVE and UP events of the gesture.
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

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");

                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int x = (int) event.getRawX();
                        // Pivot 2 moves only while it stays between pivot 1 and pivot 3.
                        if ((x - ((((Pivote) v).getmWidth()) * 2) > ((lpPiv1.leftMargin + ((((Pivote) v).getmWidth()) / 2)))) && ((x + ((((Pivote) v).getmWidth() / 2)) < (lpPiv3.leftMargin + (((Pivote) v).getmWidth() / 2))))) {
                            layoutparams.leftMargin = (inicioMargenL + (x - inicioX));
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // Frame 2's width must be computed before the margins below, because they
                        // are built from frame 1 plus frame 2. Example: frame 1 400, leftMargin
                        // 780, pivot width 40 gives centre 800. Frame 2 is 400 wide and the right
                        // column is 400 wide at left 800.
                        lpFr2.width = ((layoutparams.leftMargin - (lpFr1.width))) + (((Pivote) v).getmWidth() / 2);
                        lpFr3.width = lpParent.width - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr5.width = lpParent.width - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));//seteo el ancho segun el leftmargin
                        lpFr2.leftMargin = lpFr1.width;
                        lpFr3.leftMargin = lpFr1.width + lpFr2.width;
                        lpFr4.leftMargin = lpFr1.width + lpFr2.width;
                        lpFr5.leftMargin = lpFr1.width + lpFr2.width;
                        // Pivots 3 and 4 are recentred on the new right column. For the example
                        // above: 800 + 200 - 20 = 980.
                        lpPiv3.leftMargin = lpFr1.width + lpFr2.width + (lpFr3.width / 2) - (((Pivote) v).getmWidth() / 2);
                        lpPiv4.leftMargin = lpFr1.width + lpFr2.width + (lpFr3.width / 2) - (((Pivote) v).getmWidth() / 2);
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
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int y = (int) event.getRawY();
                        // Pivot 3 moves only vertically and only while it stays above pivot 4.
                        if ((y > (((Pivote) v).getmHeight() * 2)) && ((y + (((Pivote) v).getmHeight() / 2)) < (lpPiv4.topMargin - ((Pivote) v).getmHeight())))
                            layoutparams.topMargin = (inicioMargenT + (y - inicioY));

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // Frame 3 ends at the pivot's centre. Frame 4 fills the gap down to frame
                        // 5, whose height is unchanged here.
                        lpFr3.height = (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr4.height = (lpParent.height - lpFr5.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr4.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);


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
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int y = (int) event.getRawY();
                        // Pivot 4 moves only while it stays below pivot 3 and above the bottom
                        // edge of the parent.
                        if ((y - ((Pivote) v).getmHeight()) > (lpPiv3.topMargin + (((Pivote) v).getmHeight() * 2)) && (y + (((Pivote) v).getmHeight() / 2) < (lpParent.height - ((Pivote) v).getmHeight())))
                            layoutparams.topMargin = (inicioMargenT + (y - inicioY));

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        lpFr4.height = (layoutparams.topMargin - (lpFr3.height)) + (((Pivote) v).getmWidth() / 2);//me guardo el alto
                        // Frame 5 runs from the pivot's centre to the bottom. Example: height
                        // 1200, topMargin 780, pivot height 40 gives frame 5 a height of 400 at
                        // top 800.
                        lpFr5.height = (lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2)));//me guardo el alto
                        lpFr4.topMargin = lpFr3.height;
                        lpFr5.topMargin = layoutparams.topMargin + (((Pivote) v).getmWidth() / 2);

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

        /////////*AGREGO LOS VIEWS AL PRINCIPAL*//////////////
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);

        // Pivots are added after the frames so they draw above them and receive touches first
        // where they overlap.
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);
        // Invisible pivots keep their place in the layout, but the parent does not deliver touches
        // to them until they become visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);

    }

}
