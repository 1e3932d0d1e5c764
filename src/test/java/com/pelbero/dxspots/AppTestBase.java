package com.pelbero.dxspots;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelbero.dxspots.stubserver.StubApiServer;
import com.pelbero.dxspots.support.AppSettings;
import com.pelbero.dxspots.views.MainActivity;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in API server once, points the app at it the way a device build is pointed,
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

    /** MainActivity, started and signed in. */
    protected MainActivity startSignedIn() {
        AppSettings.Shared.TokenKey = "";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !AppSettings.Shared.TokenKey.isEmpty());
        return activity;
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
