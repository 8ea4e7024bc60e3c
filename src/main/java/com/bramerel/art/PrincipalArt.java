package com.bramerel.art;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.bramerel.inicio.Anuncios;
import com.bramerel.inicio.Principal;
import com.bramerel.inicio.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Screen where the user takes or picks a photo. It is fitted into a square as wide as the screen,
 * written as PNG to nombreTemp, which Guardar reads, and Guardar opens.
 */
public class PrincipalArt extends Anuncios implements View.OnClickListener {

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
		nombreTemp = dir.getAbsolutePath() + "/imgPhotoArt.png";

		findViewById(R.id.camera).setOnClickListener(this);
		findViewById(R.id.gallery).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.camera) {
			// The camera writes its picture straight into nombreTemp; it is re-encoded as PNG after.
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
			Bitmap bitmap;
			if (requestCode == ESCOGER_FOTO)
				bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
			else
				bitmap = BitmapFactory.decodeFile(nombreTemp);
			// Fits the photo into a square as wide as the screen, keeping its aspect.
			float lado = getResources().getDisplayMetrics().widthPixels;
			float escala = Math.min(1f, lado / Math.max(bitmap.getWidth(), bitmap.getHeight()));
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * escala)),
					Math.max(1, (int) (bitmap.getHeight() * escala)), true);
			FileOutputStream out = new FileOutputStream(nombreTemp);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			startActivity(new Intent(this, Guardar.class));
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
