/*
 * Data holder for a username, password, platform, application name, integer application version
 * and country. All six are supplied to the constructor and can be read and replaced through the
 * getters and setters.
 */
package com.pelbero.dxspots.models;

public class DeviceCredentials {
    private String Username;
    private String Password;
    private String Platform;
    private String Application;
    /**
     * A primitive int, unlike the String fields, so it can never be null and must always be passed
     * to the constructor.
     */
    private int ApplicationVersion;
    private String Country;

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    /**
     * Assigns the arguments to the fields in the same order, with no validation, so null strings
     * are kept as given.
     */
    public DeviceCredentials(String username, String password, String platform, String application, int applicationVersion, String country) {
        Username = username;
        Password = password;
        Platform = platform;
        Application = application;
        ApplicationVersion = applicationVersion;
        Country = country;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public String getApplication() {
        return Application;
    }

    public void setApplication(String application) {
        Application = application;
    }

    public int getApplicationVersion() {
        return ApplicationVersion;
    }

    public void setApplicationVersion(int applicationVersion) {
        ApplicationVersion = applicationVersion;
    }
}
