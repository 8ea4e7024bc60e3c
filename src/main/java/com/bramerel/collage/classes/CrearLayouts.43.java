package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage cell layouts inside mParent. Every size is a fraction of lpParent's width and
 * height, so lpParent must hold real pixel sizes rather than MATCH_PARENT or WRAP_CONTENT before a
 * layout is built.
 */
public class CrearLayouts {
    /**
     * Drag state shared by every pivot listener. It is written on ACTION_DOWN and read on the
     * following ACTION_MOVE events, so it only holds values for the pivot currently being dragged.
     */
    int inicioMargenL;
    int inicioMargenT;
    int inicioX;
    int inicioY;
    private Context mContext;
    private FrameLayout mParent;
    private FrameLayout.LayoutParams lpParent;

    /**
     * Six cells on a 12-unit grid. The left column is 4/12 wide and split into three 4/12-high
     * cells. The middle column is 4/12 wide and split into two 6/12 halves. The right column is
     * 4/12 wide and full height. With a 1200x1200 parent each unit is 100 px, so fr1 is 400x400 at
     * (0,0) and fr6 is 400x1200 at x=800.
     */
    public void crearLayout53() {

        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
                (int) ((float) lpParent.width / 12 * 4),
                (int) ((float) lpParent.height / 12 * 4),
                Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
                (int) ((float) lpParent.width / 12 * 4),
                (int) ((float) lpParent.height / 12 * 4),
                Gravity.TOP);
        // fr2 sits directly below fr1 (4/12 down) and fr3 below fr2 (8/12 down). The three left
        // cells together fill the height.
        lpFr2.topMargin = (int) ((float) lpParent.height / 12 * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
                (int) ((float) lpParent.width / 12 * 4),
                (int) ((float) lpParent.height / 12 * 4),
                Gravity.TOP);
        lpFr3.topMargin = (int) ((float) lpParent.height / 12 * 8);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
                (int) ((float) lpParent.width / 12 * 4),
                (int) ((float) lpParent.height / 12 * 6),
                Gravity.TOP);
        // The middle column starts where the left column ends.
        lpFr4.leftMargin = (int) ((float) lpParent.width / 12 * 4);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(
                (int) ((float) lpParent.width / 12 * 4),
                (int) ((float) lpParent.height / 12 * 6),
                Gravity.TOP);
        lpFr5.leftMargin = (int) ((float) lpParent.width / 12 * 4);
        lpFr5.topMargin = (int) ((float) lpParent.height / 12 * 6);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        FrameLayout fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams(
                (int) ((float) lpParent.width / 12 * 4),
                lpParent.height,
                Gravity.TOP);
        // The right column starts at 8/12 and spans the full parent height.
        lpFr6.leftMargin = (int) ((float) lpParent.width / 12 * 8);
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6, lpFr6);

        //Creamos los pivotes


        /*LEFT PANEL*/
        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // A pivot sits on a border between cells, and subtracting half its size centres it on that
        // point. piv1 lies on the fr1/fr2 border at the middle of the left column.
        lpPiv1.leftMargin = (int) ((float) lpParent.width / 12) * 2 - piv1.getmHeight() / 2;
        lpPiv1.topMargin = (int) ((float) lpParent.height / 12) * 4 - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        //PIVOT 2
        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv2.leftMargin = (int) ((float) lpParent.width / 12) * 2 - piv2.getmHeight() / 2;
        // piv2 lies on the fr2/fr3 border.
        lpPiv2.topMargin = (int) ((float) lpParent.height / 12 * 8) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        //PIVOT 3
        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // piv3 lies on the border between the left and middle columns, near the bottom, and moves
        // sideways.
        lpPiv3.leftMargin = (int) ((((float) lpParent.width / 12)) * 4) - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) ((float) (lpParent.height / 12) * 10) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        //PIVOT 4
        Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // piv4 lies on the fr4/fr5 border at the middle of the middle column.
        lpPiv4.leftMargin = (int) ((((float) lpParent.width / 12)) * 6) - piv4.getmHeight() / 2;
        lpPiv4.topMargin = (int) ((float) lpParent.height / 12 * 6) - piv4.getmHeight() / 2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.VERTICAL);

        //PIVOT 5
        Pivote piv5 = new Pivote(mContext);
        piv5.setTag("pivote5");
        FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // piv5 lies on the border between the middle and right columns, near the top.
        lpPiv5.leftMargin = (int) ((float) lpParent.width / 12) * 8 - piv5.getmWidth() / 2;
        lpPiv5.topMargin = (int) ((float) lpParent.height / 12 * 3) - piv5.getmHeight() / 2;
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.HORIZONTAL);

        //SET ON TOUCH LISTENER PARA MOVER LOS PIVOTES
        piv1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // This is the pivot's own params object, so changing its margins moves the pivot
                // once it is set back on the view.
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    // The start margins and raw touch position are recorded on DOWN. MOVE then
                    // places the pivot at start margin plus finger travel, so it does not jump to
                    // the finger.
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
                        int newTEST = (int) event.getRawY();

                        // The drag only applies while the pivot stays at least two pivot heights
                        // from the top and above piv2. Otherwise the last valid position is kept.
                        if (newTEST > ((Pivote) v).getmHeight() * 2
                                && (newTEST + (((Pivote) v).getmHeight() / 2)) < (lpPiv2.topMargin - (((Pivote) v).getmHeight() / 2)))
                            layoutparams.topMargin = inicioMargenT + (newTEST - inicioY);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // The pivot centre becomes the fr1/fr2 border, and fr2 stretches down to
                        // fr3. Example with parent 1200, fr3 400, pivot height 60 and topMargin
                        // 370: the centre is 400, fr1 is 400 high, and fr2 is 1200-400-400 = 400
                        // high starting at 400.
                        lpFr1.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr2.height = lpParent.height - lpFr3.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr2.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                    }

                    // All six frames are passed back with their params after every move, including
                    // ones this pivot leaves unchanged.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }

                // Returning true consumes ACTION_DOWN. Android only delivers the later MOVE and UP
                // events of a gesture to a listener that consumed its DOWN.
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
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int newTEST = (int) event.getRawY();
                        // piv2 must stay below piv1 with room for two pivot heights, and above the
                        // bottom edge by half a pivot height.
                        if (newTEST > (lpPiv1.topMargin + (((Pivote) v).getmHeight()) * 2)
                                && (newTEST + (((Pivote) v).getmHeight() / 2)) < (lpParent.height - (((Pivote) v).getmHeight() / 2)))
                            layoutparams.topMargin = inicioMargenT + (newTEST - inicioY);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // fr2 now runs from the bottom of fr1 to the pivot centre, and fr3 runs
                        // from the pivot centre to the bottom. fr1 is not touched.
                        lpFr2.height = ((layoutparams.topMargin - lpFr1.height)) + (((Pivote) v).getmHeight() / 2);
                        lpFr3.height = lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr2.topMargin = lpFr1.height;
                        lpFr3.topMargin = (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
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
                        int newTEST = (int) event.getRawX();
                        // piv3 must stay at least two pivot widths from the left edge and left of
                        // piv5. This keeps the middle column from collapsing.
                        if (newTEST > (((Pivote) v).getmWidth() * 2) && (newTEST + (((Pivote) v).getmWidth() / 2)) < (lpPiv5.leftMargin - (((Pivote) v).getmWidth() / 2)))
                            layoutparams.leftMargin = inicioMargenL + (newTEST - inicioX);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // The pivot centre becomes the right edge of the whole left column. fr4
                        // and fr5 shift to start there and shrink by the same amount, while fr6
                        // keeps its width.
                        lpFr1.width = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr2.width = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr3.width = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr4.width = lpParent.width - lpFr6.width - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr5.width = lpParent.width - lpFr6.width - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr4.leftMargin = (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr5.leftMargin = (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        // piv1 and piv2 are re-centred in the resized left column, and piv4 in the
                        // middle column, so they stay on their borders. With fr1 at 500 wide and a
                        // 60 px pivot, piv1's leftMargin is 500-250-30 = 220.
                        lpPiv1.leftMargin = lpFr1.width - (lpFr1.width / 2) - (((Pivote) v).getmWidth() / 2);
                        lpPiv2.leftMargin = lpFr1.width - (lpFr1.width / 2) - (((Pivote) v).getmWidth() / 2);
                        lpPiv4.leftMargin = (lpFr1.width + lpFr4.width) - (lpFr4.width / 2) - (((Pivote) v).getmWidth() / 2);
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
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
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
                        int newTEST = (int) event.getRawY();
                        // piv4 moves only vertically within the middle column. Its bounds are the
                        // top margin of two pivot heights and half a pivot height above the
                        // bottom.
                        if (newTEST > ((Pivote) v).getmHeight() * 2
                                && (newTEST + (((Pivote) v).getmHeight() / 2)) < (lpParent.height - ((Pivote) v).getmHeight() / 2))
                            layoutparams.topMargin = inicioMargenT + (newTEST - inicioY);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // Only the middle column is split. fr4 ends at the pivot centre and fr5
                        // takes the rest of the height.
                        lpFr4.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr5.height = lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr5.topMargin = (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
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
                    int newTEST = (int) event.getRawX();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        newTEST = (int) event.getRawX();
                        // piv5 must stay more than two pivot widths plus half a pivot right of
                        // piv3, and keep a full pivot width before the right edge.
                        if (newTEST - (((Pivote) v).getmWidth() * 2) > (lpPiv3.leftMargin + (((Pivote) v).getmWidth() / 2)) && (newTEST + (((Pivote) v).getmWidth() / 2)) < (lpParent.width - ((Pivote) v).getmWidth()))
                            layoutparams.leftMargin = inicioMargenL + (newTEST - inicioX);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr4 and fr5 span from the end of the left column to the pivot centre,
                        // and fr6 fills the rest. piv4 is then re-centred in the middle column.
                        lpFr4.width = (layoutparams.leftMargin - lpFr1.width) + (((Pivote) v).getmWidth() / 2);
                        lpFr5.width = (layoutparams.leftMargin - lpFr1.width) + (((Pivote) v).getmWidth() / 2);
                        lpFr6.width = lpParent.width - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr6.leftMargin = (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpPiv4.leftMargin = (lpFr1.width + (lpFr4.width / 2)) - (((Pivote) v).getmWidth() / 2);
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

        // Frames are added before pivots so the pivots are drawn on top of the cells.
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
        // The pivots start hidden. An INVISIBLE view receives no touches, so none of the listeners
        // above fire until the pivots are shown.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);
    }

}
