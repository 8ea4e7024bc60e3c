package com.bramerel.collage.classes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Fills mParent with a collage template made of tagged FrameLayouts and draggable Pivote handles
 * sitting on the borders between them.
 */
public class CrearLayouts {

    //Contexto del activity
    private Context mContext;

    //Layout a rellenar
    private FrameLayout mParent;

    //LayoutParams de mParent
    private FrameLayout.LayoutParams lpParent;

    //Para mover pivotes
    int inicioY, inicioX, inicioMargenL, inicioMargenT;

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
}
