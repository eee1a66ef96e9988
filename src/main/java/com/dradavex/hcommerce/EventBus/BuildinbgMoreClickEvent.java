/*
 * Carries no data; posting it signals the event by its type alone.
 */
package com.dradavex.hcommerce.EventBus;

public class BuildinbgMoreClickEvent {
}
