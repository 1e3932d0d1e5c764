/*
 * Carries an account id, an application id and a callsign, all set once at construction.
 */
package com.pelbero.dxspots.models;

public class QRZLookup {
    public int AccountId;
    public int ApplicationId;
    public String Callsign;

    /**
     * Stores the three arguments as given, with no checks; callsign may be null.
     */
    public QRZLookup(int accountId, int applicationId, String callsign) {
        AccountId = accountId;
        ApplicationId = applicationId;
        Callsign = callsign;
    }
}
