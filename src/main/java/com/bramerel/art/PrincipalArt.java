package com.bramerel.art;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import com.bramerel.photoframes.PrincipalFotoFrames;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screen where the user takes or picks a photo, as in PrincipalFotoFrames. It is fitted into a
 * square as wide as the screen, written as PNG to nombreTemp, which Guardar reads, and Guardar
 * opens.
 */
public class PrincipalArt extends PrincipalFotoFrames {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nombreTemp = Environment.getExternalStorageDirectory() + "/PhotoEditor/Temp/imgPhotoArt.png";
	}

	@Override
	public void fotoSeleccionada() {
		Bitmap bitmap = BitmapFactory.decodeFile(nombreTemp);
		// Fits the photo into a square as wide as the screen, keeping its aspect.
		float lado = getResources().getDisplayMetrics().widthPixels;
		float escala = Math.min(1f, lado / Math.max(bitmap.getWidth(), bitmap.getHeight()));
		bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * escala)),
				Math.max(1, (int) (bitmap.getHeight() * escala)), true);
		try {
			FileOutputStream out = new FileOutputStream(nombreTemp);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			startActivity(new Intent(this, Guardar.class));
			finish();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
