/*
 * Directory shop list; each shop carries its id, names, unit number and cover picture, and can
 * report the letter it is indexed under.
 */
package com.dradavex.hcommerce.API.GsonObject;

import java.util.List;

/**
 * Body of getDirectoryShops.
 */
public class DirectoryShopsInformation {

    private List<ShopsBean> shops;

    public List<ShopsBean> getShops() {
        return shops;
    }

    public static class ShopsBean {

        private int shop_id;
        private String display_name;
        private String name_en;
        private String shop_no;
        private String cover_pic;

        public int getShop_id() {
            return shop_id;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public String getName_en() {
            return name_en;
        }

        public String getShop_no() {
            return shop_no;
        }

        public String getCover_pic() {
            return cover_pic;
        }

        /**
         * The index letter the directory groups the shop under: the upper-cased first character of
         * its display name.
         */
        public char getFirstChara() {
            // Throws if display_name is null or empty. For "blue bay sushi" it returns 'B', and a
            // name starting with a digit, such as "24 Hour Mart", returns '2'.
            return Character.toUpperCase(display_name.charAt(0));
        }
    }
}
