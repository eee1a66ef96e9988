/*
 * The tenant's profile sits under a success key: names, company and building details, and flags
 * for admin rights, exclusive promotions, and the smart-office and codeworks features.
 */
package com.dradavex.hcommerce.API.GsonObject;

/**
 * Body of me: the logged-in tenant.
 */
public class MeReturnObject {

    private SuccessBean success;

    public SuccessBean getSuccess() {
        return success;
    }

    public static class SuccessBean {

        private int id;
        private String name;
        private String company_name;
        private String building_name;
        private String building_name_en;
        private String building_tel;
        /**
         * Gson leaves this false when the key is missing, so an absent flag looks the same as no
         * promotion.
         */
        private boolean have_exclusive_promotion;
        /**
         * Held as a number rather than a boolean, as the body sends it; a missing key reads as 0.
         */
        private int is_admin;
        /**
         * A numeric status that goes with the icon and name below; this class gives the numbers no
         * meaning.
         */
        private int smart_office_status;
        private String smart_office_icon;
        private String smart_office_name;
        private String codeworks_title;
        private int codeworks_tenants;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public String getBuilding_name_en() {
            return building_name_en;
        }

        public String getBuilding_tel() {
            return building_tel;
        }

        public boolean isHave_exclusive_promotion() {
            return have_exclusive_promotion;
        }

        public int getIs_admin() {
            return is_admin;
        }

        public int getSmart_office_status() {
            return smart_office_status;
        }

        public String getSmart_office_icon() {
            return smart_office_icon;
        }

        public String getSmart_office_name() {
            return smart_office_name;
        }

        public String getCodeworks_title() {
            return codeworks_title;
        }

        public int getCodeworks_tenants() {
            return codeworks_tenants;
        }
    }
}
