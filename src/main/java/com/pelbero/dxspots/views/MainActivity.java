/*
 * Hosts the bottom-navigation screens, signs the installation in and keeps the spot list current.
 * onCreate binds the shared preferences into AppSettings.Shared, builds the view model and the
 * Retrofit client, then calls loginDevice. Only a successful sign-in stores the token and ids in
 * AppSettings.Shared, starts the first GetSpotsData load and schedules refreshSpots, which
 * re-posts itself every minute until onDestroy removes it. The purchase path reads the same token
 * and ids, so it depends on that sign-in having completed.
 */
package com.pelbero.dxspots.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.pelbero.dxspots.R;
import com.pelbero.dxspots.billing.BillingStandIn;
import com.pelbero.dxspots.databinding.ActivityMainBinding;
import com.pelbero.dxspots.models.DeviceAuthenticated;
import com.pelbero.dxspots.models.DeviceCredentials;
import com.pelbero.dxspots.models.GenericAPIReturn;
import com.pelbero.dxspots.models.GenericCompleted;
import com.pelbero.dxspots.models.SubmitPurchaseDetails;
import com.pelbero.dxspots.networking.GetSpotsData;
import com.pelbero.dxspots.support.AppSettings;
import com.pelbero.dxspots.support.RetroFitApi;
import com.pelbero.dxspots.viewmodels.MainViewModel;

import java.util.Locale;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hosts the five screens under the bottom navigation, signs the device in and keeps the spot list
 * fresh while auto refresh is on.
 */
