package com.pelbero.dxspots;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.pelbero.dxspots.stubserver.StubApiServer;
import com.pelbero.dxspots.support.AppSettings;
import com.pelbero.dxspots.views.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in API server once, points the app at it (dxspots.apiUrl, dxspots.imageUrl)
 * and starts MainActivity as the launcher does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubApiServer.start(0);
            System.setProperty("dxspots.apiUrl", server.apiUrl());
            System.setProperty("dxspots.imageUrl", server.imageUrl());
        }
    }

    /**
     * Each start on a device is a new process; Robolectric keeps a library's statics from the test
     * before, such as the view-model factory that holds that test's Application and Material's
     * SnackbarManager that may still hold that test's Snackbar.
     */
    @Before
    public void newProcess() throws Exception {
        clearStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        clearStatic(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
    }

    /** The process ends, and its crash handler with it: the next test's Application chains to none. */
    @After
    public void endProcess() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    private static void clearStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** MainActivity, started and signed in. */
    protected MainActivity startSignedIn() {
        AppSettings.Shared.TokenKey = "";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !AppSettings.Shared.TokenKey.isEmpty());
        return activity;
    }

    /** Opens a screen from the bottom navigation, as a tap on its item does. */
    protected static void open(MainActivity activity, int screenId) {
        activity.findViewById(R.id.bottomNavBar).findViewById(screenId).performClick();
        waitFor(() -> true);
    }

    /** A pull as the user makes it: the spinner shows and the layout calls its listener. */
    protected static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The last body the server took at that path. */
    protected static JsonObject last(String path) {
        List<JsonObject> bodies = server.received(path);
        return bodies.isEmpty() ? null : bodies.get(bodies.size() - 1);
    }

    /** Runs the main looper, as a device would, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
