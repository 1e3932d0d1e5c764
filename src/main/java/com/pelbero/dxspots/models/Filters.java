package com.pelbero.dxspots.models;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * Describes one row of a filter list: row type, line number, heading, internal value and checked
 * flag. It also provides the DiffUtil callback a list adapter uses to decide which rows changed.
 * Rows are matched as the same item by heading alone and then compared field by field through
 * equals.
 */
public class Filters {
    private int rowType;
    private int RowLineNumber;
    private String HeadingName;
    private String InternalValueName;
    private boolean isChecked;

    public static DiffUtil.ItemCallback<Filters> itemCallback = new DiffUtil.ItemCallback<Filters>()
    {

        @Override
        public boolean areItemsTheSame(@NonNull Filters oldItem, @NonNull Filters newItem) {
            // Identity rests on the heading only, so HeadingName must be non-null, and two rows
            // sharing a heading are treated as one item.
            return oldItem.getHeadingName().equals(newItem.getHeadingName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Filters oldItem, @NonNull Filters newItem) {
            // True only when all five fields match, so toggling isChecked keeps the row as the
            // same item but makes DiffUtil rebind it.
            return oldItem.equals(newItem);
        }
    };

    /**
     * isChecked arrives as a Boolean and is unboxed into the primitive field, so passing null
     * throws NullPointerException.
     */
    public Filters(int rowType, int rowLineNumber, String headingName, String internalValueName, Boolean isChecked) {
        this.rowType = rowType;
        this.RowLineNumber = rowLineNumber;
        this.HeadingName = headingName;
        this.InternalValueName = internalValueName;
        this.isChecked = isChecked;
    }

    public int getRowType() {
        return rowType;
    }

    public void setRowType(int rowType) {
        this.rowType = rowType;
    }

    public int getRowLineNumber() {
        return RowLineNumber;
    }

    public void setRowLineNumber(int rowLineNumber) {
        RowLineNumber = rowLineNumber;
    }

    public String getHeadingName() {
        return HeadingName;
    }

    public void setHeadingName(String headingName) {
        HeadingName = headingName;
    }

    public String getInternalValueName() {
        return InternalValueName;
    }

    public void setInternalValueName(String internalValueName) {
        InternalValueName = internalValueName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Filters filters = (Filters) o;
        // Compares the two ints and the flag first, then the strings with equals, which needs
        // non-null HeadingName and InternalValueName on this object.
        return getRowType() == filters.getRowType() &&
                getRowLineNumber() == filters.getRowLineNumber() &&
                isChecked() == filters.isChecked() &&
                getHeadingName().equals(filters.getHeadingName()) &&
                getInternalValueName().equals(filters.getInternalValueName());
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal rows get equal hashes;
        // because the setters change the hash, a row must not be mutated while it sits in a
        // hash-based set or map.
        return Objects.hash(getRowType(), getRowLineNumber(), getHeadingName(), getInternalValueName(), isChecked());
    }
}
