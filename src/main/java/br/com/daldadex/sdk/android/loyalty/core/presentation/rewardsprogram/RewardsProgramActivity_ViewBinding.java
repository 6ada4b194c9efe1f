/*
 * Binds the activity's coordinator layout by id from the source view and clears it on unbind,
 * throwing if unbind finds no target. Descriptive strings come from duration, which uses the
 * keyLong set in the static initializer.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogram;

import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import support.CharCipher;
import common.R;
import butterknife.internal.Utils;

public class RewardsProgramActivity_ViewBinding<T extends RewardsProgramActivity> implements Unbinder {

    private static long keyLong;
    protected T target;

    static {
        keyLong = 8167768185748679491L;
    }

    public RewardsProgramActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout_rewards_program, duration(new char[0],
                1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Clearing target sends any later unbind call to the exception branch.
        if (target != null) {
            target.coordinatorLayout = null;

            this.target = null;
        }
        else {
            throw new IllegalStateException(duration(new char[0], Gravity.getAbsoluteGravity(0, 0) + 1).intern());
        }
    }

    // Decodes an obfuscated string; the first four chars only serve as the key for the rest.
    private static String duration(char[] chars, int length) {
        // CharCipher fills the buffer. From index 4 on, each char is XORed with one of the first
        // four chars in turn and with its distance past index 4 times keyLong.
        char[] decoded = CharCipher.decode(keyLong, chars, length);
        for (int index = 4; index < decoded.length; index++) {
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * keyLong);
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
