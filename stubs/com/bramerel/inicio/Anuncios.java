package com.bramerel.inicio;

import android.app.Activity;

/**
 * Stand-in for the ad layer: no ad service is part of this build. Every screen extends it and
 * calls Anuncio() where an ad would be shown; here nothing is shown.
 */
public class Anuncios extends Activity {

	/** Where an ad would be requested and shown. */
	public void Anuncio() {
	}
}
