/*
 * Runs the collage editing screen: the layout number from the intent decides how CrearLayouts
 * fills frCollage with frames tagged "frame" plus a digit, and each empty frame gets a "mas"
 * placeholder. Tapping a frame records it in frSeleccionado and opens a menu to take a photo or
 * pick one from the gallery. onActivityResult writes the image to a temporary JPEG, and
 * MyAsyncTaskFotoSeleccionada decodes it, checks its orientation, and places it as a draggable
 * ImageView backed by an InfoFoto in fotos. Resize, rotate and effect buttons act on imgFoco, the
 * photo last touched, and all redraw through applyEfect and modImagen. Background, corner and save
 * actions redraw frame backdrops through CrearLayouts, and saving renders frCollage to a JPEG that
 * shareImage can send.
 */
package com.bramerel.collage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.MediaScannerConnectionClient;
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
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bramerel.inicio.Anuncios;
import com.bramerel.collage.classes.CrearLayouts;
import com.bramerel.collage.classes.Efectos;
import com.bramerel.collage.classes.InfoFoto;
import com.bramerel.inicio.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

public class Main extends Anuncios implements OnTouchListener
{
	/**
	 * Indexed by the digit after "frame" in a frame's tag minus one, so "frame3" uses index 2;
	 * crearLayouts sizes it per layout, and an entry stays null until a photo is placed in that
	 * frame.
	 */
	InfoFoto[] fotos;  //contiene todas las fotos con modificaciones hechas a cada una, información particular de cada una
	/**
	 * Shares the fotos index; crearLayouts fills it with false, onPostExecute sets true, dropImage
	 * sets false, and saveImage refuses to save while any frame's entry is false.
	 */
	ArrayList<Boolean> frameContieneFoto; //indica si el frame tiene una foto o no
	FrameLayout frCollage; //layout principal donde se pone el coillage
	/**
	 * Set by onCreateContextMenu when a frame's menu opens and by onTouch on ACTION_DOWN (the
	 * dragged photo's parent); the photo loader and dropImage both act on whatever frame it holds.
	 */
	FrameLayout frSeleccionado; //frame del collage seleccionado actualmente
	int actualRotacionWidth; //tamaño actual de la foto rotada (ancho)
	int actualRotacionHeight; //tamaño actual de la foto rotada (alto)
	int baseRotacionWidth; //tamaño inicial de la foto (ancho)
	int baseRotacionHeight; //tamaño inicial de la foto (alto)
	/**
	 * Request codes for startActivityForResult; the same value is passed to the async task so it
	 * knows whether the temp file came from the camera or the gallery.
	 */
	private static int HACER_FOTO = 1;
	private static int ESCOGER_FOTO = 2;
	File fileFoto; //archivo de la imagen temporal
	/**
	 * Working size shared by applyEfect and modImagen; modImagen's retry can enlarge it, and
	 * applyEfect writes it back to the InfoFoto afterwards.
	 */
	int tamaño; //tamaño para pasar por parámetros
	int angulo; //angulo para pasar por parámetros
	int actualWidth; //tamaño actual de la foto (ancho)
	int actualHeight; //tamaño actual de la foto (alto)
	ImageView imgIncrease; //boton para agrandar la foto
	ImageView imgShrink; //boton para reducir la foto
	ImageView imgRotate; //boton para rotar la foto
	ImageView imgSquare; //boton para quitar el redondeo
	ImageView imgRound; //boton para redondear
	ImageView imgShowResize; //boton para mostrar pivotes
	ImageView imgDrop; //boton para borrar una foto
	ImageView imgBackground; //boton para mostrar los backgrounds
	ImageView imgSelectLayout; //boton para selección de nuevos layouts
	ImageView imgShare; //boton para compartir el collage
	ImageView imgSave; //boton para guardar el collage
	LinearLayout llScrFondos;
	LinearLayout llFondos;
	LinearLayout llColores;
	LinearLayout llFiltros;
	LinearLayout llBotones;
	int baseWidth;
	int baseHeight;
	/**
	 * Read from the "layout" extra; picks the branch in crearLayouts and, through the repeated
	 * range test, decides which layouts get their frame backdrops redrawn.
	 */
	int layoutSeleccionado;
	/**
	 * Set on ACTION_UP in onTouch and after a photo is placed; every edit method returns without
	 * effect while it is null, and its tag is the fotos index.
	 */
	ImageView imgFoco; //img para arrastre y onClik
	int inicioMargenL; //margen para arastrar la imagen
	int inicioMargenT; //margen para arastrar la imagen
	int inicioX; //posición en el eje x donde se toca la foto
	int inicioY; //posición en el eje y donde se toca la foto
	CrearLayouts crear; //clase que crea las collages
	/**
	 * Stepped by a 32nd of the screen width in roundCorners and squareCorners and kept between 0
	 * and a quarter of the screen width.
	 */
	float radioBordes; //valor inicial del radio de los bordes
	ImageView efect1; //Imagenview de efecto escala de grises
	ImageView efect2; //Imagenview de efecto cambio de canales
	ImageView efect3; //Imagenview de efecto Sepia
	ImageView efect4; //Imagenview de efecto envejecido
	ImageView efect5; //Imagenview de efecto reducción de profundidad de color
	ImageView efect6; //Imagenview de efecto Brillo
	ImageView efect7; //Imagenview de efecto mean removal
	ImageView efect8; //Imagenview de efecto escala de grises 2
	ImageView imgBtnIzq; //botón para mover el scrollview de los efectos
	ImageView imgBtnDer; //botón para mover el scrollview de los efectos
	HorizontalScrollView scrFiltros; //scrollview para los efectos
	HorizontalScrollView scrFondos;
	int expandir;
	Bitmap bitmapEscalado; //bitmap para guardar los procesos previos a mostrar la foto
	/**
	 * Decoded photo handed from doInBackground to onPostExecute; doInBackground sets it to null to
	 * reject an image, and onPostExecute only places a photo when it is non-null.
	 */
	Bitmap bitmapAsyncTask=null;
	public String nombreTemp=""; //ruta absoluta de la imagen temporal
	public String nombreReal=""; //ruta absoluta de la imagen original
	/**
	 * Becomes true after a successful save; shareImage refuses to share until then.
	 */
	boolean fotoGuardada;
	ImageView imgBtnIzqFondos;
	ImageView imgBtnDerFondos;
	/**
	 * Created and shown in onActivityResult; dismissed when loading fails, when a photo is
	 * rejected, or at the end of onPostExecute.
	 */
	ProgressDialog pDialog;

