package com.bramerel.art;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bramerel.inicio.Principal;
import com.bramerel.inicio.Medios;
import com.bramerel.inicio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrincipalArtTest {

	@Before
	public void montar() {
		// External storage is reported as mounted, so the program's paths under it can be written.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Medios.instalar();
	}

	private static <T extends Activity> T abrir(Activity desde, Class<T> clase) {
		// Takes the last intent the screen started, checks that it targets clase and that the
		// screen finishes, then builds and sets up that activity with the same intent.
		Intent siguiente = shadowOf(desde).getNextStartedActivity();
		assertEquals(clase.getName(), siguiente.getComponent().getClassName());
		assertTrue(desde.isFinishing());
		return Robolectric.buildActivity(clase, siguiente).setup().get();
	}

	/** A 640x480 photo, red on the left half and blue on the right, written as PNG. */
	private static void escribirFoto(File fichero) throws Exception {
		// The 640x480 photo is 4:3, so fitted to a width w it is w*3/4 high; its two halves let
		// the left and right positions be checked after scaling.
		Bitmap foto = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
		foto.eraseColor(Color.RED);
		Paint azul = new Paint();
		azul.setColor(Color.BLUE);
		new Canvas(foto).drawRect(320, 0, 640, 480, azul);
		FileOutputStream out = new FileOutputStream(fichero);
		foto.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	@Test
	public void aPhotoFromTheCameraOrTheGalleryIsShownSavedAndShared() throws Exception {
		Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
		principal.findViewById(R.id.photoArt).performClick();
		PrincipalArt art = abrir(principal, PrincipalArt.class);

		// The camera writes its picture to the file PrincipalArt asked for.
		art.findViewById(R.id.camera).performClick();
		// Acting as the camera: the intent's EXTRA_OUTPUT names the file to write.
		ShadowActivity.IntentForResult camara = shadowOf(art).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camara.intent.getAction());
		Uri salida = camara.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		escribirFoto(new File(salida.getPath()));
		// Null data matches a camera that answers only through the file it was given.
		shadowOf(art).receiveResult(camara.intent, Activity.RESULT_OK, null);
		Guardar guardar = abrir(art, Guardar.class);

		// The photo is fitted into the screen's width and shown with its halves in place.
		int ancho = guardar.getResources().getDisplayMetrics().widthPixels;
		ImageView foto = (ImageView) guardar.findViewById(R.id.imgFoto);
		Bitmap mostrada = ((BitmapDrawable) foto.getDrawable()).getBitmap();
		// E.g. on a screen 320 px wide, PrincipalArt scales by min(1, 320/640) = 0.5, which gives
		// 320x240, that is ancho by ancho*3/4.
		assertEquals(ancho, mostrada.getWidth());
		assertEquals(ancho * 3 / 4, mostrada.getHeight());
		assertEquals(ancho, foto.getWidth());

		guardar.findViewById(R.id.guardar).performClick();
		// Only names of the form img, eight digits, T, six digits and .png count, so the single
		// match is the one save.
		File[] guardadas = new File(Environment.getExternalStorageDirectory(), "PhotoEditor").listFiles(
				(dir, nombre) -> nombre.matches("img\\d{8}T\\d{6}\\.png"));
		assertEquals(1, guardadas.length);
		Bitmap png = BitmapFactory.decodeFile(guardadas[0].getPath());
		assertEquals(ancho, png.getWidth());
		assertEquals(ancho * 3 / 4, png.getHeight());
		// x = ancho/4 lies in the red left half and ancho*3/4 in the blue right half; y = ancho/4
		// is inside the height of ancho*3/4.
		assertEquals(Color.RED, png.getPixel(ancho / 4, ancho / 4));
		assertEquals(Color.BLUE, png.getPixel(ancho * 3 / 4, ancho / 4));

		guardar.findViewById(R.id.share).performClick();
		// Share starts a chooser whose EXTRA_INTENT holds the SEND intent with the saved file.
		Intent elegir = shadowOf(guardar).getNextStartedActivity();
		Intent compartir = elegir.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, compartir.getAction());
		assertEquals(Uri.fromFile(guardadas[0]), compartir.getParcelableExtra(Intent.EXTRA_STREAM));

		// Back leads to PrincipalArt; now the gallery hands over a picture.
		guardar.onBackPressed();
		art = abrir(guardar, PrincipalArt.class);
		art.findViewById(R.id.gallery).performClick();
		ShadowActivity.IntentForResult galeria = shadowOf(art).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, galeria.intent.getAction());
		File elegida = new File(Environment.getExternalStorageDirectory(), "elegida.png");
		escribirFoto(elegida);
		// The gallery answers with the picked file's Uri as the result data.
		shadowOf(art).receiveResult(galeria.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(elegida)));
		guardar = abrir(art, Guardar.class);
		assertEquals(ancho, ((ImageView) guardar.findViewById(R.id.imgFoto)).getWidth());

		// An hour later, share without save saves first and offers that newer file.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
		guardar.findViewById(R.id.share).performClick();
		compartir = shadowOf(guardar).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		File ofrecida = new File(((Uri) compartir.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertEquals(guardadas[0].getParent(), ofrecida.getParent());
		// The later save's name sorts after the first one as a string, so the file offered is the
		// new one.
		assertTrue(ofrecida.getName().compareTo(guardadas[0].getName()) > 0);
		// The gallery photo went through the JPEG that PrincipalFotoFrames writes: the saved file
		// holds the pixels Guardar shows.
		mostrada = ((BitmapDrawable) ((ImageView) guardar.findViewById(R.id.imgFoto)).getDrawable()).getBitmap();
		// A pixel in the right half of the shown bitmap must equal the same pixel of the file that
		// share offers.
		assertEquals(mostrada.getPixel(ancho * 3 / 4, ancho / 4), BitmapFactory.decodeFile(ofrecida.getPath()).getPixel(ancho * 3 / 4, ancho / 4));

		// Back twice: PrincipalArt, then the start screen.
		guardar.onBackPressed();
		art = abrir(guardar, PrincipalArt.class);
		art.onBackPressed();
		// Back from PrincipalArt ends on the start screen.
		abrir(art, Principal.class);
	}
}
