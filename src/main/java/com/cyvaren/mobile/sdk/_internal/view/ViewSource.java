package com.cyvaren.mobile.sdk._internal.view;

/**
 * The source of the capture view that the circle animation is drawn for (ViewMembersInjector gives it to
 * the ViewController).
 */
public interface ViewSource {
}
