/*
 * Home screen that routes to the app's editing sections and asks for a store rating on back.
 * onCreate forces portrait, makes sure the shared PhotoEditor/Temp folder exists on external
 * storage (other sections keep their working images there), shows an ad and wires six image
 * buttons to onClick. Each button starts its section and finishes this activity. Back presses are
 * counted in contador1: the first press may show the rating dialog, and the second closes the
 * screen.
 */
package com.bramerel.inicio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import com.bramerel.art.PrincipalArt;
import com.bramerel.collage.Home;
import com.bramerel.funnycamera2.PrincipalFunny;
import com.bramerel.photoframes.PrincipalFotoFrames;
import com.bramerel.warhol.Portada;
import com.tapjoy.TapjoyConnect;

import java.io.File;
import java.util.Locale;

public class Principal extends Anuncios implements View.OnClickListener {

	  ImageView photoArt, collage, funnyCamera, fotoFrames, warhol, galleryInicio;
	  SharedPreferences preferencias;
	  /**
	   * Number of back presses so far; 0 means the rating step has not run yet, and reaching 2
	   * closes the activity.
	   */
	  int contador1 = 0;
	  
	    @Override
		protected void onCreate(Bundle savedInstanceState) {
		 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inicio_principal);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		File creardirectorioTemp = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhotoEditor/Temp");
		// mkdirs also creates any missing parent folders, such as PhotoEditor itself.
		if (!creardirectorioTemp.exists()){ creardirectorioTemp.mkdirs(); }
		
		Anuncio();
		TapjoyConnect.requestTapjoyConnect(getApplicationContext(), "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");
		
		photoArt       = (ImageView) this.findViewById(R.id.photoArt);
		collage        = (ImageView) this.findViewById(R.id.photoCollage);
		funnyCamera    = (ImageView) this.findViewById(R.id.funnyCamera);
		fotoFrames     = (ImageView) this.findViewById(R.id.fotoFrames);
		warhol         = (ImageView) this.findViewById(R.id.warhol);
		galleryInicio  = (ImageView) this.findViewById(R.id.galleryinicio);

