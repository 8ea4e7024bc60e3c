/*
 * Builds the draggable handles that reshape a collage layout by editing the vertices of a shared
 * Polygon list. The constructor reads the parent frame's size, derives a gap constant and uses the
 * layout id to pick one builder, which creates one or three Pivote views. Each builder places its
 * pivots on an 80-by-80 grid of the parent, adds them hidden at fixed child indexes and gives each
 * one a touch listener. On ACTION_DOWN a listener records the start margins and raw finger
 * position in fields that every listener shares. On ACTION_MOVE it shifts the margins by the
 * finger's total travel while the finger stays inside a band, rewrites chosen polygon vertices
 * from the new pivot centre and invalidates the CollageView. The polygons are changed in place
 * rather than copied, so every holder of that list sees the new vertices.
 */
package com.bramerel.collage.classes;

import android.content.Context;
import android.graphics.PointF;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bramerel.collage.classes.ptcollageview.CollageView;

import java.util.ArrayList;

/**
 * One instance holds the state that all of its touch listeners share. inicioX and inicioY keep the
 * raw finger position of the last ACTION_DOWN, inicioMargenL and inicioMargenT keep the pressed
 * pivot's margins at that moment, and posXTemp and posYTemp keep the start position of a photo
 * that moves with its polygon. Every pivot the instance creates writes these same fields, so a
 * drag measures its travel correctly only while its own ACTION_DOWN is the most recent one.
 */
public class CrearPivotes {
    /** CONTEXT */
    private Context mContext;
    /**
     * Layout id chosen by the caller. Only the constructor's switch reads it, and an id with no
     * builder there leaves the parent untouched.
     */
    private int mLayoutSeleccionado;
    /** ARRAY POLIGONOS */
    // Polygons of the collage layout
    private ArrayList<Polygon> mListaPoligonos;
    /** LAYOUT FRAME PRINCIPAL */
    private FrameLayout mParent;
    /** COLLAGE**/
    private CollageView mCollage;
    /** MARIABLES AUXILIARES INICIO */
    int inicioX, inicioMargenL, inicioY, inicioMargenT, xCenter, yCenter;
    //variables globales empleadas por los separadores para poder mover las imagenes conjuntamente con los separadores
    float posXTemp, posYTemp;
    /** CONSTANTES **/
    float[] dstConst;

