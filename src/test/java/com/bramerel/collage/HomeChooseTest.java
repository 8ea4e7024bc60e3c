package com.bramerel.collage;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bramerel.inicio.Principal;
import com.bramerel.inicio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import viewPagerAdapter.ViewPager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeChooseTest {

	@Before
	public void montar() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** Name of the drawable an ImageView shows, e.g. "a002". */
	private static String dibujo(ImageView iv) {
		// The shadow keeps the resource id the drawable was loaded from, whose entry name is,
		// e.g., "a002".
		int id = shadowOf(iv.getDrawable()).getCreatedFromResId();
		return iv.getResources().getResourceEntryName(id);
	}

	/** The thumbnails of the pages the pager holds, by drawable name. */
	private static Map<String, ImageView> miniaturas(View v, Map<String, ImageView> mapa) {
		// Depth-first walk; ImageViews without a drawable are skipped, and a repeated name
		// overwrites the earlier view while keeping its first place in a LinkedHashMap.
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				miniaturas(((ViewGroup) v).getChildAt(i), mapa);
			}
		} else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
			mapa.put(dibujo((ImageView) v), (ImageView) v);
		}
		return mapa;
	}

	/** Names of the dots' drawables, in order. */
	private static String puntos(ChooseCollage elegir) {
		LinearLayout fila = elegir.findViewById(R.id.llCantidadPags);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < fila.getChildCount(); i++) {
			if (fila.getChildAt(i) instanceof ImageView) {
				// 'o' marks the white dot and '.' any other dot; children that are not ImageViews
				// are ignored.
				sb.append(dibujo((ImageView) fila.getChildAt(i)).equals("puntoblanco") ? 'o' : '.');
			}
		}
		return sb.toString();
	}

	@Test
	public void tappingThePictureOpensTheChooserAndBackGoesToPrincipal() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		home.findViewById(R.id.imgStart).performClick();
		Intent elegir = shadowOf(home).getNextStartedActivity();
		assertEquals(ChooseCollage.class.getName(), elegir.getComponent().getClassName());
		assertTrue(home.isFinishing());
		ChooseCollage elegida = Robolectric.buildActivity(ChooseCollage.class, elegir).setup().get();
		String vistas = miniaturas(elegida.findViewById(R.id.viewPager), new HashMap<String, ImageView>()).keySet().toString();
		// Without a layout extra only plain a-thumbnails are loaded, none of the b-kind.
		assertTrue(vistas.contains("a002") && !vistas.contains("b0"));

		Home otra = Robolectric.buildActivity(Home.class).setup().get();
		otra.onBackPressed();
		assertEquals(Principal.class.getName(), shadowOf(otra).getNextStartedActivity().getComponent().getClassName());
		assertTrue(otra.isFinishing());
	}

	@Test
	public void theChooserPagesThumbnailsMarksTheLayoutAndOpensTheEditor() {
		// Main sends the chooser back with its layout, here 20 on the second page.
		Intent desdeMain = new Intent().putExtra("layout", 20);
		ChooseCollage elegir = Robolectric.buildActivity(ChooseCollage.class, desdeMain).setup().get();
		ViewPager pager = elegir.findViewById(R.id.viewPager);
		// Six dots, so six pages, and the first is the current one.
		assertEquals("o.....", puntos(elegir));
		Map<String, ImageView> vistas = miniaturas(pager, new HashMap<String, ImageView>());
		// The first page's grid holds layouts 2 to 17 row by row; the second marks 20.
		View pagina = (View) vistas.get("a002").getParent().getParent();
		StringBuilder esperado = new StringBuilder();
		// Builds ", a002, a003 ... a017"; the leading ", " is dropped below to match
		// Map.keySet().toString().
		for (int n = 2; n < 18; n++) {
			esperado.append(String.format(", a%03d", n));
		}
		assertEquals("[" + esperado.substring(2) + "]", miniaturas(pagina, new LinkedHashMap<String, ImageView>()).keySet().toString());
		assertFalse(vistas.containsKey("a020"));
		// Layout 20 shows b020 in place of a020, while its neighbours 19 and 21 keep their
		// a-images.
		assertTrue(vistas.containsKey("b020") && vistas.containsKey("a019") && vistas.containsKey("a021"));

		pager.setCurrentItem(1);
		assertEquals(".o....", puntos(elegir));
		pager.setCurrentItem(5);
		assertEquals(".....o", puntos(elegir));
		// Idle lets the pager build the pages next to the last one, which hold 82 and 91.
		shadowOf(Looper.getMainLooper()).idle();
		vistas = miniaturas(pager, new HashMap<String, ImageView>());
		assertTrue(vistas.containsKey("a082") && vistas.containsKey("a091"));

		// Polygon layouts open Main2, rectangle layouts Main, each with its number.
		vistas.get("a085").performClick();
		Intent abierto = shadowOf(elegir).getNextStartedActivity();
		assertEquals(Main2.class.getName(), abierto.getComponent().getClassName());
		// The tapped layout's number travels as the "layout" extra.
		assertEquals(85, abierto.getIntExtra("layout", 0));
		vistas.get("a091").performClick();
		abierto = shadowOf(elegir).getNextStartedActivity();
		assertEquals(Main.class.getName(), abierto.getComponent().getClassName());
		assertEquals(91, abierto.getIntExtra("layout", 0));
		// The chooser closes once an editor is opened.
		assertTrue(elegir.isFinishing());

		ChooseCollage otra = Robolectric.buildActivity(ChooseCollage.class, desdeMain).setup().get();
		otra.onBackPressed();
		// Back from the chooser goes to Home.
		assertEquals(Home.class.getName(), shadowOf(otra).getNextStartedActivity().getComponent().getClassName());
	}
}
