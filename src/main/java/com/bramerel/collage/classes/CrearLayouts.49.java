package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Clase que crear la parte visual de los Layouts
 */
public class CrearLayouts {
    private FrameLayout mParent;
    private FrameLayout.LayoutParams lpParent;
    private Context mContext;
    /**
     * Drag state shared by all eight pivot listeners: the raw screen coordinate and the margin
     * recorded on ACTION_DOWN. There is one copy only, so the layout assumes one pivot is dragged
     * at a time.
     */
    int inicioY, inicioX;
    /**
     * Horizontal pivots keep their starting leftMargin in inicioMargenL. Vertical pivots store
     * their starting topMargin in both fields and read inicioMargenT.
     */
    int inicioMargenT, inicioMargenL;

    /**
     * Builds a 3x3 grid of frames on a 12-unit scale, each cell 4 units wide and tall, plus eight
     * drag pivots on the inner borders. mContext, mParent and lpParent must be set first.
     * lpParent.width and height must be real pixels: with MATCH_PARENT (-1), every size below
     * truncates to 0. For a 1200x900 parent, cells are 400x300, columns start at x 0, 400, 800 and
     * rows at y 0, 300, 600.
     */
    public void crearLayout59() {
        int numPiezas = 12;
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // The params are final and captured by the listeners. They are the same objects attached
        // to the frames, so the listeners resize a frame by mutating them.
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width / (float) numPiezas * 4),
                (int) (lpParent.height / (float) numPiezas * 4), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (lpParent.width / (float) numPiezas * 4),
                (int) (lpParent.height / (float) numPiezas * 4), Gravity.TOP);
        // Margins in multiples of 4 units place each cell. With Gravity.TOP they are measured from
        // the parent's top-left corner.
        lpFr2.leftMargin = (int) (lpParent.width / (float) numPiezas * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2,lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width / (float) numPiezas * 4),
                (int) (lpParent.height / (float) numPiezas * 4), Gravity.TOP);
        lpFr3.leftMargin = (int) (lpParent.width / (float) numPiezas * 8);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3,lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (lpParent.width / (float) numPiezas * 4),
                (int) (lpParent.height / (float) numPiezas * 4), Gravity.TOP);
        lpFr4.topMargin = (int) (lpParent.height / (float) numPiezas * 4);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4,lpFr4);

        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int) (lpParent.width / (float) numPiezas * 4),
                (int) (lpParent.height / (float) numPiezas * 4), Gravity.TOP);
        lpFr5.leftMargin = (int) (lpParent.width / (float) numPiezas * 4);
        lpFr5.topMargin = (int) (lpParent.height / (float) numPiezas * 4);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5,lpFr5);

        FrameLayout fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        final FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams((int) (lpParent.width / (float) numPiezas * 4),
                (int) (lpParent.height / (float) numPiezas * 4), Gravity.TOP);
        lpFr6.leftMargin = (int) (lpParent.width / (float) numPiezas * 8);
        lpFr6.topMargin = (int) (lpParent.height / (float) numPiezas * 4);
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6,lpFr6);

        FrameLayout fr7 = new FrameLayout(mContext);
        fr7.setTag("frame7");
        final FrameLayout.LayoutParams lpFr7 = new FrameLayout.LayoutParams((int) (lpParent.width / (float) numPiezas * 4),
                (int) (lpParent.height / (float) numPiezas * 4), Gravity.TOP);
        lpFr7.topMargin = (int) (lpParent.height / (float) numPiezas * 8);
        fr7.setLayoutParams(lpFr7);
        crearFondoCuadradoLayout(fr7,lpFr7);

        FrameLayout fr8 = new FrameLayout(mContext);
        fr8.setTag("frame8");
        final FrameLayout.LayoutParams lpFr8 = new FrameLayout.LayoutParams((int) (lpParent.width / (float) numPiezas * 4),
                (int) (lpParent.height / (float) numPiezas * 4), Gravity.TOP);
        lpFr8.leftMargin = (int) (lpParent.width / (float) numPiezas * 4);
        lpFr8.topMargin = (int) (lpParent.height / (float) numPiezas * 8);
        fr8.setLayoutParams(lpFr8);
        crearFondoCuadradoLayout(fr8,lpFr8);

        FrameLayout fr9 = new FrameLayout(mContext);
        fr9.setTag("frame9");
        final FrameLayout.LayoutParams lpFr9 = new FrameLayout.LayoutParams((int) (lpParent.width / (float) numPiezas * 4),
                (int) (lpParent.height / (float) numPiezas * 4), Gravity.TOP);
        lpFr9.leftMargin = (int) (lpParent.width / (float) numPiezas * 8);
        lpFr9.topMargin = (int) (lpParent.height / (float) numPiezas * 8);
        fr9.setLayoutParams(lpFr9);
        crearFondoCuadradoLayout(fr9,lpFr9);

        /**
         * Creamos los pivotes
         */
        final Pivote piv1 = new Pivote(mContext);
        // piv1 and piv2 (top row), piv4 and piv5 (middle row) and piv7 and piv8 (bottom row) sit
        // on column borders and move horizontally. piv3 and piv6 sit on row borders at the centre
        // of the middle column and move vertically. Each margin subtracts half the pivot size so
        // the pivot is centred on its border. For a 1200x900 parent, piv1 centres at (400, 150)
        // and piv3 at (600, 300).
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin = (int) (lpParent.width / (float) numPiezas * 4) - piv1.getmHeight() / 2;
        lpPiv1.topMargin = (int) (lpParent.height / (float) numPiezas) * 2 - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // The cast happens before the multiply, so the unit is truncated first. For a 1000 px
        // width this gives 83 * 8 = 664, where casting after the multiply would give 666.
        lpPiv2.leftMargin = (int) (lpParent.width / (float) numPiezas) * 8 - piv2.getmHeight() / 2;
        lpPiv2.topMargin = (int) (lpParent.height / (float) numPiezas) * 2 - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / (float) numPiezas * 6) - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) (lpParent.height / (float) numPiezas) * 4 - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int) (lpParent.width / (float) numPiezas * 4) - piv4.getmHeight() / 2;
        lpPiv4.topMargin = (int) (lpParent.height / (float) numPiezas * 6) - piv4.getmHeight() / 2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv5 = new Pivote(mContext);
        piv5.setTag("pivote5");
        final FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv5.leftMargin = (int) (lpParent.width / (float) numPiezas) * 8 - piv5.getmWidth() / 2;
        lpPiv5.topMargin = (int) (lpParent.height / (float) numPiezas * 6) - piv5.getmHeight() / 2;
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv6 = new Pivote(mContext);
        piv6.setTag("pivote6");
        final FrameLayout.LayoutParams lpPiv6 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv6.leftMargin = (int) (lpParent.width / (float) numPiezas * 6) - piv6.getmWidth() / 2;
        lpPiv6.topMargin = (int) (lpParent.height / (float) numPiezas * 8) - piv6.getmHeight() / 2;
        piv6.setLayoutParams(lpPiv6);
        piv6.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv7 = new Pivote(mContext);
        piv7.setTag("pivote7");
        final FrameLayout.LayoutParams lpPiv7 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv7.leftMargin = (int) (lpParent.width / (float) numPiezas * 4) - piv7.getmHeight() / 2;
        // lpParent.height / numPiezas is integer division done before the 10f multiply. 900 px
        // gives 75 * 10 = 750; 1000 px gives 83 * 10 = 830.
        lpPiv7.topMargin = (int) (lpParent.height / numPiezas * 10f) - piv7.getmHeight() / 2;
        piv7.setLayoutParams(lpPiv7);
        piv7.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv8 = new Pivote(mContext);
        piv8.setTag("pivote8");
        final FrameLayout.LayoutParams lpPiv8 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv8.leftMargin = (int) (lpParent.width / (float) numPiezas) * 8 - piv8.getmWidth() / 2;
        lpPiv8.topMargin = (int) (lpParent.height / numPiezas * 10f) - piv8.getmHeight() / 2;
        piv8.setLayoutParams(lpPiv8);
        piv8.setMovimiento(Movimientos.HORIZONTAL);


        // Every listener returns true so the pivot keeps receiving MOVE and UP after DOWN. The new
        // margin is always the start margin plus the raw distance from the DOWN point. A rejected
        // MOVE leaves the pivot at its last accepted place, and the next accepted one jumps
        // straight to the finger with no accumulated drift.
        piv1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                //se llama en cuanto se toca la pantalla, una vez
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                //se llama a cada rato mientras no levantemos el dedo de la pantalla
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int posicionActual = (int) event.getRawX();
                        // piv1 moves only while the raw X is more than two pivot widths from the
                        // left edge and at least one pivot width left of piv2's left edge. With a
                        // 40 px pivot and piv2 at leftMargin 780, X must be in 81..739.
                        if (posicionActual > ((Pivote) v).getmWidth() * 2 &&
                                posicionActual + ((Pivote) v).getmWidth() / 2 < lpPiv2.leftMargin - ((Pivote) v).getmWidth() / 2) {
                            int desplazamiento = posicionActual - inicioX;
                            layoutparams.leftMargin = inicioMargenL + desplazamiento;
                        }

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {

                        // piv1 only splits the top row between fr1 and fr2. fr3 keeps its width,
                        // so fr2 takes what remains. For a 1200 px parent, a 40 px pivot at
                        // leftMargin 480 and fr3 400 wide: the centre is 500, fr1 is 500 wide, and
                        // fr2 is 1200 - 400 - 500 = 300 wide starting at 500.
                        lpFr1.width = ((Pivote) v).getmWidth() / 2 + layoutparams.leftMargin;
                        lpFr2.width = (lpParent.width - lpFr3.width) - (((Pivote) v).getmWidth() / 2 + layoutparams.leftMargin);
                        lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;


                    }

                    // All nine frames are passed again after every move, since a single pivot can
                    // change up to six of them.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                    crearFondoCuadradoLayout(fr7, lpFr7);
                    crearFondoCuadradoLayout(fr8, lpFr8);
                    crearFondoCuadradoLayout(fr9, lpFr9);

                }
                return true;
            }
        });
        piv2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                //se llama en cuanto se toca la pantalla, una vez
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                //se llama a cada rato mientras no levantemos el dedo de la pantalla
                if (event.getAction() == MotionEvent.ACTION_MOVE) {


                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int posicionActual = (int) event.getRawX();
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            posicionActual = (int) event.getRawX();
                            // piv2 moves only while the raw X is more than 2.5 pivot widths past
                            // piv1's left edge and at least 1.5 widths from the parent's right
                            // edge. With 40 px pivots, piv1 at leftMargin 380 and a 1200 px
                            // parent, X must be in 481..1139.
                            if (posicionActual - ((Pivote) v).getmWidth() * 2 > lpPiv1.leftMargin + ((Pivote) v).getmWidth() / 2 &&
                                    posicionActual + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth()) {
                                int desplazamiento = posicionActual - inicioX;
                                layoutparams.leftMargin = inicioMargenL + desplazamiento;
                            }

                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    // fr2's width here depends on lpFr1.width, which only piv1 updates. fr1 + fr2
                    // + fr3 equals the parent width only while both handlers keep these values in
                    // step.
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {

                        //Desde el borde del fondo izquierdo hasta el centro del pivote.
                        lpFr2.width = (layoutparams.leftMargin - lpFr1.width) + ((Pivote) v).getmWidth() / 2;
                        //Desde el centro del pivote hasta el borde derecho del layout padre.
                        lpFr3.width = lpParent.width - (((Pivote) v).getmWidth() / 2 + layoutparams.leftMargin);
                        lpFr3.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;


                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                    crearFondoCuadradoLayout(fr7, lpFr7);
                    crearFondoCuadradoLayout(fr8, lpFr8);
                    crearFondoCuadradoLayout(fr9, lpFr9);

                }
                return true;
            }
        });
        piv3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                //se llama en cuanto se toca la pantalla, una vez
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    // Vertical pivots track topMargin and raw Y instead of leftMargin and raw X.
                    inicioMargenL = layoutparams.topMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                //se llama a cada rato mientras no levantemos el dedo de la pantalla
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int posicionActual = (int) event.getRawY();
                        // piv3 moves only while the raw Y is more than two pivot heights from the
                        // top and at least one pivot height above piv6's top edge.
                        if (posicionActual > ((Pivote) v).getmHeight() * 2 &&
                                posicionActual + ((Pivote) v).getmHeight() / 2 < lpPiv6.topMargin - ((Pivote) v).getmHeight() / 2) {
                            int desplazamiento = posicionActual - inicioY;
                            layoutparams.topMargin = inicioMargenT + desplazamiento;
                        }

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {

                        // piv3 moves the whole border between the top and middle rows. The three
                        // top frames get a height equal to the pivot centre, and the middle frames
                        // take what the bottom row leaves. For a 900 px parent, a 40 px pivot at
                        // topMargin 330 and bottom frames 300 tall: top frames are 350 tall, and
                        // middle frames are 900 - 300 - 350 = 250 tall starting at 350.
                        lpFr1.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr2.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr3.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;

                        lpFr4.height = lpParent.height - lpFr7.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr5.height = lpParent.height - lpFr8.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr6.height = lpParent.height - lpFr9.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);

                        lpFr4.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr5.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr6.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;

                        // The horizontal pivots are re-centred in their resized rows. h - h/2
                        // rounds up, so a 301 px top row and a 40 px pivot give piv1 and piv2 a
                        // topMargin of 151 - 20 = 131. piv4 and piv5 are centred in the middle row
                        // below it.
                        lpPiv1.topMargin = lpFr1.height - (lpFr1.height / 2) - ((Pivote) v).getmHeight() / 2;
                        lpPiv2.topMargin = lpFr1.height - (lpFr1.height / 2) - ((Pivote) v).getmHeight() / 2;
                        lpPiv4.topMargin = lpFr1.height + (lpFr4.height / 2) - ((Pivote) v).getmHeight() / 2;
                        lpPiv5.topMargin = lpFr2.height + (lpFr5.height / 2) - ((Pivote) v).getmHeight() / 2;
                    }


                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                    crearFondoCuadradoLayout(fr7, lpFr7);
                    crearFondoCuadradoLayout(fr8, lpFr8);
                    crearFondoCuadradoLayout(fr9, lpFr9);

                }
                return true;
            }
        });
        piv4.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                //se llama en cuanto se toca la pantalla, una vez
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                //se llama a cada rato mientras no levantemos el dedo de la pantalla
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int posicionActual = (int) event.getRawX();
                        // This uses the same rule as piv1, with piv5 as the right bound. piv4 and
                        // piv5 resize only fr4, fr5 and fr6, so the column borders of each row
                        // move independently of the other rows.
                        if (posicionActual > ((Pivote) v).getmWidth() * 2 &&
                                posicionActual + ((Pivote) v).getmWidth() / 2 < lpPiv5.leftMargin - ((Pivote) v).getmWidth() / 2) {
                            int desplazamiento = posicionActual - inicioX;
                            layoutparams.leftMargin = inicioMargenL + desplazamiento;
                        }

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {

                        lpFr4.width = ((Pivote) v).getmWidth() / 2 + layoutparams.leftMargin;
                        lpFr5.width = (lpParent.width - lpFr6.width) - (((Pivote) v).getmWidth() / 2 + layoutparams.leftMargin);
                        lpFr5.leftMargin = ((Pivote) v).getmWidth() / 2 + layoutparams.leftMargin;


                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                    crearFondoCuadradoLayout(fr7, lpFr7);
                    crearFondoCuadradoLayout(fr8, lpFr8);
                    crearFondoCuadradoLayout(fr9, lpFr9);

                }
                return true;
            }
        });
        piv5.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                //se llama en cuanto se toca la pantalla, una vez
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                //se llama a cada rato mientras no levantemos el dedo de la pantalla
                if (event.getAction() == MotionEvent.ACTION_MOVE) {


                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int posicionActual = (int) event.getRawX();
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            posicionActual = (int) event.getRawX();
                            if (posicionActual - ((Pivote) v).getmWidth() * 2 > lpPiv4.leftMargin + ((Pivote) v).getmWidth() / 2 &&
                                    posicionActual + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth()) {
                                int desplazamiento = posicionActual - inicioX;
                                layoutparams.leftMargin = inicioMargenL + desplazamiento;
                            }

                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {

                        //Desde el borde del fondo izquierdo hasta el centro del pivote.
                        lpFr5.width = (layoutparams.leftMargin - lpFr4.width) + ((Pivote) v).getmWidth() / 2;
                        //Desde el centro del pivote hasta el borde derecho del layout padre.
                        lpFr6.width = lpParent.width - (((Pivote) v).getmWidth() / 2 + layoutparams.leftMargin);
                        lpFr6.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;


                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                    crearFondoCuadradoLayout(fr7, lpFr7);
                    crearFondoCuadradoLayout(fr8, lpFr8);
                    crearFondoCuadradoLayout(fr9, lpFr9);

                }
                return true;
            }
        });
        piv6.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                //se llama en cuanto se toca la pantalla, una vez
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.topMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                //se llama a cada rato mientras no levantemos el dedo de la pantalla
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int posicionActual = (int) event.getRawY();
                        // piv6 moves only while the raw Y is more than two pivot heights below
                        // piv3's topMargin and at least one pivot height above the parent's bottom
                        // edge.
                        if ((posicionActual > lpPiv3.topMargin + ((Pivote) v).getmHeight() * 2) &&
                                posicionActual + ((Pivote) v).getmHeight() / 2 < lpParent.height - ((Pivote) v).getmHeight() / 2) {
                            int desplazamiento = posicionActual - inicioY;
                            layoutparams.topMargin = inicioMargenT + desplazamiento;
                        }

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {

                        // piv6 moves the border between the middle and bottom rows. Middle frames
                        // run from the bottom of the top row to the pivot centre, and bottom
                        // frames run from the centre to the parent's bottom. piv4, piv5, piv7 and
                        // piv8 are then re-centred in the two resized rows.
                        lpFr4.height = (layoutparams.topMargin - lpFr1.height) + ((Pivote) v).getmHeight() / 2;
                        lpFr5.height = (layoutparams.topMargin - lpFr2.height) + ((Pivote) v).getmHeight() / 2;
                        lpFr6.height = (layoutparams.topMargin - lpFr3.height) + ((Pivote) v).getmHeight() / 2;

                        lpFr7.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr8.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr9.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);

                        lpFr7.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr8.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr9.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;

                        lpPiv4.topMargin = (lpFr1.height) + (lpFr4.height / 2) - ((Pivote) v).getmHeight() / 2;
                        lpPiv5.topMargin = (lpFr2.height) + (lpFr5.height / 2) - ((Pivote) v).getmHeight() / 2;
                        lpPiv7.topMargin = (lpFr1.height + lpFr4.height) + (lpFr7.height / 2) - ((Pivote) v).getmHeight() / 2;
                        lpPiv8.topMargin = lpFr2.height + lpFr5.height + (lpFr8.height / 2) - ((Pivote) v).getmHeight() / 2;
                    }


                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                    crearFondoCuadradoLayout(fr7, lpFr7);
                    crearFondoCuadradoLayout(fr8, lpFr8);
                    crearFondoCuadradoLayout(fr9, lpFr9);

                }
                return true;
            }
        });
        piv7.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                //se llama en cuanto se toca la pantalla, una vez
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                //se llama a cada rato mientras no levantemos el dedo de la pantalla
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int posicionActual = (int) event.getRawX();
                        // This uses the same rule as piv1, with piv8 as the right bound. It
                        // resizes only fr7 and fr8.
                        if (posicionActual > ((Pivote) v).getmWidth() * 2 &&
                                posicionActual + ((Pivote) v).getmWidth() / 2 < lpPiv8.leftMargin - ((Pivote) v).getmWidth() / 2) {
                            int desplazamiento = posicionActual - inicioX;
                            layoutparams.leftMargin = inicioMargenL + desplazamiento;
                        }

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {

                        lpFr7.width = ((Pivote) v).getmWidth() / 2 + layoutparams.leftMargin;
                        lpFr8.width = (lpParent.width - lpFr9.width) - (((Pivote) v).getmWidth() / 2 + layoutparams.leftMargin);
                        lpFr8.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;


                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                    crearFondoCuadradoLayout(fr7, lpFr7);
                    crearFondoCuadradoLayout(fr8, lpFr8);
                    crearFondoCuadradoLayout(fr9, lpFr9);

                }
                return true;
            }
        });
        piv8.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                //se llama en cuanto se toca la pantalla, una vez
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                //se llama a cada rato mientras no levantemos el dedo de la pantalla
                if (event.getAction() == MotionEvent.ACTION_MOVE) {


                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int posicionActual = (int) event.getRawX();
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            posicionActual = (int) event.getRawX();
                            if (posicionActual - ((Pivote) v).getmWidth() * 2 > lpPiv7.leftMargin + ((Pivote) v).getmWidth() / 2 &&
                                    posicionActual + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth()) {
                                int desplazamiento = posicionActual - inicioX;
                                layoutparams.leftMargin = inicioMargenL + desplazamiento;
                            }

                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {

                        //Desde el borde del fondo izquierdo hasta el centro del pivote.
                        lpFr8.width = (layoutparams.leftMargin - lpFr7.width) + ((Pivote) v).getmWidth() / 2;
                        //Desde el centro del pivote hasta el borde derecho del layout padre.
                        lpFr9.width = lpParent.width - (((Pivote) v).getmWidth() / 2 + layoutparams.leftMargin);
                        lpFr9.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;


                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                    crearFondoCuadradoLayout(fr7, lpFr7);
                    crearFondoCuadradoLayout(fr8, lpFr8);
                    crearFondoCuadradoLayout(fr9, lpFr9);

                }
                return true;
            }
        });
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);
        mParent.addView(fr6);
        mParent.addView(fr7);
        mParent.addView(fr8);
        mParent.addView(fr9);

        // Pivots are added after all nine frames. As later children they are drawn above the
        // frames and are offered touches before the frame under them.
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);
        mParent.addView(piv5);
        mParent.addView(piv6);
        mParent.addView(piv7);
        mParent.addView(piv8);

        // Pivots are added but left INVISIBLE. A FrameLayout does not dispatch touches to
        // invisible children, so none of the listeners below runs until something else makes the
        // pivots visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);
        piv6.setVisibility(View.INVISIBLE);
        piv7.setVisibility(View.INVISIBLE);
        piv8.setVisibility(View.INVISIBLE);
    }

}