    /**
     * All the work happens here, so creating the object is what adds the pivots to mParent, and
     * constructing a second instance for the same parent adds a second set. The parent's
     * getWidth() and getHeight() are read here and in every builder, so this must run after the
     * parent has been laid out. Before layout Android reports 0, which would give dstConst {0, 0}
     * and place every pivot at a negative margin of minus half its own size.
     */
    public CrearPivotes(Context context, int idLayout, ArrayList<Polygon> listaPoligonos, FrameLayout parent, CollageView collage) {
        mContext = context;
        mLayoutSeleccionado = idLayout;
        mListaPoligonos = listaPoligonos;
        mParent = parent;
        mCollage = collage;
        // dstConst is the gap kept on each side of a divider: 2/80 of the parent width in [0] and
        // 2/80 of its height in [1]. An 800 by 1200 parent gives {20, 30}. It is computed once
        // here, so a later change in the parent's size does not change the gaps.
        dstConst = new float[]{mParent.getWidth() / 80f * 2f, mParent.getHeight() / 80f * 2f};
        // Only ids 4, 5, 66 to 73 and 82 to 89 call a builder. Every other listed id, and any id
        // not listed, falls through without creating a pivot. The builders that create three
        // pivots add them at child indexes 1, 2 and 3; the others use index 1.
        switch (mLayoutSeleccionado) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                crearPivotes4();
                break;
            case 5:
                crearPivotes5();
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 31:
                break;
            case 32:
                break;
            case 33:
                break;
            case 34:
                break;
            case 35:
                break;
            case 36:
                break;
            case 37:
                break;
            case 38:
                break;
            case 39:
                break;
            case 40:
                break;
            case 41:
                break;
            case 42:
                break;
            case 43:
                break;
            case 44:
                break;
            case 45:
                break;
            case 46:
                break;
            case 47:
                break;
            case 48:
                break;
            case 49:
                break;
            case 50:
                break;
            case 51:
                break;
            case 52:
                break;
            case 53:
                break;
            case 54:
                break;
            case 55:
                break;
            case 56:
                break;
            case 57:
                break;
            case 58:
                break;
            case 59:
                break;
            case 60:
                break;
            case 61:
                break;
            case 62:
                break;
            case 63:
                break;
            case 64:
                break;
            case 65:
                break;
            case 66:
                crearPivotes66();
                break;
            case 67:
                crearPivotes67();
                break;
            case 68:
                crearPivotes68();
                break;
            case 69:
                crearPivotes69();
                break;
            case 70:
                crearPivotes70();
                break;
            case 71:
                crearPivotes71();
                break;
            case 72:
                crearPivotes72();
                break;
            case 73:
                crearPivotes73();
                break;
            case 74:
                break;
            case 75:
                break;
            case 76:
                break;
            case 77:
                break;
            case 78:
                break;
            case 79:
                break;
            case 80:
                break;
            case 81:
                break;
            case 82:
                crearPivotes82();
                break;
            case 83:
                crearPivotes83();
                break;
            case 84:
                crearPivotes84();
                break;

            case 85:
                crearPivotes85();
                break;
            case 86:
                crearPivotes86();
                break;
            case 87:
                crearPivotes87();
                break;
            case 88:
                crearPivotes88();
                break;
            case 89:
                crearPivotes89();
                break;

        }

    }

    /**
     * Creates one VERTICAL pivot at the parent centre. Dragging it moves the edge shared by
     * polygons 0, 1 and 2, changing only the y of their points 2 and 3. There must be at least
     * three polygons with four points each, or the first ACTION_MOVE throws
     * IndexOutOfBoundsException.
     */
    private void crearPivotes4(){

        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // This centres the pivot: 40/80 of the width minus half the pivot's size, so an 800-wide
        // parent and a getmWidth() of 40 give 400 - 20 = 380. The view has not been measured yet,
        // so its getWidth() would still be 0, and the size is taken from getmWidth() and
        // getmHeight() instead.
        lpPiv1.leftMargin = (int) (mParent.getWidth() / 80f * 40f) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) (mParent.getHeight() / 80f * 40f) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);

        // This listener changes only topMargin, never leftMargin, so the pivot stays on the centre
        // column while it is dragged up and down.
        piv1.setMovimiento(Movimientos.VERTICAL);

        // The lParams field is read from the view again at every event, so it always refers to the
        // view's current LayoutParams object. Changing it and passing it back through
        // setLayoutParams is what moves the view.
        piv1.setOnTouchListener(new View.OnTouchListener() {
            FrameLayout.LayoutParams lParams;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                // The start of the drag is recorded here: the current top margin and the finger's
                // raw screen y. Each ACTION_MOVE sets the margin to this start value plus the
                // finger's total travel, rather than adding small per-event steps, so rounding
                // does not build up over a long drag.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenT = lParams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }

                // Lifting the finger only writes a log line. The polygons keep the state the last
                // ACTION_MOVE gave them, and nothing snaps back.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int y = (int) event.getRawY();

                        // The move is accepted only while the finger's raw y leaves room for three
                        // gaps and the pivot at each end. With a parent 800 high, dstConst[1] = 20
                        // and getmHeight() = 40, the tests are y - 60 > 80 and y + 60 + 20 < 760,
                        // so y must be between 141 and 679. Outside that band the margin keeps its
                        // last value, but the code below still runs and applies that value again.
                        // The raw y is a screen position compared directly with limits based on
                        // the parent's size.
                        if (y - dstConst[1] * 3 > ((Pivote) v).getmHeight() * 2 && y + (dstConst[1] * 3) + ((Pivote) v).getmHeight() / 2 < mParent.getHeight() - ((Pivote) v).getmHeight()) {
                            lParams.topMargin = inicioMargenT + (y - inicioY);
                        }
                    }

                    // Passing the same LayoutParams object back requests a new layout, and that
                    // layout is what moves the view. Changing topMargin alone would not move it
                    // until some other layout pass ran.
                    v.setLayoutParams(lParams);
                    v.invalidate();

                    // Each vertex is derived from the pivot centre c = topMargin + height/2, with
                    // u = parent height / 80 and d = dstConst[1]. For a height of 800 (u = 10, d =
                    // 20) and c = 400: polygon 0 gets 400 - 100 - 20 = 280 at point 2 and 400 +
                    // 100 - 20 = 480 at point 3. Polygon 1 gets 520 and 420, and polygon 2 gets
                    // 400 + 10 = 410 and 400 - 100 + 20 = 320. Only y changes; every x stays as
                    // the polygons were built.
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {

                        (mListaPoligonos.get(0).getPuntos().get(2)).y = lParams.topMargin
                                + v.getHeight() / 2 - (mParent.getHeight() / 80f * 10f)
                                - dstConst[1];

                        (mListaPoligonos.get(0).getPuntos().get(3)).y = lParams.topMargin
                                + v.getHeight() / 2 + (mParent.getHeight() / 80f * 10f)
                                - dstConst[1];

                        (mListaPoligonos.get(1).getPuntos().get(2)).y = lParams.topMargin
                                + v.getHeight() / 2 + (mParent.getHeight() / 80f * 10f)
                                + dstConst[1];

                        (mListaPoligonos.get(1).getPuntos().get(3)).y = lParams.topMargin
                                + v.getHeight() / 2 + dstConst[1];

                        (mListaPoligonos.get(2).getPuntos().get(2)).y = lParams.topMargin
                                + v.getHeight() / 2 + dstConst[1] / 2f;

                        (mListaPoligonos.get(2).getPuntos().get(3)).y = lParams.topMargin
                                + v.getHeight() / 2 - (mParent.getHeight() / 80f * 10f)
                                + dstConst[1];
                    }

                    // The collage is asked to redraw so the edited vertices appear. Invalidating
                    // only the pivot would repaint the handle but not the shapes.
                    mCollage.invalidate();
                }
                // Returning true consumes every event, including ACTION_DOWN. If ACTION_DOWN were
                // not consumed, Android would stop sending the rest of the gesture to this
                // listener, and no ACTION_MOVE would arrive.
                return true;
            }
        });
        // Inserting at child index 1 puts the pivot above child 0 in drawing order and below any
        // children added later. ViewGroup.addView throws IndexOutOfBoundsException if the parent
        // has no child yet, so the parent must already hold at least one view.
        mParent.addView(piv1, 1);
        // The pivot starts hidden. An invisible view neither draws nor receives touch events, so
        // this listener stays idle until the pivot's visibility is set to VISIBLE.
        piv1.setVisibility(View.INVISIBLE);
    }
    /**
     * Same handle, start position and drag band as crearPivotes4, with a different set of y
     * targets for points 2 and 3 of polygons 0, 1 and 2. These three polygons need at least four
     * points each.
     */
    private void crearPivotes5(){

        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin = (int) (mParent.getWidth() / 80f * 40f) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) (mParent.getHeight() / 80f * 40f) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);

        piv1.setMovimiento(Movimientos.VERTICAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            FrameLayout.LayoutParams lParams;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenT = lParams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int y = (int) event.getRawY();

                        // This is the same band as in crearPivotes4. For a parent 800 high,
                        // dstConst[1] = 20 and a 40-high pivot, the margin follows only while the
                        // finger's raw y is between 141 and 679.
                        if (y - dstConst[1] * 3 > ((Pivote) v).getmHeight() * 2 && y + (dstConst[1] * 3) + ((Pivote) v).getmHeight() / 2 < mParent.getHeight() - ((Pivote) v).getmHeight()) {
                            lParams.topMargin = inicioMargenT + (y - inicioY);
                        }
                    }

                    v.setLayoutParams(lParams);
                    v.invalidate();

                    // Using c, u and d as in crearPivotes4, with c = 400, u = 10 and d = 20:
                    // polygon 0 gets 400 - 10 = 390 at point 2 and 400 + 80 = 480 at point 3.
                    // Polygon 1 gets 400 - 100 - 20 = 280 and 380, and polygon 2 gets 520 and 400
                    // - 100 + 20 = 320.
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {

                        (mListaPoligonos.get(0).getPuntos().get(2)).y = lParams.topMargin
                                + v.getHeight() / 2 - dstConst[1]/2f;
                        (mListaPoligonos.get(0).getPuntos().get(3)).y = lParams.topMargin
                                + v.getHeight() / 2 + ( mParent.getHeight() / 80f * 8f);

                        (mListaPoligonos.get(1).getPuntos().get(2)).y = lParams.topMargin
                                + v.getHeight() / 2 - (mParent.getHeight() / 80f * 10f)
                                - dstConst[1];

                        (mListaPoligonos.get(1).getPuntos().get(3)).y = lParams.topMargin
                                + v.getHeight() / 2 - dstConst[1];

                        (mListaPoligonos.get(2).getPuntos().get(2)).y = lParams.topMargin
                                + v.getHeight() / 2 + (mParent.getHeight() / 80f * 10f)
                                + dstConst[1];

                        (mListaPoligonos.get(2).getPuntos().get(3)).y = lParams.topMargin
                                + v.getHeight() / 2 - (mParent.getHeight() / 80f * 10f)
                                + dstConst[1];
                    }

                    mCollage.invalidate();
                }
                return true;
            }
        });
        mParent.addView(piv1, 1);
        piv1.setVisibility(View.INVISIBLE);
    }

    private void crearPivotes66(){
        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin = (int) (mParent.getWidth() / 80f * 40f) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) (mParent.getHeight() / 80f * 40f) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.TODO);
        piv1.setOnTouchListener(new View.OnTouchListener() {
            FrameLayout.LayoutParams lParams;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    // Both margins and both raw coordinates are recorded, because this pivot
                    // follows the finger on both axes. Each new margin is its start value plus the
                    // finger's total travel on that axis.
                    inicioMargenL = lParams.leftMargin;
                    inicioMargenT = lParams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
                        inicioX = (int) event.getRawX();
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();
                        // Both axes must be inside their bands at the same time, or neither margin
                        // moves. For an 800 by 800 parent and a 40 by 40 pivot, x and y must each
                        // be greater than 80 and less than 740, since for example x + 20 < 760. No
                        // gap term is used here, unlike the vertical-only builders.
                        if(x> ((Pivote) v).getmWidth()*2 && x + ((Pivote) v).getmWidth() /2< mParent.getWidth()-((Pivote) v).getmWidth() && y>((Pivote) v).getmHeight()*2 && y + ((Pivote) v).getmHeight() /2<mParent.getHeight()-((Pivote) v).getmHeight()){
                            lParams.leftMargin = inicioMargenL + (x - inicioX);
                            lParams.topMargin = inicioMargenT + (y - inicioY);
                        }

                    }
                    v.setLayoutParams(lParams);
                    v.invalidate();
                    // Point 2 of each polygon is set one gap away from the pivot centre (cx, cy),
                    // on a different side for each: polygon 0 at (cx - dx, cy), polygon 1 at (cx,
                    // cy - dy), polygon 2 at (cx, cy + dy) and polygon 3 at (cx + dx, cy). For an
                    // 800 by 800 parent with the pivot at (400, 400), that gives (380, 400), (400,
                    // 380), (400, 420) and (420, 400).
                    if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
                        (mListaPoligonos.get(0).getPuntos().get(2)).x = lParams.leftMargin
                                + v.getWidth() / 2 - dstConst[0];

                        (mListaPoligonos.get(0).getPuntos().get(2)).y = lParams.topMargin
                                + v.getHeight() / 2;

                        (mListaPoligonos.get(1).getPuntos().get(2)).x = lParams.leftMargin
                                + v.getWidth() / 2;

                        (mListaPoligonos.get(1).getPuntos().get(2)).y = lParams.topMargin
                                + v.getHeight() / 2 - dstConst[1];

                        (mListaPoligonos.get(2).getPuntos().get(2)).x = lParams.leftMargin
                                + v.getWidth() / 2;

                        (mListaPoligonos.get(2).getPuntos().get(2)).y = lParams.topMargin
                                + v.getHeight() / 2 + dstConst[1];


                        (mListaPoligonos.get(3).getPuntos().get(2)).x = lParams.leftMargin
                                + v.getWidth() / 2 + dstConst[0];

                        (mListaPoligonos.get(3).getPuntos().get(2)).y = lParams.topMargin
                                + v.getHeight() / 2;
                    }
                    mCollage.invalidate();
                }
                return true;
            }
        });
        mParent.addView(piv1, 1);
        piv1.setVisibility(View.INVISIBLE);
    }
    /**
     * Creates a free-moving centred pivot for three polygons. Polygons 0 and 1 have their points 2
     * and 3 moved. Polygon 2 has points 0, 2, 3 and 4 rewritten and point 1 read, so it needs at
     * least five points.
     */
    private void crearPivotes67(){

        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin = (int) (mParent.getWidth() / 80f * 40f) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) (mParent.getHeight() / 80f * 40f) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.TODO);
        piv1.setOnTouchListener(new View.OnTouchListener() {
            FrameLayout.LayoutParams lParams;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = lParams.leftMargin;
                    inicioMargenT = lParams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
                        inicioX = (int) event.getRawX();
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();
                        if(x> ((Pivote) v).getmWidth()*2 && x + ((Pivote) v).getmWidth() /2< mParent.getWidth()-((Pivote) v).getmWidth() && y>((Pivote) v).getmHeight()*2 && y + ((Pivote) v).getmHeight() /2<mParent.getHeight()-((Pivote) v).getmHeight()){
                            lParams.leftMargin = inicioMargenL + (x - inicioX);
                            lParams.topMargin = inicioMargenT + (y - inicioY);
                        }

                    }
                    v.setLayoutParams(lParams);
                    v.invalidate();
                    // With the centre at (cx, cy): polygon 0 gets x = cx - dx at points 2 and 3
                    // and y = cy at point 3. Polygon 1 gets point 2 at (cx, cy + dy) and y = cy +
                    // dy at point 3. Polygon 2 gets y = cy - dy at points 2 and 3 and x = cx + dx
                    // at points 3 and 4, and its point 0's x is set halfway between the x values
                    // of its points 4 and 1 as they are at that moment. A pivot at (400, 400) on
                    // an 800 by 800 parent puts polygon 2's point 3 at (420, 380).
                    if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
                        (mListaPoligonos.get(0).getPuntos().get(2)).x = lParams.leftMargin
                                + v.getWidth() / 2 - dstConst[0];

                        (mListaPoligonos.get(0).getPuntos().get(3)).x = lParams.leftMargin
                                + v.getWidth() / 2 - dstConst[0];

                        (mListaPoligonos.get(0).getPuntos().get(3)).y = lParams.topMargin
                                + v.getHeight() / 2;

                        (mListaPoligonos.get(1).getPuntos().get(2)).x = lParams.leftMargin
                                + v.getWidth() / 2;

                        (mListaPoligonos.get(1).getPuntos().get(2)).y = lParams.topMargin
                                + v.getHeight() / 2 + dstConst[1];

                        (mListaPoligonos.get(1).getPuntos().get(3)).y = lParams.topMargin
                                + v.getHeight() / 2 + dstConst[1];

                        (mListaPoligonos.get(2).getPuntos().get(0)).x = (mListaPoligonos.get(2).getPuntos().get(4)).x
                                + ((mListaPoligonos.get(2).getPuntos().get(1)).x - (mListaPoligonos.get(2).getPuntos().get(4)).x) / 2f;

                        (mListaPoligonos.get(2).getPuntos().get(2)).y = lParams.topMargin
                                + v.getHeight() / 2 - dstConst[1];

                        (mListaPoligonos.get(2).getPuntos().get(3)).x = lParams.leftMargin
                                + v.getWidth() / 2 + dstConst[0];

                        (mListaPoligonos.get(2).getPuntos().get(3)).y = lParams.topMargin
                                + v.getHeight() / 2 - dstConst[1];

                        (mListaPoligonos.get(2).getPuntos().get(4)).x = lParams.leftMargin
                                + v.getWidth() / 2 + dstConst[0];


                    }
                    mCollage.invalidate();
                }
                return true;
            }
        });
        mParent.addView(piv1, 1);
        piv1.setVisibility(View.INVISIBLE);
    }


    /**
     * Creates a free-moving centred pivot for three polygons, with the events handled in a switch
     * on the action. It rewrites points 0 to 3 of polygon 0 and reads its point 4, so polygon 0
     * needs five points; polygons 1 and 2 need four.
     */
    private void crearPivotes68() {

        // CREACION PIVOTE 1
        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");

        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);

        // The division is done in float before the int cast, so fractions survive until the end:
        // 810 / 80f × 40 = 405, where integer division would give 400.
        lpPiv1.leftMargin = (int) ((mParent.getWidth() / 80f) * 40) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) ((mParent.getHeight() / 80f) * 40) - piv1.getmHeight() / 2;

        piv1.setLayoutParams(lpPiv1);

        piv1.setMovimiento(Movimientos.TODO);

        piv1.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

                // getAction() is compared as a whole value, so ACTION_POINTER_DOWN and
                // ACTION_POINTER_UP from a second finger match no case and are ignored.
                // ACTION_MOVE events still report the first pointer through getRawX and getRawY.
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

                            if (finalX > ((Pivote) view).getmWidth() * 2 && (finalX + ((Pivote) view).getmWidth() / 2) < (mParent
                                    .getWidth() - ((Pivote) view).getmWidth())
                                    && finalY > ((Pivote) view).getmHeight() * 2
                                    && (finalY + ((Pivote) view).getmHeight() / 2) < (mParent
                                    .getHeight() - ((Pivote) view).getmHeight())) {

                                layoutParams.leftMargin = inicioMargenL + (finalX - inicioX);
                                layoutParams.topMargin = inicioMargenT + (finalY - inicioY);

                            }

                        }

                        view.setLayoutParams(layoutParams);
                        view.invalidate();

                        // Polygon 0 gets x = cx - dx at points 1 and 2 and y = cy - dy at points 2
                        // and 3. Polygon 1 gets point 2 at (cx + dx, cy) and x = cx + dx at point
                        // 3. Polygon 2 gets y = cy + dy at points 2 and 3 and x = cx at point 3.
                        // For an 800 by 800 parent with the pivot at (400, 400), polygon 0's point
                        // 2 becomes (380, 380) and polygon 1's point 2 becomes (420, 400).
                        if (((Pivote) view).getMovimiento() == Movimientos.TODO) {

                              /*Poligono 0*/

                            mListaPoligonos.get(0).getPuntos()
                                    .get(0).x = mListaPoligonos.get(0).getPuntos().get(4).x + mListaPoligonos.get(0).getPuntos()
                                    .get(1).x / 2;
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
     * Creates a free-moving centred pivot for three polygons. Polygon 1 needs five points because
     * its points 0, 2, 3 and 4 are rewritten and point 1 is read; polygons 0 and 2 need four.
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

                        // Polygon 0 gets point 2 at (cx, cy - dy) and y = cy - dy at point 3.
                        // Polygon 1 gets point 0's x as half of point 4's x plus half of point 1's
                        // x, y = cy + dy at point 2, point 3 at (cx - dx, cy + dy) and x = cx - dx
                        // at point 4. Polygon 2 gets x = cx + dx at points 2 and 3 and y = cy at
                        // point 3. A centred pivot on 800 by 800 puts polygon 1's point 3 at (380,
                        // 420).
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
                                    .get(1).x / 2;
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
     * Creates a free-moving centred pivot for three polygons. Polygon 2 has points 0 to 3
     * rewritten and point 4 read, so it needs five points.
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

                        // Polygon 0 gets point 2 at (cx - dx, cy) and x = cx - dx at point 3.
                        // Polygon 1 gets y = cy - dy at point 2 and point 3 at (cx, cy - dy).
                        // Polygon 2's point 0 x is placed halfway between its points 4 and 1, then
                        // its points 1 and 2 get x = cx + dx and its points 2 and 3 get y = cy +
                        // dy. For a pivot at (400, 400) on 800 by 800, polygon 2's point 2 is
                        // (420, 420).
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


	/**
	 * Creates one free-moving pivot at 30/80 of the width and 35/80 of the height. Dragging it
	 * moves the whole outline of polygon 1, all eleven points and its centre, and moves that
	 * polygon's photo by the same finger travel, so the shape and the picture move together.
	 * Polygon 1 must have at least eleven points; no other polygon is changed.
	 */
	private void crearPivotes71() {

		Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);

		// This is the pivot's starting centre in parent pixels, (300, 350) for an 800 by 800
		// parent; the margins below subtract half the pivot's size from it.
		float tempX1 = mParent.getWidth() / 80.0F * 30.0F;
		float tempY1 = mParent.getHeight() / 80.0F * 35.0F;

		lpPiv1.leftMargin = (int) tempX1 - piv1.getmWidth() / 2;
		lpPiv1.topMargin = (int) tempY1 - piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.TODO);
		piv1.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (ev.getAction() == MotionEvent.ACTION_DOWN) {
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					
					
					// This saves where polygon 1's photo was when the finger went down. A null
					// photo skips this and the matching update below, so a cell without a photo
					// can still be moved.
					if(mListaPoligonos.get(1).getPhoto()!=null){
						posXTemp = mListaPoligonos.get(1).getPhoto().getPosX();
						posYTemp = mListaPoligonos.get(1).getPhoto().getPosY();
					}
					
					
					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						inicioX = (int) ev.getRawX();
						inicioY = (int) ev.getRawY();
					}

				}
				
				if (ev.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");


					
				}
				if (ev.getAction() == MotionEvent.ACTION_MOVE) {
					int x = 0;
					int y = 0;
					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						x = (int) ev.getRawX();
						y = (int) ev.getRawY();
					
						// the pivot only follows the finger while it stays inside the parent's margins
						if (x > ((Pivote) v).getmWidth()*2 && x + ((Pivote) v).getmWidth()/2 < mParent.getWidth() - ((Pivote) v).getmWidth()) {
							if (y > ((Pivote) v).getmHeight()*2 && y + ((Pivote) v).getmHeight()/2 < mParent.getHeight() - ((Pivote) v).getmHeight()) {
								layoutparams.leftMargin = inicioMargenL + (x - inicioX);
								layoutparams.topMargin = inicioMargenT + (y - inicioY);
							}
						}
					}

					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						
						// Every vertex is the pivot centre plus a fixed offset in units of
						// width/80 and height/80, so the outline keeps its shape and only moves.
						// The (x, y) offsets are p0 (0, 0), p1 (-10, -5), p2 (-15, -5), p3 (-20,
						// -10), p4 (-20, -20), p5 (-15, -25), p6 (5, -25), p7 (10, -20), p8 (10,
						// -10), p9 (5, -5) and p10 (0, -5). The pivot sits on point 0, and every
						// other point is above it. For 800 by 800 with the centre at (300, 350),
						// p4 is (100, 150) and p6 is (350, 100).
						mListaPoligonos.get(1).getPuntos().get(0).x = layoutparams.leftMargin + v.getWidth() / 2;
						mListaPoligonos.get(1).getPuntos().get(0).y = layoutparams.topMargin + v.getHeight() / 2;
						
						mListaPoligonos.get(1).getPuntos().get(1).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 10.0F;
						mListaPoligonos.get(1).getPuntos().get(1).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 5.0F;
						
						mListaPoligonos.get(1).getPuntos().get(2).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 15.0F;
						mListaPoligonos.get(1).getPuntos().get(2).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 5.0F;

						
						
						// izq
						mListaPoligonos.get(1).getPuntos().get(3).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 20.0F;
						mListaPoligonos.get(1).getPuntos().get(3).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 10.0F;
						
						// izq
						mListaPoligonos.get(1).getPuntos().get(4).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 20.0F;
						mListaPoligonos.get(1).getPuntos().get(4).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 20.0F;
						
						mListaPoligonos.get(1).getPuntos().get(5).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 15.0F;
						mListaPoligonos.get(1).getPuntos().get(5).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 25.0F;
						mListaPoligonos.get(1).getPuntos().get(6).x = layoutparams.leftMargin + v.getWidth() / 2 + mParent.getWidth() / 80.0F * 5.0F;
						mListaPoligonos.get(1).getPuntos().get(6).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 25.0F;
						
						
						// der
						mListaPoligonos.get(1).getPuntos().get(7).x = layoutparams.leftMargin + v.getWidth() / 2 + mParent.getWidth() / 80.0F * 10.0F;
						mListaPoligonos.get(1).getPuntos().get(7).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 20.0F;
						
						// der
						mListaPoligonos.get(1).getPuntos().get(8).x = layoutparams.leftMargin + v.getWidth() / 2 + mParent.getWidth() / 80.0F * 10.0F;
						mListaPoligonos.get(1).getPuntos().get(8).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 10.0F;

						
						mListaPoligonos.get(1).getPuntos().get(9).x = layoutparams.leftMargin + v.getWidth() / 2 + mParent.getWidth() / 80.0F * 5.0F;
						mListaPoligonos.get(1).getPuntos().get(9).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 5.0F;
						
						mListaPoligonos.get(1).getPuntos().get(10).x = layoutparams.leftMargin + v.getWidth() / 2;
						mListaPoligonos.get(1).getPuntos().get(10).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 5.0F;
						
						
						
						// The centre moves by the same fixed offset of (-5, -15) units. In the
						// example above it lands at (250, 200).
						mListaPoligonos.get(1).getCenter().x = layoutparams.leftMargin + v.getWidth() / 2-mParent.getWidth() / 80.0F * 5.0F;
						mListaPoligonos.get(1).getCenter().y = layoutparams.topMargin + v.getHeight() / 2-mParent.getHeight() / 80.0F * 15.0F;
						
						
						
						
						
						// The photo moves by the finger's total travel since ACTION_DOWN, added to
						// its saved start position, just as the margins are computed. A photo at
						// (120, 40) with the finger moved 30 right and 10 up ends at (150, 30).
						if(mListaPoligonos.get(1).getPhoto()!=null){
							mListaPoligonos.get(1).getPhoto().setPosX(posXTemp + (x - inicioX));
							mListaPoligonos.get(1).getPhoto().setPosY(posYTemp + (y - inicioY));
						}
						
						
					}

					mCollage.invalidate();
				}

				return true;
			}
		});

		mParent.addView(piv1, 1);

		piv1.setVisibility(View.INVISIBLE);
	}


	/**
	 * Same move-the-outline behaviour as crearPivotes71, for a polygon 1 of at least seven points.
	 * The pivot starts at 30/80 of the width and 40/80 of the height, (300, 400) on an 800 by 800
	 * parent.
	 */
	private void crearPivotes72() {

		Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);

		float tempX1 = mParent.getWidth() / 80.0F * 30.0F;
		float tempY1 = mParent.getHeight() / 80.0F * 40.0F;

		lpPiv1.leftMargin = (int) tempX1 - piv1.getmWidth() / 2;
		lpPiv1.topMargin = (int) tempY1 - piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.TODO);
		piv1.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (ev.getAction() == MotionEvent.ACTION_DOWN) {
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					
					
					if(mListaPoligonos.get(1).getPhoto()!=null){
						posXTemp = mListaPoligonos.get(1).getPhoto().getPosX();
						posYTemp = mListaPoligonos.get(1).getPhoto().getPosY();
					}
					
					
					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						inicioX = (int) ev.getRawX();
						inicioY = (int) ev.getRawY();
					}

				}
				if (ev.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");


				}
				if (ev.getAction() == MotionEvent.ACTION_MOVE) {
					int x = 0;
					int y = 0;
					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						x = (int) ev.getRawX();
						y = (int) ev.getRawY();
					
						// the pivot only follows the finger while it stays inside the parent's margins
						if (x > ((Pivote) v).getmWidth()*2 && x + ((Pivote) v).getmWidth()/2 < mParent.getWidth() - ((Pivote) v).getmWidth()) {
							if (y > ((Pivote) v).getmHeight()*2 && y + ((Pivote) v).getmHeight()/2 < mParent.getHeight() - ((Pivote) v).getmHeight()) {
								layoutparams.leftMargin = inicioMargenL + (x - inicioX);
								layoutparams.topMargin = inicioMargenT + (y - inicioY);
							}
						}
					}

					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						
						// The offsets in width/80 and height/80 units are p0 (0, 0), p1 (-10,
						// -10), p2 (-25, -10), p3 (-25, -35), p4 (15, -35), p5 (15, -10) and p6
						// (0, -10). Points 2 to 5 form an axis-aligned box above the pivot, and
						// points 1 and 6 join it to point 0 at the pivot. For 800 by 800 with the
						// centre at (300, 400), the box runs from x 50 to 450 and y 50 to 300.
						mListaPoligonos.get(1).getPuntos().get(0).x = layoutparams.leftMargin + v.getWidth() / 2;
						mListaPoligonos.get(1).getPuntos().get(0).y = layoutparams.topMargin + v.getHeight() / 2;
						
						mListaPoligonos.get(1).getPuntos().get(1).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 10.0F;
						mListaPoligonos.get(1).getPuntos().get(1).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 10.0F;
						
						mListaPoligonos.get(1).getPuntos().get(2).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 25.0F;
						mListaPoligonos.get(1).getPuntos().get(2).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 10.0F;
						
						mListaPoligonos.get(1).getPuntos().get(3).x = layoutparams.leftMargin + v.getWidth() / 2 - mParent.getWidth() / 80.0F * 25.0F;
						mListaPoligonos.get(1).getPuntos().get(3).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 35.0F;

						mListaPoligonos.get(1).getPuntos().get(4).x = layoutparams.leftMargin + v.getWidth() / 2 + mParent.getWidth() / 80.0F * 15.0F;
						mListaPoligonos.get(1).getPuntos().get(4).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 35.0F;

						mListaPoligonos.get(1).getPuntos().get(5).x = layoutparams.leftMargin + v.getWidth() / 2 + mParent.getWidth() / 80.0F * 15.0F;
						mListaPoligonos.get(1).getPuntos().get(5).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 10.0F;

						mListaPoligonos.get(1).getPuntos().get(6).x = layoutparams.leftMargin + v.getWidth() / 2;
						mListaPoligonos.get(1).getPuntos().get(6).y = layoutparams.topMargin + v.getHeight() / 2 - mParent.getHeight() / 80.0F * 10.0F;

						
						// The centre offset is (-5, -20) units, which puts it at (250, 200) in the
						// example above.
						mListaPoligonos.get(1).getCenter().x = layoutparams.leftMargin + v.getWidth() / 2-mParent.getWidth() / 80.0F * 5.0F;
						mListaPoligonos.get(1).getCenter().y = layoutparams.topMargin + v.getHeight() / 2-mParent.getHeight() / 80.0F * 20.0F;
						
						
						
						if(mListaPoligonos.get(1).getPhoto()!=null){
							mListaPoligonos.get(1).getPhoto().setPosX(posXTemp + (x - inicioX));
							mListaPoligonos.get(1).getPhoto().setPosY(posYTemp + (y - inicioY));
						}
						
						
					}

					mCollage.invalidate();
				}

				return true;
			}
		});

		mParent.addView(piv1, 1);

		piv1.setVisibility(View.INVISIBLE);
	}




    /**
     * Creates one free-moving pivot for a polygon 1 of at least twelve points. It moves the
     * polygon's outline, centre and photo together in the same way as crearPivotes71, starting at
     * 25/80 of the width and 35/80 of the height.
     */
    private void crearPivotes73() {
        //Se encarga de crear el pivote que es un deslizador que se puede mover en cualquier direccion.

            Pivote piv1;
            piv1 = new Pivote(mContext);
            piv1.setTag("pivote1");
            // LinearLayout.LayoutParams.WRAP_CONTENT is the same constant inherited from
            // ViewGroup.LayoutParams, so this FrameLayout.LayoutParams still wraps its content.
            FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            lpPiv1.leftMargin = (int) ((mParent.getWidth()/80f)*25f) - (piv1.getmWidth()/2);
            lpPiv1.topMargin = (int) ((mParent.getHeight()/80f)*35f) -  (piv1.getmHeight()/2);
            piv1.setLayoutParams(lpPiv1);
            piv1.setMovimiento(Movimientos.TODO);

            piv1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ((View) v.getParent()).invalidate();

                        //leemos la posicion inicial de la imagen 2 y el separador
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;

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
                            if (newX > ((Pivote) v).getmWidth()*2
                                    && newX + (((Pivote) v).getmWidth() / 2) < mParent.getWidth() - ((Pivote) v).getmWidth()
                                    && newY > ((Pivote) v).getmHeight()*2
                                    && newY + (((Pivote) v).getmHeight() / 2) < mParent.getHeight() - ((Pivote) v).getmHeight()) {
                                layoutparams.leftMargin = inicioMargenL + (newX - inicioX);
                                layoutparams.topMargin = inicioMargenT + (newY - inicioY);
                            }
                        }

                        v.setLayoutParams(layoutparams);
                        v.invalidate();



                        //las coordenadas en X e Y nuevas para la imagen2.
                        if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
                            // The offsets in units are p0 (0, 0), p1 (-15, -20), p2 (-15, -25), p3
                            // (-10, -30), p4 (-5, -30), p5 (0, -25), p6 (0, -20), p7 (0, -25), p8
                            // (5, -30), p9 (10, -30), p10 (15, -25) and p11 (15, -20). Points 5, 6
                            // and 7 are all on the pivot's column, and points 5 and 7 are at the
                            // same place. For 800 by 800 with the centre at (250, 350), p1 is
                            // (100, 150), p3 is (150, 50) and p10 is (400, 100).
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

                            // The centre is placed at (0, -15) units, halfway between the pivot
                            // and the top row at -30. In the example above that is (250, 200).
                            mListaPoligonos.get(1).getCenter().x = layoutparams.leftMargin + v.getWidth() / 2;
                            mListaPoligonos.get(1).getCenter().y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 15f;

                            if (mListaPoligonos.get(1).getPhoto() != null) {
                                mListaPoligonos.get(1).getPhoto().setPosX(posXTemp + (newX - inicioX));
                                mListaPoligonos.get(1).getPhoto().setPosY(posYTemp + (newY - inicioY));
                            }
                        }
                        mCollage.invalidate();
                    }
                    return true;
                }
            });

        mParent.addView(piv1, 1);
        piv1.setVisibility(View.INVISIBLE);
    }


    /**
     * Creates one VERTICAL pivot at the parent centre that moves the edge between polygons 0 and
     * 1. It sets the y of points 2 to 8 of each polygon and the y of both centres, so each polygon
     * needs nine points.
     */
    private void crearPivotes82() {
        Pivote piv1;
            piv1 = new Pivote(mContext);
            piv1.setTag("pivote1");
            FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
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
                            // Only y is bounded here, with no gap term: y > 2 × getmHeight() and y
                            // + getmHeight()/2 < height - getmHeight(). A parent 800 high with a
                            // 40-high pivot allows 80 < y < 740.
                            if (newY > ((Pivote) v).getmHeight()*2
                                    && newY + (((Pivote) v).getmHeight() / 2) < mParent.getHeight() - ((Pivote) v).getmHeight()) {
                                layoutparams.topMargin = inicioMargenT + (newY - inicioY);
                            }
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();

                        //las coordenadas en X e Y nuevas para la imagen1.
                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            // Polygon 0's points 2 to 8 take y offsets from c of -d, +10u-d,
                            // +10u-d, -d, -10u-d, -10u-d and -d. Polygon 1's same points take the
                            // opposite offsets: +d, -10u+d, -10u+d, +d, +10u+d, +10u+d and +d. For
                            // a height of 800 and c = 400, polygon 0 gets 380, 480, 480, 380, 280,
                            // 280, 380 and polygon 1 gets 420, 320, 320, 420, 520, 520, 420.
                            mListaPoligonos.get(0).getPuntos().get(2).y = layoutparams.topMargin + v.getHeight() / 2 - dstConst[1];
                            mListaPoligonos.get(0).getPuntos().get(3).y = layoutparams.topMargin + v.getHeight() / 2 + (mParent.getHeight() / 80f) * 10f - dstConst[1];
                            mListaPoligonos.get(0).getPuntos().get(4).y = layoutparams.topMargin + v.getHeight() / 2 + (mParent.getHeight() / 80f) * 10f - dstConst[1];
                            mListaPoligonos.get(0).getPuntos().get(5).y = layoutparams.topMargin + v.getHeight() / 2 - dstConst[1];
                            mListaPoligonos.get(0).getPuntos().get(6).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 10f - dstConst[1];
                            mListaPoligonos.get(0).getPuntos().get(7).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 10f - dstConst[1];
                            mListaPoligonos.get(0).getPuntos().get(8).y = layoutparams.topMargin + v.getHeight() / 2 - dstConst[1];
                            // Polygon 0's centre y is half of the top margin, computed in integer
                            // arithmetic; a margin of 380 gives 190. The centre's x is left as it
                            // was.
                            mListaPoligonos.get(0).getCenter().y = layoutparams.topMargin / 2;

                            //las coordenadas en X e Y nuevas para la imagen2.
                            mListaPoligonos.get(1).getPuntos().get(2).y = layoutparams.topMargin + v.getHeight() / 2 + dstConst[1];
                            mListaPoligonos.get(1).getPuntos().get(3).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 10f + dstConst[1];
                            mListaPoligonos.get(1).getPuntos().get(4).y = layoutparams.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 10f + dstConst[1];
                            mListaPoligonos.get(1).getPuntos().get(5).y = layoutparams.topMargin + v.getHeight() / 2 + dstConst[1];
                            mListaPoligonos.get(1).getPuntos().get(6).y = layoutparams.topMargin + v.getHeight() / 2 + (mParent.getHeight() / 80f) * 10f + dstConst[1];
                            mListaPoligonos.get(1).getPuntos().get(7).y = layoutparams.topMargin + v.getHeight() / 2 + (mParent.getHeight() / 80f) * 10f + dstConst[1];
                            mListaPoligonos.get(1).getPuntos().get(8).y = layoutparams.topMargin + v.getHeight() / 2 + dstConst[1];
                            // Polygon 1's centre y is halfway between the pivot's top margin and
                            // the parent's bottom. A margin of 380 on a parent 800 high gives 380
                            // + 210 = 590.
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


    /**
     * Creates one HORIZONTAL pivot at the parent centre that moves the edge between polygons 0 and
     * 1. It works like crearPivotes82 on the x axis, rewriting the x of points 2 to 8 of each
     * polygon and the x of both centres.
     */
    private void crearPivotes83(){

        final Pivote piv = new Pivote(mContext);
        piv.setTag("pivote1");

        FrameLayout.LayoutParams pivParms =  new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);

        // The pivot starts at the parent centre; for 800 by 800 and a 40 by 40 pivot, the margins
        // are 380 and 380.
        pivParms.leftMargin = (int)((mParent.getWidth()/80f)*40f) - (piv.getmWidth()/2);
        pivParms.topMargin = (int)((mParent.getHeight()/80f)* 40f) - (piv.getmHeight()/2);

        piv.setLayoutParams(pivParms);
        piv.setMovimiento(Movimientos.HORIZONTAL);

        piv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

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
                        // The two nested tests act as one condition on the finger's raw x. For an
                        // 800-wide parent and a 40-wide pivot, x must be between 80 and 740, with
                        // no gap term.
                        if (mqMargin > ((Pivote) view).getmWidth() * 2) {
                            if (mqMargin + ((Pivote) view).getmWidth() / 2 < mParent.getWidth() - ((Pivote) view).getmWidth()){
                                parms.leftMargin = inicioMargenL + (mqMargin - inicioX);
                            }
                        }
                    }

                    view.setLayoutParams(parms);
                    view.invalidate();

                    // With c = leftMargin + width/2, u = width/80 and d = dstConst[0], polygon 0's
                    // points 2 to 8 get x = c-d, c+10u-d, c+10u-d, c-d, c-10u-d, c-10u-d and c-d.
                    // Polygon 1's same points use the opposite offsets. For 800 wide and c = 400,
                    // polygon 0 gets 380, 480, 480, 380, 280, 280, 380 and polygon 1 gets 420,
                    // 320, 320, 420, 520, 520, 420.
                    if (((Pivote)view).getMovimiento() == Movimientos.HORIZONTAL) {

                        // Shared edge of the first polygon follows the pivot
                        mListaPoligonos.get(0).getPuntos().get(2).x = parms.leftMargin + view.getWidth()/2 - dstConst[0];
                        mListaPoligonos.get(0).getPuntos().get(3).x = parms.leftMargin + view.getWidth()/2 + (mParent.getWidth()/80f)*10 - dstConst[0];
                        mListaPoligonos.get(0).getPuntos().get(4).x = parms.leftMargin + view.getWidth()/2 + (mParent.getWidth()/80f)*10 - dstConst[0];
                        mListaPoligonos.get(0).getPuntos().get(5).x = parms.leftMargin + view.getWidth()/2 - dstConst[0];
                        mListaPoligonos.get(0).getPuntos().get(6).x = parms.leftMargin + view.getWidth()/2 - (mParent.getWidth()/80f)*10 - dstConst[0];
                        mListaPoligonos.get(0).getPuntos().get(7).x = parms.leftMargin + view.getWidth()/2 - (mParent.getWidth()/80f)*10 - dstConst[0];
                        mListaPoligonos.get(0).getPuntos().get(8).x = parms.leftMargin + view.getWidth()/2 - dstConst[0];


                        // set() keeps the current y and puts x at half the left margin. The
                        // halving is integer division, so a margin of 381 gives 190.
                        mListaPoligonos.get(0).getCenter().set(parms.leftMargin/2 , mListaPoligonos.get(0).getCenter().y);

                        mListaPoligonos.get(1).getPuntos().get(2).x = parms.leftMargin + view.getWidth()/2 + dstConst[0];
                        mListaPoligonos.get(1).getPuntos().get(3).x = parms.leftMargin + view.getWidth()/2 - (mParent.getWidth()/80f)*10 + dstConst[0];
                        mListaPoligonos.get(1).getPuntos().get(4).x = parms.leftMargin + view.getWidth()/2 - (mParent.getWidth()/80f)*10 + dstConst[0];
                        mListaPoligonos.get(1).getPuntos().get(5).x = parms.leftMargin + view.getWidth()/2 + dstConst[0];
                        mListaPoligonos.get(1).getPuntos().get(6).x = parms.leftMargin + view.getWidth()/2 + (mParent.getWidth()/80f)*10 + dstConst[0];
                        mListaPoligonos.get(1).getPuntos().get(7).x = parms.leftMargin + view.getWidth()/2 + (mParent.getWidth()/80f)*10 + dstConst[0];
                        mListaPoligonos.get(1).getPuntos().get(8).x = parms.leftMargin + view.getWidth()/2 + dstConst[0];

                        // Polygon 1's centre x is halfway between the pivot's left margin and the
                        // right edge. A margin of 380 on 800 gives 380 + 210 = 590.
                        mListaPoligonos.get(1).getCenter().set(parms.leftMargin + (mParent.getWidth()-parms.leftMargin) / 2, mListaPoligonos.get(1).getCenter().y);

                    }

                    mCollage.invalidate();

                }

                return true;
            }
        });

        mParent.addView(piv, 1);
        piv.setVisibility(View.INVISIBLE);

    }

    /**
     * Creates one HORIZONTAL pivot at 60/80 of the width. Dragging it resizes polygon 0, a circle
     * around the parent centre, and rebuilds polygons 1 to 4 around it from fixed grid points plus
     * slices of the circle's points. On every move all five polygons have their points cleared and
     * refilled, so their earlier vertices are not kept; at least five polygons are required.
     */
    private void crearPivotes84(){
        final Pivote piv = new Pivote(mContext);
        piv.setTag("pivote1");

        FrameLayout.LayoutParams pivParms =  new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);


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
                        // The left limit is measured from the parent's vertical middle, computed
                        // with integer division. With 800 by 800 and dstConst[0] = 20, the
                        // finger's x must be over 400 + 60 = 460, and with a 40-wide pivot under
                        // 740.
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
                        // The circle is rebuilt by clearing its points and calling
                        // dibujarPuntosCirculo with 100, the same value twice and the parent
                        // centre. That value is the pivot's left margin minus the circle's current
                        // centre x plus the gap, so it grows as the pivot moves right: a centre x
                        // of 400, a margin of 460 and dstConst[0] = 20 give 80. The loops below
                        // read indexes up to 75, so the call must produce at least 76 points.
                        mListaPoligonos.get(0).dibujarPuntosCirculo(100, (parms.leftMargin - mListaPoligonos.get(0).getCenter().x) + dstConst[0] ,
                                (parms.leftMargin - mListaPoligonos.get(0).getCenter().x) + dstConst[0] ,
                                new PointF((mParent.getWidth()/80f)*40f  , (mParent.getHeight()/80f)*40f));

                        // The centre is replaced by Polygon.centroid of the new points. The next
                        // move measures its size value from this centre, so the call above must
                        // read the centre before this line replaces it.
                        mListaPoligonos.get(0).setCenter(Polygon.centroid(mListaPoligonos.get(0)));

                        //P12
                        mListaPoligonos.get(1).getPuntos().clear();

                        // P12 fixed
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth()/80f)*20,(mParent.getHeight()/80f)*2); // 0
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth()/80f)*38,(mParent.getHeight()/80f)*2); // 1

                        // Circle points 75 down to 50, 26 in all, are copied shifted left by
                        // dstConst[0] and up by dstConst[1]. With two fixed points before and two
                        // after, polygon 1 ends with 30 points, which matches the index notes 0,
                        // 1, 28 and 29.
                        for (int i = 75; i >= 50; i--){
                            mListaPoligonos.get(1).crearPunto(mListaPoligonos.get(0).getPuntos().get(i).x - dstConst[0], mListaPoligonos.get(0).getPuntos().get(i).y - dstConst[1]);
                        }

                        // P12 fixed
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth()/80f)*2,(mParent.getHeight()/80f)*38); // 28
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth()/80f)*2,(mParent.getHeight()/80f)*2); // 29
                        // Polygon 1's centre is fixed at (15, 15) grid units, (150, 150) on 800 by
                        // 800, whatever the circle's size.
                        mListaPoligonos.get(1).setCenter(new PointF ((mParent.getWidth()/80f)*15  , (mParent.getHeight()/80f)*15));


                        //P13
                        // P13 fixed
                        mListaPoligonos.get(2).getPuntos().clear();
                        // Polygon 2 starts from fixed grid points (60, 2), (78, 2) and (78, 38),
                        // which are (600, 20), (780, 20) and (780, 380) on 800 by 800. Its centre
                        // is not reassigned in this method.
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth()/80f)*60,(mParent.getHeight()/80f)*2); // 0
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth()/80f)*78,(mParent.getHeight()/80f)*2); // 1
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth()/80f)*78,(mParent.getHeight()/80f)*38); // 2

                        // Walks 100 (as point 0) down to 75 of the circle
                        for (int i = 100; i >= 75; i--){
                            // On the first pass i is switched to 0, point 0 is copied, and the
                            // next statement puts i back to 100, so the decrement continues at 99.
                            // The loop therefore copies points 0, 99, 98 and so on down to 75, 26
                            // in all, each shifted right and up by the gap. If i were left at 0,
                            // the decrement would make it -1 and the loop would end after one
                            // point.
                            if (i == 100) { i = 0; }
                            mListaPoligonos.get(2).crearPunto(mListaPoligonos.get(0).getPuntos().get(i).x + dstConst[0], mListaPoligonos.get(0).getPuntos().get(i).y - dstConst[1]);
                            if (i == 0) { i = 100; }
                        }

                        // P13 fixed
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth()/80f)*42,(mParent.getHeight()/80f)*2);

                        //P14
                        // P14 fixed
                        mListaPoligonos.get(3).getPuntos().clear();
                        // Polygon 3 starts from fixed grid points (20, 78), (2, 78) and (2, 42),
                        // which are (200, 780), (20, 780) and (20, 420) on 800 by 800.
                        mListaPoligonos.get(3).crearPunto((mParent.getWidth()/80f)*20,(mParent.getHeight()/80f)*78f); // 0
                        mListaPoligonos.get(3).crearPunto((mParent.getWidth()/80f)*2,(mParent.getHeight()/80f)*78f); // 1
                        mListaPoligonos.get(3).crearPunto((mParent.getWidth()/80f)*2,(mParent.getHeight()/80f)*42f); // 2

                        // Circle points 50 down to 25 are copied shifted left and down by the gap,
                        // 26 points. With three fixed points before and one after, polygon 3 has
                        // 30 points.
                        for (int i = 50; i >= 25; i--){
                            mListaPoligonos.get(3).crearPunto(mListaPoligonos.get(0).getPuntos().get(i).x - dstConst[0], mListaPoligonos.get(0).getPuntos().get(i).y + dstConst[1]);
                        }

                        // P14 fixed
                        mListaPoligonos.get(3).crearPunto((mParent.getWidth()/80f)*38,(mParent.getHeight()/80f)*78);
                        // Polygon 3's centre is fixed at (15, 65) grid units, (150, 650) on 800 by
                        // 800.
                        mListaPoligonos.get(3).setCenter(new PointF ((mParent.getWidth()/80f)*15  , (mParent.getHeight()/80f)*65));

                        //P15
                        mListaPoligonos.get(4).getPuntos().clear();
                        // Polygon 4 starts from (60, 78) and (42, 78), receives circle points 25
                        // down to 0 shifted right and down, and ends with (78, 42) and (78, 78).
                        // That is 30 points, matching the notes 28 and 29; its centre is fixed at
                        // (65, 65) units.
                        mListaPoligonos.get(4).crearPunto((mParent.getWidth()/80f)*60,(mParent.getHeight()/80f)*78); // 0
                        mListaPoligonos.get(4).crearPunto((mParent.getWidth()/80f)*42,(mParent.getHeight()/80f)*78); // 1

                        for (int i = 25; i >= 0; i--){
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


    // Adds a horizontal pivot that reshapes the central circle and the left/right polygons while dragged.
    private void crearPivotes85() {
        // Polygon 1 is refilled with 56 points: three fixed, 51 copied from the circle and two
        // fixed. Polygon 2 is refilled with 57: three fixed, 26 plus 26 copied and two fixed. Only
        // polygons 0, 1 and 2 are changed, and polygon 2's centre is not reassigned.
        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin = (int) ((mParent.getWidth() / 80.0F) * 60.0F) - (piv1.getmWidth() / 2);
        lpPiv1.topMargin = (int) ((mParent.getHeight() / 80.0F) * 40.0F) - (piv1.getmHeight() / 2);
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
                        // The finger's x must be more than three gaps to the right of the parent's
                        // vertical middle, which is computed with integer division. For 800 by
                        // 800, a 40-wide pivot and dstConst[0] = 20, that means 460 < x < 740.
                        if (finalX - (dstConst[0] * 3) > ((mParent.getHeight() / 80) * 40) && finalX + (((Pivote) v).getmWidth() / 2) < mParent.getWidth() - (((Pivote) v).getmWidth())) {
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        mListaPoligonos.get(0).getPuntos().clear();
                        // The circle is rebuilt as in crearPivotes84. The value passed twice is
                        // the left margin minus the current centre x plus one gap, and the
                        // centroid of the new points becomes the centre that the next move reads.
                        mListaPoligonos.get(0).dibujarPuntosCirculo(100, layoutparams.leftMargin - mListaPoligonos.get(0).getCenter().x + dstConst[0], layoutparams.leftMargin - mListaPoligonos.get(0).getCenter().x + dstConst[0], new PointF((mParent.getWidth() / 80.0F) * 40.0F, (mParent.getHeight() / 80.0F) * 40.0F));
                        mListaPoligonos.get(0).setCenter(Polygon.centroid(mListaPoligonos.get(0)));

                        mListaPoligonos.get(1).getPuntos().clear();

                        // Polygon 1 begins at fixed grid points (2, 40), (2, 2) and (38, 2), which
                        // are (20, 400), (20, 20) and (380, 20) on 800 by 800.
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth() / 80.0F) * 2.0F, (mParent.getHeight() / 80.0F) * 40.0F);  //un punto
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth() / 80.0F) * 2.0F, (mParent.getHeight() / 80.0F) * 2.0F);  //un punto
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth() / 80.0F) * 38.0F, (mParent.getHeight() / 80.0F) * 2.0F);  //un punto
                        // Circle points 75 down to 25 are copied, 51 in all, each shifted left by
                        // the gap. Points with an index above 50 are shifted up and the rest are
                        // shifted down, so the copied arc is pushed away from the circle above and
                        // below index 50.
                        for (int i = 75; i >= 25; i--) {
                            if (i > 50) {
                                mListaPoligonos.get(1).crearPunto(mListaPoligonos.get(0).getPuntos().get(i).x - dstConst[0], mListaPoligonos.get(0).getPuntos().get(i).y - dstConst[1]);
                            } else {
                                mListaPoligonos.get(1).crearPunto(mListaPoligonos.get(0).getPuntos().get(i).x - dstConst[0], mListaPoligonos.get(0).getPuntos().get(i).y + dstConst[1]);

                            }
                        }
                        // The last two fixed points, (380, 780) and (20, 780) on 800 by 800, take
                        // the outline back down the left side of the parent.
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth() / 80.0F) * 38.0F, (mParent.getHeight() / 80.0F) * 78.0F);  //un punto
                        mListaPoligonos.get(1).crearPunto((mParent.getWidth() / 80.0F) * 2.0F, (mParent.getHeight() / 80.0F) * 78.0F);  //un punto

                        // Polygon 1's centre is fixed at (10, 40) grid units, (100, 400) on 800 by
                        // 800.
                        mListaPoligonos.get(1).setCenter(new PointF((mParent.getWidth() / 80.0F) * 10.0F, (mParent.getHeight() / 80.0F) * 40.0F));

                        //************LADO DERECHO DE LA MAGEN ***************************************************************************
                        mListaPoligonos.get(2).getPuntos().clear();

                        // Polygon 2 begins at fixed grid points (78, 40), (78, 78) and (42, 78),
                        // which are (780, 400), (780, 780) and (420, 780) on 800 by 800.
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth() / 80.0F) * 78.0F, (mParent.getHeight() / 80.0F) * 40.0F);  //un punto
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth() / 80.0F) * 78.0F, (mParent.getHeight() / 80.0F) * 78.0F);  //un punto
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth() / 80.0F) * 42.0F, (mParent.getHeight() / 80.0F) * 78.0F);  //un punto

                        // Circle points 25 down to 0 are copied shifted right and down by the gap,
                        // 26 points.
                        for (int i = 25; i >= 0; i--) {
                            mListaPoligonos.get(2).crearPunto(dstConst[0] + mListaPoligonos.get(0).getPuntos().get(i).x, mListaPoligonos.get(0).getPuntos().get(i).y + dstConst[1]);
                        }
                        // Index 100 stands for point 0 so the contour wraps around the start of the circle
                        for (int i = 100; i >= 75; i--) {
                            // This wraps in the same way as crearPivotes84, copying point 0 and
                            // then points 99 down to 75, shifted right and up. Point 0 therefore
                            // appears twice in polygon 2: once shifted down by the previous loop
                            // and once shifted up here.
                            if (i == 100)
                                i = 0;
                            mListaPoligonos.get(2).crearPunto(dstConst[0] + mListaPoligonos.get(0).getPuntos().get(i).x, mListaPoligonos.get(0).getPuntos().get(i).y - dstConst[1]);
                            if (i == 0) {
                                i = 100;
                            }
                        }
                        // The closing fixed points, (420, 20) and (780, 20) on 800 by 800, bring
                        // the outline back to the top right.
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth() / 80.0F) * 42.0F, (mParent.getHeight() / 80.0F) * 2.0F);  //un punto
                        mListaPoligonos.get(2).crearPunto((mParent.getWidth() / 80.0F) * 78.0F, (mParent.getHeight() / 80.0F) * 2.0F);  //un punto
                    }

                    mCollage.invalidate();

                }
                return true;
            }
        });
        mParent.addView(piv1, 1);
        piv1.setVisibility(View.INVISIBLE);
    }

    /*
     * Builds the three pivots of the 8/6 layout: the horizontal one moves the vertical
     * divider, the two vertical ones move the horizontal dividers on each side.
     */
    private void crearPivotes86(){

        // The three pivots are linked. Dragging piv1 sideways moves piv2 and piv3 horizontally,
        // and dragging either vertical pivot puts piv1 halfway between their top margins. piv2 and
        // piv3 take part of their limits from piv1's top margin, so one pivot's position changes
        // what the others allow. Polygons 0 and 3 need at least six points and polygons 1 and 2 at
        // least five.
        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams pivparams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        pivparams1.leftMargin = (int) ((mParent.getWidth()/80.0F) * 40) - (piv1.getmWidth() / 2);
        pivparams1.topMargin = (int) ((mParent.getHeight()/80.0F) * 40) - (piv1.getmHeight() / 2);
        piv1.setLayoutParams(pivparams1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams pivparams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // piv2 starts at 12/80 of the width and 55/80 of the height, below the centre on the left.
        // piv3 starts at 68/80 and 25/80, above the centre on the right. For 800 by 800 their
        // centres are (120, 550) and (680, 250).
        pivparams2.leftMargin = (int) ((mParent.getWidth()/80.0F) * 12) - (piv2.getmWidth() / 2);
        pivparams2.topMargin = (int) ((mParent.getHeight()/80.0F) * 55) - (piv2.getmHeight() / 2);
        piv2.setLayoutParams(pivparams2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams pivparams3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        pivparams3.leftMargin = (int) ((mParent.getWidth()/80.0F) * 68) - (piv3.getmWidth() / 2);
        pivparams3.topMargin = (int) ((mParent.getHeight()/80.0F) * 25) - (piv3.getmHeight() / 2);
        piv3.setLayoutParams(pivparams3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        // These are the same objects as pivparams1 to pivparams3, given to the listeners so each
        // can change another pivot's margins in place. The layout that the dragged view's
        // setLayoutParams requests runs after the handler returns, so it picks up those changes
        // too.
        final FrameLayout.LayoutParams finalPivparams1 = pivparams1;
        final FrameLayout.LayoutParams finalPivparams2 = pivparams2;
        final FrameLayout.LayoutParams finalPivparams3 = pivparams3;

        piv1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    ((View) v.getParent()).invalidate();
                    // Only the left margin and raw x are recorded here. The vertical pivots'
                    // listeners record into the same shared inicioMargenT and inicioY instead.
                    inicioMargenL = lp.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) event.getRawX();

                }

                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }

                if (event.getAction()==MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int fX = (int) event.getRawX();
                        // The band allows three gaps on the left and seven on the right. For an
                        // 800-wide parent, dstConst[0] = 20 and a 40-wide pivot, fX must be over
                        // 60 + 80 = 140 and fX + 20 + 140 must be under 760, so 140 < fX < 600.
                        if ( fX > dstConst[0] * 3 + ((Pivote) v).getmWidth() * 2
                                && fX + ((Pivote) v).getmWidth() / 2 + dstConst[0] * 7 < mParent.getWidth() - ((Pivote) v).getmWidth())
                            lp.leftMargin = inicioMargenL + (fX - inicioX);
                    }


                    v.setLayoutParams(lp);
                    v.invalidate();

                    // With c = leftMargin + width/2, u = width/80 and d = dstConst[0]: polygon 0
                    // gets x = c-d, c+13u and c-16u at points 2, 3 and 4, and polygon 3 gets c+d,
                    // c-13u and c+16u. Polygon 1 gets c+16u and c+d at points 3 and 4, and polygon
                    // 2 gets c-16u and c-d. Polygons 1 and 2 also have point 0's x placed halfway
                    // between their points 1 and 4. For c = 400 on 800, polygon 0 gets 380, 530
                    // and 240.
                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL){
                        mListaPoligonos.get(0).getPuntos().get(2).x = lp.leftMargin + (v.getWidth()/2) - dstConst[0];
                        mListaPoligonos.get(0).getPuntos().get(3).x = lp.leftMargin + (v.getWidth()/2) + (mParent.getWidth()/80.0F) * 13;
                        mListaPoligonos.get(0).getPuntos().get(4).x = lp.leftMargin + (v.getWidth()/2) - (mParent.getWidth()/80.0F) * 16;

                        mListaPoligonos.get(1).getPuntos().get(0).x = mListaPoligonos.get(1).getPuntos().get(4).x +
                                (mListaPoligonos.get(1).getPuntos().get(1).x - mListaPoligonos.get(1).getPuntos().get(4).x)/ 2 ;
                        mListaPoligonos.get(1).getPuntos().get(3).x = lp.leftMargin + (v.getWidth()/2) + (mParent.getWidth()/80.0F) * 16;
                        mListaPoligonos.get(1).getPuntos().get(4).x= lp.leftMargin + (v.getWidth()/2) + dstConst[0] ;

                        mListaPoligonos.get(2).getPuntos().get(0).x = mListaPoligonos.get(2).getPuntos().get(1).x +
                                (mListaPoligonos.get(2).getPuntos().get(4).x - mListaPoligonos.get(2).getPuntos().get(1).x) / 2 ;
                        mListaPoligonos.get(2).getPuntos().get(3).x = lp.leftMargin + (v.getWidth()/2) - (mParent.getWidth()/80.0F) * 16;
                        mListaPoligonos.get(2).getPuntos().get(4).x= lp.leftMargin + (v.getWidth()/2) - dstConst[0] ;

                        mListaPoligonos.get(3).getPuntos().get(2).x = lp.leftMargin + (v.getWidth()/2) + dstConst[0];
                        mListaPoligonos.get(3).getPuntos().get(3).x = lp.leftMargin + (v.getWidth()/2) - (mParent.getWidth()/80.0F) * 13;
                        mListaPoligonos.get(3).getPuntos().get(4).x = lp.leftMargin + (v.getWidth()/2) + (mParent.getWidth()/80.0F) * 16;

                        // piv2 moves to one third of piv1's left margin, less half its own width,
                        // and piv3 to the right edge minus one third of the space to piv1's right.
                        // With width 800 and a margin of 380, piv2's margin is 126 - width/2 and
                        // piv3's is 800 - 140 = 660, both by integer division.
                        finalPivparams2.leftMargin = (lp.leftMargin / 3) - piv2.getWidth() / 2;
                        finalPivparams3.leftMargin = mParent.getWidth() - ((mParent.getWidth() - lp.leftMargin) / 3);

                    }

                    mCollage.invalidate();

                }

                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    ((View) v.getParent()).invalidate();
                    inicioMargenT = lp.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                        inicioY = (int) event.getRawY();

                }

                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }

                if (event.getAction()==MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int fY = (int) event.getRawY();
                        // The finger's raw y, less this pivot's measured height, must be below
                        // piv1's top margin, so this lower pivot cannot rise to piv1's row. At the
                        // bottom, one gap and the pivot must still fit. With piv1's top margin at
                        // 380, a 40-high pivot, dstConst[1] = 20 and a parent 800 high, fY must be
                        // between 420 and 720.
                        if (fY - (((Pivote) v).getHeight() ) > finalPivparams1.topMargin
                                && fY + ((Pivote) v).getmHeight() / 2 + dstConst[1] < mParent.getHeight() - ((Pivote) v).getmHeight())
                            lp.topMargin = inicioMargenT + (fY - inicioY);
                    }

                    v.setLayoutParams(lp);
                    v.invalidate();

                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL){
                        // Polygon 0's point 0 y is set halfway between its points 1 and 4, then
                        // its points 4 and 5 get c - d. Polygon 2's points 2 and 3 get c + d, and
                        // polygon 3's point 3 gets c exactly. With piv2's centre at 550 and
                        // dstConst[1] = 20, the values are 530, 570 and 550.
                        mListaPoligonos.get(0).getPuntos().get(0).y = (mListaPoligonos.get(0).getPuntos().get(1).y +  mListaPoligonos.get(0).getPuntos().get(4).y) / 2;
                        mListaPoligonos.get(0).getPuntos().get(4).y = lp.topMargin + (v.getHeight()/2) - dstConst[1];
                        mListaPoligonos.get(0).getPuntos().get(5).y = lp.topMargin + (v.getHeight()/2) - dstConst[1];

                        mListaPoligonos.get(2).getPuntos().get(2).y = lp.topMargin + (v.getHeight()/2) + dstConst[1];
                        mListaPoligonos.get(2).getPuntos().get(3).y = lp.topMargin + (v.getHeight()/2) + dstConst[1];

                        mListaPoligonos.get(3).getPuntos().get(3).y = lp.topMargin + (v.getHeight()/2);

                        // piv1's top margin is set halfway between piv3's and this pivot's. Tops
                        // of 230 and 530 give 230 + 150 = 380.
                        finalPivparams1.topMargin = finalPivparams3.topMargin + (lp.topMargin - finalPivparams3.topMargin) / 2;
                    }

                    mCollage.invalidate();

                }

                return true;
            }
        });

        piv3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    ((View) v.getParent()).invalidate();
                    inicioMargenT = lp.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                        inicioY = (int) event.getRawY();

                }

                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }

                if (event.getAction()==MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int fY = (int) event.getRawY();
                        // The upper pivot's finger y must be over one gap plus twice the pivot's
                        // height and under piv1's top margin. For a 40-high pivot, dstConst[1] =
                        // 20 and piv1's top at 380, that is 100 < fY < 380.
                        if (fY > dstConst[1] + ((Pivote) v).getmHeight() * 2 && fY < finalPivparams1.topMargin)
                            lp.topMargin = inicioMargenT + (fY - inicioY);
                    }

                    v.setLayoutParams(lp);
                    v.invalidate();

                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL){
                        // Polygon 3's point 0 y is placed halfway between its points 1 and 4, and
                        // its points 4 and 5 get c + d. Polygon 1's points 2 and 3 get c - d, and
                        // polygon 0's point 3 gets c. With a centre of 250 and dstConst[1] = 20,
                        // the values are 270, 230 and 250.
                        mListaPoligonos.get(3).getPuntos().get(0).y = (mListaPoligonos.get(3).getPuntos().get(1).y + mListaPoligonos.get(3).getPuntos().get(4).y) / 2;
                        mListaPoligonos.get(3).getPuntos().get(4).y = lp.topMargin + (v.getHeight()/2) + dstConst[1];
                        mListaPoligonos.get(3).getPuntos().get(5).y = lp.topMargin + (v.getHeight()/2) + dstConst[1];

                        mListaPoligonos.get(1).getPuntos().get(2).y = lp.topMargin + (v.getHeight()/2) - dstConst[1];
                        mListaPoligonos.get(1).getPuntos().get(3).y = lp.topMargin + (v.getHeight()/2) - dstConst[1];

                        mListaPoligonos.get(0).getPuntos().get(3).y = lp.topMargin + (v.getHeight()/2);

                        // piv1's top margin is set halfway between piv2's and this pivot's, so it
                        // stays centred whichever vertical pivot moves.
                        finalPivparams1.topMargin = finalPivparams2.topMargin + (lp.topMargin - finalPivparams2.topMargin) / 2;
                    }

                    mCollage.invalidate();

                }

                return true;
            }
        });

        // Indexes 1, 2 and 3 are used in order, so each addView finds the previous one in place.
        // As with a single pivot, the parent must already hold at least one child.
        mParent.addView(piv1, 1);
        mParent.addView(piv2, 2);
        mParent.addView(piv3, 3);

        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);

    }

  	
	/**
	 * Creates three linked pivots that work like crearPivotes86 with different vertex offsets.
	 * piv1 is horizontal at the centre, and piv2 and piv3 are vertical. Polygons 0 to 3 each need
	 * at least five points, because indexes up to 4 are read or written.
	 */
	private void crearPivotes87()
	{
		//CREAMOS PIVOTE1
		//--------------------------------------------------------
    	@SuppressWarnings("deprecation")
    	Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
    	
    	final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    	lpPiv1.leftMargin = (int)((mParent.getWidth()/80.0F)*40) - piv1.getmWidth()/2;
    	lpPiv1.topMargin = (int)((mParent.getHeight()/80.0F)*40) - piv1.getmHeight()/2;
    	piv1.setLayoutParams(lpPiv1);
    	piv1.setMovimiento(Movimientos.HORIZONTAL);
    	
    	//CREAMOS PIVOTE2
		//--------------------------------------------------------
    	@SuppressWarnings("deprecation")
    	final Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		
    	final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    	// piv2 starts at 17/80 of the width and 25/80 of the height, and piv3 at 63/80 and 55/80.
    	// For 800 by 800 their centres are (170, 250) and (630, 550). piv3's margins subtract half
    	// of piv2's size, which is the same value for two Pivote views built from the same
    	// context.
    	lpPiv2.leftMargin = (int)((mParent.getWidth()/80.0F)*17) - piv2.getmWidth()/2;
    	lpPiv2.topMargin = (int)((mParent.getHeight()/80.0F)*25) - piv2.getmHeight()/2;
    	piv2.setLayoutParams(lpPiv2);
    	piv2.setMovimiento(Movimientos.VERTICAL);
  	
    	//CREAMOS PIVOTE3
		//--------------------------------------------------------
    	@SuppressWarnings("deprecation")
		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		
    	final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    	lpPiv3.leftMargin = (int)((mParent.getWidth()/80.0F)*63) - piv2.getmWidth()/2;
    	lpPiv3.topMargin = (int)((mParent.getHeight()/80.0F)*55) - piv2.getmHeight()/2;
    	piv3.setLayoutParams(lpPiv3);
    	piv3.setMovimiento(Movimientos.VERTICAL);
    	
    	
    	 ///PIVOTE1
    	
		piv1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View)(v.getParent())).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
					inicioX = (int)event.getRawX();				
					}	
				}
				
				if (event.getAction() == MotionEvent.ACTION_UP){							    		
		    	    Log.e("levantar", "levantar"); 				    	
				}
				
				if (event.getAction() == MotionEvent.ACTION_MOVE){	   		
					
				                if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){ 		
				        			int finalX = (int)event.getRawX();   				       	
							    // This is the same band as piv1 of crearPivotes86: for 800 wide,
							    // dstConst[0] = 20 and a 40-wide pivot, 140 < finalX < 600.
							    if((finalX > (dstConst[0] * 3) + ((Pivote)v).getmWidth() * 2 ) && ((finalX + (dstConst[0] * 7) + ((Pivote) v).getmWidth()/2) < (mParent.getWidth() - ((Pivote)v).getmWidth()))){  	
							       layoutparams.leftMargin =  inicioMargenL +(finalX - inicioX);							  	
							         }
				              }				         
				                 
					v.setLayoutParams(layoutparams); 
					v.invalidate();                 		                
				
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						  
					//POLIGONO 1												//POLIGONO 1												//POLIGONO 1

						PointF pt0p1 = mListaPoligonos.get(0).getPuntos().get(0);
						// With c = leftMargin + width/2 and u = width/80: polygon 0's point 0 x is
						// placed halfway between its points 4 and 1, and its points 1 and 2 get
						// c-12u and c-7u. Polygon 1's points 2 and 3 get c+7u and c-8u, polygon
						// 2's get c-6u and c+8u, and polygon 3 gets a halfway point 0 plus c+12u
						// and c+8u at points 1 and 2. For c = 400 on 800, polygon 0's points 1 and
						// 2 are at x 280 and 330.
						pt0p1.x = mListaPoligonos.get(0).getPuntos().get(4).x + (mListaPoligonos.get(0).getPuntos().get(1).x-mListaPoligonos.get(0).getPuntos().get(4).x)/2;
						
						PointF pt1p1 = mListaPoligonos.get(0).getPuntos().get(1);
	        			pt1p1.x = layoutparams.leftMargin + (v.getWidth()/2) - ((mParent.getWidth()/80.0F) * 12);
	        			
	        			PointF pt2p1 = mListaPoligonos.get(0).getPuntos().get(2);
	        			pt2p1.x = layoutparams.leftMargin + (v.getWidth()/2) - ((mParent.getWidth()/80.0F) * 7);
	        			
					//POLIGONO 2												//POLIGONO 2											//POLIGONO 2
						
						PointF pt2p2 = mListaPoligonos.get(1).getPuntos().get(2);
	        			pt2p2.x = layoutparams.leftMargin + (v.getWidth()/2) + ((mParent.getWidth()/80.0F) * 7);
	        			
	        			PointF pt3p2 = mListaPoligonos.get(1).getPuntos().get(3);
	        			pt3p2.x = layoutparams.leftMargin + (v.getWidth()/2) - ((mParent.getWidth()/80.0F) * 8);
	        			
	    			//POLIGONO 3													//POLIGONO 3											//POLIGONO 3
	        		
	        			PointF pt2p3 = mListaPoligonos.get(2).getPuntos().get(2);
	        			pt2p3.x = layoutparams.leftMargin + (v.getWidth()/2) - ((mParent.getWidth()/80.0F) * 6);
	        			
	        			PointF pt3p3 = mListaPoligonos.get(2).getPuntos().get(3);
	        			pt3p3.x = layoutparams.leftMargin + (v.getWidth()/2) + ((mParent.getWidth()/80.0F) * 8);
	        			
	    			//POLIGONO 4												//POLIGONO 4											//POLIGONO 4
	    			
	        			PointF pt0p4 = mListaPoligonos.get(3).getPuntos().get(0);
						pt0p4.x = (mListaPoligonos.get(3).getPuntos().get(1).x-mListaPoligonos.get(3).getPuntos().get(4).x)/2 + mListaPoligonos.get(3).getPuntos().get(4).x;
						
	        			PointF pt1p4 = mListaPoligonos.get(3).getPuntos().get(1);
	        			pt1p4.x = layoutparams.leftMargin + (v.getWidth()/2) + ((mParent.getWidth()/80.0F) * 12);
	        			
	        			PointF pt2p4 = mListaPoligonos.get(3).getPuntos().get(2);
	        			pt2p4.x = layoutparams.leftMargin + (v.getWidth()/2) + ((mParent.getWidth()/80.0F) * 8);
	        			
					//PIVOTE 2	y pivote3											//PIVOTE 2	y pivote3				//PIVOTE 2	y pivote3
				       
				            lpPiv2.leftMargin = layoutparams.leftMargin/2 - piv2.getWidth()/2;
				            
				            // piv2's margin is half of piv1's, less half piv2's width. anchoTotal
				            // first holds the width to piv1's right and is then reused for the
				            // edge minus half of that width: with 800 and a margin of 380, it is
				            // 420 and then 800 - 210 = 590. piv3's margin is 590 plus half of
				            // piv3's width.
				            int anchoTotal = mParent.getWidth() - layoutparams.leftMargin;
				            anchoTotal = mParent.getWidth() - anchoTotal/2;
				            lpPiv3.leftMargin = anchoTotal + piv3.getWidth()/2;
	        			}     			                			        		
	        			
					mCollage.invalidate();								
					
			}						
			return true;	
			}																												
		});
		
             ///PIVOTE2
		
		piv2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View)(v.getParent())).invalidate();
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					inicioY = (int)event.getRawY();				
					}	
			}
								
				if (event.getAction() == MotionEvent.ACTION_UP){							    		
		    	    Log.e("levantar", "levantar"); 				    	
				}
				
				if (event.getAction() == MotionEvent.ACTION_MOVE){	   		
					
				                if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){ 		
				        			int finalY = (int)event.getRawY();   				       	
							    // The band is built from dstConst[0] and the pivot's height. For
							    // 800 by 800 (dstConst[0] = 20) and a 40-high pivot, finalY must
							    // be over 40 + 80 = 120 and finalY + 120 + 20 must be under 760,
							    // so 120 < finalY < 620.
							    if((finalY > (dstConst[0] * 2) + ((Pivote)v).getmHeight() * 2 ) && ((finalY + (dstConst[0] * 6) + ((Pivote) v).getmHeight()/2) < (mParent.getHeight() - ((Pivote)v).getmHeight()))){ 	
							       layoutparams.topMargin =  inicioMargenT +(finalY - inicioY);
							           } 	
				                 }                 
					
				          v.setLayoutParams(layoutparams); 
				          v.invalidate();    
						
				          
				          if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
				          				         
				          //POLIGONO 1												//POLIGONO 1												//POLIGONO 1
	        			
	        			PointF pt2p1 = mListaPoligonos.get(0).getPuntos().get(2);
	        			// With c = topMargin + height/2 and u = height/80: polygon 0's points 2
	        			// and 3 get y = c-7u and c+3u. Polygon 2's point 0 y is placed halfway
	        			// between its points 4 and 1, and its points 1 and 2 get c+7u and c-3u.
	        			// With piv2's centre at 250 on 800, the values are 180 and 280 for polygon
	        			// 0, and 320 and 220 for polygon 2.
	        			pt2p1.y = layoutparams.topMargin + (v.getHeight()/2) - ((mParent.getHeight()/80.0F) * 7);
	        			
	        			PointF pt3p1 = mListaPoligonos.get(0).getPuntos().get(3);
	        			pt3p1.y = layoutparams.topMargin + (v.getHeight()/2) + ((mParent.getHeight()/80.0F) * 3);
	        			
			    	//POLIGONO 3												//POLIGONO 3											//POLIGONO 3
			     
	        			PointF pt0p3 = mListaPoligonos.get(2).getPuntos().get(0);
						pt0p3.y = (mListaPoligonos.get(2).getPuntos().get(1).y-mListaPoligonos.get(2).getPuntos().get(4).y)/2 + mListaPoligonos.get(2).getPuntos().get(4).y;
	        			
	        			PointF pt1p3 = mListaPoligonos.get(2).getPuntos().get(1);
	        			pt1p3.y = layoutparams.topMargin + (v.getHeight()/2) + ((mParent.getHeight()/80.0F) * 7);
	        			
	        			PointF pt2p3 = mListaPoligonos.get(2).getPuntos().get(2);
	        			pt2p3.y = layoutparams.topMargin + (v.getHeight()/2) - ((mParent.getHeight()/80.0F) * 3);
	        			
	        			
	        		//PIVOTE 1	y pivote3												//PIVOTE 1	y pivote3									//PIVOTE 1	y pivote3
				        	
					        	int nuevomargenp1 = lpPiv3.topMargin - layoutparams.topMargin;
					            // piv1's top margin becomes piv3's top minus half the distance
					            // from this pivot's top to piv3's, which is the halfway point.
					            // Tops of 530 and 230 give 530 - 150 = 380.
					            lpPiv1.topMargin = lpPiv3.topMargin  - (nuevomargenp1/2);
					            
			            }
				         
					mCollage.invalidate();								
					
			}						
			return true;	
			}																												
		});
	
		
		///PIVOTE3
		
		piv3.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View)(v.getParent())).invalidate();
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					inicioY = (int)event.getRawY();				
					}	
			}
								
				if (event.getAction() == MotionEvent.ACTION_UP){							    		
		    	    Log.e("levantar", "levantar"); 				    	
				}
				
				if (event.getAction() == MotionEvent.ACTION_MOVE){	   		
					
				                if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){ 		
				        			int finalY = (int)event.getRawY();   				       	
							    // Same band as piv2: for 800 by 800 and a 40-high pivot, 120 <
							    // finalY < 620.
							    if((finalY > (dstConst[0] * 2) + ((Pivote)v).getmHeight() * 2 ) && ((finalY + (dstConst[0] * 6) + ((Pivote) v).getmHeight()/2) < (mParent.getHeight() - ((Pivote)v).getmHeight()))){ 	
							       layoutparams.topMargin =  inicioMargenT +(finalY - inicioY);
							           } 	
				                 }                 
					
				          v.setLayoutParams(layoutparams); 
				          v.invalidate();    
						
				          
				          if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
				          				         
	        			//POLIGONO 2												//POLIGONO 2											//POLIGONO 2
		     
	        			
	        			PointF pt0p2 = mListaPoligonos.get(1).getPuntos().get(0);
						// Polygon 1's point 0 y is half of point 1's y plus half of point 4's, and
						// its points 1 and 2 get c-7u and c+3u. Polygon 3's points 2 and 3 get
						// c+7u and c-3u. With piv3's centre at 550 on 800, the values are 480 and
						// 580 for polygon 1, and 620 and 520 for polygon 3.
						pt0p2.y = mListaPoligonos.get(1).getPuntos().get(1).y/2 + mListaPoligonos.get(1).getPuntos().get(4).y/2;
	        			
	        			PointF pt1p2 = mListaPoligonos.get(1).getPuntos().get(1);
	        			pt1p2.y = layoutparams.topMargin + (v.getHeight()/2) - ((mParent.getHeight()/80.0F) * 7);
	        			
	        			PointF pt2p2 = mListaPoligonos.get(1).getPuntos().get(2);
	        			pt2p2.y = layoutparams.topMargin + (v.getHeight()/2) + ((mParent.getHeight()/80.0F) * 3);
	        			
	        			
			    	//POLIGONO 4												//POLIGONO 4												//POLIGONO 4
	    			
		    			PointF pt2p4 = mListaPoligonos.get(3).getPuntos().get(2);
	        			pt2p4.y = layoutparams.topMargin + (v.getHeight()/2) + ((mParent.getHeight()/80.0F) * 7);
	        			
	        			PointF pt3p4 = mListaPoligonos.get(3).getPuntos().get(3);
	        			pt3p4.y = layoutparams.topMargin + (v.getHeight()/2) - ((mParent.getHeight()/80.0F) * 3);
	        			
	        			
	        			
	        	//PIVOTE 1	y pivote2												//PIVOTE 1	y pivote2									//PIVOTE 1	y pivote2
				        	
					        	int nuevomargenp1 = lpPiv2.topMargin - layoutparams.topMargin;
					            // piv1's top margin is placed halfway between piv2's top and this
					            // pivot's, computed from piv2's side.
					            lpPiv1.topMargin = lpPiv2.topMargin  - (nuevomargenp1/2);
					          
			            }
				         
					mCollage.invalidate();								
					
			}						
			return true;	
			}																												
		});
		
		// The three pivots go to child indexes 1, 2 and 3 in order, and the parent must already
		// hold at least one child.
		mParent.addView(piv1,1);
      	mParent.addView(piv2,2);
      	mParent.addView(piv3,3);
      	
    	piv1.setVisibility(View.INVISIBLE);
    	piv2.setVisibility(View.INVISIBLE);
    	piv3.setVisibility(View.INVISIBLE);
    	
	}	


    /**
     * Creates three linked pivots in the same arrangement as crearPivotes87, with a different
     * vertex set. piv1 moves x values in polygons 0 to 3, piv2 moves y values in polygons 0 and 2,
     * and piv3 moves y values in polygons 1 and 3. Polygons 0, 2 and 3 are read at index 4 and
     * need five points; polygon 1 is read at index 4 by piv3 and also needs five.
     */
    private void crearPivotes88() {
        //first pivot
        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams LPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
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
        // piv2 starts at 17/80 of the width and 53/80 of the height, and piv3 at 63/80 and 27/80,
        // both offset by half of piv2's size. For 800 by 800 and a 40 by 40 pivot, their top
        // margins are 510 and 250.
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
                        // The two nested tests form one band: more than three gaps plus twice the
                        // pivot's width from the left, and room for seven gaps and the pivot on
                        // the right. For 800 wide, dstConst[0] = 20 and a 40-wide pivot, 140 < x <
                        // 600.
                        if (x > 0 + (3 * dstConst[0]) + (((Pivote) v).getmWidth() * 2)) {
                            if (x + ((7 * dstConst[0]) + (((Pivote) v).getmWidth() / 2)) < mParent.getWidth() - ((Pivote) v).getmWidth()) {
                                lp.leftMargin = inicioMargenL + (x - inicioX);
                            }
                        }
                    }
                    v.setLayoutParams(lp);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {

                        // With c = leftMargin + width/2 and u = width/80: polygon 0's point 0 x is
                        // placed halfway between its points 4 and 1, and its points 1 and 2 get
                        // c+8u and c-5u. Polygon 1's points 2 and 3 get c+7u and c+12u, and
                        // polygon 2's get c-6u and c-12u. Polygon 3 gets a halfway point 0, c-8u
                        // and c+6u. For c = 400 on 800, polygon 1's points 2 and 3 are at x 470
                        // and 520.
                        mListaPoligonos.get(0).getPuntos().get(0).x = mListaPoligonos.get(0).getPuntos().get(4).x
                                + (mListaPoligonos.get(0).getPuntos().get(1).x - mListaPoligonos.get(0).getPuntos().get(4).x) / 2;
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
                        // piv2's margin is half of piv1's, less half piv2's width, and piv3's is
                        // the right edge minus half the width to piv1's right. For 800 and a
                        // margin of 380, they are 190 - width/2 and 800 - 210 = 590.
                        LPiv3.leftMargin = mParent.getWidth() - (mParent.getWidth() - lp.leftMargin) / 2;
                    }
                    mCollage.invalidate();
                }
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
                        // The vertical band is built from dstConst[0]. For 800 by 800 and a
                        // 40-high pivot, y must be over 40 + 80 = 120, and y + 120 + 20 must be
                        // under 760, so 120 < y < 620.
                        if (y > 0 + (2 * dstConst[0]) + (((Pivote) v).getmHeight() * 2)) {
                            if (y + ((6 * dstConst[0]) + (((Pivote) v).getmHeight() / 2)) < mParent.getHeight() - ((Pivote) v).getmHeight()) {
                                lp.topMargin = inicioMargenT + (y - inicioY);
                            }
                        }
                    }
                    v.setLayoutParams(lp);
                    v.invalidate();
                    // With c = topMargin + height/2 and u = height/80: polygon 0's points 2 and 3
                    // get y = c and c-5u. Polygon 2's point 0 y is placed halfway between its
                    // points 4 and 1, and its points 1 and 2 get c-u and c+4u. With piv2's centre
                    // at 530 on 800, the values are 530 and 480, then 520 and 570.
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // Parte arriba centro
                        mListaPoligonos.get(0).getPuntos().get(2).y = lp.topMargin + v.getHeight() / 2;
                        mListaPoligonos.get(0).getPuntos().get(3).y = lp.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 5f;
                        // Parte abajo centro
                        mListaPoligonos.get(2).getPuntos().get(0).y = mListaPoligonos.get(2).getPuntos().get(4).y
                                + (mListaPoligonos.get(2).getPuntos().get(1).y - mListaPoligonos.get(2).getPuntos().get(4).y) / 2;
                        mListaPoligonos.get(2).getPuntos().get(1).y = lp.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 1f;
                        mListaPoligonos.get(2).getPuntos().get(2).y = lp.topMargin + v.getHeight() / 2 + (mParent.getHeight() / 80f) * 4f;
                        // piv1's top margin is set halfway between piv3's and this pivot's. Tops
                        // of 250 and 510 give 250 + 130 = 380.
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
                    // Polygon 1's point 0 y is half of point 1's y plus half of point 4's, and its
                    // points 1 and 2 get c+u and c-4u. Polygon 3's points 2 and 3 get c and c+5u.
                    // With piv3's centre at 270 on 800, the values are 280 and 230, then 270 and
                    // 320.
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // top horizontal
                        mListaPoligonos.get(1).getPuntos().get(0).y = mListaPoligonos.get(1).getPuntos().get(1).y / 2
                                + mListaPoligonos.get(1).getPuntos().get(4).y / 2;

                        mListaPoligonos.get(1).getPuntos().get(1).y = lp.topMargin + v.getHeight() / 2 + (mParent.getHeight() / 80f) * 1f;
                        mListaPoligonos.get(1).getPuntos().get(2).y = lp.topMargin + v.getHeight() / 2 - (mParent.getHeight() / 80f) * 4f;
                        mListaPoligonos.get(3).getPuntos().get(2).y = lp.topMargin + v.getHeight() / 2;
                        mListaPoligonos.get(3).getPuntos().get(3).y = lp.topMargin + v.getHeight() / 2 + (mParent.getHeight() / 80f) * 5f;
                        // piv1's top margin is placed halfway between piv2's top and this pivot's,
                        // computed from piv2's side.
                        LPiv1.topMargin = LPiv2.topMargin - (LPiv2.topMargin - lp.topMargin) / 2;
                    }
                    mCollage.invalidate();
                }
                return true;
            }
        });
        // Child indexes 1, 2 and 3 are filled in order, and the parent must already hold at least
        // one child.
        mParent.addView(piv1, 1);
        mParent.addView(piv2, 2);
        mParent.addView(piv3, 3);
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
    }

    /**
     * Creates one HORIZONTAL pivot starting at 45/80 of the width and 50/80 of the height. Its
     * drag moves it diagonally and rebuilds polygon 0 as a shape mirrored around the parent's
     * centre point. Polygons 1 to 4 then copy single coordinates from polygon 0, each pushed one
     * gap outward, so at least five polygons are required and polygon 0 needs eight points.
     */
    private void crearPivotes89() {
        //PIVOTE 1
        Pivote piv1 = new Pivote(this.mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin = (int) ((mParent.getWidth() / 80f) * 45) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) ((mParent.getHeight() / 80f) * 50) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // media is the integer ratio of width to height, raised to 1 when it is 0. A 1080
                // by 1920 portrait parent gives 0 and then 1; a 1600 by 800 parent gives 2. A
                // height of 0 would make this integer division throw ArithmeticException, so the
                // parent must already be laid out.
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
                        // The start value for vertical travel is the raw x times media, not the
                        // raw y, so this pivot's vertical movement is driven by horizontal finger
                        // travel.
                        inicioY = (int) event.getRawX() * media;
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        int finalY = (int) event.getRawX() * media;
                        // There are three tests. The finger's x minus one gap must be right of the
                        // centre column. x plus half the pivot must stay a pivot's width from the
                        // right edge. media × x must stay below the bottom minus seven height
                        // gaps, scaled by the rounded scaledDensity. For 800 by 800, a 40-wide
                        // pivot and a scaledDensity of 2, this gives 420 < x < 740 and x < 800 -
                        // 140 × 2 = 520.
                        if (finalX - dstConst[0] > ((mParent.getWidth() / 80f) * 40) && (finalX + ((Pivote) v).getmWidth() / 2 < mParent.getWidth() - ((Pivote) v).getmWidth()) && finalY < ((mParent.getHeight() / 80f) * 80) - (dstConst[1] * 7f) * Math.round(mContext.getResources().getDisplayMetrics().scaledDensity)) {
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                            // One horizontal drag moves both margins: left by the x travel and top
                            // by media times that travel. With media 1, a 30-pixel drag to the
                            // right moves the pivot 30 right and 30 down.
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    //CALCULAR DISTANCIAS DEL PIVOTE RESPECTO AL MARGEN
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        //PRIMER POLIGONO
                        //A
                        mListaPoligonos.get(0).getPuntos().get(0).x = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        // A is on C's column and mirrors C's y across the row Cy = (height/80)*40,
                        // computed with integer division: A.y = 2Cy - top - pivot height/2. B.x =
                        // Cx + 2(left - Cx) + pivot width. For 800 by 800 with the starting
                        // margins 430 and 480 and a 40 by 40 pivot, C = (450, 500), A = (450, 300)
                        // and B.x = 400 + 60 + 40 = 500.
                        mListaPoligonos.get(0).getPuntos().get(0).y = ((mParent.getHeight() / 80) * 40) + (-1 * ((layoutparams.topMargin - ((mParent.getHeight() / 80) * 40)) ) - ((Pivote) v).getmHeight() / 2);
                        //B
                        mListaPoligonos.get(0).getPuntos().get(1).x = (((mParent.getWidth() / 80) * 40)) + (2 * ((layoutparams.leftMargin - ((mParent.getWidth() / 80) * 40)))) + ((Pivote) v).getmWidth();
                        //C
                        mListaPoligonos.get(0).getPuntos().get(2).x = layoutparams.leftMargin + (((Pivote) v).getmWidth()) / 2;
                        // C is the pivot's own centre, taken from getmWidth() and getmHeight()
                        // rather than the measured size that the other builders use.
                        mListaPoligonos.get(0).getPuntos().get(2).y = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        //D
                        if (mParent.getWidth() < mParent.getHeight()) {
                            // D's y depends on the parent's shape and on media. For an 800 by 800
                            // parent the outer test fails and width/height is 1, so the last
                            // formula runs. With a left margin of 430 and a 40-wide pivot, D.y =
                            // (400 + 2 × 30) × 1 + 40/2 × 3 = 460 + 60 = 520.
                            if ((mParent.getWidth() / mParent.getHeight()) == 0) {
                                mListaPoligonos.get(0).getPuntos().get(3).y = ((mParent.getWidth() / 80) * 40) + (((layoutparams.topMargin - mListaPoligonos.get(0).getPuntos().get(1).y))) + (2 * ((Pivote) v).getmWidth()) + (((Pivote) v).getmWidth() / 3 * 4);
                            } else {
                                mListaPoligonos.get(0).getPuntos().get(3).y = ((((mParent.getWidth() / 80) * 40) + ((layoutparams.leftMargin - ((mParent.getWidth() / 80) * 40)) * 2)) * media) + ((Pivote) v).getmWidth() / 2;
                            }
                        } else {
                            if ((mParent.getWidth() / mParent.getHeight()) == 0) {
                                mListaPoligonos.get(0).getPuntos().get(3).y = ((mParent.getWidth() / 80) * 40) + ((layoutparams.topMargin - mListaPoligonos.get(0).getPuntos().get(1).y) * 2) + ((Pivote) v).getmWidth();
                            } else {
                                mListaPoligonos.get(0).getPuntos().get(3).y = ((((mParent.getWidth() / 80) * 40) + ((layoutparams.leftMargin - ((mParent.getWidth() / 80) * 40)) * 2)) * media) + ((Pivote) v).getmWidth() / 2 * 3;
                            }
                        }
                        //E
                        mListaPoligonos.get(0).getPuntos().get(4).x = (((mParent.getWidth() / 80) * 40) + (-1 * ((layoutparams.leftMargin - ((mParent.getWidth() / 80) * 40)))) - ((Pivote) v).getmWidth() / 2);
                        // E mirrors C's x across the centre column, E.x = 2Cx - left - width/2,
                        // and keeps C's y. F mirrors B across the same column, and G takes E's x
                        // and A's y. With the numbers above, E = (350, 500), F.x = 400 - 60 - 40 =
                        // 300 and G = (350, 300).
                        mListaPoligonos.get(0).getPuntos().get(4).y = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        //F
                        mListaPoligonos.get(0).getPuntos().get(5).x = (((mParent.getWidth() / 80) * 40) + (2 * -1 * ((layoutparams.leftMargin - ((mParent.getWidth() / 80) * 40))) - ((Pivote) v).getmWidth()));
                        //G
                        mListaPoligonos.get(0).getPuntos().get(6).x = (((mParent.getWidth() / 80) * 40) + (-1 * ((layoutparams.leftMargin - ((mParent.getWidth() / 80) * 40)))) - ((Pivote) v).getmWidth() / 2);
                        mListaPoligonos.get(0).getPuntos().get(6).y = ((mParent.getHeight() / 80) * 40) + (-1 * ((layoutparams.topMargin - ((mParent.getHeight() / 80) * 40)) ) - ((Pivote) v).getmHeight() / 2);
                        //H
                        mListaPoligonos.get(0).getPuntos().get(7).y = ((mParent.getHeight() / 80) * 80) - mListaPoligonos.get(0).getPuntos().get(3).y;
                        //SEGUNDO POLIGONO
                        mListaPoligonos.get(1).getPuntos().get(2).y = mListaPoligonos.get(0).getPuntos().get(7).y - dstConst[1];
                        // H.y mirrors D.y across the middle row, (height/80)*80 - D.y, so D.y =
                        // 520 on 800 gives 280. The other polygons copy a coordinate pushed one
                        // gap outward. Polygons 1 and 2 take H.y - dy and polygons 3 and 4 take
                        // D.y + dy. Polygons 1 and 3 take F.x - dx and polygons 2 and 4 take B.x +
                        // dx. In the example, polygon 1's point 2 gets y 260 and its point 3 gets
                        // x 300 - 20 = 280.
                        mListaPoligonos.get(1).getPuntos().get(3).x = mListaPoligonos.get(0).getPuntos().get(5).x - dstConst[0];
                        //TERCER POLIGONO
                        mListaPoligonos.get(2).getPuntos().get(3).x = mListaPoligonos.get(0).getPuntos().get(1).x + dstConst[0];
                        mListaPoligonos.get(2).getPuntos().get(4).y = mListaPoligonos.get(0).getPuntos().get(7).y - dstConst[1];
                        //CUARTO POLIGONO
                        mListaPoligonos.get(3).getPuntos().get(3).x = mListaPoligonos.get(0).getPuntos().get(5).x - dstConst[0];
                        mListaPoligonos.get(3).getPuntos().get(4).y = mListaPoligonos.get(0).getPuntos().get(3).y + dstConst[1];
                        //QUINTO POLIGONO
                        mListaPoligonos.get(4).getPuntos().get(2).y = mListaPoligonos.get(0).getPuntos().get(3).y + dstConst[1];
                        mListaPoligonos.get(4).getPuntos().get(3).x = mListaPoligonos.get(0).getPuntos().get(1).x + dstConst[0];
                    }
                    mCollage.invalidate();
                }
                return true;
            }
        });
        // A single pivot goes at child index 1 and starts hidden, as in the other builders.
        mParent.addView(piv1, 1);
        piv1.setVisibility(View.INVISIBLE);
    }

}
