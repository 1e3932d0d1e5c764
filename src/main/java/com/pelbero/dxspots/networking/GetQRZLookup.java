/*
 * Looks up one callsign on the app's API and turns the reply into labelled rows for the view
 * model. The constructor does all the work: it builds the request from the shared account and
 * application ids, enqueues it with a bearer token and returns at once, so each instance sends one
 * request. The callback either passes a list of Search rows to the view model or shows a short
 * toast on the main activity's UI thread.
 */
package com.pelbero.dxspots.networking;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.pelbero.dxspots.models.GenericAPIReturn;
import com.pelbero.dxspots.models.QRZLookup;
import com.pelbero.dxspots.models.QRZLookupResults;
import com.pelbero.dxspots.models.Search;
import com.pelbero.dxspots.support.AppSettings;
import com.pelbero.dxspots.support.RetroFitApi;
import com.pelbero.dxspots.viewmodels.MainViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetQRZLookup {

    private static final String TAG = "QRZLookup";

    MainViewModel viewModel;
    Context mCtx;

    /**
     * callsign must be non-null because it is trimmed; the context is used only for its
     * application context when a toast is shown.
     */
    public GetQRZLookup(Context context, MainViewModel vm, String callsign){
        this.mCtx = context;
        this.viewModel = vm;

        // The callsign is trimmed and upper-cased with Locale.ROOT so the result does not vary
        // with the device language; for example " g4abc " becomes "G4ABC".
        QRZLookup qrzLookup = new QRZLookup(AppSettings.Shared.AccountId,
                AppSettings.Shared.ApplicationId,
                callsign.trim().toUpperCase(Locale.ROOT));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppSettings.Shared.MyAppApiURl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Log.i(TAG, "GetSpotsData: Been Called");

        RetroFitApi retroFitApi = retrofit.create(RetroFitApi.class);

        Call<GenericAPIReturn<QRZLookupResults>> call =retroFitApi.QRZLookup( "Bearer " + AppSettings.Shared.TokenKey,qrzLookup);

        call.enqueue(new Callback<GenericAPIReturn<QRZLookupResults>>() {
            @Override
            public void onResponse(Call<GenericAPIReturn<QRZLookupResults>> call, Response<GenericAPIReturn<QRZLookupResults>> response) {
                // Rows are built only when the HTTP status is 2xx, a body was parsed and the API's
                // own IsSuccessful flag is true; everything else takes the toast branch.
                if(response.isSuccessful() && response.body() != null && response.body().IsSuccessful) {
                    List<Search> search = new ArrayList<>();

                        // An empty callsign gives a single "No Results Found" row; otherwise the
                        // callsign row comes first and each later field adds a row only if
                        // non-empty, in this fixed order. Each field is dereferenced, so the
                        // payload must hold non-null strings.
                        if(response.body().Payload.Callsign.isEmpty())
                                search.add(new Search("No Results Found",""));
                            else {
                                search.add(new Search("Callsign:", response.body().Payload.Callsign.trim().toUpperCase(Locale.ROOT)));
                                if(!response.body().Payload.FirstName.isEmpty())
                                    search.add(new Search("Firstname:", response.body().Payload.FirstName.trim()));
                                if(!response.body().Payload.Surname.isEmpty())
                                    search.add(new Search("Surname:", response.body().Payload.Surname.trim()));
                                if(!response.body().Payload.Address1.isEmpty())
                                    search.add(new Search("Address:", response.body().Payload.Address1.trim()));
                                // Address1 and Address2 share the "Address:" label, so a two-line
                                // address shows as two rows with the same label.
                                if(!response.body().Payload.Address2.isEmpty())
                                    search.add(new Search("Address:", response.body().Payload.Address2.trim()));
                                if(!response.body().Payload.Country.isEmpty())
                                    search.add(new Search("Country:", response.body().Payload.Country.trim()));
                                if(!response.body().Payload.Latitude.isEmpty())
                                    search.add(new Search("Latitude:", response.body().Payload.Latitude.trim()));
                                if(!response.body().Payload.Longitude.isEmpty())
                                    search.add(new Search("Longitude:", response.body().Payload.Longitude.trim()));
                                if(!response.body().Payload.Grid.isEmpty())
                                    search.add(new Search("Grid Ref:", response.body().Payload.Grid.trim()));
                                if(!response.body().Payload.Email.isEmpty())
                                    search.add(new Search("Email Address:", response.body().Payload.Email.trim()));
                                if(!response.body().Payload.QSLM.isEmpty())
                                    search.add(new Search("QSL Manager:", response.body().Payload.QSLM.trim()));
                                // The else binds to the inner equals check, so an empty EQSL adds
                                // no row; "0" shows No and any other value, such as "1", shows
                                // Yes. QSLPost follows the same rule.
                                if(!response.body().Payload.EQSL.isEmpty())
                                    if(response.body().Payload.EQSL.equals("0"))
                                        search.add(new Search("Accept EQSL:", "No"));
                                    else
                                        search.add(new Search("Accept EQSL:", "Yes"));
                                if(!response.body().Payload.QSLPost.isEmpty())
                                    if(response.body().Payload.QSLPost.equals("0"))
                                        search.add(new Search("QSL by mail:", "No"));
                                    else
                                        search.add(new Search("QSL by mail:", "Yes"));
                            }
                            // Both branches above add at least one row, so the view model never
                            // receives an empty list here.
                            viewModel.setQRZLookupResults(search);
                }
                else
                {
                    // The toast shows the HTTP status code; when HTTP succeeds but IsSuccessful is
                    // false it reads "Error Code: 200".
                    viewModel.mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mCtx.getApplicationContext(),"Error Code: " + response.code(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
            @Override
            public void onFailure(Call<GenericAPIReturn<QRZLookupResults>> call, Throwable t) {
                // Reached when no HTTP response arrives, such as on a network error, so only a
                // generic message is shown.
                Log.i(TAG, "onResponse:  data " + t.getMessage());
                Log.i(TAG, "onFailure: " + t.getLocalizedMessage());
                viewModel.mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mCtx.getApplicationContext(),"Unable to connect to API", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });




    }
}
