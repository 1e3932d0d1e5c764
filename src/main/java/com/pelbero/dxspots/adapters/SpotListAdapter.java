/*
 * Lists Spots entries in a RecyclerView, diffing submitted lists with Spots.itemCallback. Each new
 * row binding receives the SpotInterface once as its interface variable, and each bind only swaps
 * the Spots item and applies it immediately. The adapter itself attaches no listeners, so any
 * selection reporting goes through that binding variable.
 */
package com.pelbero.dxspots.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbero.dxspots.databinding.ListItemSpotsBinding;
import com.pelbero.dxspots.models.Spots;

public class SpotListAdapter extends ListAdapter<Spots, SpotListAdapter.spotViewHolder> {


    public SpotListAdapter(SpotInterface spotInterface){
        super(Spots.itemCallback);
        this.spotInterface =spotInterface;
    }

    /**
     * Assigned in the constructor and handed unchanged to every row binding created afterwards.
     */
    SpotInterface spotInterface;

    @Override
    public spotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemSpotsBinding listItemSpotsBinding = ListItemSpotsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        listItemSpotsBinding.setMInterface(spotInterface);
        return new spotViewHolder(listItemSpotsBinding);
    }

    @Override
    public void onBindViewHolder(spotViewHolder holder, int position) {
        Spots spots = getItem(position);
        holder.listItemSpotsBinding.setSpot(spots);
        // Forces the binding through now so a recycled row is measured with the new spot's data.
        holder.listItemSpotsBinding.executePendingBindings();

    }

    public interface SpotInterface{
        void selectedSpot(Spots spot);
    }

    class spotViewHolder extends RecyclerView.ViewHolder{

        ListItemSpotsBinding listItemSpotsBinding;
        public spotViewHolder(@NonNull ListItemSpotsBinding listItemSpotsBinding) {
            super(listItemSpotsBinding.getRoot());
            this.listItemSpotsBinding = listItemSpotsBinding;
        }
    }


}
