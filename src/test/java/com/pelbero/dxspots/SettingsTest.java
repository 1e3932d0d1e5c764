/*
 * Covers the settings screen: the support email button, the personalized-ads dialog whose answer
 * is both saved and sent, and the purchase button, which reports to device/PurchaseCompleted only
 * when BillingStandIn returns a purchase.
 */
package com.pelbero.dxspots;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.pelbero.dxspots.billing.BillingStandIn;
import com.pelbero.dxspots.support.AppSettings;
import com.pelbero.dxspots.views.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends AppTestBase {

    private MainActivity openSettings() {
        MainActivity activity = startSignedIn();
        open(activity, R.id.settingsFragment);
        return activity;
    }

    @Test
    public void supportEmailOpensAChooserForAPlainTextSend() {
        MainActivity activity = openSettings();
        activity.findViewById(R.id.fragment_settings_email).performClick();
        // The started Intent is the chooser; it wraps the actual send Intent in EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertArrayEquals(new String[]{"support@spotsvc.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The body must carry the ApplicationId and AccountId set at sign-in.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(" ID : " + AppSettings.Shared.ApplicationId
                + " Build: " + AppSettings.Shared.AccountId));
    }

    @Test
    public void bothAdsAnswersAreSavedAndSent() {
        MainActivity activity = openSettings();
        // The same preference file that MainActivity.onCreate opens.
        SharedPreferences saved = activity.getSharedPreferences("com.pelbero.dxspots", Context.MODE_PRIVATE);
        // Positive and negative buttons are tried in one test, with answers[i] the value each must
        // save and send.
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        boolean[] answers = {true, false};
        for (int i = 0; i < buttons.length; i++) {
            // Recounted on each pass so the wait below is for this answer's request.
            int sent = server.received("device/SetDisplayPersonalizedAds").size();
            activity.findViewById(R.id.fragment_settings_google).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(buttons[i]).performClick();
            waitFor(() -> true);
            assertEquals(true, saved.getBoolean("GoogleAdsSettingsSetup", false));
            // The default is the opposite of the expected answer, so a missing key fails.
            assertEquals(answers[i], saved.getBoolean("displayPersonalizedAds", !answers[i]));
            waitFor(() -> server.received("device/SetDisplayPersonalizedAds").size() > sent);
            assertEquals(answers[i], last("device/SetDisplayPersonalizedAds").get("DisplayPersonalizedAds").getAsBoolean());
        }
    }

    @Test
    public void aPurchaseIsReportedOnlyWhenTheStoreSaysPaid() throws Exception {
        MainActivity activity = openSettings();
        int reported = server.received("device/PurchaseCompleted").size();
        activity.findViewById(R.id.fragment_settings_SetupPurchaseButton).performClick();
        // With no recorded purchase, purchaseOrRestore gives null; the sleep and idle give any
        // stray request time to arrive before the count is checked.
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(reported, server.received("device/PurchaseCompleted").size());

        // Makes the next purchaseOrRestore return this purchase; the finally clears it so the
        // state does not carry into later tests.
        BillingStandIn.recordPurchaseForTest(new BillingStandIn.Purchase("T-1", "DX Spots", 1.99f, "USD", "dxspots.pro"));
        try {
            activity.findViewById(R.id.fragment_settings_SetupPurchaseButton).performClick();
            waitFor(() -> server.received("device/PurchaseCompleted").size() > reported);
            // The purchase's transaction reaches the server as Transaction.
            assertEquals("T-1", last("device/PurchaseCompleted").get("Transaction").getAsString());
        } finally {
            BillingStandIn.recordPurchaseForTest(null);
        }
    }
}
