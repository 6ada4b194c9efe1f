/*
 * Binds the views of the activity_lets_start layout into one object. inflate turns the layout
 * resource into a view tree, optionally adds it to a parent, and passes it to bind. bind looks up
 * each required child by id and either builds the binding or throws, naming the first id it could
 * not find. decodeString builds that error message's prefix from the encodedChars table. getRoot
 * and each static method also advance the static counters stateIndex and stateCounter, which are
 * shared across all instances and calls; every new value is reduced modulo 128, so both stay
 * between 0 and 127.
 */
package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLetsStartBinding implements ViewBinding {
    /**
     * Updated together with stateIndex, and each update stores a sum reduced modulo 128; for
     * example 120 + 23 = 143 is stored as 15.
     */
    private static int stateCounter = 1;
    private static int stateIndex;
    /**
     * Source table that decodeString copies a slice of before transforming it; the call in bind
     * reads all 31 entries.
     */
    private static char[] encodedChars = {38, 91, 'n', 's', 'n', 107, 106, 67, 'I', 107, 107, 's', 'o', 'm', 'k', 'd', 'B', 'K', 'o', 'g', 'n', 'K', 'K', 'p', 'n', 'n', 'D', '4', 'F', '?', 45};
    /**
     * Top view of the inflated layout, returned by getRoot; bind only builds a binding when that
     * view is a ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;
    public final Button startCloseButton;
    public final NestedScrollView contentScrollView;
    public final TextView abbreviateUserName;
    public final LottieAnimationView animationView;
    public final ImageView clientImage;
    public final TextView firstBulletDescription;
    public final AppCompatTextView knowMore;
    public final Button nextButton;
    public final TextView title;
    public final TextView userName;
    public final View viewSeparator;
    public final ProgressBar installTokenProgressBar;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityLetsStartBinding(ConstraintLayout rootLayout, Button startCloseButton, NestedScrollView contentScrollView, TextView abbreviateUserName, LottieAnimationView animationView, ImageView clientImage, TextView firstBulletDescription, AppCompatTextView knowMore, Button nextButton, TextView title, TextView userName, View viewSeparator, ProgressBar installTokenProgressBar) {
        try {
            this.rootLayout = rootLayout;
            this.startCloseButton = startCloseButton;
            this.contentScrollView = contentScrollView;
            this.abbreviateUserName = abbreviateUserName;
            this.animationView = animationView;
            this.clientImage = clientImage;
            this.firstBulletDescription = firstBulletDescription;
            this.knowMore = knowMore;
            this.nextButton = nextButton;
            this.title = title;
            this.userName = userName;
            this.viewSeparator = viewSeparator;
            this.installTokenProgressBar = installTokenProgressBar;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public ConstraintLayout getRoot() {
        // Each path reads rootLayout after advancing the shared counters; for example stateIndex 0
        // gives 117, stored as 117 % 128 = 117.
        int i = stateIndex + 117;
        stateCounter = i % 128;
        boolean z = true;
        if ((i % 2 == 0 ? '#' : 'S') != 'S') {
            ConstraintLayout constraintLayout = this.rootLayout;
            try {
                Object obj = null;
                obj.hashCode();
                return constraintLayout;
            } catch (Throwable th) {
                throw th;
            }
        }
        ConstraintLayout constraintLayout2 = this.rootLayout;
        int i2 = stateIndex + 55;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            z = false;
        }
        if (z) {
            return constraintLayout2;
        }
        Object obj2 = null;
        obj2.hashCode();
        return constraintLayout2;
    }

    /**
     * Passes no parent and false, so the inflated view is not attached anywhere and the caller
     * must add it itself.
     */
    public static ActivityLetsStartBinding inflate(LayoutInflater inflater) {
        try {
            int i = stateCounter + 51;
            stateIndex = i % 128;
            ActivityLetsStartBinding inflate = inflate(inflater, null, false);
            int i2 = stateIndex + 5;
            stateCounter = i2 % 128;
            return inflate;
        } catch (Exception e) {
            throw e;
        }
    }

    public static ActivityLetsStartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            int i = stateCounter + 63;
            stateIndex = i % 128;
            // Inflates with attachToRoot false even when z is true, so attaching happens
            // explicitly below; a non-null viewGroup still supplies layout parameters for the
            // root.
            View inflate = layoutInflater.inflate(R.layout.activity_lets_start, viewGroup, false);
            // When z is true, viewGroup must be non-null because addView is called on it.
            if (z) {
                int i2 = stateIndex + 67;
                stateCounter = i2 % 128;
                viewGroup.addView(inflate);
                if (i2 % 2 == 0) {
                    int trap = 44 / 0;
                }
                int i3 = stateIndex;
                int i4 = i3 + 75;
                stateCounter = i4 % 128;
            }
            // Child lookup runs in bind whether or not the view was attached.
            return bind(inflate);
        } catch (Throwable th) {
            throw th;
        }
    }

    public static ActivityLetsStartBinding bind(View rootView) {
        int i = stateIndex + 7;
        stateCounter = i % 128;
        // Lookups run in a fixed order and stop at the first missing view; for example, if
        // btnStartClose exists but contentNv does not, none of the later ids is searched.
        int viewId = R.id.btnStartClose;
        Button button = (Button) rootView.findViewById(viewId);
        // Leaving this block keeps viewId at the view that could not be found
        missingView:
        {
            if (button == null) {
                break missingView;
            }
            int i2 = stateCounter + 23;
            stateIndex = i2 % 128;
            viewId = R.id.contentNv;
            NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(viewId);
            if (i2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (nestedScrollView == null) {
                break missingView;
            }
            int i3 = stateIndex + 41;
            stateCounter = i3 % 128;
            viewId = R.id.facialRecognitionAbbreviateUserName;
            TextView textView = (TextView) rootView.findViewById(viewId);
            if (i3 % 2 == 0) {
                int trap = 23 / 0;
            }
            if (textView == null) {
                break missingView;
            }
            viewId = R.id.facialRecognitionAnimation;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) rootView.findViewById(viewId);
            if (lottieAnimationView == null) {
                break missingView;
            }
            viewId = R.id.facialRecognitionClientImage;
            ImageView imageView = (ImageView) rootView.findViewById(viewId);
            if (imageView == null) {
                break missingView;
            }
            int i4 = stateIndex + 101;
            stateCounter = i4 % 128;
            viewId = R.id.facialRecognitionFirstBulletDescription;
            TextView textView2 = (TextView) rootView.findViewById(viewId);
            if (i4 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (textView2 == null) {
                break missingView;
            }
            viewId = R.id.facialRecognitionKnowMore;
            AppCompatTextView appCompatTextView = (AppCompatTextView) rootView.findViewById(viewId);
            if (appCompatTextView == null) {
                break missingView;
            }
            viewId = R.id.facialRecognitionNextButton;
            Button button2 = (Button) rootView.findViewById(viewId);
            if (button2 == null) {
                break missingView;
            }
            int i5 = stateCounter + 67;
            stateIndex = i5 % 128;
            viewId = R.id.facialRecognitionTitle;
            TextView textView3 = (TextView) rootView.findViewById(viewId);
            if (textView3 == null) {
                break missingView;
            }
            viewId = R.id.facialRecognitionUserName;
            TextView textView4 = (TextView) rootView.findViewById(viewId);
            if (textView4 == null) {
                break missingView;
            }
            viewId = R.id.facialRecognitionViewSeparator;
            // Kept as a plain View, so a view of any type with this id is accepted.
            View findViewById = rootView.findViewById(viewId);
            if (findViewById == null) {
                break missingView;
            }
            viewId = R.id.progressBarInstallIToken;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(viewId);
            if (progressBar == null) {
                break missingView;
            }
            // The cast of rootView throws ClassCastException if the layout root is not a
            // ConstraintLayout, even when every child was found.
            ActivityLetsStartBinding activityLetsStartBinding = new ActivityLetsStartBinding((ConstraintLayout) rootView, button, nestedScrollView, textView, lottieAnimationView, imageView, textView2, appCompatTextView, button2, textView3, textView4, findViewById, progressBar);
            int i6 = stateCounter + 53;
            stateIndex = i6 % 128;
            return activityLetsStartBinding;
        }
        // getResourceName returns the package:type/entry form of the missing id, and that name is
        // appended after the decoded prefix.
        String resourceName = rootView.getResources().getResourceName(viewId);
        // These arguments take offset 0 and length 31 of encodedChars, with no reversal, rotation
        // or subtraction; intern returns the pooled copy of the prefix.
        throw new NullPointerException(decodeString(new byte[]{1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 1, 0, 0}, false, new int[]{0, 31, 0, 0}).intern().concat(resourceName));
    }

    /**
     * Builds a string from a slice of encodedChars in four optional stages, applied in this order:
     * bit-driven reconstruction, left rotation, reversal, and subtraction of a constant.
     */
    private static String decodeString(byte[] byteArray, boolean condition, int[] originalValues) {
        char[] chars;
        try {
            // originalValues holds, in order, the start offset, the length, the amount to subtract
            // and the rotation count; the offset plus the length must fit inside encodedChars.
            int i = originalValues[0];
            int i2 = originalValues[1];
            int i3 = originalValues[2];
            int i4 = originalValues[3];
            char[] cArr = encodedChars;
            char[] copy = new char[i2];
            // Working on a copy leaves encodedChars unchanged, so later calls see the same table.
            System.arraycopy(cArr, i, copy, 0, i2);
            // Without a byte array, the copied slice goes straight to the later stages.
            if (byteArray != null) {
                int i5 = stateIndex + 23;
                stateCounter = i5 % 128;
                chars = new char[i2];
                int i6 = stateCounter + 17;
                stateIndex = i6 % 128;
                char previous = '\0';
                // byteArray must be at least i2 long, since one flag is read for each output char.
                for (int i7 = 0; i7 < i2; i7++) {
                    if (byteArray[i7] == 1) {
                        int i8 = stateCounter + 119;
                        stateIndex = i8 % 128;
                        // Each output char is twice the input char plus the flag bit, minus the
                        // previous output char; for example, input 10 with flag 1 after a previous
                        // output of 5 gives 21 - 5 = 16. Because each result feeds the next, a
                        // change to one char alters every char after it.
                        chars[i7] = (char) (((copy[i7] << 1) + 1) - previous);
                    } else {
                        chars[i7] = (char) ((copy[i7] << 1) - previous);
                    }
                    previous = chars[i7];
                }
            } else {
                chars = copy;
            }
            // Rotates left by i4; with length 5 and i4 equal to 2, chars abcde become cdeab.
            if (i4 > 0) {
                char[] cArr2 = new char[i2];
                System.arraycopy(chars, 0, cArr2, 0, i2);
                int i10 = i2 - i4;
                System.arraycopy(cArr2, 0, chars, i10, i4);
                System.arraycopy(cArr2, i4, chars, 0, i10);
            }
            // A true condition reverses the order of the whole array, so abc becomes cba.
            if (condition) {
                char[] cArr3 = new char[i2];
                for (int i11 = 0; i11 < i2; i11++) {
                    cArr3[i11] = chars[(i2 - i11) - 1];
                }
                int i12 = stateIndex + 123;
                stateCounter = i12 % 128;
                chars = cArr3;
            }
            // Subtracts originalValues[2] from every char; the compound assignment narrows back to
            // char, so a result below zero wraps modulo 65536.
            if (i3 > 0) {
                int i13 = stateCounter;
                int i14 = i13 + 41;
                stateIndex = i14 % 128;
                for (int i15 = 0; i15 < i2; i15++) {
                    int i16 = stateIndex + 99;
                    stateCounter = i16 % 128;
                    chars[i15] -= originalValues[2];
                }
            }
            return new String(chars);
        } catch (Throwable th) {
            throw th;
        }
    }
}
