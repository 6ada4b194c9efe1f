/*
 * Makes a target view slide horizontally in fixed 20 dp steps while a finger drags across the
 * touched view, then animates the target fully open or closed on release. onTouch records the down
 * position and turns each move into a drag delta. It picks a direction name once per gesture, and
 * settle compares that name with runtime-built strings to step left or right, between 0 and
 * slideSteps steps to the left. On release, animateSettle snaps to the nearer end, and a
 * near-stationary touch goes to handleClick. All comparison strings and animated property names
 * come from decrypt and its static key tables.
 */
package support;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets a view be dragged horizontally in steps and animates it open or closed when released.
 */
public class SlideToRevealListener implements View.OnTouchListener {

    /**
     * Read only by decrypt: lengthBias shifts the length argument, charKeyBias shifts the first
     * character, and indexBase turns charCode into an array index; byteKeys is used whenever it is
     * non-null, otherwise shortKeys.
     */
    private static int lengthBias = 95-69; private static short[] shortKeys;
    private static int charKeyBias = -229097965; private static int opCounter = 1;
    private static int stepCounter; private static byte[] byteKeys =
            {-14, -11, -30, 9, -36, -2, -36, -24, 12, 20, -14, -31, -22, -2, 13, 21, -21, 120, 107, 102, 93, 9, -22, -43,
            -56, -3, -37, 3, -14, -56, 1, -57, -51, -55, -10, -41, 1, -8, -51, -3, -56, -43, 3,  -48, 6, -10, -38, -16,
            -50, -49, -13, -56, -52, 4, -42, 6};
    private static int indexBase = 364835660;

    private Context context;
    private View target;
    private int   downX = 0;
    private int   currentX = 0;
    /**
     * Positive when the finger has moved left of where it went down, negative when it has moved
     * right.
     */
    private int   dragDelta = 0;
    private int   slideSteps = 4;
    /**
     * Empty means no direction has been chosen yet in this gesture; resetDrag clears it on every
     * ACTION_DOWN.
     */
    private String cachedName = "";
    private float stepPx = 0f;

    public SlideToRevealListener(Context context, View target) {
        this.context = context;
        this.target  = target;
        // 20 dp converted with the display density, e.g. 60 px at density 3; stepPx times
        // slideSteps is the fully open distance.
        this.stepPx = dpToPx(20f);
    }

    private void slideLeft() {
        // With 60 px steps and 4 steps, a view at -180 moves to -240 and then stops, since -240 is
        // not greater than -240.
        if (target.getX() > -(this.stepPx * this.slideSteps)) {
            this.target.setX(this.target.getX() - this.stepPx);
        }
    }

