package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

// ============================================================
// CrearLayouts.java — Generador programático de plantillas de collage.
//
// RESPONSABILIDAD:
//   Crea los layouts visuales de PhotoCollage por código. Cada layout consta de:
//   - Contenedores FrameLayout redimensionables (bloques de collage).
//   - Pivotes touch-draggable para redimensionar los bloques.
//
// SISTEMA DE PIVOTES:
//   Cada layout tiene uno o más pivotes (Pivote.java) que se superponen
//   sobre los bordes entre frames y responden al gesto onTouch.
//   Cuando el usuario arrastra un pivote:
//   1. Se calcula el desplazamiento (inicioX/inicioY vs. posición actual).
//   2. Se recalculan las dimensiones de los frames adyacentes afectados.
//   3. Se vuelven a llamar los helpers para redibujar.
// ============================================================
public class CrearLayouts {

    // ------------------------------------------------------------------
    // CAMPOS DE CLASE — estado inicial del arrastre de un pivote
    int inicioY, inicioMargenT, inicioX, inicioMargenL;
    private FrameLayout mParent;        // contenedor donde se añaden los frames

    // Dimensiones del padre — usadas para calcular
    // posiciones iniciales de pivotes y rangos de arrastre
    private FrameLayout.LayoutParams lpParent;

    private Context mContext;

