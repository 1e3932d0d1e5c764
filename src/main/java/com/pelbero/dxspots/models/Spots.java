/*
 * One spot row for a RecyclerView with five String fields: frequency, spotted call, time, spotter
 * and country. The DiffUtil callback matches rows by spotCall and uses equals to decide whether a
 * matched row changed.
 */
package com.pelbero.dxspots.models;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public class Spots {
    /**
     * Two spots with the same spotCall count as one list item even when their other fields differ.
     * A new frequency for the same call therefore shows up as a content change on the existing
     * row, not as a new row.
     */
    public static DiffUtil.ItemCallback<Spots> itemCallback = new DiffUtil.ItemCallback<Spots>(){
        @Override
        public boolean areItemsTheSame(Spots oldItem, Spots newItem) {
            // This dereferences oldItem's spotCall, so a spot built with a null spotCall throws
            // NullPointerException.
            return oldItem.getSpotCall().equals(newItem.getSpotCall());
        }

        @Override
        public boolean areContentsTheSame(Spots oldItem, Spots newItem) {
            // Compares all five fields through equals.
            return oldItem.equals(newItem);
        }

    };

    private String freq;
    private String spotCall;
    private String time;
    private String spotter;
    private String country;

    /**
     * The no-argument constructor sets every field to the empty string, so equals and the
     * callbacks can call methods on the fields without a null check.
     */
    public Spots(){
        this.freq = "";
        this.spotCall = "";
        this.time = "";
        this.spotter = "";
        this.country = "";
    }

    /**
     * Stores the arguments as given. Passing null here, or later through a setter, leads to a
     * NullPointerException when equals is called on this object.
     */
    public Spots(String freq, String spotCall, String time, String spotter, String country) {
        this.freq = freq;
        this.spotCall = spotCall;
        this.time = time;
        this.spotter = spotter;
        this.country = country;
    }

    public String getFreq() {
        return freq;
    }

    public void setFreq(String freq) {
        this.freq = freq;
    }

    public String getSpotCall() {
        return spotCall;
    }

    public void setSpotCall(String spotCall) {
        this.spotCall = spotCall;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSpotter() {
        return spotter;
    }

    public void setSpotter(String spotter) {
        this.spotter = spotter;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Spots spots = (Spots) o;
        // All five fields must be equal. The comparison stops at the first mismatch, so in a
        // null-safe case the first differing field decides the result.
        return getFreq().equals(spots.getFreq()) &&
                getSpotCall().equals(spots.getSpotCall()) &&
                getTime().equals(spots.getTime()) &&
                getSpotter().equals(spots.getSpotter()) &&
                getCountry().equals(spots.getCountry());
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals.
        return Objects.hash(getFreq(), getSpotCall(), getTime(), getSpotter(), getCountry());
    }
}
