/*
 * List of maintenance entries for a calendar, each with an id, title, date and read flag.
 */
package com.dradavex.hcommerce.API.GsonObject;

import java.util.List;

/**
 * Body of getMaintenances; date is yyyy-MM-dd.
 */
public class MaintenanceCalenderReturn {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int maintenance_id;
        private String title;
        /**
         * Kept as text, so grouping by day needs a parse; comparing the strings gives day order
         * only because the format is zero-padded year-month-day.
         */
        private String date;
        private boolean readed;

        public int getMaintenance_id() {
            return maintenance_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public boolean isReaded() {
            return readed;
        }
    }
}
