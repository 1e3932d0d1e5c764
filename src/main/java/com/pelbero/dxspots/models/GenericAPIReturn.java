package com.pelbero.dxspots.models;

import com.google.gson.annotations.SerializedName;

/**
 * Generic Gson envelope holding a success flag, a status message and a typed payload, read from
 * the keys isSuccessful, statusMessage and payload.
 */
public class GenericAPIReturn<T> {
    @SerializedName("isSuccessful")
    public Boolean IsSuccessful;
    @SerializedName("statusMessage")
    public String StatusMessage = "";
    @SerializedName(value="payload")
    public T Payload;

    @Override
    public String toString() {
        return "GenericAPIReturn{" +
                "IsSuccessful=" + IsSuccessful +
                ", StatusMessage='" + StatusMessage + '\'' +
                ", Payload=" + Payload +
                '}';
    }

}
