/*
 * Empty event that subscribers react to by its type alone, as posted by WhatOnTitleModel.
 */
package com.dradavex.hcommerce.EventBus;

public class WhatOnMoreEvent {
}
