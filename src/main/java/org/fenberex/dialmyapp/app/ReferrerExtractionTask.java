/*
 * Runnable that passes its context field to ReferrerHelper.extractReferrer; the context must be
 * set before run is called.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;

import org.fenberex.dialmyapp.util.ReferrerHelper;

final class ReferrerExtractionTask implements Runnable {
    Context context;

    @Override
    public void run() {
        ReferrerHelper.extractReferrer(this.context);
    }
}
