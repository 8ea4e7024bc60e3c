/*
 * Runs the collage editing screen. The "layout" number from the launching intent selects the frame
 * arrangement that the CollageView draws, and touching an empty frame opens a menu to take a photo
 * with the camera or pick one from the gallery. Either way the picture ends up in the temporary
 * JPEG nombreTemp, which MyAsyncTaskFotoSeleccionada decodes, checks against the touched frame's
 * orientation and hands to that frame's Polygon as an InfoFoto. polFoco and imgFoco hold the frame
 * and photo last touched, and the drag, size, rotate and effect actions all act on imgFoco,
 * re-rendering it through applyEfect, modImagen and drawBitmap into the photo's auxiliary bitmap.
 * Saving snapshots the view's drawing cache to a timestamped JPEG once every frame has a photo,
 * and sharing sends the file whose name sorts last in that folder.
 */
package com.bramerel.collage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.format.Time;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bramerel.inicio.Anuncios;
import com.bramerel.collage.classes.CrearPivotes;
import com.bramerel.collage.classes.Efectos;
import com.bramerel.collage.classes.InfoFoto;
import com.bramerel.collage.classes.Orientacion;
import com.bramerel.collage.classes.Polygon;
import com.bramerel.collage.classes.ptcollageview.CollageView;
import com.bramerel.inicio.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The activity is also the collage view's touch listener. The public methods taking a single View
 * have the shape Android requires for click handlers declared in a layout.
 */
public class Main2 extends Anuncios implements View.OnTouchListener
{
	// variables globales
	CollageView collage;
	/**
	 * Frame hit by the last ACTION_DOWN. It stays set after its photo is dropped, and it is the
	 * frame that the next loaded photo goes into.
	 */
	Polygon polFoco;
	/**
	 * Photo of polFoco that the drag, resize, rotate and effect actions work on. It is null until
	 * a filled frame is touched or a photo is loaded.
	 */
	InfoFoto imgFoco;
	/**
	 * Raw screen point of the last ACTION_DOWN, compared with later moves to tell a tap from a
	 * drag.
	 */
	PointF puntoInicial = new PointF();
	/**
	 * True from ACTION_DOWN until a move goes past SCROLL_THRESHOLD. Dragging only starts once it
	 * is false.
	 */
	private boolean isOnClick;
	/**
	 * Tap-versus-drag distance in pixels, set in onCreate from the screen height.
	 */
	private float SCROLL_THRESHOLD;
	/**
	 * Raw touch position and photo position captured at ACTION_DOWN. Each move sets the photo
	 * position to the start position plus the finger's displacement.
	 */
	int inicioX, inicioY, inicioMargenL, inicioMargenT;
	ImageView efect1, efect2, efect3, efect4, efect5, efect6, efect7, efect8;
	int baseWidth,baseHeight,actualWidth,actualHeight,baseRotacionWidth,baseRotacionHeight,actualRotacionWidth,actualRotacionHeight;
	/**
	 * angulo mirrors the focused photo's angle after each change. radioBordes is the corner radius
	 * in pixels shared by all frames, kept between 0 and a quarter of the screen width.
	 */
	int angulo, radioBordes;
	int expandir;
	/**
	 * Request codes for startActivityForResult. Both onActivityResult and the loading task branch
	 * on them.
	 */
	private static int HACER_FOTO = 1, ESCOGER_FOTO = 2;
	/**
	 * Bounds-only decode options for a gallery image, filled in onActivityResult before the sample
	 * factor is chosen.
	 */
	private BitmapFactory.Options options;
	/**
	 * Progress dialog shown in onActivityResult. It is dismissed by the task's onPostExecute, by a
	 * rejection toast or by the copy-failure branch.
	 */
	ProgressDialog pDialog;
	LinearLayout llColores,llFondos,llFiltros,llBotones,llScrFondos;
	int layoutSeleccionado;
	ImageView imgIncrease,imgShrink,imgRotate,imgRound,imgSquare,imgShowResize,imgDrop,imgBackground,
	imgSelectLayout,imgShare,imgSave,imgBtnIzq,imgBtnDer,imgBtnIzqFondos,imgBtnDerFondos;
	HorizontalScrollView scrFiltros,scrFondos;
	ArrayList<Boolean> frameContieneFoto;
	File fileFoto;
	/**
	 * bitmapAsyncTask carries the decoded photo from doInBackground to onPostExecute. A null value
	 * there means the photo was rejected or could not be decoded.
	 */
	Bitmap bitmapEscalado = null,bitmapAsyncTask = null;
	/**
	 * error is set when modImagen had to shrink after a failure, and applyEfect clears it.
	 * fotoGuardada gates shareImage until a save has written a file.
	 */
	boolean error = false, fotoGuardada;
	/**
	 * nombreTemp is the working JPEG that both the camera output and the gallery copies are
	 * written to; it is only assigned when external storage is mounted. nombreReal is the path
	 * whose EXIF orientation the loading task reads.
	 */
	public String nombreTemp="", nombreReal="";
	FrameLayout frCollage;
	/**
	 * Canvas over the focused photo's auxiliary bitmap. drawBitmap recreates it whenever that
	 * bitmap exists.
	 */
	Canvas canvasImg;
	Paint pincel;
	/**
	 * Target size in pixels for rendering the focused photo. It is passed into modImagen, which
	 * lowers it after a failure.
	 */
	int tamaño;
	
	/**
	 * Uso este metodo para calcular la cantidad de pixeles que debo utilizar en mis vistas
	 */
	public int dpAPx(int dp) 
	{
	    //convertir dp a pixeles para nuestra  densida de pantalla, si densida estaba 1, quiere decir que 1 dp = 1 px
	    float density = getApplicationContext().getResources().getDisplayMetrics().density;
	    // With density 1.5, 20 dp becomes Math.round(30.0f) = 30 px, and 15 dp becomes
	    // round(22.5f) = 23 px.
	    return Math.round((float)dp * density);
	}
	
