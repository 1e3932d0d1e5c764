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

/**
 * Connects the three data-bound layouts of this app to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTFILTERSFILTERS = 1;
    private static final int LAYOUT_FRAGMENTSEARCHRESULTS = 2;
    private static final int LAYOUT_LISTITEMSPOTS = 3;
    /**
     * Maps a layout resource id to 1, 2 or 3; an unlisted id reads back as 0, which means the
     * layout is not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    private static class InnerBrLookup {
        /**
         * Each index must equal the matching BR constant; ids outside 0 to 5 give null from
         * convertBrIdToString.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "filterData");
            sKeys.put(2, "filterInterface");
            sKeys.put(3, "mInterface");
            sKeys.put(4, "searchData");
            sKeys.put(5, "spot");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(3);

        static {
            // These tag strings must match the ones checked in getDataBinder, or a layout resolves
            // here but then fails there.
            sKeys.put("layout/fragment_filters_filters_0", R.layout.fragment_filters_filters);
            sKeys.put("layout/fragment_search_results_0", R.layout.fragment_search_results);
            sKeys.put("layout/list_item_spots_0", R.layout.list_item_spots);
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters_filters, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_spots, 3);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        // A layout not listed here gives null instead of an error.
        if (i2 <= 0) {
            return null;
        }
        // An untagged root view always throws, even before the layout is matched against its tag.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    return null;
                }
                // The tag must match exactly; a wrong tag throws instead of returning null.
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

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // This mapper never builds a binding from several root views. A tagged first view gives
        // null, and an untagged one throws.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0) {
            return null;
        }
        if (viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null or unknown tag gives 0, the same as "no layout".
        if (str == null || (num = InnerLayoutIdLookup.sKeys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        return InnerBrLookup.sKeys.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // The base adapters mapper is listed as the only dependency.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
