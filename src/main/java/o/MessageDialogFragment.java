/*
 * Shows a single-message alert whose OK button finishes the host activity. newInstance stores the
 * message in the fragment's arguments under a key produced by decodeString. onCreateDialog reads
 * the message back under a key decoded again, so both decodes must yield the same string. The OK
 * click runs onPositiveButtonClick, which calls finishActivity, and onStart and onStop notify
 * LifecycleHooks before the framework's own handling. The two static counters are shared by all
 * methods and stepped modulo 128.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;

import app.LifecycleHooks;

public class MessageDialogFragment extends DialogFragment {
    /**
     * Grid parameter passed to every CharGrid call in decodeString.
     */
    private static char keyChar = 3;
    /**
     * Lookup table indexed by the cell numbers from CharGrid.cellIndex; every decoded char of an
     * unequal pair is read from here.
     */
    private static char[] keyChars = {};
    static int counterA = 0;
    static int counterB = 1;

    public static MessageDialogFragment newInstance(String message) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle args = new Bundle();
        long timeout = ViewConfiguration.getZoomControlsTimeout();
        // The key length here is 8 minus the sign of the zoom timeout; onCreateDialog must rebuild
        // exactly this key, or getString finds no message.
        args.putString(
                decodeString(8 - ((int) (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1))), (byte) (7 + View.MeasureSpec.getMode(0)), new char[]{}).intern(),
                message);
        fragment.setArguments(args);
        int i = counterA + 85;
        counterB = i % 128;
        if (i % 2 != 0) {
            return fragment;
        }
        Object obj = null;
        obj.hashCode();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        // getActivity is read once and captured, so the click handler finishes the same activity
        // that built the dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(
                        getArguments().getString(decodeString(7 - View.resolveSizeAndState(0, 0, 0),
                                (byte) (7 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                new char[]{}).intern()))
                .setPositiveButton(android.R.string.ok,
                        (dialogInterface, which) -> onPositiveButtonClick(activity, dialogInterface, which))
                .create();
        int i = counterA + 85;
        counterB = i % 128;
        int parity = i % 2;
        return dialog;
    }

    /**
     * Only the activity is used; dialog and which come through from the click listener untouched.
     */
    private static void finishActivity(Activity activity, DialogInterface dialog, int which) {
        int i = counterB + 55;
        counterA = i % 128;
        int parity = i % 2;
        activity.finish();
        int i1 = counterA + 45;
        counterB = i1 % 128;
        if (i1 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onStart() {
        int i = counterB + 25;
        counterA = i % 128;
        boolean odd = i % 2 != 0;
        // LifecycleHooks sees the fragment before super.onStart runs, and onStop keeps the same
        // order.
        LifecycleHooks.onStart(this);
        super.onStart();
        if (odd) {
            int length = ((Object[]) null).length;
        }
        int i1 = counterB + 55;
        counterA = i1 % 128;
        int parity = i1 % 2;
    }

    @Override
    public void onStop() {
        int i = counterA + 49;
        counterB = i % 128;
        int parity = i % 2;
        LifecycleHooks.onStop(this);
        super.onStop();
        int i1 = counterB + 43;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    // Decodes a string from pairs of chars using the key table, or a plain shift for equal pairs
    private static String decodeString(int length, byte shiftAmount, char[] payload) {
        char[] keyChars = MessageDialogFragment.keyChars;
        char keyChar = MessageDialogFragment.keyChar;
        char[] decoded = new char[length];
        // For an odd length, the final unpaired char is decoded alone by subtracting the shift,
        // and length is cut so the pair loop covers only full pairs; for example, length 7 leaves
        // pairs 0-1, 2-3, 4-5, with char 6 handled here.
        if (length % 2 != 0) {
            int i = counterB + 109;
            counterA = i % 128;
            if (i % 2 != 0) {
                length += 90;
                decoded[length] = (char) (payload[length] >> shiftAmount);
            } else {
                length--;
                decoded[length] = (char) (payload[length] - shiftAmount);
            }
        }
        // Pairs are decoded into the same two output positions they were read from.
        if (length > 1) {
            for (int idx = 0; idx < length; idx += 2) {
                int i = counterB + 35;
                counterA = i % 128;
                char first = payload[idx];
                char second = i % 2 != 0 ? payload[idx << 1] : payload[idx + 1];
                // A doubled char skips the grid: each copy is shifted down by shiftAmount, so
                // 'e','e' with shift 2 gives 'c','c'.
                if (first == second) {
                    int i1 = counterA + 73;
                    counterB = i1 % 128;
                    int parity = i1 % 2;
                    decoded[idx] = (char) (first - shiftAmount);
                    decoded[idx + 1] = (char) (second - shiftAmount);
                    continue;
                }
                int p1 = CharGrid.rowOf(first, keyChar);
                int ap1 = CharGrid.columnOf(first, keyChar);
                int p2 = CharGrid.rowOf(second, keyChar);
                int ap2 = CharGrid.columnOf(second, keyChar);
                // Same column: each row is moved by CharGrid.shift and the new cell is read from
                // keyChars.
                if (ap1 == ap2) {
                    int s1 = CharGrid.shift(p1, keyChar);
                    int s2 = CharGrid.shift(p2, keyChar);
                    int ds1 = CharGrid.cellIndex(s1, ap1, keyChar);
                    int ds2 = CharGrid.cellIndex(s2, ap2, keyChar);
                    decoded[idx] = keyChars[ds1];
                    decoded[idx + 1] = keyChars[ds2];
                } else if (p1 == p2) {
                    int s1 = CharGrid.shift(ap1, keyChar);
                    int s2 = CharGrid.shift(ap2, keyChar);
                    int ds1 = CharGrid.cellIndex(p1, s1, keyChar);
                    int ds2 = CharGrid.cellIndex(p2, s2, keyChar);
                    decoded[idx] = keyChars[ds1];
                    decoded[idx + 1] = keyChars[ds2];
                } else {
                    int ds1 = CharGrid.cellIndex(p1, ap2, keyChar);
                    int ds2 = CharGrid.cellIndex(p2, ap1, keyChar);
                    decoded[idx] = keyChars[ds1];
                    decoded[idx + 1] = keyChars[ds2];
                }
            }
        }
        return new String(decoded);
    }

    /**
     * Target of the OK button listener; passes its arguments on to finishActivity unchanged.
     */
    static void onPositiveButtonClick(Activity activity, DialogInterface dialog, int which) {
        int i = counterB + 65;
        counterA = i % 128;
        int parity = i % 2;
        finishActivity(activity, dialog, which);
        int i1 = counterB + 81;
        counterA = i1 % 128;
        int parity1 = i1 % 2;
    }
}
