/*
 * Directory categories as id and name pairs, which Gson fills into the list below.
 */
package com.dradavex.hcommerce.API.GsonObject;

import java.util.List;

/**
 * Body of getDirectoryCategory.
 */
public class DirectorgyCategoryInf {

    private List<CategoriesBean> categories;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public static class CategoriesBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The only setter, so a caller can rewrite the shown name after parsing; the id has no
         * setter and keeps its received value.
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
