/*
 * Shows the spot list and starts refreshes. On view creation it publishes SharedPreferences into
 * AppSettings for the binding adapters, clears stale search results and binds the shared view
 * model's spot LiveData to a SpotListAdapter. Each non-null list stops the pull-to-refresh spinner
 * and switches between the list and an empty view. Pulling to refresh creates a GetSpotsData with
 * the view model. Tapping a spot starts a call-sign lookup and moves to the search screen.
 */
package com.pelbero.dxspots.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.pelbero.dxspots.R;
import com.pelbero.dxspots.adapters.SpotListAdapter;
import com.pelbero.dxspots.databinding.FragmentHomeBinding;
import com.pelbero.dxspots.models.Spots;
import com.pelbero.dxspots.networking.GetSpotsData;
import com.pelbero.dxspots.support.AppSettings;
import com.pelbero.dxspots.viewmodels.MainViewModel;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements SpotListAdapter.SpotInterface {

    private static final String TAG = "HomeFragment";

    MainViewModel mainViewModel;
    NavController navController;
    FragmentHomeBinding fragmentHomeBinding;
    SpotListAdapter spotListAdapter;
    SharedPreferences shared;

    public HomeFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        fragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false);
        return fragmentHomeBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);

        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        shared = requireContext().getSharedPreferences("com.pelbero.dxspots", Context.MODE_PRIVATE);
        // The filter switch binding adapter reads preferences from this field, so it must be set
        // before any filter row binds.
        AppSettings.Shared.sharedPreferences = shared;



        // Clears results left over from an earlier lookup.
        mainViewModel.setQRZLookupResults(new ArrayList<>());
        spotListAdapter = new SpotListAdapter(this);
        fragmentHomeBinding.spotRecyclerView.setAdapter(spotListAdapter);
        fragmentHomeBinding.spotRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        // With no item animator, replaced lists redraw without change animations.
        fragmentHomeBinding.spotRecyclerView.setItemAnimator(null);

        mainViewModel.getSpotData().observe(this.getViewLifecycleOwner(),
                spotData -> {
                    // The adapter gets the list even when it is null; the spinner and visibility
                    // handling below runs only for a non-null list.
                    spotListAdapter.submitList(spotData);
                    if (spotData != null) {
                        scrollToTop();
                        fragmentHomeBinding.pullToRefresh.setRefreshing(false);
                        // An empty list hides the recycler and shows the empty view; a non-empty
                        // list does the reverse.
                        if (spotData.isEmpty()) {
                            fragmentHomeBinding.spotRecyclerView.setVisibility(View.GONE);
                            fragmentHomeBinding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            scrollToTop();
                            fragmentHomeBinding.spotRecyclerView.setVisibility(View.VISIBLE);
                            fragmentHomeBinding.emptyView.setVisibility(View.GONE);
                        }
                    }
                });

        // Each pull creates a new GetSpotsData; the spinner stays on until the observer above
        // receives a non-null list.
        fragmentHomeBinding.pullToRefresh.setOnRefreshListener(() ->
                new GetSpotsData(getContext(), mainViewModel)
        );
    }

    private void scrollToTop() {
        // The scroll to the first row is posted to the UI thread; a NullPointerException while
        // posting it is ignored.
        try {
            requireActivity().runOnUiThread(() -> fragmentHomeBinding.spotRecyclerView.smoothScrollToPosition(0));
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void selectedSpot(Spots spot) {
        // The search starts before navigating so its results reach the search screen's observer;
        // an IllegalArgumentException from navigate, thrown when the action does not apply to the
        // current destination such as after a quick second tap, is ignored.
        try {
            mainViewModel.searchCallSign(spot.getSpotCall());
            navController.navigate(R.id.action_homeFragment_to_searchFragment);
        } catch (IllegalArgumentException ignored) {
        }
    }
}
