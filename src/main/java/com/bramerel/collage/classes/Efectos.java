package com.bramerel.collage.classes;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Photo filters used by the collage editors and by the photo frames. Each one returns a new
 * bitmap of the input's size and leaves the input untouched; alpha is kept.
 */
public class Efectos {

	/** Grey by luma: 0.299 R + 0.587 G + 0.114 B. */
	public static Bitmap escalaGrises(Bitmap src) {
		int[] pixeles = leerPixeles(src);
		for (int i = 0; i < pixeles.length; i++) {
			int p = pixeles[i];
			int gris = (int) (0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p));
			pixeles[i] = Color.argb(Color.alpha(p), gris, gris, gris);
		}
		return crear(src, pixeles);
	}

	/** Grey by the plain mean of the three channels. */
	public static Bitmap escalaGrises2(Bitmap src) {
		int[] pixeles = leerPixeles(src);
		for (int i = 0; i < pixeles.length; i++) {
			int p = pixeles[i];
			int gris = (Color.red(p) + Color.green(p) + Color.blue(p)) / 3;
			pixeles[i] = Color.argb(Color.alpha(p), gris, gris, gris);
		}
		return crear(src, pixeles);
	}

	/** Swaps the red and blue channels. */
	public static Bitmap cambiaCanales(Bitmap src) {
		int[] pixeles = leerPixeles(src);
		for (int i = 0; i < pixeles.length; i++) {
			int p = pixeles[i];
			pixeles[i] = Color.argb(Color.alpha(p), Color.blue(p), Color.green(p), Color.red(p));
		}
		return crear(src, pixeles);
	}

	/** The usual sepia matrix, each channel clamped to 255. */
	public static Bitmap tonoSepia(Bitmap src) {
		int[] pixeles = leerPixeles(src);
		for (int i = 0; i < pixeles.length; i++) {
			int p = pixeles[i];
			int r = Color.red(p), g = Color.green(p), b = Color.blue(p);
			pixeles[i] = Color.argb(Color.alpha(p),
					limitar((int) (0.393 * r + 0.769 * g + 0.189 * b)),
					limitar((int) (0.349 * r + 0.686 * g + 0.168 * b)),
					limitar((int) (0.272 * r + 0.534 * g + 0.131 * b)));
		}
		return crear(src, pixeles);
	}

	/** Old photo: half way to grey, then warmed towards yellow (red +30, green +15, blue -15). */
	public static Bitmap changeToOld(Bitmap src) {
		int[] pixeles = leerPixeles(src);
		for (int i = 0; i < pixeles.length; i++) {
			int p = pixeles[i];
			int r = Color.red(p), g = Color.green(p), b = Color.blue(p);
			int gris = (r + g + b) / 3;
			pixeles[i] = Color.argb(Color.alpha(p), limitar((r + gris) / 2 + 30),
					limitar((g + gris) / 2 + 15), limitar((b + gris) / 2 - 15));
		}
		return crear(src, pixeles);
	}

	/** Fewer colour levels: each channel drops to the multiple of paso below it. */
	public static Bitmap disminuirProfundidadColor(Bitmap src, int paso) {
		int[] pixeles = leerPixeles(src);
		for (int i = 0; i < pixeles.length; i++) {
			int p = pixeles[i];
			pixeles[i] = Color.argb(Color.alpha(p), Color.red(p) / paso * paso,
					Color.green(p) / paso * paso, Color.blue(p) / paso * paso);
		}
		return crear(src, pixeles);
	}

	/** Adds valor to each channel, clamped to 0..255. */
	public static Bitmap abrillantar(Bitmap src, int valor) {
		int[] pixeles = leerPixeles(src);
		for (int i = 0; i < pixeles.length; i++) {
			int p = pixeles[i];
			pixeles[i] = Color.argb(Color.alpha(p), limitar(Color.red(p) + valor),
					limitar(Color.green(p) + valor), limitar(Color.blue(p) + valor));
		}
		return crear(src, pixeles);
	}

	/**
	 * Mean removal sharpen: 9 times the pixel less its eight neighbours, clamped. At the edges the
	 * nearest pixel inside the image stands in for the missing neighbours.
	 */
	public static Bitmap applyMeanRemoval(Bitmap src) {
		int ancho = src.getWidth(), alto = src.getHeight();
		int[] pixeles = leerPixeles(src);
		int[] resultado = new int[pixeles.length];
		for (int y = 0; y < alto; y++) {
			for (int x = 0; x < ancho; x++) {
				int r = 0, g = 0, b = 0;
				for (int dy = -1; dy <= 1; dy++) {
					for (int dx = -1; dx <= 1; dx++) {
						int vecino = pixeles[Math.min(alto - 1, Math.max(0, y + dy)) * ancho
								+ Math.min(ancho - 1, Math.max(0, x + dx))];
						int peso = (dx == 0 && dy == 0) ? 9 : -1;
						r += peso * Color.red(vecino);
						g += peso * Color.green(vecino);
						b += peso * Color.blue(vecino);
					}
				}
				resultado[y * ancho + x] = Color.argb(Color.alpha(pixeles[y * ancho + x]),
						limitar(r), limitar(g), limitar(b));
			}
		}
		return crear(src, resultado);
	}

	private static int[] leerPixeles(Bitmap src) {
		int[] pixeles = new int[src.getWidth() * src.getHeight()];
		src.getPixels(pixeles, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return pixeles;
	}

	private static Bitmap crear(Bitmap src, int[] pixeles) {
		Bitmap bm = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		bm.setPixels(pixeles, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return bm;
	}

	private static int limitar(int valor) {
		return Math.max(0, Math.min(255, valor));
	}
}
