package com.pelbero.dxspots;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.pelbero.dxspots.support.AppSettings;

import org.junit.Test;

public class CrashReportTest extends AppTestBase {

    @Test
    public void anUncaughtExceptionIsReportedWithItsStackTrace() {
        startSignedIn();
        Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("crash for the test"));
        waitFor(() -> last("device/DeviceErrorReporting") != null
                && last("device/DeviceErrorReporting").get("StackTrace").getAsString().contains("crash for the test"));
        JsonObject report = last("device/DeviceErrorReporting");
        assertEquals("crash for the test", report.get("LocalMessage").getAsString());
        assertEquals((int) AppSettings.Shared.AccountId, report.get("AccountId").getAsInt());
    }
}
