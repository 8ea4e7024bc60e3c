/*
 * Supplies the frame thumbnails for the grid in Marcos. The constructor fills five fixed-size
 * lists of drawable ids by scanning R.drawable field names for a category prefix and a 1-based
 * number. getCount and getView pick the list from the static Marcos.CODIGO, so that value must be
 * set before the grid asks for views. getView decodes the chosen drawable and scales it with
 * escalar_imagen to fit a cell 32% of the screen's width and height without distortion.
 */
package com.bramerel.photoframes;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bramerel.inicio.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {
    private Context contexto;

    private Bitmap bmEscalado;
    private Bitmap bmImagen;
    private String nombre = "";
    private int pos = 0;
    
    /**
     * List sizes are fixed: each list starts as this many zero placeholders, and a slot stays 0
     * when no drawable has that number.
     */
    private int numKids = 18;
    private int numValentines = 15;
    private int numBirthday = 15;
    private int numHalloween = 15;
    private int numChristmas = 15;
    
    private ArrayList<Integer> listaKids;
    private ArrayList<Integer> listaValentines;
    private ArrayList<Integer> listaBirthday;
    private ArrayList<Integer> listaHalloween;
    private ArrayList<Integer> listaChristmas;
    private DisplayMetrics dm;
    
    private int pantallaAlto;
    private int pantallaAncho;

    public ImageAdapter(Context c){
        contexto=c;
        
        listaKids = new ArrayList<Integer>();
        listaValentines = new ArrayList<Integer>();
        listaBirthday = new ArrayList<Integer>();
        listaHalloween = new ArrayList<Integer>();
        listaChristmas = new ArrayList<Integer>();
       
        // inicializar valores a cero
        for (int i = 0; i < numKids; i++) {
        	listaKids.add(0);
        }
        for (int i = 0; i < numValentines; i++) {
        	listaValentines.add(0);
        }
        for (int i = 0; i < numBirthday; i++) {
        	listaBirthday.add(0);
        }
        for (int i = 0; i < numHalloween; i++) {
        	listaHalloween.add(0);
        }
        for (int i = 0; i < numChristmas; i++) {
        	listaChristmas.add(0);
        }
        
        // Reads the generated resource ids by reflection; the fields are static, so getInt ignores
        // the instance passed to it.
        Field[] marcos = R.drawable.class.getFields();
        R.drawable drawableResources = new R.drawable();
        
        for (Field f : marcos) {
			try {
				 // For example, the name ni_3 has suffix 3, which goes to index 2 of listaKids.
				 // The prefixes map as ni_ to Kids, v_ to Valentines, c_ to Birthday, h_ to
				 // Halloween and n_ to Christmas. Names starting ni_ never match n_, because their
				 // second character differs.
				 if (f.getName().startsWith("ni_")){			 
				        nombre = f.getName();
				        nombre = nombre.substring(3,nombre.length());
				        pos=Integer.parseInt(nombre);
				        listaKids.set(pos-1, f.getInt(drawableResources));
				 }
				 else if (f.getName().startsWith("v_")){			 
				        nombre = f.getName();
				        nombre = nombre.substring(2,nombre.length());
				        pos=Integer.parseInt(nombre);
				        listaValentines.set(pos-1, f.getInt(drawableResources));
				 }
				 else if (f.getName().startsWith("c_")){			 
				        nombre = f.getName();
				        nombre = nombre.substring(2,nombre.length());
				        pos=Integer.parseInt(nombre);
				        listaBirthday.set(pos-1, f.getInt(drawableResources));
				 }
				 else if (f.getName().startsWith("h_")){			 
				        nombre = f.getName();
				        nombre = nombre.substring(2,nombre.length());
				        pos=Integer.parseInt(nombre);
				        listaHalloween.set(pos-1, f.getInt(drawableResources));
				 }
				 else if (f.getName().startsWith("n_")){			 
				        nombre = f.getName();
				        nombre = nombre.substring(2,nombre.length());
				        pos=Integer.parseInt(nombre);
				        listaChristmas.set(pos-1, f.getInt(drawableResources));
				 }
			} catch (Exception e) {
				// A suffix that isn't a number, or a number outside 1 to the list size, throws
				// here. That field is skipped and the scan goes on.
				e.printStackTrace();
			}
		}
    }

    /**
     * The count depends on CODIGO: 18 for 1, 15 for 2 through 5, and 0 for any other value.
     */
    public int getCount(){
    	int codigo=Marcos.CODIGO;
    	int numero = 0;
    	
    	
    	switch (codigo) {
		case 1:
			numero=listaKids.size();
			break;
		case 2:
			numero=listaValentines.size();
			break;
		case 3:
			numero=listaBirthday.size();
			break;
		case 4:
			numero=listaHalloween.size();
			break;
		case 5:
			numero=listaChristmas.size();
			break;

		default:
			break;
		}		
        return numero;
    }
    
    public Object getItem(int posicion){
        return posicion;
    }
    
    public long getItemId(int posicion){
        return posicion;
    }
    public int getItemViewType(int posicion){
        return 0;
    }
    
    public int getViewTypeCount(){
        return 1;
    }
    /**
     * Returns false whatever getCount gives, even 0.
     */
    public boolean isEmpty(){
        return false;
    }
    public boolean hasStableIds(){
        return false;
    }
    public void registerDataSetObserver(DataSetObserver observer){
    }
    
    public void unregisterDataSetObserver(DataSetObserver observer){
    }
    public boolean areAllItemsEnabled(){
        return false;
    }
    
    public boolean isEnabled(int position){
        return true;
    } 
    
    /**
     * Screen metrics are read on every call and stored in pantallaAncho and pantallaAlto, which
     * escalar_imagen uses, so it must run after them. Recycled ImageViews are reused, but a bitmap
     * is decoded and scaled again on every call.
     */
    public View getView(int posicion, View convertView, ViewGroup parent){
    	
    	int codigo=Marcos.CODIGO;
    	
		
    	//Obtenemos las dimensiones de la pantalla
    	dm = new DisplayMetrics();
        ((WindowManager)contexto.getSystemService(Context.WINDOW_SERVICE))
        .getDefaultDisplay().getMetrics(dm);
        
        // Cada marco del GridView ocupa el 32% de la pantalla
        pantallaAncho = (int)(dm.widthPixels*0.32);
        // Example: a 1080x1920 screen gives cells of 345x614 px.
        pantallaAlto = (int)(dm.heightPixels*0.32);
        
        ImageView iv;
        if(convertView==null){
            iv = new ImageView(contexto);
            iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        else
            iv = (ImageView) convertView;       
        
        // The position indexes the category list directly, so position n shows the drawable
        // numbered n+1.
        switch (codigo) {
		case 1:
			 bmImagen = BitmapFactory.decodeResource(contexto.getResources(),listaKids.get(posicion));
			 break;
		case 2:
			bmImagen = BitmapFactory.decodeResource(contexto.getResources(),listaValentines.get(posicion));
			break;
		case 3:
			bmImagen = BitmapFactory.decodeResource(contexto.getResources(),listaBirthday.get(posicion));
			break;
		case 4:
			bmImagen = BitmapFactory.decodeResource(contexto.getResources(),listaHalloween.get(posicion));
			break;
		case 5:
			bmImagen = BitmapFactory.decodeResource(contexto.getResources(),listaChristmas.get(posicion));
			break;
		default:
			break;
		}     
        // Se escalan las dimensiones para poder mostrarla en el 32% del ancho y alto de la pantalla, pero sin deformarla

        float[] medidas = escalar_imagen(bmImagen.getWidth(), bmImagen.getHeight());
        
        bmEscalado = Bitmap.createScaledBitmap(bmImagen, (int)medidas[0], (int)medidas[1], true);
        
        //Setting image to ImageView
        iv.setImageBitmap(bmEscalado);
        // The cell is always the full 32% box; CENTER_INSIDE, set on newly created views, centers
        // the scaled bitmap in it.
        iv.setLayoutParams(new AbsListView.LayoutParams(pantallaAncho, pantallaAlto));
        
        return iv;
        
    }
    // Metodo para escalar la imagen
    public float[] escalar_imagen(float ancho, float alto){
    	// Fits the size into the cell by dividing both sides by the larger overflow ratio. An
    	// 800x600 image in a 345x614 cell has ratios 2.32 and 0.98, so it becomes 345x259. Images
    	// already inside the cell come back unchanged and are never enlarged.
    	float nuevaAnchura;
    	float nuevaAltura;
    	
    	nuevaAnchura = ancho/pantallaAncho;
		nuevaAltura = alto/pantallaAlto;
		
    	if (ancho > pantallaAncho || alto > pantallaAlto) { // Si la imagen es mas grande que la celda, escalamos
            if (nuevaAnchura > nuevaAltura) {
                    ancho = pantallaAncho;
                    alto = alto/nuevaAnchura;
            } else {
                    alto = pantallaAlto;
                    ancho = ancho/nuevaAltura;
            }
    	}
    		
    	return new float[] {ancho, alto};
    }
}
