package com.pelbero.dxspots.models;

/**
 * Bundles three int ids, a message id, an account id and an application id, which the constructor
 * sets together and each setter can replace.
 */
public class DeviceUpdateGDPR {
    private int MessageId;
    private int AccountId;
    private int ApplicationId;

    /**
     * The order is messageId, accountId, applicationId; since all three are int, a swapped pair
     * still compiles.
     */
    public DeviceUpdateGDPR(int messageId, int accountId, int applicationId) {
        MessageId = messageId;
        AccountId = accountId;
        ApplicationId = applicationId;
    }

    public int getMessageId() {
        return MessageId;
    }

    public void setMessageId(int messageId) {
        MessageId = messageId;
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
