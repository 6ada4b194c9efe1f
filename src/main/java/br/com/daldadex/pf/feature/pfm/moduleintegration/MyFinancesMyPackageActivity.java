/*
 * Hosts a module screen inside the logged-in area. After the subclass binds titleView and
 * contentContainer, showContent sets the container's visibility, writes the title text and calls
 * loadPage. loadPage passes this activity, a fragment container id and an empty parameter map to
 * ModuleScreenLauncher. closeScreen just finishes the activity, and the remaining overrides report
 * no op keys, no analytics screen name and no tab bar.
 */
package br.com.daldadex.pf.feature.pfm.moduleintegration;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import common.ModuleScreenLauncher;
import support.PairCipher;
import br.com.daldadex.pf.R;

public class MyFinancesMyPackageActivity extends BaseLoggedActivity {
    private static char KEY_B = '\u3b68';
    private static char KEY_C = '\u4534';
    private static char KEY_A = '\ua2a6';
    // Counters that select between the normal path and a deliberately failing one
    private static int flowCounter;
    private static int flowState = 1;
    private static char KEY_D = '\uc009';


    /**
     * Both views are assigned by the subclass's onViewChanged and stay null until then, so
     * showContent must not run before the views are bound.
     */
    protected TextView titleView;
    protected ViewGroup contentContainer;


    @Override
    public List<String> getOpKeys() {
        int next = flowCounter + 37;
        flowState = next % 128;
        // Collections.emptyList is immutable, so callers cannot add keys to the returned list.
        List<String> keys = Collections.emptyList();
        if (next % 2 == 0) {
            int fail = 84 / 0;
        }
        return keys;
    }

    protected void closeScreen() {
        int next = flowCounter + 59;
        flowState = next % 128;
        finish();
        if (next % 2 == 0) {
            int fail = 59 / 0;
        }
        next = flowCounter + 95;
        flowState = next % 128;
    }

    public void showContent() {
        int next = flowState + 61;
        flowCounter = next % 128;
        int visibility;
        if (next % 2 != 0) {
            visibility = 47;
        } else {
            visibility = View.GONE;
        }
        contentContainer.setVisibility(visibility);
        titleView.setText(R.string.my_finances_my_package_activity_text);
        loadPage();
    }

    protected void loadPage() {
        HashMap<String, String> params = new HashMap<>();

        // The two decodeString lengths come from fixed arithmetic. Color.green(0) is 0, which
        // gives 32, and getLongPressTimeout() >> 16 is 0 for any timeout below 65536 ms, which
        // gives 4. The first decoded text is lowercased and every occurrence of the second is
        // removed before it is passed to the launcher.
        ModuleScreenLauncher.show(
                this,
                R.id.my_finances_cancellation_receipt_activity_fragment,
                "",
                decodeString(new char[]{}, 32 - Color.green(0)).intern().toLowerCase()
                        .replace(decodeString(new char[]{},
                                4 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), ""),
                params, false);

        int next = flowState + 43;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes the chars two at a time with the class keys and keeps the first length chars
    private static String decodeString(char[] encoded, int length) {
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int next = flowState + 5;
        flowCounter = next % 128;
        // Each step reads encoded[index + 1], so encoded must have an even length; an odd length
        // ends in ArrayIndexOutOfBoundsException on the last step.
        for (int index = 0; index < encoded.length; index += 2) {
            int step = flowState + 17;
            flowCounter = step % 128;
            pair[0] = encoded[index];
            int second = index + 1;
            pair[1] = encoded[second];
            // The decoded pair is read back from the same array, so decrypt has to write its
            // result into pair in place.
            PairCipher.decrypt(pair, KEY_C, KEY_A, KEY_B, KEY_D);
            decoded[index] = pair[0];
            decoded[second] = pair[1];
        }
        // length may be shorter than encoded.length to drop trailing chars, but a larger value
        // makes the String constructor throw.
        return new String(decoded, 0, length);
    }

    @Override
    public String gaScreenName() {
        int next = flowCounter + 125;
        flowState = next % 128;
        next = flowCounter + 3;
        flowState = next % 128;
        return null;
    }

    @Override
    public boolean enableTabbar() {
        int next = flowState + 75;
        flowCounter = next % 128;
        next = flowCounter + 85;
        flowState = next % 128;
        return false;
    }
}