	/**
	 * Builds the two background strips by reflection: drawables whose field name contains
	 * "boton_fondo" become thumbnails in llScrFondos, and those containing "boton_color" go into
	 * llColores. Each thumbnail's tag is its 1-based position in its list, and its click handler
	 * turns that position into a background drawable through a fixed switch, then redraws the
	 * frame backdrops.
	 */
	private void añadirFondos() {

		ArrayList<Integer> listaArchivosFondo = new ArrayList<Integer>();
        // getDeclaredFields lists the static fields of the generated R.drawable class and getInt
        // reads each resource id; a field that cannot be read is skipped silently by the empty
        // catch.
        Field[] fields = R.drawable.class.getDeclaredFields();
        for (Field fiel : fields) {
            try 
            {
            	if(fiel.getName().contains("boton_fondo"))
            	{
	                int resourceId = fiel.getInt(R.drawable.class);
	                listaArchivosFondo.add(resourceId);
            	}
            }
            catch (Exception ex) {}
        }
        for(int i =0;i<listaArchivosFondo.size();i++)
        {
        	ImageView img = new ImageView(getBaseContext());
        	img.setImageResource(listaArchivosFondo.get(i));
        	// Tags run 1..n in list order; the click handler parses the tag back to an int, so
        	// position 1 selects bg01, position 2 bg02, and so on.
        	img.setTag(i+1);
        	img.setAdjustViewBounds(true);
        	// Zero width with weight 1 makes every thumbnail share the row width equally.
        	LinearLayout.LayoutParams lpImg = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT,1);
    		// Only the first thumbnail gets a left margin, while all get a right margin, so the
    		// strip has 15 px at both ends and between items.
    		if(img.getTag().toString().equals("1"))
    		{
    			lpImg.leftMargin =15;
    		}
    		lpImg.rightMargin=15;

    		img.setLayoutParams(lpImg);
    		img.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Log.e("adv", v.getTag().toString());
					
					// Positions above 16 hit the default case and leave the background unchanged,
					// but the backdrop redraw below still runs.
					switch (Integer.parseInt(v.getTag().toString())) {
					case 1:
						crear.setBackground(R.drawable.bg01);
						break;
					case 2:
						crear.setBackground(R.drawable.bg02);
						break;
					case 3:
						crear.setBackground(R.drawable.bg03);
						break;
					case 4:
						crear.setBackground(R.drawable.bg04);
						break;
					case 5:
						crear.setBackground(R.drawable.bg05);
						break;
					case 6:
						crear.setBackground(R.drawable.bg06);
						break;
					case 7:
						crear.setBackground(R.drawable.bg07);
						break;
					case 8:
						crear.setBackground(R.drawable.bg08);
						break;
					case 9:
						crear.setBackground(R.drawable.bg09);
						break;
					case 10:
						crear.setBackground(R.drawable.bg10);
						break;
					case 11:
						crear.setBackground(R.drawable.bg11);
						break;
					case 12:
						crear.setBackground(R.drawable.bg12);
						break;
					case 13:
						crear.setBackground(R.drawable.bg13);
						break;
					case 14:
						crear.setBackground(R.drawable.bg14);
						break;
					case 15:
						crear.setBackground(R.drawable.bg15);
						break;
					case 16:
						crear.setBackground(R.drawable.bg16);
						break;

					default:
						break;
					}
					// Redraws every frame's backdrop so it picks up the new background; only frame
					// children (tag containing "frame") are touched, and pivots and other children
					// are skipped.
					for(int i=0;i<frCollage.getChildCount();i++)
					{
						if(frCollage.getChildAt(i).getTag().toString().contains("frame"))
						{
							// && binds tighter than ||, so this reads layout < 60, or 74..81, or
							// exactly 91; for example 76 passes and 65 does not. The inner test
							// then excludes layouts 4 and 5.
							if(layoutSeleccionado<60||layoutSeleccionado>73&&layoutSeleccionado<82||layoutSeleccionado==91)
							{
								if(layoutSeleccionado!=4&&layoutSeleccionado!=5)
								{
									crear.crearFondoCuadradoLayout((FrameLayout)frCollage.getChildAt(i), (LayoutParams)frCollage.getChildAt(i).getLayoutParams());
								}
							}
						}
					}
				}
			});
    		llScrFondos.addView(img);
        }
        // Second pass, same as the first but for color swatches; these thumbnails get no extra
        // margins.
        listaArchivosFondo = new ArrayList<Integer>();
        fields = R.drawable.class.getDeclaredFields();
        for (Field fiel : fields) {
            try 
            {
            	if(fiel.getName().contains("boton_color"))
            	{
	                int resourceId = fiel.getInt(R.drawable.class);
	                listaArchivosFondo.add(resourceId);
            	}
            }
            catch (Exception ex) {}
        }
        for(int i =0;i<listaArchivosFondo.size();i++)
        {
        	ImageView img = new ImageView(getBaseContext());
        	img.setImageResource(listaArchivosFondo.get(i));
        	img.setTag(i+1);
        	img.setAdjustViewBounds(true);
        	LinearLayout.LayoutParams lpImg = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT,1);

    		img.setLayoutParams(lpImg);
    		img.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Log.e("adv", v.getTag().toString());
					// Positions 1 to 8 map to the eight solid-color backgrounds; any other
					// position changes nothing.
					switch (Integer.parseInt(v.getTag().toString())) {
					case 1:
						crear.setBackground(R.drawable.bgamarillo);
						break;
					case 2:
						crear.setBackground(R.drawable.bgazul);
						break;
					case 3:
						crear.setBackground(R.drawable.bgblanco);
						break;
					case 4:
						crear.setBackground(R.drawable.bggris);
						break;
					case 5:
						crear.setBackground(R.drawable.bgnegro);
						break;
					case 6:
						crear.setBackground(R.drawable.bgrojo);
						break;
					case 7:
						crear.setBackground(R.drawable.bgrosa);
						break;
					case 8:
						crear.setBackground(R.drawable.bgverde);
						break;

					default:
						break;
					}
					for(int i=0;i<frCollage.getChildCount();i++)
					{
						if(frCollage.getChildAt(i).getTag().toString().contains("frame"))
						{
							if(layoutSeleccionado<60||layoutSeleccionado>73&&layoutSeleccionado<82||layoutSeleccionado==91)
							{
								if(layoutSeleccionado!=4&&layoutSeleccionado!=5)
								{
									crear.crearFondoCuadradoLayout((FrameLayout)frCollage.getChildAt(i), (LayoutParams)frCollage.getChildAt(i).getLayoutParams());
								}
							}
						}
					}
				}
			});
    		llColores.addView(img);
        }
		
		
	}

	/**
	 * Redraws the focused photo with the effect named by the view's tag ("1" to "8"; anything else
	 * means none). It always starts from the InfoFoto's base bitmap, so effects replace each other
	 * instead of stacking. The resize and rotate buttons also call it, passing the button for the
	 * photo's stored effect, so the effect is rebuilt at the new size and angle.
	 */
	public void applyEfect(View view) {
		if (imgFoco != null) 
		{
			// Tool and filter buttons are disabled while the bitmap is rebuilt and re-enabled at
			// the end, so a second click cannot start another edit in between.
			for(int i=0;i<llBotones.getChildCount();i++)
 			{
 				llBotones.getChildAt(i).setEnabled(false);
 			}
			for(int i=0;i<llFiltros.getChildCount();i++)
 			{
 				llFiltros.getChildAt(i).setEnabled(false);
 			}
			ImageView iv = imgFoco;
			// The photo's tag holds its fotos index, set when the photo was placed.
			InfoFoto info = fotos[Integer.parseInt(imgFoco.getTag().toString())];

			ViewGroup.LayoutParams paramFoto;

			paramFoto = iv.getLayoutParams();

			// Caps the size at maxSize, the fitted size recorded when the photo was loaded; for
			// example max 600 plus a 40 px enlarge gives 640, which is cut back to 600, so a photo
			// can never be drawn larger than its fit.
			if (info.getSize() > info.getMaxSize()) 
			{
				info.setSize(info.getMaxSize());
			}
			if (info.getBitmapEffect() != null) 
			{
				info.setBitmapEffect(null);
			}
			
			// The view's params are first reset to the base bitmap size; modImagen then replaces
			// them with the size of the rotated and scaled result.
			paramFoto.width = info.getBitmapPhotoBase().getWidth();
			paramFoto.height = info.getBitmapPhotoBase().getHeight();

			baseWidth = paramFoto.width;
			baseHeight = paramFoto.height;
			actualWidth = paramFoto.width;
			actualHeight = paramFoto.height;

			info.setSize(info.getSize() + 0);
			info.setAngle(info.getAngle() + 0);

			// Copies into the shared fields that modImagen uses; if modImagen has to enlarge
			// tamaño, the write-back below keeps the InfoFoto in step.
			tamaño = info.getSize();
			angulo = info.getAngle();
			// The tag must parse as an int; callers pass the effect buttons or a fresh View tagged
			// "0".
			int efecto = Integer.parseInt(view.getTag().toString());
			switch (efecto) 
			{
			case 1:
				info.setBitmapEffect(Efectos.escalaGrises(info.getBitmapPhotoBase()));
				info.setEfecto(1);
				break;
			case 2:
				info.setBitmapEffect(Efectos.cambiaCanales(info.getBitmapPhotoBase())); 
				info.setEfecto(2);
				break;
			case 3:
				info.setBitmapEffect(Efectos.tonoSepia(info.getBitmapPhotoBase())); 
				info.setEfecto(3);
				break;
			case 4:
				info.setBitmapEffect(Efectos.changeToOld(info.getBitmapPhotoBase())); 
				info.setEfecto(4);
				break;
			case 5:
				info.setBitmapEffect(Efectos.disminuirProfundidadColor(info.getBitmapPhotoBase(),64)); 
				info.setEfecto(5);
				break;
			case 6:
				info.setBitmapEffect(Efectos.abrillantar(info.getBitmapPhotoBase(),100)); 
				info.setEfecto(6);
				break;
			case 7:
				info.setBitmapEffect(Efectos.applyMeanRemoval(info.getBitmapPhotoBase())); 
				info.setEfecto(7);
				break;
			case 8:
				info.setBitmapEffect(Efectos.escalaGrises2(info.getBitmapPhotoBase())); 
				info.setEfecto(8);
				break;
			default:
				// No effect: the base bitmap itself is drawn and the stored effect is reset to 0,
				// so later resizes redraw without a filter.
				info.setBitmapEffect(info.getBitmapPhotoBase());
				info.setEfecto(0);
				break;
			}
			
			modImagen( info.getBitmapEffect(),iv, angulo, tamaño);
			
			// Stores tamaño back because modImagen may have enlarged it to get a positive size.
			info.setSize(tamaño);

			for(int i=0;i<llBotones.getChildCount();i++)
 			{
 				llBotones.getChildAt(i).setEnabled(true);
 			}
			for(int i=0;i<llFiltros.getChildCount();i++)
 			{
 				llFiltros.getChildAt(i).setEnabled(true);
 			}
		}
		// Asks for garbage collection after the large temporary bitmaps made above.
		System.gc();
		Runtime.getRuntime().gc();
	}

	/**
	 * Creates CrearLayouts with the current corner radius, sizes fotos to the photo count of the
	 * chosen layout and asks CrearLayouts to build that layout's frames. A layout number without a
	 * case builds nothing and leaves fotos as it was. Every frame it finds afterwards is
	 * registered in frameContieneFoto and made clickable.
	 */
	private void crearLayouts() {
		crear = new CrearLayouts(Main.this, frCollage, radioBordes); // seleccion de tipo de layout que se cargara
		
		switch (layoutSeleccionado)
		{
		case 2:
			fotos = new InfoFoto[2];
			crear.crearLayout2();
			break;
		case 3:
			fotos = new InfoFoto[2];
			crear.crearLayout3();
			break;
		case 6:
			fotos = new InfoFoto[3];
			crear.crearLayout6();
			break;
		case 7:
			fotos = new InfoFoto[3];
			crear.crearLayout7();
			break;
		case 8:
			fotos = new InfoFoto[3];
			crear.crearLayout8();
			break;
		case 9:
			fotos = new InfoFoto[3];
			crear.crearLayout9();
			break;
		case 10:
			fotos = new InfoFoto[3];
			crear.crearLayout10();
			break;
		case 11:
			fotos = new InfoFoto[3];
			crear.crearLayout11();
			break;
		case 12:
			fotos = new InfoFoto[4];
			crear.crearLayout12();
			break;
		case 13:
			fotos = new InfoFoto[4];
			crear.crearLayout13();
			break;
		case 14:
			fotos = new InfoFoto[4];
			crear.crearLayout14();
			break;
		case 15:
			fotos = new InfoFoto[4];
			crear.crearLayout15();
			break;
		case 16:
			fotos = new InfoFoto[4];
			crear.crearLayout16();
			break;
		case 17:
			fotos = new InfoFoto[4];
			crear.crearLayout17();
			break;
		case 18:
			fotos = new InfoFoto[4];
			crear.crearLayout18();
			break;
		case 19:
			fotos = new InfoFoto[4];
			crear.crearLayout19();
			break;
		case 20:
			fotos = new InfoFoto[4];
			crear.crearLayout20();
			break;
		case 21:
			fotos = new InfoFoto[4];
			crear.crearLayout21();
			break;
		case 22:
			fotos = new InfoFoto[4];
			crear.crearLayout22();
			break;
		case 23:
			fotos = new InfoFoto[4];
			crear.crearLayout23();
			break;
		case 24:
			fotos = new InfoFoto[4];
			crear.crearLayout24();
			break;
		case 25:
			fotos = new InfoFoto[4];
			crear.crearLayout25();
			break;
		case 26:
			fotos = new InfoFoto[4];
			crear.crearLayout26();
			break;
		case 27:
			fotos = new InfoFoto[4];
			crear.crearLayout27();
			break;
		case 28:
			fotos = new InfoFoto[4];
			crear.crearLayout28();
			break;
		case 29:
			fotos = new InfoFoto[5];
			crear.crearLayout29();
			break;
		case 30:
			fotos = new InfoFoto[5];
			crear.crearLayout30();
			break;
		case 31:
			fotos = new InfoFoto[5];
			crear.crearLayout31();
			break;
		case 32:
			fotos = new InfoFoto[5];
			crear.crearLayout32();
			break;
		case 33:
			fotos = new InfoFoto[5];
			crear.crearLayout33();
			break;
		case 34:
			fotos = new InfoFoto[5];
			crear.crearLayout34();
			break;
		case 35:
			fotos = new InfoFoto[5];
			crear.crearLayout35();
			break;
		case 36:
			fotos = new InfoFoto[5];
			crear.crearLayout36();
			break;
		case 37:
			fotos = new InfoFoto[5];
			crear.crearLayout37();
			break;
		case 38:
			fotos = new InfoFoto[5];
			crear.crearLayout38();
			break;
		case 39:
			fotos = new InfoFoto[5];
			crear.crearLayout39();
			break;
		case 40:
			fotos = new InfoFoto[5];
			crear.crearLayout40();
			break;
		case 41:
			fotos = new InfoFoto[5];
			crear.crearLayout41();
			break;
		case 42:
			fotos = new InfoFoto[5];
			crear.crearLayout42();
			break;
		case 43:
			fotos = new InfoFoto[5];
			crear.crearLayout43();
			break;
		case 44:
			fotos = new InfoFoto[5];
			crear.crearLayout44();
			break;
		case 45:
			fotos = new InfoFoto[5];
			crear.crearLayout45();
			break;
		case 46:
			fotos = new InfoFoto[5];
			crear.crearLayout46();
			break;
		case 47:
			fotos = new InfoFoto[5];
			crear.crearLayout47();
			break;
		case 48:
			fotos = new InfoFoto[5];
			crear.crearLayout48();
			break;
		case 49:
			fotos = new InfoFoto[6];
			crear.crearLayout49();
			break;
		case 50:
			fotos = new InfoFoto[6];
			crear.crearLayout50();
			break;
		case 51:
			fotos = new InfoFoto[6];
			crear.crearLayout51();
			break;
		case 52:
			fotos = new InfoFoto[6];
			crear.crearLayout52();
			break;
		case 53:
			fotos = new InfoFoto[6];
			crear.crearLayout53();
			break;
		case 54:
			fotos = new InfoFoto[6];
			crear.crearLayout54();
			break;
		case 55:
			fotos = new InfoFoto[6];
			crear.crearLayout55();
			break;
		case 56:
			fotos = new InfoFoto[6];
			crear.crearLayout56();
			break;
		case 57:
			fotos = new InfoFoto[6];
			crear.crearLayout57();
			break;
		case 58:
			fotos = new InfoFoto[6];
			crear.crearLayout58();
			break;
		case 59:
			fotos = new InfoFoto[9];
			crear.crearLayout59();
			break;
	    case 74:
	    	fotos = new InfoFoto[2];
			crear.crearLayout74();
			break;
	    case 75:
	    	fotos = new InfoFoto[2];
			crear.crearLayout75();
			break;
	    case 76:
	    	fotos = new InfoFoto[3];
			crear.crearLayout76();
			break;
	    case 77:
	    	fotos = new InfoFoto[3];
			crear.crearLayout77();
			break;
	    case 79:
	    	fotos = new InfoFoto[2];
			crear.crearLayout79();
			break;
	    case 80:
	    	fotos = new InfoFoto[3];
			crear.crearLayout80();
			break;
	    case 81:
	    	fotos = new InfoFoto[3];
			crear.crearLayout81();
			break;
	    case 91:
	    	fotos = new InfoFoto[7];
			crear.crearLayout91();
			break;
			
		}
		// Only children whose tag contains "frame" are photo slots; the rest (such as pivots) are
		// left alone.
		for(int i=0;i<frCollage.getChildCount();i++)
		{
			if(frCollage.getChildAt(i).getTag().toString().contains("frame"))
			{
				// The index comes from the single character at position 5 of the tag, so "frame2"
				// gives 1. add(index, false) inserts at that position, which requires that index
				// is no larger than the number of entries already added, so frames must be met in
				// an order that keeps that true.
				frameContieneFoto.add(Character.getNumericValue(frCollage.getChildAt(i).getTag().toString().charAt(5))-1,false);
				// With the activity as context-menu listener, onCreateContextMenu records the
				// tapped frame; the click listener opens the same menu on a plain tap.
				frCollage.getChildAt(i).setOnCreateContextMenuListener(this);
				frCollage.getChildAt(i).setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						openContextMenu(v);
					}
				});
				ImageView ivMas = new ImageView(getBaseContext());
				ivMas.setImageResource(R.drawable.mas);
				ivMas.setTag("mas");
				ivMas.setScaleType(ScaleType.CENTER_INSIDE);
				// Placeholder is a tenth of the screen width by a tenth of the screen height,
				// centered in the frame.
				ivMas.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels/10, getResources().getDisplayMetrics().heightPixels/10,Gravity.CENTER));
				((FrameLayout)frCollage.getChildAt(i)).addView(ivMas,2);
			}
		}//fin ciclo
	}

	/**
	 * Sets the enabled state on every child of fr and recurses into child FrameLayouts; children
	 * of other ViewGroup types are not visited.
	 */
	private void disableEnableFrame(boolean enable,FrameLayout fr){
		
	    for(int i = 0; i < fr.getChildCount(); i++){
	        View child = fr.getChildAt(i);
	        child.setEnabled(enable);
	        if(child instanceof FrameLayout){
	            disableEnableFrame(enable,(FrameLayout) child);
	        }
	    }
	}

	/**
	 * 
	 * @param dp
	 *            X dp de tamaño.
	 * @return Valor en pixeles del tamaño proporcionado.
	 */
	public int dpAPx(int dp) {

		float density = getApplicationContext().getResources()
				.getDisplayMetrics().density;
		// Multiplies by screen density and rounds; for example 10 dp at density 1.5 gives 15 px.
		return Math.round((float) dp * density);
	}

	/**
	 * Removes the focused photo and returns its frame to the empty state: cleared flag, new "mas"
	 * placeholder and a click listener that opens the image menu again (placing a photo had
	 * removed it). It relies on frSeleccionado being the photo's frame, which onTouch sets on
	 * ACTION_DOWN.
	 */
	public void dropImage(View view) // Metodo que se ejecutara cuando se de click al boton de "Borrar"
	{
		if (imgFoco != null) // si un incono se encuentra seleccionado
		{
			ViewGroup tout = (ViewGroup) imgFoco.getParent();
			tout.removeView(imgFoco);
			imgFoco = null;

			// Marks the frame empty using the digit from its tag, so saveImage will again refuse
			// to save.
			frameContieneFoto.set(Character.getNumericValue(frSeleccionado.getTag().toString().charAt(5))-1,false);

			ImageView ivMas = new ImageView(getBaseContext());
			ivMas.setImageResource(R.drawable.mas);
			ivMas.setTag("mas");
			ivMas.setScaleType(ScaleType.CENTER_INSIDE);
			ivMas.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels/10, getResources().getDisplayMetrics().heightPixels/10,Gravity.CENTER));
			frSeleccionado.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					openContextMenu(v);
				}
			});
			frSeleccionado.addView(ivMas,2);
		}
		
	}
	@Override
	protected void finalize() throws Throwable {
		// Requests garbage collection before the superclass finalizer runs.
		System.gc();
		Runtime.getRuntime().gc();
		super.finalize();
	}

	/**
	 * Looks up the MediaStore DATA column for the URI through managedQuery and reads the first
	 * row. Any exception on that path, such as a null cursor or a missing column, makes it fall
	 * back to the URI's own path.
	 */
	public String getRealPathFromURI(Uri contentUri) // obtiene la dirección absoluta de una imagen dada su URI
	{
		String path=null;
		try{
		      String[] proj = { MediaStore.Images.Media.DATA};
		      Cursor cursor = managedQuery(contentUri, proj, null, null, null);
		      int column_index = cursor
		          .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		      cursor.moveToFirst();
		      path= cursor.getString(column_index);
		}catch(Exception e){
			  path=contentUri.getPath();
		}
		return path;
	}

	/**
	 * Grows the focused photo by 20 dp (40 px at density 2) and redraws it through applyEfect with
	 * its stored effect. Because applyEfect caps size at maxSize, enlarging stops once the photo
	 * reaches its fitted size.
	 */
	public void increaseSizeImage(View view) // Metodo que se ejecutara cuando se de click al boton de "Agrandar"
	{
		if (imgFoco != null) // si un icono esta seleccionado
		{
			ImageView iv = imgFoco;

			InfoFoto info = fotos[Integer.parseInt(imgFoco.getTag().toString())];

			ViewGroup.LayoutParams paramFoto;

			paramFoto = iv.getLayoutParams();

			Bitmap bitmap = info.getBitmapPhotoBase();

			paramFoto.width = bitmap.getWidth();
			paramFoto.height = bitmap.getHeight();

			baseWidth = paramFoto.width;
			baseHeight = paramFoto.height;
			actualWidth = paramFoto.width;
			actualHeight = paramFoto.height;
			
			info.setSize(info.getSize() + (int) (20 * getResources().getDisplayMetrics().density));
			info.setAngle(info.getAngle() + 0);

			tamaño = info.getSize();
			angulo = info.getAngle();			
			// applyEfect reads the effect from a view's tag, so the stored effect number is mapped
			// back to the matching effect button.
			int efecto = info.getEfecto();
			switch (efecto) 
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
				// sin efecto
				View vi = new View(getBaseContext());
				vi.setTag("0");
			    applyEfect(vi);
				break;
			}
		}
	}

	/**
	 * Asks a camera app to write the photo to nombreTemp; the result arrives in onActivityResult
	 * with HACER_FOTO, and nombreTemp is still "" when external storage was not mounted in
	 * onCreate.
	 */
	public void lanzarCamara() // lanza la camara del dispositivo
	{
	 	Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	 	i.putExtra( MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(nombreTemp)) );
	 	startActivityForResult(i, HACER_FOTO);
	}

	public void lanzarGaleria() // lanza la galeria del dispositivo
	{
		// Lets the user pick from external images; the chosen content URI comes back in the result
		// intent's data.
		Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(i, ESCOGER_FOTO);
	}

	/**
	 * Rotates and scales bmFoto so that its shorter side becomes escala pixels, shows the result
	 * in foto and resizes foto's params to match. The larger of escala/width and escala/height is
	 * chosen: for an 800x600 bitmap and escala 400, that is 0.667, giving 533x400 before rotation.
	 * Any exception is logged and leaves the view unchanged.
	 */
	private void modImagen(Bitmap bmFoto,ImageView foto, int grados, int escala) {
		try
		{
			float width = bmFoto.getWidth();
			float height = bmFoto.getHeight();
			float scale;
			float scaleWidth = (float) escala / width;
			float scaleHeight = (float) escala / height;
			if (scaleWidth >= scaleHeight) 
			{
				scale = scaleWidth;
			} 
			else 
			{
				scale = scaleHeight;
			}
			// A size of zero or less (for example after repeated shrinking) is raised by 20 dp and
			// the call is repeated until it is positive; the retry passes the shared tamaño field,
			// which callers also pass as escala.
			if(!(scaleHeight>0&&scaleWidth>0))
			{
				// escala no valida: se agranda el tamaño y se reintenta
				tamaño =(int) (tamaño+20 * getResources().getDisplayMetrics().density);
				modImagen(bmFoto, foto, grados, tamaño);
			}
			else // Almacena la matriz
			{
				Matrix matrix = new Matrix();
				// Rotation is applied first and the uniform scale second; createBitmap then sizes
				// the output to the rotated bounds, so 90 or 270 degrees swaps the width and
				// height.
				matrix.postRotate(grados);
				matrix.postScale(scale, scale);

				try			
				{
					bitmapEscalado = Bitmap.createBitmap(bmFoto, 0, 0,bmFoto.getWidth(), bmFoto.getHeight(), matrix, true); // aplica la matriz
				}
				catch(OutOfMemoryError e)
				{
					Log.getStackTraceString(e);
				}
				foto.setImageBitmap(bitmapEscalado); // muestra el resultado

				// The view's layout params take the exact size of the new bitmap; photo views are
				// children of FrameLayouts, so the FrameLayout params cast holds.
				actualRotacionWidth = bitmapEscalado.getWidth();
				actualRotacionHeight = bitmapEscalado.getHeight();

				LayoutParams layoutparams = (LayoutParams) foto.getLayoutParams();
				layoutparams.width = actualRotacionWidth;
				layoutparams.height = actualRotacionHeight;
				foto.setLayoutParams(layoutparams);

				// References are dropped before the collection request so the scaled bitmap can be
				// freed once the view no longer holds it.
				bitmapEscalado = null;
				bmFoto = null;
		     	System.gc();
				Runtime.getRuntime().gc();
			}
		} 
		catch (Exception e) {Log.e("tamaño incorrecto","tamaño incorrecto",e);Log.getStackTraceString(e);
		} 
	}

	/**
	 * Only a successful result is handled. A blocking progress dialog is shown first. A gallery
	 * pick is copied, downsampled, into nombreTemp, while a camera shot is already there; both
	 * then continue in the async task with the request code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		if (resultCode == RESULT_OK)
		{
			// Pantalla de carga en pantalla. 
			pDialog = new ProgressDialog(this);
			pDialog.setIndeterminate(true);
			pDialog.setCancelable(false);
			pDialog.setMessage("Loading image...");
			pDialog.show();
			
			if (requestCode == ESCOGER_FOTO) // si de escogio una imagen
			{
				Uri imagenSel = data.getData();
				Bitmap bit;
				nombreReal = getRealPathFromURI(imagenSel);
				FileOutputStream fos=null;
				BufferedInputStream bis = null;
				BitmapFactory.Options opciones = null;
				int inSampleSize = 1;
				try {
					bis = new BufferedInputStream(getContentResolver().openInputStream(imagenSel));
					
					BitmapFactory.Options options = new BitmapFactory.Options();
			        // inJustDecodeBounds reads only the dimensions, so no pixels are allocated for
			        // this first pass.
			        options.inJustDecodeBounds = true;
			        BitmapFactory.decodeStream(bis, null, options);
			        final int width = options.outWidth;
			        final int height = options.outHeight;
			        
					// Sample size is the image height divided by the frame height in dp; for
					// example a 3000 px tall image and a 600 px frame at density 2 (300 dp) give
					// 10. Width is used only when the height fits.
					if (height > frSeleccionado.getHeight()) 
					{
						inSampleSize = Math.round((float) height/ ((float) frSeleccionado.getHeight()/getResources().getDisplayMetrics().density));
					} 
					else if (width >= frSeleccionado.getWidth()) 
					{
						inSampleSize = Math.round((float) width	/ ((float) frSeleccionado.getWidth()/getResources().getDisplayMetrics().density));
					}
					
					opciones = new BitmapFactory.Options();
					opciones.inSampleSize = inSampleSize;
					// Rewinds the buffered stream to reuse it for the real decode; if reset fails,
					// the IOException branch reopens the image instead.
					bis.reset();
					
				} catch (java.io.FileNotFoundException e) {
					// la imagen se decodifica en el bloque finally
				} catch (IOException e) 
				{
					// no se pudo rebobinar el stream: se vuelve a abrir la imagen
					try {
						bis.close();
						// On the reopen path the decode also asks for RGB_565 pixels.
						opciones.inPreferredConfig = Bitmap.Config.RGB_565;
						bis = new BufferedInputStream(getContentResolver().openInputStream(imagenSel));
					} catch (FileNotFoundException e1) {
						e1.printStackTrace();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				finally
				{
					// The finally block always runs the full decode with whatever stream and
					// options are set at that point, then writes a quality-100 JPEG to nombreTemp.
					bit = BitmapFactory.decodeStream(bis, null, opciones);
					try {
						fos=new FileOutputStream(nombreTemp);
					} catch (FileNotFoundException e1) 
					{
						e1.printStackTrace();
				     }
				    if (fos != null && bit != null) {
				    	bit.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				    }
				    try {
				    	if (fos != null) fos.close();
				    	if (bis != null) bis.close();
				    } catch (IOException e1) {
				    	e1.printStackTrace();
				    }
				}
				// Stops here with a message when either the temp file could not be opened or
				// nothing was decoded; the dialog is dismissed first.
				if (fos == null || bit == null)
				{
					pDialog.dismiss();
					showToast("The image could not be loaded");
					return;
				}
			} 
			//Comienza la tarea asincrona
			new MyAsyncTaskFotoSeleccionada().execute(requestCode);
		}
	}

	@Override
	public void onBackPressed() {
		// Returns to the layout chooser with the current layout number and ends this screen, so
		// the collage is not kept.
		Intent intent = new Intent(getBaseContext(), ChooseCollage.class);
		intent.putExtra("layout", layoutSeleccionado);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) // Se ejecuta cuando se da click a una de las opciones del menu
	{
		// opc1 takes a photo and opc2 opens the gallery; the target frame was already stored by
		// onCreateContextMenu.
		switch (item.getItemId()) {
		case R.id.opc1:
			lanzarCamara();
			return true;
		case R.id.opc2:
			lanzarGaleria();
			return true;
		default:
			return super.onContextItemSelected(item);
		}
	}

	/**
	 * Sets up the screen in order: content view, ads, fixed portrait, the layout number, view
	 * lookups, background strips, scroll-arrow listeners, reset of editing state, the temp file
	 * path, and finally a delayed build of the collage frames.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_collage_main);
		
		Anuncio();
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// getExtras() must not be null here; a missing "layout" key gives 0, which matches no case
		// in crearLayouts.
		layoutSeleccionado = getIntent().getExtras().getInt("layout");

		frCollage = (FrameLayout) findViewById(R.id.frFoto);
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
		efect1 = (ImageView)findViewById(R.id.imgEfecto1); 
		efect2 = (ImageView)findViewById(R.id.imgEfecto2);
		efect3 = (ImageView)findViewById(R.id.imgEfecto3);
		efect4 = (ImageView)findViewById(R.id.imgEfecto4);
		efect5 = (ImageView)findViewById(R.id.imgEfecto5);
		efect6 = (ImageView)findViewById(R.id.imgEfecto6); 
		efect7 = (ImageView)findViewById(R.id.imgEfecto7);
		efect8 = (ImageView)findViewById(R.id.imgEfecto8);
		imgBtnIzq = (ImageView) findViewById(R.id.imgBtnIzq);
		imgBtnDer = (ImageView) findViewById(R.id.ImgBtnDer);
		imgBtnIzqFondos = (ImageView) findViewById(R.id.imgBtnIzqFondos);
		imgBtnDerFondos = (ImageView) findViewById(R.id.imgBtnDerFondos);
		// Left arrows start hidden because both strips start scrolled fully left.
		imgBtnIzq.setVisibility(View.INVISIBLE);
		imgBtnIzqFondos.setVisibility(View.INVISIBLE);

		scrFiltros = (HorizontalScrollView) findViewById(R.id.scrFiltros); //scrollview para los efectos
		scrFondos = (HorizontalScrollView) findViewById(R.id.scrFondos); //scrollview para los fondos
		
		llScrFondos = (LinearLayout) findViewById(R.id.llScrFondos);
		llFondos = (LinearLayout) findViewById(R.id.llFondos);
		llColores = (LinearLayout) findViewById(R.id.llColores);
		llFiltros = (LinearLayout) findViewById(R.id.llFiltros);
		llBotones = (LinearLayout) findViewById(R.id.botones1);
		
		añadirFondos();
		
		scrFiltros.setScrollbarFadingEnabled(false); 
		// Shows or hides the filter arrows from the scroll position seen at touch time: at 0 the
		// left arrow hides, and when scrollX plus the visible width reaches the content width the
		// right arrow hides (content 1200, view 480, scrollX 720 gives 1200, so right hides).
		// Returning false lets the scroll view still scroll.
		scrFiltros.setOnTouchListener(new OnTouchListener() 
		 {  
			        @Override  
			        public boolean onTouch(View v, MotionEvent event) {  
			        	
			        	int totalWidth = ((HorizontalScrollView)v).getChildAt(0).getWidth();
			        	if (((HorizontalScrollView) v).getScrollX() <= 0) {
							// no pueden ir hacia la izquierda más
			        		imgBtnIzq.setVisibility(View.INVISIBLE);
			        		imgBtnDer.setVisibility(View.VISIBLE);
						}else if ((((HorizontalScrollView) v).getScrollX() + v.getWidth()) >= totalWidth) {
							// no pueden ir hacia la derecha más
							imgBtnIzq.setVisibility(View.VISIBLE);
			        		imgBtnDer.setVisibility(View.INVISIBLE);
						}else{
							imgBtnIzq.setVisibility(View.VISIBLE);
			        		imgBtnDer.setVisibility(View.VISIBLE);
						}  
			             
			            return false;  
			        }  
			    });
		// Same arrow logic for the background strip and its own arrows.
		scrFondos.setOnTouchListener(new OnTouchListener() 
		 {  
			        @Override  
			        public boolean onTouch(View v, MotionEvent event) {  
			        	
			        	int totalWidth = ((HorizontalScrollView)v).getChildAt(0).getWidth();
			        	if (((HorizontalScrollView) v).getScrollX() <= 0) {
							// no pueden ir hacia la izquierda más
			        		imgBtnIzqFondos.setVisibility(View.INVISIBLE);
			        		imgBtnDerFondos.setVisibility(View.VISIBLE);
						}else if ((((HorizontalScrollView) v).getScrollX() + v.getWidth()) >= totalWidth) {
							// no pueden ir hacia la derecha más
							imgBtnIzqFondos.setVisibility(View.VISIBLE);
			        		imgBtnDerFondos.setVisibility(View.INVISIBLE);
						}else{
							imgBtnIzqFondos.setVisibility(View.VISIBLE);
			        		imgBtnDerFondos.setVisibility(View.VISIBLE);
						}  
			             
			            return false;  
			        }  
			    });
		// Editing state starts empty: no frames flagged, angle and size 0, square corners and
		// nothing saved yet.
		frameContieneFoto = new ArrayList<Boolean>();
		angulo =0;
		tamaño=0;
		radioBordes =0;
		fotoGuardada = false;
		
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) 
		{
			File f;
			// This check is case-sensitive on "Samsung" and then uses an external_sd folder; the
			// async task's checks use "samsung" and "amsung", and "amsung" matches either case.
			if ((Build.DEVICE.contains("Samsung") || Build.MANUFACTURER.contains("Samsung"))) 
			{
				f = new File(Environment.getExternalStorageDirectory()+ "/external_sd/PhotoEditor/Temp");
			} 
			else 
			{ 
				f = new File(Environment.getExternalStorageDirectory() + "/PhotoEditor/Temp");
			}
			f.mkdirs();
			// nombreTemp stays "" if external storage is not mounted.
			nombreTemp = f.getAbsolutePath()+ "/imgCollage.jpg"; // ruta de la imagen temporal
		}
		
		Handler handler = new Handler();
		// crearLayouts is posted to run 50 ms later on the main thread, so it runs only after
		// onCreate has returned.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				crearLayouts();				
			}
		}, 50);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) 
	{
		menu.setHeaderTitle("Choose Image");
		// Records the frame whose menu opened; the camera or gallery result is placed into this
		// frame.
		frSeleccionado = (FrameLayout) v;
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_ctx_frames, menu);
	}

	/**
	 * Drags a photo inside its frame by changing its margins. ACTION_DOWN stores the starting
	 * margins, the raw touch point and the parent frame, and ACTION_MOVE sets each margin to its
	 * start plus the finger's travel: leftMargin 10, down at x 200, move to x 260 gives 70.
	 * Returning true consumes every event so the view receives the whole gesture.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event)  
	{
		LayoutParams layoutparams = (LayoutParams) v.getLayoutParams(); // obtiene margenes de la view que llama al metodo
		if (event.getAction() == MotionEvent.ACTION_DOWN) 
		{
			((View) v.getParent()).invalidate();
			inicioMargenL = layoutparams.leftMargin;
			inicioMargenT = layoutparams.topMargin;
			inicioX = (int) event.getRawX();
			inicioY = (int) event.getRawY();
			frSeleccionado = (FrameLayout) v.getParent();
		}
		if (event.getAction() == MotionEvent.ACTION_UP) 
		{
			Log.e("levantar", "levantar");
			// Focus is taken on release, so the tool buttons act on the photo most recently let
			// go.
			imgFoco = (ImageView) v;
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) 
		{
			int finalX = (int) event.getRawX();
			int finalY = (int) event.getRawY();
			
			layoutparams.leftMargin = inicioMargenL+ (finalX - inicioX);
			layoutparams.topMargin = inicioMargenT+ (finalY - inicioY);

			v.setLayoutParams(layoutparams);
			v.invalidate();

			// When the frame's child at index 1 is tagged "borde", it is raised above the photo
			// after each move.
			if(((ImageView) frSeleccionado.getChildAt(1)).getTag().toString().equals("borde"))
			{
				((ImageView) frSeleccionado.getChildAt(1)).bringToFront();
			}
			// For layouts 71 to 73, frCollage's own child at index 1 is also raised after each
			// move.
			switch (layoutSeleccionado) {
			case 71:
		    case 72:
			case 73:
				frCollage.getChildAt(1).bringToFront();
				break;
			default:
				break;
			}				
		}
		return true;
	}

	/**
	 * Adds 90 degrees per click and redraws with the stored effect; the angle keeps growing (90,
	 * 180, 270, 360, ...), which the rotation matrix handles as full turns.
	 */
	public void rotateImage(View view) // Metodo que se ejecutara cuando se de click al boton de "Rotar"
	{
		if (imgFoco != null) // si un icono esta seleccionado
		{
			ImageView iv = imgFoco;

			InfoFoto info = fotos[Integer.parseInt(imgFoco.getTag().toString())];

			ViewGroup.LayoutParams paramFoto;

			paramFoto = iv.getLayoutParams();

			Bitmap bitmap = info.getBitmapPhotoBase();

			paramFoto.width = bitmap.getWidth();
			paramFoto.height = bitmap.getHeight();

			baseWidth = paramFoto.width;
			baseHeight = paramFoto.height;
			actualWidth = paramFoto.width;
			actualHeight = paramFoto.height;

			info.setSize(info.getSize() + 0);
			info.setAngle(info.getAngle() + 90);

			tamaño = info.getSize();
			angulo = info.getAngle();			
			int efecto = info.getEfecto();
			switch (efecto) 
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
				// sin efecto
				View vi = new View(getBaseContext());
				vi.setTag("0");
			    applyEfect(vi);
				break;
			}
		}
	}

	public void roundCorners(View view) // Metodo que se ejecutara cuando se de click al boton de "Redondear Esquinas"
	{
		// Grows the radius by an integer 32nd of the screen width, capped at a quarter: at 720 px
		// wide the step is 22 and the cap 180, so the ninth click reaches 198 and is cut to 180.
		radioBordes = radioBordes
				+ (float) (getResources().getDisplayMetrics().widthPixels / 32);
		
		if (radioBordes > getResources().getDisplayMetrics().widthPixels / 4) // verifica que el radio no sea mayor a la cuarta parte del ancho de la pantalla
		{
			radioBordes = getResources().getDisplayMetrics().widthPixels / 4;
		}
		
		// The new radius is given to CrearLayouts and then every qualifying frame backdrop is
		// redrawn with it.
		crear.setmRadio(radioBordes);
		
		for(int i=0;i<frCollage.getChildCount();i++)
		{
			if(frCollage.getChildAt(i).getTag().toString().contains("frame"))
			{
				if(layoutSeleccionado<60||layoutSeleccionado>73&&layoutSeleccionado<82||layoutSeleccionado==91)
				{
					if(layoutSeleccionado!=4&&layoutSeleccionado!=5)
					{
						crear.crearFondoCuadradoLayout((FrameLayout)frCollage.getChildAt(i), (LayoutParams)frCollage.getChildAt(i).getLayoutParams());
					}
				}
			}
		}
	}

	/**
	 * Saves only when every frame holds a photo. Before capture it passes 0 to setColor, redraws
	 * the backdrops and hides visible pivots. It then renders frCollage's drawing cache to a JPEG
	 * and asks the media scanner to index it. Afterwards it restores color -29696, re-shows pivots
	 * and releases the cache.
	 */
	public void saveImage(View view) 
	{
		boolean faltaFoto=false;
		
		for(int i=0;i<frCollage.getChildCount();i++)
		{
			// The first frame whose flag is false stops the check with a message, and nothing is
			// drawn or written.
			if(frCollage.getChildAt(i).getTag().toString().contains("frame")&&!frameContieneFoto.get(Character.getNumericValue(frCollage.getChildAt(i).getTag().toString().charAt(5))-1))
			{
				showToast("You must insert images on all spaces");
				faltaFoto=true;
				break;
			}
		}
		if(!faltaFoto)
		{
			int color=0;
			crear.setColor(color); 
			for(int i=0;i<frCollage.getChildCount();i++)
			{
				if(frCollage.getChildAt(i).getTag().toString().contains("frame"))
				{
					if(layoutSeleccionado<60||layoutSeleccionado>73&&layoutSeleccionado<82||layoutSeleccionado==91)
					{
						if(layoutSeleccionado!=4&&layoutSeleccionado!=5)
						{
							crear.crearFondoCuadradoLayout((FrameLayout)frCollage.getChildAt(i), (LayoutParams)frCollage.getChildAt(i).getLayoutParams());
						}
					}
				}
			}
			// Pivots are set to GONE so they do not appear in the captured image.
			for(int i=0;i<frCollage.getChildCount();i++)
			{
				if(frCollage.getChildAt(i).getTag().toString().contains("pivote"))
				{
					if (frCollage.getChildAt(i).getVisibility() == View.VISIBLE) 
					{
						frCollage.getChildAt(i).setVisibility(View.GONE);
					}
				}
			}
			// The drawing cache is a bitmap of frCollage as currently drawn, including the edits
			// made just above.
			frCollage.setDrawingCacheEnabled(true);
			frCollage.buildDrawingCache();
			
			Bitmap bmCollage = frCollage.getDrawingCache();
			boolean guardado = false;

			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) 
			{
				File folder; 
				if ((Build.DEVICE.contains("Samsung") || Build.MANUFACTURER.contains("Samsung"))) 
				{
					folder = new File(Environment.getExternalStorageDirectory()+ "/external_sd/PhotoEditor/");
				} 
				else 
				{ 
					folder = new File(Environment.getExternalStorageDirectory()+ "/PhotoEditor/");
				}
				// The file is written to PhotoEditor directly under the external storage root;
				// mkdir creates only that one level.
				File finalFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/PhotoEditor/");
				finalFolder.mkdir();
				
					Time today = new Time();
					today.setToNow();
					// format2445 gives a digits, "T", digits timestamp, so names of the form
					// img<timestamp>.jpg sort in time order; shareImage relies on that to pick the
					// newest save.
					String date=today.format2445();
					
					final File file = new File(finalFolder,
							"img" + date +".jpg");

					try {
						FileOutputStream out = new FileOutputStream(file);
						bmCollage.compress(Bitmap.CompressFormat.JPEG, 100, out);
						out.close();
						guardado = true;
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					// The anonymous client connects in its initializer, scans the saved path once
					// connected and disconnects when the scan completes, so the file shows up in
					// media apps; it runs whether or not the write succeeded.
					new MediaScannerConnectionClient(){

						public MediaScannerConnection msc=null;
						{msc=new MediaScannerConnection(getApplicationContext(),this);msc.connect();}
						@Override
						public void onMediaScannerConnected() {
					    	msc.scanFile(file.getAbsolutePath(), null);
						}

						@Override
						public void onScanCompleted(String path, Uri uri) {
						msc.disconnect();
						}
					};
					showToast(guardado ? "image saved in path "+file.getAbsolutePath() : "the image could not be saved");
			} 
			else 
			{
				showToast("the image can only be stored in external memory");
			}
			if (guardado)
			{
				imgShare.setEnabled(true);
				fotoGuardada=true;
			}
			// After capture, setColor gets -29696 back and the backdrops are redrawn with it.
			color=-29696;
			crear.setColor(color); 
			for(int i=0;i<frCollage.getChildCount();i++)
			{
				if(frCollage.getChildAt(i).getTag().toString().contains("frame"))
				{
					if(layoutSeleccionado<60||layoutSeleccionado>73&&layoutSeleccionado<82||layoutSeleccionado==91)
					{
						if(layoutSeleccionado!=4&&layoutSeleccionado!=5)
						{
							crear.crearFondoCuadradoLayout((FrameLayout)frCollage.getChildAt(i), (LayoutParams)frCollage.getChildAt(i).getLayoutParams());
						}
					}
				}
			}
			for(int i=0;i<frCollage.getChildCount();i++)
			{
				if(frCollage.getChildAt(i).getTag().toString().contains("pivote"))
				{
					if (frCollage.getChildAt(i).getVisibility() == View.GONE) 
					{
						// 0 is View.VISIBLE; only pivots that are GONE are shown again.
						frCollage.getChildAt(i).setVisibility(0);
					}
				}
			}
			// Frees the cached bitmap and turns caching off so later drawing does not keep a copy.
			frCollage.destroyDrawingCache();
			frCollage.setDrawingCacheEnabled(false);
		}
	}

	/**
	 * Toggles between the background panel (backgrounds and colors) and the editing panel (filters
	 * and tools), swapping the button icon; if llColores is INVISIBLE neither branch runs.
	 */
	public void selectBackground(View view) // Se ejectura cuando se da click en el boton de "Elegir Fondo"
	{
		if (llColores.getVisibility() == View.GONE) {
			llColores.setVisibility(View.VISIBLE);
			llFondos.setVisibility(View.VISIBLE);
			llFiltros.setVisibility(View.GONE);
			llBotones.setVisibility(View.GONE);
			((ImageView) view).setImageResource(R.drawable.photo);
		} else if (llColores.getVisibility() == View.VISIBLE) {
			llColores.setVisibility(View.GONE);
			llFondos.setVisibility(View.GONE);
			llFiltros.setVisibility(View.VISIBLE);
			llBotones.setVisibility(View.VISIBLE);
			((ImageView) view).setImageResource(R.drawable.background);
		}
	}

	public void selectLayout(View view) // Metodo que se ejecutara al seleccionar un nuevo layout
	{
		// Same as the back button: return to the layout chooser with the current layout number.
		Intent intent = new Intent(getBaseContext(), ChooseCollage.class);
		intent.putExtra("layout", layoutSeleccionado);
		startActivity(intent);
		finish();	
	}

	/**
	 * Shares the newest saved collage: it lists the save folder, sorts the names and sends the
	 * last one as image/jpeg through a chooser. Before any save, or when the folder cannot be
	 * listed, it only shows a message.
	 */
	public void shareImage(View view) // compartir imagen 
	{
		if(fotoGuardada)
		{
			File fich;
			if ((Build.DEVICE.contains("Samsung") || Build.MANUFACTURER.contains("Samsung"))) 
			{
				fich= new File(Environment.getExternalStorageDirectory()+ "/external_sd/PhotoEditor/");
			} 
			else 
			{ 
				fich= new File(Environment.getExternalStorageDirectory()+ "/PhotoEditor/");
			}
			String[] listaArchivos = fich.list();
			if (listaArchivos == null)
			{
				showToast("can't share the image until it is saved");
				return;
			}
			// Names are sorted lexicographically; with timestamped names the last one is the most
			// recent save.
			Arrays.sort(listaArchivos);
			
			Uri uri = Uri.fromFile(new File(fich,listaArchivos[listaArchivos.length - 1]));
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("image/jpeg");
			intent.putExtra(Intent.EXTRA_STREAM, uri);
			startActivity(Intent.createChooser(intent, "Share image"));
		}
		else
		{
			showToast("can't share the image until it is saved");
		}
	}

	/**
	 * Flips each pivot between VISIBLE and INVISIBLE; a pivot that is GONE is left as it is.
	 */
	public void showResizeFrame(View view) {
		for (int i = 0; i < frCollage.getChildCount(); i++) {
			if (frCollage.getChildAt(i).getTag().toString().contains("pivote")) {
				if (frCollage.getChildAt(i).getVisibility() == View.VISIBLE) {
					frCollage.getChildAt(i).setVisibility(View.INVISIBLE);
				} else if (frCollage.getChildAt(i).getVisibility() == View.INVISIBLE) {
					frCollage.getChildAt(i).setVisibility(View.VISIBLE);
				}
			}
		}
	}

	public void showToast(String texto)
	{
		// Shows a short, centered toast built from the custom toast layout with the given text.
		Toast toast = new Toast(getApplicationContext());

		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.toast_collage_layout,
				(ViewGroup) findViewById(R.id.toastLayout));
		TextView msg = (TextView) layout.findViewById(R.id.txtMensaje);
		msg.setText(texto);
		toast.setView(layout);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);

		toast.show();
	}

	/**
	 * Shrinks the focused photo by 20 dp and redraws it with its stored effect; if the size drops
	 * to zero or below, modImagen adds 20 dp back, so at density 2 a size of 30 becomes -10 and
	 * then 30 again, and the size stays positive.
	 */
	public void shrinkSizeImage(View view) // Metodo que solo se ejecutara cuando se de click al boton de "Disminuir"
	{
		if (imgFoco != null) // si un icono es seleccionado
		{
			ImageView iv = imgFoco;

			InfoFoto info = fotos[Integer.parseInt(imgFoco.getTag().toString())];

			ViewGroup.LayoutParams paramFoto;

			paramFoto = iv.getLayoutParams();

			Bitmap bitmap = info.getBitmapPhotoBase();

			paramFoto.width = bitmap.getWidth();
			paramFoto.height = bitmap.getHeight();

			baseWidth = paramFoto.width;
			baseHeight = paramFoto.height;
			actualWidth = paramFoto.width;
			actualHeight = paramFoto.height;

			info.setSize(info.getSize() - (int) (20 * getResources().getDisplayMetrics().density));
			info.setAngle(info.getAngle()+0);
            
			tamaño = info.getSize();
			angulo = info.getAngle();
			
			int efecto = info.getEfecto();
			switch (efecto) 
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
				// sin efecto
				View vi = new View(getBaseContext());
				vi.setTag("0");
			    applyEfect(vi);
				break;
			}
		}
	}

	/**
	 * Scrolls the filter or background strip by the measured width of its first thumbnail, one
	 * step per arrow click. The scroll is posted to run later, so the arrow visibility update at
	 * the end of this method uses the position from before this click's scroll.
	 */
	public void slideFiltersAndBg(View v) //Funcion para deslizar un horizontal scrol view usando las teclas de izquierda y derecha
	{
	    if (v.getId() == R.id.imgBtnIzq)//izquierda
		{
	    Log.e("adv", scrFiltros.getScrollX()+"");
		    scrFiltros.post(new Runnable() {
				
				@Override
				public void run() {
					scrFiltros.scrollTo(scrFiltros.getScrollX()-  ((LinearLayout)scrFiltros.getChildAt(0)).getChildAt(0).getMeasuredWidth() , 0);					
				}
			});
	    
	    }
	    else if (v.getId() == R.id.ImgBtnDer)//derecha
	    {
	    	Log.e("adv", scrFiltros.getScrollX()+"");
	 	   //moviendo el scrollview
		    scrFiltros.post(new Runnable() {
				
				@Override
				public void run() {
					scrFiltros.scrollTo(scrFiltros.getScrollX() +  ((LinearLayout)scrFiltros.getChildAt(0)).getChildAt(0).getMeasuredWidth(), 0);					
				}
			});

	    }
	    else if (v.getId() == R.id.imgBtnIzqFondos)//izquierda
		{
		   //moviendo el scrollview
		    scrFondos.post(new Runnable() {
				
				@Override
				public void run() {
					scrFondos.scrollTo(scrFondos.getScrollX()-  ((LinearLayout)scrFondos.getChildAt(0)).getChildAt(0).getMeasuredWidth() , 0);					
				}
			});
	    
	    }
	    else if (v.getId() == R.id.imgBtnDerFondos)//derecha
	    {
	 	   //moviendo el scrollview
		    scrFondos.post(new Runnable() {
				
				@Override
				public void run() {
					scrFondos.scrollTo(scrFondos.getScrollX() +  ((LinearLayout)scrFondos.getChildAt(0)).getChildAt(0).getMeasuredWidth(), 0);					
				}
			});

	    }
	    // Updates only the arrows of the strip that was clicked, with the same rules as the touch
	    // listeners in onCreate.
	    if (v.getId() == R.id.imgBtnIzq || v.getId() == R.id.ImgBtnDer) {
	    	 int totalWidth = scrFiltros.getChildAt(0).getWidth();
		        if (scrFiltros.getScrollX() <= 0) {
					// no pueden ir hacia la izquierda más
		    		imgBtnIzq.setVisibility(View.INVISIBLE);
		    		imgBtnDer.setVisibility(View.VISIBLE);
				}else if ((scrFiltros.getScrollX() + scrFiltros.getWidth()) >= totalWidth) {
					// no pueden ir hacia la derecha más
					imgBtnIzq.setVisibility(View.VISIBLE);
		    		imgBtnDer.setVisibility(View.INVISIBLE);
				}else{
					imgBtnIzq.setVisibility(View.VISIBLE);
		    		imgBtnDer.setVisibility(View.VISIBLE);
				}  
		}else if (v.getId() == R.id.imgBtnIzqFondos || v.getId() == R.id.imgBtnDerFondos ){
			int totalWidth = scrFondos.getChildAt(0).getWidth();
	        if (scrFondos.getScrollX() <= 0) {
				// no pueden ir hacia la izquierda más
	        	imgBtnIzqFondos.setVisibility(View.INVISIBLE);
	        	imgBtnDerFondos.setVisibility(View.VISIBLE);
			}else if ((scrFondos.getScrollX() + scrFondos.getWidth()) >= totalWidth) {
				// no pueden ir hacia la derecha más
	        	imgBtnIzqFondos.setVisibility(View.VISIBLE);
	        	imgBtnDerFondos.setVisibility(View.INVISIBLE);
			}else{
				imgBtnIzqFondos.setVisibility(View.VISIBLE);
	        	imgBtnDerFondos.setVisibility(View.VISIBLE);
			}  
		}
	}
	
	public void squareCorners(View view) // Metodo que se ejecutara cuando se de click al boton de "Cuadrado"
	{
		// Reduces the radius by the same integer step used by roundCorners and stops at 0, then
		// redraws the qualifying frame backdrops.
		radioBordes = radioBordes
				- (float) (getResources().getDisplayMetrics().widthPixels / 32);
		if (radioBordes < 0) {
			radioBordes = 0;
		}
		crear.setmRadio(radioBordes);
		
		for(int i=0;i<frCollage.getChildCount();i++)
		{
			if(frCollage.getChildAt(i).getTag().toString().contains("frame"))
			{
				if(layoutSeleccionado<60||layoutSeleccionado>73&&layoutSeleccionado<82||layoutSeleccionado==91)
				{
					if(layoutSeleccionado!=4&&layoutSeleccionado!=5)
					{
						crear.crearFondoCuadradoLayout((FrameLayout)frCollage.getChildAt(i), (LayoutParams)frCollage.getChildAt(i).getLayoutParams());
					}
				}
			}
		}
	}
	
	/**
	 * Decodes and checks the chosen photo off the main thread, then places it in frSeleccionado in
	 * onPostExecute. Both methods share bitmapAsyncTask, fileFoto, nombreTemp, nombreReal and
	 * tamaño with the activity.
	 */
	private class MyAsyncTaskFotoSeleccionada extends AsyncTask<Integer, Integer, Void> 
	{
		@Override 
		protected void onPreExecute() { 
		} 

		/**
		 * Camera branch: reads the temp photo's bounds, decodes it downsampled as RGB_565, turns
		 * it upright from its EXIF tag on Samsung devices, and writes it back. Gallery branch:
		 * decodes the already downsampled temp file and, on Samsung, rotates it from the original
		 * file's EXIF. Both then rewrite the temp file and test the photo's shape against the
		 * frame, setting bitmapAsyncTask to null on rejection.
		 */
		@Override 
		protected Void doInBackground(Integer... params) {//nombre real es la ruta real y nombre temp es la foto comprimida
			if(bitmapAsyncTask!=null){
				bitmapAsyncTask = null;
			}
			fileFoto = new File(nombreTemp);
			if(params[0]==HACER_FOTO)
			{
				BitmapFactory.Options opciones = null;
				FileOutputStream fos=null;
				
				try 
				{
					BitmapFactory.Options options = new BitmapFactory.Options();
			        options.inJustDecodeBounds = true;
			        BitmapFactory.decodeFile(nombreTemp,options);
			        final int width = options.outWidth;
			        final int height = options.outHeight;
					int inSampleSize = 1;
					
					// Same sample-size rule as the gallery path: image height over the frame's
					// height in dp, otherwise width over the frame's width in dp.
					if (height > frSeleccionado.getHeight()) 
					{
						inSampleSize = Math.round((float) height/ ((float) frSeleccionado.getHeight()/getResources().getDisplayMetrics().density));
					} 
					else if (width >= frSeleccionado.getWidth()) 
					{
						inSampleSize = Math.round((float) width	/ ((float) frSeleccionado.getWidth()/getResources().getDisplayMetrics().density));
					}
					
					opciones = new BitmapFactory.Options(); 
					opciones.inPreferredConfig = Bitmap.Config.RGB_565;
					opciones.inSampleSize = inSampleSize;
					
				}finally
				{
					//Decodifica el bitmap con las opciones correspondientes
					bitmapAsyncTask = BitmapFactory.decodeFile(nombreTemp,opciones);
					// "amsung" matches both "Samsung" and "samsung".
					if (Build.DEVICE.contains("samsung") || Build.MANUFACTURER.contains("amsung")) 
					{
						int grados=0;
						try 
						{
							ExifInterface exif = new ExifInterface(nombreTemp);
				            // EXIF orientation is mapped to 0, 90, 180 or 270 degrees; a missing
				            // tag reads as NORMAL, and flips or unknown values also give 0.
				            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
				   
				            switch (orientation) {
					            case ExifInterface.ORIENTATION_NORMAL:
					            	grados=0; 
					                break;
					            case ExifInterface.ORIENTATION_ROTATE_90:
					            	grados=90; 
					                break;
					            case ExifInterface.ORIENTATION_ROTATE_180:
					            	grados=180; 
					                break;
					            case ExifInterface.ORIENTATION_ROTATE_270:
					            	grados=270; 
					                break;
					            default:
					            	grados=0; 
					            	break;
				           }
					   	}catch (Exception e) {
				           e.printStackTrace();
				        }

						Matrix matrix = new Matrix();
						matrix.postRotate(grados);
						// The bitmap is replaced by a rotated copy; for 90 or 270 degrees width
						// and height swap.
						bitmapAsyncTask= Bitmap.createBitmap(bitmapAsyncTask, 0, 0, bitmapAsyncTask.getWidth(), bitmapAsyncTask.getHeight(), matrix, true);
					}
					try {
						fos=new FileOutputStream(nombreTemp);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					// The upright image replaces the camera's file at nombreTemp as a quality-100
					// JPEG.
					if (bitmapAsyncTask != null) bitmapAsyncTask.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// A file URI makes getRealPathFromURI use its exception fallback, so
					// nombreReal becomes the temp path.
					nombreReal = getRealPathFromURI(Uri.fromFile(fileFoto));
				}
			}
			else if(params[0]==ESCOGER_FOTO)
			{
				bitmapAsyncTask = BitmapFactory.decodeFile(nombreTemp);
				if (Build.DEVICE.contains("samsung") || Build.MANUFACTURER.contains("amsung")) 
				{
					int grados=0;
					try 
					{
						// The EXIF tag is read from the original picked file, since the re-encoded
						// temp copy is the one decoded above.
						ExifInterface exif = new ExifInterface(nombreReal);
			            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
			   
			            switch (orientation) {
				            case ExifInterface.ORIENTATION_NORMAL:
				            	grados=0; 
				                break;
				            case ExifInterface.ORIENTATION_ROTATE_90:
				            	grados=90; 
				                break;
				            case ExifInterface.ORIENTATION_ROTATE_180:
				            	grados=180; 
				                break;
				            case ExifInterface.ORIENTATION_ROTATE_270:
				            	grados=270; 
				                break;
				            default:
				            	grados=0; 
				            	break;
			           }
				   	}catch (Exception e) {
			           e.printStackTrace();
			        }

					Matrix matrix = new Matrix();
					matrix.postRotate(grados);
					bitmapAsyncTask= Bitmap.createBitmap(bitmapAsyncTask, 0, 0, bitmapAsyncTask.getWidth(), bitmapAsyncTask.getHeight(), matrix, true);
				}
			}

			// A failed decode ends the task here, and onPostExecute then only dismisses the
			// dialog.
			if (bitmapAsyncTask == null)
				return null;
			try {
	            ByteArrayOutputStream bos = new ByteArrayOutputStream();
	            bitmapAsyncTask.compress(CompressFormat.JPEG, 100, bos);
	            FileOutputStream fos = new FileOutputStream(fileFoto);
	            fos.write(bos.toByteArray());
	            fos.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			//Se valida que la imagen no sea horizontal dado el lugar donde se intenta colocar
			if (frSeleccionado.getHeight() == frCollage.getHeight())// valida que la imagen sea vertical
			{
				if (Build.DEVICE.contains("samsung") || Build.MANUFACTURER.contains("amsung")) 
				{
					try {
						ExifInterface exif = new ExifInterface(nombreReal);
			            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);

			            switch (orientation) {
			            case ExifInterface.ORIENTATION_NORMAL:
			                runOnUiThread(new Runnable() {

								@Override
								public void run() {
								    showToast("Please,  select a vertical image");
									pDialog.dismiss();
								}
							});
							bitmapAsyncTask = null;
			                break;
			            case ExifInterface.ORIENTATION_ROTATE_90:
			                break;
			            case ExifInterface.ORIENTATION_ROTATE_180:
			                runOnUiThread(new Runnable() {

								@Override
								public void run() {
								    showToast("Please,  select a vertical image");
									pDialog.dismiss();
								}
							});
							bitmapAsyncTask = null;
			                break;
			            case ExifInterface.ORIENTATION_ROTATE_270:
			                break;
			            default:
			        }

			            if (bitmapAsyncTask.getWidth() >= bitmapAsyncTask.getHeight()) 
						{
			            	runOnUiThread(new Runnable() {

								@Override
								public void run() {
								    showToast("Please,  select a vertical image");
									pDialog.dismiss();
								}
							});
							bitmapAsyncTask = null;
						}

			        } catch (Exception e) {
			            e.printStackTrace();
			        }
				}
				else 
				{ 
					if (bitmapAsyncTask.getWidth() >= bitmapAsyncTask.getHeight()) 
					{
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
							    showToast("Please,  select a vertical image");
								pDialog.dismiss();
							}
						});
						bitmapAsyncTask = null;
					}
				}
			}
			
			// A frame as wide as the whole collage needs a landscape photo: on Samsung EXIF 90 or
			// 270 is rejected, and on any device a bitmap narrower than it is tall; a square image
			// passes this check.
			if (frSeleccionado.getWidth() == frCollage.getWidth())// valida que la imagen sea horizontal
			{
				if (Build.DEVICE.contains("samsung") || Build.MANUFACTURER.contains("amsung")) 
				{
					try {
						ExifInterface exif = new ExifInterface(nombreReal);
			            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);

			            switch (orientation) {
			            case ExifInterface.ORIENTATION_NORMAL:
			                break;
			            case ExifInterface.ORIENTATION_ROTATE_90:
			                runOnUiThread(new Runnable() {

								@Override
								public void run() {
								    showToast("Please,  select a horizontal image");
									pDialog.dismiss();
								}
							});
							bitmapAsyncTask = null;
			                break;
			            case ExifInterface.ORIENTATION_ROTATE_180:
			                break;
			            case ExifInterface.ORIENTATION_ROTATE_270:
			                runOnUiThread(new Runnable() {

								@Override
								public void run() {
								    showToast("Please,  select a horizontal image");
									pDialog.dismiss();
								}
							});
							bitmapAsyncTask = null;
			                break;
			            default:
			        }

			            if (bitmapAsyncTask.getWidth() < bitmapAsyncTask.getHeight()) 
						{
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
								    showToast("Please,  select a horizontal image");
									pDialog.dismiss();
								}
							});
							bitmapAsyncTask = null;
						}
						
			        } catch (Exception e) {
			            e.printStackTrace();
			        }
				}
				else 
				{ 
					if (bitmapAsyncTask.getWidth() < bitmapAsyncTask.getHeight()) 
					{
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
							    showToast("Please,  select a horizontal image");
								pDialog.dismiss();
							}
						});
						bitmapAsyncTask = null;
					}
				}
			}
			
			return null; 
		} 

		/**
		 * Runs on the main thread after a successful decode. It writes the bitmap to the temp file
		 * again, removes the frame's old photo or its placeholder, fits the new photo to the
		 * frame, registers it in fotos and frameContieneFoto, and gives it focus. An I/O failure
		 * only dismisses the dialog.
		 */
		@Override 
		protected void onPostExecute(Void result) { // La imagen se ah espesado a decodificar y a girar

			if(bitmapAsyncTask!=null)
			{
				try {
		            ByteArrayOutputStream bos = new ByteArrayOutputStream();
		            bitmapAsyncTask.compress(CompressFormat.JPEG, 100, bos);
		            FileOutputStream fos = new FileOutputStream(fileFoto);
		            fos.write(bos.toByteArray());
		            fos.close();

					if (frameContieneFoto.get(Character.getNumericValue(frSeleccionado.getTag().toString().charAt(5))-1)) 
					{
						// A frame that already holds a photo has that photo removed through
						// imgFoco, which relies on imgFoco being this frame's current photo.
						frSeleccionado.removeView(imgFoco);
					} 
					else
					{
						for(int i=0;i<frSeleccionado.getChildCount();i++)
						{
							if(frSeleccionado.getChildAt(i).getTag().toString().equals("mas"))
							{
								frSeleccionado.removeViewAt(i);
							}
						}
					}

					// tamaño becomes the frame's longer side whatever the photo's shape: 400x300
					// gives 400 and 300x500 gives 500. Since modImagen sets the photo's shorter
					// side to tamaño, a 1000x750 photo in a 400x300 frame becomes 533x400 and
					// covers the frame.
					if (frSeleccionado.getWidth() >= frSeleccionado.getHeight() && bitmapAsyncTask.getWidth() >= bitmapAsyncTask.getHeight()) 
					{
						tamaño = Math.round(frSeleccionado.getWidth());
					} 
					else if (frSeleccionado.getWidth() >= frSeleccionado.getHeight() && bitmapAsyncTask.getWidth() < bitmapAsyncTask.getHeight()) 
					{
						tamaño = Math.round(frSeleccionado.getWidth());
					} 
					else if (frSeleccionado.getWidth() < frSeleccionado.getHeight() && bitmapAsyncTask.getWidth() >= bitmapAsyncTask.getHeight())
					{
						tamaño = Math.round(frSeleccionado.getHeight());
					} 
					else if (frSeleccionado.getWidth() < frSeleccionado.getHeight()	&& bitmapAsyncTask.getWidth() < bitmapAsyncTask.getHeight()) 
					{
						tamaño = Math.round(frSeleccionado.getHeight());
					}
			
					// The InfoFoto is stored at the frame's index with tamaño as its maximum,
					// which caps later enlarging in applyEfect.
					fotos[Character.getNumericValue(frSeleccionado.getTag().toString().charAt(5))-1] = new InfoFoto(bitmapAsyncTask, 0, tamaño, 0);
					fotos[Character.getNumericValue(frSeleccionado.getTag().toString().charAt(5))-1].setMaxSize(tamaño);
					ImageView img = new ImageView(getBaseContext());
					img.setLayoutParams(new FrameLayout.LayoutParams(bitmapAsyncTask.getWidth(), bitmapAsyncTask.getHeight(),Gravity.TOP));
					img.setImageBitmap(bitmapAsyncTask);
					// The fotos index is kept as the view's tag so edit methods can find this
					// photo's InfoFoto.
					img.setTag(Character.getNumericValue(frSeleccionado.getTag().toString().charAt(5))-1);
					img.setScaleType(ScaleType.MATRIX);
					img.setAdjustViewBounds(true);
					// Dragging and focus for the new photo go through the activity's onTouch.
					img.setOnTouchListener(Main.this);
					// The photo takes child index 2, the slot the "mas" placeholder used.
					frSeleccionado.addView(img,2);
					frameContieneFoto.set(Character.getNumericValue(frSeleccionado.getTag().toString().charAt(5))-1,true);
					imgFoco = img;
					// Renders the photo through the same path as the enlarge button; since the
					// size already equals maxSize, applyEfect's cap brings the extra 20 dp back to
					// tamaño.
					increaseSizeImage(frCollage);
					// Child 1 of the frame is raised above the new photo.
					frSeleccionado.getChildAt(1).bringToFront();
					// Taps on the frame no longer open the image menu; dropImage restores this
					// listener when the photo is removed.
					frSeleccionado.setOnClickListener(null);
					bitmapAsyncTask=null;
					System.gc();
					Runtime.getRuntime().gc();
					pDialog.dismiss();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					pDialog.dismiss();
				} catch (IOException e) {
					e.printStackTrace();
					pDialog.dismiss();
				}
			} 
			else
			{
				pDialog.dismiss();
			}
		} 
	}

}
