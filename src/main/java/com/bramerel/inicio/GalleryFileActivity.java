/*
 * Builds, once in onCreate, the list of PNG and JPG files that sit directly in the PhotoEditor
 * folder on external storage, sorted by path. An anonymous adapter then reads that list to show
 * square thumbnails, three to a screen width. Back always returns to Principal and closes this
 * screen.
 */
package com.bramerel.inicio;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Gallery: a grid of the images the modules saved in PhotoEditor/. A missing or empty folder
 * gives an empty grid.
 */
public class GalleryFileActivity extends Anuncios {

	ArrayList<File> imagenes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fotoframes_marcos);

		Anuncio();

		imagenes = new ArrayList<File>();
		// listFiles gives null when the folder is missing or cannot be listed; the check below
		// then leaves the list empty rather than failing.
		File[] ficheros = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoEditor/").listFiles();
		if (ficheros != null) {
			// File sorts by path name, so thumbnails appear in name order.
			Arrays.sort(ficheros);
			for (File f : ficheros) {
				// Lower-casing lets ".PNG" and ".JPG" match too; folders such as Temp fail isFile
				// and are skipped.
				String nombre = f.getName().toLowerCase();
				if (f.isFile() && (nombre.endsWith(".png") || nombre.endsWith(".jpg")))
					imagenes.add(f);
			}
		}

		// Each cell is a third of the screen width, e.g. 360 px on a screen 1080 px wide.
		final int lado = getResources().getDisplayMetrics().widthPixels / 3;
		GridView grid = (GridView) findViewById(R.id.ListadoMarcos);
		grid.setAdapter(new BaseAdapter() {
			public int getCount() {
				return imagenes.size();
			}

			public Object getItem(int position) {
				return imagenes.get(position);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell is reused, but its bitmap is still decoded again on every call.
				ImageView imageView = convertView == null ? new ImageView(GalleryFileActivity.this) : (ImageView) convertView;
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setLayoutParams(new AbsListView.LayoutParams(lado, lado));
				// Decoded at a quarter of each side, enough for a thumbnail.
				BitmapFactory.Options opciones = new BitmapFactory.Options();
				// E.g. a 4000x3000 photo decodes to 1000x750.
				opciones.inSampleSize = 4;
				imageView.setImageBitmap(BitmapFactory.decodeFile(imagenes.get(position).getAbsolutePath(), opciones));
				return imageView;
			}
		});
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Principal.class));
		finish();
	}
}
