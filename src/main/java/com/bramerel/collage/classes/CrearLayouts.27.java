package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class CrearLayouts {
    private FrameLayout mParent;
    private Context mContext;
    int inicioX;
    int inicioY;
    int inicioMargenL;
    int inicioMargenT;
    private FrameLayout.LayoutParams lpParent;

    /**
     * Needs lpParent.width and lpParent.height as real pixel sizes, since every frame and pivot
     * position is a twelfth of them. Layout: two stacked frames in the left third, one full-height
     * frame in the middle third, two stacked frames in the right third.
     */
    public void crearLayout37() {
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12F) * 4), (int) ((lpParent.height / 12F) * 6), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);
        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12F) * 4), (int) ((lpParent.height / 12F) * 6), Gravity.TOP);
        lpFr2.topMargin = (int) ((lpParent.height / 12F) * 6);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);
        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12F) * 4), (lpParent.height), Gravity.TOP);
        lpFr3.leftMargin = (int) ((lpParent.width / 12F) * 4);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);
        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12F) * 4), (int) ((lpParent.height / 12F) * 6), Gravity.TOP);
        lpFr4.leftMargin = (int) ((lpParent.width / 12F) * 8);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);
        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12F) * 4), (int) ((lpParent.height / 12F) * 6), Gravity.TOP);
        lpFr5.leftMargin = (int) ((lpParent.width / 12F) * 8);
        lpFr5.topMargin = (int) ((lpParent.height / 12F) * 6);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Pivots are centered on the grid lines by subtracting half their own size.
        lpPiv1.leftMargin = (int) (lpParent.width / 12F) * 2 - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) ((lpParent.height / 12F) * 6) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        // piv1 and piv4 only slide up and down, splitting their column. piv2 and piv3 only slide
        // sideways, moving the column borders.
        piv1.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int) ((lpParent.width / 12F) * 4) - piv2.getmWidth() / 2;
        lpPiv2.topMargin = (int) ((lpParent.height / 12F) * 9) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12F) * 8 - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) ((lpParent.height / 12F) * 3) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int) (lpParent.width / 12F) * 10 - piv4.getmWidth() / 2;
        lpPiv4.topMargin = (int) ((lpParent.height / 12F) * 6) - piv4.getmHeight() / 2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.VERTICAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) (v.getParent())).invalidate();
                    // inicioX, inicioY and the margins are shared by all four listeners. Each
                    // press overwrites them, so a drag is measured from the latest ACTION_DOWN.
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT= layoutparams.topMargin;
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        // Raw screen coordinates are used because the pivot itself moves during
                        // the drag. View-relative values would shift under the finger.
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        // The bound is tested on the raw pointer Y, not on the new margin. Outside
                        // it the margin keeps its last accepted value, so the divider stops rather
                        // than jumps. Example: height 1200 and pivot 60 accept 120 < Y < 1110.
                        if ((finalY > ((Pivote)v).getmHeight() * 2) && (finalY + (((Pivote)v).getmHeight() / 2) < lpParent.height - ((Pivote)v).getmHeight())) {
                            // The offset is added to the margin saved at press time, not to the
                            // current one. This way errors do not add up across MOVE events.
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        // The divider line is the pivot's center. fr1 ends there and fr2 fills the
                        // rest. Example: margin 570 and pivot 60 give 600, so each half is 600 in
                        // a 1200 px parent.
                        lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight() / 2;
                        lpFr2.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight() / 2);
                        lpFr2.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight() / 2;
                    }
                    // All five frames are passed with their updated params after every move,
                    // because one divider resizes two or three of them.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                }
                // Returning true on ACTION_DOWN is what makes the later MOVE and UP events reach
                // this listener.
                return true;
            }
        });
        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) (v.getParent())).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT= layoutparams.topMargin;
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        // The right limit is piv3's left margin, so this divider cannot be dragged
                        // past the other vertical divider.
                        if ((finalX > (((Pivote)v).getmWidth() * 2)) && (finalX + (((Pivote)v).getmWidth() / 2) < lpPiv3.leftMargin - ((Pivote)v).getmWidth() / 2)) {
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth() / 2;
                        lpFr2.width = layoutparams.leftMargin + ((Pivote)v).getmWidth() / 2;
                        // The middle frame takes what is left between this divider and the right
                        // frames. fr4's width stands for both right frames, since piv3 keeps fr4
                        // and fr5 equal.
                        lpFr3.width = (lpParent.width-lpFr4.width) -( (layoutparams.leftMargin + ((Pivote)v).getmWidth() / 2));
                        lpFr3.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth() / 2;
                        // Recenters piv1 in the narrowed left column. Subtracting the floored half
                        // gives the larger half for odd widths, e.g. 333 - 166 = 167.
                        lpPiv1.leftMargin = (lpFr1.width - lpFr1.width/2) - ((Pivote)v).getmWidth()/2;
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
                    ((View) (v.getParent())).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT= layoutparams.topMargin;
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        // The left limit follows piv2's current margin, so the middle frame keeps
                        // a minimum width of about two pivots.
                        if ((finalX - ((Pivote)v).getmWidth() * 2 > lpPiv2.leftMargin + ((Pivote)v).getmWidth() / 2) && (finalX + (((Pivote)v).getmWidth() / 2) < lpParent.width - ((Pivote)v).getmWidth() / 2)) {
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // The middle frame's width is measured from the left column's edge to this
                        // divider's center.
                        lpFr3.width = layoutparams.leftMargin - lpFr1.width + ((Pivote)v).getmWidth() / 2;
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth() / 2);
                        lpFr5.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth() / 2);
                        lpFr4.leftMargin = lpFr1.width + lpFr3.width;
                        lpFr5.leftMargin = lpFr1.width + lpFr3.width;
                        // Keeps piv4 centered over the right column after it moves.
                        lpPiv4.leftMargin = lpFr1.width + lpFr3.width + (lpFr4.width / 2) - ((Pivote)v).getmWidth()/2;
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
                    ((View) (v.getParent())).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT= layoutparams.topMargin;
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        if ((finalY > ((Pivote)v).getmHeight() * 2) && (finalY + (((Pivote)v).getmHeight() / 2) < lpParent.height - ((Pivote)v).getmHeight())) {
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        lpFr4.height = layoutparams.topMargin + ((Pivote)v).getmHeight() / 2;
                        lpFr5.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight() / 2);
                        lpFr5.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight() / 2;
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
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);
        // Pivots are added after the frames so that FrameLayout draws them on top.
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);
        // While INVISIBLE, the pivots take no touch events, so the dividers are locked until they
        // are shown.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
    }
}
