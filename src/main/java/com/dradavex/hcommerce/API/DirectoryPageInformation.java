/*
 * Carries the category, floor and shop results of one building's directory together, plus any
 * error text gathered while loading them. The three results are fixed at construction and only
 * read afterwards.
 */
package com.dradavex.hcommerce.API;

import com.dradavex.hcommerce.API.GsonObject.DirectorgyCategoryInf;
import com.dradavex.hcommerce.API.GsonObject.DirectoryFloorInformation;
import com.dradavex.hcommerce.API.GsonObject.DirectoryShopsInformation;

public class DirectoryPageInformation {
    private DirectorgyCategoryInf categoryInf;
    private DirectoryFloorInformation floorInformation;
    private DirectoryShopsInformation shopsInformation;
    /**
     * Starts empty, so getErrorString never returns null.
     */
    private String errorString = "";

    public DirectoryPageInformation(DirectorgyCategoryInf categoryInf, DirectoryFloorInformation floorInformation, DirectoryShopsInformation shopsInformation) {
        this.categoryInf = categoryInf;
        this.floorInformation = floorInformation;
        this.shopsInformation = shopsInformation;
    }

    public String getErrorString() {
        return errorString;
    }

    /**
     * Appends with no separator: adding "a" then "b" gives "ab", and adding null appends the text
     * "null".
     */
    public void addErrorString(String errorString) {
        this.errorString += errorString;
    }

    public DirectorgyCategoryInf getCategoryInf() {
        return categoryInf;
    }

    public DirectoryFloorInformation getFloorInformation() {
        return floorInformation;
    }

    public DirectoryShopsInformation getShopsInformation() {
        return shopsInformation;
    }
}
