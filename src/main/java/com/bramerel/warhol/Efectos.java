/*
 * Turns the photo stored at PhotoEditor/Temp/imgWarhol.jpg into a 2x2 pop-art grid. The photo is
 * scaled to a square as wide as the screen and split into four ImageViews inside frameImage. Each
 * tile is repainted by sorting the pixels of a copy, capped at 500 px, into three brightness bands
 * and painting each band with a fixed color. onCreate loads and lays out the image, and
 * dividirImagenes builds the tiles and starts the start-up AsyncTask. Each effect button sets
 * imageseleccionada and runs a second AsyncTask that picks one of nine nEfectos palette sets,
 * passing results through the shared fields view..view4, bmap, arrayBitmap and other. The ok
 * button saves a snapshot of the frame as a PNG via save and opens Guardar only if completado is
 * still true.
 */
package com.bramerel.warhol;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.bramerel.inicio.Anuncios;
import com.bramerel.inicio.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Extends Anuncios, whose Anuncio() is called at start-up and after every fifth applied effect;
 * the activity is also the click listener for the nine effect buttons and the palette toggle.
 */
public class Efectos extends Anuncios implements View.OnClickListener
{
	Cuadrados cuadrado;
	/**
	 * bmImagen is the decoded photo scaled to a square of screen width; bitmapTemp is the copy the
	 * filters read, cut to 500x500 when wider than 499 px; bmap is the per-run filter input; bmap1
	 * to bmap4 hold the start-up tiles; bmFrameMod holds the latest drawing-cache snapshot of the
	 * frame.
	 */
	Bitmap bmFrameMod, bmImagen, bmap1, bmap2, bmap3, bmap4, bmap, bitmapTemp;
	/**
	 * arrayBitmap receives the four tiles of the last effect run in grid order: top-left,
	 * top-right, bottom-left, bottom-right.
	 */
	Bitmap[] bitmapImage, arrayBitmap;
	ImageButton efecto1, efecto2, efecto3, efecto4, efecto5,
			    efecto6, efecto7, efecto8, efecto9, efecto10, effects, ok;
	ImageView imagen;
	ImageView view, view2, view3, view4;
	FrameLayout frameImage;
	ImageView [] imagenes, piezasImage;
	File file;
	/**
	 * divImg is the grid side and dividirImagenes builds divImg*divImg tiles, but the tasks and
	 * onClick use exactly four tiles and children 0 to 3, so changing divImg means changing those
	 * too. imageseleccionada holds the effect number 1 to 9 set by onClick and read by the
	 * background task.
	 */
	int y, x, left, top,	imageTop, imagebottom, imageLeft, imageRight, divImg=2, valor,
	imageseleccionada;	
	long splashDelay = 1000;
	/**
	 * Counts effect runs that reached onPostExecute; it goes back to 0 when it reaches 5.
	 */
	int numeroclicks = 0;
	/**
	 * completado is written by save and read by the ok handler. other starts true and is flipped
	 * by the effects button; when it is false, each nEfectos method first reduces the image to two
	 * colors before tinting.
	 */
	boolean completado, other = true;
	
