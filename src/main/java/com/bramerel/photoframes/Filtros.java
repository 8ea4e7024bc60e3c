/*
 * Lets the user fit a photo inside a chosen frame, then saves the framed result as a JPEG. The
 * frame drawable is drawn above the photo. The photo can be dragged, rotated and resized in steps
 * of 10, and recolored with one of eight effects. onCreate reads the frame id and size from the
 * Intent, loads the photo from a fixed file under external storage and records its base size.
 * Every button goes through onClick to actualiza_imagen, which rebuilds the shown bitmap from the
 * untouched bmFoto using the running totals giro, tam and ef_actual. pulsa_ok captures the layout,
 * writes it over the same file and opens ComparteGuarda.
 */
package com.bramerel.photoframes;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bramerel.inicio.Anuncios;
import com.bramerel.collage.classes.Efectos;
import com.bramerel.inicio.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Filtros extends Anuncios implements View.OnClickListener, View.OnTouchListener {

	private ImageView foto;
	private ImageView marco;
	private FrameLayout layout;
	
	private ImageView bt_ef1;
	private ImageView bt_ef2;
	private ImageView bt_ef3;
	private ImageView bt_ef4;
	private ImageView bt_ef5;
	private ImageView bt_ef6;
	private ImageView bt_ef7;
	private ImageView bt_ef8;
	private ImageView bt_giro_der;
	private ImageView bt_giro_izq;
	private ImageView bt_mas;
	private ImageView bt_menos;
	private ImageView bt_ok;
	
	/**
	 * Resource id of the frame taken from the Intent; it is decoded into bmMarco and also shown in
	 * marco.
	 */
	private int idDrawable;
	/**
	 * Raw screen coordinates of the finger and the photo's margins, captured on ACTION_DOWN; each
	 * ACTION_MOVE offsets the margins by how far the finger has moved from this start point.
	 */
	private int inicioY;
	private int inicioX;
	private int inicioMargenL;
	private int inicioMargenT;
	
	/**
	 * Frame dimensions from the Intent; only their comparison is used, to choose the portrait or
	 * landscape layout.
	 */
	private int marcoAncho = 0;
	private int marcoAlto = 0;
	
	/**
	 * Pixel size of bmFoto as loaded; actualWidth and actualHeight get the same values and are the
	 * target size of b_aux in actualiza_imagen.
	 */
	private int baseWidth;
	private int baseHeight;
	
	/**
	 * Size of the last rotated and scaled bitmap, which becomes the photo view's layout size.
	 */
	private int baseRotacionWidth;
	private int baseRotacionHeight;
	
	private int nuevoAncho;
	private int nuevoAlto;
	
	private int actualWidth;
	private int actualHeight;
	private int actualRotacionWidth;
	private int actualRotacionHeight;
	
	/**
	 * Number of the effect last applied (1 to 8), or 0 for none; set only in aplica_efecto and
	 * reapplied on every rotate or zoom.
	 */
	private int ef_actual =0;
	
	/**
	 * Running totals, with giro in degrees and tam in dp added to the photo's edges, each changed
	 * by 10 per press. They are applied fresh to bmFoto every time, so repeated steps don't
	 * compound image loss.
	 */
	private int giro =0;
	private int tam =0;
	
	private Bitmap bmFoto;
	private Bitmap bmMarco;
	private Bitmap bmResultado;
	
	/**
	 * 0 for the portrait layout, 1 for landscape; handed on to ComparteGuarda in pulsa_ok.
	 */
	private int orientacion;
	
    int xCentro;
	int yCentro;
	
	Bitmap b_aux,bitmap1,bitmap2;
	
	boolean estaGuardada;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Marcos supplies these three extras; if the Intent carried no extras, getExtras() returns
		// null and this line throws.
		marcoAncho=getIntent().getExtras().getInt("anchoMarco");
		marcoAlto=getIntent().getExtras().getInt("altoMarco");
		
    	Anuncio();
		
		// Frames taller than wide get the vertical layout and a portrait lock, while square frames
		// fall to landscape. For example, 600x800 gives portrait and 800x800 gives landscape.
		if (marcoAncho < marcoAlto) {
    		setContentView(R.layout.activity_fotoframe_efectos_v);
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    		orientacion=0;
    	} else {
    		setContentView(R.layout.activity_fotoframes_efectos_h);
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    		orientacion=1;
    	}
		layout=(FrameLayout)findViewById(R.id.layout_res);
        marco = (ImageView)  findViewById(R.id.imgMarco);
        
        bt_ef1=(ImageView) findViewById(R.id.efecto1);
        bt_ef2=(ImageView) findViewById(R.id.efecto2);
        bt_ef3=(ImageView) findViewById(R.id.efecto3);
        bt_ef4=(ImageView) findViewById(R.id.efecto4);
        bt_ef5=(ImageView) findViewById(R.id.efecto5);
        bt_ef6=(ImageView) findViewById(R.id.efecto6);
        bt_ef7=(ImageView) findViewById(R.id.efecto7);
        bt_ef8=(ImageView) findViewById(R.id.efecto8);
        
        bt_giro_der=(ImageView) findViewById(R.id.rotarder);
        bt_giro_izq=(ImageView) findViewById(R.id.rotarizq);
        bt_mas=(ImageView) findViewById(R.id.mas);
        bt_menos=(ImageView) findViewById(R.id.menos);
        bt_ok=(ImageView) findViewById(R.id.ok);
        
        inicioMargenL=0;
        inicioMargenT=0;
        inicioX = 0;
        inicioY = 0;
        
        giro =0;
        tam =0;
        
        foto = (ImageView) findViewById (R.id.imgFoto);
        
        idDrawable = getIntent().getExtras().getInt("idDrawable");
        
        bmMarco = BitmapFactory.decodeResource(getResources(), idDrawable);
        
        marco.setImageResource(idDrawable);
        // Keeps the frame stacked above the photo in the FrameLayout's drawing order.
        marco.bringToFront();
                
        // Reads the image stored earlier at this fixed path; guarda_resultado later overwrites the
        // same file with the framed result.
        bmFoto=BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhotoEditor/Temp/imgPhotoFrames.jpg");
        
        foto.setImageBitmap(bmFoto);
        
        ViewGroup.LayoutParams paramFoto = foto.getLayoutParams();
        	
        // Asignar el tamaño de la imagen a los LayoutParams del Layout de la imagen
        paramFoto.width = bmFoto.getWidth();
        paramFoto.height = bmFoto.getHeight();
        
        // The view starts at the photo's pixel size, before any rotation or zoom.
        baseWidth=paramFoto.width;
        baseHeight=paramFoto.height;
        
        actualWidth=baseWidth;
        actualHeight=baseHeight;
       
        bt_ef1.setOnClickListener(this);
        bt_ef2.setOnClickListener(this);
        bt_ef3.setOnClickListener(this);
        bt_ef4.setOnClickListener(this);
        bt_ef5.setOnClickListener(this);
        bt_ef6.setOnClickListener(this);
        bt_ef7.setOnClickListener(this);
        bt_ef8.setOnClickListener(this);
        bt_mas.setOnClickListener(this);
        bt_menos.setOnClickListener(this);
        bt_giro_der.setOnClickListener(this);
        bt_giro_izq.setOnClickListener(this);
        bt_ok.setOnClickListener(this);
        
        foto.setOnTouchListener(this);
       
	}

	/**
	 * Drags the photo by changing its FrameLayout margins. Raw screen coordinates are used because
	 * the view moves under the finger, so view-relative coordinates would shift with every move.
	 * Returning true consumes ACTION_DOWN, which keeps the following ACTION_MOVE events coming to
	 * this listener.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		
		final FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (event.getAction() == MotionEvent.ACTION_DOWN) 
        {  
        	// Actualizar el layout
            ((View) view.getParent()).invalidate();
            
            inicioMargenL=layoutparams.leftMargin;
            inicioMargenT=layoutparams.topMargin;
        	
        	// Coger la posicion inicial del toque
            inicioX = (int) event.getRawX();
            inicioY = (int) event.getRawY();

        }
        
        if (event.getAction() == MotionEvent.ACTION_MOVE) { // Si se esta moviendo
        	
            int finalX = (int) event.getRawX();
            int finalY = (int) event.getRawY();
            
            int desplX = finalX-inicioX;
            int desplY = finalY-inicioY;
            
            // Example: with margins 20,30 at touch-down and the finger moving from (100,200) to
            // (140,180), the margins become 60,10.
            layoutparams.leftMargin = inicioMargenL + desplX;
            layoutparams.topMargin = inicioMargenT+ desplY;
            
            
            view.setLayoutParams(layoutparams);
            
            // Actualizamos la posicion de la imagen
            
            view.invalidate();
            
        }  
		return true;
	}

	/**
	 * Effect buttons pass their own number as tipo, so the new effect replaces the current one.
	 * Rotate and zoom go through helpers that pass 0, which keeps the current effect. Each button
	 * is unclickable only while its synchronous update runs.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ok:
			pulsa_ok();
			break;
		case R.id.efecto1:
			bt_ef1.setClickable(false);
			
			actualiza_imagen(giro, tam, 1,ef_actual);
			
			bt_ef1.setClickable(true);
			break;
		case R.id.efecto2:
			bt_ef2.setClickable(false);
			
			actualiza_imagen(giro, tam, 2,ef_actual);
			
			bt_ef2.setClickable(true);
			break;
		case R.id.efecto3:
			bt_ef3.setClickable(false);
			
			actualiza_imagen(giro, tam, 3,ef_actual);
			
			bt_ef3.setClickable(true);
			break;
		case R.id.efecto4:
			bt_ef4.setClickable(false);
			
			actualiza_imagen(giro, tam, 4,ef_actual);
			
			bt_ef4.setClickable(true);
			break;
		case R.id.efecto5:
			bt_ef5.setClickable(false);
			
			actualiza_imagen(giro, tam, 5,ef_actual);
			
			bt_ef5.setClickable(true);
			break;
		case R.id.efecto6:
			bt_ef6.setClickable(false);
			
			actualiza_imagen(giro, tam, 6,ef_actual);
			
			bt_ef6.setClickable(true);
			break;
		case R.id.efecto7:
			bt_ef7.setClickable(false);
			
			actualiza_imagen(giro, tam, 7,ef_actual);
			
			bt_ef7.setClickable(true);
			break;
		case R.id.efecto8:
			bt_ef8.setClickable(false);
			
			actualiza_imagen(giro, tam, 8,ef_actual);
			
			bt_ef8.setClickable(true);
			break;
		case R.id.rotarder:
	           bt_giro_der.setClickable(false);
	           
	           gira_derecha();
	            
	           bt_giro_der.setClickable(true);
			break;
		case R.id.rotarizq:
	           bt_giro_izq.setClickable(false);
	          
	           gira_izquierda();
	            
	           bt_giro_izq.setClickable(true);
			break;
		case R.id.mas:
	           bt_mas.setClickable(false);
	          
	           zoom_mas();
	            
	           bt_mas.setClickable(true);
			break;
		case R.id.menos:
	           bt_menos.setClickable(false);
	          
	           zoom_menos();
	            
	           bt_menos.setClickable(true);
			break;

		default:
			break;
		}	
	}
	
	/**
	 * Each zoom step changes the dp offset by 10; the actual scale factor is worked out in
	 * actualiza_imagen.
	 */
	public void zoom_mas(){
		tam=tam+10;
		actualiza_imagen(giro, tam,0, ef_actual);
	}
	
    public void zoom_menos(){
    	tam=tam-10;
		actualiza_imagen(giro, tam,0, ef_actual);
    }
    
    /**
     * Rotation steps are 10 degrees; Matrix.postRotate turns positive angles clockwise on screen.
     */
    public void gira_derecha(){
        giro=giro+10;
		actualiza_imagen(giro, tam, 0,ef_actual);
	}
    
	public void gira_izquierda(){
		     giro=giro-10;
			actualiza_imagen(giro, tam, 0,ef_actual);
	}
	
	/**
	 * Converts dp to pixels with the display density, rounded. At density 2.0, 10 dp gives 20 px;
	 * at 1.5 it gives 15 px.
	 */
	public int dpAPx(int dp) {
	    float density = getApplicationContext().getResources().getDisplayMetrics().density;
	    return Math.round((float)dp * density);
	}
	
	/**
	 * Rebuilds the displayed photo from bmFoto with the total rotation and scale, then applies an
	 * effect. A tipo of 0 means rotate or zoom only, so the last effect (actual) is reapplied.
	 */
	public void actualiza_imagen(int grados, int escala, int tipo, int actual){
		
		// Tipo es el efecto a aplicar
		// Si no se indica efecto, se vuelve a aplicar el actual cada vez que rote o escale
		if(tipo==0){
			tipo=actual;
		}		
		// A collection is requested before three new full-size bitmaps are allocated.
		System.gc();
		Runtime.getRuntime().gc();
		int width = bmFoto.getWidth();
        int height = bmFoto.getHeight();
        
		// Both sides grow by the same pixel amount, and the smaller ratio is used for both axes to
		// keep the aspect ratio. A 1000x500 photo with tam 10 at density 2 gets 20 px, giving 1.02
		// and 1.04, so 1.02 is used. With tam -10 the ratios are 0.98 and 0.96, so 0.96 is used.
		int delimitador =dpAPx(escala);

        //calcular el factor de escala
        float scaleWidth = ((float) width + delimitador) / width;
        float scaleHeight = ((float) height + delimitador) / height;

        //controla la escala para que no se distorsione
        float scale = (scaleWidth <= scaleHeight) ? scaleWidth : scaleHeight;

        Matrix matrix = new Matrix();
        
        // Rotation comes first, then scale, both about the origin. createBitmap sizes the result
        // to the bounding box of the transformed image, so a 1000x500 photo rotated 10 degrees
        // becomes about 1072x666.
        matrix.postRotate(grados);
        matrix.postScale(scale, scale);
         
        // Primero ajustarla al tamaño del layout
        b_aux=Bitmap.createScaledBitmap(bmFoto, actualWidth, actualHeight, true);
        // bitmap1 is used only for its dimensions. b_aux is scaled to actualWidth x actualHeight,
        // which onCreate set to bmFoto's size, so bitmap1 has the same size as bitmap2.
        bitmap1 = Bitmap.createBitmap(b_aux , 0, 0, b_aux.getWidth(), b_aux .getHeight(), matrix, true);
        // Igual con la imagen sin escalar
        bitmap2 = Bitmap.createBitmap(bmFoto , 0, 0, bmFoto.getWidth(), bmFoto .getHeight(), matrix, true);
        // Si no hay efecto se asigna directamente, sino se le pasa el bitmap para que lo procese
        if (tipo==0)
           {foto.setImageBitmap(bitmap2);}
        else aplica_efecto(bitmap2,tipo);
        
        // The view is resized to the transformed bitmap so the rotated corners fit inside it.
        actualRotacionWidth=bitmap1.getWidth();
    	actualRotacionHeight=bitmap1.getHeight();
    	
    	// With actualWidth still equal to baseWidth, the integer ratio is 1, so the base rotation
    	// size equals the current one.
    	baseRotacionWidth=actualRotacionWidth*(baseWidth/actualWidth);
    	baseRotacionHeight=actualRotacionHeight*(baseHeight/actualHeight);
    	
    	
    	FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) foto.getLayoutParams();
		layoutparams.width =actualRotacionWidth;
		layoutparams.height =actualRotacionHeight;
		foto.setLayoutParams(layoutparams);
        

        // Drops the temporary bitmaps and requests a collection before the next edit; the bitmap
        // set on foto stays referenced by the view.
        bitmap1=null;
        bitmap2=null;
        b_aux=null;
        System.gc();
		Runtime.getRuntime().gc();   
	}
	
	/**
	 * ComparteGuarda opens only when guarda_resultado returns true. This activity then finishes,
	 * so Back won't return to it.
	 */
	public void pulsa_ok(){
		
		if (!guarda_resultado()) {
			Toast.makeText(getApplicationContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
			return;
		}

		Intent i =new Intent(getBaseContext(),ComparteGuarda.class);
		i.putExtra("orientacion", orientacion);
		startActivity(i);
		finish();
		
		
	}
	
	
    /**
     * Captures the FrameLayout holding frame and photo as it is currently drawn, including the
     * dragged position. The capture is written as a JPEG at quality 100.
     */
    public boolean guarda_resultado(){

    	layout.setDrawingCacheEnabled(true);
    	layout.buildDrawingCache();
    	bmResultado=layout.getDrawingCache();
    	Bitmap bmImgFinal = Bitmap.createBitmap(bmResultado); 
    	boolean escrito = true;
    	
    	/* Un Layout siempre tiene dos medidas, las medidas que en realidad tiene el Layout (que 
    	 * pueden ser Mayores a las que podemos ver, o no) y las medidas que podemos ver del Layout.
    	 */
        
    	if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
    		// El directorio donde vamos a guardar la imagen

    	    File imgDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhotoEditor/Temp/");
    	    
    	    // Creamos el directorio si no existe
    	    imgDir.mkdirs();

    	    // Same folder and name as the file onCreate read, so the original photo is replaced by
    	    // the framed one.
    	    File file = new File (imgDir, "imgPhotoFrames.jpg");

    	    // On a write error pulsa_ok stays on this screen. When storage is not mounted it still
    	    // moves on to ComparteGuarda.
    	    try{
    	        FileOutputStream fos = new FileOutputStream(file);
    	        bmImgFinal.compress(Bitmap.CompressFormat.JPEG, 100, fos);
    	        fos.close();

    	    }
    	    catch (FileNotFoundException e) {
    	    	e.printStackTrace();
    	    	escrito = false;

    	    }
    	    catch (IOException ex) {
    	        ex.printStackTrace();
    	        escrito = false;

    	    }
    	 }else{
    	    Toast toast =Toast.makeText(getApplicationContext(), "Imposible almacenal en SD", Toast.LENGTH_SHORT);
    	    toast.show();
    	 }      	 

    	 // Disabling the cache after writing lets the next capture build a fresh one.
    	 layout.setDrawingCacheEnabled(false);
    	  
    	 return escrito;
    }
    
    /**
     * Effects run on a copy of bm, and the returned bitmap is shown. ef_actual records the effect
     * so later rotations and zooms reapply it. An unlisted tipo shows bm unchanged and leaves
     * ef_actual as it was.
     */
    public void aplica_efecto(Bitmap bm, int tipo){
    	Bitmap aux = Bitmap.createBitmap(bm);
    	
    	switch (tipo) {
		case 1:
			bm=Efectos.escalaGrises(aux);
			ef_actual=1;
			break;
		case 2:
			bm=Efectos.cambiaCanales(aux);
			ef_actual=2;
			break;
		case 3:
			bm=Efectos.tonoSepia(aux);
			ef_actual=3;
			break;
		case 4:
			bm=Efectos.changeToOld(aux);
			ef_actual=4;
			break;
		case 5:
			bm=Efectos.disminuirProfundidadColor(aux, 64);
			ef_actual=5;
			break;
		case 6:
			bm=Efectos.abrillantar(aux, 100);
			ef_actual=6;
			break;
		case 7:
			bm=Efectos.applyMeanRemoval(aux);
			ef_actual=7;
			break;
		case 8:
			bm=Efectos.escalaGrises2(aux);
			ef_actual=8;
			break;

		default:
			break;
		}
    	
    	foto.setImageBitmap(bm);
    }
	
	/**
	 * Back opens the frame grid as a new activity and closes this one, dropping unsaved edits.
	 */
	@Override
	public void onBackPressed() {
		Intent i =new Intent(this,Marcos.class);
		startActivity(i);
		finish();
	}
}
