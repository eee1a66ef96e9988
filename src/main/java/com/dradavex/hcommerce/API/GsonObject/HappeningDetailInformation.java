/*
 * Models the getHappeningDetail response, which wraps a single HappeningsBean under happenings
 * even though the request already names one happening_id.
 */
package com.dradavex.hcommerce.API.GsonObject;

public class HappeningDetailInformation {

    /**
     * A single object rather than a list; callers reading getHappenings() should check it for null
     * before using its fields.
     */
    private HappeningsBean happenings;

    public HappeningsBean getHappenings() {
        return happenings;
    }

    public void setHappenings(HappeningsBean happenings) {
        this.happenings = happenings;
    }

    public static class HappeningsBean {

        private int happening_id;
        private String title;
        private String desc;
        private String cover_pic;
        /**
         * display_date is a String, so the date arrives in whatever form the server sent; nothing
         * here parses it.
         */
        private String display_date;

        public int getHappening_id() {
            return happening_id;
        }

        public void setHappening_id(int happening_id) {
            this.happening_id = happening_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCover_pic() {
            return cover_pic;
        }

        public void setCover_pic(String cover_pic) {
            this.cover_pic = cover_pic;
        }

        public String getDisplay_date() {
            return display_date;
        }

        public void setDisplay_date(String display_date) {
            this.display_date = display_date;
        }
    }
}
