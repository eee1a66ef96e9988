/*
 * Groups the landing banner, the coming-soon item, the top what's-hot item and the building list.
 * Each is an empty subclass of a LandingPageInformationv2 bean, so both models share one field
 * set.
 */
package com.dradavex.hcommerce.API.GsonObject;

import java.util.List;

/**
 * First model of the getLanding endpoint; its beans are those of LandingPageInformationv2.
 */
public class LandingPageInformation {

    private LandingBean landing;
    private ComingSoonBean coming_soon;
    private TopWhatshotBean top_whatshot;
    private List<BuildingsBean> buildings;

    public LandingBean getLanding() {
        return landing;
    }

    public ComingSoonBean getComing_soon() {
        return coming_soon;
    }

    public TopWhatshotBean getTop_whatshot() {
        return top_whatshot;
    }

    public List<BuildingsBean> getBuildings() {
        return buildings;
    }

    public static class LandingBean extends LandingPageInformationv2.LandingBean {
    }

    public static class ComingSoonBean extends LandingPageInformationv2.ComingSoonBean {
    }

    /**
     * Reuses the what's-hot bean nested under a building for the page's single top item.
     */
    public static class TopWhatshotBean extends LandingPageInformationv2.BuildingsBean.WhatshotBean {
    }

    public static class BuildingsBean extends LandingPageInformationv2.BuildingsBean {
    }
}
