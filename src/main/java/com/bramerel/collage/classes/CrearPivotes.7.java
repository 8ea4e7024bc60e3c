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

public class CrearPivotes {

    private Context mContext;
    private FrameLayout mParent;
    private CollageView mCollage;
    private ArrayList<Polygon> mListaPoligonos;

    /**
     * dstConst[0] is the x offset and dstConst[1] the y offset that polygon edges keep from a
     * divider's centre. It must hold at least two entries before any drag.
     */
    float dstConst[];

    /*
     * Builds the three pivots of the 8/6 layout: the horizontal one moves the vertical
     * divider, the two vertical ones move the horizontal dividers on each side.
     */
    private void crearPivotes86(){

        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams pivparams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Positions are eighths of tenths of the parent, on an 80-unit grid, minus half the pivot
        // size to centre it. For an 800×1600 parent, piv1 is centred at (400, 800). mParent must
        // already be laid out, or every margin becomes negative.
        pivparams1.leftMargin = (int) ((mParent.getWidth()/80.0F) * 40) - (piv1.getmWidth() / 2);
        pivparams1.topMargin = (int) ((mParent.getHeight()/80.0F) * 40) - (piv1.getmHeight() / 2);
        piv1.setLayoutParams(pivparams1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams pivparams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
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

        final FrameLayout.LayoutParams finalPivparams1 = pivparams1;
        final FrameLayout.LayoutParams finalPivparams2 = pivparams2;
        final FrameLayout.LayoutParams finalPivparams3 = pivparams3;

        piv1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    ((View) v.getParent()).invalidate();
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
                        if ( fX > dstConst[0] * 3 + ((Pivote) v).getmWidth() * 2
                                && fX + ((Pivote) v).getmWidth() / 2 + dstConst[0] * 7 < mParent.getWidth() - ((Pivote) v).getmWidth())
                            lp.leftMargin = inicioMargenL + (fX - inicioX);
                    }


                    // This runs even when the bound check rejected the move, so the polygons are
                    // recomputed from the unchanged margin.
                    v.setLayoutParams(lp);
                    v.invalidate();

                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL){
                        ((Polygon)mListaPoligonos.get(0)).getPuntos().get(2).x = lp.leftMargin + (v.getWidth()/2) - dstConst[0];
                        ((Polygon)mListaPoligonos.get(0)).getPuntos().get(3).x = lp.leftMargin + (v.getWidth()/2) + (mParent.getWidth()/80.0F) * 13;
                        ((Polygon)mListaPoligonos.get(0)).getPuntos().get(4).x = lp.leftMargin + (v.getWidth()/2) - (mParent.getWidth()/80.0F) * 16;

                        ((Polygon)mListaPoligonos.get(1)).getPuntos().get(0).x = ((Polygon)mListaPoligonos.get(1)).getPuntos().get(4).x +
                                (((Polygon)mListaPoligonos.get(1)).getPuntos().get(1).x - ((Polygon)mListaPoligonos.get(1)).getPuntos().get(4).x)/ 2 ;
                        ((Polygon)mListaPoligonos.get(1)).getPuntos().get(3).x = lp.leftMargin + (v.getWidth()/2) + (mParent.getWidth()/80.0F) * 16;
                        ((Polygon)mListaPoligonos.get(1)).getPuntos().get(4).x= lp.leftMargin + (v.getWidth()/2) + dstConst[0] ;

                        ((Polygon)mListaPoligonos.get(2)).getPuntos().get(0).x = ((Polygon)mListaPoligonos.get(2)).getPuntos().get(1).x +
                                (((Polygon)mListaPoligonos.get(2)).getPuntos().get(4).x / 2) ;
                        ((Polygon)mListaPoligonos.get(2)).getPuntos().get(3).x = lp.leftMargin + (v.getWidth()/2) - (mParent.getWidth()/80.0F) * 16;
                        ((Polygon)mListaPoligonos.get(2)).getPuntos().get(4).x= lp.leftMargin + (v.getWidth()/2) - dstConst[0] ;

                        ((Polygon)mListaPoligonos.get(3)).getPuntos().get(2).x = lp.leftMargin + (v.getWidth()/2) + dstConst[0];
                        ((Polygon)mListaPoligonos.get(3)).getPuntos().get(3).x = lp.leftMargin + (v.getWidth()/2) - (mParent.getWidth()/80.0F) * 13;
                        ((Polygon)mListaPoligonos.get(3)).getPuntos().get(4).x = lp.leftMargin + (v.getWidth()/2) + (mParent.getWidth()/80.0F) * 16;

                        // The two vertical pivots follow the divider at a third of the way in from
                        // each side. For a 900-wide parent and a margin of 450, piv2 sits at 150
                        // minus half its width and piv3 at 900 - 150 = 750. These are the same
                        // LayoutParams objects attached to piv2 and piv3, changed in place.
                        finalPivparams2.leftMargin = (lp.leftMargin / 3) - piv2.getWidth() / 2;
                        finalPivparams3.leftMargin = mParent.getWidth() - ((mParent.getWidth() - lp.leftMargin) / 3);

                    }

