/*
 * Start screen for collages: tapping the start image opens ChooseCollage with layout 1, and back
 * opens Principal, each time finishing this activity.
 */
package com.bramerel.collage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bramerel.inicio.Anuncios;
import com.bramerel.inicio.Principal;
import com.bramerel.inicio.R;

public class Home extends Anuncios {
ImageView imgStart;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collage_home);
		imgStart=(ImageView)findViewById(R.id.imgStart);
		Anuncio();
		
		imgStart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(),ChooseCollage.class);
				// 1 is below 2, the first number in the grid, so no thumbnail starts highlighted.
				intent.putExtra("layout", 1);
				startActivity(intent);
				finish();
			
				
			}
		});
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(getBaseContext(),Principal.class);
		startActivity(intent);
		finish();
	}

}
