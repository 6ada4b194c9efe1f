package com.cyvaren.mobile.sdk.capture;

import android.app.Activity;

import com.cyvaren.mobile.sdk._internal.ImageParamsStore;
import com.cyvaren.mobile.sdk._internal.view.ButtonsBarView;

import javax.inject.Inject;

/**
 * Base of the screens that send a captured document to an extractor (bill, check, id, passport).
 * The subclasses inject themselves before super.onCreate; the fields here are filled through
 * ExtractActivity_MembersInjector, so they stay package-private.
 *
 * @param <T> the extractor's response
 */
public abstract class ExtractActivity<T> extends Activity {
    @Inject
    IImageStorage imageStore;

    @Inject
    ButtonsBarView buttonsBarView;

    @Inject
    ImageParamsStore imageParamsStore;
}
