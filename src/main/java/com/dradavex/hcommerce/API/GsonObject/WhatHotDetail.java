/*
 * A what's-hot item's title, description and cover picture, with its building reduced to a title.
 */
package com.dradavex.hcommerce.API.GsonObject;

/**
 * Body of getWhatshotDetail.
 */
public class WhatHotDetail {

    private String title;
    private String description;
    private String cover_pic;
    private BuildingBean building;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public BuildingBean getBuilding() {
        return building;
    }

    /**
     * Declares only the title, so Gson drops any other building keys in this body.
     */
    public static class BuildingBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
