/*
 * Gives typed access to one spot list row: a caller text, an image, a source text and a time text.
 * It also holds two bound variables, the Spots item shown and a SpotListAdapter.SpotInterface that
 * receives clicks. The setters are abstract so the subclass can flag which variable changed and
 * request a rebind, while the getters only return the stored fields. Every static factory passes
 * R.layout.list_item_spots to ViewDataBinding, which creates the concrete binding.
 */
package com.pelbero.dxspots.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbero.dxspots.R;
import com.pelbero.dxspots.adapters.SpotListAdapter;
import com.pelbero.dxspots.models.Spots;

public abstract class ListItemSpotsBinding extends ViewDataBinding {
  @NonNull
  public final TextView spotDxcaller;

  @NonNull
  public final ImageView spotImageView;

  @NonNull
  public final TextView spotsDxFrom;

  @NonNull
  public final TextView spotsTime;

  /**
   * Row data; the subclass reads it both when drawing the views and when forwarding a click.
   */
  @Bindable
  protected Spots mSpot;

  /**
   * Click receiver for the row; while it is null, clicks are dropped.
   */
  @Bindable
  protected SpotListAdapter.SpotInterface mMInterface;

  protected ListItemSpotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView spotDxcaller, ImageView spotImageView, TextView spotsDxFrom, TextView spotsTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spotDxcaller = spotDxcaller;
    this.spotImageView = spotImageView;
    this.spotsDxFrom = spotsDxFrom;
    this.spotsTime = spotsTime;
  }

  public abstract void setSpot(@Nullable Spots spot);

  @Nullable
  public Spots getSpot() {
    return mSpot;
  }

  public abstract void setMInterface(@Nullable SpotListAdapter.SpotInterface mInterface);

  @Nullable
  public SpotListAdapter.SpotInterface getMInterface() {
    return mMInterface;
  }

  /**
   * With a parent and attachToRoot false, the row gets the parent's layout params but is not added
   * to it.
   */
  @NonNull
  public static ListItemSpotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpotsBinding>inflateInternal(inflater, R.layout.list_item_spots, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSpotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached and without parent layout params.
    return ViewDataBinding.<ListItemSpotsBinding>inflateInternal(inflater, R.layout.list_item_spots, null, false, component);
  }

  /**
   * For a row view already inflated from this layout; the binding is looked up by layout id.
   */
  public static ListItemSpotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, as the layout id identifies the binding.
    return (ListItemSpotsBinding)bind(component, view, R.layout.list_item_spots);
  }
}
