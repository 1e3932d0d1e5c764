/*
 * Checks the home spot list against the server: row formats, a pull that sends exactly one more
 * GetSpots, the empty view when every mode is off, the one-minute auto refresh and its switch, a
 * tap opening a lookup for the spot's call, and the report of a flag image that fails to load.
 */
package com.pelbero.dxspots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbero.dxspots.support.AppSettings;
import com.pelbero.dxspots.views.MainActivity;

import org.junit.Test;

import java.time.Duration;

public class SpotListTest extends AppTestBase {

    private static String text(ViewGroup row, int child) {
        return ((TextView) row.getChildAt(child)).getText().toString();
    }

    @Test
    public void listsTheSpotsTheServerHoldsAndRefreshesOnPull() throws Exception {
        MainActivity activity = startSignedIn();
        RecyclerView list = activity.findViewById(R.id.spotRecyclerView);
        waitFor(() -> list.getChildCount() > 0);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        // Row children: 0 is the time as four digits and Z, 1 is "DX de" and the spotter, 3 is the
        // call, a dash and the frequency in Khz.
        assertTrue(text(row, 1).matches("DX de \\S+"));
        assertTrue(text(row, 3).matches("\\S+ - \\d+ Khz"));
        assertTrue(text(row, 0).matches("\\d{4}Z"));

        int requests = server.received("DXSpots/GetSpots").size();
        SwipeRefreshLayout pull = activity.findViewById(R.id.pullToRefresh);
        pull(pull);
        // The spinner clears once the pulled fetch has finished, so the count can be checked right
        // after.
        waitFor(() -> !pull.isRefreshing());
        // Exactly one request per pull, not two.
        assertEquals(requests + 1, server.received("DXSpots/GetSpots").size());
    }

    @Test
    public void anEmptyListShowsTheEmptyView() throws Exception {
        MainActivity activity = startSignedIn();
        RecyclerView list = activity.findViewById(R.id.spotRecyclerView);
        waitFor(() -> list.getChildCount() > 0);
        // With all three mode switches off, the next fetch gives no rows, so the list must hide
        // and the empty view show.
        AppSettings.Shared.sharedPreferences.edit().putBoolean("CW", false).putBoolean("Phone", false)
                .putBoolean("Digi", false).apply();
        pull(activity.findViewById(R.id.pullToRefresh));
        View empty = activity.findViewById(R.id.empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void autoRefreshFetchesAgainUntilSwitchedOff() throws Exception {
        MainActivity activity = startSignedIn();
        waitFor(() -> server.received("DXSpots/GetSpots").size() > 0);
        int requests = server.received("DXSpots/GetSpots").size();
        // Advancing the looper clock one minute fires refreshSpots once, which must send exactly
        // one more request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        waitFor(() -> server.received("DXSpots/GetSpots").size() == requests + 1);

        open(activity, R.id.settingsFragment);
        // After switching off, the ticks keep running but fetch nothing; three more minutes plus
        // half a second for any request in flight must leave the count unchanged.
        activity.findViewById(R.id.fragment_settings_auto_refresh).performClick();
        assertEquals(false, AppSettings.Shared.sharedPreferences.getBoolean("autoRefresh", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        Thread.sleep(500);
        assertEquals(requests + 1, server.received("DXSpots/GetSpots").size());
    }

    @Test
    public void tappingASpotLooksItsCallUp() {
        MainActivity activity = startSignedIn();
        RecyclerView list = activity.findViewById(R.id.spotRecyclerView);
        waitFor(() -> list.getChildCount() > 0);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        // The call is the first word of the "call - freq Khz" text.
        String call = text(row, 3).split(" ")[0];
        row.performClick();
        // The tap moves to the search screen, so its list exists only after navigation.
        waitFor(() -> activity.findViewById(R.id.Fragment_Search_List) != null);
        RecyclerView results = activity.findViewById(R.id.Fragment_Search_List);
        waitFor(() -> results.getChildCount() > 0);
        ViewGroup first = (ViewGroup) results.getChildAt(0);
        assertEquals("Callsign:", text(first, 0));
        assertEquals(call, last("DXSpots/QRZLookup").get("Callsign").getAsString());
    }

    @Test
    public void aFlagThatFailsToLoadIsReported() {
        // Counted before start, since earlier tests record reports at the same path; skip(before)
        // looks only at new ones.
        int before = server.received("DXSpots/ReportMissingImage").size();
        startSignedIn();
        waitFor(() -> server.received("DXSpots/ReportMissingImage").stream().skip(before)
                .anyMatch(body -> body.get("Image").getAsString().equals(server.imageUrl() + "Australia.png")));
        // The Spain flag loads, so it must never be reported.
        assertTrue(server.received("DXSpots/ReportMissingImage").stream()
                .noneMatch(body -> body.get("Image").getAsString().endsWith("/Spain.png")));
    }
}
