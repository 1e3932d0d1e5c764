/*
 * Drives the spot submission screen: a full submit that clears DX and info and keeps your call, a
 * missing field caught before sending, an unreachable server, a refused token, and a reply that
 * arrives after the screen is left. Each test sets the activity field, and submitEA8ABC fills the
 * three fields the screen requires.
 */
package com.pelbero.dxspots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.pelbero.dxspots.support.AppSettings;
import com.pelbero.dxspots.views.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

public class SubmitSpotTest extends AppTestBase {

    /**
     * Set at the start of each test.
     */
    private MainActivity activity;

    private void fill(int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private String text(int field) {
        return ((TextView) activity.findViewById(field)).getText().toString();
    }

    /**
     * Your call, frequency and DX station; info is optional and left as each test filled it.
     */
    private void submitEA8ABC() {
        fill(R.id.fragment_spot_your_call, "G4XYZ");
        fill(R.id.fragment_spot_freq, "14030");
        fill(R.id.fragment_spot_dx_station, "EA8ABC");
        activity.findViewById(R.id.fragment_spot_button_add).performClick();
    }

    private String snackbarOnceShown() {
        // snackbar_text exists only while a snackbar is shown, so waiting for it waits for the
        // message.
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return text(com.google.android.material.R.id.snackbar_text);
    }

    @Test
    public void submitsASpotClearsDxAndInfoAndRemembersYourCall() {
        activity = startSignedIn();
        open(activity, R.id.spotsFragment);
        int submitted = server.received("DXSpots/SubmitSpot").size();
        // Info is filled first so submitEA8ABC sends it as Notes.
        fill(R.id.fragment_spot_info, "599");
        submitEA8ABC();

        assertEquals("Spot Submitted", snackbarOnceShown());
        assertEquals(submitted + 1, server.received("DXSpots/SubmitSpot").size());
        JsonObject spot = last("DXSpots/SubmitSpot");
        assertEquals("EA8ABC", spot.get("DXCallSign").getAsString());
        assertEquals("599", spot.get("Notes").getAsString());
        // The concatenation is empty only if both DX and info were cleared.
        assertEquals("", text(R.id.fragment_spot_dx_station) + text(R.id.fragment_spot_info));

        // Leaving and coming back rebuilds the screen; your call must still be there.
        open(activity, R.id.homeFragment);
        open(activity, R.id.spotsFragment);
        assertEquals("G4XYZ", text(R.id.fragment_spot_your_call));
    }

    @Test
    public void aMissingFieldIsNotSent() {
        activity = startSignedIn();
        open(activity, R.id.spotsFragment);
        int submitted = server.received("DXSpots/SubmitSpot").size();
        // DX station is left blank, so the submit must be stopped before any request.
        fill(R.id.fragment_spot_your_call, "G4XYZ");
        fill(R.id.fragment_spot_freq, "14030");
        activity.findViewById(R.id.fragment_spot_button_add).performClick();

        assertEquals("One or more required fields are not completed", snackbarOnceShown());
        assertEquals(submitted, server.received("DXSpots/SubmitSpot").size());
    }

    @Test
    public void noServerShowsAnErrorDialog() throws Exception {
        activity = startSignedIn();
        String apiUrl = AppSettings.Shared.MyAppApiURl;
        // A closed port means the connection is refused, which must show an error dialog; the URL
        // is restored in finally.
        try (ServerSocket closed = new ServerSocket(0)) {
            AppSettings.Shared.MyAppApiURl = "http://127.0.0.1:" + closed.getLocalPort() + "/api/";
        }
        try {
            open(activity, R.id.spotsFragment);
            submitEA8ABC();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
        } finally {
            AppSettings.Shared.MyAppApiURl = apiUrl;
        }
    }

    @Test
    public void aRefusedSpotShowsItsErrorCode() {
        activity = startSignedIn();
        open(activity, R.id.spotsFragment);
        // The server refuses this token with 401, shown in the snackbar.
        AppSettings.Shared.TokenKey = "expired";
        submitEA8ABC();
        assertEquals("Error Code: 401", snackbarOnceShown());
    }

    @Test
    public void aReplyAfterTheScreenIsLeftShowsNothing() throws Exception {
        activity = startSignedIn();
        open(activity, R.id.spotsFragment);
        int submitted = server.received("DXSpots/SubmitSpot").size();
        // The stand-in server answers nothing while its lock is held here.
        synchronized (server) {
            submitEA8ABC();
            open(activity, R.id.homeFragment);
        }
        // Waits until the request is recorded, then sleeps and idles so the reply's callback has
        // run before the check.
        waitFor(() -> server.received("DXSpots/SubmitSpot").size() == submitted + 1);
        Thread.sleep(500);
        waitFor(() -> true);
        // A reply to a screen that is gone must show no snackbar.
        assertNull(activity.findViewById(com.google.android.material.R.id.snackbar_text));
    }
}
