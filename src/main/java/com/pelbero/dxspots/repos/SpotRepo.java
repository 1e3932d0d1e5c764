/*
 * Holds the current spot list in one LiveData, which setSpotData replaces wholesale on the main
 * thread as setValue requires. The field is created at construction, so until the first
 * setSpotData call, getSpotData returns a holder whose value is null.
 */
package com.pelbero.dxspots.repos;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelbero.dxspots.models.Spots;

import java.util.ArrayList;
import java.util.List;

public class SpotRepo {

    private MutableLiveData<List<Spots>> spotData = new MutableLiveData<>();

    public LiveData<List<Spots>> getSpotData() {
        if (spotData == null) {
            try {
                spotData = new MutableLiveData<>();
                List<Spots> spotList = new ArrayList<>();
                spotData.setValue(spotList);
            } catch (NullPointerException ex) {

            }
        }
        return spotData;
    }

    public void setSpotData(List<Spots> spots) {
        spotData.setValue(spots);
    }


}
