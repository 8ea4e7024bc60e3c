package com.bramerel.inicio;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
