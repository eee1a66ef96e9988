/*
 * Holds a numeric shuttle-bus status, a shuttle-bus string and an HTML string as plain fields with
 * getters and setters and no conversion.
 */
package com.dradavex.hcommerce.API.GsonObject;

public class TransportationInf {

    /**
     * An int status with no named constants; it is 0 when never set.
     */
    private int shuttle_bus_status;
    private String shuttle_bus;
    private String html;

    public int getShuttle_bus_status() {
        return shuttle_bus_status;
    }

    public void setShuttle_bus_status(int shuttle_bus_status) {
        this.shuttle_bus_status = shuttle_bus_status;
    }

    public String getShuttle_bus() {
        return shuttle_bus;
    }

    public void setShuttle_bus(String shuttle_bus) {
        this.shuttle_bus = shuttle_bus;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
