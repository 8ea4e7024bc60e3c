package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Builds a four-frame collage layout inside mParent with three draggable pivots that move the
 * frame borders. mParent, lpParent and mContext must be set before any crearLayout method runs.
 */
public class CrearLayouts {

    private FrameLayout mParent;
    private FrameLayout.LayoutParams lpParent;
    private Context mContext;
    /**
     * Drag start state, shared by all three pivot listeners. Each ACTION_DOWN overwrites it, so
     * only one drag at a time is tracked.
     */
    int inicioX;
    int inicioY;
    int inicioMargenL;
    int inicioMargenT;
    /**
     * Layout on a 12-column, 12-row grid. With a 1200x1200 parent (100 px per twelfth): frame1 is
     * 400x1200 at x=0, frame2 is 400x600 at x=400, frame3 is 400x600 at x=800, and frame4 is
     * 800x600 at (400,600). lpParent.width and height must hold pixel sizes, since they are
     * divided here.
     */
    public void crearLayout21(){

        // Frame 1
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams( (int)(((lpParent.width /12.0f)*4)), lpParent.height, Gravity.TOP );
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);

        // Frame 2
        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams( (int)(((lpParent.width /12.0f)*4)), (int)(((lpParent.height /12.0f)*6)), Gravity.TOP );
        lpFr2.leftMargin = (int)(((lpParent.width /12.0f)*4));
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);


        // Frame 3
        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams( (int)(((lpParent.width /12.0f)*4)), (int)(((lpParent.height /12.0f)*6)), Gravity.TOP );
        lpFr3.leftMargin = (int)(((lpParent.width /12.0f)*8));
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);


        // Frame 4
        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams( (int)(((lpParent.width /12.0f)*8)), (int)(((lpParent.height /12.0f)*6)), Gravity.TOP );
        lpFr4.leftMargin = (int)(((lpParent.width /12.0f)*4));
        lpFr4.topMargin =  (int)(((lpParent.height /12.0f)*6));

        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);



        // ***************** Pivotes Pivote 1
        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP );
        // Pivot 1 is centred on the border between the top row and frame4, at (600,600) in the
        // example, and moves only vertically.
        lpPiv1.leftMargin =  (int)(((lpParent.width /12.0f)*6)) - piv1.getmWidth()/2;
        lpPiv1.topMargin =  (int)(((lpParent.height /12.0f)*6)) - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);


        // Pivote 2
        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP );
        // Pivots 2 and 3 sit on the frame1/frame2 and frame2/frame3 borders, half way down the top
        // row. In the example that is y=300.
        lpPiv2.leftMargin =  (int)(((lpParent.width /12.0f)*4))  - piv2.getmHeight()/2;
        lpPiv2.topMargin =  (int)(((lpParent.height /12.0f)*3)) - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        // Pivote 3
        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP );
        lpPiv3.leftMargin =  (int)(((lpParent.width /12.0f))) *8  - piv2.getmHeight()/2;
        lpPiv3.topMargin =  (int)(((lpParent.height /12.0f)*3)) - piv2.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                // The offset is measured from the raw touch point saved here and added to the
                // margin saved here. That way the pivot follows the finger by delta instead of
                // jumping to the touch position.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        inicioY = (int)event.getRawY();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int finalY;

                    // Verificando que el pivote no salga del limite superior e inferior
                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        finalY = ((int) event.getRawY());
                        // The bounds are tested on the raw finger Y, not on the new margin. When
                        // the finger is outside the range, the margin keeps its last value.
                        if(finalY>((Pivote)v).getmHeight()*2 &&
                                finalY+ ((Pivote)v).getmHeight()/2< lpParent.height-((Pivote)v).getmHeight() ) {
                            layoutparams.topMargin =inicioMargenT + (finalY-inicioY);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    // Logica para crear los frames
                    // Actualizando valor mediante el cambio del pivote 1
                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        // The pivot centre (topMargin + height/2) is the split line. Frames 2 and
                        // 3 end there, and frame4 starts there and fills the rest. For example,
                        // topMargin 570 with a 60 px pivot gives a split of 600, so frame4 gets
                        // top 600 and height 600 in a 1200 parent.
                        lpFr2.height =layoutparams.topMargin+((Pivote)v).getmHeight()/2;
                        lpFr3.height =layoutparams.topMargin+((Pivote)v).getmHeight()/2;
                        lpFr4.height = lpParent.height-(layoutparams.topMargin+((Pivote)v).getmHeight()/2);
                        lpFr4.topMargin = layoutparams.topMargin+((Pivote)v).getmHeight()/2;

                        // Keeps pivots 2 and 3 vertically centred in the resized top row. A height
                        // of 600 gives 600 - 300 - 30 = 270.
                        lpPiv2.topMargin = lpFr2.height-lpFr2.height/2- ((Pivote)v).getmHeight()/2;
                        lpPiv3.topMargin = lpFr2.height-lpFr2.height/2- ((Pivote)v).getmHeight()/2;
                    }

                    // All four frames are passed again because the params above were changed in
                    // place.
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);

                }
                // Returning true consumes ACTION_DOWN, so the following MOVE and UP events keep
                // arriving at this view.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        inicioX = (int)event.getRawX();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE){
                    int finalX;

                    // Verificando que el pivote2 no salga del limite izquierdo del parent
                    // ni pase del pivote 3 por la derecha
                     if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        finalX = ((int) event.getRawX());
                        // Pivot 2 may not move past pivot 3's current margin, which is read from
                        // lpPiv3.
                        if(finalX>((Pivote)v).getmWidth()*2 && finalX+ ((Pivote)v).getmWidth()/2 < lpPiv3.leftMargin+((Pivote)v).getmWidth()/2  ) {
                             layoutparams.leftMargin =inicioMargenL + (finalX-inicioX);
                         }
                     }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    // Logica para crear los frames
                    // Actualizando valor mediante el cambio del pivote 2
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        // The pivot centre is the frame1/frame2 border. Frame2 takes what is left
                        // between it and frame3, and pivot 1 is re-centred over frame2.
                        lpFr1.width = layoutparams.leftMargin+((Pivote)v).getmWidth()/2;
                        lpFr2.width =  lpParent.width-lpFr3.width - (layoutparams.leftMargin+((Pivote)v).getmWidth()/2);
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin+((Pivote)v).getmHeight()/2);
                        lpFr2.leftMargin = layoutparams.leftMargin+((Pivote)v).getmWidth()/2;
                        lpFr4.leftMargin = layoutparams.leftMargin+((Pivote)v).getmWidth()/2;
                        lpPiv1.leftMargin = lpFr1.width + lpFr2.width/2- ((Pivote)v).getmWidth()/2;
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
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        inicioX = (int)event.getRawX();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int finalX;

                    // Verificando que el pivote3 no pase del pivote 2 por la izquierda
                    // ni del limite derecho del parent
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        finalX = ((int) event.getRawX());
                        // Pivot 3 must stay more than two pivot widths right of pivot 2's margin,
                        // and its centre must stay inside the parent width.
                        if(finalX > lpPiv2.leftMargin + ((Pivote)v).getmWidth()*2 && finalX+ ((Pivote)v).getmWidth()/2 < lpParent.width  ) {
                            layoutparams.leftMargin = inicioMargenL + (finalX-inicioX);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    // Logica para crear los frames
                    // Actualizando valor mediante el cambio del pivote 3
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        // The pivot centre becomes the frame2/frame3 border. Frame2 grows or
                        // shrinks against the fixed frame1 width.
                        lpFr2.width = layoutparams.leftMargin -lpFr1.width+((Pivote)v).getmWidth()/2;
                        lpFr3.width = lpParent.width - (layoutparams.leftMargin+((Pivote)v).getmWidth()/2);
                        lpFr3.leftMargin = layoutparams.leftMargin+((Pivote)v).getmHeight()/2;
                        lpPiv1.leftMargin = lpFr1.width + lpFr2.width/2- ((Pivote)v).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                }
                return true;
            }
        });

        // Agregamos los frames y los pivotes
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        // Pivots are added after the frames so that FrameLayout draws them on top and they receive
        // touches first.
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);

        // The pivots start hidden.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);

    }
}
