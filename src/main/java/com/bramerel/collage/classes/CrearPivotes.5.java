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
 * Builds the draggable pivots for two collage layouts. Positions use a grid of 80 units per parent
 * side, so for a width of 800 one unit is 10 px.
 */
public class CrearPivotes {

    /**
     * Gap offsets added to copied points, with [0] for x and [1] for y. Each side of a shared edge
     * is shifted by this amount in opposite directions.
     */
    float[] dstConst;
    /**
     * Drag state is shared by every pivot this class creates and is reset on each ACTION_DOWN.
     */
    int inicioX;
    int inicioMargenL;
    private Context mContext;
    private CollageView mCollage;
    private FrameLayout mParent;
    private ArrayList<Polygon> mListaPoligonos;

    private void crearPivotes83(){

        final Pivote piv = new Pivote(mContext);
        piv.setTag("pivote1");

        FrameLayout.LayoutParams pivParms =  new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);

        // Centres the pivot at 40 units. For a width of 800 and a pivot width of 40, the margin is
        // 400 - 20 = 380.
        pivParms.leftMargin = (int)((mParent.getWidth()/80f)*40f) - (piv.getmWidth()/2);
        pivParms.topMargin = (int)((mParent.getHeight()/80f)* 40f) - (piv.getmHeight()/2);

        piv.setLayoutParams(pivParms);
        piv.setMovimiento(Movimientos.HORIZONTAL);

