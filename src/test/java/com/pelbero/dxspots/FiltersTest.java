/*
 * Drives the filters screen row by row: each switch tap must be saved in shared preferences, the
 * LimitBy keys must act as a group of which one is always set, and a pull on the home screen must
 * send the saved choices in the next GetSpots body.
 */
package com.pelbero.dxspots;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelbero.dxspots.support.AppSettings;
import com.pelbero.dxspots.views.MainActivity;

import org.junit.Test;

public class FiltersTest extends AppTestBase {

    /** Taps the switch of the filter row at that position, after checking its label. */
    private static void tap(RecyclerView list, int position, String label) {
        // Scrolling first lets the RecyclerView bind the row; findViewHolderForAdapterPosition
        // gives null for rows not laid out.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        // The label check fails fast if the row order of the filter list changes.
        assertEquals(label, ((TextView) row.getChildAt(0)).getText().toString());
        row.getChildAt(0).performClick();
        waitFor(() -> true);
    }

    @Test
    public void togglesAreSavedTheLimitsActAsOneGroupAndGetSpotsSendsThem() throws Exception {
        MainActivity activity = startSignedIn();
        open(activity, R.id.filtersFragment);
        RecyclerView list = activity.findViewById(R.id.filtersRecyclerView);
        SharedPreferences saved = AppSettings.Shared.sharedPreferences;

        // Two taps return 20M to off; each getBoolean default is the opposite of the expected
        // value, so a missing key fails the check.
        tap(list, 6, "20M");
        assertEquals(true, saved.getBoolean("20M", false));
        tap(list, 6, "20M");
        assertEquals(false, saved.getBoolean("20M", true));

        // Choosing 25 and then 200 must leave only 200 set.
        tap(list, 21, "25");
        tap(list, 24, "200");
        assertEquals(false, saved.getBoolean("LimitBy25", true));
        assertEquals(true, saved.getBoolean("LimitBy200", false));
        // A limit can't be cleared by tapping it again: the group always keeps one.
        tap(list, 24, "200");
        assertEquals(true, saved.getBoolean("LimitBy200", false));

        open(activity, R.id.homeFragment);
        // Counted before the pull so the wait below sees a new request and not an earlier one.
        int requests = server.received("DXSpots/GetSpots").size();
        pull(activity.findViewById(R.id.pullToRefresh));
        waitFor(() -> server.received("DXSpots/GetSpots").size() > requests);
        JsonObject sent = last("DXSpots/GetSpots");
        assertEquals(false, sent.get("BAND20M").getAsBoolean());
        // 40M is never tapped here, so its saved or default value reaches the server as true.
        assertEquals(true, sent.get("BAND40M").getAsBoolean());
        assertEquals(false, sent.get("LIMIT25").getAsBoolean());
        assertEquals(true, sent.get("LIMIT200").getAsBoolean());
    }
}
