/*
 * A LinearLayout that shows an empty-state message on the home screen when there are no
 * investments. setMode picks one of four title and button text pairs, and a click on the button
 * opens a MenuFilter screen with the info_container id and the root view. The titleText and
 * actionButton fields are filled and the click is wired by the NoInvestmentsView_ subclass after
 * inflation, so setMode and onActionClicked need that binding to have run. Static counters stateA
 * and stateB are rewritten on calls and kept in 0..127 by the modulo, and their parity only
 * chooses branches inside buildLabel.
 */
package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;

import support.KeyStepper;
import o.MenuFilter;
import br.com.daldadex.pf.R;

public class NoInvestmentsView extends LinearLayout {

    /**
     * Shared by all instances and written from both instance and static methods; every write takes
     * its value modulo 128.
     */
    private static int stateA;
    private static int stateB = 1;
    private static long seedLong;
    private static int seedInt;
    private static char seedChar = '\ud3e3';

    /**
     * Holds the last value passed to setMode, and onActionClicked compares it with 2 to choose the
     * label argument. It defaults to 0, which counts as "not 2".
     */
    private int mode;

    /**
     * Bound by NoInvestmentsView_.onViewChanged from the inflated layout and null until then.
     */
    TypefacedTextView titleText;
    TypefacedButtonView actionButton;

    public NoInvestmentsView(Context context) {
        super(context);
    }

    public NoInvestmentsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public NoInvestmentsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * The values 1 to 4 each set their own title and button text pair. Any other value, such as 0
     * or 5, is still stored in mode but leaves both texts as they were. For modes 1 to 4 the
     * fields must already be bound, or a NullPointerException follows.
     */
    public void setMode(int modeType) {
        mode = modeType;
        if (modeType == 1) {
            titleText.setText(R.string.no_investments_view_text_8);
            actionButton.setText(R.string.no_investments_view_text_4);
        } else if (modeType != 2) {
            // This is a counter update only and does not change which texts are shown.
            stateA = (stateB + 3) % 128;
            if (modeType != 3) {
                stateA = (stateB + 63) % 128;
                if (modeType == 4) {
                    titleText.setText(R.string.no_investments_view_text_5);
                    actionButton.setText(R.string.no_investments_view_text);
                }
            } else {
                titleText.setText(R.string.no_investments_view_text_7);
                actionButton.setText(R.string.no_investments_view_text_3);
            }
        } else {
            titleText.setText(R.string.no_investments_view_text_6);
            actionButton.setText(R.string.no_investments_view_text_2);
        }
    }

    /**
     * Called by the click listener on actionButton. Both branches make the same call: the context
     * cast to BaseLoggedActivity, the localized title, the info_container id, the root view and an
     * empty parameter map. They differ only in the second argument, chosen by whether mode is 2. A
     * context that is not a BaseLoggedActivity makes the cast throw ClassCastException.
     */
    void onActionClicked() {
        stateB = (stateA + 91) % 128;
        if (mode != 2) {
            BaseLoggedActivity context = (BaseLoggedActivity) getContext();
            String title = getContext().getString(R.string.no_investments_view_title);
            View rootView = getRootView();
            // This map is left empty, so no extra parameters are passed in this branch.
            HashMap<String, String> params = new HashMap<>();
            MenuFilter.open(context,
                    buildLabel(new char[]{}, new char[]{},
                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                            TextUtils.getOffsetBefore("", 0) + 1827929651,
                            new char[]{}).intern(),
                    title, R.id.info_container, rootView, params);
            stateA = (stateB + 13) % 128;
        } else {
            BaseLoggedActivity context = (BaseLoggedActivity) getContext();
            String title = getContext().getString(R.string.no_investments_view_title);
            View rootView = getRootView();
            HashMap<String, String> params = new HashMap<>();
            MenuFilter.open(context,
                    buildLabel(new char[]{}, new char[]{},
                            (char) (59181 - (byte) KeyEvent.getModifierMetaStateMask()),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 2120583186,
                            new char[]{}).intern(),
                    title, R.id.info_container, rootView, params);
            stateB = (stateA + 17) % 128;
        }
    }

    // Decodes an obfuscated string literal.
    private static String buildLabel(char[] encoded, char[] keyChars, char mask, int offset, char[] stepChars) {
        stateB = (stateA + 103) % 128;
        // Works on copies, so the caller's key and step arrays are never changed by the in-place
        // updates below or by KeyStepper.step.
        char[] key = keyChars.clone();
        char[] steps = stepChars.clone();
        key[0] = (char) (mask ^ key[0]);
        steps[2] += (char) offset;
        int length = encoded.length;
        char[] decoded = new char[length];
        int index = 0;
        // The parity of the counter picks the step on each pass: an even value advances index by
        // 72 and an odd value advances it by one.
        while (index < length) {
            int next = stateA + 81;
            stateB = next % 128;
            if (next % 2 == 0) {
                KeyStepper.step(key, steps, index);
                decoded[index] = (char) (((encoded[index] ^ key[(index >>> 4) % 5]) % seedLong) * seedInt | seedChar);
                index += 72;
                continue;
            }
            KeyStepper.step(key, steps, index);
            decoded[index] = (char) (encoded[index] ^ key[(index + 3) % 4] ^ seedLong ^ seedInt ^ seedChar);
            index++;
        }
        return new String(decoded);
    }
}
