/*
 * Maps three layout resource ids and their root view tags to generated binding classes, and BR ids
 * back to variable names. getDataBinder turns a layout id into a local code of 1 to 3, then
 * requires the root view's tag to equal that layout's tag string before constructing the binding.
 * getLayoutId runs the reverse, tag to layout id. The static tables are filled once and only read.
 */
package com.pelbero.dxspots;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbero.dxspots.databinding.FragmentFiltersFiltersBindingImpl;
import com.pelbero.dxspots.databinding.FragmentSearchResultsBindingImpl;
import com.pelbero.dxspots.databinding.ListItemSpotsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key.
     */
    private static final int LAYOUT_FRAGMENTFILTERSFILTERS = 1;
    private static final int LAYOUT_FRAGMENTSEARCHRESULTS = 2;
    private static final int LAYOUT_LISTITEMSPOTS = 3;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    /**
     * Initialised, and its table filled, only when convertBrIdToString first reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * Keyed by the BR constants; other ids give null from convertBrIdToString.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(6);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.filterData, "filterData");
            sKeys.put(BR.filterInterface, "filterInterface");
            sKeys.put(BR.mInterface, "mInterface");
            sKeys.put(BR.searchData, "searchData");
            sKeys.put(BR.spot, "spot");
        }
    }

    /**
     * Filled only on first use, by getLayoutId; keys must match view tags exactly, _0 suffix
     * included.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(3);

        static {
            sKeys.put("layout/fragment_filters_filters_0", R.layout.fragment_filters_filters);
            sKeys.put("layout/fragment_search_results_0", R.layout.fragment_search_results);
            sKeys.put("layout/list_item_spots_0", R.layout.list_item_spots);
        }
    }

    static {
        // Example: R.layout.list_item_spots maps to 3, which getDataBinder sends to the
        // ListItemSpotsBindingImpl branch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters_filters, LAYOUT_FRAGMENTFILTERSFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results, LAYOUT_FRAGMENTSEARCHRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_spots, LAYOUT_LISTITEMSPOTS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // An unknown layout id yields 0 here, so it returns null rather than throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each branch needs its own exact tag; for example fragment_search_results with tag
        // "layout/list_item_spots_0" throws IllegalArgumentException naming the received tag.
        if (localizedLayoutId != LAYOUT_FRAGMENTFILTERSFILTERS) {
            if (localizedLayoutId != LAYOUT_FRAGMENTSEARCHRESULTS) {
                if (localizedLayoutId != LAYOUT_LISTITEMSPOTS) {
                    return null;
                }
                if ("layout/list_item_spots_0".equals(tag)) {
                    return new ListItemSpotsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_spots is invalid. Received: " + tag);
            } else if ("layout/fragment_search_results_0".equals(tag)) {
                return new FragmentSearchResultsBindingImpl(dataBindingComponent, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
            }
        } else if ("layout/fragment_filters_filters_0".equals(tag)) {
            return new FragmentFiltersFiltersBindingImpl(dataBindingComponent, view);
        } else {
            throw new IllegalArgumentException("The tag for fragment_filters_filters is invalid. Received: " + tag);
        }
    }

    /**
     * Returns null for null or empty views, an unknown layout, or a tagged first view; throws only
     * when views[0] has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Returns 0 for a null tag or one absent from InnerLayoutIdLookup, otherwise the unboxed
     * layout id.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        if (tag == null || (layoutId = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return layoutId;
    }

    /**
     * Gives the variable name for BR ids 0 to 5 and null for any other id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds a new one-element list on every call, holding a fresh base adapters mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
