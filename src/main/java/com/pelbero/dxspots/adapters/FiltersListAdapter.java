/*
 * Shows a list of Filters rows in a RecyclerView and reports switch taps back to a caller.
 * Submitted lists are diffed with Filters.itemCallback, and each holder gets its own
 * FragmentFiltersFiltersBinding, which receives the callback once when it is created. Each bind
 * only swaps in the Filters item for that position. The holder's click listener reads the switch
 * state and passes it, with the item at the holder's current position, to the same callback the
 * adapter holds.
 */
package com.pelbero.dxspots.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbero.dxspots.databinding.FragmentFiltersFiltersBinding;
import com.pelbero.dxspots.models.Filters;

public class FiltersListAdapter extends ListAdapter<Filters, FiltersListAdapter.ItemViewHolder> {


    /**
     * Shared by every holder: it is set on each new row binding and is also called directly from
     * the switch click listener.
     */
    FiltersInterface filtersInterface;

    public FiltersListAdapter(FiltersInterface filtersInterface){
        super(Filters.itemCallback);
        this.filtersInterface= filtersInterface;

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentFiltersFiltersBinding fragmentFiltersFiltersBinding = FragmentFiltersFiltersBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        fragmentFiltersFiltersBinding.setFilterInterface(filtersInterface);
        return new ItemViewHolder(fragmentFiltersFiltersBinding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        Filters filters = getItem(position);
        itemViewHolder.fragmentFiltersFiltersBinding.setFilterData(filters);
        // Applies the new item at once so a recycled row never lays out with the previous item's
        // text, visibility or checked state.
        itemViewHolder.fragmentFiltersFiltersBinding.executePendingBindings();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        FragmentFiltersFiltersBinding fragmentFiltersFiltersBinding;
        public ItemViewHolder(@NonNull FragmentFiltersFiltersBinding fragmentFiltersFiltersBinding) {
            super(fragmentFiltersFiltersBinding.getRoot());

            this.fragmentFiltersFiltersBinding = fragmentFiltersFiltersBinding;
            this.fragmentFiltersFiltersBinding.FragmentFiltersSwitchName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Read inside the click listener, after the switch has already toggled, so the
                    // value passed on is the new state.
                    boolean checked = fragmentFiltersFiltersBinding.FragmentFiltersSwitchName.isChecked();
                    // The item is looked up by the holder's current adapter position at click time
                    // rather than captured at bind time, so it follows the row when the list
                    // changes.
                    filtersInterface.selectedFilter(getItem(getAdapterPosition()), checked);
                }
            });
        }
    }

    public interface FiltersInterface{
        void selectedFilter(Filters filter, Boolean checked);
    }

}
