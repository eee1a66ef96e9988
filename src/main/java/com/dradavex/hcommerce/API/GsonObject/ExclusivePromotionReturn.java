/*
 * List of exclusive promotions, each with an id, title and cover picture.
 */
package com.dradavex.hcommerce.API.GsonObject;

import java.util.List;

/**
 * Body of getExclusivePromotions.
 */
public class ExclusivePromotionReturn {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Gson leaves this at 0 when the key is missing, so an id of 0 cannot be told apart from
         * an absent one.
         */
        private int promotion_id;
        private String title;
        private String cover_pic;

        public int getPromotion_id() {
            return promotion_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_pic() {
            return cover_pic;
        }
    }
}
