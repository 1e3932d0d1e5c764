/*
 * Numbers each bindable variable name; DataBinderMapperImpl turns these ids back into the same
 * names.
 */
package com.pelbero.dxspots;

public class BR {
    public static final int _all = 0;
    public static final int filterData = 1;
    public static final int filterInterface = 2;
    public static final int mInterface = 3;
    public static final int searchData = 4;
    public static final int spot = 5;
}
