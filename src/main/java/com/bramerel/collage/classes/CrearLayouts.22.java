package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

/**
 * Lays out collage frames and pivots inside mParent, sized from lpParent. lpParent must hold
 * concrete pixel sizes, not the MATCH_PARENT or WRAP_CONTENT constants.
 */
public class CrearLayouts {
    private Context mContext;
    private FrameLayout mParent;
    private LayoutParams lpParent;
    /**
     * Drag state shared by all four pivot listeners. Each ACTION_DOWN overwrites it, so a move
     * works from the values of whichever pivot was pressed last.
     */
    int inicioMargenL;
    int inicioMargenT;
    int inicioX;
    int inicioY;

    /**
     * Builds a collage layout of five frames and four draggable pivots, and wires the pivots'
     * touch handling that resizes the frames.
     */
    public void crearLayout32(){
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Sizes are twelfths of the parent, divided as float before scaling so the remainder is
        // kept. A width of 1000 gives 500 here, where the integer 1000/12*6 would give 498. fr1
        // and fr2 fill the top half; fr3 to fr5 split the bottom half into thirds.
        final LayoutParams lpFr1= new LayoutParams((int)(((float)this.lpParent.width/12)*6),(int)(((float)this.lpParent.height/12)*6),Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final LayoutParams lpFr2= new LayoutParams((int)(((float)this.lpParent.width/12)*6),(int)(((float)this.lpParent.height/12)*6),Gravity.TOP);
        lpFr2.leftMargin = (int)((float) ((float) this.lpParent.width / 12) * 6);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2,lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final LayoutParams lpFr3= new LayoutParams((int)(((float)this.lpParent.width/12)*4),(int)(((float)this.lpParent.height/12)*6),Gravity.TOP);
        lpFr3.topMargin = (int)((float)((float)this.lpParent.height/12)*6.0f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3,lpFr3);

        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final LayoutParams lpFr4= new LayoutParams((int)(((float)this.lpParent.width/12)*4),(int)(((float)this.lpParent.height/12)*6),Gravity.TOP);
        lpFr4.leftMargin = (int)((float) ((float) this.lpParent.width / 12) * 4);
        lpFr4.topMargin = (int)((float) ((float)this.lpParent.height/12)*6);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4,lpFr4);

        final FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        final LayoutParams lpFr5= new LayoutParams((int)(((float)this.lpParent.width/12)*4),(int)(((float)this.lpParent.height/12)*6),Gravity.TOP);
        lpFr5.leftMargin = (int)(((float)this.lpParent.width/12)*8);
        lpFr5.topMargin = (int)(((float)this.lpParent.height/12)*6);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5,lpFr5);


