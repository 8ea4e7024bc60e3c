package com.bramerel.collage.classes;

import android.content.Context;
import android.graphics.PointF;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bramerel.collage.classes.ptcollageview.CollageView;

import java.util.ArrayList;

/**
 * Creates the draggable handle (Pivote) for the collage layout id passed in, and rewires the
 * matching polygon corners while it is dragged. Layout ids with an empty case, or with no case at
 * all, get no handle.
 */
public class CrearPivotes {
    private Context mContext;
    private int mLayoutSeleccionado;
    private ArrayList<Polygon> mListaPoligonos;
    private FrameLayout mParent;
    private CollageView mCollage;
    /**
     * Drag state lives on this object, so every listener created here shares it. Each ACTION_MOVE
     * relies on the ACTION_DOWN before it having stored the start margins and raw touch position.
     */
    int inicioX, inicioMargenL, inicioY, inicioMargenT, xCenter, yCenter;
    float posXTemp, posYTemp;
    /**
     * Gap kept between neighbouring polygons: 2/80 of the parent size on each axis. For an
     * 800x1200 parent this is {20, 30}.
     */
    float[] dstConst;

    public CrearPivotes(Context context, int idLayout, ArrayList<Polygon> listaPoligonos, FrameLayout parent, CollageView collage) {
        mContext = context;
        mLayoutSeleccionado = idLayout;
        mListaPoligonos = listaPoligonos;
        mParent = parent;
        mCollage = collage;
        // Reads the parent size at construction, so the parent must already be laid out. With a
        // size of zero, every offset and the handle's start position collapse to 0.
        dstConst = new float[]{mParent.getWidth() / 80f * 2f, mParent.getHeight() / 80f * 2f};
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
     * One handle at the parent centre, limited to vertical drags. Each drag moves the y of corners
     * 2 and 3 of polygons 0, 1 and 2, so the list needs at least three polygons of four or more
     * points.
     */
    private void crearPivotes4(){

        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // The centre is 40/80 of the parent, shifted back by half the handle. For a 1200 px tall
        // parent and a 60 px handle, the top margin is 600 - 30 = 570.
        lpPiv1.leftMargin = (int) (mParent.getWidth() / 80f * 40f) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) (mParent.getHeight() / 80f * 40f) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);

        piv1.setMovimiento(Movimientos.VERTICAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            FrameLayout.LayoutParams lParams;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The same LayoutParams instance is read and changed in place. The new margin only
                // takes effect through the setLayoutParams call below.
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

                        // Raw screen y, not parent-relative, must stay inside a band. For height
                        // 1200, gap 30 and handle 60, that is 60*2 + 90 < y and y + 90 + 30 <
                        // 1140, so 210 < y < 1020. Moves outside the band are ignored, not
                        // clamped, so the handle stays where the last in-range move left it.
                        if (y - dstConst[1] * 3 > ((Pivote) v).getmHeight() * 2 && y + (dstConst[1] * 3) + ((Pivote) v).getmHeight() / 2 < mParent.getHeight() - ((Pivote) v).getmHeight()) {
                            // Offset from the drag start rather than the absolute finger position,
                            // so the handle does not jump to centre itself under the finger.
                            lParams.topMargin = inicioMargenT + (y - inicioY);
                        }
                    }

                    v.setLayoutParams(lParams);
                    v.invalidate();

                    // Corner positions are taken from the handle's centre (margin plus half its
                    // measured height), not from the finger. Corners therefore only move when the
                    // band check above let the margin change.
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

                    // Redraws the collage so the changed polygon points show. The points are
                    // mutated in place, so nothing else signals the change.
                    mCollage.invalidate();
                }
                // Returning true for ACTION_DOWN is what keeps the MOVE and UP events of the same
                // gesture coming to this listener.
                return true;
            }
        });
        // Inserted at child index 1, just above the first child. The parent must already hold at
        // least one child, or addView throws.
        mParent.addView(piv1, 1);
        // An INVISIBLE view still takes its layout space but receives no touch events, so the
        // handle is inert until something makes it VISIBLE.
        piv1.setVisibility(View.INVISIBLE);
    }
    /**
     * Same handle and drag band as crearPivotes4. Only the corner offsets differ: polygon 0's
     * corner 3 sits 8/80 of the height below the centre, and polygon 0's corner 2 sits half a gap
     * above it.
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

                        if (y - dstConst[1] * 3 > ((Pivote) v).getmHeight() * 2 && y + (dstConst[1] * 3) + ((Pivote) v).getmHeight() / 2 < mParent.getHeight() - ((Pivote) v).getmHeight()) {
                            lParams.topMargin = inicioMargenT + (y - inicioY);
                        }
                    }

                    v.setLayoutParams(lParams);
                    v.invalidate();

                    // For a 1200 px parent, 10/80 of the height is 150 px and the gap is 30 px. So
                    // polygon 1's corner 2 ends up 180 px above the handle centre, and polygon 2's
                    // corner 2 ends up 180 px below it.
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

    /**
     * Free-moving handle shared by four polygons, each meeting it at corner 2. Polygons 0 and 3
     * sit a gap to the left and right of the centre, polygons 1 and 2 a gap above and below it.
     * The list needs four polygons with at least three points each.
     */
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
                        // Both axes must be in range at once, or neither margin changes. For an
                        // 800x1200 parent with a 60 px handle, this needs 120 < x < 710 and 120 <
                        // y < 1110. The gap is not part of this check.
                        if(x> ((Pivote) v).getmWidth()*2 && x + ((Pivote) v).getmWidth() /2< mParent.getWidth()-((Pivote) v).getmWidth() && y>((Pivote) v).getmHeight()*2 && y + ((Pivote) v).getmHeight() /2<mParent.getHeight()-((Pivote) v).getmHeight()){
                            lParams.leftMargin = inicioMargenL + (x - inicioX);
                            lParams.topMargin = inicioMargenT + (y - inicioY);
                        }

                    }
                    v.setLayoutParams(lParams);
                    v.invalidate();
                    // With an 800 px wide parent, polygons 0 and 3 meet the centre 20 px either
                    // side, leaving a 40 px horizontal gap between them.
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
     * Free-moving handle touching polygons 0, 1 and 2. Polygon 2 needs at least five points,
     * because its points 0, 1 and 4 are used.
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
                    // Polygon 2's point 0 is set to the midpoint of its points 4 and 1 before
                    // point 4 is moved, so it uses point 4's x from the previous move event. With
                    // point 4 at 300 and point 1 at 700, point 0 goes to 500.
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

}
