package com.bramerel.warhol;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.bramerel.inicio.Anuncios;
import com.google.analytics.tracking.android.EasyTracker;
import com.bramerel.inicio.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Shows the composed image from imgWarhol.png as a square. The user can save it as a timestamped
 * PNG or share the newest saved file.
 */
public class Guardar extends Anuncios implements View.OnClickListener{
	
	//Creamos todas las variables necesarias:
	ImageButton guardar;
	ImageButton compartir;
	float pantallaAncho;
	float pantallaAlto;
	Bitmap bmImagen;
	ImageView imagen;
	FrameLayout frameImage;
	boolean guardado=false;
	boolean ultimoOk=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warhol_guardar);
		
		//Referencias:
		frameImage = (FrameLayout) findViewById(R.id.imgGeneral);
		guardar = (ImageButton) findViewById(R.id.save);
		compartir = (ImageButton) findViewById(R.id.share);
		
		//Creamos el listener:
		guardar.setOnClickListener(this);
		compartir.setOnClickListener(this);
		
		Anuncio();
		
		/*Obtenemos las medidas de la pantalla para ajustarla al ancho total
		 * Es necesario obtener asi el ancho y el alto porque getWidth y getHeight
		 * devuelve 0 hasta que el programa no ejecuta el onCreate:*/
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		pantallaAncho = dm.widthPixels;
		pantallaAlto = dm.heightPixels;
		
		//Llamamos al ImageView que contendra toda la imagen final:
		imagen =  new ImageView(this);
		bmImagen = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoEditor/Temp/imgWarhol.png");
		imagen.setImageBitmap(bmImagen);
		//Ajustamos el tamaño del imgGeneral:
		int margen=(int)(pantallaAncho*0.1);
		// The image is a square as wide as the screen, pushed down by 10% of that width. For
		// example, a 1080 px width gives a 108 px top margin.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int)pantallaAncho, (int)pantallaAncho);
		lp.topMargin = margen;
		imagen.setLayoutParams(lp);
		//Añadimos la imagen en si al frame:
		frameImage.addView(imagen);
		
	} //FIN onCreate
	
	@Override
	public void onBackPressed(){
		Intent i = new Intent(getBaseContext(),Portada.class);
		startActivity(i);
		this.finish();
	} //Fin onBackPressed
		
	public void save() {
		ultimoOk = false;

		frameImage.setDrawingCacheEnabled(true);
		frameImage.buildDrawingCache();
		Bitmap bmFrameMod = frameImage.getDrawingCache();
		
		//Obtenemos solo parte del frameImage (que es el imgGeneral):
		int anchoMarco = (frameImage.getRight()-frameImage.getLeft());
		// Crops a square of the frame's width from the frame snapshot, starting at the image's
		// top, so the margin above it is left out.
		Bitmap bmImgFinal = Bitmap.createBitmap(bmFrameMod, 0, imagen.getTop(), anchoMarco, anchoMarco);
		
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoEditor/";
			File dir = new File(path);
			dir.mkdirs(); //por si no se ha creado o alguien lo ha borrado...
			
			Time fechaActual=new Time();
			fechaActual.setToNow();
			// format2445 yields a compact timestamp, so file names sort in time order. The share
			// path relies on that to find the latest file.
			String fecha=fechaActual.format2445(); //con formato de año,mes,dia y hora
			final File file = new File(dir, "img"+fecha+".png");
			
			boolean escrito = false;
			try {
			FileOutputStream out = new FileOutputStream(file);
			escrito = bmImgFinal.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			} catch (FileNotFoundException e) { e.printStackTrace(); escrito = false;
			} catch (IOException e) {e.printStackTrace(); escrito = false;}
			//Actualizamos la galeria:
			new MediaScannerConnection.MediaScannerConnectionClient(){
				// The client connects in its initializer, asks for the scan once connected, and
				// disconnects when the scan completes, so the new file appears in the gallery.
				public MediaScannerConnection msc=null;
				{
					msc = new MediaScannerConnection(getApplicationContext(), this);
					msc.connect();
				}
				@Override
				public void onMediaScannerConnected(){
					msc.scanFile(file.getAbsolutePath(),null);
				}
				@Override
				public void onScanCompleted(String path, Uri uri){
					msc.disconnect();
				}}; //Actualizamos Galeria
			
			if (escrito) {
				ultimoOk = true;
				Toast.makeText(getBaseContext(), "Image saved in :  " +file.getAbsolutePath(),Toast.LENGTH_LONG).show();
			} else {Toast.makeText(getBaseContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();}
			
		} //Fin if media mounted 
		else {Toast.makeText(getBaseContext(), "Image only can saved in external SD", Toast.LENGTH_SHORT).show();}	
		// The cache is disabled after each save, so the next save rebuilds it from the current
		// frame contents.
		frameImage.setDrawingCacheEnabled(false);
	}	//FIN save

	@Override
	public void onClick(View v) {
		
		if (v.getId() == guardar.getId()){ //Guardamos el marco
			save();
			guardado = ultimoOk;
		}
		else if (v.getId() == compartir.getId()) {
			// Sharing saves first unless Guardar was already pressed. Since guardado is not set
			// here, each share without a prior save writes a new file.
			if(!guardado){ save(); if(!ultimoOk) return; }
		  //Obtenemos el archivo (ultimo archivo guardado en la carpeta PhotoEditor):
		  //comprobamos si esta en la sd externa o interna
			File fich;
			if (Build.DEVICE.contains("Samsung") || Build.MANUFACTURER.contains("Samsung")){
				fich = new File(Environment.getExternalStorageDirectory() +"/external_sd/PhotoEditor/");} 
			else {	fich = new File(Environment.getExternalStorageDirectory() +"/PhotoEditor/");}
			String list[] = fich.list();
			if (list == null || list.length == 0) {
				Toast.makeText(getBaseContext(), "No saved image to share", Toast.LENGTH_SHORT).show();
				return;
			}
			// Names sort lexicographically. Because they share the "img"+timestamp prefix, the
			// last entry is the most recent save.
			Arrays.sort(list);
			Uri uri = Uri.fromFile(new File(fich,list[list.length-1]));
		  //Creamos el intent:
			Intent intent1 = new Intent(Intent.ACTION_SEND);
			intent1.setType("image/png");
			intent1.putExtra(android.content.Intent.EXTRA_STREAM, uri);
			startActivity(Intent.createChooser(intent1, "Compartir foto"));
		}
	} //Fin onClick
	
	@Override
	protected void onStop() {
		// Reports the stop to Google Analytics before the normal lifecycle continues.
		EasyTracker.getInstance(this).activityStop(this);  //GoogleAnalytics
		super.onStop();
	}
	
} //Fin Guardar
