package com.pelbero.dxspots;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.pelbero.dxspots";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "5.4";
    public static final int VERSION_CODE = 50004;
}
