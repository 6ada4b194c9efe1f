// Stand-in for the Samsung Pass SDK (not served): tells whether the device can identify fingerprints.
// It answers from the platform's fingerprint service (android.hardware.fingerprint.FingerprintManager).
package com.samsung.android.sdk.pass;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class Spass {
    public static final int DEVICE_FINGERPRINT = 0;

    private FingerprintManager fingerprintManager;

    public void initialize(Context context) throws SsdkUnsupportedException {
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        if (manager == null || !manager.isHardwareDetected()) {
            throw new SsdkUnsupportedException("This device has no fingerprint sensor");
        }
        fingerprintManager = manager;
    }

    public boolean isFeatureEnabled(int type) {
        if (fingerprintManager == null) {
            throw new IllegalStateException("Spass is not initialized");
        }
        return type == DEVICE_FINGERPRINT && fingerprintManager.isHardwareDetected();
    }
}
