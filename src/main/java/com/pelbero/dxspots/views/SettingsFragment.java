/*
 * Shows the settings screen and wires its controls: an auto-refresh switch saved to the app's
 * shared preferences, an email-support button handed to the activity-wide view model, a
 * personalized-ads consent dialog, and a purchase-or-restore button passed to the host activity.
 * The consent dialog saves the user's choice in a private preferences file. It then reports the
 * same choice to the app's server through a Retrofit client built when the view is created. Every
 * listener is attached in onViewCreated, so all of them depend on the binding inflated in
 * onCreateView.
 */
package com.pelbero.dxspots.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.pelbero.dxspots.databinding.FragmentSettingsBinding;
import com.pelbero.dxspots.models.GenericAPIReturn;
import com.pelbero.dxspots.models.GenericCompleted;
import com.pelbero.dxspots.models.SetDisplayPersonalizedAds;
import com.pelbero.dxspots.support.AppSettings;
import com.pelbero.dxspots.support.RetroFitApi;
import com.pelbero.dxspots.viewmodels.MainViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SettingsFragment extends Fragment {

    /**
     * Null until onCreateView inflates the layout; every listener below reads widgets through this
     * binding.
     */
    FragmentSettingsBinding fragmentSettingsBinding;
    NavController navController;
    MainViewModel mainViewModel;
    RetroFitApi retroFitApi;

    /**
     * Opened in onViewCreated; the consent dialog writes both ad keys here, not to the preferences
     * object used by the auto-refresh switch.
     */
    SharedPreferences shared;

    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        fragmentSettingsBinding = FragmentSettingsBinding.inflate(inflater, container, false);
        // The root is returned so the navigation lookup in onViewCreated can find the
        // NavController from this view.
        return fragmentSettingsBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        navController = Navigation.findNavController(view);
        // Scoped to the activity, so this fragment shares one MainViewModel instance with anything
        // else that asks the same activity.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);


        shared = getActivity().getSharedPreferences("com.pelbero.dxspots", Context.MODE_PRIVATE);

        // The Retrofit client and its API proxy are rebuilt each time the view is created, using
        // the server base URL held in AppSettings.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppSettings.Shared.MyAppApiURl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retroFitApi = retrofit.create(RetroFitApi.class);


        Bundle bundle = new Bundle();
        bundle.putString("ScreenName","DXSpots_Settings");

        // With no saved value the switch starts on, because the lookup defaults to true.
        fragmentSettingsBinding.fragmentSettingsAutoRefresh.setChecked(AppSettings.Shared.sharedPreferences.getBoolean("autoRefresh",true));
        fragmentSettingsBinding.fragmentSettingsAutoRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves whatever checked state the switch reports when clicked, so the stored flag
                // follows the visible switch.
                AppSettings.Shared.sharedPreferences.edit().putBoolean("autoRefresh",fragmentSettingsBinding.fragmentSettingsAutoRefresh.isChecked()).apply();
            }
        });


        fragmentSettingsBinding.fragmentSettingsEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment only forwards the tap; MainViewModel decides how support email is
                // opened.
                mainViewModel.LoadEmailSupport();
            }
        });

        fragmentSettingsBinding.fragmentSettingsGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app name is placed inside the consent text, so the dialog names the app
                // shown in AppSettings.
                String msg = "We keep this app free by showing ads. Can we continue to use your data to tailor ads for you? You can change your choice anytime for " + AppSettings.Shared.MyAppName + " in the app settings. Our partners will collect data and use a unique identifier on your device to show you ads.";
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("Personalized Ads Preferences");
                builder.setMessage(msg);
                builder.setCancelable(true);
                builder.setPositiveButton("Allow Personalized Ads", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The choice is saved on the device before the request is sent, so it
                        // stays stored even if the server call fails. GoogleAdsSettingsSetup
                        // records that a choice was made.
                        shared.edit().putBoolean("GoogleAdsSettingsSetup",true).apply();
                        shared.edit().putBoolean("displayPersonalizedAds",true).apply();

                        // Sends the account, application and consent flag with a bearer token.
                        // Each of the two outcomes only dismisses the dialog, and neither reads
                        // the response body.
                        retroFitApi.SetDisplayPersonalizedAds("Bearer "+ AppSettings.Shared.TokenKey,new SetDisplayPersonalizedAds(AppSettings.Shared.AccountId,AppSettings.Shared.ApplicationId,true)).enqueue(new Callback<GenericAPIReturn<GenericCompleted>>() {
                            @Override
                            public void onResponse(Call<GenericAPIReturn<GenericCompleted>> call, Response<GenericAPIReturn<GenericCompleted>> response) {
                                dialogInterface.dismiss();
                            }

                            @Override
                            public void onFailure(Call<GenericAPIReturn<GenericCompleted>> call, Throwable t) {
                                dialogInterface.dismiss();

                            }
                        });


                    }
                });
                builder.setNegativeButton("No, see ads that are less relevant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Mirrors the allow branch with the flag false, so both keys are written
                        // the same way whichever button is pressed.
                        shared.edit().putBoolean("GoogleAdsSettingsSetup",true).apply();
                        shared.edit().putBoolean("displayPersonalizedAds",false).apply();
                        retroFitApi.SetDisplayPersonalizedAds("Bearer "+ AppSettings.Shared.TokenKey,new SetDisplayPersonalizedAds(AppSettings.Shared.AccountId,AppSettings.Shared.ApplicationId,false)).enqueue(new Callback<GenericAPIReturn<GenericCompleted>>() {
                            @Override
                            public void onResponse(Call<GenericAPIReturn<GenericCompleted>> call, Response<GenericAPIReturn<GenericCompleted>> response) {
                                dialogInterface.dismiss();
                            }

                            @Override
                            public void onFailure(Call<GenericAPIReturn<GenericCompleted>> call, Throwable t) {
                                dialogInterface.dismiss();

                            }
                        });
                    }
                });
                // Cancelable, so back or an outside tap closes the dialog with nothing saved and
                // no request sent.
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Casts the host to MainActivity, so this fragment only works inside that activity, which
        // handles both buying and restoring.
        fragmentSettingsBinding.fragmentSettingsSetupPurchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).makePurchaseOrRestoreButtonPressed();

            }
        });


    }
}
