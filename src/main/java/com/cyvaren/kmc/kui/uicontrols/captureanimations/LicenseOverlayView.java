package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import android.content.Context;

/**
 * The document capture overlay used for driver's licences; LicenseOverlayView_Factory builds it from a context
 * and sets its views as for any document overlay.
 */
public class LicenseOverlayView extends DocumentBaseOverlayView {

    public LicenseOverlayView(Context context) {
        super(context);
    }
}
