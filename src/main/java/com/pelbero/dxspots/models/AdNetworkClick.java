package com.pelbero.dxspots.models;

/**
 * Plain data holder for an ad network name, an ad type, an application id, a personalization flag,
 * a country and an account id. All six are set together by the constructor, and all but Account
 * can be read and replaced through the getters and setters.
 */
public class AdNetworkClick {
    private String AdNetwork;
    private String AdType;
    /**
     * Boxed types are used here, so null is accepted and reaches getter callers as null rather
     * than 0 or false.
     */
    private Integer Application;
    private Boolean Personalized;
    private String Country;
    private Integer Account;

    /**
     * Stores each argument exactly as given, with no checks; passedCountry and passedAccount fill
     * Country and Account.
     */
    public AdNetworkClick(String adNetwork, String adType, Integer application, Boolean personalized, String passedCountry, Integer passedAccount) {
        this.AdNetwork = adNetwork;
        this.AdType = adType;
        this.Application = application;
        this.Personalized = personalized;
        this.Country = passedCountry;
        this.Account = passedAccount;
    }

    public String getAdNetwork() {
        return AdNetwork;
    }

    public void setAdNetwork(String adNetwork) {
        this.AdNetwork = adNetwork;
    }

    public String getAdType() {
        return AdType;
    }

    public void setAdType(String adType) {
        this.AdType = adType;
    }

    public Integer getApplication() {
        return Application;
    }

    public void setApplication(Integer application) {
        this.Application = application;
    }

    public Boolean getPersonalized() {
        return Personalized;
    }

    public void setPersonalized(Boolean personalized) {
        Personalized = personalized;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }
}
