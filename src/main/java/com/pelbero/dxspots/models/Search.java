/*
 * A heading name and value pair for a RecyclerView list, with a DiffUtil callback that compares
 * rows by name and by both fields.
 */
package com.pelbero.dxspots.models;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public class Search {
    /**
     * Used by a list adapter's diffing. Two items count as the same row when their heading names
     * match, and that row is redrawn only when equals finds a difference in either field.
     */
    public static DiffUtil.ItemCallback<Search> itemCallback = new DiffUtil.ItemCallback<Search>(){
        @Override
        public boolean areItemsTheSame(Search oldItem, Search newItem) {
            // This dereferences oldItem's heading name, so a Search with a null HeadingName throws
            // NullPointerException here.
            return oldItem.getHeadingName().equals(newItem.getHeadingName());
        }

        @Override
        public boolean areContentsTheSame(Search oldItem, Search newItem) {
            // Delegates to equals below, which compares both HeadingName and HeadingData.
            return oldItem.equals(newItem);
        }

    };

    private String HeadingName;
    private String HeadingData;

    public Search(String headingName, String headingData) {
        HeadingName = headingName;
        HeadingData = headingData;
    }

    public String getHeadingName() {
        return HeadingName;
    }

    public void setHeadingName(String headingName) {
        HeadingName = headingName;
    }

    public String getHeadingData() {
        return HeadingData;
    }

    public void setHeadingData(String headingData) {
        HeadingData = headingData;
    }

    @Override
    public String toString() {
        return "Search{" +
                "HeadingName='" + HeadingName + '\'' +
                ", HeadingData='" + HeadingData + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Search search = (Search) o;
        // Calls equals on this object's getters, so a null HeadingName or HeadingData on the left
        // side throws, while a null on the other object just gives false.
        return getHeadingName().equals(search.getHeadingName()) &&
                getHeadingData().equals(search.getHeadingData());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
        return Objects.hash(getHeadingName(), getHeadingData());
    }
}
