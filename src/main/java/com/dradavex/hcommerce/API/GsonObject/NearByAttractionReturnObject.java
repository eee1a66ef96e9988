/*
 * Pairs one building's logo and map position with a list of pins. The pin type is reused from the
 * type nested in BuildingInfo rather than declared here. Both parts are plain fields with getters
 * and setters and no checks.
 */
package com.dradavex.hcommerce.API.GsonObject;

import java.util.List;

public class NearByAttractionReturnObject {
    private BuildingBean building;
    /**
     * Changing BuildingInfo.NearbyCarparkPinsBean also changes the shape of this object's pin
     * list.
     */
    private List<BuildingInfo.NearbyCarparkPinsBean> pins;

    public BuildingBean getBuilding() {
        return building;
    }

    public void setBuilding(BuildingBean building) {
        this.building = building;
    }

    public List<BuildingInfo.NearbyCarparkPinsBean> getPins() {
        return pins;
    }

    public void setPins(List<BuildingInfo.NearbyCarparkPinsBean> pins) {
        this.pins = pins;
    }

    public static class BuildingBean {

        private String company_logo;
        /**
         * Latitude and longitude are primitive doubles, so an unset position reads as 0.0, not
         * null.
         */
        private double latitude;
        private double longitude;

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
