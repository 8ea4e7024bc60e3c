package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class CrearLayouts {

    int inicioMargenL;
    int inicioMargenT;
    int inicioX;
    int inicioY;
    private FrameLayout mParent;
    private FrameLayout.LayoutParams lpParent;
    private Context mContext;

    /**
     * Builds three bands stacked in twelfths of the parent (4/12 each), with the middle band split
     * into three 4/12 columns. It adds four drag handles on the internal borders. mContext,
     * mParent and lpParent must be set first, and lpParent must hold real pixel sizes, not -1 or
     * -2, since it is divided by 12.
     */
    public void crearLayout47(){
        FrameLayout fr1=new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1=new FrameLayout.LayoutParams(lpParent.width,(int)((lpParent.height/12.0F)*4.0F),Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);

        FrameLayout fr2=new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2=new FrameLayout.LayoutParams((int)((lpParent.width/12.0F)*4.0F),(int)((lpParent.height/12.0F)*4.0F),Gravity.TOP);
        lpFr2.topMargin=(int)((lpParent.height/12.0F)*4.0F);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2,lpFr2);

        FrameLayout fr3=new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3=new FrameLayout.LayoutParams((int)((lpParent.width/12.0F)*4.0F),(int)((lpParent.height/12.0F)*4.0F),Gravity.TOP);
        lpFr3.leftMargin=(int)((lpParent.width/12.0F)*4.0F);
        lpFr3.topMargin=(int)((lpParent.height/12.0F)*4.0F);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3,lpFr3);


        FrameLayout fr4=new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4=new FrameLayout.LayoutParams((int)((lpParent.width/12.0F)*4.0F),(int)((lpParent.height/12.0F)*4.0F),Gravity.TOP);
        lpFr4.leftMargin=(int)((lpParent.width/12.0F)*8.0F);
        lpFr4.topMargin=(int)((lpParent.height/12.0F)*4.0F);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4,lpFr4);


        final FrameLayout fr5=new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5=new FrameLayout.LayoutParams(lpParent.width,(int)((lpParent.height/12.0F)*4.0F),Gravity.TOP);
        lpFr5.topMargin=(int)((lpParent.height/12.0F)*8.0F);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5,lpFr5);

        Pivote p1=new Pivote(mContext);
        p1.setTag("pivote1");
        FrameLayout.LayoutParams lpP1 = new FrameLayout.LayoutParams(-2,-2,Gravity.TOP);
        // Subtracting half the handle size puts the handle's centre on the border it controls.
        // Here that is x = 10/12 and y = 4/12 of the parent.
        lpP1.leftMargin=(int)(lpParent.width/12.0F)*10-(p1.getmWidth()/2);
        lpP1.topMargin=(int)(lpParent.height/12.0F)*4-(p1.getmHeight()/2);
        p1.setLayoutParams(lpP1);
        p1.setMovimiento(Movimientos.VERTICAL);

        final Pivote p2=new Pivote(mContext);
        p2.setTag("pivote2");
        FrameLayout.LayoutParams lpP2 = new FrameLayout.LayoutParams(-2,-2,Gravity.TOP);
        // p2 sits on the border between fr2 and fr3, halfway down the middle row.
        lpP2.leftMargin=(int)((lpParent.width/12.0F)*4.0F)-(p2.getmWidth()/2);
        lpP2.topMargin=(int)((lpParent.height/12.0F)*6.0F)-(p2.getmHeight()/2);
        p2.setLayoutParams(lpP2);
        p2.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote p3=new Pivote(mContext);
        p3.setTag("pivote3");
        FrameLayout.LayoutParams lpP3 = new FrameLayout.LayoutParams(-2,-2,Gravity.TOP);
        lpP3.leftMargin=(int)(lpParent.width/12.0F)*8-(p3.getmWidth()/2);
        lpP3.topMargin=(int)((lpParent.height/12.0F)*6.0F)-(p3.getmHeight()/2);
        p3.setLayoutParams(lpP3);
        p3.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote p4=new Pivote(mContext);
        p4.setTag("pivote4");
        final FrameLayout.LayoutParams lpP4 = new FrameLayout.LayoutParams(-2,-2,Gravity.TOP);
        lpP4.leftMargin=(int)(lpParent.width/12.0F)*2-(p4.getmWidth()/2);
        lpP4.topMargin=(int)((lpParent.height/12.0F)*8.0F)-(p4.getmHeight()/2);
        p4.setLayoutParams(lpP4);
        p4.setMovimiento(Movimientos.VERTICAL);

        p1.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {

                FrameLayout.LayoutParams params=( FrameLayout.LayoutParams)v.getLayoutParams();
                if (event.getAction()==MotionEvent.ACTION_DOWN)
                {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL=params.leftMargin;
                    inicioMargenT=params.topMargin;
                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        // Raw screen coordinates are used because the handle itself moves. A
                        // view-relative Y would shift with every margin change and make the delta
                        // jitter.
                        inicioY= (int) event.getRawY();

                    }
                }
                if (event.getAction()==MotionEvent.ACTION_UP)
                {
                    Log.e("levantar","levantar");
                }

                if(event.getAction()==MotionEvent.ACTION_MOVE) {
                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        int finaly= (int) event.getRawY();



                        // The drag is applied only while the raw Y stays below twice the handle
                        // height and the handle's bottom stays above p4's top edge. Outside that
                        // band the margin keeps its last value, but the frames below are still
                        // recomputed from it.
                        if (finaly>(((Pivote)v).getmHeight()*2)&& (finaly+((Pivote)v).getmHeight()/2)<(lpP4.topMargin-((Pivote)v).getmHeight()/2)){
                            // The new margin is the margin at ACTION_DOWN plus the finger's total
                            // travel since then, not the travel since the last event.
                            params.topMargin=inicioMargenT+(finaly-inicioY);
                        }

                    }
                    v.setLayoutParams(params);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        // The top band ends at the centre of p1. With a parent 1200 high and a
                        // handle 40 high, a topMargin of 380 gives fr1 a height of 400. If fr5 is
                        // also 400, the middle row gets 400, and p2 and p3 sit at 400 + 200 - 20 =
                        // 580.
                        lpFr1.height=params.topMargin+((Pivote)v).getmHeight()/2;
                        lpFr2.height=(lpParent.height-lpFr5.height)-(params.topMargin+((Pivote)v).getmHeight()/2);
                        lpFr3.height=(lpParent.height-lpFr5.height)-(params.topMargin+((Pivote)v).getmHeight()/2);
                        lpFr4.height=(lpParent.height-lpFr5.height)-(params.topMargin+((Pivote)v).getmHeight()/2);

                        // The middle row always starts where fr1 ends, so these margins must
                        // follow the heights set above.
                        lpFr2.topMargin=lpFr1.height;
                        lpFr3.topMargin=lpFr1.height;
                        lpFr4.topMargin=lpFr1.height;

                        lpP2.topMargin=lpFr1.height+(lpFr2.height/2)-(((Pivote)v).getmHeight()/2);
                        lpP3.topMargin=lpFr1.height+(lpFr2.height/2)-(((Pivote)v).getmHeight()/2);

                    }




                    // All five frames get their current params again after a move, because one
                    // handle can change the size of several frames.
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);

                }
                // Returning true on ACTION_DOWN is what makes MOVE and UP reach this listener.
                // Returning false would stop the drag after the first event.
                return true;
            }



        });

        p2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                FrameLayout.LayoutParams params=( FrameLayout.LayoutParams)v.getLayoutParams();
                if (event.getAction()==MotionEvent.ACTION_DOWN)
                {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL=params.leftMargin;
                    inicioMargenT=params.topMargin;

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        inicioX= (int) event.getRawX();

                    }
                }

                if (event.getAction()==MotionEvent.ACTION_UP)
                {
                    Log.e("levantar","levantar");
                }

                if(event.getAction()==MotionEvent.ACTION_MOVE) {
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        int finalx=(int)event.getRawX();

                        // p2 may move only while its right side stays clear of p3's left margin by
                        // one handle width, so fr3 keeps a positive width.
                        if (finalx>(((Pivote)v).getmWidth()*2) && (finalx+((Pivote)v).getmWidth()/2)<(lpP3.leftMargin-((Pivote)v).getmWidth())){
                            params.leftMargin=inicioMargenL+(finalx-inicioX);
                        }
                    }

                    v.setLayoutParams(params);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        lpFr2.width=params.leftMargin+((Pivote)v).getmWidth()/2;
                        // fr3 fills what p2 and fr4 leave. With a width of 1200, fr4 at 400 and
                        // p2's centre at 300, fr3 is 500 wide and starts at 300.
                        lpFr3.width=(lpParent.width-lpFr4.width)-(params.leftMargin+((Pivote)v).getmWidth()/2);
                        lpFr3.leftMargin=params.leftMargin+((Pivote)v).getmWidth()/2;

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

        p3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                FrameLayout.LayoutParams params=( FrameLayout.LayoutParams)v.getLayoutParams();
                if (event.getAction()==MotionEvent.ACTION_DOWN)
                {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL=params.leftMargin;
                    inicioMargenT=params.topMargin;
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        inicioX= (int) event.getRawX();

                    }
                }
                if (event.getAction()==MotionEvent.ACTION_UP)
                {
                    Log.e("levantar","levantar");
                }

                if(event.getAction()==MotionEvent.ACTION_MOVE) {
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        int finalx=(int)event.getRawX();
                        // p3 must stay more than two handle widths right of p2 and one handle
                        // width inside the parent's right edge.
                        if ((finalx-((Pivote)v).getmWidth())>(lpP2.leftMargin+((Pivote)v).getmWidth()*2) &&( finalx+((Pivote)v).getmWidth()/2)<(lpParent.width-((Pivote)v).getmWidth())){
                            params.leftMargin=inicioMargenL+(finalx-inicioX);
                        }
                    }



                    v.setLayoutParams(params);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        // fr3 ends at p3's centre and fr4 takes the rest of the width, so the
                        // three columns always add up to the parent width.
                        lpFr3.width=(params.leftMargin-lpFr2.width)+((Pivote)v).getmWidth()/2;
                        lpFr4.width=(lpParent.width)-(params.leftMargin+((Pivote)v).getmWidth()/2);
                        lpFr3.leftMargin=lpFr2.width;
                        lpFr4.leftMargin=params.leftMargin+((Pivote)v).getmWidth()/2;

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

        p4.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {

                FrameLayout.LayoutParams params=( FrameLayout.LayoutParams)v.getLayoutParams();
                if (event.getAction()==MotionEvent.ACTION_DOWN)
                {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL=params.leftMargin;
                    inicioMargenT=params.topMargin;
                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        inicioY= (int) event.getRawY();

                    }
                }
                if (event.getAction()==MotionEvent.ACTION_UP)
                {
                    Log.e("levantar","levantar");
                }

                if(event.getAction()==MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        int finaly= (int) event.getRawY();



                        // p4 may move only while it stays more than two handle heights below p1
                        // and half a handle above the parent's bottom.
                        if ((finaly-(((Pivote)v).getmHeight()*2))>(lpP1.topMargin+((Pivote)v).getmHeight()/2)&& (finaly+((Pivote)v).getmHeight()/2)<(lpParent.height-((Pivote)v).getmHeight()/2)){
                            params.topMargin=inicioMargenT+(finaly-inicioY);
                        }

                    }
                    v.setLayoutParams(params);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        // The middle row ends at p4's centre and fr5 starts there. That keeps the
                        // column heights and the bottom band summing to the parent height.
                        lpFr2.height=(params.topMargin-lpFr1.height)+((Pivote)v).getmHeight()/2;
                        lpFr3.height=(params.topMargin-lpFr1.height)+((Pivote)v).getmHeight()/2;
                        lpFr4.height=(params.topMargin-lpFr1.height)+((Pivote)v).getmHeight()/2;
                        lpFr5.height=(lpParent.height)-(params.topMargin+((Pivote)v).getmHeight()/2);
                        lpFr5.topMargin=params.topMargin+((Pivote)v).getmHeight()/2;

                        // p2 and p3 are kept vertically centred in the middle row when its height
                        // changes.
                        lpP2.topMargin=lpFr1.height+(lpFr2.height/2)-(((Pivote)v).getmHeight()/2);
                        lpP3.topMargin=lpFr1.height+(lpFr2.height/2)-(((Pivote)v).getmHeight()/2);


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



        // Frames are added before the handles so the handles are drawn above them.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);

        mParent.addView(p1);
        mParent.addView(p2);
        mParent.addView(p3);
        mParent.addView(p4);


            // The handles are kept in the layout but hidden. A ViewGroup does not send touches to
            // children that are not VISIBLE, so they stay inactive until shown.
            p1.setVisibility(View.INVISIBLE);
            p2.setVisibility(View.INVISIBLE);
            p3.setVisibility(View.INVISIBLE);
            p4.setVisibility(View.INVISIBLE);


    }



}
