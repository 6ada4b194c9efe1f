/*
 * Shows an instruction AlertDialog whose custom view holds a switch and a message text, and
 * persists the switch state as a boolean in SharedPreferences. Switch changes flow through
 * NotShowAgainListener into handleNotShowAgainChanged and saveNotShowAgain, while isNotShowAgain
 * reads the same preference back. Both derive the preference file name and key through decodeKey,
 * so their length arguments must match. Most methods also step the shared static counters
 * sequenceA and sequenceB by adding a constant to one and storing the result modulo 128 in the
 * other.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public class NotShowAgainDialog extends DialogFragment {
    /**
     * Process-wide counters shared by all instances and static calls, kept within 0..127 by the
     * modulo steps.
     */
    static int sequenceA = 1;
    static int sequenceB = 0;
    /**
     * On every decodeKey call, a fresh clone of this table is handed to BlockCipher.process.
     */
    private static int[] keyTable = new int[]{};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        // Inflated without a parent; the dialog takes the view through setView below.
        View alertViewHolder = LayoutInflater.from(getActivity()).
                inflate(R.layout.not_show_again_layout, null);
        ((SwitchCompat)alertViewHolder.findViewById(R.id.not_show_again_layout_switch)).
                setOnCheckedChangeListener(NotShowAgainListener.create(context));
        TextView messageTextView = (TextView)
                alertViewHolder.findViewById(R.id.confirm_text_message);
        // The click listener wraps this fragment and is registered through ViewHooks rather than
        // set on the view directly.
        ViewHooks.setOnClickListener(messageTextView, MessageClickListener.create(this));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.instruction_dialog_title)
                .setMessage(context.getString(R.string.instruction_dialog_message))
                .setView(alertViewHolder)
                .create();
        int i = sequenceB + 81;
        sequenceA = i % 128;
        int i2 = i % 2;
        return dialog;
    }

    static void saveNotShowAgain(Context context, CompoundButton compoundButton, boolean b) {
        int i = sequenceA + 35;
        sequenceB = i % 128;
        int i2 = i % 2;
        int[] iArr = new int[]{};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive once the device has booted, so the sign term is 1 and 25
        // characters name the preferences file; mode 0 is MODE_PRIVATE.
        SharedPreferences.Editor edit = context.getSharedPreferences(decodeKey(iArr, 26 - (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1))).intern(), 0).edit();
        // The jump-tap timeout is far below 65536 ms, so the shift yields 0 and the key is 20
        // characters long, matching isNotShowAgain.
        edit.putBoolean(decodeKey(new int[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 20).intern(), b);
        // commit writes synchronously; its success result is not checked.
        edit.commit();
        int i3 = sequenceA + 121;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Ends in DialogFragment.dismiss; the view argument is not read.
     */
    private void dismissDialog(View view) {
        try {
            int i = sequenceB + 59;
            sequenceA = i % 128;
            int i2 = i % 2;
            dismiss();
            int i3 = sequenceB + 31;
            sequenceA = i3 % 128;
            if ((i3 % 2 == 0 ? 'H' : 13) != 13) {
                int length = ((Object[]) null).length;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the negation of the stored flag: true when nothing is stored or false was saved, and
     * false once true has been saved.
     */
    public static Boolean isNotShowAgain(Context context) {
        int i = sequenceA + 41;
        sequenceB = i % 128;
        int i2 = i % 2;
        // The scroll-bar fade duration shifted by 16 is 0 and normalizeMetaState(0) is 0, giving
        // lengths 25 and 20, the same file and key that saveNotShowAgain uses.
        Boolean valueOf = Boolean.valueOf(!context.getSharedPreferences(decodeKey(new int[]{}, 25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), 0).getBoolean(decodeKey(new int[]{}, 20 - KeyEvent.normalizeMetaState(0)).intern(), false));
        int i3 = sequenceB + 79;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return valueOf;
    }

    // Deciphers the packed character blocks and returns the first i characters.
    private static String decodeKey(int[] iArr, int i) {
        try {
            char[] cArr = new char[4];
            char[] cArr2 = new char[(iArr.length << 1)];
            int[] iArr2 = keyTable;
            // Works on a copy, so the static keyTable array itself never reaches
            // BlockCipher.process.
            int[] iArr3 = (int[]) iArr2.clone();
            int i2 = 0;
            while ((i2 < iArr.length ? 'S' : ' ') == 'S') {
                try {
                    int i3 = sequenceB + 41;
                    sequenceA = i3 % 128;
                    int i4 = i3 % 2;
                    cArr[0] = (char) (iArr[i2] >> 16);
                    cArr[1] = (char) iArr[i2];
                    int i5 = i2 + 1;
                    cArr[2] = (char) (iArr[i5] >> 16);
                    cArr[3] = (char) iArr[i5];
                    // Transforms the four chars in place; they are then copied to output offset 2
                    // * i2.
                    BlockCipher.process(cArr, iArr3, false);
                    int i6 = i2 << 1;
                    cArr2[i6] = cArr[0];
                    cArr2[i6 + 1] = cArr[1];
                    cArr2[i6 + 2] = cArr[2];
                    cArr2[i6 + 3] = cArr[3];
                    i2 += 2;
                } catch (Exception e2) {
                    throw e2;
                }
            }
            String str = new String(cArr2, 0, i);
            int i7 = sequenceA + 23;
            sequenceB = i7 % 128;
            boolean z = i7 % 2 != 0;
            if (((z ? '@' : 6) != 64 ? (char) 3 : 31) != 31) {
                return str;
            }
            try {
                int length = ((Object[]) null).length;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Called with each switch change, and persists the new state through saveNotShowAgain.
     */
    static void handleNotShowAgainChanged(Context context, CompoundButton compoundButton, boolean b) {
        int i = sequenceB + 63;
        sequenceA = i % 128;
        int i2 = i % 2;
        saveNotShowAgain(context, compoundButton, b);
        int i3 = sequenceA + 35;
        sequenceB = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int quotient = 49 / 0;
    }

    /**
     * Forwards to the dialog's private dismissDialog, so this static entry point can close a given
     * instance.
     */
    static void handleMessageClick(NotShowAgainDialog dialog, View view) {
        int i = sequenceA + 7;
        sequenceB = i % 128;
        int i2 = i % 2;
        dialog.dismissDialog(view);
        int i3 = sequenceB + 79;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int quotient = 82 / 0;
    }

    @Override
    public void onStart() {
        int i = sequenceA + 69;
        sequenceB = i % 128;
        boolean z = i % 2 != 0;
        // Both branches run ViewHooks.onFragmentStart and then super.onStart.
        if (z) {
            try {
                ViewHooks.onFragmentStart((DialogFragment) this);
                super.onStart();
                int quotient = 67 / 0;
                return;
            } catch (Exception e) {
                throw e;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            ViewHooks.onFragmentStart((DialogFragment) this);
            super.onStart();
        }
    }

    @Override
    public void onStop() {
        try {
            int i = sequenceB + 91;
            sequenceA = i % 128;
            int i2 = i % 2;
            // The stop hook runs before super.onStop, in the same order onStart uses.
            ViewHooks.onFragmentStop((DialogFragment) this);
            super.onStop();
            int i3 = sequenceB + 113;
            sequenceA = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
