package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

// Builds a collage layout of six frames separated by five draggable pivots, and wires each
// pivot's touch handling to resize the neighbouring frames.
public class CrearLayouts {
    private FrameLayout mParent;
    private Context mContext;
    private FrameLayout.LayoutParams lpParent;
    /**
     * Drag state shared by all five pivot listeners. Each ACTION_DOWN overwrites it, so it only
     * describes the pivot touched most recently.
     */
    int inicioMargenL;
    int inicioMargenT;
    int inicioY;
    int inicioX;

    /**
     * Splits the parent into twelfths and lays six equal frames out as two columns of three rows,
     * then adds five pivots on the frame borders. lpParent must hold pixel sizes rather than
     * MATCH_PARENT or WRAP_CONTENT, and mContext and mParent must be set before this runs.
     */
    public void crearLayout50() {
        FrameLayout.LayoutParams lpFr1;
        final FrameLayout fr1;
        FrameLayout.LayoutParams lpFr2;
        final FrameLayout fr2;
        FrameLayout.LayoutParams lpFr3;
        final FrameLayout fr3;

        FrameLayout.LayoutParams lpFr4;
        final FrameLayout fr4;
        FrameLayout.LayoutParams lpFr5;
        final FrameLayout fr5;
        FrameLayout.LayoutParams lpFr6;
        final FrameLayout fr6;
        final Pivote piv1;
        FrameLayout.LayoutParams lpPiv1;
        final Pivote piv2;
        FrameLayout.LayoutParams lpPiv2;
        final Pivote piv3;
        FrameLayout.LayoutParams lpPiv3;
        final Pivote piv4;
        FrameLayout.LayoutParams lpPiv4;
        final Pivote piv5;
        FrameLayout.LayoutParams lpPiv5;

//        frames
// 1
        fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Each frame is 6/12 of the width by 4/12 of the height. A 1200x1800 parent gives 600x600
        // frames, with the right column at left 600 and the rows at top 0, 600 and 1200.
        lpFr1 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 6), (int) ((lpParent.height / 12f) * 4), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);
// 2
        fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        lpFr2 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 6), (int) ((lpParent.height / 12f) * 4), Gravity.TOP);
        lpFr2.leftMargin = ((int) ((lpParent.width / 12f) * 6));
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);
// 3
        fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        lpFr3 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 6), (int) ((lpParent.height / 12f) * 4), Gravity.TOP);
        lpFr3.topMargin = ((int) ((lpParent.height / 12f) * 4));
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);
// 4
        fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        lpFr4 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 6), (int) ((lpParent.height / 12f) * 4), Gravity.TOP);
        lpFr4.leftMargin = ((int) ((lpParent.width / 12f) * 6));
        lpFr4.topMargin = ((int) ((lpParent.height / 12f) * 4));
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);
// 5
        fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        lpFr5 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 6), (int) ((lpParent.height / 12f) * 4), Gravity.TOP);
        lpFr5.topMargin = ((int) ((lpParent.height / 12f) * 8));
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);
// 6
        fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        lpFr6 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 6), (int) ((lpParent.height / 12f) * 4), Gravity.TOP);
        lpFr6.leftMargin = ((int) ((lpParent.width / 12f) * 6));
        lpFr6.topMargin = ((int) ((lpParent.height / 12f) * 8));
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6, lpFr6);

