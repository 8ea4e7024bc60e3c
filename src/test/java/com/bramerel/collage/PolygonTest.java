/*
 * Checks Polygon's inside test on a cell with a slanted edge and on a concave L shape. It then
 * checks that the centroid is the plain mean of the outline points and lies inside the cell.
 */
package com.bramerel.collage;

import android.graphics.PointF;

import com.bramerel.collage.classes.Polygon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PolygonTest {

	private static Polygon poligono(float... xy) {
		Polygon p = new Polygon(1);
		for (int i = 0; i < xy.length; i += 2)
			p.crearPunto(xy[i], xy[i + 1]);
		p.getCantidadPuntos();
		return p;
	}

	@Test
	public void containsFollowsTheOutlineAndTheCentroidAveragesEveryPoint() {
		// The top cell of layout 4 on its 80 x 80 grid; its first point halves the top edge.
		Polygon celda = poligono(40, 2, 78, 2, 78, 28, 2, 48, 2, 2);
		assertTrue(celda.contains(10, 10));
		assertTrue(celda.contains(70, 20));
		// At x = 70 the slanted edge from (78, 28) to (2, 48) sits at y ≈ 30.1, so y = 40 is below
		// it.
		assertFalse(celda.contains(70, 40));
		assertFalse(celda.contains(90, 10));
		assertFalse(celda.contains(10, 1));

		// An L: the notch is outside, both arms inside.
		Polygon ele = poligono(0, 0, 10, 0, 10, 4, 4, 4, 4, 10, 0, 10);
		assertFalse(ele.contains(7, 7));
		assertTrue(ele.contains(2, 8));
		assertTrue(ele.contains(8, 2));

		// Mean of the five points: x = 200 / 5 = 40 and y = 82 / 5 = 16.4.
		PointF centro = Polygon.centroid(celda);
		assertEquals(40f, centro.x, 1e-4f);
		assertEquals(16.4f, centro.y, 1e-4f);
		assertTrue(celda.contains(centro.x, centro.y));
	}
}
