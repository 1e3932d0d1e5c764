package com.pelbero.dxspots.support;

import android.content.SharedPreferences;

/**
 * Process-wide settings reached through the static Shared instance.
 */
public class AppSettings {
    public Integer MyAppVersionNumber = 1;
    public String MyAppPlatform = "Android";
    public String MyAppName = "DXSpots";
    /**
     * Used as the Retrofit base URL, which must end in a slash; endpoint paths are appended to it.
     * The system properties dxspots.apiUrl and dxspots.imageUrl point the app at another server.
     */
    public String MyAppApiURl = System.getProperty("dxspots.apiUrl", "https://apps.spotsvc.example/api/");
    public String MyAppImageURl = System.getProperty("dxspots.imageUrl", "https://apps.spotsvc.example/images/dxspots/");
    public String MyAppDeviceID = "";
    public final String facebookAdPlacementId = "YOUR_FACEBOOK_AD_PLACEMENT_ID";

    public static AppSettings Shared = new AppSettings();
    public Integer AccountId, ApplicationId;
    public String TokenKey = "";
    public SharedPreferences sharedPreferences;
}
