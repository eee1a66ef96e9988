/*
 * Event that names which service entry was chosen, as a Services value fixed at construction. It
 * can also carry the building data through setBuildingInf; getBuildingInf returns null if that was
 * never set.
 */
package com.dradavex.hcommerce.EventBus;

import com.dradavex.hcommerce.API.GsonObject.BuildingPageInformationv2;

public class ServiceClickEvent {
    public enum Services {
        Directory,
        Attractions,
        GeetingHere,
        CarPark,
        NearBycarPark,
        Service,
        ContactUs
    }

    private Services serviceType;
    private String companyLogoLink ;
    private BuildingPageInformationv2.BuildingBean buildingInf;
    public ServiceClickEvent( Services serviceType) {

        this.serviceType = serviceType;
    }

    public Services getServiceType() {
        return serviceType;
    }

    public void setBuildingInf(BuildingPageInformationv2.BuildingBean buildingInf) {
        this.buildingInf = buildingInf;
    }

    public BuildingPageInformationv2.BuildingBean getBuildingInf() {
        return buildingInf;
    }
}
