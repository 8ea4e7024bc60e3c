package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds collage layouts inside mParent, sizing each cell from lpParent's width and height in
 * twelfths.
 */
public class CrearLayouts {

    private FrameLayout.LayoutParams lpParent;
    private FrameLayout mParent;

    private Context mContext;

    /**
     * Drag start state shared by all four pivot listeners. Each ACTION_DOWN overwrites it, so a
     * move always measures from the start of the current gesture.
     */
    int inicioX, inicioY, inicioMargenT, inicioMargenL;

    // Builds five frames (two full-width rows on top, three columns at the bottom)
    // plus four draggable pivots that resize the neighbouring frames.
    public void crearLayout39() {
        // With a 900x1200 parent, the rows are 400 tall, fr2 starts at 400 and the bottom row at
        // 800. The bottom columns are 300 wide and start at 0, 300 and 600.
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(lpParent.width, (int) (lpParent.height/12f *4f), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(lpParent.width, (int) (lpParent.height/12f *4f), Gravity.TOP);
        lpFr2.topMargin = (int) ((lpParent.height/12f *4f));
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width/12f *4f), (int) (lpParent.height/12f *4f), Gravity.TOP);
        lpFr3.topMargin = (int) ((lpParent.height/12f) *8f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (lpParent.width/12f *4f), (int) (lpParent.height/12f *4f), Gravity.TOP);
        lpFr4.leftMargin = (int) (lpParent.width/12f * 4f);
        lpFr4.topMargin = (int) ((lpParent.height/12f) *8f);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int) (lpParent.width/12f *4f), (int) (lpParent.height/12f *4f), Gravity.TOP);
        lpFr5.leftMargin = (int) (lpParent.width/12f * 8f);
        lpFr5.topMargin = (int) ((lpParent.height/12f) *8f);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // The cast applies before the multiply, so a 1000-wide parent gives 83*10 = 830, not 833.
        // Subtracting half the pivot's size centres it on the boundary between fr1 and fr2.
        lpPiv1.leftMargin = (int) (lpParent.width/12f) *10 - piv1.getmWidth()/2;
        lpPiv1.topMargin = (int) (lpParent.height/12f) *4 - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int) (lpParent.width/12f) *2 - piv2.getmWidth()/2;
        lpPiv2.topMargin = (int) (lpParent.height/12f *8f) - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width/12f * 4f) - piv3.getmWidth()/2;
        lpPiv3.topMargin = (int) ((lpParent.height/12) *10f) - piv3.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int) (lpParent.width/12f) *8 - piv4.getmWidth()/2;
        lpPiv4.topMargin = (int) ((lpParent.height/12) *10f) - piv4.getmHeight()/2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) view.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)view.getParent()).invalidate();
                    inicioMargenL = parms.leftMargin;
                    inicioMargenT = parms.topMargin;
                    if(((Pivote)view).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }

                if(event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)view).getMovimiento() == Movimientos.VERTICAL) {
                        int estado = (int) event.getRawY();
                        // piv1 follows the finger only while the raw Y stays more than two pivot
                        // heights down and above piv2. Outside that range the margin keeps its
                        // last value rather than clamping.
                        if(estado>(((Pivote) view).getmHeight()*2) && ((estado + ((Pivote) view).getmHeight()/2) < (lpPiv2.topMargin - ((Pivote) view).getmHeight()/2))) {
                            parms.topMargin = inicioMargenT + (estado - inicioY);
                        }
                    }

                    view.setLayoutParams(parms);
                    view.invalidate();

                    if(((Pivote)view).getMovimiento() == Movimientos.VERTICAL) {
                        lpFr1.height = parms.topMargin + ((Pivote) view).getmHeight()/2;
                        // fr2 absorbs the change so the bottom row's height stays as it was. fr1
                        // and fr2 together always end at the bottom row's top.
                        lpFr2.height = (lpParent.height - lpFr3.height) - (parms.topMargin + ((Pivote) view).getmHeight()/2);
                        lpFr2.topMargin = parms.topMargin + ((Pivote) view).getmHeight()/2;
                    }

                    // All five frames are refreshed on every move, including those whose params
                    // did not change.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);

                }

                // Returning true consumes ACTION_DOWN, which Android needs before it delivers the
                // later MOVE events of the same gesture.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) view.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)view.getParent()).invalidate();
                    inicioMargenL = parms.leftMargin;
                    inicioMargenT = parms.topMargin;
                    if(((Pivote)view).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }

                if(event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)view).getMovimiento() == Movimientos.VERTICAL) {
                        int estado = (int) event.getRawY();
                        // piv2 is held between piv1 and piv3 by their current top margins. It
                        // therefore depends on those pivots having been placed first.
                        if((estado - ((Pivote) view).getmHeight()*2) > (lpPiv1.topMargin + ((Pivote) view).getmHeight()/2) && ((estado + ((Pivote) view).getmHeight()/2) < (lpPiv3.topMargin + ((Pivote) view).getmHeight()/2))) {
                            parms.topMargin = inicioMargenT + (estado - inicioY);
                        }
                    }

                    view.setLayoutParams(parms);
                    view.invalidate();

                    if(((Pivote)view).getMovimiento() == Movimientos.VERTICAL) {
                        // This reads lpFr1.height as last set by piv1, so fr2 spans from fr1's
                        // bottom down to the new boundary.
                        lpFr2.height = (parms.topMargin - lpFr1.height) + ((Pivote) view).getmHeight()/2;
                        lpFr3.height = lpParent.height - (parms.topMargin + ((Pivote) view).getmHeight()/2);
                        lpFr4.height = lpParent.height - (parms.topMargin + ((Pivote) view).getmHeight()/2);
                        lpFr5.height = lpParent.height - (parms.topMargin + ((Pivote) view).getmHeight()/2);
                        lpFr2.topMargin = lpFr1.height;
                        lpFr3.topMargin = lpFr1.height + lpFr2.height;
                        lpFr4.topMargin = lpFr1.height + lpFr2.height;
                        lpFr5.topMargin = lpFr1.height + lpFr2.height;
                        // Moving the row boundary also re-centres piv3 and piv4 vertically in the
                        // resized bottom row, so they stay on the column dividers.
                        lpPiv3.topMargin = lpFr1.height + lpFr2.height + lpFr3.height/2 - ((Pivote) view).getmHeight()/2;
                        lpPiv4.topMargin = lpFr1.height + lpFr2.height + lpFr3.height/2 - ((Pivote) view).getmHeight()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);

                }

                return true;
            }
        });

        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) view.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)view.getParent()).invalidate();
                    inicioMargenL = parms.leftMargin;
                    inicioMargenT = parms.topMargin;
                    if(((Pivote)view).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }

                if(event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)view).getMovimiento() == Movimientos.HORIZONTAL) {
                        int estado = (int) event.getRawX();
                        // piv3 moves only while the raw X is more than two pivot widths from the
                        // left edge and a full pivot width short of piv4.
                        if(estado>(((Pivote) view).getmWidth()*2) && ((estado + ((Pivote) view).getmWidth()/2) < (lpPiv4.leftMargin - ((Pivote) view).getmWidth()))) {
                            parms.leftMargin = inicioMargenL + (estado - inicioX);
                        }
                    }

                    view.setLayoutParams(parms);
                    view.invalidate();

                    if(((Pivote)view).getMovimiento() == Movimientos.HORIZONTAL) {
                        lpFr3.width = parms.leftMargin + ((Pivote) view).getmWidth()/2;
                        // fr4 absorbs the change so fr5 keeps its width and left edge. Only the
                        // fr3/fr4 boundary moves.
                        lpFr4.width = (lpParent.width - lpFr5.width) - (parms.leftMargin + ((Pivote) view).getmWidth()/2);
                        lpFr4.leftMargin = parms.leftMargin + ((Pivote) view).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);

                }

                return true;
            }
        });

        piv4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) view.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)view.getParent()).invalidate();
                    inicioMargenL = parms.leftMargin;
                    inicioMargenT = parms.topMargin;
                    if(((Pivote)view).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }

                if(event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)view).getMovimiento() == Movimientos.HORIZONTAL) {
                        int estado = (int) event.getRawX();
                        // piv4 must stay right of piv3 by more than three pivot widths and a pivot
                        // width inside the parent's right edge.
                        if(((estado -  ((Pivote) view).getmWidth())>(lpPiv3.leftMargin + ((Pivote) view).getmWidth()*2)) && ((estado + ((Pivote) view).getmWidth()/2) < (lpParent.width - ((Pivote) view).getmWidth()))) {
                            parms.leftMargin = inicioMargenL + (estado - inicioX);
                        }
                    }

                    view.setLayoutParams(parms);
                    view.invalidate();

                    if(((Pivote)view).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr4 starts where fr3 ends and reaches the new boundary. fr5 takes
                        // whatever width is left up to the parent's right edge.
                        lpFr4.width = (parms.leftMargin - lpFr3.width) + ((Pivote) view).getmWidth()/2;
                        lpFr5.width = lpParent.width - (parms.leftMargin + ((Pivote) view).getmWidth()/2);
                        lpFr4.leftMargin = lpFr3.width;
                        lpFr5.leftMargin = parms.leftMargin + ((Pivote) view).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);

                }

                return true;
            }
        });

        // Pivots are added after the frames so that FrameLayout draws them above the cells.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);

    }
}
