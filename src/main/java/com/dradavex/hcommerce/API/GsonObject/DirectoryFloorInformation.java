/*
 * Directory floors as id and name pairs, which Gson fills into the list below.
 */
package com.dradavex.hcommerce.API.GsonObject;

import java.util.List;

/**
 * Body of getDirectoryFloor.
 */
public class DirectoryFloorInformation {

    private List<FloorBean> floor;

    public List<FloorBean> getFloor() {
        return floor;
    }

    public static class FloorBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Lets a caller replace the shown floor name after parsing; the id has no setter and keeps
         * its received value.
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
