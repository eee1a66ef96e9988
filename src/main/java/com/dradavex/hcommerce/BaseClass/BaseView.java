package com.dradavex.hcommerce.BaseClass;

/**
 * Views receive a failure only as a plain string through onError.
 */
public interface BaseView {
    /*
    the basic interface of the view
     */

    void onError(String errorMessage);
}
