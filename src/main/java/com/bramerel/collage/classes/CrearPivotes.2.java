package com.bramerel.collage.classes;

import android.content.Context;
import android.graphics.PointF;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.bramerel.collage.classes.ptcollageview.CollageView;

import java.util.ArrayList;

/**
 * Builds the draggable pivot for a three-polygon collage layout. Each crearPivotes method handles
 * one layout and rewrites a different set of polygon corners while the pivot is dragged.
 * mListaPoligonos must hold at least three polygons with five points each, and dstConst at least
 * two values.
 */
public class CrearPivotes {

    /** CONTEXT */
    private Context mContext;

    /** ARRAY POLIGONOS */
    private ArrayList<Polygon> mListaPoligonos;

    /** MARIABLES AUXILIARES INICIO */
    int inicioX, inicioY;
    /**
     * Drag start state shared by every pivot listener in this class. Each ACTION_DOWN overwrites
     * it, so only one drag is tracked at a time.
     */
    int inicioMargenL, inicioMargenT;

    /** LAYOUT FRAME PRINCIPAL */
    private FrameLayout mParent;

    /** COLLAGE**/
    private CollageView mCollage;

    /** CONSTANTES **/
    float[] dstConst;

    /**
     * Layout 68: dragging the pivot moves shared corners of polygons 0, 1 and 2; point 0 of
     * polygon 0 is derived from its points 1 and 4.
     */
    private void crearPivotes68() {

        // CREACION PIVOTE 1
        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");

        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);

