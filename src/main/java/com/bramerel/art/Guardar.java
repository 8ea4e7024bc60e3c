/*
 * Shows a photo loaded from a temporary PNG on external storage and saves what the frame around it
 * displays as a new PNG. save() snapshots the frame's drawing cache and crops it to the photo
 * view's bounds. It writes the result under PhotoEditor with a timestamped name, asks the media
 * scanner to index it, and reports the outcome in imgGuardada. The share button reads that flag
 * through guardado to decide whether to save first, then sends the last file of the sorted folder
 * listing. Back opens PrincipalArt and closes this screen.
 */
package com.bramerel.art;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.bramerel.inicio.Anuncios;
import com.bramerel.art.nativ.ImageProcessor2;
import com.bramerel.inicio.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class Guardar extends Anuncios {
	ProgressDialog pDialog;
	ImageView foto;
	int imageseleccionada;
	/**
	 * guardado is set only by the save button, which copies imgGuardada into it; while it is
	 * false, share saves before sending.
	 */
	boolean imgGuardada,guardado =false;
	Bitmap aux;
	FrameLayout frameMod;
	ImageView marco;
	Bitmap bmFoto;
	Bitmap bmImgMarco;
	ImageButton btnGuardar,compartir;
	
	int inicioMargenL, inicioMargenT;
	int inicioX, inicioY;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_art_guardar);
		
		frameMod=(FrameLayout)this.findViewById(R.id.frameMod2);
		marco=(ImageView)this.findViewById(R.id.imgConMarco);
		btnGuardar=(ImageButton)this.findViewById(R.id.guardar);
		compartir=(ImageButton)this.findViewById(R.id.share);
		
		Anuncio();
		

		inicioMargenL = 0;
		inicioMargenT = 0;
		inicioX = 0;
		inicioY = 0;
		

		foto=(ImageView)findViewById(R.id.imgFoto);
		foto.bringToFront();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// Precondition: the temp PNG must exist and decode, because BitmapFactory.decodeFile
		// returns null otherwise and its width and height are read just below.
		bmFoto=BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoEditor/Temp/"+"imgPhotoArt.png");
		new ImageProcessor2();
		foto.setImageBitmap(bmFoto);
	    // The view is sized to the bitmap's pixels, so an 800x600 PNG gets an 800x600 view, and
	    // save() later crops exactly this area.
	    ViewGroup.LayoutParams paramFoto= foto.getLayoutParams();
	    paramFoto.width=bmFoto.getWidth();
	    paramFoto.height=bmFoto.getHeight();
	    
	    
	    btnGuardar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				save();
				// Copying the outcome lets a later share skip saving again when this save worked.
				guardado=imgGuardada;
			}
		});
	    compartir.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// If the image was never saved, it is saved first; if that write fails there is no
				// new file, so sharing stops here.
				if(guardado==false){
				save();
				if(!imgGuardada)
					return;
				}
				File fich= new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhotoEditor/");
			    String[] lista=fich.list();
			    // Nothing to share if the folder is missing or empty
			    if(lista==null || lista.length==0)
			    	return;
				// list() has no order: sorted, the "img"+timestamp names come after Temp and the
				// last one is the most recent save.
				Arrays.sort(lista);
				Uri uriUltimaFoto = Uri.fromFile(new File(fich,lista[lista.length-1]));
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/png");
				share.putExtra(Intent.EXTRA_STREAM, uriUltimaFoto);
				startActivity(Intent.createChooser(share, "Compartir foto"));
				
			}
		});
	}
	
	@Override
    public void onBackPressed() {
		Intent i;
 	    i=new Intent(getBaseContext(),PrincipalArt.class);
		startActivity(i);
		finish();
    }
	
	public void save(){
	
		// Each call starts as success; only a false compress result or a stream exception below
		// clears it.
		imgGuardada=true;
		if (imgGuardada)
		{			
			
			// The drawing cache renders everything the frame shows, so the photo and any view
			// drawn over it end up in one bitmap.
			frameMod.setDrawingCacheEnabled(true);
			frameMod.buildDrawingCache();
			Bitmap bmFrameMod = frameMod.getDrawingCache();
			
		
	
			int altoAux = bmFrameMod.getHeight();
			int anchoAux = bmFrameMod.getWidth();

			// The crop uses the photo view's position inside the frame: a view at left 40, top
			// 100, right 840, bottom 700 yields an 800x600 bitmap taken from (40,100), and
			// Bitmap.createBitmap throws if that rectangle reaches past the cached bitmap.
			int anchoMarco=foto.getRight()-foto.getLeft();
			int altoMarco=foto.getBottom()-foto.getTop();

			Bitmap bmImgFinal = Bitmap.createBitmap(bmFrameMod, foto.getLeft(), foto.getTop(), anchoMarco, altoMarco);
			
			
			// Files are written only when external storage is mounted; in any other state a toast
			// is shown and imgGuardada stays true.
			String estadoSD = Environment.getExternalStorageState();
			if (estadoSD.equals(Environment.MEDIA_MOUNTED))
			{
				File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoEditor/");
				dir.mkdir();

				// format2445 gives a yyyyMMddTHHmmss stamp, so the names sort by time, and two
				// saves in the same second get the same name, the second overwriting the first.
				Time fechaActual = new Time();
				fechaActual.setToNow();
				final String fecha = fechaActual.format2445();
				File file = new File(dir,"img"+fecha+".png");
				// If writing fails, the partial file is removed and an error toast is shown instead.
				try {
					FileOutputStream out = new FileOutputStream(file);
					// The quality value has no effect for lossless PNG; a false return counts as
					// failure.
					if (!bmImgFinal.compress(Bitmap.CompressFormat.PNG, 100, out))
						imgGuardada=false;
					out.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					imgGuardada=false;
				} catch (IOException e) {
					e.printStackTrace();
					imgGuardada=false;
				}
				if (!imgGuardada) {
					file.delete();
					Toast.makeText(getBaseContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
					// The cache is turned off on this early return too, as at the end of the
					// method.
					frameMod.setDrawingCacheEnabled(false);
					return;
				}
				
				// Registers the saved image with the media scanner
				new MediaScannerConnection.MediaScannerConnectionClient() {


					// The instance initializer connects as soon as the anonymous client is built;
					// the connection then calls onMediaScannerConnected, which scans the file, and
					// onScanCompleted disconnects.
					public MediaScannerConnection msc = null; {
						msc = new MediaScannerConnection(getApplicationContext(), this); msc.connect();}
						public void onMediaScannerConnected() {

							msc.scanFile(file.getAbsolutePath(), null);

						}

						public void onScanCompleted(String path, Uri uri) {   

							msc.disconnect();

						}

					};


					Toast.makeText(getBaseContext(), "Image Saved in "+file.getAbsolutePath(), Toast.LENGTH_LONG).show();
			}
			
			else
			{
				Toast.makeText(getBaseContext(), "la imagen solo se puede guardar en una memoria externa", Toast.LENGTH_SHORT).show();
			}
			
			
			// Turning the cache off after each save makes the next save build a fresh snapshot of
			// the frame.
			frameMod.setDrawingCacheEnabled(false);
		}
	}

}
