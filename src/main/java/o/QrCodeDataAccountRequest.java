/*
 * Wraps the Spass fingerprint SDK as a FingerprintReader. The private constructor initializes
 * Spass once, records whether that worked, and creates a SpassFingerprint only when the feature
 * check also passes. isSupported reports initialization alone, while isEnrolled and isAvailable
 * also need a fingerprint object with a registered finger. process starts identification through a
 * listener adapter and returns a handle whose cancel stops identification and then cancels the
 * caller's token. Instances come only from create, which passes the application context.
 */
package o;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;

public final class QrCodeDataAccountRequest implements FingerprintReader {


    private final SpassFingerprint fingerprint;
    private boolean spassReady;

    private QrCodeDataAccountRequest(Context context) {
        Spass spass = new Spass();

        try {
            // Either caught exception leaves spassReady false, so an unsupported device yields a
            // reader that reports itself unsupported instead of failing construction.
            spass.initialize(context);
            this.spassReady = true;
        } catch (SsdkUnsupportedException e) {
            Log.w(decode(new byte[0], null, null, 127 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), decode(new byte[0], null, null, 127 + (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), e);
            this.spassReady = false;
        } catch (UnsupportedOperationException e) {
            Log.w(decode(new byte[0], null, null, 126 - MotionEvent.axisFromString("")).intern(), decode(new byte[0], null, null, 127 + (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), e);
            this.spassReady = false;
        }


        if (this.spassReady) {

            // Feature 0 is checked as given. When it is off, fingerprint stays null even though
            // spassReady is true, so isSupported can be true while isEnrolled is false.
            if (spass.isFeatureEnabled(0)) {
                this.fingerprint = new SpassFingerprint(context);
            } else {
                this.fingerprint = null;
            }
        } else {
            this.fingerprint = null;
        }

    }

    public static QrCodeDataAccountRequest create(Context context) {
        // Every instance is built from the application context, never from the caller's own
        // context.
        return new QrCodeDataAccountRequest(context.getApplicationContext());
    }

    @Override
    public boolean isAvailable() {
        return this.isSupported() && this.isEnrolled();
    }

    @Override
    public boolean isSupported() {
        return this.spassReady;
    }

    @Override
    public boolean isEnrolled() {
        // The null check runs before hasRegisteredFinger, so a reader whose feature check failed
        // reports false instead of throwing.
        return this.spassReady && this.fingerprint != null && this.fingerprint.hasRegisteredFinger();
    }

    public SpassFingerprint getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public QrCodeDataModel process(QrCodeDebitOriginAccountModel identifyListener, QrCodeDataModel cancelationToken) {
        // This dereferences fingerprint directly, so callers must first make sure it exists, for
        // example through isEnrolled; when it is null this throws NullPointerException.
        fingerprint.startIdentify(new QrCodePaymentMethodModel(identifyListener, this.fingerprint));
        // The returned handle cancels identification first and then the token passed in here.
        return new SpassFingerprintCancelHandle(this.fingerprint, cancelationToken);
    }

    private static boolean useCharTable = true;

    private static boolean decodeEnabled = true;

    private static int decodeOffset = 72;

    private static char[] decodeTable = {};


    // Reads the source backwards and maps each entry through the lookup table.
    private static String decode(byte[] source, char[] sourceChars, int[] sourceInts, int key) {

        char[] resultChars = decodeTable;
        int resultOffset = decodeOffset;

        // Only the byte branch runs while decodeEnabled is true. Each output char is the
        // decodeTable entry at byte plus key, minus decodeOffset.
        if (decodeEnabled) {
            int srcLen = source.length;
            char[] out = new char[srcLen];
            for (int i = 0; i < srcLen; i++) {
                out[i] = (char) (resultChars[source[srcLen - 1 - i] + key] - resultOffset);
            }
            return new String(out);
        }

        // The char and int branches subtract key from each entry to get the table index, where the
        // byte branch adds it.
        if (useCharTable) {
            int srcLen = sourceChars.length;
            char[] out = new char[srcLen];
            for (int i = 0; i < srcLen; i++) {
                out[i] = (char) (resultChars[sourceChars[srcLen - 1 - i] - key] - resultOffset);
            }
            return new String(out);
        }

        int srcLen = sourceInts.length;
        char[] out = new char[srcLen];
        for (int i = 0; i < srcLen; i++) {
            out[i] = (char) (resultChars[sourceInts[srcLen - 1 - i] - key] - resultOffset);
        }
        return new String(out);

    }
}
