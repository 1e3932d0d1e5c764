/*
 * A single Boolean flag that Gson fills from the JSON key completed.
 */
package com.pelbero.dxspots.models;

import com.google.gson.annotations.SerializedName;

public class GenericCompleted {
    @SerializedName(value="completed")
    public Boolean Completed;
}