        // (width / 80f) * 40 is half the parent width; subtracting half the pivot centres it.
        // Example: width 800, pivot 60 gives 400 - 30 = 370.
        lpPiv1.leftMargin = (int) ((mParent.getWidth() / 80f) * 40) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) ((mParent.getHeight() / 80f) * 40) - piv1.getmHeight() / 2;

        piv1.setLayoutParams(lpPiv1);

        piv1.setMovimiento(Movimientos.TODO);

        piv1.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Margins are edited in place and written back with setLayoutParams, which
                // requests a new layout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        ((View) view.getParent()).invalidate();

                        inicioMargenL = layoutParams.leftMargin;
                        inicioMargenT = layoutParams.topMargin;

                        if (((Pivote) view).getMovimiento() == Movimientos.TODO) {
                            // Raw coordinates are screen-relative, so they do not shift while the
                            // pivot moves under the finger.
                            inicioX = (int) event.getRawX();
                            inicioY = (int) event.getRawY();
                        }

                        break;
                    case MotionEvent.ACTION_UP:

                        Log.e("levantar", "levantar");

                        break;

                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) view).getMovimiento() == Movimientos.TODO) {

                            int finalX = (int) event.getRawX();
                            int finalY = (int) event.getRawY();

                            // The pivot moves only while the finger is more than twice the pivot
                            // size from the left and top edges, and more than one and a half
                            // pivots inside the right and bottom edges. Example: parent 800 wide,
                            // pivot 60: x + 30 < 740, so x must lie between 121 and 709. Outside
                            // that range the margins keep their last value. Because the offset is
                            // measured from touch-down, re-entering the range jumps the pivot back
                            // under the finger.
                            if (finalX > ((Pivote) view).getmWidth() * 2 && (finalX + ((Pivote) view).getmWidth() / 2) < (mParent
                                    .getWidth() - ((Pivote) view).getmWidth())
                                    && finalY > ((Pivote) view).getmHeight() * 2
                                    && (finalY + ((Pivote) view).getmHeight() / 2) < (mParent
                                    .getHeight() - ((Pivote) view).getmHeight())) {

                                // The new margin is the margin at touch-down plus the total finger
                                // travel, not the last per-event delta.
                                layoutParams.leftMargin = inicioMargenL + (finalX - inicioX);
                                layoutParams.topMargin = inicioMargenT + (finalY - inicioY);

                            }

                        }

                        view.setLayoutParams(layoutParams);
                        view.invalidate();

                        // The pivot centre is margin plus half the view size. Corners on its left
                        // or top side are pulled back by dstConst[0] or dstConst[1], and those on
                        // its right or bottom side are pushed forward by the same amount.
                        if (((Pivote) view).getMovimiento() == Movimientos.TODO) {

                              /*Poligono 0*/

                            mListaPoligonos.get(0).getPuntos()
                                    .get(0).x = mListaPoligonos.get(0).getPuntos().get(4).x + mListaPoligonos.get(0).getPuntos()
                                    .get(1).x / 2;
                            // Point 0 above was computed from the value point 1 had before this
                            // assignment, so it reflects the previous move.
                            mListaPoligonos.get(0).getPuntos()
                                    .get(1).x = layoutParams.leftMargin + view.getWidth() / 2 - dstConst[0];
                            mListaPoligonos.get(0).getPuntos()
                                    .get(2).x = layoutParams.leftMargin + view.getWidth() / 2 - dstConst[0];
                            mListaPoligonos.get(0).getPuntos()
                                    .get(2).y = layoutParams.topMargin + view.getHeight() / 2 - dstConst[1];
                            mListaPoligonos.get(0).getPuntos()
                                    .get(3).y = layoutParams.topMargin + view.getHeight() / 2 - dstConst[1];

                              /*Poligono 1*/
                            mListaPoligonos.get(1).getPuntos()
                                    .get(2).x = layoutParams.leftMargin + view.getWidth() / 2 + dstConst[0];
                            mListaPoligonos.get(1).getPuntos()
                                    .get(2).y = layoutParams.topMargin + view.getHeight() / 2;
                            mListaPoligonos.get(1).getPuntos()
                                    .get(3).x = layoutParams.leftMargin + view.getWidth() / 2 + dstConst[0];

                              /*Poligono 2*/
                            mListaPoligonos.get(2).getPuntos()
                                    .get(2).y = layoutParams.topMargin + view.getHeight() / 2 + dstConst[1];
                            mListaPoligonos.get(2).getPuntos()
                                    .get(3).x = layoutParams.leftMargin + view.getWidth() / 2;
                            mListaPoligonos.get(2).getPuntos()
                                    .get(3).y = layoutParams.topMargin + view.getHeight() / 2 + dstConst[1];

                        }

                        // Polygon points are changed in place, so the collage must be redrawn for
                        // them to show.
                        mCollage.invalidate();

                        break;
                }

                // Consuming every event keeps ACTION_MOVE and ACTION_UP arriving at this pivot.
                return true;
            }

        });
        // Index 1 draws the pivot just above the parent's first child and below any later
        // children.
        mParent.addView(piv1, 1);
        // While INVISIBLE the pivot is not drawn and receives no touch events, though it keeps its
        // layout position.
        piv1.setVisibility(View.INVISIBLE);

    }

    /**
     * Layout 69: same pivot, but polygon 1 is the one whose point 0 is derived from its points 1
     * and 4.
     */
    private void crearPivotes69() {

        // CREACION PIVOTE 1
        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");

        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);

        lpPiv1.leftMargin = (int) ((mParent.getWidth() / 80f) * 40) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) ((mParent.getHeight() / 80f) * 40) - piv1.getmHeight() / 2;

        piv1.setLayoutParams(lpPiv1);

        piv1.setMovimiento(Movimientos.TODO);

        piv1.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        ((View) view.getParent()).invalidate();

                        inicioMargenL = layoutParams.leftMargin;
                        inicioMargenT = layoutParams.topMargin;

                        if (((Pivote) view).getMovimiento() == Movimientos.TODO) {
                            inicioX = (int) event.getRawX();
                            inicioY = (int) event.getRawY();
                        }

                        break;
                    case MotionEvent.ACTION_UP:

                        Log.e("levantar", "levantar");

                        break;

                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) view).getMovimiento() == Movimientos.TODO) {

                            int finalX = (int) event.getRawX();
                            int finalY = (int) event.getRawY();

                            if (finalX > ((Pivote) view).getmWidth() * 2 && (finalX + ((Pivote) view).getmWidth() / 2) < (mParent.getWidth() - ((Pivote) view).getmWidth()) && finalY > ((Pivote) view).getmHeight() * 2 && (finalY + ((Pivote) view).getmHeight() / 2) < (mParent.getHeight() - ((Pivote) view).getmHeight
                                    ())) {

                                layoutParams.leftMargin = inicioMargenL + (finalX - inicioX);
                                layoutParams.topMargin = inicioMargenT + (finalY - inicioY);

                            }

                        }

                        view.setLayoutParams(layoutParams);
                        view.invalidate();

                        if (((Pivote) view).getMovimiento() == Movimientos.TODO) {

                              /*Poligono 0*/

                            mListaPoligonos.get(0).getPuntos()
                                    .get(2).x = layoutParams.leftMargin + view.getWidth() / 2;
                            mListaPoligonos.get(0).getPuntos()
                                    .get(2).y = layoutParams.topMargin + view.getHeight() / 2 - dstConst[1];
                            mListaPoligonos.get(0).getPuntos()
                                    .get(3).y = layoutParams.topMargin + view.getHeight() / 2 - dstConst[1];

                              /*Poligono 1*/
                            mListaPoligonos.get(1).getPuntos()
                                    .get(0).x = mListaPoligonos.get(1).getPuntos().get(4).x / 2 + mListaPoligonos.get(1).getPuntos()
                                    .get(1).x;
                            // Point 0 above read point 4 before point 4 is reassigned further
                            // down, so it uses the previous move's value.
                            mListaPoligonos.get(1).getPuntos()
                                    .get(2).y = layoutParams.topMargin + view.getHeight() / 2 + dstConst[1];
                            mListaPoligonos.get(1).getPuntos()
                                    .get(3).x = layoutParams.leftMargin + view.getWidth() / 2 - dstConst[0];
                            mListaPoligonos.get(1).getPuntos()
                                    .get(3).y = layoutParams.topMargin + view.getHeight() / 2 + dstConst[1];
                            mListaPoligonos.get(1).getPuntos()
                                    .get(4).x = layoutParams.leftMargin + view.getWidth() / 2 - dstConst[0];

                              /*Poligono 2*/
                            mListaPoligonos.get(2).getPuntos()
                                    .get(2).x = layoutParams.leftMargin + view.getWidth() / 2 + dstConst[0];
                            mListaPoligonos.get(2).getPuntos()
                                    .get(3).x = layoutParams.leftMargin + view.getWidth() / 2 + dstConst[0];
                            mListaPoligonos.get(2).getPuntos()
                                    .get(3).y = layoutParams.topMargin + view.getHeight() / 2;

                        }

                        mCollage.invalidate();

                        break;
                }

                return true;
            }

        });
        mParent.addView(piv1, 1);
        piv1.setVisibility(View.INVISIBLE);

    }

    /**
     * Layout 70: same pivot, but polygon 2 is the one whose point 0 is derived from its points 1
     * and 4.
     */
    private void crearPivotes70() {

        // CREACION PIVOTE 1
        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");

        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);

        lpPiv1.leftMargin = (int) ((mParent.getWidth() / 80f) * 40) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) ((mParent.getHeight() / 80f) * 40) - piv1.getmHeight() / 2;

        piv1.setLayoutParams(lpPiv1);

        piv1.setMovimiento(Movimientos.TODO);

        piv1.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        ((View) view.getParent()).invalidate();

                        inicioMargenL = layoutParams.leftMargin;
                        inicioMargenT = layoutParams.topMargin;

                        if (((Pivote) view).getMovimiento() == Movimientos.TODO) {
                            inicioX = (int) event.getRawX();
                            inicioY = (int) event.getRawY();
                        }

                        break;
                    case MotionEvent.ACTION_UP:

                        Log.e("levantar", "levantar");

                        break;

                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) view).getMovimiento() == Movimientos.TODO) {

                            int finalX = (int) event.getRawX();
                            int finalY = (int) event.getRawY();

                            if (finalX > ((Pivote) view).getmWidth() * 2 && (finalX + ((Pivote) view).getmWidth() / 2) < (mParent.getWidth() - ((Pivote) view).getmWidth()) && finalY > ((Pivote) view).getmHeight() * 2 && (finalY + ((Pivote) view).getmHeight() / 2) < (mParent.getHeight() - ((Pivote) view).getmHeight
                                    ())) {

                                layoutParams.leftMargin = inicioMargenL + (finalX - inicioX);
                                layoutParams.topMargin = inicioMargenT + (finalY - inicioY);

                            }

                        }

                        view.setLayoutParams(layoutParams);
                        view.invalidate();

                        if (((Pivote) view).getMovimiento() == Movimientos.TODO) {

                              /*Poligono 0*/

                            mListaPoligonos.get(0).getPuntos()
                                    .get(2).x = layoutParams.leftMargin + view.getWidth() / 2 - dstConst[0];
                            mListaPoligonos.get(0).getPuntos()
                                    .get(2).y = layoutParams.topMargin + view.getHeight() / 2;
                            mListaPoligonos.get(0).getPuntos()
                                    .get(3).x = layoutParams.leftMargin + view.getWidth() / 2 - dstConst[0];

                              /*Poligono 1*/
                            mListaPoligonos.get(1).getPuntos()
                                    .get(2).y = layoutParams.topMargin + view.getHeight() / 2 - dstConst[1];
                            mListaPoligonos.get(1).getPuntos()
                                    .get(3).x = layoutParams.leftMargin + view.getWidth() / 2;
                            mListaPoligonos.get(1).getPuntos()
                                    .get(3).y = layoutParams.topMargin + view.getHeight() / 2 - dstConst[1];

                              /*Poligono 2*/
                            mListaPoligonos.get(2).getPuntos()
                                    .get(0).x = (mListaPoligonos.get(2).getPuntos()
                                    .get(1).x - mListaPoligonos.get(2).getPuntos().get(4).x) / 2 + mListaPoligonos.get(2).getPuntos()
                                    .get(4).x;
                            // Point 0 above is the midpoint of points 1 and 4, read before point 1
                            // is reassigned here. Example: point 1 at 300 and point 4 at 100 give
                            // 200.
                            mListaPoligonos.get(2).getPuntos()
                                    .get(1).x = layoutParams.leftMargin + view.getWidth() / 2 + dstConst[0];
                            mListaPoligonos.get(2).getPuntos()
                                    .get(2).x = layoutParams.leftMargin + view.getWidth() / 2 + dstConst[0];
                            mListaPoligonos.get(2).getPuntos()
                                    .get(2).y = layoutParams.topMargin + view.getHeight() / 2 + dstConst[1];
                            mListaPoligonos.get(2).getPuntos()
                                    .get(3).y = layoutParams.topMargin + view.getHeight() / 2 + dstConst[1];

                        }

                        mCollage.invalidate();

                        break;
                }

                return true;
            }

        });
        mParent.addView(piv1, 1);
        piv1.setVisibility(View.INVISIBLE);

    }

}
