/*
 * Shows the frame grid and opens Filtros for the frame picked. onCreate sets the static CODIGO to
 * 1 before creating the adapter, which reads it to choose its list. A click resolves the drawable
 * ni_ plus position+1 and sends its id together with the tapped cell's drawable size.
 */
package com.bramerel.photoframes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.bramerel.inicio.Anuncios;
import com.bramerel.inicio.R;

public class Marcos extends Anuncios implements AdapterView.OnItemClickListener{
	
	  private GridView grid;
	  public static int CODIGO;
	  
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fotoframes_marcos);
    	
    	Anuncio();
    	
    	CODIGO =1;
    	
        grid=(GridView)findViewById(R.id.ListadoMarcos);
        
        ImageAdapter adaptador=new ImageAdapter(getBaseContext());
        
        grid.setAdapter(adaptador);
        
        grid.setOnItemClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int pos, long id) {
			
			String prefijo="ni_";
		     
			// Position 0 gives ni_1, matching ImageAdapter's numbering for CODIGO 1.
			int idDrawable=getResources().getIdentifier(prefijo+(pos+1), "drawable", getPackageName());
			
			// This is the scaled thumbnail's size, not the resource's. The scaling keeps the
			// aspect ratio, which is all Filtros compares.
			int anchoMarco=((ImageView)v).getDrawable().getIntrinsicWidth();
			int altoMarco=((ImageView)v).getDrawable().getIntrinsicHeight();
			
		    Intent i = new Intent(getBaseContext(),Filtros.class); 
		    i.putExtra("idDrawable", idDrawable);
		    i.putExtra("anchoMarco", anchoMarco);
		    i.putExtra("altoMarco", altoMarco);
		    startActivity(i);
	}

	/**
	 * Back opens PrincipalFotoFrames as a new activity and finishes this one.
	 */
	@Override
	public void onBackPressed() {
		Intent i =new Intent(this,PrincipalFotoFrames.class);
		startActivity(i);
		finish();
	}
}
