package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/*
 * Builds preset frame layouts, some with draggable pivot handles that resize
 * the neighbouring frames.
 */
public class CrearLayouts {

    private Context mContext;
    private FrameLayout mParent;
    private FrameLayout.LayoutParams lpParent;


    /**
     * Drag start state shared by every handle's listener. Each ACTION_DOWN overwrites it, so a
     * MOVE always measures from the most recent press, whichever handle took it.
     */
    int inicioMargenL, inicioMargenT, inicioX, inicioY;

    /**
     * Two stacked frames fill the left half and one full-height frame fills the right half. A
     * vertical-drag handle sits on the left split and a horizontal-drag handle on the column
     * split.
     */
    public void crearLayout8(){
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Sizes are twelfths of the parent, computed in float before truncating. A width of 1000
        // gives (int)(1000/12f*6) = 500, where integer division would give 83*6 = 498.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*6.0f), (int)((lpParent.height/12.0f)*6.0f), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*6.0f), (int)((lpParent.height/12.0f)*6.0f), Gravity.TOP);
        lpFr2.topMargin = (int)((lpParent.height/12.0f)*6.0f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*6.0f), lpParent.height, Gravity.TOP);
        lpFr3.leftMargin = (int)((lpParent.width/12.0f)*6.0f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Handles are placed by their centre: the margin is the target point minus half the handle
        // size. Here the target is the middle of the left column on the frame1/frame2 border.
        lpPiv1.leftMargin = (int)((lpParent.width/12.0f)*3.0f) - (piv1.getmWidth()/2);
        lpPiv1.topMargin = (int)((lpParent.height/12.0f)*6.0f) - (piv1.getmHeight()/2);
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The handle's own params object is edited in place and set back after each move.
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        inicioY = (int) event.getRawY();
                    }

                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");

                }

                if(event.getAction() == MotionEvent.ACTION_MOVE)
                {

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        int finalY = (int) event.getRawY();

                        // The bound is tested on the raw screen Y of the finger, not on the new
                        // margin. Outside it the margin keeps its last value, and the frames are
                        // rebuilt from that unchanged position.
                        if((finalY > (((Pivote)v).getmHeight()*2))&&
                                (finalY+(((Pivote)v).getmHeight()/2) < lpParent.height)){

                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);

                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    //cambiar el distinto los tamaños del pivote
                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){

                        // The shared border sits at the handle's centre, topMargin plus half its
                        // height. With parent height 1200, handle height 60 and topMargin 570, the
                        // border is 600. Frame1 is then 600 tall, and frame2 starts at 600 and is
                        // 600 tall, so the two heights always sum to the parent height.
                        lpFr1.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr2.height = lpParent.height - ((layoutparams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr2.topMargin = (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));

                    }

                    //borrar todo y volver a crear
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);

                }

                // Returning true for every event, ACTION_DOWN included, keeps the MOVE and UP
                // events of the same gesture coming to this handle.
                return true;
            }

        });


        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Centred on the border between the left column and frame3, a quarter of the way down.
        lpPiv2.leftMargin = (int)((lpParent.width/12.0f)*6.0f) - (piv2.getmWidth()/2);
        lpPiv2.topMargin = (int)((lpParent.height/12.0f)*3.0f) - (piv2.getmHeight()/2);
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        inicioX = (int) event.getRawX();
                    }

                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");

                }

                if(event.getAction() == MotionEvent.ACTION_MOVE)
                {

                    int finalX = 0;

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        finalX = (int) event.getRawX();
                        // A horizontal drag is accepted only while the finger's raw X is beyond
                        // twice the handle width and its right half stays a full handle width
                        // short of the parent's right side.
                        if((finalX > (((Pivote)v).getmWidth()*2))&&
                                ((finalX + (((Pivote)v).getmWidth()/2)) < (lpParent.width - ((Pivote)v).getmWidth()))){

                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);

                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    //cambiar el distinto los tamaños del pivote
                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){

                        //comprobar si esto  es necesario
                        if(finalX > 0 && finalX >= lpParent.width){
                            finalX = lpParent.width - 1;
                        }

                        // The border is leftMargin plus half the handle width. With parent width
                        // 1080, handle width 60 and leftMargin 510, the border is 540. Both left
                        // frames get width 540, frame3 starts at 540 with width 540, and handle 1
                        // moves to 270 - 30 = 240 to stay centred over the left column.
                        lpFr1.width = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr2.width = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr3.width = lpParent.width - ((layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2)));

                        lpFr3.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);

                        // mover también el pivote 1 si es que se mueve el pivote 2
                        lpPiv1.leftMargin = lpFr1.width / 2 - (((Pivote)v).getmWidth()/2);

                    }

                    //borrar todo y volver a crear
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);

                }

                return true;
            }

        });


        // Handles are added after the frames so they draw above them and receive touches first
        // where they overlap.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(piv1);
        mParent.addView(piv2);

        //esconder normalmente
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
    }

    /**
     * Three 8/12 by 3/12 frames stepped diagonally, with left edges at 1, 2 and 3 twelfths and
     * tops at 1, 4.5 and 8 twelfths. No handles.
     */
    public void crearLayout80(){

        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*8.0f), (int)((lpParent.height/12.0f)*3.0f), Gravity.TOP);
        // Here and for frame2 the twelfth is truncated before multiplying, but for frame3 after,
        // so offsets can drift a pixel from exact twelfths. For width 1000 this gives 83 and 166,
        // while frame3 gets (int)250.0 = 250. For height 1000, frame2's top is (int)(83 * 4.5) =
        // 373.
        lpFr1.leftMargin = (int)(lpParent.width/12.0f) * 1;
        lpFr1.topMargin = (int)(lpParent.height/12.0f) * 1;
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*8.0f), (int)((lpParent.height/12.0f)*3.0f), Gravity.TOP);
        lpFr2.leftMargin = (int)(lpParent.width/12.0f) * 2;
        lpFr2.topMargin = (int)((int)(lpParent.height/12.0f) * 4.5f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*8.0f), (int)((lpParent.height/12.0f)*3.0f), Gravity.TOP);

        lpFr3.leftMargin = (int)((lpParent.width/12.0f) * 3.0f);
        lpFr3.topMargin = (int)((lpParent.height/12.0f) * 8.0f);

        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);


        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
    }

    /**
     * Transpose of crearLayout80: three 3/12 by 8/12 columns, with left edges at 1, 4.5 and 8
     * twelfths and tops at 1, 2 and 3 twelfths.
     */
    public void crearLayout81(){

        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*3.0f), (int)((lpParent.height/12.0f)*8.0f), Gravity.TOP);
        lpFr1.leftMargin = (int)(lpParent.width/12.0f) * 1;
        lpFr1.topMargin = (int)(lpParent.height/12.0f) * 1;
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*3.0f), (int)((lpParent.height/12.0f)*8.0f), Gravity.TOP);
        // The twelfth is truncated before scaling by 4.5, so width 1000 gives (int)(83 * 4.5) =
        // 373.
        lpFr2.leftMargin = (int)((int)(lpParent.width/12.0f) * 4.5f);
        lpFr2.topMargin = (int)(lpParent.height/12.0f) * 2;
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*3.0f), (int)((lpParent.height/12.0f)*8.0f), Gravity.TOP);
        lpFr3.leftMargin = (int)((lpParent.width/12.0f) * 8.0f);
        lpFr3.topMargin = (int)((lpParent.height/12.0f) * 3.0f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
    }

    /**
     * Mirror of crearLayout8: a full-height frame on the left and two stacked frames on the right.
     * The vertical handle sits on the right split and the horizontal handle on the column split.
     */
    public void crearLayout9(){
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*6.0f), lpParent.height, Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*6.0f), (int)((lpParent.height/12.0f)*6.0f), Gravity.TOP);
        lpFr2.leftMargin = (int)((lpParent.width/12.0f)*6.0f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*6.0f), (int)((lpParent.height/12.0f)*6.0f), Gravity.TOP);
        lpFr3.leftMargin = (int)((lpParent.width/12.0f)*6.0f);
        lpFr3.topMargin = (int)((lpParent.height/12.0f)*6.0f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Centred on the frame2/frame3 border, in the middle of the right column at 9/12 of the
        // width.
        lpPiv1.leftMargin = (int)((lpParent.width/12.0f)*9.0f) - (piv1.getmWidth()/2);
        lpPiv1.topMargin = (int)((lpParent.height/12.0f)*6.0f) - (piv1.getmHeight()/2);
        piv1.setLayoutParams(lpPiv1);

        piv1.setMovimiento(Movimientos.VERTICAL);
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        inicioY = (int) event.getRawY();
                    }

                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");

                }

                if(event.getAction() == MotionEvent.ACTION_MOVE)
                {

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        int finalY = (int) event.getRawY();

                        if((finalY > (((Pivote)v).getmHeight()*2))&&
                                (finalY+(((Pivote)v).getmHeight()/2) < lpParent.height)){

                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);

                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    //cambiar el distinto los tamaños del pivote
                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){

                        // Here the vertical handle splits the right column, with frame2 above the
                        // border and frame3 below it. Their heights sum to the parent height.
                        lpFr2.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr3.height = lpParent.height - ((layoutparams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr3.topMargin = (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));

                    }

                    //borrar todo y volver a crear
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);

                }

                return true;
            }

        });


        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int)((lpParent.width/12.0f)*6.0f) - (piv2.getmWidth()/2);
        lpPiv2.topMargin = (int)((lpParent.height/12.0f)*3.0f) - (piv2.getmHeight()/2);
        piv2.setLayoutParams(lpPiv2);

        piv2.setMovimiento(Movimientos.HORIZONTAL);
        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        inicioX = (int) event.getRawX();
                    }

                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");

                }

                if(event.getAction() == MotionEvent.ACTION_MOVE)
                {

                    int finalX = 0;

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        finalX = (int) event.getRawX();
                        if((finalX > (((Pivote)v).getmWidth()*2))&&
                                ((finalX + (((Pivote)v).getmWidth()/2)) < (lpParent.width - ((Pivote)v).getmWidth()))){

                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);

                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    //cambiar el distinto los tamaños del pivote
                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){

                        //comprobar si esto  es necesario
                        if(finalX > 0 && finalX >= lpParent.width){
                            finalX = lpParent.width - 1;
                        }

                        // Frame1 takes the left column and frames 2 and 3 share the right column.
                        // With width 1080, handle width 60 and leftMargin 510, frame1 is 540 wide
                        // and frames 2 and 3 start at 540 with width 540. Handle 1 goes to 540 +
                        // 270 - 30 = 780, the centre of the right column.
                        lpFr1.width = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr2.width = lpParent.width - ((layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2)));
                        lpFr3.width = lpParent.width - ((layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2)));

                        lpFr2.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr3.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);

                        // mover también el pivote 1 si es que se mueve el pivote 2
                        lpPiv1.leftMargin = (lpFr1.width + lpFr2.width/2) - (((Pivote)v).getmWidth()/2);

                    }

                    //borrar todo y volver a crear
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);

                }

                return true;
            }

        });


        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(piv1);
        mParent.addView(piv2);

        //esconder normalmente
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
    }


}
