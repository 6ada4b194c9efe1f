/*
 * Logged-in activity that shows a generic error screen driven by a GenericErrorConfig. initConfig
 * builds that config once from resource ids and the showLogoutMessage and showBackIcon flags.
 * updateViews then pushes it into the title, the error view and the question list. The toolbar
 * title, tab bar, up button and back handling all read the config, so initConfig must run before
 * any of them. Resume starts screen tracking and pause stops it.
 */
package br.com.daldadex.pf.error;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;

import br.com.daldadex.pf.error.model.GenericErrorConfig;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import com.cyvaren.R;

import java.util.ArrayList;
import java.util.List;

import support.KeyStream;
import common.ScreenTracker;
import android.view.accessibility.AccessibilityEvent;

public class GenericErrorActivity extends BaseLoggedActivity {

    /**
     * Static values mixed into every decoded character; the static block sets them once and the
     * shown code never changes them.
     */
    private static char saltB;

    private static long cipherKey;

    private static int saltA;
    ScrollView scrollView;
    GenericErrorView errorView;
    DoubtView doubtView;
    /**
     * Package-private default resource ids that initConfig reads when it builds the config.
     */
    int headerResId = R.string.generic_error_activity_header_res_id;
    int messageResId = R.string.generic_error_activity_message_res_id;
    int buttonResId = R.string.generic_error_activity_button_res_id;
    int secondaryResId = R.string.generic_error_activity_secondary_res_id;
    int appNameResId = R.string.app_name;
    boolean showLogoutMessage;
    boolean showBackIcon;
    GenericErrorConfig config;

    static {
        saltA = 0;
        saltB = '\000';
        GenericErrorActivity.cipherKey = 4157267274463015098L;
    }

    protected void initConfig() {
        // Builds the config only once; later calls keep it even if the flags or ids have changed.
        if (this.config == null) {
            // The logout message id is 0 when the logout message is off, while messageResId is
            // passed separately in both cases.
            final int logoutMessageResId = this.showLogoutMessage ? this.messageResId : 0;
            String intern;
            // The extra string is computed only for the logout case; otherwise it stays empty.
            if (!this.showLogoutMessage) {
                intern = "";
            }
            else {
                intern = decode(new char[]{}, new char[]{}, (char)(this.getResources().getString(R.string.KMC_LO_USER_NOT_LOGGED_IN_ON_LOGOUT).substring(0, 86).length() - 86), this.getPackageName().codePointAt(11) + 1079910129, new char[]{}).intern();
            }
            (this.config = new GenericErrorConfig(this.appNameResId, this.appNameResId, this.secondaryResId, this.buttonResId, this.headerResId, this.headerResId, logoutMessageResId, this.messageResId, intern)).setFlagA(this.showBackIcon);
            // Flag A follows showBackIcon and drives both the up button and back handling; flag B
            // is always true here, so enableTabbar returns true for a config built by initConfig.
            this.config.setFlagB(true);
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(char[] array, final char[] array2, final char c, final int n, final char[] array3) {
        // Works on copies of both key arrays so the caller's arrays stay unchanged; the first is
        // mixed with c and the second with n before the loop.
        char[] clone = array2.clone();
        final char[] clone2 = array3.clone();
        clone[0] ^= c;
        clone2[2] += (char)n;
        final int length = array.length;
        final char[] array4 = new char[length];
        // After each key-stream step, output i is input i XORed with key element (i + 3) % 4 and
        // the static values. So i = 0 uses clone[3] and i = 1 uses clone[0], and the output is as
        // long as the input.
        for (int i = 0; i < length; ++i) {
            KeyStream.advance(clone, clone2, i);
            array4[i] = (char)(array[i] ^ clone[(i + 3) % 4] ^ GenericErrorActivity.cipherKey ^ GenericErrorActivity.saltA ^ GenericErrorActivity.saltB);
        }
        array = array4;
        return new String(array);
    }

    public void updateViews() {
        // Every line reads config, so this must follow initConfig.
        this.setTitle(this.config.getTitleResId());
        this.errorView.bind(this.config);
        this.doubtView.setDoubts(this.config.getDoubts());
        // Marks the toolbar itself as not important for accessibility.
        this.toolbar.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Scrolls back to the top so a refreshed screen starts at the error header.
        this.scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public List<String> getOpKeys() {
        // A new empty list on each call: this screen declares no operation keys.
        final ArrayList<String> list = new ArrayList<String>();
        return list;
    }

    @Override
    public String getToolBarTitle() {
        final String string = this.getString(this.config.getTitleResId());
        return string;
    }

    @Override
    public boolean enableTabbar() {
        return this.config.isFlagB();
    }

    @Override
    public String gaScreenName() {
        final String string = this.getString(R.string.generic_error_activity_string);
        return string;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Order on resume: navigation description first, then the up button from the config, then
        // screen tracking.
        this.trackScreenAndToolbar();
        this.updateActionBar();
        this.trackScreen();
    }

    protected void updateActionBar() {
        // Returns without effect when the config is not built or there is no support action bar.
        if (this.config != null) {
            final ActionBar supportActionBar = this.getSupportActionBar();
            if (supportActionBar == null) {
                return;
            }
            supportActionBar.setDisplayHomeAsUpEnabled(this.config.isFlagA());
        }
    }

    protected void trackScreenAndToolbar() {
        // The description is set only when a navigation icon is actually shown.
        if (this.toolbar != null && this.toolbar.getNavigationIcon() != null) {
            this.toolbar.setNavigationContentDescription(br.com.daldadex.sdk.android.virtualcard.R.string.button_description_back);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with trackScreen in onResume so tracking stops whenever the screen leaves the
        // foreground.
        ScreenTracker.getInstance().stop();
    }

    @Override
    public void onBackPressed() {
        // When flag A is false the back press is ignored; otherwise result code 501 is set before
        // the default handling finishes the activity.
        final boolean closeOnBack = this.config.isFlagA();
        if (!closeOnBack) {
            return;
        }
        this.setResult(501);
        super.onBackPressed();
    }

    @Override
    public void onTitleChanged(final CharSequence charSequence, final int n) {
        super.onTitleChanged(charSequence, n);
        // Runs after each title change, including the one made by updateViews through setTitle.
        final View decorView = this.getWindow().getDecorView();

        // announce the new title to accessibility services
        decorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }

    protected void trackScreen() {
        ScreenTracker.getInstance().track(this);
    }

}