public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    /**
     * One minute between refresh ticks; SpotListTest advances the main looper by one minute and
     * expects exactly one more GetSpots request.
     */
    private static final long REFRESH_INTERVAL_MS = 60_000;

    ActivityMainBinding activityMainBinding;
    MainViewModel mainViewModel;
    RetroFitApi retroFitApi;

    /**
     * Bound to the main looper, so each refresh tick, and the GetSpotsData it creates, runs on the
     * UI thread.
     */
    private final Handler refreshHandler = new Handler(Looper.getMainLooper());
    private final Runnable refreshSpots = new Runnable() {
        @Override
        public void run() {
            // The setting is read on every tick, with true when the key is unset, so switching
            // auto refresh off stops the fetches without stopping the ticks.
            if (AppSettings.Shared.sharedPreferences.getBoolean("autoRefresh", true)) {
                new GetSpotsData(MainActivity.this, mainViewModel);
            }
            // Re-posted whether or not it fetched, so turning auto refresh back on takes effect
            // within a minute without any new scheduling.
            refreshHandler.postDelayed(this, REFRESH_INTERVAL_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything else here, because loginDevice and refreshSpots read
        // AppSettings.Shared.sharedPreferences; the tests open the same file name to check saved
        // settings.
        AppSettings.Shared.sharedPreferences = getSharedPreferences("com.pelbero.dxspots", Context.MODE_PRIVATE);
        activityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(activityMainBinding.getRoot());

        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // Gives the view model a back-reference to this activity; it is set again on each
        // onCreate.
        mainViewModel.mainActivity = this;

        // findFragmentById can only find the host after setContentView has inflated the layout
        // that holds it.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(activityMainBinding.bottomNavBar, navHostFragment.getNavController());

        // The base URL is read once, here; later changes to AppSettings.Shared.MyAppApiURl do not
        // reach this client.
        retroFitApi = new Retrofit.Builder()
                .baseUrl(AppSettings.Shared.MyAppApiURl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetroFitApi.class);
        // Called last, since it needs both the preferences and retroFitApi to be set.
        loginDevice();
    }

    @Override
    protected void onDestroy() {
        // Removed before super so no tick fires after destroy and the handler stops holding this
        // activity through the Runnable.
        refreshHandler.removeCallbacks(refreshSpots);
        super.onDestroy();
    }

    /**
     * Signs this installation in with its own random id, keeps the token and ids for every later
     * call, then loads the spots.
     */
    private void loginDevice() {
        String deviceId = AppSettings.Shared.sharedPreferences.getString("DeviceId", "");
        // An empty id means first run: a random UUID is made and saved, so every later start signs
        // in with the same id.
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
            AppSettings.Shared.sharedPreferences.edit().putString("DeviceId", deviceId).apply();
        }
        AppSettings.Shared.MyAppDeviceID = deviceId;
        // The same id fills both of the first two fields; MainActivityTest checks that it reaches
        // the server as Username. The country comes from the default locale.
        DeviceCredentials credentials = new DeviceCredentials(deviceId, deviceId, AppSettings.Shared.MyAppPlatform,
                AppSettings.Shared.MyAppName, AppSettings.Shared.MyAppVersionNumber, Locale.getDefault().getCountry());

        // Asynchronous; Retrofit on Android delivers the callback on the main thread, where the
        // settings and handler are touched.
        retroFitApi.LoginDevice(credentials).enqueue(new Callback<GenericAPIReturn<DeviceAuthenticated>>() {
            @Override
            public void onResponse(Call<GenericAPIReturn<DeviceAuthenticated>> call, Response<GenericAPIReturn<DeviceAuthenticated>> response) {
                // Three checks must all pass: an HTTP 2xx, a parsed body, and the API's own
                // IsSuccessful flag. Otherwise only the code is logged, TokenKey keeps its old
                // value and no refresh is scheduled.
                if (response.isSuccessful() && response.body() != null && response.body().IsSuccessful) {
                    DeviceAuthenticated device = response.body().Payload;
                    AppSettings.Shared.TokenKey = device.getToken();
                    AppSettings.Shared.AccountId = device.getAccountId();
                    AppSettings.Shared.ApplicationId = device.getApplicationId();
                    new GetSpotsData(MainActivity.this, mainViewModel);
                    // The refresh loop starts only after a successful sign-in, with its first tick
                    // one minute after this load.
                    refreshHandler.postDelayed(refreshSpots, REFRESH_INTERVAL_MS);
                } else {
                    Log.i(TAG, "onResponse: sign-in refused " + response.code());
                }
            }

            @Override
            public void onFailure(Call<GenericAPIReturn<DeviceAuthenticated>> call, Throwable t) {
                // A network failure is only logged; there is no retry.
                Log.i(TAG, "onFailure: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Asks the store for a purchase made or restored; only a paid answer is reported to the
     * server.
     */
    public void makePurchaseOrRestoreButtonPressed() {
        BillingStandIn.Purchase purchase = BillingStandIn.purchaseOrRestore();
        // Null means the store reported nothing paid, so no request is sent; SettingsTest checks
        // this case.
        if (purchase == null) {
            return;
        }
        SubmitPurchaseDetails details = new SubmitPurchaseDetails(AppSettings.Shared.AccountId, AppSettings.Shared.ApplicationId,
                AppSettings.Shared.MyAppPlatform, purchase.transaction, purchase.title, purchase.price, purchase.currency,
                purchase.productId, Locale.getDefault().getCountry());
        // The token from sign-in goes in the Authorization header as a Bearer token.
        retroFitApi.SubmitPurchaseDetails("Bearer " + AppSettings.Shared.TokenKey, details).enqueue(new Callback<GenericAPIReturn<GenericCompleted>>() {
            @Override
            public void onResponse(Call<GenericAPIReturn<GenericCompleted>> call, Response<GenericAPIReturn<GenericCompleted>> response) {
                // The response code is logged whether or not the server accepted the report;
                // nothing else is done with it.
                Log.i(TAG, "onResponse: purchase reported " + response.code());
            }

            @Override
            public void onFailure(Call<GenericAPIReturn<GenericCompleted>> call, Throwable t) {
                Log.i(TAG, "onFailure: " + t.getLocalizedMessage());
            }
        });
    }
}