    private void slideRight() {
        // Steps back toward 0 only while the view is still to the left of it.
        if (target.getX() < 0) {
            this.target.setX(this.target.getX() + this.stepPx);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            resetDrag();
            view.setPressed(true);
            // Click handling runs at touch-down, before it is known whether the gesture becomes a
            // drag.
            view.performClick();
        }
        else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Each move event triggers at most one step, so the target moves stepPx per event
            // rather than tracking the finger's distance.
            currentX   = (int) event.getX();
            dragDelta  = downX - currentX;
            settle(currentName());
            view.setPressed(false);
        }
        else {
            // Every other action, including ACTION_UP and ACTION_CANCEL, ends the gesture.
            animateSettle();
            handleClick(view, dragDelta);
            view.setPressed(false);
        }
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true;
    }

    private void resetDrag() {
        currentX = 0; dragDelta = 0;
        cachedName = "";
    }

    private String currentName() {
        // Once a direction is cached it holds for the rest of the gesture, even if the finger
        // reverses; deltas within 10 px either way leave it empty, so it is retried on the next
        // move.
        if (this.cachedName.isEmpty()) {
            if (this.dragDelta > 10) {
                this.cachedName = decrypt((ViewConfiguration.getScrollBarSize() >> 8) - 364835648, View.MeasureSpec.makeMeasureSpec(0, 0) - 27, (short) (TextUtils.getOffsetAfter("", 0) + 114), (byte) (126 - (ViewConfiguration.getScrollBarSize() >> 8)), 229098041 - ((android.os.Process.getThreadPriority(0) + 20) >> 6)).intern();
            } else if (this.dragDelta < -10) {
                this.cachedName = decrypt(-364835644 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (short) (Color.alpha(0) - 105), (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 3), 229098047 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
            }
        }
        return this.cachedName;
    }

    private void settle(String name) {
        // Dragging right slides back
        if (decrypt((ViewConfiguration.getTapTimeout() >> 16) - 364835644, (ViewConfiguration.getWindowTouchSlop() >> 8) - 27, (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 105), (byte) (4 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())), 229098047 - Color.argb(0, 0, 0, 0)).intern().equals(name)) {
            slideRight();
        }
        // Dragging left slides open
        if (decrypt((ViewConfiguration.getTouchSlop() >> 8) - 364835648, Long.signum(SystemClock.elapsedRealtimeNanos()) - 28, (short) (114 - Color.red(0)), (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 126), 229098041 - (ViewConfiguration.getTapTimeout() >> 16)).intern().equals(name)) {
            slideLeft();
        }
    }

    private void animateSettle() {
        // The midpoint decides: with 4 steps of 60 px the threshold is -120, so a view at -180
        // opens to -240 and one at -60 closes to 0.
        if (target.getX() < -(this.stepPx * (slideSteps / 2.0))) {
            animateToOpen();
        } else {
            animateToClosed();
        }
    }

    private void finishSettle() {
        // Toggles the target: any nonzero position closes it, and exactly 0 opens it.
        if (target.getX() != 0) {
            animateToClosed();
        } else {
            animateToOpen();
        }
    }

    // Only a tap (hardly any horizontal movement) counts as a click.
    private void handleClick(View view, int delta) {
        // A delta of 9 counts as a tap and 10 does not; a view without an id makes
        // getResourceEntryName throw Resources.NotFoundException.
        if ((delta > -10) && (delta < 10)) {
            String name = context.getResources().getResourceEntryName(view.getId());
            // Only the view whose resource entry name equals the built string toggles the target;
            // taps on any other view advance the counter instead.
            if (decrypt(View.getDefaultSize(0, 0) - 364835639, -27 - TextUtils.indexOf("", "", 0, 0), (short) (TextUtils.indexOf("", '0', 0, 0) + 26), (byte) (27 - View.combineMeasuredStates(0, 0)), 229098071 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).intern().equals(name)) {
                finishSettle();
            } else {
                this.advanceCounter();
            }
        }
    }

    private float dpToPx(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, this.context.getResources().getDisplayMetrics());
    }

    private void animateToOpen() {
        float zeroLength = PointF.length(0.0F, 0.0F);
        // ObjectAnimator receives a property name built by decrypt and animates it for 500 ms from
        // the current x to the fully open offset.
        ObjectAnimator animation = ObjectAnimator.ofFloat(this.target, decrypt(-364835660 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), -27 - TextUtils.getOffsetBefore("", 0), (short) (Gravity.getAbsoluteGravity(0, 0) + 7), (byte) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 22), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 229098081).intern(), this.target.getX(), -(this.stepPx * this.slideSteps));
        animation.setDuration(500);
        animation.start();
    }

    private void animateToClosed() {
        // Mirrors animateToOpen, but the animation ends at 0.
        ObjectAnimator animation = ObjectAnimator.ofFloat(this.target, decrypt(-364835659 - Long.signum(SystemClock.elapsedRealtimeNanos()), -27 - Drawable.resolveOpacity(0, 0), (short) (6 - TextUtils.indexOf("", '0', 0)), (byte) (22 - View.MeasureSpec.getMode(0)), 229098080 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), this.target.getX(), 0);
        animation.setDuration(500);
        animation.start();
    }

    /**
     * Builds a string whose length is op plus lengthBias, or, when that sum is -1, a length read
     * from the key table at charCode plus indexBase. The first character is peculiar plus
     * charKeyBias, and each later one adds the byte-cast key plus checks, XORed with seed, to the
     * previous character. Keys are read backward from baseIndex, and a length of zero or less
     * yields an empty string.
     */
    private static String decrypt(int charCode, int op, short checks, byte seed, int peculiar) {
        StringBuilder builder = new StringBuilder();
        int x = op + lengthBias;
        boolean lengthFromKeys = x == -1;
        if (lengthFromKeys) {x = byteKeys != null ? (byte) (byteKeys[charCode + indexBase] + lengthBias) : (short) (shortKeys[charCode + indexBase] + lengthBias);}
        if (x > 0) {
            int baseIndex = x - 2 + charCode + indexBase + (lengthFromKeys ? 1 : 0);
            char c = (char) (peculiar + charKeyBias);
            builder.append(c);
            for (int i = 1; i < x; i++) {
                byte[] alternateValues;
                if ((alternateValues = byteKeys) == null) {
                    c += (short) (shortKeys[baseIndex--] + checks) ^ seed;
                } else {
                    c += (byte) (alternateValues[baseIndex--] + checks) ^ seed;
                }
                builder.append(c);
            }
        }
        return builder.toString();

    }
    /**
     * opCounter is never reassigned, so this sets stepCounter to 14 on every call.
     */
    public void advanceCounter() {stepCounter = (opCounter + 13) % 128;}
}
