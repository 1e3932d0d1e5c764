/*
 * Groups an application id, an account id and an image name, which can be read or changed through
 * getters and setters.
 */
package com.pelbero.dxspots.models;

public class ReportMissingImage {

    private int ApplicationId;
    private int AccountId;
    private String Image;

    /**
     * The parameter order is application id first, then account id. Two int values are easy to
     * swap by mistake at the call site.
     */
    public ReportMissingImage(int applicationId, int accountId, String image) {
        ApplicationId = applicationId;
        AccountId = accountId;
        Image = image;
    }

    public int getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(int applicationId) {
        ApplicationId = applicationId;
    }

    public int getAccountId() {
        return AccountId;
    }

    public void setAccountId(int accountId) {
        AccountId = accountId;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
