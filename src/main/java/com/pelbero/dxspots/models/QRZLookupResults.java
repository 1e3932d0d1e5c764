/*
 * Gson target for a callsign lookup result, mapping lowercase-first JSON keys onto public String
 * fields that all default to the empty string.
 */
package com.pelbero.dxspots.models;

import com.google.gson.annotations.SerializedName;

public class QRZLookupResults {
    /**
     * Gson reads and writes each field under the key named in its annotation rather than the field
     * name, so the JSON key "callsign" fills Callsign.
     */
    @SerializedName("callsign")
    public String Callsign;

    @SerializedName("aliases")
    public String Aliases;

    @SerializedName("surname")
    public String Surname;

    @SerializedName("firstName")
    public String FirstName;

    @SerializedName("address1")
    public String Address1;

    @SerializedName("address2")
    public String Address2;

    @SerializedName("state")
    public String State;

    @SerializedName("zip")
    public String Zip;

    @SerializedName("country")
    public String Country;

    @SerializedName("county")
    public String County;

    @SerializedName("latitude")
    public String Latitude;

    @SerializedName("longitude")
    public String Longitude;

    @SerializedName("grid")
    public String Grid;

    /**
     * The key is "cQ", with a lowercase c and an uppercase Q, and it must match the JSON exactly
     * because Gson key matching is case-sensitive.
     */
    @SerializedName("cQ")
    public String CQ;

    @SerializedName("iTU")
    public String ITU;

    @SerializedName("email")
    public String Email;

    @SerializedName("qSLM")
    public String QSLM;

    @SerializedName("eQSL")
    public String EQSL;

    @SerializedName("qSLPost")
    public String QSLPost;

    /**
     * Gson uses a no-argument constructor when one exists, so keys missing from the JSON leave
     * these empty strings in place. An explicit JSON null still overwrites a field with null.
     */
    public QRZLookupResults(){
        Callsign = "";
        Aliases = "";
        Surname = "";
        FirstName = "";
        Address1 = "";
        Address2 = "";
        State = "";
        Zip = "";
        Country = "";
        County = "";
        Latitude = "";
        Longitude = "";
        Grid = "";
        CQ = "";
        ITU = "";
        Email = "";
        QSLM = "";
        EQSL = "";
        QSLPost = "";
    }
}
