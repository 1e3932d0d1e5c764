/*
 * Declares the data-binding contract for one filter row: a heading TextView, a SwitchMaterial, and
 * two bindable variables, the FiltersInterface callback and the Filters item. The setters are
 * abstract and implemented by the concrete subclass, while the getters return the stored fields.
 * Every static inflate and bind overload ends in ViewDataBinding with the fragment_filters_filters
 * layout. The overloads that take no component pass DataBindingUtil's default one.
 */
package com.pelbero.dxspots.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbero.dxspots.R;
import com.pelbero.dxspots.adapters.FiltersListAdapter;
import com.pelbero.dxspots.models.Filters;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentFiltersFiltersBinding extends ViewDataBinding {
  @NonNull
  public final TextView FragmentFiltersHeading;

  @NonNull
  public final SwitchMaterial FragmentFiltersSwitchName;

  /**
   * Written by the subclass's setFilterInterface and read back through getFilterInterface.
   */
  @Bindable
  protected FiltersListAdapter.FiltersInterface mFilterInterface;

  /**
   * The row's data. It may be null, as the setter's annotation allows.
   */
  @Bindable
  protected Filters mFilterData;

  /**
   * The two views arrive already found in the inflated layout and are kept as public final fields.
   */
  protected FragmentFiltersFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FragmentFiltersHeading, SwitchMaterial FragmentFiltersSwitchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FragmentFiltersHeading = FragmentFiltersHeading;
    this.FragmentFiltersSwitchName = FragmentFiltersSwitchName;
  }

  public abstract void setFilterInterface(@Nullable FiltersListAdapter.FiltersInterface filterInterface);

  @Nullable
  public FiltersListAdapter.FiltersInterface getFilterInterface() {
    return mFilterInterface;
  }

  public abstract void setFilterData(@Nullable Filters filterData);

  @Nullable
  public Filters getFilterData() {
    return mFilterData;
  }

  @NonNull
  public static FragmentFiltersFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentFiltersFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters_filters, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFiltersFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFiltersFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters_filters, null, false, component);
  }

  @NonNull
  public static FragmentFiltersFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_filters_filters.
    return (FragmentFiltersFiltersBinding)bind(component, view, R.layout.fragment_filters_filters);
  }
}
