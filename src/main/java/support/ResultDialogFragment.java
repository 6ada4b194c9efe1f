/*
 * Base dialog fragment for a result screen that sends outcomes to a ResultListener as integer
 * codes, controls the soft keyboard and fades a content view in and out. The closing paths lead to
 * dismissSafely, which hides the keyboard, sends code 2 and dismisses, while cancel sends either 2
 * or 5. handleError turns a BackendException into a message shown on the current activity's UI
 * thread, or it closes quietly when a token request was canceled. Many methods read and write the
 * static guardIndex and tickIndex counters, so every instance shares their values and each call
 * moves them forward. Work that touches views is posted to the UI thread, either through
 * ActivityTracker's current activity or through the EditText.
 */
package support;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import br.com.daldadex.sdk.android.core.exception.BackendError;
import br.com.daldadex.sdk.android.core.exception.BackendException;
import br.com.daldadex.sdk.android.core.exception.TokenException;

public abstract class ResultDialogFragment extends BaseDialogFragment {
    /**
     * Static counters that many methods step modulo 128; in onCancel and fadeView their parity
     * chooses the branch, so behavior depends on earlier calls made by any instance.
     */
    private static int guardIndex = 1;
    private static int tickIndex = 0;
    /**
     * Source characters that decodeString copies a slice from, by start position and length.
     */
    private static char[] encodedChars = new char[0];
    /**
     * View that fadeView and hideViewAnimated animate; both do nothing while it is null.
     */
    protected View contentView;
    /**
     * Receives result codes from notifyListener; while it is null, results are dropped.
     */
    public ResultListener resultListener;

