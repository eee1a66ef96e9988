/*
 * One maintenance entry's title, description and date, wrapped in a data object.
 */
package com.dradavex.hcommerce.API.GsonObject;

/**
 * Body of getMaintenanceDetail.
 */
public class MaintenanceDetailReturn {

    /**
     * Null when the body lacks data, so check it before reading the fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String desc;
        private String date;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getDate() {
            return date;
        }
    }
}
