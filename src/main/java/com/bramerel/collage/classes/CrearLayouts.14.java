package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage layout 24 inside mParent: four frames on a 12-unit grid, plus three drag pivots
 * that move the borders between them. mParent, mContext and lpParent must be set before a layout
 * is built.
 */
public class CrearLayouts {


    private FrameLayout mParent;
    private Context mContext;
    private FrameLayout.LayoutParams lpParent;
    /**
     * These drag-start values are shared by all three pivot listeners, so each drag relies on its
     * own ACTION_DOWN having set them before any ACTION_MOVE.
     */
    int inicioMargenL;
    int inicioMargenT;
    int inicioY;
    int inicioX;




    /**
     * lpParent width and height are used as pixel sizes, so they must be real sizes, not
     * MATCH_PARENT or WRAP_CONTENT. Example with 1200x1800: fr1 is 600x600 at the top left, fr2 is
     * 600x600 at left 600, fr3 is 1200x600 at top 600, fr4 is 1200x600 at top 1200.
     */
    public void crearLayout24() {

        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");


        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12F * 6F), (int) (lpParent.height / 12F * 4F), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);


        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");

        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12F * 6F), (int) (lpParent.height / 12F * 4F), Gravity.TOP);
        lpFr2.leftMargin = (int) (lpParent.width / 12F * 6F);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);


        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
                lpParent.width, (int) (lpParent.height / 12F * 4F), Gravity.TOP);
        lpFr3.topMargin = (int) (lpParent.height / 12F * 4F);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);


        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
                lpParent.width, (int) (lpParent.height / 12F * 4F), Gravity.TOP);
        lpFr4.topMargin = (int) (lpParent.height / 12F * 8F);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);


        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // piv1 sits centred on the fr1/fr2 border, halfway down the top row.
        lpPiv1.leftMargin = (int) (lpParent.width / 12F * 6F) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) (lpParent.height / 12F) * 2 - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);


        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // piv2 sits centred on the border between the top row and fr3, three quarters across.
        lpPiv2.leftMargin = (int) (lpParent.width / 12F * 9F) - piv2.getmWidth() / 2;
        lpPiv2.topMargin = (int) (lpParent.height / 12F) * 4 - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);


        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // piv3 sits centred on the fr3/fr4 border at 8/12 of the height.
        lpPiv3.leftMargin = (int) (lpParent.width / 12F * 9F) - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) (lpParent.height / 12F * 8F) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);




        piv1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();

                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()== Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {


                    // raw coordinates drive the drag; the layout itself is positioned by its margins

                    int finalX=0;
                    //----------------------------------------------------- horizontal movement
                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                         finalX = (int) event.getRawX();

                        // The margin moves only while the finger stays more than two pivot widths
                        // from the left edge and clear of the right edge. Outside that band the
                        // pivot stays where it last was.
                        if (finalX > ((Pivote) v).getmWidth()*2 &&
                                //---------left
                                finalX + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth()) {
                            //----------------- right
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);

                        }
                    }
                    //---------
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if(((Pivote)v).getMovimiento()== Movimientos.HORIZONTAL) {

                        if(finalX>0 && finalX>= lpParent.width){
                            finalX=lpParent.width-1;
                        }

                        // The pivot centre is the split point. With a 1200 wide parent and its
                        // centre at 500, fr1 is 500 wide and fr2 is 700 wide, starting at 500.
                        lpFr1.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr2.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;

                    }


                    //----------------------------------------


                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    //----------------------------------------

                }
                // Returning true for every event keeps ACTION_MOVE and ACTION_UP coming to this
                // pivot after ACTION_DOWN.
                return true;
            }
        });



        piv2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();

                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        //----------------------topMargin
                        int finalY = (int) event.getRawY();
                        // piv2 may not pass above two pivot heights from the top, nor come within
                        // a pivot height of piv3's top margin, so the top row cannot overlap fr4's
                        // border.
                        if(finalY > ((Pivote) v).getmHeight()*2 &&
                                finalY+((Pivote) v).getmHeight()/2 < lpPiv3.topMargin-((Pivote) v).getmHeight()/2){
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }
                    }
                    //---------
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {

                        // fr1 and fr2 always get the same height, which ends at piv2's centre.
                        lpFr1.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr2.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        // fr3 fills the gap between the top row and fr4. With a 1800 parent, fr4
                        // 600 high and the centre at 700, fr3 is 500 high.
                        lpFr3.height =(lpParent.height-lpFr4.height)- (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);

                        // frame3 starts right below frame1
                        lpFr3.topMargin=lpFr1.height;

                        // Because fr1 and fr2 heights are equal, this keeps piv1 centred in the
                        // top row. A 700 row puts piv1's centre at 350.
                        lpPiv1.topMargin= lpFr1.height-lpFr2.height/2-((Pivote) v).getmHeight()/2;

                    }


                    //----------------------------------------


                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);

                }
                return true;
            }
        });


        //--------------------------------


        piv3.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();

                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        //----------------------topMargin
                        int finalY = (int) event.getRawY();

                        // piv3 must stay more than two and a half pivot heights below piv2's top
                        // margin, and at least one and a half pivot heights above the bottom.
                        if(finalY  - ((Pivote)v).getmHeight()*2 >
                                lpPiv2.topMargin+((Pivote) v).getmHeight()/2  &&
                                finalY+((Pivote) v).getmHeight()/2 < lpParent.height-((Pivote) v).getmHeight() ){
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }
                    }
                    //---------
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {

                        // fr3 ends at piv3's centre. fr4 takes the rest of the height and starts
                        // at that centre.
                        lpFr3.height = (layoutparams.topMargin - lpFr1.height)  + ((Pivote) v).getmHeight() / 2;
                        lpFr4.height = lpParent.height-(layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);

                        // recalcular topMargin con el FRAME4
                        lpFr4.topMargin= layoutparams.topMargin  + ((Pivote) v).getmHeight() / 2;

                    }


                    //----------------------------------------


                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);

                }
                return true;
            }
        });

        //--------------------------------


        mParent.addView(fr1);
        mParent.addView(fr2);

        mParent.addView(fr3);
        mParent.addView(fr4);


        // Pivots are added after the frames so they are drawn on top of them.
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);



        // The pivots start invisible and take no touches until they are made visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);


    }

}