        // Pivotes
        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final LayoutParams lpPiv1= new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
        // piv1 starts on the fr1/fr2 border, halfway down the top row.
        lpPiv1.leftMargin = (int)(((float)this.lpParent.width/12)*6)-(piv1.getmHeight()/2);
        lpPiv1.topMargin = (int)(((float)this.lpParent.height/12)*3)-(piv1.getmHeight()/2);
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final LayoutParams lpPiv2= new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
        // piv2 starts on the border between the two rows, at five sixths of the width.
        lpPiv2.leftMargin = (int)(((float)this.lpParent.width/12))*10-piv2.getmWidth()/2;
        lpPiv2.topMargin = (int)(((float)this.lpParent.height/12)*6)-(piv2.getmHeight()/2);
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final LayoutParams lpPiv3= new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
        // piv3 starts on the fr3/fr4 border, halfway down the bottom row.
        lpPiv3.leftMargin = (int)(((float)this.lpParent.width/12)*4)-(piv3.getmHeight()/2);
        lpPiv3.topMargin = (int)(((float)this.lpParent.height/12)*9)-(piv3.getmHeight()/2);
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        final LayoutParams lpPiv4= new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
        // piv4 starts on the fr4/fr5 border, halfway down the bottom row.
        lpPiv4.leftMargin = (int)(((float)this.lpParent.width/12))*8-piv3.getmHeight()/2;
        lpPiv4.topMargin = (int)(((float)this.lpParent.height/12)*9)-(piv3.getmHeight()/2);
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        inicioX = (int)event.getRawX();
                    }


                }
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        int posxraw = (int)event.getRawX();
                        if(posxraw>((Pivote)v).getmWidth()*2 && posxraw+((Pivote)v).getmWidth()/2< (lpParent.width - (((Pivote)v).getmWidth()/2))) {
                            // The margin moves by the finger's offset from its ACTION_DOWN
                            // position, not to the raw X itself, so where the parent sits on
                            // screen does not matter. For example, margin 580 at down and a finger
                            // moving from 300 to 350 gives 630. Outside the limits the margin
                            // keeps its last value.
                            layoutparams.leftMargin = inicioMargenL + (posxraw-inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // The fr1/fr2 boundary is the pivot's center, its leftMargin plus half its
                        // width. Take a 1200 px parent, a 40 px pivot and margin 580: fr1 is 600
                        // wide, and fr2 starts at 600 with width 600. The two widths always add up
                        // to the parent width.
                        lpFr1.width = layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
                        lpFr2.width = lpParent.width-(layoutparams.leftMargin+(((Pivote)v).getmWidth()/2));
                        lpFr2.leftMargin = layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);


                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);



                }
                // Returning true for every action, including ACTION_DOWN, keeps this pivot as the
                // gesture's target, so it goes on receiving MOVE and UP events.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        inicioY = (int)event.getRawY();
                    }


                }

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        int posyraw = (int)event.getRawY();
                        if(posyraw>((Pivote)v).getmHeight()*2 && posyraw+((Pivote)v).getmHeight()/2< (lpParent.height - (((Pivote)v).getmHeight()))){
                            layoutparams.topMargin = inicioMargenT+(posyraw-inicioY);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        // The row boundary is piv2's center. The top frames end there, and the
                        // three bottom frames start there and take the rest of the parent height.
                        lpFr1.height = layoutparams.topMargin+(((Pivote)v).getmHeight()/2);
                        lpFr2.height = layoutparams.topMargin+(((Pivote)v).getmHeight()/2);
                        lpFr3.height = lpParent.height-(layoutparams.topMargin+(((Pivote)v).getmHeight()/2));
                        lpFr4.height = lpParent.height-(layoutparams.topMargin+(((Pivote)v).getmHeight()/2));
                        lpFr5.height = lpParent.height-(layoutparams.topMargin+(((Pivote)v).getmHeight()/2));
                        lpFr3.topMargin = layoutparams.topMargin+(((Pivote)v).getmHeight()/2);
                        lpFr4.topMargin = layoutparams.topMargin+(((Pivote)v).getmHeight()/2);
                        lpFr5.topMargin = layoutparams.topMargin+(((Pivote)v).getmHeight()/2);
                        // After the row boundary moves, this keeps piv1 centered vertically in the
                        // top row and piv3 and piv4 centered in the bottom row. Their params are
                        // changed in place, without calling setLayoutParams on them.
                        lpPiv1.topMargin =  (lpFr1.height-lpFr1.height/2)-(((Pivote)v).getmHeight()/2);
                        lpPiv3.topMargin =  (lpFr1.height+lpFr3.height/2)-(((Pivote)v).getmHeight()/2);
                        lpPiv4.topMargin =  (lpFr2.height+lpFr4.height/2)-(((Pivote)v).getmHeight()/2);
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
                LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        inicioX = (int)event.getRawX();
                    }


                }

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }
                if(event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        int posxraw = (int)event.getRawX();
                        // The upper limit is piv4's margin, so piv3 cannot be dragged past piv4.
                        if(posxraw>((Pivote)v).getmWidth()*2 && posxraw+((Pivote)v).getmWidth()/2< (lpPiv4.leftMargin - (((Pivote)v).getmWidth()/2))){
                            layoutparams.leftMargin = inicioMargenL + (posxraw-inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        lpFr3.width = layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
                        // fr4 takes what remains between fr3 and fr5. With a 1200 px parent, fr5
                        // at 400 and the boundary at 450, fr4 is 350 wide.
                        lpFr4.width = (lpParent.width-lpFr5.width)-(layoutparams.leftMargin+(((Pivote)v).getmWidth()/2));
                        lpFr4.leftMargin = layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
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
                LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        inicioX = (int)event.getRawX();
                    }


                }

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }
                if(event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        int posxraw = (int)event.getRawX();
                        // The lower limit adds piv3's margin, which keeps piv4 to the right of
                        // piv3.
                        if(posxraw>((Pivote)v).getmWidth()*2+lpPiv3.leftMargin && posxraw+((Pivote)v).getmWidth()/2<(lpParent.width - ((Pivote)v).getmWidth()/2)){
                            layoutparams.leftMargin = inicioMargenL + (posxraw-inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        lpFr4.width = (layoutparams.leftMargin-lpFr3.width)+(((Pivote)v).getmWidth()/2);
                        lpFr5.width = lpParent.width-(layoutparams.leftMargin+(((Pivote)v).getmWidth()/2));
                        // fr4 starts where fr3 ends, and its width runs from there to piv4's
                        // center.
                        lpFr4.leftMargin =lpFr3.width;
                        lpFr5.leftMargin = layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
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

        // Frames are added before pivots, so the pivots draw above the frames. Where they overlap,
        // a pivot is also offered the touch first.
        this.mParent.addView(fr1);
        this.mParent.addView(fr2);
        this.mParent.addView(fr3);
        this.mParent.addView(fr4);
        this.mParent.addView(fr5);
        this.mParent.addView(piv1);
        this.mParent.addView(piv2);
        this.mParent.addView(piv3);
        this.mParent.addView(piv4);

        // The pivots are added but left invisible. A FrameLayout sends no touch events to
        // invisible children, so none of the drag handlers below run until something makes the
        // pivots visible. Unlike GONE, INVISIBLE still keeps them in the layout.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);

    }
}
