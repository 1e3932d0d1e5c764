/*
 * Declares an empty repository class with no fields or methods.
 */
package com.pelbero.dxspots.repos;

public class ApplicationRepo {
}