                    mCollage.invalidate();

                }

                // Consuming every event keeps MOVE and UP arriving after DOWN.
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
                        if (fY - (((Pivote) v).getHeight() ) > finalPivparams1.topMargin
                                && fY + ((Pivote) v).getmHeight() / 2 + dstConst[1] < mParent.getHeight() - ((Pivote) v).getmHeight())
                            lp.topMargin = inicioMargenT + (fY - inicioY);
                    }

                    v.setLayoutParams(lp);
                    v.invalidate();

                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL){
                        ((Polygon)mListaPoligonos.get(0)).getPuntos().get(0).y = ((Polygon)mListaPoligonos.get(0)).getPuntos().get(1).y +  ((Polygon)mListaPoligonos.get(0)).getPuntos().get(4).y / 2;
                        ((Polygon)mListaPoligonos.get(0)).getPuntos().get(4).y = lp.topMargin + (v.getHeight()/2) - dstConst[1];
                        ((Polygon)mListaPoligonos.get(0)).getPuntos().get(5).y = lp.topMargin + (v.getHeight()/2) - dstConst[1];

                        ((Polygon)mListaPoligonos.get(2)).getPuntos().get(2).y = lp.topMargin + (v.getHeight()/2) + dstConst[1];
                        ((Polygon)mListaPoligonos.get(2)).getPuntos().get(3).y = lp.topMargin + (v.getHeight()/2) + dstConst[1];

                        ((Polygon)mListaPoligonos.get(3)).getPuntos().get(3).y = lp.topMargin + (v.getHeight()/2);

                        // Keeps piv1 vertically halfway between the other two pivots. With piv3 at
                        // 400 and piv2 at 880, piv1 goes to 640.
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
                        if (fY > dstConst[1] + ((Pivote) v).getmHeight() * 2 && fY < finalPivparams1.topMargin)
                            lp.topMargin = inicioMargenT + (fY - inicioY);
                    }

                    v.setLayoutParams(lp);
                    v.invalidate();

                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL){
                        ((Polygon)mListaPoligonos.get(3)).getPuntos().get(0).y = ((Polygon)mListaPoligonos.get(3)).getPuntos().get(1).y + ((Polygon)mListaPoligonos.get(3)).getPuntos().get(4).y / 2;
                        ((Polygon)mListaPoligonos.get(3)).getPuntos().get(4).y = lp.topMargin + (v.getHeight()/2) + dstConst[1];
                        ((Polygon)mListaPoligonos.get(3)).getPuntos().get(5).y = lp.topMargin + (v.getHeight()/2) + dstConst[1];

                        ((Polygon)mListaPoligonos.get(1)).getPuntos().get(2).y = lp.topMargin + (v.getHeight()/2) - dstConst[1];
                        ((Polygon)mListaPoligonos.get(1)).getPuntos().get(3).y = lp.topMargin + (v.getHeight()/2) - dstConst[1];

                        ((Polygon)mListaPoligonos.get(0)).getPuntos().get(3).y = lp.topMargin + (v.getHeight()/2);

                        finalPivparams1.topMargin = finalPivparams2.topMargin + (lp.topMargin - finalPivparams2.topMargin) / 2;
                    }

                    mCollage.invalidate();

                }

                return true;
            }
        });

        // The indices 1, 2 and 3 require mParent to already hold at least one child, since
        // ViewGroup throws when the index exceeds the child count. This stacks the pivots directly
        // above child 0, in creation order.
        mParent.addView(piv1, 1);
        mParent.addView(piv2, 2);
        mParent.addView(piv3, 3);

        // The pivots start hidden; nothing in this method makes them visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);

    }

    /**
     * These fields are shared by all three listeners, and piv2 and piv3 both overwrite inicioY and
     * inicioMargenT. A drag relies on the values stored by its own ACTION_DOWN.
     */
    int inicioX;
    int inicioY;
    int inicioMargenL;
    int inicioMargenT;
}
