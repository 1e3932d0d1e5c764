/*
 * Checks the app's default uncaught-exception handler. A crash is posted to
 * device/DeviceErrorReporting with its message, stack trace and account id, and then handed to
 * whichever handler was the default before baseApplication.onCreate installed its own.
 */
package com.pelbero.dxspots;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.pelbero.dxspots.support.AppSettings;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrashReportTest extends AppTestBase {

    @Test
    public void anUncaughtExceptionIsReportedWithItsStackTrace() {
        startSignedIn();
        // Calling the process-wide handler directly acts as a crash without killing the test
        // thread.
        Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("crash for the test"));
        // Waits for this crash's own text in StackTrace, since earlier reports may already be
        // recorded at that path.
        waitFor(() -> last("device/DeviceErrorReporting") != null
                && last("device/DeviceErrorReporting").get("StackTrace").getAsString().contains("crash for the test"));
        JsonObject report = last("device/DeviceErrorReporting");
        assertEquals("crash for the test", report.get("LocalMessage").getAsString());
        assertEquals((int) AppSettings.Shared.AccountId, report.get("AccountId").getAsInt());
    }

    @Test
    public void theCrashIsHandedOnToThePreviousHandlerOnceReported() throws Exception {
        startSignedIn();
        List<Throwable> handedOn = new CopyOnWriteArrayList<>();
        // Installing a recording handler and then running baseApplication.onCreate again makes the
        // app's handler chain to this one.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        new baseApplication().onCreate();
        IllegalStateException crash = new IllegalStateException("crash handed on");
        // The crashed main thread runs nothing more: its looper is not idled here.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        // A plain sleep loop rather than waitFor, because waitFor idles the main looper, which a
        // crashed main thread would never run.
        long end = System.currentTimeMillis() + 10_000;
        while (handedOn.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Exactly one hand-on, of the very same Throwable instance.
        assertEquals(List.of(crash), handedOn);
        assertEquals("crash handed on", last("device/DeviceErrorReporting").get("LocalMessage").getAsString());
    }
}
