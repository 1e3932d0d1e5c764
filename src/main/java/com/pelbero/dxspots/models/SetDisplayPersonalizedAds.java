package com.pelbero.dxspots.models;

public class SetDisplayPersonalizedAds {
    public int AccountId;
    public int ApplicationId;
    /**
     * Boxed Boolean, so a null passed in stays null instead of becoming false.
     */
    public Boolean DisplayPersonalizedAds;

    public SetDisplayPersonalizedAds(int accountId, int applicationId, Boolean displayPersonalizedAds) {
        AccountId = accountId;
        ApplicationId = applicationId;
        DisplayPersonalizedAds = displayPersonalizedAds;
    }
}
