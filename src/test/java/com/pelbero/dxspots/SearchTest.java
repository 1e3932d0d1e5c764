/*
 * Exercises the search screen: lookups started by the Done key or the button, field formatting, an
 * unknown call, blank input, and errors shown as toasts. rowsOnceShown reads every row from the
 * adapter's current list and checks that the first visible row shows the same text, so it tests
 * both the data and its binding.
 */
package com.pelbero.dxspots;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbero.dxspots.adapters.SearchListAdapter;
import com.pelbero.dxspots.models.Search;
import com.pelbero.dxspots.support.AppSettings;
import com.pelbero.dxspots.views.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

public class SearchTest extends AppTestBase {

    /**
     * Set by openSearch, which each test calls first.
     */
    private MainActivity activity;

    private void openSearch() {
        activity = startSignedIn();
        open(activity, R.id.searchFragment);
    }

    /** Types the call and presses the keyboard's Done key. */
    private void searchWithDone(String call) {
        EditText edit = activity.findViewById(R.id.editSearchFragment);
        edit.setText(call);
        // The same call a keyboard makes when its Done key is pressed.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** The lookup rows, each "heading value", once the list shows them. */
    private List<String> rowsOnceShown() {
        RecyclerView results = activity.findViewById(R.id.Fragment_Search_List);
        waitFor(() -> results.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        // Read from the adapter, since the RecyclerView may have laid out only the rows that fit
        // on screen.
        for (Search row : ((SearchListAdapter) results.getAdapter()).getCurrentList()) {
            rows.add(row.getHeadingName() + " " + row.getHeadingData());
        }
        ViewGroup first = (ViewGroup) results.getChildAt(0);
        // A row's first two children are its heading and its value.
        assertEquals(rows.get(0), ((TextView) first.getChildAt(0)).getText() + " " + ((TextView) first.getChildAt(1)).getText());
        return rows;
    }

    @Test
    public void theDoneKeyLooksACallUp() {
        openSearch();
        // Spaces and lower case in the input: the server must receive G4ABC, so the call is
        // trimmed and upper-cased before sending.
        searchWithDone(" g4abc ");
        List<String> rows = rowsOnceShown();
        assertEquals("G4ABC", last("DXSpots/QRZLookup").get("Callsign").getAsString());
        assertEquals("Callsign: G4ABC", rows.get(0));
        assertEquals("Firstname: John", rows.get(1));
    }

    @Test
    public void emptyFieldsAreLeftOutAndZeroShowsNo() {
        openSearch();
        ((EditText) activity.findViewById(R.id.editSearchFragment)).setText("EA3XYZ");
        activity.findViewById(R.id.Fragment_Search_Button).performClick();
        List<String> rows = rowsOnceShown();
        // Fields the server leaves empty are absent from the list, latitude and longitude show
        // four decimals, and the two QSL flags show No and Yes.
        assertEquals(List.of("Callsign: EA3XYZ", "Firstname: Maria", "Surname: Garcia", "Address: Calle Mayor 5",
                "Country: Spain", "Latitude: 41.3800", "Longitude: 2.1700", "Grid Ref: JN11cj",
                "QSL Manager: LoTW only", "Accept EQSL: No", "QSL by mail: Yes"), rows);
    }

    @Test
    public void anUnknownCallGivesNoResults() {
        openSearch();
        searchWithDone("ZZ9ZZZ");
        // The trailing space comes from joining a heading with an empty value.
        assertEquals(List.of("No Results Found "), rowsOnceShown());
    }

    @Test
    public void aBlankSearchSendsNothing() {
        openSearch();
        // Counted first; then both Done and the button are tried with blank text, and neither may
        // add a lookup.
        int lookups = server.received("DXSpots/QRZLookup").size();
        searchWithDone("   ");
        activity.findViewById(R.id.Fragment_Search_Button).performClick();
        waitFor(() -> true);
        assertEquals(lookups, server.received("DXSpots/QRZLookup").size());
    }

    @Test
    public void aRefusedOrUnreachableServerIsToasted() throws Exception {
        openSearch();
        // A token the server never issued is refused with 401, which appears as the toast text.
        AppSettings.Shared.TokenKey = "not-issued";
        searchWithDone("G4ABC");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error Code: 401", ShadowToast.getTextOfLatestToast());

        String apiUrl = AppSettings.Shared.MyAppApiURl;
        // Binding port 0 and closing the socket leaves a port with no listener, so the connection
        // is refused; the URL is restored in finally so later tests reach the server again.
        try (ServerSocket closed = new ServerSocket(0)) {
            AppSettings.Shared.MyAppApiURl = "http://127.0.0.1:" + closed.getLocalPort() + "/api/";
        }
        try {
            searchWithDone("G4ABC");
            waitFor(() -> "Unable to connect to API".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            AppSettings.Shared.MyAppApiURl = apiUrl;
        }
    }
}
