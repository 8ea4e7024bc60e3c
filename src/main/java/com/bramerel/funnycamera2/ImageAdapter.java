/*
 * Fills a grid or list with drawable images. The constructor uses reflection over the generated
 * drawable class to collect the resource ID of every field whose name starts with a fixed prefix.
 * getView decodes the resource at a position and shrinks it to fit a cell sized from the display.
 * getView recomputes the cell size on each call and stores it in fields that escalarImg reads, so
 * escalarImg relies on getView having set them first.
 */
package com.bramerel.funnycamera2;

import android.content.Context;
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

	private Context mContext;
	private ArrayList<Integer> 	listaObjetos;
	private Bitmap bmImagen, bmEscalado;
	private DisplayMetrics dm;
	private int pantallaWidth, pantallaHeight;

	public ImageAdapter(Context c) {
		mContext = c;
		listaObjetos = new ArrayList<Integer>();

		// Class.getFields returns fields in no guaranteed order, so the image order follows
		// whatever order reflection yields. getInt reads the static resource ID, and the instance
		// passed to it is ignored for static fields.
		Field[] marcos = R.drawable.class.getFields();
		R.drawable drawableResources = new R.drawable();
		for (Field f : marcos) {
			try {
				if (f.getName().startsWith("iiimage")) {
					listaObjetos.add(f.getInt(drawableResources));
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	public int getCount() {
		return listaObjetos.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		dm = new DisplayMetrics();
		((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(dm);

		// Each cell is 30% of the display width by 25% of its height, so a 1080x1920 pixel display
		// gives 324x480.
		pantallaWidth = (int) (dm.widthPixels * 0.30);
		pantallaHeight = (int) (dm.heightPixels * 0.25);

		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(mContext);
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			imageView.setPadding(2, 2, 2, 2);
		} else {
			imageView = (ImageView) convertView;
		}

		bmImagen = BitmapFactory.decodeResource(mContext.getResources(),listaObjetos.get(position));

		float[] medidas = escalarImg(bmImagen.getWidth(), bmImagen.getHeight());
		bmEscalado = Bitmap.createScaledBitmap(bmImagen, (int) medidas[0],(int) medidas[1], true);
		
		imageView.setImageBitmap(bmEscalado);

		imageView.setLayoutParams(new AbsListView.LayoutParams(pantallaWidth,
				pantallaHeight));
		return imageView;

	}

	/**
	 * Scales down, keeping the aspect ratio, only when the image is larger than the cell in either
	 * dimension; smaller images come back unchanged. The larger ratio decides the limiting side: a
	 * 1000x800 image in a 324x480 cell gives ratios 3.09 and 1.67, so the width becomes 324 and
	 * the height 800/3.09 ≈ 259.
	 */
	public float[] escalarImg(float anchoRecibido, float altoRecibido) {
		float nuevaAnchura = anchoRecibido / pantallaWidth;
		float nuevaAltura = altoRecibido / pantallaHeight;

		if (anchoRecibido > pantallaWidth || altoRecibido > pantallaHeight) {
			if (nuevaAnchura > nuevaAltura) {
				anchoRecibido = pantallaWidth;
				altoRecibido = altoRecibido / nuevaAnchura;
			} else {
				altoRecibido = pantallaHeight;
				anchoRecibido = anchoRecibido / nuevaAltura;
			}
		}
		return new float[] { anchoRecibido, altoRecibido };
	}

	

}
