/*
 * Gson target for one building's detail: identity, texts, image addresses, coordinates, social
 * links and a list of nearby car-park pins. Gson fills the private fields from keys of the same
 * snake_case names and nothing here sets them, so renaming a field silently leaves it null or
 * zero.
 */
package com.dradavex.hcommerce.API.GsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * Body of getBuildingInfo, also handed to the map page. Its pin type is shared with the building
 * and nearby-attraction models, and is Serializable because it travels in fragment arguments.
 */
public class BuildingInfo {

    private int id;
    private String title;
    private String short_desc;
    private String long_desc;
    private String company_logo;
    private String background_pic;
    private double latitude;
    private double longitude;
    private String facebook_link;
    private String instagram_link;
    /**
     * Gson leaves this null when the body has no nearby_carpark_pins key, so check it before
     * iterating.
     */
    private List<NearbyCarparkPinsBean> nearby_carpark_pins;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public String getLong_desc() {
        return long_desc;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getBackground_pic() {
        return background_pic;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getFacebook_link() {
        return facebook_link;
    }

    public String getInstagram_link() {
        return instagram_link;
    }

    public List<NearbyCarparkPinsBean> getNearby_carpark_pins() {
        return nearby_carpark_pins;
    }

    public static class NearbyCarparkPinsBean implements Serializable {

        private String name;
        private String image;
        /**
         * Pin coordinates arrive as strings, unlike the building's double ones, so a map consumer
         * has to parse them and cope with text that does not parse.
         */
        private String latitude;
        private String longitude;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
