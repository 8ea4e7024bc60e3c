package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class CrearLayouts {

    /**
     * mContext and mParent must be set before crearLayout49 runs.
     */
    private Context mContext;
    private FrameLayout mParent;
    /**
     * Width and height must hold pixel sizes before crearLayout49 runs. MATCH_PARENT or
     * WRAP_CONTENT values are negative and would give negative frame sizes and margins.
     */
    private FrameLayout.LayoutParams lpParent;
    /**
     * These are drag anchors in raw screen coordinates. All five pivot listeners share them and
     * the margin fields, so each ACTION_DOWN overwrites them and only one drag is tracked at a
     * time.
     */
    int inicioX, inicioY;
    int inicioMargenL, inicioMargenT;


    // Six frames (three columns, two rows) with five draggable pivots that resize them.
    public void crearLayout49() {
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Every frame starts at 4/12 of the width by 6/12 of the height, with margins in the same
        // twelfths. Sizes are truncated to int, so a 1000 x 800 parent gives 333 x 400 frames at
        // lefts 0, 333 and 666.
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams( (int) (lpParent.width / 12f * 4f), (int) (lpParent.height / 12f * 6f), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);


        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams( (int) (lpParent.width / 12f * 4f), (int) (lpParent.height / 12f * 6f), Gravity.TOP);
        lpFr2.topMargin = (int) (lpParent.height / 12f * 6f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams( (int) (lpParent.width / 12f * 4f), (int) (lpParent.height / 12f * 6f), Gravity.TOP);
        lpFr3.leftMargin = (int) (lpParent.width / 12f * 4f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams( (int) (lpParent.width / 12f * 4f), (int) (lpParent.height / 12f * 6f), Gravity.TOP);
        lpFr4.leftMargin = (int) (lpParent.width / 12f * 4f);
        lpFr4.topMargin = (int) (lpParent.height / 12f * 6f);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        final FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams( (int) (lpParent.width / 12f * 4f), (int) (lpParent.height / 12f * 6f), Gravity.TOP);
        lpFr5.leftMargin = (int) (lpParent.width / 12f * 8f);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        final FrameLayout fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        final FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams( (int) (lpParent.width / 12f * 4f), (int) (lpParent.height / 12f * 6f), Gravity.TOP);
        lpFr6.leftMargin = (int) (lpParent.width / 12f * 8f);
        lpFr6.topMargin = (int) (lpParent.height / 12f * 6f);
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6, lpFr6);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
        // Subtracting half the pivot size centres it on the divider. piv1 sits on the 4/12 column
        // line, halfway down the top row; for a 1200 x 800 parent and a 40 px pivot that is left
        // 380, top 180.
        lpPiv1.leftMargin = ((int) (lpParent.width / 12f *4f)) - piv1.getmWidth()/2;
        lpPiv1.topMargin = ((int) (lpParent.height / 12f *3f)) - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
        lpPiv2.leftMargin = ((int) (lpParent.width / 12f *4f)) - piv2.getmWidth()/2;
        lpPiv2.topMargin = ((int) (lpParent.height / 12f *9f)) - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
        // piv3 sits on the row divider at mid-width and drags vertically, changing the heights of
        // all six frames at once.
        lpPiv3.leftMargin = ((int) (lpParent.width / 12f *6f)) - piv3.getmWidth()/2;
        lpPiv3.topMargin = ((int) (lpParent.height / 12f *6f)) - piv3.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
        lpPiv4.leftMargin = ((int) (lpParent.width / 12f))*8 - piv4.getmWidth()/2;
        lpPiv4.topMargin = ((int) (lpParent.height / 12f *3f)) - piv4.getmHeight()/2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv5 = new Pivote(mContext);
        piv5.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
        lpPiv5.leftMargin = ((int) (lpParent.width / 12f))*8 - piv5.getmWidth()/2;
        lpPiv5.topMargin = ((int) (lpParent.height / 12f *9f)) - piv5.getmHeight()/2;
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.HORIZONTAL);


        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The same LayoutParams object is mutated and set back on each move.
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                switch (event.getAction()) {
                    // Only the axis matching the pivot's movement has its start coordinate
                    // recorded.
                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                            inicioX = (int) event.getRawX();
                        break;

                    case MotionEvent.ACTION_UP:
                        Log.e("levantar", "levantar");
                        break;
                }

                // This second switch handles ACTION_MOVE on its own; the first only records the
                // start or logs the release.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            final int x = (int) event.getRawX() ;
                            // Raw screen X must stay past twice the pivot width, and its right
                            // half must stay left of piv4's left edge, so this pivot cannot cross
                            // the other divider of the top row.
                            if (x > ((Pivote) v).getmWidth() * 2 && x + ((Pivote) v).getmWidth() / 2 < lpPiv4.leftMargin - ((Pivote) v).getmWidth() / 2) {
                                // The new margin is the start margin plus the finger's travel
                                // since ACTION_DOWN, so the pivot keeps its offset under the
                                // finger instead of jumping to the raw position. When the check
                                // fails, the margin keeps its last accepted value.
                                layoutparams.leftMargin = inicioMargenL + (x - inicioX);
                            }
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            // fr1 ends and fr3 starts at the pivot's centre, and fr3 takes
                            // whatever is left of fr5. With a 1200 px parent, a 40 px pivot and
                            // leftMargin 480, fr1 is 500 wide and fr3 is 1200 - 400 - 500 = 300
                            // wide at left 500.
                            lpFr1.width = (layoutparams.leftMargin) + (((Pivote) v).getmWidth() / 2);
                            lpFr3.width = (lpParent.width - lpFr5.width) - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                            lpFr3.leftMargin = (layoutparams.leftMargin) + (((Pivote) v).getmWidth() / 2);

                        }

                        // All six frames go through crearFondoCuadradoLayout after every move,
                        // including those whose params did not change.
                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        crearFondoCuadradoLayout(fr6, lpFr6);


                        break;
                }
                // Returning true consumes ACTION_DOWN, which makes Android deliver the following
                // MOVE and UP events to this listener.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                            inicioX = (int) event.getRawX();
                        break;

                    case MotionEvent.ACTION_UP:
                        Log.e("levantar", "levantar");
                        break;
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            final int x = (int) event.getRawX();
                            // This is the bottom-row counterpart of piv1, bounded by piv5 instead
                            // of piv4.
                            if (x > ((Pivote) v).getmWidth() * 2 && x + ((Pivote) v).getmWidth() / 2 < lpPiv5.leftMargin - ((Pivote) v).getmWidth() / 2) {
                                layoutparams.leftMargin = inicioMargenL + (x - inicioX);
                            }
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            // fr2 and fr4 are resized from this pivot's centre in the same way as
                            // fr1 and fr3 are for piv1.
                            lpFr2.width = (layoutparams.leftMargin) + (((Pivote) v).getmWidth() / 2);
                            lpFr4.width = (lpParent.width - lpFr6.width) - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                            lpFr4.leftMargin = (layoutparams.leftMargin) + (((Pivote) v).getmWidth() / 2);
                        }

                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        crearFondoCuadradoLayout(fr6, lpFr6);


                        break;
                }
                return true;
            }
        });

        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                            inicioY = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_UP:
                        Log.e("levantar", "levantar");
                        break;
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            final int y = (int) event.getRawY();
                            // A vertical drag is accepted only while raw Y is past twice the pivot
                            // height and its lower half stays a pivot height above the parent's
                            // bottom.
                            if (y > ((Pivote) v).getmHeight() * 2 && y + ((Pivote) v).getmHeight() / 2 < lpParent.height -((Pivote) v).getmHeight()) {
                                layoutparams.topMargin = inicioMargenT + (y - inicioY);
                            }
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();
                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            // The divider sits at this pivot's centre, topMargin plus half its
                            // height. Top frames end there and bottom frames start there, so the
                            // two rows always add up to the parent height.
                            lpFr1.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                            lpFr3.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                            lpFr5.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                            lpFr2.height = lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                            lpFr4.height = lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                            lpFr6.height = lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                            lpFr2.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                            lpFr4.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                            lpFr6.topMargin =layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);

                            // The left and right top pivots are re-centred in the new top row.
                            // With an 800 px parent, 40 px pivots and this pivot at topMargin 280,
                            // the divider is at 300, so piv1 and piv4 get 300 - 150 - 20 = 130.
                            // This pivot's height is used for all of them, so all pivots are
                            // expected to share one size.
                            lpPiv1.topMargin = lpFr1.height - (lpFr1.height / 2) - (((Pivote) v).getmHeight() / 2);
                            lpPiv4.topMargin = lpFr1.height - (lpFr1.height / 2) - (((Pivote) v).getmHeight() / 2);

                            // The bottom pivots go to the middle of the bottom row: 300 + 500 -
                            // 250 - 20 = 530 in the same example.
                            lpPiv2.topMargin = lpFr1.height + lpFr2.height - (lpFr2.height / 2) - (((Pivote) v).getmHeight() / 2);
                            lpPiv5.topMargin = lpFr1.height + lpFr2.height - (lpFr2.height / 2) - (((Pivote) v).getmHeight() / 2);
                        }

                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        crearFondoCuadradoLayout(fr6, lpFr6);

                        break;
                }
                return true;
            }
        });

        piv4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                            inicioX = (int) event.getRawX();
                        break;

                    case MotionEvent.ACTION_UP:
                        Log.e("levantar", "levantar");
                        break;
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            final int x = ((int) event.getRawX()) - ((Pivote) v).getmWidth();
                            // x is the raw X shifted left by one pivot width. It must stay more
                            // than two widths right of piv1, and the raw X plus half a width must
                            // stay a full width inside the right edge.
                            if (x > ((Pivote) v).getmWidth() * 2+lpPiv1.leftMargin && (int) event.getRawX() + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth()) {
                                layoutparams.leftMargin = inicioMargenL + ((int) event.getRawX() - inicioX);
                            }
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            // fr3 now spans from fr1's right edge to this pivot's centre, and fr5
                            // from that centre to the parent's right edge. With fr1 400 wide and
                            // leftMargin 880, fr3 is 500 wide at 400 and fr5 is 300 wide at 900.
                            lpFr3.width = (layoutparams.leftMargin- lpFr1.width) + (((Pivote) v).getmWidth() / 2);
                            lpFr5.width = (lpParent.width) - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                            lpFr3.leftMargin = lpFr1.width;
                            lpFr5.leftMargin = (layoutparams.leftMargin) + (((Pivote) v).getmWidth() / 2);

                        }

                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        crearFondoCuadradoLayout(fr6, lpFr6);
                        break;
                }
                return true;
            }
        });

        piv5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                            inicioX = (int) event.getRawX();
                        break;

                    case MotionEvent.ACTION_UP:
                        Log.e("levantar", "levantar");
                        break;
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            final int x = ((int) event.getRawX()) - ((Pivote) v).getmWidth();
                            // These are the same bounds as piv4, measured against piv2 in the
                            // bottom row.
                            if (x > ((Pivote) v).getmWidth() * 2+lpPiv2.leftMargin && (int) event.getRawX() + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth()) {
                                layoutparams.leftMargin = inicioMargenL + ((int) event.getRawX() - inicioX);
                            }
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            // This is the bottom-row counterpart of piv4: fr4 sits between fr2 and
                            // this pivot, and fr6 runs from the pivot to the right edge.
                            lpFr4.width = (layoutparams.leftMargin- lpFr2.width) + (((Pivote) v).getmWidth() / 2);
                            lpFr6.width = (lpParent.width) - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                            lpFr4.leftMargin = lpFr2.width;
                            lpFr6.leftMargin = (layoutparams.leftMargin) + (((Pivote) v).getmWidth() / 2);
                        }

                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        crearFondoCuadradoLayout(fr6, lpFr6);
                        break;
                }
                return true;
            }
        });


        // Frames are added before pivots so the pivots are drawn above them and receive touches
        // first.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);
        mParent.addView(fr6);

        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);
        mParent.addView(piv5);
        // Pivots start INVISIBLE, and Android does not dispatch touches to invisible children, so
        // dragging stays off until they are made visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);
    }
}
