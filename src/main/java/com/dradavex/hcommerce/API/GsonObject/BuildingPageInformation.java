/*
 * Groups a building, its happenings and its weather for one page. Each bean is a subclass whose
 * inherited fields Gson fills from the same body.
 */
package com.dradavex.hcommerce.API.GsonObject;

import java.util.List;

/**
 * First model of the getBuilding endpoint; its beans are those of the newer models.
 */
public class BuildingPageInformation {

    private BuildingBean building;
    private List<HappeningsBean> happenings;
    private WeatherBean weather;

    public BuildingBean getBuilding() {
        return building;
    }

    public List<HappeningsBean> getHappenings() {
        return happenings;
    }

    public WeatherBean getWeather() {
        return weather;
    }

    public static class BuildingBean extends BuildingPageInformationv2.BuildingBean {
    }

    public static class HappeningsBean extends HappeningDetailInformation.HappeningsBean {

        /**
         * This is the only field the bean adds; every other key maps onto the inherited
         * declaration.
         */
        private String title_en;

        public String getTitle_en() {
            return title_en;
        }
    }

    public static class WeatherBean extends LandingPageInformationv2.WeatherBean {
    }
}
