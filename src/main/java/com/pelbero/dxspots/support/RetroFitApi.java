/*
 * Declares the server endpoints the app calls through Retrofit, each path resolved against the API
 * base URL. Login posts device credentials and returns an authentication result. Every other call
 * takes an Authorization header, which callers in this document build as "Bearer " plus the stored
 * token, so a token must be in place before those calls can authenticate. Every response is
 * wrapped in GenericAPIReturn, and the payload type varies per call. Methods return Call objects,
 * so nothing is sent until the caller runs execute or enqueue.
 */
package com.pelbero.dxspots.support;

import com.pelbero.dxspots.models.AdNetworkClick;
import com.pelbero.dxspots.models.DeviceAuthenticated;
import com.pelbero.dxspots.models.DeviceCredentials;
import com.pelbero.dxspots.models.DeviceErrorReporting;
import com.pelbero.dxspots.models.DeviceGDPRMessage;
import com.pelbero.dxspots.models.DeviceUpdateGDPR;
import com.pelbero.dxspots.models.GenericAPIReturn;
import com.pelbero.dxspots.models.GenericAccountAndApplication;
import com.pelbero.dxspots.models.GenericCompleted;
import com.pelbero.dxspots.models.GetSpotsData;
import com.pelbero.dxspots.models.QRZLookup;
import com.pelbero.dxspots.models.QRZLookupResults;
import com.pelbero.dxspots.models.ReportMissingImage;
import com.pelbero.dxspots.models.SetDisplayPersonalizedAds;
import com.pelbero.dxspots.models.Spots;
import com.pelbero.dxspots.models.SubmitPurchaseDetails;
import com.pelbero.dxspots.models.SubmitSpot;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RetroFitApi {

    /**
     * The only call without an Authorization parameter; these fixed headers go out with each login
     * request.
     */
    @Headers({"Accept: application/vnd.github.v3.full+json", "User-Agent: Android DX Spots Status"})
    @POST("account/authenticate")
    Call<GenericAPIReturn<DeviceAuthenticated>> LoginDevice(
            @Body DeviceCredentials credentials
    );

    /**
     * Returns the spot list inside the wrapper; the query parameters travel in the GetSpotsData
     * body.
     */
    @POST("DXSpots/GetSpots")
    Call<GenericAPIReturn<List<Spots>>> GetSpots(
            @Header("Authorization") String authHeader,
            @Body GetSpotsData credentials
    );

    @POST("device/PurchaseCompleted")
    Call<GenericAPIReturn<GenericCompleted>> SubmitPurchaseDetails(
            @Header("Authorization") String authHeader,
            @Body SubmitPurchaseDetails credentials
    );

    @POST("device/SetDisplayPersonalizedAds")
    Call<GenericAPIReturn<GenericCompleted>> SetDisplayPersonalizedAds(
            @Header("Authorization") String authHeader,
            @Body SetDisplayPersonalizedAds credentials
    );

    /**
     * Called by the image binding adapter to report an image URL that failed to load.
     */
    @POST("DXSpots/ReportMissingImage")
    Call<GenericAPIReturn<GenericCompleted>> ReportMissingImage(
            @Header("Authorization") String authHeader,
            @Body ReportMissingImage credentials
    );

    /**
     * The only GET; the application ID is substituted into the path, so 7 gives
     * device/GetCurrentDeviceGDPRMessage/7.
     */
    @GET("device/GetCurrentDeviceGDPRMessage/{ApplicationId}")
    Call<GenericAPIReturn<DeviceGDPRMessage>> GetCurrentDeviceGDPRMessage(
            @Header("Authorization") String authHeader,
            @Path("ApplicationId") int ApplicationId
    );

    @POST("device/SetGDPRStatus")
    Call<GenericAPIReturn<GenericCompleted>> SetGDPRStatus(
            @Header("Authorization") String authHeader,
            @Body DeviceUpdateGDPR credentials
    );

    @POST("device/MarkDeviceMessageAsRead")
    Call<GenericAPIReturn<GenericCompleted>> MarkDeviceMessageAsRead(
            @Header("Authorization") String authHeader,
            @Body GenericAccountAndApplication credentials
    );

    @POST("device/DeviceErrorReporting")
    Call<GenericAPIReturn<GenericCompleted>> PostErrorReport(
            @Header("Authorization") String authHeader,
            @Body DeviceErrorReporting credentials
    );

    /**
     * Impression and click share the AdNetworkClick body type and differ only in path.
     */
    @POST("device/AdNetworkImpression")
    Call<GenericAPIReturn<GenericCompleted>> AdNetworkImpression(
            @Header("Authorization") String authHeader,
            @Body AdNetworkClick credentials
    );

    @POST("device/AdNetworkClick")
    Call<GenericAPIReturn<GenericCompleted>> AdNetworkClick(
            @Header("Authorization") String authHeader,
            @Body AdNetworkClick credentials
    );

    /**
     * Returns QRZLookupResults in the wrapper rather than the generic completion payload.
     */
    @POST("DXSpots/QRZLookup")
    Call<GenericAPIReturn<QRZLookupResults>> QRZLookup(
            @Header("Authorization") String authHeader,
            @Body QRZLookup credentials
    );

    @POST("DXSpots/SubmitSpot")
    Call<GenericAPIReturn<GenericCompleted>> SubmitSpot(
            @Header("Authorization") String authHeader,
            @Body SubmitSpot credentials
    );
}
