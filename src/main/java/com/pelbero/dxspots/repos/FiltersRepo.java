/*
 * Keeps the filter menu in step with on-device preferences: SetupFilters reads a boolean for every
 * band, mode, result limit and CQ zone key and publishes the rows as one list in a LiveData, and
 * updateFilter writes a changed choice back before rebuilding that list. The preferences in
 * AppSettings.Shared are the shared state, and the list is only derived from them, so an edit made
 * elsewhere shows up only after the next rebuild. The five limit keys are kept mutually exclusive,
 * while every other key is an independent on/off switch. Rebuilds publish through
 * LiveData.setValue, so they belong on the main thread.
 */
package com.pelbero.dxspots.repos;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelbero.dxspots.models.Filters;
import com.pelbero.dxspots.support.AppSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance owns its own LiveData, so two instances hold separate lists that are rebuilt
 * independently, though both read the same preferences.
 */
public class FiltersRepo {

    /**
     * Holds no value until the first SetupFilters call; after that it holds the latest rebuilt
     * list, and each rebuild replaces the whole list rather than editing rows in place.
     */
    private MutableLiveData<List<Filters>> FiltersData = new MutableLiveData<>();

    /**
     * Returns the same LiveData on every call and builds the list lazily: the first call finds a
     * null value and fills it, and later calls return what is cached, so observers see fresh rows
     * only after updateFilter or a direct SetupFilters call.
     */
    public LiveData<List<Filters>> getFilters() {
        if (FiltersData.getValue() == null) {
            SetupFilters();
        }
        return FiltersData;
    }

