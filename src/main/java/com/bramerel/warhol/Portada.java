package com.bramerel.warhol;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.bramerel.inicio.Anuncios;
import com.bramerel.inicio.Principal;
import com.bramerel.inicio.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Screen where the user takes or picks a photo. It becomes nombreTemp, which Efectos reads, and
 * Efectos opens.
 */
public class Portada extends Anuncios implements View.OnClickListener {

	private static int HACER_FOTO=1; //Para identificar capturar imagen
	private static int ESCOGER_FOTO=2; //Para identificar escoger imagen
	public String nombreTemp="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fotoframes_principal);

		Anuncio();

		File dir = new File(Environment.getExternalStorageDirectory() +"/PhotoEditor/Temp");
		dir.mkdirs();
		nombreTemp = dir.getAbsolutePath() + "/imgWarhol.jpg";

		findViewById(R.id.camera).setOnClickListener(this);
		findViewById(R.id.gallery).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.camera) {
			// With EXTRA_OUTPUT the camera writes the picture straight into nombreTemp.
			Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(nombreTemp)));
			startActivityForResult(i, HACER_FOTO);
		} else {
			Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
			startActivityForResult(i, ESCOGER_FOTO);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK)
			return;
		try {
			if (requestCode == ESCOGER_FOTO) {
				// The picked image is re-encoded as JPEG into the file the camera writes.
				Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
				FileOutputStream out = new FileOutputStream(nombreTemp);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.close();
			}
			startActivity(new Intent(this, Efectos.class));
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Principal.class));
		finish();
	}
}
