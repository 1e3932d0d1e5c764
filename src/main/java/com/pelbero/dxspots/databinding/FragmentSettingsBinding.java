/*
 * Binds the settings layout's four controls, an auto-refresh switch and three buttons, to final
 * fields under a ConstraintLayout root. inflate inflates the layout without attaching it, adds it
 * to the parent itself when asked, and then calls bind. bind looks each control up by id in a
 * fixed order and throws on the first one it cannot find, so a binding exists only when all four
 * views are present.
 */
package com.pelbero.dxspots.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbero.dxspots.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial fragmentSettingsAutoRefresh;

  @NonNull
  public final Button fragmentSettingsEmail;

  @NonNull
  public final Button fragmentSettingsGoogle;

  @NonNull
  public final Button fragmentSettingsSetupPurchaseButton;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial fragmentSettingsAutoRefresh, @NonNull Button fragmentSettingsEmail,
      @NonNull Button fragmentSettingsGoogle,
      @NonNull Button fragmentSettingsSetupPurchaseButton) {
    this.rootView = rootView;
    this.fragmentSettingsAutoRefresh = fragmentSettingsAutoRefresh;
    this.fragmentSettingsEmail = fragmentSettingsEmail;
    this.fragmentSettingsGoogle = fragmentSettingsGoogle;
    this.fragmentSettingsSetupPurchaseButton = fragmentSettingsSetupPurchaseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned view is the layout root
    // rather than the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // parent is nullable but used here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // and only the success path returns from inside.
    missingId: {
      id = R.id.fragment_settings_auto_refresh;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches.
      SwitchMaterial fragmentSettingsAutoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsAutoRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_settings_email;
      Button fragmentSettingsEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsEmail == null) {
        break missingId;
      }

      id = R.id.fragment_settings_google;
      Button fragmentSettingsGoogle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsGoogle == null) {
        break missingId;
      }

      id = R.id.fragment_settings_SetupPurchaseButton;
      Button fragmentSettingsSetupPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSetupPurchaseButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a root of another type
      // throws ClassCastException.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, fragmentSettingsAutoRefresh,
          fragmentSettingsEmail, fragmentSettingsGoogle, fragmentSettingsSetupPurchaseButton);
    }
    // getResourceName turns the numeric id into its resource name for the message; if several
    // views are missing, the check order above decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
