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

    private Context mContext;
    private CollageView mCollage;
    private FrameLayout mParent;
    private ArrayList<Polygon> mListaPoligonos;
    /**
     * Offsets between neighbouring polygons: index 0 is added to x values, index 1 to y values.
     */
    float[] dstConst;
    /**
     * Drag start state, overwritten on every ACTION_DOWN and read by later ACTION_MOVE events.
     */
    int inicioMargenL = 0, inicioMargenT = 0, inicioX = 0, inicioY = 0;

    /**
     * Requires a laid-out parent with non-zero height, at least five polygons of PointF points,
     * and eight points in the first polygon.
     */
    private void crearPivotes89() {
        //PIVOTE 1
        Pivote piv1 = new Pivote(this.mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Centres the pivot at 45/80 of the width and 50/80 of the height. A parent 800 wide with
        // a pivot 40 wide gives 450 - 20 = 430.
        lpPiv1.leftMargin = (int) ((mParent.getWidth() / 80f) * 45) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) ((mParent.getHeight() / 80f) * 50) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Integer division: 1080x1920 gives 0, clamped to 1; 1920x1080 gives 1. A zero
                // parent height throws ArithmeticException here.
                int media = mParent.getWidth() / mParent.getHeight();
                if (media == 0)
                    media = 1;
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                        // The vertical start follows the raw X scaled by media, so a horizontal
                        // drag also moves the pivot vertically.
                        inicioY = (int) event.getRawX() * media;
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                // Polygon 0 is recomputed first, mirrored about the parent centre (40/80).
                // Polygons 1 to 4 then copy its points, so this order must stay.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        int finalY = (int) event.getRawX() * media;
                        // A move is applied only if all three bounds hold. Otherwise the previous
                        // margins are re-applied unchanged.
                        if (finalX - dstConst[0] > ((mParent.getWidth() / 80f) * 40) && (finalX + ((Pivote) v).getmWidth() / 2 < mParent.getWidth() - ((Pivote) v).getmWidth()) && finalY < ((mParent.getHeight() / 80f) * 80) - (dstConst[1] * 7f) * Math.round(mContext.getResources().getDisplayMetrics().scaledDensity)) {
                            // Margins are the start margin plus the total delta since ACTION_DOWN,
                            // so they do not drift across move events.
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    //CALCULAR DISTANCIAS DEL PIVOTE RESPECTO AL MARGEN
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        //PRIMER POLIGONO
                        //A
                        ((PointF) mListaPoligonos.get(0).getPuntos().get(0)).x = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        ((PointF) mListaPoligonos.get(0).getPuntos().get(0)).y = ((mParent.getHeight() / 80) * 40) + (-1 * ((layoutparams.topMargin - ((mParent.getHeight() / 80) * 40)) ) - ((Pivote) v).getmHeight() / 2);
                        //B
                        ((PointF) mListaPoligonos.get(0).getPuntos().get(1)).x = (((mParent.getWidth() / 80) * 40)) + (2 * ((layoutparams.leftMargin - ((mParent.getWidth() / 80) * 40)))) + ((Pivote) v).getmWidth();
                        //C
                        ((PointF) mListaPoligonos.get(0).getPuntos().get(2)).x = layoutparams.leftMargin + (((Pivote) v).getmWidth()) / 2;
                        ((PointF) mListaPoligonos.get(0).getPuntos().get(2)).y = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        //D
                        if (mParent.getWidth() < mParent.getHeight()) {
                            if ((mParent.getWidth() / mParent.getHeight()) == 0) {
                                ((PointF) mListaPoligonos.get(0).getPuntos().get(3)).y = ((mParent.getWidth() / 80) * 40) + (((layoutparams.topMargin - ((PointF) mListaPoligonos.get(0).getPuntos().get(1)).y))) + (2 * ((Pivote) v).getmWidth()) + (((Pivote) v).getmWidth() / 3 * 4);
                            } else {
                                ((PointF) mListaPoligonos.get(0).getPuntos().get(3)).y = ((((mParent.getWidth() / 80) * 40) + ((layoutparams.leftMargin - ((mParent.getWidth() / 80) * 40)) * 2)) * media) + ((Pivote) v).getmWidth() / 2;
                            }
                        } else {
                            if ((mParent.getWidth() / mParent.getHeight()) == 0) {
                                ((PointF) mListaPoligonos.get(0).getPuntos().get(3)).y = ((mParent.getWidth() / 80) * 40) + ((layoutparams.topMargin - ((PointF) mListaPoligonos.get(0).getPuntos().get(1)).y) * 2) + ((Pivote) v).getmWidth();
                            } else {
                                ((PointF) mListaPoligonos.get(0).getPuntos().get(3)).y = ((((mParent.getWidth() / 80) * 40) + ((layoutparams.leftMargin - ((mParent.getWidth() / 80) * 40)) * 2)) * media) + ((Pivote) v).getmWidth() / 2 * 3;
                            }
                        }
                        //E
                        ((PointF) mListaPoligonos.get(0).getPuntos().get(4)).x = (((mParent.getWidth() / 80) * 40) + (-1 * ((layoutparams.leftMargin - ((mParent.getWidth() / 80) * 40)))) - ((Pivote) v).getmWidth() / 2);
                        ((PointF) mListaPoligonos.get(0).getPuntos().get(4)).y = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        //F
                        ((PointF) mListaPoligonos.get(0).getPuntos().get(5)).x = (((mParent.getWidth() / 80) * 40) + (2 * -1 * ((layoutparams.leftMargin - ((mParent.getWidth() / 80) * 40))) - ((Pivote) v).getmWidth()));
                        //G
                        ((PointF) mListaPoligonos.get(0).getPuntos().get(6)).x = (((mParent.getWidth() / 80) * 40) + (-1 * ((layoutparams.leftMargin - ((mParent.getWidth() / 80) * 40)))) - ((Pivote) v).getmWidth() / 2);
                        ((PointF) mListaPoligonos.get(0).getPuntos().get(6)).y = ((mParent.getHeight() / 80) * 40) + (-1 * ((layoutparams.topMargin - ((mParent.getHeight() / 80) * 40)) ) - ((Pivote) v).getmHeight() / 2);
                        //H
                        ((PointF) mListaPoligonos.get(0).getPuntos().get(7)).y = ((mParent.getHeight() / 80) * 80) - ((PointF) mListaPoligonos.get(0).getPuntos().get(3)).y;
                        //SEGUNDO POLIGONO
                        ((PointF) mListaPoligonos.get(1).getPuntos().get(2)).y = ((PointF) mListaPoligonos.get(0).getPuntos().get(7)).y - dstConst[1];
                        ((PointF) mListaPoligonos.get(1).getPuntos().get(3)).x = ((PointF) mListaPoligonos.get(0).getPuntos().get(5)).x - dstConst[0];
                        //TERCER POLIGONO
                        ((PointF) mListaPoligonos.get(2).getPuntos().get(3)).x = ((PointF) mListaPoligonos.get(0).getPuntos().get(1)).x + dstConst[0];
                        ((PointF) mListaPoligonos.get(2).getPuntos().get(4)).y = ((PointF) mListaPoligonos.get(0).getPuntos().get(7)).y - dstConst[1];
                        //CUARTO POLIGONO
                        ((PointF) mListaPoligonos.get(3).getPuntos().get(3)).x = ((PointF) mListaPoligonos.get(0).getPuntos().get(5)).x - dstConst[0];
                        ((PointF) mListaPoligonos.get(3).getPuntos().get(4)).y = ((PointF) mListaPoligonos.get(0).getPuntos().get(3)).y + dstConst[1];
                        //QUINTO POLIGONO
                        ((PointF) mListaPoligonos.get(4).getPuntos().get(2)).y = ((PointF) mListaPoligonos.get(0).getPuntos().get(3)).y + dstConst[1];
                        ((PointF) mListaPoligonos.get(4).getPuntos().get(3)).x = ((PointF) mListaPoligonos.get(0).getPuntos().get(1)).x + dstConst[0];
                    }
                    // Redraws the collage after its polygon points change; the pivot is only
                    // invalidated above.
                    mCollage.invalidate();
                }
                // Consuming every event keeps ACTION_MOVE and ACTION_UP coming to this listener
                // after ACTION_DOWN.
                return true;
            }
        });
        // Index 1 places the pivot above the first child. The parent must already hold at least
        // one child, or addView throws.
        mParent.addView(piv1, 1);
        // The pivot starts hidden, so it takes no touches until it is made visible.
        piv1.setVisibility(View.INVISIBLE);
    }

}
