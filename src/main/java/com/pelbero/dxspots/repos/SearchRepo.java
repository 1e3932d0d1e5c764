/*
 * Holds QRZ lookup results in a LiveData. setQRZLookupResults replaces the whole list, and
 * getQRZLookupResults first seeds an empty list, so the holder it returns starts with a non-null
 * value.
 */
package com.pelbero.dxspots.repos;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelbero.dxspots.models.Search;

import java.util.ArrayList;
import java.util.List;

public class SearchRepo {

    private MutableLiveData<List<Search>> listMutableLiveData = new MutableLiveData<List<Search>>();

    public void setQRZLookupResults(List<Search> searchList) {
        listMutableLiveData.setValue(searchList);
    }

    public LiveData<List<Search>> getQRZLookupResults() {
        if (listMutableLiveData.getValue() == null) {
            listMutableLiveData.setValue(new ArrayList<>());
        }
        return listMutableLiveData;
    }

}
