/*
 * Shows an error screen built from an inflated layout with a message, a Lottie animation and a
 * retry button, and counts how many times it has become visible. init reads the attributes first,
 * then loads the strings, then inflates the layout, and it must finish before any other method
 * runs, because those methods use the cached child views. Each change to visible adds one to
 * retryCount. Once retryCount is more than maxRetries, updateErrorState switches the texts and
 * button to the error set, and onRetryClick sends clicks to the back listener instead of the
 * try-again listener. resetState returns the view to its starting texts and count.
 */
package br.com.daldadex.pf.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.belvaza.face_liveness.R;

import support.ViewListeners;
import android.view.accessibility.AccessibilityEvent;

public class LottieErrorView extends RelativeLayout {
    // Obfuscation counters; their parity selects the branches that fail on purpose.
    private static int counter = 1;
    private static int savedCounter;
    private static char[] decodeChars = {'\u014c', '\u0141', '\u0159', '\u014f', '\u0155', '\u0154',
            '\u013f', '\u0149', '\u014e', '\u0146', '\u0145', '\u0152'};
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static int decodeOffset = 224;
    protected LottieAnimationView animationView;
    protected View container;
    protected String defaultDescription;
    protected String defaultMessage;
    protected String errorButtonText;
    protected String errorDescription;
    protected String errorMessage;
    /**
     * Visibility value for the retry button in the error state, taken from attribute index 0 with
     * a default of 0 (View.VISIBLE); invokeBack also calls the back listener only when it is 0.
     */
    protected int errorButtonVisibility = 0;
    /**
     * Limit on retries before the error state, from attribute index 1 with a default of 2; with 2,
     * the third time the view is shown puts it in the error state.
     */
    protected int maxRetries = 2;
    /**
     * Counts changes to visible since construction or the last resetState; compared with
     * maxRetries by updateErrorState and onRetryClick.
     */
    protected int retryCount = 0;
    protected View.OnClickListener tryAgainListener = null;
    protected View.OnClickListener backListener = null;
    protected Button retryButton;
    protected TextView messageView;
    protected String tryAgainText;

