/*
 * Exposes the search screen's views: a RelativeLayout root with a search button, a RecyclerView
 * for results and an EditText for the query. The inflate overloads load fragment_search and hand
 * the root to bind. bind requires all three children and otherwise throws with the missing id's
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbero.dxspots.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button FragmentSearchButton;

  @NonNull
  public final RecyclerView FragmentSearchList;

  @NonNull
  public final EditText editSearchFragment;

  /**
   * Reached only from bind, so every argument is non-null.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button FragmentSearchButton, @NonNull RecyclerView FragmentSearchList,
      @NonNull EditText editSearchFragment) {
    this.rootView = rootView;
    this.FragmentSearchButton = FragmentSearchButton;
    this.FragmentSearchList = FragmentSearchList;
    this.editSearchFragment = editSearchFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so whichever view is absent, the code after the block
    // reports that exact id.
    missingId: {
      id = R.id.Fragment_Search_Button;
      Button FragmentSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (FragmentSearchButton == null) {
        break missingId;
      }

      id = R.id.Fragment_Search_List;
      RecyclerView FragmentSearchList = ViewBindings.findChildViewById(rootView, id);
      if (FragmentSearchList == null) {
        break missingId;
      }

      id = R.id.editSearchFragment;
      EditText editSearchFragment = ViewBindings.findChildViewById(rootView, id);
      if (editSearchFragment == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentSearchBinding((RelativeLayout) rootView, FragmentSearchButton,
          FragmentSearchList, editSearchFragment);
    }
    // Reached only through a break, since the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
