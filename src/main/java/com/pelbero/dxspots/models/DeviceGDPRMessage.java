/*
 * Pairs a message id with its text, filled by Gson from the keys messageId and message.
 */
package com.pelbero.dxspots.models;

import com.google.gson.annotations.SerializedName;

public class DeviceGDPRMessage {
    @SerializedName(value = "messageId")
    public int MessageId;
    @SerializedName(value = "message")
    public String Message;
}
