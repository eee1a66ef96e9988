/*
 * One shop's detail as flat top-level fields: name, unit number, opening hours, website,
 * description, phone and a large picture.
 */
package com.dradavex.hcommerce.API.GsonObject;

/**
 * Body of getDirectoryShopDetail.
 */
public class ShopDetailReturn {

    private String name;
    private String shop_no;
    /**
     * Free text as received, never parsed into times.
     */
    private String opening_hour;
    private String website;
    private String desc;
    private String tel;
    private String big_pic;

    public String getName() {
        return name;
    }

    public String getShop_no() {
        return shop_no;
    }

    public String getOpening_hour() {
        return opening_hour;
    }

    public String getWebsite() {
        return website;
    }

    public String getDesc() {
        return desc;
    }

    public String getTel() {
        return tel;
    }

    public String getBig_pic() {
        return big_pic;
    }
}
