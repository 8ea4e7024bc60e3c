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

public class CrearPivotes {
    int inicioMargenL;
    int inicioX;
    private Context mContext;
    private CollageView mCollage;
    private ArrayList<Polygon> mListaPoligonos;
    private FrameLayout mParent;
    float[] dstConst;


    // Adds a horizontal pivot that reshapes the central circle and the left/right polygons while dragged.
    private void crearPivotes85() {
        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Positions are on an 80-unit grid: width 800 gives 600 minus half the pivot width, 75%
        // across and centred vertically.
        lpPiv1.leftMargin = (int) ((mParent.getWidth() / 80.0F) * 60.0F) - (int) (piv1.getmWidth() / 2);
        lpPiv1.topMargin = (int) ((mParent.getHeight() / 80.0F) * 40.0F) - (int) (piv1.getmHeight() / 2);
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);
        piv1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) event.getRawX();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        // Drag is accepted only while finalX minus three times dstConst[0] exceeds
                        // half the parent height (integer division) and the pivot's right half
                        // stays more than one pivot width inside the right edge; otherwise the
                        // margin keeps its last value.
                        if (finalX - (dstConst[0] * 3) > ((mParent.getHeight() / 80) * 40) && finalX + (((Pivote) v).getmWidth() / 2) < mParent.getWidth() - (((Pivote) v).getmWidth())) {
                            // Raw coordinates keep the delta independent of the view moving under
                            // the finger.
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        mListaPoligonos.get(0).getPuntos().clear();
                        // Both radii are the pivot's margin minus the circle's last centre x plus
                        // dstConst[0], drawn as 100 points around the middle of the parent (40/80
                        // on each axis).
                        mListaPoligonos.get(0).dibujarPuntosCirculo(100, layoutparams.leftMargin - mListaPoligonos.get(0).getCenter().x + dstConst[0], layoutparams.leftMargin - mListaPoligonos.get(0).getCenter().x + dstConst[0], new PointF((mParent.getWidth() / 80.0F) * 40.0F, (mParent.getHeight() / 80.0F) * 40.0F));
                        // The centroid stored here feeds the radius on the next ACTION_MOVE, so it
                        // must follow the redraw.
                        mListaPoligonos.get(0).setCenter(Polygon.centroid(mListaPoligonos.get(0)));

                        mListaPoligonos.get(1).getPuntos().clear();

                        mListaPoligonos.get(1).crearPunto((mParent.getWidth() / 80.0F) * 2.0F, (mParent.getHeight() / 80.0F) * 40.0F);  //un punto
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth() / 80.0F) * 2.0F, (mParent.getHeight() / 80.0F) * 2.0F);  //un punto
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth() / 80.0F) * 38.0F, (mParent.getHeight() / 80.0F) * 2.0F);  //un punto
                        // Reads circle points 75 down to 25, so polygon 0 must hold at least 100
                        // points (index 99 is read below). Points past index 50 shift y by minus
                        // dstConst[1], the rest by plus.
                        for (int i = 75; i >= 25; i--) {
                            if (i > 50) {
                                mListaPoligonos.get(1).crearPunto(mListaPoligonos.get(0).getPuntos().get(i).x - dstConst[0], mListaPoligonos.get(0).getPuntos().get(i).y - dstConst[1]);
                            } else {
                                mListaPoligonos.get(1).crearPunto(mListaPoligonos.get(0).getPuntos().get(i).x - dstConst[0], mListaPoligonos.get(0).getPuntos().get(i).y + dstConst[1]);

                            }
                        }
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth() / 80.0F) * 38.0F, (mParent.getHeight() / 80.0F) * 78.0F);  //un punto
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth() / 80.0F) * 2.0F, (mParent.getHeight() / 80.0F) * 78.0F);  //un punto

                        mListaPoligonos.get(1).setCenter(new PointF((mParent.getWidth() / 80.0F) * 10.0F, (mParent.getHeight() / 80.0F) * 40.0F));

                        //************LADO DERECHO DE LA MAGEN ***************************************************************************
                        mListaPoligonos.get(2).getPuntos().clear();

                        mListaPoligonos.get(2).crearPunto((mParent.getWidth() / 80.0F) * 78.0F, (mParent.getHeight() / 80.0F) * 40.0F);  //un punto
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth() / 80.0F) * 78.0F, (mParent.getHeight() / 80.0F) * 78.0F);  //un punto
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth() / 80.0F) * 42.0F, (mParent.getHeight() / 80.0F) * 78.0F);  //un punto

                        for (int i = 25; i >= 0; i--) {
                            mListaPoligonos.get(2).crearPunto(dstConst[0] + mListaPoligonos.get(0).getPuntos().get(i).x, mListaPoligonos.get(0).getPuntos().get(i).y + dstConst[1]);
                        }
                        // Index 100 stands for point 0 so the contour wraps around the start of the circle
                        for (int i = 100; i >= 75; i--) {
                            if (i == 100)
                                i = 0;
                            mListaPoligonos.get(2).crearPunto(dstConst[0] + mListaPoligonos.get(0).getPuntos().get(i).x, mListaPoligonos.get(0).getPuntos().get(i).y - dstConst[1]);
                            // Restoring 100 lets the decrement continue at 99; leaving i at 0
                            // would end the loop after one point. Point 0 is also added by the
                            // previous loop.
                            if (i == 0) {
                                i = 100;
                            }
                        }
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth() / 80.0F) * 42.0F, (mParent.getHeight() / 80.0F) * 2.0F);  //un punto
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth() / 80.0F) * 78.0F, (mParent.getHeight() / 80.0F) * 2.0F);  //un punto
                    }

                    mCollage.invalidate();

                }
                // Consuming ACTION_DOWN is needed to receive the following MOVE and UP events.
                return true;
            }
        });
        // Index 1 places the pivot directly above the first child.
        mParent.addView(piv1, 1);
        piv1.setVisibility(View.INVISIBLE);
    }
}
