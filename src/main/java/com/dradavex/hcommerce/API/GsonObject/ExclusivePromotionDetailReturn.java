/*
 * One exclusive promotion's title, description and cover picture, wrapped in a data object as the
 * body sends it.
 */
package com.dradavex.hcommerce.API.GsonObject;

/**
 * Body of getExclusivePromotionDetail.
 */
public class ExclusivePromotionDetailReturn {

    /**
     * Null when the body has no data key, so check getData() before reading its fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String desc;
        private String cover_pic;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getCover_pic() {
            return cover_pic;
        }
    }
}
