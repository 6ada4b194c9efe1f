package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.impl.view.CaptureViewContainer;

/**
 * The capture overlay for documents: a capture view container (its views are set by
 * DocumentBaseOverlayView_MembersInjector through CaptureViewInjector).
 */
public class DocumentBaseOverlayView extends CaptureViewContainer implements IDocumentBaseOverlayView {

    public DocumentBaseOverlayView(Context context) {
        super(context);
    }
}
