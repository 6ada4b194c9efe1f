package com.cyvaren.mobile.sdk._internal.view;

/**
 * The bar of buttons under the capture preview.
 */
public interface ButtonsBarView {
}
