package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage cell layouts inside mParent, sized from lpParent. mContext, lpParent and mParent
 * are dereferenced without checks, so all three must be set before a layout method runs.
 */
public class CrearLayouts {

    private Context mContext;
    private FrameLayout.LayoutParams lpParent;
    private FrameLayout mParent;

    /**
     * Drag start state, shared by all three pivot listeners. Each drag depends on its own
     * ACTION_DOWN having reset these, so only one pivot can be dragged at a time.
     */
    int inicioX;
    int inicioY;
    int inicioMargenL;
    int inicioMargenT;

    // Columna izquierda, dos celdas centrales apiladas y columna derecha, con tres pivotes para redimensionarlas
    public void crearLayout27() {
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Sizes use a 12-unit grid. With a 1200x900 parent, the side columns are 400 wide, the
        // middle column starts at x=400, and fr4 starts at x=800.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (((float) lpParent.width / 12) * 4), lpParent.height, Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);


        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        // fr2 and fr3 split the middle column at 6/12 of the height: 450 each for a 900-high
        // parent.
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (((float) lpParent.width / 12) * 4), (int) (((float) lpParent.height / 12) * 6),  Gravity.TOP);
        lpFr2.leftMargin = (int) (((float) lpParent.width / 12) * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (((float) lpParent.width / 12) * 4), (int) (((float) lpParent.height / 12) * 6),  Gravity.TOP);
        lpFr3.leftMargin = (int) (((float) lpParent.width / 12) * 4);
        lpFr3.topMargin = (int) (((float) lpParent.height / 12) * 6);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (((float) lpParent.width / 12) * 4), lpParent.height, Gravity.TOP);
        lpFr4.leftMargin = (int) (((float) lpParent.width / 12) * 8);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);


        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        // -2 is WRAP_CONTENT, so the pivot's own size decides its box.
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        // Subtracting half the pivot size centres it on the seam. For a 1200x900 parent, piv1's
        // centre sits at (400, 225).
        lpPiv1.leftMargin = (int) (((float) lpParent.width / 12) * 4) - (piv1.getmWidth() / 2);
        lpPiv1.topMargin = (int) (((float) lpParent.height / 12) * 3) - (piv1.getmHeight() / 2);
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);


        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        lpPiv2.leftMargin = (int) ((float) lpParent.width / 12) * 8 - (piv1.getmWidth() / 2);
        lpPiv2.topMargin = (int) (((float) lpParent.height / 12) * 3) - (piv1.getmHeight() / 2);
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        // piv3 is centred in the middle column, at x=600 for a 1200-wide parent, on the seam
        // between fr2 and fr3.
        lpPiv3.leftMargin = (int) (((float) lpParent.width / 12) * 6) - (piv3.getmWidth() / 2);
        lpPiv3.topMargin = (int) (((float) lpParent.height / 12) * 6) - (piv3.getmHeight() / 2);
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
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int pos = (int) event.getRawX();
                        // The drag is applied only while the raw touch x stays at least two pivot
                        // widths from the left edge and left of piv2. Outside that range the
                        // margin keeps its last value.
                        if (pos > ((Pivote) v).getmWidth() * 2 && pos + ((Pivote) v).getmWidth() / 2 < lpPiv2.leftMargin - ((Pivote) v).getmWidth() / 2) {
                            // Position is relative: the start margin plus how far the finger has
                            // moved since ACTION_DOWN. The pivot does not jump to the finger.
                            layoutparams.leftMargin = inicioMargenL + (pos - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // Everything is derived from the pivot's centre (leftMargin + half width).
                        // fr1 ends there, and fr2 and fr3 fill the gap up to fr4.
                        lpFr1.width = layoutparams.leftMargin+ (((Pivote) v).getmWidth() / 2);
                        lpFr2.width = (lpParent.width - lpFr4.width) - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        // fr2 and fr3 share one column, so their widths and left margins must stay
                        // equal.
                        lpFr3.width = (lpParent.width - lpFr4.width) - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr3.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;

                        // Keeps piv3 centred in the resized middle column.
                        lpPiv3.leftMargin = (lpFr1.width + lpFr2.width/2) - (((Pivote) v).getmWidth() / 2);

                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }


                // Returning true consumes the gesture, so this listener keeps receiving MOVE and
                // UP after DOWN.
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
                        int pos = (int) event.getRawX();
                        // The range is bounded by piv1 on the left and one pivot width before the
                        // parent's right edge.
                        if (pos - ((Pivote) v).getmWidth() * 2 > lpPiv1.leftMargin + ((Pivote) v).getmWidth() / 2 && pos + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth()) {
                            layoutparams.leftMargin = inicioMargenL + (pos - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        lpFr2.width =  (layoutparams.leftMargin-lpFr1.width) + (((Pivote) v).getmWidth() / 2);
                        lpFr3.width =  (layoutparams.leftMargin-lpFr1.width) + (((Pivote) v).getmWidth() / 2);
                        // fr4 runs from piv2's centre to the parent's right edge. fr2 and fr3 take
                        // what lies between fr1 and that centre.
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = lpFr1.width;
                        lpFr3.leftMargin = lpFr1.width;
                        lpFr4.leftMargin = lpFr1.width + lpFr2.width;
                        lpPiv3.leftMargin = (lpFr1.width + lpFr2.width - lpFr2.width/2)  - (((Pivote) v).getmWidth() / 2);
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
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int pos = (int) event.getRawY();
                        // Vertical drag is allowed only between two pivot heights from the top and
                        // one pivot height above the bottom.
                        if (pos > ((Pivote) v).getmHeight() * 2 && pos + ((Pivote) v).getmHeight() / 2 < lpParent.height - ((Pivote) v).getmHeight()) {
                            layoutparams.topMargin = inicioMargenT + (pos - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // The row seam follows piv3's centre. fr2 ends there, and fr3 starts there
                        // and fills the rest of the height.
                        lpFr2.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr3.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);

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



        // Frames are added before pivots so the pivots draw on top and receive touches first.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);


        // Pivots start hidden. They are created and wired here but not shown.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);

    }
}
