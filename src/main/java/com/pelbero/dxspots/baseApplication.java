package com.pelbero.dxspots;

import android.app.Application;
import android.util.Log;

import com.pelbero.dxspots.models.DeviceErrorReporting;
import com.pelbero.dxspots.models.GenericAPIReturn;
import com.pelbero.dxspots.models.GenericCompleted;
import com.pelbero.dxspots.support.AppSettings;
import com.pelbero.dxspots.support.RetroFitApi;

import java.io.PrintWriter;
import java.io.StringWriter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Android creates this Application before any activity, so the crash handler is in place from the
 * start.
 */
public class baseApplication extends Application {
    private static final String TAG = "BaseLogger";

    @Override
    public void onCreate() {
        super.onCreate();
        // Sends every uncaught exception with its stack trace to the app's error-report endpoint,
        // then hands it on to the handler that was in place before, which ends the process.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.i(TAG, "uncaughtException: Generic been called");
                // A new client is built for each crash, so the ids, token and URL come from
                // AppSettings.Shared at the moment of failure. Its callbacks run on the network
                // thread, as the crashed thread may be the main one.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.Shared.MyAppApiURl).addConverterFactory(GsonConverterFactory.create()).callbackExecutor(Runnable::run).build();
                RetroFitApi api = retrofit.create(RetroFitApi.class);
                StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
                DeviceErrorReporting report = new DeviceErrorReporting(sw.toString(), AppSettings.Shared.ApplicationId, AppSettings.Shared.AccountId, e.getLocalizedMessage(), AppSettings.Shared.MyAppVersionNumber, AppSettings.Shared.MyAppName);
                Log.i(TAG, "uncaughtException: " + report.toString());
                // The token is sent with the "Bearer " prefix.
                Call<GenericAPIReturn<GenericCompleted>> call = api.PostErrorReport("Bearer " + AppSettings.Shared.TokenKey, report);
                // The request is asynchronous; the handler returns without waiting for it.
                call.enqueue(new Callback<GenericAPIReturn<GenericCompleted>>() {
                    @Override
                    public void onResponse(Call<GenericAPIReturn<GenericCompleted>> reportCall, Response<GenericAPIReturn<GenericCompleted>> response) {
                        // The outcome is only logged; a failed report is not retried.
                        Log.i(TAG, "onResponse: " + response.code());
                        handOn();
                    }

                    @Override
                    public void onFailure(Call<GenericAPIReturn<GenericCompleted>> reportCall, Throwable failure) {
                        Log.i(TAG, "onFailure: " + failure.getLocalizedMessage());
                        handOn();
                    }

                    private void handOn() {
                        if (previous != null) {
                            previous.uncaughtException(t, e);
                        }
                    }
                });
            }
        });
    }
}
