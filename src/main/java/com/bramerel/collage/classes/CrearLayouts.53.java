package com.bramerel.collage.classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.FrameLayout;

/**
 * Builds collage grids as FrameLayouts inside mParent, with every size and margin taken as a
 * fraction of lpParent. So lpParent must hold real pixel sizes, not MATCH_PARENT or WRAP_CONTENT,
 * before crearLayout91 or setBackground is called.
 */
public class CrearLayouts {

    private int color;
    private FrameLayout mParent;
    private FrameLayout.LayoutParams lpParent;
    int inicioX, inicioY, inicioMargenT, inicioMargenL;
    private Bitmap bmFondoBase;
    private Paint mPincelFondo;
    private Paint mPincel;

    private Context    mContext;

    /**
     * Lays out a 12x12 grid with seven frames and five drag handles. With a 1200x1200 parent, fr1
     * is 400x800 at (0,0). fr2 and fr3 are 400x400 at (400,0) and (800,0). fr4 and fr5 are 400x400
     * at (400,400) and (800,400). fr6 is 400x400 at (0,800), and fr7 is 800x400 at (400,800).
     */
    public void crearLayout91() {

        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4),
                (int) (lpParent.height / 12f * 8),
                Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        // crearFondoCuadradoLayout gets the params directly, so it must be called again whenever
        // they change, as the touch handlers do.
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4),
                (int) (lpParent.height / 12f * 4),
                Gravity.TOP);
        lpFr2.leftMargin = (int) (lpParent.width / 12f * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4),
                (int) (lpParent.height / 12f * 4),
                Gravity.TOP);
        lpFr3.leftMargin = (int) (lpParent.width / 12f * 8);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4),
                (int) (lpParent.height / 12f * 4),
                Gravity.TOP);
        lpFr4.leftMargin = (int) (lpParent.width / 12f * 4);
        lpFr4.topMargin = (int) (lpParent.height / 12f * 4);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        final FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4),
                (int) (lpParent.height / 12f * 4),
                Gravity.TOP);
        lpFr5.leftMargin = (int) (lpParent.width / 12f * 8);
        lpFr5.topMargin = (int) (lpParent.height / 12f * 4);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        final FrameLayout fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        final FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4),
                (int) (lpParent.height / 12f * 4),
                Gravity.TOP);
        lpFr6.topMargin = (int) (lpParent.height / 12f * 8);
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6, lpFr6);

        final FrameLayout fr7 = new FrameLayout(mContext);
        fr7.setTag("frame7");
        final FrameLayout.LayoutParams lpFr7 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 8),
                (int) (lpParent.height / 12f * 4),
                Gravity.TOP);
        lpFr7.leftMargin = (int) (lpParent.width / 12f * 4);
        lpFr7.topMargin = (int) (lpParent.height / 12f * 8);
        fr7.setLayoutParams(lpFr7);
        crearFondoCuadradoLayout(fr7, lpFr7);

        // Each pivot sits centred on a grid line, so its margin is the line position minus half
        // the pivot size. piv1 is on the fr2/fr3 border and piv2 on the top/middle row border.
        // piv3 is on the fr4/fr5 border, piv4 on the border above the bottom row, and piv5 on the
        // left column border. For example, with a 1200 width and a 40 pixel pivot, piv1's
        // leftMargin is 100*8 - 20 = 780.
        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv1.leftMargin = (int) (lpParent.width / 12f) * 8 - piv1.getmHeight() / 2;
        lpPiv1.topMargin = (int) (lpParent.height / 12f) * 2 - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        // Each handler moves its pivot only when getMovimiento matches its axis, so this value
        // decides whether the drag does anything.
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv2.leftMargin = (int) (lpParent.width / 12f) * 10 - piv2.getmHeight() / 2;
        lpPiv2.topMargin = (int) (lpParent.height / 12f) * 4 - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12f) * 8 - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) (lpParent.height / 12f * 6) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv4.leftMargin = (int) (lpParent.width / 12f * 6) - piv4.getmHeight() / 2;
        lpPiv4.topMargin = (int) (lpParent.height / 12f * 8) - piv4.getmHeight() / 2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.VERTICAL);

        Pivote piv5 = new Pivote(mContext);
        piv5.setTag("pivote5");
        final FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv5.leftMargin = (int) (lpParent.width / 12f * 4) - piv5.getmWidth() / 2;
        lpPiv5.topMargin = (int) (lpParent.height / 12 * 10) - piv5.getmHeight() / 2;
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.HORIZONTAL);

        // Dragging piv1 moves the border between fr2 and fr3. On ACTION_DOWN the handler records
        // the start margin and the raw X. Each ACTION_MOVE sets the margin to the start margin
        // plus the finger's travel. Raw screen coordinates keep the reference point fixed while
        // the handle itself moves.
        piv1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Se obtienen los LayoutParams de la vista
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                // Se consulta el tipo de evento realizado
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Especificamos la zona o area donde inicia el evento

                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) event.getRawX();
                }

                // Se consulta si se solto, o levanto el dedo
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }

                // Se consulta si el dedo se encuentra en movimiento
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    // X       = Posición del dedo
                    // inicioX = Punto de inicio de desplazamiento

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        // A move outside these limits leaves the margin unchanged, so the handle
                        // stops at the last accepted position instead of snapping to the limit.
                        if ((finalX - (((Pivote) v).getmWidth() * 2)) >
                                lpPiv5.leftMargin + ((Pivote) v).getmWidth() / 2 &&
                                (finalX + ((Pivote) v).getmWidth() / 2) < lpParent.width - ((Pivote) v).getmWidth())
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr2 and fr3 meet at the pivot's centre. With margin 780 and width 40,
                        // the centre is 800, so fr2's width is 800 - 400 = 400 and fr3 is 400 wide
                        // starting at 800.
                        lpFr2.width = layoutparams.leftMargin - lpFr1.width + ((Pivote) v).getmWidth() / 2;
                        lpFr3.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr3.leftMargin = (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                    }
                    // All seven frames are redrawn on every move, including the ones this pivot
                    // did not change.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                    crearFondoCuadradoLayout(fr7, lpFr7);

                }
                // Returning true consumes ACTION_DOWN, which is what makes the later ACTION_MOVE
                // and ACTION_UP events reach this listener.
                return true;
            }
        });

        // Dragging piv2 moves the border between the top row (fr2, fr3) and the middle row (fr4,
        // fr5). It is limited to more than two pivot heights from the top and to above piv4.
        piv2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Se obtienen los LayoutParams de la vista
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                // Se consulta el tipo de evento realizado
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Especificamos la zona o area donde inicia el evento

                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.topMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                        inicioY = (int) event.getRawY();

                }

                // Se consulta si se solto, o levanto el dedo
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }

                // Se consulta si el dedo se encuentra en movimiento
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    // Y       = Posición del dedo
                    // inicioY = Punto de inicio de desplazamiento

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        if (finalY > ((Pivote) v).getmHeight() * 2 &&
                                (finalY + ((Pivote) v).getmHeight() / 2) <
                                        lpPiv4.topMargin - ((Pivote) v).getmHeight() / 2) {
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // The top row's height is the pivot centre. The middle row fills the space
                        // from there down to the top of fr7, which is the parent height minus
                        // fr7's height. piv1 and piv3 are then re-centred in their rows. With the
                        // centre at 400, fr2 is 400 tall and piv1's topMargin becomes 200 - 20 =
                        // 180.
                        lpFr2.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr3.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr4.height = lpParent.height - lpFr7.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr5.height = lpParent.height - lpFr7.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr4.topMargin= layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr5.topMargin= layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpPiv1.topMargin = lpFr2.height - (lpFr2.height / 2) - ((Pivote) v).getmHeight() / 2;
                        lpPiv3.topMargin = lpFr2.height + lpFr4.height / 2 - ((Pivote) v).getmHeight() / 2;
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                    crearFondoCuadradoLayout(fr7, lpFr7);

                }
                return true;
            }
        });

        // Dragging piv3 moves the fr4/fr5 border, with the same rules as piv1. The left edge of
        // fr4 is taken as lpFr1.width.
        piv3.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Se obtienen los LayoutParams de la vista
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                // Se consulta el tipo de evento realizado
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Especificamos la zona o area donde inicia el evento

                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) event.getRawX();

                }

                // Se consulta si se solto, o levanto el dedo
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }

                // Se consulta si el dedo se encuentra en movimiento
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    // X       = Posición del dedo
                    // inicioX = Punto de inicio de desplazamiento

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        if ((finalX - (((Pivote) v).getmWidth() * 2)) >
                                lpPiv5.leftMargin + ((Pivote) v).getmWidth() / 2 &&
                                (finalX + ((Pivote) v).getmWidth() / 2) < lpParent.width - ((Pivote) v).getmWidth())
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        lpFr4.width = layoutparams.leftMargin - lpFr1.width + ((Pivote) v).getmWidth() / 2;
                        lpFr5.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr5.leftMargin = (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                    crearFondoCuadradoLayout(fr7, lpFr7);

                }
                return true;
            }
        });

        // Dragging piv4 moves the border above the bottom row. It must stay more than two pivot
        // heights below piv2 and half a pivot height above the parent's bottom.
        piv4.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Se obtienen los LayoutParams de la vista
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                // Se consulta el tipo de evento realizado
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Especificamos la zona o area donde inicia el evento

                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.topMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                        inicioY = (int) event.getRawY();
                }

                // Se consulta si se solto, o levanto el dedo
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }

                // Se consulta si el dedo se encuentra en movimiento
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    // Y       = Posición del dedo
                    // inicioY = Punto de inicio de desplazamiento

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        if (finalY > lpPiv2.topMargin + ((Pivote) v).getmHeight() * 2 &&
                                (finalY + ((Pivote) v).getmHeight() / 2) <
                                        lpParent.height - ((Pivote) v).getmHeight() / 2) {
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // fr1 grows to the pivot centre. fr4 and fr5 take what lies between the
                        // top row and the centre, and fr6 and fr7 take the rest down to the
                        // bottom. With a 1200 parent and the centre at 800, fr1 is 800 tall, fr4
                        // is 800 - 400 = 400, and fr6 is 400 tall at 800. piv5's topMargin becomes
                        // 400 + 400 + 200 - 20 = 980.
                        lpFr1.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr4.height = layoutparams.topMargin - lpFr2.height + ((Pivote) v).getmHeight() / 2;
                        lpFr5.height = layoutparams.topMargin - lpFr2.height + ((Pivote) v).getmHeight() / 2;
                        lpFr6.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr7.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr6.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr7.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpPiv3.topMargin = lpFr2.height + lpFr4.height / 2 - ((Pivote) v).getmHeight() / 2;
                        lpPiv5.topMargin = lpFr2.height +lpFr4.height + lpFr7.height / 2 - ((Pivote) v).getmHeight() / 2;
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                    crearFondoCuadradoLayout(fr7, lpFr7);

                }
                return true;
            }
        });

        // Dragging piv5 moves the left column border. It must stay more than two pivot widths from
        // the left and at least a pivot width left of both piv1 and piv3, so the column cannot
        // cross the other vertical borders.
        piv5.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Se obtienen los LayoutParams de la vista
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                // Se consulta el tipo de evento realizado
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Especificamos la zona o area donde inicia el evento

                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) event.getRawX();
                }

                // Se consulta si se solto, o levanto el dedo
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }

                // Se consulta si el dedo se encuentra en movimiento
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    // X       = Posición del dedo
                    // inicioX = Punto de inicio de desplazamiento

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        if (finalX > (((Pivote) v).getmWidth() * 2) &&
                                (finalX + ((Pivote) v).getmWidth() / 2) < lpPiv1.leftMargin - ((Pivote) v).getmWidth() / 2 &&
                                (finalX + ((Pivote) v).getmWidth() / 2) < lpPiv3.leftMargin - ((Pivote) v).getmWidth() / 2)
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr1 and fr6 end at the pivot centre. fr2 and fr4 change size while fr3
                        // and fr5 keep their widths, and fr7 spans from the centre to the right
                        // edge. With the centre at 400, a 1200 parent and fr3 at 400, fr2's width
                        // is 1200 - 400 - 400 = 400.
                        lpFr1.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr6.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr2.width = lpParent.width - lpFr3.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr4.width = lpParent.width - lpFr5.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr7.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr4.leftMargin = (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr7.leftMargin = (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                    crearFondoCuadradoLayout(fr7, lpFr7);

                }
                return true;
            }
        });

        // Frames are added before pivots. In a FrameLayout, later children draw on top and get
        // touches first, so this order keeps the handles above the frames and lets them receive
        // the drag.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);
        mParent.addView(fr6);
        mParent.addView(fr7);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);
        mParent.addView(piv5);

        // The handles start hidden. An INVISIBLE child still keeps its layout space, but the
        // parent does not pass touches to it, so no border can be dragged until the handles are
        // made VISIBLE.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);
    }

    /**
     * Draws a closed polygon with mPincel. Fewer than two points draws nothing. The loop starts
     * again at point 0, which adds only a zero-length segment. The path is appended to rather than
     * reset, so any contours already in it are drawn again.
     */
    private void drawPolygon(Canvas canvas, Path polygonPath, Polygon poly) {
        if (poly.getCantidadPuntos() >= 2) {
            polygonPath.moveTo(poly.getPuntos().get(0).x, poly.getPuntos().get(0).y);
            int len = poly.getCantidadPuntos();
            for (int i = 0; i < len; i++) {
                polygonPath.lineTo(poly.getPuntos().get(i).x, poly.getPuntos().get(i).y);
            }
            polygonPath.close();

            canvas.drawPath(polygonPath, mPincel);
        }
    }

    public int getColor() {
        return color;
    }

    public float getmRadio() {
        return mRadio;
    }

    private float mRadio;

    /**
     * Fills a new bitmap the size of lpParent with the resource and sets it as mParent's
     * background. Bitmap.createBitmap throws if either size is zero or negative, which includes
     * the MATCH_PARENT and WRAP_CONTENT constants. A new bitmap is created on every call.
     */
    public void setBackground(int res) {

        bmFondoBase = Bitmap.createBitmap(lpParent.width, lpParent.height, Bitmap.Config.ARGB_8888);
        Bitmap bmFondo = BitmapFactory.decodeResource(mContext.getResources(), res);
        mPincelFondo = new Paint();
        BitmapShader shader;
        // MIRROR tiling repeats an image smaller than the parent with alternate copies flipped, so
        // neighbouring tiles meet edge to matching edge.
        shader = new BitmapShader(bmFondo, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
        mPincelFondo.setShader(shader);
        Canvas canvas = new Canvas(bmFondoBase);
        canvas.drawPaint(mPincelFondo);
        mParent.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), bmFondoBase));
        mParent.invalidate();

    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setmRadio(float mRadio) {
        this.mRadio = mRadio;
    }
}
