package com.bramerel.collage.classes;

public enum Orientacion {
	/**
	 * Codes are not in declaration order, so ordinal() differs from getOrientacion().
	 */
	HORIZONTAL(1), TODO(3), VERTICAL(2);

	private int orientacion;

	private Orientacion(int ori) {
		this.orientacion = ori;
	}

	public int getOrientacion() {
		return orientacion;
	}
}
