/*
 * Holds typed references to the spot entry form: an add button and four text fields for the DX
 * station, frequency, info and own call, under a RelativeLayout root. inflate builds the
 * fragment_spots layout detached, adds it to the parent when asked and passes the root to bind.
 * bind resolves the five ids one after another and either returns a complete binding or throws
 * NullPointerException naming the first id it could not find.
 */
package com.pelbero.dxspots.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbero.dxspots.R;

public final class FragmentSpotsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragmentSpotButtonAdd;

  @NonNull
  public final EditText fragmentSpotDxStation;

  @NonNull
  public final EditText fragmentSpotFreq;

  @NonNull
  public final EditText fragmentSpotInfo;

  @NonNull
  public final EditText fragmentSpotYourCall;

  private FragmentSpotsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentSpotButtonAdd, @NonNull EditText fragmentSpotDxStation,
      @NonNull EditText fragmentSpotFreq, @NonNull EditText fragmentSpotInfo,
      @NonNull EditText fragmentSpotYourCall) {
    this.rootView = rootView;
    this.fragmentSpotButtonAdd = fragmentSpotButtonAdd;
    this.fragmentSpotDxStation = fragmentSpotDxStation;
    this.fragmentSpotFreq = fragmentSpotFreq;
    this.fragmentSpotInfo = fragmentSpotInfo;
    this.fragmentSpotYourCall = fragmentSpotYourCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, so root is the inflated layout itself
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_spots, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each check records its id before the lookup, so a break leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.fragment_spot_button_add;
      // The add button is checked first, so it is the one reported when several views are missing.
      Button fragmentSpotButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSpotButtonAdd == null) {
        break missingId;
      }

      id = R.id.fragment_spot_dx_station;
      EditText fragmentSpotDxStation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSpotDxStation == null) {
        break missingId;
      }

      id = R.id.fragment_spot_freq;
      EditText fragmentSpotFreq = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSpotFreq == null) {
        break missingId;
      }

      id = R.id.fragment_spot_info;
      EditText fragmentSpotInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSpotInfo == null) {
        break missingId;
      }

      id = R.id.fragment_spot_your_call;
      EditText fragmentSpotYourCall = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSpotYourCall == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentSpotsBinding((RelativeLayout) rootView, fragmentSpotButtonAdd,
          fragmentSpotDxStation, fragmentSpotFreq, fragmentSpotInfo, fragmentSpotYourCall);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
