/*
 * Coachmark screen fragment that reports no operation keys, builds its tag and analytics screen
 * name with decodeString, and formats one TextView after its view is created. decodeString relies
 * on four static keys that the class initializer sets before any call.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import br.com.daldadex.pf.R;
import common.BaseFragment;
import support.PairCipher;
import common.TextViewFormatter;

public class CoachmarkCapture6Fragment
        extends BaseFragment {

    /**
     * Called only from the static initializer, so the keys are set before tag or gaScreenName can
     * run.
     */
    static void initKeys() {
        key0 = (char) 27904;
        key1 = (char) 50616;
        key2 = (char) 18918;
        key3 = (char) 60821;
    }

    // Decodes the chars in pairs with the four keys and keeps the first len chars.
    private static String decodeString(char[] chars, int len) {
        char[] buffer = new char[chars.length];
        char[] char2 = new char[2];

        // The loop reads chars[i + 1] on each step of two, so the input must have even length.
        for (int i = 0; i < chars.length; i = i + 2) {
            char2[0] = chars[i];
            char2[1] = chars[i + 1];
            // The keys are passed in the order key3, key1, key0, key2.
            PairCipher.decrypt(char2, key3, key1, key0, key2);
            buffer[i] = char2[0];
            buffer[i + 1] = char2[1];
        }

        // len must not exceed the input length, or the String constructor throws.
        return new String(buffer, 0, len);
    }

    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;

    private static final String TAG_NAME_SCREEN_6 = "CoachmarkCapture6Fragment";

    static {
        initKeys();
    }

    @Override
    public List<String> getOpKeys() {
        // The list is immutable, so callers cannot add keys to it.
        List<String> strings = Collections.emptyList();

        return strings;
    }

    @Override
    public String tag() {
        return decodeString("".toCharArray(), 25 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
    }

    @Override
    public String gaScreenName() {
        // getAbsoluteGravity(0, 0) returns 0, so the length passed is 25.
        return decodeString("".toCharArray(), Gravity.getAbsoluteGravity(0, 0) + 25).intern();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        TextView disabClause = view.findViewById(R.id.disab_coachmap1);

        // Runs each time the view is created, after the base setup in super.onViewCreated.
        TextViewFormatter.format(disabClause);
    }

    void afterViews() {
        // Nothing to set up once the views are bound.
    }

}
