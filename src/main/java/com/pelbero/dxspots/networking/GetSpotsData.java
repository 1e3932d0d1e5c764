/*
 * Fetches the spot list from the app's API using the user's saved filters and hands it to the view
 * model. The constructor does everything: it copies the account and application ids from
 * AppSettings into a request model, fills its band, CQ zone, mode and limit flags from
 * SharedPreferences, then sends the request asynchronously with a bearer token and returns at
 * once. Only the success callback touches the view model; failures are just logged.
 */
package com.pelbero.dxspots.networking;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.pelbero.dxspots.models.GenericAPIReturn;
import com.pelbero.dxspots.models.Spots;
import com.pelbero.dxspots.support.AppSettings;
import com.pelbero.dxspots.support.RetroFitApi;
import com.pelbero.dxspots.viewmodels.MainViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetSpotsData {

    private static final String TAG = "GetSpots";

    MainViewModel viewModel;
    Context mCtx;

    /**
     * Each instance sends exactly one request; sending again requires constructing a new instance.
     */
    public GetSpotsData(Context context, MainViewModel vm){
        this.mCtx = context;
        this.viewModel = vm;

        // A new Retrofit instance and API proxy are built per request, with Gson converting the
        // request model to JSON and the reply into GenericAPIReturn.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppSettings.Shared.MyAppApiURl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Log.i(TAG, "GetSpotsData: Been Called");

        RetroFitApi retroFitApi = retrofit.create(RetroFitApi.class);

        // The model class shares this class's simple name, so it is written fully qualified; the
        // bare name GetSpotsData would refer to this networking class.
        com.pelbero.dxspots.models.GetSpotsData getSpotsData = new com.pelbero.dxspots.models.GetSpotsData();

        getSpotsData.setAccount(AppSettings.Shared.AccountId);
        getSpotsData.setApplication(AppSettings.Shared.ApplicationId);

        // Every flag defaults to true when its key is missing, so a user with no saved filters
        // requests all 14 bands, all 40 CQ zones and all three modes. A key string that differs
        // from the one the settings code writes silently falls back to that default.
        SharedPreferences sharedPreferences = AppSettings.Shared.sharedPreferences;
        getSpotsData.setBAND160M(sharedPreferences.getBoolean( "160M", true ));
        getSpotsData.setBAND80M(sharedPreferences.getBoolean( "80M", true ));
        getSpotsData.setBAND60M(sharedPreferences.getBoolean( "60M", true ));
        getSpotsData.setBAND40M(sharedPreferences.getBoolean( "40M", true ));
        getSpotsData.setBAND30M(sharedPreferences.getBoolean( "30M", true ));
        getSpotsData.setBAND20M(sharedPreferences.getBoolean( "20M", true ));
        getSpotsData.setBAND17M(sharedPreferences.getBoolean( "17M", true ));
        getSpotsData.setBAND15M(sharedPreferences.getBoolean( "15M", true ));
        getSpotsData.setBAND12M(sharedPreferences.getBoolean( "12M", true ));
        getSpotsData.setBAND10M(sharedPreferences.getBoolean( "10M", true ));
        getSpotsData.setBAND6M(sharedPreferences.getBoolean( "6M", true ));
        getSpotsData.setBAND4M(sharedPreferences.getBoolean( "4M", true ));
        getSpotsData.setBAND2M(sharedPreferences.getBoolean( "2M", true ));
        // The 70 cm key is lower-case "70cm" while the metre bands use an upper-case M;
        // SharedPreferences keys are case-sensitive.
        getSpotsData.setBAND70CM(sharedPreferences.getBoolean( "70cm", true ));
        getSpotsData.setCQZONE1(sharedPreferences.getBoolean( "CQ_ZONE_1", true ));
        getSpotsData.setCQZONE2(sharedPreferences.getBoolean( "CQ_ZONE_2", true ));
        getSpotsData.setCQZONE3(sharedPreferences.getBoolean( "CQ_ZONE_3", true ));
        getSpotsData.setCQZONE4(sharedPreferences.getBoolean( "CQ_ZONE_4", true ));
        getSpotsData.setCQZONE5(sharedPreferences.getBoolean( "CQ_ZONE_5", true ));
        getSpotsData.setCQZONE6(sharedPreferences.getBoolean( "CQ_ZONE_6", true ));
        getSpotsData.setCQZONE7(sharedPreferences.getBoolean( "CQ_ZONE_7", true ));
        getSpotsData.setCQZONE8(sharedPreferences.getBoolean( "CQ_ZONE_8", true ));
        getSpotsData.setCQZONE9(sharedPreferences.getBoolean( "CQ_ZONE_9", true ));
        getSpotsData.setCQZONE10(sharedPreferences.getBoolean( "CQ_ZONE_10", true ));
        getSpotsData.setCQZONE11(sharedPreferences.getBoolean( "CQ_ZONE_11", true ));
        getSpotsData.setCQZONE12(sharedPreferences.getBoolean( "CQ_ZONE_12", true ));
        getSpotsData.setCQZONE13(sharedPreferences.getBoolean( "CQ_ZONE_13", true ));
        getSpotsData.setCQZONE14(sharedPreferences.getBoolean( "CQ_ZONE_14", true ));
        getSpotsData.setCQZONE15(sharedPreferences.getBoolean( "CQ_ZONE_15", true ));
        getSpotsData.setCQZONE16(sharedPreferences.getBoolean( "CQ_ZONE_16", true ));
        getSpotsData.setCQZONE17(sharedPreferences.getBoolean( "CQ_ZONE_17", true ));
        getSpotsData.setCQZONE18(sharedPreferences.getBoolean( "CQ_ZONE_18", true ));
        getSpotsData.setCQZONE19(sharedPreferences.getBoolean( "CQ_ZONE_19", true ));
        getSpotsData.setCQZONE20(sharedPreferences.getBoolean( "CQ_ZONE_20", true ));
        getSpotsData.setCQZONE21(sharedPreferences.getBoolean( "CQ_ZONE_21", true ));
        getSpotsData.setCQZONE22(sharedPreferences.getBoolean( "CQ_ZONE_22", true ));
        getSpotsData.setCQZONE23(sharedPreferences.getBoolean( "CQ_ZONE_23", true ));
        getSpotsData.setCQZONE24(sharedPreferences.getBoolean( "CQ_ZONE_24", true ));
        getSpotsData.setCQZONE25(sharedPreferences.getBoolean( "CQ_ZONE_25", true ));
        getSpotsData.setCQZONE26(sharedPreferences.getBoolean( "CQ_ZONE_26", true ));
        getSpotsData.setCQZONE27(sharedPreferences.getBoolean( "CQ_ZONE_27", true ));
        getSpotsData.setCQZONE28(sharedPreferences.getBoolean( "CQ_ZONE_28", true ));
        getSpotsData.setCQZONE29(sharedPreferences.getBoolean( "CQ_ZONE_29", true ));
        getSpotsData.setCQZONE30(sharedPreferences.getBoolean( "CQ_ZONE_30", true ));
        getSpotsData.setCQZONE31(sharedPreferences.getBoolean( "CQ_ZONE_31", true ));
        getSpotsData.setCQZONE32(sharedPreferences.getBoolean( "CQ_ZONE_32", true ));
        getSpotsData.setCQZONE33(sharedPreferences.getBoolean( "CQ_ZONE_33", true ));
        getSpotsData.setCQZONE34(sharedPreferences.getBoolean( "CQ_ZONE_34", true ));
        getSpotsData.setCQZONE35(sharedPreferences.getBoolean( "CQ_ZONE_35", true ));
        getSpotsData.setCQZONE36(sharedPreferences.getBoolean( "CQ_ZONE_36", true ));
        getSpotsData.setCQZONE37(sharedPreferences.getBoolean( "CQ_ZONE_37", true ));
        getSpotsData.setCQZONE38(sharedPreferences.getBoolean( "CQ_ZONE_38", true ));
        getSpotsData.setCQZONE39(sharedPreferences.getBoolean( "CQ_ZONE_39", true ));
        getSpotsData.setCQZONE40(sharedPreferences.getBoolean( "CQ_ZONE_40", true ));
        getSpotsData.setMODEPHONE(sharedPreferences.getBoolean( "Phone", true ));
        getSpotsData.setMODEDIGI(sharedPreferences.getBoolean( "Digi", true ));
        getSpotsData.setMODECW(sharedPreferences.getBoolean( "CW", true ));
        // All five limit flags default to true as well, so with no saved choice the request
        // carries every limit flag set at once.
        getSpotsData.setLIMIT10(sharedPreferences.getBoolean( "LimitBy10", true ));
        getSpotsData.setLIMIT25(sharedPreferences.getBoolean( "LimitBy25", true ));
        getSpotsData.setLIMIT50(sharedPreferences.getBoolean( "LimitBy50", true ));
        getSpotsData.setLIMIT100(sharedPreferences.getBoolean( "LimitBy100", true ));
        getSpotsData.setLIMIT200(sharedPreferences.getBoolean( "LimitBy200", true ));

        // The token is prefixed with "Bearer " and sent with the filled request model; enqueue
        // runs the call off the calling thread.
        Call<GenericAPIReturn<List<Spots>>> call = retroFitApi.GetSpots( "Bearer " + AppSettings.Shared.TokenKey,getSpotsData);

        call.enqueue(new Callback<GenericAPIReturn<List<Spots>>>() {

            @Override
            public void onResponse(Call<GenericAPIReturn<List<Spots>>> call, Response<GenericAPIReturn<List<Spots>>> response) {
                // response.toString() logs the status line and URL, not the body.
                Log.i(TAG, "onResponse:  data " + response.toString());

                // Non-2xx responses are dropped with no further logging and without touching the
                // view model.
                if(response.isSuccessful()) {
                    try {
                        // A null body makes this dereference throw, which the catch below absorbs
                        // and logs; when IsSuccessful is false the view model is left unchanged.
                        if (response.body().IsSuccessful) {
                            List<Spots> spots=  response.body().Payload;
                            // The payload list is passed as received, without filtering or copying
                            // here.
                            viewModel.setSpotData(spots);
                        }
                    } catch (Exception e) {
                        // Any exception from reading the body or from setSpotData is printed and
                        // logged under a separate tag rather than passed back to Retrofit.
                        e.printStackTrace();
                        Log.i("WebsiteIncoming", "processFinish: " + e.getMessage());
                        Log.i("WebsiteIncoming", "processFinish: " + e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericAPIReturn<List<Spots>>> call, Throwable t) {
                // Transport or conversion failures are only logged; unlike the callsign lookup, no
                // toast is shown.
                Log.i(TAG, "onResponse:  data " + t.getMessage());
                Log.i(TAG, "onFailure: " + t.getLocalizedMessage());
            }
        });




    }
}
