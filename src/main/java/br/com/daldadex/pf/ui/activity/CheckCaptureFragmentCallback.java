/*
 * Handles the confirm and cancel buttons of a ChequeCancelDialog for one CheckCaptureFragment.
 * Confirm logs a message built by decodeText and then asks the fragment to finish its activity,
 * while cancel hands the fragment to a static helper on CheckCaptureFragment. Static counters
 * shared by every instance are updated on each call, and their parity picks which branch runs.
 */
package br.com.daldadex.pf.ui.activity;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.ui.dialog.ChequeCancelDialog;

import util.Swapper;
import timber.log.Timber;

class CheckCaptureFragmentCallback implements ChequeCancelDialog.Callback {
	// Key material combined into every decoded character.
	private static long longKey = -1804778232154899732L;
	private static char charKey = 0;
	private static int intKey = 0;
	// Rolling counters that only decide which branches are taken.
	private static int primaryCounter = 0;
	private static int secondaryCounter = 1;
	/**
	 * Set once in the constructor; both callbacks act only on this fragment.
	 */
	final CheckCaptureFragment fragment;

	CheckCaptureFragmentCallback(CheckCaptureFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onConfirmClicked() {
		// Only secondaryCounter changes here, so the branch depends on primaryCounter. For
		// example, 0 gives step 47, which is odd, so the ternary yields 24 and the else branch
		// runs.
		int step = primaryCounter + 47;
        secondaryCounter = step % 128;
        if ((step % 2 != 0 ? 24 : 3) != 24) {
            Object[] args = new Object[0];
            Timber.d(decodeText(new char[]{}, new char[]{}, (char) (25512 - (ViewConfiguration.getJumpTapTimeout() << 10)), TextUtils.indexOf("", ""), new char[]{}).intern(), args);
        } else {
            Object[] args2 = new Object[0];
            Timber.d(decodeText(new char[]{}, new char[]{}, (char) (4047 - (ViewConfiguration.getJumpTapTimeout() >> 16)), TextUtils.indexOf("", ""), new char[]{}).intern(), args2);
        }
		this.fragment.finishActivityOnCanceled();
		int step2 = primaryCounter + 113;
        secondaryCounter = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
	}

	@Override
	public void onCancelClicked() {
		int step = primaryCounter + 107;
        secondaryCounter = step % 128;
        if (!(step % 2 != 0)) {
            CheckCaptureFragment.access$200(this.fragment);
            throw null;
        } else {
            CheckCaptureFragment.access$200(this.fragment);
        }
		// Writes primaryCounter from secondaryCounter, which changes the parity seen by later
		// calls.
		int step2 = secondaryCounter + 27;
        primaryCounter = step2 % 128;
        int parity = step2 % 2;
	}

    // Decodes an obfuscated string by XOR-ing each character with a rolling key.
    private static String decodeText(char[] encoded, char[] keyState, char seed, int offset, char[] mixState) {
        int step = primaryCounter + 119;
        secondaryCounter = step % 128;
        int parity = step % 2;
        try {
            // The clones keep the caller's arrays unchanged while the key state is mixed per
            // character.
            char[] keyCopy = (char[]) keyState.clone();
            char[] mixCopy = (char[]) mixState.clone();
            keyCopy[0] = (char) (keyCopy[0] ^ seed);
            mixCopy[2] = (char) (mixCopy[2] + offset);
            int length = encoded.length;
            char[] decoded = new char[length];
            int step2 = secondaryCounter + 59;
            primaryCounter = step2 % 128;
            int parity2 = step2 % 2;
            // For each index, Swapper.mix updates the key copies first; then slot (i + 3) % 4 is
            // read, so i = 0 uses slot 3 and i = 1 uses slot 0.
            for (int i = 0; i < length; i++) {
                int step3 = secondaryCounter + 33;
                primaryCounter = step3 % 128;
                int parity3 = step3 % 2;
                Swapper.mix(keyCopy, mixCopy, i);
                // The XOR with the long key is cut to its low 16 bits by the char cast.
                decoded[i] = (char) (encoded[i] ^ keyCopy[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
            }
            return new String(decoded);
        } catch (Exception e) {
            throw e;
        }
    }
}