    /**
     * The filter's internal name picks the branch and also serves as the preference key. For the
     * five limit keys the value argument is not read: the chosen key becomes true and the other
     * four false, so after such a branch exactly one of them is true. Example: a filter named
     * LimitBy50 with value false still leaves LimitBy50 true and LimitBy10, LimitBy25, LimitBy100
     * and LimitBy200 false. Keys must match the literals in SetupFilters exactly, or the rebuilt
     * list will not reflect the write.
     */
    public void updateFilter(Filters filter, Boolean value) {
        // equals is called directly on getInternalValueName(), so that name must not be null.
        if (filter.getInternalValueName().equals("LimitBy10")) {
            // Each line opens its own editor and applies it. apply updates the in-memory
            // preferences at once and writes to disk in the background, so the reads in
            // SetupFilters below already see these values.
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy10", true).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy25", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy50", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy100", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy200", false).apply();
        } else if (filter.getInternalValueName().equals("LimitBy25")) {
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy10", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy25", true).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy50", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy100", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy200", false).apply();
        } else if (filter.getInternalValueName().equals("LimitBy50")) {
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy10", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy25", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy50", true).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy100", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy200", false).apply();
        } else if (filter.getInternalValueName().equals("LimitBy100")) {
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy10", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy25", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy50", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy100", true).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy200", false).apply();
        } else if (filter.getInternalValueName().equals("LimitBy200")) {
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy10", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy25", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy50", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy100", false).apply();
            AppSettings.Shared.sharedPreferences.edit().putBoolean("LimitBy200", true).apply();
        } else {
            // Bands, modes and CQ zones land here, and the key is stored with the given value, for
            // example 20M with true. The Boolean is unboxed for putBoolean, so a null value throws
            // NullPointerException here.
            AppSettings.Shared.sharedPreferences.edit().putBoolean(filter.getInternalValueName(), value).apply();
        }

        // This must follow the writes, because rebuilding before them would publish the old
        // selections.
        SetupFilters();
    }

    /**
     * Rebuilds all 66 rows from scratch in a fixed order. Each of the four section header rows
     * passes 1 first, an empty fourth argument and false, and is followed by its item rows, which
     * pass 0 first. The second argument runs from 1 to 66 in list order, so inserting a row means
     * renumbering the rows after it to keep the sequence unbroken. Every item reads its key with
     * default false, so on a fresh install nothing is selected, not even a limit.
     */
    public void SetupFilters() {
        List<Filters> filters = new ArrayList<>();

        //Bands
        filters.add(new Filters(1, 1, "Bands", "", false));
        // For bands the third argument, the fourth argument and the preference key are the same
        // string. The 14 bands take sequence numbers 2 through 15.
        filters.add(new Filters(0, 2, "160M", "160M", AppSettings.Shared.sharedPreferences.getBoolean("160M", false)));
        filters.add(new Filters(0, 3, "80M", "80M", AppSettings.Shared.sharedPreferences.getBoolean("80M", false)));
        filters.add(new Filters(0, 4, "60M", "60M", AppSettings.Shared.sharedPreferences.getBoolean("60M", false)));
        filters.add(new Filters(0, 5, "40M", "40M", AppSettings.Shared.sharedPreferences.getBoolean("40M", false)));
        filters.add(new Filters(0, 6, "30M", "30M", AppSettings.Shared.sharedPreferences.getBoolean("30M", false)));
        filters.add(new Filters(0, 7, "20M", "20M", AppSettings.Shared.sharedPreferences.getBoolean("20M", false)));
        filters.add(new Filters(0, 8, "17M", "17M", AppSettings.Shared.sharedPreferences.getBoolean("17M", false)));
        filters.add(new Filters(0, 9, "15M", "15M", AppSettings.Shared.sharedPreferences.getBoolean("15M", false)));
        filters.add(new Filters(0, 10, "12M", "12M", AppSettings.Shared.sharedPreferences.getBoolean("12M", false)));
        filters.add(new Filters(0, 11, "10M", "10M", AppSettings.Shared.sharedPreferences.getBoolean("10M", false)));
        filters.add(new Filters(0, 12, "6M", "6M", AppSettings.Shared.sharedPreferences.getBoolean("6M", false)));
        filters.add(new Filters(0, 13, "4M", "4M", AppSettings.Shared.sharedPreferences.getBoolean("4M", false)));
        filters.add(new Filters(0, 14, "2M", "2M", AppSettings.Shared.sharedPreferences.getBoolean("2M", false)));
        filters.add(new Filters(0, 15, "70cm", "70cm", AppSettings.Shared.sharedPreferences.getBoolean("70cm", false)));
        //Modes
        filters.add(new Filters(1, 16, "Mode", "", false));
        // Modes follow the Mode header at 16 and take 17 to 19. Each key is read independently, so
        // any combination can be on.
        filters.add(new Filters(0, 17, "Digi", "Digi", AppSettings.Shared.sharedPreferences.getBoolean("Digi", false)));
        filters.add(new Filters(0, 18, "Phone", "Phone", AppSettings.Shared.sharedPreferences.getBoolean("Phone", false)));
        filters.add(new Filters(0, 19, "CW", "CW", AppSettings.Shared.sharedPreferences.getBoolean("CW", false)));

        //Limit by
        filters.add(new Filters(1, 20, "Limit by", "", false));
        // Here the third argument is the bare number, while the fourth argument and the key carry
        // the LimitBy prefix, so 50 reads LimitBy50. These five keys are the ones updateFilter
        // keeps exclusive.
        filters.add(new Filters(0, 21, "10", "LimitBy10", AppSettings.Shared.sharedPreferences.getBoolean("LimitBy10", false)));
        filters.add(new Filters(0, 22, "25", "LimitBy25", AppSettings.Shared.sharedPreferences.getBoolean("LimitBy25", false)));
        filters.add(new Filters(0, 23, "50", "LimitBy50", AppSettings.Shared.sharedPreferences.getBoolean("LimitBy50", false)));
        filters.add(new Filters(0, 24, "100", "LimitBy100", AppSettings.Shared.sharedPreferences.getBoolean("LimitBy100", false)));
        filters.add(new Filters(0, 25, "200", "LimitBy200", AppSettings.Shared.sharedPreferences.getBoolean("LimitBy200", false)));

        //CQ Zones
        filters.add(new Filters(1, 26, "CQ Zone", "", false));
        // There are forty zones, 1 to 40, each keyed CQ_ZONE_ plus its number and placed at that
        // number plus 26, so zone 40 sits at 66.
        filters.add(new Filters(0, 27, "1", "CQ_ZONE_1", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_1", false)));
        filters.add(new Filters(0, 28, "2", "CQ_ZONE_2", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_2", false)));
        filters.add(new Filters(0, 29, "3", "CQ_ZONE_3", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_3", false)));
        filters.add(new Filters(0, 30, "4", "CQ_ZONE_4", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_4", false)));
        filters.add(new Filters(0, 31, "5", "CQ_ZONE_5", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_5", false)));
        filters.add(new Filters(0, 32, "6", "CQ_ZONE_6", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_6", false)));
        filters.add(new Filters(0, 33, "7", "CQ_ZONE_7", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_7", false)));
        filters.add(new Filters(0, 34, "8", "CQ_ZONE_8", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_8", false)));
        filters.add(new Filters(0, 35, "9", "CQ_ZONE_9", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_9", false)));
        filters.add(new Filters(0, 36, "10", "CQ_ZONE_10", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_10", false)));
        filters.add(new Filters(0, 37, "11", "CQ_ZONE_11", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_11", false)));
        filters.add(new Filters(0, 38, "12", "CQ_ZONE_12", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_12", false)));
        filters.add(new Filters(0, 39, "13", "CQ_ZONE_13", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_13", false)));
        filters.add(new Filters(0, 40, "14", "CQ_ZONE_14", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_14", false)));
        filters.add(new Filters(0, 41, "15", "CQ_ZONE_15", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_15", false)));
        filters.add(new Filters(0, 42, "16", "CQ_ZONE_16", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_16", false)));
        filters.add(new Filters(0, 43, "17", "CQ_ZONE_17", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_17", false)));
        filters.add(new Filters(0, 44, "18", "CQ_ZONE_18", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_18", false)));
        filters.add(new Filters(0, 45, "19", "CQ_ZONE_19", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_19", false)));
        filters.add(new Filters(0, 46, "20", "CQ_ZONE_20", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_20", false)));
        filters.add(new Filters(0, 47, "21", "CQ_ZONE_21", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_21", false)));
        filters.add(new Filters(0, 48, "22", "CQ_ZONE_22", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_22", false)));
        filters.add(new Filters(0, 49, "23", "CQ_ZONE_23", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_23", false)));
        filters.add(new Filters(0, 50, "24", "CQ_ZONE_24", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_24", false)));
        filters.add(new Filters(0, 51, "25", "CQ_ZONE_25", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_25", false)));
        filters.add(new Filters(0, 52, "26", "CQ_ZONE_26", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_26", false)));
        filters.add(new Filters(0, 53, "27", "CQ_ZONE_27", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_27", false)));
        filters.add(new Filters(0, 54, "28", "CQ_ZONE_28", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_28", false)));
        filters.add(new Filters(0, 55, "29", "CQ_ZONE_29", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_29", false)));
        filters.add(new Filters(0, 56, "30", "CQ_ZONE_30", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_30", false)));
        filters.add(new Filters(0, 57, "31", "CQ_ZONE_31", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_31", false)));
        filters.add(new Filters(0, 58, "32", "CQ_ZONE_32", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_32", false)));
        filters.add(new Filters(0, 59, "33", "CQ_ZONE_33", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_33", false)));
        filters.add(new Filters(0, 60, "34", "CQ_ZONE_34", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_34", false)));
        filters.add(new Filters(0, 61, "35", "CQ_ZONE_35", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_35", false)));
        filters.add(new Filters(0, 62, "36", "CQ_ZONE_36", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_36", false)));
        filters.add(new Filters(0, 63, "37", "CQ_ZONE_37", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_37", false)));
        filters.add(new Filters(0, 64, "38", "CQ_ZONE_38", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_38", false)));
        filters.add(new Filters(0, 65, "39", "CQ_ZONE_39", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_39", false)));
        filters.add(new Filters(0, 66, "40", "CQ_ZONE_40", AppSettings.Shared.sharedPreferences.getBoolean("CQ_ZONE_40", false)));
        // Publishes the new list in one step. setValue notifies active observers and must run on
        // the main thread, a rule that callers of updateFilter and the lazy path in getFilters
        // inherit.
        FiltersData.setValue(filters);
    }
}
