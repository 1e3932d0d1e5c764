/*
 * Carries five public string fields of a version-control record, flags included, as raw strings;
 * the empty constructor leaves every field null and the five-argument one sets them in declaration
 * order.
 */
package com.pelbero.dxspots.models.networking.versioncontrol;

public class VersionControlPayload {

    public String appVersionNumber;
    public String displayAdverts;
    public String gdprAccepted;
    public String userMessage;
    public String googleAdsStatus;


    public VersionControlPayload(){
    }

    public VersionControlPayload(String appVersionNumber, String displayAdverts, String gdprAccepted, String userMessage, String googleAdsStatus) {
        this.appVersionNumber = appVersionNumber;
        this.displayAdverts = displayAdverts;
        this.gdprAccepted = gdprAccepted;
        this.userMessage = userMessage;
        this.googleAdsStatus = googleAdsStatus;
    }

    /**
     * Each value is printed inside single quotes, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "VersionControlPayload{" +
                "appVersionNumber='" + appVersionNumber + '\'' +
                ", displayAdverts='" + displayAdverts + '\'' +
                ", gdprAccepted='" + gdprAccepted + '\'' +
                ", userMessage='" + userMessage + '\'' +
                ", googleAdsStatus='" + googleAdsStatus + '\'' +
                '}';
    }
}