	/**
	 * Wires the views, builds the background pickers, chooses the temp path and registers the
	 * touch handling. The launching intent must carry extras, since getExtras() is used directly;
	 * getInt returns 0 when "layout" is missing.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_main_2);
        
        // Fixes this screen in portrait orientation.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        Anuncio();
        layoutSeleccionado = getIntent().getExtras().getInt("layout");
 
        frCollage = (FrameLayout) findViewById(R.id.frCollage);
        collage = (CollageView) findViewById(R.id.collage);
        imgIncrease = (ImageView) findViewById(R.id.imgMas);
        imgShrink = (ImageView) findViewById(R.id.imgMenos);
        imgRotate = (ImageView) findViewById(R.id.imgRotar);
        imgSquare = (ImageView) findViewById(R.id.imgCuadrados);
        imgRound = (ImageView) findViewById(R.id.imgRedondos);  
        imgShowResize = (ImageView) findViewById(R.id.imgModLayout);
        imgDrop = (ImageView) findViewById(R.id.imgBorrar);
        imgBackground = (ImageView) findViewById(R.id.imgBackground);
        imgSelectLayout = (ImageView) findViewById(R.id.imgLayouts);
        imgShare = (ImageView) findViewById(R.id.imgShare);
        imgSave = (ImageView) findViewById(R.id.imgSave);
        efect1 = (ImageView) findViewById(R.id.imgEfecto1);
        efect2 = (ImageView) findViewById(R.id.imgEfecto2);
        efect3 = (ImageView) findViewById(R.id.imgEfecto3);
        efect4 = (ImageView) findViewById(R.id.imgEfecto4);
        efect5 = (ImageView) findViewById(R.id.imgEfecto5);
        efect6 = (ImageView) findViewById(R.id.imgEfecto6);
        efect7 = (ImageView) findViewById(R.id.imgEfecto7);
        efect8 = (ImageView) findViewById(R.id.imgEfecto8);
        imgBtnIzq = (ImageView) findViewById(R.id.imgBtnIzq);
        imgBtnDer = (ImageView) findViewById(R.id.ImgBtnDer);
        imgBtnIzqFondos = (ImageView) findViewById(R.id.imgBtnIzqFondos);
        imgBtnDerFondos = (ImageView) findViewById(R.id.imgBtnDerFondos);
        // Both strips start scrolled to the far left, so only their right arrows are shown at
        // first.
        imgBtnIzq.setVisibility(View.INVISIBLE);
        imgBtnIzqFondos.setVisibility(View.INVISIBLE);
        
        scrFiltros = (HorizontalScrollView) findViewById(R.id.scrFiltros);
        scrFondos = (HorizontalScrollView) findViewById(R.id.scrFondos);
		llScrFondos = (LinearLayout) findViewById(R.id.llScrFondos);
        llFondos = (LinearLayout) findViewById(R.id.llFondos);
		llColores = (LinearLayout) findViewById(R.id.llColores);
		llFiltros = (LinearLayout) findViewById(R.id.llFiltros);
		llBotones = (LinearLayout) findViewById(R.id.botones1);
        
        // Must run after llScrFondos and llColores are looked up, because it adds the generated
        // thumbnails to them.
        añadirFondos();
		
        // On every touch event, shows or hides the filter strip's arrows according to how far the
        // strip is scrolled.
        scrFiltros.setOnTouchListener(new View.OnTouchListener() 
        {
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				// Width of the strip's content; scrollX plus the visible width reaching it means
				// the right end is showing. Example: content 1200, view 480 and scrollX 720 give
				// 1200, so only the left arrow stays visible.
				int anchoTotal = ((HorizontalScrollView)v).getChildAt(0).getWidth();
				
				if(((HorizontalScrollView)v).getScrollX() <= 0)
				{
					imgBtnIzq.setVisibility(View.INVISIBLE);
					imgBtnDer.setVisibility(View.VISIBLE);
				}
				else if(((HorizontalScrollView)v).getScrollX()+v.getWidth() >= anchoTotal)
				{
					imgBtnIzq.setVisibility(View.VISIBLE);
					imgBtnDer.setVisibility(View.INVISIBLE);
				}
				else
				{
					imgBtnIzq.setVisibility(View.VISIBLE);
					imgBtnDer.setVisibility(View.VISIBLE);
				}
				
				// Returning false leaves the event to the HorizontalScrollView, so the strip still
				// scrolls.
				return false;
			}
		});
        
        // Same three-state arrow logic, applied to the backgrounds strip and its own pair of
        // arrows.
        scrFondos.setOnTouchListener(new View.OnTouchListener() 
        {
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				int anchoTotal = ((HorizontalScrollView)v).getChildAt(0).getWidth();
				if(((HorizontalScrollView)v).getScrollX() <= 0)
				{
					imgBtnIzqFondos.setVisibility(View.INVISIBLE);
					imgBtnDerFondos.setVisibility(View.VISIBLE);
				}
				else if(((HorizontalScrollView)v).getScrollX()+v.getWidth() >= anchoTotal)
				{
					imgBtnIzqFondos.setVisibility(View.VISIBLE);
					imgBtnDerFondos.setVisibility(View.INVISIBLE);
				}
				else
				{
					imgBtnIzqFondos.setVisibility(View.VISIBLE);
					imgBtnDerFondos.setVisibility(View.VISIBLE);
				}
				
				return false;
			}
		});
        
        frameContieneFoto = new ArrayList<Boolean>();
        angulo = 0;
        radioBordes = 0;
        fotoGuardada = false;
        
        // Integer division happens before the cast: a 1920-pixel-tall screen gives 1920/200 = 9,
        // so the threshold is 9.0f pixels.
        SCROLL_THRESHOLD = (float) (getResources().getDisplayMetrics().heightPixels/200);
        
        // When storage is not mounted, nombreTemp keeps its initial value and no temp folder is
        // created.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
        	File fichero;
    		// The device or manufacturer name selects an external_sd subfolder.
    		// MyAsyncTaskGuardarFoto and shareImage pick the save folder with the same test, so
    		// all three places must stay in step.
    		if (Build.DEVICE.contains("Samsung") || Build.MANUFACTURER.contains("Samsung"))//EN SAMSUNG SE USA LA RUTA external_sd
       	 	{	 		
       	 		fichero = new File(Environment.getExternalStorageDirectory() + "/external_sd/PhotoEditor/Temp");
       	 	}
       	 	else
       	 	{
       	 		fichero = new File(Environment.getExternalStorageDirectory() + "/PhotoEditor/Temp");
       	 	}
       	 	
       	 	// mkdirs also creates missing parent folders; its boolean result is not checked.
       	 	fichero.mkdirs();
       	 	nombreTemp = fichero.getAbsolutePath() + "/imgCollage.jpg";
        }
        
        collage.setLayoutSeleccionado(layoutSeleccionado);
        // Registering the activity as the context-menu listener is what lets onTouch open the
        // camera/gallery menu with openContextMenu.
        collage.setOnCreateContextMenuListener(this);
        collage.setOnTouchListener(this);
        
        // Runs 150 ms later on the main thread: it redraws the collage and builds CrearPivotes
        // from the current layout, the polygon list, the frame layout and the view.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() 
        {
			
			@Override
			public void run() 
			{
				collage.invalidate();
				new CrearPivotes(getBaseContext(), layoutSeleccionado, collage.getListaPoligonos(), frCollage,collage);
			}
		}, 150);
        
        // Layouts 71 and 73 disable the corner-radius buttons.
        if(layoutSeleccionado == 71 || layoutSeleccionado == 73)
        {
        	imgSquare.setEnabled(false);
        	imgRound.setEnabled(false);
        }
        // Anti-aliasing and bitmap filtering smooth the scaled and rotated photos that drawBitmap
        // paints with this paint.
        pincel = new Paint();
	    pincel.setAntiAlias(true);
	    pincel.setFilterBitmap(true);
    }
    
    /**
     * Builds the picker thumbnails by reflection over R.drawable. Every field whose name contains
     * boton_fondo becomes a background thumbnail in llScrFondos, and every one containing
     * boton_color becomes a color thumbnail in llColores.
     */
    private void añadirFondos()
    {
    	ArrayList<Integer> listaArchivosFondo = new ArrayList<Integer>();
        
        //obtenemos un array con todos los drawables que contengan boton_fondo
    	Field[] campos = R.drawable.class.getDeclaredFields();
	    // getDeclaredFields returns fields in no guaranteed order. Which thumbnail gets which tag,
	    // and so which background it applies, therefore follows the order the runtime returns.
	    for (Field campo : campos) 
	    {
	      try 
	      {
	        if (campo.getName().contains("boton_fondo")) 
	        {
	          // Resource ids are static ints, so the object passed is ignored. A non-int field
	          // throws, and the catch skips it.
	          int valorCampo = campo.getInt(R.drawable.class);
	          listaArchivosFondo.add(valorCampo);
	          
	        }
	      } 
	      catch (Exception e) 
	      {
	        // Este campo no es de un recurso.
	      }
	    }
	    
	    //creamos imageviews por cada drawable del array creado antes
	    for (int i = 0; i < listaArchivosFondo.size(); i++) 
        {
            final ImageView img = new ImageView(getBaseContext());
            img.setImageResource(listaArchivosFondo.get(i));
            // Tags run 1, 2, 3 in list order and are the key the click switch uses. A tag above 16
            // matches no case and only triggers a redraw.
            img.setTag(i + 1);
            img.setAdjustViewBounds(true);
            LinearLayout.LayoutParams lpImg = 
                  new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            // Only the first thumbnail gets a left margin, so neighbours are separated by a single
            // right margin. Margins here are raw pixels, not dp.
            if(img.getTag().toString().equals("1"))
            {
            	lpImg.leftMargin = 15;
            }
            lpImg.rightMargin = 15;
            img.setLayoutParams(lpImg);
            
    		img.setOnClickListener(new View.OnClickListener() 
    		{
    			
    			@Override
    			public void onClick(View v) 
    			{
    				Log.e("adv", v.getTag().toString());
    				// The tag is the Integer set above, read back through its string form.
    				switch (Integer.parseInt(v.getTag().toString())) 
    				{
    					case 1:
    						collage.setBgImage(R.drawable.bg01);
    						break;

    					case 2:
    						collage.setBgImage(R.drawable.bg02);
    						break;
    						
    					case 3:
    						collage.setBgImage(R.drawable.bg03);
    						break;
    						
    					case 4:
    						collage.setBgImage(R.drawable.bg04);
    						break;
    						
    					case 5:
    						collage.setBgImage(R.drawable.bg05);
    						break;
    					
    					case 6:
    						collage.setBgImage(R.drawable.bg06);
    						break;
    					
    					case 7:
    						collage.setBgImage(R.drawable.bg07);
    						break;
    					
    					case 8:
    						collage.setBgImage(R.drawable.bg08);
    						break;
    					
    					case 9:
    						collage.setBgImage(R.drawable.bg09);
    						break;
    						
    					case 10:
    						collage.setBgImage(R.drawable.bg10);
    						break;
						
						case 11:
							collage.setBgImage(R.drawable.bg11);
							break;
							
						case 12:
							collage.setBgImage(R.drawable.bg12);
							break;
							
						case 13:
							collage.setBgImage(R.drawable.bg13);
							break;
    						
						case 14:
							collage.setBgImage(R.drawable.bg14);
							break;
    						
						case 15:
							collage.setBgImage(R.drawable.bg15);
							break;
    						
						case 16:
							collage.setBgImage(R.drawable.bg16);
							break;
    						
    				}
    				// Redraws after every tap, including tags that match no case.
    				collage.invalidate();
    			}
    		});
            llScrFondos.addView(img);
        }
	    
	    // Starts a fresh list for the color thumbnails, which are then found by the same
	    // reflection scan using boton_color.
	    listaArchivosFondo = new ArrayList<Integer>();
        
        //obtenemos un array con todos los drawables que contengan boton_color
    	campos = R.drawable.class.getDeclaredFields();
	    for (Field campo : campos) 
	    {
	      try 
	      {
	        if (campo.getName().contains("boton_color")) 
	        {
	          int valorCampo = campo.getInt(R.drawable.class);
	          listaArchivosFondo.add(valorCampo);
	        }
	      } 
	      catch (Exception e) 
	      {
	        // Este campo no es de un recurso.
	      }
	    }
	    
	    //creamos imageviews por cada drawable del array creado antes
	    for (int i = 0; i < listaArchivosFondo.size(); i++) 
        {
            final ImageView img = new ImageView(getBaseContext());
            img.setImageResource(listaArchivosFondo.get(i));
            // Color tags also start at 1 and map to the eight solid backgrounds in the switch
            // below. These thumbnails get no margins.
            img.setTag(i+1);
            img.setAdjustViewBounds(true);
            LinearLayout.LayoutParams lpImg = 
                  new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            img.setLayoutParams(lpImg);
            
    		img.setOnClickListener(new View.OnClickListener() 
    		{
    			
    			@Override
    			public void onClick(View v) 
    			{
    				Log.e("adv", v.getTag().toString());
    				switch (Integer.parseInt(v.getTag().toString())) 
    				{
	    				case 1:
		    				collage.setBgImage(R.drawable.bgamarillo);
		    				break;
		
	    				case 2:
	    					collage.setBgImage(R.drawable.bgazul);
	    					break;
	    					
	    				case 3:
	    					collage.setBgImage(R.drawable.bgblanco);
	    					break;
	    					
	    				case 4:
	    					collage.setBgImage(R.drawable.bggris);
	    					break;
	    					
	    				case 5:
	    					collage.setBgImage(R.drawable.bgnegro);
	    					break;
	    					
	    				case 6:
	    					collage.setBgImage(R.drawable.bgrojo);
	    					break;
	    					
	    				case 7:
	    					collage.setBgImage(R.drawable.bgrosa);
	    					break;
	    					
	    				case 8:
	    					collage.setBgImage(R.drawable.bgverde);
	    					break;
    				}
    				collage.invalidate();
    			}
    		});
            llColores.addView(img);
        }
    }
    
