/*
 * Movement directions, each paired with a fixed integer code read through getMovimiento.
 */
package com.bramerel.collage.classes;

public enum Movimientos {
	HORIZONTAL(1), TODO(3), VERTICAL(2);

	private int movimiento;

	private Movimientos(int movimiento) {
		this.movimiento = movimiento;
	}

	public int getMovimiento() {
		return movimiento;
	}
}
