/*
 * Holds one what's-hot item as a flat record: its id, its title in two fields, a cover picture and
 * the id and title of its building. Unlike WhatshotBean in LandingPageInformationv2, it carries
 * the building's title next to building_id, it is not Parcelable and it has no nested types. All
 * access goes through plain getters and setters.
 */
package com.dradavex.hcommerce.API.GsonObject;

/**
 * Things which is what's hot from the API
 */

public class WhatsHotInformation {

    private int whatshot_id;
    private String whatshot_title;
    private String whatshot_title_en;

    public String getWhatshot_title_en() {
        return whatshot_title_en;
    }

    public void setWhatshot_title_en(String whatshot_title_en) {
        this.whatshot_title_en = whatshot_title_en;
    }

    /**
     * These fields are declared after the title_en accessors; where a field is declared inside the
     * class does not change how the getters and setters behave.
     */
    private String whatshot_cover_pic;
    /**
     * An int, so an unset building id reads as 0.
     */
    private int building_id;
    private String building_title;

    public int getWhatshot_id() {
        return whatshot_id;
    }

    public void setWhatshot_id(int whatshot_id) {
        this.whatshot_id = whatshot_id;
    }

    public String getWhatshot_title() {
        return whatshot_title;
    }

    public void setWhatshot_title(String whatshot_title) {
        this.whatshot_title = whatshot_title;
    }

    public String getWhatshot_cover_pic() {
        return whatshot_cover_pic;
    }

    public void setWhatshot_cover_pic(String whatshot_cover_pic) {
        this.whatshot_cover_pic = whatshot_cover_pic;
    }

    public int getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(int building_id) {
        this.building_id = building_id;
    }

    public String getBuilding_title() {
        return building_title;
    }

    public void setBuilding_title(String building_title) {
        this.building_title = building_title;
    }
}
