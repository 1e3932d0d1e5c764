/*
 * Carries one error report: stack trace text, application and account ids, a local message, an
 * application version and a package name. The fields are public and there are no accessors, so
 * callers read and write them directly.
 */
package com.pelbero.dxspots.models;

public class DeviceErrorReporting {
    public String StackTrace;
    public int ApplicationId;
    public int AccountId;
    public String LocalMessage;
    public int ApplicationVersion;
    public String PackageName;

    public DeviceErrorReporting(String stackTrace, int applicationId, int accountId, String localMessage, int applicationVersion, String packageName) {
        StackTrace = stackTrace;
        ApplicationId = applicationId;
        AccountId = accountId;
        LocalMessage = localMessage;
        ApplicationVersion = applicationVersion;
        PackageName = packageName;
    }

    @Override
    public String toString() {
        // String fields are quoted and int fields are bare, for example ApplicationId=3 next to
        // PackageName='x'.
        return "DeviceErrorReporting{" +
                "StackTrace='" + StackTrace + '\'' +
                ", ApplicationId=" + ApplicationId +
                ", AccountId=" + AccountId +
                ", LocalMessage='" + LocalMessage + '\'' +
                ", ApplicationVersion=" + ApplicationVersion +
                ", PackageName='" + PackageName + '\'' +
                '}';
    }
}
