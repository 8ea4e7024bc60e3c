package com.bramerel.collage.classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Drag handle between collage cells: a round knob of a fixed size, known from construction so
 * that callers can centre it before layout. mMovimiento tells which way it may be dragged.
 */
public class Pivote extends View {
	private int mWidth, mHeight;
	private Movimientos mMovimiento;
	private Paint mPincel;

	public Pivote(Context context) {
		super(context);
		mWidth = (int) (30 * context.getResources().getDisplayMetrics().density);
		mHeight = mWidth;
		mMovimiento = Movimientos.TODO;
		mPincel = new Paint(Paint.ANTI_ALIAS_FLAG);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(mWidth, mHeight);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		mPincel.setColor(0xffffffff);
		canvas.drawCircle(mWidth / 2f, mHeight / 2f, mWidth / 2f, mPincel);
		mPincel.setColor(0xffff8c00);
		canvas.drawCircle(mWidth / 2f, mHeight / 2f, mWidth / 2f - 3, mPincel);
	}

	public int getmWidth() {
		return mWidth;
	}

	public int getmHeight() {
		return mHeight;
	}

	public Movimientos getMovimiento() {
		return mMovimiento;
	}

	public void setMovimiento(Movimientos movimiento) {
		mMovimiento = movimiento;
	}
}
