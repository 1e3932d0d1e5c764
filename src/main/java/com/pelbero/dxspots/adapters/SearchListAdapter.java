/*
 * Displays Search results in a RecyclerView and handles no clicks. Lists passed to this
 * ListAdapter are diffed with Search.itemCallback. Each holder keeps its
 * FragmentSearchResultsBinding, and binding a position logs the item and sets it as that layout's
 * search data.
 */
package com.pelbero.dxspots.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbero.dxspots.databinding.FragmentSearchResultsBinding;
import com.pelbero.dxspots.models.Search;

public class SearchListAdapter extends ListAdapter<Search, SearchListAdapter.searchViewHolder> {

    private static final String TAG = "SearchListAdapter";

    public SearchListAdapter(){
        super(Search.itemCallback);

    }


    @Override
    public searchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentSearchResultsBinding fragmentSearchResultsBinding= FragmentSearchResultsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new searchViewHolder(fragmentSearchResultsBinding);
    }

    @Override
    public void onBindViewHolder(searchViewHolder holder, int position) {
        Search search = getItem(position);
        // Logs every bind at info level using the item's toString, so fast scrolling writes many
        // log lines.
        Log.i(TAG, "onBindViewHolder: " + search.toString());
        holder.fragmentSearchResultsBinding.setSearchData(search);
        // Running the pending binding now rather than on the next frame keeps a recycled row from
        // briefly showing its old result.
        holder.fragmentSearchResultsBinding.executePendingBindings();
    }

    class searchViewHolder extends RecyclerView.ViewHolder{

        FragmentSearchResultsBinding fragmentSearchResultsBinding;
        public searchViewHolder(@NonNull FragmentSearchResultsBinding fragmentSearchResultsBinding) {
            super(fragmentSearchResultsBinding.getRoot());
            this.fragmentSearchResultsBinding = fragmentSearchResultsBinding;
        }
    }

}
