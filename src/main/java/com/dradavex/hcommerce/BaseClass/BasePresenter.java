package com.dradavex.hcommerce.BaseClass;

/**
 * Every presenter provides unBind, which takes no arguments and returns nothing.
 */
public interface BasePresenter {
    /*
    this is the interface control the basic oprtation of the presenter
     */
    void unBind();
}
