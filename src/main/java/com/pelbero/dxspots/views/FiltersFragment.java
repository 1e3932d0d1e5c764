/*
 * Shows the filter list and passes toggles back to the shared view model. The fragment inflates
 * its binding, gets the activity-scoped MainViewModel and feeds each non-null filters list into a
 * FiltersListAdapter. The adapter calls selectedFilter through FiltersInterface when a row
 * changes, and the view model's updateFilter applies the change. Observing with the view lifecycle
 * owner stops updates once the view is destroyed.
 */
package com.pelbero.dxspots.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.pelbero.dxspots.adapters.FiltersListAdapter;
import com.pelbero.dxspots.adapters.SpotListAdapter;
import com.pelbero.dxspots.databinding.FragmentFiltersBinding;
import com.pelbero.dxspots.models.Filters;
import com.pelbero.dxspots.viewmodels.MainViewModel;

import java.util.List;

public class FiltersFragment extends Fragment implements FiltersListAdapter.FiltersInterface {

    private static final String TAG = "FiltersFragment";

    MainViewModel mainViewModel;
    NavController navController;
    FragmentFiltersBinding fragmentFiltersBinding;
    SpotListAdapter spotListAdapter;
    SharedPreferences shared;

    List<Filters> Filters;

    public FiltersFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding created here is used in onViewCreated, which the framework calls after this
        // method returns.
        fragmentFiltersBinding = FragmentFiltersBinding.inflate(inflater, container, false);
        return fragmentFiltersBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);

        // Scoped to the activity, so this is the same instance the home and search screens use.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        shared = requireContext().getSharedPreferences("com.pelbero.dxspots", Context.MODE_PRIVATE);

        FiltersListAdapter filtersListAdapter = new FiltersListAdapter(this);
        fragmentFiltersBinding.filtersRecyclerView.setAdapter(filtersListAdapter);
        fragmentFiltersBinding.filtersRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        // A null list is ignored, leaving the adapter's current rows on screen.
        mainViewModel.getFilters().observe(this.getViewLifecycleOwner(),
                new Observer<List<Filters>>() {
                    @Override
                    public void onChanged(List<Filters> filters) {
                        if (filters != null) {
                            filtersListAdapter.submitList(filters);
                        }
                    }
                });
    }

    @Override
    public void selectedFilter(Filters filter, Boolean status) {
        Log.i(TAG, "selectedFilter: " + filter.getHeadingName() + " " + status.toString());
        mainViewModel.updateFilter(filter, status);
    }
}
