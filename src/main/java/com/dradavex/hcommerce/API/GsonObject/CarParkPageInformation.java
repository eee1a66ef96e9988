/*
 * Models the getCarpark response read by getCarParkInf: an HTML block, a vacancy link and an int
 * parking offer flag.
 */
package com.dradavex.hcommerce.API.GsonObject;

public class CarParkPageInformation {

    /**
     * Holds markup as a plain String; nothing here parses it, and rendering is left to the caller.
     */
    private String info_html;
    private String car_vacancy_link;
    private int parking_offer_status;

    public String getInfo_html() {
        return info_html;
    }

    public void setInfo_html(String info_html) {
        this.info_html = info_html;
    }

    public String getCar_vacancy_link() {
        return car_vacancy_link;
    }

    public void setCar_vacancy_link(String car_vacancy_link) {
        this.car_vacancy_link = car_vacancy_link;
    }

    public int getParking_offer_status() {
        return parking_offer_status;
    }

    public void setParking_offer_status(int parking_offer_status) {
        this.parking_offer_status = parking_offer_status;
    }
}
