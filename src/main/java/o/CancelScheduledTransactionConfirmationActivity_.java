/*
 * Gives a screen three views (header, card and data), a staggered entrance animation over them, a
 * confirm action and a tag string built by decode from the static tables. animateViews animates
 * the three views and then calls loadItemActions.Data with the header view and a duration chosen
 * by a branch; onConfirm switches off the data view's clicks before it hands off to the navigation
 * helpers. A subclass must assign headerView, cardView and dataView before animateViews or
 * onConfirm runs. Nearly every method advances the shared branchState and branchSeed counters.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;

public class CancelScheduledTransactionConfirmationActivity_ extends PelnoDexFAQActivity_ {
    /**
     * Tables read by decode: encodedBytes is used whenever it is non-null, and encodedShorts only
     * when it is null.
     */
    private static short[] encodedShorts;
    private static final String unusedText = null;
    /**
     * Added to decode's first argument to give the first character of the result.
     */
    private static int charOffset = -542579254;
    /**
     * Added to decode's length argument; a sum of -1 makes decode read the count from a table
     * entry instead.
     */
    private static int lengthOffset = 5;
    // Counters that only feed the branch predicates below.
    private static int branchState;
    private static int branchSeed = 1;
    private static byte[] encodedBytes = {};
    /**
     * Added to decode's index argument to pick the table entry and the start position.
     */
    private static int indexOffset = -1274683709;
    /**
     * Assigned by the subclass from its layout and set back to null when the view is destroyed, so
     * it is valid only while the view exists.
     */
    protected View cardView;
    protected View dataView;
    protected View headerView;

    @Override
    public String tag() {
        int i = branchSeed + 97;
        branchState = i % 128;
        int i1 = i % 2;
        // Each platform value shifted right by 16 comes to zero for the small constants these
        // calls return, so the arguments reduce to fixed numbers. For example, length is -6, which
        // decode turns into a count of -1 and so a table lookup; elapsedRealtime is positive on a
        // running device, so the mask is -102.
        int index = View.resolveSizeAndState(0, 0, 0) + 1274683709;
        int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 6;
        short step = (short) ((ViewConfiguration.getPressedStateDuration() >> 16) - 30);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String tag = decode(index, length, step, (byte) (-101 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                542579324 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
        int i2 = branchState + 45;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return tag;
    }

    protected void animateViews() {
        int i = branchState + 27;
        branchSeed = i % 128;
        int duration;
        // Both branches run the staggered animation with no listener; the parity of the counter
        // only picks the duration passed along with the header view.
        if (i % 2 == 0) {
            animateViews(null);
            duration = 10468;
        } else {
            animateViews(null);
            duration = 800;
        }
        loadItemActions.Data(this.headerView, duration);
        BaseActivity.GradientDnsDTO();
        int i3 = branchSeed + 83;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    private void animateViews(Animation.AnimationListener animationListener) {
        // The delay grows as i2 * 300, so the header, card and data views start at 0, 300 and 600,
        // each running for 800.
        View[] viewArr = new View[]{this.headerView, this.cardView, this.dataView};
        for (int i2 = 0; i2 < 3; i2++) {
            int i3 = branchState + 125;
            branchSeed = i3 % 128;
            Context context = getActivity().getApplicationContext();
            View view = viewArr[i2];
            Animation.AnimationListener animationListener2 = null;
            // Only the data view (index 2) can get the listener, and only when i3 is odd; index 5
            // never occurs with three views, so in the even case no view gets it.
            boolean passListener = i3 % 2 == 0 ? i2 == 5 : i2 == 2;
            if (passListener) {
                int i4 = branchSeed + 41;
                branchState = i4 % 128;
                int i5 = i4 % 2;
                animationListener2 = animationListener;
            }
            AnimationHelper.GradientCard1(context, view, true, 800, i2 * 300, animationListener2);
        }
    }

    protected void onConfirm() {
        int i2 = branchSeed + 61;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // Clicks are switched off first, so a second tap on the data view cannot repeat the action
        // while it is handled.
        this.dataView.setClickable(false);
        categoryNotFound.GradientCard1.GradientCard0(this, setNavigationMenuItem.FIRST_ACCESS_ATM_CLOSE.GradientDnsDTO(new String[0]));
        getToolBarTitle.GradientDnsDTO(baseActivity(), false);
        int i = branchState + 29;
        branchSeed = i % 128;
        i2 = i % 2;
    }

    // Builds a string from the static tables, one character per step.
    private static String decode(int index, int length, short step, byte mask, int first) {
        StringBuilder builder = new StringBuilder();
        // A count of -1 means the length is stored in the table at indexOffset + index, shifted by
        // lengthOffset.
        int count = length + lengthOffset;
        boolean fromTable = count == -1;
        if (fromTable) {
            if (encodedBytes != null) {
                count = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
                int i6 = branchSeed + 13;
                branchState = i6 % 128;
                int i7 = i6 % 2;
            } else {
                count = (short) (encodedShorts[indexOffset + index] + lengthOffset);
            }
        }
        // A count of zero or less skips the loop and yields an empty string.
        if (count > 0) {
            int i6 = branchSeed + 41;
            branchState = i6 % 128;
            int position;
            if (i6 % 2 != 0) {
                position = index << count >> 3 << indexOffset;
            } else {
                position = index + count - 2 + indexOffset;
            }
            int extra = 0;
            if (fromTable) {
                int i9 = branchState + 83;
                branchSeed = i9 % 128;
                int i10 = i9 % 2;
                extra = 1;
            }
            position += extra;
            // Each later character adds (table entry + step) XOR mask to the previous one, and the
            // table is read backwards from position, so every character depends on all the earlier
            // ones; char arithmetic wraps modulo 65536.
            char c = (char) (first + charOffset);
            builder.append(c);
            for (int k = 1; k < count; k++) {
                int i11 = branchSeed + 73;
                branchState = i11 % 128;
                boolean useBytes;
                if (i11 % 2 != 0) {
                    useBytes = encodedBytes != null;
                    int i13 = 39 / 0;
                } else {
                    useBytes = encodedBytes != null;
                }
                short value;
                if (useBytes) {
                    value = (byte) (encodedBytes[position] + step);
                } else {
                    value = (short) (encodedShorts[position] + step);
                }
                c += value ^ mask;
                position = position - 1;
                builder.append(c);
            }
        }
        String result = builder.toString();
        int i6 = branchState + 61;
        branchSeed = i6 % 128;
        if (i6 % 2 != 0) {
            return result;
        }
        int i7 = 70 / 0;
        return result;
    }

    @Override
    public void setAnimationListener(Animation.AnimationListener animationListener) {
        // The listener is ignored; this override only advances the counters.
        int i = branchSeed + 5;
        branchState = i % 128;
        int i1 = i % 2;
    }
}
