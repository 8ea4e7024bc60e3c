package com.bramerel.inicio;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;

/**
 * Plays the device's media store in tests. Starting a camera intent (target SDK 22) asks it to
 * scan the file:// EXTRA_OUTPUT file and hands the camera the Uri it answers; this one answers
 * the file's own, so the camera writes where the program asked.
 */
public class Medios extends ContentProvider {

	public static void instalar() {
		Robolectric.setupContentProvider(Medios.class, MediaStore.AUTHORITY);
	}

	@Override public Bundle call(String metodo, String ruta, Bundle extras) {
		Bundle b = new Bundle();
		b.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(ruta)));
		return b;
	}
	@Override public boolean onCreate() { return true; }
	@Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
	@Override public String getType(Uri u) { return null; }
	@Override public Uri insert(Uri u, ContentValues v) { return null; }
	@Override public int delete(Uri u, String s, String[] a) { return 0; }
	@Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
}
