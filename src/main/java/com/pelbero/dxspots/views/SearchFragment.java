/*
 * Looks up call signs and lists the results. It binds the activity-scoped view model's lookup
 * results to a SearchListAdapter, and starts new lookups from the keyboard's done action or the
 * search button. Both paths pass the lowercased, trimmed text to searchCallSign, which clears old
 * results and starts the lookup, then hide the soft keyboard. Focusing the text field empties it.
 */
package com.pelbero.dxspots.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.pelbero.dxspots.adapters.SearchListAdapter;
import com.pelbero.dxspots.databinding.FragmentSearchBinding;
import com.pelbero.dxspots.models.Search;
import com.pelbero.dxspots.viewmodels.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends Fragment {

    private static final String TAG = "SearchFragment";
    MainViewModel mainViewModel;
    FragmentSearchBinding fragmentSearchBinding;
    NavController navController;
    SharedPreferences shared;

    public SearchFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        fragmentSearchBinding = FragmentSearchBinding.inflate(inflater, container, false);
        return fragmentSearchBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        shared = requireContext().getSharedPreferences("com.pelbero.dxspots", Context.MODE_PRIVATE);

        SearchListAdapter searchListAdapter = new SearchListAdapter();
        // Starts empty, so nothing shows until a lookup delivers rows.
        searchListAdapter.submitList(new ArrayList<>());

        fragmentSearchBinding.FragmentSearchList.setAdapter(searchListAdapter);
        fragmentSearchBinding.FragmentSearchList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        mainViewModel.getQRZLookupResults().observe(this.getViewLifecycleOwner(),
                new Observer<List<Search>>() {
                    @Override
                    public void onChanged(List<Search> QRZlookupResults) {
                        // The observer expects a non-null list, since it logs and checks the list
                        // without a null test.
                        Log.i(TAG, "onChanged: " + QRZlookupResults.toString());
                        // Empty lists are ignored, so the clearing that searchCallSign does before
                        // each lookup leaves the shown rows in place until non-empty results
                        // replace them.
                        if (!QRZlookupResults.isEmpty()) {
                            searchListAdapter.submitList(QRZlookupResults);
                        }
                    }
                });

        // The field is cleared each time it gains focus, so the user types a new call sign instead
        // of editing the last one.
        fragmentSearchBinding.editSearchFragment.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                fragmentSearchBinding.editSearchFragment.setText("");
            }
        });

        // Only the done action is handled and consumed; other actions return false so default
        // handling runs. With blank text, done is still consumed but no search starts and the
        // keyboard stays up.
        fragmentSearchBinding.editSearchFragment.setOnEditorActionListener((v1, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                if (!fragmentSearchBinding.editSearchFragment.getText().toString().trim().isEmpty()) {
                    // For example, "  AbC " becomes "abc" before the lookup.
                    mainViewModel.searchCallSign(fragmentSearchBinding.editSearchFragment.getText().toString().toLowerCase().trim());
                    removePhoneKeypad();
                }

                handled = true;
            }
            return handled;
        });

        // Applies the same blank check and normalisation as the done action.
        fragmentSearchBinding.FragmentSearchButton.setOnClickListener(v -> {

            if (!fragmentSearchBinding.editSearchFragment.getText().toString().trim().isEmpty()) {

                mainViewModel.searchCallSign(fragmentSearchBinding.editSearchFragment.getText().toString().toLowerCase().trim());
                removePhoneKeypad();
            }
        });
    }

    private void removePhoneKeypad() {
        // Takes the context and window token from the fragment's view, which exists while these
        // listeners can fire.
        InputMethodManager inputManager = (InputMethodManager) this.getView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(this.getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
