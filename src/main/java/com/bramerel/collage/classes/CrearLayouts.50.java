package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

/*
 * Builds the preset photo collage layouts: the frames and the draggable
 * pivots that resize them, with their touch handling.
 */
public class CrearLayouts {

    /**
     * mContext, lpParent, mParent and poligonos must all be set before any crearLayout method
     * runs, because every builder reads them right away.
     */
    private Context mContext;

    public ArrayList<Polygon> poligonos;

    /**
     * lpParent.width and lpParent.height are the canvas size that every frame and pivot is
     * measured against.
     */
    private FrameLayout.LayoutParams lpParent;

    private FrameLayout mParent;
    /**
     * All pivots in all layouts share this drag state. ACTION_DOWN records the pivot's margins
     * here, and ACTION_MOVE adds the finger's travel to them.
     */
    int inicioMargenL;
    int inicioMargenT;

    /**
     * These hold the raw screen position where the current drag began. Only the axis the pivot
     * moves on is updated.
     */
    int inicioX;
    int inicioY;

    /**
     * This layout has two half-width frames on top and one full-width frame below. piv1 moves the
     * vertical split in the top row, and piv2 moves the horizontal split between the rows.
     */
    public void crearLayout6() {
        //crea los frames que contendra cada imagen
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Sizes are in twelfths of the parent, so 6/12 is half. With a 1080 x 1920 parent, fr1 is
        // 540 x 960.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width / 12f * 6), (int) (lpParent.height / 12f * 6), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*6), Gravity.TOP);
        lpFr2.leftMargin = (int)(lpParent.width/12f*6);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2,lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(lpParent.width, (int)(lpParent.height/12f*6), Gravity.TOP);
        lpFr3.topMargin = (int)(lpParent.height/12f*6);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3,lpFr3);



        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // The margin minus half the pivot size centres the pivot on the split. With width 1080,
        // the split is at x 540, and the pivot sits halfway down the top row.
        lpPiv1.leftMargin = (int)(lpParent.width/12f*6) - piv1.getmWidth()/2;
        lpPiv1.topMargin = (int)(lpParent.height/12f*3) - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        // Returning true from this listener claims the whole gesture, so the MOVE and UP events
        // reach it after DOWN.
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        inicioX = (int)event.getRawX();
                    }
                }

                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if(event.getAction()==MotionEvent.ACTION_MOVE) {

                    int x = 0;

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        x = (int)event.getRawX();
                        // The margin follows the finger only while raw x stays inside this band.
                        // Outside the band, the pivot keeps its last margin instead of snapping to
                        // the limit.
                        if(x > ((Pivote)v).getmWidth()*2
                                && x + ((Pivote)v).getmWidth()/2 < lpParent.width - ((Pivote)v).getmWidth()){

                            layoutparams.leftMargin = inicioMargenL + (x-inicioX);
                        }

                    }


                    // The pivot is moved first because the frame sizes below are derived from its
                    // new margin.
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        if(x > 0 && x >= lpParent.width){
                            x = lpParent.width - 1;
                        }
                        // The split is taken at the pivot's centre. fr1 ends there and fr2 starts
                        // there with the remaining width, so the two widths always add up to the
                        // parent width.
                        lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr2.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
                        lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                    }
                    // All three frames are passed again with their updated params after every
                    // move, including the one that did not change.
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                }

                return true;
            }
        });

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int)(lpParent.width/12f*9) - piv2.getmWidth()/2;
        lpPiv2.topMargin = (int)(lpParent.height/12f*6) - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        inicioY = (int)event.getRawY();
                    }


                }

                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {


                    int y = 0;

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        y = (int)event.getRawY();
                        // This vertical band is checked only against the pivot height and the
                        // parent height.
                        if(y > ((Pivote)v).getmHeight()*2 && y + ((Pivote)v).getmHeight()/2 < lpParent.height){

                            layoutparams.topMargin = inicioMargenT + (y-inicioY);
                        }

                    }



                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        // Both top frames share the row height. fr3 starts at the pivot's centre
                        // and fills the rest of the height.
                        lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        lpFr2.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        lpFr3.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr3.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;

                        // piv1 is re-centred vertically in the new top row so it stays on the
                        // split it controls.
                        lpPiv1.topMargin = (int) (lpFr1.height / 2f) - ((Pivote)v).getmHeight() / 2;
                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);

                }
                return true;
            }
        });

        // Frames are added before pivots, so the pivots are drawn above them. The pivots start
        // invisible until something outside this method shows them.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(piv1);
        mParent.addView(piv2);
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);

    }

    /**
     * This layout has one full-width frame on top and two half-width frames below. piv1 sits in
     * the bottom row and moves that row's vertical split, and piv2 moves the split between the
     * rows.
     */
    public void crearLayout7() {
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(lpParent.width, (int)(lpParent.height/12f*6), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);


        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*6), Gravity.TOP);
        lpFr2.topMargin = (int)(lpParent.height/12f*6);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2,lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*6), Gravity.TOP);
        lpFr3.leftMargin = (int)(lpParent.width/12f*6);
        lpFr3.topMargin = (int)(lpParent.height/12f*6);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3,lpFr3);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin = (int)(lpParent.width/12f*6) - piv1.getmWidth()/2;
        // 9/12 of the height is the middle of the bottom half, which is where the split piv1 moves
        // lies.
        lpPiv1.topMargin = (int)(lpParent.height/12f*9) - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        inicioX = (int)event.getRawX();
                    }


                }

                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if(event.getAction()==MotionEvent.ACTION_MOVE) {

                    int x = 0;

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        x = (int)event.getRawX();
                        if(x > ((Pivote)v).getmWidth()*2
                                && x + ((Pivote)v).getmWidth()/2 < lpParent.width - ((Pivote)v).getmWidth()){

                            layoutparams.leftMargin = inicioMargenL + (x-inicioX);
                        }

                    }


                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        if(x > 0 && x >= lpParent.width){
                            x = lpParent.width - 1;
                        }
                        // The split in the bottom row is between fr2 and fr3. fr1 spans the full
                        // width, so its width is never touched.
                        lpFr2.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr3.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
                        lpFr3.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                    }
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                }

                return true;
            }
        });

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int)(lpParent.width/12f*9) - piv2.getmWidth()/2;
        lpPiv2.topMargin = (int)(lpParent.height/12f*6) - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        inicioY = (int)event.getRawY();
                    }


                }

                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {


                    int y = 0;

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        y = (int)event.getRawY();
                        if(y > ((Pivote)v).getmHeight()*2 && y + ((Pivote)v).getmHeight()/2 < lpParent.height){

                            layoutparams.topMargin = inicioMargenT + (y-inicioY);
                        }

                    }



                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        // Both bottom frames take whatever height remains below the pivot's
                        // centre.
                        lpFr2.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr3.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);

                        // piv1 is kept halfway down the bottom row. That row starts at
                        // lpFr1.height and is lpFr2.height tall.
                        lpPiv1.topMargin = lpFr1.height + (int) (lpFr2.height/2f) - ((Pivote)v).getmHeight() / 2;

                        lpFr2.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        lpFr3.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                    }



                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);

                }
                return true;
            }
        });

        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(piv1);
        mParent.addView(piv2);
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);

    }

    /**
     * This layout has a single framed shape, drawn as a polygon inside one frame that the pivot
     * drags freely.
     */
    public void crearLayout71() {
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*6), Gravity.TOP);
        // The frame is half the parent in each direction and inset by 2/12 on each side. Because
        // the cast happens before "* 2", the rounding comes from one twelfth.
        lpFr1.leftMargin = (int)(lpParent.width/12f) * 2;
        lpFr1.topMargin = (int)(lpParent.height/12f) * 2;
        fr1.setLayoutParams(lpFr1);

        Polygon pol1 = new Polygon(1);
        // Points are on a twelfth grid of the frame, computed with integer division. Each point is
        // shifted by 1/80 of the display size. With a 540 x 960 frame on a 1080 x 1920 display,
        // this first point is (45*7 + 13, 80*9 + 24) = (328, 744).
        pol1.crearPunto(lpFr1.width / 12 * 7 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 9 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 7 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 11 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 5 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 9 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 3 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 9 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 1 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 7 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 1 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 3 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 3 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 1 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 9 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 1 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 11 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 3 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 11 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 7 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 9 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 9 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        poligonos.add(pol1);
        // setmRadio is called before crearFondoFormasLayout each time the shape is built. With a
        // 1080 px wide display the value is 270.
        this.setmRadio(mContext.getResources().getDisplayMetrics().widthPixels/4);
        crearFondoFormasLayout(fr1,lpFr1,pol1);



        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin = lpFr1.leftMargin + lpFr1.width / 12 * 7 - piv1.getmWidth() / 2;
        // The pivot is centred on the frame point at (7/12 width, 11/12 height). That is the same
        // grid point as the second polygon vertex, without the 1/80 shift.
        lpPiv1.topMargin = lpFr1.topMargin + lpFr1.height / 12 * 11 - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.TODO);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()==Movimientos.TODO){
                        inicioX = (int)event.getRawX();
                        inicioY = (int)event.getRawY();
                    }


                }

                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if(event.getAction()==MotionEvent.ACTION_MOVE) {

                    int x = 0;
                    int y = 0;

                    if(((Pivote)v).getMovimiento()==Movimientos.TODO){
                        x = (int)event.getRawX();
                        y = (int)event.getRawY();
                        layoutparams.leftMargin = inicioMargenL + (x-inicioX);
                        layoutparams.topMargin = inicioMargenT + (y - inicioY);
                    }


                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()==Movimientos.TODO){
                        lpFr1.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        // The frame is repositioned so that its (7/12, 11/12) grid point stays
                        // under the pivot's centre. As a result, the whole shape follows the drag.
                        lpFr1.leftMargin = (lpPiv1.leftMargin - ((lpFr1.width / 12) * 7)) + piv1.getmWidth()/2;
                        lpFr1.topMargin = (lpPiv1.topMargin - ((lpFr1.height / 12) * 11)) + piv1.getmHeight()/2;
                    }

                    // The radius and the shape are reapplied on every move with the frame's new
                    // margins.
                    CrearLayouts.this.setmRadio(mContext.getResources().getDisplayMetrics().widthPixels/4);
                    crearFondoFormasLayout(fr1, lpFr1, pol1);

                }

                return true;
            }
        });

        // The pivot is added after the frame, so it is drawn on top.
        mParent.addView(fr1);

        mParent.addView(piv1);
        piv1.setVisibility(View.INVISIBLE);


    }

}
