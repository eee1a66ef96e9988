/*
 * Models the second version of the getBuilding response, which getBuildingv2 requests from the
 * same endpoint as getBuilding but reads into this shape. The top level carries one BuildingBean
 * with the building's text, images, links, map position and int status flags, plus a list of
 * WhatshotBean summaries. Getters return the stored references directly, so a caller that changes
 * a returned list changes the object's own data.
 */
package com.dradavex.hcommerce.API.GsonObject;

import java.util.List;

public class BuildingPageInformationv2 {

    /**
     * Null until set; callers reading straight through getBuilding() need a null check before
     * touching its fields.
     */
    private BuildingBean building;
    /**
     * Each entry is only a summary of id, titles and cover image, with no body text.
     */
    private List<WhatshotBean> whatshot;

    public BuildingBean getBuilding() {
        return building;
    }

    public void setBuilding(BuildingBean building) {
        this.building = building;
    }

    public List<WhatshotBean> getWhatshot() {
        return whatshot;
    }

    public void setWhatshot(List<WhatshotBean> whatshot) {
        this.whatshot = whatshot;
    }

    /**
     * Flat holder for one building; every field has a matching getter and setter, and none of them
     * validates or converts its value.
     */
    public static class BuildingBean {

        private int id;
        private String title;
        private String short_desc;
        private String background_pic;
        private String company_logo;
        /**
         * carpark_status, nearby_carpark_status, directory_status and external_link_status are
         * plain ints, so a caller cannot tell a value of 0 from a value that was never set; the
         * class gives no meaning to particular numbers.
         */
        private int carpark_status;
        private String facebook_link;
        private String instagram_link;
        private int nearby_carpark_status;
        /**
         * Latitude and longitude are doubles that default to 0.0, so an unset position reads as
         * 0,0 rather than failing.
         */
        private double latitude;
        private double longitude;
        private int directory_status;
        private String external_link;
        private String external_link_title;
        private int external_link_status;
        private String external_link_image;
        private String company_info_logo;
        private String official_link;
        /**
         * Reuses the pin type nested in BuildingInfo, so pins from this response and from
         * getBuildingInfo share one class, and any change to that class affects both.
         */
        private List<BuildingInfo.NearbyCarparkPinsBean> nearby_carpark_pins;

        /**
         * The four external_link fields (link, title, status, image) describe a single external
         * link together, but they are independent fields and nothing keeps them consistent with
         * each other.
         */
        public String getExternal_link_image() {
            return external_link_image;
        }

        public void setExternal_link_image(String external_link_image) {
            this.external_link_image = external_link_image;
        }

        public String getExternal_link() {
            return external_link;
        }

        public void setExternal_link(String external_link) {
            this.external_link = external_link;
        }

        public String getExternal_link_title() {
            return external_link_title;
        }

        public void setExternal_link_title(String external_link_title) {
            this.external_link_title = external_link_title;
        }

        public int getExternal_link_status() {
            return external_link_status;
        }

        public void setExternal_link_status(int external_link_status) {
            this.external_link_status = external_link_status;
        }

        public String getCompany_info_logo() {
            return company_info_logo;
        }

        public void setCompany_info_logo(String company_info_logo) {
            this.company_info_logo = company_info_logo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShort_desc() {
            return short_desc;
        }

        public void setShort_desc(String short_desc) {
            this.short_desc = short_desc;
        }

        public String getBackground_pic() {
            return background_pic;
        }

        public void setBackground_pic(String background_pic) {
            this.background_pic = background_pic;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public int getCarpark_status() {
            return carpark_status;
        }

        public void setCarpark_status(int carpark_status) {
            this.carpark_status = carpark_status;
        }

        public String getFacebook_link() {
            return facebook_link;
        }

        public void setFacebook_link(String facebook_link) {
            this.facebook_link = facebook_link;
        }

        public String getInstagram_link() {
            return instagram_link;
        }

        public void setInstagram_link(String instagram_link) {
            this.instagram_link = instagram_link;
        }

        public int getNearby_carpark_status() {
            return nearby_carpark_status;
        }

        public void setNearby_carpark_status(int nearby_carpark_status) {
            this.nearby_carpark_status = nearby_carpark_status;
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

        public String getOfficial_link() {
            return official_link;
        }

        public void setOfficial_link(String official_link) {
            this.official_link = official_link;
        }

        public int getDirectory_status() {
            return directory_status;
        }

        public void setDirectory_status(int directory_status) {
            this.directory_status = directory_status;
        }


        public List<BuildingInfo.NearbyCarparkPinsBean> getNearby_carpark_pins() {
            return nearby_carpark_pins;
        }

        public void setNearby_carpark_pins(List<BuildingInfo.NearbyCarparkPinsBean> nearby_carpark_pins) {
            this.nearby_carpark_pins = nearby_carpark_pins;
        }


    }

    /**
     * whatshot_id is an int here, but getWhatshotDetail takes its whatshot_id query as a String,
     * so a caller has to convert it; for example, 42 becomes "42".
     */
    public static class WhatshotBean {

        private int whatshot_id;
        private String title;
        /**
         * title_en is kept beside title rather than replacing it; the caller decides which one a
         * screen shows.
         */
        private String title_en;
        private String cover_pic;

        public int getWhatshot_id() {
            return whatshot_id;
        }

        public void setWhatshot_id(int whatshot_id) {
            this.whatshot_id = whatshot_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_en() {
            return title_en;
        }

        public void setTitle_en(String title_en) {
            this.title_en = title_en;
        }

        public String getCover_pic() {
            return cover_pic;
        }

        public void setCover_pic(String cover_pic) {
            this.cover_pic = cover_pic;
        }
    }
}
