/*
 * Starts the signed-in activity, checks that sign-in used the stored device id and that the spot
 * list fills, then opens each of the five bottom-navigation screens in turn and checks a view only
 * that screen has.
 */
package com.pelbero.dxspots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbero.dxspots.support.AppSettings;
import com.pelbero.dxspots.views.MainActivity;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startsSignsInAndOpensEachScreenFromTheBottomNavigation() {
        MainActivity activity = startSignedIn();
        // The device id from MainActivity.loginDevice is what the server received as Username.
        assertEquals(AppSettings.Shared.MyAppDeviceID, last("account/authenticate").get("Username").getAsString());
        // The spots arrive only for a call with the token the server issued.
        RecyclerView list = activity.findViewById(R.id.spotRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        NavController navController = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Parallel arrays: for each index, a destination and a view found only in that screen's
        // layout. Home comes last, so the loop ends where it began.
        int[] screens = {R.id.searchFragment, R.id.spotsFragment, R.id.filtersFragment, R.id.settingsFragment, R.id.homeFragment};
        int[] views = {R.id.editSearchFragment, R.id.fragment_spot_button_add, R.id.filtersRecyclerView,
                R.id.fragment_settings_auto_refresh, R.id.spotRecyclerView};
        for (int i = 0; i < screens.length; i++) {
            open(activity, screens[i]);
            // Bottom-navigation item ids equal destination ids, which is how NavigationUI matches
            // them.
            assertEquals(screens[i], navController.getCurrentDestination().getId());
            assertNotNull(activity.findViewById(views[i]));
        }
    }
}
