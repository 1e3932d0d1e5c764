/*
 * Implements the filter row's bindings with a bitmask of dirty flags. Bit 0x1 marks a new Filters
 * item and bit 0x4 marks a full invalidation, and the views are updated only when either is set.
 * Setting the item records its flag and schedules a rebind. executeBindings then takes and clears
 * the flags under a lock, reads heading name, row type and checked state from the item, and pushes
 * them to the heading and switch. The callback variable is only stored and never marks anything
 * dirty, so changing it alone triggers no rebind.
 */
package com.pelbero.dxspots.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelbero.dxspots.BR;
import com.pelbero.dxspots.adapters.FiltersListAdapter;
import com.pelbero.dxspots.models.Filters;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class FragmentFiltersFiltersBindingImpl extends FragmentFiltersFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentFiltersFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three views of the layout: index 0 is the root RelativeLayout, 1
        // the switch and 2 the heading, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFiltersFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (SwitchMaterial) bindings[1]
            );
        // Tags are cleared after mapping so the views carry no leftover tags; the root then
        // receives this binding's own tag.
        this.FragmentFiltersHeading.setTag(null);
        this.FragmentFiltersSwitchName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation flag so the first bind applies whatever data has been
        // set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already triggers every view update, so the
                // item bit is not needed as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means executeBindings has not yet consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. An unknown id changes nothing and
     * returns false, so the caller can tell the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.filterData == variableId) {
                setFilterData((Filters) variable);
            }
            else if (BR.filterInterface == variableId) {
                setFilterInterface((FiltersListAdapter.FiltersInterface) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFilterData(@Nullable Filters FilterData) {
        this.mFilterData = FilterData;
        synchronized(this) {
            // Locked because executeBindings reads and clears this same field under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterData);
        super.requestRebind();
    }
    @Override
    public void setFilterInterface(@Nullable FiltersListAdapter.FiltersInterface FilterInterface) {
        // Only stored: no dirty bit or rebind follows, and executeBindings never reads it.
        this.mFilterInterface = FilterInterface;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter running during the bind
        // therefore sets a fresh flag and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filterDataHeadingName = null;
        boolean filterDataIsChecked = false;
        int filterDataRowType = 0;
        Filters filterData = mFilterData;

        boolean isHeadingRow = false;
        boolean isSwitchRow = false;

        int switchViewVisibility = 0;
        int headingViewVisibility = 0;

        // Both triggers share one mask: 0x5 is the item bit 0x1 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null filterData the defaults stay: null text, unchecked, rowType 0. That
                // counts as a switch row.
                if (filterData != null) {
                    // read filterData.headingName
                    filterDataHeadingName = filterData.getHeadingName();
                    // read filterData.rowType
                    filterDataRowType = filterData.getRowType();
                    // read filterData.checked
                    filterDataIsChecked = filterData.isChecked();
                }


                // read filterData.rowType == 1
                isHeadingRow = (filterDataRowType) == 1;
            // read filterData.rowType == 0
            isSwitchRow = (filterDataRowType) == 0;
        if((dirtyFlags & 0x5L) != 0) {
            if(isSwitchRow) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(isHeadingRow) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read isSwitchRow ? View.GONE : View.VISIBLE
                headingViewVisibility = ((isSwitchRow) ? (View.GONE) : (View.VISIBLE));
                // read isHeadingRow ? View.GONE : View.VISIBLE
                switchViewVisibility = ((isHeadingRow) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: rowType 1 gives a visible heading and a hidden switch, rowType 0 gives the
        // reverse, and any other value, such as 2, leaves both visible. The switch shows the same
        // headingName text as the heading.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids needless relayouts on rebinds.
            TextViewBindingAdapter.setText(this.FragmentFiltersHeading, filterDataHeadingName);
            this.FragmentFiltersHeading.setVisibility(headingViewVisibility);
            this.FragmentFiltersSwitchName.setVisibility(switchViewVisibility);
            TextViewBindingAdapter.setText(this.FragmentFiltersSwitchName, filterDataHeadingName);
            // CompoundButtonBindingAdapter.setChecked only changes the switch when the state
            // differs, so rebinding the same value fires no checked-change listener.
            CompoundButtonBindingAdapter.setChecked(this.FragmentFiltersSwitchName, filterDataIsChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
