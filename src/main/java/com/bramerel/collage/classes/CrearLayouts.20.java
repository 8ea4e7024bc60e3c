package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage layout 30 inside mParent, sizing every frame and pivot from lpParent on a 12-unit
 * grid in each direction.
 */
public class CrearLayouts {

    private Context mContext;
    private FrameLayout mParent;

    /**
     * Drag state shared by all four pivots. ACTION_DOWN overwrites it, so only one pivot drag is
     * tracked at a time.
     */
    int inicioX;
    int inicioY;
    int inicioMargenL;
    int inicioMargenT;

    /**
     * Must hold real pixel sizes. The MATCH_PARENT and WRAP_CONTENT constants are negative and
     * would give negative frame sizes here.
     */
    private FrameLayout.LayoutParams lpParent;

    // Five frames (three stacked on the left, two on the right) with four pivots that resize them
    public void crearLayout30(){

        final FrameLayout fr1= new FrameLayout(mContext);
        fr1.setTag("frame1");
        // With a 1200 x 1800 parent, one unit is 100 x 150. So each left frame is 600 x 600 and
        // each right frame is 600 x 900.
        final FrameLayout.LayoutParams lpFr1= new FrameLayout.LayoutParams((int)((lpParent.width/12.0F)*6.0F),(int)((lpParent.height/12.0F)*4.0F), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);

        final FrameLayout fr2= new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2= new FrameLayout.LayoutParams((int)((lpParent.width/12.0F)*6.0F),(int)((lpParent.height/12.0F)*4.0F), Gravity.TOP);
        lpFr2.topMargin=(int)((lpParent.height/12.0F)*4.0F);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2,lpFr2);



