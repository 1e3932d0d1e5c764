/*
 * Lets the user submit a DX spot: their own callsign, the frequency, the DX station and optional
 * info text, sent to the app's server through Retrofit. The callsign field is pre-filled from
 * shared preferences and saved back on each submit, so it carries over between sessions. Pressing
 * Add hides the keyboard and checks that the three required fields are filled. It then enqueues
 * the request, and the reply callbacks report success, an HTTP error code or a transport failure.
 * The callbacks return early if the fragment has been detached by the time the reply arrives.
 */
package com.pelbero.dxspots.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.pelbero.dxspots.databinding.FragmentSpotsBinding;
import com.pelbero.dxspots.models.GenericAPIReturn;
import com.pelbero.dxspots.models.GenericCompleted;
import com.pelbero.dxspots.models.SubmitSpot;
import com.pelbero.dxspots.support.AppSettings;
import com.pelbero.dxspots.support.RetroFitApi;
import com.pelbero.dxspots.viewmodels.MainViewModel;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SpotsFragment extends Fragment {

    /**
     * Log tag for the caught null-preference cases below.
     */
    private final static String TAG = "SpotsFragment";




    FragmentSpotsBinding fragmentSpotsBinding;
    NavController navController;
    MainViewModel mainViewModel;

    public SpotsFragment() {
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
        fragmentSpotsBinding = FragmentSpotsBinding.inflate(inflater, container, false);
        return fragmentSpotsBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize NavController and ViewModel
        navController = Navigation.findNavController(view);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);




        // Built per view creation; the resulting API proxy is a local variable captured by the Add
        // button lambda.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppSettings.Shared.MyAppApiURl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RetroFitApi retroFitApi = retrofit.create(RetroFitApi.class);

        try {
            // If the shared preferences object is null, the NullPointerException is caught and
            // logged, and the callsign field stays empty.
            fragmentSpotsBinding.fragmentSpotYourCall.setText(AppSettings.Shared.sharedPreferences.getString("MyCallSign", ""));
        } catch (NullPointerException ne) {
            Log.d(TAG, "onViewCreated: " + ne.getLocalizedMessage());
        }

        fragmentSpotsBinding.fragmentSpotButtonAdd.setOnClickListener(btnView -> {

            // Hidden before validation, so the keyboard closes even when the snackbar reports
            // missing fields.
            removePhoneKeypad();

            String yourCall = fragmentSpotsBinding.fragmentSpotYourCall.getText().toString();
            String freq = fragmentSpotsBinding.fragmentSpotFreq.getText().toString();
            String dx = fragmentSpotsBinding.fragmentSpotDxStation.getText().toString();
            String info = fragmentSpotsBinding.fragmentSpotInfo.getText().toString();

            // Info is optional; the other three must be non-empty. The non-short-circuit &
            // evaluates all three checks, which gives the same result as && because isEmpty has no
            // side effects. For example, a callsign and a frequency with an empty DX field fail
            // the check and go to the else branch.
            if (!yourCall.isEmpty() & !freq.isEmpty() & !dx.isEmpty()) {

                // The constructor takes dx before freq, which is the reverse of the order the
                // fields are read above.
                SubmitSpot submitSpot = new SubmitSpot(AppSettings.Shared.AccountId, AppSettings.Shared.ApplicationId, yourCall, dx, freq, info);

                // The token is sent as a bearer Authorization value built from AppSettings.
                Call<GenericAPIReturn<GenericCompleted>> spotSubmit = retroFitApi.SubmitSpot("Bearer " + AppSettings.Shared.TokenKey, submitSpot);
                spotSubmit.enqueue(new Callback<GenericAPIReturn<GenericCompleted>>() {
                    @Override
                    public void onResponse(Call<GenericAPIReturn<GenericCompleted>> call, Response<GenericAPIReturn<GenericCompleted>> response) {
                        // Retrofit calls onResponse for every HTTP reply, including error status
                        // codes. Only transport or conversion failures reach onFailure, so a
                        // rejected spot shows its error code. A screen left meanwhile shows nothing.
                        if (!isAdded()) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On success only the DX and info fields are cleared, leaving the
                                // callsign and frequency ready for another spot on the same
                                // frequency.
                                if (response.isSuccessful()) {
                                    Snackbar.make(requireView(), "Spot Submitted", Snackbar.LENGTH_SHORT).show();
                                    fragmentSpotsBinding.fragmentSpotDxStation.setText("");
                                    fragmentSpotsBinding.fragmentSpotInfo.setText("");
                                } else {
                                    Snackbar.make(requireView(), "Error Code: " + response.code(), Snackbar.LENGTH_SHORT).show();
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailure(Call<GenericAPIReturn<GenericCompleted>> call, Throwable t) {
                        if (!isAdded()) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Transport failures show the exception's message in a dialog the
                                // user must dismiss, while HTTP errors only get a short snackbar.
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setTitle("Error ");
                                builder.setMessage(t.getLocalizedMessage());
                                builder.setCancelable(true);
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            }
                        });

                    }
                });

                // This runs right after enqueue, before any reply arrives. The callsign is
                // remembered even if the submit later fails; the DX and info fields are cleared
                // only once it is accepted. Your call and frequency are kept for the next spot.
                try {
                    AppSettings.Shared.sharedPreferences.edit().putString("MyCallSign", yourCall).apply();
                } catch (NullPointerException ne) {
                    Log.d(TAG, "onViewCreated: " + ne.getLocalizedMessage());
                }


            } else {
                // Nothing is sent or saved when validation fails.
                Snackbar.make(requireView(), "One or more required fields are not completed", Snackbar.LENGTH_LONG).show();
            }


        });
    }


    /**
     * Hides the soft keyboard using this fragment's window token. HIDE_NOT_ALWAYS leaves it open
     * if it was shown explicitly rather than by focusing a field.
     */
    private void removePhoneKeypad(){
        InputMethodManager inputMethodManager = (InputMethodManager) requireView().getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