    // ============================================================
    // LAYOUT 28 — 3 filas de 4/12 de alto; la fila central se
    // divide en 2 columnas.
    //   ┌───────────────┐
    //   │   frame1      │  (y: 0, h: 4/12)
    //   ├───────┬───────┤
    //   │frame2 │frame3 │  (y: 4/12, h: 4/12)
    //   ├───────────────┤
    //   │   frame4      │  (y: 8/12, h: 4/12)
    //   └───────────────┘
    //   Pivotes: pivote1 (arrastra vertical, divide frame1 / fila central)
    //            pivote2 (arrastra vertical, divide fila central / frame4)
    //            pivote3 (arrastra horizontal, divide frame2 / frame3)
    // ============================================================
    public void crearLayout28(){
        // ---- frame1 (superior, 4/12 de alto, ancho completo) ----
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // lpParent.width and height are used directly as pixel sizes, so they must be concrete
        // values, not MATCH_PARENT or WRAP_CONTENT. mContext, mParent and lpParent must be set
        // before this method runs.
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(lpParent.width, (int)(lpParent.height / (float)12 * 4), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        // ---- frame2 (central-izquierda, 6/12 de ancho, 4/12 de alto) ----
        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        // Half the parent width, for example 540 of 1080. frame3 starts at the same offset.
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)(lpParent.width / (float)12*6), (int)(lpParent.height / (float)12 * 4), Gravity.TOP);
        lpFr2.topMargin = (int)(lpParent.height / (float)12 * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        // ---- frame3 (central-derecha, 6/12 de ancho, 4/12 de alto) ----
        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)(lpParent.width / (float)12*6), (int)(lpParent.height / (float)12 * 4), Gravity.TOP);
        lpFr3.leftMargin = (int)(lpParent.width  / (float)12 * 6);
        lpFr3.topMargin = (int)(lpParent.height / (float)12 * 4);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        // ---- frame4 (inferior completo, 4/12 de alto, ancho completo) ----
        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(lpParent.width, (int)(lpParent.height / (float)12 * 4), Gravity.TOP);
        lpFr4.topMargin = (int)(lpParent.height / (float)12*8);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        // ---- pivote1: separador horizontal entre frame1 y la fila central ----
        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Horizontal pivots sit a quarter of the way across so they stay clear of pivote3 at
        // mid-width. The margin is shifted by half the pivot size to centre it on that point.
        lpPiv1.leftMargin = (int)(lpParent.width / (float)12*3) - piv1.getmWidth()/2;
        lpPiv1.topMargin = (int)(lpParent.height / (float)12)*4 - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        // Each listener acts only when the pivot's movement type matches its axis. A pivot set to
        // the other type would never move.
        piv1.setMovimiento(Movimientos.VERTICAL);  // se mueve verticalmente

        // ---- pivote2: separador horizontal entre la fila central y frame4 ----
        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int)(lpParent.width / (float)12*3) - piv2.getmWidth()/2;
        lpPiv2.topMargin = (int)(lpParent.height / (float)12*8) - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        // ---- pivote3: separador vertical entre frame2 y frame3 ----
        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int)(lpParent.width / (float)12*6) - piv3.getmWidth()/2;
        // 6/12 of the height is the middle of the central row, which runs from 4/12 to 8/12.
        lpPiv3.topMargin = (int)(lpParent.height / (float)12*6) - piv3.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);  // se mueve horizontalmente

        // ============================================================
        // SET ON TOUCH LISTENER de piv1
        piv1.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                        // ACTION_DOWN: capturar posición inicial
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            ((View)v.getParent()).invalidate();
                            // The start values live in fields shared by all three listeners, so
                            // touching a second pivot during a drag overwrites the start of the
                            // first.
                            inicioMargenL = layoutparams.leftMargin;
                            inicioMargenT = layoutparams.topMargin;
                            if ( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                                inicioY = (int) event.getRawY();  // Y global del dedo
                            }
                        }
                        // ACTION_UP resets nothing, so the start values stay until the next
                        // ACTION_DOWN.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            Log.e("levantar", "levantar");
                        }

                        // ACTION_MOVE: mover el pivote y redimensionar frames adyacentes
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            if ( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                                int finalY = (int) event.getRawY();

                                // Límites: mantener el pivote entre el borde superior y pivote2
                                if (finalY > (((Pivote)v).getmWidth()*2) && (finalY + (((Pivote)v).getmHeight() / 2)) < (lpPiv2.topMargin - ((Pivote)v).getmWidth() / 2)) {
                                    // Raw screen coordinates are used because they do not shift as
                                    // the pivot itself moves; the new margin is the margin at
                                    // ACTION_DOWN plus the finger's total travel. When the bound
                                    // check fails, the margin keeps its last accepted value.
                                    layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                                }
                            }
                            // layoutparams is the pivot's own params object, changed in place;
                            // setting it again makes the new margin take effect.
                            v.setLayoutParams(layoutparams);
                            v.invalidate();
                            if ( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {

                                // Redimensionar frames afectados (fr1, fr2, fr3)
                                lpFr1.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                                // The central row fills what is left between frame1 and frame4.
                                // For example, with height 1200, frame4 400, pivot top 390 and
                                // pivot height 20, the split is at 400 and both frame2 and frame3
                                // get 400.
                                lpFr2.height = (lpParent.height - lpFr4.height) - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                                lpFr3.height = (lpParent.height - lpFr4.height) - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                                lpFr2.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                                lpFr3.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                                // Keeps pivote3 centred vertically in the resized central row.
                                lpPiv3.topMargin = ((lpFr1.height + lpFr2.height / 2 - (((Pivote) v).getmHeight() / 2)));
                            }
                            // All four frames go back through crearFondoCuadradoLayout after every
                            // move, including the ones this pivot did not resize.
                            crearFondoCuadradoLayout(fr1, lpFr1);
                            crearFondoCuadradoLayout(fr2, lpFr2);
                            crearFondoCuadradoLayout(fr3, lpFr3);
                            crearFondoCuadradoLayout(fr4, lpFr4);
                        }
                        // Returning true for every event, ACTION_DOWN included, keeps the
                        // following MOVE and UP events coming to this pivot.
                        return true;
                    }
                });
        piv2.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            ((View)v.getParent()).invalidate();
                            inicioMargenL = layoutparams.leftMargin;
                            inicioMargenT = layoutparams.topMargin;
                            if ( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                                inicioY = (int) event.getRawY();
                            }
                        }
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            Log.e("levantar", "levantar");
                        }
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            if ( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                                int finalY = (int) event.getRawY();

                                // Límites: pivote2 debe estar entre pivote1 y el borde inferior
                                if ((finalY - (((Pivote)v).getmHeight() * 2)) > (lpPiv1.topMargin + (((Pivote)v).getmHeight() / 2)) && (finalY + (((Pivote)v).getmHeight() / 2)) < (lpParent.height - (((Pivote)v).getmHeight()))) {
                                    layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                                }
                            }
                            v.setLayoutParams(layoutparams);
                            v.invalidate();
                            if ( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {

                                // Redimensionar frames afectados (fr2, fr3, fr4)
                                lpFr2.height = (layoutparams.topMargin - (lpFr1.height)) + (((Pivote) v).getmHeight() / 2);
                                lpFr3.height = (layoutparams.topMargin - (lpFr1.height)) + (((Pivote) v).getmHeight() / 2);
                                lpFr4.height = (lpParent.height) - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                                lpFr2.topMargin = ((lpFr1.height));
                                lpFr3.topMargin = ((lpFr1.height));
                                // This uses lpFr2.height as just assigned above, so frame4 starts
                                // exactly where the central row now ends.
                                lpFr4.topMargin = ((lpFr1.height + lpFr2.height));
                                // Equivalent to frame1 height plus half the central row, minus
                                // half the pivot, which puts pivote3 in the middle of the row.
                                lpPiv3.topMargin = (((lpFr1.height + lpFr2.height) - (lpFr2.height/2) - (((Pivote) v).getmHeight() / 2)));
                            }
                            crearFondoCuadradoLayout(fr1, lpFr1);
                            crearFondoCuadradoLayout(fr2, lpFr2);
                            crearFondoCuadradoLayout(fr3, lpFr3);
                            crearFondoCuadradoLayout(fr4, lpFr4);
                        }
                        return true;
                    }
                });
        piv3.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                        // ACTION_DOWN: capturar X inicial para movimiento horizontal
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            ((View) v.getParent()).invalidate();
                            inicioMargenL = layoutparams.leftMargin;
                            inicioMargenT = layoutparams.topMargin;
                            if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                                inicioX = (int) event.getRawX();
                            }
                        }
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            Log.e("levantar", "levantar");
                        }
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                                int finalX = (int) event.getRawX();

                                // Límites: pivote3 debe quedar lejos del borde izquierdo
                                // y a la izda del borde derecho
                                if (finalX > (((Pivote)v).getmWidth() *2) && (finalX + (((Pivote)v).getmWidth()/2)) < (lpParent.width -  (((Pivote)v).getmWidth()))) {
                                    // Only the parent's side edges limit this pivot. No other
                                    // pivot shares its axis.
                                    layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                                }
                            }
                            v.setLayoutParams(layoutparams);
                            v.invalidate();
                            if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {

                                // Redimensionar frames afectados (fr2, fr3)
                                lpFr2.width = (layoutparams.leftMargin + (((Pivote)v).getmWidth() /2));
                                lpFr3.width = (lpParent.width - (layoutparams.leftMargin + (((Pivote)v).getmWidth() /2)));
                                lpFr3.leftMargin = (layoutparams.leftMargin + (((Pivote)v).getmWidth() /2));
                            }
                            crearFondoCuadradoLayout(fr1, lpFr1);
                            crearFondoCuadradoLayout(fr2, lpFr2);
                            crearFondoCuadradoLayout(fr3, lpFr3);
                            crearFondoCuadradoLayout(fr4, lpFr4);
                        }
                        return true;
                    }
                });

        // ---- Ensamblar el layout en el contenedor ----
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        // INVISIBLE keeps the pivots in layout at their computed spots, but they get no touches
        // until made visible.
        piv1.setVisibility(View.INVISIBLE);  // pivotes ocultos inicialmente
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
    }
}
