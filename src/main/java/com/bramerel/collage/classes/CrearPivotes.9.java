package com.bramerel.collage.classes;

import android.content.Context;
import android.graphics.PointF;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bramerel.collage.classes.ptcollageview.CollageView;

import java.util.ArrayList;

/**
 * Builds three drag handles over a four-polygon collage layout. Dragging a handle rewrites the
 * shared vertices of the polygons, then repaints the collage. Needs at least four polygons with at
 * least five points each, and a non-empty dstConst.
 */
public class CrearPivotes {

    float[] dstConst;
    private Context mContext;
    private FrameLayout mParent;
    int inicioX;
    int inicioY;
    int inicioMargenL;
    int inicioMargenT;
    // Polygons of the collage layout
    private ArrayList<Polygon> mListaPoligonos;
    private CollageView mCollage;

    private void crearPivotes88() {
        //first pivot
        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams LPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // Positions are in 80ths of the parent size. Subtracting half the pivot size centres the
        // handle on that point. For example, width 800 gives 10 px per unit, so piv1 centres at
        // x=400. This needs mParent laid out first; at width 0 every margin is just minus half the
        // pivot.
        LPiv1.leftMargin = (int) ((mParent.getWidth() / 80f)
                * 40f) - piv1.getmWidth() / 2;
        LPiv1.topMargin = (int) ((mParent.getHeight() / 80f)
                * 40f) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(LPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        //second pivot
        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams LPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        LPiv2.leftMargin = (int) ((mParent.getWidth() / 80f)
                * 17f) - piv2.getmWidth() / 2;
        LPiv2.topMargin = (int) ((mParent.getHeight() / 80f)
                * 53f) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(LPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        //tercer pivote
        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams LPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // piv3 is offset by piv2's half size, not its own.
        LPiv3.leftMargin = (int) ((mParent.getWidth() / 80f)
                * 63f) - piv2.getmWidth() / 2;
        LPiv3.topMargin = (int) ((mParent.getHeight() / 80f)
                * 27f) - piv2.getmHeight() / 2;
        piv3.setLayoutParams(LPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);
        //first pivot
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                int x;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    // The drag start margin and start position are kept in fields. piv2 and piv3
                    // share inicioMargenT and inicioY, so only one vertical drag can be tracked at
                    // a time.
                    inicioMargenL = lp.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) event.getRawX();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        x = (int) event.getRawX();
                        // Moves outside this band are dropped rather than clamped, so the handle
                        // stays at its last accepted margin. Raw screen X is compared with the
                        // parent width.
                        if (x > 0 + (3 * dstConst[0]) + (((Pivote) v).getmWidth() * 2)) {
                            if (x + ((7 * dstConst[0]) + (((Pivote) v).getmWidth() / 2)) < mParent.getWidth() - ((Pivote) v).getmWidth()) {
                                // Drag is a delta from ACTION_DOWN, so the handle's own movement
                                // doesn't feed back into the raw coordinates.
                                lp.leftMargin = inicioMargenL + (x - inicioX);
                            }
                        }
                    }
                    v.setLayoutParams(lp);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {

                        // Reads point 1 before it is updated below, so this uses the previous drag
                        // position.
                        mListaPoligonos.get(0).getPuntos().get(0).x = mListaPoligonos.get(0).getPuntos().get(4).x
                                + mListaPoligonos.get(0).getPuntos().get(1).x / 2;
                        // Parte 1
                        // top
                        mListaPoligonos.get(0).getPuntos().get(1).x = lp.leftMargin + v.getWidth() / 2 + (mParent.getWidth() / 80f) * 8f;

                        mListaPoligonos.get(0).getPuntos().get(2).x = lp.leftMargin + v.getWidth() / 2 - (mParent.getWidth() / 80f) * 5f;
                        // bottom
                        mListaPoligonos.get(1).getPuntos().get(2).x = lp.leftMargin + v.getWidth() / 2 + (mParent.getWidth() / 80f) * 7f;
                        mListaPoligonos.get(1).getPuntos().get(3).x = lp.leftMargin + v.getWidth() / 2 + (mParent.getWidth() / 80f) * 12f;
                        mListaPoligonos.get(2).getPuntos().get(2).x = lp.leftMargin + v.getWidth() / 2 - (mParent.getWidth() / 80f) * 6f;
                        mListaPoligonos.get(2).getPuntos().get(3).x = lp.leftMargin + v.getWidth() / 2 - (mParent.getWidth() / 80f) * 12f;
                        // midpoint between points 4 and 1
                        mListaPoligonos.get(3).getPuntos().get(0).x = mListaPoligonos.get(3).getPuntos().get(4).x
                                + (mListaPoligonos.get(3).getPuntos().get(1).x -
                                mListaPoligonos.get(3).getPuntos().get(4).x) / 2;
                        mListaPoligonos.get(3).getPuntos().get(1).x = lp.leftMargin + v.getWidth() / 2 - (mParent.getWidth() / 80f) * 8f;
                        mListaPoligonos.get(3).getPuntos().get(2).x = lp.leftMargin + v.getWidth() / 2 + (mParent.getWidth() / 80f) * 6f;

                        // centro horizontal
                        LPiv2.leftMargin = (lp.leftMargin / 2) - piv2.getWidth() / 2;
                        LPiv3.leftMargin = mParent.getWidth() - (mParent.getWidth() - lp.leftMargin) / 2;
                    }
                    // The polygons are drawn by the collage, so it must be redrawn after the
                    // points change.
                    mCollage.invalidate();
                }
                // Returning true for ACTION_DOWN is what makes Android deliver the following MOVE
                // and UP events to this handle.
                return true;
            }
        });
        //second pivot
        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                int y;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenT = lp.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                        inicioY = (int) event.getRawY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        y = (int) event.getRawY();
                        if (y > 0 + (2 * dstConst[0]) + (((Pivote) v).getmHeight() * 2)) {
                            if (y + ((6 * dstConst[0]) + (((Pivote) v).getmHeight() / 2)) < mParent.getHeight() - ((Pivote) v).getmHeight()) {
                                lp.topMargin = inicioMargenT + (y - inicioY);
                            }
                        }
                    }
                    v.setLayoutParams(lp);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // Parte arriba centro
                        mListaPoligonos.get(0).getPuntos().get(2).y = lp.topMargin + v.getHeight() / 2;
                        mListaPoligonos.get(0).getPuntos().get(3).y = lp.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 5f;
                        // Parte abajo centro
                        mListaPoligonos.get(2).getPuntos().get(0).y = mListaPoligonos.get(2).getPuntos().get(4).y
                                + (mListaPoligonos.get(2).getPuntos().get(1).y - mListaPoligonos.get(2).getPuntos().get(4).y) / 2;
                        mListaPoligonos.get(2).getPuntos().get(1).y = lp.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 1f;
                        mListaPoligonos.get(2).getPuntos().get(2).y = lp.topMargin + v.getHeight() / 2 + (mParent.getHeight() / 80f) * 4f;
                        // Puts piv1 halfway between the two vertical handles. With piv3 at 216 and
                        // piv2 at 424, this gives 216 - (216 - 424)/2 = 320.
                        LPiv1.topMargin = LPiv3.topMargin - (LPiv3.topMargin - lp.topMargin) / 2;
                    }
                    mCollage.invalidate();
                }
                return true;
            }
        });
        // tercer pivote
        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                int y;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenT = lp.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                        inicioY = (int) event.getRawY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        y = (int) event.getRawY();
                        if (y > 0 + (2 * dstConst[0]) + (((Pivote) v).getmHeight() * 2)) {
                            if (y + ((6 * dstConst[0]) + (((Pivote) v).getmHeight() / 2)) < mParent.getHeight() - ((Pivote) v).getmHeight()) {
                                lp.topMargin = inicioMargenT + (y - inicioY);
                            }
                        }
                    }
                    v.setLayoutParams(lp);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // top horizontal
                        mListaPoligonos.get(1).getPuntos().get(0).y = mListaPoligonos.get(1).getPuntos().get(1).y / 2
                                - mListaPoligonos.get(1).getPuntos().get(4).y;

                        mListaPoligonos.get(1).getPuntos().get(1).y = lp.topMargin + v.getHeight() / 2 + (mParent.getHeight() / 80f) * 1f;
                        mListaPoligonos.get(1).getPuntos().get(2).y = lp.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 4f;
                        mListaPoligonos.get(3).getPuntos().get(2).y = lp.topMargin + v.getHeight() / 2;
                        mListaPoligonos.get(3).getPuntos().get(3).y = lp.topMargin + v.getHeight() / 2 + (mParent.getHeight() / 80f) * 5f;
                        LPiv1.topMargin = LPiv2.topMargin - (LPiv2.topMargin - lp.topMargin) / 2;
                    }
                    mCollage.invalidate();
                }
                return true;
            }
        });
        // Indices 1 to 3 keep the handles above the child at index 0. The parent must already hold
        // at least one child, or addView throws.
        mParent.addView(piv1, 1);
        mParent.addView(piv2, 2);
        mParent.addView(piv3, 3);
        // Invisible views receive no touches, so the handles stay inert until shown.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
    }
}
