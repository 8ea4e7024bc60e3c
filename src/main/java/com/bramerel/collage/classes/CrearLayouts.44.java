package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class CrearLayouts {
    /**
     * Drag-start state shared by all five pivot listeners; every ACTION_DOWN on any pivot
     * overwrites it, so a move always measures from the most recent press.
     */
    int inicioY,inicioX,inicioMargenT,inicioMargenL;

    private Context mContext;
    private FrameLayout mParent;
    private FrameLayout.LayoutParams lpParent;

    /*
     * Builds six framed cells and five draggable pivots inside the parent frame.
     * Dragging a pivot resizes the neighbouring cells.
     */
    public void crearLayout54() {
        //Frame 1
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Cells sit on a 12-unit grid: fr1 takes the top 4 units, fr2 and fr3 split the next 4
        // units in halves, and fr4 to fr6 split the last 4 units in thirds. With a 1200×1200
        // parent, fr1 is 1200×400, fr2 and fr3 are 600×400 at top 400, and fr4 to fr6 are 400×400
        // at top 800.
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(lpParent.width, (int) ((int) lpParent.height / 12.0f * 4.0f), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);

        //Frame 2
        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) ((int) lpParent.width / 12.0f * 6.0f), (int) ((int) lpParent.height / 12.0f * 4.0f), Gravity.TOP);
        lpFr2.topMargin = (int) ((int) (lpParent.height / 12.0f * 4.0f)) - 0;
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2,lpFr2);

        //Frame 3
        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) ((int) lpParent.width / 12.0f * 6.0f), (int) ((int) lpParent.height / 12.0f * 4.0f), Gravity.TOP);
        lpFr3.leftMargin = (int) ((int) lpParent.width / 12.0f * 6.0f)-0;
        lpFr3.topMargin = (int)((int) (lpParent.height / 12.0f * 4.0f))-0;
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3,lpFr3);

        //Frame 4
        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) ((int) lpParent.width / 12.0f * 4.0f), (int) ((int) lpParent.height / 12.0f * 4.0f), Gravity.TOP);
        lpFr4.topMargin = (int)((int) (lpParent.height / 12.0f * 8.0f))-0;
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4,lpFr4);

        //Frame 5
        final FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int) ((int) lpParent.width / 12.0f * 4.0f), (int) ((int) lpParent.height / 12.0f * 4.0f), Gravity.TOP);
        lpFr5.leftMargin = (int) ((int) lpParent.width / 12.0f * 4.0f)-0;
        lpFr5.topMargin = (int)((int) (lpParent.height / 12.0f * 8.0f))-0;
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5,lpFr5);

        //Frame 6
        final FrameLayout fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        final FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams((int) ((int) lpParent.width / 12.0f * 4.0f), (int) ((int) lpParent.height / 12.0f * 4.0f), Gravity.TOP);
        lpFr6.leftMargin = (int) ((int) lpParent.width / 12.0f * 8.0f)-0;
        lpFr6.topMargin =(int) ((int) lpParent.height / 12.0f * 8.0f)-0;
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6,lpFr6);

        //PIVOTES-------------------------------------------------------------------------
        //Pivote 1
        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Each pivot is offset by half its own size so that its centre lies on the boundary it
        // moves. Pivot 1 sits at 2 units across on the row-1/row-2 line; with a 1200 width and a
        // 60-wide pivot, that gives 200 - 30 = 170.
        lpPiv1.leftMargin = ((int) (lpParent.width / 12.0f)) * 2 - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) (lpParent.height / 12.0f) * 4 - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        //Pivote 2
        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int) ((int) lpParent.width / 12.0f * 6.0f) - piv2.getmHeight() / 2;
        lpPiv2.topMargin = (int) ((int) (lpParent.height / 12.0f * 6.0f)) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        //Pivote 3
        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12.0f) * 10 - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) ((int) (lpParent.height / 12.0f * 8.0f)) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);


        //Pivote 4
        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int) ((int) lpParent.width / 12.0f * 4.0f) - piv4.getmHeight() / 2;
        // Here the division is integer, so the value truncates before multiplying. A height of
        // 1000 gives 83 * 10 = 830, while the float form used elsewhere gives 833.
        lpPiv4.topMargin = (int) ((int) (lpParent.height / 12 * 10)) - piv4.getmHeight() / 2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        //Pivote 5
        final Pivote piv5 = new Pivote(mContext);
        piv5.setTag("pivote5");
        final FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv5.leftMargin = (int) (lpParent.width / 12.0f) * 8 - piv5.getmHeight() / 2;
        lpPiv5.topMargin = (int) ((int) (lpParent.height / 12) * 10) - piv5.getmHeight() / 2;
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The pivot's own params are edited in place and then reapplied below.
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                // getAction() is compared directly, so secondary-pointer events match none of
                // these branches and are consumed without effect.
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL=layoutparams.topMargin;
                    inicioMargenT=layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)inicioY = (int)event.getRawY();
                }
                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL) {
                        int y = (int) event.getRawY();
                        if (y > (((Pivote)v).getmHeight()*2)) {
                            // A drag of pivot 1 is accepted only while the finger stays more than
                            // two pivot heights down and above pivot 3, so the top row cannot
                            // cross the row-2/row-3 boundary.
                            if ((y+((((Pivote)v).getmHeight()/2))< (lpPiv3.topMargin-((((Pivote)v).getmHeight()/2))))){
                                // The new margin is the margin at press plus the raw-Y distance
                                // since press. Raw coordinates are screen-based, so the pivot
                                // moving under the finger does not feed back into the delta. If
                                // either bound fails, the margin keeps its last accepted value.
                                layoutparams.topMargin = inicioMargenT + (y - inicioY);
                            }
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL) {
                        // Everything is derived from the pivot's centre line (topMargin + h/2).
                        // With a 1200 parent, h = 60 and topMargin 470, the centre is 500: fr1
                        // becomes 500 high, and fr2 and fr3 become 1200 - 400 - 500 = 300 high at
                        // top 500. Pivot 2 is then placed at 500 + 150 - 30 = 620.
                        lpFr1.height =((Pivote)v).getmHeight()/2+layoutparams.topMargin ;
                        lpFr2.height= (lpParent.height-lpFr4.height)-((Pivote)v).getmHeight()/2-layoutparams.topMargin;
                        lpFr3.height=(lpParent.height-lpFr4.height)-((Pivote)v).getmHeight()/2-layoutparams.topMargin;
                        lpFr2.topMargin= (layoutparams.topMargin+((Pivote)v).getmHeight()/2);
                        lpFr3.topMargin= (layoutparams.topMargin+((Pivote)v).getmHeight()/2);

                        // Pivot 2 stays vertically centred on the middle row as that row is
                        // resized.
                        lpPiv2.topMargin = (lpFr1.height+lpFr2.height/2)-((Pivote)v).getmHeight()/2;

                    }
                    // Every cell goes back through crearFondoCuadradoLayout, the same call used
                    // when the cells were built, because a single drag can change the params of
                    // several of them.
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);
                    crearFondoCuadradoLayout(fr6,lpFr6);
                }
                // Returning true claims the gesture. Without it, the pivot would not receive the
                // MOVE and UP events that follow ACTION_DOWN.
                return true;
            }
        });
        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL=layoutparams.leftMargin;
                    inicioMargenT=layoutparams.leftMargin;
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)inicioX = (int)event.getRawX();
                }
                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL) {
                        int x = (int) event.getRawX();
                        if (x > (((Pivote)v).getmWidth()*2)) {
                            if ((x+((((Pivote)v).getmWidth()/2))< (lpParent.width-(((Pivote)v).getmWidth()/2)))){
                                layoutparams.leftMargin = inicioMargenL + (x - inicioX);
                            }
                        }


                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL) {
                        // The centre x of pivot 2 splits the middle row. With a 1200 width, w = 60
                        // and leftMargin 670, the centre is 700: fr2 is 700 wide, and fr3 is 500
                        // wide starting at 700.
                        lpFr2.width =((Pivote)v).getmWidth()/2+layoutparams.leftMargin ;
                        lpFr3.width= (lpParent.width-(((Pivote)v).getmWidth()/2+layoutparams.leftMargin));
                        lpFr3.leftMargin=((Pivote)v).getmWidth()/2+layoutparams.leftMargin;
                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);
                    crearFondoCuadradoLayout(fr6,lpFr6);
                }
                return true;
            }
        });

        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL=layoutparams.topMargin;
                    inicioMargenT=layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)inicioY = (int)event.getRawY();
                }
                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL) {
                        int y = (int) event.getRawY();
                        if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL) {

                            int y1 = (int) event.getRawY();
                            // A drag of pivot 3 is accepted only while it stays below pivot 1 and
                            // at least a pivot height above the parent's bottom edge.
                            if (y1 - (((Pivote)v).getmHeight()*2) > ((Pivote)v).getmHeight()/2+lpPiv1.topMargin) {
                                if ((y1+((((Pivote)v).getmHeight()/2))< (lpParent.height-(((Pivote)v).getmHeight()))))
                                layoutparams.topMargin = inicioMargenT + (y1 - inicioY);
                            }
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL) {
                        // The centre line of pivot 3 is the boundary between rows 2 and 3. With a
                        // 1200 parent, h = 60 and topMargin 870, the centre is 900: fr2 and fr3
                        // become 900 - 400 = 500 high, and fr4 to fr6 become 300 high at top 900.
                        // Pivots 4 and 5 are then placed at 400 + 500 + 150 - 30 = 1020.
                        lpFr2.height =(layoutparams.topMargin-lpFr1.height)+((Pivote)v).getmHeight()/2 ;
                        lpFr3.height=(layoutparams.topMargin-lpFr1.height)+((Pivote)v).getmHeight()/2;
                        lpFr4.height=(lpParent.height-(layoutparams.topMargin+((Pivote)v).getmHeight()/2));
                        lpFr5.height=(lpParent.height-(layoutparams.topMargin+((Pivote)v).getmHeight()/2));
                        lpFr6.height=(lpParent.height-(layoutparams.topMargin+((Pivote)v).getmHeight()/2));
                        lpFr4.topMargin= (layoutparams.topMargin+((Pivote)v).getmHeight()/2);
                        lpFr5.topMargin= (layoutparams.topMargin+((Pivote)v).getmHeight()/2);
                        lpFr6.topMargin= (layoutparams.topMargin+((Pivote)v).getmHeight()/2);
                        lpFr4.topMargin= ((layoutparams.topMargin+((Pivote)v).getmHeight()/2));
                        lpFr5.topMargin= (layoutparams.topMargin+((Pivote)v).getmHeight()/2);
                        lpFr6.topMargin= (layoutparams.topMargin+((Pivote)v).getmHeight()/2);


                        lpPiv2.topMargin = (lpFr1.height+(lpFr2.height/2))-((Pivote)v).getmHeight()/2;
                        // Pivots 4 and 5 are recentred vertically on the bottom row; their x
                        // positions are left unchanged.
                        lpPiv4.topMargin = ((lpFr1.height+lpFr2.height)+(lpFr4.height/2))-((Pivote)v).getmHeight()/2;
                        lpPiv5.topMargin = (lpFr1.height+lpFr2.height+(lpFr4.height/2))-((Pivote)v).getmHeight()/2;

                    }
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);
                    crearFondoCuadradoLayout(fr6,lpFr6);
                }
                return true;
            }
        });

        piv4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL=layoutparams.leftMargin;
                    inicioMargenT=layoutparams.leftMargin;

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)inicioX = (int)event.getRawX();

                }
                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL) {
                        int x = (int) event.getRawX();
                                if (x > (((Pivote)v).getmWidth()*2)) {
                                    // A drag of pivot 4 is kept left of pivot 5, so fr5 cannot be
                                    // squeezed past fr6.
                                    if ((x+((((Pivote)v).getmWidth()/2))< (lpPiv5.leftMargin-(((Pivote)v).getmWidth()/2))))
                                layoutparams.leftMargin = inicioMargenL + (x - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL) {
                        // The centre x of pivot 4 splits fr4 from fr5, while fr6 keeps its width.
                        // With a 1200 width, fr6 at 400 and leftMargin 270, the centre is 300: fr4
                        // is 300 wide, and fr5 is 1200 - 400 - 300 = 500 wide starting at 300.
                        lpFr4.width =((Pivote)v).getmWidth()/2+layoutparams.leftMargin ;
                        // fr5 starts where fr4 now ends.
                        lpFr5.width= (lpParent.width-(lpFr6.width)-(((Pivote)v).getmWidth()/2+layoutparams.leftMargin));
                        lpFr5.leftMargin=(layoutparams.leftMargin+((Pivote)v).getmWidth()/2);


                    }
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);
                    crearFondoCuadradoLayout(fr6,lpFr6);


                }
                return true;
            }
        });

        piv5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL=layoutparams.leftMargin;
                    inicioMargenT=layoutparams.leftMargin;

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)inicioX = (int)event.getRawX();

                }
                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL) {
                        int x = (int) event.getRawX();
                        // A drag of pivot 5 is kept right of pivot 4 and inside the parent's
                        // width.
                        if (x > (lpPiv4.leftMargin+((Pivote)v).getmWidth()*2)) {
                            if ((x+((((Pivote)v).getmWidth()/2))< (lpParent.width-(((Pivote)v).getmWidth()/2))))
                                layoutparams.leftMargin = inicioMargenL + (x - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL) {

                        // The centre x of pivot 5 splits fr5 from fr6, while fr4 keeps its width.
                        // With a 1200 width, fr4 at 400 and leftMargin 870, the centre is 900: fr5
                        // is 500 wide starting at 400, and fr6 is 300 wide starting at 900.
                        lpFr5.width =(layoutparams.leftMargin-lpFr4.width)+((Pivote)v).getmWidth()/2 ;
                        lpFr6.width= (lpParent.width-(layoutparams.leftMargin+((Pivote)v).getmWidth()/2));
                        // fr5 keeps starting at the right edge of fr4.
                        lpFr5.leftMargin=(lpFr4.width);
                        lpFr6.leftMargin=(layoutparams.leftMargin+((Pivote)v).getmWidth()/2);
                    }
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);
                    crearFondoCuadradoLayout(fr6,lpFr6);


                }
                return true;
            }
        });


        // Cells are added before pivots, so the pivots are drawn above the cells and are
        // hit-tested first.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);
        mParent.addView(fr6);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);
        mParent.addView(piv5);
        // Pivots start INVISIBLE. They keep their layout space, but the parent does not dispatch
        // touches to them, so nothing can be dragged until they are shown.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);
    }
}
