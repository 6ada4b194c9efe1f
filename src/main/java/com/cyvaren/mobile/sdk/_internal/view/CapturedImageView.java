package com.cyvaren.mobile.sdk._internal.view;

import android.view.View;

import com.cyvaren.kmc.kui.uicontrols.ImageCapturedEvent;

/**
 * The view that shows the image just captured.
 */
public interface CapturedImageView {

    void displayImageCapturedEvent(ImageCapturedEvent event);

    void clear();

    View getView();
}
