package com.bramerel.collage.classes;

import android.content.Context;
import android.graphics.PointF;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bramerel.collage.classes.ptcollageview.CollageView;

import java.util.ArrayList;

/**
 * Builds draggable pivots that reshape collage polygons; one instance's listeners share the drag
 * fields below.
 */
public class CrearPivotes {

    private Context mContext;
    private CollageView mCollage;
    private FrameLayout mParent;
    private ArrayList<Polygon> mListaPoligonos;

    //variables globales empleadas por los separadores para poder mover las imagenes conjuntamente con los separadores

    float posXTemp = 0, posYTemp = 0;

    /**
     * Touch-down snapshots kept between events. Each move is computed from these, not from the
     * previous move, so the offset does not drift.
     */
    int inicioMargenL, inicioMargenT;
    int inicioX, inicioY;
    /**
     * Must be non-null with at least two entries before a vertical pivot is dragged; index 1 is
     * half the gap kept between the two images.
     */
    float[] dstConst;



    /**
     * Needs mParent already laid out and polygon 1 with at least 12 points. With a zero-size
     * parent every offset below collapses to zero.
     */
    private void crearPivotes73() {
        //Se encarga de crear el pivote que es un deslizador que se puede mover en cualquier direccion.

            Pivote piv1;
            piv1 = new Pivote(mContext);
            piv1.setTag("pivote1");
            FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            // Places the pivot centre at 25/80 of the width and 35/80 of the height, e.g. 800x800
            // parent and 20px pivot gives margins 240 and 340.
            lpPiv1.leftMargin = (int) ((mParent.getWidth()/80f)*25f) - (piv1.getmWidth()/2);
            lpPiv1.topMargin = (int) ((mParent.getHeight()/80f)*35f) -  (piv1.getmHeight()/2);
            piv1.setLayoutParams(lpPiv1);
            piv1.setMovimiento(Movimientos.TODO);

            piv1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    // Actions are compared unmasked, so only single-pointer down, move and up
                    // match. Extra-finger events fall through and are still consumed.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ((View) v.getParent()).invalidate();

                        //leemos la posicion inicial de la imagen 2 y el separador
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;

                        // The photo's start position is stored only if one is assigned; the move
                        // step checks for null again before writing it.
                        if (mListaPoligonos.get(1).getPhoto() != null) {
                            posXTemp = mListaPoligonos.get(1).getPhoto().getPosX();
                            posYTemp = mListaPoligonos.get(1).getPhoto().getPosY();
                        }
                        //leemos la posicion inicial del toque
                        if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
                            inicioX = (int) event.getRawX();
                            inicioY = (int) event.getRawY();
                        }
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        Log.e("levantar", "levantar");
                    }

                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        int newX = 0, newY = 0;
                        if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
                            newX = (int) event.getRawX();
                            newY = (int) event.getRawY();
                            // The raw touch point must stay more than two pivot sizes from the
                            // top-left and one pivot plus half a pivot from the bottom-right.
                            // Otherwise the margins keep their last accepted value.
                            if (newX > ((Pivote) v).getmWidth()*2
                                    && newX + (((Pivote) v).getmWidth() / 2) < mParent.getWidth() - ((Pivote) v).getmWidth()
                                    && newY > ((Pivote) v).getmHeight()*2
                                    && newY + (((Pivote) v).getmHeight() / 2) < mParent.getHeight() - ((Pivote) v).getmHeight()) {
                                layoutparams.leftMargin = inicioMargenL + (newX - inicioX);
                                layoutparams.topMargin = inicioMargenT + (newY - inicioY);
                            }
                        }

                        // Reapplied on every move, so the polygon below is rebuilt from the
                        // current margins even when the bounds check rejected the move.
                        v.setLayoutParams(layoutparams);
                        v.invalidate();



                        //las coordenadas en X e Y nuevas para la imagen2.
                        if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
                            // Polygon 1 is rebuilt around the pivot centre in units of parent/80.
                            // It spans ±15 units across and rises 20 to 30 units above the centre.
                            // With an 800px parent a unit is 10px, so point 1 sits 150px left of
                            // and 200px above the centre.
                            mListaPoligonos.get(1).getPuntos().get(0).x = layoutparams.leftMargin + v.getWidth() / 2;
                            mListaPoligonos.get(1).getPuntos().get(0).y = layoutparams.topMargin + v.getHeight() / 2;

                            mListaPoligonos.get(1).getPuntos().get(1).x = layoutparams.leftMargin + v.getWidth() / 2 - (mParent.getWidth() / 80f) * 15f;
                            mListaPoligonos.get(1).getPuntos().get(1).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 20f;

                            mListaPoligonos.get(1).getPuntos().get(2).x = layoutparams.leftMargin + v.getWidth() / 2 - (mParent.getWidth() / 80f) * 15f;
                            mListaPoligonos.get(1).getPuntos().get(2).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 25f;

                            mListaPoligonos.get(1).getPuntos().get(3).x = layoutparams.leftMargin + v.getWidth() / 2 - (mParent.getWidth() / 80f) * 10f;
                            mListaPoligonos.get(1).getPuntos().get(3).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 30f;

                            mListaPoligonos.get(1).getPuntos().get(4).x = layoutparams.leftMargin + v.getWidth() / 2 - (mParent.getWidth() / 80f) * 5f;
                            mListaPoligonos.get(1).getPuntos().get(4).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 30f;

                            mListaPoligonos.get(1).getPuntos().get(5).x = layoutparams.leftMargin + v.getWidth() / 2;
                            mListaPoligonos.get(1).getPuntos().get(5).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 25f;

                            mListaPoligonos.get(1).getPuntos().get(6).x = layoutparams.leftMargin + v.getWidth() / 2;
                            mListaPoligonos.get(1).getPuntos().get(6).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 20f;

                            mListaPoligonos.get(1).getPuntos().get(7).x = layoutparams.leftMargin + v.getWidth() / 2;
                            mListaPoligonos.get(1).getPuntos().get(7).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 25f;

                            mListaPoligonos.get(1).getPuntos().get(8).x = layoutparams.leftMargin + v.getWidth() / 2 + (mParent.getWidth() / 80f) * 5f;
                            mListaPoligonos.get(1).getPuntos().get(8).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 30f;

                            mListaPoligonos.get(1).getPuntos().get(9).x = layoutparams.leftMargin + v.getWidth() / 2 + (mParent.getWidth() / 80f) * 10f;
                            mListaPoligonos.get(1).getPuntos().get(9).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 30f;

                            mListaPoligonos.get(1).getPuntos().get(10).x = layoutparams.leftMargin + v.getWidth() / 2 + (mParent.getWidth() / 80f) * 15f;
                            mListaPoligonos.get(1).getPuntos().get(10).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 25f;

                            mListaPoligonos.get(1).getPuntos().get(11).x = layoutparams.leftMargin + v.getWidth() / 2 + (mParent.getWidth() / 80f) * 15f;
                            mListaPoligonos.get(1).getPuntos().get(11).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 20f;

                            // The centre is 15 units straight above the pivot.
                            mListaPoligonos.get(1).getCenter().x = layoutparams.leftMargin + v.getWidth() / 2;
                            mListaPoligonos.get(1).getCenter().y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 15f;

                            if (mListaPoligonos.get(1).getPhoto() != null) {
                                // The photo is shifted by the same raw touch delta as the pivot so
                                // it follows the drag.
                                mListaPoligonos.get(1).getPhoto().setPosX(posXTemp + (newX - inicioX));
                                mListaPoligonos.get(1).getPhoto().setPosY(posYTemp + (newY - inicioY));
                            }
                        }
                        mCollage.invalidate();
                    }
                    // Consuming every event keeps the following move and up events of the gesture
                    // coming to this view.
                    return true;
                }
            });

        // Inserted at child index 1, so it draws above child 0 and below later children. While
        // INVISIBLE it receives no touches.
        mParent.addView(piv1, 1);
        piv1.setVisibility(View.INVISIBLE);
    }


    /**
     * Horizontal divider pivot centred on the parent. Needs polygons 0 and 1 with at least 9
     * points each and dstConst set.
     */
    private void crearPivotes82() {
        Pivote piv1;
            piv1 = new Pivote(mContext);
            piv1.setTag("pivote1");
            FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            // Centre is at 40/80 of each side, the middle of the parent.
            lpPiv1.leftMargin = (int) ((mParent.getWidth()/80f)*40f) - (piv1.getmWidth()/2);
            lpPiv1.topMargin = (int) ((mParent.getHeight()/80f)*40f) -  (piv1.getmHeight()/2);
            piv1.setLayoutParams(lpPiv1);
            piv1.setMovimiento(Movimientos.VERTICAL);

            piv1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ((View) v.getParent()).invalidate();

                        //leemos la posicion inicial del separador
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
                            int newY = (int) event.getRawY();
                            // Only the vertical limits apply here, since the pivot never moves
                            // sideways.
                            if (newY > ((Pivote) v).getmHeight()*2
                                    && newY + (((Pivote) v).getmHeight() / 2) < mParent.getHeight() - ((Pivote) v).getmHeight()) {
                                layoutparams.topMargin = inicioMargenT + (newY - inicioY);
                            }
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();

                        //las coordenadas en X e Y nuevas para la imagen1.
                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            // Polygon 0's lower edge follows the pivot, dstConst[1] above it, and
                            // bulges 10 units down and up. Only y is rewritten, so x keeps its
                            // earlier value.
                            mListaPoligonos.get(0).getPuntos().get(2).y = layoutparams.topMargin + v.getHeight() / 2 - dstConst[1];
                            mListaPoligonos.get(0).getPuntos().get(3).y = layoutparams.topMargin + v.getHeight() / 2 + (mParent.getHeight() / 80f) * 10f - dstConst[1];
                            mListaPoligonos.get(0).getPuntos().get(4).y = layoutparams.topMargin + v.getHeight() / 2 + (mParent.getHeight() / 80f) * 10f - dstConst[1];
                            mListaPoligonos.get(0).getPuntos().get(5).y = layoutparams.topMargin + v.getHeight() / 2 - dstConst[1];
                            mListaPoligonos.get(0).getPuntos().get(6).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 10f - dstConst[1];
                            mListaPoligonos.get(0).getPuntos().get(7).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 10f - dstConst[1];
                            mListaPoligonos.get(0).getPuntos().get(8).y = layoutparams.topMargin + v.getHeight() / 2 - dstConst[1];
                            // Centred halfway between the top and the pivot margin, e.g. topMargin
                            // 390 gives 195.
                            mListaPoligonos.get(0).getCenter().y = layoutparams.topMargin / 2;

                            //las coordenadas en X e Y nuevas para la imagen2.
                            mListaPoligonos.get(1).getPuntos().get(2).y = layoutparams.topMargin + v.getHeight() / 2 + dstConst[1];
                            mListaPoligonos.get(1).getPuntos().get(3).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 10f + dstConst[1];
                            mListaPoligonos.get(1).getPuntos().get(4).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 10f + dstConst[1];
                            mListaPoligonos.get(1).getPuntos().get(5).y = layoutparams.topMargin + v.getHeight() / 2 + dstConst[1];
                            mListaPoligonos.get(1).getPuntos().get(6).y = layoutparams.topMargin + v.getHeight() / 2 + (mParent.getHeight() / 80f) * 10f + dstConst[1];
                            mListaPoligonos.get(1).getPuntos().get(7).y = layoutparams.topMargin + v.getHeight() / 2 + (mParent.getHeight() / 80f) * 10f + dstConst[1];
                            mListaPoligonos.get(1).getPuntos().get(8).y = layoutparams.topMargin + v.getHeight() / 2 + dstConst[1];
                            // Halfway between the pivot margin and the parent bottom, e.g. 390 and
                            // 800 give 595.
                            mListaPoligonos.get(1).getCenter().y = layoutparams.topMargin + (mParent.getHeight() - layoutparams.topMargin) / 2;

                        }
                        mCollage.invalidate();
                    }
                    return true;
                }
            });

        mParent.addView(piv1, 1);
        piv1.setVisibility(View.INVISIBLE);
    }

}