		photoArt.setOnClickListener(this);
		collage.setOnClickListener(this);
		funnyCamera.setOnClickListener(this);
		fotoFrames.setOnClickListener(this);
		warhol.setOnClickListener(this);
		galleryInicio.setOnClickListener(this);
		}
         
	  @Override
	  public void onClick(View v) {
		  
		   // Matches against each view's own ID. The branches are exclusive, and every one calls
		   // finish(), so this screen is not left on the back stack under the section it opens.
		   if (v.getId() == photoArt.getId()){
			   
			   	Intent i = new Intent(this, PrincipalArt.class);
				startActivity(i);
		 		finish();
	
			   
		  } else if (v.getId() == collage.getId()) {
	           Intent i = new Intent(this, Home.class);
			   startActivity(i);
			   finish();
			   
		  } else if (v.getId() == funnyCamera.getId()) {
				  Intent i = new Intent(this, PrincipalFunny.class);
				  startActivity(i);
				  finish();
				  
		  } else if (v.getId() == fotoFrames.getId()) {
				  Intent i = new Intent(this, PrincipalFotoFrames.class);
				  startActivity(i);
				  finish();	   
				  
		  } else if (v.getId() == warhol.getId()) {
				  Intent i = new Intent(this, Portada.class);
				  startActivity(i);
				  finish();
		  
		  }else if (v.getId() == galleryInicio.getId()) {
				  Intent i = new Intent(this, GalleryFileActivity.class);
				  startActivity(i);
				  finish();		  
		  }		  
	    }
	  
	  /**
	   * Replaces the default back behaviour entirely, since super.onBackPressed is never called.
	   * The first press shows an ad and possibly the rating dialog, and only the second press
	   * finishes the activity.
	   */
	  public void onBackPressed (){
		  		  
			  if(contador1==0){
				  Anuncio();
				  preferencias = PreferenceManager.getDefaultSharedPreferences(this);
				  
				  String titulo="", descripcion="", botonVotar="", botonCancelar="";
				  // Set to 1 when one of the six translated languages matches; if it stays 0, the
				  // English texts below are used.
				  int contador=0;
				  // Compares only the two-letter language code of the default locale, so regional
				  // variants such as Spanish in Mexico get the Spanish texts.
				  String idioma = Locale.getDefault().getLanguage();
				  
					if (idioma.equals("es")){
					titulo="POR FAVOR VOTA LA APLICACION";
					descripcion="Esta aplicacion es 100 % Gratuita y lo sera siempre. Por favor Vota la aplicacion para que podamos seguir ampliandola . Gracias";
					botonVotar="Votar";
					botonCancelar="Cancelar";
					contador = 1;
					}
					
					if (idioma.equals("it")){
					titulo="PER FAVORE VOTA L'APPLICAZIONE";
					descripcion="Questa applicazione è 100% gratuito e lo sarà sempre. Valuta questa applicazione in modo che possiamo continuare espansione esso. Grazie";
					botonVotar="Valutare";
					botonCancelar="Cancellare";
					contador = 1;
					}	
					
					if (idioma.equals("tr")){
					titulo="UYGULANMASI İÇİN LÜTFEN OY";
					descripcion="Bu uygulama% 100 Ücretsiz ve her zaman olacaktır. Bunu genişleyen tutabilir bu uygulamayı Oranı lütfen. teşekkürler";
					botonVotar="Nitelemek";
					botonCancelar="Iptal";
					contador = 1;
					}
					
					if (idioma.equals("pt")){
					titulo="POR FAVOR , AVALIA A APLICAÇAO";
					descripcion="Esta aplicação é 100% gratuito e sempre será. Avalie esta aplicação podemos continuar expandindo-o. Obrigado";
					botonVotar="Qualificar";
					botonCancelar="Cancelar";
					contador = 1;
					}
					
					if (idioma.equals("fr")){
					titulo="S'IL VOUS PLAÎT VOTER LE APP";
					descripcion="Cette application est 100% gratuit et le sera toujours. S'il vous plaît noter cette application, nous pouvons garder l'élargissant. Merci";
					botonVotar="Votez";
					botonCancelar="Annuler";
					contador = 1;
					}
					
					if (idioma.equals("de")){
					titulo="Bitte bewerten Sie die Anwendung";
					descripcion="Diese Anwendung ist 100% kostenlos und wird es immer sein. Bitte bewerten Sie diese Anwendung können wir erweitern es behalten. Dank";
					botonVotar="Bewilligen";
					botonCancelar="Stornieren";
					contador = 1;
					}			
					
					if(contador==0){
					titulo="PLEASE RATE US APP";
					descripcion="This App is 100 % free and it always will be. Please rate the app so that we can continue expanding it . Thanks";
					botonVotar="Rate";
					botonCancelar="Cancel";
					}
					  
				// The preference defaults to true, so the dialog appears on the first back press
				// of every visit until the rate button stores false. Cancel only dismisses, which
				// leaves the flag set, so the question returns on the next visit.
				if(preferencias.getBoolean("primeraVezDialogoVotar", true)){
						
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    
						// Not cancelable, so the user must press one of the two buttons to leave
						// the dialog.
						builder.setCancelable(false);
						builder.setTitle(titulo);
						builder.setMessage(descripcion);
	    
						builder.setPositiveButton(botonVotar, new DialogInterface.OnClickListener() {
		    				public void onClick(DialogInterface dialog, int which) {
		    					// actualizamos valor
		    					preferencias.edit().putBoolean("primeraVezDialogoVotar", false).commit();
	    			
		    					Intent intent = new Intent(Intent.ACTION_VIEW);
		    					// Opens the store details page for this package through the
		    					// market: scheme, handled by whichever installed app claims that
		    					// scheme.
		    					intent.setData(Uri.parse("market://details?id="+"com.bramerel.inicio"));
		    					startActivity(intent);
		    				}
						});
						builder.setNegativeButton(botonCancelar, new DialogInterface.OnClickListener() {
		    				public void onClick(DialogInterface dialog, int which) {
		    					dialog.dismiss();
		    				}
						});
						builder.show();
				}
		 }
			  // Counted on every press, whether or not the dialog was shown.
			  contador1++;
			  
			// The second press ends the activity.
			if (contador1==2) {
				finish();
			}
	  }

}
