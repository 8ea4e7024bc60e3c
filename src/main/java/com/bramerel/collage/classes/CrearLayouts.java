package com.bramerel.collage.classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bramerel.inicio.R;

import java.util.ArrayList;

/**
 * Builds collage grids inside mParent. Each cell is a FrameLayout holding a crop of bmFondoBase
 * plus a border image, and draggable Pivote handles resize the cells next to them.
 */
public class CrearLayouts {
    /**
     * mContext, mParent and lpParent must be set before crearLayout23 runs, since every size
     * derives from lpParent.
     */
	//contexto usado para crear las vistas
    /**
     * mContext and mParent must be set before crearLayout49 runs.
     */
    //Contexto del activity
    /**
     * mContext, lpParent, mParent and poligonos must all be set before any crearLayout method
     * runs, because every builder reads them right away.
     */
    private Context mContext;
    private Paint mPincel, mPincelFondo;
    private Bitmap bmFondoBase;
    // contenedor donde se añaden los frames
	/**
	 * lpParent.width and lpParent.height are read as pixel sizes. They must be concrete values,
	 * because MATCH_PARENT (-1) would give zero or negative cell sizes.
	 */
	//elemento principal
    //Layout a rellenar
    private FrameLayout mParent;
    private int color;
    private Path path;
    private ImageView iv;
    /**
     * Width and height must be concrete pixel sizes, because every frame and pivot position is
     * computed from them; MATCH_PARENT or WRAP_CONTENT would give negative sizes.
     */
	/**
	 * Its width and height set the size of the whole collage grid, so it must be set before
	 * crearLayout22 runs.
	 */
    // Dimensiones del padre — usadas para calcular
    // posiciones iniciales de pivotes y rangos de arrastre
    /**
     * Must hold real pixel sizes. The MATCH_PARENT and WRAP_CONTENT constants are negative and
     * would give negative frame sizes here.
     */
    /* LAYOUT PARENT */
	//layout del elemento principal
	/**
	 * Its width and height are split into a 12-unit grid. It must be non-null before crearLayout46
	 * runs, as must mContext and mParent.
	 */
    /**
     * Width and height must hold pixel sizes before crearLayout49 runs. MATCH_PARENT or
     * WRAP_CONTENT values are negative and would give negative frame sizes and margins.
     */
	/**
	 * Size of the collage area. Every frame and pivot position is a fraction of its width and
	 * height in twelfths. It must be set, together with mContext and mParent, before crearLayout56
	 * runs.
	 */
    /**
     * Every size is a fraction of lpParent.width and lpParent.height, so both must be explicit
     * pixel sizes. MATCH_PARENT (-1) or WRAP_CONTENT (-2) would give negative cell sizes.
     */
    //LayoutParams de mParent
    /**
     * lpParent.width and lpParent.height are the canvas size that every frame and pivot is
     * measured against.
     */
    private FrameLayout.LayoutParams lpParent;
    public ArrayList<Polygon> poligonos;

	/**
	 * These drag-start values are shared by all three pivot listeners and are reset on every
	 * ACTION_DOWN.
	 */
    /**
     * The three pivot listeners share these drag-start values, and each ACTION_DOWN overwrites
     * them.
     */
    /**
     * Drag start state shared by all three pivot listeners, so only one pivot drag is tracked at a
     * time; each ACTION_DOWN overwrites it.
     */
    /**
     * These hold the drag origin captured on ACTION_DOWN. All three pivot listeners share them, so
     * each drag overwrites them.
     */
    /**
     * Drag start state shared by all three pivot listeners; each ACTION_DOWN overwrites it, so
     * only one drag at a time can be tracked.
     */
    /**
     * Drag start state, shared by every pivot listener. A MOVE always uses the values from the
     * most recent DOWN on any pivot, so only one drag at a time gives the right deltas.
     */
	/**
	 * Drag start state shared by all three pivot listeners; each ACTION_DOWN overwrites it before
	 * any MOVE reads it.
	 */
    /**
     * Drag start values shared by all three pivots. They hold whatever the pivot that last got
     * ACTION_DOWN stored.
     */
    /**
     * These drag-start values are shared by all three pivot listeners, so each drag relies on its
     * own ACTION_DOWN having set them before any ACTION_MOVE.
     */
	/**
	 * Drag start values shared by all three pivot listeners. Only one pivot can be dragged at a
	 * time without overwriting another pivot's start point.
	 */
	/**
	 * Drag start values shared by all three pivot listeners. Each ACTION_DOWN overwrites them, so
	 * they always describe the pivot pressed most recently.
	 */
    // ------------------------------------------------------------------
    // CAMPOS DE CLASE — estado inicial del arrastre de un pivote
	/**
	 * Drag start state shared by all four pivot handlers. Each ACTION_DOWN overwrites it, so only
	 * one pivot can be dragged correctly at a time.
	 */
    /**
     * Drag state shared by all four pivot listeners. Each ACTION_DOWN overwrites it, so a move
     * works from the values of whichever pivot was pressed last.
     */
/**
 * Drag start values shared by all four pivots. Every ACTION_DOWN overwrites them, so only one drag
 * at a time keeps correct offsets.
 */
	/**
	 * Drag start state. All four pivot listeners share these fields, and each ACTION_DOWN
	 * overwrites them.
	 */
	/**
	 * Drag start state shared by all four pivot listeners. Each ACTION_DOWN overwrites it, so a
	 * move is always measured from the last pivot pressed.
	 */
    /**
     * Drag start state shared by every pivot listener. Each ACTION_DOWN overwrites it, so only one
     * pivot drag at a time keeps correct values.
     */
    /**
     * Drag start state shared by all four pivot listeners. Each ACTION_DOWN overwrites it, so a
     * move always measures from the start of the current gesture.
     */
    /* TOUCHES */
	/**
	 * Drag start state shared by all four pivot listeners. Each ACTION_DOWN overwrites it, so the
	 * code assumes only one pivot is dragged at a time.
	 */
    /**
     * Drag state shared by all four pivot listeners. Each ACTION_DOWN overwrites it, so only one
     * pivot can be dragged at a time without disturbing another drag's start values.
     */
	/**
	 * These drag anchors are shared by all four pivots. Each ACTION_DOWN overwrites them, so a
	 * move is only correct while it follows the DOWN of the same pivot.
	 */
	//se guarda el margen inicial del pivote tocado para desplazarlo después
	/**
	 * Shared by all four pivot listeners. Each ACTION_DOWN overwrites them, so the values only
	 * hold for the pivot currently being dragged.
	 */
	// Drag start state shared by the pivots' touch handlers
    /**
     * Drag state shared by all five pivot listeners. Each ACTION_DOWN overwrites it, so it only
     * describes the pivot touched most recently.
     */
    /**
     * Drag start state shared by all five pivot listeners. Each ACTION_DOWN overwrites it, so only
     * one drag can be tracked at a time.
     */
    /**
     * Drag state shared by every pivot listener. It is written on ACTION_DOWN and read on the
     * following ACTION_MOVE events, so it only holds values for the pivot currently being dragged.
     */
    /**
     * Drag-start state shared by all five pivot listeners; every ACTION_DOWN on any pivot
     * overwrites it, so a move always measures from the most recent press.
     */
	/**
	 * Drag start state shared by all five pivot listeners. Each ACTION_DOWN overwrites it, so it
	 * holds the values of the pivot pressed most recently.
	 */
    /**
     * Drag start state, shared by all five handle listeners, so it only holds one gesture at a
     * time. Each ACTION_DOWN overwrites what the previous drag left.
     */
    //Para mover pivotes
    /**
     * Horizontal pivots keep their starting leftMargin in inicioMargenL. Vertical pivots store
     * their starting topMargin in both fields and read inicioMargenT.
     */
    /**
     * All pivots in all layouts share this drag state. ACTION_DOWN records the pivot's margins
     * here, and ACTION_MOVE adds the finger's travel to them.
     */
	/**
	 * Drag state written on ACTION_DOWN and read on ACTION_MOVE. It is shared by every pivot of
	 * this instance, so a second drag starting mid-gesture would overwrite it.
	 */
    /**
     * Drag start state shared by every handle's listener. Each ACTION_DOWN overwrites it, so a
     * MOVE always measures from the most recent press, whichever handle took it.
     */
    int inicioMargenL;
	// variables para asignar los margenes y almacenar las acciones de los pivotes
	/**
	 * All four listeners write these same fields, so they hold only one drag at a time. A new
	 * ACTION_DOWN on another pivot overwrites the start of the drag in progress.
	 */
    int inicioMargenT;
	// Start position and margins of the pivot being dragged
    /**
     * Drag start state shared by all three pivot listeners. Each ACTION_DOWN overwrites it, so
     * only one drag can be tracked at a time.
     */
	/**
	 * These drag start values are shared by all three pivot listeners. Each ACTION_DOWN overwrites
	 * them, so only one drag at a time is tracked.
	 */
    /**
     * Drag start state, shared by all three pivot listeners. Each ACTION_DOWN overwrites it, so
     * only one drag at a time is tracked.
     */
    /**
     * Drag start state, shared by all three pivot listeners. Each drag depends on its own
     * ACTION_DOWN having reset these, so only one pivot can be dragged at a time.
     */
    /**
     * Drag state shared by all four pivots. ACTION_DOWN overwrites it, so only one pivot drag is
     * tracked at a time.
     */
    /**
     * Drag start state is shared by all four pivot listeners. Each ACTION_DOWN overwrites it, so
     * it is consistent for only one drag at a time.
     */
    /**
     * Drag start state, shared by every pivot listener. It is written on ACTION_DOWN and read on
     * ACTION_MOVE, so it assumes one drag at a time.
     */
	//se guarda la posicion inicial tocada, la posicion x se usa en desplazamientos horizontales y la y en los verticales
    /**
     * These are drag anchors in raw screen coordinates. All five pivot listeners share them and
     * the margin fields, so each ACTION_DOWN overwrites them and only one drag is tracked at a
     * time.
     */
    /**
     * Drag state shared by all five pivot handlers. Each ACTION_DOWN overwrites it, so it only
     * holds the origin of the drag in progress.
     */
    /**
     * Drag state shared by all eight pivot listeners: the raw screen coordinate and the margin
     * recorded on ACTION_DOWN. There is one copy only, so the layout assumes one pivot is dragged
     * at a time.
     */
    /**
     * These hold the raw screen position where the current drag began. Only the axis the pivot
     * moves on is updated.
     */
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

	/*
	 * Builds four frames in a 2x2 grid and three hidden pivots; dragging a pivot
	 * resizes the frames next to it.
	 */
	public void crearLayout12(){
		
		// Each frame starts at half the parent, e.g. 360 by 480 in a 720 by 960 parent.
		FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int)(lpParent.width/12.f*6.f), 
				(int)(lpParent.height/12.f*6.f),
				Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		
		crearFondoCuadradoLayout(fr1, lpFr1);
		
		FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int)(lpParent.width/12.f*6.f), 
				(int)(lpParent.height/12.f*6.f),
				Gravity.TOP);
		lpFr2.leftMargin = (int)(lpParent.width/12.f*6.f);
		fr2.setLayoutParams(lpFr2);
		
		crearFondoCuadradoLayout(fr2, lpFr2);
		
		FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
				(int)(lpParent.width/12.f*6.f), 
				(int)(lpParent.height/12.f*6.f),
				Gravity.TOP);
		lpFr3.topMargin = (int)(lpParent.height/12.f*6.f);
		fr3.setLayoutParams(lpFr3);
		
		crearFondoCuadradoLayout(fr3, lpFr3);
		
		FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
				(int)(lpParent.width/12.f*6.f), 
				(int)(lpParent.height/12.f*6.f),
				Gravity.TOP);
		lpFr4.leftMargin = (int)(lpParent.width/12.f*6.f);
		lpFr4.topMargin = (int)(lpParent.height/12.f*6.f);
		fr4.setLayoutParams(lpFr4);
		
		crearFondoCuadradoLayout(fr4, lpFr4);
		
		final Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, 
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.TOP);
		// piv1 is centred on the vertical divider at a quarter of the parent's height.
		lpPiv1.leftMargin = (int)(lpParent.width/12.f*6.f) - piv1.getmWidth()/2;
		lpPiv1.topMargin = (int)(lpParent.height/12.f*3.f) - piv1.getmHeight()/2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);
		
		final Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, 
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.TOP);
		// piv2 is centred on the horizontal divider at three quarters of the parent's width.
		lpPiv2.leftMargin = (int)(lpParent.width/12.f*9.f) - piv2.getmWidth()/2;
		lpPiv2.topMargin = (int)(lpParent.height/12.f*6.f) - piv2.getmHeight()/2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.VERTICAL);
		
		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, 
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.TOP);
		lpPiv3.leftMargin = (int)(lpParent.width/12.f*6.f) - piv3.getmWidth()/2;
		lpPiv3.topMargin = (int)(lpParent.height/12.f*9.f) - piv3.getmHeight()/2;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.HORIZONTAL);
		
		//Cuando se mueven los pivotes
		piv1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// This is the pivot's own params object, which is changed in place and then set
				// back.
				FrameLayout.LayoutParams layoutparams=(FrameLayout.LayoutParams)v.getLayoutParams();
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						inicioX = (int) event.getRawX();
					}
					
				}
				
				if(event.getAction()==MotionEvent.ACTION_UP){
					Log.e("levantar","levantar");
				}
				if(event.getAction()==MotionEvent.ACTION_MOVE){
					int finalX = 0;
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						finalX = (int) event.getRawX();
						// The margin only changes while the finger stays inside these bounds;
						// outside them the pivot keeps its last position.
						if(finalX > ((Pivote)v).getmWidth()*2 && (finalX + ((Pivote)v).getmWidth()/2) < (lpParent.width - ((Pivote)v).getmWidth())){
							// The new margin is the start margin plus the raw finger travel.
							// Example: start 340, down at x 360, move to 400 gives 380.
							layoutparams.leftMargin=inicioMargenL+(finalX-inicioX);
						}
						
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						if(finalX>0 && finalX>=lpParent.width)
							finalX = lpParent.width-1;
						// The left frame ends at the pivot centre and the right frame takes the
						// rest. Example: parent width 720, pivot width 40, leftMargin 380 gives
						// fr1 400 wide and fr2 320 wide starting at 400.
						lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr2.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
						lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
					}
					
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
				}
				// Returning true on ACTION_DOWN is what lets the later MOVE and UP events reach
				// this listener.
				return true;
			}
		});
		
		piv2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams=(FrameLayout.LayoutParams)v.getLayoutParams();
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						inicioY = (int) event.getRawY();
					}
					
				}
				
				if(event.getAction()==MotionEvent.ACTION_UP){
					Log.e("levantar","levantar");
				}
				if(event.getAction()==MotionEvent.ACTION_MOVE){
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						int finalY = (int) event.getRawY();
						if(finalY > ((Pivote)v).getmHeight()*2 &&
								(finalY + ((Pivote)v).getmHeight()/2) < (lpParent.height)){
							layoutparams.topMargin=inicioMargenT+(finalY-inicioY);
						}
						
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						// Moving the horizontal divider resizes all four frames and re-centres
						// piv1 and piv3 in their rows. Example: parent height 960, pivot height
						// 40, topMargin 500 gives top frames 520 high and bottom frames 440 high
						// starting at 520, piv1 top 240 and piv3 top 720.
						lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
						lpFr2.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
						lpFr3.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
						lpFr4.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
						
						lpFr3.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
						lpFr4.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
						// This uses the dragged pivot's height for piv1 and piv3, so all pivots
						// are assumed to be the same size.
						lpPiv1.topMargin = lpFr1.height/2 - ((Pivote)v).getmHeight()/2;
						lpPiv3.topMargin = lpFr1.height + lpFr3.height/2 - ((Pivote)v).getmHeight()/2;
					}
					
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
				}
				return true;
			}
		});
		
		piv3.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams=(FrameLayout.LayoutParams)v.getLayoutParams();
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						inicioX = (int) event.getRawX();
					}
					
				}
				
				if(event.getAction()==MotionEvent.ACTION_UP){
					Log.e("levantar","levantar");
				}
				if(event.getAction()==MotionEvent.ACTION_MOVE){
					int finalX = 0;
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						finalX = (int) event.getRawX();
						if(finalX > ((Pivote)v).getmWidth()*2 && (finalX + ((Pivote)v).getmWidth()/2) < (lpParent.width - ((Pivote)v).getmWidth())){
							layoutparams.leftMargin=inicioMargenL+(finalX-inicioX);
						}
						
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						if(finalX>0 && finalX>=lpParent.width)
							finalX = lpParent.width-1;
						// piv3 only splits the bottom row, so the top row's divider moves
						// independently.
						lpFr3.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
						lpFr4.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
					}
					
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
					
				}
				return true;
			}
		});
		
		// Frames are added before pivots so the pivots sit above them and get touches first.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		
		// Invisible pivots get no touch events, so dragging only starts once they are made
		// visible.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		
	}

    /**
     * Adds four equal vertical strips to mParent, with three horizontally draggable pivots on the
     * boundaries between them. mContext, mParent and lpParent must be set beforehand, and
     * lpParent's width and height are used as pixel sizes.
     */
    public void crearLayout13() {
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Each strip gets a quarter of the parent width, truncated separately. For a width of 1001
        // the strips are 250 wide at 0, 250, 500 and 750, so one pixel on the right is left
        // uncovered.
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 3), lpParent.height, Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 3), lpParent.height, Gravity.TOP);
        lpFr2.leftMargin = (int) (lpParent.width / 12F * 3);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 3), lpParent.height, Gravity.TOP);
        lpFr3.leftMargin = (int) (lpParent.width / 12F * 6);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 3), lpParent.height, Gravity.TOP);
        lpFr4.leftMargin = (int) (lpParent.width / 12F * 9);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // The pivot margin is pulled back by half its size so its center lies on the boundary
        // between strips, halfway down the parent.
        lpPiv1.leftMargin = (int) (lpParent.width / 12F * 3) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) (lpParent.height / 12F * 6) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv2.leftMargin = (int) (lpParent.width / 12F * 6) - piv2.getmWidth() / 2;
        lpPiv2.topMargin = (int) (lpParent.height / 12F * 6) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12F * 9) - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) (lpParent.height / 12F * 6) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The cast holds because this listener is only attached to a pivot inside a
                // FrameLayout.
                final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = lp.leftMargin;
                    inicioMargenT = lp.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                int finalX = 0;
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        finalX = (int) event.getRawX();
                        // The margin only follows the finger while it is more than two pivot
                        // widths from the left and stays clear of piv2 by about one and a half
                        // pivot widths. Otherwise the last accepted margin is kept.
                        if (finalX > ((Pivote) v).getmWidth() * 2 && finalX + ((Pivote) v).getmWidth() / 2 < lpPiv2.leftMargin - ((Pivote) v).getmWidth()) {
                            // The margin is the one saved at ACTION_DOWN plus the raw-X distance
                            // moved since then. Raw coordinates don't shift when this view itself
                            // moves.
                            lp.leftMargin = (inicioMargenL + (finalX - inicioX));
                        }
                    }
                    v.setLayoutParams(lp);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        if (finalX > 0) {
                            if (finalX < lpParent.width) {

                            } else {
                                finalX = lpParent.width - 1;
                            }
                        }
                        // A pivot's center (margin plus half its width) is the boundary it drags.
                        // For a width of 1200, a pivot 60 wide and a margin of 370, the center is
                        // 400: fr1 becomes 400 wide and fr2 becomes 1200 - 600 - 400 = 200,
                        // starting at 400.
                        lpFr1.width = (lp.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr2.width = ((lpParent.width - (lpFr3.width + lpFr4.width)) - (lp.leftMargin + ((Pivote) v).getmWidth() / 2));
                        lpFr2.leftMargin = (lp.leftMargin + ((Pivote) v).getmWidth() / 2);

                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                // Returning true consumes ACTION_DOWN, so the later MOVE and UP events of the
                // gesture reach this listener.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = lp.leftMargin;
                    inicioMargenT = lp.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        final int finalX = (int) event.getRawX();
                        // The finger must stay clear of both neighboring pivots, so piv2 cannot
                        // cross piv1 or piv3.
                        if (finalX - ((Pivote) v).getmWidth() > (lpPiv1.leftMargin + (((Pivote) v).getmWidth() * 2)) && finalX + ((Pivote) v).getmWidth() / 2 < lpPiv3.leftMargin - ((Pivote) v).getmWidth()) {
                            lp.leftMargin = (inicioMargenL + (finalX - inicioX));
                        }
                    }
                    v.setLayoutParams(lp);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // The divider between fr2 and fr3 moves, so fr2 ends at this pivot's
                        // center and fr3 fills the space up to fr4. fr3's left edge is moved to
                        // stay flush with fr2.
                        lpFr2.width = ((lp.leftMargin - lpFr1.width) + ((Pivote) v).getmWidth() / 2);
                        lpFr3.width = ((lpParent.width - (lp.leftMargin + lpFr4.width)) - (((Pivote) v).getmWidth() / 2));
                        lpFr2.leftMargin = lpFr1.width;
                        lpFr3.leftMargin = lpFr1.width + lpFr2.width;
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                return true;
            }
        });

        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = lp.leftMargin;
                    inicioMargenT = lp.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        final int finalX = (int) event.getRawX();
                        if ((finalX - ((Pivote) v).getmWidth()) > (lpPiv2.leftMargin + (((Pivote) v).getmWidth() * 2)) && finalX + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth()) {
                            lp.leftMargin = (inicioMargenL + (finalX - inicioX));
                        }
                    }
                    v.setLayoutParams(lp);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr3 ends at this pivot's center and fr4 runs from there to the parent's
                        // right edge.
                        lpFr3.width = ((lp.leftMargin - (lpFr1.width + lpFr2.width)) + ((Pivote) v).getmWidth() / 2);
                        lpFr4.width = (lpParent.width - (lp.leftMargin + ((Pivote) v).getmWidth() / 2));
                        lpFr3.leftMargin = lpFr1.width + lpFr2.width;
                        lpFr4.leftMargin = (lp.leftMargin + ((Pivote) v).getmWidth() / 2);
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
        // The pivots are added after the frames so they are drawn on top of them.
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
    }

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

/**
 * Builds collage layout 15 inside mParent, sized from lpParent. A full-width top frame sits over
 * three equal bottom frames, and three draggable pivots sit on the dividers.
 */

    public void crearLayout15() {
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // With a 1200x1200 parent, fr1 is 1200x600 and each bottom frame is 400x600, placed at x =
        // 0, 400 and 800.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(lpParent.width, (int) ((lpParent.height / 12f) * 6f), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 4f), (int) ((lpParent.height / 12f) * 6f), Gravity.TOP);
        lpFr2.topMargin = (int) ((lpParent.height / 12f) * 6f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 4f), (int) ((lpParent.height / 12f) * 6f), Gravity.TOP);
        lpFr3.leftMargin = (int) ((lpParent.width / 12f) * 4f);
        lpFr3.topMargin = (int) ((lpParent.height / 12f) * 6f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 4f), (int) ((lpParent.height / 12f) * 6f), Gravity.TOP);
        lpFr4.leftMargin = (int) ((lpParent.width / 12f) * 8f);
        lpFr4.topMargin = (int) ((lpParent.height / 12f) * 6f);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        //-------piv en la division entre la fila superior y la inferior
        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // The pivot is offset by half its size so that its centre lies on the divider. With a 60
        // px pivot, the margins are 600-30 and 600-30.
        lpPiv1.leftMargin = (int) ((lpParent.width / 12f) * 6f) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) ((lpParent.height / 12f) * 6f) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        //---------- piv entre frame2 y frame3
        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int) ((lpParent.width / 12f) * 4f) - piv2.getmWidth() / 2;
        // This centres the pivot vertically in the bottom row, at 9/12 of the height.
        lpPiv2.topMargin = (int) ((lpParent.height / 12f) * 9f) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        //---------- piv entre frame3 y frame4
        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12f) * 8 - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) ((lpParent.height / 12f) * 9f) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        //listeners piv
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams parametros = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = parametros.leftMargin;
                    inicioMargenT = parametros.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int movimiento = (int) event.getRawY();
                        // The raw screen Y must stay above two pivot heights and leave half a
                        // pivot below the parent height. Otherwise topMargin keeps its last
                        // accepted value.
                        if (movimiento > ((Pivote) v).getmHeight() * 2 && movimiento + ((Pivote) v).getmHeight() / 2 < lpParent.height) {
                            // The frame offset comes from the finger's travel since ACTION_DOWN,
                            // not from its absolute position, so the pivot does not jump on the
                            // first move.
                            parametros.topMargin = inicioMargenT + (movimiento - inicioY);
                        }
                    }
                    // This is reapplied on every move, even when the bounds check rejected the new
                    // position.
                    v.setLayoutParams(parametros);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // The pivot centre becomes the split line. With height 1200, pivot 60 and
                        // topMargin 470, fr1 is 500 high and each bottom frame is 700 high,
                        // starting at 500.
                        lpFr1.height = parametros.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr2.height = lpParent.height - (parametros.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr3.height = lpParent.height - (parametros.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr4.height = lpParent.height - (parametros.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr2.topMargin = parametros.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr3.topMargin = parametros.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr4.topMargin = parametros.topMargin + ((Pivote) v).getmHeight() / 2;
                        // This re-centres piv2 and piv3 in the resized bottom row: 500 + 350 - 30
                        // = 820. The same params objects are mutated, so the change shows on the
                        // next layout pass.
                        lpPiv2.topMargin = lpFr1.height + lpFr2.height / 2 - ((Pivote) v).getmHeight() / 2;
                        lpPiv3.topMargin = lpFr1.height + lpFr2.height / 2 - ((Pivote) v).getmHeight() / 2;
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                // Consuming ACTION_DOWN is what keeps the later MOVE and UP events coming to this
                // pivot.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams parametros = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = parametros.leftMargin;
                    inicioMargenT = parametros.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int movimiento = (int) event.getRawX();
                        // The upper bound is piv3's current left margin minus one pivot width,
                        // which keeps piv2 to the left of piv3.
                        if (movimiento > ((Pivote) v).getmWidth() * 2 && movimiento + ((Pivote) v).getmWidth() / 2 < lpPiv3.leftMargin - ((Pivote) v).getmWidth()) {
                            parametros.leftMargin = inicioMargenL + (movimiento - inicioX);
                        }
                    }
                    v.setLayoutParams(parametros);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr2 ends at piv2's centre. fr3 starts there and takes whatever is left
                        // before fr4, and fr4 is not touched.
                        lpFr2.width = parametros.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr3.width = lpParent.width - lpFr4.width - (parametros.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr3.leftMargin = parametros.leftMargin + ((Pivote) v).getmWidth() / 2;
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                return true;
            }
        });

        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams parametros = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = parametros.leftMargin;
                    inicioMargenT = parametros.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int movimiento = (int) event.getRawX();
                        // piv3's centre must stay more than three pivot widths right of piv2's
                        // left margin, and 1.5 widths clear of the parent's right edge.
                        if (movimiento - ((Pivote) v).getmWidth() > lpPiv2.leftMargin + ((Pivote) v).getmWidth() * 2 && (movimiento + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth())) {
                            parametros.leftMargin = inicioMargenL + (movimiento - inicioX);
                        }
                    }
                    v.setLayoutParams(parametros);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr3 spans from the end of fr2 to piv3's centre. fr4 runs from that
                        // centre to the right edge.
                        lpFr3.width = parametros.leftMargin - lpFr2.width + ((Pivote) v).getmWidth() / 2;
                        lpFr4.width = lpParent.width - (parametros.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr3.leftMargin = lpFr2.width;
                        lpFr4.leftMargin = parametros.leftMargin + ((Pivote) v).getmWidth() / 2;
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                return true;
            }
        });

        // Pivots are added after the frames so they draw above them and receive touches first.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
    }

/**
 * Builds collage frames and drag pivots inside mParent, sizing everything from lpParent's width
 * and height.
 */

    /*
     * Builds three frames side by side on the top half and one frame across the bottom half,
     * with one vertical pivot that moves the split between the halves and two horizontal
     * pivots that move the splits between the top frames.
     */
    public void crearLayout16() {

        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // The parent is split into twelfths. With a 1200 x 1200 parent, each top frame is 400 wide
        // and 600 high, placed at x = 0, 400 and 800.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 4), (int) ((lpParent.height / 12f) * 6), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 4), (int) ((lpParent.height / 12f) * 6), Gravity.TOP);
        lpFr2.leftMargin = (int) ((lpParent.width / 12f) * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 4), (int) ((lpParent.height / 12f) * 6), Gravity.TOP);
        lpFr3.leftMargin = (int) ((lpParent.width / 12f) * 8);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(lpParent.width, (int) ((lpParent.height / 12f) * 6), Gravity.TOP);
        lpFr4.topMargin = (int) ((lpParent.height / 12f) * 6);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);


        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Subtracting half the pivot's own size puts its center on the split line. With a 1200 x
        // 1200 parent, piv1 is centered at (600, 600).
        lpPiv1.leftMargin = (int) ((lpParent.width / 12f) * 6) - (piv1.getmWidth() / 2);
        lpPiv1.topMargin = (int) ((lpParent.height / 12f) * 6) - (piv1.getmHeight() / 2);
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int) ((lpParent.width / 12f) * 4) - (piv2.getmWidth() / 2);
        // piv2 is centered on the frame1/frame2 boundary, halfway down the top row (height / 4).
        lpPiv2.topMargin = (int) ((lpParent.height / 12f) * 3) - (piv2.getmHeight() / 2);
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) ((lpParent.width / 12f)) * 8 - (piv3.getmWidth() / 2);
        lpPiv3.topMargin = (int) ((lpParent.height / 12f) * 3) - (piv3.getmHeight() / 2);
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);


        piv1.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // Raw screen coordinates are used because the pivot moves during the drag,
                        // so coordinates relative to the view would shift under the finger.
                        inicioY = (int) event.getRawY();
                    }

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        final int distanciaY = (int) event.getRawY();
                        // The new margin is start margin plus finger travel. It is only applied
                        // while the finger is more than two pivot heights down and the pivot's
                        // lower half stays under the parent height. Otherwise the margin is left
                        // as it was, but the frames below are still recomputed.
                        if (distanciaY > ((Pivote) v).getmHeight() * 2 && distanciaY + (((Pivote) v).getmHeight() / 2) < lpParent.height) {
                            layoutparams.topMargin = inicioMargenT + (distanciaY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // The split line is the pivot's center. The top frames end there and the
                        // bottom frame fills the rest, so the top and bottom heights always add up
                        // to the parent height.
                        lpFr1.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr2.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr3.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr4.height = lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr4.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);

                        // Re-centers piv2 and piv3 in the new top row. A split at 700 puts their
                        // top margin at 700 - 350 - half the pivot height.
                        lpPiv2.topMargin = (lpFr1.height) - (lpFr2.height / 2) - (((Pivote) v).getmHeight() / 2);
                        lpPiv3.topMargin = (lpFr1.height) - (lpFr2.height / 2) - (((Pivote) v).getmHeight() / 2);
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                // Returning true consumes ACTION_DOWN, so this view keeps getting the MOVE and UP
                // events that follow.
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
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        final int distanciaX = (int) event.getRawX();
                        // Keeps piv2 at least two pivot widths from the left and one pivot width
                        // short of piv3, so the two pivots cannot cross.
                        if (distanciaX > ((Pivote) v).getmWidth() * 2 && distanciaX + (((Pivote) v).getmWidth() / 2) < lpPiv3.leftMargin - (((Pivote) v).getmWidth())) {
                            layoutparams.leftMargin = inicioMargenL + (distanciaX - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        lpFr1.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        // frame2 starts at piv2's center and fills the space up to where frame3
                        // begins.
                        lpFr2.width = (lpParent.width - lpFr3.width) - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr2.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);

                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                return true;
            }

        });


        piv3.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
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
                        final int distanciaX = (int) event.getRawX();
                        // The left bound is measured from piv2, and the right bound stops one
                        // pivot width before the parent's right edge.
                        if (distanciaX - ((Pivote) v).getmWidth() > lpPiv2.leftMargin + (((Pivote) v).getmWidth() * 2) && distanciaX + (((Pivote) v).getmWidth() / 2) < lpParent.width - (((Pivote) v).getmWidth())) {
                            layoutparams.leftMargin = inicioMargenL + (distanciaX - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // With a 1200-wide parent, frame1 at 400 and piv3 centered at 900, frame2
                        // becomes 500 wide and frame3 300 wide.
                        lpFr2.width = (layoutparams.leftMargin - lpFr1.width) + (((Pivote) v).getmWidth() / 2);
                        lpFr3.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = lpFr1.width;
                        lpFr3.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);

                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                return true;
            }

        });

        // The add order sets the z-order: the frames go first, so the pivots draw above them and
        // get touches first.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);

        // Invisible views still take up layout space, but they are not drawn.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);

    }

/**
 * Builds collage layouts as children of mParent, sized from lpParent, which must already hold the
 * parent's final width and height in pixels.
 */

    // LAYOUT 17: four framed panels and three draggable pivots that resize them

	public void crearLayout17() {

		// Sizes use a 12-step grid. For a 1200x900 parent, fr1 is 600x900 on the left, and fr2,
		// fr3 and fr4 are 600x300 stacked at tops 0, 300 and 600 on the right.
		final FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		final LayoutParams lpFr1 = new LayoutParams(
				(int) ((lpParent.width / 12.0F) * 6), lpParent.height,
				Gravity.TOP);

		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		final FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		final LayoutParams lpFr2 = new LayoutParams(
				(int) ((lpParent.width / 12.0F) * 6),
				(int) ((lpParent.height / 12.0F) * 4), Gravity.TOP);
		lpFr2.leftMargin = (int) ((lpParent.width / 12.0F) * 6);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);

		final FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		final LayoutParams lpFr3 = new LayoutParams(
				(int) ((lpParent.width / 12.0F) * 6),
				(int) ((lpParent.height / 12.0F) * 4), Gravity.TOP);
		lpFr3.leftMargin = (int) ((lpParent.width / 12.0F) * 6);
		lpFr3.topMargin = (int) ((lpParent.height / 12.0F) * 4);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);

		final FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		final LayoutParams lpFr4 = new LayoutParams(
				(int) ((lpParent.width / 12.0F) * 6),
				(int) ((lpParent.height / 12.0F) * 4), Gravity.TOP);
		lpFr4.leftMargin = (int) ((lpParent.width / 12.0F) * 6);
		lpFr4.topMargin = (int) ((lpParent.height / 12.0F) * 8);
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4, lpFr4);

		// PIVOTE 1
		final Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		LayoutParams lpPiv1 = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// Subtracting half the pivot size centres the pivot on the divider rather than putting its
		// corner there.
		lpPiv1.leftMargin = (int) ((lpParent.width / 12.0F) * 6) - (piv1.getmWidth() / 2);
		lpPiv1.topMargin = (int) ((lpParent.height / 12.0F) * 6)
				- (piv1.getmHeight() / 2);
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);

		// PIVOTE 2
		Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		final LayoutParams lpPiv2 = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv2.leftMargin = (int) ((lpParent.width / 12.0F) * 9)
				- piv2.getmHeight() / 2;
		lpPiv2.topMargin = (int) (lpParent.height / 12.0F) * 4
				- piv2.getmHeight() / 2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.VERTICAL);

		// PIVOTE 3
		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		final LayoutParams lpPiv3 = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv3.leftMargin = (int) ((lpParent.width / 12.0F) * 9)
				- piv2.getmHeight() / 2;
		lpPiv3.topMargin = (int) ((lpParent.height / 12.0F) * 8)
				- piv2.getmHeight() / 2;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.VERTICAL);

		// Dragging piv1 moves the vertical divider. fr1 ends at the divider, and fr2 to fr4 start
		// there and fill the rest of the width.
		OnTouchListener evento1 = new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						// Raw screen coordinates are used because the pivot moves under the
						// finger, so view-relative X would shift during the drag.
						inicioX = (int) event.getRawX();
					}
				}

				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");
				}

				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						int finalX = (int) event.getRawX();
						// Positions within two pivot widths of the left edge, or too close to the
						// right edge, are ignored, so the margin keeps its last accepted value.
						if ((finalX > (((Pivote) v).getmWidth()) * 2)
								&& (finalX + (((Pivote) v).getmWidth() / 2) < lpParent.width
										- ((Pivote) v).getmWidth())) {
							layoutparams.leftMargin = inicioMargenL
									+ (finalX - inicioX);
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						// The divider sits at leftMargin plus half the pivot width. With a margin
						// of 570 and a 60 px pivot, fr1 is 600 wide, and fr2 to fr4 start at 600
						// and are 600 wide.
						lpFr1.width = layoutparams.leftMargin
								+ (((Pivote) v).getmWidth() / 2);
						lpFr2.width = lpParent.width
								- (layoutparams.leftMargin + (((Pivote) v)
										.getmWidth() / 2));
						lpFr3.width = lpParent.width
								- (layoutparams.leftMargin + (((Pivote) v)
										.getmWidth() / 2));
						lpFr4.width = lpParent.width
								- (layoutparams.leftMargin + (((Pivote) v)
										.getmWidth() / 2));

						lpFr2.leftMargin = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;
						lpFr3.leftMargin = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;
						lpFr4.leftMargin = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;

						// Keeps piv2 and piv3 centred over the right column after it is resized.
						lpPiv2.leftMargin = (lpFr1.width + lpFr2.width / 2)
								- ((Pivote) v).getmWidth() / 2;
						lpPiv3.leftMargin = (lpFr1.width + lpFr2.width / 2)
								- ((Pivote) v).getmWidth() / 2;
					}

					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);

				}

				// Returning true consumes ACTION_DOWN, which is needed to keep receiving the MOVE
				// and UP events of the same gesture.
				return true;
			}
		};

		piv1.setOnTouchListener(evento1);

		OnTouchListener evento2 = new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						inicioY = (int) event.getRawY();
					}
				}

				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");
				}

				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						int finalY = (int) event.getRawY();
						// piv2 may move only between the top area and piv3, so fr2 and fr3 cannot
						// pass each other.
						if ((finalY > (((Pivote) v).getmHeight()) * 2)
								&& (finalY + (((Pivote) v).getmHeight() / 2) < lpPiv3.topMargin
										+ ((Pivote) v).getmHeight() / 2)) {
							layoutparams.topMargin = inicioMargenT
									+ (finalY - inicioY);
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						lpFr2.height = layoutparams.topMargin
								+ (((Pivote) v).getmHeight() / 2);
						// fr4 does not change here. fr3 fills the space between the new divider
						// and fr4's top.
						lpFr3.height = (lpParent.height - lpFr4.height)
								- (layoutparams.topMargin + (((Pivote) v)
										.getmHeight() / 2));
						lpFr3.topMargin = layoutparams.topMargin
								+ ((Pivote) v).getmHeight() / 2;
					}

					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);

				}
				return true;
			}
		};

		piv2.setOnTouchListener(evento2);

		OnTouchListener evento3 = new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						inicioY = (int) event.getRawY();
					}
				}

				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");
				}

				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						int finalY = (int) event.getRawY();
						// The lower limit follows piv2's current position, and the upper limit is
						// the parent's bottom edge.
						if ((finalY > lpPiv2.topMargin
								+ (((Pivote) v).getmHeight()) * 2)
								&& (finalY + (((Pivote) v).getmHeight() / 2) < lpParent.height)) {
							layoutparams.topMargin = inicioMargenT
									+ (finalY - inicioY);
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						// fr3 spans from the bottom of fr2 to this divider, and fr4 takes the rest
						// of the height.
						lpFr3.height = (layoutparams.topMargin - lpFr2.height)
								+ (((Pivote) v).getmHeight() / 2);
						lpFr4.height = (lpParent.height)
								- (layoutparams.topMargin + (((Pivote) v)
										.getmHeight() / 2));
						lpFr3.topMargin = lpFr2.height;
						lpFr4.topMargin = layoutparams.topMargin
								+ ((Pivote) v).getmHeight() / 2;
					}

					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);

				}
				return true;
			}
		};

		piv3.setOnTouchListener(evento3);

		// Pivots are added after the frames so they draw above them.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);

		// The hidden pivots keep their layout positions but get no touches until they are made
		// visible.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
	}

/**
 * Builds collage layout 18 inside mParent. lpParent.width and height must be explicit pixel sizes,
 * because every frame and pivot position is a fraction of them in twelfths.
 */

    /**
     * Left half holds three stacked frames of 4/12 height each, and the right half is one
     * full-height frame. With a 1200x1800 parent, fr1, fr2 and fr3 are 600x600 at tops 0, 600 and
     * 1200, and fr4 is 600x1800 at left 600.
     */
    public void crearLayout18() {

        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width / 12f *6f), (int) (lpParent.height / 12f * 4), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (lpParent.width / 12f *6f), (int) (lpParent.height / 12f * 4), Gravity.TOP);
        lpFr2.topMargin = (int) (lpParent.height / 12f * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width / 12f *6f), (int) (lpParent.height / 12f * 4), Gravity.TOP);
        lpFr3.topMargin = (int) (lpParent.height / 12f * 8);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (lpParent.width / 12f *6f), lpParent.height, Gravity.TOP);
        lpFr4.leftMargin = (int) (lpParent.width / 12f * 6f);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Centres piv1 on the vertical split, at x = width/2 and y = height/2, by subtracting half
        // its own size.
        lpPiv1.leftMargin = (int) (lpParent.width / 12f * 6f) - (piv1.getmWidth() / 2);
        lpPiv1.topMargin = (int) (lpParent.height / 12f * 6f) - (piv1.getmHeight() / 2);
        piv1.setLayoutParams(lpPiv1);
        // piv1 only moves sideways and resizes the column split. piv2 and piv3 only move up and
        // down between the left-hand frames.
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Centred on the left column at x = width/4, over the fr1/fr2 boundary at 4/12 height.
        lpPiv2.leftMargin = (int) (lpParent.width / 12f * 3f) - (piv2.getmHeight() / 2);
        lpPiv2.topMargin = (int) (lpParent.height / 12f) * 4 - (piv2.getmHeight() / 2);
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12f * 3f) - (piv2.getmHeight() / 2);
        // Sits over the fr2/fr3 boundary at 8/12 height.
        lpPiv3.topMargin = (int) (lpParent.height / 12f * 8) - (piv2.getmHeight() / 2);
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // Raw screen coordinates are used because the pivot moves under the
                        // finger, so view-relative coordinates would shift during the drag.
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        // Only moves the pivot while the touch stays inside these limits. Outside
                        // them the last accepted margin is kept.
                        if (finalX > ((Pivote) v).getmWidth() * 2 && finalX + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth())
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // The pivot centre becomes the column split. The three left frames end
                        // there and fr4 starts there and fills the rest.
                        lpFr1.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr2.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr3.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr4.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        // fr1 and fr2 share one width, so this recentres piv2 and piv3 on the left
                        // column: width/2 minus half a pivot.
                        lpPiv2.leftMargin = (lpFr1.width - (lpFr2.width / 2)) - ((Pivote) v).getmWidth() / 2;
                        lpPiv3.leftMargin = (lpFr1.width - (lpFr2.width / 2)) - ((Pivote) v).getmWidth() / 2;
                    }
                    // All four frames are passed again after every move, because one drag can
                    // change several frames' params.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);

                }
                // Returning true consumes ACTION_DOWN, which is needed for this view to receive
                // the following MOVE and UP events.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        // Keeps piv2 below the top edge and above piv3, so fr2 cannot get a
                        // negative height.
                        if (finalY > ((Pivote) v).getmHeight() * 2 && finalY + ((Pivote) v).getmHeight() / 2 < lpPiv3.topMargin + ((Pivote) v).getmHeight() / 2)
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        lpFr1.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        // fr3 is left unchanged. fr1 and fr2 split the remaining height at piv2's
                        // centre.
                        lpFr2.height = lpParent.height - lpFr3.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr2.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;

                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                return true;
            }
        });

        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        // Keeps piv3 below piv2 and above the parent's bottom edge.
                        if (finalY > lpPiv2.topMargin + ((Pivote) v).getmHeight() * 2 && finalY + ((Pivote) v).getmHeight() / 2 < lpParent.height)
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        // fr2 spans from the end of fr1 to piv3's centre, and fr3 fills from there
                        // to the bottom.
                        lpFr2.height = (layoutparams.topMargin - lpFr1.height) + ((Pivote) v).getmHeight() / 2;
                        lpFr3.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr2.topMargin = lpFr1.height;
                        lpFr3.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;

                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }

                return true;
            }
        });

        // Frames are added before pivots, so FrameLayout draws the pivots on top of them.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);

        // Pivots start hidden. Their listeners only fire once they are shown again.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
    }

/**
 * Builds collage templates inside mParent, sizing every frame and pivot from lpParent, so lpParent
 * must already hold the parent's final pixel size. Each pivot marks a divider line, and dragging
 * it resizes the frames on both sides.
 */

    /**
     * Uses a 12-unit grid. fr1 spans the full width over the top 4/12. fr2 and fr3 stack in the
     * left half, and fr4 fills the right half below fr1. For a 1200x1200 parent, fr1 is 1200x400,
     * fr2 is 600x400 at top 400, fr3 is 600x400 at top 800, and fr4 is 600x800 at left 600, top
     * 400.
     */
    public void crearLayout19(){

       final FrameLayout.LayoutParams lpFr1, lpFr2, lpFr3, lpFr4, lpPiv1, lpPiv2, lpPiv3;

        FrameLayout fr1= new FrameLayout(mContext);
        fr1.setTag("frame1");
        lpFr1 = new FrameLayout.LayoutParams(lpParent.width, (int)((float)lpParent.height /12f*4f), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2= new FrameLayout(mContext);
        fr2.setTag("frame2");
        lpFr2 = new FrameLayout.LayoutParams((int)((float)lpParent.width /12f*6f), (int)((float)lpParent.height /12f*4f), Gravity.TOP);
        lpFr2.topMargin = (int)((float)lpParent.height /12f*4f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3= new FrameLayout(mContext);
        fr3.setTag("frame3");
        lpFr3 = new FrameLayout.LayoutParams((int)((float)lpParent.width /12f*6f), (int)((float)lpParent.height /12f*4f), Gravity.TOP);
        lpFr3.topMargin = (int)((float)lpParent.height /12f*8f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final FrameLayout fr4= new FrameLayout(mContext);
        fr4.setTag("frame4");
        lpFr4 = new FrameLayout.LayoutParams((int)((float)lpParent.width /12f*6f), (int)((float)lpParent.height /12f*8f), Gravity.TOP);
        lpFr4.topMargin = (int)((float)lpParent.height /12f*4f);
        lpFr4.leftMargin = (int)((float)lpParent.width /12f*6f);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Margins subtract half the pivot size so the pivot's centre sits on the divider. piv1 is
        // centred at (6/12 width, 6/12 height), the fr2/fr3 versus fr4 border.
        lpPiv1.leftMargin=(int)((float)lpParent.width /12f*6f) -piv1.getmWidth()/2;
        lpPiv1.topMargin = (int)((float)lpParent.height /12f*6f)-piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin=(int)((float)lpParent.width /12f*3f) -piv2.getmHeight()/2;
        lpPiv2.topMargin = (int)((float)lpParent.height /12f)*4 -piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        lpPiv3= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin=(int)((float)lpParent.width /12f*3f) -piv2.getmHeight()/2;
        lpPiv3.topMargin = (int)((float)lpParent.height /12f*8f) -piv2.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);


        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)v.getParent()).invalidate();

                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if( ((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) event.getRawX();

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    if( ((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        int finalX = (int)event.getRawX();
                        // Compares the raw screen X with parent sizes. When the finger leaves this
                        // band, the margin is left unchanged, so the pivot stops moving rather
                        // than being clamped.
                        if(finalX>((Pivote)v).getmWidth()*2 && finalX+((Pivote)v).getmWidth()/2 <lpParent.width - ((Pivote)v).getmWidth())
                            layoutparams.leftMargin = inicioMargenL+(finalX - inicioX);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if( ((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){

                        // The divider is the pivot centre, at leftMargin + width/2. The left
                        // column (fr2, fr3) ends there and fr4 runs from it to the right edge, so
                        // the widths always sum to the parent width.
                        lpFr2.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr3.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
                        lpFr4.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;

                        // Keeps piv2 and piv3 centred over the resized left column.
                        lpPiv2.leftMargin = lpFr2.width - lpFr2.width/2 -((Pivote)v).getmWidth()/2;
                        lpPiv3.leftMargin = lpFr2.width - lpFr2.width/2 -((Pivote)v).getmWidth()/2;

                    }

                    // These are the same LayoutParams objects installed on the frames, so all four
                    // frames are passed again after every move.
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);

                }

                // Consuming every event keeps MOVE and UP coming to this pivot after DOWN.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)v.getParent()).invalidate();

                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                        inicioY = (int) event.getRawY();

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    if( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        int finalY = (int)event.getRawY();
                        // The upper bound uses piv3's current top margin, so piv2 cannot be
                        // dragged below piv3.
                        if(finalY>((Pivote)v).getmHeight()*2 && finalY+((Pivote)v).getmHeight()/2 < lpPiv3.topMargin + ((Pivote)v).getmHeight()/2)
                        layoutparams.topMargin = inicioMargenT+(finalY - inicioY);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        // The divider at topMargin + height/2 becomes fr1's bottom and the top of
                        // fr2 and fr4. fr2 shrinks by fr3's height so fr3 keeps its size and
                        // position.
                        lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        lpFr2.height = lpParent.height - lpFr3.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr4.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr2.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        lpFr4.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;

                        // Recentres piv1 vertically on fr2's new span.
                        lpPiv1.topMargin = lpFr1.height + lpFr2.height/2 - ((Pivote)v).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);

                }

                return true;
            }
        });

        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)v.getParent()).invalidate();

                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                        inicioY = (int) event.getRawY();

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    if( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        int finalY = (int)event.getRawY();
                        // The lower bound tracks piv2's top margin, so piv3 stays below piv2. The
                        // upper bound keeps it inside the parent height.
                        if(finalY>lpPiv2.topMargin+((Pivote)v).getmHeight()*2 && finalY+((Pivote)v).getmHeight()/2 < lpParent.height)
                        layoutparams.topMargin = inicioMargenT+(finalY - inicioY);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if( ((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        // The divider becomes fr2's bottom and fr3's top. fr2 still starts at
                        // fr1's bottom, so fr1 and fr4 are untouched.
                        lpFr2.height = layoutparams.topMargin - lpFr1.height + ((Pivote)v).getmHeight()/2;
                        lpFr3.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr2.topMargin = lpFr1.height;
                        lpFr3.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;

                        lpPiv1.topMargin = lpFr1.height + lpFr2.height/2 - ((Pivote)v).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);

                }

                return true;
            }
        });

        // Frames are added before the pivots, so the pivots are drawn above them and get touches
        // first where they overlap.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);

        // Invisible pivots keep their layout position but are skipped for touch dispatch, so no
        // drag can happen until they are shown.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);

    }



    /**
     * Two side-by-side halves split by a horizontal-moving pivot. For a 1200-wide parent, each
     * frame is 600 wide, fr2 starts at 600, and piv1's left margin is 600 minus half its width.
     */
    public void crearLayout2(){

        final FrameLayout.LayoutParams lpFr1, lpFr2, lpPiv1;

        FrameLayout fr1= new FrameLayout(mContext);
        fr1.setTag("frame1");
        lpFr1 = new FrameLayout.LayoutParams((int)((float)lpParent.width /12f*6f), lpParent.height, Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2= new FrameLayout(mContext);
        fr2.setTag("frame2");
        lpFr2 = new FrameLayout.LayoutParams((int)((float)lpParent.width /12f*6f), lpParent.height, Gravity.TOP);
        lpFr2.leftMargin = (int)((float)lpParent.width /12f*6f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);


        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin=(int)((float)lpParent.width /12f*6f) -piv1.getmWidth()/2;
        lpPiv1.topMargin = (int)((float)lpParent.height /12f*6f)-piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)v.getParent()).invalidate();

                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if( ((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) event.getRawX();

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    int finalX=0;
                    if( ((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        finalX = (int)event.getRawX();
                        // Same band as in crearLayout19. Outside it, the pivot keeps its last
                        // margin.
                        if(finalX>((Pivote)v).getmWidth()*2 && finalX + ((Pivote)v).getmWidth()/2 <lpParent.width -((Pivote)v).getmWidth())
                            layoutparams.leftMargin = inicioMargenL+(finalX - inicioX);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if( ((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){

                        if(finalX >0 && finalX >=lpParent.width)
                            finalX = lpParent.width-1;

                        // The pivot centre is the split, so fr1.width + fr2.width always equals
                        // the parent width.
                        lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr2.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
                        lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;

                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);

                }

                return true;
            }
        });

        mParent.addView(fr1);
        mParent.addView(fr2);

        mParent.addView(piv1);

        piv1.setVisibility(View.INVISIBLE);

    }

//controller para crear los Layouts cargando las imagenes y todo los necesario para tener los Layouts
	
	/**
	 * Builds layout 20 on a grid of twelfths. It has two stacked cells in the left half over 8/12
	 * of the height, one tall right cell over the same 8/12, and a full-width strip in the bottom
	 * 4/12. Three pivots move the dividers between them.
	 */
	public void crearLayout20(){
		
		//TODO creo el FrameLayout y luego le asigno el fondo
		final FrameLayout fr1 = new FrameLayout(mContext);
		
		//TODO envio el tag del frame para identificarlo o saber cual es cual
		fr1.setTag("frame1");
		
		//TODO le doy los parametros al FrameLayout 
		final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int)(lpParent.width/12f*6f),
				(int)(lpParent.height/12f*4f),
                Gravity.TOP);
	
		fr1.setLayoutParams(lpFr1);
		  
		//TODO le mando el FrameLayout para darle el fondo con la imagen escogida al mismo
		crearFondoCuadradoLayout(fr1, lpFr1);
		
	
		//TODO creo el segundo FrameLayout y luego le asigno el fondo
		final FrameLayout fr2 = new FrameLayout(mContext);
	
		//TODO envio el TAG del frame
		fr2.setTag("frame2");
		
		//TODO le doy los parametros al FrameLayout
		final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int)(lpParent.width/12f*6f),
				(int)(lpParent.height/12f*4f),
                Gravity.TOP);
	
		lpFr2.topMargin = (int)(lpParent.height/12f*4f);
		fr2.setLayoutParams(lpFr2);
		
		//TODO le mando el FrameLayout para darle el fondo con la imagen escogida al mismo
		crearFondoCuadradoLayout(fr2, lpFr2);
		
		
		//TODO creo el tercer FrameLayout y luego le asigno el fondo
		
		final FrameLayout fr3 = new FrameLayout(mContext);
		
		//TODO envio el tag del frame
		fr3.setTag("frame3");
		
		//TODO le doy los parametros al FrameLayout
		final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
				(int)(lpParent.width/12f*6f),
				(int)(lpParent.height/12f*8f),
                Gravity.TOP);
		
		lpFr3.leftMargin = (int)(lpParent.width/12f*6f);
		fr3.setLayoutParams(lpFr3);
	
		//TODO le mando el FrameLayout para darle el fondo con la imagen escogida al mismo
		crearFondoCuadradoLayout(fr3, lpFr3);
		
		//TODO creo el cuarto FrameLayout y luego le asigno el fondo
		
		final FrameLayout fr4 = new FrameLayout(mContext);
		
		//TODO envio el tag del frame
		fr4.setTag("frame4");
		
		//TODO le doy los parametros al FrameLayout
		final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
				lpParent.width,
				(int)(lpParent.height/12f*4f),
                Gravity.TOP);
		
		lpFr4.topMargin = (int)(lpParent.height/12f*8f);
		fr4.setLayoutParams(lpFr4);
		
		//TODO le mando el FrameLayout para darle el fondo con la imagen escogida al mismo
		crearFondoCuadradoLayout(fr4, lpFr4);
		
		//TODO creo los Pivotes necesarios para el objeto
		final Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
		
		// Centres piv1 on the divider between the left column and fr3, halfway down fr2.
		lpPiv1.leftMargin = ((int)(lpParent.width/12f*6f) - piv1.getmWidth()/2) ;
		lpPiv1.topMargin =  ((int)(lpParent.height/12f*6f) - piv1.getmHeight()/2 );
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);
			
		final Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
		
		lpPiv2.leftMargin = (int)(lpParent.width/12f*3f) - piv2.getmHeight()/2 ;
		lpPiv2.topMargin =  (4* (int)(lpParent.height/12f)) - piv2.getmHeight()/2 ;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.VERTICAL);
		
		
		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
		
		lpPiv3.leftMargin = (int)(lpParent.width/12f*3f) - piv2.getmHeight()/2 ;
		lpPiv3.topMargin =  (int)(lpParent.height/12f*8f) - piv2.getmHeight()/2 ;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.VERTICAL);
		
		
		/* Manejamos los eventos cuando se mueven los Pivot */
		
		piv1.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
			
				FrameLayout.LayoutParams LP = (FrameLayout.LayoutParams) v.getLayoutParams();
				
					 if (event.getAction() == MotionEvent.ACTION_DOWN) {
				    	 ((View) v.getParent()).invalidate();
				    	 
				    	 inicioMargenL = LP.leftMargin;
				    	 inicioMargenT = LP.topMargin;
				    	 
				    	 if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
				    		 inicioX = (int) event.getRawX();
				    	 }
				     }
					 if (event.getAction() == MotionEvent.ACTION_UP) {
				    	 Log.e("levantar", "levantar");
				     }
				     if (event.getAction() == MotionEvent.ACTION_MOVE) {
				    
				    	//movemos el pivote
				    	 if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
				    		 int x = (int) event.getRawX();
				    		 
				    		 // Moves outside this band are ignored, so the margin keeps its last
				    		 // accepted value. The raw screen x is compared directly with the
				    		 // parent width.
				    		 if( x>((Pivote)v).getmWidth()*2 && x+((Pivote)v).getmWidth()/2<(lpParent.width-((Pivote)v).getmWidth())){
				    			 // Raw screen coordinates are used because the pivot moves under
				    			 // the finger. The drag delta since ACTION_DOWN is added to the
				    			 // margin saved then, so the offset does not feed back into
				    			 // itself.
				    			 LP.leftMargin = inicioMargenL + ( x - inicioX );
				    		 }
				    		
				    	 }
				  
				    	
					 	v.setLayoutParams(LP);
						v.invalidate();
						
						//actualizamos el layout segun la posiciones de los pivotes
						
						if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
							// Frame sizes follow the pivot centre, leftMargin plus half the pivot
							// width. With a parent 1200 wide, a pivot 40 wide and leftMargin 580,
							// the centre is 600, fr1 and fr2 become 600 wide, and fr3 starts at
							// 600 with width 600.
							lpFr1.width = LP.leftMargin + ((Pivote)v).getmWidth()/2 ;
							 lpFr2.width = LP.leftMargin + ((Pivote)v).getmWidth()/2;
							 lpFr3.width = lpParent.width - ( LP.leftMargin + ((Pivote)v).getmWidth()/2 );
							 lpFr3.leftMargin = LP.leftMargin +  ((Pivote)v).getmWidth()/2 ;
							 // This keeps piv2 and piv3 centred in the left column. With fr2 600
							 // wide and a pivot 40 wide, the margin is 600 - 300 - 20 = 280.
							 lpPiv2.leftMargin = lpFr2.width - lpFr2.width/2  - ((Pivote)v).getmWidth()/2;
				    		 lpPiv3.leftMargin = lpFr2.width  - lpFr2.width/2 - ((Pivote)v).getmWidth()/2 ;	
						}
						crearFondoCuadradoLayout(fr1, lpFr1);
						crearFondoCuadradoLayout(fr2, lpFr2);
						crearFondoCuadradoLayout(fr3, lpFr3);
						crearFondoCuadradoLayout(fr4, lpFr4);
					     
				     }
			       // Returning true consumes ACTION_DOWN, so this view keeps getting the MOVE and
			       // UP events of the gesture.
			       return true;	
			}
		});
		
		
		piv2.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
					FrameLayout.LayoutParams LP = (FrameLayout.LayoutParams) v.getLayoutParams();
				
					 if (event.getAction() == MotionEvent.ACTION_DOWN) {
				    	
				    	 ((View) v.getParent()).invalidate();
				    	 
				    	 inicioMargenL = LP.leftMargin;
				    	 inicioMargenT = LP.topMargin;
				    	 
				    	 if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
				    		 inicioY = (int) event.getRawY(); 
				    	 }
				     }
					 
					 if (event.getAction() == MotionEvent.ACTION_UP) 
				    	 Log.e("levantar", "levantar");
				     
				     if (event.getAction() == MotionEvent.ACTION_MOVE) {
				    	
				    	 if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
				    		 int y = (int)event.getRawY();
				 			
				    		 // Only accepts y below piv3's top margin, so piv2 cannot be dragged
				    		 // past piv3.
				    		 if(y>((Pivote)v).getmHeight()*2 && y+((Pivote)v).getmHeight()/2 <lpPiv3.topMargin + ((Pivote)v).getmHeight()/2 )
				    			 LP.topMargin =  inicioMargenT + ( y - inicioY );
				    		 
				    		
				    	 }
				  
				    	
					 	v.setLayoutParams(LP);
						v.invalidate();
						
						//actualizamos los layout
						if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
							 lpFr1.height = LP.topMargin + ((Pivote)v).getmHeight()/2 ;
							 // fr2 takes whatever height is left between piv2's centre and the top
							 // of fr4.
							 lpFr2.height =  lpParent.height - lpFr4.height - (LP.topMargin + ((Pivote)v).getmHeight()/2 );
							 lpFr2.topMargin = LP.topMargin +  ((Pivote)v).getmHeight()/2 ;
							 // piv1 is recentred vertically on fr2, matching its starting position
							 // at 6/12, midway between 4/12 and 8/12.
							 lpPiv1.topMargin = lpFr1.height + lpFr2.height/2 - ((Pivote)v).getmHeight()/2;
				    		}
							
						crearFondoCuadradoLayout(fr1, lpFr1);
						crearFondoCuadradoLayout(fr2, lpFr2);
						crearFondoCuadradoLayout(fr3, lpFr3);
						crearFondoCuadradoLayout(fr4, lpFr4);
					     
				     }
				     
			       return true;	
				}
			//termina accion del pivot
			});
		
		piv3.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
					FrameLayout.LayoutParams LP = (FrameLayout.LayoutParams) v.getLayoutParams();
				
					 if (event.getAction() == MotionEvent.ACTION_DOWN) {
				    	 ((View) v.getParent()).invalidate();
				    	 
				    	 inicioMargenL = LP.leftMargin;
				    	 inicioMargenT = LP.topMargin;
				    	 
				    	 if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
				    		 inicioY = (int) event.getRawY(); 
				    	 }
				     }
					 if (event.getAction() == MotionEvent.ACTION_UP) {
				    	 Log.e("levantar", "levantar");
				     }
				     if (event.getAction() == MotionEvent.ACTION_MOVE) {
				    
				    	 if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
				    		 int y = (int)event.getRawY();
				 			
				    		 // piv3 must stay more than two pivot heights below piv2 and inside
				    		 // the parent height.
				    		 if(y> (lpPiv2.topMargin+ ((Pivote)v).getmHeight()*2) &&  (y+((Pivote)v).getmHeight()/2) < lpParent.height){
				    			 LP.topMargin =  inicioMargenT + ( y - inicioY );
				    		 }
				    		
				    	 }
				  
				    	
					 	v.setLayoutParams(LP);
						v.invalidate();
					 	
						if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
							 // The right column fr3 ends where fr2 ends, so it follows piv3. fr4
							 // takes the rest down to the parent bottom.
							 lpFr3.height = LP.topMargin + ((Pivote)v).getmHeight()/2 ;
							 lpFr2.height =  (LP.topMargin - lpFr1.height) + ((Pivote)v).getmHeight()/2 ;
							 lpFr4.height =  lpParent.height -(LP.topMargin + ((Pivote)v).getmHeight()/2);
							 
							 lpFr2.topMargin = lpFr1.height;
							 lpFr4.topMargin = LP.topMargin +  ((Pivote)v).getmHeight()/2 ;
							 lpPiv1.topMargin = lpFr1.height + lpFr2.height/2 - ((Pivote)v).getmHeight()/2;
				    		}
							
						crearFondoCuadradoLayout(fr1, lpFr1);
						crearFondoCuadradoLayout(fr2, lpFr2);
						crearFondoCuadradoLayout(fr3, lpFr3);
						crearFondoCuadradoLayout(fr4, lpFr4);
					     
				     }
			       return true;	
				}
			//termina accion del pivot
			});
		
		//TODO sumo los FrameLayout al padre que posee la imagen principal
		mParent.addView(fr1);
		
		mParent.addView(fr2);
		
		mParent.addView(fr3);
		
		mParent.addView(fr4);
	
		// Pivots are added after the frames so FrameLayout draws them on top.
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		
		// Pivots start hidden even though their touch listeners are already set.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		
	}

/**
 * Builds a four-frame collage layout inside mParent with three draggable pivots that move the
 * frame borders. mParent, lpParent and mContext must be set before any crearLayout method runs.
 */
    /**
     * Layout on a 12-column, 12-row grid. With a 1200x1200 parent (100 px per twelfth): frame1 is
     * 400x1200 at x=0, frame2 is 400x600 at x=400, frame3 is 400x600 at x=800, and frame4 is
     * 800x600 at (400,600). lpParent.width and height must hold pixel sizes, since they are
     * divided here.
     */
    public void crearLayout21(){

        // Frame 1
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams( (int)(((lpParent.width /12.0f)*4)), lpParent.height, Gravity.TOP );
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);

        // Frame 2
        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams( (int)(((lpParent.width /12.0f)*4)), (int)(((lpParent.height /12.0f)*6)), Gravity.TOP );
        lpFr2.leftMargin = (int)(((lpParent.width /12.0f)*4));
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);


        // Frame 3
        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams( (int)(((lpParent.width /12.0f)*4)), (int)(((lpParent.height /12.0f)*6)), Gravity.TOP );
        lpFr3.leftMargin = (int)(((lpParent.width /12.0f)*8));
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);


        // Frame 4
        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams( (int)(((lpParent.width /12.0f)*8)), (int)(((lpParent.height /12.0f)*6)), Gravity.TOP );
        lpFr4.leftMargin = (int)(((lpParent.width /12.0f)*4));
        lpFr4.topMargin =  (int)(((lpParent.height /12.0f)*6));

        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);



        // ***************** Pivotes Pivote 1
        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP );
        // Pivot 1 is centred on the border between the top row and frame4, at (600,600) in the
        // example, and moves only vertically.
        lpPiv1.leftMargin =  (int)(((lpParent.width /12.0f)*6)) - piv1.getmWidth()/2;
        lpPiv1.topMargin =  (int)(((lpParent.height /12.0f)*6)) - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);


        // Pivote 2
        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP );
        // Pivots 2 and 3 sit on the frame1/frame2 and frame2/frame3 borders, half way down the top
        // row. In the example that is y=300.
        lpPiv2.leftMargin =  (int)(((lpParent.width /12.0f)*4))  - piv2.getmHeight()/2;
        lpPiv2.topMargin =  (int)(((lpParent.height /12.0f)*3)) - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        // Pivote 3
        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP );
        lpPiv3.leftMargin =  (int)(((lpParent.width /12.0f))) *8  - piv2.getmHeight()/2;
        lpPiv3.topMargin =  (int)(((lpParent.height /12.0f)*3)) - piv2.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                // The offset is measured from the raw touch point saved here and added to the
                // margin saved here. That way the pivot follows the finger by delta instead of
                // jumping to the touch position.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        inicioY = (int)event.getRawY();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int finalY;

                    // Verificando que el pivote no salga del limite superior e inferior
                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        finalY = ((int) event.getRawY());
                        // The bounds are tested on the raw finger Y, not on the new margin. When
                        // the finger is outside the range, the margin keeps its last value.
                        if(finalY>((Pivote)v).getmHeight()*2 &&
                                finalY+ ((Pivote)v).getmHeight()/2< lpParent.height-((Pivote)v).getmHeight() ) {
                            layoutparams.topMargin =inicioMargenT + (finalY-inicioY);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    // Logica para crear los frames
                    // Actualizando valor mediante el cambio del pivote 1
                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        // The pivot centre (topMargin + height/2) is the split line. Frames 2 and
                        // 3 end there, and frame4 starts there and fills the rest. For example,
                        // topMargin 570 with a 60 px pivot gives a split of 600, so frame4 gets
                        // top 600 and height 600 in a 1200 parent.
                        lpFr2.height =layoutparams.topMargin+((Pivote)v).getmHeight()/2;
                        lpFr3.height =layoutparams.topMargin+((Pivote)v).getmHeight()/2;
                        lpFr4.height = lpParent.height-(layoutparams.topMargin+((Pivote)v).getmHeight()/2);
                        lpFr4.topMargin = layoutparams.topMargin+((Pivote)v).getmHeight()/2;

                        // Keeps pivots 2 and 3 vertically centred in the resized top row. A height
                        // of 600 gives 600 - 300 - 30 = 270.
                        lpPiv2.topMargin = lpFr2.height-lpFr2.height/2- ((Pivote)v).getmHeight()/2;
                        lpPiv3.topMargin = lpFr2.height-lpFr2.height/2- ((Pivote)v).getmHeight()/2;
                    }

                    // All four frames are passed again because the params above were changed in
                    // place.
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);

                }
                // Returning true consumes ACTION_DOWN, so the following MOVE and UP events keep
                // arriving at this view.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        inicioX = (int)event.getRawX();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE){
                    int finalX;

                    // Verificando que el pivote2 no salga del limite izquierdo del parent
                    // ni pase del pivote 3 por la derecha
                     if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        finalX = ((int) event.getRawX());
                        // Pivot 2 may not move past pivot 3's current margin, which is read from
                        // lpPiv3.
                        if(finalX>((Pivote)v).getmWidth()*2 && finalX+ ((Pivote)v).getmWidth()/2 < lpPiv3.leftMargin+((Pivote)v).getmWidth()/2  ) {
                             layoutparams.leftMargin =inicioMargenL + (finalX-inicioX);
                         }
                     }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    // Logica para crear los frames
                    // Actualizando valor mediante el cambio del pivote 2
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        // The pivot centre is the frame1/frame2 border. Frame2 takes what is left
                        // between it and frame3, and pivot 1 is re-centred over frame2.
                        lpFr1.width = layoutparams.leftMargin+((Pivote)v).getmWidth()/2;
                        lpFr2.width =  lpParent.width-lpFr3.width - (layoutparams.leftMargin+((Pivote)v).getmWidth()/2);
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin+((Pivote)v).getmHeight()/2);
                        lpFr2.leftMargin = layoutparams.leftMargin+((Pivote)v).getmWidth()/2;
                        lpFr4.leftMargin = layoutparams.leftMargin+((Pivote)v).getmWidth()/2;
                        lpPiv1.leftMargin = lpFr1.width + lpFr2.width/2- ((Pivote)v).getmWidth()/2;
                    }


                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);

                }
                return true;
            }
        });

        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        inicioX = (int)event.getRawX();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int finalX;

                    // Verificando que el pivote3 no pase del pivote 2 por la izquierda
                    // ni del limite derecho del parent
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        finalX = ((int) event.getRawX());
                        // Pivot 3 must stay more than two pivot widths right of pivot 2's margin,
                        // and its centre must stay inside the parent width.
                        if(finalX > lpPiv2.leftMargin + ((Pivote)v).getmWidth()*2 && finalX+ ((Pivote)v).getmWidth()/2 < lpParent.width  ) {
                            layoutparams.leftMargin = inicioMargenL + (finalX-inicioX);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    // Logica para crear los frames
                    // Actualizando valor mediante el cambio del pivote 3
                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        // The pivot centre becomes the frame2/frame3 border. Frame2 grows or
                        // shrinks against the fixed frame1 width.
                        lpFr2.width = layoutparams.leftMargin -lpFr1.width+((Pivote)v).getmWidth()/2;
                        lpFr3.width = lpParent.width - (layoutparams.leftMargin+((Pivote)v).getmWidth()/2);
                        lpFr3.leftMargin = layoutparams.leftMargin+((Pivote)v).getmHeight()/2;
                        lpPiv1.leftMargin = lpFr1.width + lpFr2.width/2- ((Pivote)v).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                }
                return true;
            }
        });

        // Agregamos los frames y los pivotes
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        // Pivots are added after the frames so that FrameLayout draws them on top and they receive
        // touches first.
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);

        // The pivots start hidden.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);

    }

/**
 * Builds collage frame layouts inside mParent, sized from lpParent, with draggable pivots that
 * move the seams between frames.
 */

	// Four frames: two on top-left, a full-height one on the right and a wide one bottom-left,
	// with three pivots that resize them when dragged.
	public void crearLayout22(){
			// Sizes use a 12-step grid of the parent; with a 1200x600 parent, fr1 and fr2 are
			// 400x300, fr3 is 400x600 at left 800, and fr4 is 800x300 at top 300.
			final FrameLayout fr1 = new FrameLayout(mContext);
					fr1.setTag("frame1");
					LayoutParams lpFr1 = new LayoutParams((int) (((float)lpParent.width / 12f) * 4f), (int) (((float)lpParent.height / 12f) * 6f), Gravity.TOP);
					fr1.setLayoutParams(lpFr1);
					crearFondoCuadradoLayout(fr1,lpFr1);

			final FrameLayout fr2 = new FrameLayout(mContext);
					fr2.setTag("frame2");
					LayoutParams lpFr2 = new LayoutParams((int) (((float)lpParent.width / 12f)*4f), (int) (((float)lpParent.height / 12f)*6f), Gravity.TOP);
					lpFr2.leftMargin = (int) (((float)lpParent.width / 12f)*4f);
					fr2.setLayoutParams(lpFr2);
					crearFondoCuadradoLayout(fr2,lpFr2);

			final FrameLayout fr3 = new FrameLayout(mContext);
					fr3.setTag("frame3");
					LayoutParams lpFr3 = new LayoutParams((int) (((float)lpParent.width / 12f)*4f), lpParent.height, Gravity.TOP);
					lpFr3.leftMargin = (int) (((float)lpParent.width / 12f)*8f);
					fr3.setLayoutParams(lpFr3);
					crearFondoCuadradoLayout(fr3,lpFr3);

			final FrameLayout fr4 = new FrameLayout(mContext);
					fr4.setTag("frame4");
					LayoutParams lpFr4 = new LayoutParams((int) (((float)lpParent.width / 12f)*8f), (int) (((float)lpParent.height / 12f)*6f), Gravity.TOP);
					lpFr4.topMargin = (int) (((float)lpParent.height / 12f)*6f);
					fr4.setLayoutParams(lpFr4);
					crearFondoCuadradoLayout(fr4,lpFr4);

			final Pivote piv1 = new Pivote(mContext);
					piv1.setTag("pivote1");
					LayoutParams lpPiv1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
					// Subtracting half the pivot size centres the pivot on the seam: x 6/12 is the
					// middle of the 0..8/12 span over fr4, and y 6/12 is the top/bottom split.
					lpPiv1.leftMargin = (int) (((float)lpParent.width / 12f)*6f) - piv1.getmWidth() / 2;
					lpPiv1.topMargin = (int) (((float)lpParent.height / 12f)*6f) - piv1.getmHeight() / 2;
					piv1.setLayoutParams(lpPiv1);
					piv1.setMovimiento(Movimientos.VERTICAL);
					
			final Pivote piv2 = new Pivote(mContext);
			
					piv2.setTag("pivote2");
					LayoutParams lpPiv2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
					lpPiv2.leftMargin = (int) (((float)lpParent.width / 12f)*4f) - piv2.getmHeight() / 2;
					lpPiv2.topMargin = (int) (((float)lpParent.height / 12f)*3f) - piv2.getmHeight() / 2;
					piv2.setLayoutParams(lpPiv2);
					piv2.setMovimiento(Movimientos.HORIZONTAL);
					
			final Pivote piv3 = new Pivote(mContext);
			
					piv3.setTag("pivote3");
					LayoutParams lpPiv3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
					lpPiv3.leftMargin = ((int) ((float)lpParent.width / 12f)*8) - piv2.getmHeight() / 2;
					lpPiv3.topMargin = (int) (((float)lpParent.height / 12f)*3f) - piv2.getmHeight() / 2;
					piv3.setLayoutParams(lpPiv3);
					piv3.setMovimiento(Movimientos.HORIZONTAL);

					
			// Moves only the horizontal seam; the new top margin is the start margin plus the raw
			// finger travel since ACTION_DOWN.
			piv1.setOnTouchListener(new OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent ev) {
					LayoutParams layoutparams = (LayoutParams) v .getLayoutParams();
					if (ev.getAction() == MotionEvent.ACTION_DOWN) {						
						((View)v.getParent()).invalidate();
						inicioMargenL = layoutparams.leftMargin;
						inicioMargenT = layoutparams.topMargin;
						if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){inicioY = (int) ev.getRawY();}
					}
					if (ev.getAction() == MotionEvent.ACTION_UP) {
						Log.e("levantar", "levantar");
					}
					if (ev.getAction() == MotionEvent.ACTION_MOVE) {
						if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
							int posY = (int) ev.getRawY();
							// The drag is ignored outside this band, so the frames above and below
							// always keep at least about a pivot's height.
							if (posY > ((Pivote)v).getmHeight()*2 && 
								posY + ((Pivote)v).getmHeight()/2 < lpParent.height - ((Pivote)v).getmHeight() ) {
								layoutparams.topMargin = inicioMargenT + (posY - inicioY);
							}
						}
						v.setLayoutParams(layoutparams);
						v.invalidate();
						if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
							// The seam is the pivot centre: top margin 340 with a 40px pivot gives
							// 360, so fr1 and fr2 are 360 high and fr4 starts at 360 with 240 left
							// of 600.
							lpFr1.height = layoutparams.topMargin + (((Pivote)v).getmHeight()/2);
							lpFr2.height = layoutparams.topMargin + (((Pivote)v).getmHeight()/2);
							lpFr4.height = lpParent.height - (layoutparams.topMargin + (((Pivote)v).getmHeight()/2));
							lpFr4.topMargin = layoutparams.topMargin + (((Pivote)v).getmHeight()/2);
							
							// Keeps piv2 and piv3 at the vertical middle of the top half as it
							// resizes.
							lpPiv2.topMargin = lpFr2.height - lpFr2.height/2 - (((Pivote)v).getmHeight() / 2);
							lpPiv3.topMargin = lpFr2.height - lpFr2.height/2 - (((Pivote)v).getmHeight() / 2);
						}
						
						// All four frames are passed back with their params on every move,
						// including those this pivot left unchanged.
						crearFondoCuadradoLayout(fr1,lpFr1);
						crearFondoCuadradoLayout(fr2,lpFr2);
						crearFondoCuadradoLayout(fr3,lpFr3);
						crearFondoCuadradoLayout(fr4,lpFr4);
					}
					
					// Returning true on ACTION_DOWN is what makes the later MOVE and UP events
					// reach this listener.
					return true;
				}
			});
		
			piv2.setOnTouchListener(new OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent ev) {
					LayoutParams layoutparams = (LayoutParams) v .getLayoutParams();
					if (ev.getAction() == MotionEvent.ACTION_DOWN) {						
						((View)v.getParent()).invalidate();
						inicioMargenL = layoutparams.leftMargin;
						inicioMargenT = layoutparams.topMargin;
						if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){inicioX = (int) ev.getRawX();}
					}
					if (ev.getAction() == MotionEvent.ACTION_UP) {
						Log.e("levantar", "levantar");
					}
					if (ev.getAction() == MotionEvent.ACTION_MOVE) {
						if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
							int posX = (int) ev.getRawX();
							if (posX > ((Pivote)v).getmWidth()*2 && 
								posX + ((Pivote)v).getmWidth()/2 < lpPiv3.leftMargin +  ((Pivote)v).getmWidth()/2 ) {
								layoutparams.leftMargin = inicioMargenL + (posX - inicioX);
							}
						}
						v.setLayoutParams(layoutparams);
						v.invalidate();
						if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
							lpFr1.width = layoutparams.leftMargin + (((Pivote)v).getmWidth()/2);
							// fr2 fills what remains between fr1 and fr3.
							lpFr2.width = lpParent.width- lpFr3.width - (layoutparams.leftMargin + (((Pivote)v).getmWidth()/2));
							lpFr2.leftMargin = layoutparams.leftMargin + (((Pivote)v).getmWidth()/2);
							
							lpPiv1.leftMargin =  lpFr1.width + lpFr2.width/2  -(((Pivote)v).getmWidth() / 2);
							
						}
						
						crearFondoCuadradoLayout(fr1,lpFr1);
						crearFondoCuadradoLayout(fr2,lpFr2);
						crearFondoCuadradoLayout(fr3,lpFr3);
						crearFondoCuadradoLayout(fr4,lpFr4);
					}
					
					return true;
				}
			});

			piv3.setOnTouchListener(new OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent ev) {
					LayoutParams layoutparams = (LayoutParams) v .getLayoutParams();
					if (ev.getAction() == MotionEvent.ACTION_DOWN) {						
						((View)v.getParent()).invalidate();
						inicioMargenL = layoutparams.leftMargin;
						inicioMargenT = layoutparams.topMargin;
						if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){inicioX = (int) ev.getRawX();}
					}
					if (ev.getAction() == MotionEvent.ACTION_UP) {
						Log.e("levantar", "levantar");
					}
					if (ev.getAction() == MotionEvent.ACTION_MOVE) {
						if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
							int posX = (int) ev.getRawX();
							// piv3 stays at least two pivot widths right of piv2 and inside the
							// parent.
							if (posX > lpPiv2.leftMargin + ((Pivote)v).getmWidth()*2 && 
								posX + ((Pivote)v).getmWidth()/2 < lpParent.width ) {
								layoutparams.leftMargin = inicioMargenL + (posX - inicioX);
							}
						}
						v.setLayoutParams(layoutparams);
						v.invalidate();
						if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
							lpFr2.width = layoutparams.leftMargin - lpFr1.width + (((Pivote)v).getmWidth()/2);
							lpFr3.width = lpParent.width- (layoutparams.leftMargin + (((Pivote)v).getmWidth()/2));
							// fr4 spans under both fr1 and fr2, so its width tracks the fr2/fr3
							// seam.
							lpFr4.width = layoutparams.leftMargin + (((Pivote)v).getmWidth()/2);
							lpFr3.leftMargin = layoutparams.leftMargin + (((Pivote)v).getmHeight()/2);
							
							lpPiv1.leftMargin =  lpFr1.width + lpFr2.width/2  -(((Pivote)v).getmWidth() / 2);
							
						}
						
						crearFondoCuadradoLayout(fr1,lpFr1);
						crearFondoCuadradoLayout(fr2,lpFr2);
						crearFondoCuadradoLayout(fr3,lpFr3);
						crearFondoCuadradoLayout(fr4,lpFr4);
					}
					
					return true;
				}
			});
			
			mParent.addView(fr1);
			mParent.addView(fr2);
			mParent.addView(fr3);
			mParent.addView(fr4);
			
			// Added after the frames so the pivots draw on top of them.
			mParent.addView(piv1);
			mParent.addView(piv2);
			mParent.addView(piv3);
		
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
	}

    /**
     * Builds the four-frame layout with three draggable pivots and adds all of them to mParent.
     */
    public void crearLayout23() {
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Heights are in twelfths of the parent. fr1 and fr2 each fill a full-width third, and fr3
        // and fr4 split the bottom third in halves. With height 1200 each row is 400.
        final LayoutParams lpFr1 = new LayoutParams(lpParent.width, (int) (lpParent.height / 12f * 4), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final LayoutParams lpFr2 = new LayoutParams(lpParent.width, (int) (lpParent.height / 12f * 4), Gravity.TOP);
        lpFr2.topMargin = (int) (lpParent.height / 12f * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final LayoutParams lpFr3 = new LayoutParams((int) (lpParent.width / 12f * 6), (int) (lpParent.height / 12f * 4), Gravity.TOP);
        lpFr3.topMargin = (int) (lpParent.height / 12f * 8);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final LayoutParams lpFr4 = new LayoutParams((int) (lpParent.width / 12f * 6), (int) (lpParent.height / 12f * 4), Gravity.TOP);
        lpFr4.leftMargin = (int) (lpParent.width / 12f * 6);
        lpFr4.topMargin = (int) (lpParent.height / 12f * 8);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final LayoutParams lpPiv1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Each pivot is centred on a frame border by subtracting half its own size. piv1 sits on
        // the fr1/fr2 border at three quarters of the width.
        lpPiv1.leftMargin = (int) (lpParent.width / 12f * 9) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) (lpParent.height / 12f) * 4 - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final LayoutParams lpPiv2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int) (lpParent.width / 12f * 9) - piv2.getmWidth() / 2;
        lpPiv2.topMargin = (int) (lpParent.height / 12f * 8) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final LayoutParams lpPiv3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12f * 6) - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) (lpParent.height / 12 *10f) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The pivot must be a direct child of a FrameLayout for this cast to hold.
                final LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();
                int finalY;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {


                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL)
                        inicioY =(int) event.getRawY();

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL) {
                        finalY = (int) event.getRawY();

                        if(finalY > 2 * ((Pivote) v).getmHeight() &&
                                finalY + ((Pivote) v).getmHeight()/2 < lpPiv2.topMargin + ((Pivote)v).getmHeight()/2)
                                layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL) {
                        lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        // fr2 starts at the pivot's centre and fills down to fr3's top. With
                        // parent height 1200, fr3 height 400 and centre 500, fr1 is 500 and fr2 is
                        // 300 high at top 500.
                        lpFr2.height = lpParent.height - lpFr3.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr2.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                    }

                    // Every frame's params are reapplied, because one pivot changes the heights or
                    // margins of several frames.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                // Consuming ACTION_DOWN is what keeps the MOVE and UP events of the gesture coming
                // to this view.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();
                int finalY;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {


                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL)
                        inicioY =(int) event.getRawY();

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL) {
                        finalY = (int) event.getRawY();

                        // piv2 may only move between piv1 and piv3, so the middle row cannot get a
                        // negative height.
                        if(finalY - 2 * ((Pivote) v).getmHeight() > lpPiv1.topMargin + ((Pivote)v).getmHeight()/2 &&
                            finalY + ((Pivote) v).getmHeight()/2 < lpPiv3.topMargin + ((Pivote)v).getmHeight()/2)
                                layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()== Movimientos.VERTICAL) {
                        // fr1 is unchanged, so fr2 spans from fr1's bottom to the pivot centre,
                        // and both bottom frames take the rest. With fr1 400, centre 900 and
                        // parent 1200, fr2 is 500 and fr3 and fr4 are 300 at top 900.
                        lpFr2.height = layoutparams.topMargin - lpFr1.height + ((Pivote)v).getmHeight()/2;
                        lpFr3.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr4.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr2.topMargin = lpFr1.height;
                        lpFr3.topMargin = lpFr1.height + lpFr2.height;
                        lpFr4.topMargin = lpFr1.height + lpFr2.height;
                        // piv3 stays at the vertical middle of the bottom row, so it moves
                        // whenever piv2 resizes that row.
                        lpPiv3.topMargin = lpFr1.height + lpFr2.height + lpFr3.height / 2 - ((Pivote)v).getmHeight()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                return true;
            }
        });

        piv3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final LayoutParams layoutparams = (LayoutParams) v.getLayoutParams();
                int finalX = 0;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {


                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()== Movimientos.HORIZONTAL)
                        inicioX =(int) event.getRawX();

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento()== Movimientos.HORIZONTAL) {
                        finalX = (int) event.getRawX();

                        if(finalX > 2 * ((Pivote) v).getmWidth() &&
                                finalX + ((Pivote) v).getmWidth()/2 < lpParent.width - 1 * ((Pivote) v).getmWidth())
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()== Movimientos.HORIZONTAL) {
                        if(finalX > 0 && finalX >= lpParent.width)
                            finalX = lpParent.width - 1;

                        // fr3 ends and fr4 begins at the pivot's horizontal centre. With width
                        // 1080 and centre 600, fr3 is 600 wide and fr4 is 480 wide at left 600.
                        lpFr3.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
                        lpFr4.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }
                return true;
            }
        });


        // Pivots are added after the frames so they are drawn on top of them.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);

        // Pivots start hidden and receive no touches until they are made visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);

    }

/**
 * Builds collage layout 24 inside mParent: four frames on a 12-unit grid, plus three drag pivots
 * that move the borders between them. mParent, mContext and lpParent must be set before a layout
 * is built.
 */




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

	
	/**
	 * Builds three equal columns in twelfths of lpParent, with the left column split into top and
	 * bottom halves, plus three hidden pivots on the inner borders. mContext, mParent and lpParent
	 * must be set first. With a 1200x1200 parent, fr1 and fr2 are 400x600, and fr3 and fr4 are
	 * 400x1200 at x=400 and x=800.
	 */
	public void crearLayout25() {
		FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 4), (int) (lpParent.height / 12f * 6), Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		final FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");

		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 4), (int) (lpParent.height / 12f * 6), Gravity.TOP);
		lpFr2.topMargin = (int) (lpParent.height / 12f * 6);
		fr2.setLayoutParams(lpFr2);

		crearFondoCuadradoLayout(fr2, lpFr2);

		final FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");

		FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 4), lpParent.height, Gravity.TOP);
		lpFr3.leftMargin = (int) (lpParent.width / 12f * (4));
		fr3.setLayoutParams(lpFr3);

		crearFondoCuadradoLayout(fr3, lpFr3);

		final FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");

		FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 4), lpParent.height, Gravity.TOP);
		lpFr4.leftMargin = (int) (lpParent.width / 12f * 8);

		fr4.setLayoutParams(lpFr4);

		crearFondoCuadradoLayout(fr4, lpFr4);

		// piv1 is centred on the fr1/fr2 border at the middle of the left column. piv2 and piv3
		// sit on the column borders at a quarter of the height.
		final Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv1.leftMargin = (int) (lpParent.width / 12f) * 2 - piv1.getmWidth() / 2;
		lpPiv1.topMargin = (int) (lpParent.height / 12f * (6)) - piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.VERTICAL);

		final Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");

		FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv2.leftMargin = (int) (lpParent.width / 12f * 4) - piv2.getmWidth() / 2;
		lpPiv2.topMargin = (int) (lpParent.height / 12f * (3)) - piv2.getmHeight() / 2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.HORIZONTAL);

		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");

		final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv3.leftMargin = (int) (lpParent.width / 12f) * 8 - piv3.getmWidth() / 2;
		lpPiv3.topMargin = (int) (lpParent.height / 12f * (3)) - piv3.getmHeight() / 2;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.HORIZONTAL);

		// Dragging a pivot moves it and resizes the frames on either side of it
		piv1.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						inicioY = (int) event.getRawY();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");

				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					

					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						int finalY = (int)event.getRawY();
						// Outside these bounds the pivot keeps its last margin. The raw screen Y
						// is compared directly with the pivot and parent sizes.
						if(finalY > (((Pivote)v).getmHeight() * 2)&& (finalY + (((Pivote)v).getmHeight()/2 ))< lpParent.height -((Pivote)v).getmHeight())
							layoutparams.topMargin = inicioMargenT + (finalY - inicioY) ; 
					}
					
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL ){
						// The border follows the pivot's centre. With topMargin 570 and a pivot
						// height of 60, fr1 gets height 600 and fr2 starts at 600 with the
						// remaining height.
						lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
						lpFr2.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
						lpFr2.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
					}
					
					// All four frames are redone on every move, since a pivot may have changed any
					// of their params.
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
				}

				// Returning true claims the gesture. Without it, ACTION_MOVE and ACTION_UP would
				// not reach this listener.
				return true;
			}
		});

		piv2.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						inicioX = (int) event.getRawX();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");

				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					

					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						int finalX = (int)event.getRawX();
						// The right bound is piv3's margin, so piv2 cannot be dragged past piv3.
						if(finalX > (((Pivote)v).getmWidth() * 2)&& (finalX + (((Pivote)v).getmWidth()/2 ))< lpPiv3.leftMargin-((Pivote)v).getmHeight()/2)
							layoutparams.leftMargin = inicioMargenL + (finalX - inicioX) ; 
					}
					
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr2.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						// fr4's width is left unchanged, so fr3 absorbs the change. With a parent
						// width of 1200 and fr4 at 400, a border at 400 gives 1200 - 400 - 400 =
						// 400.
						lpFr3.width = (lpParent.width - lpFr4.width) - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
						lpFr3.leftMargin = lpFr1.width;
					 	// fr1 and fr2 have equal widths here, so this recentres piv1 in the left
					 	// column. A border centre of 400 puts piv1's centre at 200.
					 	lpPiv1.leftMargin = lpFr1.width - (lpFr2.width / 2) - (((Pivote)v).getmWidth()/2) ;
					}
					
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
				}

				return true;
			}
		});
		
		
		piv3.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						inicioX = (int) event.getRawX();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");

				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					

					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						int finalX = (int)event.getRawX();
						// The left bound is piv2's margin, so piv3 cannot be dragged past piv2.
						if(finalX - (((Pivote)v).getmWidth() * 2)> lpPiv2.leftMargin + (((Pivote)v).getmWidth()/2 ) && (finalX + (((Pivote)v).getmWidth()/2 ))< lpParent.width -((Pivote)v).getmWidth())
							layoutparams.leftMargin = inicioMargenL + (finalX - inicioX) ; 
					}
					
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						// fr3's left edge follows piv2 only. Moving piv3 changes just fr3's width
						// and fr4's width and position.
						lpFr3.width = (layoutparams.leftMargin - lpFr1.width) + ((Pivote)v).getmWidth()/2;
						lpFr4.width = (lpParent.width ) - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
						lpFr4.leftMargin = layoutparams.leftMargin + (((Pivote)v).getmWidth()/2) ;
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

		// Pivots are added after the frames so FrameLayout draws them on top.
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
	}

/**
 * Builds collage panel layouts into mParent. mContext, mParent and lpParent must be set before a
 * layout method runs. lpParent.width and height are divided into pixel sizes, so they must be real
 * pixel values, not MATCH_PARENT or WRAP_CONTENT.
 */
	
	/*
	 * Four panels: two full-height columns on the left and a right column split in two,
	 * with three draggable pivots that resize the panels as they move.
	 */
	public void crearLayout26(){
		
		
		// Sizes are in twelfths of the parent. With a 1200×1800 parent, fr1 and fr2 are 400 wide
		// at x 0 and 400. fr3 and fr4 are 400×900 at x 800, with fr4 at y 900.
		final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (((float)lpParent.width/12)*4), lpParent.height, Gravity.TOP);		
		
		final FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);
		
		final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (((float)lpParent.width/12)*4), lpParent.height, Gravity.TOP);		
		lpFr2.leftMargin = (int) (((float)lpParent.width/12)*4);
		
		final FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);
		
		final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (((float)lpParent.width/12)*4), (int) (((float)lpParent.height/12)*6), Gravity.TOP);		
		lpFr3.leftMargin = (int) (((float)lpParent.width/12)*8);
		
		final FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);
		
		final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (((float)lpParent.width/12)*4), (int) (((float)lpParent.height/12)*6), Gravity.TOP);		
		lpFr4.leftMargin = (int) (((float)lpParent.width/12)*8);
		lpFr4.topMargin = (int) (((float)lpParent.height/12)*6);
		
		final FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4, lpFr4);
		
		/* Pivotes */
		Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);	
		// Subtracting half the pivot's size centres it on the boundary between panels.
		lpPiv1.leftMargin = (int) (((float)lpParent.width/12)*4)-piv1.getmWidth()/2;
		lpPiv1.topMargin = (int) (((float)lpParent.height/12)*3)-piv1.getmHeight()/2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);
		
		final Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);	
		lpPiv2.leftMargin = (int) (((float)lpParent.width/12))*8-piv1.getmWidth()/2;
		lpPiv2.topMargin = (int) (((float)lpParent.height/12)*3)-piv1.getmHeight()/2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.HORIZONTAL);
		
		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);	
		lpPiv3.leftMargin = (int) (((float)lpParent.width/12))*10-piv3.getmWidth()/2;
		lpPiv3.topMargin = (int) (((float)lpParent.height/12)*6)-piv3.getmHeight()/2;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.VERTICAL);
		
		piv1.setOnTouchListener(new View.OnTouchListener(){

			/* (non-Javadoc)
			 * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
			 */
			
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					
					((View) v.getParent()).invalidate();

					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						inicioX = (int) event.getRawX();							
					}

				}
				
				if(event.getAction() == MotionEvent.ACTION_UP){

					Log.e("levantar","levantar");   

				}
				
				if(event.getAction()==MotionEvent.ACTION_MOVE){

					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						int finalX = (int) event.getRawX();

						// No permito que se sobrepone el pivote 1 con el pivote 2
						if( finalX > ((Pivote)v).getmWidth()*2 && finalX + ((Pivote)v).getmWidth()/2 < lpPiv2.leftMargin - ((Pivote)v).getmWidth()/2 ){							
							// The offset is measured from the press position, so the finger keeps
							// the same spot on the pivot. Outside the bounds the pivot stays put,
							// but the panels below are still recomputed from its current margin.
							layoutparams.leftMargin = inicioMargenL+(finalX-inicioX);

						}
					}

					//Modifico los parámetros de las capas del fondo
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){						
						// Panel 1 ends at the pivot's centre and panel 2 fills the gap up to the
						// right column. With parent width 1200, fr3 width 400 and the centre at
						// 500, fr1 is 500 wide and fr2 is 300 wide, starting at 500.
						lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr2.width = (lpParent.width-lpFr3.width) - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
						lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
					}

					// Every move refreshes all four panels, including those whose params did not
					// change.
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);

				}

				// Returning true consumes ACTION_DOWN, which is required for the following MOVE
				// and UP events of the gesture to reach this listener.
				return true;
			}

		});
		
		piv2.setOnTouchListener(new View.OnTouchListener(){

			/* (non-Javadoc)
			 * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
			 */
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					
					((View) v.getParent()).invalidate();

					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){							
						inicioX = (int) event.getRawX();							
					}

				}
				
				if(event.getAction() == MotionEvent.ACTION_UP){

					Log.e("levantar","levantar");   

				}
				
				if(event.getAction()==MotionEvent.ACTION_MOVE){

					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						int finalX = (int) event.getRawX();

						// No permito que se sobrepone el pivote 2 con el pivote 3
						if( finalX - ((Pivote)v).getmWidth()*2 > lpPiv1.leftMargin + ((Pivote)v).getmWidth()/2 && finalX + ((Pivote)v).getmWidth()/2 < lpPiv3.leftMargin + ((Pivote)v).getmWidth()/2 ){
							layoutparams.leftMargin = inicioMargenL+(finalX-inicioX);
						}
					}

					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){					
						// Panel 2 runs from panel 1's right edge to this pivot's centre. Panels 3
						// and 4 get the same width and left edge, so the right column stays
						// aligned.
						lpFr2.width = (layoutparams.leftMargin - lpFr1.width) + ((Pivote)v).getmWidth()/2;
						lpFr3.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
						lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);

						lpFr2.leftMargin = lpFr1.width;
						lpFr3.leftMargin = lpFr1.width + lpFr2.width;
						lpFr4.leftMargin = lpFr1.width + lpFr2.width;

						// Pivot 3 is moved to follow the right column's new horizontal middle.
						lpPiv3.leftMargin = lpFr1.width + lpFr2.width + lpFr3.width/2 - ((Pivote)v).getmHeight()/2;
					}
					
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);

				}

				return true;
			}

		});
		
		piv3.setOnTouchListener(new View.OnTouchListener(){

			/* (non-Javadoc)
			 * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
			 */
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					
					((View) v.getParent()).invalidate();

					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){							
						inicioY = (int) event.getRawY();
					}

				}
				
				if(event.getAction() == MotionEvent.ACTION_UP){

					Log.e("levantar","levantar");   

				}
				
				if(event.getAction()==MotionEvent.ACTION_MOVE){

					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						int finalY = (int) event.getRawY();

						// A move is accepted only while the finger is more than two pivot heights
						// below the top and the pivot stays a pivot height clear of the bottom.
						if( finalY > ((Pivote)v).getmHeight()*2 && finalY + ((Pivote)v).getmHeight()/2 < lpParent.height-((Pivote)v).getmHeight() ){							
							layoutparams.topMargin = inicioMargenT+(finalY-inicioY);

						}
					}

					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){						
						// Panel 3 ends at the pivot's centre and panel 4 takes the remaining
						// height from there.
						lpFr3.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
						lpFr4.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
						lpFr4.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
					}

					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);

				}

				return true;
			}


		});		
		
		// Pivots are added after the panels, so they draw on top and get touches first.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		
		// Invisible views get no touch events, so no drag runs until the pivots are made visible.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		
	}

/**
 * Builds collage cell layouts inside mParent, sized from lpParent. mContext, lpParent and mParent
 * are dereferenced without checks, so all three must be set before a layout method runs.
 */

    // Columna izquierda, dos celdas centrales apiladas y columna derecha, con tres pivotes para redimensionarlas
    public void crearLayout27() {
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Sizes use a 12-unit grid. With a 1200x900 parent, the side columns are 400 wide, the
        // middle column starts at x=400, and fr4 starts at x=800.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (((float) lpParent.width / 12) * 4), lpParent.height, Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);


        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        // fr2 and fr3 split the middle column at 6/12 of the height: 450 each for a 900-high
        // parent.
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (((float) lpParent.width / 12) * 4), (int) (((float) lpParent.height / 12) * 6),  Gravity.TOP);
        lpFr2.leftMargin = (int) (((float) lpParent.width / 12) * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (((float) lpParent.width / 12) * 4), (int) (((float) lpParent.height / 12) * 6),  Gravity.TOP);
        lpFr3.leftMargin = (int) (((float) lpParent.width / 12) * 4);
        lpFr3.topMargin = (int) (((float) lpParent.height / 12) * 6);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (((float) lpParent.width / 12) * 4), lpParent.height, Gravity.TOP);
        lpFr4.leftMargin = (int) (((float) lpParent.width / 12) * 8);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);


        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        // -2 is WRAP_CONTENT, so the pivot's own size decides its box.
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        // Subtracting half the pivot size centres it on the seam. For a 1200x900 parent, piv1's
        // centre sits at (400, 225).
        lpPiv1.leftMargin = (int) (((float) lpParent.width / 12) * 4) - (piv1.getmWidth() / 2);
        lpPiv1.topMargin = (int) (((float) lpParent.height / 12) * 3) - (piv1.getmHeight() / 2);
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);


        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        lpPiv2.leftMargin = (int) ((float) lpParent.width / 12) * 8 - (piv1.getmWidth() / 2);
        lpPiv2.topMargin = (int) (((float) lpParent.height / 12) * 3) - (piv1.getmHeight() / 2);
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        // piv3 is centred in the middle column, at x=600 for a 1200-wide parent, on the seam
        // between fr2 and fr3.
        lpPiv3.leftMargin = (int) (((float) lpParent.width / 12) * 6) - (piv3.getmWidth() / 2);
        lpPiv3.topMargin = (int) (((float) lpParent.height / 12) * 6) - (piv3.getmHeight() / 2);
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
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
                        int pos = (int) event.getRawX();
                        // The drag is applied only while the raw touch x stays at least two pivot
                        // widths from the left edge and left of piv2. Outside that range the
                        // margin keeps its last value.
                        if (pos > ((Pivote) v).getmWidth() * 2 && pos + ((Pivote) v).getmWidth() / 2 < lpPiv2.leftMargin - ((Pivote) v).getmWidth() / 2) {
                            // Position is relative: the start margin plus how far the finger has
                            // moved since ACTION_DOWN. The pivot does not jump to the finger.
                            layoutparams.leftMargin = inicioMargenL + (pos - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // Everything is derived from the pivot's centre (leftMargin + half width).
                        // fr1 ends there, and fr2 and fr3 fill the gap up to fr4.
                        lpFr1.width = layoutparams.leftMargin+ (((Pivote) v).getmWidth() / 2);
                        lpFr2.width = (lpParent.width - lpFr4.width) - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        // fr2 and fr3 share one column, so their widths and left margins must stay
                        // equal.
                        lpFr3.width = (lpParent.width - lpFr4.width) - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr3.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;

                        // Keeps piv3 centred in the resized middle column.
                        lpPiv3.leftMargin = (lpFr1.width + lpFr2.width/2) - (((Pivote) v).getmWidth() / 2);

                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }


                // Returning true consumes the gesture, so this listener keeps receiving MOVE and
                // UP after DOWN.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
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
                        int pos = (int) event.getRawX();
                        // The range is bounded by piv1 on the left and one pivot width before the
                        // parent's right edge.
                        if (pos - ((Pivote) v).getmWidth() * 2 > lpPiv1.leftMargin + ((Pivote) v).getmWidth() / 2 && pos + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth()) {
                            layoutparams.leftMargin = inicioMargenL + (pos - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        lpFr2.width =  (layoutparams.leftMargin-lpFr1.width) + (((Pivote) v).getmWidth() / 2);
                        lpFr3.width =  (layoutparams.leftMargin-lpFr1.width) + (((Pivote) v).getmWidth() / 2);
                        // fr4 runs from piv2's centre to the parent's right edge. fr2 and fr3 take
                        // what lies between fr1 and that centre.
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = lpFr1.width;
                        lpFr3.leftMargin = lpFr1.width;
                        lpFr4.leftMargin = lpFr1.width + lpFr2.width;
                        lpPiv3.leftMargin = (lpFr1.width + lpFr2.width - lpFr2.width/2)  - (((Pivote) v).getmWidth() / 2);
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);

                }


                return true;
            }
        });

        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int pos = (int) event.getRawY();
                        // Vertical drag is allowed only between two pivot heights from the top and
                        // one pivot height above the bottom.
                        if (pos > ((Pivote) v).getmHeight() * 2 && pos + ((Pivote) v).getmHeight() / 2 < lpParent.height - ((Pivote) v).getmHeight()) {
                            layoutparams.topMargin = inicioMargenT + (pos - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // The row seam follows piv3's centre. fr2 ends there, and fr3 starts there
                        // and fills the rest of the height.
                        lpFr2.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr3.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);

                        lpFr3.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                }


                return true;
            }
        });



        // Frames are added before pivots so the pivots draw on top and receive touches first.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);


        // Pivots start hidden. They are created and wired here but not shown.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);

    }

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

/**
 * This class builds collage grids of FrameLayout cells inside mParent, with Pivote handles whose
 * drags resize the neighbouring cells.
 */

	/**
	 * This layout has five cells on a twelfths grid: the left column is split into halves and the
	 * right column into thirds. With a 1200x1200 parent, fr1 is 600x600 at (0,0) and fr2 is
	 * 600x600 at top 600. fr3, fr4 and fr5 are 600x400 at left 600, with tops 0, 400 and 800.
	 */
	public void crearLayout29() {
		final FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		final LayoutParams lpFr1 = new LayoutParams(
				(int) (lpParent.width / 12f * 6f),
				(int) (lpParent.height / 12f * 6f), Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);


		final FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		final LayoutParams lpFr2 = new LayoutParams(
				(int) (lpParent.width / 12f * 6f),
				(int) (lpParent.height / 12f * 6f), Gravity.TOP);
		lpFr2.topMargin = (int) (lpParent.height / 12f * 6f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);
	

		final FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		final LayoutParams lpFr3 = new LayoutParams(
				(int) (lpParent.width / 12f * 6f),
				(int) (lpParent.height / 12f * 4f), Gravity.TOP);
		lpFr3.leftMargin = (int) (lpParent.width / 12f * 6f);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);
		

		final FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		final LayoutParams lpFr4 = new LayoutParams(
				(int) (lpParent.width / 12f * 6f),
				(int) (lpParent.height / 12f * 4f), Gravity.TOP);
		lpFr4.leftMargin = (int) (lpParent.width / 12f * 6f);
		lpFr4.topMargin = (int) (lpParent.height / 12f * 4f);
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4, lpFr4);
		

		
		final FrameLayout fr5 = new FrameLayout(mContext);
		fr5.setTag("frame5");
		final LayoutParams lpFr5 = new LayoutParams(
				(int) (lpParent.width / 12f * 6f),
				(int) (lpParent.height / 12f * 4f), Gravity.TOP);
		lpFr5.leftMargin = (int) (lpParent.width / 12f * 6f);
		lpFr5.topMargin = (int) (lpParent.height / 12f * 8f);
		fr5.setLayoutParams(lpFr5);
		crearFondoCuadradoLayout(fr5, lpFr5);




		final Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		final LayoutParams lpPiv1 = new LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// This pivot is centred on the fr1/fr2 border in the middle of the left column. Half the
		// pivot is subtracted so its centre, not its corner, sits on the border.
		lpPiv1.leftMargin = (int) (lpParent.width / 12f * 3f)
				- piv1.getmHeight() / 2;
		lpPiv1.topMargin = (int) (lpParent.height / 12f * 6f)
				- piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.VERTICAL);

		final Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		final LayoutParams lpPiv2 = new LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv2.leftMargin = (int) (lpParent.width / 12f * 6f)
				- piv2.getmWidth() / 2;
		// The cast happens before the multiply, so the fraction is dropped first. Height 1100
		// gives 91 * 2 = 182, where the other pivots' form would give 183.
		lpPiv2.topMargin = (int) (lpParent.height / 12f) * 2
				- piv2.getmHeight() / 2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.HORIZONTAL);

		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		final LayoutParams lpPiv3 = new LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv3.leftMargin = (int) (lpParent.width / 12f * 9f)
				- piv3.getmHeight() / 2;
		lpPiv3.topMargin = (int) (lpParent.height / 12f) * 4
				- piv3.getmHeight() / 2;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.VERTICAL);

		final Pivote piv4 = new Pivote(mContext);
		piv4.setTag("pivote4");
		final LayoutParams lpPiv4 = new LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv4.leftMargin = (int) (lpParent.width / 12f * 9f)
				- piv4.getmHeight() / 2;
		lpPiv4.topMargin = (int) (lpParent.height / 12f * 8f)
				- piv4.getmHeight() / 2;
		piv4.setLayoutParams(lpPiv4);
		piv4.setMovimiento(Movimientos.VERTICAL);

		piv1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
						.getLayoutParams();
				// The start margins and pointer position go into instance fields shared by every
				// pivot. MOVE deltas are only right if DOWN reached this same pivot first.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					final View view = ((View) v.getParent());
					view.invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						inicioY = (int) event.getRawY();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						int finalY = (int) event.getRawY();
						// A move is accepted only while the raw screen Y is more than two pivot
						// heights from the top and half a pivot short of the parent height minus
						// half a pivot. Outside that band the margin keeps its last accepted
						// value, so the handle stops rather than clamps.
						if (finalY >  ((Pivote) v).getmHeight() * 2) {
							if (finalY + ((Pivote) v).getmHeight() / 2 < lpParent.height-((Pivote) v).getmHeight()/2) {
								layoutparams.topMargin = inicioMargenT
										+ (finalY - inicioY);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					
					// fr1 ends and fr2 starts at the pivot centre. With parent height 1200, pivot
					// height 40 and topMargin 680, fr1 gets height 700, and fr2 gets topMargin 700
					// and height 500.
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						lpFr1.height = layoutparams.topMargin
								+ ((Pivote) v).getmHeight() / 2;
						lpFr2.height = (lpParent.height)
								- (layoutparams.topMargin + ((Pivote) v)
										.getmHeight() / 2);
						lpFr2.topMargin = layoutparams.topMargin + ((Pivote) v)
								.getmHeight() / 2;
					
					}
					// Every MOVE passes all five cells to crearFondoCuadradoLayout again,
					// including those this pivot did not change.
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);

					crearFondoCuadradoLayout(fr3, lpFr3);
					
					crearFondoCuadradoLayout(fr4, lpFr4);
					
					crearFondoCuadradoLayout(fr5, lpFr5);
				}

				// Returning true for every action keeps the gesture on this view, so MOVE and UP
				// keep arriving.
				return true;
			}
		});

		piv2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
						.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					final View view = ((View) v.getParent());
					view.invalidate();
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
						if (finalX > ((Pivote) v).getmWidth() * 2) {
							if (finalX + ((Pivote) v).getmWidth() / 2 < lpParent.width-(((Pivote) v).getmWidth())) {
								layoutparams.leftMargin = inicioMargenL
										+ (finalX - inicioX);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					// The vertical divider moves all five cells. The left cells take the pivot
					// centre as their width; the right cells start there and take the rest. With
					// width 1200, pivot width 40 and leftMargin 480, fr1 and fr2 get width 500,
					// and fr3 to fr5 get left 500 and width 700.
					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						lpFr1.width = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;
						lpFr2.width = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;

						lpFr3.width = (lpParent.width)
								- (layoutparams.leftMargin + ((Pivote) v)
										.getmWidth() / 2);
						lpFr4.width = (lpParent.width)
								- (layoutparams.leftMargin + ((Pivote) v)
										.getmWidth() / 2);
						lpFr5.width = (lpParent.width)
								- (layoutparams.leftMargin + ((Pivote) v)
										.getmWidth() / 2);


						
						lpFr3.leftMargin = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;
						lpFr4.leftMargin = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;
						lpFr5.leftMargin = layoutparams.leftMargin
								+ ((Pivote) v).getmWidth() / 2;

						// The other pivots are recentred in their columns using piv2's width. With
						// the numbers above, piv1's left is 500 - 250 - 20 = 230, and piv3 and
						// piv4 get 500 + 350 - 20 = 830.
						lpPiv1.leftMargin = lpFr1.width - lpFr1.width / 2
								- ((Pivote) v).getmWidth() / 2;
						lpPiv3.leftMargin = lpFr1.width + lpFr3.width / 2
								- ((Pivote) v).getmWidth() / 2;
						lpPiv4.leftMargin = lpFr2.width + lpFr4.width / 2
								- ((Pivote) v).getmWidth() / 2;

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
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
						.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					final View view = ((View) v.getParent());
					view.invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						inicioY = (int) event.getRawY();
					}
				}

				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						int finalY = (int) event.getRawY();
						if (finalY >  ((Pivote) v).getmHeight() * 2) {
							// piv3's lower limit is checked against piv4's top margin, so the fr3
							// border cannot pass piv4.
							if (finalY + ((Pivote) v).getmHeight() / 2 < lpPiv4.topMargin-((Pivote) v).getmHeight()/2) {
								layoutparams.topMargin = inicioMargenT
										+ (finalY - inicioY);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						lpFr3.height = layoutparams.topMargin
								+ ((Pivote) v).getmHeight() / 2;
						// fr4 fills from piv3's centre down to fr5's top, so fr5's height must be
						// current when this runs.
						lpFr4.height = (lpParent.height    - lpFr5.height)
								- (layoutparams.topMargin + ((Pivote) v)
										.getmHeight() / 2);
						lpFr4.topMargin = layoutparams.topMargin + ((Pivote) v)
								.getmHeight() / 2;						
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
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
						.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					final View view = ((View) v.getParent());
					view.invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						inicioY = (int) event.getRawY();
					}
				}

				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						int finalY = (int) event.getRawY();
						// This mirrors piv3. piv4 moves only while the raw Y is more than two
						// pivot heights past piv3's top margin.
						if (finalY >  lpPiv3.topMargin+((Pivote) v).getmHeight() * 2) {
							if (finalY + ((Pivote) v).getmHeight() / 2 < lpParent.height-((Pivote) v).getmHeight()/2) {
								layoutparams.topMargin = inicioMargenT
										+ (finalY - inicioY);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						// fr4 runs from the end of fr3 to piv4's centre, and fr5 takes the rest
						// down to the parent bottom.
						lpFr4.height = (layoutparams.topMargin-lpFr3.height) + ((Pivote) v).getmHeight() / 2;
						lpFr5.height = (lpParent.height)
								- (layoutparams.topMargin + ((Pivote) v)
										.getmHeight() / 2);	
						lpFr4.topMargin = lpFr3.height;
						lpFr5.topMargin = layoutparams.topMargin + ((Pivote) v)
								.getmHeight() / 2;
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

		// The cells are added before the pivots so the pivots are drawn on top of them.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(fr5);
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		mParent.addView(piv4);
		// Invisible views receive no touch events, so no drag happens until the pivots are made
		// visible.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		piv4.setVisibility(View.INVISIBLE);
	}

	/**
	 * This layout has two full-width halves split by one vertically dragged pivot.
	 */
	public void crearLayout3() {
		final FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		final LayoutParams lpFr1 = new LayoutParams(lpParent.width,
				(int) (lpParent.height / 12f * 6f), Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);
	
		final FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		final LayoutParams lpFr2 = new LayoutParams(lpParent.width,
				(int) (lpParent.height / 12f * 6f), Gravity.TOP);
		lpFr2.topMargin = (int) (lpParent.height / 12f * 6f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);
	

		final Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		final LayoutParams lpPiv1 = new LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv1.leftMargin = (int) (lpParent.width / 12f * 6f)
				- piv1.getmWidth() / 2;
		lpPiv1.topMargin = (int) (lpParent.height / 12f * 6f)
				- piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.VERTICAL);

		piv1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
						.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					final View view = ((View) v.getParent());
					view.invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						inicioY = (int) event.getRawY();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						int finalY = (int) event.getRawY();
						if (finalY >  ((Pivote) v).getmHeight() * 2) {
							// Unlike crearLayout29, the bottom limit here has no extra half-pivot
							// margin.
							if (finalY + ((Pivote) v).getmHeight() / 2 < lpParent.height) {
								layoutparams.topMargin = inicioMargenT
										+ (finalY - inicioY);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					
					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						lpFr1.height = layoutparams.topMargin
								+ ((Pivote) v).getmHeight() / 2;
						lpFr2.height = (lpParent.height)
								- (layoutparams.topMargin + ((Pivote) v)
										.getmHeight() / 2);
						lpFr2.topMargin = layoutparams.topMargin + ((Pivote) v)
								.getmHeight() / 2;
					}
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);

				}

				return true;
			}
		});


		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(piv1);
		piv1.setVisibility(View.INVISIBLE);
	}

/**
 * Builds collage layout 30 inside mParent, sizing every frame and pivot from lpParent on a 12-unit
 * grid in each direction.
 */

    // Five frames (three stacked on the left, two on the right) with four pivots that resize them
    public void crearLayout30(){

        final FrameLayout fr1= new FrameLayout(mContext);
        fr1.setTag("frame1");
        // With a 1200 x 1800 parent, one unit is 100 x 150. So each left frame is 600 x 600 and
        // each right frame is 600 x 900.
        final FrameLayout.LayoutParams lpFr1= new FrameLayout.LayoutParams((int)((lpParent.width/12.0F)*6.0F),(int)((lpParent.height/12.0F)*4.0F), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);

        final FrameLayout fr2= new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2= new FrameLayout.LayoutParams((int)((lpParent.width/12.0F)*6.0F),(int)((lpParent.height/12.0F)*4.0F), Gravity.TOP);
        lpFr2.topMargin=(int)((lpParent.height/12.0F)*4.0F);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2,lpFr2);



        final FrameLayout fr3= new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3= new FrameLayout.LayoutParams((int)((lpParent.width/12.0F)*6.0F),(int)((lpParent.height/12.0F)*4.0F), Gravity.TOP);
        lpFr3.topMargin=(int)((lpParent.height/12.0F)*8.0F);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3,lpFr3);

        final FrameLayout fr4= new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4= new FrameLayout.LayoutParams((int)((lpParent.width/12.0F)*6.0F),(int)((lpParent.height/12.0F)*6.0F), Gravity.TOP);
        lpFr4.leftMargin=(int)((lpParent.width/12.0F)*6.0F);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4,lpFr4);

        final FrameLayout fr5= new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5= new FrameLayout.LayoutParams((int)((lpParent.width/12.0F)*6.0F),(int)((lpParent.height/12.0F)*6.0F), Gravity.TOP);
        lpFr5.leftMargin=(int)((lpParent.width/12.0F)*6.0F);
        lpFr5.topMargin=(int)((lpParent.height/12.0F)*6.0F);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5,lpFr5);

        //Pivote que hace mover la altura del frame1 y frame2
        final Pivote piv1= new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Subtracting half the pivot size centres the pivot on the point. For a 60 px pivot on a
        // 1200 x 1800 parent, this gives 270 and 570.
        lpPiv1.leftMargin=(int)((lpParent.width/12.0F)*3.0F)-piv1.getmHeight()/2;
        lpPiv1.topMargin=(int)(lpParent.height/12.0F)*4-piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        //Pivote que hace mover la altura del frame2 y frame3
        final Pivote piv2= new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin=(int)((lpParent.width/12.0F)*3.0F)-piv2.getmHeight()/2;
        lpPiv2.topMargin=(int)((lpParent.height/12.0F)*8.0F)-piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        //Pivote que hace mover el ancho de la columna de frame1,frame2,frame3
        final Pivote piv3= new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Centred on the boundary between the left and right columns, at 2/12 of the height.
        lpPiv3.leftMargin=(int)((lpParent.width/12.0F)*6.0F)-piv3.getmWidth()/2;
        lpPiv3.topMargin=(int)(lpParent.height/12.0F)*2-piv3.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        //Pivote que hace mover la altura del frame4 y frame5
        final Pivote piv4= new Pivote(mContext);
        piv4.setTag("pivote4");
        final FrameLayout.LayoutParams lpPiv4= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin=(int)((lpParent.width/12.0F)*9.0F)-piv1.getmHeight()/2;
        lpPiv4.topMargin=(int)((lpParent.height/12.0F)*6.0F)-piv1.getmHeight()/2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.VERTICAL);




        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // This is the pivot's own params object. Editing it and passing it back moves the
                // pivot.
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                // Stores the start margins and finger Y. Each move is applied as an offset from
                // these, not from the previous move.
                if( event.getAction()==MotionEvent.ACTION_DOWN){
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        inicioY = (int)event.getRawY();
                    }


                }
                if( event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }
                if( event.getAction()==MotionEvent.ACTION_MOVE){

                    //MOVIMIENTO DEL PIVOTE VERTICAL

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        int movAlturaY = (int) event.getRawY();
                        // The limits compare the finger's raw screen Y with layout margins. A move
                        // outside them leaves the pivot where it was, but the frames are still
                        // recomputed below.
                        if (movAlturaY > 2 * ((Pivote) v).getmHeight()
                                && movAlturaY + ((Pivote) v).getmHeight() / 2 < lpPiv2.topMargin - ((Pivote) v).getmHeight() / 2) {
                            layoutparams.topMargin = inicioMargenT + (movAlturaY - inicioY);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        //Movemos los frames
                        lpFr1.height=layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        lpFr2.height=(lpParent.height-lpFr3.height)-(layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr2.topMargin=layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                    }


                    // All five frames are passed again after every move, not only the ones whose
                    // params changed.
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                    crearFondoCuadradoLayout(fr4,lpFr4);
                    crearFondoCuadradoLayout(fr5,lpFr5);




                }

                // Returning true consumes ACTION_DOWN. Without it, the MOVE and UP events of the
                // gesture would not reach this listener.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                if( event.getAction()==MotionEvent.ACTION_DOWN){
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        inicioY = (int)event.getRawY();
                    }


                }
                if( event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }
                if( event.getAction()==MotionEvent.ACTION_MOVE){

                    //MOVIMIENTO DEL PIVOTE VERTICAL

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        int movAlturaY = (int) event.getRawY();
                        // The lower limit follows piv1's margin, so piv2 can only be dragged while
                        // the finger is below piv1.
                        if (movAlturaY > 2 * ((Pivote) v).getmHeight() + lpPiv1.topMargin
                                && movAlturaY + ((Pivote) v).getmHeight() / 2 < lpParent.height-((Pivote) v).getmHeight() / 2) {
                            layoutparams.topMargin = inicioMargenT + (movAlturaY - inicioY);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        //Movemos los frames
                        lpFr2.height=(layoutparams.topMargin-lpFr1.height) + ((Pivote)v).getmHeight()/2;
                        // fr3 always runs from the pivot centre to the parent's bottom. For
                        // example, a centre at 1200 on an 1800 parent gives fr3 a height of 600.
                        lpFr3.height=lpParent.height-(layoutparams.topMargin + ((Pivote)v).getmHeight()/2);

                        lpFr2.topMargin = lpFr1.height;
                        lpFr3.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;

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

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                if( event.getAction()==MotionEvent.ACTION_DOWN){
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        inicioX = (int)event.getRawX();
                    }


                }
                if( event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }
                if( event.getAction()==MotionEvent.ACTION_MOVE){

                    //MOVIMIENTO DEL PIVOTE HORIZONTAL

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int movAnchoX = (int) event.getRawX();
                        if (movAnchoX > 2 * ((Pivote) v).getmWidth()
                                && movAnchoX + ((Pivote) v).getmWidth() / 2 < lpParent.width-((Pivote) v).getmWidth()) {
                            layoutparams.leftMargin = inicioMargenL + (movAnchoX - inicioX);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        //Movemos los frames
                        lpFr1.width=layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr2.width=layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr3.width=layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr4.width=lpParent.width-(layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
                        lpFr5.width=lpParent.width-(layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
                        lpFr4.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr5.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;

                        //Movemos los pivotes
                        lpPiv1.leftMargin = lpFr1.width - lpFr1.width/2 - ((Pivote) v).getmWidth()/2;
                        lpPiv2.leftMargin = lpFr2.width - lpFr2.width/2 - ((Pivote) v).getmWidth()/2;
                        // Puts piv4 in the middle of the right column. For a boundary at 700 on a
                        // 1200 parent, this is 700 + 250 minus half the pivot.
                        lpPiv4.leftMargin = lpFr1.width + lpFr4.width/2 - ((Pivote) v).getmWidth()/2;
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

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();


                if( event.getAction()==MotionEvent.ACTION_DOWN){
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        inicioY = (int)event.getRawY();
                    }


                }
                if( event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }
                if( event.getAction()==MotionEvent.ACTION_MOVE){

                    //MOVIMIENTO DEL PIVOTE VERTICAL

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        int movAlturaY = (int) event.getRawY();
                        if (movAlturaY > 2 * ((Pivote) v).getmHeight()
                                && movAlturaY + ((Pivote) v).getmHeight() / 2 < lpParent.height-((Pivote) v).getmHeight() / 2) {
                            layoutparams.topMargin = inicioMargenT + (movAlturaY - inicioY);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        //Movemos los frames
                        lpFr4.height=layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        lpFr5.height=lpParent.height-(layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr5.topMargin=layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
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




        // Frames are added before pivots so the pivots are drawn above them, as FrameLayout draws
        // later children on top.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);

        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);


        // Invisible pivots keep their layout position but receive no touches until they are made
        // visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);


    }

/**
 * Builds collage layouts inside mParent. mParent, mContext and lpParent must be set before
 * crearLayout31 runs, since every size comes from lpParent.width and lpParent.height.
 */

	// Five frames (three on top, two below) separated by four draggable pivots
	// that resize the neighbouring frames while they are moved.
	public void crearLayout31() {

		// CREAR FRAMELAYOUTS
		FrameLayout fr1 = new FrameLayout(mContext);
				fr1.setTag("frame1");
		// Sizes use a 12-unit grid. The top row is three frames of 4/12 width and the bottom row
		// is two of 6/12, each row being 6/12 of the height.
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 4f),
				(int) (lpParent.height / 12f * 6f),
				Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 4f),
				(int) (lpParent.height / 12f * 6f),
				Gravity.TOP);
		lpFr2.leftMargin = (int) (lpParent.width / 12f * 4f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);

		final FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 4f),
				(int) (lpParent.height / 12f * 6f),
				Gravity.TOP);
		lpFr3.leftMargin = (int) (lpParent.width / 12f * 8f);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);

		FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 6f),
				(int) (lpParent.height / 12f * 6f),
				Gravity.TOP);
		lpFr4.topMargin = (int) (lpParent.height / 12f * 6f);
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4, lpFr4);

		FrameLayout fr5 = new FrameLayout(mContext);
		fr5.setTag("frame5");
		final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(
				(int) (lpParent.width / 12f * 6f),
				(int) (lpParent.height / 12f * 6f),
				Gravity.TOP);
		lpFr5.leftMargin = (int) (lpParent.width / 12f * 6f);
		lpFr5.topMargin = (int) (lpParent.height / 12f * 6f);
		fr5.setLayoutParams(lpFr5);
		crearFondoCuadradoLayout(fr5, lpFr5);


		// ===================CREAR PIVOTES============================//
		Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// piv1 sits on the fr1/fr2 border (4/12), halfway down the top row (3/12).
		lpPiv1.leftMargin = (int) (lpParent.width / 12f * 4f) - piv1.getmHeight() / 2;
		lpPiv1.topMargin = (int) (lpParent.height / 12f * 3f) - piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);

		final Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// The width is truncated before multiplying, so with width 1000 this gives 83 * 8 = 664,
		// while fr3 starts at (int) 666.67 = 666.
		lpPiv2.leftMargin = ((int) (lpParent.width / 12f)) * 8 - piv2.getmHeight() / 2;
		lpPiv2.topMargin = (int) (lpParent.height / 12f * 3f) - piv2.getmHeight() / 2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.HORIZONTAL);

		final Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// piv3 sits on the row border (6/12) and is kept at 10/12 so it does not overlap piv2 or
		// piv4.
		lpPiv3.leftMargin = ((int) (lpParent.width / 12f)) * 10 - piv3.getmWidth() / 2;
		lpPiv3.topMargin = (int) (lpParent.height / 12f * 6f) - piv3.getmHeight() / 2;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.VERTICAL);

		final Pivote piv4 = new Pivote(mContext);
		piv4.setTag("pivote4");
		final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv4.leftMargin = (int) (lpParent.width / 12f * 6f) - piv4.getmHeight() / 2;
		lpPiv4.topMargin = (int) (lpParent.height / 12f * 9f) - piv4.getmHeight() / 2;
		piv4.setLayoutParams(lpPiv4);
		piv4.setMovimiento(Movimientos.HORIZONTAL);

		piv1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						inicioX = (int) event.getRawX();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar","levantar");

				if (event.getAction() == MotionEvent.ACTION_MOVE){

					if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						int movX = (int)event.getRawX();
						// The drag follows the finger only while it stays right of twice the pivot
						// width and left of piv2. Outside that range the last margin is kept, not
						// clamped to the limit.
						if(movX > ((Pivote) v).getmWidth() * 2) {
							if((movX + ((Pivote) v).getmWidth() / 2) < (lpPiv2.leftMargin - ((Pivote) v).getmWidth()/2))
								layoutparams.leftMargin = inicioMargenL + (movX - inicioX);
						}
					}

					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						// The pivot centre splits fr1 from fr2, and fr3 keeps its width. For
						// example, with width 1200, pivot width 40 and margin 380, fr1 is 400
						// wide, fr2 is 1200 - 400 - 400 = 400 wide and starts at 400.
						lpFr1.width = layoutparams.leftMargin
								+ (((Pivote) v).getmWidth() / 2);
						lpFr2.width = (lpParent.width - lpFr3.width)
								- (layoutparams.leftMargin + (((Pivote) v)
								.getmWidth() / 2));
						lpFr2.leftMargin = layoutparams.leftMargin
								+ (((Pivote) v).getmWidth() / 2);

					}
					// All five frames are refreshed after every move, even those this pivot did
					// not resize.
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
					crearFondoCuadradoLayout(fr5, lpFr5);
				}

				// Returning true consumes ACTION_DOWN, so this view keeps receiving the MOVE and
				// UP events of the same gesture.
				return true;
			}
		});

		piv2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						inicioX = (int) event.getRawX();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar","levantar");

				if (event.getAction() == MotionEvent.ACTION_MOVE){

					if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						int movX = (int)event.getRawX();
						// The lower bound follows piv1's current margin, so piv2 cannot be dragged
						// across piv1.
						if(movX > lpPiv1.leftMargin + ((Pivote) v).getmWidth() * 2) {
							if((movX + ((Pivote) v).getmWidth() / 2) < (lpParent.width - ((Pivote) v).getmWidth()/2))
								layoutparams.leftMargin = inicioMargenL + (movX - inicioX);
						}
					}

					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						// This relies on lpFr1.width as last set by piv1's handler. fr2 is the gap
						// between fr1 and piv2's centre.
						lpFr2.width = layoutparams.leftMargin
								- lpFr1.width
								+ (((Pivote) v).getmWidth() / 2);
						lpFr3.width = (lpParent.width)
								- (layoutparams.leftMargin + (((Pivote) v)
								.getmWidth() / 2));
						lpFr2.leftMargin = lpFr1.width;
						lpFr3.leftMargin = layoutparams.leftMargin
								+ (((Pivote) v).getmWidth() / 2);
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
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						inicioY = (int) event.getRawY();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar", "levantar");

				if (event.getAction() == MotionEvent.ACTION_MOVE) {

					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						int movY = (int) event.getRawY();
						if (movY > ((Pivote) v).getmWidth() * 2) {
							// The vertical range keeps piv3 at least one pivot height above the
							// parent's bottom edge.
							if ((movY + ((Pivote) v).getmHeight() / 2) < (lpParent.height - ((Pivote) v).getmHeight()))
								layoutparams.topMargin = inicioMargenT + (movY - inicioY);
						}
					}

					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						// The pivot centre is the row border. The top frames end there, and the
						// bottom frames start there and fill the rest of the height.
						lpFr1.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
						lpFr2.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
						lpFr3.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
						lpFr4.height = (lpParent.height) - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
						lpFr5.height = (lpParent.height) - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));

						lpFr4.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
						lpFr5.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);

						// piv1 and piv2 are re-centred in the top row and piv4 in the bottom row.
						// For example, with height 501 and pivot height 40, the margin is 501 -
						// 250 - 20 = 231, which centres the pivot on y = 251.
						lpPiv1.topMargin =  lpFr1.height - lpFr1.height / 2 - ((Pivote) v).getmHeight() / 2;
						lpPiv2.topMargin =  lpFr2.height - lpFr2.height / 2 - ((Pivote) v).getmHeight() / 2;
						lpPiv4.topMargin =  lpFr1.height + lpFr4.height / 2 - ((Pivote) v).getmHeight() / 2;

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
			public boolean onTouch(View v, MotionEvent event) {

				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						inicioX = (int) event.getRawX();
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar","levantar");

				if (event.getAction() == MotionEvent.ACTION_MOVE){

					if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						int movX = (int)event.getRawX();
						if(movX > ((Pivote) v).getmWidth() * 2) {
							if((movX + ((Pivote) v).getmWidth() / 2) < (lpParent.width - ((Pivote) v).getmWidth()/2))
								layoutparams.leftMargin = inicioMargenL + (movX - inicioX);
						}
					}

					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
						lpFr4.width = layoutparams.leftMargin
								+ (((Pivote) v).getmWidth() / 2);
						lpFr5.width = (lpParent.width)
								- (layoutparams.leftMargin + (((Pivote) v)
								.getmWidth() / 2));
						lpFr5.leftMargin = layoutparams.leftMargin
								+ (((Pivote) v).getmWidth() / 2);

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

		// Frames are added before pivots, so the FrameLayout draws the pivots on top of them.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(fr5);

		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		mParent.addView(piv4);

		// Invisible views get no touch events, so none of the drag handlers fire until the pivots
		// are made visible.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		piv4.setVisibility(View.INVISIBLE);
	}

/**
 * Lays out collage frames and pivots inside mParent, sized from lpParent. lpParent must hold
 * concrete pixel sizes, not the MATCH_PARENT or WRAP_CONTENT constants.
 */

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
        lpFr2.leftMargin = (int)(((float) this.lpParent.width / 12) * 6);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2,lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final LayoutParams lpFr3= new LayoutParams((int)(((float)this.lpParent.width/12)*4),(int)(((float)this.lpParent.height/12)*6),Gravity.TOP);
        lpFr3.topMargin = (int)(((float)this.lpParent.height/12)*6.0f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3,lpFr3);

        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final LayoutParams lpFr4= new LayoutParams((int)(((float)this.lpParent.width/12)*4),(int)(((float)this.lpParent.height/12)*6),Gravity.TOP);
        lpFr4.leftMargin = (int)(((float) this.lpParent.width / 12) * 4);
        lpFr4.topMargin = (int)(((float)this.lpParent.height/12)*6);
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

/*
 * Builds layout 33: five framed areas and four draggable pivots that resize
 * those areas when moved.
 */
public void crearLayout33() {
	FrameLayout fr1 = new FrameLayout(mContext);
	fr1.setTag("frame1");
	// Heights are in twelfths of the parent. fr1 spans rows 0-4 at full width. fr2/fr3 span rows
	// 4-8 and fr4/fr5 rows 8-12, each half wide. For a 1200x1200 parent: fr1 1200x400, fr3 600x400
	// at (600, 400).
	LayoutParams lpFr1 = new LayoutParams(lpParent.width, (int) (lpParent.height / 12f * 4f), Gravity.TOP);
	fr1.setLayoutParams(lpFr1);
	crearFondoCuadradoLayout(fr1,lpFr1);
	FrameLayout fr2 = new FrameLayout(mContext);
	fr2.setTag("frame2");
	LayoutParams lpFr2 = new LayoutParams((int) (lpParent.width / 12f * 6f), (int) (lpParent.height / 12f * 4f), Gravity.TOP);
	lpFr2.topMargin = (int) (lpParent.height / 12f * 4f);
	fr2.setLayoutParams(lpFr2);
	crearFondoCuadradoLayout(fr2,lpFr2);
	FrameLayout fr3 = new FrameLayout(mContext);
	fr3.setTag("frame3");
	LayoutParams lpFr3 = new LayoutParams((int) (lpParent.width / 12f * 6f), (int) (lpParent.height / 12f * 4f), Gravity.TOP);
	lpFr3.leftMargin = (int) (lpParent.width / 12f * 6f);
	lpFr3.topMargin = (int) (lpParent.height / 12f * 4f);
	fr3.setLayoutParams(lpFr3);
	crearFondoCuadradoLayout(fr3,lpFr3);
	FrameLayout fr4 = new FrameLayout(mContext);
	fr4.setTag("frame4");
	LayoutParams lpFr4 = new LayoutParams((int) (lpParent.width / 12f * 6f), (int) (lpParent.height / 12f * 4f), Gravity.TOP);
	lpFr4.topMargin = (int) (lpParent.height / 12f * 8f);
	fr4.setLayoutParams(lpFr4);
	crearFondoCuadradoLayout(fr4,lpFr4);
	FrameLayout fr5 = new FrameLayout(mContext);
	fr5.setTag("frame5");
	LayoutParams lpFr5 = new LayoutParams((int) (lpParent.width / 12f * 6f), (int) (lpParent.height / 12f * 4f), Gravity.TOP);
	lpFr5.leftMargin = (int) (lpParent.width / 12f * 6f);
	lpFr5.topMargin = (int) (lpParent.height / 12f * 8f);
	fr5.setLayoutParams(lpFr5);
	crearFondoCuadradoLayout(fr5,lpFr5);
	
	Pivote piv1 = new Pivote(mContext);
	piv1.setTag("pivote1");
	LayoutParams lpPiv1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
	// Pivots are placed by subtracting half their size, so each pivot's centre lies on a frame
	// boundary. With a 40px pivot, piv1 sits at left 300-20=280, top 400-20=380.
	lpPiv1.leftMargin = (int) (lpParent.width / 12f * 3f) - (piv1.getmWidth() / 2);
	lpPiv1.topMargin = (int) (lpParent.height / 12f) * 4 - (piv1.getmHeight() / 2);;
	piv1.setLayoutParams(lpPiv1);
	piv1.setMovimiento(Movimientos.VERTICAL);
	Pivote piv2 = new Pivote(mContext);
	piv2.setTag("pivote2");
	LayoutParams lpPiv2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
	lpPiv2.leftMargin = (int) (lpParent.width / 12f * 6f) - (piv2.getmWidth() / 2);
	lpPiv2.topMargin = (int) (lpParent.height / 12f * 6f) - (piv2.getmHeight() / 2);;
	piv2.setLayoutParams(lpPiv2);
	piv2.setMovimiento(Movimientos.HORIZONTAL);
	Pivote piv3 = new Pivote(mContext);
	piv3.setTag("pivote3");
	LayoutParams lpPiv3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
	lpPiv3.leftMargin = (int) (lpParent.width / 12f * 9f) - (piv2.getmWidth() / 2);
	lpPiv3.topMargin = (int) (lpParent.height / 12f * 8f) - (piv2.getmHeight() / 2);;
	piv3.setLayoutParams(lpPiv3);
	piv3.setMovimiento(Movimientos.VERTICAL);
	Pivote piv4 = new Pivote(mContext);
	piv4.setTag("pivote4");
	LayoutParams lpPiv4 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
	lpPiv4.leftMargin = (int) (lpParent.width / 12f * 6f) - (piv4.getmWidth() / 2);
	lpPiv4.topMargin = (int) (lpParent.height / 12 * 10f) - (piv4.getmHeight() / 2);;
	piv4.setLayoutParams(lpPiv4);
	piv4.setMovimiento(Movimientos.HORIZONTAL);
	
	// piv1 sits on the line between fr1 and the fr2/fr3 row. Its centre (topMargin + half its
	// height) is that line, and moving it resizes fr1, fr2 and fr3.
	piv1.setOnTouchListener (new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				((View)v.getParent()).invalidate();
				inicioMargenL = layoutparams.leftMargin;
				inicioMargenT = layoutparams.topMargin;
				if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					inicioY = (int) event.getRawY();
				}
			}
			if(event.getAction() == MotionEvent.ACTION_UP) {
				Log.e("levantar", "levantar");
			}
			if(event.getAction() == MotionEvent.ACTION_MOVE) {
				if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					int finalY = (int) event.getRawY();
					// A move is applied only while the finger is more than two pivot heights down
					// and the pivot's lower edge stays above piv3's top edge, so piv1 never
					// crosses piv3.
					if(finalY > ((Pivote)v).getmHeight() * 2  && finalY + (((Pivote)v).getmHeight()/2) < lpPiv3.topMargin - ((Pivote)v).getmHeight()/2){
						// The new margin is the margin at ACTION_DOWN plus the finger's travel, so
						// the pivot keeps its offset under the finger instead of jumping to it.
						layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
					}
				}
				v.setLayoutParams(layoutparams);
				v.invalidate();
				if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
					// fr2 and fr3 take what lies between the line and the bottom row. Example:
					// parent height 1200, fr4 height 400, line at 500 gives 1200 - 400 - 500 =
					// 300.
					lpFr2.height = lpParent.height - lpFr4.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
					lpFr3.height = lpParent.height - lpFr5.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
					lpFr2.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
					lpFr3.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
					// Re-centres piv2 vertically on the resized fr2/fr3 row.
					lpPiv2.topMargin = lpFr1.height + lpFr2.height / 2 - ((Pivote)v).getmHeight()/2;
				}
				// The lpFr objects are the same instances attached to the frames, so every frame
				// is passed its current params after each move, even those this pivot did not
				// change.
				crearFondoCuadradoLayout(fr1,lpFr1);
				crearFondoCuadradoLayout(fr2,lpFr2);
				crearFondoCuadradoLayout(fr3,lpFr3);
				crearFondoCuadradoLayout(fr4,lpFr4);
				crearFondoCuadradoLayout(fr5,lpFr5);
			}
			// Returning true consumes ACTION_DOWN, which is what keeps the later MOVE and UP
			// events of the gesture coming to this listener.
			return true;
		}
	});
	piv2.setOnTouchListener(new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				((View)v.getParent()).invalidate();
				inicioMargenL = layoutparams.leftMargin;
				inicioMargenT = layoutparams.topMargin;
				if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
					inicioX = (int) event.getRawX();
				}
			}
			if(event.getAction() == MotionEvent.ACTION_UP) {
				Log.e("levantar", "levantar");
			}
			if(event.getAction() == MotionEvent.ACTION_MOVE) {
				int finalX = 0;
				if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
					 finalX = (int) event.getRawX();
					// Horizontal moves apply only past two pivot widths from the left and while
					// the right edge stays one pivot width inside the parent.
					if(finalX > ((Pivote)v).getmWidth() * 2 && finalX + (((Pivote)v).getmWidth()/2) < lpParent.width - ((Pivote)v).getmWidth()){
						layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
					}
				}
				v.setLayoutParams(layoutparams);
				v.invalidate();
				if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
					if(finalX > 0 && finalX >= lpParent.width){
						int limite = lpParent.width - 1;
					}
					// The pivot's centre x splits the row. fr2 gets the left part and fr3 starts
					// at the centre and takes the rest, so the two widths always add up to the
					// parent width.
					lpFr2.width = layoutparams.leftMargin +((Pivote)v).getmWidth()/2;
					lpFr3.width = (lpParent.width - (layoutparams.leftMargin +((Pivote)v).getmWidth()/2));
					 lpFr3.leftMargin = layoutparams.leftMargin+((Pivote)v).getmWidth()/2;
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
			FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				((View)v.getParent()).invalidate();
				inicioMargenL = layoutparams.leftMargin;
				inicioMargenT = layoutparams.topMargin;
				if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					inicioY = (int) event.getRawY();
				}
			}
			if(event.getAction() == MotionEvent.ACTION_UP) {
				Log.e("levantar", "levantar");
			}
			if(event.getAction() == MotionEvent.ACTION_MOVE) {
				if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					int finalY = (int) event.getRawY();
					// piv3 must stay more than two and a half pivot heights below piv1's top
					// margin and keep half a pivot height clear of the parent's bottom.
					if(finalY -  (((Pivote)v).getmHeight()*2) > lpPiv1.topMargin + (((Pivote)v).getmHeight()/2) && finalY + (((Pivote)v).getmHeight()/2) < lpParent.height - (((Pivote)v).getmHeight()/2)){
						layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
					}
				}
				v.setLayoutParams(layoutparams);
				v.invalidate();
				if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
					// fr2/fr3 span from fr1's bottom to the line at piv3's centre. fr4/fr5 fill
					// from that line to the parent's bottom.
					lpFr2.height = (layoutparams.topMargin - lpFr1.height) + ((Pivote)v).getmHeight()/2;
					lpFr3.height = (layoutparams.topMargin - lpFr1.height) + ((Pivote)v).getmHeight()/2;
					lpFr4.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
					lpFr5.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
					lpFr4.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
					lpFr5.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
					lpPiv2.topMargin = lpFr1.height + lpFr2.height / 2 - ((Pivote)v).getmHeight()/2;
					// piv4 is re-centred on the bottom row, below fr1 and fr2.
					lpPiv4.topMargin = lpFr1.height + (lpFr2.height + lpFr4.height / 2) - ((Pivote)v).getmHeight()/2;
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
			FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				((View)v.getParent()).invalidate();
				inicioMargenL = layoutparams.leftMargin;
				inicioMargenT = layoutparams.topMargin;
				if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
					inicioX = (int) event.getRawX();
				}
			}
			if(event.getAction() == MotionEvent.ACTION_UP) {
				Log.e("levantar", "levantar");
			}
			if(event.getAction() == MotionEvent.ACTION_MOVE) {
				int finalX = 0;
				if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
					 finalX = (int) event.getRawX();
					if(finalX > ((Pivote)v).getmWidth() * 2 && finalX + (((Pivote)v).getmWidth()/2) < lpParent.width - ((Pivote)v).getmWidth()){
						layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
					}
				}
				v.setLayoutParams(layoutparams);
				v.invalidate();
				if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
					if(finalX > 0 && finalX >= lpParent.width){
						int limite = lpParent.width - 1;
					}
					// Same split as piv2, applied to the bottom row.
					lpFr4.width = layoutparams.leftMargin +((Pivote)v).getmWidth()/2;
					lpFr5.width = (lpParent.width - (layoutparams.leftMargin +((Pivote)v).getmWidth()/2));
					 lpFr5.leftMargin = layoutparams.leftMargin+((Pivote)v).getmWidth()/2;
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
	// Frames are added before the pivots so the pivots draw above them.
	mParent.addView(fr1);
	mParent.addView(fr2);
	mParent.addView(fr3);
	mParent.addView(fr4);
	mParent.addView(fr5);
	
	mParent.addView(piv1);
	mParent.addView(piv2);
	mParent.addView(piv3);
	mParent.addView(piv4);
	// Pivots start invisible, and invisible views receive no touch events.
	piv1.setVisibility(View.INVISIBLE);
	piv2.setVisibility(View.INVISIBLE);
	piv3.setVisibility(View.INVISIBLE);
	piv4.setVisibility(View.INVISIBLE);
}

/**
 * Builds collage layouts as child FrameLayouts of mParent, sized from lpParent. mContext, mParent
 * and lpParent must be set before a crear method runs.
 */

    // Cinco marcos separados por cuatro pivotes arrastrables que redimensionan los marcos vecinos.
    public void crearLayout34() {
        // crear frame 1
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Sizes are in twelfths of the parent. Frames 1 and 2 split the top third, frames 3 and 4
        // the middle third, and frame 5 spans the whole bottom third. lpParent.width and height
        // must be pixel sizes, not MATCH_PARENT or WRAP_CONTENT. For 1200 x 1200, the four small
        // frames are 600 x 400 and frame 5 starts at top 800.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 6), (int) (lpParent.height / 12F * 4F), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        // crear frame 2
        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 6), (int) (lpParent.height / 12F * 4F), Gravity.TOP);
        lpFr2.leftMargin = (int) ((lpParent.width) / 12F * 6);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        // crear frame 3
        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 6), (int) (lpParent.height / 12F * 4F), Gravity.TOP);
        lpFr3.topMargin = (int) ((lpParent.height) / 12F * 4);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        // crear frame 4
        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (lpParent.width / 12F * 6), (int) (lpParent.height / 12F * 4F), Gravity.TOP);
        lpFr4.leftMargin = (int) ((lpParent.width) / 12F * 6);
        lpFr4.topMargin = (int) ((lpParent.height) / 12F * 4);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        // crear frame 5
        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(lpParent.width, (int) (lpParent.height / 12F * 4F), Gravity.TOP);
        lpFr5.topMargin = (int) ((lpParent.height / 12F) * 8);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        // crear pivote 1. En horizontal siempre.
        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Margins subtract half the pivot's size so its centre, not its corner, sits on the grid
        // point. Pivot 1 sits 6/12 across and 2/12 down, on the split of the top row.
        lpPiv1.leftMargin = (int) ((lpParent.width) / 12F * 6) - (piv1.getmWidth() / 2);
        lpPiv1.topMargin = (int) (lpParent.height / 12F) * 2 - (piv1.getmHeight() / 2);
        piv1.setLayoutParams(lpPiv1);
        // Establecer movimiento en Horizontal
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        // crear pivote 2. En vertical siempre.
        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Pivot 2 sits on the boundary between the top and middle rows at 4/12, centred over the
        // right half.
        lpPiv2.leftMargin = (int) ((lpParent.width) / 12F * 9) - (piv2.getmWidth() / 2);
        lpPiv2.topMargin = (int) (lpParent.height / 12F) * 4 - (piv2.getmHeight() / 2);
        piv2.setLayoutParams(lpPiv2);
        // Establecer movimiento
        piv2.setMovimiento(Movimientos.VERTICAL);

        // crear pivote 3. En horizontal siempre.
        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) ((lpParent.width) / 12F * 6) - (piv3.getmWidth() / 2);
        // Pivot 3 sits halfway down the middle row at 6/12, on the split between frames 3 and 4.
        lpPiv3.topMargin = (int) (lpParent.height / 12F * 6) - (piv3.getmHeight() / 2);
        piv3.setLayoutParams(lpPiv3);
        // Establecer movimiento
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        // crear pivote 4. En vertical siempre.
        Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Pivot 4 sits on the boundary between the middle and bottom rows at 8/12, centred over
        // the left half.
        lpPiv4.leftMargin = (int) ((lpParent.width) / 12F * 3) - (piv4.getmWidth() / 2);
        lpPiv4.topMargin = (int) (lpParent.height / 12F * 8) - (piv4.getmHeight() / 2);
        piv4.setLayoutParams(lpPiv4);
        // Establecer movimiento
        piv4.setMovimiento(Movimientos.VERTICAL);

        // Establecer evento touch para mover pivotes horizontal
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams =
                        (FrameLayout.LayoutParams) v.getLayoutParams();

                //Cuando presiona el pivote
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }

                //Cuando suelta el pivote
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");

                }


                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int X = 0;

                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        X = (int) event.getRawX();
                        // Que no pase la izquierda y la derecha
                        if (((X > (((Pivote) v).getmWidth()) * 2) && (X + ((Pivote) v).getmWidth() / 2) < (lpParent.width - ((Pivote) v).getmWidth()))) {
                            // The offset comes from raw coordinates captured on ACTION_DOWN.
                            // Coordinates relative to the pivot would shift as the pivot itself
                            // moves under the finger.
                            layoutparams.leftMargin = inicioMargenL +
                                    (X - inicioX);
                        }
                    }

                    // Mover el pivote
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    // Actualizar anchos y margenes de los frames 1 y 2
                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // The split point is the pivot's centre, its left margin plus half its
                        // width. Frame 1 ends there and frame 2 fills the rest. Only the top row
                        // changes; pivot 3 splits frames 3 and 4 on its own.
                        lpFr1.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr2.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                    }

                    // All five frames are passed again with their current params after every move,
                    // including frames this pivot did not change.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                }

                // Returning true for every action, including ACTION_DOWN, keeps the rest of the
                // gesture's MOVE and UP events coming to this pivot.
                return true;
            }
        });

        // Establecer evento touch para mover pivotes vertical
        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams =
                        (FrameLayout.LayoutParams) v.getLayoutParams();

                //Cuando presiona el pivote
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            inicioY = (int) event.getRawY();
                    }
                }

                //Cuando suelta el pivote
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }


                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int Y = 0;

                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        Y = (int) event.getRawY();

                        // Que no pase arriba ni el pivote 4
                        if ( Y > ((((Pivote)v).getmHeight()*2)) && ((Y + (((Pivote)v).getmHeight()/2))
                                < lpPiv4.topMargin - ((Pivote)v).getmHeight()/2)) {
                            layoutparams.topMargin = inicioMargenT +
                                    (Y - inicioY);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {

                        lpFr1.height = layoutparams.topMargin + (((Pivote) v).getmHeight()/2);
                        lpFr2.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        // Frames 3 and 4 take what is left above frame 5, so they shrink as pivot
                        // 2 moves down. With a 1200 px parent, frame 5 at 400 and the pivot centre
                        // at 500, frames 1 and 2 are 500 high and frames 3 and 4 are 300 high,
                        // starting at 500.
                        lpFr3.height = lpParent.height -lpFr5.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr4.height = lpParent.height -lpFr5.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr3.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr4.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);

                        // This keeps pivot 1 centred in the top row and pivot 3 centred in the
                        // middle row. With the numbers above, their centres land at 250 and 650.
                        lpPiv1.topMargin = lpFr1.height -  (lpFr1.height)/2 - (((Pivote) v).getmHeight() / 2);
                        lpPiv3.topMargin = lpFr1.height +  (lpFr3.height)/2 - (((Pivote) v).getmHeight() / 2);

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

        // Establecer evento touch para mover pivotes horizontal
        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams =
                        (FrameLayout.LayoutParams) v.getLayoutParams();

                //Cuando presiona el pivote
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }

                //Cuando suelta el pivote
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");

                }


                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int X = 0;

                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        X = (int) event.getRawX();
                        // Que no pase la izquierda y la derecha
                        if (((X > (((Pivote) v).getmWidth()) * 2) && (X + ((Pivote) v).getmWidth() / 2) < (lpParent.width - ((Pivote) v).getmWidth()))) {
                            layoutparams.leftMargin = inicioMargenL +
                                    (X - inicioX);
                        }
                    }

                    // Mover el pivote
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    // Actualizar anchos y margenes de los frames 3 y 4
                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        if(X > 0 && X >= lpParent.width) {
                            int limite = lpParent.width - 1;
                        }
                        lpFr3.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr4.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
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

        // Establecer evento touch para mover pivotes vertical
        piv4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams =
                        (FrameLayout.LayoutParams) v.getLayoutParams();

                //Cuando presiona el pivote
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }

                //Cuando suelta el pivote
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }


                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int Y = 0;

                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        Y = (int) event.getRawY();

                        // Que no pase el pivote 2 ni abajo
                        if ((Y - (((Pivote) v).getmHeight())*2 > lpPiv2.topMargin + (((Pivote) v).getmHeight() / 2)) && (Y + (((Pivote) v).getmHeight()/2))
                                < lpParent.height - ((Pivote)v).getmHeight()/2) {
                            layoutparams.topMargin = inicioMargenT +
                                    (Y - inicioY);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    if(((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        lpFr3.height = layoutparams.topMargin - lpFr1.height + (((Pivote) v).getmHeight() / 2);
                        // Frame 4 is measured from frame 2's height, which pivot 2 keeps equal to
                        // frame 1's.
                        lpFr4.height = layoutparams.topMargin - lpFr2.height + (((Pivote) v).getmHeight() / 2);
                        // Frame 5 fills from pivot 4's centre to the bottom and starts where frame
                        // 3 ends. With a 1200 px parent, frame 1 at 500 and the pivot centre at
                        // 900, frame 3 is 400 high, frame 5 is 300 high from 900, and pivot 3's
                        // centre moves to 700.
                        lpFr5.height = lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr5.topMargin = lpFr1.height + lpFr3.height;
                        lpPiv3.topMargin = lpFr1.height +  (lpFr3.height)/2 - (((Pivote) v).getmHeight() / 2);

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

        // Añadir al padre
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);
        // Pivots are added after the frames so they are drawn on top and receive touches before
        // the frames beneath them.
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);

        // Pivotes ocultos al inicio
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
    }

/**
 * Builds a collage layout of frames and draggable pivots inside mParent. mContext, mParent and
 * lpParent must be set before any crearLayout method runs. lpParent.width and height must hold
 * pixel sizes, because every size here is a fraction of them.
 */

	/**
	 * Splits the parent into twelfths: two stacked cells in the left third, two stacked cells in
	 * the middle third, and one full-height cell in the right third. For a 1200x1200 parent, fr1
	 * is 400x600 at (0,0), fr2 is 400x600 at (0,600), fr3 is at (400,0), fr4 is at (400,600), and
	 * fr5 is 400x1200 at (800,0).
	 */
	public void crearLayout35(){
		
		final FrameLayout fr1= new FrameLayout(mContext);
		fr1.setTag("frame1");
		final FrameLayout.LayoutParams lpFr1=new FrameLayout.LayoutParams((int)(lpParent.width/12f*4), (int)(lpParent.height/12f*6),Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1,lpFr1);
		final FrameLayout fr2=new FrameLayout(mContext);
		fr2.setTag("frame2");
		final FrameLayout.LayoutParams lpFr2=new FrameLayout.LayoutParams((int)(lpParent.width/12f*4),(int)(lpParent.height/12f*6),Gravity.TOP);
		lpFr2.topMargin=(int)(lpParent.height/12f*6);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2,lpFr2);
		final FrameLayout fr3=new FrameLayout(mContext);
		fr3.setTag("frame3");
		final FrameLayout.LayoutParams lpFr3=new FrameLayout.LayoutParams((int)(lpParent.width/12f*4),(int)(lpParent.height/12f*6),Gravity.TOP);
		lpFr3.leftMargin=(int)(lpParent.width/12f*4);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3,lpFr3);
		final FrameLayout fr4=new FrameLayout(mContext);
		fr4.setTag("frame4");
		final FrameLayout.LayoutParams lpFr4=new FrameLayout.LayoutParams((int)(lpParent.width/12f*4),(int)(lpParent.height/12f*6),Gravity.TOP);
		lpFr4.leftMargin=(int)(lpParent.width/12f*4);
		lpFr4.topMargin=(int)(lpParent.height/12f*6);
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4,lpFr4);
		final FrameLayout fr5=new FrameLayout(mContext);
		fr5.setTag("frame5");
		final FrameLayout.LayoutParams lpFr5=new FrameLayout.LayoutParams((int)(lpParent.width/12f*4),lpParent.height,Gravity.TOP);
		lpFr5.leftMargin=(int)(lpParent.width/12f*8);
		fr5.setLayoutParams(lpFr5);
		crearFondoCuadradoLayout(fr5,lpFr5);
		//Pivotes
		final Pivote piv1= new Pivote(mContext);
		piv1.setTag("pivote1");
		FrameLayout.LayoutParams lpPiv1=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// Each pivot is centred on a seam by subtracting half its own size. piv1 and piv3 sit on
		// the horizontal seams of their columns. piv2 and piv4 sit on the two vertical seams.
		lpPiv1.leftMargin=((int)((lpParent.width/12f))*2)-(piv1.getmWidth()/2);
		lpPiv1.topMargin=((int)(lpParent.height/12f*6))-(piv1.getmHeight()/2);
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.VERTICAL);
		final Pivote piv2= new Pivote(mContext);
		piv2.setTag("pivote2");
		FrameLayout.LayoutParams lpPiv2=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv2.leftMargin=((int)(lpParent.width/12f*4))-(piv2.getmWidth()/2);
		lpPiv2.topMargin=((int)(lpParent.height/12f*9))-(piv2.getmHeight()/2);
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.HORIZONTAL);
		final Pivote piv3= new Pivote(mContext);
		piv3.setTag("pivote3");
		FrameLayout.LayoutParams lpPiv3=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv3.leftMargin=((int)(lpParent.width/12f*6))-(piv3.getmWidth()/2);
		lpPiv3.topMargin=((int)(lpParent.height/12f*6))-(piv3.getmHeight()/2);
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.VERTICAL);
		final Pivote piv4= new Pivote(mContext);
		piv4.setTag("pivote4");
		final FrameLayout.LayoutParams lpPiv4=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv4.leftMargin=((int)((lpParent.width/12f))*8)-(piv4.getmWidth()/2);
		lpPiv4.topMargin=((int)(lpParent.height/12f*3))-(piv4.getmHeight()/2);
		piv4.setLayoutParams(lpPiv4);
		piv4.setMovimiento(Movimientos.HORIZONTAL);
		
		// Returning true claims the whole gesture, so this view keeps receiving ACTION_MOVE and
		// ACTION_UP after ACTION_DOWN.
		piv1.setOnTouchListener(new OnTouchListener(){//Vertical
			@Override
			public boolean onTouch(View v, MotionEvent event){
                   FrameLayout.LayoutParams layoutparams =(FrameLayout.LayoutParams)v.getLayoutParams();
                   if(event.getAction()==MotionEvent.ACTION_DOWN){
                	   ((View)v.getParent()).invalidate();
                	   inicioMargenL=layoutparams.leftMargin;
                	   inicioMargenT=layoutparams.topMargin;

                	   if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                		   inicioY=(int) event.getRawY(); 
                	   }
                   }
                   if(event.getAction()==MotionEvent.ACTION_UP){
                	   Log.e("levantar", "levantar");
                   }
                   if(event.getAction()==MotionEvent.ACTION_MOVE){
		                 int finalY;
                	   if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                			   finalY=(int) event.getRawY();
                		   // The margin only follows the finger while the raw Y stays inside this
                		   // band. Outside it the pivot keeps its last margin, but the frames are
                		   // still recomputed from that margin.
                		   if(finalY>(((Pivote)v).getmHeight()*2) && finalY+(((Pivote)v).getmHeight()/2)<(lpParent.height-((Pivote)v).getmHeight())){
                			   // The offset is relative to where the drag started, not an absolute
                			   // position, so the pivot does not jump to the finger on its first
                			   // move.
                			   layoutparams.topMargin =inicioMargenT+(finalY-inicioY);
                			   }
                		   }
		                 v.setLayoutParams(layoutparams);
		                 v.invalidate();
		                 if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
		                	// The seam is the pivot's centre. With a topMargin of 580 and a pivot
		                	// height of 40, fr1 ends at 600 and fr2 starts at 600 with a height of
		                	// parent height minus 600.
		                	lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
		                	lpFr2.height = lpParent.height-(layoutparams.topMargin+((Pivote)v).getmHeight()/2);
			                	lpFr2.topMargin = layoutparams.topMargin+((Pivote)v).getmHeight()/2;          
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
		
		piv2.setOnTouchListener(new OnTouchListener(){//Horizontal
			@Override
			public boolean onTouch(View v, MotionEvent event){
                   FrameLayout.LayoutParams layoutparams =(FrameLayout.LayoutParams)v.getLayoutParams();
                   if(event.getAction()==MotionEvent.ACTION_DOWN){
                	   ((View)v.getParent()).invalidate();
                	   inicioMargenL=layoutparams.leftMargin;
                	   inicioMargenT=layoutparams.topMargin;

                	   if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                		   inicioX=(int) event.getRawX(); 
                	   }
                   }
                   if(event.getAction()==MotionEvent.ACTION_UP){
                	   Log.e("levantar", "levantar");
                   }
                   if(event.getAction()==MotionEvent.ACTION_MOVE){
		                 int finalX;
	                   if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
	                		   finalX=(int) event.getRawX();
	                		   // The left seam may not reach piv4, which stays at least one pivot
	                		   // width to its right.
	                		   if(finalX>(((Pivote)v).getmWidth()*2) && finalX+(((Pivote)v).getmWidth()/2)<(lpPiv4.leftMargin-((Pivote)v).getmWidth()/2)){
	    		                 layoutparams.leftMargin =inicioMargenL+(finalX-inicioX);
	    		                 }
         		   }
		                 v.setLayoutParams(layoutparams);
		                 v.invalidate();
		                 if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
		                	 lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
		                     lpFr2.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;

		                     // The middle column takes whatever the right column and the new left
		                     // seam leave over, so fr5 is unchanged here.
		                     lpFr3.width=(lpParent.width-lpFr5.width)-(layoutparams.leftMargin+((Pivote)v).getmWidth()/2);
		                     lpFr4.width=(lpParent.width-lpFr5.width)-(layoutparams.leftMargin+((Pivote)v).getmWidth()/2);
				            	 lpFr3.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
				            	 lpFr4.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
				            	 
				            	 // Recentres piv1 on the left column and piv3 on the middle
				            	 // column. This uses the dragged pivot's width, so it relies on
				            	 // all pivots sharing one size. These params are edited in place.
				            	 // The layout pass requested by setLayoutParams above runs later
				            	 // and picks them up.
				            	 lpPiv1.leftMargin = (lpFr1.width-(lpFr1.width/2))-((Pivote)v).getmWidth()/2;
				            	 lpPiv3.leftMargin = (lpFr1.width+(lpFr3.width/2))-((Pivote)v).getmWidth()/2;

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
		
		piv3.setOnTouchListener(new OnTouchListener(){//Vertical
			@Override
			public boolean onTouch(View v, MotionEvent event){
                   FrameLayout.LayoutParams layoutparams =(FrameLayout.LayoutParams)v.getLayoutParams();
                   if(event.getAction()==MotionEvent.ACTION_DOWN){
                	   ((View)v.getParent()).invalidate();
                	   inicioMargenL=layoutparams.leftMargin;
                	   inicioMargenT=layoutparams.topMargin;

                	   if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                		   inicioY=(int) event.getRawY(); 
                	   }
                   }
                   if(event.getAction()==MotionEvent.ACTION_UP){
                	   Log.e("levantar", "levantar");
                   }
                   if(event.getAction()==MotionEvent.ACTION_MOVE){
		                 int finalY;
                	   if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                			   finalY=(int) event.getRawY();
                		   if(finalY>(((Pivote)v).getmHeight()*2) && finalY+(((Pivote)v).getmHeight()/2)<(lpParent.height-((Pivote)v).getmHeight())){
                			   layoutparams.topMargin =inicioMargenT+(finalY-inicioY);
                			   }
                		   }
		                 v.setLayoutParams(layoutparams);
		                 v.invalidate();
		                 if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
		                	lpFr3.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
		                	lpFr4.height = lpParent.height-(layoutparams.topMargin+((Pivote)v).getmHeight()/2);
			                	lpFr4.topMargin = layoutparams.topMargin+((Pivote)v).getmHeight()/2;          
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
		
		piv4.setOnTouchListener(new OnTouchListener(){//Horizontal
			@Override
			public boolean onTouch(View v, MotionEvent event){
                   FrameLayout.LayoutParams layoutparams =(FrameLayout.LayoutParams)v.getLayoutParams();
                   if(event.getAction()==MotionEvent.ACTION_DOWN){
                	   ((View)v.getParent()).invalidate();
                	   inicioMargenL=layoutparams.leftMargin;
                	   inicioMargenT=layoutparams.topMargin;

                	   if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                		   inicioX=(int) event.getRawX(); 
                	   }
                   }
                   if(event.getAction()==MotionEvent.ACTION_UP){
                	   Log.e("levantar", "levantar");
                   }
                   if(event.getAction()==MotionEvent.ACTION_MOVE){
		                 int finalX;
	                   if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
	                		   finalX=(int) event.getRawX();
	                		   // The right seam must stay more than two pivot widths right of
	                		   // piv2's centre and must stay inside the parent's right edge.
	                		   if(finalX-(((Pivote)v).getmWidth()*2)>(lpPiv2.leftMargin+(((Pivote)v).getmWidth()/2)) && finalX+(((Pivote)v).getmWidth()/2)<(lpParent.width-((Pivote)v).getmWidth()/2)){
	    		                 layoutparams.leftMargin =inicioMargenL+(finalX-inicioX);
	    		                 }
         		   }
		                 v.setLayoutParams(layoutparams);
		                 v.invalidate();
		                 if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
		                	 // The middle cells stretch from the left column's edge to the new
		                	 // seam. fr3 and fr4 are measured against fr1 and fr2 separately,
		                	 // since each pair is stored on its own.
		                	 lpFr3.width = (layoutparams.leftMargin-lpFr1.width)+((Pivote)v).getmWidth()/2;
		                     lpFr4.width = (layoutparams.leftMargin-lpFr2.width)+((Pivote)v).getmWidth()/2;

		                     lpFr5.width=(lpParent.width)-(layoutparams.leftMargin+((Pivote)v).getmWidth()/2);

				            	 // This equals the seam position, so fr5 stays flush with the
				            	 // middle column.
				            	 lpFr5.leftMargin = lpFr1.width+lpFr3.width;
				            	 
				            	 lpPiv3.leftMargin = (lpFr1.width+(lpFr3.width/2))-((Pivote)v).getmWidth()/2;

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
		// The frames are added before the pivots, so the pivots draw on top of them in the
		// FrameLayout.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(fr5);
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		mParent.addView(piv4);
		// The pivots start hidden, so they receive no touches until something makes them visible.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		piv4.setVisibility(View.INVISIBLE);
	}

/**
 * Builds collage layouts inside mParent. Sizes come from lpParent, and frames are placed by pixel
 * margins on a grid of twelfths of the parent's width and height.
 */
	
	/*
	 * Five framed panels and four draggable pivots that resize those panels when moved.
	 */
	public void crearLayout36()
	{
		//Fram1
		FrameLayout fr1=new FrameLayout(mContext);
		fr1.setTag("frame1");
		// Frame 1 fills the left third at full height. Frames 2 to 5 fill the middle and right
		// thirds, each split at half height. With a width of 1200, the columns start at 0, 400 and
		// 800.
		FrameLayout.LayoutParams lpFr1=new FrameLayout.LayoutParams((int)((lpParent.width/12f)*4),lpParent.height,Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);
				
		//Frame2
		FrameLayout fr2=new FrameLayout(mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2=new FrameLayout.LayoutParams((int)((lpParent.width/12f)*4),(int)((lpParent.height/12f)*6),Gravity.TOP);
		lpFr2.leftMargin=(int)((lpParent.width/12f)*4);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);
		
		//Frame3
		FrameLayout fr3=new FrameLayout(mContext);
		fr3.setTag("frame3");
		FrameLayout.LayoutParams lpFr3=new FrameLayout.LayoutParams((int)((lpParent.width/12f)*4),(int)((lpParent.height/12f)*6),Gravity.TOP);
		lpFr3.leftMargin=(int)((lpParent.width/12f)*4);
		lpFr3.topMargin=(int)((lpParent.height/12f)*6);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);
		
		//Frame4
		FrameLayout fr4=new FrameLayout(mContext);
		fr4.setTag("frame4");
		FrameLayout.LayoutParams lpFr4=new FrameLayout.LayoutParams((int)((lpParent.width/12f)*4),(int)((lpParent.height/12f)*6),Gravity.TOP);
		lpFr4.leftMargin=(int)((lpParent.width/12f)*8);
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4, lpFr4);
		
		
		//Frame5
		FrameLayout fr5=new FrameLayout(mContext);
		fr5.setTag("frame5");
		FrameLayout.LayoutParams lpFr5=new FrameLayout.LayoutParams((int)((lpParent.width/12f)*4),(int)((lpParent.height/12f)*6),Gravity.TOP);
		lpFr5.leftMargin=(int)((lpParent.width/12f)*8);
		lpFr5.topMargin=(int)((lpParent.height/12f)*6);
		fr5.setLayoutParams(lpFr5);
		crearFondoCuadradoLayout(fr5, lpFr5);
		
		//Pivote1
		final Pivote piv1=new Pivote(mContext);
		piv1.setTag("pivote1");
		final FrameLayout.LayoutParams lpPiv1=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
		// A pivot's margin is its seam point minus half its own size, so the pivot is centred on
		// the seam. This one sits on the edge between frame 1 and the middle column, and moves
		// only sideways.
		lpPiv1.leftMargin=(int)((lpParent.width/12f)*4)-(piv1.getmWidth()/2);
		lpPiv1.topMargin=(int)((lpParent.height/12f)*9)-(piv1.getmHeight()/2);
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);
		
		//Pivote2
		final Pivote piv2=new Pivote(mContext);
		piv2.setTag("pivote2");
		final FrameLayout.LayoutParams lpPiv2=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
		// Centred on the middle column at the split between frames 2 and 3. It moves only up and
		// down.
		lpPiv2.leftMargin=(int)((lpParent.width/12f)*6)-(piv2.getmWidth()/2);
		lpPiv2.topMargin=(int)((lpParent.height/12f)*6)-(piv2.getmHeight()/2);
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.VERTICAL);
		
		//Pivote3
		final Pivote piv3=new Pivote(mContext);
		piv3.setTag("pivote3");
		final FrameLayout.LayoutParams lpPiv3=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
		// Sits on the edge between the middle and right columns, and moves only sideways.
		lpPiv3.leftMargin=(int)((lpParent.width/12f))*8-(piv1.getmWidth()/2);
		lpPiv3.topMargin=(int)((lpParent.height/12f)*3)-(piv1.getmHeight()/2);
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.HORIZONTAL);
		
		//Pivote4
		final Pivote piv4=new Pivote(mContext);
		piv4.setTag("pivote4");
		final FrameLayout.LayoutParams lpPiv4=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
		// Centred on the right column at the split between frames 4 and 5.
		lpPiv4.leftMargin=(int)((lpParent.width/12f))*10-(piv4.getmWidth()/2);
		lpPiv4.topMargin=(int)((lpParent.height/12f)*6)-(piv4.getmHeight()/2);
		piv4.setLayoutParams(lpPiv4);
		piv4.setMovimiento(Movimientos.VERTICAL);
		
		//////////////EVENTOS Pivotes

		//Pivote1
		piv1.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// This is the pivot's own params object, edited in place and set back after the
				// move.
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

		    	if (event.getAction()==MotionEvent.ACTION_DOWN )
		    	{
		    		((View)v.getParent()).invalidate();
		    		// On ACTION_DOWN the start margins and raw pointer position are stored, and
		    		// every move adds the raw delta to them. Raw coordinates are relative to the
		    		// screen, so the delta does not shift as the pivot moves under the finger.
		    		inicioMargenL=layoutparams.leftMargin;
		    		inicioMargenT=layoutparams.topMargin;
		    		if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)
		    			inicioX=(int)event.getRawX();		    		
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_UP )
		    	{
		    		Log.e("levantar", "levantar");
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_MOVE )
		    	{
		    		if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
		    			int finalX=(int)event.getRawX();
		    			// A move is applied only while the finger is more than two pivot widths
		    			// from the left and left of pivot 3. Otherwise the pivot keeps its last
		    			// margin.
		    			if(finalX>((Pivote)v).getmWidth()*2){
			    			if(finalX+(((Pivote) v).getmWidth()/2)<(lpPiv3.leftMargin-((Pivote) v).getmHeight()/2))
			    				layoutparams.leftMargin=inicioMargenL+(finalX-inicioX);
		    			}
		    		}
		    		v.setLayoutParams(layoutparams);
		    		v.invalidate();
		    		if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
		    			// The seam is the pivot's centre. With width 1200, pivot width 40 and
		    			// margin 480, the seam is at 500. Frame 1 is 500 wide, and frame 2 is 1200
		    			// - 400 - 500 = 300 wide, starting at 500.
		    			lpFr1.width=layoutparams.leftMargin+(((Pivote) v).getmWidth()/2);
		    			lpFr2.width=(lpParent.width-lpFr4.width)-(layoutparams.leftMargin+(((Pivote) v).getmWidth()/2));
		    			lpFr3.width=(lpParent.width-lpFr5.width)-(layoutparams.leftMargin+(((Pivote) v).getmWidth()/2));
		    			
		    			
		    			
		    			
		    			lpFr2.leftMargin =layoutparams.leftMargin+(((Pivote) v).getmWidth()/2);
		    			lpFr3.leftMargin =layoutparams.leftMargin+(((Pivote) v).getmWidth()/2);
		    			// Keeps pivot 2 centred on the resized middle column: 500 + 150 - 20 =
		    			// 630.
		    			lpPiv2.leftMargin= (lpFr1.width+(lpFr2.width/2))-(((Pivote) v).getmWidth()/2);
		    		}
		    		// All five frames are passed again with their params after every move,
		    		// whichever pivot moved.
		    		crearFondoCuadradoLayout(fr1, lpFr1);
		    		crearFondoCuadradoLayout(fr2, lpFr2);
		    		crearFondoCuadradoLayout(fr3, lpFr3);
		    		crearFondoCuadradoLayout(fr4, lpFr4);
		    		crearFondoCuadradoLayout(fr5, lpFr5);
		    		
		    	}
				// Returning true consumes ACTION_DOWN, so the rest of the gesture comes to this
				// pivot.
				return true;
			}
		});
		//Pivote2
		piv2.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

		    	if (event.getAction()==MotionEvent.ACTION_DOWN )
		    	{
		    		((View)v.getParent()).invalidate();
		    		inicioMargenL=layoutparams.leftMargin;
		    		inicioMargenT=layoutparams.topMargin;
		    		if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
		    			inicioY=(int)event.getRawY();		    		
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_UP )
		    	{
		    		Log.e("levantar", "levantar");
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_MOVE )
		    	{
		    		if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
		    			int finalY=(int)event.getRawY();
		    			if(finalY>((Pivote)v).getmHeight()*2){
			    			if(finalY+(((Pivote) v).getmHeight()/2)<(lpParent.height-((Pivote) v).getmHeight()))
			    				layoutparams.topMargin=inicioMargenT+(finalY-inicioY);
		    			}
		    		}
		    		v.setLayoutParams(layoutparams);
		    		v.invalidate();
		    		if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){		    			
		    			// The pivot's centre becomes the bottom of frame 2 and the top of frame 3.
		    			// Together their heights always equal the parent's height.
		    			lpFr2.height=layoutparams.topMargin+(((Pivote) v).getmHeight()/2);
		    			lpFr3.height=(lpParent.height)-(layoutparams.topMargin+(((Pivote) v).getmHeight()/2));
		    			lpFr3.topMargin=layoutparams.topMargin+(((Pivote) v).getmHeight()/2);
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
		
		//Pivote3
		piv3.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				
				if (event.getAction()==MotionEvent.ACTION_DOWN )
		    	{
		    		((View)v.getParent()).invalidate();
		    		inicioMargenL=layoutparams.leftMargin;
		    		inicioMargenT=layoutparams.topMargin;
		    		if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)
		    			inicioX=(int)event.getRawX();		    		
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_UP )
		    	{
		    		Log.e("levantar", "levantar");
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_MOVE )
		    	{
		    		if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
		    			int finalX=(int)event.getRawX();
		    			// Pivot 3 moves only while the finger stays more than two pivot widths
		    			// right of pivot 1's centre.
		    			if((finalX-(((Pivote) v).getmWidth()*2))>lpPiv1.leftMargin+(((Pivote) v).getmWidth()/2)){
			    			if(finalX+(((Pivote) v).getmWidth()/2)<(lpParent.width-(((Pivote) v).getmWidth()/2)))
			    				layoutparams.leftMargin=inicioMargenL+(finalX-inicioX);
		    			}
		    		}
		    		v.setLayoutParams(layoutparams);
		    		v.invalidate();
		    		if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
		    			// The middle column runs from frame 1's right edge to this seam. The right
		    			// column runs from the seam to the parent's right edge.
		    			lpFr2.width=layoutparams.leftMargin-lpFr1.width+(((Pivote) v).getmWidth()/2);
		    			lpFr3.width=layoutparams.leftMargin-lpFr1.width+(((Pivote) v).getmWidth()/2);
		    			lpFr4.width=(lpParent.width)-(layoutparams.leftMargin+(((Pivote) v).getmWidth()/2));
		    			lpFr5.width=(lpParent.width)-(layoutparams.leftMargin+(((Pivote) v).getmWidth()/2));
		    			
		    			lpFr4.leftMargin =layoutparams.leftMargin+(((Pivote) v).getmWidth()/2);
		    			lpFr5.leftMargin =layoutparams.leftMargin+(((Pivote) v).getmWidth()/2);
		    			// Both vertical pivots are re-centred on their columns, since this seam
		    			// changes both column widths.
		    			lpPiv2.leftMargin=lpFr1.width+(lpFr2.width/2)-(((Pivote) v).getmWidth()/2);
		    			lpPiv4.leftMargin=lpFr1.width+lpFr2.width+(lpFr4.width/2)-(((Pivote) v).getmWidth()/2);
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
		
		//Pivote4
		piv4.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				
				if (event.getAction()==MotionEvent.ACTION_DOWN )
		    	{
		    		((View)v.getParent()).invalidate();
		    		inicioMargenL=layoutparams.leftMargin;
		    		inicioMargenT=layoutparams.topMargin;
		    		if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
		    			inicioY=(int)event.getRawY();		    		
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_UP )
		    	{
		    		Log.e("levantar", "levantar");
		    	}
		    	if (event.getAction()==MotionEvent.ACTION_MOVE )
		    	{
		    		if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
		    			int finalY=(int)event.getRawY();
		    			if(finalY>((Pivote)v).getmHeight()*2){
			    			if(finalY+(((Pivote) v).getmHeight()/2)<(lpParent.height-((Pivote) v).getmHeight()))
			    				layoutparams.topMargin=inicioMargenT+(finalY-inicioY);
		    			}
		    		}
		    		v.setLayoutParams(layoutparams);
		    		v.invalidate();
		    		if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){		    			
		    			lpFr4.height=layoutparams.topMargin+(((Pivote) v).getmHeight()/2);
		    			lpFr5.height=(lpParent.height)-(layoutparams.topMargin+(((Pivote) v).getmHeight()/2));
		    			lpFr5.topMargin=layoutparams.topMargin+(((Pivote) v).getmHeight()/2);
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
		
		// Frames are added before pivots so the pivots draw on top of them.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(fr5);
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		mParent.addView(piv4);
		// Pivots start invisible and get no touches until they are made visible.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		piv4.setVisibility(View.INVISIBLE);
	}

    /**
     * Needs lpParent.width and lpParent.height as real pixel sizes, since every frame and pivot
     * position is a twelfth of them. Layout: two stacked frames in the left third, one full-height
     * frame in the middle third, two stacked frames in the right third.
     */
    public void crearLayout37() {
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12F) * 4), (int) ((lpParent.height / 12F) * 6), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);
        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12F) * 4), (int) ((lpParent.height / 12F) * 6), Gravity.TOP);
        lpFr2.topMargin = (int) ((lpParent.height / 12F) * 6);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);
        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12F) * 4), (lpParent.height), Gravity.TOP);
        lpFr3.leftMargin = (int) ((lpParent.width / 12F) * 4);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);
        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12F) * 4), (int) ((lpParent.height / 12F) * 6), Gravity.TOP);
        lpFr4.leftMargin = (int) ((lpParent.width / 12F) * 8);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);
        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12F) * 4), (int) ((lpParent.height / 12F) * 6), Gravity.TOP);
        lpFr5.leftMargin = (int) ((lpParent.width / 12F) * 8);
        lpFr5.topMargin = (int) ((lpParent.height / 12F) * 6);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Pivots are centered on the grid lines by subtracting half their own size.
        lpPiv1.leftMargin = (int) (lpParent.width / 12F) * 2 - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) ((lpParent.height / 12F) * 6) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        // piv1 and piv4 only slide up and down, splitting their column. piv2 and piv3 only slide
        // sideways, moving the column borders.
        piv1.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int) ((lpParent.width / 12F) * 4) - piv2.getmWidth() / 2;
        lpPiv2.topMargin = (int) ((lpParent.height / 12F) * 9) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12F) * 8 - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) ((lpParent.height / 12F) * 3) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int) (lpParent.width / 12F) * 10 - piv4.getmWidth() / 2;
        lpPiv4.topMargin = (int) ((lpParent.height / 12F) * 6) - piv4.getmHeight() / 2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.VERTICAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) (v.getParent())).invalidate();
                    // inicioX, inicioY and the margins are shared by all four listeners. Each
                    // press overwrites them, so a drag is measured from the latest ACTION_DOWN.
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT= layoutparams.topMargin;
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        // Raw screen coordinates are used because the pivot itself moves during
                        // the drag. View-relative values would shift under the finger.
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        // The bound is tested on the raw pointer Y, not on the new margin. Outside
                        // it the margin keeps its last accepted value, so the divider stops rather
                        // than jumps. Example: height 1200 and pivot 60 accept 120 < Y < 1110.
                        if ((finalY > ((Pivote)v).getmHeight() * 2) && (finalY + (((Pivote)v).getmHeight() / 2) < lpParent.height - ((Pivote)v).getmHeight())) {
                            // The offset is added to the margin saved at press time, not to the
                            // current one. This way errors do not add up across MOVE events.
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        // The divider line is the pivot's center. fr1 ends there and fr2 fills the
                        // rest. Example: margin 570 and pivot 60 give 600, so each half is 600 in
                        // a 1200 px parent.
                        lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight() / 2;
                        lpFr2.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight() / 2);
                        lpFr2.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight() / 2;
                    }
                    // All five frames are passed with their updated params after every move,
                    // because one divider resizes two or three of them.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                }
                // Returning true on ACTION_DOWN is what makes the later MOVE and UP events reach
                // this listener.
                return true;
            }
        });
        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) (v.getParent())).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT= layoutparams.topMargin;
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        // The right limit is piv3's left margin, so this divider cannot be dragged
                        // past the other vertical divider.
                        if ((finalX > (((Pivote)v).getmWidth() * 2)) && (finalX + (((Pivote)v).getmWidth() / 2) < lpPiv3.leftMargin - ((Pivote)v).getmWidth() / 2)) {
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth() / 2;
                        lpFr2.width = layoutparams.leftMargin + ((Pivote)v).getmWidth() / 2;
                        // The middle frame takes what is left between this divider and the right
                        // frames. fr4's width stands for both right frames, since piv3 keeps fr4
                        // and fr5 equal.
                        lpFr3.width = (lpParent.width-lpFr4.width) -( (layoutparams.leftMargin + ((Pivote)v).getmWidth() / 2));
                        lpFr3.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth() / 2;
                        // Recenters piv1 in the narrowed left column. Subtracting the floored half
                        // gives the larger half for odd widths, e.g. 333 - 166 = 167.
                        lpPiv1.leftMargin = (lpFr1.width - lpFr1.width/2) - ((Pivote)v).getmWidth()/2;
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
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) (v.getParent())).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT= layoutparams.topMargin;
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        // The left limit follows piv2's current margin, so the middle frame keeps
                        // a minimum width of about two pivots.
                        if ((finalX - ((Pivote)v).getmWidth() * 2 > lpPiv2.leftMargin + ((Pivote)v).getmWidth() / 2) && (finalX + (((Pivote)v).getmWidth() / 2) < lpParent.width - ((Pivote)v).getmWidth() / 2)) {
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // The middle frame's width is measured from the left column's edge to this
                        // divider's center.
                        lpFr3.width = layoutparams.leftMargin - lpFr1.width + ((Pivote)v).getmWidth() / 2;
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth() / 2);
                        lpFr5.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth() / 2);
                        lpFr4.leftMargin = lpFr1.width + lpFr3.width;
                        lpFr5.leftMargin = lpFr1.width + lpFr3.width;
                        // Keeps piv4 centered over the right column after it moves.
                        lpPiv4.leftMargin = lpFr1.width + lpFr3.width + (lpFr4.width / 2) - ((Pivote)v).getmWidth()/2;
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
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) (v.getParent())).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT= layoutparams.topMargin;
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        if ((finalY > ((Pivote)v).getmHeight() * 2) && (finalY + (((Pivote)v).getmHeight() / 2) < lpParent.height - ((Pivote)v).getmHeight())) {
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote)v).getMovimiento() == Movimientos.VERTICAL) {
                        lpFr4.height = layoutparams.topMargin + ((Pivote)v).getmHeight() / 2;
                        lpFr5.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight() / 2);
                        lpFr5.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight() / 2;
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
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);
        // Pivots are added after the frames so that FrameLayout draws them on top.
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);
        // While INVISIBLE, the pivots take no touch events, so the dividers are locked until they
        // are shown.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
    }

/**
 * Builds collage grids of FrameLayouts inside mParent, sized from lpParent. lpParent.width and
 * height must be real pixel sizes: MATCH_PARENT (-1) or WRAP_CONTENT (-2) would give negative
 * frame sizes.
 */

    /**
     * Layout 38 has three rows, each 4/12 of the height: two halves on top, one full-width band in
     * the middle, and two halves at the bottom. For a 1200x900 parent, fr1 is 600x300, fr3 is
     * 1200x300 at top 300, and fr4 is 600x300 at top 600. Four pivots move the split lines.
     */
    public void crearLayout38(){

        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Dividing by 12.0F keeps float precision until the final cast. For width 1000, this gives
        // 500.
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0F*6.0F),
                (int)(lpParent.height/12.0F*4.0F),
                Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0F*6.0F),
                (int)(lpParent.height/12.0F*4.0F),
                Gravity.TOP);
        lpFr2.leftMargin = (int)(lpParent.width/12.0F*6.0F);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
                lpParent.width,
                (int)(lpParent.height/12.0F*4.0F),
                Gravity.TOP);
        lpFr3.topMargin = (int)(lpParent.height/12.0F*4.0F);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0F*6.0F),
                (int)(lpParent.height/12.0F*4.0F),
                Gravity.TOP);
        lpFr4.topMargin = (int)(lpParent.height/12.0F*8.0F);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        final FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0F*6.0F),
                (int)(lpParent.height/12.0F*4.0F),
                Gravity.TOP);
        lpFr5.leftMargin = (int)(lpParent.width/12.0F*6.0F);
        lpFr5.topMargin = (int)(lpParent.height/12.0F*8.0F);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // Half the pivot size is subtracted so the pivot's center sits on the split line. The
        // listeners add that half back to recover the line position.
        lpPiv1.leftMargin = ((int)(lpParent.width/12.0F*6.0F)) - piv1.getmWidth()/2;
        lpPiv1.topMargin = ((int)(lpParent.height/12.0F))*2  - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv2.leftMargin = ((int)(lpParent.width/12.0F*9.0F)) -  piv2.getmWidth()/2;
        lpPiv2.topMargin = ((int)(lpParent.height/12.0F))*4  - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv3.leftMargin = ((int)(lpParent.width/12.0F*3.0F)) -  piv3.getmWidth()/2;
        lpPiv3.topMargin = ((int)(lpParent.height/12.0F*8.0F))  - piv3.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv4.leftMargin = ((int)(lpParent.width/12.0F*6.0F)) -  piv4.getmWidth()/2;
        // height/12 divides as integers before the float multiply. For height 1000 this gives 830,
        // not 833.
        lpPiv4.topMargin = ((int)(lpParent.height/12*10.0F))  - piv4.getmHeight()/2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int f;

                FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) view.getLayoutParams();

                // Records the starting margins and the raw position, but only on the axis the
                // pivot moves along.
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)view.getParent()).invalidate();
                    inicioMargenL = layout.leftMargin;
                    inicioMargenT = layout.topMargin;

                    if(((Pivote) view).getMovimiento() == Movimientos.HORIZONTAL){
                        inicioX = (int) event.getRawX();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) view).getMovimiento() == Movimientos.HORIZONTAL){
                        f = (int) event.getRawX();
                        // A horizontal move is applied only while raw X is more than two pivot
                        // widths from the left and the pivot's right half stays one width short of
                        // the parent width. Outside that range the margin keeps its last accepted
                        // value.
                        if(f > (((Pivote)view).getmWidth()*2)
                                && (f + ((Pivote)view).getmWidth()/2) < (lpParent.width - ((Pivote)view).getmWidth())){
                            // New margin is the start margin plus finger travel since DOWN. Raw
                            // coordinates do not shift as the pivot itself moves.
                            layout.leftMargin = inicioMargenL + (f - inicioX);
                        }
                    }

                    view.setLayoutParams(layout);
                    view.invalidate();

                    if (((Pivote) view).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr1 ends at the pivot's center, and fr2 starts there and takes the rest.
                        // With parent 1200, pivot width 40 and leftMargin 480: fr1 is 500 wide,
                        // fr2 is 700 wide at left 500.
                        lpFr1.width = layout.leftMargin + ((Pivote) view).getmWidth()/2;
                        lpFr2.width = (lpParent.width) - (layout.leftMargin + ((Pivote) view).getmWidth()/2);
                        lpFr2.leftMargin = layout.leftMargin + ((Pivote) view).getmWidth()/2;
                    }

                    // Every frame is re-applied because one pivot can resize several frames.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);

                }

                // Returning true on ACTION_DOWN keeps the MOVE and UP events of this gesture
                // coming to this listener.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int f;
                FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) view.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)view.getParent()).invalidate();
                    inicioMargenL = layout.leftMargin;
                    inicioMargenT = layout.topMargin;
                    if(((Pivote) view).getMovimiento() == Movimientos.VERTICAL){
                        inicioY = (int) event.getRawY();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) view).getMovimiento() == Movimientos.VERTICAL) {
                        f = (int) event.getRawY();
                        // The lower bound uses piv3's margin, so the top split line cannot cross
                        // the lower one.
                        if(f > (((Pivote)view).getmHeight()*2)
                                && (f + ((Pivote)view).getmHeight()/2) < (lpPiv3.topMargin - ((Pivote)view).getmHeight()/2)){
                            layout.topMargin = inicioMargenT + (f - inicioY);
                        }
                    }
                    view.setLayoutParams(layout);
                    view.invalidate();

                    // The top row ends at the pivot's center, and fr3 starts there. fr4 keeps its
                    // height, so fr3 takes what remains. With parent 900, fr4 300 and a line at
                    // 350, fr3 is 250 tall. piv1 is then re-centered in the new top row: for a row
                    // 350 tall it sits at 175 minus half its height.
                    if (((Pivote) view).getMovimiento() == Movimientos.VERTICAL) {
                        lpFr1.height = layout.topMargin + ((Pivote) view).getmHeight()/2;
                        lpFr2.height = layout.topMargin + ((Pivote) view).getmHeight()/2;
                        lpFr3.height = lpParent.height - lpFr4.height - (layout.topMargin + ((Pivote) view).getmHeight()/2);
                        lpFr3.topMargin = layout.topMargin + ((Pivote) view).getmHeight()/2;

                        /* ajuste de piv1 */
                        lpPiv1.topMargin = lpFr1.height - (lpFr1.height/2) - ((Pivote)view).getmHeight()/2;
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

                int f;
                FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) view.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)view.getParent()).invalidate();
                    inicioMargenL = layout.leftMargin;
                    inicioMargenT = layout.topMargin;
                    if(((Pivote) view).getMovimiento() == Movimientos.VERTICAL){
                        inicioY = (int) event.getRawY();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) view).getMovimiento() == Movimientos.VERTICAL) {
                        f = (int) event.getRawY();
                        // The upper bound keeps this pivot below piv2's center, so the middle row
                        // keeps a positive height.
                        if((f - ((Pivote)view).getmHeight()*2) > (lpPiv2.topMargin + ((Pivote)view).getmHeight()/2)
                                && (f + ((Pivote)view).getmHeight()/2) < (lpParent.height - ((Pivote)view).getmHeight()/2)){
                            layout.topMargin = inicioMargenT + (f - inicioY);
                        }
                    }
                    view.setLayoutParams(layout);
                    view.invalidate();

                    // The middle row spans from the end of the top row to this pivot's center, and
                    // the bottom row fills the rest. With parent 900, fr1 300, topMargin 580 and
                    // pivot height 40: the line is at 600, fr3 is 300, fr4 and fr5 are 300 at top
                    // 600, and piv4 moves to 600 + 150 - 20 = 730.
                    if (((Pivote) view).getMovimiento() == Movimientos.VERTICAL) {
                        lpFr3.height = layout.topMargin - lpFr1.height + ((Pivote) view).getmHeight()/2;
                        lpFr4.height = (lpParent.height) - (layout.topMargin + ((Pivote) view).getmHeight()/2);
                        lpFr5.height = (lpParent.height) - (layout.topMargin + ((Pivote) view).getmHeight()/2);
                        lpFr4.topMargin = lpFr1.height + lpFr3.height;
                        lpFr5.topMargin = lpFr1.height + lpFr3.height;
                        /* ajuste de piv4 */
                        lpPiv4.topMargin = lpFr1.height + lpFr3.height + (lpFr4.height)/2 - ((Pivote)view).getmHeight()/2;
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
            public boolean onTouch(View v, MotionEvent event) {

                int f;
                FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layout.leftMargin;
                    inicioMargenT = layout.topMargin;
                    if(((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL){
                        inicioX = (int) event.getRawX();
                    }
                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        f = (int) event.getRawX();
                        if(f > (((Pivote)v).getmWidth()*2)
                                && (f + ((Pivote)v).getmWidth()/2) < (lpParent.width - ((Pivote)v).getmHeight())){
                            layout.leftMargin = inicioMargenL + (f - inicioX);
                        }
                    }
                    v.setLayoutParams(layout);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // Same split as piv1 uses for the top row, applied to fr4 and fr5.
                        lpFr4.width = layout.leftMargin + ((Pivote) v).getmWidth()/2;
                        lpFr5.width = (lpParent.width) - (layout.leftMargin + ((Pivote) v).getmWidth()/2);
                        lpFr5.leftMargin = layout.leftMargin + ((Pivote) v).getmWidth()/2;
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

        // FrameLayout draws children in the order they are added. Pivots added after the frames
        // draw above them and get touches first.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);

        // INVISIBLE keeps the pivots in the layout, but they receive no touch events until their
        // visibility changes.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);


    }

/**
 * Builds collage layouts inside mParent, sizing each cell from lpParent's width and height in
 * twelfths.
 */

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

/**
 * Builds the frame grid and drag handles for collage layout 40 inside mParent. mContext, mParent
 * and lpParent must be set before crearLayout40 runs. lpParent.width and lpParent.height must be
 * pixel sizes, not MATCH_PARENT or WRAP_CONTENT, because every size here is computed from them.
 */

    /**
     * Splits the parent into twelfths: a top row of three frames over two full-width rows. For a
     * 1200x900 parent, fr1, fr2 and fr3 are 400x300 at x 0, 400 and 800, fr4 is 1200x300 at y 300,
     * and fr5 is 1200x300 at y 600. Each call adds nine new children to mParent and removes none.
     */
    public void crearLayout40() {

        /* FRAMES PARA MARCO */
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4f),
                (int) (lpParent.height / 12f * 4f), Gravity.TOP
        );
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);
        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4f),
                (int) (lpParent.height / 12f * 4f), Gravity.TOP
        );
        lpFr2.leftMargin = (int) (lpParent.width / 12f * 4f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);
        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4f),
                (int) (lpParent.height / 12f * 4f), Gravity.TOP
        );
        lpFr3.leftMargin = (int) (lpParent.width / 12f * 8f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);
        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
                lpParent.width,
                (int) (lpParent.height / 12f * 4f), Gravity.TOP
        );
        lpFr4.topMargin = (int) (lpParent.height / 12f * 4f);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);
        final FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(
                lpParent.width,
                (int) (lpParent.height / 12f * 4f), Gravity.TOP
        );
        lpFr5.topMargin = (int) (lpParent.height / 12f * 8f);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        // PIVOTES PARA CONTROLAR TAMANYOS DE LAYOUTS
        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Subtracting half the pivot size centres the handle on the border it controls. With a
        // 1200x900 parent, pivote1 is centred at (400, 150), on the line between fr1 and fr2.
        lpPiv1.leftMargin = (int) (lpParent.width / 12f * 4f) - piv1.getmWidth() / 2;
        lpPiv1.topMargin = (int) (lpParent.height / 12f) * 2 - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);
        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int) (lpParent.width / 12f) * 8 - piv2.getmWidth() / 2;
        lpPiv2.topMargin = (int) (lpParent.height / 12f) * 2 - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);
        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12f) * 10 - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) (lpParent.height / 12f) * 4 - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);
        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int) (lpParent.width / 12f) * 2 - piv4.getmWidth() / 2;
        lpPiv4.topMargin = (int) (lpParent.height / 12f * 8f) - piv4.getmHeight() / 2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.VERTICAL);
        // LISTENERS PIVOTES
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
                        .getLayoutParams();

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        // inicioX, inicioY and the start margins are fields shared by all four
                        // listeners. Each ACTION_DOWN overwrites them, so a MOVE is measured from
                        // the latest press on any pivot.
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                            inicioX = (int) event.getRawX();
                        break;

                    case MotionEvent.ACTION_UP: {
                        Log.e("levantar", "levantar");
                        break;
                    }

                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            int finalX = (int) event.getRawX();
                            // Compares the raw screen X with margins in parent coordinates, so the
                            // limits line up only when the parent starts at screen X 0. Outside
                            // the limits the margin keeps its last value, so the handle stops
                            // rather than being clamped, and pivote1 never passes pivote2.
                            if (finalX > ((Pivote) v).getmWidth() * 2 && finalX + ((Pivote) v).getmWidth() / 2 < lpPiv2.leftMargin - ((Pivote) v).getmWidth())
                                layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            // fr1 ends and fr2 starts at the pivot centre. fr2 then fills up to
                            // where fr3 begins, and fr3 is not resized.
                            lpFr1.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                            lpFr2.width = (lpParent.width - lpFr3.width) - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                            lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;

                        }


                        // All five frames are passed again after every move, because a single drag
                        // can change up to four of them (pivote3 changes fr1 to fr4).
                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        break;

                }
                // Returning true for ACTION_DOWN is what keeps the following MOVE and UP events
                // coming to this listener.
                return true;
            }

        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
                        .getLayoutParams();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                            inicioX = (int) event.getRawX();
                        break;

                    case MotionEvent.ACTION_UP: {
                        Log.e("levantar", "levantar");
                        break;
                    }

                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            int finalX = (int) event.getRawX();
                            // Mirror of the pivote1 limit: pivote2 stays to the right of pivote1
                            // and at least one pivot width inside the parent's right edge.
                            if (finalX - ((Pivote) v).getmWidth() > lpPiv1.leftMargin + ((Pivote) v).getmWidth() * 2 && finalX + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth())
                                layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            // fr2 keeps starting where fr1 ends and grows or shrinks with the
                            // pivot. fr3 takes whatever width is left.
                            lpFr2.width = (layoutparams.leftMargin - lpFr1.width) + ((Pivote) v).getmWidth() / 2;
                            lpFr3.width = (lpParent.width) - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                            lpFr2.leftMargin = lpFr1.width;
                            lpFr3.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;

                        }


                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        break;

                }
                return true;
            }

        });

        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
                        .getLayoutParams();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                            inicioY = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_UP: {
                        Log.e("levantar", "levantar");
                        break;
                    }

                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            int finalY = (int) event.getRawY();
                            // pivote3 stays above pivote4. The same raw-versus-parent coordinate
                            // rule as for pivote1 applies here, for Y.
                            if (finalY > ((Pivote) v).getmHeight() * 2 && finalY + ((Pivote) v).getmHeight() / 2 < lpPiv4.topMargin - ((Pivote) v).getmHeight() / 2)
                                layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            // The whole top row shares one height, so all three top frames follow
                            // the pivot centre. fr4 starts where they end and keeps its bottom
                            // edge where fr5 begins.
                            lpFr1.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                            lpFr2.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                            lpFr3.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                            lpFr4.height = (lpParent.height - lpFr5.height) - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                            lpFr4.topMargin = lpFr1.height;
                            // Re-centres pivote1 and pivote2 vertically in the resized top row.
                            // Only their top margins change; their X positions are kept.
                            lpPiv1.topMargin = lpFr1.height - lpFr1.height / 2 - ((Pivote) v).getmHeight() / 2;
                            lpPiv2.topMargin = lpFr1.height - lpFr1.height / 2 - ((Pivote) v).getmHeight() / 2;
                        }


                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        break;

                }
                return true;
            }

        });

        piv4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
                        .getLayoutParams();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                            inicioY = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_UP: {
                        Log.e("levantar", "levantar");
                        break;
                    }

                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            int finalY = (int) event.getRawY();
                            // pivote4 stays below pivote3 and at least half its height inside the
                            // parent's bottom edge.
                            if (finalY - ((Pivote) v).getmHeight() * 2 > lpPiv3.topMargin + ((Pivote) v).getmHeight() / 2 && finalY + ((Pivote) v).getmHeight() / 2 < lpParent.height - ((Pivote) v).getmHeight() / 2)
                                layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            // fr4 runs from the bottom of the top row to the pivot centre. fr5
                            // starts there and fills to the parent's bottom edge.
                            lpFr4.height = (layoutparams.topMargin - lpFr1.height) + ((Pivote) v).getmHeight() / 2;
                            lpFr5.height = (lpParent.height) - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                            lpFr5.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        }


                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        break;

                }
                return true;
            }

        });

        // Frames are added before pivots so the FrameLayout draws the pivots above them.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);

        // The handles start hidden. An invisible view receives no touch events, so nothing can be
        // dragged until they are made visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
    }

/**
 * Builds collage layouts of FrameLayouts inside mParent, sized from lpParent. mParent, lpParent
 * and mContext must be set before any crearLayout method runs.
 */


    /*
     * Builds the five-frame layout with four draggable pivots, wires up their touch handling,
     * and adds the frames and pivots to the parent view.
     */
    public void crearLayout41() {

        //CREO EL FRAME 1///
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Sizes are in twelfths of the parent. With a 1200x1200 parent, frames 1 and 2 are 400
        // wide and full height, side by side.
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0f * 4), lpParent.height, Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);
        ////CREO EL FRAME 2///
        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0f * 4), lpParent.height, Gravity.TOP);
        lpFr2.leftMargin = (int) (lpParent.width / 12.0f * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);
        ////CREO EL FRAME 3///
        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        // Frames 3, 4 and 5 stack in the right column from 8/12 of the width. Each is 4/12 high,
        // so 400x400 tiles at tops 0, 400 and 800 for a 1200 parent.
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0f * 4), (int) (lpParent.height / 12.0f * 4), Gravity.TOP);
        lpFr3.leftMargin = (int) (lpParent.width / 12.0f * 8);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);
        ////CREO EL FRAME 4///
        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0f * 4), (int) (lpParent.height / 12.0f * 4), Gravity.TOP);
        lpFr4.leftMargin = (int) (lpParent.width / 12.0f * 8);
        lpFr4.topMargin = (int) (lpParent.height / 12.0f * 4);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);
        ////CREO EL FRAME 5///

        final FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0f * 4), (int) (lpParent.height / 12.0f * 4), Gravity.TOP);
        lpFr5.leftMargin = (int) (lpParent.width / 12.0f * 8);
        lpFr5.topMargin = (int) (lpParent.height / 12.0f * 8);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);
        ////CRAR PIVOTE 1///
        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Subtracting half the pivot size centres the pivot on the border between frames 1 and 2,
        // rather than placing its corner there.
        lpPiv1.leftMargin = (int) (lpParent.width / 12.0f * 4) - (piv1.getmWidth() / 2);
        lpPiv1.topMargin = (lpParent.height / 12 * 10) - (piv1.getmHeight() / 2);
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);
        ////CRAR PIVOTE 2///
        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = ((int) (lpParent.width / 12.0f)) * 8 - (piv2.getmWidth() / 2);
        lpPiv2.topMargin = ((int) (lpParent.height / 12.0f)) * 2 - (piv2.getmHeight() / 2);
        piv2
                .setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);
        ////CRAR PIVOTE 3///
        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = ((int) (lpParent.width / 12.0f)) * 10 - (piv3.getmWidth() / 2);
        lpPiv3.topMargin = ((int) (lpParent.height / 12.0f)) * 4 - (piv3.getmHeight() / 2);
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);
        ////CRAR PIVOTE 4///
        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = ((int) (lpParent.width / 12.0f)) * 10 - (piv4.getmWidth() / 2);
        lpPiv4.topMargin = ((int) (lpParent.height / 12.0f * 8)) - (piv4.getmHeight() / 2);
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.VERTICAL);

        // Pivot 1 moves only horizontally. It resizes frame 1 and frame 2 and leaves the right
        // column unchanged.
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    // Margins are captured at touch-down so each move applies the total finger
                    // offset since the drag began, not a per-event step.
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // Raw screen coordinates are used because the pivot itself moves during
                        // the drag, which would shift view-relative coordinates.
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");

                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int x = (int) event.getRawX();
                        // The margin changes only while the finger stays in this range, which
                        // keeps pivot 1 to the left of pivot 2. Outside it the pivot stays at the
                        // last accepted position.
                        if ((x > ((Pivote) v).getmWidth() * 2) && (x + (((Pivote) v).getmWidth() / 2) < (lpPiv2.leftMargin - (((Pivote) v).getmHeight() / 2)))) {
                            layoutparams.leftMargin = (inicioMargenL + (x - inicioX));

                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // Worked example: parent width 1200, pivot width 40, leftMargin 480 gives
                        // pivot centre 500. Frame 1 gets width 500. With frame 3 at 400, frame 2
                        // gets 1200 - 400 - 500 = 300 at left 500.
                        lpFr1.width = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr2.width = lpParent.width - (lpFr3.width) - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr2.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                    }


                    // A single drag can change several frames, so all five are passed to
                    // crearFondoCuadradoLayout again with their current params.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);


                }
                // Returning true consumes ACTION_DOWN, which is needed for this listener to keep
                // receiving the MOVE and UP events of the gesture.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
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
                        int x = (int) event.getRawX();
                        // Pivot 2 moves only while it stays between pivot 1 and pivot 3.
                        if ((x - ((((Pivote) v).getmWidth()) * 2) > ((lpPiv1.leftMargin + ((((Pivote) v).getmWidth()) / 2)))) && ((x + ((((Pivote) v).getmWidth() / 2)) < (lpPiv3.leftMargin + (((Pivote) v).getmWidth() / 2))))) {
                            layoutparams.leftMargin = (inicioMargenL + (x - inicioX));
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // Frame 2's width must be computed before the margins below, because they
                        // are built from frame 1 plus frame 2. Example: frame 1 400, leftMargin
                        // 780, pivot width 40 gives centre 800. Frame 2 is 400 wide and the right
                        // column is 400 wide at left 800.
                        lpFr2.width = ((layoutparams.leftMargin - (lpFr1.width))) + (((Pivote) v).getmWidth() / 2);
                        lpFr3.width = lpParent.width - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr4.width = lpParent.width - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr5.width = lpParent.width - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));//seteo el ancho segun el leftmargin
                        lpFr2.leftMargin = lpFr1.width;
                        lpFr3.leftMargin = lpFr1.width + lpFr2.width;
                        lpFr4.leftMargin = lpFr1.width + lpFr2.width;
                        lpFr5.leftMargin = lpFr1.width + lpFr2.width;
                        // Pivots 3 and 4 are recentred on the new right column. For the example
                        // above: 800 + 200 - 20 = 980.
                        lpPiv3.leftMargin = lpFr1.width + lpFr2.width + (lpFr3.width / 2) - (((Pivote) v).getmWidth() / 2);
                        lpPiv4.leftMargin = lpFr1.width + lpFr2.width + (lpFr3.width / 2) - (((Pivote) v).getmWidth() / 2);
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
            public boolean onTouch(View v, MotionEvent event) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int y = (int) event.getRawY();
                        // Pivot 3 moves only vertically and only while it stays above pivot 4.
                        if ((y > (((Pivote) v).getmHeight() * 2)) && ((y + (((Pivote) v).getmHeight() / 2)) < (lpPiv4.topMargin - ((Pivote) v).getmHeight())))
                            layoutparams.topMargin = (inicioMargenT + (y - inicioY));

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // Frame 3 ends at the pivot's centre. Frame 4 fills the gap down to frame
                        // 5, whose height is unchanged here.
                        lpFr3.height = (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr4.height = (lpParent.height - lpFr5.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr4.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);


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
            public boolean onTouch(View v, MotionEvent event) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int y = (int) event.getRawY();
                        // Pivot 4 moves only while it stays below pivot 3 and above the bottom
                        // edge of the parent.
                        if ((y - ((Pivote) v).getmHeight()) > (lpPiv3.topMargin + (((Pivote) v).getmHeight() * 2)) && (y + (((Pivote) v).getmHeight() / 2) < (lpParent.height - ((Pivote) v).getmHeight())))
                            layoutparams.topMargin = (inicioMargenT + (y - inicioY));

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        lpFr4.height = (layoutparams.topMargin - (lpFr3.height)) + (((Pivote) v).getmWidth() / 2);//me guardo el alto
                        // Frame 5 runs from the pivot's centre to the bottom. Example: height
                        // 1200, topMargin 780, pivot height 40 gives frame 5 a height of 400 at
                        // top 800.
                        lpFr5.height = (lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2)));//me guardo el alto
                        lpFr4.topMargin = lpFr3.height;
                        lpFr5.topMargin = layoutparams.topMargin + (((Pivote) v).getmWidth() / 2);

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

        /////////*AGREGO LOS VIEWS AL PRINCIPAL*//////////////
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);

        // Pivots are added after the frames so they draw above them and receive touches first
        // where they overlap.
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);
        // Invisible pivots keep their place in the layout, but the parent does not deliver touches
        // to them until they become visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);

    }

    /**
     * Builds a layout of three stacked frames on the left and two full-height columns,
     * with four hidden pivots that resize the frames when dragged.
     */
    public void crearLayout42(){
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0f * 4), (int)(lpParent.height/12.0f * 4), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0f * 4), (int)(lpParent.height/12.0f * 4), Gravity.TOP);
        lpFr2.topMargin = (int)(lpParent.height/12f * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0f * 4), (int)(lpParent.height/12.0f * 4), Gravity.TOP);
        lpFr3.topMargin = (int)(lpParent.height/12f * 8);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0f * 4), lpParent.height, Gravity.TOP);
        lpFr4.leftMargin = (int)(lpParent.width/12f * 4);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(
                (int)(lpParent.width/12.0f * 4), lpParent.height, Gravity.TOP);
        lpFr5.leftMargin = (int)(lpParent.width/12f * 8);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Each pivot is centred on a frame edge by subtracting half its size. Here the twelfth is
        // truncated before multiplying, so the centre can sit a pixel or so off the edge. With
        // width 1010, (int)(84.17)*8 = 672, while frame5's left is (int)(673.3) = 673.
        lpPiv1.leftMargin = ((int)(lpParent.width/12.0f) * 2) - (piv1.getmWidth()/2);
        lpPiv1.topMargin = ((int)(lpParent.height/12.0f) * 4) - (piv1.getmHeight()/2);
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int)(lpParent.width/12.0f) * 2 - (piv2.getmWidth()/2);
        lpPiv2.topMargin = (int)(lpParent.height/12.0f * 8) - (piv2.getmHeight()/2);
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int)(lpParent.width/12f * 4) - (piv3.getmWidth()/2);
        // height/12 is integer division here, so with height 1000 the pivot's y is 83*10 = 830
        // rather than 833.
        lpPiv3.topMargin = (lpParent.height/12 * 10) - (piv3.getmHeight()/2);
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int)(lpParent.width/12f) * 8 - (piv4.getmWidth()/2);
        lpPiv4.topMargin = (int)(lpParent.height/12f) * 2 - (piv4.getmHeight()/2);
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) (v.getParent())).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            break;
                        case VERTICAL:
                            // Raw screen Y is used because the pivot moves during the drag, and a
                            // view-relative Y would move with it. On each move the new margin is
                            // the margin at touch-down plus the finger's travel since then.
                            inicioY = (int) event.getRawY();
                            break;
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            break;
                        case VERTICAL:

                            int pY = (int)event.getRawY();

                            // The pivot follows the finger only while it stays below twice its own
                            // height and at least one pivot height above piv2's current top.
                            // Otherwise the margin keeps its last value for this event.
                            if(pY > (2 * ((Pivote)v).getmHeight()) &&
                                    (pY + (((Pivote)v).getmHeight()/2)) < (lpPiv2.topMargin - ((Pivote)v).getmHeight())) {

                                layoutparams.topMargin = inicioMargenT + (pY - inicioY);
                            }
                            break;
                    }

                    // This runs even when the bound check rejected the move, so the frames are
                    // recomputed from the unchanged margin.
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            break;
                        case VERTICAL:

                            // The pivot centre is the shared edge: frame1 ends there and frame2
                            // starts there.
                            lpFr1.height = layoutparams.topMargin + (((Pivote)v).getmHeight()/2);
                            // Frame2 fills from the pivot centre down to frame3's top. This
                            // assumes frame3 runs to the bottom of the parent. For example, with
                            // height 1200, frame3 height 400 and centre 350, frame2 gets 1200 -
                            // 400 - 350 = 450.
                            lpFr2.height = (lpParent.height - lpFr3.height) -
                                    (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));

                            lpFr2.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight()/2);
                            break;
                    }

                    // Every frame is passed back with its current params, not only the ones this
                    // pivot changed.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                }
                // Returning true consumes the gesture, so this listener keeps receiving the MOVE
                // and UP events after DOWN.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) (v.getParent())).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            break;
                        case VERTICAL:
                            inicioY = (int) event.getRawY();
                            break;
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            break;
                        case VERTICAL:

                            int pY = (int)event.getRawY();

                            // Keeps piv2 more than three pivot heights below piv1's current top
                            // and at least one pivot height above the parent's bottom.
                            if(((pY - ((Pivote)v).getmHeight()) > (2 * ((Pivote)v).getmHeight() + lpPiv1.topMargin))
                                    && (pY + (((Pivote)v).getmHeight()/2)) < (lpParent.height - ((Pivote)v).getmHeight())) {

                                layoutparams.topMargin = inicioMargenT + (pY - inicioY);
                            }
                            break;
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            break;
                        case VERTICAL:

                            // Frame2 spans from frame1's bottom to this pivot's centre. Its top is
                            // re-pinned to frame1's height so the two stay flush even if piv1 has
                            // moved since.
                            lpFr2.height = (layoutparams.topMargin - lpFr1.height) + (((Pivote)v).getmHeight()/2);
                            // Frame3 takes everything from the pivot centre to the bottom of the
                            // parent.
                            lpFr3.height = lpParent.height -
                                    (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));

                            lpFr2.topMargin = lpFr1.height;

                            lpFr3.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight()/2);
                            break;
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
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) (v.getParent())).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            inicioX = (int) event.getRawX();
                            break;
                        case VERTICAL:
                            break;
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:

                            int pX = (int) event.getRawX();

                            // Keeps piv3 right of twice its width and at least one pivot width
                            // left of piv4, so the middle column cannot collapse or cross.
                            if(pX > (2 * ((Pivote)v).getmWidth()) &&
                                    (pX + ((Pivote)v).getmWidth()/2) < (lpPiv4.leftMargin - ((Pivote)v).getmWidth()/2)) {

                                layoutparams.leftMargin = inicioMargenL + (pX - inicioX);
                            }
                            break;
                        case VERTICAL:
                            break;
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:

                            // The three left frames always share one width, the x of piv3's
                            // centre.
                            lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                            lpFr2.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                            lpFr3.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                            // Frame4 fills the gap between the left column and frame5, which is
                            // assumed to reach the right edge.
                            lpFr4.width = (lpParent.width - lpFr5.width) -
                                    (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));

                            lpFr4.leftMargin = lpFr1.width;
                            // This re-centres the vertical pivots in the new left column.
                            // lpFr1.width - lpFr1.width/2 is the column's half width, minus half a
                            // pivot.
                            lpPiv1.leftMargin = lpFr1.width - (lpFr1.width/2) - (((Pivote)v).getmWidth()/2);
                            lpPiv2.leftMargin = lpFr1.width - (lpFr1.width/2) - (((Pivote)v).getmWidth()/2);
                            break;
                        case VERTICAL:

                            break;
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
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) (v.getParent())).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:
                            inicioX = (int) event.getRawX();
                            break;
                        case VERTICAL:
                            break;
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:

                            int pX = (int) event.getRawX();

                            // Keeps piv4 more than two pivot widths plus half a pivot right of
                            // piv3, and half a pivot inside the parent's right edge.
                            if((pX - ((Pivote)v).getmWidth()*2) > (lpPiv3.leftMargin + ((Pivote)v).getmWidth()/2) &&
                                    (pX + ((Pivote)v).getmWidth()/2) < (lpParent.width - ((Pivote)v).getmWidth()/2)) {

                                layoutparams.leftMargin = inicioMargenL + (pX - inicioX);
                            }
                            break;
                        case VERTICAL:
                            break;
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    switch (((Pivote)v).getMovimiento()){
                        case HORIZONTAL:

                            // Frame4 runs from the left column's edge to this pivot's centre, and
                            // frame5 from that centre to the parent's right edge.
                            lpFr4.width = (layoutparams.leftMargin - lpFr1.width) + ((Pivote)v).getmWidth()/2;
                            lpFr5.width = lpParent.width -
                                    (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));

                            lpFr5.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
                            break;
                        case VERTICAL:

                            break;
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

        // Frames are added before pivots so the pivots are drawn above them in the FrameLayout.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);

        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);

        // The pivots are added with their margins already set, so they stay positioned on the
        // frame edges while hidden.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);

    }

/**
 * Lays out collage frames inside mParent using the size held in lpParent. That width and height
 * are divided directly, so they must be pixel values, not MATCH_PARENT or WRAP_CONTENT.
 */

    /**
     * Builds one frame across the top and four frames below it, with hidden pivots
     * that resize the frames when dragged.
     */
    public void crearLayout43() {
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // fr1 takes the top half (6/12 of the height). fr2 to fr5 each take a quarter of the width
        // in the lower half.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(lpParent.width, (int) ((lpParent.height) / 12f * 6), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) ((lpParent.width) / 12f * 3), (int) ((lpParent.height) / 12f * 6), Gravity.TOP);
        lpFr2.topMargin = (int) (lpParent.height / 12f * 6);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) ((lpParent.width) / 12f * 3), (int) ((lpParent.height) / 12f * 6), Gravity.TOP);
        lpFr3.topMargin = (int) (lpParent.height / 12f * 6);
        lpFr3.leftMargin = (int) (lpParent.width / 12f * 3);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) ((lpParent.width) / 12f * 3), (int) ((lpParent.height) / 12f * 6), Gravity.TOP);
        lpFr4.topMargin = (int) (lpParent.height / 12f * 6);
        lpFr4.leftMargin = (int) (lpParent.width / 12f * 6);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int) ((lpParent.width) / 12f * 3), (int) ((lpParent.height) / 12f * 6), Gravity.TOP);
        lpFr5.leftMargin = (int) (lpParent.width / 12f * 9);
        lpFr5.topMargin = (int) (lpParent.height / 12f * 6);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Here the twelfth is truncated to an int before scaling: W = 1000 gives 83 * 7.5 = 622.5
        // before half the pivot width is subtracted. piv1 only moves vertically, so this x never
        // changes.
        lpPiv1.leftMargin = (int) ((int) (lpParent.width / 12f) * 7.5f - piv1.getmWidth() / 2);
        // Centred on the seam between fr1 and the lower row, at half the parent height.
        lpPiv1.topMargin = (int) (lpParent.height / 12f * 6) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // piv2 to piv4 sit on the boundaries at a quarter, a half and three quarters of the width,
        // centred vertically in the lower row at three quarters of the height.
        lpPiv2.leftMargin = (int) (lpParent.width / 12f * 3) - piv2.getmWidth() / 2;
        lpPiv2.topMargin = (int) (lpParent.height / 12f * 9) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12f * 6) - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) (lpParent.height / 12f * 9) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int) (lpParent.width / 12f * 9) - piv4.getmWidth() / 2;
        lpPiv4.topMargin = (int) (lpParent.height / 12f * 9) - piv4.getmHeight() / 2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    // Both start margins are stored whatever the direction, but only the raw
                    // coordinate on the pivot's own axis is recorded.
                    inicioMargenL = layoutParams.leftMargin;
                    inicioMargenT = layoutParams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {

                        int tempY = (int) event.getRawY();
                        // Accepted only while raw Y is more than twice the pivot height and Y plus
                        // half a height stays one height short of the parent height. Moves outside
                        // this band are ignored, not clamped, so the last accepted margin stays.
                        if (tempY - ((Pivote) v).getmHeight() > ((Pivote) v).getmHeight()) {
                            if ((tempY + ((Pivote) v).getmHeight() / 2) < (lpParent.height - (((Pivote) v).getmHeight()))) {
                                // The new margin is the start margin plus the finger's travel in
                                // raw screen coordinates, so the pivot keeps the offset at which
                                // it was grabbed.
                                layoutParams.topMargin = inicioMargenT + (tempY - inicioY);
                            }
                        }

                    }

                    // Applied even when the move was rejected, and before the frames are
                    // recomputed from this margin.
                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // The seam follows the pivot's centre: fr1 ends there, and the four lower
                        // frames start there and fill the rest. With H = 1000 and a 40 px pivot at
                        // topMargin 380, fr1 is 400 tall and the others are 600 tall at topMargin
                        // 400.
                        lpFr1.height = (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr2.height = (lpParent.height - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr3.height = (lpParent.height - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr4.height = (lpParent.height - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr5.height = (lpParent.height - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr2.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr3.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr4.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr5.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                        // Must run after the heights above. It recentres the horizontal pivots in
                        // the lower row (400 + 300 - 20 = 680 in the example). It uses this
                        // pivot's height for theirs, so all pivots are taken to be the same size.
                        lpPiv2.topMargin = (lpFr1.height + (lpFr2.height / 2) - (((Pivote) v).getmHeight() / 2));
                        lpPiv3.topMargin = (lpFr1.height + (lpFr2.height / 2) - (((Pivote) v).getmHeight() / 2));
                        lpPiv4.topMargin = (lpFr1.height + (lpFr2.height / 2) - (((Pivote) v).getmHeight() / 2));
                    }
                    // After each move every frame is passed through again with its current params,
                    // not only the ones that changed.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                }
                // Returning true claims the whole gesture, so MOVE and UP keep arriving at this
                // pivot.
                return true;
            }

        });

        piv2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutParams.leftMargin;
                    inicioMargenT = layoutParams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {

                        int tempX = (int) event.getRawX();
                        // Accepted only while raw X exceeds two pivot widths and X plus half a
                        // width stays one width short of piv3's current left margin.
                        if (tempX > (((Pivote) v).getmWidth()) * 2) {
                            if ((tempX + ((Pivote) v).getmWidth() / 2) < (lpPiv3.leftMargin - (((Pivote) v).getmWidth()))) {
                                layoutParams.leftMargin = inicioMargenL + (tempX - inicioX);
                            }
                        }

                    }

                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr3 absorbs the change because fr4 and fr5 keep their widths. With W =
                        // 1200, quarters of 300 and the centre moved to 400, fr2 is 400 wide and
                        // fr3 is 1200 - 600 - 400 = 200 wide, starting at 400.
                        lpFr2.width = (layoutParams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr3.width = (lpParent.width - (lpFr4.width + lpFr5.width) - (layoutParams.leftMargin + (((Pivote) v).getmWidth() / 2)));
                        lpFr3.leftMargin = layoutParams.leftMargin + (((Pivote) v).getmWidth() / 2);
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
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutParams.leftMargin;
                    inicioMargenT = layoutParams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {

                        int tempX = (int) event.getRawX();
                        // The band comes from piv2's and piv4's current margins, so it shifts as
                        // those pivots are dragged.
                        if (tempX - ((Pivote) v).getmWidth() > lpPiv2.leftMargin + ((((Pivote) v).getmWidth()) * 2)) {

                            if ((tempX + ((Pivote) v).getmWidth() / 2) < (lpPiv4.leftMargin - (((Pivote) v).getmWidth()))) {
                                layoutParams.leftMargin = inicioMargenL + (tempX - inicioX);
                            }
                        }

                    }

                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr3 ends and fr4 begins at the pivot centre; fr2 and fr5 are untouched.
                        // A centre at 700 with fr2 and fr5 at 300 gives fr3 400 wide and fr4 200
                        // wide, starting at 700.
                        lpFr3.width = ((layoutParams.leftMargin - lpFr2.width) + (((Pivote) v).getmWidth() / 2));
                        lpFr4.width = (lpParent.width - (layoutParams.leftMargin + lpFr5.width + (((Pivote) v).getmWidth() / 2)));
                        lpFr3.leftMargin = (lpFr2.width);
                        lpFr4.leftMargin = (lpFr2.width + lpFr3.width);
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
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutParams.leftMargin;
                    inicioMargenT = layoutParams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {

                        int tempX = (int) event.getRawX();
                        // The right limit is the parent width rather than a neighbour, since piv4
                        // splits the last two frames.
                        if (tempX - ((Pivote) v).getmWidth() > lpPiv3.leftMargin + ((((Pivote) v).getmWidth()) * 2)) {

                            if ((tempX + ((Pivote) v).getmWidth() / 2) < (lpParent.width - (((Pivote) v).getmWidth()))) {
                                layoutParams.leftMargin = inicioMargenL + (tempX - inicioX);
                            }
                        }

                    }

                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr4 ends and fr5 begins at the pivot centre, and fr5 runs to the right
                        // edge. A centre at 1000 with fr2 and fr3 at 300 gives fr4 400 wide and
                        // fr5 200 wide at margin 1000.
                        lpFr4.width = ((layoutParams.leftMargin - (lpFr2.width + lpFr3.width)) + (((Pivote) v).getmWidth() / 2));
                        lpFr5.width = (lpParent.width - (layoutParams.leftMargin + (((Pivote) v).getmWidth() / 2)));
                        lpFr4.leftMargin = (lpFr2.width + lpFr3.width);
                        lpFr5.leftMargin = (layoutParams.leftMargin + ((((Pivote) v).getmWidth() / 2)));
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

        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(fr4);
        mParent.addView(fr5);

        // Pivots are added after the frames so FrameLayout draws them on top and offers them
        // touches first.
        mParent.addView(piv1);
        mParent.addView(piv2);
        mParent.addView(piv3);
        mParent.addView(piv4);

        // INVISIBLE views receive no touch events from their parent, so the pivots resize nothing
        // until something else makes them visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
    }

/*
 * Builds a collage layout with four frames side by side in the top half and one
 * full-width frame below, and wires the pivot drag handlers that resize the
 * neighbouring frames.
 */


	public void crearLayout44(){

		FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		// The parent is split into a 12 by 12 grid, and lpParent must hold pixel sizes. With
		// 1200x1600, frames 1 to 4 are each 300x800 at x 0, 300, 600 and 900, and frame5 is
		// 1200x800 starting at y 800.
		final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)(((float)lpParent.width/12f)*3f), (int) (((float)lpParent.height/12f)*6f), Gravity.TOP);
		fr1.setLayoutParams(lpFr1);

		crearFondoCuadradoLayout(fr1, lpFr1);


		final FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)(((float)lpParent.width/12f)*3f), (int) (((float)lpParent.height/12f)*6f), Gravity.TOP);
		lpFr2.leftMargin = (int) (((float)lpParent.width/12f)*3f);

		fr2.setLayoutParams(lpFr2);

		crearFondoCuadradoLayout(fr2, lpFr2);


		final FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)(((float)lpParent.width/12f)*3f), (int) (((float)lpParent.height/12f)*6f), Gravity.TOP);
		lpFr3.leftMargin =  (int) (((float)lpParent.width/12f)*6f);
		fr3.setLayoutParams(lpFr3);

		crearFondoCuadradoLayout(fr3, lpFr3);



		final FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int)(((float)lpParent.width/12f)*3f), (int) (((float)lpParent.height/12f)*6f), Gravity.TOP);
		lpFr4.leftMargin = (int) (((float)lpParent.width/12f)*9f);

		fr4.setLayoutParams(lpFr4);

		crearFondoCuadradoLayout(fr4, lpFr4);



		final FrameLayout fr5 = new FrameLayout(mContext);
		fr5.setTag("frame5");
		final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(lpParent.width, (int) (((float)lpParent.height/12f)*6f), Gravity.TOP);
		lpFr5.topMargin = (int) (((float)lpParent.height/12f)*6f);

		fr5.setLayoutParams(lpFr5);

		crearFondoCuadradoLayout(fr5, lpFr5);



		Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// Half the pivot size is subtracted so the pivot is centred on the frame1/frame2 boundary.
		// For the 1200x1600 case that centre is at x 300, y 400.
		lpPiv1.leftMargin = (int) (((float)lpParent.width/12f)*3f) - piv1.getmWidth()/2;
		lpPiv1.topMargin = (int) (((float)lpParent.height/12f)*3f) - piv1.getmHeight()/2;

		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);



		Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv2.leftMargin = (int) (((float)lpParent.width/12f)*6f) - piv2.getmWidth()/2;
		lpPiv2.topMargin = (int) (((float)lpParent.height/12f)*3f) - piv2.getmHeight()/2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.HORIZONTAL);


		Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv3.leftMargin = (int) (((float)lpParent.width/12f)*9f) - piv3.getmWidth()/2;
		lpPiv3.topMargin = (int) (((float)lpParent.height/12f)*3f) - piv3.getmHeight()/2;
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.HORIZONTAL);

		Pivote piv4 = new Pivote(mContext);
		piv4.setTag("pivote4");
		final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// The unit width/12 is cut to whole pixels before the 7.5 multiply, unlike the other
		// pivots. With width 1200 and a 40 px pivot this gives 100*7.5 - 20 = 730, centring the
		// pivot over frame3 on the line between the top row and frame5.
		lpPiv4.leftMargin = (int) ((int) ((float)lpParent.width/12f) * 7.5f - piv4.getmWidth()/2);
		lpPiv4.topMargin = (int) (((float)lpParent.height/12f)*6f) - piv4.getmHeight()/2;
		piv4.setLayoutParams(lpPiv4);
		piv4.setMovimiento(Movimientos.VERTICAL);



		piv1.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (event
						.getAction() == MotionEvent.ACTION_DOWN) {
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
						// The margin only follows the finger while the raw screen X stays more
						// than two pivot widths from the left edge and the pivot stays one width
						// short of pivot2. Otherwise the margin keeps its last value, but the
						// frames below are still resized from it.
						if (finalX > ((Pivote) v).getmWidth()*2 && finalX + ((Pivote) v).getmWidth()/2 < lpPiv2.leftMargin - ((Pivote) v).getmWidth()) {
							layoutparams.leftMargin = inicioMargenL
									+ (finalX - inicioX);
						}

					}



					v.setLayoutParams(layoutparams);
					v.invalidate();

					if(((Pivote) v).getMovimiento() ==  Movimientos.HORIZONTAL){
						// The pivot centre (leftMargin plus half its width) is the boundary
						// between frame1 and frame2. Frame2 is given all the width up to where
						// frame3 and frame4 begin, so the top row still adds up to the parent
						// width.
						lpFr1.width = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
						lpFr2.width = ((lpParent.width - (lpFr3.width + lpFr4.width)) - (layoutparams.leftMargin+((Pivote) v).getmWidth()/2));
						lpFr2.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2 ;
					}

					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
					crearFondoCuadradoLayout(fr5, lpFr5);

				}
				// Returning true consumes ACTION_DOWN, which is what makes the MOVE and UP events
				// of the same gesture reach this listener.
				return true;
			}
		});

		piv2.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (event
						.getAction() == MotionEvent.ACTION_DOWN) {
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

					if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL){
						int finalX = (int) event.getRawX();
						int miMargen = (finalX - ((Pivote) v).getmWidth());
						// Pivot2 is kept between pivot1 and pivot3 by the same kind of bounds.
						// Frames 2 and 3 are then rebuilt from frame1's current width, so pivot1
						// must already have set it.
						if (miMargen > lpPiv1.leftMargin+((Pivote) v).getmWidth()*2 && finalX + ((Pivote) v).getmWidth()/2 < lpPiv3.leftMargin - ((Pivote) v).getmWidth()) {
							layoutparams.leftMargin = inicioMargenL
									+ (finalX - inicioX);

						}
					}



					v.setLayoutParams(layoutparams);
					v.invalidate();

					if(((Pivote) v).getMovimiento() ==  Movimientos.HORIZONTAL){
						lpFr2.width = (layoutparams.leftMargin - lpFr1.width) + ((Pivote) v).getmWidth()/2;
						lpFr3.width = lpParent.width - ((layoutparams.leftMargin+lpFr4.width)+ ((Pivote) v).getmWidth()/2);
						lpFr2.leftMargin = lpFr1.width;
						lpFr3.leftMargin = lpFr1.width + lpFr2.width;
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
			public boolean onTouch(View v, MotionEvent event) {

				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (event
						.getAction() == MotionEvent.ACTION_DOWN) {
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
						int miMargen = (finalX - ((Pivote) v).getmWidth());
						// Pivot3 is bounded by pivot2 on the left and one pivot width before the
						// parent's right edge on the right.
						if (miMargen > lpPiv2.leftMargin+((Pivote) v).getmWidth()*2 && finalX + ((Pivote) v).getmWidth()/2 < lpParent.width- ((Pivote) v).getmWidth()) {
							layoutparams.leftMargin = inicioMargenL
									+ (finalX - inicioX);
						}

					}



					v.setLayoutParams(layoutparams);
					v.invalidate();

					if(((Pivote) v).getMovimiento() ==  Movimientos.HORIZONTAL){
						lpFr3.width = (layoutparams.leftMargin - (lpFr1.width+lpFr2.width)) + ((Pivote) v).getmWidth()/2;
						lpFr4.width = lpParent.width - (layoutparams.leftMargin+ ((Pivote) v).getmWidth()/2);
						lpFr3.leftMargin = lpFr1.width + lpFr2.width;
						lpFr4.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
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
			public boolean onTouch(View v, MotionEvent event) {

				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

				if (event
						.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						inicioY = (int) event.getRawY();
					}

				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");

				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {

					if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
						int finalY = (int) event.getRawY();
						// The vertical drag is bounded the same way by pivot height against the
						// parent height.
						if (finalY > ((Pivote) v).getmHeight()*2 && finalY + ((Pivote) v).getmHeight()/2 <lpParent.height - ((Pivote) v).getmHeight()) {
							layoutparams.topMargin = inicioMargenT
									+ (finalY - inicioY);
						}

					}



					v.setLayoutParams(layoutparams);
					v.invalidate();

					if(((Pivote) v).getMovimiento() ==  Movimientos.VERTICAL){
						lpFr1.height = layoutparams.topMargin+((Pivote) v).getmHeight()/2;
						lpFr2.height = layoutparams.topMargin+((Pivote) v).getmHeight()/2;
						lpFr3.height = layoutparams.topMargin+((Pivote) v).getmHeight()/2;
						lpFr4.height = layoutparams.topMargin+((Pivote) v).getmHeight()/2;
						lpFr5.height = (lpParent.height - (layoutparams.topMargin+((Pivote) v).getmHeight()/2));
						lpFr5.topMargin = layoutparams.topMargin+((Pivote) v).getmHeight()/2;
						// Pivots 1 to 3 are moved to the vertical middle of the new top row. A 600
						// px top row puts their centres at 300.
						lpPiv1.topMargin = (lpFr1.height/2) - ((Pivote) v).getmHeight()/2;
						lpPiv2.topMargin = (lpFr1.height/2) - ((Pivote) v).getmHeight()/2;
						lpPiv3.topMargin = (lpFr1.height/2) - ((Pivote) v).getmHeight()/2;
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



		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(fr5);

		// Pivots are added after the frames so they are drawn on top of them.
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		mParent.addView(piv4);

		// The pivots start hidden, and a view that is not VISIBLE gets no touch events, so no
		// resizing happens until they are shown.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		piv4.setVisibility(View.INVISIBLE);
	}

	//Crea el layout número 45 	
	public void crearLayout45(){
		// Builds layout 45 on a grid of twelfths of the parent. Four frames are stacked in the
		// left half, each a quarter of the height, and one full-height frame fills the right half.
		// For a 720x1200 parent each left frame is 360x300 and fr5 starts at x=360. Three vertical
		// pivots sit on the left-column borders and one horizontal pivot on the column divider.
		// mContext, mParent and lpParent must be set, with lpParent width and height as pixel
		// sizes rather than MATCH_PARENT or WRAP_CONTENT.
		final FrameLayout.LayoutParams lpFr1, lpFr2, lpFr3, lpFr4, lpFr5;
		FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		lpFr1 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*3), Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		lpFr2 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*3), Gravity.TOP);
		lpFr2.topMargin = (int) (lpParent.height/12f*3);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);		

		FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		lpFr3 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*3), Gravity.TOP);
		lpFr3.topMargin = (int) (lpParent.height/12f*6);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);	
		
		FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		lpFr4 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*3), Gravity.TOP);
		lpFr4.topMargin = (int) (lpParent.height/12f*9);
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4, lpFr4);		
		
		FrameLayout fr5 = new FrameLayout(mContext);
		fr5.setTag("frame5");
		lpFr5 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), lpParent.height, Gravity.TOP);
		lpFr5.leftMargin = (int) (lpParent.width/12f*6);
		fr5.setLayoutParams(lpFr5);
		crearFondoCuadradoLayout(fr5, lpFr5);		
				
		//creo los pivotes
		final FrameLayout.LayoutParams lpPiv1, lpPiv2, lpPiv3, lpPiv4;
		Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv1.leftMargin = (int) (lpParent.width/12f*3) - piv1.getmWidth()/2;
		lpPiv1.topMargin = (int) (lpParent.height/12f*3) - piv1.getmHeight()/2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.VERTICAL);

		Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv2.leftMargin = (int) (lpParent.width/12f*3) - piv2.getmWidth()/2;
		lpPiv2.topMargin =(int) (lpParent.height/12f*6) - piv2.getmHeight()/2;
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.VERTICAL);

		Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv3.leftMargin = (int) (lpParent.width/12f*3) - piv3.getmWidth()/2;
		lpPiv3.topMargin = (int) (lpParent.height/12f*9) - piv3.getmHeight()/2;
		piv3.setLayoutParams(lpPiv3);	
		piv3.setMovimiento(Movimientos.VERTICAL);

		Pivote piv4 = new Pivote(mContext);
		piv4.setTag("pivote4");
		lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv4.leftMargin = (int) (lpParent.width/12f*6) - piv4.getmWidth()/2;
		// The twelfth is truncated to an int before the 7.5 factor. With height 1000 this gives
		// 83*7.5=622.5 rather than 625, before half the pivot height is subtracted.
		lpPiv4.topMargin = (int) (((int)(lpParent.height/12f)) * 7.5f - piv4.getmHeight()/2);
		piv4.setLayoutParams(lpPiv4);	
		piv4.setMovimiento(Movimientos.HORIZONTAL);

		//añado los manejadores a los pivotes
		piv1.setOnTouchListener(new View.OnTouchListener() {
			@Override	
			public boolean onTouch(View v, MotionEvent event) {
				//obtengo el layout del pivote
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				// The start margins and touch position go into fields shared by all four pivots,
				// so they hold whichever pivot was pressed last.
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
						inicioY = (int) event.getRawY();
				}
				if(event.getAction() == MotionEvent.ACTION_UP){
					Log.e("levantar", "levantar");
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						int finalY = (int) event.getRawY();
						// The bound is checked on the raw screen Y of the touch, not on the
						// resulting margin. Outside the bound the margin is left as it was, not
						// clamped. This pivot must stay more than twice its height from the top
						// and a pivot height above piv2.
						if(finalY > ((Pivote)v).getmHeight()*2 && finalY + ((Pivote)v).getmHeight()/2<lpPiv2.topMargin - ((Pivote)v).getmHeight()  )
							layoutparams.topMargin =  inicioMargenT + (finalY - inicioY);
					}
					//le pongo los parametros desplazados al pivote y a su vista
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						// The fr1/fr2 border follows the pivot's centre. Only fr2 absorbs the
						// change, so fr3 and fr4 keep their size and the four heights still add up
						// to the parent height.
						lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
						lpFr2.height = (lpParent.height-(lpFr3.height+lpFr4.height)) - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
						lpFr2.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;					
					}
					
					// Every frame is refreshed on each move, including those this pivot did not
					// resize.
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2, lpFr2);
					crearFondoCuadradoLayout(fr3, lpFr3);
					crearFondoCuadradoLayout(fr4, lpFr4);
					crearFondoCuadradoLayout(fr5, lpFr5);
				}
				// Returning true consumes DOWN, so this view keeps receiving MOVE and UP for the
				// rest of the gesture.
				return true;
			}
		});
		
		piv2.setOnTouchListener(new View.OnTouchListener() {
			@Override	
			public boolean onTouch(View v, MotionEvent event) {
				//obtengo el layout del pivote
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
						inicioY = (int) event.getRawY();
				}
				if(event.getAction() == MotionEvent.ACTION_UP){
					Log.e("levantar", "levantar");
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						int finalY = (int) event.getRawY();
						// The allowed range lies between piv1 and piv3, keeping a pivot height or
						// more from each.
						if(finalY-((Pivote)v).getmHeight() > lpPiv1.topMargin + ((Pivote)v).getmHeight()*2 && finalY + ((Pivote)v).getmHeight()/2<lpPiv3.topMargin - ((Pivote)v).getmHeight()  )
							layoutparams.topMargin =  inicioMargenT + (finalY - inicioY);
					}
					//le pongo los parametros desplazados al pivote y a su vista
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						// fr2's height must be set before fr3's topMargin, which is derived from
						// it. fr1 and fr4 keep their heights.
						lpFr2.height = (layoutparams.topMargin - lpFr1.height) + ((Pivote)v).getmHeight()/2;
						lpFr3.height = lpParent.height - (layoutparams.topMargin + lpFr4.height + ((Pivote)v).getmHeight()/2);
						//cambio los margenes
						lpFr2.topMargin = lpFr1.height ;					
						lpFr3.topMargin =  lpFr1.height +lpFr2.height ;					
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
			public boolean onTouch(View v, MotionEvent event) {
				//obtengo el layout del pivote
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
						inicioY = (int) event.getRawY();
				}
				if(event.getAction() == MotionEvent.ACTION_UP){
					Log.e("levantar", "levantar");
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						int finalY = (int) event.getRawY();
						// The lower limit is the parent bottom less one pivot height.
						if(finalY-((Pivote)v).getmHeight() > lpPiv2.topMargin + ((Pivote)v).getmHeight()*2 && finalY + ((Pivote)v).getmHeight()/2< lpParent.height - ((Pivote)v).getmHeight()  )
							layoutparams.topMargin =  inicioMargenT + (finalY - inicioY);
					}
					//le pongo los parametros desplazados al pivote y a su vista
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
						// fr4 always ends at the parent bottom, so fr3 takes what lies between fr2
						// and the pivot centre.
						lpFr3.height = (layoutparams.topMargin - (lpFr1.height + lpFr2.height)) + ((Pivote)v).getmHeight()/2;
						lpFr4.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
						//cambio los margenes
						lpFr3.topMargin = (lpFr1.height + lpFr2.height) ;					
						lpFr4.topMargin =  layoutparams.topMargin + ((Pivote)v).getmHeight()/2  ;					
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
			public boolean onTouch(View v, MotionEvent event) {
				//obtengo el layout del pivote
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
						inicioX = (int) event.getRawX();
				}
				if(event.getAction() == MotionEvent.ACTION_UP){
					Log.e("levantar", "levantar");
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						int finalX = (int) event.getRawX();
						// Keeps the pivot more than twice its width from the left edge and a width
						// from the right edge, judged on the raw screen X.
						if(finalX > ((Pivote)v).getmWidth()*2 && finalX + ((Pivote)v).getmWidth()/2 < lpParent.width - ((Pivote)v).getmWidth()  )
							layoutparams.leftMargin =  inicioMargenL + (finalX - inicioX);
					}
					//le pongo los parametros desplazados al pivote y a su vista
					v.setLayoutParams(layoutparams);
					v.invalidate();
					
					if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
						// All four left frames take the divider's centre x as their width. fr5
						// starts there and fills to the right edge.
						lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr2.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr3.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr4.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						lpFr5.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
						lpFr5.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
						
						// The vertical pivots are re-centred in the resized left column. Their
						// params objects are changed in place and are picked up by the layout pass
						// that setLayoutParams above requests.
						lpPiv1.leftMargin = lpFr1.width/2 - ((Pivote)v).getmWidth()/2;
						lpPiv2.leftMargin = lpFr1.width/2 - ((Pivote)v).getmWidth()/2;
						lpPiv3.leftMargin = lpFr1.width/2 - ((Pivote)v).getmWidth()/2;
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
		
		//Añado los layouts al mosaico
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(fr5);
		// Pivots are added after the frames so they are drawn on top of them.
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		mParent.addView(piv4);
		// Pivots start INVISIBLE, and hidden children receive no touches, so these handlers only
		// run once the pivots are shown.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		piv4.setVisibility(View.INVISIBLE);
		
	}
	
	 /**
	  * Builds fr1 as the full-height left half, with fr2..fr5 stacked in the right half at 3/12 of
	  * the height each. For a 1200x1200 parent: fr1 is 600x1200, and fr2..fr5 are 600x300 at tops
	  * 0, 300, 600 and 900. Four pivots then resize the frames by dragging.
	  */
	 public void crearLayout46()
	    {    	    	    	    	    	
	    	FrameLayout fr1 = new FrameLayout(mContext);
	    	fr1.setTag("frame1");
			FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6f), lpParent.height,Gravity.TOP);			
			fr1.setLayoutParams(lpFr1);
			crearFondoCuadradoLayout(fr1, lpFr1);
			
			final FrameLayout fr2 = new FrameLayout(mContext);
			fr2.setTag("frame2");
			final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6f), (int)(lpParent.height/12f*3f),Gravity.TOP);
			lpFr2.leftMargin = (int)(lpParent.width/12f*6f);
			fr2.setLayoutParams(lpFr2);
			crearFondoCuadradoLayout(fr2, lpFr2);
			
			final FrameLayout fr3 = new FrameLayout(mContext);
			fr3.setTag("frame3");
			final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6f), (int)(lpParent.height/12f*3f),Gravity.TOP);
			lpFr3.leftMargin = (int)(lpParent.width/12f*6f);
			lpFr3.topMargin = (int)(lpParent.height/12f*3f);
			fr3.setLayoutParams(lpFr3);
			crearFondoCuadradoLayout(fr3, lpFr3);
			
			final FrameLayout fr4 = new FrameLayout(mContext);
			fr4.setTag("frame4");
			final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6f), (int)(lpParent.height/12f*3f),Gravity.TOP);
			lpFr4.leftMargin = (int)(lpParent.width/12f*6f);
			lpFr4.topMargin = (int)(lpParent.height/12f*6f);
			fr4.setLayoutParams(lpFr4);
			crearFondoCuadradoLayout(fr4, lpFr4);
			
			final FrameLayout fr5 = new FrameLayout(mContext);
			fr5.setTag("frame5");
			final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6f), (int)(lpParent.height/12f*3f),Gravity.TOP);
			lpFr5.leftMargin = (int)(lpParent.width/12f*6f);
			lpFr5.topMargin = (int)(lpParent.height/12f*9f);			
			fr5.setLayoutParams(lpFr5);
			crearFondoCuadradoLayout(fr5, lpFr5);
			
			Pivote piv1 = new Pivote(mContext);
			piv1.setTag("pivote1");
			final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.TOP);
			// Centres the pivot on the vertical split at half the width.
			lpPiv1.leftMargin = (int) (lpParent.width/12f*6f)-piv1.getmWidth()/2;
			// The height/12 value is truncated to an int before the multiply by 4.5. With a height
			// of 1000, that gives 83*4.5 = 373.5, less half the pivot height.
			lpPiv1.topMargin = (int)(((int)(lpParent.height/12f))*4.5f - piv1.getmHeight()/2);			
			piv1.setLayoutParams(lpPiv1);
			piv1.setMovimiento(Movimientos.HORIZONTAL);
			
			Pivote piv2 = new Pivote(mContext);
			piv2.setTag("pivote2");
			final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.TOP);			
			lpPiv2.leftMargin = (int) (lpParent.width/12f*9f)-piv2.getmWidth()/2;
			lpPiv2.topMargin = (int) (lpParent.height/12f*3f)-piv2.getmHeight()/2;
			piv2.setLayoutParams(lpPiv2);	
			piv2.setMovimiento(Movimientos.VERTICAL);
			
			final Pivote piv3 = new Pivote(mContext);
			piv3.setTag("pivote3");
			final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.TOP);						
			lpPiv3.leftMargin = (int) (lpParent.width/12f*9f)-piv3.getmWidth()/2;
			lpPiv3.topMargin = (int) (lpParent.height/12f*6f)-piv3.getmHeight()/2;
			piv3.setLayoutParams(lpPiv3);
			piv3.setMovimiento(Movimientos.VERTICAL);
			
			final Pivote piv4 = new Pivote(mContext);
			piv4.setTag("pivote4");
			final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.TOP);
			lpPiv4.leftMargin = (int) (lpParent.width/12f*9f)-piv4.getmWidth()/2;
			lpPiv4.topMargin = (int) (lpParent.height/12f*9f)-piv4.getmHeight()/2;
			piv4.setLayoutParams(lpPiv4);			
			piv4.setMovimiento(Movimientos.VERTICAL);
			
			piv1.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
					FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();						
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)
						inicioX = (int) event.getRawX();
				
				}			
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					Log.e("levantar", "levantar");
					
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE)
				{	
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)
					{
						int finalX = (int) event.getRawX();					
						
						
						// The bounds use raw screen X against parent-relative sizes. A move
						// outside them leaves the margin unchanged, but the frames below are still
						// rebuilt from the current margin.
						if((finalX>((Pivote)v).getmWidth()*2) && (finalX+(((Pivote)v).getmWidth()/2))<(lpParent.width - (((Pivote)v).getmWidth())) )
						{

						// Delta from the ACTION_DOWN position, so the finger keeps its offset
						// inside the pivot instead of the pivot jumping to the touch point.
						layoutparams.leftMargin = inicioMargenL + (finalX-inicioX);
						
						}
					}
				
					
					v.setLayoutParams(layoutparams);
			        v.invalidate();
			        
			        if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)
			        {
			        
			        // The pivot's centre becomes the split line. For example, with a 1200 px
			        // parent and leftMargin 580 on a 40 px pivot, fr1 is 600 wide, and fr2..fr5
			        // are 600 wide starting at 600.
			        lpFr1.width = layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
			        lpFr2.width = lpParent.width - (layoutparams.leftMargin+(((Pivote)v).getmWidth()/2));
			        lpFr3.width = lpParent.width - (layoutparams.leftMargin+(((Pivote)v).getmWidth()/2));			        
			        lpFr4.width =  lpParent.width - (layoutparams.leftMargin+(((Pivote)v).getmWidth()/2));
			        lpFr5.width =  lpParent.width - (layoutparams.leftMargin+(((Pivote)v).getmWidth()/2));
			        
			        
			        lpFr2.leftMargin = layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
			        lpFr3.leftMargin = layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
			        lpFr4.leftMargin = layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
			        lpFr5.leftMargin = layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
			        
			        // Re-centres the three vertical pivots on the right column, using this pivot's
			        // half width.
			        lpPiv2.leftMargin = lpFr1.width + (lpFr2.width/2) - (((Pivote)v).getmWidth()/2);
			        lpPiv3.leftMargin = lpFr1.width + (lpFr2.width/2) - (((Pivote)v).getmWidth()/2);
			        lpPiv4.leftMargin = lpFr1.width + (lpFr2.width/2) - (((Pivote)v).getmWidth()/2);
			        

			        }
			        // Called on all five frames after every move, including frames whose params
			        // did not change.
			        crearFondoCuadradoLayout(fr1, lpFr1);
			        crearFondoCuadradoLayout(fr2, lpFr2);
			        crearFondoCuadradoLayout(fr3, lpFr3);
			        crearFondoCuadradoLayout(fr4, lpFr4);
			        crearFondoCuadradoLayout(fr5, lpFr5);
			        
			      }
			      // Returning true consumes ACTION_DOWN. Without it the view would not receive the
			      // following MOVE and UP events.
			      return true;
			  }			
			});
			
			piv2.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
					FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();						
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
						inicioY = (int) event.getRawY();
				
				}			
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					Log.e("levantar", "levantar");
					
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE)
				{	
				
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
					{
						int finalY = (int) event.getRawY();

						
						
						// The pivot may not go above twice its height from the screen top, nor
						// within one pivot height of piv3.
						if((finalY>((Pivote)v).getmHeight()*2) && (finalY+(((Pivote)v).getmHeight()/2))<(lpPiv3.topMargin - (((Pivote)v).getmHeight())) )
						{
						
							layoutparams.topMargin = inicioMargenT + (finalY-inicioY);
						
						}
					}
				
					v.setLayoutParams(layoutparams);
			        v.invalidate();
			        if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
			        {
			        lpFr2.height = layoutparams.topMargin+(((Pivote)v).getmHeight()/2);
		
			        // Only fr2 and fr3 change. fr3 takes whatever height fr4 and fr5 leave below
			        // the new split, so fr4 and fr5 keep their sizes.
			        lpFr3.height = lpParent.height - (lpFr4.height+lpFr5.height)-(layoutparams.topMargin+(((Pivote)v).getmHeight()/2));
			        lpFr3.topMargin=layoutparams.topMargin+(((Pivote)v).getmHeight()/2);
			        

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
				public boolean onTouch(View v, MotionEvent event) {
					
					FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();						
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
						inicioY = (int) event.getRawY();
				
				}			
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					Log.e("levantar", "levantar");
					
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE)
				{	
				
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
					{
						int finalY = (int) event.getRawY();
						
						
						// The pivot stays between piv2 and piv4, kept at least about two pivot
						// heights from piv2.
						if((finalY-((Pivote)v).getmHeight()>lpPiv2.topMargin+(((Pivote)v).getmHeight()*2)) && (finalY+(((Pivote)v).getmHeight()/2))<(lpPiv4.topMargin - (((Pivote)v).getmHeight())) )
						{

							layoutparams.topMargin = inicioMargenT + (finalY-inicioY);
						
						}
					}
				
					v.setLayoutParams(layoutparams);
			        v.invalidate();
			        if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
			        {

			        	// fr3's height must be set before fr4.topMargin, which is derived from it.
			        	lpFr3.height = (layoutparams.topMargin - lpFr2.height) + (((Pivote)v).getmHeight()/2);
			        	
			        	lpFr4.height = lpParent.height - (layoutparams.topMargin+lpFr5.height+(((Pivote)v).getmHeight()/2));
			        	
			        	lpFr3.topMargin = lpFr2.height;
			        	lpFr4.topMargin = lpFr2.height+lpFr3.height;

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
				public boolean onTouch(View v, MotionEvent event) {
					
					FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();						
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					((View)v.getParent()).invalidate();
					inicioMargenL = layoutparams.leftMargin;
					inicioMargenT = layoutparams.topMargin;

					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
						inicioY = (int) event.getRawY();
				
				}			
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					Log.e("levantar", "levantar");
					
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE)
				{	
				
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
					{
						int finalY = (int) event.getRawY();
						
						
						// The pivot stays below piv3 and at least one pivot height above the
						// parent's bottom edge.
						if((finalY-((Pivote)v).getmHeight()>lpPiv3.topMargin+(((Pivote)v).getmHeight()*2)) && (finalY+(((Pivote)v).getmHeight()/2))<(lpParent.height - (((Pivote)v).getmHeight())) )
						{
							
							layoutparams.topMargin = inicioMargenT + (finalY-inicioY);
						
						}
					}
				
					v.setLayoutParams(layoutparams);
			        v.invalidate();
			        if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
			        {

			        	// fr2 and fr3 must already be current, since fr4's top and height are
			        	// measured from their sum.
			        	lpFr4.height = (layoutparams.topMargin - (lpFr2.height+lpFr3.height)) + (((Pivote)v).getmHeight()/2);
			        	
			        	lpFr5.height = lpParent.height - (layoutparams.topMargin+(((Pivote)v).getmHeight()/2));
			        	
			        	lpFr4.topMargin = lpFr2.height+lpFr3.height;
			        	lpFr5.topMargin = layoutparams.topMargin+(((Pivote)v).getmHeight()/2);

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
			
			// Frames are added before pivots so that the pivots are drawn on top of them.
			mParent.addView(fr1);
			mParent.addView(fr2);
			mParent.addView(fr3);
			mParent.addView(fr4);
			mParent.addView(fr5);
			mParent.addView(piv1);
			mParent.addView(piv2);
			mParent.addView(piv3);
			mParent.addView(piv4);
			
			// The pivots exist and keep their listeners while hidden. Something else has to make
			// them visible before they can be dragged.
			piv1.setVisibility(View.INVISIBLE);    	
	        piv2.setVisibility(View.INVISIBLE);    	
	        piv3.setVisibility(View.INVISIBLE);    	
	        piv4.setVisibility(View.INVISIBLE);   
	
		
	    }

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

	// Five frames (left column, three stacked in the middle, right column) with four pivots to resize them
	public void crearLayout48(){
		FrameLayout fr1 = new FrameLayout(mContext);
		fr1.setTag("frame1");
		// Sizes are in twelfths of the parent. With a 1200x1200 parent, fr1 is 400x1200 at x=0,
		// fr2 to fr4 are 400x400 at x=400 and y=0, 400 and 800, and fr5 is 400x1200 at x=800.
		// lpParent needs real pixel sizes, since MATCH_PARENT or WRAP_CONTENT are negative
		// constants.
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)(lpParent.width / 12f * 4f), lpParent.height, Gravity.TOP);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);
		
		FrameLayout fr2 = new FrameLayout(mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)(lpParent.width / 12f * 4f), (int)(lpParent.height / 12f * 4f), Gravity.TOP);
		lpFr2.leftMargin=(int)(lpParent.width / 12f * 4f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);
		
		FrameLayout fr3 = new FrameLayout(mContext);
		fr3.setTag("frame3");
		FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)(lpParent.width / 12f * 4f), (int)(lpParent.height / 12f * 4f), Gravity.TOP);
		lpFr3.leftMargin=(int)(lpParent.width / 12f * 4f);
		lpFr3.topMargin=(int)(lpParent.height / 12f * 4f);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);
		
		FrameLayout fr4 = new FrameLayout(mContext);
		fr4.setTag("frame4");
		FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int)(lpParent.width / 12f * 4f), (int)(lpParent.height / 12f * 4f), Gravity.TOP);
		lpFr4.leftMargin=(int)(lpParent.width / 12f * 4f);
		lpFr4.topMargin=(int)(lpParent.height / 12f * 8f);
		fr4.setLayoutParams(lpFr4);
		crearFondoCuadradoLayout(fr4, lpFr4);
		
		FrameLayout fr5 = new FrameLayout(mContext);
		fr5.setTag("frame5");
		FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int)(lpParent.width / 12f * 4f), lpParent.height, Gravity.TOP);
		lpFr5.leftMargin=(int)(lpParent.width / 12f * 8f);
		fr5.setLayoutParams(lpFr5);
		crearFondoCuadradoLayout(fr5, lpFr5);


		Pivote piv1 = new Pivote(mContext);
		piv1.setTag("pivote1");
		FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// Subtracting half the pivot size centres each pivot on a boundary. piv1 and piv4 sit on
		// the column edges, and piv2 and piv3 sit mid-column on the row edges.
		lpPiv1.leftMargin=(int)(lpParent.width / 12f * 4f) - (piv1.getmWidth() / 2);
		// height / 12 is integer division here, so it truncates before scaling. A 1000 px parent
		// gives 83 * 10 = 830, not 833.
		lpPiv1.topMargin=(int)(lpParent.height / 12 * 10f) - (piv1.getmHeight() / 2);
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.HORIZONTAL);
		
		Pivote piv2 = new Pivote(mContext);
		piv2.setTag("pivote2");
		FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv2.leftMargin=(int)(lpParent.width / 12f * 6f) - (piv2.getmWidth() / 2);
		// Truncating before multiplying gives 83 * 4 = 332 for a 1000 px parent, while fr3 starts
		// at 333.
		lpPiv2.topMargin=(int)(lpParent.height / 12f) * 4 - (piv2.getmHeight() / 2);
		piv2.setLayoutParams(lpPiv2);
		piv2.setMovimiento(Movimientos.VERTICAL);
		
		Pivote piv3 = new Pivote(mContext);
		piv3.setTag("pivote3");
		FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		lpPiv3.leftMargin=(int)(lpParent.width / 12f * 6f) - (piv3.getmWidth() / 2);
		lpPiv3.topMargin=(int)(lpParent.height / 12f * 8f) - (piv3.getmHeight() / 2);
		piv3.setLayoutParams(lpPiv3);
		piv3.setMovimiento(Movimientos.VERTICAL);
		
		Pivote piv4 = new Pivote(mContext);
		piv4.setTag("pivote4");
		FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// Same truncation: a 1000 px width gives 83 * 8 = 664, while fr5 starts at 666.
		lpPiv4.leftMargin=(int)(lpParent.width / 12f) * 8 - (piv4.getmWidth() / 2);
		lpPiv4.topMargin=(int)(lpParent.height / 12f) * 2 - (piv4.getmHeight() / 2);
		piv4.setLayoutParams(lpPiv4);
		piv4.setMovimiento(Movimientos.HORIZONTAL);
		
		piv1.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL=layoutparams.leftMargin;
					inicioMargenT=layoutparams.topMargin;
					
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)
					inicioX=(int)event.getRawX();
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar", "levantar");
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						int finalX=(int)event.getRawX();
						if(finalX>(((Pivote)v).getmWidth()*2)){
							// The right limit comes from piv4, which keeps piv1 to the left of it.
							if ((finalX+(((Pivote)v).getmWidth()/2))<(lpPiv4.leftMargin-((Pivote)v).getmWidth()/2)) {
								// The new margin is the start margin plus the raw finger delta
								// since ACTION_DOWN. If a bound fails, the margin keeps its last
								// value, so the pivot stops instead of clamping to the limit.
								layoutparams.leftMargin = inicioMargenL+(finalX - inicioX);
							}
						}
					}
					// setLayoutParams requests a new layout, which is what moves the pivot on
					// screen.
					v.setLayoutParams(layoutparams);
					v.invalidate();
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						// Edges follow the pivot centre (leftMargin + half width). The middle
						// frames take what fr1 and fr5 leave, so the three columns always add up
						// to the parent width. piv2 and piv3 are then recentred in the middle
						// column.
						lpFr1.width=layoutparams.leftMargin + ((((Pivote)v).getmWidth()/2));
						lpFr2.width=lpParent.width - lpFr5.width - (layoutparams.leftMargin + ((((Pivote)v).getmWidth()/2)));
						lpFr3.width=lpParent.width - lpFr5.width - (layoutparams.leftMargin + ((((Pivote)v).getmWidth()/2)));
						lpFr4.width=lpParent.width - lpFr5.width - (layoutparams.leftMargin + ((((Pivote)v).getmWidth()/2)));
						
						lpFr2.leftMargin=lpFr1.width;
						lpFr3.leftMargin=lpFr1.width;
						lpFr4.leftMargin=lpFr1.width;
						
						lpPiv2.leftMargin=lpFr1.width + (lpFr2.width / 2) - (((Pivote)v).getmWidth() / 2);
						lpPiv3.leftMargin=lpFr1.width + (lpFr2.width / 2) - (((Pivote)v).getmWidth() / 2);
					}
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2,lpFr2);
					crearFondoCuadradoLayout(fr3,lpFr3);
					crearFondoCuadradoLayout(fr4,lpFr4);
					crearFondoCuadradoLayout(fr5,lpFr5);
					
				}
				// Returning true for every action, including ACTION_DOWN, keeps the later MOVE
				// events of the gesture coming to this listener.
				return true;

			}
		});
		
		piv2.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL=layoutparams.leftMargin;
					inicioMargenT=layoutparams.topMargin;
					
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
					inicioY=(int)event.getRawY();
					
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar", "levantar");
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						int finalY=(int)event.getRawY();
						if(finalY>(((Pivote)v).getmHeight()*2)){
							// The limit comes from piv3, so the fr2/fr3 edge stays above the
							// fr3/fr4 edge.
							if ((finalY+(((Pivote)v).getmHeight()/2))<(lpPiv3.topMargin-((Pivote)v).getmHeight())) {
								layoutparams.topMargin = inicioMargenT+(finalY - inicioY);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						// fr3 loses exactly what fr2 gains, so fr4 keeps its size and position.
						lpFr2.height=layoutparams.topMargin + ((((Pivote)v).getmHeight()/2));
						lpFr3.height=lpParent.height - lpFr4.height - (layoutparams.topMargin + ((((Pivote)v).getmHeight()/2)));
						lpFr3.topMargin=layoutparams.topMargin + (((Pivote)v).getmHeight() / 2);
					}				
					crearFondoCuadradoLayout(fr1, lpFr1);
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
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL=layoutparams.leftMargin;
					inicioMargenT=layoutparams.topMargin;
					
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL)
					inicioY=(int)event.getRawY();
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar", "levantar");
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						int finalY=(int)event.getRawY();
						// The lower limit comes from piv2 and the upper limit from the parent
						// height.
						if((finalY-((Pivote)v).getmHeight())>(lpPiv2.topMargin+(((Pivote)v).getmHeight()*2))){
							if ((finalY+(((Pivote)v).getmHeight()/2))<(lpParent.height-((Pivote)v).getmHeight())) {
								layoutparams.topMargin = inicioMargenT+(finalY - inicioY);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();
					if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
						// fr3 runs from the bottom of fr2 to the pivot centre, and fr4 fills the
						// rest down to the parent bottom.
						lpFr3.height=(layoutparams.topMargin - lpFr2.height) + ((((Pivote)v).getmHeight()/2));
						lpFr4.height=lpParent.height - (layoutparams.topMargin + ((((Pivote)v).getmHeight()/2)));
						
						lpFr3.topMargin=lpFr2.height;
						lpFr4.topMargin=layoutparams.topMargin + (((Pivote)v).getmHeight() / 2);
					}
					
					
					crearFondoCuadradoLayout(fr1, lpFr1);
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
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					inicioMargenL=layoutparams.leftMargin;
					inicioMargenT=layoutparams.topMargin;
					
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL)
					inicioX=(int)event.getRawX();
					
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
					Log.e("levantar", "levantar");
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						int finalX=(int)event.getRawX();
						// The left limit comes from piv1.
						if((finalX-(((Pivote)v).getmWidth()*2))>(lpPiv1.leftMargin+(((Pivote)v).getmWidth()/2))){
							if ((finalX+(((Pivote)v).getmWidth()/2))<(lpParent.width-(((Pivote)v).getmWidth()/2))) {
								layoutparams.leftMargin = inicioMargenL+(finalX - inicioX);
							}
						}
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();
					if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
						// The middle frames run from the right edge of fr1 to the pivot centre.
						// fr5 starts there and fills to the right edge of the parent.
						lpFr2.width=(layoutparams.leftMargin - lpFr1.width) + ((((Pivote)v).getmWidth()/2));
						lpFr3.width=(layoutparams.leftMargin - lpFr1.width) + ((((Pivote)v).getmWidth()/2));
						lpFr4.width=(layoutparams.leftMargin - lpFr1.width) + ((((Pivote)v).getmWidth()/2));
						lpFr5.width=lpParent.width - (layoutparams.leftMargin +(((Pivote)v).getmWidth()/2));
						lpFr5.leftMargin=layoutparams.leftMargin+(((Pivote)v).getmWidth()/2);
						
						lpPiv2.leftMargin=lpFr1.width + (lpFr2.width / 2) - (((Pivote)v).getmWidth() / 2);
						lpPiv3.leftMargin=lpFr1.width + (lpFr2.width / 2) - (((Pivote)v).getmWidth() / 2);
					}
					crearFondoCuadradoLayout(fr1, lpFr1);
					crearFondoCuadradoLayout(fr2,lpFr2);
					crearFondoCuadradoLayout(fr3,lpFr3);
					crearFondoCuadradoLayout(fr4,lpFr4);
					crearFondoCuadradoLayout(fr5,lpFr5);
				}
				return true;

			}
		});
		
		// Frames go in first and pivots last. FrameLayout draws later children on top and offers
		// touches to them first.
		mParent.addView(fr1);
		mParent.addView(fr2);
		mParent.addView(fr3);
		mParent.addView(fr4);
		mParent.addView(fr5);
		mParent.addView(piv1);
		mParent.addView(piv2);
		mParent.addView(piv3);
		mParent.addView(piv4);
		
		// INVISIBLE children get no touch events from their parent, so none of the four listeners
		// fire until the pivots are made VISIBLE. They still take part in layout.
		piv1.setVisibility(View.INVISIBLE);
		piv2.setVisibility(View.INVISIBLE);
		piv3.setVisibility(View.INVISIBLE);
		piv4.setVisibility(View.INVISIBLE);
	}


    // Six frames (three columns, two rows) with five draggable pivots that resize them.
    public void crearLayout49() {
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Every frame starts at 4/12 of the width by 6/12 of the height, with margins in the same
        // twelfths. Sizes are truncated to int, so a 1000 x 800 parent gives 333 x 400 frames at
        // lefts 0, 333 and 666.
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams( (int) (lpParent.width / 12f * 4f), (int) (lpParent.height / 12f * 6f), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);


        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams( (int) (lpParent.width / 12f * 4f), (int) (lpParent.height / 12f * 6f), Gravity.TOP);
        lpFr2.topMargin = (int) (lpParent.height / 12f * 6f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams( (int) (lpParent.width / 12f * 4f), (int) (lpParent.height / 12f * 6f), Gravity.TOP);
        lpFr3.leftMargin = (int) (lpParent.width / 12f * 4f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams( (int) (lpParent.width / 12f * 4f), (int) (lpParent.height / 12f * 6f), Gravity.TOP);
        lpFr4.leftMargin = (int) (lpParent.width / 12f * 4f);
        lpFr4.topMargin = (int) (lpParent.height / 12f * 6f);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        final FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams( (int) (lpParent.width / 12f * 4f), (int) (lpParent.height / 12f * 6f), Gravity.TOP);
        lpFr5.leftMargin = (int) (lpParent.width / 12f * 8f);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        final FrameLayout fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        final FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams( (int) (lpParent.width / 12f * 4f), (int) (lpParent.height / 12f * 6f), Gravity.TOP);
        lpFr6.leftMargin = (int) (lpParent.width / 12f * 8f);
        lpFr6.topMargin = (int) (lpParent.height / 12f * 6f);
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6, lpFr6);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
        // Subtracting half the pivot size centres it on the divider. piv1 sits on the 4/12 column
        // line, halfway down the top row; for a 1200 x 800 parent and a 40 px pivot that is left
        // 380, top 180.
        lpPiv1.leftMargin = ((int) (lpParent.width / 12f *4f)) - piv1.getmWidth()/2;
        lpPiv1.topMargin = ((int) (lpParent.height / 12f *3f)) - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
        lpPiv2.leftMargin = ((int) (lpParent.width / 12f *4f)) - piv2.getmWidth()/2;
        lpPiv2.topMargin = ((int) (lpParent.height / 12f *9f)) - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
        // piv3 sits on the row divider at mid-width and drags vertically, changing the heights of
        // all six frames at once.
        lpPiv3.leftMargin = ((int) (lpParent.width / 12f *6f)) - piv3.getmWidth()/2;
        lpPiv3.topMargin = ((int) (lpParent.height / 12f *6f)) - piv3.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
        lpPiv4.leftMargin = ((int) (lpParent.width / 12f))*8 - piv4.getmWidth()/2;
        lpPiv4.topMargin = ((int) (lpParent.height / 12f *3f)) - piv4.getmHeight()/2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        final Pivote piv5 = new Pivote(mContext);
        piv5.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
        lpPiv5.leftMargin = ((int) (lpParent.width / 12f))*8 - piv5.getmWidth()/2;
        lpPiv5.topMargin = ((int) (lpParent.height / 12f *9f)) - piv5.getmHeight()/2;
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.HORIZONTAL);


        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The same LayoutParams object is mutated and set back on each move.
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                switch (event.getAction()) {
                    // Only the axis matching the pivot's movement has its start coordinate
                    // recorded.
                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                            inicioX = (int) event.getRawX();
                        break;

                    case MotionEvent.ACTION_UP:
                        Log.e("levantar", "levantar");
                        break;
                }

                // This second switch handles ACTION_MOVE on its own; the first only records the
                // start or logs the release.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            final int x = (int) event.getRawX() ;
                            // Raw screen X must stay past twice the pivot width, and its right
                            // half must stay left of piv4's left edge, so this pivot cannot cross
                            // the other divider of the top row.
                            if (x > ((Pivote) v).getmWidth() * 2 && x + ((Pivote) v).getmWidth() / 2 < lpPiv4.leftMargin - ((Pivote) v).getmWidth() / 2) {
                                // The new margin is the start margin plus the finger's travel
                                // since ACTION_DOWN, so the pivot keeps its offset under the
                                // finger instead of jumping to the raw position. When the check
                                // fails, the margin keeps its last accepted value.
                                layoutparams.leftMargin = inicioMargenL + (x - inicioX);
                            }
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            // fr1 ends and fr3 starts at the pivot's centre, and fr3 takes
                            // whatever is left of fr5. With a 1200 px parent, a 40 px pivot and
                            // leftMargin 480, fr1 is 500 wide and fr3 is 1200 - 400 - 500 = 300
                            // wide at left 500.
                            lpFr1.width = (layoutparams.leftMargin) + (((Pivote) v).getmWidth() / 2);
                            lpFr3.width = (lpParent.width - lpFr5.width) - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                            lpFr3.leftMargin = (layoutparams.leftMargin) + (((Pivote) v).getmWidth() / 2);

                        }

                        // All six frames go through crearFondoCuadradoLayout after every move,
                        // including those whose params did not change.
                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        crearFondoCuadradoLayout(fr6, lpFr6);


                        break;
                }
                // Returning true consumes ACTION_DOWN, which makes Android deliver the following
                // MOVE and UP events to this listener.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                            inicioX = (int) event.getRawX();
                        break;

                    case MotionEvent.ACTION_UP:
                        Log.e("levantar", "levantar");
                        break;
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            final int x = (int) event.getRawX();
                            // This is the bottom-row counterpart of piv1, bounded by piv5 instead
                            // of piv4.
                            if (x > ((Pivote) v).getmWidth() * 2 && x + ((Pivote) v).getmWidth() / 2 < lpPiv5.leftMargin - ((Pivote) v).getmWidth() / 2) {
                                layoutparams.leftMargin = inicioMargenL + (x - inicioX);
                            }
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            // fr2 and fr4 are resized from this pivot's centre in the same way as
                            // fr1 and fr3 are for piv1.
                            lpFr2.width = (layoutparams.leftMargin) + (((Pivote) v).getmWidth() / 2);
                            lpFr4.width = (lpParent.width - lpFr6.width) - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                            lpFr4.leftMargin = (layoutparams.leftMargin) + (((Pivote) v).getmWidth() / 2);
                        }

                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        crearFondoCuadradoLayout(fr6, lpFr6);


                        break;
                }
                return true;
            }
        });

        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                            inicioY = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_UP:
                        Log.e("levantar", "levantar");
                        break;
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            final int y = (int) event.getRawY();
                            // A vertical drag is accepted only while raw Y is past twice the pivot
                            // height and its lower half stays a pivot height above the parent's
                            // bottom.
                            if (y > ((Pivote) v).getmHeight() * 2 && y + ((Pivote) v).getmHeight() / 2 < lpParent.height -((Pivote) v).getmHeight()) {
                                layoutparams.topMargin = inicioMargenT + (y - inicioY);
                            }
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();
                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            // The divider sits at this pivot's centre, topMargin plus half its
                            // height. Top frames end there and bottom frames start there, so the
                            // two rows always add up to the parent height.
                            lpFr1.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                            lpFr3.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                            lpFr5.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                            lpFr2.height = lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                            lpFr4.height = lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                            lpFr6.height = lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                            lpFr2.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                            lpFr4.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                            lpFr6.topMargin =layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);

                            // The left and right top pivots are re-centred in the new top row.
                            // With an 800 px parent, 40 px pivots and this pivot at topMargin 280,
                            // the divider is at 300, so piv1 and piv4 get 300 - 150 - 20 = 130.
                            // This pivot's height is used for all of them, so all pivots are
                            // expected to share one size.
                            lpPiv1.topMargin = lpFr1.height - (lpFr1.height / 2) - (((Pivote) v).getmHeight() / 2);
                            lpPiv4.topMargin = lpFr1.height - (lpFr1.height / 2) - (((Pivote) v).getmHeight() / 2);

                            // The bottom pivots go to the middle of the bottom row: 300 + 500 -
                            // 250 - 20 = 530 in the same example.
                            lpPiv2.topMargin = lpFr1.height + lpFr2.height - (lpFr2.height / 2) - (((Pivote) v).getmHeight() / 2);
                            lpPiv5.topMargin = lpFr1.height + lpFr2.height - (lpFr2.height / 2) - (((Pivote) v).getmHeight() / 2);
                        }

                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        crearFondoCuadradoLayout(fr6, lpFr6);

                        break;
                }
                return true;
            }
        });

        piv4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                            inicioX = (int) event.getRawX();
                        break;

                    case MotionEvent.ACTION_UP:
                        Log.e("levantar", "levantar");
                        break;
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            final int x = ((int) event.getRawX()) - ((Pivote) v).getmWidth();
                            // x is the raw X shifted left by one pivot width. It must stay more
                            // than two widths right of piv1, and the raw X plus half a width must
                            // stay a full width inside the right edge.
                            if (x > ((Pivote) v).getmWidth() * 2+lpPiv1.leftMargin && (int) event.getRawX() + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth()) {
                                layoutparams.leftMargin = inicioMargenL + ((int) event.getRawX() - inicioX);
                            }
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            // fr3 now spans from fr1's right edge to this pivot's centre, and fr5
                            // from that centre to the parent's right edge. With fr1 400 wide and
                            // leftMargin 880, fr3 is 500 wide at 400 and fr5 is 300 wide at 900.
                            lpFr3.width = (layoutparams.leftMargin- lpFr1.width) + (((Pivote) v).getmWidth() / 2);
                            lpFr5.width = (lpParent.width) - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                            lpFr3.leftMargin = lpFr1.width;
                            lpFr5.leftMargin = (layoutparams.leftMargin) + (((Pivote) v).getmWidth() / 2);

                        }

                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        crearFondoCuadradoLayout(fr6, lpFr6);
                        break;
                }
                return true;
            }
        });

        piv5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ((View) v.getParent()).invalidate();
                        inicioMargenL = layoutparams.leftMargin;
                        inicioMargenT = layoutparams.topMargin;
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                            inicioX = (int) event.getRawX();
                        break;

                    case MotionEvent.ACTION_UP:
                        Log.e("levantar", "levantar");
                        break;
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:

                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            final int x = ((int) event.getRawX()) - ((Pivote) v).getmWidth();
                            // These are the same bounds as piv4, measured against piv2 in the
                            // bottom row.
                            if (x > ((Pivote) v).getmWidth() * 2+lpPiv2.leftMargin && (int) event.getRawX() + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth()) {
                                layoutparams.leftMargin = inicioMargenL + ((int) event.getRawX() - inicioX);
                            }
                        }
                        v.setLayoutParams(layoutparams);
                        v.invalidate();
                        if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                            // This is the bottom-row counterpart of piv4: fr4 sits between fr2 and
                            // this pivot, and fr6 runs from the pivot to the right edge.
                            lpFr4.width = (layoutparams.leftMargin- lpFr2.width) + (((Pivote) v).getmWidth() / 2);
                            lpFr6.width = (lpParent.width) - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                            lpFr4.leftMargin = lpFr2.width;
                            lpFr6.leftMargin = (layoutparams.leftMargin) + (((Pivote) v).getmWidth() / 2);
                        }

                        crearFondoCuadradoLayout(fr1, lpFr1);
                        crearFondoCuadradoLayout(fr2, lpFr2);
                        crearFondoCuadradoLayout(fr3, lpFr3);
                        crearFondoCuadradoLayout(fr4, lpFr4);
                        crearFondoCuadradoLayout(fr5, lpFr5);
                        crearFondoCuadradoLayout(fr6, lpFr6);
                        break;
                }
                return true;
            }
        });


        // Frames are added before pivots so the pivots are drawn above them and receive touches
        // first.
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
        // Pivots start INVISIBLE, and Android does not dispatch touches to invisible children, so
        // dragging stays off until they are made visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);
    }

// Builds a collage layout of six frames separated by five draggable pivots, and wires each
// pivot's touch handling to resize the neighbouring frames.

    /**
     * Splits the parent into twelfths and lays six equal frames out as two columns of three rows,
     * then adds five pivots on the frame borders. lpParent must hold pixel sizes rather than
     * MATCH_PARENT or WRAP_CONTENT, and mContext and mParent must be set before this runs.
     */
    public void crearLayout50() {
        FrameLayout.LayoutParams lpFr1;
        final FrameLayout fr1;
        FrameLayout.LayoutParams lpFr2;
        final FrameLayout fr2;
        FrameLayout.LayoutParams lpFr3;
        final FrameLayout fr3;

        FrameLayout.LayoutParams lpFr4;
        final FrameLayout fr4;
        FrameLayout.LayoutParams lpFr5;
        final FrameLayout fr5;
        FrameLayout.LayoutParams lpFr6;
        final FrameLayout fr6;
        final Pivote piv1;
        FrameLayout.LayoutParams lpPiv1;
        final Pivote piv2;
        FrameLayout.LayoutParams lpPiv2;
        final Pivote piv3;
        FrameLayout.LayoutParams lpPiv3;
        final Pivote piv4;
        FrameLayout.LayoutParams lpPiv4;
        final Pivote piv5;
        FrameLayout.LayoutParams lpPiv5;

//        frames
// 1
        fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Each frame is 6/12 of the width by 4/12 of the height. A 1200x1800 parent gives 600x600
        // frames, with the right column at left 600 and the rows at top 0, 600 and 1200.
        lpFr1 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 6), (int) ((lpParent.height / 12f) * 4), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);
// 2
        fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        lpFr2 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 6), (int) ((lpParent.height / 12f) * 4), Gravity.TOP);
        lpFr2.leftMargin = ((int) ((lpParent.width / 12f) * 6));
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);
// 3
        fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        lpFr3 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 6), (int) ((lpParent.height / 12f) * 4), Gravity.TOP);
        lpFr3.topMargin = ((int) ((lpParent.height / 12f) * 4));
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);
// 4
        fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        lpFr4 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 6), (int) ((lpParent.height / 12f) * 4), Gravity.TOP);
        lpFr4.leftMargin = ((int) ((lpParent.width / 12f) * 6));
        lpFr4.topMargin = ((int) ((lpParent.height / 12f) * 4));
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);
// 5
        fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        lpFr5 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 6), (int) ((lpParent.height / 12f) * 4), Gravity.TOP);
        lpFr5.topMargin = ((int) ((lpParent.height / 12f) * 8));
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);
// 6
        fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        lpFr6 = new FrameLayout.LayoutParams((int) ((lpParent.width / 12f) * 6), (int) ((lpParent.height / 12f) * 4), Gravity.TOP);
        lpFr6.leftMargin = ((int) ((lpParent.width / 12f) * 6));
        lpFr6.topMargin = ((int) ((lpParent.height / 12f) * 8));
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6, lpFr6);

// pivotes
// 1
        piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Subtracting half the pivot size centres the pivot on its border point. With a 1200 wide
        // parent and a 60 wide pivot, the margin is 300 - 30 = 270.
        lpPiv1.leftMargin = ((int) ((lpParent.width / 12f) * 3)) - (piv1.getmWidth() / 2);
        lpPiv1.topMargin = (int) (lpParent.height / 12f) * 4 - (piv1.getmHeight() / 2);
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);
// 2
        piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = ((int) ((lpParent.width / 12f) * 9)) - (piv2.getmWidth() / 2);
        lpPiv2.topMargin = (int) (lpParent.height / 12f) * 4 - (piv2.getmHeight() / 2);
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);
// 3
        piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = ((int) ((lpParent.width / 12f) * 6)) - (piv3.getmWidth() / 2);
        lpPiv3.topMargin = (int) ((lpParent.height / 12f) * 6) - (piv3.getmHeight() / 2);
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);
// 4
        piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = ((int) ((lpParent.width / 12f) * 3)) - (piv4.getmWidth() / 2);
        lpPiv4.topMargin = (int) ((lpParent.height / 12f) * 8) - (piv4.getmHeight() / 2);
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.VERTICAL);
// 5
        piv5 = new Pivote(mContext);
        piv5.setTag("pivote2");
        lpPiv5 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv5.leftMargin = ((int) ((lpParent.width / 12f) * 9)) - (piv5.getmWidth() / 2);
        lpPiv5.topMargin = (int) ((lpParent.height / 12f) * 8) - (piv5.getmHeight() / 2);
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.VERTICAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                // Returning true from every event keeps the MOVE and UP events of this gesture
                // coming to this listener.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    inicioMargenT = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // Only the finger's offset from this starting Y is added to the starting
                        // margin, so the pivot moves with the finger instead of jumping its centre
                        // under it.
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int actualY = (int) event.getRawY();
                        // The move is accepted only while the finger is more than two pivot
                        // heights from the top and the pivot stays above piv4. Otherwise the
                        // margin keeps its last value.
                        if (actualY > ((Pivote) v).getmHeight() * 2 && actualY + ((Pivote) v).getmHeight() / 2 < lpPiv4.topMargin - ((Pivote) v).getmHeight() / 2) {
                            layoutParams.topMargin = inicioMargenT + (actualY - inicioY);
                        }

                    }
                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // The pivot's centre line is the border between fr1 and fr3. fr1 ends
                        // there, and fr3 runs from there down to the top of fr5.
                        lpFr1.height = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                        // Uses fr5's height, which piv4 may have changed, so the left column still
                        // adds up to the parent height.
                        lpFr3.height = (lpParent.height - lpFr5.height) - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr3.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                    }

                    // A single drag can change the params of up to six frames, so all of them are
                    // passed back through crearFondoCuadradoLayout after every move.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });
        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    inicioMargenT = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int actualY = (int) event.getRawY();
                        // Mirrors piv1 for the right column: it must stay above piv5, and fr2, fr4
                        // and fr6 take the place of fr1, fr3 and fr5.
                        if (actualY > ((Pivote) v).getmHeight() * 2 && actualY + ((Pivote) v).getmHeight() / 2 < lpPiv5.topMargin - ((Pivote) v).getmHeight() / 2) {
                            layoutParams.topMargin = inicioMargenL + (actualY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        lpFr2.height = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                        // Uses fr6's height, which piv5 may have changed, so the right column
                        // still fills the parent height.
                        lpFr4.height = (lpParent.height - lpFr6.height) - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr4.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });
        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = ((FrameLayout.LayoutParams) v.getLayoutParams()).leftMargin;
                    inicioMargenT = ((FrameLayout.LayoutParams) v.getLayoutParams()).leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        inicioX = (int) event.getRawX();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int actualX = (int) event.getRawX();
                        // The horizontal pivot must stay more than two pivot widths from the left
                        // edge, and its right side must stay one pivot width inside the parent's
                        // right edge.
                        if (actualX > ((Pivote) v).getmWidth() * 2 && actualX + ((Pivote) v).getmWidth() / 2 < lpParent.width - ((Pivote) v).getmWidth()) {
                            layoutParams.leftMargin = inicioMargenL + (actualX - inicioX);
                        }
                    }
                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // The centre line of piv3 is the column border. The left frames get that
                        // width, and the right frames fill the rest of the parent starting at that
                        // line.
                        lpFr1.width = layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr3.width = layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr5.width = layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2;

                        lpFr2.width = lpParent.width - (layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr4.width = lpParent.width - (layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr6.width = lpParent.width - (layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr4.leftMargin = layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr6.leftMargin = layoutParams.leftMargin + ((Pivote) v).getmWidth() / 2;

                        // keep the vertical pivots centred over their columns
                        lpPiv1.leftMargin = lpFr1.width - (lpFr1.width / 2) - ((Pivote) v).getmWidth() / 2;
                        lpPiv4.leftMargin = lpFr1.width - (lpFr1.width / 2) - ((Pivote) v).getmWidth() / 2;

                        // With the border at 700 in a 1200 parent and a 60 wide pivot, piv1 and
                        // piv4 go to 700 - 350 - 30 = 320. piv2 and piv5 go to 700 + 500 - 250 -
                        // 30 = 920, which is the right column's centre 950 minus half the pivot.
                        lpPiv2.leftMargin = (lpFr1.width + lpFr2.width - (lpFr2.width / 2)) - ((Pivote) v).getmWidth() / 2;
                        lpPiv5.leftMargin = (lpFr1.width + lpFr2.width - (lpFr2.width / 2)) - ((Pivote) v).getmWidth() / 2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });
        piv4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    inicioMargenT = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int actualY = (int) event.getRawY();
                        // piv4 must stay more than two pivot heights below piv1's top after
                        // allowing one pivot height for itself, and its bottom must stay one pivot
                        // height above the parent's bottom.
                        if (actualY - ((Pivote) v).getmHeight() > lpPiv1.topMargin + (((Pivote) v).getmHeight() * 2) && actualY + ((Pivote) v).getmHeight() / 2 < lpParent.height - ((Pivote) v).getmHeight()) {
                            layoutParams.topMargin = inicioMargenT + (actualY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // fr3 sits between fr1 and this pivot's line, so its top is fr1's height.
                        // With a 1800 parent, a 60 high pivot at top 1170 and fr1 600 high, the
                        // line is at 1200, fr3 is 600 high and fr5 is 600 high at top 1200.
                        lpFr3.height = (layoutParams.topMargin - lpFr1.height) + (((Pivote) v).getmHeight() / 2);
                        // fr5 fills everything below the pivot's centre line, down to the parent's
                        // bottom.
                        lpFr5.height = (lpParent.height - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr3.topMargin = lpFr1.height;
                        lpFr5.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });
        piv5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    inicioMargenT = ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int actualY = (int) event.getRawY();
                        if (actualY - ((Pivote) v).getmHeight() > lpPiv2.topMargin + (((Pivote) v).getmHeight() * 2) && actualY + ((Pivote) v).getmHeight() / 2 < lpParent.height - ((Pivote) v).getmHeight()) {
                            layoutParams.topMargin = inicioMargenT + (actualY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutParams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // Mirrors piv4 for the right column: fr4 sits between fr2 and this line,
                        // and fr6 takes the rest below.
                        lpFr4.height = (layoutParams.topMargin - lpFr2.height) + (((Pivote) v).getmHeight() / 2);
                        lpFr6.height = (lpParent.height - (layoutParams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr4.topMargin = lpFr2.height;
                        lpFr6.topMargin = layoutParams.topMargin + (((Pivote) v).getmHeight() / 2);
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });

        // Frames are added before the pivots, so the FrameLayout draws the pivots over the frames
        // and they get the first touches where they overlap.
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

        // INVISIBLE views receive no touch events, so the borders cannot be dragged until the
        // pivots are made visible. Their params still take part in the layout and in the bounds
        // used by the other pivots.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);
    }
	
		
	
	
	  /**
	   * Builds six frames on a 12-unit grid. fr1 is the left third at full height, fr2 and fr3
	   * split the middle third into top and bottom halves, and fr4 to fr6 split the right third
	   * into three equal rows. Five pivots sit on the inner edges and resize the frames on either
	   * side when dragged. mContext, mParent and lpParent must be set first, and lpParent.width
	   * and height must be real pixel sizes, since every size here is a fraction of them.
	   */
	  public void crearLayout51 ()
	    {
	    	//Creo el primer frame del layout
	    		FrameLayout fr1 = new FrameLayout(mContext);
	    		fr1.setTag("frame1");
	    		// Four twelfths of the parent width: a width of 1200 gives 400.
	    		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)((lpParent.width/12F)*4F), lpParent.height, Gravity.TOP);    		
	    		fr1.setLayoutParams(lpFr1);
	    		crearFondoCuadradoLayout(fr1, lpFr1);
	    	
	    	//Creo el segundo frame
	    		FrameLayout fr2 = new FrameLayout(mContext);
	    		fr2.setTag("frame2");
	    		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)((lpParent.width/12F)*4F), (int)((lpParent.height/12F)*6F), Gravity.TOP);
	    		lpFr2.leftMargin = (int)((lpParent.width/12F)*4F);
	    		fr2.setLayoutParams(lpFr2);
	    		crearFondoCuadradoLayout(fr2, lpFr2);
	    	
	    	//Creo el tercer frame
	    		FrameLayout fr3 = new FrameLayout(mContext);
	    		fr3.setTag("frame3");
	    		FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)((lpParent.width/12F)*4F), (int)((lpParent.height/12F)*6F), Gravity.TOP);
	    		lpFr3.leftMargin = (int)((lpParent.width/12F)*4F);
	    		lpFr3.topMargin = (int)((lpParent.height/12F)*6F);
	    		fr3.setLayoutParams(lpFr3);
	    		crearFondoCuadradoLayout(fr3, lpFr3);
	    		 	    	
	    	//Creo el cuarto frame
	        	FrameLayout fr4 = new FrameLayout(mContext);
	        	fr4.setTag("frame4");
	    		FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int)((lpParent.width/12F)*4F), (int)((lpParent.height/12F)*4F), Gravity.TOP);
	    		lpFr4.leftMargin = (int)((lpParent.width/12F)*8F);
	    		fr4.setLayoutParams(lpFr4);
	    		crearFondoCuadradoLayout(fr4, lpFr4);
	    	    	
	    	//Creo el quinto frame
	    		FrameLayout fr5 = new FrameLayout(mContext);
	    		fr5.setTag("frame5");
	    		FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int)((lpParent.width/12F)*4F), (int)((lpParent.height/12F)*4F), Gravity.TOP);
	    		lpFr5.leftMargin = (int)((lpParent.width/12F)*8F);
	    		lpFr5.topMargin = (int)((lpParent.height/12F)*4F);
	    		fr5.setLayoutParams(lpFr5);	    		
	    		crearFondoCuadradoLayout(fr5, lpFr5);
	    	
	    	//Creo el sexto frame
	    		
	    		FrameLayout fr6 = new FrameLayout(mContext);
	    		fr6.setTag("frame6");
	    		FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams((int)((lpParent.width/12F)*4F), (int)((lpParent.height/12F)*4F), Gravity.TOP);
	    		lpFr6.leftMargin = (int)((lpParent.width/12F)*8F);
	    		lpFr6.topMargin = (int)((lpParent.height/12F)*8F);
	    		fr6.setLayoutParams(lpFr6);
	    		crearFondoCuadradoLayout(fr6, lpFr6);
	    		 	    	
	    	//Creo el pivote 1
	    		Pivote piv1 = new Pivote(mContext);
	    		piv1.setTag("pivote1");
	    		FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
	    		// These margins place the pivot's centre on the fr1/fr2 edge, a quarter of the way
	    		// down.
	    		lpPiv1.leftMargin =(int)((lpParent.width/12F)*4F)- piv1.getmWidth()/2;
	    		lpPiv1.topMargin =(int)((lpParent.height/12F)*3F)- piv1.getmHeight()/2;
	    		piv1.setLayoutParams(lpPiv1);
	    		piv1.setMovimiento(Movimientos.HORIZONTAL);
	    		
	    	//Creo el pivote2
	    		Pivote piv2 = new Pivote(mContext);
	    		piv2.setTag("pivote2");
	    		FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
	    		lpPiv2.leftMargin =(int)((lpParent.width/12F)*6F)- piv2.getmHeight()/2;
	    		lpPiv2.topMargin =(int)((lpParent.height/12F)*6F)- piv2.getmHeight()/2;
	    		piv2.setLayoutParams(lpPiv2);
	    		piv2.setMovimiento(Movimientos.VERTICAL);
	    		
	    		
	    	//Creo el pivote3
	    		Pivote piv3 = new Pivote(mContext);
	    		piv3.setTag("pivote3");
	    		FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
	    		// Here the twelfth is truncated before multiplying, so a width of 1000 gives 83*8
	    		// = 664 rather than 666. The pivot can therefore sit a few pixels off the frame
	    		// edge.
	    		lpPiv3.leftMargin = (int)(lpParent.width/12F)*8 - piv3.getmWidth()/2;
	    		// height/12 is integer division done before the 10F factor, so a height of 1000
	    		// gives 83*10 = 830, not 833.
	    		lpPiv3.topMargin = (int)(lpParent.height/12*10F) - piv3.getmHeight()/2;
	    		piv3.setLayoutParams(lpPiv3);
	    		piv3.setMovimiento(Movimientos.HORIZONTAL);
	    	
	    		
	    	//Creo el pivote4
	    		Pivote piv4 = new Pivote(mContext);
	    		piv4.setTag("pivote4");
	    		FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
	    		lpPiv4.leftMargin = (int)(lpParent.width/12F)*10- piv4.getmHeight()/2;
	    		lpPiv4.topMargin = (int)(lpParent.height/12F)*4 -piv4.getmHeight()/2;
	    		piv4.setLayoutParams(lpPiv4);
	    		piv4.setMovimiento(Movimientos.VERTICAL);
	    		
	    		
	    	//Creo el pivote5
	    		Pivote piv5 = new Pivote(mContext);
	    		piv5.setTag("pivote5");
	    		FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
	    		lpPiv5.leftMargin = (int)(lpParent.width/12F)*10- piv5.getmHeight()/2;
	    		lpPiv5.topMargin = (int)((lpParent.height/12F)*8F) - piv5.getmHeight()/2;
	    		piv5.setLayoutParams(lpPiv5);
	    		piv5.setMovimiento(Movimientos.VERTICAL);
	    		
	    		// Every listener shares the fields inicioX, inicioY, inicioMargenL and
	    		// inicioMargenT, so only one pivot can be dragged at a time. Any ACTION_DOWN
	    		// overwrites the start values of a drag already in progress.
	    		piv1.setOnTouchListener(new OnTouchListener() {					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						 final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
						    switch(event.getAction()){
						    case MotionEvent.ACTION_DOWN:
						    	((View)v.getParent()).invalidate();
						    	inicioMargenL = layoutparams.leftMargin;
						    	inicioMargenT = layoutparams.topMargin;
						    	if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
						    	inicioX = (int) event.getRawX();
						     break;
						    // Lifting the finger changes nothing. The layout stays where the last
						    // ACTION_MOVE left it.
						    case MotionEvent.ACTION_UP:
						    	Log.e("levantar", "levantar");
						     break;
						    case MotionEvent.ACTION_MOVE:
						    	if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
						    		int finalX =(int)event.getRawX();
						    		// piv1 must stay at least one pivot width left of piv3, and
						    		// piv3's listener keeps piv3 right of piv1. Together they stop
						    		// the middle column from being dragged to zero width from
						    		// either side.
						    		if (finalX > 2*((Pivote) v).getmWidth() &&  finalX + ((Pivote) v).getmWidth()/2 < (lpPiv3.leftMargin -((Pivote) v).getmWidth()/2)){
						    		// The new margin is the start margin plus the finger's raw
						    		// screen travel since ACTION_DOWN, so it does not drift as the
						    		// pivot moves under the finger. When the finger is outside the
						    		// bounds, the margin keeps its last value.
						    		layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
						    		
						    		}
						    	}						
						     			v.setLayoutParams(layoutparams);
						     			v.invalidate();
						     			if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
							     			// The pivot's centre becomes the new edge between the
							     			// left and middle columns. With width 1200,
							     			// lpFr4.width 400, pivot width 40 and leftMargin 380,
							     			// the centre is 400. fr1 is then 400 wide, and fr2 and
							     			// fr3 are 1200-400-400 = 400 wide, starting at x 400.
							     			lpFr1.width = layoutparams.leftMargin +((Pivote) v).getmWidth()/2;
							     			lpFr2.width = (lpParent.width -lpFr4.width) - (layoutparams.leftMargin +((Pivote) v).getmWidth()/2);
							     			lpFr3.width = (lpParent.width -lpFr4.width) - (layoutparams.leftMargin +((Pivote) v).getmWidth()/2);
							     			lpFr2.leftMargin = layoutparams.leftMargin +((Pivote) v).getmWidth()/2;
							     			lpFr3.leftMargin = layoutparams.leftMargin +((Pivote) v).getmWidth()/2;
							     			
							     			// piv2 is recentred over the middle column so it stays
							     			// on the fr2/fr3 edge.
							     			lpPiv2.leftMargin = (lpFr1.width + lpFr2.width/2) -((Pivote) v).getmWidth()/2;
						     			}
						     			// All six frames are passed to crearFondoCuadradoLayout
						     			// after each move, including the frames this pivot leaves
						     			// unchanged.
						     			crearFondoCuadradoLayout(fr1, lpFr1);
						     			crearFondoCuadradoLayout(fr2, lpFr2);
						     			crearFondoCuadradoLayout(fr3, lpFr3);
						     			crearFondoCuadradoLayout(fr4, lpFr4);
						     			crearFondoCuadradoLayout(fr5, lpFr5);
						     			crearFondoCuadradoLayout(fr6, lpFr6);
						     			
						     			
						    	
						     break;
						    }
						     // Returning true consumes ACTION_DOWN, which keeps the MOVE and UP
						     // events of the same gesture coming to this listener.
						     return true;
					}
				});
	    		
	    		
	    		
	    		

	    		piv2.setOnTouchListener(new OnTouchListener() {					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						 final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
						    switch(event.getAction()){
						    case MotionEvent.ACTION_DOWN:
						    	((View)v.getParent()).invalidate();
						    	inicioMargenL = layoutparams.leftMargin;
						    	inicioMargenT = layoutparams.topMargin;						    					    	
						    		if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL)
						    	inicioY = (int) event.getRawY();
						     break;
						    case MotionEvent.ACTION_UP:
						    	Log.e("levantar", "levantar");
						     break;
						    case MotionEvent.ACTION_MOVE:
						    	if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
						    		int finalY =(int)event.getRawY();
						    		// The finger must be more than two pivot heights down, and the
						    		// pivot must stay half a height above the parent bottom.
						    		if (finalY > 2*((Pivote) v).getmHeight() &&  finalY + ((Pivote) v).getmHeight()/2 < lpParent.height - ((Pivote) v).getmHeight()/2)
						    		layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
						    	}						
						     			v.setLayoutParams(layoutparams);
						     			v.invalidate();
						     			if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
						     			// The pivot's centre becomes the new fr2/fr3 edge. fr2
						     			// ends there, and fr3 takes the rest of the parent height.
						     			lpFr2.height = layoutparams.topMargin +((Pivote) v).getmHeight()/2;
						     			lpFr3.height = lpParent.height - (layoutparams.topMargin +((Pivote) v).getmHeight()/2);						     			
						     			lpFr3.topMargin = layoutparams.topMargin +((Pivote) v).getmHeight()/2;	
						     			}
						     			crearFondoCuadradoLayout(fr1, lpFr1);
						     			crearFondoCuadradoLayout(fr2, lpFr2);
						     			crearFondoCuadradoLayout(fr3, lpFr3);
						     			crearFondoCuadradoLayout(fr4, lpFr4);
						     			crearFondoCuadradoLayout(fr5, lpFr5);
						     			crearFondoCuadradoLayout(fr6, lpFr6);
						     			
						    	
						     break;
						    }
						     return true;
					}
				});
	    		
	    		
	    		piv3.setOnTouchListener(new OnTouchListener() {					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						 final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
						    switch(event.getAction()){
						    case MotionEvent.ACTION_DOWN:
						    	((View)v.getParent()).invalidate();
						    	inicioMargenL = layoutparams.leftMargin;
						    	inicioMargenT = layoutparams.topMargin;						    	
						    		if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
						    	inicioX = (int) event.getRawX();
						     break;
						    case MotionEvent.ACTION_UP:
						    	Log.e("levantar", "levantar");
						     break;
						    case MotionEvent.ACTION_MOVE:
						    	if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
						    		 int finalX =(int)event.getRawX();
						    		if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
						    		if ((int) event.getRawX() - 2*((Pivote) v).getmWidth() > lpPiv1.leftMargin + ((Pivote) v).getmWidth()/2 && finalX + ((Pivote) v).getmWidth()/2 < lpParent.width - ((Pivote) v).getmWidth())
						    		layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
						    		}
						    	}						
						     			v.setLayoutParams(layoutparams);
						     			v.invalidate();
						     			if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
							     			// This moves the edge between the middle and right
							     			// columns. The middle frames gain exactly what the
							     			// right frames lose, or lose what they gain, while fr1
							     			// keeps its width.
							     			lpFr2.width = (layoutparams.leftMargin - lpFr1.width) +((Pivote) v).getmWidth()/2;
							     			lpFr3.width = (layoutparams.leftMargin - lpFr1.width) +((Pivote) v).getmWidth()/2;
							     			lpFr4.width = lpParent.width - (layoutparams.leftMargin +((Pivote) v).getmWidth()/2);
							     			lpFr5.width = lpParent.width - (layoutparams.leftMargin +((Pivote) v).getmWidth()/2);
							     			lpFr6.width = lpParent.width - (layoutparams.leftMargin +((Pivote) v).getmWidth()/2);
							     			lpFr4.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
							     			lpFr5.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
							     			lpFr6.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
							     			lpFr4.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
							     			lpFr5.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
							     			lpFr6.leftMargin = layoutparams.leftMargin+((Pivote) v).getmWidth()/2;
							     			// Pivots 2, 4 and 5 are recentred over their columns,
							     			// because the widths of the columns they sit in just
							     			// changed.
							     			lpPiv2.leftMargin = (lpFr1.width + lpFr2.width/2) -((Pivote) v).getmWidth()/2;
							     			lpPiv4.leftMargin = (lpFr1.width + lpFr2.width +lpFr4.width/2)-((Pivote) v).getmWidth()/2;
							     			lpPiv5.leftMargin = (lpFr1.width + lpFr2.width+lpFr4.width/2) - ((Pivote) v).getmWidth()/2;
						     		}
						    			crearFondoCuadradoLayout(fr1, lpFr1);
						     			crearFondoCuadradoLayout(fr2, lpFr2);
						     			crearFondoCuadradoLayout(fr3, lpFr3);
						     			crearFondoCuadradoLayout(fr4, lpFr4);
						     			crearFondoCuadradoLayout(fr5, lpFr5);
						     			crearFondoCuadradoLayout(fr6, lpFr6);
						    	
						     break;
						    }
						     return true;
					}
				});
	    		
	    		
	    		
	    		piv4.setOnTouchListener(new OnTouchListener() {					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						 final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
						    switch(event.getAction()){
						    case MotionEvent.ACTION_DOWN:
						    	((View)v.getParent()).invalidate();
						    	inicioMargenL = layoutparams.leftMargin;
						    	inicioMargenT = layoutparams.topMargin;						    					    	
						    		if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL)
						    	inicioY = (int) event.getRawY();
						     break;
						    case MotionEvent.ACTION_UP:
						    	Log.e("levantar", "levantar");
						     break;
						    case MotionEvent.ACTION_MOVE:
						    	if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
						    		int finalY =(int)event.getRawY();
						    		// piv4 may not reach piv5, which keeps fr5 from collapsing.
						    		// piv5's listener in turn keeps piv5 below piv4.
						    		if (finalY > 2*((Pivote) v).getmHeight() &&  finalY + ((Pivote) v).getmHeight()/2 < lpPiv5.topMargin - ((Pivote) v).getmHeight()/2)
						    		layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
						    	}						
						     			v.setLayoutParams(layoutparams);
						     			v.invalidate();
						     			if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
						     			lpFr4.height = layoutparams.topMargin +((Pivote) v).getmHeight()/2;
						     			// fr6 keeps its height, so fr5 takes whatever is left
						     			// between the new edge and fr6.
						     			lpFr5.height = lpParent.height - lpFr6.height - (layoutparams.topMargin +((Pivote) v).getmHeight()/2);
						     			lpFr5.topMargin = layoutparams.topMargin +((Pivote) v).getmHeight()/2;	
						     			}
						     			crearFondoCuadradoLayout(fr1, lpFr1);
						     			crearFondoCuadradoLayout(fr2, lpFr2);
						     			crearFondoCuadradoLayout(fr3, lpFr3);
						     			crearFondoCuadradoLayout(fr4, lpFr4);
						     			crearFondoCuadradoLayout(fr5, lpFr5);
						     			crearFondoCuadradoLayout(fr6, lpFr6);
						     			
						    	
						     break;
						    }
						     return true;
					}
				});
	    		
	    		
	    		
	    		piv5.setOnTouchListener(new OnTouchListener() {					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						 final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)v.getLayoutParams();
						    switch(event.getAction()){
						    case MotionEvent.ACTION_DOWN:
						    	((View)v.getParent()).invalidate();
						    	inicioMargenL = layoutparams.leftMargin;
						    	inicioMargenT = layoutparams.topMargin;						    					    	
						    		if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL)
						    	inicioY = (int) event.getRawY();
						     break;
						    case MotionEvent.ACTION_UP:
						    	Log.e("levantar", "levantar");
						     break;
						    case MotionEvent.ACTION_MOVE:
						    	if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
						    		int finalY =(int)event.getRawY();
						    		if (finalY > 2*((Pivote) v).getmHeight() + lpPiv4.topMargin&&  finalY + ((Pivote) v).getmHeight()/2 < lpParent.height - ((Pivote) v).getmHeight()/2)
						    		layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
						    	}						
						     			v.setLayoutParams(layoutparams);
						     			v.invalidate();
						     			if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
							     			lpFr5.height = (layoutparams.topMargin - lpFr4.height)+((Pivote) v).getmHeight()/2;						     			
							     			lpFr6.height = lpParent.height - (layoutparams.topMargin +((Pivote) v).getmHeight()/2);						     			
							     			// fr5 now starts where fr4 ends and stops at the new
							     			// edge, and fr6 takes the rest down to the bottom.
							     			lpFr5.topMargin = lpFr4.height;	
							     			lpFr6.topMargin = layoutparams.topMargin +((Pivote) v).getmHeight()/2;
						     			}
						     			crearFondoCuadradoLayout(fr1, lpFr1);
						     			crearFondoCuadradoLayout(fr2, lpFr2);
						     			crearFondoCuadradoLayout(fr3, lpFr3);
						     			crearFondoCuadradoLayout(fr4, lpFr4);
						     			crearFondoCuadradoLayout(fr5, lpFr5);
						     			crearFondoCuadradoLayout(fr6, lpFr6);
						    	
						     break;
						    }
						     return true;
					}
				});
	    	
	    			

	    		
	        
	    	    	
	    	//  Añadimos las vistas al layuot padre
	        		mParent.addView(fr1);
	        		mParent.addView(fr2);
	        		mParent.addView(fr3);
	        		mParent.addView(fr4);
	        		mParent.addView(fr5);
	        		mParent.addView(fr6);
	        		// The pivots are added after the frames so that they draw above them and
	        		// receive touches first.
	        		mParent.addView(piv1);
	        		mParent.addView(piv2);
	        		mParent.addView(piv3);
	        		mParent.addView(piv4);
	        		mParent.addView(piv5);
	        		
	        		// Invisible views receive no touch events, so the pivots cannot be dragged
	        		// until something makes them visible.
	        		piv1.setVisibility(View.INVISIBLE);
	        		piv2.setVisibility(View.INVISIBLE);
	        		piv3.setVisibility(View.INVISIBLE);
	        		piv4.setVisibility(View.INVISIBLE);
	        		piv5.setVisibility(View.INVISIBLE);
	        		
	    }

/**
 * Builds collage layout 52 inside mParent: six FrameLayout cells plus five Pivote handles that
 * resize them when dragged. mContext, mParent and lpParent must be set first. lpParent.width and
 * height must be real pixel sizes, not MATCH_PARENT or WRAP_CONTENT, because every size is derived
 * from them.
 */


    /**
     * Grid in twelfths of the parent: row 1 is three cells of 4/12, row 2 two cells of 6/12, row 3
     * one full-width cell, each row 4/12 high. Example, parent 1200x1200: fr1 400x400 at (0,0),
     * fr2 at left 400, fr3 at left 800, fr4 600x400 at top 400, fr5 at left 600, fr6 1200x400 at
     * top 800.
     */
    public void crearLayout52 (){
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width/12f * 4f), (int) (lpParent.height/12f * 4f), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (lpParent.width/12f * 4f), (int) (lpParent.height/12f * 4f), Gravity.TOP);
        lpFr2.leftMargin = (int) (lpParent.width/12f * 4f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width/12f * 4f), (int) (lpParent.height/12f * 4f), Gravity.TOP);
        lpFr3.leftMargin = (int) (lpParent.width/12f * 8f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (lpParent.width/12f * 6f), (int) (lpParent.height/12f * 4f), Gravity.TOP);
        lpFr4.topMargin = (int) (lpParent.height/12f * 4f);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int) (lpParent.width/12f * 6f), (int) (lpParent.height/12f * 4f), Gravity.TOP);
        lpFr5.leftMargin = (int) (lpParent.width/12f * 6f);
        lpFr5.topMargin = (int) (lpParent.height/12f * 4f);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        FrameLayout fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams(lpParent.width, (int) (lpParent.height/12f * 4f), Gravity.TOP);
        lpFr6.topMargin = (int) (lpParent.height/12f * 8f);
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6, lpFr6);

        // Each pivot is centred on a seam by subtracting half its size. piv1, piv2 and piv4 sit on
        // vertical seams and move horizontally. piv3 and piv5 sit on row seams and move
        // vertically.
        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin = (int) (lpParent.width/12f * 4f) - piv1.getmHeight()/2;
        lpPiv1.topMargin = (int) (lpParent.height/12f) * 2 - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Here the twelfth is truncated before multiplying, unlike fr3's margin. For width 1000:
        // 83 * 8 = 664 against (int)(83.33 * 8) = 666, so the pivot can sit a few pixels off the
        // fr2/fr3 seam.
        lpPiv2.leftMargin = (int) (lpParent.width/12f) * 8 - piv2.getmHeight()/2;
        lpPiv2.topMargin = (int) (lpParent.height/12f) * 2 - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width/12f) * 10 - piv3.getmWidth()/2;
        lpPiv3.topMargin = (int) (lpParent.height/12f) * 4 - piv3.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int) (lpParent.width/12f * 6f) - piv4.getmHeight()/2;
        lpPiv4.topMargin = (int) (lpParent.height/12f * 6f) - piv4.getmHeight()/2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv5 = new Pivote(mContext);
        piv5.setTag("pivote5");
        FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv5.leftMargin = (int) (lpParent.width/12f * 3f) - piv5.getmWidth()/2;
        lpPiv5.topMargin = (int) (lpParent.height/12f * 8f) - piv5.getmHeight()/2;
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.VERTICAL);


        ////////////////// listeners de a pivoteS

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(e.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) e.getRawX();
                }
                if(e.getAction() == MotionEvent.ACTION_UP) {
                    Log.e ("levantar", "levantar");
                }
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int x = (int) e.getRawX();
                        // Compares the screen X from getRawX() with margins measured inside
                        // mParent. A move outside the range is dropped rather than clamped, so the
                        // pivot stays where it was. The right bound keeps piv1 left of piv2.
                        if (x > ((Pivote) v).getmWidth() * 2 && x + ((Pivote) v).getmWidth()/2 < lpPiv2.leftMargin - ((Pivote) v).getmWidth()/2)
                            layoutparams.leftMargin = inicioMargenL + (x - inicioX);

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // Row 1 still sums to the parent width: fr1 + fr2 + fr3 = c + (W - fr3 -
                        // c) + fr3 = W, where c is the pivot centre.
                        lpFr1.width =  layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
                        lpFr2.width =  lpParent.width - lpFr3.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
                        lpFr2.leftMargin =   layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                // Returning true consumes ACTION_DOWN, so the rest of the gesture's MOVE and UP
                // events come back to this listener.
                return true;
            }
        });

        // piv2 drags the fr2/fr3 seam. fr1 keeps its width.
        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(e.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) e.getRawX();
                }
                if(e.getAction() == MotionEvent.ACTION_UP) {
                    Log.e ("levantar", "levantar");
                }
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int x = (int) e.getRawX();
                        // The left bound keeps piv2 right of piv1. The right bound keeps it inside
                        // the parent.
                        if (x > ((Pivote) v).getmWidth() * 2 + lpPiv1.leftMargin && x + ((Pivote) v).getmWidth()/2 < lpParent.width - ((Pivote) v).getmWidth()/2)
                            layoutparams.leftMargin = inicioMargenL + (x - inicioX);

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr2 spans from fr1's right edge to the pivot centre, and fr3 takes the
                        // rest. The row still sums to the parent width.
                        lpFr2.width =  layoutparams.leftMargin - lpFr1.width + ((Pivote) v).getmWidth()/2;
                        lpFr3.width =  lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
                        lpFr2.leftMargin =  lpFr1.width;
                        lpFr3.leftMargin =  layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });

        // piv3 drags the seam between row 1 and row 2. Row 3 keeps its height.
        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(e.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.topMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                        inicioY = (int) e.getRawY();
                }
                if(e.getAction() == MotionEvent.ACTION_UP) {
                    Log.e ("levantar", "levantar");
                }
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int y = (int) e.getRawY();
                        // The lower bound keeps piv3 above piv5, so row 2 cannot invert.
                        if (y > ((Pivote) v).getmHeight() * 2 && y + ((Pivote) v).getmHeight()/2 < lpPiv5.topMargin - ((Pivote) v).getmHeight()/2)
                            layoutparams.topMargin = inicioMargenT + (y - inicioY);

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // All row 1 cells take the pivot centre as height. Row 2 takes what is
                        // left above fr6 and starts at the centre.
                        lpFr1.height = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        lpFr2.height =  layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        lpFr3.height =  layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        lpFr4.height =  lpParent.height - lpFr6.height - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
                        lpFr5.height =  lpParent.height - lpFr6.height - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
                        lpFr4.topMargin =  layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        lpFr5.topMargin =  layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        // Re-centres piv1 and piv2 vertically in the resized row 1. Example: row
                        // height 401 gives 401 - 200 = 201, minus half the pivot.
                        lpPiv1.topMargin = lpFr1.height - lpFr1.height/2 - ((Pivote) v).getmHeight()/2;
                        lpPiv2.topMargin = lpFr1.height - lpFr1.height/2 - ((Pivote) v).getmHeight()/2;
                        // Re-centres piv4 in row 2, whose top is fr1's height.
                        lpPiv4.topMargin = lpFr1.height + lpFr4.height - lpFr4.height/2 - ((Pivote) v).getmHeight()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });

        // piv4 drags the fr4/fr5 seam. Row 2 always sums to the parent width.
        piv4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(e.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL)
                        inicioX = (int) e.getRawX();
                }
                if(e.getAction() == MotionEvent.ACTION_UP) {
                    Log.e ("levantar", "levantar");
                }
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int x = (int) e.getRawX();
                        if (x > (((Pivote) v).getmWidth() * 2) && x + ((Pivote) v).getmWidth()/2 < lpParent.width - ((Pivote) v).getmWidth()/2)
                            layoutparams.leftMargin = inicioMargenL + (x - inicioX);

                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        lpFr4.width =  layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
                        lpFr5.width =  lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
                        lpFr5.leftMargin =   layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });

        // piv5 drags the seam between row 2 and row 3. Row 1 keeps its height.
        piv5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(e.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.topMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL)
                        inicioY = (int) e.getRawY();
                }
                if(e.getAction() == MotionEvent.ACTION_UP) {
                    Log.e ("levantar", "levantar");
                }
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int y = (int) e.getRawY();
                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            int y1 = (int) e.getRawY();
                            // The upper bound keeps piv5 more than two pivot heights below piv3.
                            // The lower bound keeps it inside the parent.
                            if (y1 - ((Pivote) v).getmHeight()*2 > lpPiv3.topMargin + ((Pivote) v).getmHeight()/2 && y1  + ((Pivote) v).getmHeight()/2 < lpParent.height - (((Pivote) v).getmHeight()))
                                layoutparams.topMargin = inicioMargenT + (y1 - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // Row 2 spans from the bottom of row 1 to the pivot centre. fr6 takes the
                        // rest down to the parent bottom.
                        lpFr4.height =  layoutparams.topMargin - lpFr1.height + ((Pivote) v).getmHeight()/2;
                        lpFr5.height =  (layoutparams.topMargin - lpFr1.height) + ((Pivote) v).getmHeight()/2;
                        lpFr6.height =  lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
                        lpFr6.topMargin = layoutparams.topMargin +  (((Pivote) v).getmHeight()/2);
                        // Re-centres piv4 in the resized row 2.
                        lpPiv4.topMargin = lpFr1.height + lpFr4.height/2 - ((Pivote) v).getmHeight()/2;
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });

        // Cells are added before pivots, so the pivots draw above the cells and get touches first
        // where they overlap.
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

        // INVISIBLE views receive no touch events, so no resizing happens until something makes
        // the pivots VISIBLE. They still take part in layout.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);
    }

/**
 * Builds collage cell layouts inside mParent. Every size is a fraction of lpParent's width and
 * height, so lpParent must hold real pixel sizes rather than MATCH_PARENT or WRAP_CONTENT before a
 * layout is built.
 */

    /**
     * Six cells on a 12-unit grid. The left column is 4/12 wide and split into three 4/12-high
     * cells. The middle column is 4/12 wide and split into two 6/12 halves. The right column is
     * 4/12 wide and full height. With a 1200x1200 parent each unit is 100 px, so fr1 is 400x400 at
     * (0,0) and fr6 is 400x1200 at x=800.
     */
    public void crearLayout53() {

        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
                (int) ((float) lpParent.width / 12 * 4),
                (int) ((float) lpParent.height / 12 * 4),
                Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
                (int) ((float) lpParent.width / 12 * 4),
                (int) ((float) lpParent.height / 12 * 4),
                Gravity.TOP);
        // fr2 sits directly below fr1 (4/12 down) and fr3 below fr2 (8/12 down). The three left
        // cells together fill the height.
        lpFr2.topMargin = (int) ((float) lpParent.height / 12 * 4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
                (int) ((float) lpParent.width / 12 * 4),
                (int) ((float) lpParent.height / 12 * 4),
                Gravity.TOP);
        lpFr3.topMargin = (int) ((float) lpParent.height / 12 * 8);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
                (int) ((float) lpParent.width / 12 * 4),
                (int) ((float) lpParent.height / 12 * 6),
                Gravity.TOP);
        // The middle column starts where the left column ends.
        lpFr4.leftMargin = (int) ((float) lpParent.width / 12 * 4);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(
                (int) ((float) lpParent.width / 12 * 4),
                (int) ((float) lpParent.height / 12 * 6),
                Gravity.TOP);
        lpFr5.leftMargin = (int) ((float) lpParent.width / 12 * 4);
        lpFr5.topMargin = (int) ((float) lpParent.height / 12 * 6);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        FrameLayout fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams(
                (int) ((float) lpParent.width / 12 * 4),
                lpParent.height,
                Gravity.TOP);
        // The right column starts at 8/12 and spans the full parent height.
        lpFr6.leftMargin = (int) ((float) lpParent.width / 12 * 8);
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6, lpFr6);

        //Creamos los pivotes


        /*LEFT PANEL*/
        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // A pivot sits on a border between cells, and subtracting half its size centres it on that
        // point. piv1 lies on the fr1/fr2 border at the middle of the left column.
        lpPiv1.leftMargin = (int) ((float) lpParent.width / 12) * 2 - piv1.getmHeight() / 2;
        lpPiv1.topMargin = (int) ((float) lpParent.height / 12) * 4 - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        //PIVOT 2
        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv2.leftMargin = (int) ((float) lpParent.width / 12) * 2 - piv2.getmHeight() / 2;
        // piv2 lies on the fr2/fr3 border.
        lpPiv2.topMargin = (int) ((float) lpParent.height / 12 * 8) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        //PIVOT 3
        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // piv3 lies on the border between the left and middle columns, near the bottom, and moves
        // sideways.
        lpPiv3.leftMargin = (int) ((((float) lpParent.width / 12)) * 4) - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) ((float) (lpParent.height / 12) * 10) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.HORIZONTAL);

        //PIVOT 4
        Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // piv4 lies on the fr4/fr5 border at the middle of the middle column.
        lpPiv4.leftMargin = (int) ((((float) lpParent.width / 12)) * 6) - piv4.getmHeight() / 2;
        lpPiv4.topMargin = (int) ((float) lpParent.height / 12 * 6) - piv4.getmHeight() / 2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.VERTICAL);

        //PIVOT 5
        Pivote piv5 = new Pivote(mContext);
        piv5.setTag("pivote5");
        FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // piv5 lies on the border between the middle and right columns, near the top.
        lpPiv5.leftMargin = (int) ((float) lpParent.width / 12) * 8 - piv5.getmWidth() / 2;
        lpPiv5.topMargin = (int) ((float) lpParent.height / 12 * 3) - piv5.getmHeight() / 2;
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.HORIZONTAL);

        //SET ON TOUCH LISTENER PARA MOVER LOS PIVOTES
        piv1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // This is the pivot's own params object, so changing its margins moves the pivot
                // once it is set back on the view.
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    // The start margins and raw touch position are recorded on DOWN. MOVE then
                    // places the pivot at start margin plus finger travel, so it does not jump to
                    // the finger.
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();

                        // The drag only applies while the pivot stays at least two pivot heights
                        // from the top and above piv2. Otherwise the last valid position is kept.
                        if (finalY > ((Pivote) v).getmHeight() * 2
                                && (finalY + (((Pivote) v).getmHeight() / 2)) < (lpPiv2.topMargin - (((Pivote) v).getmHeight() / 2)))
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // The pivot centre becomes the fr1/fr2 border, and fr2 stretches down to
                        // fr3. Example with parent 1200, fr3 400, pivot height 60 and topMargin
                        // 370: the centre is 400, fr1 is 400 high, and fr2 is 1200-400-400 = 400
                        // high starting at 400.
                        lpFr1.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr2.height = lpParent.height - lpFr3.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr2.topMargin = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                    }

                    // All six frames are passed back with their params after every move, including
                    // ones this pivot leaves unchanged.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }

                // Returning true consumes ACTION_DOWN. Android only delivers the later MOVE and UP
                // events of a gesture to a listener that consumed its DOWN.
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
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        // piv2 must stay below piv1 with room for two pivot heights, and above the
                        // bottom edge by half a pivot height.
                        if (finalY > (lpPiv1.topMargin + (((Pivote) v).getmHeight()) * 2)
                                && (finalY + (((Pivote) v).getmHeight() / 2)) < (lpParent.height - (((Pivote) v).getmHeight() / 2)))
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // fr2 now runs from the bottom of fr1 to the pivot centre, and fr3 runs
                        // from the pivot centre to the bottom. fr1 is not touched.
                        lpFr2.height = ((layoutparams.topMargin - lpFr1.height)) + (((Pivote) v).getmHeight() / 2);
                        lpFr3.height = lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr2.topMargin = lpFr1.height;
                        lpFr3.topMargin = (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });


        piv3.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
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
                        // piv3 must stay at least two pivot widths from the left edge and left of
                        // piv5. This keeps the middle column from collapsing.
                        if (finalX > (((Pivote) v).getmWidth() * 2) && (finalX + (((Pivote) v).getmWidth() / 2)) < (lpPiv5.leftMargin - (((Pivote) v).getmWidth() / 2)))
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // The pivot centre becomes the right edge of the whole left column. fr4
                        // and fr5 shift to start there and shrink by the same amount, while fr6
                        // keeps its width.
                        lpFr1.width = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr2.width = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr3.width = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr4.width = lpParent.width - lpFr6.width - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr5.width = lpParent.width - lpFr6.width - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr4.leftMargin = (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr5.leftMargin = (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        // piv1 and piv2 are re-centred in the resized left column, and piv4 in the
                        // middle column, so they stay on their borders. With fr1 at 500 wide and a
                        // 60 px pivot, piv1's leftMargin is 500-250-30 = 220.
                        lpPiv1.leftMargin = lpFr1.width - (lpFr1.width / 2) - (((Pivote) v).getmWidth() / 2);
                        lpPiv2.leftMargin = lpFr1.width - (lpFr1.width / 2) - (((Pivote) v).getmWidth() / 2);
                        lpPiv4.leftMargin = (lpFr1.width + lpFr4.width) - (lpFr4.width / 2) - (((Pivote) v).getmWidth() / 2);
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });

        piv4.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        inicioY = (int) event.getRawY();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("levantar", "levantar");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        // piv4 moves only vertically within the middle column. Its bounds are the
                        // top margin of two pivot heights and half a pivot height above the
                        // bottom.
                        if (finalY > ((Pivote) v).getmHeight() * 2
                                && (finalY + (((Pivote) v).getmHeight() / 2)) < (lpParent.height - ((Pivote) v).getmHeight() / 2))
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // Only the middle column is split. fr4 ends at the pivot centre and fr5
                        // takes the rest of the height.
                        lpFr4.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr5.height = lpParent.height - (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                        lpFr5.topMargin = (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }

                return true;
            }
        });

        piv5.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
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
                    int finalX = (int) event.getRawX();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        finalX = (int) event.getRawX();
                        // piv5 must stay more than two pivot widths plus half a pivot right of
                        // piv3, and keep a full pivot width before the right edge.
                        if (finalX - (((Pivote) v).getmWidth() * 2) > (lpPiv3.leftMargin + (((Pivote) v).getmWidth() / 2)) && (finalX + (((Pivote) v).getmWidth() / 2)) < (lpParent.width - ((Pivote) v).getmWidth()))
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // fr4 and fr5 span from the end of the left column to the pivot centre,
                        // and fr6 fills the rest. piv4 is then re-centred in the middle column.
                        lpFr4.width = (layoutparams.leftMargin - lpFr1.width) + (((Pivote) v).getmWidth() / 2);
                        lpFr5.width = (layoutparams.leftMargin - lpFr1.width) + (((Pivote) v).getmWidth() / 2);
                        lpFr6.width = lpParent.width - (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpFr6.leftMargin = (layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2));
                        lpPiv4.leftMargin = (lpFr1.width + (lpFr4.width / 2)) - (((Pivote) v).getmWidth() / 2);
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;

            }
        });

        // Frames are added before pivots so the pivots are drawn on top of the cells.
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
        // The pivots start hidden. An INVISIBLE view receives no touches, so none of the listeners
        // above fire until the pivots are shown.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);
    }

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
        final FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(lpParent.width, (int) (lpParent.height / 12.0f * 4.0f), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);

        //Frame 2
        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0f * 6.0f), (int) (lpParent.height / 12.0f * 4.0f), Gravity.TOP);
        lpFr2.topMargin = (int) (lpParent.height / 12.0f * 4.0f) - 0;
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2,lpFr2);

        //Frame 3
        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0f * 6.0f), (int) (lpParent.height / 12.0f * 4.0f), Gravity.TOP);
        lpFr3.leftMargin = (int) (lpParent.width / 12.0f * 6.0f)-0;
        lpFr3.topMargin = (int) (lpParent.height / 12.0f * 4.0f)-0;
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3,lpFr3);

        //Frame 4
        final FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0f * 4.0f), (int) (lpParent.height / 12.0f * 4.0f), Gravity.TOP);
        lpFr4.topMargin = (int) (lpParent.height / 12.0f * 8.0f)-0;
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4,lpFr4);

        //Frame 5
        final FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0f * 4.0f), (int) (lpParent.height / 12.0f * 4.0f), Gravity.TOP);
        lpFr5.leftMargin = (int) (lpParent.width / 12.0f * 4.0f)-0;
        lpFr5.topMargin = (int) (lpParent.height / 12.0f * 8.0f)-0;
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5,lpFr5);

        //Frame 6
        final FrameLayout fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        final FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0f * 4.0f), (int) (lpParent.height / 12.0f * 4.0f), Gravity.TOP);
        lpFr6.leftMargin = (int) (lpParent.width / 12.0f * 8.0f)-0;
        lpFr6.topMargin =(int) (lpParent.height / 12.0f * 8.0f)-0;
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
        lpPiv2.leftMargin = (int) (lpParent.width / 12.0f * 6.0f) - piv2.getmHeight() / 2;
        lpPiv2.topMargin = (int) (lpParent.height / 12.0f * 6.0f) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        //Pivote 3
        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int) (lpParent.width / 12.0f) * 10 - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) (lpParent.height / 12.0f * 8.0f) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);


        //Pivote 4
        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int) (lpParent.width / 12.0f * 4.0f) - piv4.getmHeight() / 2;
        // Here the division is integer, so the value truncates before multiplying. A height of
        // 1000 gives 83 * 10 = 830, while the float form used elsewhere gives 833.
        lpPiv4.topMargin = (lpParent.height / 12 * 10) - piv4.getmHeight() / 2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        //Pivote 5
        final Pivote piv5 = new Pivote(mContext);
        piv5.setTag("pivote5");
        final FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv5.leftMargin = (int) (lpParent.width / 12.0f) * 8 - piv5.getmHeight() / 2;
        lpPiv5.topMargin = ((lpParent.height / 12) * 10) - piv5.getmHeight() / 2;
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

/**
 * Builds collage layouts as FrameLayouts placed by margins inside mParent. Sizes come from
 * lpParent, so lpParent.width and height must be set before any crearLayout method runs.
 */

    /**
     * Splits the parent into a 12x12 grid. The top row has three 4x4 cells (frame1 to frame3).
     * Below it, frame4 is 8x8 on the left, and frame5 and frame6 are stacked 4x4 cells on the
     * right. With a 1200x1200 parent, frame4 is 800x800 at top 400, and frame6 sits at left 800,
     * top 800. Five pivots sit on the shared edges and resize the frames next to them.
     */
    public void crearLayout55() {
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Gravity.TOP sets no horizontal gravity, so margins count from the parent's top-left
        // corner.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0F * 4.0F), (int) (lpParent.height / 12.0F * 4.0F), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0F * 4.0F), (int) (lpParent.height / 12.0F * 4.0F), Gravity.TOP);
        lpFr2.leftMargin = (int) (lpParent.width / 12.0F * 4.0F);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0F * 4.0F), (int) (lpParent.height / 12.0F * 4.0F), Gravity.TOP);
        lpFr3.leftMargin = (int) (lpParent.width / 12.0F * 8.0F);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0F * 8.0F), (int) (lpParent.height / 12.0F * 8.0F), Gravity.TOP);
        lpFr4.topMargin = (int) (lpParent.height / 12.0F * 4.0F);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4, lpFr4);

        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0F * 4.0F), (int) (lpParent.height / 12.0F * 4.0F), Gravity.TOP);
        lpFr5.leftMargin = (int) (lpParent.width / 12.0F * 8.0F);
        lpFr5.topMargin = (int) (lpParent.height / 12.0F * 4.0F);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5, lpFr5);

        FrameLayout fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams((int) (lpParent.width / 12.0F * 4.0F), (int) (lpParent.height / 12.0F * 4.0F), Gravity.TOP);
        lpFr6.leftMargin = (int) (lpParent.width / 12.0F * 8.0F);
        lpFr6.topMargin = (int) (lpParent.height / 12.0F * 8.0F);
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6, lpFr6);

        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        // -2 is WRAP_CONTENT, so the pivot takes its own measured size. The margins subtract half
        // of that size to centre the handle on the frame edge.
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        // Sits on the frame1/frame2 edge at x = 4/12, centred vertically in the top row at y =
        // 2/12.
        lpPiv1.leftMargin = ((int) (lpParent.width / 12.0F * 4.0F)) - piv1.getmHeight() / 2;
        lpPiv1.topMargin = ((int) (lpParent.height / 12.0F) * 2) - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        // The unit is truncated to int before multiplying here, while the frame edges multiply
        // first. With width 1000 this gives 664, and the edge is at 666.
        lpPiv2.leftMargin = ((int) (lpParent.width / 12.0F) * 8) - piv2.getmHeight() / 2;
        lpPiv2.topMargin = ((int) (lpParent.height / 12.0F) * 2) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        // Sits on the edge between the top row and frame4 at y = 4/12, and moves vertically.
        lpPiv3.leftMargin = ((int) (lpParent.width / 12.0F * 6.0F)) - piv3.getmWidth() / 2;
        lpPiv3.topMargin = ((int) (lpParent.height / 12.0F) * 4) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        // Sits on the frame4 edge against frame5 and frame6 at x = 8/12, centred in frame5 at y =
        // 6/12.
        lpPiv4.leftMargin = ((int) (lpParent.width / 12.0F) * 8) - piv4.getmHeight() / 2;
        lpPiv4.topMargin = ((int) (lpParent.height / 12.0F * 6.0F)) - piv4.getmHeight() / 2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv5 = new Pivote(mContext);
        piv5.setTag("pivote5");
        FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP);
        // Sits on the frame5/frame6 edge at y = 8/12, centred in frame5 at x = 10/12.
        lpPiv5.leftMargin = ((int) (lpParent.width / 12.0F) * 10) - piv5.getmWidth() / 2;
        lpPiv5.topMargin = ((int) (lpParent.height / 12.0F * 8.0F)) - piv5.getmHeight() / 2;
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.VERTICAL);

        // Each pivot is a drag handle that resizes the frames on both sides of it
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // These are the same params object the pivot holds, so edits here move it once it
                // is set back.
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    // The margin and raw position are recorded at touch-down. Each move sets the
                    // margin to that start plus the total drag distance, not a step delta. Raw
                    // screen coordinates are used because coordinates relative to the view would
                    // shift as the view moves.
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;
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
                        // The move is applied only while the finger is past two pivot widths from
                        // the left and left of pivot2. Outside that range the pivot keeps its last
                        // position; it is not clamped to the limit.
                        if (finalX > ((Pivote) v).getmWidth() * 2 && finalX + (((Pivote) v).getmWidth() / 2) < lpPiv2.leftMargin - (((Pivote) v).getmWidth() / 2)) {
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                    }


                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // The pivot centre becomes the frame1/frame2 edge. frame2 takes the width
                        // up to frame3, which is unchanged, so the three widths still add up to
                        // the parent width.
                        lpFr1.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;

                        lpFr2.width = (lpParent.width - lpFr3.width) - ((layoutparams.leftMargin) + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;

                    }

                    // All six frames are refreshed on every move, including those this handler did
                    // not change.
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                // Returning true from ACTION_DOWN is what makes the view receive the following
                // MOVE and UP events.
                return true;
            }
        });

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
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
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        // The lower bound follows pivot1, so pivot2 cannot be dragged past it. The
                        // upper bound keeps the handle inside the parent width.
                        if (finalX > lpPiv1.leftMargin + ((Pivote) v).getmWidth() * 2 && finalX + (((Pivote) v).getmWidth() / 2) < lpParent.width - ((Pivote) v).getmWidth() / 2) {
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // frame2 spans from frame1's right edge to the pivot centre. frame3 takes
                        // the rest of the width.
                        lpFr2.width = (layoutparams.leftMargin - lpFr1.width) + ((Pivote) v).getmWidth() / 2;

                        lpFr3.width = (lpParent.width) - ((layoutparams.leftMargin) + ((Pivote) v).getmWidth() / 2);
                        lpFr2.leftMargin = lpFr1.width;
                        lpFr3.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });

        piv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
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
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        // The lower limit is pivot5's top, so the top row cannot grow past the
                        // frame5/frame6 edge.
                        if (finalY > ((Pivote) v).getmHeight() * 2 && finalY + (((Pivote) v).getmHeight() / 2) < lpPiv5.topMargin - (((Pivote) v).getmHeight() / 2)) {
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // All three top cells share one height, which later code relies on by
                        // using frame1 or frame3 as the top-row height.
                        lpFr1.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr2.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr3.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr4.height = (lpParent.height) - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        // frame5 runs from the new edge down to frame6, which is unchanged, so the
                        // right column still fills the parent height.
                        lpFr5.height = (lpParent.height - lpFr6.height) - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr4.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        lpFr5.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        // Pivots 1 and 2 are re-centred in the new top row, and pivot4 in frame5.
                        // Their params are edited in place. The setLayoutParams call above
                        // requests a layout, which applies these changes as well.
                        lpPiv1.topMargin = (lpFr1.height) - (lpFr1.height / 2) - ((Pivote) v).getmHeight() / 2;
                        lpPiv2.topMargin = (lpFr1.height) - (lpFr1.height / 2) - ((Pivote) v).getmHeight() / 2;
                        lpPiv4.topMargin = (lpFr1.height + lpFr5.height) - (lpFr5.height / 2) - ((Pivote) v).getmHeight() / 2;
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }


                return true;
            }
        });

        piv4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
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
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        int finalX = (int) event.getRawX();
                        if (finalX > ((Pivote) v).getmWidth() * 2 && finalX + (((Pivote) v).getmWidth() / 2) < lpParent.width - ((Pivote) v).getmWidth() / 2) {
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                    }


                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
                        // frame4 width ends at the pivot centre. frame5 and frame6 both start
                        // there and take the rest of the width, so the right column stays aligned.
                        lpFr4.width = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr5.width = (lpParent.width) - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr6.width = (lpParent.width) - (layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2);
                        lpFr5.leftMargin =  layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        lpFr6.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth() / 2;
                        // Re-centres pivot5 horizontally in the resized frame5.
                        lpPiv5.leftMargin = lpFr4.width + lpFr5.width - (lpFr5.width/2) - (((Pivote) v).getmWidth() / 2);
                    }

                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });

        piv5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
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
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        int finalY = (int) event.getRawY();
                        if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                            finalY = (int) event.getRawY();
                            // The finger must stay more than two pivot heights below pivot3, and a
                            // full pivot height above the parent bottom.
                            if (finalY - ((Pivote) v).getmHeight() * 2 > lpPiv3.topMargin + ((Pivote) v).getmHeight() / 2 && finalY + (((Pivote) v).getmHeight() / 2) < lpParent.height - ((Pivote) v).getmHeight()) {
                                layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                            }
                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();
                    if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
                        // frame5 spans from the top row's bottom edge to the pivot centre. frame6
                        // takes the remaining height.
                        lpFr5.height = (layoutparams.topMargin - lpFr1.height) + ((Pivote) v).getmHeight() / 2;
                        lpFr6.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
                        lpFr6.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
                        // frame3.height equals the top-row height set by pivot3, so this
                        // re-centres pivot4 vertically in frame5.
                        lpPiv4.topMargin = lpFr3.height + (lpFr5.height / 2) - ((Pivote) v).getmHeight() / 2;
                    }
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);
                    crearFondoCuadradoLayout(fr4, lpFr4);
                    crearFondoCuadradoLayout(fr5, lpFr5);
                    crearFondoCuadradoLayout(fr6, lpFr6);
                }
                return true;
            }
        });


        // Frames are added before pivots, so the pivots draw on top of them and receive touches
        // before the frames under them.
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

        // INVISIBLE keeps the pivots in the layout, so their positions still apply, but they
        // receive no touches until shown.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);

    }

// Builds collage layouts of frames and pivot handles; the pivots' touch listeners
// resize the neighbouring frames while they are dragged.

				/**
				 * Builds six frames: a top row of three, and below it fr4 and fr5 stacked on the
				 * left beside the large fr6. Five pivots sit on the borders between them. For a
				 * 1200x1200 parent the twelfth is 100, so fr1, fr2 and fr3 start at x 0, 400 and
				 * 800. fr4 and fr5 start at y 400 and 800. fr6 is 800x800 at (400,400).
				 */
				public void crearLayout56()
				{


	                
					FrameLayout fr = new FrameLayout(mContext);
					fr.setTag("frame1");
					final LayoutParams lpFr1 = new LayoutParams((int)(lpParent.width/12F*4F),(int)(lpParent.height/12F*4F),Gravity.TOP);
					fr.setLayoutParams(lpFr1);
					crearFondoCuadradoLayout(fr,lpFr1);
					
					FrameLayout fr2 = new FrameLayout(mContext);
					fr2.setTag("frame2");
					final LayoutParams lpFr2 = new LayoutParams((int)(lpParent.width/12F*4F),(int)(lpParent.height/12F*4F),Gravity.TOP);
					lpFr2.leftMargin = (int)(lpParent.width/12F*4F);
					fr2.setLayoutParams(lpFr2);
					crearFondoCuadradoLayout(fr2,lpFr2);

					FrameLayout fr3 = new FrameLayout(mContext);
					fr3.setTag("frame3");
					final LayoutParams lpFr3 = new LayoutParams((int)(lpParent.width/12F*4F),(int)(lpParent.height/12F*4F),Gravity.TOP);
					lpFr3.leftMargin = (int)(lpParent.width/12F*8F);
					fr3.setLayoutParams(lpFr3);
					crearFondoCuadradoLayout(fr3,lpFr3);
					
					FrameLayout fr4 = new FrameLayout(mContext);
					fr4.setTag("frame4");
					final LayoutParams lpFr4 = new LayoutParams((int)(lpParent.width/12F*4F),(int)(lpParent.height/12F*4F),Gravity.TOP);
					lpFr4.topMargin = (int)(lpParent.height/12F*4F);
					fr4.setLayoutParams(lpFr4);
					crearFondoCuadradoLayout(fr4,lpFr4);
					
					FrameLayout fr5 = new FrameLayout(mContext);
					fr5.setTag("frame5");
					final LayoutParams lpFr5 = new LayoutParams((int)(lpParent.width/12F*4F),(int)(lpParent.height/12F*4F),Gravity.TOP);
					lpFr5.topMargin = (int)(lpParent.height/12F*8F);
					fr5.setLayoutParams(lpFr5);
					crearFondoCuadradoLayout(fr5,lpFr5);
					
					FrameLayout fr6 = new FrameLayout(mContext);
					fr6.setTag("frame6");
					// fr6 is twice the size of the other frames and covers the area right of fr4
					// and fr5, below the top row.
					final LayoutParams lpFr6 = new LayoutParams((int)(lpParent.width/12F*8F),(int)(lpParent.height/12F*8F),Gravity.TOP);
					lpFr6.leftMargin = (int)(lpParent.width/12F*4F);
					lpFr6.topMargin = (int)(lpParent.height/12F*4F);
					fr6.setLayoutParams(lpFr6);
					crearFondoCuadradoLayout(fr6,lpFr6);
					

					// Each pivot is centred on a border by subtracting half its size from the
					// border position. For the 1200x1200 parent the centres are (400,200),
					// (800,200), (600,400), (400,600) and (200,800).
					Pivote piv1 = new Pivote(mContext);
					piv1.setTag("pivote1");
					LayoutParams lpPiv1 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
					lpPiv1.leftMargin = (int)(lpParent.width/12F*4F) - piv1.getmHeight()/2;
					lpPiv1.topMargin = ((int)(lpParent.height/12F)*2)-piv1.getmHeight()/2;
					piv1.setLayoutParams(lpPiv1);
					piv1.setMovimiento(Movimientos.HORIZONTAL);
					
					Pivote piv2 = new Pivote(mContext);
					piv2.setTag("pivote2");
					LayoutParams lpPiv2 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
					// Here the twelfth is truncated before it is multiplied. For a width of 1000
					// this gives 83*8 = 664, not 666.
					lpPiv2.leftMargin = ((int)(lpParent.width/12F)*8)-piv2.getmHeight()/2;
					lpPiv2.topMargin = ((int)(lpParent.height/12F)*2)-piv2.getmHeight()/2;
					piv2.setLayoutParams(lpPiv2);
					piv2.setMovimiento(Movimientos.HORIZONTAL);

					
					Pivote piv3 = new Pivote(mContext);
					piv3.setTag("pivote3");
					LayoutParams lpPiv3 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
					lpPiv3.leftMargin = (int)(lpParent.width/12F*6F) - piv3.getmWidth()/2;
					lpPiv3.topMargin = ((int)(lpParent.height/12F)*4)-piv3.getmHeight()/2;
					piv3.setLayoutParams(lpPiv3);
					piv3.setMovimiento(Movimientos.VERTICAL);
	
					Pivote piv4 = new Pivote(mContext);
					piv4.setTag("pivote4");
					LayoutParams lpPiv4 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
					lpPiv4.leftMargin = (int)(lpParent.width/12F*4F) - piv4.getmHeight()/2;
					lpPiv4.topMargin = ((int)(lpParent.height/12F*6F))-piv4.getmHeight()/2;
					piv4.setLayoutParams(lpPiv4);
					piv4.setMovimiento(Movimientos.HORIZONTAL);
					
					Pivote piv5 = new Pivote(mContext);
					piv5.setTag("pivote5");
					LayoutParams lpPiv5 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
					lpPiv5.leftMargin = ((int)(lpParent.width/12F)*2)-piv5.getmWidth()/2;
					lpPiv5.topMargin = ((int)(lpParent.height/12F*8F)) - piv5.getmHeight()/2;
					piv5.setLayoutParams(lpPiv5);
					piv5.setMovimiento(Movimientos.VERTICAL);

					
					
					// Horizontal pivot between fr1 and fr2. Dragging it moves that border and
					// leaves fr3 where it is.
					piv1.setOnTouchListener(new OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							
							LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

										if(event.getAction() == MotionEvent.ACTION_DOWN)
										{
												((View)v.getParent()).invalidate();
												// The start margin and raw X are stored so each move
												// applies the whole offset from the press, not a
												// step from the previous event.
												inicioMargenL = layoutparams.leftMargin ;
												inicioMargenT = layoutparams.leftMargin ;		
									           									           
									           if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
									           {
										           inicioX = (int) event.getRawX();
									           }				
									           								           						
										}
										if (event.getAction() == MotionEvent.ACTION_UP)
										{
												Log.e("levantar", "levantar");
										}
										if(event.getAction()== MotionEvent.ACTION_MOVE)
										{
										if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
											
											int finalX = (int) event.getRawX();
											// The raw screen X is compared directly with margins
											// inside mParent. The pivot moves only while it stays
											// more than two pivot widths from the left and left of
											// piv2. If either check fails, the margin keeps its
											// last accepted value instead of being clamped.
											if(finalX > ((((Pivote) v).getmWidth()*2)))
											{
												if(finalX+((Pivote) v).getmWidth()/2 <(lpPiv2.leftMargin- ((Pivote) v).getmWidth()/2))
												{
												layoutparams.leftMargin = inicioMargenL + (finalX-inicioX);
												}
											}
											
											}
										   v.setLayoutParams(layoutparams);
									       v.invalidate();
											      if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
											      {
											    	  
											      // The pivot centre becomes the fr1/fr2 border, and
											      // fr2's right edge stays at the parent width minus
											      // fr3's width. For example, with parent 1200, fr3
											      // 400, margin 480 and a 40-pixel pivot, the centre
											      // is 500. fr1 becomes 500 wide, and fr2 becomes 300
											      // wide starting at 500.
											      lpFr1.width = (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
											      lpFr2.width = (lpParent.width - lpFr3.width) - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
											      lpFr2.leftMargin = (layoutparams.leftMargin) + ((Pivote) v).getmWidth()/2;
											      
											      
											      }
											    
											      // All six frames are refreshed on every move, not
											      // only the ones this pivot changed.
											      crearFondoCuadradoLayout(fr,lpFr1);
													crearFondoCuadradoLayout(fr2,lpFr2);
													crearFondoCuadradoLayout(fr3,lpFr3);
													crearFondoCuadradoLayout(fr4,lpFr4);
													crearFondoCuadradoLayout(fr5,lpFr5);
													crearFondoCuadradoLayout(fr6,lpFr6);
																							      
										}
										
									// Returning true consumes the press, so the following move
									// events come to this pivot.
									return true;
							
						}
					});
					
					
					piv2.setOnTouchListener(new OnTouchListener()
					{
						@Override
						public boolean onTouch(View v, MotionEvent event)
						{
							
							LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

										if(event.getAction() == MotionEvent.ACTION_DOWN)
										{
												((View)v.getParent()).invalidate();
												inicioMargenL = layoutparams.leftMargin ;
												inicioMargenT = layoutparams.leftMargin ;		
									           									           
									           if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
									           {
										           inicioX = (int) event.getRawX();
									           }				
									           								           						
										}
										if (event.getAction() == MotionEvent.ACTION_UP)
										{
												Log.e("levantar", "levantar");
										}
										if(event.getAction()== MotionEvent.ACTION_MOVE)
										{
										if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
											
											int finalX = (int) event.getRawX();
											// piv2 must stay more than two pivot widths right of
											// piv1's margin and inside the parent's right edge.
											if(finalX > lpPiv1.leftMargin+(((Pivote) v).getmWidth()*2))
											{
												if(finalX+((Pivote) v).getmWidth()/2 <(lpParent.width - ((Pivote) v).getmWidth()/2))
												{
												layoutparams.leftMargin = inicioMargenL + (finalX-inicioX);
												}
											}
											
											}
										   v.setLayoutParams(layoutparams);
									       v.invalidate();
									       if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
									       {
									    	   
									    	   
									       // fr2 spans from fr1's right edge to the pivot centre,
									       // and fr3 spans from the centre to the right edge of
									       // the parent.
									       lpFr2.width = (layoutparams.leftMargin-lpFr1.width) + ((Pivote) v).getmWidth()/2;
									       lpFr3.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
									       lpFr2.leftMargin = lpFr1.width;
									       lpFr3.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
									       }
											      crearFondoCuadradoLayout(fr,lpFr1);
													crearFondoCuadradoLayout(fr2,lpFr2);
													crearFondoCuadradoLayout(fr3,lpFr3);
													crearFondoCuadradoLayout(fr4,lpFr4);
													crearFondoCuadradoLayout(fr5,lpFr5);
													crearFondoCuadradoLayout(fr6,lpFr6);							      
										}
										
									return true;
							
						}
					});
					
			        piv3.setOnTouchListener(new OnTouchListener() {

						@Override
						public boolean onTouch(View v, MotionEvent event) {
							
							LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

										if(event.getAction() == MotionEvent.ACTION_DOWN)
										{
												((View)v.getParent()).invalidate();
												inicioMargenL = layoutparams.topMargin ;
												inicioMargenT = layoutparams.topMargin ;		
									           									           
									           if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL)
									           {
										           inicioY = (int) event.getRawY();
									           }				
									           								           						
										}
										if (event.getAction() == MotionEvent.ACTION_UP)
										{
												Log.e("levantar", "levantar");
										}
										if(event.getAction()== MotionEvent.ACTION_MOVE)
										{
										if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
											
											int finalY = (int) event.getRawY();
											if(finalY > ((((Pivote) v).getmHeight()*2)))
											{
												// The top-row border must stay above piv5, so fr4
												// keeps some height.
												if(finalY+((Pivote) v).getmHeight()/2 <(lpPiv5.topMargin- ((Pivote) v).getmHeight()/2))
												{
												layoutparams.topMargin = inicioMargenT + (finalY-inicioY);

												}
											}
											
											}
										   v.setLayoutParams(layoutparams);
									       v.invalidate();
											      if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL)
											      {	

											      // All three top frames take the pivot centre as
											      // their height. fr4 and fr6 start at that centre.
											      // fr4 shrinks so that fr5 keeps its height, and fr6
											      // runs to the bottom.
											      lpFr1.height = (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
											      lpFr2.height =  (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
											      lpFr3.height = (layoutparams.topMargin+ ((Pivote) v).getmHeight()/2);
											      lpFr4.height = (lpParent.height - lpFr5.height) - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
											      lpFr6.height = (lpParent.height) - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
											      lpFr4.topMargin = (layoutparams.topMargin) + ((Pivote) v).getmHeight()/2;
											      lpFr6.topMargin = (layoutparams.topMargin) + ((Pivote) v).getmHeight()/2;
											      
											      // piv1 and piv2 are re-centred in the top row. With
											      // fr1 500 high this is 500 - 250 minus half the
											      // pivot height.
											      lpPiv1.topMargin = lpFr1.height- (lpFr1.height/2)-((Pivote) v).getmHeight()/2;
											      lpPiv2.topMargin = lpFr1.height- (lpFr1.height/2)-((Pivote) v).getmHeight()/2;
											      
											      // piv4 is re-centred within fr4's new vertical span.
											      lpPiv4.topMargin = (lpFr1.height+lpFr4.height) - (lpFr4.height/2)-((Pivote) v).getmHeight()/2;
											      
											      }
											      crearFondoCuadradoLayout(fr,lpFr1);
													crearFondoCuadradoLayout(fr2,lpFr2);
													crearFondoCuadradoLayout(fr3,lpFr3);
													crearFondoCuadradoLayout(fr4,lpFr4);
													crearFondoCuadradoLayout(fr5,lpFr5);
													crearFondoCuadradoLayout(fr6,lpFr6);


																							      
										}
										
									return true;
							

						}
					});
			        
					piv4.setOnTouchListener(new OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							
							LayoutParams layoutparams =(FrameLayout.LayoutParams) v.getLayoutParams();

										if(event.getAction() == MotionEvent.ACTION_DOWN)
										{
												((View)v.getParent()).invalidate();
												inicioMargenL = layoutparams.leftMargin ;
												inicioMargenT = layoutparams.leftMargin ;		
									           									           
									           if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
									           {
										           inicioX = (int) event.getRawX();
									           }				
									           								           						
										}
										if (event.getAction() == MotionEvent.ACTION_UP)
										{
												Log.e("levantar", "levantar");
										}
										if(event.getAction()== MotionEvent.ACTION_MOVE)
										{
										if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL){
											
											int finalX = (int) event.getRawX();
											// The pivot moves only while it is more than two pivot
											// widths from the left and inside the parent's right
											// edge.
											if(finalX > (((Pivote) v).getmWidth()*2))
											{
												if(finalX+((Pivote) v).getmWidth()/2 <(lpParent.width- ((Pivote) v).getmWidth()/2))
												{
												layoutparams.leftMargin = inicioMargenL + (finalX-inicioX);
												}
											}
											
											}
										   v.setLayoutParams(layoutparams);
									       v.invalidate();
									       				if(((Pivote) v).getMovimiento()== Movimientos.HORIZONTAL)
													      {	
													      // fr4 and fr5 share this left column width, and fr6
													      // fills the rest. The top row is not touched.
													      lpFr4.width = (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
													      lpFr5.width = (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
													      lpFr6.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
													      lpFr6.leftMargin = (layoutparams.leftMargin) + ((Pivote) v).getmWidth()/2;
													      
													      // piv5 is kept at the horizontal middle of fr5's new
													      // width.
													      lpPiv5.leftMargin = (lpFr5.width)-(lpFr5.width/2)-((Pivote) v).getmWidth()/2;
													      
													      }
											      crearFondoCuadradoLayout(fr,lpFr1);
													crearFondoCuadradoLayout(fr2,lpFr2);
													crearFondoCuadradoLayout(fr3,lpFr3);
													crearFondoCuadradoLayout(fr4,lpFr4);
													crearFondoCuadradoLayout(fr5,lpFr5);
													crearFondoCuadradoLayout(fr6,lpFr6);
													
										}
										
									return true;
							
						}
					});
					
			        
			        
					piv5.setOnTouchListener(new OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							
							LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

										if(event.getAction() == MotionEvent.ACTION_DOWN)
										{
												((View)v.getParent()).invalidate();
												inicioMargenL = layoutparams.topMargin ;
												inicioMargenT = layoutparams.topMargin ;		
									           									           
									           if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL)
									           {
										           inicioY = (int) event.getRawY();
									           }				
									           								           						
										}
										if (event.getAction() == MotionEvent.ACTION_UP)
										{
												Log.e("levantar", "levantar");
										}
										if(event.getAction()== MotionEvent.ACTION_MOVE)
										{
										int yFinal = (int)event.getRawY();
										if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL){
											
											int finalY = (int) event.getRawY();
											// The pivot moves only while it is more than two pivot
											// heights below piv3 and at least a full pivot height
											// above the bottom.
											if((finalY - (((Pivote) v).getmHeight()*2))> (lpPiv3.topMargin + (((Pivote) v).getmHeight()/2)))
											{
												if(finalY+((Pivote) v).getmHeight()/2 <(lpParent.height- ((Pivote) v).getmHeight()))
												{
												layoutparams.topMargin = inicioMargenT + (finalY-inicioY);
												}
											}
											
											}
										   v.setLayoutParams(layoutparams);
									       v.invalidate();
										   if(((Pivote) v).getMovimiento()== Movimientos.VERTICAL)
								    	   {
									    	   
									    	   
									       // fr4 spans from the bottom of the top row to the pivot
									       // centre, and fr5 spans from the centre to the bottom
									       // of the parent.
									       lpFr4.height = (layoutparams.topMargin-lpFr1.height) + ((Pivote) v).getmHeight()/2;
									       lpFr5.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
									       lpFr5.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
										      
									       // piv4 is re-centred on fr4's new height.
									       lpPiv4.topMargin = (lpFr1.height + (lpFr4.height/2))- (((Pivote) v).getmHeight()/2);
								    	   }
											     
											      crearFondoCuadradoLayout(fr,lpFr1);
													crearFondoCuadradoLayout(fr2,lpFr2);
													crearFondoCuadradoLayout(fr3,lpFr3);
													crearFondoCuadradoLayout(fr4,lpFr4);
													crearFondoCuadradoLayout(fr5,lpFr5);
													crearFondoCuadradoLayout(fr6,lpFr6);
											     
								

																							      
										}
										
									return true;
							
						}
					});
					
					
					
					// The frames are added before the pivots, so the pivots draw on top and
					// receive touches first.
					mParent.addView(fr);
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
					
					// The pivots start invisible, and an invisible view receives no touch events
					// until it is shown.
					piv1.setVisibility(View.INVISIBLE);
					piv2.setVisibility(View.INVISIBLE);
					piv3.setVisibility(View.INVISIBLE);
					piv4.setVisibility(View.INVISIBLE);
					piv5.setVisibility(View.INVISIBLE);
					
					
					
	
}	

/**
 * Builds collage layout 57 inside mParent: six FrameLayout cells plus five draggable Pivote
 * handles on the borders between them. Dragging a handle resizes and moves the neighbouring cells
 * by editing their shared LayoutParams in place. mContext, mParent and lpParent must be set before
 * crearLayout57 runs.
 */


    /**
     * Splits the parent into a 12x12 grid. With a 1200x1200 parent (unit 100): fr1 is 400x400 at
     * (0,0), fr2 400x400 at (0,400), fr3 800x800 at (400,0), and fr4, fr5, fr6 are 400x400 along
     * the bottom at x 0, 400 and 800, y 800.
     */
    public void crearLayout57(){

        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // With Gravity.TOP the margins set below are measured from the parent's top-left corner.
        // That is how each cell is placed.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width/12.f*4), (int) (lpParent.height/12.f*4), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);

        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)(lpParent.width/12.f*4), (int)(lpParent.height/12.f*4), Gravity.TOP);
        lpFr2.topMargin = (int) (lpParent.height/12.f*4);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2,lpFr2);

        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int) (lpParent.width/12.f*8), (int) (lpParent.height/12.f*8), Gravity.TOP);
        lpFr3.leftMargin = (int)(lpParent.width/12.f*4);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3,lpFr3);

        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams((int)(lpParent.width/12.f*4), (int)(lpParent.height/12.f*4), Gravity.TOP);
        lpFr4.topMargin = (int)(lpParent.height/12.f*8);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4,lpFr4);

        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams((int)(lpParent.width/12.f*4), (int) (lpParent.height/12.f*4), Gravity.TOP);
        lpFr5.leftMargin = (int)(lpParent.width/12.f*4);
        lpFr5.topMargin = (int) (lpParent.height/12.f*8);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5,lpFr5);

        FrameLayout fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams((int) (lpParent.width/12.f*4), (int) (lpParent.height/12.f*4), Gravity.TOP);
        lpFr6.leftMargin = (int) (lpParent.width/12.f*8);
        lpFr6.topMargin = (int)(lpParent.height/12.f*8);
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6,lpFr6);

        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // The unit is truncated before multiplying here. With width 1000 this gives 83*2 = 166,
        // not 166.67 rounded once.
        lpPiv1.leftMargin = (int)(lpParent.width/12.f)*2 - piv1.getmHeight()/2;
        lpPiv1.topMargin = (int)(lpParent.height/12.f)*4 - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        // Handles are centred on a cell border by subtracting half their size. The Movimientos
        // value picks which axis the listener reacts to.
        piv1.setMovimiento(Movimientos.VERTICAL);

        Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int)(lpParent.width/12.f*4) - piv2.getmHeight()/2;
        lpPiv2.topMargin = (int)(lpParent.height/12.f*6) - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv3.leftMargin = (int)(lpParent.width/12.f*6) - piv3.getmWidth()/2;
        lpPiv3.topMargin = (int)(lpParent.height/12.f*8) - piv3.getmHeight()/2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv4.leftMargin = (int)(lpParent.width/12.f*4) - piv4.getmHeight()/2;
        // height/12 is integer division before the float multiply: 1000/12 = 83, times 10 gives
        // 830.
        lpPiv4.topMargin = (int)(lpParent.height/12 * 10.f) - piv4.getmHeight()/2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        Pivote piv5 = new Pivote(mContext);
        piv5.setTag("pivote5");
        FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv5.leftMargin = (int) (lpParent.width/12.f)*8 - piv5.getmWidth()/2;
        lpPiv5.topMargin = (int) (lpParent.height/12 * 10.f) - piv5.getmHeight()/2;
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.HORIZONTAL);

        // Every listener returns true, including on ACTION_DOWN. Without that the view would not
        // receive the following MOVE events.
        piv1.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                // Stores the start margin and finger position. Each MOVE then applies the total
                // offset since DOWN, not an incremental step.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.topMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                    {
                        // getRawY is in screen coordinates, so the offset is unaffected by the
                        // handle moving under the finger.
                        inicioY = (int) event.getRawY();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                    {

                        int finalY = (int) event.getRawY();

                        // A move outside the range is ignored rather than clamped, so the handle
                        // stays where the last accepted event put it. The upper bound keeps piv1
                        // above piv3.
                        if (finalY > 2*((Pivote)v).getmHeight() && (finalY+ ((Pivote) v).getmHeight()/2) < lpPiv3.topMargin - ((Pivote) v).getmHeight()/2)
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                    }

                    // The params were mutated in place; setLayoutParams is what requests a new
                    // layout.
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                    {

                        // fr1 ends at the handle's centre. fr2 fills from there down to fr4.
                        // Example: parent 1200, fr4 400, centre at 500 gives fr1 500 and fr2 300
                        // at top 500.
                        lpFr1.height = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;

                        lpFr2.height = lpParent.height -  lpFr4.height - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
                        lpFr2.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;

                    }

                    // All six cells are passed again on every move, not only those this handle
                    // resized.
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

        piv2.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {
                        inicioX = (int) event.getRawX();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {

                        int finalX = (int) event.getRawX();

                        if (finalX > 2*((Pivote)v).getmWidth() && (finalX+ ((Pivote) v).getmWidth()/2) < lpParent.width - ((Pivote) v).getmWidth()/2)
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {

                        // fr1 and fr2 share one width up to the handle centre, and fr3 takes the
                        // rest starting at that edge. With the centre at 500 of 1200, fr3 is 700
                        // wide at left 500.
                        lpFr1.width = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;

                        lpFr2.width = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
                        lpFr3.width = lpParent.width -(layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
                        lpFr3.leftMargin = lpFr1.width;

                        // Because fr1 and fr2 have equal widths, this re-centres piv1 in the left
                        // column: 500 - 250 - w/2.
                        lpPiv1.leftMargin = lpFr1.width- lpFr2.width/2 - ((Pivote) v).getmWidth()/2;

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

            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.topMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                    {
                        inicioY = (int) event.getRawY();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                    {

                        int finalY = (int) event.getRawY();

                        // The lower bound keeps piv3 below piv1.
                        if (finalY > 2*((Pivote)v).getmHeight() + lpPiv1.topMargin && (finalY+ ((Pivote) v).getmHeight()/2) < lpParent.height - ((Pivote) v).getmHeight()/2)
                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL)
                    {

                        // fr2 spans from fr1's bottom to the handle centre. The bottom row starts
                        // at the centre and gets the remaining height.
                        lpFr2.height = layoutparams.topMargin - lpFr1.height + ((Pivote) v).getmHeight()/2;

                        lpFr3.height = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        lpFr4.height = lpParent.height-(layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
                        lpFr5.height = lpParent.height-(layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
                        lpFr6.height = lpParent.height-(layoutparams.topMargin + ((Pivote) v).getmHeight()/2);

                        lpFr4.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        lpFr5.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
                        lpFr6.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;

                        lpPiv2.topMargin = lpFr1.height + lpFr2.height - lpFr2.height/2 - ((Pivote) v).getmHeight()/2;

                        lpPiv4.topMargin = lpFr1.height + lpFr2.height + lpFr5.height/2 - ((Pivote) v).getmHeight()/2;

                        lpPiv5.topMargin = lpFr1.height + lpFr2.height + lpFr6.height/2 - ((Pivote) v).getmHeight()/2;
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

            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {
                        inicioX = (int) event.getRawX();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {

                        int finalX = (int) event.getRawX();

                        // The upper bound keeps piv4 left of piv5.
                        if (finalX > 2*((Pivote)v).getmWidth() && (finalX+ ((Pivote) v).getmWidth()/2) < lpPiv5.leftMargin - ((Pivote) v).getmWidth()/2)
                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {

                        // fr4 ends at the handle centre. fr5 spans from there to fr6's left edge.
                        lpFr4.width = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;

                        lpFr5.width = lpParent.width - lpFr6.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
                        lpFr5.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;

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

            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.leftMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {
                        inicioX = (int) event.getRawX();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    Log.e("levantar", "levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {

                        int finalX = (int) event.getRawX();

                        if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                        {

                            // The lower bound keeps piv5 right of piv4.
                            if (finalX - 2*((Pivote)v).getmWidth() > lpPiv4.leftMargin + ((Pivote) v).getmWidth()/2 && (finalX+ ((Pivote) v).getmWidth()/2) < lpParent.width - ((Pivote) v).getmWidth())
                                layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);
                        }
                    }

                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL)
                    {

                        // fr5 spans from fr4's right edge to the handle centre, and fr6 takes what
                        // remains of the width.
                        lpFr5.width = layoutparams.leftMargin -lpFr4.width + ((Pivote) v).getmWidth()/2;

                        lpFr6.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
                        lpFr6.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;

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

        // Cells are added before handles. FrameLayout draws later children on top and offers them
        // touches first, so the handles stay visible and grabbable over the cells.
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

        // INVISIBLE keeps the handles in layout, so the margins above still hold when they are
        // shown. While invisible they get no touch events.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);

    }

/**
 * Fills mParent with a collage template made of tagged FrameLayouts and draggable Pivote handles
 * sitting on the borders between them.
 */

    /**
     * Template 58 on a 12x12 grid of lpParent. frame1 takes the top-left 8x8 cells, frame2 and
     * frame3 stack in the 4-wide right column, and frame4..frame6 fill the 4-high bottom row.
     * lpParent.width and height must be pixel sizes, because MATCH_PARENT or WRAP_CONTENT would
     * give zero or negative frames.
     */
    public void crearLayout58() {

        //FRAMELAYOUT1
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // With a 1000 px parent, 1000/12f*8 = 666.67 truncates to 666 and the 4-cell size to 333,
        // so the 8 + 4 split sums to 999 px.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 8f),
                (int) (lpParent.height / 12f * 8f),
                Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);

        //FRAMELAYOUT2
        FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4f),
                (int) (lpParent.height / 12f * 4f),
                Gravity.TOP);
        lpFr2.leftMargin = (int) (lpParent.width / 12f * 8f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2,lpFr2);

        //FRAMELAYOUT3
        FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4f),
                (int) (lpParent.height / 12f * 4f),
                Gravity.TOP);
        lpFr3.leftMargin = (int) (lpParent.width / 12f * 8f);
        lpFr3.topMargin = (int) (lpParent.height / 12f * 4f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3,lpFr3);

        //FRAMELAYOUT4
        FrameLayout fr4 = new FrameLayout(mContext);
        fr4.setTag("frame4");
        final FrameLayout.LayoutParams lpFr4 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4f),
                (int) (lpParent.height / 12f * 4f),
                Gravity.TOP);
        lpFr4.topMargin = (int) (lpParent.height / 12f * 8f);
        fr4.setLayoutParams(lpFr4);
        crearFondoCuadradoLayout(fr4,lpFr4);

        //FRAMELAYOUT5
        FrameLayout fr5 = new FrameLayout(mContext);
        fr5.setTag("frame5");
        final FrameLayout.LayoutParams lpFr5 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4f),
                (int) (lpParent.height / 12f * 4f),
                Gravity.TOP);
        lpFr5.leftMargin = (int) (lpParent.width / 12f * 4f);
        lpFr5.topMargin = (int) (lpParent.height / 12f * 8f);
        fr5.setLayoutParams(lpFr5);
        crearFondoCuadradoLayout(fr5,lpFr5);

        //FRAMELAYOUT6
        FrameLayout fr6 = new FrameLayout(mContext);
        fr6.setTag("frame6");
        final FrameLayout.LayoutParams lpFr6 = new FrameLayout.LayoutParams(
                (int) (lpParent.width / 12f * 4f),
                (int) (lpParent.height / 12f * 4f),
                Gravity.TOP);
        lpFr6.leftMargin = (int) (lpParent.width / 12f * 8f);
        lpFr6.topMargin = (int) (lpParent.height / 12f * 8f);
        fr6.setLayoutParams(lpFr6);
        crearFondoCuadradoLayout(fr6,lpFr6);

        // PIVOTE 1
        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // Each pivot is centred on its border by subtracting half its size. Here the cell size is
        // truncated before multiplying: with 1000 px, (int) 83.33 * 10 = 830 rather than 833.
        lpPiv1.leftMargin = (int) (lpParent.width / 12f) * 10 - piv1.getmHeight() / 2;
        lpPiv1.topMargin = (int) (lpParent.height / 12f) * 4 - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        // piv1 sits on the frame2/frame3 border and moves up and down.
        piv1.setMovimiento(Movimientos.VERTICAL);

        // PIVOTE 2
        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // piv2 sits on the border between frame1 and the right column, at mid-height of frame3,
        // and moves sideways.
        lpPiv2.leftMargin = (int) (lpParent.width / 12f) * 8 - piv2.getmHeight() / 2;
        lpPiv2.topMargin = (int) (lpParent.height / 12f * 6f) - piv2.getmHeight() / 2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        // PIVOTE 3
        final Pivote piv3 = new Pivote(mContext);
        piv3.setTag("pivote3");
        final FrameLayout.LayoutParams lpPiv3 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // piv3 sits on the border between the top area and the bottom row.
        lpPiv3.leftMargin = (int) (lpParent.width / 12f * 6f) - piv3.getmWidth() / 2;
        lpPiv3.topMargin = (int) (lpParent.height / 12f * 8f) - piv3.getmHeight() / 2;
        piv3.setLayoutParams(lpPiv3);
        piv3.setMovimiento(Movimientos.VERTICAL);

        // PIVOTE 4
        final Pivote piv4 = new Pivote(mContext);
        piv4.setTag("pivote4");
        final FrameLayout.LayoutParams lpPiv4 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        lpPiv4.leftMargin = (int) (lpParent.width / 12f * 4f) - piv4.getmHeight() / 2;
        // height / 12 is integer division here, so 1000 px gives 83 * 10 = 830. piv4 sits on the
        // frame4/frame5 border.
        lpPiv4.topMargin = (int) (lpParent.height / 12 * 10f) - piv4.getmHeight() / 2;
        piv4.setLayoutParams(lpPiv4);
        piv4.setMovimiento(Movimientos.HORIZONTAL);

        // PIVOTE 5
        final Pivote piv5 = new Pivote(mContext);
        piv5.setTag("pivote5");
        final FrameLayout.LayoutParams lpPiv5 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        // piv5 sits on the frame5/frame6 border.
        lpPiv5.leftMargin = (int) (lpParent.width / 12f) * 8 - piv5.getmWidth() / 2;
        lpPiv5.topMargin = (int) (lpParent.height / 12 * 10f) - piv5.getmHeight() / 2;
        piv5.setLayoutParams(lpPiv5);
        piv5.setMovimiento(Movimientos.HORIZONTAL);

        // Each pivot drags a divider and resizes the frames on both sides of it
        piv1.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View v, MotionEvent event) {
          FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
          switch (event.getAction()) {
           case MotionEvent.ACTION_DOWN:
            ((View) v.getParent()).invalidate();
            // The start margin and finger position are kept in shared fields, so a MOVE relies on
            // the ACTION_DOWN of the same pivot having set them.
            inicioMargenL = layoutparams.topMargin;
            inicioMargenT = layoutparams.topMargin;
            if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
             // Raw screen coordinates are used so the measured travel does not change as the pivot
             // moves under the finger.
             inicioY = (int) event.getRawY();
            }
            break;
           case MotionEvent.ACTION_UP:
            Log.e("levantar", "levantar");
            break;
           case MotionEvent.ACTION_MOVE:
            if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
             int b = (int) event.getRawY();
             // The drag is applied only while the finger is below twice the pivot height and above
             // piv3's margin minus half a pivot. Outside that band the pivot stays put, but the
             // frames are still recomputed.
             if (b > ((Pivote) v).getmHeight()*2 && b+((Pivote) v).getmHeight()/2 < lpPiv3.topMargin - ((Pivote) v).getmHeight()/2) {
              // New margin = start margin + finger travel, e.g. start 330 and a finger moving from
              // 1180 to 1220 gives 370.
              layoutparams.topMargin = inicioMargenT + (b - inicioY);
             }
            }

            v.setLayoutParams(layoutparams);
            v.invalidate();
            if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
             // Frames are resized from the pivot's centre line (margin + half its height). frame2
             // ends there, and frame3 starts there and reaches the top of the bottom row.
             lpFr2.height = layoutparams.topMargin + ((Pivote) v).getmHeight() / 2;
             lpFr3.height = (lpParent.height - lpFr6.height) - (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);
             lpFr3.topMargin = (layoutparams.topMargin + ((Pivote) v).getmHeight() / 2);

             // Recentres piv2 on frame3's span: fr2.height + fr3.height/2 - half a pivot.
             lpPiv2.topMargin = lpFr2.height + lpFr3.height - lpFr3.height / 2 - ((Pivote) v).getmHeight() / 2;
            }

            // The frame params were changed in place and are not passed to setLayoutParams again.
            // Every frame goes through crearFondoCuadradoLayout with its current params on each
            // move.
            crearFondoCuadradoLayout(fr1, lpFr1);
            crearFondoCuadradoLayout(fr2, lpFr2);
            crearFondoCuadradoLayout(fr3, lpFr3);
            crearFondoCuadradoLayout(fr4, lpFr4);
            crearFondoCuadradoLayout(fr5, lpFr5);
            crearFondoCuadradoLayout(fr6, lpFr6);

            break;
           default:
            break;
         }
         // Consuming ACTION_DOWN keeps the following MOVE and UP events coming to this listener.
         // Returning false would end the gesture after the first event.
         return true;
        }
       });
        piv2.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View v, MotionEvent event) {
          FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
          switch (event.getAction()) {
           case MotionEvent.ACTION_DOWN:
            ((View) v.getParent()).invalidate();
            inicioMargenL = layoutparams.leftMargin;
            inicioMargenT = layoutparams.leftMargin;
            if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
             inicioX = (int) event.getRawX();
            }
            break;
           case MotionEvent.ACTION_UP:
            Log.e("levantar", "levantar");
            break;
           case MotionEvent.ACTION_MOVE:
            if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
             int b = (int) event.getRawX();
             // Horizontal drag is applied only while the finger is past twice the pivot width and
             // short of the parent's right edge less half a pivot.
             if (b > ((Pivote) v).getmWidth()*2 && b+((Pivote) v).getmWidth()/2 < lpParent.width - ((Pivote) v).getmWidth()/2) {
              layoutparams.leftMargin = inicioMargenL + (b - inicioX);
             }
            }

            v.setLayoutParams(layoutparams);
            v.invalidate();
            if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
             // frame1 ends at the pivot's centre line. frame2 and frame3 share the remaining
             // column and start where frame1 ends.
             lpFr1.width = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
             lpFr2.width = lpParent.width - ( layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
             lpFr3.width = lpParent.width - ( layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
             lpFr2.leftMargin = lpFr1.width;
             lpFr3.leftMargin = lpFr1.width;
             // piv1 follows to the middle of the resized right column.
             lpPiv1.leftMargin = lpFr1.width + lpFr2.width/2 - ((Pivote) v).getmWidth()/2;
            }

            crearFondoCuadradoLayout(fr1, lpFr1);
            crearFondoCuadradoLayout(fr2, lpFr2);
            crearFondoCuadradoLayout(fr3, lpFr3);
            crearFondoCuadradoLayout(fr4, lpFr4);
            crearFondoCuadradoLayout(fr5, lpFr5);
            crearFondoCuadradoLayout(fr6, lpFr6);

            break;
           default:
            break;
         }
         return true;
        }
       });
        piv3.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View v, MotionEvent event) {
          FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
          switch (event.getAction()) {
           case MotionEvent.ACTION_DOWN:
            ((View) v.getParent()).invalidate();
            inicioMargenL = layoutparams.topMargin;
            inicioMargenT = layoutparams.topMargin;
            if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
             inicioY = (int) event.getRawY();
            }
            break;
           case MotionEvent.ACTION_UP:
            Log.e("levantar", "levantar");
            break;
           case MotionEvent.ACTION_MOVE:
            if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
             int b = (int) event.getRawY();
             // piv3 must stay more than two pivot heights below piv1 and inside the parent's
             // bottom edge.
             if (b > (lpPiv1.topMargin + ((Pivote) v).getmHeight() * 2) && b+((Pivote) v).getmHeight()/2 < lpParent.height - ((Pivote) v).getmHeight()/2) {
              layoutparams.topMargin = inicioMargenT + (b - inicioY);
             }
            }

            v.setLayoutParams(layoutparams);
            v.invalidate();
            if (((Pivote) v).getMovimiento() == Movimientos.VERTICAL) {
             // frame1 ends at the centre line, and frame3 takes whatever height frame2 leaves
             // above it. The bottom row starts at the centre line and fills to the parent's
             // bottom.
             lpFr1.height = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
             lpFr3.height = (layoutparams.topMargin - lpFr2.height) + ((Pivote) v).getmHeight()/2;
             lpFr4.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
             lpFr5.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);
             lpFr6.height = lpParent.height - (layoutparams.topMargin + ((Pivote) v).getmHeight()/2);

             lpFr4.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
             lpFr5.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;
             lpFr6.topMargin = layoutparams.topMargin + ((Pivote) v).getmHeight()/2;

             // fr2.height + fr3.height equals the new centre line, so piv2 lands mid-frame3 and
             // piv4 and piv5 land mid bottom row.
             lpPiv2.topMargin = lpFr2.height + lpFr3.height - lpFr3.height/2 - ((Pivote) v).getmHeight()/2;
             lpPiv4.topMargin = lpFr2.height + lpFr3.height + lpFr5.height/2 - ((Pivote) v).getmHeight()/2;
             lpPiv5.topMargin = lpFr2.height + lpFr3.height + lpFr6.height/2 - ((Pivote) v).getmHeight()/2;
            }

            crearFondoCuadradoLayout(fr1, lpFr1);
            crearFondoCuadradoLayout(fr2, lpFr2);
            crearFondoCuadradoLayout(fr3, lpFr3);
            crearFondoCuadradoLayout(fr4, lpFr4);
            crearFondoCuadradoLayout(fr5, lpFr5);
            crearFondoCuadradoLayout(fr6, lpFr6);

            break;
           default:
            break;
         }
         return true;
        }
       });
        piv4.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View v, MotionEvent event) {
          FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
          switch (event.getAction()) {
           case MotionEvent.ACTION_DOWN:
            ((View) v.getParent()).invalidate();
            inicioMargenL = layoutparams.leftMargin;
            inicioMargenT = layoutparams.leftMargin;
            if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
             inicioX = (int) event.getRawX();
            }
            break;
           case MotionEvent.ACTION_UP:
            Log.e("levantar", "levantar");
            break;
           case MotionEvent.ACTION_MOVE:
            if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
             int b = (int) event.getRawX();
             // piv4 is kept left of piv5, so frame5 cannot be dragged past frame6.
             if (b > ((Pivote) v).getmWidth()*2 && b+((Pivote) v).getmWidth()/2 < lpPiv5.leftMargin - ((Pivote) v).getmWidth()/2) {
              layoutparams.leftMargin = inicioMargenL + (b - inicioX);
             }
            }

            v.setLayoutParams(layoutparams);
            v.invalidate();
            if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
             // frame4 ends at the centre line, and frame5 runs from there to where frame6 begins.
             lpFr4.width = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
             lpFr5.width = lpParent.width - lpFr6.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
             lpFr5.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
            }

            crearFondoCuadradoLayout(fr1, lpFr1);
            crearFondoCuadradoLayout(fr2, lpFr2);
            crearFondoCuadradoLayout(fr3, lpFr3);
            crearFondoCuadradoLayout(fr4, lpFr4);
            crearFondoCuadradoLayout(fr5, lpFr5);
            crearFondoCuadradoLayout(fr6, lpFr6);

            break;
           default:
            break;
         }
         return true;
        }
       });
        piv5.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View v, MotionEvent event) {
          FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();
          switch (event.getAction()) {
           case MotionEvent.ACTION_DOWN:
            ((View) v.getParent()).invalidate();
            inicioMargenL = layoutparams.leftMargin;
            inicioMargenT = layoutparams.leftMargin;
            if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
             inicioX = (int) event.getRawX();
            }
            break;
           case MotionEvent.ACTION_UP:
            Log.e("levantar", "levantar");
            break;
           case MotionEvent.ACTION_MOVE:
            if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
             int b = (int) event.getRawX();
             if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
              int c = (int) event.getRawX();
              // The drag is applied only while the finger stays more than two pivot widths right
              // of piv4 and inside the parent's right edge less a pivot width.
              if (c - ((Pivote) v).getmWidth()*2 > lpPiv4.leftMargin + ((Pivote) v).getmWidth()/2 && c+((Pivote) v).getmWidth()/2 < lpParent.width - ((Pivote) v).getmWidth()) {
               layoutparams.leftMargin = inicioMargenL + (c - inicioX);
              }
             }
            }

            v.setLayoutParams(layoutparams);
            v.invalidate();
            if (((Pivote) v).getMovimiento() == Movimientos.HORIZONTAL) {
             // frame5 spans from the end of frame4 to the centre line, and frame6 from the centre
             // line to the parent's right edge.
             lpFr5.width = layoutparams.leftMargin - lpFr4.width  + ((Pivote) v).getmWidth()/2;
             lpFr6.width = lpParent.width - (layoutparams.leftMargin + ((Pivote) v).getmWidth()/2);
             lpFr6.leftMargin = layoutparams.leftMargin + ((Pivote) v).getmWidth()/2;
            }

            crearFondoCuadradoLayout(fr1, lpFr1);
            crearFondoCuadradoLayout(fr2, lpFr2);
            crearFondoCuadradoLayout(fr3, lpFr3);
            crearFondoCuadradoLayout(fr4, lpFr4);
            crearFondoCuadradoLayout(fr5, lpFr5);
            crearFondoCuadradoLayout(fr6, lpFr6);

            break;
           default:
            break;
         }
         return true;
        }
       });

        // Frames are added before pivots so the pivots are drawn above them and are hit-tested
        // first.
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

        // INVISIBLE keeps the pivots' layout positions, but they are not drawn and receive no
        // touches until made visible.
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
        piv3.setVisibility(View.INVISIBLE);
        piv4.setVisibility(View.INVISIBLE);
        piv5.setVisibility(View.INVISIBLE);

    }

/**
 * Clase que crear la parte visual de los Layouts
 */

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

/*
 * Builds the preset photo collage layouts: the frames and the draggable
 * pivots that resize them, with their touch handling.
 */

    /**
     * This layout has two half-width frames on top and one full-width frame below. piv1 moves the
     * vertical split in the top row, and piv2 moves the horizontal split between the rows.
     */
    public void crearLayout6() {
        //crea los frames que contendra cada imagen
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Sizes are in twelfths of the parent, so 6/12 is half. With a 1080 x 1920 parent, fr1 is
        // 540 x 960.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int) (lpParent.width / 12f * 6), (int) (lpParent.height / 12f * 6), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*6), Gravity.TOP);
        lpFr2.leftMargin = (int)(lpParent.width/12f*6);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2,lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(lpParent.width, (int)(lpParent.height/12f*6), Gravity.TOP);
        lpFr3.topMargin = (int)(lpParent.height/12f*6);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3,lpFr3);



        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // The margin minus half the pivot size centres the pivot on the split. With width 1080,
        // the split is at x 540, and the pivot sits halfway down the top row.
        lpPiv1.leftMargin = (int)(lpParent.width/12f*6) - piv1.getmWidth()/2;
        lpPiv1.topMargin = (int)(lpParent.height/12f*3) - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        // Returning true from this listener claims the whole gesture, so the MOVE and UP events
        // reach it after DOWN.
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        inicioX = (int)event.getRawX();
                    }
                }

                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if(event.getAction()==MotionEvent.ACTION_MOVE) {

                    int x = 0;

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        x = (int)event.getRawX();
                        // The margin follows the finger only while raw x stays inside this band.
                        // Outside the band, the pivot keeps its last margin instead of snapping to
                        // the limit.
                        if(x > ((Pivote)v).getmWidth()*2
                                && x + ((Pivote)v).getmWidth()/2 < lpParent.width - ((Pivote)v).getmWidth()){

                            layoutparams.leftMargin = inicioMargenL + (x-inicioX);
                        }

                    }


                    // The pivot is moved first because the frame sizes below are derived from its
                    // new margin.
                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        if(x > 0 && x >= lpParent.width){
                            x = lpParent.width - 1;
                        }
                        // The split is taken at the pivot's centre. fr1 ends there and fr2 starts
                        // there with the remaining width, so the two widths always add up to the
                        // parent width.
                        lpFr1.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr2.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
                        lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                    }
                    // All three frames are passed again with their updated params after every
                    // move, including the one that did not change.
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                }

                return true;
            }
        });

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int)(lpParent.width/12f*9) - piv2.getmWidth()/2;
        lpPiv2.topMargin = (int)(lpParent.height/12f*6) - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        inicioY = (int)event.getRawY();
                    }


                }

                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {


                    int y = 0;

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        y = (int)event.getRawY();
                        // This vertical band is checked only against the pivot height and the
                        // parent height.
                        if(y > ((Pivote)v).getmHeight()*2 && y + ((Pivote)v).getmHeight()/2 < lpParent.height){

                            layoutparams.topMargin = inicioMargenT + (y-inicioY);
                        }

                    }



                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        // Both top frames share the row height. fr3 starts at the pivot's centre
                        // and fills the rest of the height.
                        lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        lpFr2.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        lpFr3.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr3.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;

                        // piv1 is re-centred vertically in the new top row so it stays on the
                        // split it controls.
                        lpPiv1.topMargin = (int) (lpFr1.height / 2f) - ((Pivote)v).getmHeight() / 2;
                    }

                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);

                }
                return true;
            }
        });

        // Frames are added before pivots, so the pivots are drawn above them. The pivots start
        // invisible until something outside this method shows them.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(piv1);
        mParent.addView(piv2);
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);

    }

    /**
     * This layout has one full-width frame on top and two half-width frames below. piv1 sits in
     * the bottom row and moves that row's vertical split, and piv2 moves the split between the
     * rows.
     */
    public void crearLayout7() {
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(lpParent.width, (int)(lpParent.height/12f*6), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1,lpFr1);


        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*6), Gravity.TOP);
        lpFr2.topMargin = (int)(lpParent.height/12f*6);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2,lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*6), Gravity.TOP);
        lpFr3.leftMargin = (int)(lpParent.width/12f*6);
        lpFr3.topMargin = (int)(lpParent.height/12f*6);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3,lpFr3);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin = (int)(lpParent.width/12f*6) - piv1.getmWidth()/2;
        // 9/12 of the height is the middle of the bottom half, which is where the split piv1 moves
        // lies.
        lpPiv1.topMargin = (int)(lpParent.height/12f*9) - piv1.getmHeight()/2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.HORIZONTAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        inicioX = (int)event.getRawX();
                    }


                }

                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if(event.getAction()==MotionEvent.ACTION_MOVE) {

                    int x = 0;

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        x = (int)event.getRawX();
                        if(x > ((Pivote)v).getmWidth()*2
                                && x + ((Pivote)v).getmWidth()/2 < lpParent.width - ((Pivote)v).getmWidth()){

                            layoutparams.leftMargin = inicioMargenL + (x-inicioX);
                        }

                    }


                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()==Movimientos.HORIZONTAL){
                        if(x > 0 && x >= lpParent.width){
                            x = lpParent.width - 1;
                        }
                        // The split in the bottom row is between fr2 and fr3. fr1 spans the full
                        // width, so its width is never touched.
                        lpFr2.width = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        lpFr3.width = lpParent.width - (layoutparams.leftMargin + ((Pivote)v).getmWidth()/2);
                        lpFr3.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                    }
                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);
                }

                return true;
            }
        });

        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        final FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int)(lpParent.width/12f*9) - piv2.getmWidth()/2;
        lpPiv2.topMargin = (int)(lpParent.height/12f*6) - piv2.getmHeight()/2;
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.VERTICAL);

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        inicioY = (int)event.getRawY();
                    }


                }

                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {


                    int y = 0;

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        y = (int)event.getRawY();
                        if(y > ((Pivote)v).getmHeight()*2 && y + ((Pivote)v).getmHeight()/2 < lpParent.height){

                            layoutparams.topMargin = inicioMargenT + (y-inicioY);
                        }

                    }



                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()==Movimientos.VERTICAL){
                        lpFr1.height = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        // Both bottom frames take whatever height remains below the pivot's
                        // centre.
                        lpFr2.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);
                        lpFr3.height = lpParent.height - (layoutparams.topMargin + ((Pivote)v).getmHeight()/2);

                        // piv1 is kept halfway down the bottom row. That row starts at
                        // lpFr1.height and is lpFr2.height tall.
                        lpPiv1.topMargin = lpFr1.height + (int) (lpFr2.height/2f) - ((Pivote)v).getmHeight() / 2;

                        lpFr2.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                        lpFr3.topMargin = layoutparams.topMargin + ((Pivote)v).getmHeight()/2;
                    }



                    crearFondoCuadradoLayout(fr1,lpFr1);
                    crearFondoCuadradoLayout(fr2,lpFr2);
                    crearFondoCuadradoLayout(fr3,lpFr3);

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

    /**
     * This layout has a single framed shape, drawn as a polygon inside one frame that the pivot
     * drags freely.
     */
    public void crearLayout71() {
        final FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)(lpParent.width/12f*6), (int)(lpParent.height/12f*6), Gravity.TOP);
        // The frame is half the parent in each direction and inset by 2/12 on each side. Because
        // the cast happens before "* 2", the rounding comes from one twelfth.
        lpFr1.leftMargin = (int)(lpParent.width/12f) * 2;
        lpFr1.topMargin = (int)(lpParent.height/12f) * 2;
        fr1.setLayoutParams(lpFr1);

        Polygon pol1 = new Polygon(1);
        // Points are on a twelfth grid of the frame, computed with integer division. Each point is
        // shifted by 1/80 of the display size. With a 540 x 960 frame on a 1080 x 1920 display,
        // this first point is (45*7 + 13, 80*9 + 24) = (328, 744).
        pol1.crearPunto(lpFr1.width / 12 * 7 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 9 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 7 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 11 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 5 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 9 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 3 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 9 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 1 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 7 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 1 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 3 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 3 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 1 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 9 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 1 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 11 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 3 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 11 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 7 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        pol1.crearPunto(lpFr1.width / 12 * 9 + (mContext.getResources().getDisplayMetrics().widthPixels / 80), lpFr1.height / 12 * 9 + (mContext.getResources().getDisplayMetrics().heightPixels / 80));
        poligonos.add(pol1);
        // setmRadio is called before crearFondoFormasLayout each time the shape is built. With a
        // 1080 px wide display the value is 270.
        this.setmRadio(mContext.getResources().getDisplayMetrics().widthPixels/4);
        crearFondoFormasLayout(fr1,lpFr1,pol1);



        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv1.leftMargin = lpFr1.leftMargin + lpFr1.width / 12 * 7 - piv1.getmWidth() / 2;
        // The pivot is centred on the frame point at (7/12 width, 11/12 height). That is the same
        // grid point as the second polygon vertex, without the 1/80 shift.
        lpPiv1.topMargin = lpFr1.topMargin + lpFr1.height / 12 * 11 - piv1.getmHeight() / 2;
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.TODO);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    ((View) v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento()==Movimientos.TODO){
                        inicioX = (int)event.getRawX();
                        inicioY = (int)event.getRawY();
                    }


                }

                if(event.getAction()==MotionEvent.ACTION_UP){
                    Log.e("levantar","levantar");
                }

                if(event.getAction()==MotionEvent.ACTION_MOVE) {

                    int x = 0;
                    int y = 0;

                    if(((Pivote)v).getMovimiento()==Movimientos.TODO){
                        x = (int)event.getRawX();
                        y = (int)event.getRawY();
                        layoutparams.leftMargin = inicioMargenL + (x-inicioX);
                        layoutparams.topMargin = inicioMargenT + (y - inicioY);
                    }


                    v.setLayoutParams(layoutparams);
                    v.invalidate();

                    if(((Pivote)v).getMovimiento()==Movimientos.TODO){
                        lpFr1.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth()/2;
                        // The frame is repositioned so that its (7/12, 11/12) grid point stays
                        // under the pivot's centre. As a result, the whole shape follows the drag.
                        lpFr1.leftMargin = (lpPiv1.leftMargin - ((lpFr1.width / 12) * 7)) + piv1.getmWidth()/2;
                        lpFr1.topMargin = (lpPiv1.topMargin - ((lpFr1.height / 12) * 11)) + piv1.getmHeight()/2;
                    }

                    // The radius and the shape are reapplied on every move with the frame's new
                    // margins.
                    CrearLayouts.this.setmRadio(mContext.getResources().getDisplayMetrics().widthPixels/4);
                    crearFondoFormasLayout(fr1, lpFr1, pol1);

                }

                return true;
            }
        });

        // The pivot is added after the frame, so it is drawn on top.
        mParent.addView(fr1);

        mParent.addView(piv1);
        piv1.setVisibility(View.INVISIBLE);


    }

/**
 * Builds the preset collage layouts. Every frame is sized and placed in twelfths of lpParent, so
 * lpParent.width and height must already hold real pixel sizes; MATCH_PARENT or WRAP_CONTENT would
 * give zero or negative frames. Each call only adds views to mParent and shapes to poligonos and
 * never removes any.
 */

	/**
	 * One shaped frame with a draggable pivot on one of its vertices, hidden at first.
	 */
	public void crearLayout72() {
		FrameLayout fr1 = new FrameLayout(this.mContext);
		fr1.setTag("frame1");
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 6f),
				(int) (this.lpParent.height / 12f * 6f),
				android.view.Gravity.TOP);
		// The twelfth is truncated before it is multiplied, unlike the size above. With width 1000
		// that is 83 * 2 = 166, while the size is (int)(83.33 * 6) = 500.
		lpFr1.leftMargin = (int) (this.lpParent.width / 12f) * 2;
		lpFr1.topMargin = (int) (this.lpParent.height / 12f) * 2;
		fr1.setLayoutParams(lpFr1);
		Polygon pol1 = new Polygon(1);

		// Points are in the frame's own coordinates and pulled inward by 1/80 of the screen, e.g.
		// 1080 / 80 = 13 px with integer division. This first point (7/12, 11/12 of the frame) is
		// the vertex the pivot is centred on below.
		pol1.crearPunto(lpFr1.width / 12 * 7 + this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr1.height / 12 * 11 + this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol1.crearPunto(lpFr1.width / 12 * 5 + this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr1.height / 12 * 9 + this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol1.crearPunto(this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr1.height / 12 * 9 + this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol1.crearPunto(this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol1.crearPunto(lpFr1.width - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol1.crearPunto(lpFr1.width - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr1.height / 12 * 9 + this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol1.crearPunto(lpFr1.width / 12 * 7 + this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr1.height / 12 * 9 + this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		this.poligonos.add(pol1);
		crearFondoFormasLayout(fr1, lpFr1, pol1);

		final Pivote piv1 = new Pivote(this.mContext);
		piv1.setTag("pivote1");

		final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				android.view.Gravity.TOP);
		// Centres the pivot on the polygon's first vertex by subtracting half of the pivot's
		// reported size.
		lpPiv1.leftMargin = lpFr1.leftMargin + lpFr1.width / 12 * 7
				- piv1.getmWidth() / 2;
		lpPiv1.topMargin = lpFr1.topMargin + lpFr1.height / 12 * 11
				- piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.TODO);
		// dragging the pivot moves the shaped frame along with it
		piv1.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
						.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					
					// Raw screen coordinates are stored because the pivot itself moves under the
					// finger, which would shift view-relative coordinates.
					inicioMargenL =layoutparams.leftMargin ;
					inicioMargenT= layoutparams.topMargin;

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						
						inicioX= (int) event.getRawX();
						inicioY= (int) event.getRawY();

					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");

				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {

						int x= (int) event.getRawX();
						int y= (int) event.getRawY();
					    // New margin = start margin + finger travel since ACTION_DOWN. A 40 px
					    // drag right from a margin of 300 gives 340.
					    layoutparams.leftMargin =inicioMargenL + ( x-inicioX);
					    layoutparams.topMargin=inicioMargenT + ( y-inicioY);
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						
						lpFr1.leftMargin = layoutparams.leftMargin+ ((Pivote)v).getmWidth()/2;
						// Reverses the placement above, so the frame keeps its 7/12, 11/12 vertex
						// under the pivot's centre.
						lpFr1.leftMargin = lpPiv1.leftMargin-lpFr1.width / 12 * 7
								+ piv1.getmWidth() / 2;
						lpFr1.topMargin = lpPiv1.topMargin-lpFr1.height / 12 * 11
								+ piv1.getmHeight() / 2;
					}

					// Runs on every move after the margins change, so it always gets the current
					// position. lpFr1 is the object already set on fr1, so its margins change in
					// place.
					crearFondoFormasLayout(fr1, lpFr1,pol1);
				}
				// Consuming ACTION_DOWN is what makes the later MOVE and UP events arrive at this
				// listener.
				return true;
			}
		});

		this.mParent.addView(fr1);
		this.mParent.addView(piv1);

		// An invisible view receives no touches from its parent, so the drag works only after the
		// pivot is made visible.
		piv1.setVisibility(View.INVISIBLE);
	}

	/**
	 * A full-size square background with a shaped frame and its pivot on top.
	 */
	public void crearLayout73() {
		// Imagen 1
		FrameLayout fr1 = new FrameLayout(this.mContext);
		fr1.setTag("frame1");
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(this.lpParent.width,
				this.lpParent.height, android.view.Gravity.TOP);
		lpFr1.leftMargin = 0;
		lpFr1.topMargin = 0;
		fr1.setLayoutParams(lpFr1);
		// Set before each crearFondo call in this layout. With a 1080 px screen it is 270.
		this.setmRadio(this.mContext.getResources().getDisplayMetrics().widthPixels / 4);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(this.mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 6f),
				(int) (this.lpParent.height / 12f * 6f),
				android.view.Gravity.TOP);
		lpFr2.leftMargin = (int) (this.lpParent.width / 12f) * 2;
		lpFr2.topMargin = (int) (this.lpParent.height / 12f) * 2;
		fr2.setLayoutParams(lpFr2);

		// These inset points are subtracted, where layout 72 adds them. The pivot vertex is at
		// (6/12, 11/12) of the frame.
		Polygon pol2 = new Polygon(2);
		pol2.crearPunto(lpFr2.width / 12 * 6 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 11 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 6 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 10 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 4 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 8 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 2 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 6 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 1 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 4 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 1 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 2 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 3 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 1 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 5 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 1 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 6 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 3 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 6 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 4 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 6 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 3 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 7 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 1 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 9 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 1 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 11 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 2 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 11 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 4 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 10 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 6 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 8 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 8 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		pol2.crearPunto(lpFr2.width / 12 * 6 - this.mContext.getResources().getDisplayMetrics().widthPixels / 80,
				lpFr2.height / 12 * 10 - this.mContext.getResources().getDisplayMetrics().heightPixels / 80);
		this.poligonos.add(pol2);
		this.setmRadio(this.mContext.getResources().getDisplayMetrics().widthPixels / 4);
		crearFondoFormasLayout(fr2, lpFr2,pol2);

		final Pivote piv1 = new Pivote(this.mContext);
		piv1.setTag("pivote1");

		final FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				android.view.Gravity.TOP);
		// Centres the pivot on pol2's first vertex. The drag handler below uses the same 6/12,
		// 11/12 offsets in reverse.
		lpPiv1.leftMargin = lpFr2.leftMargin + lpFr2.width / 12 * 6
				- piv1.getmWidth() / 2;
		lpPiv1.topMargin = lpFr2.topMargin + lpFr2.height / 12 * 11
				- piv1.getmHeight() / 2;
		piv1.setLayoutParams(lpPiv1);
		piv1.setMovimiento(Movimientos.TODO);
		// dragging the pivot moves the shaped frame along with it
		piv1.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v
						.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					((View) v.getParent()).invalidate();
					
					inicioMargenL =layoutparams.leftMargin ;
					inicioMargenT= layoutparams.topMargin;

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						
						inicioX= (int) event.getRawX();
						inicioY= (int) event.getRawY();

					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Log.e("levantar", "levantar");

				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {

						int x= (int) event.getRawX();
						int y= (int) event.getRawY();
					    layoutparams.leftMargin =inicioMargenL + ( x-inicioX);
					    layoutparams.topMargin=inicioMargenT + ( y-inicioY);
					}
					v.setLayoutParams(layoutparams);
					v.invalidate();

					if (((Pivote) v).getMovimiento() == Movimientos.TODO) {
						
						lpFr2.leftMargin = layoutparams.leftMargin + ((Pivote)v).getmWidth() / 2;
						lpFr2.leftMargin = lpPiv1.leftMargin
								- lpFr2.width / 12 * 6 + piv1.getmWidth() / 2;
						lpFr2.topMargin = lpPiv1.topMargin
								- lpFr2.height / 12 * 11
								+ piv1.getmHeight() / 2;
					}

					// Reset on every move, just as before the first build, so the shape is always
					// built with the same value.
					CrearLayouts.this.setmRadio(CrearLayouts.this.mContext.getResources().getDisplayMetrics().widthPixels / 4);
					CrearLayouts.this.crearFondoFormasLayout(fr2, lpFr2,pol2);
				}
				return true;
			}
		});

		// The explicit indices set the drawing order: the background is at the bottom, the shaped
		// frame is over it, and the pivot is on top where it can be touched.
		this.mParent.addView(fr1, 0);
		this.mParent.addView(fr2, 1);
		this.mParent.addView(piv1, 2);
		piv1.setVisibility(View.INVISIBLE);

	}

	/**
	 * Two equal frames stacked in the middle column. With a 1200 px height a row is 100, so both
	 * are 450 tall at tops 100 and 600, leaving a 50 px gap.
	 */
	public void crearLayout74() {

		FrameLayout fr1 = new FrameLayout(this.mContext);
		fr1.setTag("frame1");
		// The height truncates the twelfth first and then multiplies by 4.5: (int)(100.0) * 4.5 =
		// 450. A height of 1000 gives 83 * 4.5 = 373.
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 4f),
				(int) ((int) (this.lpParent.height / 12f) * 4.5f),
				android.view.Gravity.TOP);
		lpFr1.leftMargin = (int) (this.lpParent.width / 12f * 4f);
		lpFr1.topMargin = (int) (this.lpParent.height / 12f) * 1;
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(this.mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 4f),
				(int) ((int) (this.lpParent.height / 12f) * 4.5f),
				android.view.Gravity.TOP);
		lpFr2.leftMargin = (int) (this.lpParent.width / 12f * 4f);
		lpFr2.topMargin = (int) (this.lpParent.height / 12f * 6f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);

		this.mParent.addView(fr1);
		this.mParent.addView(fr2);

	}

	/**
	 * The same pattern on its side: two frames 4.5 columns wide, at column 1 and column 6.
	 */
	public void crearLayout75() {

		FrameLayout fr1 = new FrameLayout(this.mContext);
		fr1.setTag("frame1");
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) ((int) (this.lpParent.width / 12f) * 4.5f),
				(int) (this.lpParent.height / 12f * 4f),
				android.view.Gravity.TOP);
		lpFr1.leftMargin = (int) (this.lpParent.width / 12f) * 1;
		lpFr1.topMargin = (int) (this.lpParent.height / 12f * 4f);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(this.mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) ((int) (this.lpParent.width / 12f) * 4.5f),
				(int) (this.lpParent.height / 12f * 4f),
				android.view.Gravity.TOP);
		lpFr2.leftMargin = (int) (this.lpParent.width / 12f * 6f);
		lpFr2.topMargin = (int) (this.lpParent.height / 12f * 4f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);

		this.mParent.addView(fr1);
		this.mParent.addView(fr2);

	}

	/**
	 * Three strips 3 rows tall at rows 1, 4.5 and 8, each spanning columns 3 to 9 with half-row
	 * gaps.
	 */
	public void crearLayout76() {

		FrameLayout fr1 = new FrameLayout(this.mContext);
		fr1.setTag("frame1");
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 6f),
				(int) (this.lpParent.height / 12f * 3f),
				android.view.Gravity.TOP);
		lpFr1.leftMargin = (int) (this.lpParent.width / 12f * 3f);
		lpFr1.topMargin = (int) (this.lpParent.height / 12f) * 1;
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(this.mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 6f),
				(int) (this.lpParent.height / 12f * 3f),
				android.view.Gravity.TOP);
		lpFr2.leftMargin = (int) (this.lpParent.width / 12f * 3f);
		// (int)(1200 / 12f) * 4.5 = 450, which sits half a row below the first strip's bottom at
		// 400.
		lpFr2.topMargin = (int) ((int) (this.lpParent.height / 12f) * 4.5f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);

		FrameLayout fr3 = new FrameLayout(this.mContext);
		fr3.setTag("frame3");
		FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 6f),
				(int) (this.lpParent.height / 12f * 3f),
				android.view.Gravity.TOP);
		lpFr3.leftMargin = (int) (this.lpParent.width / 12f * 3f);
		lpFr3.topMargin = (int) (this.lpParent.height / 12f * 8f);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);

		this.mParent.addView(fr1);
		this.mParent.addView(fr2);
		this.mParent.addView(fr3);

	}

	/**
	 * Three columns 3 twelfths wide at columns 1, 4.5 and 8, spanning rows 3 to 9.
	 */
	public void crearLayout77() {

		FrameLayout fr1 = new FrameLayout(this.mContext);
		fr1.setTag("frame1");
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 3f),
				(int) (this.lpParent.height / 12f * 6f),
				android.view.Gravity.TOP);
		lpFr1.leftMargin = (int) (this.lpParent.width / 12f) * 1;
		lpFr1.topMargin = (int) (this.lpParent.height / 12f * 3f);
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(this.mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 3f),
				(int) (this.lpParent.height / 12f * 6f),
				android.view.Gravity.TOP);
		lpFr2.leftMargin = (int) ((int) (this.lpParent.width / 12f) * 4.5f);
		lpFr2.topMargin = (int) (this.lpParent.height / 12f * 3f);
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);

		FrameLayout fr3 = new FrameLayout(this.mContext);
		fr3.setTag("frame3");
		FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 3f),
				(int) (this.lpParent.height / 12f * 6f),
				android.view.Gravity.TOP);
		lpFr3.leftMargin = (int) (this.lpParent.width / 12f * 8f);
		lpFr3.topMargin = (int) (this.lpParent.height / 12f * 3f);
		fr3.setLayoutParams(lpFr3);
		crearFondoCuadradoLayout(fr3, lpFr3);

		this.mParent.addView(fr1);
		this.mParent.addView(fr2);
		this.mParent.addView(fr3);

	}

	/**
	 * A large 9x7 frame at column 1, half a row down, and a 3x3 frame at the lower right. They do
	 * not overlap: the first ends at row 7.5 and the second starts at 8.5.
	 */
	public void crearLayout79() {

		FrameLayout fr1 = new FrameLayout(this.mContext);
		fr1.setTag("frame1");
		FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 9f),
				(int) (this.lpParent.height / 12f) * 7,
				android.view.Gravity.TOP);
		lpFr1.leftMargin = (int) (this.lpParent.width / 12f) * 1;
		lpFr1.topMargin = (int) (this.lpParent.height / 12f) / 2;
		fr1.setLayoutParams(lpFr1);
		crearFondoCuadradoLayout(fr1, lpFr1);

		FrameLayout fr2 = new FrameLayout(this.mContext);
		fr2.setTag("frame2");
		FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams(
				(int) (this.lpParent.width / 12f * 3f),
				(int) (this.lpParent.height / 12f * 3f),
				android.view.Gravity.TOP);
		lpFr2.leftMargin = (int) (this.lpParent.width / 12f * 8f);
		// Integer maths: with a 1200 px height, 100 * 17 / 2 = 850. The twelfth is truncated
		// first, so 1000 gives 83 * 17 / 2 = 705.
		lpFr2.topMargin = (int) (this.lpParent.height / 12f) * 17 / 2;
		fr2.setLayoutParams(lpFr2);
		crearFondoCuadradoLayout(fr2, lpFr2);

		this.mParent.addView(fr1);
		this.mParent.addView(fr2);

	}

/*
 * Builds preset frame layouts, some with draggable pivot handles that resize
 * the neighbouring frames.
 */

    /**
     * Two stacked frames fill the left half and one full-height frame fills the right half. A
     * vertical-drag handle sits on the left split and a horizontal-drag handle on the column
     * split.
     */
    public void crearLayout8(){
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        // Sizes are twelfths of the parent, computed in float before truncating. A width of 1000
        // gives (int)(1000/12f*6) = 500, where integer division would give 83*6 = 498.
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*6.0f), (int)((lpParent.height/12.0f)*6.0f), Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*6.0f), (int)((lpParent.height/12.0f)*6.0f), Gravity.TOP);
        lpFr2.topMargin = (int)((lpParent.height/12.0f)*6.0f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*6.0f), lpParent.height, Gravity.TOP);
        lpFr3.leftMargin = (int)((lpParent.width/12.0f)*6.0f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        final Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Handles are placed by their centre: the margin is the target point minus half the handle
        // size. Here the target is the middle of the left column on the frame1/frame2 border.
        lpPiv1.leftMargin = (int)((lpParent.width/12.0f)*3.0f) - (piv1.getmWidth()/2);
        lpPiv1.topMargin = (int)((lpParent.height/12.0f)*6.0f) - (piv1.getmHeight()/2);
        piv1.setLayoutParams(lpPiv1);
        piv1.setMovimiento(Movimientos.VERTICAL);

        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The handle's own params object is edited in place and set back after each move.
                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        inicioY = (int) event.getRawY();
                    }

                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");

                }

                if(event.getAction() == MotionEvent.ACTION_MOVE)
                {

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        int finalY = (int) event.getRawY();

                        // The bound is tested on the raw screen Y of the finger, not on the new
                        // margin. Outside it the margin keeps its last value, and the frames are
                        // rebuilt from that unchanged position.
                        if((finalY > (((Pivote)v).getmHeight()*2))&&
                                (finalY+(((Pivote)v).getmHeight()/2) < lpParent.height)){

                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);

                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    //cambiar el distinto los tamaños del pivote
                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){

                        // The shared border sits at the handle's centre, topMargin plus half its
                        // height. With parent height 1200, handle height 60 and topMargin 570, the
                        // border is 600. Frame1 is then 600 tall, and frame2 starts at 600 and is
                        // 600 tall, so the two heights always sum to the parent height.
                        lpFr1.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr2.height = lpParent.height - ((layoutparams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr2.topMargin = (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));

                    }

                    //borrar todo y volver a crear
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);

                }

                // Returning true for every event, ACTION_DOWN included, keeps the MOVE and UP
                // events of the same gesture coming to this handle.
                return true;
            }

        });


        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Centred on the border between the left column and frame3, a quarter of the way down.
        lpPiv2.leftMargin = (int)((lpParent.width/12.0f)*6.0f) - (piv2.getmWidth()/2);
        lpPiv2.topMargin = (int)((lpParent.height/12.0f)*3.0f) - (piv2.getmHeight()/2);
        piv2.setLayoutParams(lpPiv2);
        piv2.setMovimiento(Movimientos.HORIZONTAL);

        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        inicioX = (int) event.getRawX();
                    }

                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");

                }

                if(event.getAction() == MotionEvent.ACTION_MOVE)
                {

                    int finalX = 0;

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        finalX = (int) event.getRawX();
                        // A horizontal drag is accepted only while the finger's raw X is beyond
                        // twice the handle width and its right half stays a full handle width
                        // short of the parent's right side.
                        if((finalX > (((Pivote)v).getmWidth()*2))&&
                                ((finalX + (((Pivote)v).getmWidth()/2)) < (lpParent.width - ((Pivote)v).getmWidth()))){

                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);

                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    //cambiar el distinto los tamaños del pivote
                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){

                        //comprobar si esto  es necesario
                        if(finalX > 0 && finalX >= lpParent.width){
                            finalX = lpParent.width - 1;
                        }

                        // The border is leftMargin plus half the handle width. With parent width
                        // 1080, handle width 60 and leftMargin 510, the border is 540. Both left
                        // frames get width 540, frame3 starts at 540 with width 540, and handle 1
                        // moves to 270 - 30 = 240 to stay centred over the left column.
                        lpFr1.width = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr2.width = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr3.width = lpParent.width - ((layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2)));

                        lpFr3.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);

                        // mover también el pivote 1 si es que se mueve el pivote 2
                        lpPiv1.leftMargin = lpFr1.width / 2 - (((Pivote)v).getmWidth()/2);

                    }

                    //borrar todo y volver a crear
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);

                }

                return true;
            }

        });


        // Handles are added after the frames so they draw above them and receive touches first
        // where they overlap.
        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
        mParent.addView(piv1);
        mParent.addView(piv2);

        //esconder normalmente
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
    }

    /**
     * Three 8/12 by 3/12 frames stepped diagonally, with left edges at 1, 2 and 3 twelfths and
     * tops at 1, 4.5 and 8 twelfths. No handles.
     */
    public void crearLayout80(){

        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*8.0f), (int)((lpParent.height/12.0f)*3.0f), Gravity.TOP);
        // Here and for frame2 the twelfth is truncated before multiplying, but for frame3 after,
        // so offsets can drift a pixel from exact twelfths. For width 1000 this gives 83 and 166,
        // while frame3 gets (int)250.0 = 250. For height 1000, frame2's top is (int)(83 * 4.5) =
        // 373.
        lpFr1.leftMargin = (int)(lpParent.width/12.0f) * 1;
        lpFr1.topMargin = (int)(lpParent.height/12.0f) * 1;
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*8.0f), (int)((lpParent.height/12.0f)*3.0f), Gravity.TOP);
        lpFr2.leftMargin = (int)(lpParent.width/12.0f) * 2;
        lpFr2.topMargin = (int)((int)(lpParent.height/12.0f) * 4.5f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*8.0f), (int)((lpParent.height/12.0f)*3.0f), Gravity.TOP);

        lpFr3.leftMargin = (int)((lpParent.width/12.0f) * 3.0f);
        lpFr3.topMargin = (int)((lpParent.height/12.0f) * 8.0f);

        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);


        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
    }

    /**
     * Transpose of crearLayout80: three 3/12 by 8/12 columns, with left edges at 1, 4.5 and 8
     * twelfths and tops at 1, 2 and 3 twelfths.
     */
    public void crearLayout81(){

        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*3.0f), (int)((lpParent.height/12.0f)*8.0f), Gravity.TOP);
        lpFr1.leftMargin = (int)(lpParent.width/12.0f) * 1;
        lpFr1.topMargin = (int)(lpParent.height/12.0f) * 1;
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*3.0f), (int)((lpParent.height/12.0f)*8.0f), Gravity.TOP);
        // The twelfth is truncated before scaling by 4.5, so width 1000 gives (int)(83 * 4.5) =
        // 373.
        lpFr2.leftMargin = (int)((int)(lpParent.width/12.0f) * 4.5f);
        lpFr2.topMargin = (int)(lpParent.height/12.0f) * 2;
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*3.0f), (int)((lpParent.height/12.0f)*8.0f), Gravity.TOP);
        lpFr3.leftMargin = (int)((lpParent.width/12.0f) * 8.0f);
        lpFr3.topMargin = (int)((lpParent.height/12.0f) * 3.0f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        mParent.addView(fr1);
        mParent.addView(fr2);
        mParent.addView(fr3);
    }

    /**
     * Mirror of crearLayout8: a full-height frame on the left and two stacked frames on the right.
     * The vertical handle sits on the right split and the horizontal handle on the column split.
     */
    public void crearLayout9(){
        FrameLayout fr1 = new FrameLayout(mContext);
        fr1.setTag("frame1");
        FrameLayout.LayoutParams lpFr1 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*6.0f), lpParent.height, Gravity.TOP);
        fr1.setLayoutParams(lpFr1);
        crearFondoCuadradoLayout(fr1, lpFr1);

        final FrameLayout fr2 = new FrameLayout(mContext);
        fr2.setTag("frame2");
        final FrameLayout.LayoutParams lpFr2 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*6.0f), (int)((lpParent.height/12.0f)*6.0f), Gravity.TOP);
        lpFr2.leftMargin = (int)((lpParent.width/12.0f)*6.0f);
        fr2.setLayoutParams(lpFr2);
        crearFondoCuadradoLayout(fr2, lpFr2);

        final FrameLayout fr3 = new FrameLayout(mContext);
        fr3.setTag("frame3");
        final FrameLayout.LayoutParams lpFr3 = new FrameLayout.LayoutParams((int)((lpParent.width/12.0f)*6.0f), (int)((lpParent.height/12.0f)*6.0f), Gravity.TOP);
        lpFr3.leftMargin = (int)((lpParent.width/12.0f)*6.0f);
        lpFr3.topMargin = (int)((lpParent.height/12.0f)*6.0f);
        fr3.setLayoutParams(lpFr3);
        crearFondoCuadradoLayout(fr3, lpFr3);

        Pivote piv1 = new Pivote(mContext);
        piv1.setTag("pivote1");
        FrameLayout.LayoutParams lpPiv1 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Centred on the frame2/frame3 border, in the middle of the right column at 9/12 of the
        // width.
        lpPiv1.leftMargin = (int)((lpParent.width/12.0f)*9.0f) - (piv1.getmWidth()/2);
        lpPiv1.topMargin = (int)((lpParent.height/12.0f)*6.0f) - (piv1.getmHeight()/2);
        piv1.setLayoutParams(lpPiv1);

        piv1.setMovimiento(Movimientos.VERTICAL);
        piv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        inicioY = (int) event.getRawY();
                    }

                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");

                }

                if(event.getAction() == MotionEvent.ACTION_MOVE)
                {

                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){
                        int finalY = (int) event.getRawY();

                        if((finalY > (((Pivote)v).getmHeight()*2))&&
                                (finalY+(((Pivote)v).getmHeight()/2) < lpParent.height)){

                            layoutparams.topMargin = inicioMargenT + (finalY - inicioY);

                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    //cambiar el distinto los tamaños del pivote
                    if(((Pivote)v).getMovimiento() == Movimientos.VERTICAL){

                        // Here the vertical handle splits the right column, with frame2 above the
                        // border and frame3 below it. Their heights sum to the parent height.
                        lpFr2.height = layoutparams.topMargin + (((Pivote) v).getmHeight() / 2);
                        lpFr3.height = lpParent.height - ((layoutparams.topMargin + (((Pivote) v).getmHeight() / 2)));
                        lpFr3.topMargin = (layoutparams.topMargin + (((Pivote) v).getmHeight() / 2));

                    }

                    //borrar todo y volver a crear
                    crearFondoCuadradoLayout(fr1, lpFr1);
                    crearFondoCuadradoLayout(fr2, lpFr2);
                    crearFondoCuadradoLayout(fr3, lpFr3);

                }

                return true;
            }

        });


        final Pivote piv2 = new Pivote(mContext);
        piv2.setTag("pivote2");
        FrameLayout.LayoutParams lpPiv2 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lpPiv2.leftMargin = (int)((lpParent.width/12.0f)*6.0f) - (piv2.getmWidth()/2);
        lpPiv2.topMargin = (int)((lpParent.height/12.0f)*3.0f) - (piv2.getmHeight()/2);
        piv2.setLayoutParams(lpPiv2);

        piv2.setMovimiento(Movimientos.HORIZONTAL);
        piv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) v.getLayoutParams();

                if(event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    ((View)v.getParent()).invalidate();
                    inicioMargenL = layoutparams.leftMargin;
                    inicioMargenT = layoutparams.topMargin;

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        inicioX = (int) event.getRawX();
                    }

                }

                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.e("levantar", "levantar");

                }

                if(event.getAction() == MotionEvent.ACTION_MOVE)
                {

                    int finalX = 0;

                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){
                        finalX = (int) event.getRawX();
                        if((finalX > (((Pivote)v).getmWidth()*2))&&
                                ((finalX + (((Pivote)v).getmWidth()/2)) < (lpParent.width - ((Pivote)v).getmWidth()))){

                            layoutparams.leftMargin = inicioMargenL + (finalX - inicioX);

                        }
                    }
                    v.setLayoutParams(layoutparams);
                    v.invalidate();


                    //cambiar el distinto los tamaños del pivote
                    if(((Pivote)v).getMovimiento() == Movimientos.HORIZONTAL){

                        //comprobar si esto  es necesario
                        if(finalX > 0 && finalX >= lpParent.width){
                            finalX = lpParent.width - 1;
                        }

                        // Frame1 takes the left column and frames 2 and 3 share the right column.
                        // With width 1080, handle width 60 and leftMargin 510, frame1 is 540 wide
                        // and frames 2 and 3 start at 540 with width 540. Handle 1 goes to 540 +
                        // 270 - 30 = 780, the centre of the right column.
                        lpFr1.width = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr2.width = lpParent.width - ((layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2)));
                        lpFr3.width = lpParent.width - ((layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2)));

                        lpFr2.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);
                        lpFr3.leftMargin = layoutparams.leftMargin + (((Pivote) v).getmWidth() / 2);

                        // mover también el pivote 1 si es que se mueve el pivote 2
                        lpPiv1.leftMargin = (lpFr1.width + lpFr2.width/2) - (((Pivote)v).getmWidth()/2);

                    }

                    //borrar todo y volver a crear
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

        //esconder normalmente
        piv1.setVisibility(View.INVISIBLE);
        piv2.setVisibility(View.INVISIBLE);
    }

/**
 * Builds collage grids as FrameLayouts inside mParent, with every size and margin taken as a
 * fraction of lpParent. So lpParent must hold real pixel sizes, not MATCH_PARENT or WRAP_CONTENT,
 * before crearLayout91 or setBackground is called.
 */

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
        lpPiv5.topMargin = (lpParent.height / 12 * 10) - piv5.getmHeight() / 2;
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
