/*
 * Supplies data-binding adapters that fill spot rows and filter switches. The text adapters build
 * labels from a Spots object. The image adapter loads a country image with Glide from the image
 * base URL and, when a load fails, reports that URL to the server through the shared Retrofit
 * client. The switch adapter reads a filter's saved boolean from SharedPreferences. Everything it
 * reads comes from AppSettings.Shared, so the preferences, token and IDs there must be set before
 * views bind.
 */
package com.pelbero.dxspots.support;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pelbero.dxspots.R;
import com.pelbero.dxspots.models.Filters;
import com.pelbero.dxspots.models.GenericAPIReturn;
import com.pelbero.dxspots.models.GenericCompleted;
import com.pelbero.dxspots.models.ReportMissingImage;
import com.pelbero.dxspots.models.Spots;
import com.google.android.material.switchmaterial.SwitchMaterial;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyBindingAdapters {
    /**
     * Single instance whose Retrofit client the static image adapter's failure listener reaches,
     * since static adapters have no instance of their own.
     */
    public static MyBindingAdapters Shared = new MyBindingAdapters();
    private RetroFitApi retroFitApi;

    /**
     * The client is built once from the API base URL in AppSettings, so changing that URL after
     * this instance is created does not affect it.
     */
    public MyBindingAdapters () {
        retroFitApi = new Retrofit.Builder()
                .baseUrl(AppSettings.Shared.MyAppApiURl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetroFitApi.class);
    }

    @BindingAdapter("loadDXText")
    public static void loadDXText(TextView textView, Spots spots) {
        // A null spot leaves the view's current text unchanged, so a recycled row keeps its old
        // text until bound with data.
        if (spots != null) {
            // For example, a spotter value "ABC" gives "DX de ABC".
            String text = "DX de " + spots.getSpotter();
            textView.setText(text);
        }
    }

    @BindingAdapter("loadSpotText")
    public static void loadSpotText(TextView textView, Spots spots) {
        if (spots != null) {
            // For example, call "ABC" and frequency 14025 give "ABC - 14025 Khz"; the frequency is
            // joined by string conversion.
            String text = spots.getSpotCall() + " - " + spots.getFreq() + " Khz";
            textView.setText(text);
        }
    }

    @BindingAdapter("loadImage")
    public static void loadImage(ImageView imageView, Spots spots) {

        // The country value is used directly as the file name, so country "X" maps to the image
        // base URL plus "X.png".
        String imageURL = AppSettings.Shared.MyAppImageURl + spots.getCountry() + ".png";

        // A country of "none", in any case and with surrounding spaces, skips loading entirely, so
        // neither the placeholder nor a new image is set and the view keeps its current drawable.
        if(spots.getCountry().toLowerCase().trim().equals("none")) {
            return;
        }

        Glide.with(imageView)
                .asDrawable().listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // Each failed load sends one report holding the full image URL, authorised
                        // with the stored token and carrying the application and account IDs.
                        Call<GenericAPIReturn<GenericCompleted>> call = Shared.retroFitApi.ReportMissingImage(
                                "Bearer " + AppSettings.Shared.TokenKey,
                                new ReportMissingImage(
                                        AppSettings.Shared.ApplicationId,
                                        AppSettings.Shared.AccountId,
                                        imageURL
                                ));

                        // The report runs asynchronously and its result is ignored on success and
                        // failure alike, so it never changes what the view shows.
                        call.enqueue(new Callback<GenericAPIReturn<GenericCompleted>>() {
                            @Override
                            public void onResponse(Call<GenericAPIReturn<GenericCompleted>> call, Response<GenericAPIReturn<GenericCompleted>> response) {

                            }

                            @Override
                            public void onFailure(Call<GenericAPIReturn<GenericCompleted>> call, Throwable t) {

                            }
                        });

                        // Returning false lets Glide go on with its default failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the loaded drawable on the view itself.
                        return false;
                    }
                })
                .load(imageURL)
                .placeholder(R.drawable.blank)
                .fitCenter()
                .into(imageView);
    }

    /**
     * Shares the "loadSpotText" attribute name but binds a switch to a Filters row; data binding
     * picks this overload by the view and value types.
     */
    @BindingAdapter("loadSpotText")
    public static void loadSpotText(SwitchMaterial switchMaterial, Filters filters) {
        // Only row type 0 takes its checked state from preferences, keyed by the filter's internal
        // value name and defaulting to unchecked when unset; other row types leave the switch
        // untouched.
        if(filters.getRowType() == 0) {
            switchMaterial.setChecked(AppSettings.Shared.sharedPreferences.getBoolean(filters.getInternalValueName(), false));
        }
    }
}
