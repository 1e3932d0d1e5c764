/*
 * Keeps the search heading and data text views in step with a Search object. setSearchData and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, then reads the heading name and heading data and writes
 * them to the two views. Bit 0x1 marks a new Search and 0x2 a full refresh, and either one updates
 * both views.
 */
package com.pelbero.dxspots.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchResultsBindingImpl extends FragmentSearchResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views into an array: index 0 is the root RelativeLayout, 1 the
        // heading view and 2 the data view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The views have been located by now, so their tags are cleared.
        this.FragementSearchData.setTag(null);
        this.FragementSearchHeading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass fills both views even if setSearchData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, since 0x2 alone already passes the 0x3 test
                // in executeBindings and rebinds both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.searchData is handled; any other id changes nothing and returns false, and a
        // value that is not a Search throws ClassCastException.
        if (com.pelbero.dxspots.BR.searchData == variableId) {
            setSearchData((com.pelbero.dxspots.models.Search) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchData(@Nullable com.pelbero.dxspots.models.Search SearchData) {
        this.mSearchData = SearchData;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the flags, so a bit
            // set during a rebind is not wiped out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pelbero.dxspots.BR.searchData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together so changes arriving while views are updated set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchDataHeadingName = null;
        com.pelbero.dxspots.models.Search searchData = mSearchData;
        java.lang.String searchDataHeadingData = null;

        // 0x3 covers both the searchData bit and the refresh bit; after invalidateAll the flags
        // are 0x2, and 0x2 & 0x3 = 0x2, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Search both strings stay null and both views are given null text.
                if (searchData != null) {
                    // read searchDataHeadingName
                    searchDataHeadingName = searchData.getHeadingName();
                    // read searchDataHeadingData
                    searchDataHeadingData = searchData.getHeadingData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The data view takes headingData and the heading view takes headingName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FragementSearchData, searchDataHeadingData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FragementSearchHeading, searchDataHeadingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchData
        flag 1 (0x2L): null
    flag mapping end*/
}
