/*
 * Event wrapping one trending entry from the building page data, so a subscriber receives the
 * whole entry that was chosen.
 */
package com.dradavex.hcommerce.EventBus;

import com.dradavex.hcommerce.API.GsonObject.BuildingPageInformationv2;

public class WhatOnClickEvent {

    private BuildingPageInformationv2.WhatshotBean whatOnInf;

    public WhatOnClickEvent(BuildingPageInformationv2.WhatshotBean whatOnInf) {
        this.whatOnInf = whatOnInf;
    }

    public BuildingPageInformationv2.WhatshotBean getWhatOnInf() {
        return whatOnInf;
    }
}
