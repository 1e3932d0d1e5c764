/*
 * Fills one spot row from a Spots object and sends clicks on the whole row to a SpotInterface. The
 * two setters and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits, attaches the click listener on a full refresh and redraws the
 * four views when the spot or a full refresh is flagged. Clicks arrive through mCallback1 at
 * _internalCallbackOnClick, which reads the interface and spot at click time, not at bind time.
 */
package com.pelbero.dxspots.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSpotsBindingImpl extends ListItemSpotsBinding implements com.pelbero.dxspots.generated.callback.OnClickListener.Listener {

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
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ListItemSpotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views: index 0 the root, 1 time, 2 source text, 3 image, 4 caller
        // text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSpotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spotDxcaller.setTag(null);
        this.spotImageView.setTag(null);
        this.spotsDxFrom.setTag(null);
        this.spotsTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelbero.dxspots.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit; it alone attaches the click listener and it also passes
                // the 0x6 test, so the views are redrawn too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are handled; any other id changes nothing and returns false.
        if (com.pelbero.dxspots.BR.mInterface == variableId) {
            setMInterface((com.pelbero.dxspots.adapters.SpotListAdapter.SpotInterface) variable);
        }
        else if (com.pelbero.dxspots.BR.spot == variableId) {
            setSpot((com.pelbero.dxspots.models.Spots) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMInterface(@Nullable com.pelbero.dxspots.adapters.SpotListAdapter.SpotInterface MInterface) {
        this.mMInterface = MInterface;
        synchronized(this) {
            // Bit 0x1 is in neither test mask in executeBindings, so a new interface redraws
            // nothing; it takes effect at the next click because the callback reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pelbero.dxspots.BR.mInterface);
        super.requestRebind();
    }
    public void setSpot(@Nullable com.pelbero.dxspots.models.Spots Spot) {
        this.mSpot = Spot;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test, so a new spot redraws all four views without
            // re-attaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.pelbero.dxspots.BR.spot);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock so bits set during the update are kept for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String spotTime = null;
        com.pelbero.dxspots.models.Spots spot = mSpot;

        // 0x6 is the spot bit plus the refresh bit; after only setSpot the flags are 0x2, 0x2 &
        // 0x6 = 0x2 so the views update, while 0x2 & 0x4 = 0 skips the listener.
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                // A null spot leaves spotTime null, so the time view is given null text.
                if (spot != null) {
                    // read spot.time
                    spotTime = spot.getTime();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh; nothing here removes it afterwards.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The caller, image and source views each receive the whole Spots object, even when
            // null, while the time view gets a plain string.
            com.pelbero.dxspots.support.MyBindingAdapters.loadSpotText(this.spotDxcaller, spot);
            com.pelbero.dxspots.support.MyBindingAdapters.loadImage(this.spotImageView, spot);
            com.pelbero.dxspots.support.MyBindingAdapters.loadDXText(this.spotsDxFrom, spot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotsTime, spotTime);
        }
    }
    /**
     * Called by mCallback1; sourceId is not checked because this binding registers only the one
     * callback with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call use the same reference.
        com.pelbero.dxspots.adapters.SpotListAdapter.SpotInterface mInterface = mMInterface;
        // A click with no interface set is dropped. The spot is passed as is, even when null.
        if (mInterface != null) {
            mInterface.selectedSpot(mSpot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mInterface
        flag 1 (0x2L): spot
        flag 2 (0x4L): null
    flag mapping end*/
}