    public LottieErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public LottieErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LottieErrorView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * The order matters: loadStrings and inflateViews fill the fields that setMessage,
     * updateErrorState and resetState dereference.
     */
    protected void init(Context context, AttributeSet attrs) {
        try {
            savedCounter = (counter + 13) % 128;
            readAttributes(context, attrs);
            loadStrings(context);
            inflateViews(context);
            counter = (savedCounter + 1) % 128;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setMessage(String message) {
        savedCounter = (counter + 113) % 128;
        this.messageView.setText(message);
        int i = counter + 59;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 77 / 0;
        }
    }

    /**
     * Gets a LayoutInflater from getSystemService, using a service name built by decode, inflates
     * view_lottie_error with this view as the attached parent, then caches the child views; retry
     * button clicks go to onRetryClick.
     */
    protected void inflateViews(Context context) {
        ((LayoutInflater) context.getSystemService(decode(new byte[]{-116, -117, -122, -126, -127, -118, -119, -120, -121, -122, -123, -124, -125, -126, -127}, null, null, (byte) KeyEvent.getModifierMetaStateMask() + 128).intern())).inflate(R.layout.view_lottie_error, this, true);
        this.container = findViewById(R.id.container_lottie_error);
        this.messageView = (TextView) findViewById(R.id.txt_lottie_error);
        this.animationView = (LottieAnimationView) findViewById(R.id.lottie_anim);
        Button button = (Button) findViewById(R.id.bt_lottie_error);
        this.retryButton = button;
        ViewListeners.setOnClickListener(button, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LottieErrorView.this.onRetryClick(view);
            }
        });
        savedCounter = (counter + 17) % 128;
    }

    /**
     * Reads the default and error versions of the message, the content description and the button
     * text, which updateErrorState and resetState switch between.
     */
    protected void loadStrings(Context context) {
        savedCounter = (counter + 39) % 128;
        Resources res = context.getResources();
        this.defaultMessage = res.getString(R.string.lottie_error_view_default_message);
        this.errorMessage = res.getString(R.string.lottie_error_view_error_message);
        this.defaultDescription = res.getString(R.string.lottie_error_view_default_description);
        this.errorDescription = res.getString(R.string.lottie_error_view_error_description);
        this.tryAgainText = res.getString(R.string.try_again);
        this.errorButtonText = res.getString(R.string.cancel_scheduled_transaction_receipt_activity_navigation_content_description);
        int i = savedCounter + 57;
        counter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * With no AttributeSet, the field initializers stay in effect (maxRetries 2, button visibility
     * 0). The TypedArray is recycled after use, as the platform requires.
     */
    protected void readAttributes(Context context, AttributeSet attrs) {
        int i = counter + 63;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (attrs == null) {
            savedCounter = (counter + 67) % 128;
            return;
        }
        TypedArray typedAttributes = context.obtainStyledAttributes(attrs, R.styleable.LottieErrorView);
        this.maxRetries = typedAttributes.getInteger(1, 2);
        this.errorButtonVisibility = typedAttributes.getInteger(0, 0);
        // Starts counting again whenever attributes are applied.
        this.retryCount = 0;
        typedAttributes.recycle();
    }

    public void setTryAgainListener(View.OnClickListener listener) {
        savedCounter = (counter + 25) % 128;
        this.tryAgainListener = listener;
        savedCounter = (counter + 9) % 128;
    }

    public void setBackListener(View.OnClickListener listener) {
        counter = (savedCounter + 91) % 128;
        this.backListener = listener;
        savedCounter = (counter + 121) % 128;
    }

    /**
     * Uses the same limit as updateErrorState: with maxRetries 2, clicks after the first and
     * second showing retry, and after the third showing (retryCount 3) they go back.
     */
    protected void onRetryClick(View view) {
        if (this.retryCount <= this.maxRetries) {
            counter = (savedCounter + 19) % 128;
            invokeTryAgain(view);
        } else {
            invokeBack(view);
        }
        counter = (savedCounter + 119) % 128;
    }

    protected void invokeTryAgain(View view) {
        savedCounter = (counter + 35) % 128;
        View.OnClickListener onClickListener = this.tryAgainListener;
        if (onClickListener != null) {
            int i = counter + 41;
            savedCounter = i % 128;
            if (i % 2 != 0) {
                onClickListener.onClick(view);
                ((LottieErrorView) null).superHashCode();
            } else {
                onClickListener.onClick(view);
            }
        }
    }

    /**
     * Does nothing unless errorButtonVisibility is 0, so a hidden error button never triggers the
     * back listener; a null backListener is also skipped.
     */
    protected void invokeBack(View view) {
        int i = savedCounter + 1;
        counter = i % 128;
        if (i % 2 == 0) {
            int visibility = this.errorButtonVisibility;
            int length = ((Object[]) null).length;
            if (visibility != 0) {
                return;
            }
        } else if (this.errorButtonVisibility != 0) {
            return;
        }
        int i2 = counter + 95;
        savedCounter = i2 % 128;
        View.OnClickListener onClickListener = this.backListener;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    /**
     * The runnable stops the animation and sends a focus accessibility event on the container, so
     * accessibility services pick up the content description that updateErrorState or resetState
     * set.
     */
    protected Runnable createAnnounceRunnable() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                LottieErrorView.this.hideAnimation();
                LottieErrorView.this.container.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        };
        int i = counter + 109;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return runnable;
    }

    /**
     * Counts only real changes to visible: calling setVisibility(VISIBLE) on a view that is
     * already visible returns early and does not change retryCount.
     */
    @Override
    public void setVisibility(int newVisibility) {
        int i = counter + 9;
        savedCounter = i % 128;
        int oldVisibility = getVisibility();
        super.setVisibility(newVisibility);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (oldVisibility == newVisibility) {
            return;
        }
        if (newVisibility == 0) {
            savedCounter = (counter + 55) % 128;
            this.retryCount++;
            updateErrorState();
            // Posted rather than run directly, so the animation is stopped and focus is announced
            // after the current call returns on the UI thread.
            post(createAnnounceRunnable());
        }
    }

    protected void hideAnimation() {
        int i = counter + 101;
        savedCounter = i % 128;
        LottieAnimationView lottieAnimationView = this.animationView;
        if (i % 2 != 0) {
            lottieAnimationView.cancelAnimation();
            int length = ((Object[]) null).length;
        } else {
            lottieAnimationView.cancelAnimation();
        }
        int i2 = counter + 95;
        savedCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((LottieErrorView) null).superHashCode();
        }
    }

    /**
     * Only moves forward into the error state; it never restores the defaults, which is left to
     * resetState.
     */
    protected void updateErrorState() {
        savedCounter = (counter + 17) % 128;
        if (this.retryCount > this.maxRetries) {
            this.messageView.setText(this.errorMessage);
            this.container.setContentDescription(this.errorDescription);
            this.retryButton.setText(this.errorButtonText);
            this.retryButton.setVisibility(this.errorButtonVisibility);
            counter = (savedCounter + 109) % 128;
        }
    }

    /**
     * Puts retryCount back to 0 and restores the default message, description and button text, so
     * the next showing starts again from the first retry.
     */
    public void resetState() {
        int i = (savedCounter + 89) % 128;
        counter = i;
        boolean z = true;
        if (i % 2 != 0) {
            z = false;
        }
        if (z) {
            this.retryCount = 0;
            this.messageView.setText(this.defaultMessage);
            this.container.setContentDescription(this.defaultDescription);
            this.retryButton.setText(this.tryAgainText);
            this.retryButton.setVisibility(1);
            return;
        }
        this.retryCount = 0;
        this.messageView.setText(this.defaultMessage);
        this.container.setContentDescription(this.defaultDescription);
        this.retryButton.setText(this.tryAgainText);
        this.retryButton.setVisibility(View.VISIBLE);
    }

    // Decodes an obfuscated string constant against the lookup table.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int delta) {
        // The bytes path runs while flagB keeps its initial value; the chars and ints paths,
        // chosen by flagA, are only reached when flagB is false. Each path reads its array from
        // the end backward and uses each entry, shifted by delta, as an index into decodeChars.
        savedCounter = (counter + 7) % 128;
        char[] table = decodeChars;
        int offset = decodeOffset;
        int index = 0;
        if (!flagB) {
            if (flagA) {
                int length = chars.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[chars[length - 1 - index] - delta] - offset);
                }
                String decoded = new String(result);
                savedCounter = (counter + 111) % 128;
                return decoded;
            }
            int length = ints.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[ints[length - 1 - index] - delta] - offset);
            }
            return new String(result);
        }
        int length = bytes.length;
        char[] result = new char[length];
        while (index < length) {
            int i = savedCounter + 81;
            counter = i % 128;
            if (i % 2 == 0) {
                result[index] = (char) (table[bytes[(length >> 0) % index] + delta] >>> offset);
                index += 7;
                continue;
            }
            result[index] = (char) (table[bytes[length - 1 - index] + delta] - offset);
            index++;
        }
        return new String(result);
    }

    // Called on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