// pivotes
// 1
        piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Subtracting half the pivot size centres the pivot on its border point. With a 1200 wide
        // parent and a 60 wide pivot, the margin is 300 - 30 = 270.
        lpPiv1.leftMargin = ((int) ((lpParent.width / 12f) * 3)) - (piv1.getmWidth() / 2);
        lpPiv1.topMargin = (int) (lpParent.height / 12f) * 4 - (piv1.getmHeight() / 2);
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);
// 2
        piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = ((int) ((lpParent.width / 12f) * 9)) - (piv2.getmWidth() / 2);
        lpPiv2.topMargin = (int) (lpParent.height / 12f) * 4 - (piv2.getmHeight() / 2);
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);
// 3
        piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = ((int) ((lpParent.width / 12f) * 6)) - (piv3.getmWidth() / 2);
        lpPiv3.topMargin = (int) ((lpParent.height / 12f) * 6) - (piv3.getmHeight() / 2);
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);
// 4
        piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = ((int) ((lpParent.width / 12f) * 3)) - (piv4.getmWidth() / 2);
        lpPiv4.topMargin = (int) ((lpParent.height / 12f) * 8) - (piv4.getmHeight() / 2);
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.VERTICAL);
// 5
        piv5 = new Pivote(mContext);
        piv5.setTag("pivote2");
        lpPiv5 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv5.leftMargin = ((int) ((lpParent.width / 12f) * 9)) - (piv5.getmWidth() / 2);
        lpPiv5.topMargin = (int) ((lpParent.height / 12f) * 8) - (piv5.getmHeight() / 2);
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.VERTICAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                // Returning true from every event keeps the MOVE and UP events of this gesture
                // coming to this listener.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    inicioMargenT = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // Only the finger's offset from this starting Y is added to the starting
                        // margin, so the pivot moves with the finger instead of jumping its centre
                        // under it.
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int actualY = (int) event.getRawY();
                        // The move is accepted only while the finger is more than two pivot
                        // heights from the top and the pivot stays above piv4. Otherwise the
                        // margin keeps its last value.
                        if (actualY > ((Pivote) v).getmHeight() * 2 && actualY + ((Pivote) v).getmHeight() / 2 < lpPiv4.topMargin - ((Pivote) v).getmHeight() / 2) {
                            layoutParams.topMargin = inicioMargenT + (actualY - inicioY);
                        }

                    }
                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // The pivot's centre line is the border between fr1 and fr3. fr1 ends
                        // there, and fr3 runs from there down to the top of fr5.
                        lpFr1.height = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                        // Uses fr5's height, which piv4 may have changed, so the left column still
                        // adds up to the parent height.
                        lpFr3.height = (lpParent.height - lpFr5.height) - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr3.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                    }

                    // A single drag can change the params of up to six frames, so all of them are
                    // passed back through crearFondoCuadradoLayout after every move.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });
        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    inicioMargenT = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int actualY = (int) event.getRawY();
                        // Mirrors piv1 for the right column: it must stay above piv5, and fr2, fr4
                        // and fr6 take the place of fr1, fr3 and fr5.
                        if (actualY > ((Pivote) v).getmHeight() * 2 && actualY + ((Pivote) v).getmHeight() / 2 < lpPiv5.topMargin - ((Pivote) v).getmHeight() / 2) {
                            layoutParams.topMargin = inicioMargenL + (actualY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        lpFr2.height = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                        // Uses fr6's height, which piv5 may have changed, so the right column
                        // still fills the parent height.
                        lpFr4.height = (lpParent.height - lpFr6.height) - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr4.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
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
                    inicioMargenL = ((FrameLayout.LayoutParams) v.getLayoutParams()).leftMargin;
                    inicioMargenT = ((FrameLayout.LayoutParams) v.getLayoutParams()).leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int actualX = (int) event.getRawX();
                        // The horizontal pivot must stay more than two pivot widths from the left
                        // edge, and its right side must stay one pivot width inside the parent's
                        // right edge.
                        if (actualX > ((Pivote) v).getmWidth() * 2 && actualX + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth()) {
                            layoutParams.leftMargin = inicioMargenL + (actualX - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // The centre line of piv3 is the column border. The left frames get that
                        // width, and the right frames fill the rest of the parent starting at that
                        // line.
                        lpFr1.width = layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr3.width = layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr5.width = layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2;

                        lpFr2.width = lpParent.width - (layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr4.width = lpParent.width - (layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr6.width = lpParent.width - (layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr4.leftMargin = layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr6.leftMargin = layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2;

                        // keep the vertical pivots centred over their columns
                        lpPiv1.leftMargin = lpFr1.width - (lpFr1.width / 2) - ((Pivote) v).getmWidth() / 2;
                        lpPiv4.leftMargin = lpFr1.width - (lpFr1.width / 2) - ((Pivote) v).getmWidth() / 2;

                        // With the border at 700 in a 1200 parent and a 60 wide pivot, piv1 and
                        // piv4 go to 700 - 350 - 30 = 320. piv2 and piv5 go to 700 + 500 - 250 -
                        // 30 = 920, which is the right column's centre 950 minus half the pivot.
                        lpPiv2.leftMargin = (lpFr1.width + lpFr2.width - (lpFr2.width / 2)) - ((Pivote) v).getmWidth() / 2;
                        lpPiv5.leftMargin = (lpFr1.width + lpFr2.width - (lpFr2.width / 2)) - ((Pivote) v).getmWidth() / 2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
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
                    inicioMargenL = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    inicioMargenT = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int actualY = (int) event.getRawY();
                        // piv4 must stay more than two pivot heights below piv1's top after
                        // allowing one pivot height for itself, and its bottom must stay one pivot
                        // height above the parent's bottom.
                        if (actualY - ((Pivote) v).getmHeight() > lpPiv1.topMargin + (((Pivote) v).getmHeight() * 2) && actualY + ((Pivote) v).getmHeight() / 2 < lpParent.height - ((Pivote) v).getmHeight()) {
                            layoutParams.topMargin = inicioMargenT + (actualY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // fr3 sits between fr1 and this pivot's line, so its top is fr1's height.
                        // With a 1800 parent, a 60 high pivot at top 1170 and fr1 600 high, the
                        // line is at 1200, fr3 is 600 high and fr5 is 600 high at top 1200.
                        lpFr3.height = (layoutParams.topMargin - lpFr1.height) + (((Pivote) v).getmHeight() / 2);
                        // fr5 fills everything below the pivot's centre line, down to the parent's
                        // bottom.
                        lpFr5.height = (lpParent.height - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr3.topMargin = lpFr1.height;
                        lpFr5.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });
        piv5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    inicioMargenT = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int actualY = (int) event.getRawY();
                        if (actualY - ((Pivote) v).getmHeight() > lpPiv2.topMargin + (((Pivote) v).getmHeight() * 2) && actualY + ((Pivote) v).getmHeight() / 2 < lpParent.height - ((Pivote) v).getmHeight()) {
                            layoutParams.topMargin = inicioMargenT + (actualY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // Mirrors piv4 for the right column: fr4 sits between fr2 and this line,
                        // and fr6 takes the rest below.
                        lpFr4.height = (layoutParams.topMargin - lpFr2.height) + (((Pivote) v).getmHeight() / 2);
                        lpFr6.height = (lpParent.height - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr4.topMargin = lpFr2.height;
                        lpFr6.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });

        // Frames are added before the pivots, so the FrameLayout draws the pivots over the frames
        // and they get the first touches where they overlap.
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

        // INVISIBLE views receive no touch events, so the borders cannot be dragged until the
        // pivots are made visible. Their params still take part in the layout and in the bounds
        // used by the other pivots.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);
    }
}
