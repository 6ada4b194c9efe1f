// Stand-in for the Samsung Pass SDK (not served): identifies the user by a registered fingerprint.
// The platform's fingerprint service (FingerprintManager) does the identifying; its outcomes are handed on
// as the SDK's status codes.
package com.samsung.android.sdk.pass;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

public class SpassFingerprint {
    public static final int STATUS_AUTHENTIFICATION_SUCCESS = 0;
    public static final int STATUS_TIMEOUT_FAILED = 4;
    public static final int STATUS_SENSOR_FAILED = 7;
    public static final int STATUS_USER_CANCELLED = 8;
    public static final int STATUS_QUALITY_FAILED = 12;
    public static final int STATUS_AUTHENTIFICATION_FAILED = 16;
    public static final int STATUS_OPERATION_DENIED = 51;

    private final FingerprintManager fingerprintManager;
    private CancellationSignal cancellation;
    private IdentifyListener listener;
    private String guideForPoorQuality;

    public SpassFingerprint(Context context) {
        this.fingerprintManager = context.getSystemService(FingerprintManager.class);
    }

    public boolean hasRegisteredFinger() {
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }

    public String getGuideForPoorQuality() {
        return guideForPoorQuality;
    }

    public void startIdentify(IdentifyListener identifyListener) {
        if (identifyListener == null) {
            throw new IllegalArgumentException("listener is null");
        }
        if (listener != null) {
            throw new IllegalStateException("Identify request is already in progress");
        }
        if (!hasRegisteredFinger()) {
            throw new IllegalStateException("No fingerprint is registered");
        }
        listener = identifyListener;
        guideForPoorQuality = null;
        cancellation = new CancellationSignal();
        fingerprintManager.authenticate(null, cancellation, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                finish(STATUS_AUTHENTIFICATION_SUCCESS);
            }

            @Override
            public void onAuthenticationFailed() {
                finish(STATUS_AUTHENTIFICATION_FAILED);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                guideForPoorQuality = helpString == null ? null : helpString.toString();
                finish(STATUS_QUALITY_FAILED);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                switch (errorCode) {
                    case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                        finish(STATUS_TIMEOUT_FAILED);
                        break;
                    case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
                    case FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED:
                        finish(STATUS_USER_CANCELLED);
                        break;
                    case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                    case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT:
                        finish(STATUS_OPERATION_DENIED);
                        break;
                    default:
                        finish(STATUS_SENSOR_FAILED);
                        break;
                }
            }
        }, new Handler(Looper.getMainLooper()));
        identifyListener.onReady();
    }

    public void cancelIdentify() {
        finish(STATUS_USER_CANCELLED);
    }

    // An identify request ends at its first outcome; the platform's later callbacks for it are dropped.
    private void finish(int status) {
        IdentifyListener current = listener;
        if (current == null) {
            return;
        }
        listener = null;
        CancellationSignal signal = cancellation;
        cancellation = null;
        if (status != STATUS_AUTHENTIFICATION_SUCCESS && signal != null) {
            signal.cancel();
        }
        current.onFinished(status);
        current.onCompleted();
    }

    public interface IdentifyListener {
        void onFinished(int eventStatus);

        void onReady();

        void onStarted();

        void onCompleted();
    }
}
