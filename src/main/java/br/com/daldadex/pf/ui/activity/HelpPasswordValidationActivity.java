/*
 * Backs a help screen about password validation. On resume and pause it posts toolbar events, and
 * on start it records a page view. setupTooltip binds the tooltip to tooltipKey and, when
 * ActivityUtils allows it, builds an accessibility description from two string resources joined by
 * a decoded fragment; showTooltip and hideTooltip drive the same tooltip handle. Every method also
 * steps the static flowCounter and flowIndex pair, keeping each in 0..127 by modulo 128, and
 * several methods branch on whether the stepped value is odd or even.
 */
package br.com.daldadex.pf.ui.activity;

import android.os.Process;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;

import java.util.ArrayList;
import java.util.List;

import support.ActivityUtils;
import o.BlockCipher;
import support.ToolbarEvents;
import o.TooltipHandle;
import support.TrackingCategory;
import br.com.daldadex.pf.R;

public class HelpPasswordValidationActivity extends BaseActivity {
    // Counters that drive the opaque branch checks below.
    private static int flowCounter = 0, flowIndex = 1;
    /**
     * Key material for BlockCipher.process, which decode clones on each call so that processing
     * works on a copy and not on this shared array.
     */
    private static int[] cipherKey = {};
    TextIconView firstIcon;
    /**
     * Bound to tooltipKey in setupTooltip and then shown or hidden by showTooltip and hideTooltip,
     * so it must be assigned before any of them runs.
     */
    TooltipHandle tooltip;
    String tooltipKey;
    TextIconView secondIcon;

    @Override
    public void onResume() {
        super.onResume();
        postEvent(new ToolbarEvents.PasswordRecoveryTheme(this));
        // From the initial flowIndex of 1, step is 124 and flowCounter becomes 124.
        int step = flowIndex + 123;
        flowCounter = step % 128;
    }

    @Override
    public void onPause() {
        // The event is posted before super.onPause, the reverse of onResume, which posts after
        // super.onResume.
        postEvent(new ToolbarEvents.PasswordRecoveryParameters());
        super.onPause();
        int step = flowCounter + 11;
        flowIndex = step % 128;
        if ((step % 2 == 0)) {
            ((Object[]) null).hashCode();
        }
    }

