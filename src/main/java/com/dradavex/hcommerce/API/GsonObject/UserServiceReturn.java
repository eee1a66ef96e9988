/*
 * List of reservations. Each nests the reserved service's name and icon, and adds a reference
 * number, a status and a history flag.
 */
package com.dradavex.hcommerce.API.GsonObject;

import java.util.List;

/**
 * Body of getUserService: the tenant's reservations; reservation_datetime is yyyy-MM-dd HH:mm:ss.
 */
public class UserServiceReturn {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private int id;
        /**
         * A nested object that is null if the body omits it, so getService().getName() would then
         * throw.
         */
        private ServiceEntity service;
        private String reservation_datetime;
        private String ref_no;
        /**
         * Arrives as a text code rather than an enum, so any value the backend sends passes
         * through unchanged.
         */
        private String status;
        /**
         * An int flag rather than a boolean; it reads as 0 when the key is missing.
         */
        private int is_history;

        public int getId() {
            return id;
        }

        public ServiceEntity getService() {
            return service;
        }

        public String getReservation_datetime() {
            return reservation_datetime;
        }

        public String getRef_no() {
            return ref_no;
        }

        public String getStatus() {
            return status;
        }

        public int getIs_history() {
            return is_history;
        }

        public static class ServiceEntity {

            private String name;
            private String icon;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
