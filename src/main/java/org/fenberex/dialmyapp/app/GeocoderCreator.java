package org.fenberex.dialmyapp.app;

import android.location.Geocoder;

/**
 * Builds a new Geocoder on each call, using the default locale.
 */
final class GeocoderCreator extends BaseApplication.Creator {
    GeocoderCreator() {
        super();
    }

    @Override // org.fenberex.dialmyapp.app.BaseApplication.Creator
    Object create(BaseApplication ctx) {
        return new Geocoder(ctx);
    }
}
