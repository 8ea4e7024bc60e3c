/*
 * A polygon of PointF vertices with an id, an orientation, an optional InfoFoto and a stored
 * center. Vertices are appended by crearPunto and dibujarPuntosCirculo or swapped in whole by
 * setPuntos, and contains and centroid read them. mCantidadPuntos is a cached count that only
 * getCantidadPuntos refreshes, so both readers call it first.
 */
package com.bramerel.collage.classes;

import android.graphics.PointF;

import java.util.ArrayList;

public class Polygon {

	private PointF mCenter;
	private ArrayList<PointF> mPuntos;
	private Orientacion mOrientacion;
	private int mCantidadPuntos;
	private InfoFoto mPhoto;
	private int id;

	// Averages all points.
	public static PointF centroid(Polygon poly) {

		PointF centroid = new PointF(0, 0);

		// The getter also refreshes mCantidadPuntos. E.g. points (0,0),(2,0),(2,2),(0,2) give
		// (1, 1).
		for (int i = 0; i < poly.getCantidadPuntos(); i++){
			centroid.x += poly.getPuntos().get(i).x;
			centroid.y += poly.getPuntos().get(i).y;
		}

		// With no points this is 0/0, giving NaN.
		centroid.x /= poly.getCantidadPuntos();
		centroid.y /= poly.getCantidadPuntos();

		return centroid;
	}

	public Polygon(int id) {
		super();
		this.id = id;
		this.mPuntos = new ArrayList<PointF>();
		this.mPhoto = null;
		this.mCenter = new PointF(0,0);
		this.mOrientacion = Orientacion.TODO;

	}

	// Ray casting: toggles on every edge crossed to the left of the point.
	public boolean contains(float x, float y) {
		  // Refreshes the cached mCantidadPuntos from the current list before testing.
		  getCantidadPuntos();
		  boolean result = false;
		  // j starts at the last vertex, so the closing edge is tested too. For (1,1) in the
		  // square (0,0),(2,0),(2,2),(0,2), only edge (0,0)-(0,2) crosses at x=0 < 1, giving true.
		  for (int i = 0, j = mCantidadPuntos - 1; i < mCantidadPuntos; j = i++) {
		    // The mixed < and >= count a vertex lying exactly at height y for one edge only, and
		    // they ensure the two y values differ, so the division below cannot divide by zero.
		    if ((mPuntos.get(i).y < y && mPuntos.get(j).y >= y)
		        || (mPuntos.get(j).y < y && mPuntos.get(i).y >= y)) {
		      if (mPuntos.get(i).x + (y - mPuntos.get(i).y)
		          / (mPuntos.get(j).y - mPuntos.get(i).y)
		          * (mPuntos.get(j).x - mPuntos.get(i).x) < x) {
		        result = !result;
		      }
		    }
		  }
		  return result;
		}

	public void crearPunto(float x, float y) {
		PointF punto = new PointF(x, y);
		mPuntos.add(punto);
	}

	/**
	 * Appends cant points evenly around an ellipse, starting from angle 0. For example, cant 4
	 * with radii 10 and 5 around (0,0) gives about (10,0),(0,5),(-10,0),(0,-5). A cant of 0 or
	 * less adds nothing.
	 */
	public void dibujarPuntosCirculo(int cant, double radiusX, float radiusY, PointF center) {

		double inc = Math.PI * 2 / cant;

		for (int i = 0; i < cant; i++) {

			float px = (float) (center.x + (radiusX * Math.cos(inc * i)));
			float py = (float) (center.y + (radiusY * Math.sin(inc * i)));

			this.crearPunto(px, py);

		}

	}

	public int getCantidadPuntos() {
		mCantidadPuntos = mPuntos.size();
		return mCantidadPuntos;
	}
	public PointF getCenter() {
		return this.mCenter;
	}

	public int getId() {
		return id;
	}

	public Orientacion getOrientacion() {
		return mOrientacion;
	}

	public InfoFoto getPhoto() {
		return mPhoto;
	}

	public ArrayList<PointF> getPuntos() {
		return mPuntos;
	}

	public void setCenter(PointF c) {
		this.mCenter = c;
	}

	public void setOrientacion(Orientacion orientacion) {
		this.mOrientacion = orientacion;
	}

	public void setPhoto(InfoFoto bitmap) {
		this.mPhoto = bitmap;
	}

	public void setPuntos(ArrayList<PointF> puntos) {
		this.mPuntos = puntos;
	}


}
