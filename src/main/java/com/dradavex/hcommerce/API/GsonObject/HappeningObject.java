/*
 * List of happenings. Its entries reuse every field of HappeningDetailInformation.HappeningsBean
 * through an empty subclass.
 */
package com.dradavex.hcommerce.API.GsonObject;

import java.util.List;

/**
 * Body of getHappenings.
 */
public class HappeningObject {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends HappeningDetailInformation.HappeningsBean {
    }
}
