package com.cyvaren.mobile.sdk._internal.view;

import android.view.View;

/**
 * The progress overlay shown while a capture is being processed.
 */
public interface ProgressView {

    void hideProgressBar();

    void showProgressBar(int backgroundColor);

    View getView();
}
