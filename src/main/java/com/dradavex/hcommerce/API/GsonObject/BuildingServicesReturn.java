/*
 * List of building services, each with its display names, icon, form type and contact details. The
 * form type decides how a tap on the service is handled.
 */
package com.dradavex.hcommerce.API.GsonObject;

import java.util.List;

/**
 * Body of getBuildingService and getBuildingPaidService. form_type "F" and "G" are contact
 * pop-ups; any other service is booked in the web form.
 */
public class BuildingServicesReturn {

    /**
     * Null when the body has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String name_en;
        private String icon;
        /**
         * A string code, so comparisons need equals rather than ==; tel, email and
         * popup_description hold the details that the pop-up types display.
         */
        private String form_type;
        private String popup_description;
        private String tel;
        private String email;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getName_en() {
            return name_en;
        }

        public String getIcon() {
            return icon;
        }

        public String getForm_type() {
            return form_type;
        }

        public String getPopup_description() {
            return popup_description;
        }

        public String getTel() {
            return tel;
        }

        public String getEmail() {
            return email;
        }
    }
}
