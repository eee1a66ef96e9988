/*
 * Event carrying one link string, fixed at construction, to bus subscribers.
 */
package com.dradavex.hcommerce.EventBus;

public class LinkClickevent {
    private String link;

    public LinkClickevent(String link) {

        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
