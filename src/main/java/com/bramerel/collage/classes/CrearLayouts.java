package com.bramerel.collage.classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bramerel.inicio.R;

import java.util.ArrayList;

/**
 * Builds collage grids inside mParent. Each cell is a FrameLayout holding a crop of bmFondoBase
 * plus a border image, and draggable Pivote handles resize the cells next to them.
 */
public class CrearLayouts {
    private Context mContext;
    private Paint mPincel, mPincelFondo;
    private Bitmap bmFondoBase;
    private FrameLayout mParent;
    private int color;
    private Path path;
    private ImageView iv;
    private FrameLayout.LayoutParams lpParent;
    public ArrayList<Polygon> poligonos;

    int inicioMargenL;
    int inicioMargenT;
    int inicioX;
    int inicioY;
    int xCenter;
    int yCenter;

    private float mRadio;

    /**
     * The parent must already be measured. lpParent copies its measured size, and a zero size
     * would make later Bitmap.createBitmap calls throw.
     */
    public CrearLayouts(Context context, FrameLayout parent, float radio) {
        mContext = context;
        mParent = parent;
        mRadio = radio;

        color = 0xffff8c00;

        poligonos = new ArrayList<Polygon>();

        lpParent = new FrameLayout.LayoutParams(mParent.getMeasuredWidth(),
                mParent.getMeasuredHeight(), Gravity.TOP);

        mPincel = new Paint();
        // Integer division, so a 1080 px wide display gives a 10 px stroke.
        mPincel.setStrokeWidth(mContext.getResources().getDisplayMetrics().widthPixels / 100);
        mPincel.setAntiAlias(true);

        setBackground(R.drawable.bgblanco);
    }

    /**
     * Builds the bitmaps for one rectangular cell. On first use it adds two tagged ImageViews to
     * fr; after that it only swaps their bitmaps.
     */
    public void crearFondoCuadradoLayout(FrameLayout fr,
                                         FrameLayout.LayoutParams lpFr) {

        // mPincel is shared and left in STROKE/SRC_OUT mode by the previous call, so every setting
        // has to be set again here before drawing.
        mPincel.setPathEffect(new CornerPathEffect(mRadio));
        mPincel.setColor(color);

        Canvas canvas = new Canvas(bmFondoBase);
        canvas.drawColor(Color.TRANSPARENT);
        mPincel.setStyle(Paint.Style.FILL_AND_STROKE);
        mPincel.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Bitmap bm = Bitmap.createBitmap(lpFr.width, lpFr.height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bm);
        // srcRect is the cell's own rectangle in parent coordinates. It copies the part of
        // bmFondoBase that lies under this cell into bm.
        Rect srcRect = new Rect(lpFr.leftMargin, lpFr.topMargin, lpFr.width
                + lpFr.leftMargin, lpFr.height + lpFr.topMargin);
        Rect dstRect = new Rect(0, 0, lpFr.width, lpFr.height);

        canvas.drawBitmap(bmFondoBase, srcRect, dstRect, null);
        // This copy is taken before anything is erased. The fondoImg view keeps the full crop
        // while bm gets cut.
        Bitmap bmCopia = Bitmap.createBitmap(bm);

        path = new Path();
        // The inset is 1/80 of the display size on each side. On 1080x1920 that is 13.5 px
        // horizontally and 24 px vertically, so a band of background stays visible around the
        // edge.
        path.addRect(new RectF(
                        mContext.getResources().getDisplayMetrics().widthPixels / 80f,
                        mContext.getResources().getDisplayMetrics().heightPixels / 80f,
                        lpFr.width - mContext.getResources().getDisplayMetrics().widthPixels / 80f,
                        lpFr.height - mContext.getResources().getDisplayMetrics().heightPixels / 80f),
                Path.Direction.CW);
        // With CLEAR and FILL_AND_STROKE this erases the rounded rectangle and its stroke band.
        // Only the outer background margin remains in bm.
        canvas.drawPath(path, mPincel);
        mPincel.setStyle(Paint.Style.STROKE);
        // SRC_OUT paints only where the destination is transparent. The stroke band was just
        // cleared, so it becomes a solid line in color (ARGB with alpha 0xff).
        mPincel.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawPath(path, mPincel);
        // Children are found by tag, not by type. Every child checked up to the "borde" one must
        // be an ImageView with a non-null tag, or the cast or toString() throws. If neither index
        // 0 nor 1 is "borde", index 2 is assumed to be.
        if (fr.getChildCount() > 0) {
            if (((ImageView) fr.getChildAt(0)).getTag().toString()
                    .equals("borde")) {
                ((ImageView) fr.getChildAt(0)).setImageBitmap(bm);
            } else if (((ImageView) fr.getChildAt(1)).getTag().toString()
                    .equals("borde")) {
                if (((ImageView) fr.getChildAt(0)).getTag().toString()
                        .equals("fondoImg")) {
                    ((ImageView) fr.getChildAt(0)).setImageBitmap(bmCopia);
                }
                ((ImageView) fr.getChildAt(1)).setImageBitmap(bm);
            } else {
                if (((ImageView) fr.getChildAt(0)).getTag().toString()
                        .equals("fondoImg")) {
                    ((ImageView) fr.getChildAt(0)).setImageBitmap(bmCopia);
                }
                ((ImageView) fr.getChildAt(2)).setImageBitmap(bm);
            }
        } else {
            // fondoImg goes at index 0 and borde at index 1, so the border image is drawn on top
            // of the plain crop.
            iv = new ImageView(mContext);
            iv.setImageBitmap(bm);
            iv.setTag("borde");

            ImageView iv2 = new ImageView(mContext);
            iv2.setImageBitmap(bmCopia);
            iv2.setTag("fondoImg");

            fr.addView(iv2, 0);
            fr.addView(iv, 1);

        }

    }

