package com.bramerel.art.nativ;

/**
 * Image processor of the photo art module. art.Guardar only creates it; it holds no processing
 * that any screen calls.
 */
public class ImageProcessor2 {

	public ImageProcessor2() {
	}
}
