package com.bramerel.funnycamera2;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.bramerel.inicio.Anuncios;
import com.bramerel.inicio.Principal;
import com.bramerel.inicio.R;

/**
 * Funny camera: a grid of its funny images, each scaled into its cell by ImageAdapter.
 */
public class PrincipalFunny extends Anuncios {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fotoframes_marcos);

		Anuncio();

		GridView grid = (GridView) findViewById(R.id.ListadoMarcos);
		grid.setAdapter(new ImageAdapter(this));
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Principal.class));
		finish();
	}
}
