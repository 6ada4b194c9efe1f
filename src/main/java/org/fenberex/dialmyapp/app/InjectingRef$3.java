package org.fenberex.dialmyapp.app;

import android.content.Context;

import org.fenberex.dialmyapp.util.ReferrerHelper;

final class InjectingRef$3 implements Runnable {
    Context context;

    @Override
    public void run() {
        ReferrerHelper.extractReferrer(this.context);
    }
}