    @Override
    protected List<String> getOpKeys() {
        // A new empty list is built on each call, so this screen declares no op keys.
        List<String> opKeys = new ArrayList<>();
        int step = flowIndex + 33;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object[]) null).hashCode();
        }
        return opKeys;
    }

    @Override
    public void onStart() {
        int step = flowIndex + 79;
        flowCounter = step % 128;
        // The ternary yields '\t' when step is odd, which selects the first branch. Both branches
        // call super.onStart and then track the same page.
        if ((step % 2 != 0 ? '\t' : '\'') != '\'') {
            super.onStart();
            trackPage(TrackingCategory.PASSWORD_VALIDATION_HELP);
            ((Object[]) null).hashCode();
        } else {
            super.onStart();
            trackPage(TrackingCategory.PASSWORD_VALIDATION_HELP);
        }
        int next = flowCounter + 113;
        flowIndex = next % 128;
    }

    void setupTooltip() {
        int step = flowCounter + 69;
        flowIndex = step % 128;
        // The first branch is taken when step is odd. Only there does a true shouldShowTooltip
        // lead to setupAccessibility.
        if ((step % 2 == 0 ? '1' : '*') == '*') {
            tooltip.bind(tooltipKey);
            if (ActivityUtils.shouldShowTooltip(this)) {
                setupAccessibility();
                int next = flowIndex + 59;
                flowCounter = next % 128;
            }
        } else {
            tooltip.bind(tooltipKey);
            ActivityUtils.shouldShowTooltip(this);
            ((Object[]) null).hashCode();
        }
    }

    private void setupAccessibility() {
        // The middle part comes from decode with a length of 1 + (myTid >> 22). For any thread id
        // below 4194304 the shift gives 0, so one character is kept.
        String tooltipDescription =
                getString(R.string.help_password_validation_activity_string_2)
                        + decode(new int[]{-1116551355, -538439978}, 1 + (Process.myTid() >> 22)).intern()
                        + getString(R.string.help_password_validation_activity_string);
        // Making the view focusable in touch mode as well lets accessibility focus land on it and
        // read the combined text.
        setDescription(findViewById(R.id.help_password_validation_activity_description), tooltipDescription);
        // Both icons are excluded from accessibility, so only the description view is announced.
        secondIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        firstIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        int step = flowIndex + 9;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object[]) null).hashCode();
        }
    }

    private void setDescription(View view, String description) {
        int step = flowCounter + 31;
        flowIndex = step % 128;
        int i = step % 2;
        // This works on any View passed in; the computed step only advances the counters.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setContentDescription(description);
        int next = flowCounter + 23;
        flowIndex = next % 128;
    }

    void hideTooltip() {
        int step = flowCounter + 65;
        flowIndex = step % 128;
        // tooltip.hide runs on both branches, so the tooltip is hidden whatever the parity.
        if (step % 2 == 0) {
            tooltip.hide();
            ((Object[]) null).hashCode();
        } else {
            tooltip.hide();
        }
        int next = flowCounter + 57;
        flowIndex = next % 128;
        if ((next % 2 == 0)) {
            ((Object[]) null).hashCode();
        }
    }

    void showTooltip() {
        int step = flowCounter + 81;
        flowIndex = step % 128;
        // The ternary gives 'H' for an odd step, so the first branch runs on even values. Both
        // branches call tooltip.show.
        if ((step % 2 != 0 ? 'H' : '7') != 'H') {
            tooltip.show();
            ((Object[]) null).hashCode();
        } else {
            tooltip.show();
        }
    }

    @Override
    public String gaScreenName() {
        int step = flowIndex + 115;
        flowCounter = step % 128;
        // Both return paths give null, so this screen reports no analytics screen name.
        if ((step % 2 != 0 ? '`' : '6') == '`') {
            ((Object[]) null).hashCode();
        }
        int next = flowIndex + 119;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object[]) null).hashCode();
            return null;
        } else {
            return null;
        }
    }

    // Decodes an obfuscated string, two ints (four chars) per block.
    private static String decode(int[] cipherText, int charCount) {
        char[] decryptedCharacters;
        int step = flowIndex + 121;
        flowCounter = step % 128;
        decryptedCharacters = new char[4];
        // Each int packs two 16-bit chars with the high half first, so {-1116551355, -538439978}
        // fills four slots. charCount must not exceed twice the array length.
        char[] plainText = new char[(cipherText.length << 1)];
        int[] k = cipherKey.clone();
        int i = 0;
        // The loop reads cipherText[i + 1] and steps by two, so the array length must be even.
        while ((i < cipherText.length ? '*' : 'A') == '*') {
            int next = flowCounter + 5;
            flowIndex = next % 128;
            decryptedCharacters[0] = (char) (cipherText[i] >> 16);
            decryptedCharacters[1] = (char) cipherText[i];
            decryptedCharacters[2] = (char) (cipherText[i + 1] >> 16);
            decryptedCharacters[3] = (char) cipherText[i + 1];
            // The four chars are processed in place with the cloned key k and then copied out to
            // positions 2i through 2i+3.
            BlockCipher.process(decryptedCharacters, k, false);
            plainText[i << 1] = decryptedCharacters[0];
            plainText[(i << 1) + 1] = decryptedCharacters[1];
            plainText[(i << 1) + 2] = decryptedCharacters[2];
            plainText[(i << 1) + 3] = decryptedCharacters[3];
            i += 2;
        }
        return new String(plainText, 0, charCount);
    }
}
