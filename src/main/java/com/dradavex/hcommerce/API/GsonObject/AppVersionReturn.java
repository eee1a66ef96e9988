/*
 * Holds the app URL and force-update message returned by getAppVersions and postAppDevices;
 * getMessage and setMessage read and write force_update_msg.
 */
package com.dradavex.hcommerce.API.GsonObject;

public class AppVersionReturn {

    private String app_url;
    private String force_update_msg;

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getMessage() {
        return force_update_msg;
    }

    public void setMessage(String force_update_msg) {
        this.force_update_msg = force_update_msg;
    }
}
