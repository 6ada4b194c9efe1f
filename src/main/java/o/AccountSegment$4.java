/*
 * Reacts to the result of configuring a camera capture session for the enclosing AccountSegment.
 * On success it hands the session to the segment, switches the segment's request builder to
 * continuous-picture autofocus, lets the segment apply more settings, builds the request, stores
 * it and starts it repeating with the segment's callback and handler. On failure it passes a
 * string produced by decodeText to the segment.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.ViewConfiguration;

class AccountSegment$4 extends CameraCaptureSession.StateCallback {
    private static int ping;
    private static int pong = 1;
    private static long xorKey = 2480933838254987871L;
    final /* synthetic */ AccountSegment this$0;

    AccountSegment$4(AccountSegment this$0) {
        this.this$0 = this$0;
    }

    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
        // When this segment value is null, the new session is not used and no request is built.
        if (AccountSegment.access$14000(this.this$0) == null) {
            int next = pong + 49;
            ping = next % 128;
            if (next % 2 != 0) {
                ((AccountSegment$4) null).super$hashCode();
            }
            return;
        }
        // The session is given to the segment before any request is set up or sent.
        AccountSegment.access$13200(this.this$0, cameraCaptureSession);
        try {
            // Value 4 is CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE, so autofocus keeps
            // adjusting while the request repeats.
            AccountSegment.access$13300(this.this$0).set(CaptureRequest.CONTROL_AF_MODE, Integer.valueOf(4));
            AccountSegment.access$13500(this.this$0, AccountSegment.access$13300(this.this$0));
            // The built request is stored in the segment, and the repeating call below reads its
            // request back from the segment instead of using a local value.
            AccountSegment.access$13700(this.this$0, AccountSegment.access$13300(this.this$0).build());
            AccountSegment.access$14200(this.this$0).setRepeatingRequest(AccountSegment.access$11400(this.this$0), AccountSegment.access$13100(this.this$0), AccountSegment.access$12300(this.this$0));
        } catch (CameraAccessException e) {
            // A CameraAccessException is passed to the shared reporting chain and ends the
            // callback without starting the repeating request.
            setDeviceCode.GradientCard0().GradientCard1().GradientCard1(e);
            return;
        }
        ping = (pong + 109) % 128;
    }

    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        pong = (ping + 119) % 128;
        // getScrollBarSize() >> 8 is 0 for any size below 256, so in that case the start index is
        // 1.
        AccountSegment.access$13800(this.this$0, decodeText(new char[0], (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern());
        pong = (ping + 95) % 128;
    }

    /**
     * Runs the data through CharCipher.decode with the class key. From index 4 on, it XORs each
     * char with the char at i % 4 and with (i - 4) times the key, cut to 16 bits. The first four
     * chars act only as a repeating mask and are left out of the result. For example, index 6 uses
     * mask char 2 and multiplier 2.
     */
    private static String decodeText(char[] data, int start) {
        pong = (ping + 119) % 128;
        char[] output = CharCipher.decode(xorKey, data, start);
        for (int i = 4; i < output.length; i++) {
            output[i] = (char) ((int) (output[i] ^ output[i % 4] ^ (i - 4) * xorKey));
            pong = (ping + 49) % 128;
        }
        String text = new String(output, 4, output.length - 4);
        int next = ping + 23;
        pong = next % 128;
        if (next % 2 == 0) {
            // throws ArithmeticException on an even counter
            int trap = 50 / 0;
        }
        return text;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
