package org.fenberex.dialmyapp.services;

/**
 * Posted on the event bus when one of the app's screens has opened; StartActivityService stops
 * on it.
 */
public class ActivityStarted {
}