    /**
     * Same as crearFondoCuadradoLayout, but the outline comes from the given Polygon instead of an
     * inset rectangle.
     */
    public void crearFondoFormasLayout(FrameLayout fr,
                                       FrameLayout.LayoutParams lpFr, Polygon poligono) {

        mPincel.setPathEffect(new CornerPathEffect(mRadio));
        mPincel.setColor(color);

        Canvas canvas = new Canvas(bmFondoBase);
        canvas.drawColor(Color.TRANSPARENT);
        mPincel.setStyle(Paint.Style.FILL_AND_STROKE);
        mPincel.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Bitmap bm = Bitmap.createBitmap(lpFr.width, lpFr.height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bm);
        Rect srcRect = new Rect(lpFr.leftMargin, lpFr.topMargin, lpFr.width
                + lpFr.leftMargin, lpFr.height + lpFr.topMargin);
        Rect dstRect = new Rect(0, 0, lpFr.width, lpFr.height);

        canvas.drawBitmap(bmFondoBase, srcRect, dstRect, null);
        Bitmap bmCopia = Bitmap.createBitmap(bm);

        path = new Path();
        // The rectangle variant's separate CLEAR drawPath does not happen here. mPincel is still
        // in CLEAR, FILL_AND_STROKE mode when drawPolygon runs with this canvas and path. The
        // STROKE pass below then uses whatever path drawPolygon built.
        drawPolygon(canvas, path, poligono);

        mPincel.setStyle(Paint.Style.STROKE);
        mPincel.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawPath(path, mPincel);
        if (fr.getChildCount() > 0) {
            if (((ImageView) fr.getChildAt(0)).getTag().toString()
                    .equals("borde")) {
                ((ImageView) fr.getChildAt(0)).setImageBitmap(bm);
            } else if (((ImageView) fr.getChildAt(1)).getTag().toString()
                    .equals("borde")) {
                if (((ImageView) fr.getChildAt(0)).getTag().toString()
                        .equals("fondoImg")) {
                    ((ImageView) fr.getChildAt(0)).setImageBitmap(bmCopia);
                }
                ((ImageView) fr.getChildAt(1)).setImageBitmap(bm);
            } else {
                if (((ImageView) fr.getChildAt(0)).getTag().toString()
                        .equals("fondoImg")) {
                    ((ImageView) fr.getChildAt(0)).setImageBitmap(bmCopia);
                }
                ((ImageView) fr.getChildAt(2)).setImageBitmap(bm);
            }
        } else {
            iv = new ImageView(mContext);
            iv.setImageBitmap(bm);
            iv.setTag("borde");

            ImageView iv2 = new ImageView(mContext);
            iv2.setImageBitmap(bmCopia);
            iv2.setTag("fondoImg");

            fr.addView(iv2, 0);
            fr.addView(iv, 1);

        }

    }