        piv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // These params are changed in place, and setLayoutParams below is what makes the
                // new margin take effect.
                FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) view.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    ((View) view.getParent()).invalidate();

                    inicioMargenL = parms.leftMargin;
                    // Raw X is screen-relative, so the finger delta is not affected by the pivot
                    // moving under it.
                    if (((Pivote)view).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) event.getRawX();
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    Log.e("levantar", "levantar");

                }

                if (event.getAction() == MotionEvent.ACTION_MOVE ) {

                    if (((Pivote)view).getMovimiento() == Movimientos.HORIZONTAL) {
                        int mqMargin = (int) event.getRawX();
                        // The margin only moves while the finger is between twice the pivot width
                        // and the parent width minus 1.5 pivot widths. Otherwise the pivot stays
                        // where it was.
                        if (mqMargin > ((Pivote) view).getmWidth() * 2) {
                            if (mqMargin + ((Pivote) view).getmWidth() / 2 < mParent.getWidth() - ((Pivote) view).getmWidth()){
                                parms.leftMargin = inicioMargenL + (mqMargin - inicioX);
                            }
                        }
                    }

                    view.setLayoutParams(parms);
                    view.invalidate();

                    if (((Pivote)view).getMovimiento() == Movimientos.HORIZONTAL) {

                        // Shared edge of the first polygon follows the pivot
                        mListaPoligonos.get(0).getPuntos().get(2).x = parms.leftMargin + view.getWidth()/2 - dstConst[0];
                        // Points 3 and 4 stick out 10 units to the right and points 6 and 7 stick
                        // out 10 units to the left. With a width of 800 that is 100 px.
                        mListaPoligonos.get(0).getPuntos().get(3).x = parms.leftMargin + view.getWidth()/2 + (mParent.getWidth()/80f)*10 - dstConst[0];
                        mListaPoligonos.get(0).getPuntos().get(4).x = parms.leftMargin + view.getWidth()/2 + (mParent.getWidth()/80f)*10 - dstConst[0];
                        mListaPoligonos.get(0).getPuntos().get(5).x = parms.leftMargin + view.getWidth()/2 - dstConst[0];
                        mListaPoligonos.get(0).getPuntos().get(6).x = parms.leftMargin + view.getWidth()/2 - (mParent.getWidth()/80f)*10 - dstConst[0];
                        mListaPoligonos.get(0).getPuntos().get(7).x = parms.leftMargin + view.getWidth()/2 - (mParent.getWidth()/80f)*10 - dstConst[0];
                        mListaPoligonos.get(0).getPuntos().get(8).x = parms.leftMargin + view.getWidth()/2 - dstConst[0];


                        // The x centre is half the margin, the midpoint between 0 and the pivot's
                        // margin.
                        mListaPoligonos.get(0).getCenter().set(parms.leftMargin/2 , mListaPoligonos.get(0).getCenter().y);

                        // This mirrors polygon 0 with the opposite tab directions, and
                        // +dstConst[0] instead of -dstConst[0]. The two shapes interlock with a
                        // gap of 2 * dstConst[0].
                        mListaPoligonos.get(1).getPuntos().get(2).x = parms.leftMargin + view.getWidth()/2 + dstConst[0];
                        mListaPoligonos.get(1).getPuntos().get(3).x = parms.leftMargin + view.getWidth()/2 - (mParent.getWidth()/80f)*10 + dstConst[0];
                        mListaPoligonos.get(1).getPuntos().get(4).x = parms.leftMargin + view.getWidth()/2 - (mParent.getWidth()/80f)*10 + dstConst[0];
                        mListaPoligonos.get(1).getPuntos().get(5).x = parms.leftMargin + view.getWidth()/2 + dstConst[0];
                        mListaPoligonos.get(1).getPuntos().get(6).x = parms.leftMargin + view.getWidth()/2 + (mParent.getWidth()/80f)*10 + dstConst[0];
                        mListaPoligonos.get(1).getPuntos().get(7).x = parms.leftMargin + view.getWidth()/2 + (mParent.getWidth()/80f)*10 + dstConst[0];
                        mListaPoligonos.get(1).getPuntos().get(8).x = parms.leftMargin + view.getWidth()/2 + dstConst[0];

                        mListaPoligonos.get(1).getCenter().set(parms.leftMargin + (mParent.getWidth()-parms.leftMargin) / 2, mListaPoligonos.get(1).getCenter().y);

                    }

                    mCollage.invalidate();

                }

                // Returning true for every action keeps the MOVE and UP events of the gesture
                // coming to this listener.
                return true;
            }
        });

        // Index 1 draws the pivot above the first child. The parent must already hold at least one
        // child, or addView throws.
        mParent.addView(piv, 1);
        // The pivot starts hidden. Invisible views receive no touch events, so it can only be
        // dragged once shown.
        piv.setVisibility(View.INVISIBLE);

    }

    private void crearPivotes84(){
        final Pivote piv = new Pivote(mContext);
        piv.setTag("pivote1");

        FrameLayout.LayoutParams pivParms =  new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);


        // Starts at 60 units. For a width of 800 that is 600 minus half the pivot width.
        pivParms.leftMargin = (int)((mParent.getWidth()/80f)*60f) - (piv.getmWidth()/2);
        pivParms.topMargin = (int)((mParent.getHeight()/80f)*40f) - (piv.getmHeight()/2);

        piv.setLayoutParams(pivParms);
        piv.setMovimiento(Movimientos.HORIZONTAL);

        piv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                int mRelAspectRatio = mParent.getWidth() / mParent.getHeight() ;

                FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) view.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    ((View) view.getParent()).invalidate();

                    inicioMargenL = parms.leftMargin;
                    if (((Pivote)view).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) event.getRawX();
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    Log.e("levantar", "levantar");

                }

                if (event.getAction() == MotionEvent.ACTION_MOVE ) {

                    if (((Pivote)view).getMovimiento() == Movimientos.HORIZONTAL) {
                        int mqMargin = (int) event.getRawX();
                        // The left limit comes from the height with integer division. A height of
                        // 810 gives 810 / 80 = 10, and 10 * 40 = 400.
                        if (mqMargin - (3 * dstConst[0]) > (mParent.getHeight() / 80 * 40)) {
                            if (mqMargin + ((Pivote) view).getmWidth() / 2 < mParent.getWidth() - ((Pivote) view).getmWidth()){
                                parms.leftMargin = inicioMargenL + (mqMargin - inicioX);
                            }
                        }
                    }

                    view.setLayoutParams(parms);
                    view.invalidate();

                    if (((Pivote)view).getMovimiento() == Movimientos.HORIZONTAL) {
                        // P11
                        mListaPoligonos.get(0).getPuntos().clear();
                        // The radius uses the center from before it is recomputed below, so this
                        // call must come first. The later loops read points 0 to 99, so the circle
                        // must have at least 100 points.
                        mListaPoligonos.get(0).dibujarPuntosCirculo(100, (parms.leftMargin - mListaPoligonos.get(0).getCenter().x) + dstConst[0] ,
                                (parms.leftMargin - mListaPoligonos.get(0).getCenter().x) + dstConst[0] ,
                                new PointF((mParent.getWidth()/80f)*40f  , (mParent.getHeight()/80f)*40f));

                        // Polygon 0 must be rebuilt before polygons 1 to 4, because they copy its
                        // points.
                        mListaPoligonos.get(0).setCenter(Polygon.centroid(mListaPoligonos.get(0)));

                        //P12
                        mListaPoligonos.get(1).getPuntos().clear();

                        // P12 fixed
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth()/80f)*20,(mParent.getHeight()/80f)*2); // 0
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth()/80f)*38,(mParent.getHeight()/80f)*2); // 1

                        for (int i = 75; i >= 50; i--){
                            // Shifting by -x and -y moves the copied arc toward the top-left
                            // corner, away from the circle.
                            mListaPoligonos.get(1).crearPunto(mListaPoligonos.get(0).getPuntos().get(i).x - dstConst[0], mListaPoligonos.get(0).getPuntos().get(i).y - dstConst[1]);
                        }

                        // P12 fixed
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth()/80f)*2,(mParent.getHeight()/80f)*38); // 28
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth()/80f)*2,(mParent.getHeight()/80f)*2); // 29
                        mListaPoligonos.get(1).setCenter(new PointF ((mParent.getWidth()/80f)*15  , (mParent.getHeight()/80f)*15));


                        //P13
                        // P13 fixed
                        mListaPoligonos.get(2).getPuntos().clear();
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth()/80f)*60,(mParent.getHeight()/80f)*2); // 0
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth()/80f)*78,(mParent.getHeight()/80f)*2); // 1
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth()/80f)*78,(mParent.getHeight()/80f)*38); // 2

                        // Walks 100 (as point 0) down to 75 of the circle
                        for (int i = 100; i >= 75; i--){
                            // Index 0 is used in place of 100, then i is restored so the loop
                            // continues at 99. Each outer polygon ends up with 30 points.
                            if (i == 100) { i = 0; }
                            mListaPoligonos.get(2).crearPunto(mListaPoligonos.get(0).getPuntos().get(i).x + dstConst[0], mListaPoligonos.get(0).getPuntos().get(i).y - dstConst[1]);
                            if (i == 0) { i = 100; }
                        }

                        // P13 fixed
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth()/80f)*42,(mParent.getHeight()/80f)*2);

                        //P14
                        // P14 fixed
                        mListaPoligonos.get(3).getPuntos().clear();
                        mListaPoligonos.get(3).crearPunto((mParent.getWidth()/80f)*20,(mParent.getHeight()/80f)*78f); // 0
                        mListaPoligonos.get(3).crearPunto((mParent.getWidth()/80f)*2,(mParent.getHeight()/80f)*78f); // 1
                        mListaPoligonos.get(3).crearPunto((mParent.getWidth()/80f)*2,(mParent.getHeight()/80f)*42f); // 2

                        for (int i = 50; i >= 25; i--){
                            // Shifting by -x and +y moves this arc toward the bottom-left corner.
                            mListaPoligonos.get(3).crearPunto(mListaPoligonos.get(0).getPuntos().get(i).x - dstConst[0], mListaPoligonos.get(0).getPuntos().get(i).y + dstConst[1]);
                        }

                        // P14 fixed
                        mListaPoligonos.get(3).crearPunto((mParent.getWidth()/80f)*38,(mParent.getHeight()/80f)*78);
                        mListaPoligonos.get(3).setCenter(new PointF ((mParent.getWidth()/80f)*15  , (mParent.getHeight()/80f)*65));

                        //P15
                        mListaPoligonos.get(4).getPuntos().clear();
                        mListaPoligonos.get(4).crearPunto((mParent.getWidth()/80f)*60,(mParent.getHeight()/80f)*78); // 0
                        mListaPoligonos.get(4).crearPunto((mParent.getWidth()/80f)*42,(mParent.getHeight()/80f)*78); // 1

                        for (int i = 25; i >= 0; i--){
                            // Shifting by +x and +y moves this arc toward the bottom-right corner.
                            mListaPoligonos.get(4).crearPunto(mListaPoligonos.get(0).getPuntos().get(i).x + dstConst[0], mListaPoligonos.get(0).getPuntos().get(i).y + dstConst[1]);
                        }

                        // P15 fixed
                        mListaPoligonos.get(4).crearPunto((mParent.getWidth()/80f)*78,(mParent.getHeight()/80f)*42f); // 28
                        mListaPoligonos.get(4).crearPunto((mParent.getWidth()/80f)*78,(mParent.getHeight()/80f)*78); // 29
                        mListaPoligonos.get(4).setCenter(new PointF ((mParent.getWidth()/80f)*65  , (mParent.getHeight()/80f)*65));

                    }

                    mCollage.invalidate();

                }

                return true;
            }
        });

        mParent.addView(piv, 1);
        piv.setVisibility(View.INVISIBLE);

    }

}