	public String nombreTemp = "";
	float pantallaAlto, altoVista, altoPieza, imgWidth, imgHeight, imageAlto, pantallaHeight;
	float pantallaAncho, anchoVista, anchoPieza, pantallaWidth, imageAncho;	
	ProgressDialog pDialog;
	private MiTareaAsincronaDialog tareaColores; 
	private MiTareaAsincronaInicio tareaInicio;
	FrameLayout rlImagenCompleta;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warhol_effects);
		
		frameImage=(FrameLayout) findViewById(R.id.imgGeneral);
		efecto1=(ImageButton) findViewById(R.id.image1);
		efecto2=(ImageButton) findViewById(R.id.image2);
		efecto3=(ImageButton) findViewById(R.id.image3);
		efecto4=(ImageButton) findViewById(R.id.image4);
		efecto5=(ImageButton) findViewById(R.id.image5);
		efecto6=(ImageButton) findViewById(R.id.image6);
		efecto7=(ImageButton) findViewById(R.id.image7);
		efecto8=(ImageButton) findViewById(R.id.image8);
		efecto9=(ImageButton) findViewById(R.id.image9);
		
		effects = (ImageButton) findViewById(R.id.effects);
		
		ok = (ImageButton) findViewById(R.id.ok);
				
		Anuncio();
				
		efecto1.setOnClickListener(this);
		efecto2.setOnClickListener(this);
		efecto3.setOnClickListener(this);
		efecto4.setOnClickListener(this);
		efecto5.setOnClickListener(this);
		efecto6.setOnClickListener(this);
		efecto7.setOnClickListener(this);
		efecto8.setOnClickListener(this);
		efecto9.setOnClickListener(this);
		
		effects.setOnClickListener(this);
		ok.setOnClickListener(this);
		
		// Only the screen width is used for sizing: both the bitmap and the frame are
		// pantallaAncho square, so a non-square photo is stretched to fit.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);		
		pantallaAncho=dm.widthPixels;
		pantallaAlto=dm.heightPixels;
		
		imagen=new ImageView(this);
		// decodeFile yields null when the file is missing or unreadable, and the scaling on the
		// next line needs a real bitmap.
		bmImagen= BitmapFactory
				.decodeFile(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhotoEditor/Temp/imgWarhol.jpg");
		// Scales to a square of screen width, e.g. 1080 x 1080 on a screen 1080 px wide, whatever
		// the photo's aspect ratio.
		bmImagen=Bitmap.createScaledBitmap(bmImagen, (int)pantallaAncho,(int) pantallaAncho, true);
		
		imageAncho= bmImagen.getWidth();
		imageAlto= bmImagen.getHeight();
		imagen.setImageBitmap(bmImagen);
		
		// The top margin is 10% of the screen width, e.g. 108 px at 1080.
		int margen = (int) (pantallaAncho * 0.10);
		
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				(int)pantallaAncho, (int)pantallaAncho);
		
		lp.topMargin=margen;
		
		frameImage.setLayoutParams(lp);
		// imagen becomes child 0 of the frame; the frame stays invisible until the start-up task
		// finishes or is cancelled, so the untinted picture is not shown.
		frameImage.addView(imagen);
		frameImage.setVisibility(View.INVISIBLE);
		
		dividirImagenes();
		
	}// end onCreate	
	
	/**
	 * Builds a divImg x divImg grid of ImageViews, each showing the whole bmImagen scaled into its
	 * cell, then prepares the filter input and starts the start-up task. For a 1080-px square,
	 * anchoVista and altoVista are 540, giving cells at (0,0), (540,0), (0,540) and (540,540) in
	 * row-major order, the order that children 0 to 3 and the tile arrays follow.
	 */
	public void dividirImagenes ()
	{
		//dividimos en 4 partes la imagen...
		imagenes=new ImageView[divImg*divImg];
		bitmapImage = new Bitmap[divImg*divImg];
		
		FrameLayout.LayoutParams lp;
		anchoVista=(imageAncho/divImg);
		altoVista=(imageAlto/divImg);
		
		float posX = 0;
		float posY = 0;	
		int cont=0;
		
		for (int i = 0; i < divImg; i++) {
			for (int j = 0; j < divImg; j++) {
				cuadrado = null;
				imagenes[cont] = new ImageView(this);
				imagenes[cont].setImageBitmap(bmImagen);
				imagenes[cont].setTag("Image"+cont);
				lp = new FrameLayout.LayoutParams((int)anchoVista, (int)altoVista);
				lp.leftMargin=(int) posX;
				lp.topMargin=(int) posY;
				
				lp.gravity=Gravity.TOP;
				
				//Cuadrados
				cuadrado = new Cuadrados(lp.leftMargin, lp.topMargin, imagenes[cont].getTag().toString());
				
				
				frameImage.addView(imagenes[cont], lp);				
				
				
				// posX moves one cell right per column and returns to 0 at each new row, while
				// posY moves down one row.
				posX += anchoVista;				
				cont++;
			}
			posY += altoVista;
			posX = 0;
		}
		
		// The first tile's drawable holds bmImagen, so bitmapTemp starts out as the screen-wide
		// square.
		BitmapDrawable drawable = (BitmapDrawable)imagenes[0].getDrawable();
		bitmapTemp = drawable.getBitmap();
		
		// Caps the filter input at 500 x 500. On a 1080 screen this cuts the per-pixel work of
		// each filter call from about 1.17 million pixels to 250,000, roughly a fifth; images 499
		// px wide or less are used as they are.
		if(bitmapTemp.getWidth()>499)
			bitmapTemp = Bitmap.createScaledBitmap(bmImagen, 500, 500, true);
		
		imageTop = imagen.getTop();
		imagebottom = imagen.getBottom();
		imageLeft = imagen.getLeft();
		imageRight = imagen.getRight();
		
		// Removes imagen, the full picture added in onCreate, so the four tiles become children 0
		// to 3. This must run after the tiles are added and before any task reads the children by
		// index.
		frameImage.removeViewAt(0);
		// The start-up tinting runs asynchronously, so the ok listener below is installed before
		// the tiles are painted.
		barraprogresoInicio();

		

			 // Replaces the activity-wide listener set on ok in onCreate, so a press on ok never
			 // reaches onClick.
			 ok.setOnClickListener(new View.OnClickListener()
			  {
			    
					public void onClick(View v) 
					{
						// save sets completado to true at its start, and only an exception while
						// writing the file clears it; on failure the user stays here and sees a
						// toast, otherwise Guardar starts and this activity finishes.
						save();
						if(!completado)
						{
							Toast.makeText(getBaseContext(), "Image could not be saved",
									Toast.LENGTH_SHORT).show();
							return;
						}
						Intent i = new Intent(getBaseContext(), Guardar.class);
						startActivity(i);
						finish();
			    			
						
					}
				});
						
	}

	
	public void onBackPressed() 
	{	
		// Back opens Portada and finishes this activity instead of popping the back stack.
		Intent i = new Intent(getBaseContext(), Portada.class);
		startActivity(i);
		finish();
	}	
	
	
	/**
	 * Sorts pixels into three gray levels and keeps each pixel's alpha. Brightness uses the
	 * weights 0.2989/0.5870/0.1140: a score of 150 or more becomes 255, 101 to 149 becomes 100,
	 * and 100 or less becomes 0. For RGB (200,100,50) the score is 59.78+58.70+5.70 = 124.18, cast
	 * to 124, giving gray 100.
	 */
	public static Bitmap createBlackAndWhite(Bitmap src, int val) {
	    int width = src.getWidth();
	    int height = src.getHeight();
	    int A, R, G, B, avg;
	    
	    // The output matches src in size and config; every pixel is read and written one at a
	    // time, so the cost grows with width times height.
	    Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
	 
	    for(int x=0; x < width; x++) {
	        for(int y=0; y < height; y++) {
	            int pixel = src.getPixel(x, y);
	            
	            A = Color.alpha(pixel);
	            R = Color.red(pixel);
	            G = Color.green(pixel);
	            B = Color.blue(pixel);
	            avg = (int)(0.2989 * R + 0.5870 * G +	0.1140 * B);
	 
	            if(avg >= 150)
	            	avg = 255;	            
	            else if (avg > 100 & avg < 150)
	            	avg = 100;
	            else
	            	avg = 0;
	            	            
	            int gray = Color.argb(A, avg , avg, avg);
	 
	            bmOut.setPixel(x, y, gray);
	        }
	    }
	    return bmOut;
	}
	
	/**
	 * Uses the same three brightness bands as createBlackAndWhite, but paints them with the
	 * caller's colors: 150 and above gets color1, 101 to 149 gets color2, and 100 and below gets
	 * color3. The colors' own alpha replaces the source alpha. Pure white scores 254.97, cast to
	 * 254, giving color1; pure black scores 0, giving color3.
	 */
	public static Bitmap createBlackAndWhiteColor(Bitmap src, int color1, int color2, int color3)
	{
		int width = src.getWidth();
	    int height = src.getHeight();
	    int A, R, G, B, avg;	    
	    
	    Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
	 
	    for(int x = 0; x < width; x++) 
	    {
	        for(int y = 0; y < height; y++) 
	        {
	            int pixel = src.getPixel(x, y);
	            
	            A = Color.alpha(pixel);
	            R = Color.red(pixel);
	            G = Color.green(pixel);
	            B = Color.blue(pixel);
	            avg = (int)(0.2989 * R + 0.5870 * G +	0.1140 * B);
	 
	            if(avg >= 150)	          	            	
	            	bmOut.setPixel(x, y, color1);	            
	            
	            else if (avg > 100 & avg < 150)
	            	bmOut.setPixel(x, y, color2);
	            else
	            	bmOut.setPixel(x, y, color3);
	        }
	    }
	    return bmOut;
	}
	
	/**
	 * Takes the frame's drawing cache and crops a square from its top-left corner, using the
	 * frame's width as the side. It writes that square as a PNG to PhotoEditor/Temp/imgWarhol.png
	 * and then asks the media scanner to index the file.
	 */
	public void save()
	{
		
		frameImage.setDrawingCacheEnabled(true);        
		frameImage.buildDrawingCache();
		bmFrameMod= frameImage.getDrawingCache();
		
		// The frame is laid out as a square of screen width, so a crop of width by width covers
		// the whole grid.
		int anchoMarco =frameImage.getRight()- frameImage.getLeft();

		Bitmap bmImgFinal= Bitmap.createBitmap(bmFrameMod,0, 0, anchoMarco, anchoMarco);
		// completado becomes false only when opening or writing the file throws.
		completado = true;
		
		if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
		{
			///guardando archivos
			File dir = new File(Environment.getExternalStorageDirectory()
					.getAbsolutePath()+"/PhotoEditor/Temp");
			// The result of mkdirs is not checked; a missing directory shows up as the
			// FileNotFoundException handled below.
			dir.mkdirs();
			nombreTemp = dir.getAbsolutePath()+ "/imgWarhol.png";
			
			file = new File(nombreTemp);
			
			FileOutputStream out = null;
			try 
			{
				out = new FileOutputStream(file);
				// PNG is lossless, so the quality value of 100 does not change the output.
				bmImgFinal.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();	
				
			} 
			catch (FileNotFoundException e)
			{
				completado = false;
				e.printStackTrace();	
			}
			catch (IOException e) 
			{
				completado = false;
				e.printStackTrace();
			}
			///fin de guardando ach
			    new MediaScannerConnection.MediaScannerConnectionClient() 
			        {
			            public MediaScannerConnection msc = null;
			            {
			                msc = new MediaScannerConnection(getApplicationContext(), this);
			                msc.connect();
			            }
			            public void onMediaScannerConnected() 
			            {
			                msc.scanFile(file.getAbsolutePath(), null);
			            }
			            public void onScanCompleted(String path, Uri uri) 
			            {
			                msc.disconnect();
			            }
			        };
			        
		}
		else
		{
			Toast.makeText(getBaseContext(),"Image only can saved in external SD", 
					Toast.LENGTH_SHORT).show();			
		}
		// Destroys the cache enabled at the top, so the next snapshot is rebuilt from the tiles as
		// they are then.
		frameImage.setDrawingCacheEnabled(false);
	}	
	
	
	/**
	 * Handles the nine effect buttons and the palette toggle. It first stores children 0 to 3, the
	 * four tiles, in view..view4, which MiTareaAsincronaDialog paints in onPostExecute. It also
	 * enables the drawing cache that onPostExecute rebuilds and then disables.
	 */
	public void onClick(View v) 
	{
		view = (ImageView) frameImage.getChildAt(0);
		view2 = (ImageView) frameImage.getChildAt(1);
		view3 = (ImageView) frameImage.getChildAt(2);
		view4 = (ImageView) frameImage.getChildAt(3);
		
		frameImage.setDrawingCacheEnabled(true);
		
		if(v.getId()==efecto1.getId())
		{
			// Each effect button N selects nEfectosN through imageseleccionada, which
			// doInBackground reads.
			imageseleccionada=1;
			barraprogreso2();
		}		
		else if(v.getId()==efecto2.getId())
		{
			imageseleccionada=2;
			barraprogreso2();
		}
		else if(v.getId()==efecto3.getId())
		{
			imageseleccionada=3;
			barraprogreso2();
		}
		else if(v.getId()==efecto4.getId())
		{
			imageseleccionada=4;
			barraprogreso2();
		}
		else if(v.getId()==efecto5.getId())
		{
			imageseleccionada=5;
			barraprogreso2();
		}
		else if(v.getId()==efecto6.getId())
		{
			imageseleccionada=6;
			barraprogreso2();
		}
		else if(v.getId()==efecto7.getId())
		{
			imageseleccionada=7;
			barraprogreso2();
		}
		else if(v.getId()==efecto8.getId())
		{
			imageseleccionada=8;
			barraprogreso2();
		}
		else if(v.getId()==efecto9.getId())
		{
			imageseleccionada=9;
			barraprogreso2();
		}
		else if(v.getId()==effects.getId())
		{
			// The first press sets other to false, shows the imagedos previews and sets the toggle
			// icon to three_colors; the next press restores the imagetres previews and two_colors.
			// Only the icons and the flag change; the tiles keep their current image until an
			// effect is chosen.
			if(other)
			{
				other = false;
				
				efecto1.setImageResource(R.drawable.imagedos1);			
				efecto2.setImageResource(R.drawable.imagedos2);
				efecto3.setImageResource(R.drawable.imagedos3);
				efecto4.setImageResource(R.drawable.imagedos4);
				efecto5.setImageResource(R.drawable.imagedos5);
				efecto6.setImageResource(R.drawable.imagedos6);
				efecto7.setImageResource(R.drawable.imagedos7);
				efecto8.setImageResource(R.drawable.imagedos8);
				efecto9.setImageResource(R.drawable.imagedos9);
				effects.setImageResource(R.drawable.three_colors);
			}
			else
			{
				other = true;
				
				efecto1.setImageResource(R.drawable.imagetres1);
				efecto2.setImageResource(R.drawable.imagetres2);
				efecto3.setImageResource(R.drawable.imagetres3);
				efecto4.setImageResource(R.drawable.imagetres4);
				efecto5.setImageResource(R.drawable.imagetres5);
				efecto6.setImageResource(R.drawable.imagetres6);
				efecto7.setImageResource(R.drawable.imagetres7);
				efecto8.setImageResource(R.drawable.imagetres8);
				efecto9.setImageResource(R.drawable.imagetres9);
				effects.setImageResource(R.drawable.two_colors);
			}
		}
	}
	
	/**
	 * Returns four tinted tiles in grid order, each made by createBlackAndWhiteColor from the
	 * field bmap, which doInBackground sets to bitmapTemp just before the call.
	 */
	public Bitmap[] nEfectos1(Bitmap bitmap, boolean other)
	{		
		Bitmap[] mosaicos = new Bitmap[4];	
		
		// When other is false, bmap is first reduced to three pinks whose scores are 158, 205 and
		// 104. In the second pass the first two fall into band one and the third into band two, so
		// each tile shows only its color1 and color2. Only bmap is reassigned, not bitmapTemp.
		if(!other)
			bmap = createBlackAndWhiteColor(bmap, Color.argb(255, 255, 105, 180),
					Color.argb(255, 255, 182, 193), Color.argb(255, 255, 20, 147));
		
		// The switch fills each slot once; slot i becomes grid cell i, and each palette is listed
		// bright, middle, dark.
		for(int i = 0; i < 4; i++)
		{
			switch(i)
			{
				case 0:			
					mosaicos[0]= createBlackAndWhiteColor(bmap, Color.argb(255, 255, 105, 180),
							Color.argb(255, 255, 182, 193), Color.argb(255, 255, 20, 147));
					break;
				
				case 1:			
					mosaicos[1]= createBlackAndWhiteColor(bmap, Color.RED, Color.argb(255, 253, 186, 0), Color.YELLOW);
					break;
					
				case 2:
				    mosaicos[2]= createBlackAndWhiteColor(bmap, Color.argb(255, 75, 0, 33), 
							Color.argb(255, 128, 0, 128), Color.argb(255, 0, 255, 0));
					break;
					
				case 3:
					mosaicos[3]= createBlackAndWhiteColor(bmap, Color.argb(255, 240, 230, 140),
							Color.argb(255, 255, 140, 0), Color.argb(255, 128, 128, 0));
					break;
			}
		}	
		return mosaicos;		
	}
	
	/**
	 * Same structure and pink pre-pass as nEfectos1; only the four palettes differ. In two-color
	 * mode the first tile, for instance, shows only red and white.
	 */
	public Bitmap[] nEfectos2(Bitmap bitmap, boolean other)
	{				
		Bitmap[] mosaicos = new Bitmap[4];	
		
		if(!other)
			bmap = createBlackAndWhiteColor(bmap, Color.argb(255, 255, 105, 180),
				Color.argb(255, 255, 182, 193), Color.argb(255, 255, 20, 147));
		
		
		for(int i = 0; i < 4; i++)
		{
			
			switch(i)
			{
				case 0:			
					mosaicos[0] = createBlackAndWhiteColor(bmap, Color.RED, Color.WHITE, Color.BLACK);
					break;
				
				case 1:			
					mosaicos[1] = createBlackAndWhiteColor(bmap, Color.argb(255, 46, 139, 87),
							Color.argb(255, 245, 245, 220), Color.MAGENTA);
					break;
					
				case 2:			
					mosaicos[2] = createBlackAndWhiteColor(bmap, Color.YELLOW, 
							Color.argb(255, 253, 186, 0), Color.RED);
					break;
					
				case 3:
					mosaicos[3] = createBlackAndWhiteColor(bmap, Color.argb(255, 255, 20, 147),
							Color.argb(255, 255, 105, 180), Color.argb(255, 255, 182, 193));
					break;
			}
		}	
		return mosaicos;	
	}
	
	/**
	 * Same pink pre-pass when other is false, followed by four fixed palettes.
	 */
	public Bitmap[] nEfectos3(Bitmap bitmap, boolean other)
	{
		if(!other)
			bmap = createBlackAndWhiteColor(bmap, Color.argb(255, 255, 105, 180),
				Color.argb(255, 255, 182, 193), Color.argb(255, 255, 20, 147));
		
		Bitmap[] mosaicos = new Bitmap[4];		
		
		for(int i = 0; i < 4; i++)
		{
			switch(i)
			{
				case 0:			
					mosaicos[0] = createBlackAndWhiteColor(bmap, Color.YELLOW, Color.RED, Color.argb(255, 139, 0, 139));
					break;
				
				case 1:			
					mosaicos[1] = createBlackAndWhiteColor(bmap, Color.argb(255, 255, 20, 147),
							Color.argb(255, 255, 182, 193), Color.BLACK);
					break;
					
				case 2:			
					mosaicos[2] = createBlackAndWhiteColor(bmap, Color.argb(255, 255, 69, 0), Color.MAGENTA, Color.argb(255, 0, 0, 128));
					break;
					
				case 3:
					mosaicos[3] = createBlackAndWhiteColor(bmap, Color.argb(255, 0, 255, 0), 
							Color.argb(255, 128, 0, 128), Color.argb(255, 75, 0, 33));
					break;
			}
		}
		return mosaicos;
	}
	
	/**
	 * Slot 1 reuses the pink pre-pass palette itself; in two-color mode that tile keeps only its
	 * two lightest pinks.
	 */
	public Bitmap[] nEfectos4(Bitmap bitmap, boolean other)
	{
		if(!other)
			bmap = createBlackAndWhiteColor(bmap, Color.argb(255, 255, 105, 180),
				Color.argb(255, 255, 182, 193), Color.argb(255, 255, 20, 147));
		
		Bitmap[] mosaicos = new Bitmap[4];		
		
		for(int i = 0; i < 4; i++)
		{
			switch(i)
			{
				case 0:			
					mosaicos[0] = createBlackAndWhiteColor(bmap, Color.RED, Color.BLUE, Color.MAGENTA);
					break;
				
				case 1:			
					mosaicos[1] = createBlackAndWhiteColor(bmap, Color.argb(255, 255, 105, 180), 
							Color.argb(255, 255, 182, 193), Color.argb(255, 255, 20, 147));
					break;
					
				case 2:			
					mosaicos[2] = createBlackAndWhiteColor(bmap, Color.argb(255, 75, 0, 33), 
							Color.argb(255, 128, 0, 128), Color.argb(255, 0, 255, 0));
					break;
					
				case 3:
					mosaicos[3] = createBlackAndWhiteColor(bmap, Color.YELLOW, Color.RED, Color.argb(255, 139, 0, 139));
					break;
			}
		}
		return mosaicos;
	}
	
	/**
	 * Same pattern; the four palettes for effect 5 are chosen per slot.
	 */
	public Bitmap[] nEfectos5(Bitmap bitmap, boolean other)
	{
		if(!other)
			bmap = createBlackAndWhiteColor(bmap, Color.argb(255, 255, 105, 180),
					Color.argb(255, 255, 182, 193), Color.argb(255, 255, 20, 147));
		
		Bitmap[] mosaicos = new Bitmap[4];		
		
		for(int i = 0; i < 4; i++)
		{
			switch(i)
			{
				case 0:			
					mosaicos[0] = createBlackAndWhiteColor(bmap, Color.RED, Color.argb(255, 139, 0, 139), Color.YELLOW);
					break;
				
				case 1:			
					mosaicos[1] = createBlackAndWhiteColor(bmap, Color.YELLOW, 
							Color.argb(255, 253, 186, 0), Color.RED);
					break;
					
				case 2:			
					mosaicos[2] = createBlackAndWhiteColor(bmap, Color.argb(255, 240, 230, 140),
							Color.argb(255, 255, 140, 0), Color.argb(255, 128, 128, 0));
					break;
					
				case 3:
					mosaicos[3] = createBlackAndWhiteColor(bmap, Color.argb(255, 46, 139, 87),
							Color.argb(255, 245, 245, 220), Color.MAGENTA);
					break;
			}
		}
		return mosaicos;
	}
	
	/**
	 * Same pattern; in two-color mode slot 0 shows only yellow and green.
	 */
	public Bitmap[] nEfectos6(Bitmap bitmap, boolean other)
	{
		if(!other)
			bmap = createBlackAndWhiteColor(bmap, Color.argb(255, 255, 105, 180),
					Color.argb(255, 255, 182, 193), Color.argb(255, 255, 20, 147));
		
		Bitmap[] mosaicos = new Bitmap[4];		
		
		for(int i = 0; i < 4; i++)
		{
			switch(i)
			{
				case 0:			
					mosaicos[0] = createBlackAndWhiteColor(bmap, Color.YELLOW, Color.GREEN, Color.BLUE);
					break;
				
				case 1:			
					mosaicos[1] = createBlackAndWhiteColor(bmap, Color.argb(255, 255, 20, 147),
							Color.argb(255, 255, 182, 193), Color.BLACK);
					break;
					
				case 2:			
					mosaicos[2] = createBlackAndWhiteColor(bmap, Color.RED, Color.WHITE, Color.BLACK);
					break;
					
				case 3:
					mosaicos[3] = createBlackAndWhiteColor(bmap, Color.argb(255, 240, 230, 140),
							Color.argb(255, 255, 140, 0), Color.argb(255, 128, 128, 0));
					break;
			}
		}
		return mosaicos;
	}
	
	/**
	 * Same pattern with its own per-slot palettes.
	 */
	public Bitmap[] nEfectos7(Bitmap bitmap, boolean other)
	{
		if(!other)
			bmap = createBlackAndWhiteColor(bmap, Color.argb(255, 255, 105, 180),
					Color.argb(255, 255, 182, 193), Color.argb(255, 255, 20, 147));
		
		Bitmap[] mosaicos = new Bitmap[4];		
		
		for(int i = 0; i < 4; i++)
		{
			switch(i)
			{
				case 0:			
					mosaicos[0] = createBlackAndWhiteColor(bmap, Color.RED,
							Color.argb(255, 253, 186, 0), Color.YELLOW);
					break;
				
				case 1:			
					mosaicos[1] = createBlackAndWhiteColor(bmap, Color.argb(255, 0, 255, 0),
							Color.argb(255, 128, 0, 128), Color.argb(255, 75, 0, 33));
					break;
					
				case 2:			
					mosaicos[2] = createBlackAndWhiteColor(bmap, Color.YELLOW, Color.RED,
							 Color.argb(255, 139, 0, 139));
					break;
					
				case 3:
					mosaicos[3] = createBlackAndWhiteColor(bmap, Color.argb(255, 46, 139, 87),
							Color.argb(255, 245, 245, 220), Color.MAGENTA);
					break;
			}
		}
		return mosaicos;
		
	}
	
	/**
	 * Same pattern; slot 3 repeats the pre-pass pinks, so its two-color output uses the two
	 * lighter pinks.
	 */
	public Bitmap[] nEfectos8(Bitmap bitmap, boolean other)
	{
		if(!other)
			bmap = createBlackAndWhiteColor(bmap, Color.argb(255, 255, 105, 180),
					Color.argb(255, 255, 182, 193), Color.argb(255, 255, 20, 147));
		
		Bitmap[] mosaicos = new Bitmap[4];		
		
		for(int i = 0; i < 4; i++)
		{
			switch(i)
			{
				case 0:			
					mosaicos[0] = createBlackAndWhiteColor(bmap, Color.argb(255, 240, 230, 140),
							Color.argb(255, 255, 140, 0), Color.argb(255, 128, 128, 0));
					break;
				
				case 1:			
					mosaicos[1] = createBlackAndWhiteColor(bmap, Color.argb(255, 75, 0, 33), 
							Color.argb(255, 128, 0, 128), Color.argb(255, 0, 255, 0));
					break;
					
				case 2:			
					mosaicos[2] = createBlackAndWhiteColor(bmap, Color.RED, Color.argb(255, 139, 0, 139), Color.YELLOW);
					break;
					
				case 3:
					mosaicos[3] = createBlackAndWhiteColor(bmap, Color.argb(255, 255, 105, 180),
							Color.argb(255, 255, 182, 193), Color.argb(255, 255, 20, 147));
					break;
			}
		}
		return mosaicos;
	}
	
	/**
	 * Here the pre-pass uses yellow, (253,186,0) and red, which score 225, 184 and 76. Bright and
	 * middle pixels therefore merge into color1 and dark pixels go to color3 instead of color2.
	 * With other true, the four tiles match the start-up task's tiles.
	 */
	public Bitmap[] nEfectos9(Bitmap bitmap, boolean other)
	{
		if(!other)
			bmap = createBlackAndWhiteColor(bmap, Color.YELLOW,
						Color.argb(255, 253, 186, 0), Color.RED);
				
		Bitmap[] mosaicos = new Bitmap[4];		
				
		for(int i = 0; i < 4; i++)
		{
			switch(i)
			{
				case 0:			
					mosaicos[0] = createBlackAndWhiteColor(bmap, Color.YELLOW,
							Color.argb(255, 253, 186, 0), Color.RED);
					break;
						
				case 1:			
					mosaicos[1] = createBlackAndWhiteColor(bmap, Color.RED, Color.WHITE, Color.BLACK);
					break;
							
				case 2:			
					mosaicos[2] = createBlackAndWhiteColor(bmap, Color.argb(255, 240, 230, 140),
							Color.argb(255, 255, 140, 0), Color.argb(255, 128, 128, 0));
					break;
							
				case 3:
					mosaicos[3] = createBlackAndWhiteColor(bmap, Color.argb(255, 46, 139, 87),
							Color.argb(255, 245, 245, 220), Color.MAGENTA);
					break;
			}
		}
		return mosaicos;
	}
	
	/**
	 * Shows a cancelable spinner dialog stored in pDialog, then starts a new
	 * MiTareaAsincronaDialog whose callbacks show and dismiss that dialog.
	 */
	public void barraprogreso2()
  	{
  		/*Declaramos el elemento ProgressDialog*/
  		pDialog = new ProgressDialog(this);   
        /*Ponemos el estilo de la barra*/
  		pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
  		/*Ponemos el mensaje que se mostrara en la barra*/
  	    pDialog.setMessage("Loading Warhol...");
  	    /*Ponemos si se podra cancelar o no*/
  	    pDialog.setCancelable(true);
  	    /*Establecemos el maximo de progreso que podra tener la barra*/
  	    pDialog.setMax(100);
  	 
  	    /*Llamamos a la clase tarea asincrona mediante un objeto*/
  	    tareaColores = new MiTareaAsincronaDialog();
  	    /*Iniciamos la tarea asincrona*/
  	    tareaColores.execute();
  	}
	
  	/*Metodo que se ejecutara al llamar la clase y comenzar la tarea asincrona*/
  	public void barraprogresoInicio()
  	{
  		/*Declaramos el elemento ProgressDialog*/
  		pDialog = new ProgressDialog(this);   
        /*Ponemos el estilo de la barra*/
  		pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
  		/*Ponemos el mensaje que se mostrara en la barra*/
  	    pDialog.setMessage("Loading Warhol...");
  	    /*Ponemos si se podra cancelar o no*/
  	    pDialog.setCancelable(true);
  	    /*Establecemos el maximo de progreso que podra tener la barra*/
  	    pDialog.setMax(100);
  	 
  	    /*Llamamos a la clase tarea asincrona mediante un objeto*/
  	    tareaInicio= new MiTareaAsincronaInicio();
  	    /*Iniciamos la tarea asincrona*/
  	    tareaInicio.execute();
  	}
  	
  	/*La clase heredera de AsyncTask sera nuestra tarea asincrona*/
 	private class MiTareaAsincronaDialog extends AsyncTask<Void,Integer,Boolean>  
	{
	 	/*El metodo doInBackground se ejecuta automaticamente al llamar "execute" de la clase tarea asincrona*/
	    @Override
	    protected Boolean doInBackground(Void... params) 
	    {
	    	// Resets the input to the capped copy on every run so that the two-color pre-pass of
	    	// an earlier run never compounds. A value of imageseleccionada outside 1 to 9 leaves
	    	// arrayBitmap as it was.
	    	bmap = bitmapTemp;
	    	
	    	switch(imageseleccionada)
	    	{
	    		case 1:	
	    			arrayBitmap=nEfectos1(bmap, other);				 			
					break;
				case 2:
					arrayBitmap=nEfectos2(bmap, other);			
					break;
				case 3:
					arrayBitmap=nEfectos3(bmap, other);			
					break;	
				case 4:
					arrayBitmap=nEfectos4(bmap, other);			
					break;	
				case 5:
					arrayBitmap=nEfectos5(bmap, other);			
					break;	
				case 6:
					arrayBitmap=nEfectos6(bmap, other);			
					break;	
				case 7:
					arrayBitmap=nEfectos7(bmap, other);			
					break;	
				case 8:
					arrayBitmap=nEfectos8(bmap, other);			
					break;	
				case 9:
					arrayBitmap=nEfectos9(bmap, other);			
					break;	
	    			
	    	}
	    	// A cancelled run ends in onCancelled instead, so onPostExecute does not paint the
	    	// tiles.
	    	return true;
	    }

	    /*El metodo onProgressUpdate se ejecuta al llamado del metodo publishProgress generalmente dentro de 
	     * doInBackground*/
	    protected void onProgressUpdate(Integer... values)
	    {
	        int progreso = values[0].intValue();
	        pDialog.setProgress(progreso);
	    }

	    /*El metodo onPreExecute es llamado al iniciar la ejecucion de la tarea asincrona*/
	    @Override
	    protected void onPreExecute() 
	    {
	    	// The dialog is cancelable, so dismissing it cancels the task; the tiles then keep
	    	// their previous images and the cache enabled by onClick is not rebuilt here.
	    	pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() 
	    	{
				public void onCancel(DialogInterface dialog) 
				{
					MiTareaAsincronaDialog.this.cancel(true);
				}
			});
	        /*Ponemos el progreso a 0*/
	        pDialog.setProgress(0);
	        /*Mostramos la barra de progreso*/
	        pDialog.show();
	    }

	    /*El metodo onPostExecute es llamado luego de finalizar la ejecucion de la tarea....
	     * *Es utilizado para actualizar la interfaz con los resultados*/
	    @Override
	    protected void onPostExecute(Boolean result) 
	    {
	    	if(result)
	    	{
	    		pDialog.dismiss();
	        
		    	numeroclicks++;
		    	
		    	// Every fifth completed effect calls Anuncio and restarts the count, e.g. on runs
		    	// 5, 10 and 15.
		    	if(numeroclicks==5)
		    	{
		    		numeroclicks=0;
		    		
		    		Anuncio();
		    	}
		    	
		    	Log.e("entra", "entra result");
			    // Slots 0 to 3 go to the grid cells in the row-major order set by dividirImagenes.
			    view.setImageBitmap(arrayBitmap[0]);
				view2.setImageBitmap(arrayBitmap[1]);
				view3.setImageBitmap(arrayBitmap[2]);
				view4.setImageBitmap(arrayBitmap[3]);
				
				// Refreshes bmFrameMod from the cache that onClick enabled, then disables that
				// cache.
				frameImage.buildDrawingCache();
				bmFrameMod= frameImage.getDrawingCache();	
				
	    		frameImage.setDrawingCacheEnabled(false);
	    	}
	    }

	    @Override
	    protected void onCancelled() {
	         Toast.makeText(Efectos.this, "Cancel!", Toast.LENGTH_SHORT).show();
	    }

	}
	
	
 	private class MiTareaAsincronaInicio extends AsyncTask<Void,Integer,Boolean>  
	{
	 	/*El metodo doInBackground se ejecuta automaticamente al llamar "execute" de la clase tarea asincrona*/
	    @Override
	    protected Boolean doInBackground(Void... params) 
	    {
	    	/*NO SE DIBUJA AUN EL MARCO, PERO SE UTILIZAJ
	    	 * PARA LOS CALCULOS PREVIOS DE 4 BITMAPS*/
	    	
	    	view = (ImageView) frameImage.getChildAt(0);
			// Children 0 to 3 are the four tiles because dividirImagenes removed the full picture
			// before starting this task.
			view2 = (ImageView) frameImage.getChildAt(1);
			view3 = (ImageView) frameImage.getChildAt(2);
			view4 = (ImageView) frameImage.getChildAt(3);			
			
			// These four palettes are the same as nEfectos9's with other true, so effect 9 in
			// three-band mode reproduces this first screen.
			bmap1= createBlackAndWhiteColor(bitmapTemp, Color.YELLOW, Color.argb(255, 253, 186, 0), Color.RED);
			
			bmap2= createBlackAndWhiteColor(bitmapTemp, Color.RED, Color.WHITE, Color.BLACK);
			
			bmap3= createBlackAndWhiteColor(bitmapTemp, Color.argb(255, 240, 230, 140),
					Color.argb(255, 255, 140, 0), Color.argb(255, 128, 128, 0));
			
			bmap4= createBlackAndWhiteColor(bitmapTemp, Color.argb(255, 46, 139, 87),
					Color.argb(255, 245, 245, 220), Color.MAGENTA);
			
	    	return true;
	    }

	    /*El metodo onProgressUpdate se ejecuta al llamado del metodo publishProgress generalmente dentro de 
	     * doInBackground*/
	    protected void onProgressUpdate(Integer... values)
	    {
	        int progreso = values[0].intValue();
	        pDialog.setProgress(progreso);
	    }

	    /*El metodo onPreExecute es llamado al iniciar la ejecucion de la tarea asincrona*/
	    @Override
	    protected void onPreExecute() 
	    {
	    	pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() 
	    	{
				public void onCancel(DialogInterface dialog) 
				{
					// Cancelling skips onPostExecute, so the frame is shown here with the untinted tiles.
					MiTareaAsincronaInicio.this.cancel(true);
					frameImage.setVisibility(View.VISIBLE);
					frameImage.setBackgroundResource(R.drawable.fondo);
				}
			});
	        /*Ponemos el progreso a 0*/
	        pDialog.setProgress(0);
	        /*Mostramos la barra de progreso*/
	        pDialog.show();
	    }

	    /*El metodo onPostExecute es llamado luego de finalizar la ejecucion de la tarea....
	     * *Es utilizado para actualizar la interfaz con los resultados*/
	    @Override
	    protected void onPostExecute(Boolean result) 
	    {
	    	if(result)
	    	{
	    		pDialog.dismiss();
	    		// The tiles are painted before the frame becomes visible, so their untinted copies
	    		// never appear.
	    		view.setImageBitmap(bmap1);
				view2.setImageBitmap(bmap2);
				view3.setImageBitmap(bmap3);
				view4.setImageBitmap(bmap4);
				
				/*hasta este momento se muestra el marco*/
				frameImage.setVisibility(View.VISIBLE);
				frameImage.setBackgroundResource(R.drawable.fondo);
				
				// Stores a first snapshot of the frame in bmFrameMod, then turns the cache off.
				frameImage.buildDrawingCache();
				bmFrameMod= frameImage.getDrawingCache();	
				
	    		frameImage.setDrawingCacheEnabled(false);
	    	}
	    }

	    @Override
	    protected void onCancelled() {
	         Toast.makeText(Efectos.this, "Cancel!", Toast.LENGTH_SHORT).show();
	    }

	}
 
	
}
