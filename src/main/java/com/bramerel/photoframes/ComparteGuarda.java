/*
 * Final screen of the photo frames flow: it shows the composed image stored at
 * PhotoEditor/Temp/imgPhotoFrames.jpg on external storage and lets the user share that file or
 * save a timestamped copy. onCreate takes the orientation from the intent, loads the file into
 * imagenFinal through abre_resultado and displays it. The share button sends the file itself,
 * while save reloads it into imagenFinal and writes a new JPEG into PhotoEditor. Back returns to
 * PrincipalFotoFrames.
 */
package com.bramerel.photoframes;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bramerel.inicio.Anuncios;
import com.bramerel.inicio.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ComparteGuarda extends Anuncios implements View.OnClickListener {
	
	private Bitmap imagenFinal;
	private int orientacion;
	private ImageView resultado,compartir,guardar;
	private FrameLayout frame;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fotoframes_sharesave);
		
		Anuncio();
		
		 // recibimos orientacion de pantalla
        Bundle extras = getIntent().getExtras();
        
		// Bundle.getInt yields 0 when the key is absent, so a missing value also selects portrait;
		// any non-zero value selects landscape.
		orientacion = extras.getInt("orientacion");
		if(orientacion==0){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        	}else{
        		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        	}
		
		resultado = (ImageView) this.findViewById(R.id.resultado);
		abre_resultado();
		
		resultado.setImageBitmap(imagenFinal);
		
		compartir = (ImageView) this.findViewById(R.id.share);
        guardar = (ImageView) this.findViewById(R.id.save);
        frame = (FrameLayout) this.findViewById(R.id.frame_r);
        
        compartir.setOnClickListener(this);
        guardar.setOnClickListener(this);
        		
	}
	
	/**
	 * Leaves imagenFinal unchanged when storage is not mounted or the file cannot be opened.
	 * decodeStream sets it to null if the file exists but is not a decodable image.
	 */
	public void abre_resultado() {
		
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File rutaSD = Environment.getExternalStorageDirectory();
			File directorio = new File(rutaSD.getAbsolutePath()+ "/PhotoEditor/Temp/");
			File archivo = new File(directorio, "imgPhotoFrames.jpg");
			
			FileInputStream fis;
			try {
				fis = new FileInputStream(archivo);
				imagenFinal = BitmapFactory.decodeStream(fis);
			
			fis.close();

			} catch (FileNotFoundException e) {
					e.printStackTrace();
					} catch (IOException e) {e.printStackTrace();}
			}		
			else 
			{
				Toast.makeText(getApplicationContext(),
				"Cant open from external SD", Toast.LENGTH_SHORT).show();
			}
	
	}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			  case R.id.share:
		  			comparte();
		  			break;
		  		case R.id.save:
		  			guarda();
		  			break;
	  		default:
	  			break;
			}
		}		
		
		
	public void comparte(){
		
		// PATCH TEMPORAL PARA ENCONTRAR RUTA EN SAMSUNG
		File fich;
        // Devices whose device or maker string contains the checked name look in a different
        // folder under external storage; the match is case-sensitive.
        if (Build.DEVICE.contains("Samsung") || Build.MANUFACTURER.contains("Samsung"))
        {
        	
        	fich = new File(Environment.getExternalStorageDirectory()  + "/external_sd/PhotoEditor/Temp/");
        }
         else
        {
        	 fich =new File(Environment.getExternalStorageDirectory()  + "/PhotoEditor/Temp/");
        }
		// FIN PATCH TEMPORAL		
		
		Uri uri = Uri.fromFile(new File(fich, "imgPhotoFrames.jpg"));
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("image/jpeg");
		i.putExtra(Intent.EXTRA_STREAM, uri);
		startActivity(Intent.createChooser(i, "Share Image"));			
		
	}
		
	public void guarda(){
		
		// Re-reading first makes the saved copy match the temp file as it is on disk now.
		abre_resultado(); // ABRE DE NUEVO LA IMAGEN
			
		//Comprobar si se puede guardar en la memoria externa
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				
			File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhotoEditor/");
			dir.mkdirs();	// crea el directorio si no existe
				
			//Nombre del fichero añadiendo fecha
			Time fechaActual = new Time();
			fechaActual.setToNow();
			// format2445 gives a compact date-and-time string down to the second, so two saves
			// within the same second produce the same file name and the later one replaces the
			// earlier.
			String fecha = fechaActual.format2445();
				
			//Nombre final del fichero original con su ruta
			final File file = new File(dir, "img"+fecha+".jpg");
				
				// Stays false if there is no bitmap or any write step throws, which leads to the
				// failure toast below.
				boolean guardado = false;
				try {
					if (imagenFinal != null) {
					FileOutputStream out = new FileOutputStream(file);
					// Quality 100 is the highest JPEG setting. The stream is closed before the
					// flag is set, so a failed close counts as not saved.
					imagenFinal.compress(Bitmap.CompressFormat.JPEG, 100, out);
					out.close();
					guardado = true;
					}
					
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				if (guardado) {
				// The anonymous client connects in its initializer, scans the new file once
				// connected so it appears in the device's media listings, and disconnects when the
				// scan completes.
				new MediaScannerConnection.MediaScannerConnectionClient() {
		            public MediaScannerConnection msc = null;
		            { msc = new MediaScannerConnection(getApplicationContext(), this); msc.connect(); }
		            public void onMediaScannerConnected() { msc.scanFile(file.getAbsolutePath(), null); }
		            @Override
		            public void onScanCompleted(String path, Uri uri) { msc.disconnect(); }
		        };
			
			Toast.makeText(getBaseContext(), "Image saved in: " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();	
				} else {
					Toast.makeText(getBaseContext(), "Imposible Save", Toast.LENGTH_LONG).show();
				}
		}
		else
		{
			// When storage is not mounted, only a log line is written and the user sees no toast.
			Log.d("PhotoFrames", "Imposible Save");
		}
			frame.setDrawingCacheEnabled(false);
	}

	
	/**
	 * Instead of returning to the previous activity, this opens the photo frames start screen anew
	 * and closes this one.
	 */
	public void onBackPressed (){
		
		Intent i = new Intent(this, PrincipalFotoFrames.class);
		startActivity(i);
		finish();
	}
	

	
}