    /**
     * Three full-height columns, each 4/12 of the parent width. For width 1080 they are 360 px
     * wide at left margins 0, 360 and 720. The two pivots sit on the dividers at half height.
     */
    public void crearLayout10() {
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4f), lpParent.height,
                Gravity.TOP);
        fr1.setLayoutParams(lpFr1);

        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4f), lpParent.height,
                Gravity.TOP);
        lpFr2.leftMargin = (int) (lpParent.width / 12f * 4f);
        fr2.setLayoutParams(lpFr2);

        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4f), lpParent.height,
                Gravity.TOP);
        lpFr3.leftMargin = (int) (lpParent.width / 12f * 8f);
        fr3.setLayoutParams(lpFr3);

        crearFondoCuadradoLayout(fr3, lpFr3);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin = (int) (lpParent.width / 12f * 4f)
                - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) (lpParent.height / 12f * 6f)
                - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        lpPiv2.leftMargin = (int) (lpParent.width / 12f) * 8
                - piv2.getmWidth() / 2;
        lpPiv2.topMargin = (int) (lpParent.height / 12f * 6f)
                - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        // Drags piv1 horizontally and moves the divider between fr1 and fr2. fr3 is left
        // unchanged.
        piv1.setOnTouchListener(new View.OnTouchListener() {
            FrameLayout.LayoutParams layoutparams;

            public boolean onTouch(View view, MotionEvent event) {
                layoutparams = (FrameLayout.LayoutParams) view.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) view.getParent()).invalidate();
                    // These start values are fields of the class, shared by every pivot. They are
                    // only consistent while one pivot is dragged at a time.
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if (((Pivote) view).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int finalX = 0;
                    if (((Pivote) view).getMovimiento() == Movimientos.HORIZONTAL) {
                        finalX = (int) event.getRawX();
                        // finalX is a raw screen coordinate but is compared with margins inside
                        // mParent. It must be more than two pivot widths from the left and stay a
                        // pivot width clear of piv2. Outside that range the margin keeps its last
                        // value, but the cells are still rebuilt.
                        if (finalX > ((Pivote) view).getmWidth() * 2
                                && finalX + ((Pivote) view).getmWidth() / 2 < lpPiv2.leftMargin
                                - ((Pivote) view).getmWidth()) {
                            // The margin moves by the finger's offset since ACTION_DOWN, so the
                            // handle does not jump to the finger.
                            layoutparams.leftMargin = inicioMargenL
                                    + (finalX - inicioX);
                        }
                    }

                    view.setLayoutParams(layoutparams);
                    view.invalidate();

                    if (((Pivote) view).getMovimiento() == Movimientos.HORIZONTAL) {
                        if (finalX > 0) {
                            if (finalX >= lpParent.width) {
                                finalX = lpParent.width - 1;
                            }
                        }
                        // The divider is the pivot's center. With leftMargin 270, pivot width 60
                        // and parent 1080: fr1 is 300 wide, and fr2 starts at 300 with width 1080
                        // − 360 − 300 = 420.
                        lpFr1.width = layoutparams.leftMargin
                                + ((Pivote) view).getmWidth() / 2;
                        lpFr2.width = lpParent.width
                                - lpFr3.width
                                - (layoutparams.leftMargin + ((Pivote) view)
                                .getmWidth() / 2);
                        lpFr2.leftMargin = layoutparams.leftMargin
                                + ((Pivote) view).getmWidth() / 2;
                    }

                    // All three cells are redrawn on every MOVE. Each call allocates two new
                    // bitmaps sized to its cell.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                }
                // Consuming every event keeps MOVE and UP coming to this pivot after DOWN.
                return true;
            }
        });
        piv2.setOnTouchListener(new View.OnTouchListener() {
            FrameLayout.LayoutParams layoutparams;

            public boolean onTouch(View view, MotionEvent event) {
                layoutparams = (FrameLayout.LayoutParams) view.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) view.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if (((Pivote) view).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    int finalX = 0;
                    if (((Pivote) view).getMovimiento() == Movimientos.HORIZONTAL) {
                        finalX = (int) event.getRawX();
                        if (finalX - ((Pivote) view).getmWidth() > lpPiv1.leftMargin
                                + ((Pivote) view).getmWidth() * 2
                                && finalX + ((Pivote) view).getmWidth() / 2 < lpParent.width
                                - ((Pivote) view).getmWidth()) {
                            layoutparams.leftMargin = inicioMargenL
                                    + (finalX - inicioX);
                        }
                    }

                    view.setLayoutParams(layoutparams);
                    view.invalidate();

                    if (((Pivote) view).getMovimiento() == Movimientos.HORIZONTAL) {
                        if (finalX > 0) {
                            if (finalX >= lpParent.width) {
                                finalX = lpParent.width - 1;
                            }
                        }
                        // fr2 now spans from the end of fr1 to piv2's center, and fr3 takes the
                        // rest. With center 700, fr1 300 and parent 1080: fr2 is 400 at margin
                        // 300, and fr3 is 380 at margin 700.
                        lpFr2.width = layoutparams.leftMargin - lpFr1.width
                                + ((Pivote) view).getmWidth() / 2;
                        lpFr3.width = lpParent.width
                                - (layoutparams.leftMargin + ((Pivote) view)
                                .getmWidth() / 2);
                        lpFr2.leftMargin = lpFr1.width;
                        lpFr3.leftMargin = layoutparams.leftMargin
                                + ((Pivote) view).getmWidth() / 2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                }
                return true;
            }
        });

        // Frames are added before the pivots so that FrameLayout draws the handles above the
        // cells.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(piv1);
        mParent.addView(piv2);

        // While INVISIBLE the pivots get no touch events, because ViewGroup only dispatches to
        // visible children.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
    }

    /**
     * Vertical counterpart of crearLayout10. It builds three full-width rows, each 4/12 of the
     * parent height, with pivots on the dividers at half width that move only vertically.
     */
    public void crearLayout11() {
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
                lpParent.width, (int) (lpParent.height / 12f * 4f),
                Gravity.TOP);
        fr1.setLayoutParams(lpFr1);

        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
                lpParent.width, (int) (lpParent.height / 12f * 4f),
                Gravity.TOP);
        lpFr2.topMargin = (int) (lpParent.height / 12f * 4f);
        fr2.setLayoutParams(lpFr2);

        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
                lpParent.width, (int) (lpParent.height / 12f * 4f),
                Gravity.TOP);
        lpFr3.topMargin = (int) (lpParent.height / 12f * 8f);
        fr3.setLayoutParams(lpFr3);

        crearFondoCuadradoLayout(fr3, lpFr3);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin = (int) (lpParent.width / 12f * 6f)
                - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) (lpParent.height / 12f) * 4
                - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        lpPiv2.leftMargin = (int) (lpParent.width / 12f * 6f)
                - piv2.getmWidth() / 2;
        lpPiv2.topMargin = (int) (lpParent.height / 12f * 8f)
                - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            FrameLayout.LayoutParams layoutparams;

            public boolean onTouch(View view, MotionEvent event) {
                layoutparams = (FrameLayout.LayoutParams) view.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) view.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if (((Pivote) view).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) view).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        // piv1's finger Y must be more than two pivot heights from the top and
                        // must stay above piv2's top margin.
                        if (finalY > ((Pivote) view).getmHeight() * 2
                                && finalY + ((Pivote) view).getmHeight() / 2 < lpPiv2.topMargin
                                + ((Pivote) view).getmHeight() / 2) {
                            layoutparams.topMargin = inicioMargenT
                                    + (finalY - inicioY);
                        }
                    }
                    view.setLayoutParams(layoutparams);
                    view.invalidate();

                    if (((Pivote) view).getMovimiento() == Movimientos.VERTICAL) {
                        // fr1 ends at piv1's center, and fr2 starts there and fills the space down
                        // to fr3. fr3 keeps its height.
                        lpFr1.height = layoutparams.topMargin
                                + ((Pivote) view).getmHeight() / 2;
                        lpFr2.height = lpParent.height
                                - lpFr3.height
                                - (layoutparams.topMargin + ((Pivote) view)
                                .getmHeight() / 2);
                        lpFr2.topMargin = layoutparams.topMargin
                                + ((Pivote) view).getmHeight() / 2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                }
                return true;
            }
        });
        piv2.setOnTouchListener(new View.OnTouchListener() {
            FrameLayout.LayoutParams layoutparams;

            public boolean onTouch(View view, MotionEvent event) {
                layoutparams = (FrameLayout.LayoutParams) view.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) view.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if (((Pivote) view).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) view).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        // piv2's finger Y must be more than two and a half pivot heights below
                        // piv1's top margin. The handle's lower half must also stay inside the
                        // parent.
                        if (finalY - ((Pivote) view).getmHeight() * 2 > lpPiv1.topMargin
                                + ((Pivote) view).getmHeight() / 2
                                && finalY + ((Pivote) view).getmHeight() / 2 < lpParent.height) {
                            layoutparams.topMargin = inicioMargenT
                                    + (finalY - inicioY);
                        }
                    }
                    view.setLayoutParams(layoutparams);
                    view.invalidate();

                    if (((Pivote) view).getMovimiento() == Movimientos.VERTICAL) {
                        // fr2 spans from the bottom of fr1 to piv2's center, and fr3 takes the
                        // rest down to the parent's bottom.
                        lpFr2.height = layoutparams.topMargin - lpFr1.height
                                + ((Pivote) view).getmHeight() / 2;
                        lpFr3.height = lpParent.height
                                - (layoutparams.topMargin + ((Pivote) view)
                                .getmHeight() / 2);
                        lpFr2.topMargin = lpFr1.height;
                        lpFr3.topMargin = layoutparams.topMargin
                                + ((Pivote) view).getmHeight() / 2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                }
                return true;
            }
        });

        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(piv1);
        mParent.addView(piv2);
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
    }
}