    /**
     * Closes the dialog in a fixed order: it hides the keyboard first, while a view with a window
     * token can still be found, then sends code 2 to the listener, then dismisses the fragment.
     */
    public void dismissSafely() {
        try {
            int i9 = (tickIndex + 125) % 128;
            guardIndex = i9;
            try {
                int i10 = i9 % 2;
                hideKeyboard();
                notifyListener(2);
                dismiss();
                int i11 = (guardIndex + 9) % 128;
                tickIndex = i11;
                if (i11 % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Builds the dialog with the given theme and routes the back key through dismissSafely, so
     * back reports code 2 instead of taking the default cancel path.
     */
    public Dialog createDialog(int theme) {
        Dialog dialog = new Dialog(getActivity(), theme) {
            @Override
            public void onBackPressed() {
                ResultDialogFragment.this.dismissSafely();
            }
        };
        int i = (guardIndex + 77) % 128;
        tickIndex = i;
        boolean z = i % 2 != 0;
        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        int i = (guardIndex + 77) % 128;
        tickIndex = i;
        boolean z2 = i % 2 != 0;
        // Adds the fragment by tag in its own transaction, so the code can control how the commit
        // is done.
        Transaction action = fragmentManager.beginTransaction();
        action.add(this, str);
        // A plain commit throws IllegalStateException after the activity has saved its state; in
        // that case the same transaction is committed again with commitAllowingStateLoss,
        // accepting that the add may not survive a restore.
        try {
            action.commit();
            if (z2) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return;
        } catch (IllegalStateException unused) {
        }
        try {
            action.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // If the state-loss commit also fails, the exception is only logged at debug level and
            // the dialog is not shown.
            Log.d(decodeString(new byte[]{}, false, new int[]{}).intern(),
                    decodeString(new byte[]{}, true, new int[]{}).intern(), e);
        }
    }

    /**
     * The code sent on cancel depends on counter parity: with tickIndex 0, (0+97)%128 = 97 is odd,
     * so code 2 is sent; an even result sends code 5.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        try {
            int i = (tickIndex + 97) % 128;
            guardIndex = i;
            boolean z = i % 2 != 0;
            try {
                if (!z) {
                    try {
                        notifyListener(5);
                    } catch (Exception e) {
                        throw e;
                    }
                } else {
                    notifyListener(2);
                }
                int i2 = (guardIndex + 119) % 128;
                tickIndex = i2;
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Animates the content view's alpha over 400 ms when the view exists; counter parity sets the
     * direction, and an odd value makes the view VISIBLE and fades it from 0 to 1.
     */
    public void fadeView() {
        int i;
        try {
            if (this.contentView != null) {
                i = 16;
            } else {
                i = 59;
            }
            if (i != 59) {
                int i2 = (tickIndex + 107) % 128;
                guardIndex = i2;
                boolean z = i2 % 2 != 0;
                View view = this.contentView;
                if (!z) {
                    view.setVisibility(1);
                    this.contentView.setAlpha(1.0f);
                    this.contentView.animate().alpha(0.0f).setDuration(400).setListener((Animator.AnimatorListener) null);
                } else {
                    view.setVisibility(View.VISIBLE);
                    this.contentView.setAlpha(0.0f);
                    // The listener is cleared because the animator keeps its listener from one
                    // animation to the next; without this, the GONE callback set by
                    // hideViewAnimated would also run at the end of this fade-in.
                    this.contentView.animate().alpha(1.0f).setDuration(400).setListener((Animator.AnimatorListener) null);
                }
                int i6 = (tickIndex + 31) % 128;
                guardIndex = i6;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Fades the content view out and then removes it from layout; the work is posted to the
     * current activity's UI thread so that callers such as handleError can use it from any thread.
     */
    public void hideViewAnimated() {
        ActivityTracker.getCurrentActivity().runOnUiThread(new Runnable() {
            public void run() {
                int i;
                try {
                    int i2 = (ResultDialogFragment.tickIndex + 49) % 128;
                    ResultDialogFragment.guardIndex = i2;
                    int i3 = i2 % 2;
                    View view = ResultDialogFragment.this.contentView;
                    try {
                        if (view != null) {
                            i = 17;
                        } else {
                            i = 7;
                        }
                        if (i == 7) {
                            return;
                        }
                        int i4 = (ResultDialogFragment.tickIndex + 3) % 128;
                        ResultDialogFragment.guardIndex = i4;
                        if (!(i4 % 2 == 0)) {
                            try {
                                // 8 is View.GONE, so a view that is already gone is not animated
                                // again.
                                if (ResultDialogFragment.this.contentView.getVisibility() == 8) {
                                    return;
                                }
                            } catch (Exception e) {
                                throw e;
                            }
                        } else if (ResultDialogFragment.this.contentView.getVisibility() == 19) {
                            return;
                        }
                        // After the 400 ms fade to alpha 0, the view is set GONE so it takes no
                        // space and gets no touches; fadeView resets alpha and visibility before
                        // showing it again.
                        ResultDialogFragment.this.contentView.animate().alpha(0.0f).setDuration(400).setListener(new SimpleAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                ResultDialogFragment.this.contentView.setVisibility(View.GONE);
                            }
                        });
                    } catch (Exception e2) {
                        throw e2;
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        int i = (tickIndex + 97) % 128;
        guardIndex = i;
        if ((i % 2 == 0 ? '0' : ' ') != ' ') {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Passes a result code to the listener and does nothing when none is set; the codes used here
     * are 2 for dismiss or back and 5 for one cancel branch.
     */
    public void notifyListener(int i) {
        int i3 = (tickIndex + 73) % 128;
        guardIndex = i3;
        if (this.resultListener != null) {
            this.resultListener.notifyResult(i);
            int i4 = (guardIndex + 35) % 128;
            tickIndex = i4;
            boolean z = i4 % 2 != 0;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops further notifications.
     */
    public void setResultListener(ResultListener listener) {
        int i = (tickIndex + 65) % 128;
        guardIndex = i;
        boolean z = i % 2 != 0;
        try {
            this.resultListener = listener;
            int i2 = (tickIndex + 17) % 128;
            guardIndex = i2;
            if (i2 % 2 == 0) {
                try {
                    int i3 = 62 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Needs some view that has a window token: it takes the fragment's own view, else the
     * activity's focused view, else the decor view of the current activity.
     */
    public void hideKeyboard() {
        int i = (tickIndex + 89) % 128;
        guardIndex = i;
        boolean z = i % 2 != 0;
        try {
            View view = getView();
            Activity activity = getActivity();
            // getView returns null before the view is created or after it is destroyed, which is
            // why the fallbacks are needed.
            if (view == null) {
                int i2 = (guardIndex + 53) % 128;
                tickIndex = i2;
                if (activity != null) {
                    view = activity.getCurrentFocus();
                    int i3 = (guardIndex + 73) % 128;
                    tickIndex = i3;
                }
            }
            if (view == null) {
                int i4 = (tickIndex + 87) % 128;
                guardIndex = i4;
                view = ActivityTracker.getCurrentActivity().getWindow().getDecorView();
                if (i4 % 2 == 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            }
            // Flags 0 hide the keyboard however it was shown, whether implicitly or forced.
            getInputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e3) {
            // Any exception in finding the view or hiding the keyboard is logged and swallowed, so
            // dismissSafely still goes on to notify the listener and dismiss.
            String prefix = decodeString(new byte[]{}, false, new int[]{}).intern();
            String message = e3.getMessage();
            Log.e(decodeString(new byte[]{}, true, new int[]{}).intern(), prefix + message);
        }
    }

    /**
     * Shows the keyboard for editText with SHOW_IMPLICIT (1); the call is posted to the view's
     * queue so it runs after the view is attached and able to take focus.
     */
    protected void showKeyboard(EditText editText) {
        int i;
        char c;
        editText.post(() -> {
            int i5 = (tickIndex + 119) % 128;
            guardIndex = i5;
            getInputMethodManager().showSoftInput(editText, 1);
            int i7 = (guardIndex + 67) % 128;
            tickIndex = i7;
            if (i7 % 2 != 0) {
                int i8 = 49 / 0;
            }
        });
        try {
            int i2 = (tickIndex + 11) % 128;
            guardIndex = i2;
            if (i2 % 2 == 0) {
                i = ' ';
            } else {
                i = '&';
            }
            if (i == ' ') {
                c = 1;
            } else {
                c = 0;
            }
            if (c != 0) {
                try {
                    int i4 = 42 / 0;
                } catch (Exception e) {
                    throw e;
                }
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Works like showKeyboard but uses SHOW_FORCED (2), which keeps the keyboard open until it is
     * hidden explicitly.
     */
    protected void requestKeyboard(EditText editText) {
        editText.post(() -> {
            int i3 = (tickIndex + 117) % 128;
            guardIndex = i3;
            getInputMethodManager().showSoftInput(editText, 2);
            int i6 = (guardIndex + 43) % 128;
            tickIndex = i6;
            if (i6 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        });
        int i = (tickIndex + 79) % 128;
        guardIndex = i;
    }

    private InputMethodManager getInputMethodManager() {
        int i = (guardIndex + 21) % 128;
        tickIndex = i;
        boolean z = i % 2 != 0;
        // Gets a system service from the current activity by a name that decodeString produces,
        // and casts the result to InputMethodManager.
        InputMethodManager inputMethodManager = (InputMethodManager) ActivityTracker.getCurrentActivity()
                .getSystemService(decodeString(new byte[]{}, false, new int[]{}).intern());
        int i2 = (tickIndex + 25) % 128;
        guardIndex = i2;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return inputMethodManager;
    }

    /**
     * Chooses the message to show: the backend error's own message when it exists and is not
     * empty, otherwise a fallback string from decodeString; the cause then decides whether
     * anything is shown at all.
     */
    public void handleError(BackendException backendException) {
        String message;
        int i = (guardIndex + 5) % 128;
        tickIndex = i;
        boolean z2 = i % 2 != 0;
        BackendError backendError = backendException.getError();
        if (backendError != null) {
            int i3 = (tickIndex + 27) % 128;
            guardIndex = i3;
            if (!TextUtils.isEmpty(backendException.getError().getMessage())) {
                message = backendException.getError().getMessage();
                int i4 = (guardIndex + 77) % 128;
                tickIndex = i4;
            } else {
                message = decodeString(new byte[]{}, true, new int[]{}).intern();
            }
        } else {
            message = decodeString(new byte[]{}, true, new int[]{}).intern();
        }
        Throwable cause = backendException.getCause();
        // The content view is hidden for every error, before the outcome is decided.
        hideViewAnimated();
        if (cause instanceof TokenException) {
            int i5 = (guardIndex + 71) % 128;
            tickIndex = i5;
            boolean z3 = i5 % 2 != 0;
            // A token request that was canceled closes the dialog without a message, but only
            // while the dialog is visible; dismissAllowingStateLoss avoids IllegalStateException
            // if state has already been saved. An invisible dialog goes on to show the message.
            if (((TokenException) cause).getReason() == TokenException.Reason.CANCELED && isVisible()) {
                dismissAllowingStateLoss();
                int i6 = (guardIndex + 119) % 128;
                tickIndex = i6;
                if (i6 % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                return;
            }
        }
        String str = message;
        // The message is shown through a post to the UI thread, because handleError itself may run
        // on another thread.
        ActivityTracker.getCurrentActivity().runOnUiThread(() -> {
            int i7 = (tickIndex + 53) % 128;
            guardIndex = i7;
            boolean z = i7 % 2 == 0;
            reportMessage(str);
            if (z) {
                int i9 = 76 / 0;
            }
        });
    }

    public void reportMessage(String str) {
        try {
            int i = (tickIndex + 113) % 128;
            guardIndex = i;
            boolean z = i % 2 != 0;
            try {
                // Passes the text to the object that valueOf returns on the MessageDisplay
                // singleton, which shows it.
                MessageDisplay.getInstance().valueOf().showMessage(str);
                if (!z) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                int i2 = (tickIndex + 11) % 128;
                guardIndex = i2;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    // Rebuilds a string from encodedChars using an optional bit mask, a rotation, a reversal and an offset.
    private static String decodeString(byte[] mask, boolean reverse, int[] params) {
        // params holds, in order: the start offset into encodedChars, the output length, a value
        // subtracted from every character and a rotation amount.
        int startPosition = params[0];
        int length = params[1];
        int tokenLength = params[2];
        int blockSize = params[3];
        char[] output = new char[length];
        System.arraycopy(encodedChars, startPosition, output, 0, length);
        // With a mask, each character becomes twice its value, plus the mask bit, minus the
        // character decoded just before it: input 3 with mask 1 and previous 0 gives 7.
        if (mask != null) {
            int i1 = (tickIndex + 111) % 128;
            guardIndex = i1;
            char[] decoded = new char[length];
            int index = i1 % 2 == 0 ? 1 : 0;
            int tempValue = 0;
            for (; index < length; index++) {
                if (mask[index] == 1) {
                    decoded[index] = (char) ((output[index] << 1) + 1 - tempValue);
                } else {
                    decoded[index] = (char) ((output[index] << 1) - tempValue);
                }
                tempValue = decoded[index];
            }
            output = decoded;
        }
        // A positive blockSize rotates the characters left: with length 5 and blockSize 2, abcde
        // becomes cdeab, because the first two characters move to the end and the rest shift to
        // the front.
        if ((blockSize > 0 ? (char) 0 : 1) == 0) {
            char[] block = new char[length];
            System.arraycopy(output, 0, block, 0, length);
            System.arraycopy(block, 0, output, length - blockSize, blockSize);
            System.arraycopy(block, blockSize, output, 0, length - blockSize);
        }
        if (reverse) {
            char[] reversed = new char[length];
            int i2 = 0;
            while (i2 < length) {
                int i3 = (tickIndex + 113) % 128;
                guardIndex = i3;
                if (i3 % 2 == 0) {
                    reversed[i2] = output[(length << i2) * 0];
                    i2 += 95;
                    continue;
                }
                // Mirrors the index: with length 5, position 0 takes output[4] and position 4
                // takes output[0].
                reversed[i2] = output[length - i2 - 1];
                i2++;
            }
            int i4 = (guardIndex + 97) % 128;
            tickIndex = i4;
            output = reversed;
        }
        // Only a positive tokenLength shifts the characters, each one down by params[2], which is
        // the same value as tokenLength.
        if ((tokenLength > 0 ? 1 : 0) != 0) {
            for (int index = 0; index < length; index++) {
                int i6 = (tickIndex + 45) % 128;
                guardIndex = i6;
                boolean z3 = i6 % 2 != 0;
                output[index] = (char) (output[index] - params[2]);
            }
        }
        return new String(output);
    }

    /**
     * Callback for the integer result codes that notifyListener sends.
     */
    public interface ResultListener {
        void notifyResult(int i);
    }
}
