package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

public class CrearLayouts {
    private Context mContext;
    private FrameLayout mParent;
    private LayoutParams lpParent;
    /**
     * Drag start state shared by all three pivot listeners, so only one pivot drag is tracked at a
     * time; each ACTION_DOWN overwrites it.
     */
    int inicioMargenT, inicioMargenL,inicioY;

    /*
     * Four stacked frames separated by three pivots; dragging a pivot vertically
     * resizes the frames on either side of it.
     */
    public void crearLayout14() {
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Each frame gets a quarter of the parent height, truncated to int. With a 1001 px parent
        // each frame is 250 px, so the four frames cover 1000 px and leave 1 px at the bottom.
        LayoutParams lpFr1 = new LayoutParams(lpParent.width,
                (int) ((lpParent.height / 12f)*3f), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        LayoutParams lpFr2 = new LayoutParams(lpParent.width,
                (int) ((lpParent.height / 12f)*3f), Gravity.TOP);
        lpFr2.topMargin= (int) ((lpParent.height / 12f)*3f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        LayoutParams lpFr3 = new LayoutParams(lpParent.width,
                (int) ((lpParent.height / 12f)*3f), Gravity.TOP);
        lpFr3.topMargin= (int) ((lpParent.height / 12f)*6f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        LayoutParams lpFr4 = new LayoutParams(lpParent.width,
                (int) ((lpParent.height / 12f)*3f), Gravity.TOP);
        lpFr4.topMargin= (int) ((lpParent.height / 12f)*9f);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);


        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        LayoutParams lpPiv1 = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Centers the pivot horizontally, with its middle on the frame boundary at 3/12, 6/12 or
        // 9/12 of the height.
        lpPiv1.leftMargin=(int) ((lpParent.width / 12f)*6f)- piv1.getmWidth()/2;
        lpPiv1.topMargin=(int) ((lpParent.height / 12f)*3f)- piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        LayoutParams lpPiv2 = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin=(int) ((lpParent.width / 12f)*6f)- piv2.getmWidth()/2;
        lpPiv2.topMargin=(int) ((lpParent.height / 12f)*6f)- piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        LayoutParams lpPiv3 = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin=(int) ((lpParent.width / 12f)*6f)- piv3.getmWidth()/2;
        lpPiv3.topMargin=(int) ((lpParent.height / 12f)*9f)- piv3.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        piv1.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent ev) {
                final int action = ev.getAction();
                LayoutParams layoutparams = (LayoutParams) v
                        .getLayoutParams();

                // Records the pivot margins and the raw finger Y, so that every later MOVE is
                // measured from where the drag started.
                if(action == MotionEvent.ACTION_DOWN){
                    ((View) v.getParent()).invalidate();
                    inicioMargenL= layoutparams.leftMargin;
                    inicioMargenT= layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL)
                        inicioY = (int) ev.getRawY();
                }

                if(action == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }
                if (action == MotionEvent.ACTION_MOVE) {
                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL){
                        int yTemp = (int) ev.getRawY();
                        // A move is applied only while the raw Y is more than twice the pivot
                        // height and stays above piv2's top margin. Otherwise the margin keeps its
                        // previous value. lpPiv2 is the live params object of piv2, so this bound
                        // follows piv2 as it moves.
                        if(yTemp>((Pivote)v).getmHeight()*2 && yTemp+((Pivote)v).getmHeight()/2<lpPiv2.topMargin+((Pivote)v).getmHeight()/2)
                            layoutparams.topMargin = inicioMargenT+(yTemp-inicioY);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL) {
                        // The pivot center becomes the boundary between frame1 and frame2, and
                        // frame2 absorbs the change. Example: parent 1200, pivot 40 high,
                        // topMargin 380 gives center 400, frame1 400, frame2 1200 - (300 + 300) -
                        // 400 = 200 at top 400.
                        lpFr1.height= layoutparams.topMargin+((Pivote)v).getmHeight()/2;
                        lpFr2.height= lpParent.height - (lpFr3.height+lpFr4.height) - (layoutparams.topMargin+((Pivote)v).getmHeight()/2);
                        lpFr2.topMargin=layoutparams.topMargin+((Pivote)v).getmHeight()/2;
                    }

                    // All four frames are passed again on every move, including the frames whose
                    // params did not change.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);

                }
                // Returning true on ACTION_DOWN is what makes the later MOVE and UP events of the
                // gesture reach this listener.
                return true;

            }

        });

        piv2.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent ev) {
                final int action = ev.getAction();
                LayoutParams layoutparams = (LayoutParams) v
                        .getLayoutParams();
                if(action == MotionEvent.ACTION_DOWN){
                    ((View) v.getParent()).invalidate();
                    inicioMargenL= layoutparams.leftMargin;
                    inicioMargenT= layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL)
                        inicioY = (int) ev.getRawY();
                }
                if(action == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }
                if (action == MotionEvent.ACTION_MOVE) {
                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL){
                        int yTemp = (int) ev.getRawY();
                        // The bounds keep piv2 between piv1's and piv3's current margins.
                        if(yTemp-((Pivote)v).getmHeight()*2 > lpPiv1.topMargin+((Pivote)v).getmHeight()/2
                                && yTemp+((Pivote)v).getmHeight()/2 < lpPiv3.topMargin+((Pivote)v).getmHeight()/2)
                            layoutparams.topMargin = inicioMargenT+(yTemp-inicioY);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL) {
                        // Frame2 now ends and frame3 starts at the pivot center, so frame3's top
                        // equals frame1 plus frame2.
                        lpFr2.height = layoutparams.topMargin - (lpFr1.height) + (((Pivote) v).getmHeight() / 2);
                        lpFr3.height = lpParent.height - (layoutparams.topMargin+lpFr4.height + (((Pivote) v).getmHeight() / 2));
                        lpFr2.topMargin = lpFr1.height;
                        lpFr3.topMargin = lpFr1.height + lpFr2.height;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                    return true;
            }
        });

        piv3.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent ev) {
                final int action = ev.getAction();
                LayoutParams layoutparams = (LayoutParams) v
                        .getLayoutParams();
                if(action == MotionEvent.ACTION_DOWN){
                    ((View) v.getParent()).invalidate();
                    inicioMargenL= layoutparams.leftMargin;
                    inicioMargenT= layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL)
                        inicioY = (int) ev.getRawY();
                }
                if(action == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }
                if (action == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL){
                        int yTemp = (int) ev.getRawY();
                        // The lower bound is the parent height itself, since no pivot sits below
                        // piv3.
                        if(yTemp-((Pivote)v).getmHeight()*2 > lpPiv2.topMargin+((Pivote)v).getmHeight()/2
                                && yTemp+((Pivote)v).getmHeight()/2 < lpParent.height)
                            layoutparams.topMargin = inicioMargenT+(yTemp-inicioY);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL) {
                        // Frame3 ends at the pivot center, and frame4 runs from there to the
                        // bottom of the parent.
                        lpFr3.height = layoutparams.topMargin-(lpFr1.height+lpFr2.height) + (((Pivote) v).getmHeight() / 2);
                        lpFr4.height = lpParent.height-(layoutparams.topMargin+(((Pivote) v).getmHeight() / 2));
                        lpFr3.topMargin = lpFr1.height + lpFr2.height;
                        lpFr4.topMargin = layoutparams.topMargin+(((Pivote) v).getmHeight() / 2);
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }

                return true;
            }
        });

        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);

        // Added after the frames, so the pivots draw above them in the FrameLayout.
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        // While INVISIBLE, the pivots receive no touch events, so no resizing happens until their
        // visibility changes.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
    }
}
