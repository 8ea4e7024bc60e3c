package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage layouts as FrameLayouts placed by margins inside mParent. Sizes come from
 * lpParent, so lpParent.width and height must be set before any crearLayout method runs.
 */
public class CrearLayouts {

    private Context mContext;
    private FrameLayout mParent;
    private FrameLayout.LayoutParams lpParent;
    /**
     * Drag state shared by all five pivot handlers. Each ACTION_DOWN overwrites it, so it only
     * holds the origin of the drag in progress.
     */
    int inicioX, inicioY;
    int inicioMargenL, inicioMargenT;

    /**
     * Splits the parent into a 12x12 grid. The top row has three 4x4 cells (frame1 to frame3).
     * Below it, frame4 is 8x8 on the left, and frame5 and frame6 are stacked 4x4 cells on the
     * right. With a 1200x1200 parent, frame4 is 800x800 at top 400, and frame6 sits at left 800,
     * top 800. Five pivots sit on the shared edges and resize the frames next to them.
     */
    public void crearLayout55() {
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Gravity.TOP sets no horizontal gravity, so margins count from the parent's top-left
        // corner.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0F * 4.0F), (int) (lpParent.height / 12.0F * 4.0F), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0F * 4.0F), (int) (lpParent.height / 12.0F * 4.0F), Gravity.TOP);
        lpFr2.leftMargin = (int) (lpParent.width / 12.0F * 4.0F);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0F * 4.0F), (int) (lpParent.height / 12.0F * 4.0F), Gravity.TOP);
        lpFr3.leftMargin = (int) (lpParent.width / 12.0F * 8.0F);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0F * 8.0F), (int) (lpParent.height / 12.0F * 8.0F), Gravity.TOP);
        lpFr4.topMargin = (int) (lpParent.height / 12.0F * 4.0F);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0F * 4.0F), (int) (lpParent.height / 12.0F * 4.0F), Gravity.TOP);
        lpFr5.leftMargin = (int) (lpParent.width / 12.0F * 8.0F);
        lpFr5.topMargin = (int) (lpParent.height / 12.0F * 4.0F);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        FrameLayout fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0F * 4.0F), (int) (lpParent.height / 12.0F * 4.0F), Gravity.TOP);
        lpFr6.leftMargin = (int) (lpParent.width / 12.0F * 8.0F);
        lpFr6.topMargin = (int) (lpParent.height / 12.0F * 8.0F);
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6, lpFr6);

        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        // -2 is WRAP_CONTENT, so the pivot takes its own measured size. The margins subtract half
        // of that size to centre the handle on the frame edge.
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        // Sits on the frame1/frame2 edge at x = 4/12, centred vertically in the top row at y =
        // 2/12.
        lpPiv1.leftMargin = ((int) (lpParent.width / 12.0F * 4.0F)) - piv1.getmHeight() / 2;
        lpPiv1.topMargin = ((int) (lpParent.height / 12.0F) * 2) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        // The unit is truncated to int before multiplying here, while the frame edges multiply
        // first. With width 1000 this gives 664, and the edge is at 666.
        lpPiv2.leftMargin = ((int) (lpParent.width / 12.0F) * 8) - piv2.getmHeight() / 2;
        lpPiv2.topMargin = ((int) (lpParent.height / 12.0F) * 2) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        // Sits on the edge between the top row and frame4 at y = 4/12, and moves vertically.
        lpPiv3.leftMargin = ((int) (lpParent.width / 12.0F * 6.0F)) - piv3.getmWidth() / 2;
        lpPiv3.topMargin = ((int) (lpParent.height / 12.0F) * 4) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        // Sits on the frame4 edge against frame5 and frame6 at x = 8/12, centred in frame5 at y =
        // 6/12.
        lpPiv4.leftMargin = ((int) (lpParent.width / 12.0F) * 8) - piv4.getmHeight() / 2;
        lpPiv4.topMargin = ((int) (lpParent.height / 12.0F * 6.0F)) - piv4.getmHeight() / 2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv5 = new Pivote(mContext);
        piv5.setTag("pivote5");
        FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        // Sits on the frame5/frame6 edge at y = 8/12, centred in frame5 at x = 10/12.
        lpPiv5.leftMargin = ((int) (lpParent.width / 12.0F) * 10) - piv5.getmWidth() / 2;
        lpPiv5.topMargin = ((int) (lpParent.height / 12.0F * 8.0F)) - piv5.getmHeight() / 2;
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.VERTICAL);

        // Each pivot is a drag handle that resizes the frames on both sides of it
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // These are the same params object the pivot holds, so edits here move it once it
                // is set back.
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    // The margin and raw position are recorded at touch-down. Each move sets the
                    // margin to that start plus the total drag distance, not a step delta. Raw
                    // screen coordinates are used because coordinates relative to the view would
                    // shift as the view moves.
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        // The move is applied only while the finger is past two pivot widths from
                        // the left and left of pivot2. Outside that range the pivot keeps its last
                        // position; it is not clamped to the limit.
                        if (finalX > ((Pivote) v).getmWidth() * 2 && finalX + (((Pivote) v).getmWidth() / 2) < lpPiv2.leftMargin - (((Pivote) v).getmWidth() / 2)) {
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                    }


                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // The pivot centre becomes the frame1/frame2 edge. frame2 takes the width
                        // up to frame3, which is unchanged, so the three widths still add up to
                        // the parent width.
                        lpFr1.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;

                        lpFr2.width = (lpParent.width - lpFr3.width) - ((layoutparams.leftMargin) + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;

                    }

                    // All six frames are refreshed on every move, including those this handler did
                    // not change.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                // Returning true from ACTION_DOWN is what makes the view receive the following
                // MOVE and UP events.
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
                    inicioMargenT = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        // The lower bound follows pivot1, so pivot2 cannot be dragged past it. The
                        // upper bound keeps the handle inside the parent width.
                        if (finalX > lpPiv1.leftMargin + ((Pivote) v).getmWidth() * 2 && finalX + (((Pivote) v).getmWidth() / 2) < lpParent.width - ((Pivote) v).getmWidth() / 2) {
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // frame2 spans from frame1's right edge to the pivot centre. frame3 takes
                        // the rest of the width.
                        lpFr2.width = (layoutparams.leftMargin - lpFr1.width) + ((Pivote) v).getmWidth() / 2;

                        lpFr3.width = (lpParent.width) - ((layoutparams.leftMargin) + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = lpFr1.width;
                        lpFr3.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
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
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.topMargin;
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
                        int finalY = (int) event.getRawY();
                        // The lower limit is pivot5's top, so the top row cannot grow past the
                        // frame5/frame6 edge.
                        if (finalY > ((Pivote) v).getmHeight() * 2 && finalY + (((Pivote) v).getmHeight() / 2) < lpPiv5.topMargin - (((Pivote) v).getmHeight() / 2)) {
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // All three top cells share one height, which later code relies on by
                        // using frame1 or frame3 as the top-row height.
                        lpFr1.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr2.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr3.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr4.height = (lpParent.height) - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        // frame5 runs from the new edge down to frame6, which is unchanged, so the
                        // right column still fills the parent height.
                        lpFr5.height = (lpParent.height - lpFr6.height) - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr4.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr5.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        // Pivots 1 and 2 are re-centred in the new top row, and pivot4 in frame5.
                        // Their params are edited in place. The setLayoutParams call above
                        // requests a layout, which applies these changes as well.
                        lpPiv1.topMargin = (lpFr1.height) - (lpFr1.height / 2) - ((Pivote) v).getmHeight() / 2;
                        lpPiv2.topMargin = (lpFr1.height) - (lpFr1.height / 2) - ((Pivote) v).getmHeight() / 2;
                        lpPiv4.topMargin = (lpFr1.height + lpFr5.height) - (lpFr5.height / 2) - ((Pivote) v).getmHeight() / 2;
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
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        if (finalX > ((Pivote) v).getmWidth() * 2 && finalX + (((Pivote) v).getmWidth() / 2) < lpParent.width - ((Pivote) v).getmWidth() / 2) {
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                    }


                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // frame4 width ends at the pivot centre. frame5 and frame6 both start
                        // there and take the rest of the width, so the right column stays aligned.
                        lpFr4.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr5.width = (lpParent.width) - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr6.width = (lpParent.width) - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr5.leftMargin =  layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr6.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        // Re-centres pivot5 horizontally in the resized frame5.
                        lpPiv5.leftMargin = lpFr4.width + lpFr5.width - (lpFr5.width/2) - (((Pivote) v).getmWidth() / 2);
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
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.topMargin;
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
                        int finalY = (int) event.getRawY();
                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            finalY = (int) event.getRawY();
                            // The finger must stay more than two pivot heights below pivot3, and a
                            // full pivot height above the parent bottom.
                            if (finalY - ((Pivote) v).getmHeight() * 2 > lpPiv3.topMargin + ((Pivote) v).getmHeight() / 2 && finalY + (((Pivote) v).getmHeight() / 2) < lpParent.height - ((Pivote) v).getmHeight()) {
                                layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                            }
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // frame5 spans from the top row's bottom edge to the pivot centre. frame6
                        // takes the remaining height.
                        lpFr5.height = (layoutparams.topMargin - lpFr1.height) + ((Pivote) v).getmHeight() / 2;
                        lpFr6.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr6.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        // frame3.height equals the top-row height set by pivot3, so this
                        // re-centres pivot4 vertically in frame5.
                        lpPiv4.topMargin = lpFr3.height + (lpFr5.height / 2) - ((Pivote) v).getmHeight() / 2;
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


        // Frames are added before pivots, so the pivots draw on top of them and receive touches
        // before the frames under them.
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

        // INVISIBLE keeps the pivots in the layout, so their positions still apply, but they
        // receive no touches until shown.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);

    }


}
