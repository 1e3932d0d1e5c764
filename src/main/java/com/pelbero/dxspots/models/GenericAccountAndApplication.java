/*
 * Pairs an account id with an application id, both int; the constructor sets them together, and
 * each can be read or replaced through its getter and setter.
 */
package com.pelbero.dxspots.models;

public class GenericAccountAndApplication {
    private int AccountId;
    private int ApplicationId;

    /**
     * The account id comes first; both are int, so a swapped pair still compiles.
     */
    public GenericAccountAndApplication(int accountId, int applicationId) {
        AccountId = accountId;
        ApplicationId = applicationId;
    }

    public int getAccountId() {
        return AccountId;
    }

    public void setAccountId(int accountId) {
        AccountId = accountId;
    }

    public int getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(int applicationId) {
        ApplicationId = applicationId;
    }
}
