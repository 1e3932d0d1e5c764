/*
 * Holds state shared by the fragments of one activity. It creates the spot, filter, search and
 * application repositories, exposes their LiveData and forwards setters straight to them.
 * Fragments get the same instance through ViewModelProvider on the activity, so a search started
 * from the home list shows up on the search screen. A call-sign search first clears earlier
 * results, then hands off to GetQRZLookup with this view model. It also builds a support email
 * intent carrying debug details.
 */
package com.pelbero.dxspots.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.pelbero.dxspots.models.Filters;
import com.pelbero.dxspots.models.Search;
import com.pelbero.dxspots.models.Spots;
import com.pelbero.dxspots.networking.GetQRZLookup;
import com.pelbero.dxspots.repos.ApplicationRepo;
import com.pelbero.dxspots.repos.FiltersRepo;
import com.pelbero.dxspots.repos.SearchRepo;
import com.pelbero.dxspots.repos.SpotRepo;
import com.pelbero.dxspots.support.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends AndroidViewModel {

    ApplicationRepo applicationRepo;
    SpotRepo spotRepo;
    FiltersRepo filtersRepo;
    SearchRepo searchRepo;

    public Activity mainActivity;

    public MainViewModel(Application application) {
        super(application);

        applicationRepo = new ApplicationRepo();
        spotRepo = new SpotRepo();
        filtersRepo = new FiltersRepo();
        searchRepo = new SearchRepo();
    }

    public LiveData<List<Spots>> getSpotData() {
        return spotRepo.getSpotData();
    }

    public void setSpotData(List<Spots> spotsData) {
        spotRepo.setSpotData(spotsData);
    }

    SharedPreferences shared;

    public LiveData<List<Filters>> getFilters() {
        return filtersRepo.getFilters();
    }

    public void updateFilter(Filters filter, Boolean status) {
        filtersRepo.updateFilter(filter, status);
    }

    /**
     * Results are reset to an empty list before the lookup starts, so the repository holds no
     * stale results while it runs; SearchFragment's observer skips empty lists, so its displayed
     * rows are not blanked by this.
     */
    public void searchCallSign(String callSign) {
        setQRZLookupResults(new ArrayList<Search>());
        // The lookup object is not kept; creating it is the whole call, and it is given the
        // application context and this view model.
        new GetQRZLookup(getApplication().getApplicationContext(), this, callSign);
    }

    public void setQRZLookupResults(List<Search> searchResults) {
        searchRepo.setQRZLookupResults(searchResults);
    }

    public LiveData<List<Search>> getQRZLookupResults() {
        return searchRepo.getQRZLookupResults();
    }

    public void LoadEmailSupport() {
        Log.i("Send email", "");
        String[] TO = {"support@spotsvc.example"};
        String[] CC = {""};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The data URI is mailto with type text/plain; recipients, subject and body go in extras
        // below.
        emailIntent.setDataAndType(Uri.parse("mailto:"), "text/plain");
        // The intent is started from the application context rather than an activity, which needs
        // the new-task flag on both the intent and the chooser.
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "DX Spots - Support Request");
        // The body carries the application ID and account ID between marker lines, e.g. "ID : 3
        // Build: 9".
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "+++++++++++ Debug Info +++++++++\n" +
                        " ID : " + AppSettings.Shared.ApplicationId +
                        " Build: " + AppSettings.Shared.AccountId +
                        "\n+++++++++++ Debug Info +++++++++\n\n");

        try {
            Intent chosenIntent = Intent.createChooser(emailIntent, "Send Support Email");
            chosenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().getApplicationContext().startActivity(chosenIntent);
            Log.i("Finished sending email.", "");
        } catch (android.content.ActivityNotFoundException ex) {
            // Shown when no installed app can handle the chooser.
            Toast.makeText(getApplication().getApplicationContext(), "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
