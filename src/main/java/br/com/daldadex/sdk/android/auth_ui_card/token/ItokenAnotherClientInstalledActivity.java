/*
 * Shows a screen saying another client is installed, with a back-navigating toolbar and a
 * primary-styled configuration button, and reports the screen to ScreenTracker. onCreate inflates
 * the layout and then runs initViews, initButton, setupToolbar and setupLinks in that order,
 * because each step uses views an earlier step looked up. Two static ints, stateIndex and
 * nextIndex, are read and rewritten by nearly every method, so the order of calls changes their
 * values. setupLinks builds its tracking values through the static decodeString helper.
 */
package br.com.daldadex.sdk.android.auth_ui_card.token;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cyvaren.R;

import java.util.Map;

import common.ButtonStyler;
import common.ButtonStyles;
import common.ColorStates;
import common.DefaultColors;
import br.com.daldadex.textvoice.utils.ui.FontIconDrawable;
import common.ScreenTracker;
import common.ThemeColors;
import androidx.core.view.ViewCompat;
import common.TrackingParamsBuilder;

public class ItokenAnotherClientInstalledActivity extends AppCompatActivity{

    private Button gotoConfigButton;
    /**
     * Looked up in initButton rather than initViews, so setupToolbar must run after initButton or
     * it reads a null field.
     */
    private Toolbar toolbar;
    /**
     * Carries the visible title, because setupToolbar sets the toolbar's own title to an empty
     * string.
     */
    private TextView toolbarTitle;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = nextIndex + 59;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            // super.onCreate and setContentView must come first, since every later findViewById
            // needs the inflated layout.
            super.onCreate(savedInstanceState);
            setContentView(support.R.layout.itausdkcore_activity_another_client_installed);
            // initButton styles the button that initViews found, and setupToolbar uses the toolbar
            // and title that the two earlier calls found.
            initViews();
            initButton();
            setupToolbar();
            setupLinks();
            int i1 = 38 / 0;
        } else {
            super.onCreate(savedInstanceState);
            setContentView(support.R.layout.itausdkcore_activity_another_client_installed);
            initViews();
            initButton();
            setupToolbar();
            setupLinks();
        }
    }

    /**
     * Sends toolbar navigation clicks to the activity's onBackPressed; its private constructor
     * limits creation to this activity.
     */
    class BackClickListener implements View.OnClickListener {
        private BackClickListener() {}

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    /**
     * Tints a font-glyph back icon with the theme toolbar icon colour and sets the navigation
     * description before the toolbar becomes the support action bar.
     */
    private void setupToolbar() {
        FontIconDrawable backIcon = new FontIconDrawable(getBaseContext(), support.R.string.itausdkcore_ic_itaufonts_back)
                .withColor(ThemeColors.toolbarIconColor());
        toolbar.setNavigationContentDescription(support.R.string.itausdkcore_navigation_back);
        toolbar.setNavigationIcon(backIcon);
        toolbar.setTitle("");
        // Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip the title view.
        ViewCompat.setImportantForAccessibility(toolbarTitle, 2);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new BackClickListener());
        toolbarTitle.setText(getString(support.R.string.itausdkcore_installation_toolbar_title));
        int i = (nextIndex + 37) % 128;
        stateIndex = i;
        if (i % 2 != 0) {
            return;
        }
        Object[] obj = null;
        int length = obj.length;
    }

    /**
     * Both branches look up the same two views; the this-qualified assignments are equivalent.
     */
    private void initViews() {
        int i = (stateIndex + 67) % 128;
        nextIndex = i;
        boolean z = i % 2 != 0;
        if (!z) {
            gotoConfigButton = (Button) findViewById(support.R.id.itausdkcore_another_client_installed_gotoconfiguration);
            toolbarTitle = (TextView) findViewById(support.R.id.textview_toolbar_title);
        } else {
            this.gotoConfigButton = (Button) findViewById(support.R.id.itausdkcore_another_client_installed_gotoconfiguration);
            this.toolbarTitle = (TextView) findViewById(support.R.id.textview_toolbar_title);
            Object[] obj = null;
            int length = obj.length;
        }
    }

    /**
     * Also fetches the toolbar, then gives the button the primary style and a ColorStates text
     * colour built from the default text colour and the theme accent colour.
     */
    private void initButton() {
        int i = (nextIndex + 85) % 128;
        stateIndex = i;
        boolean z = i % 2 == 0;
        this.toolbar = (Toolbar) findViewById(support.R.id.toolbar);
        ButtonStyler.applyStyle(gotoConfigButton, ButtonStyles.primary(this));
        gotoConfigButton.setTextColor(ColorStates.of(DefaultColors.text(), ThemeColors.accentColor()));
        int i2 = (nextIndex + 25) % 128;
        stateIndex = i2;
        boolean z2 = i2 % 2 != 0;
    }

    /**
     * Static entry point that calls onBackPressed on the given activity and updates the shared
     * counters.
     */
    public static void onBackClick(ItokenAnotherClientInstalledActivity activity, View view) {
        int i = stateIndex + 7;
        nextIndex = i % 128;
        activity.onBackPressed();
        int i2 = stateIndex + 17;
        nextIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    /**
     * Builds a map with page, section, subsection, channel, action and one extra key/value pair,
     * then passes it to ScreenTracker.trackState with a state name. Each string comes from
     * decodeString with an int computed from resource strings, the package name or constant
     * expressions. The substring and codePointAt calls need those resource strings to be at least
     * as long as the indices used, or they throw.
     */
    private void setupLinks() {
        Map<String, Object> catalogItems = new TrackingParamsBuilder().page(decodeString(new char[]{}, getResources().getString(R.string.KMC_GN_FILE_NOT_FOUND).substring(0, 43).codePointAt(31) + 28371).intern()).section(decodeString(new char[]{}, getPackageName().length() + 9610).intern()).subsection(decodeString(new char[]{}, getResources().getString(R.string.KMC_LO_USER_LOGGING_OUT_ON_LOGOUT).substring(0, 89).length() + 43580).intern()).channel(decodeString(new char[]{}, 56443 - TextUtils.getTrimmedLength("")).intern()).action(decodeString(new char[]{}, getResources().getString(R.string.KMC_GN_LOGIN_NOT_APPLICABLE_DESC).substring(0, 93).length() + 28226).intern()).put(decodeString(new char[]{}, 46133 + Color.blue(0)).intern(), decodeString(new char[]{}, getPackageName().codePointAt(5) + 7701).intern()).build();
        ScreenTracker.getInstance().trackState(decodeString(new char[]{}, getResources().getString(R.string.KMC_EV_HISTOGRAM_DESC).substring(0, 29).codePointAt(21) + 28302).intern(), catalogItems);
        int i = (stateIndex + 125) % 128;
        nextIndex = i;
        boolean z = i % 2 == 0;
    }

    /**
     * XOR key for decodeString; in the XOR branch only its low 16 bits survive the char cast.
     */
    private static long keyLong = -7357615807978345664L;
    /**
     * Shared by all instances and always updated as (value + constant) % 128, so both counters
     * stay in 0..127.
     */
    private static int stateIndex = 1;
    private static int nextIndex = 0;

    // Decodes an obfuscated string constant.
    private static String decodeString(char[] cArray, int i) {
        int i2 = (stateIndex + 119) % 128;
        nextIndex = i2;
        boolean z = i2 % 2 != 0;
        char[] cArr = new char[cArray.length];
        int i3 = 0;
        // Counter parity chooses the step. On odd parity a character becomes the input char XOR
        // (index * i) XOR keyLong, cut to 16 bits, and the index advances by one. The other step
        // advances by 57.
        while (i3 < cArray.length) {
            int i4 = nextIndex + 13;
            stateIndex = i4 % 128;
            if (i4 % 2 != 0) {
                cArr[i3] = (char) ((cArray[i3] ^ (i3 * i)) ^ keyLong);
                i3++;
            } else {
                cArr[i3] = (char) (((cArray[i3] & (i3 >>> i)) % keyLong));
                i3 += 57;
            }
        }
        return new String(cArr);
    }
}
