/*
 * Holds one spot submission (account and application ids, own callsign, spotted callsign,
 * frequency and notes) as public fields set by the constructor.
 */
package com.pelbero.dxspots.models;

public class SubmitSpot {
    public int AccountId;
    public int ApplicationId;
    public String YourCallSign;
    public String DXCallSign;
    public String Freq;
    public String Notes;

    /**
     * The first String parameter is the sender's callsign and the second is the spotted one. Both
     * are Strings, so swapping them still compiles.
     */
    public SubmitSpot(int accountId, int applicationId, String yourCallSign, String dxCallSign, String freq, String notes) {
        AccountId = accountId;
        ApplicationId = applicationId;
        YourCallSign = yourCallSign;
        DXCallSign = dxCallSign;
        Freq = freq;
        Notes = notes;
    }
}
