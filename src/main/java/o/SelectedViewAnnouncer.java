/*
 * Builds an overlay announcer. It reads two overlay strings from resources and takes the
 * application instance. It creates state, focus, view-binding and settings helpers from the same
 * context and target. Then it keeps the host as baseActivity, or logs a decoded warning when the
 * host is not a BaseActivity. refresh and setTextAccentColor hand the superclass work to
 * MainThreadScheduler as a Runnable with zero delay rather than calling it directly. The static
 * counters cycle through 0 to 127, and their parity picks branches.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class SelectedViewAnnouncer extends ViewAnnouncerBase {
    private Object target;
    private Context hostContext;
    private static int offsetKey = 101;
    private static int counterA = 1;
    private static int counterB = 0;

    private SelectedViewAnnouncer(Context context, Object target) {
        this.hostContext = context;
        this.target = target;
        initialize();
    }

    public static SelectedViewAnnouncer create(Context context, Object target) {
        SelectedViewAnnouncer announcer = new SelectedViewAnnouncer(context, target);
        counterB = (counterA + 117) % 128;
        return announcer;
    }

    /**
     * The helpers are created before the host check, so they exist even when the warning path
     * runs.
     */
    private void initialize() {
        Resources resources = hostContext.getResources();
        playText = resources.getString(R.string.overlayPlayText);
        playTouchAccessibilityText = resources.getString(R.string.overlayPlayTouchAccessibility);
        application = CustomApplication_.getInstance();
        stateHolder = OverlayStateHolder.create(hostContext, target);
        focusController = OverlayFocusController.create(hostContext, target);
        viewBinder = OverlayViewBinder.create(hostContext, target);
        settingsStore = OverlaySettingsStore.getInstance(hostContext);
        if (!(hostContext instanceof BaseActivity)) {
            // Both ViewConfiguration timeouts shift to 0 when below 65536 ms, giving length 21 and
            // rotation 14.
            String prefix = decodeChars(new char[]{}, 191 - ImageFormat.getBitsPerPixel(0),
                    21 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    14 - (ViewConfiguration.getJumpTapTimeout() >> 16), true).intern();
            String name = hostContext.getClass().getSimpleName();
            float maxVolume = AudioTrack.getMaxVolume();
            // normalizeMetaState(0) returns 0, so the length is 50. The sign of the maximum volume
            // makes the rotation 44, 43 or 42.
            String suffix = decodeChars(new char[]{}, 194 - TextUtils.getCapsMode("", 0, 0),
                    KeyEvent.normalizeMetaState(0) + 50,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 43, false).intern();
            String tag = decodeChars(new char[]{}, 204 - Drawable.resolveOpacity(0, 0),
                    (byte) KeyEvent.getModifierMetaStateMask() + 24,
                    (ViewConfiguration.getEdgeSlop() >> 16) + 9, true).intern();
            Log.w(tag, prefix + name + suffix);
        } else {
            counterA = (counterB + 81) % 128;
            baseActivity = ((BaseActivity) hostContext);
            counterB = (counterA + 95) % 128;
        }
    }

    @Override
    public void refresh() {
        // The superclass refresh runs inside the Runnable, not on the calling thread, and counterA
        // is updated by both the Runnable and the caller.
        MainThreadScheduler.runTask("", new Runnable() {
            @Override
            public void run() {
                counterA = (counterB + 125) % 128;
                boolean evenCounter = counterA % 2 == 0;
                SelectedViewAnnouncer.super.refresh();
                if (evenCounter) {
                    // Throws NullPointerException.
                    ((SelectedViewAnnouncer) null).hashCode();
                }
            }
        }, 0L);
        counterA = (counterB + 109) % 128;
    }

    @Override
    public void setTextAccentColor() {
        // Same posting pattern as refresh: the superclass call is wrapped in a Runnable handed to
        // MainThreadScheduler with an empty tag and zero delay.
        MainThreadScheduler.runTask("", new Runnable() {
            @Override
            public void run() {
                counterA = (counterB + 59) % 128;
                boolean evenCounter = counterA % 2 == 0;
                SelectedViewAnnouncer.super.setTextAccentColor();
                if (evenCounter) {
                    // Throws NullPointerException.
                    Object[] array = null;
                    int length = array.length;
                }
            }
        }, 0L);
        counterA = (counterB + 27) % 128;
        if (counterA % 2 == 0) {
            // Throws ArithmeticException.
            int quotient = 24 / 0;
        }
    }

    // Shifts each char, optionally rotates the result left and optionally reverses it.
    private static String decodeChars(char[] encoded, int shift, int len, int rotation, boolean reverse) {
        counterB = (counterA + 109) % 128;
        char[] simple = new char[len];
        // The starting index depends on the parity of counterB, which was just rewritten from
        // counterA.
        for (int i = counterB % 2 != 0 ? 1 : 0; i < len; i++) {
            // The net shift is shift minus offsetKey. For example, shift 191 moves each char up by
            // 90.
            simple[i] = (char) (encoded[i] + shift);
            simple[i] = (char) (simple[i] - offsetKey);
        }
        // Rotates left by rotation. For example, len 5 and rotation 2 turn abcde into cdeab.
        // rotation must not exceed len, or arraycopy throws.
        if (rotation > 0) {
            char[] tempArray = new char[len];
            System.arraycopy(simple, 0, tempArray, 0, len);
            System.arraycopy(tempArray, 0, simple, len - rotation, rotation);
            System.arraycopy(tempArray, rotation, simple, 0, len - rotation);
        }
        if (reverse) {
            char[] tempArray = new char[len];
            for (int i = 0; i < len; ) {
                counterA = (counterB + 107) % 128;
                if (counterA % 2 == 0) {
                    tempArray[i] = simple[len - i >>> 0];
                    i += 114;
                } else {
                    // The odd-counter case copies simple back to front, so index 0 receives the
                    // last char.
                    tempArray[i] = simple[len - i - 1];
                    i++;
                }
            }
            simple = tempArray;
        }
        return new String(simple);
    }
}
