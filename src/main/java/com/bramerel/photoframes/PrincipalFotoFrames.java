package com.bramerel.photoframes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bramerel.inicio.Anuncios;
import com.bramerel.inicio.Principal;
import com.bramerel.inicio.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screen where the user takes or picks a photo. Both paths leave the image at nombreTemp before
 * fotoSeleccionada shrinks it and opens Marcos.
 */
public class PrincipalFotoFrames extends Anuncios implements View.OnClickListener {
/*
 * Actividad principal en el que se podran seleccionar/capturar imagenes de la galeria/camara
 * las cuales despues se usaran para aplicar los marcos correspondientes
 */

private ImageView camara;
private ImageView galeria;
private static int HACER_FOTO=1; //Para identificar capturar imagen
private static int ESCOGER_FOTO=2; //Para identificar escoger imagen
public String nombreTemp="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		/*Creamos la aplicación*/
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fotoframes_principal);
		
		camara = (ImageView) findViewById(R.id.camera);
		galeria = (ImageView) findViewById(R.id.gallery);
		//Creamos la carpeta temporal:
		carpeta_temporal();
		
		//Creamos el listener:
		camara.setOnClickListener(this);
		galeria.setOnClickListener(this);
	} //Fin onCreate
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
		 case R.id.camera: ejecuta_camara(); break;
		 case R.id.gallery: ejecuta_galeria(); break;
		}
	}

	private void carpeta_temporal() {
		/* Creamos una carpeta temporal donde se almacenarán las imagenes que por defecto no se
		 * almacenan el memoria, solo en memoria caché
		 */
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			File dir = new File(Environment.getExternalStorageDirectory() +"/PhotoEditor/Temp");
			dir.mkdirs();
			// nombreTemp is only set when external storage is mounted. Camera and gallery both
			// target this one file, so each new photo overwrites the previous one.
			nombreTemp = dir.getAbsolutePath() + "/imgPhotoFrames.jpg";
	}} //Fin carpeta_temporal

	private void ejecuta_camara() {
			//Ejecutamos el intent de la camara:
			Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// With EXTRA_OUTPUT the camera writes the full image straight into nombreTemp, which
			// is why the HACER_FOTO result needs no copying step.
			i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(nombreTemp)));
			startActivityForResult(i, HACER_FOTO);
	} //Fin ejecuta_camara
		
	private void ejecuta_galeria() {
		//Ejecutamos el intent de la galeria:
		Intent i = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(i, ESCOGER_FOTO);
	} //Fin ejecuta_galeria
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK){ //COMPROBAMOS QUE TODO SE HAYA EJECUTADO CORRECTAMENTE
			if(requestCode == ESCOGER_FOTO)
			{
				//Obtenemos la imagen de la galeria y la copiamos al fichero temporal:
				Uri imagenSeleccionada = data.getData();
			    boolean copiada = false;
			    try {
			    	BufferedInputStream bif = new BufferedInputStream(getContentResolver().openInputStream(imagenSeleccionada));
			    	Bitmap bitmap = BitmapFactory.decodeStream(bif);
			    	bif.close();
					// The gallery image is re-encoded as JPEG at quality 100 into the same temp
					// file the camera uses.
					FileOutputStream out = new FileOutputStream(nombreTemp);
				    copiada = bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				    out.close();
				} catch (IOException e) {  } 
			    if (!copiada) {
			    	Toast.makeText(this, "The image could not be loaded", Toast.LENGTH_SHORT).show();
			    	return;
			    }
			}
					// Runs for both request codes once the result is RESULT_OK, so it expects the
					// image to already be at nombreTemp.
					fotoSeleccionada();
		 	}} //Fin onActivityResult
	
	@Override
	public void onBackPressed(){
		Intent i = new Intent(this, Principal.class);
		startActivity(i);
		this.finish();} //Fin onBackPressed
	
	/**
	 * Decodes, shrinks and rewrites the temp file in place. Marcos is only started if the write
	 * succeeds; on IOException the user stays on this screen.
	 */
	public void fotoSeleccionada(){
		//Reducimos el tamaño de la imagen si es mayor que la pantalla:
		Bitmap bitmap = BitmapFactory.decodeFile(nombreTemp);
		float medidas[] = escalarImg((float) bitmap.getWidth(),(float) bitmap.getHeight());
		Bitmap b_aux = Bitmap.createScaledBitmap (bitmap, (int)medidas[0],(int) medidas[1], true);
		
		File fichero = new File(nombreTemp);
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			b_aux.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
			FileOutputStream fo = new FileOutputStream(fichero);
			fo.write(bytes.toByteArray());
			fo.close();
		Intent i = new Intent(getApplicationContext(), Marcos.class);
		startActivity(i);
		} catch (IOException e) {
			e.printStackTrace();
		}
	} //Fin fotoSeleccionada
	
	/**
	 * Fits the image inside the screen while keeping its aspect ratio. Images already within
	 * bounds are returned unchanged and never enlarged. For example, a 1080x1920 screen and a
	 * 2160x1920 image give aux1=2 and aux2=1, so the result is 1080x960.
	 */
	public float[] escalarImg(float ancho, float alto) {
		/*La imagen seleccionada para editarla debe de ser más chica que la propia
		 * anchura y altura en px del terminal o no se visualizará correctamente, 
		 * dependiendo de donde lo cojamos el tamaño excederá los limites por lo 
		 * que será necesario escalarla manteniendola sus propiedades originales 
		 * (independientemente del terminal):*/
		float aux1 = ancho / getResources().getDisplayMetrics().widthPixels;
		float aux2 = alto / getResources().getDisplayMetrics().heightPixels;
		
		if (ancho > getResources().getDisplayMetrics().widthPixels || alto > getResources().getDisplayMetrics().heightPixels){
			// The larger ratio marks the side that overflows more. Fixing that side to the screen
			// size keeps the other side within bounds too.
			if (aux1 > aux2) {
				ancho = (float) getResources().getDisplayMetrics().widthPixels;
				alto  = alto / aux1;
			}
			else {
				alto = (float) getResources().getDisplayMetrics().heightPixels;
				ancho = ancho / aux2;
			}
		}
		return new float[]{ancho,alto};
	} //Fin escalarImg
} //Fin PrincipalFotoFrames
