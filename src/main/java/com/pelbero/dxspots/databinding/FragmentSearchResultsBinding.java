/*
 * Gives typed access to the two text views of the search results layout and holds the Search
 * object shown in them. All static inflate and bind methods pass R.layout.fragment_search_results
 * to ViewDataBinding, which builds the concrete binding for that layout. setSearchData is abstract
 * so the subclass can flag the change and request a rebind, while getSearchData only returns the
 * stored field.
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
import com.pelbero.dxspots.models.Search;

public abstract class FragmentSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextView FragementSearchData;

  @NonNull
  public final TextView FragementSearchHeading;

  /**
   * Assigned only through setSearchData; the Bindable annotation lets the setter report the change
   * under BR.searchData, and it may be null.
   */
  @Bindable
  protected Search mSearchData;

  protected FragmentSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FragementSearchData, TextView FragementSearchHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FragementSearchData = FragementSearchData;
    this.FragementSearchHeading = FragementSearchHeading;
  }

  public abstract void setSearchData(@Nullable Search searchData);

  @Nullable
  public Search getSearchData() {
    return mSearchData;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component; with
   * attachToRoot false a non-null root only supplies layout params.
   */
  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<FragmentSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<FragmentSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_search_results, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the binding is looked up by layout id and cast
   * to this type.
   */
  public static FragmentSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchResultsBinding)bind(component, view, R.layout.fragment_search_results);
  }
}