        final FrameLayout fr3= new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3= new FrameLayout.LayoutParams((int)((lpParent.width/12.0F)*6.0F),(int)((lpParent.height/12.0F)*4.0F), Gravity.TOP);
        lpFr3.topMargin=(int)((lpParent.height/12.0F)*8.0F);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3,lpFr3);

        final FrameLayout fr4= new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4= new FrameLayout.LayoutParams((int)((lpParent.width/12.0F)*6.0F),(int)((lpParent.height/12.0F)*6.0F), Gravity.TOP);
        lpFr4.leftMargin=(int)((lpParent.width/12.0F)*6.0F);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4,lpFr4);

        final FrameLayout fr5= new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5= new FrameLayout.LayoutParams((int)((lpParent.width/12.0F)*6.0F),(int)((lpParent.height/12.0F)*6.0F), Gravity.TOP);
        lpFr5.leftMargin=(int)((lpParent.width/12.0F)*6.0F);
        lpFr5.topMargin=(int)((lpParent.height/12.0F)*6.0F);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5,lpFr5);

        //Pivote que hace mover la altura del frame1 y frame2
        final Pivote piv1= new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Subtracting half the pivot size centres the pivot on the point. For a 60 px pivot on a
        // 1200 x 1800 parent, this gives 270 and 570.
        lpPiv1.leftMargin=(int)((lpParent.width/12.0F)*3.0F)-piv1.getmHeight()/2;
        lpPiv1.topMargin=(int)(lpParent.height/12.0F)*4-piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        //Pivote que hace mover la altura del frame2 y frame3
        final Pivote piv2= new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin=(int)((lpParent.width/12.0F)*3.0F)-piv2.getmHeight()/2;
        lpPiv2.topMargin=(int)((lpParent.height/12.0F)*8.0F)-piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        //Pivote que hace mover el ancho de la columna de frame1,frame2,frame3
        final Pivote piv3= new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Centred on the boundary between the left and right columns, at 2/12 of the height.
        lpPiv3.leftMargin=(int)((lpParent.width/12.0F)*6.0F)-piv3.getmWidth()/2;
        lpPiv3.topMargin=(int)(lpParent.height/12.0F)*2-piv3.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        //Pivote que hace mover la altura del frame4 y frame5
        final Pivote piv4= new Pivote(mContext);
        piv4.setTag("pivote4");
        final FrameLayout.LayoutParams lpPiv4= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin=(int)((lpParent.width/12.0F)*9.0F)-piv1.getmHeight()/2;
        lpPiv4.topMargin=(int)((lpParent.height/12.0F)*6.0F)-piv1.getmHeight()/2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.VERTICAL);




        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // This is the pivot's own params object. Editing it and passing it back moves the
                // pivot.
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                // Stores the start margins and finger Y. Each move is applied as an offset from
                // these, not from the previous move.
                if( event.getAction()==MotionEvent.ACTION_DOWN){
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        inicioY = (int)event.getRawY();
                    }


                }
                if( event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }
                if( event.getAction()==MotionEvent.ACTION_MOVE){

                    //MOVIMIENTO DEL PIVOTE VERTICAL

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        int movAlturaY = (int) event.getRawY();
                        // The limits compare the finger's raw screen Y with layout margins. A move
                        // outside them leaves the pivot where it was, but the frames are still
                        // recomputed below.
                        if (movAlturaY > 2 * ((Pivote) v).getmHeight()
                                && movAlturaY + ((Pivote) v).getmHeight() / 2 < lpPiv2.topMargin - ((Pivote) v).getmHeight() / 2) {
                            layoutparams.topMargin = inicioMargenT + (movAlturaY - inicioY);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        //Movemos los frames
                        lpFr1.height=layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        lpFr2.height=(lpParent.height-lpFr3.height)-(layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr2.topMargin=layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                    }


                    // All five frames are passed again after every move, not only the ones whose
                    // params changed.
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);




                }

                // Returning true consumes ACTION_DOWN. Without it, the MOVE and UP events of the
                // gesture would not reach this listener.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                if( event.getAction()==MotionEvent.ACTION_DOWN){
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        inicioY = (int)event.getRawY();
                    }


                }
                if( event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }
                if( event.getAction()==MotionEvent.ACTION_MOVE){

                    //MOVIMIENTO DEL PIVOTE VERTICAL

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        int movAlturaY = (int) event.getRawY();
                        // The lower limit follows piv1's margin, so piv2 can only be dragged while
                        // the finger is below piv1.
                        if (movAlturaY > 2 * ((Pivote) v).getmHeight() + lpPiv1.topMargin
                                && movAlturaY + ((Pivote) v).getmHeight() / 2 < lpParent.height-((Pivote) v).getmHeight() / 2) {
                            layoutparams.topMargin = inicioMargenT + (movAlturaY - inicioY);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        //Movemos los frames
                        lpFr2.height=(layoutparams.topMargin-lpFr1.height) + ((Pivote)v).getmHeight()/2;
                        // fr3 always runs from the pivot centre to the parent's bottom. For
                        // example, a centre at 1200 on an 1800 parent gives fr3 a height of 600.
                        lpFr3.height=lpParent.height-(layoutparams.topMargin + ((Pivote)v).getmHeight()/2);

                        lpFr2.topMargin = lpFr1.height;
                        lpFr3.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;

                    }


                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);
                }

                return true;
            }
        });


        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                if( event.getAction()==MotionEvent.ACTION_DOWN){
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        inicioX = (int)event.getRawX();
                    }


                }
                if( event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }
                if( event.getAction()==MotionEvent.ACTION_MOVE){

                    //MOVIMIENTO DEL PIVOTE HORIZONTAL

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int movAnchoX = (int) event.getRawX();
                        if (movAnchoX > 2 * ((Pivote) v).getmWidth()
                                && movAnchoX + ((Pivote) v).getmWidth() / 2 < lpParent.width-((Pivote) v).getmWidth()) {
                            layoutparams.leftMargin = inicioMargenL + (movAnchoX - inicioX);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        //Movemos los frames
                        lpFr1.width=layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr2.width=layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr3.width=layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr4.width=lpParent.width-(layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
                        lpFr5.width=lpParent.width-(layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
                        lpFr4.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr5.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;

                        //Movemos los pivotes
                        lpPiv1.leftMargin = lpFr1.width - lpFr1.width/2 - ((Pivote) v).getmWidth()/2;
                        lpPiv2.leftMargin = lpFr2.width - lpFr2.width/2 - ((Pivote) v).getmWidth()/2;
                        // Puts piv4 in the middle of the right column. For a boundary at 700 on a
                        // 1200 parent, this is 700 + 250 minus half the pivot.
                        lpPiv4.leftMargin = lpFr1.width + lpFr4.width/2 - ((Pivote) v).getmWidth()/2;
                    }


                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);
                }

                return true;
            }
        });


        piv4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                if( event.getAction()==MotionEvent.ACTION_DOWN){
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        inicioY = (int)event.getRawY();
                    }


                }
                if( event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }
                if( event.getAction()==MotionEvent.ACTION_MOVE){

                    //MOVIMIENTO DEL PIVOTE VERTICAL

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        int movAlturaY = (int) event.getRawY();
                        if (movAlturaY > 2 * ((Pivote) v).getmHeight()
                                && movAlturaY + ((Pivote) v).getmHeight() / 2 < lpParent.height-((Pivote) v).getmHeight() / 2) {
                            layoutparams.topMargin = inicioMargenT + (movAlturaY - inicioY);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        //Movemos los frames
                        lpFr4.height=layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        lpFr5.height=lpParent.height-(layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr5.topMargin=layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                    }


                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);
                }

                return true;
            }
        });




        // Frames are added before pivots so the pivots are drawn above them, as FrameLayout draws
        // later children on top.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);

        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);


        // Invisible pivots keep their layout position but receive no touches until they are made
        // visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);


    }
}