    /**
     * Instead of simply closing, goes back to ChooseCollage with the current layout number and
     * finishes this screen, which drops the loaded photos.
     */
    @Override
    public void onBackPressed() 
    {
    	Intent intent = new Intent(getBaseContext(), ChooseCollage.class);
    	intent.putExtra("layout", layoutSeleccionado);
    	startActivity(intent);
    	finish();
    }
    
	@Override
    public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) 
	{
		menu.setHeaderTitle("Choose Image");
        MenuInflater inflater = getMenuInflater();
        // The menu's opc1 and opc2 items are handled in onContextItemSelected.
        inflater.inflate(R.menu.menu_ctx_frames, menu);
    }
    
    @Override
    public boolean onContextItemSelected(MenuItem item) 
    {
    	// Any item other than the two options falls through to the superclass, whose result is
    	// returned.
    	boolean handled = true;
    	
        switch(item.getItemId()) 
        {
	        case R.id.opc1:
	        	lanzarCamara();
	            break;
	        case R.id.opc2:
	        	lanzarGaleria();
	        	break;
	        default:
	        	handled = super.onContextItemSelected(item);
	            break;
        }
        
        return handled;
    }
	
	public void lanzarCamara()
	{
		Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		
		// The camera writes the full-size photo straight to nombreTemp, so this request's result
		// carries no data to read. The loading task decodes that file instead.
		i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(nombreTemp)));
		
		startActivityForResult(i, HACER_FOTO);
	}
	
	public void lanzarGaleria()
	{
		// ACTION_PICK on the external images table returns a content Uri in the result intent.
		Intent i = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(i, ESCOGER_FOTO);
	}
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picks do nothing, and no dialog is shown.
		if (resultCode == RESULT_OK) 
		{
			// The dialog cannot be cancelled by the user. Only the task, its rejection toasts or
			// the copy-failure branch below dismiss it.
			pDialog = new ProgressDialog(Main2.this);
    		pDialog.setIndeterminate(true);
    		pDialog.setCancelable(false);
    		pDialog.setMessage("Loading image...");
    		pDialog.show();
    		
    		FileOutputStream fos = null;
			
    		// The gallery image is first copied to nombreTemp as a downsampled JPEG, so the
    		// background task reads the same file for both sources.
    		if (requestCode == ESCOGER_FOTO)
			{
    			Uri imagenSel = data.getData();
    			
    			// Kept for the EXIF orientation read in the background task, because the copy is
    			// re-encoded from a Bitmap.
    			nombreReal = getRealPathFromURI(imagenSel);
    			
				//LEEMOS LA IMAGEN
				BufferedInputStream bis = null;
				BitmapFactory.Options o2 = null;
				boolean copiada = false;
				try
				{
					InputStream is = getContentResolver().openInputStream(imagenSel);
					bis = new BufferedInputStream(is);
					//CALCULAMOS EL ESCALADO QUE APLICAREMOS A LA IMAGEN COGIDA DE LA GALERIA E INSTANCIAMOS EL OBJETO OPTIONS
					options = new BitmapFactory.Options();
	                // The first pass reads only width and height; no pixel memory is allocated.
	                options.inJustDecodeBounds = true;
	                options.inPreferredConfig = Bitmap.Config.RGB_565;
	                BitmapFactory.decodeStream(bis, null, options);
	    
	                int photoWidth = options.outWidth;
	                int photoHeight = options.outHeight;
	    
	                int scaleFactor = 1;
	                
	                // The collage's pixel size is divided by density, so the factor aims at a
	                // target measured in dp. Example: a 3000-pixel-tall photo with a 900 px
	                // collage at density 2 gives 3000 / 450 = 6.67, rounded to 7. BitmapFactory
	                // rounds a non-power-of-two inSampleSize down to the nearest power of two, so
	                // 4 is used.
	                if(photoHeight > collage.getHeight())
	                {
	                	scaleFactor = Math.round(((float)(photoHeight) / (collage.getHeight()/getResources().getDisplayMetrics().density)));
	                }
	                else if(photoWidth >= collage.getWidth())
	                {
	                	scaleFactor = Math.round(((float)(photoWidth) / (collage.getWidth()/getResources().getDisplayMetrics().density)));
	                }
	                
	                o2 = new BitmapFactory.Options();
	                o2.inPreferredConfig = Bitmap.Config.RGB_565;
	                o2.inSampleSize = scaleFactor;
	                // No mark was set on bis, so reset throws IOException, and the catch below
	                // reopens the stream for the real decode.
	                bis.reset();
				}
				catch (FileNotFoundException e1) 
				{
					// NO SE PUDO ABRIR LA IMAGEN
				}
				catch (IOException e1)
				{
					//SI EL FLUJO NO SE PUEDE REINICIAR, SE VUELVE A ABRIR
					try
					{
						bis.close();
						// o2 is already built when this runs, because reset is the last step of
						// the try block.
						o2.inPreferredConfig = Bitmap.Config.RGB_565;
						InputStream is = getContentResolver().openInputStream(imagenSel);
						bis = new BufferedInputStream(is);
					}
					catch (FileNotFoundException e)
					{
						e.printStackTrace();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				finally
				{
					// Runs whatever happened above, decoding with o2 from whichever stream bis now
					// refers to, and then closes it.
					Bitmap mBitmap = BitmapFactory.decodeStream(bis, null, o2);
					if(bis != null)
					{
						try {
							bis.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
	                
	                try {
						fos = new FileOutputStream(nombreTemp);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
	                // copiada stays false unless the decode, the file open and the JPEG compress
	                // all succeeded.
	                if(mBitmap != null && fos != null)
	                {
	                	copiada = mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
	                }
	                if(fos != null)
	                {
	                	try {
	                		fos.close();
	                	} catch (IOException e) {
	                		e.printStackTrace();
	                	}
	                }
				}
				// If the copy failed, the dialog is closed, the user is told, and the task is
				// never started.
				if(!copiada)
				{
					pDialog.dismiss();
					showToast("The image could not be loaded");
					return;
				}
			}
    		
    		// The request code tells the task whether to downsample the camera file or use the
    		// copy already made.
    		new MyAsyncTaskFotoSeleccionada().execute(requestCode);
		}
	}
    
    /**
     * Loads nombreTemp off the main thread, applies EXIF rotation on Samsung devices, rewrites the
     * file, and rejects photos whose shape does not match polFoco's orientation. onPostExecute
     * then places the accepted bitmap in polFoco. polFoco must be set before execute; the touch
     * that opened the menu sets it.
     */
    private class MyAsyncTaskFotoSeleccionada extends AsyncTask<Integer, Integer, Void>
	{
		@Override
		protected void onPreExecute()
		{
			
		}
		
		@Override
		protected Void doInBackground(Integer... params)
		{
			if(bitmapAsyncTask != null)
			{
				bitmapAsyncTask = null;
			}
			
			// fileFoto and nombreTemp name the same file, and the normalized JPEG is written back
			// to it below.
			fileFoto = new File(nombreTemp);//ARCHIVO AL QUE SE LE APLICARAN LOS CAMBIOS DE LA IMAGEN
			
			if(params[0] == HACER_FOTO)
			{
				//ESCALADO DE LA IMAGEN
    			BitmapFactory.Options options = null;
    			BitmapFactory.Options o2 = null;
    			
    			FileOutputStream fos = null;
    			
				try
				{
	    			options = new BitmapFactory.Options();
	                options.inJustDecodeBounds = true;
	                // Bounds-only decode of the camera's full-size file, followed by the same
	                // dp-based sample factor as the gallery path.
	                BitmapFactory.decodeFile(nombreTemp, options);
	    
	                int photoWidth = options.outWidth;
	                int photoHeight = options.outHeight;
	    
	                int scaleFactor = 1;
	

	                if(photoHeight > collage.getHeight())
	                {
	                	scaleFactor = Math.round(((float)(photoHeight) / (collage.getHeight()/getResources().getDisplayMetrics().density)));
	                }
	                else if(photoWidth >= collage.getWidth())
	                {
	                	scaleFactor = Math.round(((float)(photoWidth) / (collage.getWidth()/getResources().getDisplayMetrics().density)));
	                }
	
	                o2 = new BitmapFactory.Options();
	                o2.inPreferredConfig = Bitmap.Config.RGB_565;
	                o2.inSampleSize = scaleFactor;
				}
				finally
				{
					// The camera file is decoded downsampled and, after any rotation, written back
					// over itself, so all later steps work on the smaller image.
					bitmapAsyncTask = BitmapFactory.decodeFile(nombreTemp, o2);
					// Only devices matched as Samsung by DEVICE or MANUFACTURER get the EXIF
					// rotation applied to the pixels here. Other devices keep the bitmap as
					// decoded.
					if(Build.DEVICE.contains("samsung") || Build.MANUFACTURER.contains("amsung"))
					{
						int rotate = 0;
						try {
							ExifInterface exif = new ExifInterface(nombreTemp);
							// Unknown or mirrored orientations leave rotate at 0, and createBitmap
							// with a 0-degree matrix yields an unrotated bitmap.
							int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
							switch (orientation) {
							case ExifInterface.ORIENTATION_ROTATE_270:
								rotate = 270;
								break;

							case ExifInterface.ORIENTATION_ROTATE_180:
								rotate = 180;
								break;

							case ExifInterface.ORIENTATION_ROTATE_90:
								rotate = 90;
								break;
							}
							} catch (Exception e) {
								e.printStackTrace();
							}
										
							Matrix matrix = new Matrix();
							matrix.postRotate(rotate);
							bitmapAsyncTask = Bitmap.createBitmap(bitmapAsyncTask,0,0, bitmapAsyncTask.getWidth(), bitmapAsyncTask.getHeight(), matrix, true);
					}
					fos = null;
					try
					{
						fos = new FileOutputStream(nombreTemp);
					}
					catch (FileNotFoundException e) 
					{
						e.printStackTrace();
					}
					
	                if(bitmapAsyncTask != null)
	                	bitmapAsyncTask.compress(Bitmap.CompressFormat.JPEG, 100, fos);
	                try {
	                	fos.close();
	                } catch (IOException e) {
	                	e.printStackTrace();
	                }
	                
	                // nombreReal is resolved from the temp file's Uri, so the orientation checks
	                // below read that file rather than a gallery path.
	                nombreReal = getRealPathFromURI(Uri.fromFile(fileFoto));
				}
			}
			else if(params[0] == ESCOGER_FOTO)
			{
				// The gallery copy is already downsampled, so it is decoded at full size.
				// Orientation comes from the original file at nombreReal, since the copy was
				// re-encoded from a Bitmap.
				bitmapAsyncTask = BitmapFactory.decodeFile(nombreTemp);
				if(Build.DEVICE.contains("samsung") || Build.MANUFACTURER.contains("amsung"))
				{
					int rotate = 0;
					try {
						ExifInterface exif = new ExifInterface(nombreReal);
						int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
						switch (orientation) {
						case ExifInterface.ORIENTATION_ROTATE_270:
							rotate = 270;
							break;

						case ExifInterface.ORIENTATION_ROTATE_180:
							rotate = 180;
							break;

						case ExifInterface.ORIENTATION_ROTATE_90:
							rotate = 90;
							break;
						}
						} catch (Exception e) {
							e.printStackTrace();
						}
									
						Matrix matrix = new Matrix();
						matrix.postRotate(rotate);
						bitmapAsyncTask = Bitmap.createBitmap(bitmapAsyncTask,0,0, bitmapAsyncTask.getWidth(), bitmapAsyncTask.getHeight(), matrix, true);
				}
            }
			
			try 
			{
				// A failed decode ends the task here. onPostExecute then sees null and only
				// dismisses the dialog.
				if(bitmapAsyncTask == null)
				{
					return null;
				}
				// Re-encodes at quality 100 through a byte buffer and overwrites fileFoto with the
				// result.
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				bitmapAsyncTask.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				FileOutputStream fos = new FileOutputStream(fileFoto);
				fos.write(bos.toByteArray());
				fos.close();

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
            // A vertical frame needs a portrait photo. On other devices the decoded size alone
            // decides: 800x600 is rejected and 600x800 is accepted.
            if(polFoco.getOrientacion() == Orientacion.VERTICAL)//VERTICAL
            {
		    	if (!Build.DEVICE.contains("samsung") && !Build.MANUFACTURER.contains("amsung"))
		    	{
		    		if(bitmapAsyncTask.getWidth() >= bitmapAsyncTask.getHeight())
		    		{
		    			runOnUiThread(new Runnable() 
		    			{
							
							@Override
							public void run() 
							{
								showToast("Please,  select a vertical image");
								pDialog.dismiss();
							}
						});
		    			bitmapAsyncTask = null;
		    		}
		    	}
		    	else
		    	{
		    		// On Samsung the EXIF tag of nombreReal is read: normal or 180 is rejected
		    		// outright, and otherwise the width-versus-height test follows.
		    		try
		    		{
			    		ExifInterface exif = new ExifInterface(nombreReal);
			    		int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
		
			    		switch (orientation)
			    		{
			    			case ExifInterface.ORIENTATION_NORMAL:
		    				case ExifInterface.ORIENTATION_ROTATE_180:
				    			// Toasts and dialog changes must run on the UI thread. Nulling the
				    			// bitmap makes onPostExecute skip placing it.
				    			runOnUiThread(new Runnable() 
				    			{
									@Override
									public void run() 
									{
										showToast("Please,  select a vertical image");
										pDialog.dismiss();
									}
								});
				    			bitmapAsyncTask = null;
				    			break;
			    		}
			    		
			    		if(bitmapAsyncTask.getWidth() >= bitmapAsyncTask.getHeight())
			    		{
			    			runOnUiThread(new Runnable() 
			    			{
								@Override
								public void run() 
								{
									showToast("Please,  select a vertical image");
									pDialog.dismiss();
								}
							});
			    			bitmapAsyncTask = null;
			    		}
		    		}
		    		catch (Exception e) 
		    		{
		    			e.printStackTrace();
					}
		    	}
            }
            
            // On other devices a horizontal frame rejects photos taller than wide. A square photo
            // passes here, although a vertical frame rejects it.
            if(polFoco.getOrientacion() == Orientacion.HORIZONTAL)//HORIZONTAL
            {
            	if (!Build.DEVICE.contains("samsung") && !Build.MANUFACTURER.contains("amsung"))
		    	{
            		if(bitmapAsyncTask.getWidth() < bitmapAsyncTask.getHeight())
		    		{
		    			runOnUiThread(new Runnable() 
		    			{
							
							@Override
							public void run() 
							{
								showToast("Please,  select a horizontal image");
								pDialog.dismiss();
							}
						});
		    			bitmapAsyncTask = null;
		    		}
		    	}
		    	else
		    	{
		    		// On Samsung only the EXIF tag decides for horizontal frames: 90 or 270 is
		    		// rejected, and there is no width-versus-height test.
		    		try
		    		{
		    			ExifInterface exif = new ExifInterface(nombreReal);
		    			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
		    			
		    			switch (orientation)
			    		{
			    			case ExifInterface.ORIENTATION_ROTATE_90:
		    				case ExifInterface.ORIENTATION_ROTATE_270:
				    			runOnUiThread(new Runnable() 
				    			{
									@Override
									public void run() 
									{
										showToast("Please,  select a horizontal image");
										pDialog.dismiss();
									}
								});
				    			bitmapAsyncTask = null;
				    			break;
			    		}
		    		}
		    		catch (Exception e) 
		    		{
		    			e.printStackTrace();
					}
		    	}
            }
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result)
		{
			// Runs on the UI thread, so polFoco and the views can be changed here.
			if(bitmapAsyncTask != null)
			{
				// Layout 78 turns every photo by 19 degrees before it is placed.
				if(layoutSeleccionado == 78)
				{
					Matrix matrix = new Matrix();
					matrix.postRotate(19);
					bitmapAsyncTask = Bitmap.createBitmap(bitmapAsyncTask,0,0, bitmapAsyncTask.getWidth(), bitmapAsyncTask.getHeight(), matrix, true);
				}

				// tamaño becomes the collage side that the photo's shorter side should fill: a
				// portrait or square photo uses the collage width, a landscape one the height.
				// modImagen then scales so that the shorter side reaches that length.
				if(bitmapAsyncTask.getWidth() <= bitmapAsyncTask.getHeight())
				{
					tamaño = Math.round(collage.getWidth());
				}
				else
				{
					tamaño = Math.round(collage.getHeight());
				}
				
				
				polFoco.setPhoto(new InfoFoto(bitmapAsyncTask, 0, tamaño, 0, 0, 0));
				
				// Auxiliary ARGB_8888 bitmap the size of the whole collage. drawBitmap clears it
				// and paints the scaled photo into it.
				polFoco.getPhoto().setBitmapPhotoAux(Bitmap.createBitmap(collage.getWidth(), collage.getHeight(), Bitmap.Config.ARGB_8888));
				
				imgFoco = polFoco.getPhoto();
				
				// Grows the size by 20 dp and renders through the photo's current effect. The
				// collage argument is not read.
				increaseSizeImage(collage);
			 
				collage.invalidate();
				
				bitmapAsyncTask = null;
			}
			// Runs on every outcome, including rejections whose toast runnable has already
			// dismissed the dialog.
			pDialog.dismiss();
		}	
	}
    
    /**
     * A tap on an empty frame opens the source menu. On a filled frame, a drag moves the photo and
     * re-renders it on every move. Returns true in every case, so the view keeps receiving the
     * rest of the gesture.
     */
    @Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		PointF puntoActual = new PointF();
		
		// Masking removes the pointer-index bits before the action is compared.
		switch (event.getAction()&MotionEvent.ACTION_MASK)
		{
			case MotionEvent.ACTION_DOWN:
				
				puntoInicial.x = event.getRawX();
				puntoInicial.y = event.getRawY();
				
				// Hit testing uses the view's own coordinates, those of the polygons, and the last
				// polygon that contains the point wins. When no polygon matches, polFoco keeps the
				// previous frame.
				for (Polygon p : ((CollageView)v).getListaPoligonos() ) 
				{
					if(p.contains(event.getX(), event.getY()))
					{
						polFoco = p;
					}
				}
				
				if(polFoco != null)
				{
					if(polFoco.getPhoto() == null)
					{
						// An empty frame opens the camera/gallery context menu right on touch
						// down. polFoco already points at it for the load that follows.
						openContextMenu(v);
					}
					else
					{
						// Start positions are captured so that each move can be applied as an
						// offset from them.
						imgFoco = polFoco.getPhoto(); 
						inicioMargenL = (int)polFoco.getPhoto().getPosX();
						inicioMargenT = (int)polFoco.getPhoto().getPosY();
						inicioX = (int)event.getRawX();
						inicioY = (int)event.getRawY();
					}
				}
				
				// Every touch down starts as a tap until the movement passes the threshold.
				isOnClick = true;
				
				break;
				
			case MotionEvent.ACTION_CANCEL: 
			case MotionEvent.ACTION_UP:
				
				if (isOnClick)
				{
					Log.i("adv", "onClick ");
				}
				
				break;
				
			case MotionEvent.ACTION_MOVE:
				
				puntoActual.x = event.getRawX();
				puntoActual.y = event.getRawY();
				
				// Example: with a 9-pixel threshold, moving 10 px horizontally ends the tap, and
				// from then on every move drags.
				if(isOnClick && (Math.abs(puntoInicial.x - puntoActual.x) > SCROLL_THRESHOLD || Math.abs(puntoInicial.y - puntoActual.y) > SCROLL_THRESHOLD))
				{
					Log.i("adv", "movement detected");
					isOnClick = false;
				}
				
				if (!isOnClick) 
				{
					
					if (polFoco != null && polFoco.getPhoto() != null && polFoco.getPhoto().getBitmapPhotoBase() != null)
					{
						if(imgFoco != null)
						{
							int finalX = (int)event.getRawX();
							int finalY = (int)event.getRawY();
							
								// New position = start position + finger displacement: a photo at
								// 100 with the finger moving from 300 to 350 ends at 150.
								imgFoco.setPosX(inicioMargenL + (finalX-inicioX));
								imgFoco.setPosY(inicioMargenT + (finalY-inicioY));
								
								// Renders the effect bitmap at the photo's scale, new position and
								// angle into its auxiliary bitmap.
								drawBitmap(imgFoco.getBitmapEffect(), imgFoco.getScale(), imgFoco.getScale(), imgFoco.getPosX(), imgFoco.getPosY(), imgFoco.getAngle());
						}
					}
					
					collage.invalidate();
				}
				
				break;
		}
		return true;
	}
    
    //REDIMENSIONAR Y DESPLAZAR UNA IMAGEN SEGUN LAS NUEVAS COORDENADAS QUE TENGA
 	public void drawBitmap(Bitmap bm, float sX, float sY, float tX, float tY, float grados)
 	{	
 		// Clears the auxiliary bitmap to transparent through a fresh canvas. When that bitmap is
 		// null, the canvas from the previous call is kept and drawn on.
 		if(imgFoco.getBitmapPhotoAux() != null)//LIMPIAR EL CANVAS
 		{
			canvasImg = new Canvas(imgFoco.getBitmapPhotoAux());
			canvasImg.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			System.gc();
			Runtime.getRuntime().gc();
 		}
 		
 		if(canvasImg != null)
 		{
 			Matrix matrix = new Matrix();
	 		// Scaling is about (tX, tY) and the bitmap is drawn at (tX, tY), so its top-left
	 		// corner stays at the photo position while its size is multiplied by sX and sY.
	 		// Example: a 1000-pixel-wide bitmap at scale 0.6 covers 600 pixels starting at tX.
	 		matrix.postScale(sX, sY, tX, tY);
	 		// The rotation pivot is the centre of the scaled image: posX plus half the width times
	 		// the scale, and likewise for y.
	 		matrix.postRotate(grados,(imgFoco.getPosX()+(bm.getWidth()/2)*imgFoco.getScale()), (imgFoco.getPosY()+(bm.getHeight()/2)*imgFoco.getScale()));
	 		// setMatrix replaces the canvas matrix, so transformations from earlier calls do not
	 		// accumulate.
	 		canvasImg.setMatrix(matrix);
	 		canvasImg.drawBitmap(bm, tX, tY, pincel);
 		}
 		
 	}
    
    public void roundCorners(View v)
    {
    	// Each step adds one thirty-second of the screen width, capped at a quarter: on a
    	// 1080-pixel-wide screen, steps of 33 up to 270.
    	radioBordes += getResources().getDisplayMetrics().widthPixels / 32;
    	if(radioBordes>getResources().getDisplayMetrics().widthPixels / 4)
    	{
    		radioBordes = getResources().getDisplayMetrics().widthPixels / 4;
    	}
    	collage.setmRadio(radioBordes);
    	collage.invalidate();
    }
      
    public void squareCorners(View v)
    {
    	// Steps down by the same amount and stops at 0.
    	radioBordes -= getResources().getDisplayMetrics().widthPixels / 32;
    	if(radioBordes<0)
    	{
    		radioBordes = 0;
    	}
    	collage.setmRadio(radioBordes);
    	collage.invalidate();
    }
    
    /**
     * Toggles between the background/color pickers and the filter and button rows, and swaps this
     * button's icon to match. Any other visibility state of llColores leaves everything unchanged.
     */
    public void selectBackground(View v)
    {
    	if(llColores.getVisibility() == View.GONE)
    	{
    		llColores.setVisibility(View.VISIBLE);
    		llFondos.setVisibility(View.VISIBLE);
    		llFiltros.setVisibility(View.GONE);
    		llBotones.setVisibility(View.GONE);
    		((ImageView)v).setImageResource(R.drawable.photo);
    	}
    	else if(llColores.getVisibility() == View.VISIBLE)
    	{
    		llColores.setVisibility(View.GONE);
    		llFondos.setVisibility(View.GONE);
    		llFiltros.setVisibility(View.VISIBLE);
    		llBotones.setVisibility(View.VISIBLE);
    		((ImageView)v).setImageResource(R.drawable.background);
    	}
    }
    
    /**
     * Same navigation as the back button: returns to ChooseCollage with the current layout and
     * finishes this screen.
     */
    public void selectLayout(View v)
    {
    	Intent intent = new Intent(getBaseContext(), ChooseCollage.class);
    	intent.putExtra("layout", layoutSeleccionado);
    	startActivity(intent);
    	finish();
    }
    
    public void showResizeFrame(View view)
    {
    	collage.invalidate();
    	// Index 0 is skipped. Every later child whose tag contains pivote has its visibility
    	// flipped between visible and invisible, so each of those children must carry a tag.
    	for(int i = 1; i<frCollage.getChildCount();i++)
    	{
    		if(frCollage.getChildAt(i).getTag().toString().contains("pivote"))
    		{
    			if(frCollage.getChildAt(i).getVisibility() == View.VISIBLE)
    			{
    				frCollage.getChildAt(i).setVisibility(View.INVISIBLE);
    			}
    			else if(frCollage.getChildAt(i).getVisibility() == View.INVISIBLE)
    			{
    				frCollage.getChildAt(i).setVisibility(View.VISIBLE);
    			}
    		}
    	}
    }
    
    /**
     * Saves only when every polygon holds a photo; a single empty frame is enough to refuse.
     */
    public void saveImage(View v)
    {
    	boolean faltaFoto = false;
    	
    	for (Polygon p : collage.getListaPoligonos()) 
    	{
			if(p.getPhoto() == null)
			{
				faltaFoto = true;
			}
		}
    	
    	if(!faltaFoto)
    	{
    		new MyAsyncTaskGuardarFoto().execute();
    	}
    	else
    	{
    		showToast("You must insert images on all spaces");
    	}
    }
    
    /**
     * Hides the frame border and the pivot handles, snapshots the collage's drawing cache, writes
     * it as a JPEG, and then restores the border color rgb(255, 140, 0).
     */
    private class MyAsyncTaskGuardarFoto extends AsyncTask<Void, Void, Bitmap>
    {

    	@Override
    	protected void onPreExecute()
    	{
    		collage.setmColorBorde(Color.TRANSPARENT);
    		
    		// Only hides the pivots. They stay hidden after saving until showResizeFrame toggles
    		// them back.
    		for(int i = 1; i<frCollage.getChildCount();i++)
	    	{
	    		if(frCollage.getChildAt(i).getTag().toString().contains("pivote"))
	    		{
	    			if(frCollage.getChildAt(i).getVisibility() == View.VISIBLE)
	    			{
	    				frCollage.getChildAt(i).setVisibility(View.INVISIBLE);
	    			}
	    		}
	    	}
    		
    		collage.invalidate();
    		super.onPreExecute();
    	}
    	
		@Override
		protected Bitmap doInBackground(Void... params) 
		{
			// The drawing cache is built in onPostExecute, on the UI thread. Building it draws the
			// view at once with the border already hidden, so no wait is needed.
			return null;
		}
		
		@Override
		protected void onPostExecute(Bitmap result) 
		{
			// Building the cache draws the view with the transparent border set in onPreExecute. A
			// null cache leads to the failure toast.
			collage.setDrawingCacheEnabled(true);
			collage.buildDrawingCache();
			result = collage.getDrawingCache();
			boolean escrita = false;
			if(result != null)
			{
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
				{
					File fichero;
					
					if (Build.DEVICE.contains("Samsung") || Build.MANUFACTURER.contains("Samsung"))//EN SAMSUNG SE USA LA RUTA external_sd
			       	{
			       		fichero = new File(Environment.getExternalStorageDirectory() + "/external_sd/PhotoEditor/");
			       	}
			       	else
			       	{
			       		fichero = new File(Environment.getExternalStorageDirectory()+ "/PhotoEditor/");
			       	}
					
					// mkdir creates only the last folder in the path, so its parent must already
					// exist.
					fichero.mkdir();
					
					Time fechaActual = new Time();
					fechaActual.setToNow();
					
					// format2445 gives a compact timestamp, so later saves get names that sort
					// after earlier ones. shareImage relies on this when it picks the last name.
					String fecha = fechaActual.format2445();
					
					final File file = new File(fichero, "img" + fecha + ".jpg");
					try 
					{
					   FileOutputStream out = new FileOutputStream(file);
					   result.compress(Bitmap.CompressFormat.JPEG, 100, out);
					   out.close();
					   escrita = true;
				    } catch (FileNotFoundException e) 
				    {
				    	e.printStackTrace();
				    } catch (IOException e) 
				    {
				    	e.printStackTrace();
				    }
					
					// The anonymous client connects in its instance initializer, scans the file
					// once connected and disconnects when the scan completes, so the new file is
					// added to the media store.
					new MediaScannerConnection.MediaScannerConnectionClient()
				    {
				    	public MediaScannerConnection msc = null;
				    	{
				    		msc = new MediaScannerConnection(getApplicationContext(),this);
				    		msc.connect();
				    	}
						@Override
						public void onMediaScannerConnected() 
						{
							msc.scanFile(file.getAbsolutePath(), null);

						}

						@Override
						public void onScanCompleted(String path, Uri uri) 
						{
							msc.disconnect();
						}
				    };
				    
				    if(escrita)
				    {
				    	showToast("image saved in path " + file.getAbsolutePath());
				    }
				    else
				    {
				    	showToast("The image could not be saved, try again");
				    }
				}
				else
				{
					showToast("the image can only be stored in external memory");
				}
				// Sharing is enabled only after a successful write.
				if(escrita)
				{
					imgShare.setEnabled(true);
					fotoGuardada = true;
				}
				// Releases the cache and turns caching off, so the next save builds a fresh
				// snapshot.
				collage.destroyDrawingCache();
				collage.setDrawingCacheEnabled(false);
				collage.setmColorBorde(Color.rgb(255, 140, 0));
				collage.invalidate();
			}
			else
			{
				showToast("The image could not be saved, try again");
			}
			
			super.onPostExecute(result);
		}
    }
    
    /**
     * Shares the file whose name sorts last in the save folder, which is the newest save when
     * every name follows the timestamp pattern. A null listing means the folder could not be read.
     */
    public void shareImage(View v)
    {
    	if(fotoGuardada)
    	{
    		File fich;
    		
    		if (Build.DEVICE.contains("Samsung") || Build.MANUFACTURER.contains("Samsung"))//EN SAMSUNG SE USA LA RUTA external_sd
	       	{
	       		fich = new File(Environment.getExternalStorageDirectory()+ "/external_sd/PhotoEditor/");
	       	}
	       	else
	       	{
	       		fich = new File(Environment.getExternalStorageDirectory()+ "/PhotoEditor/");
	       	}
    		
    		String[] listaArchivos = fich.list();
    		if(listaArchivos == null)
    		{
    			showToast("can't share the image until it is saved");
    			return;
    		}
    		Arrays.sort(listaArchivos);
    		
    		Uri uri = Uri.fromFile(new File(fich,listaArchivos[listaArchivos.length-1]));
    		Intent share = new Intent(Intent.ACTION_SEND);
    		share.setType("image/jpeg");
    		share.putExtra(Intent.EXTRA_STREAM, uri);
    		startActivity(Intent.createChooser(share, "Share Image"));
    	}
    	else
    	{
    		showToast("can't share the image until it is saved");
    	}
    	
    }
    
    /**
     * Inflates the custom toast layout and centres it on screen. It must be called on the UI
     * thread, which is why the loading task wraps its calls in runOnUiThread.
     */
    public void showToast(String texto)
    {
    	Toast toast = new Toast(getApplicationContext());
	    LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.toast_collage_layout, (ViewGroup) findViewById(R.id.toastLayout));
		TextView msg = (TextView) layout.findViewById(R.id.txtMensaje);
		msg.setText(texto);
		toast.setView(layout);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
    }
    
    /**
     * Frees the photo's bitmaps, empties the frame and clears imgFoco. polFoco stays on the
     * now-empty frame.
     */
    public void dropImage(View v)
    {
    	if(polFoco != null && polFoco.getPhoto() != null)
    	{
        	polFoco.getPhoto().clearBitmaps();
    		polFoco.setPhoto(null);
    		imgFoco = null;
    		System.gc();
    		Runtime.getRuntime().gc();
    	}
    	
    	collage.invalidate();
    }
    
    /**
     * Each arrow scrolls its strip by the measured width of the strip's first thumbnail. The
     * scroll is posted, so the arrow visibility update below reads the position from before this
     * scroll.
     */
    public void slideFiltersAndBg(View v)
    {
    	if(v.getId() == R.id.imgBtnIzq)
    	{
    		Log.e("adv",""+ scrFiltros.getScrollX());
    		scrFiltros.post(new Runnable() 
        	{
	            public void run() 
	            {
	            	// Example: scrollX 400 with 120-pixel thumbnails scrolls to 280.
	            	// HorizontalScrollView clamps scrollTo to its content range.
	            	scrFiltros.scrollTo(scrFiltros.getScrollX()-((LinearLayout) scrFiltros.getChildAt(0)).getChildAt(0).getMeasuredWidth(),0);
	            }
        	});
    	}
    	else if(v.getId() == R.id.ImgBtnDer)
    	{
    		Log.e("adv",""+ scrFiltros.getScrollX());
    		scrFiltros.post(new Runnable() 
        	{
	            public void run() 
	            {
	            	scrFiltros.scrollTo(scrFiltros.getScrollX()+((LinearLayout) scrFiltros.getChildAt(0)).getChildAt(0).getMeasuredWidth(),0);
	            }
        	});
    	}
    	else if(v.getId() == R.id.imgBtnIzqFondos)
    	{
    		scrFondos.post(new Runnable() 
        	{
	            public void run() 
	            {
	            	scrFondos.scrollTo(scrFondos.getScrollX()-((LinearLayout) scrFondos.getChildAt(0)).getChildAt(0).getMeasuredWidth(),0);
	            }
        	});
    	}
    	else if(v.getId() == R.id.imgBtnDerFondos)
    	{
    		scrFondos.post(new Runnable() 
        	{
	            public void run() 
	            {
	            	scrFondos.scrollTo(scrFondos.getScrollX()+((LinearLayout) scrFondos.getChildAt(0)).getChildAt(0).getMeasuredWidth(),0);
	            }
        	});
    	}
    	
    	// Same three-state arrow rule as the touch listeners set up in onCreate.
    	if(v.getId() == R.id.imgBtnIzq || v.getId() == R.id.ImgBtnDer)
    	{
    		int anchoTotal = scrFiltros.getChildAt(0).getWidth();
    		if(scrFiltros.getScrollX() <= 0)
			{
				imgBtnIzq.setVisibility(View.INVISIBLE);
				imgBtnDer.setVisibility(View.VISIBLE);
			}
			else if(scrFiltros.getScrollX()+scrFiltros.getWidth() >= anchoTotal)
			{
				imgBtnIzq.setVisibility(View.VISIBLE);
				imgBtnDer.setVisibility(View.INVISIBLE);
			}
			else
			{
				imgBtnIzq.setVisibility(View.VISIBLE);
				imgBtnDer.setVisibility(View.VISIBLE);
			}
    	}
    	else if(v.getId() == R.id.imgBtnIzqFondos || v.getId() == R.id.imgBtnDerFondos)
    	{
    		int anchoTotal = scrFondos.getChildAt(0).getWidth();
    		if(scrFondos.getScrollX() <= 0)
			{
				imgBtnIzqFondos.setVisibility(View.INVISIBLE);
				imgBtnDerFondos.setVisibility(View.VISIBLE);
			}
			else if(scrFondos.getScrollX()+scrFondos.getWidth() >= anchoTotal)
			{
				imgBtnIzqFondos.setVisibility(View.VISIBLE);
				imgBtnDerFondos.setVisibility(View.INVISIBLE);
			}
			else
			{
				imgBtnIzqFondos.setVisibility(View.VISIBLE);
				imgBtnDerFondos.setVisibility(View.VISIBLE);
			}
    	}
    }
    
    /**
     * Adds 90 degrees to the photo's angle and re-renders the photo through its current effect.
     */
    public void rotateImage(View v)
    {
    	if(imgFoco != null)
    	{
    		Bitmap bitmap = imgFoco.getBitmapPhotoBase(); 

    		baseWidth = bitmap.getWidth();
    		baseHeight = bitmap.getHeight();
    		
    		actualWidth = imgFoco.getAncho();
    		actualHeight = imgFoco.getAlto();
    		
    		imgFoco.setSize(imgFoco.getSize()+0);
      	  	imgFoco.setAngle(imgFoco.getAngle()+90);
    	    
    	    tamaño = imgFoco.getSize();
    	    angulo = imgFoco.getAngle();
      	    
      	  //APLICAR ULTIMO EFECTO QUE TENIA ANTES
    	    switch (imgFoco.getEfecto()) 
    	    {
    	    	// Re-applying the saved effect re-renders the photo with the new angle. Effects 1
    	    	// to 8 map to the efect buttons, whose tags select the filter in applyEfect.
    	    	case 1:
    	    		applyEfect(efect1);
    	    		break;
    	    
    	    	case 2:
    	    		applyEfect(efect2);
    	    		break;
    	    		
    	    	case 3:
    	    		applyEfect(efect3);
    	    		break;
    	    		
    	    	case 4:
    	    		applyEfect(efect4);
    	    		break;
    	    		
    	    	case 5:
    	    		applyEfect(efect5);
    	    		break;
    	    	
    	    	case 6:
    	    		applyEfect(efect6);
    	    		break;
    	    	
    	    	case 7:
    	    		applyEfect(efect7);
    	    		break;
    	    	
    	    	case 8:
    	    		applyEfect(efect8);
    	    		break;
    	    	
    	    	default:
    	    		// Any other effect number goes through a throwaway view tagged 0, which
    	    		// applyEfect treats as no filter.
    	    		View vi = new View(getBaseContext());
    	    		vi.setTag("0");
    	    		applyEfect(vi);
    	    		break;
    		}
      	    // Width and height are taken from the auxiliary bitmap, which is the collage's size
      	    // rather than the drawn photo's.
      	    imgFoco.setAncho(imgFoco.getBitmapPhotoAux().getWidth());
      	    imgFoco.setAlto(imgFoco.getBitmapPhotoAux().getHeight()); 
    	}
    }
    
    
    /**
     * Grows the target size by 20 dp (40 px at density 2), then re-renders through the current
     * effect in the same way as rotateImage.
     */
    public void increaseSizeImage(View v)
    {
    	if(imgFoco != null)
    	{
    		Bitmap bitmap = imgFoco.getBitmapPhotoBase(); 

    		baseWidth = bitmap.getWidth();
    		baseHeight = bitmap.getHeight();
    		
    		actualWidth = imgFoco.getAncho();
    		actualHeight = imgFoco.getAlto();
    		
    		imgFoco.setSize(imgFoco.getSize()+(int)(20*getResources().getDisplayMetrics().density));
      	  	imgFoco.setAngle(imgFoco.getAngle()+0);
    	    
    	    tamaño = imgFoco.getSize();
    	    angulo = imgFoco.getAngle();
      	    
      	  //APLICAR ULTIMO EFECTO QUE TENIA ANTES
    	    switch (imgFoco.getEfecto()) 
    	    {
    	    	case 1:
    	    		applyEfect(efect1);
    	    		break;
    	    
    	    	case 2:
    	    		applyEfect(efect2);
    	    		break;
    	    		
    	    	case 3:
    	    		applyEfect(efect3);
    	    		break;
    	    		
    	    	case 4:
    	    		applyEfect(efect4);
    	    		break;
    	    		
    	    	case 5:
    	    		applyEfect(efect5);
    	    		break;
    	    	
    	    	case 6:
    	    		applyEfect(efect6);
    	    		break;
    	    	
    	    	case 7:
    	    		applyEfect(efect7);
    	    		break;
    	    	
    	    	case 8:
    	    		applyEfect(efect8);
    	    		break;
    	    	
    	    	default:
    	    		View vi = new View(getBaseContext());
    	    		vi.setTag("0");
    	    		applyEfect(vi);
    	    		break;
    		}
      	    imgFoco.setAncho(imgFoco.getBitmapPhotoAux().getWidth());
      	    imgFoco.setAlto(imgFoco.getBitmapPhotoAux().getHeight()); 
    	}
    }
    
    public void shrinkSizeImage(View v)
    {
    	if(imgFoco != null)
    	{
    		Bitmap bitmap = imgFoco.getBitmapPhotoBase(); 

    		baseWidth = bitmap.getWidth();
    		baseHeight = bitmap.getHeight();
    		
    		actualWidth = imgFoco.getAncho();
    		actualHeight = imgFoco.getAlto();
    		
    		// Shrinks by 20 dp with no lower bound here. A size at or below zero reaches
    		// modImagen's non-positive branch, which adds 20 dp back.
    		imgFoco.setSize(imgFoco.getSize()-(int)(20*getResources().getDisplayMetrics().density));
    		imgFoco.setAngle(imgFoco.getAngle()+0);
    		
    		tamaño = imgFoco.getSize();
    		angulo = imgFoco.getAngle();
    		
    		//APLICAR ULTIMO EFECTO QUE TENIA ANTES
    	    switch (imgFoco.getEfecto()) 
    	    {
    	    	case 1:
    	    		applyEfect(efect1);
    	    		break;
    	    
    	    	case 2:
    	    		applyEfect(efect2);
    	    		break;
    	    		
    	    	case 3:
    	    		applyEfect(efect3);
    	    		break;
    	    		
    	    	case 4:
    	    		applyEfect(efect4);
    	    		break;
    	    		
    	    	case 5:
    	    		applyEfect(efect5);
    	    		break;
    	    	
    	    	case 6:
    	    		applyEfect(efect6);
    	    		break;
    	    	
    	    	case 7:
    	    		applyEfect(efect7);
    	    		break;
    	    	
    	    	case 8:
    	    		applyEfect(efect8);
    	    		break;
    	    	
    	    	default:
    	    		View vi = new View(getBaseContext());
    	    		vi.setTag("0");
    	    		applyEfect(vi);
    	    		break;
    		}
      	    imgFoco.setAncho(imgFoco.getBitmapPhotoAux().getWidth());
      	    imgFoco.setAlto(imgFoco.getBitmapPhotoAux().getHeight()); 
    	}
    }
    
    /**
     * Renders the focused photo with the filter named by v's tag: 1 to 8 pick a filter, and any
     * other number means none. The button and filter rows are disabled while it runs. The tag must
     * parse as an int.
     */
    public void applyEfect(View v)
    {
    	if(imgFoco != null)
		{
			for (int i = 0; i<llBotones.getChildCount(); i++) 
			{
				llBotones.getChildAt(i).setEnabled(false);
			}

			for (int i = 0; i<llFiltros.getChildCount(); i++) 
			{
				llFiltros.getChildAt(i).setEnabled(false);
			}
			
			// The previous effect bitmap is cleared before a new one is built.
			if (imgFoco.getBitmapEffect() != null)
			{
				imgFoco.setBitmapEffect(null);
			}
			
			baseWidth = imgFoco.getBitmapPhotoBase().getWidth();
    		baseHeight = imgFoco.getBitmapPhotoBase().getHeight();
    		
    		actualWidth = imgFoco.getAncho();
    		actualHeight = imgFoco.getAlto();
    		
    		imgFoco.setSize(imgFoco.getSize()+0);
    		imgFoco.setAngle(imgFoco.getAngle()+0);
    		
    		tamaño = imgFoco.getSize();
    		angulo = imgFoco.getAngle();
    		
    		// A non-numeric tag throws NumberFormatException here.
    		final int efecto = Integer.parseInt(v.getTag().toString());
    		
    		switch (efecto) 
    		{						
				case 1:
					imgFoco.setBitmapEffect(Efectos.escalaGrises(imgFoco.getBitmapPhotoBase()));
					imgFoco.setEfecto(1);
					break;
					
				case 2:
					imgFoco.setBitmapEffect(Efectos.cambiaCanales(imgFoco.getBitmapPhotoBase()));
					imgFoco.setEfecto(2);
					break;
					
				case 3:
					imgFoco.setBitmapEffect(Efectos.tonoSepia(imgFoco.getBitmapPhotoBase()));
					imgFoco.setEfecto(3);
					break;
					
				case 4:
					imgFoco.setBitmapEffect(Efectos.changeToOld(imgFoco.getBitmapPhotoBase()));
					imgFoco.setEfecto(4);
					break;
					
				case 5:
					imgFoco.setBitmapEffect(Efectos.disminuirProfundidadColor(imgFoco.getBitmapPhotoBase(), 64));
					imgFoco.setEfecto(5);
					break;
					
				case 6:
					imgFoco.setBitmapEffect(Efectos.abrillantar(imgFoco.getBitmapPhotoBase(), 100));
					imgFoco.setEfecto(6);
					break;
					
				case 7:
					imgFoco.setBitmapEffect(Efectos.applyMeanRemoval(imgFoco.getBitmapPhotoBase()));
					imgFoco.setEfecto(7);
					break;
					
				case 8:
					imgFoco.setBitmapEffect(Efectos.escalaGrises2(imgFoco.getBitmapPhotoBase()));
					imgFoco.setEfecto(8);
					break;
					
				// Tag 0, or any number without a case, shows the unfiltered base bitmap and
				// records effect 0.
				default:
					imgFoco.setBitmapEffect(imgFoco.getBitmapPhotoBase());
					imgFoco.setEfecto(0);
					break;
			}
    		
    		// modImagen may lower tamaño after a failure, so the size stored next is the one that
    		// actually rendered.
    		modImagen(imgFoco.getBitmapEffect(),angulo, tamaño);
    		
    		imgFoco.setAncho(imgFoco.getBitmapPhotoAux().getWidth());
    		imgFoco.setAlto(imgFoco.getBitmapPhotoAux().getHeight());
    		imgFoco.setSize(tamaño);
			
			if(error)
			{
				error = false;
			}
		}
    	collage.invalidate();
    	
    	// The rows are re-enabled even when imgFoco is null and nothing was disabled.
    	for (int i = 0; i<llBotones.getChildCount(); i++) 
		{
			llBotones.getChildAt(i).setEnabled(true);
		}

		for (int i = 0; i<llFiltros.getChildCount(); i++) 
		{
			llFiltros.getChildAt(i).setEnabled(true);
		}
    	
    	System.gc();
    	Runtime.getRuntime().gc();
    }
    
    /**
     * Scales the bitmap so its shorter side equals escala and draws it rotated by grados. Example:
     * escala 600 on a 1200x800 bitmap gives factors 0.5 and 0.75; the larger, 0.75, is used, so
     * the drawn image is 900x600. On OutOfMemoryError, tamaño drops to (tamaño/10)*8 and the draw
     * is retried, so 600 and 605 both become 480. A non-positive escala adds 20 dp and retries.
     */
    private void modImagen(Bitmap bmFoto, int grados, int escala)//REDIMENSIONAR Y ROTAR UNA IMAGEN
 	{
    	try 
    	{
    		// Obtenemos el tamaño del bitmap
    		float width = bmFoto.getWidth();
    		float height = bmFoto.getHeight();

    		// Obtenemos el factor de escala que debemos aplicar para que el bitmap se muestre al nuevo tamaño

    		// Obtenemos el factor proporcional de escalado para el ancho y el alto
    		float escalaAncho = escala / width;
    		float escalaAlto = escala / height;

    		//Obtenemos el factor mayor
    		float escalaFinal = 0;
    		if (escalaAncho >= escalaAlto) {
    			escalaFinal = escalaAncho;
    		} else {
    			escalaFinal = escalaAlto;
    		}

    		//Dibujamos el bitmap con la escala obtenida; si falla, se reduce el tamaño y se reintenta
    		if (escalaAlto > 0 && escalaAncho > 0) {
    			try {
    				imgFoco.setScale(escalaFinal);
    				drawBitmap(bmFoto, escalaFinal,escalaFinal, imgFoco.getPosX(),imgFoco.getPosY(), grados);

    			} catch (OutOfMemoryError e) {

    				// The retry uses the reduced tamaño, so repeated failures keep shrinking it.
    				tamaño = (tamaño/10)*8;
    				modImagen(bmFoto, grados, tamaño);
    				error = true;

    				Log.getStackTraceString(e);
    			}
    		} else {
    			tamaño = (int) (tamaño + 20 * getResources().getDisplayMetrics().density);

    			modImagen(bmFoto, grados, tamaño);
    		}
    	} catch (Exception e) {
    		// Any other exception reduces tamaño in the same way but does not retry.
    		Log.e("tamaño incorrecto", "tamaño incorrecto", e);
    		tamaño = (tamaño/10)*8;
    		Log.getStackTraceString(e);

    		error = true;
    	}
 	}

    /**
     * Requests a garbage collection and then runs the superclass finalizer.
     */
    protected void finalize() throws Throwable 
    {
       System.gc();
       Runtime.getRuntime().gc();
       super.finalize();
    } 
    
    /**
     * Fits a size given in dp inside the collage measured in dp, keeping the aspect ratio; a size
     * that already fits is returned unchanged. Example: a 1080x1440 px collage at density 2 is
     * 540x720 dp; 800x600 gives ratios 1.48 and 0.83, so the width becomes 540 and the height 600
     * / 1.48 = 405.
     */
    public float[] escalarImg(float anchoRecibido, float altoRecibido)
    {
    	float porcentajeAncho = anchoRecibido / (collage.getWidth() / getResources().getDisplayMetrics().density);
		float porcentajeAlto = altoRecibido / (collage.getHeight() / getResources().getDisplayMetrics().density);
		
		//verificar si es que necesito ajustar la imagen al frame.
		if(anchoRecibido>collage.getWidth() / getResources().getDisplayMetrics().density || altoRecibido>collage.getHeight() / getResources().getDisplayMetrics().density)
		{
			if(porcentajeAncho>porcentajeAlto)
			{
				anchoRecibido = collage.getWidth()/getResources().getDisplayMetrics().density;
				altoRecibido = altoRecibido / porcentajeAncho;
			}
			else
			{
				altoRecibido = collage.getHeight()/getResources().getDisplayMetrics().density;
				anchoRecibido = anchoRecibido / porcentajeAlto;
			}
		}
		
		float[] a = new float[2];
		
		a[0] = anchoRecibido;
		a[1] = altoRecibido;
		
		return a;
    }
    
    /**
     * Looks up the DATA column for the Uri through managedQuery. Any failure, such as a Uri the
     * query cannot handle, falls back to the Uri's own path.
     */
    public String getRealPathFromURI(Uri contentUri) 
	{
		String path;
		try
		{
	        String [] proj={MediaStore.Images.Media.DATA};
	        Cursor cursor = managedQuery( contentUri,
	                        proj, // Which columns to return
	                        null,       // WHERE clause; which rows to return (all rows)
	                        null,       // WHERE clause selection arguments (none)
	                        null); // Order-by clause (ascending by name)
	        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
	        // Only the first row is read. managedQuery leaves the cursor to the activity, so it is
	        // not closed here.
	        cursor.moveToFirst();		
	        path = cursor.getString(column_index);
		}
	    catch(Exception e)
	    {
	        path = contentUri.getPath();
	    }
	    
	    return path;
	}
}
