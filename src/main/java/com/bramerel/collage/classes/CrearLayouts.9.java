package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage templates inside mParent, sizing every frame and pivot from lpParent, so lpParent
 * must already hold the parent's final pixel size. Each pivot marks a divider line, and dragging
 * it resizes the frames on both sides.
 */
public class CrearLayouts {
    /**
     * Drag start state, shared by every pivot listener. A MOVE always uses the values from the
     * most recent DOWN on any pivot, so only one drag at a time gives the right deltas.
     */
    int inicioMargenL;
    int inicioMargenT;
    int inicioX;
    int inicioY;
    private Context mContext;
    private FrameLayout mParent;
    private FrameLayout.LayoutParams lpParent;

    /**
     * Uses a 12-unit grid. fr1 spans the full width over the top 4/12. fr2 and fr3 stack in the
     * left half, and fr4 fills the right half below fr1. For a 1200x1200 parent, fr1 is 1200x400,
     * fr2 is 600x400 at top 400, fr3 is 600x400 at top 800, and fr4 is 600x800 at left 600, top
     * 400.
     */
    public void crearLayout19(){

       final FrameLayout.LayoutParams lpFr1, lpFr2, lpFr3, lpFr4, lpPiv1, lpPiv2, lpPiv3;

        FrameLayout fr1= new FrameLayout(mContext);
        fr1.setTag("frame1");
        lpFr1 = new FrameLayout.LayoutParams(lpParent.width, (int)((float)lpParent.height /12f*4f), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2= new FrameLayout(mContext);
        fr2.setTag("frame2");
        lpFr2 = new FrameLayout.LayoutParams((int)((float)lpParent.width /12f*6f), (int)((float)lpParent.height /12f*4f), Gravity.TOP);
        lpFr2.topMargin = (int)((float)lpParent.height /12f*4f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3= new FrameLayout(mContext);
        fr3.setTag("frame3");
        lpFr3 = new FrameLayout.LayoutParams((int)((float)lpParent.width /12f*6f), (int)((float)lpParent.height /12f*4f), Gravity.TOP);
        lpFr3.topMargin = (int)((float)lpParent.height /12f*8f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final FrameLayout fr4= new FrameLayout(mContext);
        fr4.setTag("frame4");
        lpFr4 = new FrameLayout.LayoutParams((int)((float)lpParent.width /12f*6f), (int)((float)lpParent.height /12f*8f), Gravity.TOP);
        lpFr4.topMargin = (int)((float)lpParent.height /12f*4f);
        lpFr4.leftMargin = (int)((float)lpParent.width /12f*6f);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Margins subtract half the pivot size so the pivot's centre sits on the divider. piv1 is
        // centred at (6/12 width, 6/12 height), the fr2/fr3 versus fr4 border.
        lpPiv1.leftMargin=(int)((float)lpParent.width /12f*6f) -piv1.getmWidth()/2;
        lpPiv1.topMargin = (int)((float)lpParent.height /12f*6f)-piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin=(int)((float)lpParent.width /12f*3f) -piv2.getmHeight()/2;
        lpPiv2.topMargin = (int)((float)lpParent.height /12f)*4 -piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        lpPiv3= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin=(int)((float)lpParent.width /12f*3f) -piv2.getmHeight()/2;
        lpPiv3.topMargin = (int)((float)lpParent.height /12f*8f) -piv2.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);


        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)v.getParent()).invalidate();

                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if( ((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) event.getRawX();

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    if( ((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        int finalX = (int)event.getRawX();
                        // Compares the raw screen X with parent sizes. When the finger leaves this
                        // band, the margin is left unchanged, so the pivot stops moving rather
                        // than being clamped.
                        if(finalX>((Pivote)v).getmWidth()*2 && finalX+((Pivote)v).getmWidth()/2 <lpParent.width - ((Pivote)v).getmWidth())
                            layoutparams.leftMargin = inicioMargenL+(finalX - inicioX);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if( ((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){

                        // The divider is the pivot centre, at leftMargin + width/2. The left
                        // column (fr2, fr3) ends there and fr4 runs from it to the right edge, so
                        // the widths always sum to the parent width.
                        lpFr2.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr3.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
                        lpFr4.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;

                        // Keeps piv2 and piv3 centred over the resized left column.
                        lpPiv2.leftMargin = lpFr2.width - lpFr2.width/2 -((Pivote)v).getmWidth()/2;
                        lpPiv3.leftMargin = lpFr2.width - lpFr2.width/2 -((Pivote)v).getmWidth()/2;

                    }

                    // These are the same LayoutParams objects installed on the frames, so all four
                    // frames are passed again after every move.
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);

                }

                // Consuming every event keeps MOVE and UP coming to this pivot after DOWN.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)v.getParent()).invalidate();

                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                        inicioY = (int) event.getRawY();

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    if( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        int finalY = (int)event.getRawY();
                        // The upper bound uses piv3's current top margin, so piv2 cannot be
                        // dragged below piv3.
                        if(finalY>((Pivote)v).getmHeight()*2 && finalY+((Pivote)v).getmHeight()/2 < lpPiv3.topMargin + ((Pivote)v).getmHeight()/2)
                        layoutparams.topMargin = inicioMargenT+(finalY - inicioY);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        // The divider at topMargin + height/2 becomes fr1's bottom and the top of
                        // fr2 and fr4. fr2 shrinks by fr3's height so fr3 keeps its size and
                        // position.
                        lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        lpFr2.height = lpParent.height - lpFr3.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr4.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr2.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        lpFr4.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;

                        // Recentres piv1 vertically on fr2's new span.
                        lpPiv1.topMargin = lpFr1.height + lpFr2.height/2 - ((Pivote)v).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);

                }

                return true;
            }
        });

        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)v.getParent()).invalidate();

                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                        inicioY = (int) event.getRawY();

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    if( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        int finalY = (int)event.getRawY();
                        // The lower bound tracks piv2's top margin, so piv3 stays below piv2. The
                        // upper bound keeps it inside the parent height.
                        if(finalY>lpPiv2.topMargin+((Pivote)v).getmHeight()*2 && finalY+((Pivote)v).getmHeight()/2 < lpParent.height)
                        layoutparams.topMargin = inicioMargenT+(finalY - inicioY);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        // The divider becomes fr2's bottom and fr3's top. fr2 still starts at
                        // fr1's bottom, so fr1 and fr4 are untouched.
                        lpFr2.height = layoutparams.topMargin - lpFr1.height + ((Pivote)v).getmHeight()/2;
                        lpFr3.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr2.topMargin = lpFr1.height;
                        lpFr3.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;

                        lpPiv1.topMargin = lpFr1.height + lpFr2.height/2 - ((Pivote)v).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);

                }

                return true;
            }
        });

        // Frames are added before the pivots, so the pivots are drawn above them and get touches
        // first where they overlap.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);

        // Invisible pivots keep their layout position but are skipped for touch dispatch, so no
        // drag can happen until they are shown.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);

    }



    /**
     * Two side-by-side halves split by a horizontal-moving pivot. For a 1200-wide parent, each
     * frame is 600 wide, fr2 starts at 600, and piv1's left margin is 600 minus half its width.
     */
    public void crearLayout2(){

        final FrameLayout.LayoutParams lpFr1, lpFr2, lpPiv1;

        FrameLayout fr1= new FrameLayout(mContext);
        fr1.setTag("frame1");
        lpFr1 = new FrameLayout.LayoutParams((int)((float)lpParent.width /12f*6f), lpParent.height, Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2= new FrameLayout(mContext);
        fr2.setTag("frame2");
        lpFr2 = new FrameLayout.LayoutParams((int)((float)lpParent.width /12f*6f), lpParent.height, Gravity.TOP);
        lpFr2.leftMargin = (int)((float)lpParent.width /12f*6f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);


        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin=(int)((float)lpParent.width /12f*6f) -piv1.getmWidth()/2;
        lpPiv1.topMargin = (int)((float)lpParent.height /12f*6f)-piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)v.getParent()).invalidate();

                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if( ((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) event.getRawX();

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    int finalX=0;
                    if( ((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        finalX = (int)event.getRawX();
                        // Same band as in crearLayout19. Outside it, the pivot keeps its last
                        // margin.
                        if(finalX>((Pivote)v).getmWidth()*2 && finalX + ((Pivote)v).getmWidth()/2 <lpParent.width -((Pivote)v).getmWidth())
                            layoutparams.leftMargin = inicioMargenL+(finalX - inicioX);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if( ((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){

                        if(finalX >0 && finalX >=lpParent.width)
                            finalX = lpParent.width-1;

                        // The pivot centre is the split, so fr1.width + fr2.width always equals
                        // the parent width.
                        lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr2.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
                        lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;

                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);

                }

                return true;
            }
        });

        mParent.addView(fr1);
        mParent.addView(fr2);

        mParent.addView(piv1);

        piv1.setVisibility(View.INVISIBLE);

    }



}
