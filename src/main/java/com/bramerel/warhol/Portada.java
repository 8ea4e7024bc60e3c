package com.bramerel.warhol;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.bramerel.photoframes.PrincipalFotoFrames;

/**
 * Screen where the user takes or picks a photo, as in PrincipalFotoFrames. It becomes nombreTemp,
 * which Efectos reads, and Efectos opens.
 */
public class Portada extends PrincipalFotoFrames {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nombreTemp = Environment.getExternalStorageDirectory() + "/PhotoEditor/Temp/imgWarhol.jpg";
	}

	/** The photo is already in nombreTemp; Efectos scales it itself. */
	@Override
	public void fotoSeleccionada() {
		startActivity(new Intent(this, Efectos.class));
		finish();
	}
}
