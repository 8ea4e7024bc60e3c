package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

public class CrearLayouts {

    /**
     * mContext, mParent and lpParent must be set before crearLayout23 runs, since every size
     * derives from lpParent.
     */
    private Context mContext;
    private FrameLayout mParent;
    private LayoutParams lpParent;
    /**
     * Drag start values shared by all three pivots. They hold whatever the pivot that last got
     * ACTION_DOWN stored.
     */
    int inicioMargenL;
    int inicioMargenT;
    int inicioX;
    int inicioY;

    /**
     * Builds the four-frame layout with three draggable pivots and adds all of them to mParent.
     */
    public void crearLayout23() {
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Heights are in twelfths of the parent. fr1 and fr2 each fill a full-width third, and fr3
        // and fr4 split the bottom third in halves. With height 1200 each row is 400.
        final LayoutParams lpFr1 = new LayoutParams(lpParent.width, (int) (lpParent.height / 12f * 4), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final LayoutParams lpFr2 = new LayoutParams(lpParent.width, (int) (lpParent.height / 12f * 4), Gravity.TOP);
        lpFr2.topMargin = (int) (lpParent.height / 12f * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final LayoutParams lpFr3 = new LayoutParams((int) (lpParent.width / 12f * 6), (int) (lpParent.height / 12f * 4), Gravity.TOP);
        lpFr3.topMargin = (int) (lpParent.height / 12f * 8);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final LayoutParams lpFr4 = new LayoutParams((int) (lpParent.width / 12f * 6), (int) (lpParent.height / 12f * 4), Gravity.TOP);
        lpFr4.leftMargin = (int) (lpParent.width / 12f * 6);
        lpFr4.topMargin = (int) (lpParent.height / 12f * 8);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final LayoutParams lpPiv1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Each pivot is centred on a frame border by subtracting half its own size. piv1 sits on
        // the fr1/fr2 border at three quarters of the width.
        lpPiv1.leftMargin = (int) (lpParent.width / 12f * 9) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) (lpParent.height / 12f) * 4 - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final LayoutParams lpPiv2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int) (lpParent.width / 12f * 9) - piv2.getmWidth() / 2;
        lpPiv2.topMargin = (int) (lpParent.height / 12f * 8) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final LayoutParams lpPiv3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12f * 6) - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) (lpParent.height / 12 *10f) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The pivot must be a direct child of a FrameLayout for this cast to hold.
                final LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();
                int finalY;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {


                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL)
                        inicioY =(int) event.getRawY();

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL) {
                        finalY = (int) event.getRawY();

                        if(finalY > 2 * ((Pivote) v).getmHeight() &&
                                finalY + ((Pivote) v).getmHeight()/2 < lpPiv2.topMargin + ((Pivote)v).getmHeight()/2)
                                layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL) {
                        lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        // fr2 starts at the pivot's centre and fills down to fr3's top. With
                        // parent height 1200, fr3 height 400 and centre 500, fr1 is 500 and fr2 is
                        // 300 high at top 500.
                        lpFr2.height = lpParent.height - lpFr3.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr2.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                    }

                    // Every frame's params are reapplied, because one pivot changes the heights or
                    // margins of several frames.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                // Consuming ACTION_DOWN is what keeps the MOVE and UP events of the gesture coming
                // to this view.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();
                int finalY;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {


                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL)
                        inicioY =(int) event.getRawY();

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL) {
                        finalY = (int) event.getRawY();

                        // piv2 may only move between piv1 and piv3, so the middle row cannot get a
                        // negative height.
                        if(finalY - 2 * ((Pivote) v).getmHeight() > lpPiv1.topMargin + ((Pivote)v).getmHeight()/2 &&
                            finalY + ((Pivote) v).getmHeight()/2 < lpPiv3.topMargin + ((Pivote)v).getmHeight()/2)
                                layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL) {
                        // fr1 is unchanged, so fr2 spans from fr1's bottom to the pivot centre,
                        // and both bottom frames take the rest. With fr1 400, centre 900 and
                        // parent 1200, fr2 is 500 and fr3 and fr4 are 300 at top 900.
                        lpFr2.height = layoutparams.topMargin - lpFr1.height + ((Pivote)v).getmHeight()/2;
                        lpFr3.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr4.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr2.topMargin = lpFr1.height;
                        lpFr3.topMargin = lpFr1.height + lpFr2.height;
                        lpFr4.topMargin = lpFr1.height + lpFr2.height;
                        // piv3 stays at the vertical middle of the bottom row, so it moves
                        // whenever piv2 resizes that row.
                        lpPiv3.topMargin = lpFr1.height + lpFr2.height + lpFr3.height / 2 - ((Pivote)v).getmHeight()/2;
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

                final LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();
                int finalX = 0;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {


                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()== Movimientos.HORIZONTAL)
                        inicioX =(int) event.getRawX();

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento()== Movimientos.HORIZONTAL) {
                        finalX = (int) event.getRawX();

                        if(finalX > 2 * ((Pivote) v).getmWidth() &&
                                finalX + ((Pivote) v).getmWidth()/2 < lpParent.width - 1 * ((Pivote) v).getmWidth())
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()== Movimientos.HORIZONTAL) {
                        if(finalX > 0 && finalX >= lpParent.width)
                            finalX = lpParent.width - 1;

                        // fr3 ends and fr4 begins at the pivot's horizontal centre. With width
                        // 1080 and centre 600, fr3 is 600 wide and fr4 is 480 wide at left 600.
                        lpFr3.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
                        lpFr4.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                return true;
            }
        });


        // Pivots are added after the frames so they are drawn on top of them.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);

        // Pivots start hidden and receive no touches until they are made visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);

    }

}
