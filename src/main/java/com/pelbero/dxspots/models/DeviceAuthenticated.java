/*
 * Holds the result of a device authentication call as decoded by Gson: account and application
 * ids, active flags, a current version number, ad and GDPR flags, an account message and a token.
 * Each field's @SerializedName fixes its camel-case JSON key, so Java field names can change
 * freely but the annotation values must keep matching the JSON. With no no-argument constructor,
 * Gson builds instances without running the constructor, so a key missing from the JSON leaves an
 * int at 0 and a Boolean or String at null.
 */
package com.pelbero.dxspots.models;

import com.google.gson.annotations.SerializedName;

public class DeviceAuthenticated {
    @SerializedName(value="accountId")
    private int AccountId;
    /**
     * A boxed Boolean is null, not false, when the key is absent, so unboxing it in a condition
     * then throws NullPointerException.
     */
    @SerializedName(value="accountActive")
    private Boolean AccountActive;
    /**
     * A primitive int reads as 0 when the key is absent, which looks the same as a 0 that was
     * actually sent.
     */
    @SerializedName(value="currentVersionNo")
    private int CurrentVersionNo;
    @SerializedName(value="displayPersonalizedAds")
    private Boolean DisplayPersonalizedAds;
    @SerializedName(value="accountMessage")
    private String AccountMessage;
    @SerializedName(value="gdprRequired")
    private Boolean GDPRRequired;
    @SerializedName(value="displayAds")
    private Boolean DisplayAds;
    @SerializedName(value="applicationActive")
    private Boolean ApplicationActive;
    @SerializedName(value="applicationId")
    private int ApplicationId;
    @SerializedName(value="token")
    private String Token;

    /**
     * Takes the ten values by position, mixing int, Boolean and String; adjacent parameters of the
     * same type, such as passedDisplayAds and passedApplicationActive, still compile if swapped.
     */
    public DeviceAuthenticated(int passedAccountId, Boolean passedAccountActive, int passedCurrentVersionNo, Boolean passedDisplayPersonalizedAds,
                               String passedAccountMessage, Boolean passedGDPRRequired, Boolean passedDisplayAds, Boolean passedApplicationActive,
                               int passedApplicationId, String passedToken) {
        this.AccountId = passedAccountId;
        this.AccountActive = passedAccountActive;
        this.CurrentVersionNo = passedCurrentVersionNo;
        this.DisplayPersonalizedAds = passedDisplayPersonalizedAds;
        this.AccountMessage = passedAccountMessage;
        this.GDPRRequired = passedGDPRRequired;
        this.DisplayAds = passedDisplayAds;
        this.ApplicationActive = passedApplicationActive;
        this.ApplicationId = passedApplicationId;
        this.Token = passedToken;
    }

    public int getAccountId() {
        return AccountId;
    }

    public void setAccountId(int accountId) {
        AccountId = accountId;
    }

    public Boolean getAccountActive() {
        return AccountActive;
    }

    public void setAccountActive(Boolean accountActive) {
        AccountActive = accountActive;
    }

    public int getCurrentVersionNo() {
        return CurrentVersionNo;
    }

    public void setCurrentVersionNo(int currentVersionNo) {
        CurrentVersionNo = currentVersionNo;
    }

    public Boolean getDisplayPersonalizedAds() {
        return DisplayPersonalizedAds;
    }

    public void setDisplayPersonalizedAds(Boolean displayPersonalizedAds) {
        DisplayPersonalizedAds = displayPersonalizedAds;
    }

    public String getAccountMessage() {
        return AccountMessage;
    }

    public void setAccountMessage(String accountMessage) {
        AccountMessage = accountMessage;
    }

    public Boolean getGDPRRequired() {
        return GDPRRequired;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it the parameter
     * would be assigned to itself and the field would never change.
     */
    public void setGDPRRequired(Boolean GDPRRequired) {
        this.GDPRRequired = GDPRRequired;
    }

    public Boolean getDisplayAds() {
        return DisplayAds;
    }

    public void setDisplayAds(Boolean displayAds) {
        this.DisplayAds = displayAds;
    }

    public Boolean getApplicationActive() {
        return ApplicationActive;
    }

    public void setApplicationActive(Boolean applicationActive) {
        ApplicationActive = applicationActive;
    }

    public int getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(int applicationId) {
        ApplicationId = applicationId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null one prints as 'null' inside them;
        // ints and Booleans print bare, for example AccountActive=null when that key was missing.
        return "DeviceAuthenticated{" +
                "AccountId=" + AccountId +
                ", AccountActive=" + AccountActive +
                ", CurrentVersionNo=" + CurrentVersionNo +
                ", DisplayPersonalizedAds=" + DisplayPersonalizedAds +
                ", AccountMessage='" + AccountMessage + '\'' +
                ", GDPRRequired=" + GDPRRequired +
                ", DisplayAds=" + DisplayAds +
                ", ApplicationActive=" + ApplicationActive +
                ", ApplicationId=" + ApplicationId +
                ", Token='" + Token + '\'' +
                '}';
    }
}
