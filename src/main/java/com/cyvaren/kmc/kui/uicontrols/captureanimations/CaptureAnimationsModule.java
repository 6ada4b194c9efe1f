package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk._internal.impl.view.SelfieOverlayView;
import com.cyvaren.mobile.sdk._internal.view.ISelfieOverlayView;

/**
 * The dagger module of the capture animations: the document and selfie overlay views are provided as their
 * interfaces.
 */
public class CaptureAnimationsModule {

    public IDocumentBaseOverlayView provideIDocumentBaseOverlayView(DocumentBaseOverlayView documentBaseOverlayView) {
        return documentBaseOverlayView;
    }

    public ISelfieOverlayView provideIISelfieOverlayView(SelfieOverlayView selfieOverlayView) {
        return selfieOverlayView;
    }
}
