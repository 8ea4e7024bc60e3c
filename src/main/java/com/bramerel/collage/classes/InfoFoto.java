/*
 * Holds one collage photo's state: a base bitmap plus optional auxiliary and effect bitmaps,
 * rotation angle, scale, position, size limits, an effect code, width, height and an id. Both
 * constructors copy width and height from the base bitmap once. The setters change fields
 * independently and check nothing, so ancho and alto keep the first bitmap's size unless they are
 * set explicitly.
 */
package com.bramerel.collage.classes;

import android.graphics.Bitmap;

public class InfoFoto {
	private Bitmap bitmapPhotoBase;
	private Bitmap bitmapPhotoAux;
	private Bitmap bitmapEffect;
	private int angle;
	/**
	 * Neither constructor sets scale, so it stays 0.0 until setScale is called.
	 */
	private float scale;
	private float posX,
			posY;
	private int size;
	private int maxSize;
	private int efecto;
	private int ancho;
	private int alto;
	private int id;

	/**
	 * The bitmap must be non-null, because its width and height are read immediately.
	 */
	public InfoFoto(Bitmap bitmapPhotob, int anglee, int sizee, int ef) {
		this.angle = anglee;
		this.bitmapPhotoBase = bitmapPhotob;
		this.size = sizee;
		this.maxSize = 0;
		this.efecto = ef;
		this.ancho = bitmapPhotoBase.getWidth();
		this.alto = bitmapPhotoBase.getHeight();

	}

	/**
	 * Also records a position; maxSize keeps its default of 0.
	 */
	public InfoFoto(Bitmap photo, int anglee, int sizee, int ef, float posx,
			float posy) {
		this.angle = anglee;
		this.bitmapPhotoBase = photo;
		this.size = sizee;
		this.efecto = ef;
		this.posX = posx;
		this.posY = posy;
		this.ancho =  bitmapPhotoBase.getWidth();
		this.alto =  bitmapPhotoBase.getHeight();
	}

	/**
	 * Only clears the base and auxiliary references and does not call recycle; bitmapEffect is
	 * left in place.
	 */
	public void clearBitmaps(){
		if(bitmapPhotoBase!=null){
			bitmapPhotoBase = null;
		}
		if(bitmapPhotoAux!=null){
			bitmapPhotoAux = null;
		}
	}
	public int getAlto() {
		return alto;
	}

	public int getAncho() {
		return ancho;
	}

	public int getAngle() {
		return angle;
	}

	public Bitmap getBitmapEffect() {
		return bitmapEffect;
	}

	public Bitmap getBitmapPhotoAux() {
		return bitmapPhotoAux;
	}

	public Bitmap getBitmapPhotoBase() {
		return bitmapPhotoBase;
	}

	public int getEfecto() {
		return efecto;
	}

	public int getId() {
		return id;
	}

	public int getMaxSize() {
		return maxSize;
	}

	public float getPosX() {
		return posX;
	}

	public float getPosY() {
		return posY;
	}

	public float getScale() {
		return scale;
	}

	public int getSize() {
		return size;
	}

	public void setAlto(int alto) {
		this.alto = alto;
	}

	public void setAncho(int ancho) {
		this.ancho = ancho;
	}

	public void setAngle(int angle) {
		this.angle = angle;
	}

	public void setBitmapEffect(Bitmap bitmapEffect) {
		this.bitmapEffect = bitmapEffect;
	}

	public void setBitmapPhotoAux(Bitmap bitmapPhotoAux) {
		this.bitmapPhotoAux = bitmapPhotoAux;
	}

	/**
	 * Does not update ancho or alto, which still hold the earlier bitmap's size.
	 */
	public void setBitmapPhotoBase(Bitmap bitmapPhoto) {
		this.bitmapPhotoBase = bitmapPhoto;
	}

	public void setEfecto(int efecto) {
		this.efecto = efecto;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	public void setPosX(float posX) {
		this.posX = posX;
	}

	public void setPosY(float posy) {
		this.posY = posy;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setSize(int size) {
		this.size = size;
	}

}
