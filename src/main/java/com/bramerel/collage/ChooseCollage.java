/*
 * Lets the user pick a collage layout from pages of thumbnails. The adapter builds each page as a
 * 4x4 grid numbered from 2+16×position, so page 0 holds 2–17 and page 1 holds 18–33. Each
 * thumbnail is a drawable looked up by name, and the layout number from the intent extra "layout"
 * is drawn in its b variant. Tapping a thumbnail starts Main2 or Main with that number and closes
 * this screen. A row of dots below the pager marks the current page and is rebuilt on every page
 * change.
 */
package com.bramerel.collage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bramerel.inicio.Anuncios;
import com.bramerel.inicio.R;

import java.util.ArrayList;

import viewPagerAdapter.PagerAdapter;
import viewPagerAdapter.ViewPager;

public class ChooseCollage extends Anuncios {

	private class AdaptadorViewPager extends PagerAdapter {
		/**
		 * Running layout number for the page being built; it is reset for each page and
		 * incremented once per thumbnail.
		 */
		int contador;
		@Override 
		public void destroyItem(ViewGroup collection, int position, Object view) { 
			((ViewPager) collection).removeView((View) view); 
			 } 
		@Override 
		public void finishUpdate(ViewGroup container) { 
			} 
		@Override 
		public int getCount() { 
			
			//Cantidad de paginas
			return NUM_PAGINAS;
			 } 
		@Override 
		public float getPageWidth (int position) { 
			// Each page takes the full pager width.
			return 1f; 
			}
		@Override 
		public Object instantiateItem(ViewGroup collection, int position) {
			//Comenzar con el primer layout en 2
			
			//LinearLayout base de ViewPager
			LinearLayout llBase = new LinearLayout(getBaseContext());
			llBase.setOrientation(LinearLayout.VERTICAL);
			llBase.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			
			//LinearLayout cuadricula de layouts
			LinearLayout llCuadricula = new LinearLayout(getBaseContext());
			llCuadricula.setOrientation(LinearLayout.VERTICAL);
			llCuadricula.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			//Contador de que tipo de collage es
			switch (position){
			case 0:
				contador = 2;
				break;
			case 1:
				contador = 18;
				break;
			case 2:
				contador = 34;
				break;
			case 3:
				contador = 50;
				break;
			case 4:
				contador = 66;
				break;
			case 5:
				contador = 82;
				break;
			case 6:
				contador = 98;
				break;
			}
			
			//Cuadricula de layouts
			for(int i=0;i<4;i++){
				LinearLayout llLinea = new LinearLayout(getBaseContext());
				llLinea.setOrientation(LinearLayout.HORIZONTAL);
				llLinea.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, 0,1f));
				
				
				// Half-weight spacers on both sides make each row's weights 0.5+4+0.5=5, so each
				// thumbnail gets a fifth of the width and each margin a tenth.
				FrameLayout fr1 = new FrameLayout(getBaseContext());
				fr1.setLayoutParams(new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT,0.5f));
				llLinea.addView(fr1);
				//Call 4 Imageviews
				for(int j=0;j<4;j++){
					ImageView marcos = new ImageView(getBaseContext());
					marcos.setLayoutParams(new LinearLayout.LayoutParams(
							0, LayoutParams.MATCH_PARENT,1f));
					// Names are zero-padded to three digits, so 5 gives a005 and 18 gives a018;
					// the b prefix marks the layout passed in the intent.
					if(contador<10){			
						
						if(layoutSeleccionado != contador)
							marcos.setImageResource(getResources().getIdentifier("a00"+contador,"drawable",getPackageName()));
						else
							marcos.setImageResource(getResources().getIdentifier("b00"+contador,"drawable",getPackageName()));
					}
					else if(contador>= 10 && contador < 100){			
						if(layoutSeleccionado != contador)
							marcos.setImageResource(getResources().getIdentifier("a0"+contador,"drawable",getPackageName()));
						else
							marcos.setImageResource(getResources().getIdentifier("b0"+contador,"drawable",getPackageName()));}
					
					// contador keeps changing through the loop, so the listener captures this
					// thumbnail's number in a final copy.
					final int layoutSel = contador;
					marcos.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							Intent intent;
							// Layouts 4, 5, 60–73, 78 and 82–90 open Main2 and all others open
							// Main; for example, 65 goes to Main2 and 74 to Main.
							if (layoutSel==4 ||layoutSel==5||(layoutSel>59 && layoutSel<74)||(layoutSel==78)||(layoutSel>81 && layoutSel<91))
							{
						    	intent=new Intent(ChooseCollage.this,Main2.class);
							}
							else{
						    	intent=new Intent(ChooseCollage.this,Main.class);
							}
							intent.putExtra("layout", layoutSel);
							startActivity(intent);
							finish();
						}
					});
					llLinea.addView(marcos);
					
					contador++;
				}
				FrameLayout fr2 = new FrameLayout(getBaseContext());
				fr2.setLayoutParams(new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT,0.5f));
				llLinea.addView(fr2);
				
				llCuadricula.addView(llLinea);
			}
			
			llBase.addView(llCuadricula);
			((ViewPager) collection).addView(llBase, 0); 
			
			return llBase; 
			}
		@Override 
		public boolean isViewFromObject(View arg0, Object arg1) { 
			return arg0 == arg1; 
			} 
		@Override 
		public void restoreState(Parcelable arg0, ClassLoader arg1) { 
			} 
		@Override 
		public Parcelable saveState() { 
			// No adapter state is saved, so restoreState has nothing to apply.
			return null; 
			} 
		@Override 
		public void startUpdate(ViewGroup arg0) { 
			} 
	}
	/**
	 * Sets both getCount and the number of dots.
	 */
	private static int NUM_PAGINAS=6;
	LinearLayout llPuntosPantalla;
	ArrayList<ImageView> puntos;
	ViewPager pager;
	/**
	 * Number of the layout to highlight, read from the "layout" extra; getExtras() must be
	 * non-null when this activity starts.
	 */
	int layoutSeleccionado;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collage_choose_collage);
		
		layoutSeleccionado=getIntent().getExtras().getInt("layout");


		pager = (ViewPager) findViewById(R.id.viewPager);
		llPuntosPantalla = (LinearLayout) findViewById(R.id.llCantidadPags);
		pager.setAdapter(new AdaptadorViewPager());

		Anuncio();

		//Habilita el pageViewer still centrado
		pager.enableCenterLockOfChilds();
		pager.setCurrentItemInCenter(0);

		// The dots row has a 2-weight spacer at each end and one 1-weight dot per page, so with
		// six pages each dot gets a tenth of the width.
		llPuntosPantalla.removeAllViewsInLayout();
		puntos = new ArrayList<ImageView>();
		FrameLayout fr = new FrameLayout(getBaseContext());
		llPuntosPantalla.addView(fr,new LinearLayout.LayoutParams(
				0, LayoutParams.WRAP_CONTENT,2f));
		for(int i=0;i<NUM_PAGINAS;i++){
			puntos.add(new ImageView(getBaseContext()));
			puntos.get(i).setImageResource(R.drawable.puntogris);
			llPuntosPantalla.addView(puntos.get(i),new LinearLayout.LayoutParams(
					0, LayoutParams.WRAP_CONTENT,1f));
		}

		FrameLayout fr2 = new FrameLayout(getBaseContext());
		llPuntosPantalla.addView(fr2,new LinearLayout.LayoutParams(
				0, LayoutParams.WRAP_CONTENT,2f));

		// Page 0 is shown first, so its dot starts white.
		puntos.get(0).setImageResource(R.drawable.puntoblanco);


		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}

			@Override
			public void onPageSelected(int numPagina) {
				// The same dot ImageViews are added again, so they must be detached first, because
				// a view that still has a parent cannot be added again.
				llPuntosPantalla.removeAllViewsInLayout();

				FrameLayout fr = new FrameLayout(getBaseContext());
				llPuntosPantalla.addView(fr,new LinearLayout.LayoutParams(
						0, LayoutParams.WRAP_CONTENT,2f));
				
				for(int i=0;i<NUM_PAGINAS;i++){
					puntos.get(i).setImageResource(R.drawable.puntogris);
					llPuntosPantalla.addView(puntos.get(i),new LinearLayout.LayoutParams(
							0, LayoutParams.WRAP_CONTENT,1f));
				}


				FrameLayout fr2 = new FrameLayout(getBaseContext());
				llPuntosPantalla.addView(fr2,new LinearLayout.LayoutParams(
						0, LayoutParams.WRAP_CONTENT,2f));

				// numPagina indexes puntos directly, so the page count and the dot count must stay
				// equal.
				puntos.get(numPagina).setImageResource(R.drawable.puntoblanco);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Back opens Home as a new activity and finishes this one.
		Intent intent = new Intent(getBaseContext(),Home.class);
		startActivity(intent);
		finish();	
	}
}
