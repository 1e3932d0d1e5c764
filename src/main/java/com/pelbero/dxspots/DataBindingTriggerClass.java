/*
 * Declares an empty public class with no fields, methods or written constructors.
 */
package com.pelbero.dxspots;

public class DataBindingTriggerClass {
}
