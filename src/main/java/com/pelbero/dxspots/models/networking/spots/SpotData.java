/*
 * Wraps a list of Spots in one public payload field.
 */
package com.pelbero.dxspots.models.networking.spots;

import com.pelbero.dxspots.models.Spots;

import java.util.List;

public class SpotData {

    public List<Spots> payload;

    public SpotData(){

    }
}
