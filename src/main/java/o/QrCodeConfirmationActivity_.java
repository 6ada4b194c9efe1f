/*
 * A confirmation screen for token installation, built as a header fragment, that shows one of
 * three contents. If pageStateSet is false it shows a message built from the current date and
 * time. Otherwise pageState ASSOCIATE gives a pending message, and NOTHING gives a success message
 * with its own analytics. setupScreen drives setup: it fills the texts, configures the toolbar,
 * tracks the screen, hooks the back key and moves accessibility focus to the header text. The
 * static counters stateSeed and stateIndex are shared by every instance and updated by most
 * methods, and their parity picks branches. decodeString turns int arrays into the strings used
 * for date patterns, analytics names and a log message.
 */
package o;

import app.StringCipher;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.feature.itoken.ITokenHowEnableActivity;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.activity.HomeActivity_;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.tabbar.TabBarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class QrCodeConfirmationActivity_ extends BaseHeaderFragment implements SearchFieldProvider {
    Button secondaryButton;
    TypefacedButtonView primaryButton;
    ConstraintLayout rootLayout;
    TextView titleView;
    TextView subtitleView;
    ImageView iconView;
    TypefacedTextView messageView;
    /**
     * Set only by attachActionBar, and only when the host activity is a BaseActivity, so
     * onDestroy, configureToolbar and showPendingState must tolerate it staying null.
     */
    private ActionBar actionBar;
    /**
     * Activity title captured in attachActionBar and put back in onPause, so the host's title
     * survives this screen.
     */
    private String savedTitle;
    private TabBarView tabBarView;
    /**
     * Read only when pageStateSet is true; with the flag false the date message is shown and
     * pageState is never touched.
     */
    PageState pageState;
    boolean pageStateSet;
    // key table used by decodeString
    private static int[] keyTable = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Two rolling counters: each update adds a constant to one and stores the sum mod 128 in the
     * other. Both start non-negative, so they stay in 0..127, and the parity of a sum decides
     * several branches below.
     */
    private static int stateSeed = 0;
    private static int stateIndex = 1;

    /**
     * Must run before the toolbar and destroy logic need actionBar. It records the current title
     * in both branches and leaves early, with no action bar, when the activity is not a
     * BaseActivity.
     */
    public void attachActionBar() {
        Activity activity = getActivity();
        if (activity != null) {
            int counter = stateSeed + 107;
            stateIndex = counter % 128;
            if (counter % 2 == 0) {
                savedTitle = (String) activity.getTitle();
                boolean isBaseActivity = activity instanceof BaseActivity;
                ((QrCodeConfirmationActivity_) null).superHashCode();
                if (!isBaseActivity) {
                    int next = stateIndex + 59;
                    stateSeed = next % 128;
                    return;
                }
            } else {
                savedTitle = (String) activity.getTitle();
                if (!(activity instanceof BaseActivity)) {
                    int next = stateIndex + 59;
                    stateSeed = next % 128;
                    return;
                }
            }
            int next = stateSeed + 89;
            stateIndex = next % 128;
            // Reached only for a BaseActivity host, whose support action bar is kept for the
            // toggle calls in onDestroy and showPendingState.
            actionBar = ((BaseActivity) activity).getSupportActionBar();
        }
        int after = stateIndex + 59;
        stateSeed = after % 128;
    }

    /**
     * Needs the fragment's view to exist, because setupBackKey attaches its key listener to
     * getView(). setupDateTexts fills the content first, then analytics fire, then focus is set.
     */
    public void setupScreen() {
        tabBarView = BaseLoggedActivity.getTabBarView(getActivity());
        setupDateTexts();
        if (pageStateSet) {
            // The success state sends a screen hit plus two events whose names come from
            // decodeString. The ASSOCIATE state sends only the pending-report event.
            if (pageState.equals(PageState.NOTHING)) {
                Analytics.trackScreen(this, ScreenName.ITOKEN_APP_INSTALL_SUCCESS.getValue());
                Analytics.eventTracker.track(decodeString(new int[]{-855551713, 1607110000, -662778579,
                        113304188, 1666798873, -1960472150, 1085832865, -826698772},
                        14 - (Process.myTid() >> 22)).intern());
                Analytics.contextTracker.track(getContext(),
                        decodeString(new int[]{-633582737, 3586584, -1472844766, 856031397, -1707510585, -1821002971,
                        1708575259, -2002910844, -1261246726, -2842109},
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 19).intern());
            } else if (pageState.equals(PageState.ASSOCIATE)) {
                NewPasswordActivity.trackEvent(TrackCategory.ITOKEN_PENDING_CEI, null);
                int counter = stateSeed + 99;
                stateIndex = counter % 128;
            }
        }
        // Runs for every state, after any state-specific tracking, using the name that
        // gaScreenName picks by counter parity.
        Analytics.trackScreen(this, gaScreenName());
        setupBackKey();
        refreshRootView();
        int counter = stateIndex + 29;
        stateSeed = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        int trap = 19 / 0;
    }

    @Override
    public void onResume() {
        int counter = stateIndex + 99;
        stateSeed = counter % 128;
        if (counter % 2 != 0) {
            // Focus and announcement are repeated on each resume, so returning to the screen
            // re-reads the header text.
            super.onResume();
            refreshRootView();
            int length = ((Object[]) null).length;
        } else {
            super.onResume();
            refreshRootView();
        }
        int after = stateIndex + 125;
        stateSeed = after % 128;
        if (after % 2 != 0) {
            ((QrCodeConfirmationActivity_) null).superHashCode();
        }
    }

    /**
     * Works only on the header text inside rootLayout and does nothing while rootLayout is null.
     * When the view is missing it skips preparation, and the second check stops the focus calls.
     */
    private void refreshRootView() {
        int counter = stateSeed + 69;
        stateIndex = counter % 128;
        ConstraintLayout layout = rootLayout;
        if (layout != null) {
            int next = stateSeed + 119;
            stateIndex = next % 128;
            TypefacedTextView view;
            prepared: {
                if (next % 2 != 0) {
                    view = (TypefacedTextView) layout.findViewById(R.id.text_view_custom_layout);
                    if (view == null) {
                        break prepared;
                    }
                } else {
                    view = (TypefacedTextView) layout.findViewById(R.id.text_view_custom_layout);
                    ((QrCodeConfirmationActivity_) null).superHashCode();
                    if (view == null) {
                        break prepared;
                    }
                }
                AccessibilityHelper.prepare(view);
                int after = stateIndex + 17;
                stateSeed = after % 128;
            }
            if (rootLayout != null && view != null) {
                int delayCounter = stateIndex + 59;
                stateSeed = delayCounter % 128;
                // The delay comes from the counter parity. For example, with stateIndex 5 the sum
                // is 64, which is even, so focus waits 600 ms; an odd sum waits 12014 ms.
                AccessibilityHelper.focusDelayed(view, delayCounter % 2 == 0 ? 600 : 12014);
                AccessibilityHelper.announce(view);
                view.requestFocus();
            }
        }
    }

    /**
     * Logs the click under the pending-report category before opening the how-to-enable screen, so
     * the event is sent even if the launch fails.
     */
    void openHowToEnable() {
        NewPasswordActivity.trackClick(TrackAction.ITOKEN_BUTTON_HOW_TO_ENABLE, TrackCategory.ITOKEN_PENDING_CEI, null);
        startActivity(new Intent(getContext(), ITokenHowEnableActivity.class));
        int counter = stateIndex + 19;
        stateSeed = counter % 128;
        if (counter % 2 != 0) {
            int trap = 29 / 0;
        }
    }

    /**
     * Opens home on its first section with the flags noted below, then finishes the host activity
     * so this screen is not left behind. It does nothing when the fragment is detached.
     */
    void goHome() {
        int counter = stateSeed + 65;
        stateIndex = counter % 128;
        Activity activity = getActivity();
        if (activity != null) {
            // 268468224 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            HomeActivity_.intent(activity)
                    .menuItem(HomeNavigation.Section.INICIO.getId())
                    .flags(268468224).start();
            // The back-key listener in setupBackKey repeats this same navigation.
            activity.finish();
            int after = stateIndex + 65;
            stateSeed = after % 128;
        }
    }

    @Override
    public void onPause() {
        int counter = stateSeed + 103;
        stateIndex = counter % 128;
        super.onPause();
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        int after = stateSeed + 45;
        stateIndex = after % 128;
        // Undoes the title change made while this screen was shown. It is skipped when the
        // fragment has no activity.
        activity.setTitle(savedTitle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActionBar bar = actionBar;
        if (bar != null) {
            int counter = stateSeed + 31;
            stateIndex = counter % 128;
            if (counter % 2 == 0) {
                // The flag sent to the action bar follows counter parity: even passes false, odd
                // passes true.
                bar.GradientDnsDTO(false);
            } else {
                bar.GradientDnsDTO(true);
            }
            int after = stateSeed + 5;
            stateIndex = after % 128;
        }
    }

    /**
     * Both strings format the same Calendar instant, so they never disagree by a tick. They are
     * computed even when pageStateSet is true and only the date message uses them.
     */
    private void setupDateTexts() {
        refreshRootView();
        Calendar calendar = Calendar.getInstance();
        // Color.green(0) is 0, so 10 of the 12 characters decoded from these six ints form the
        // pattern.
        String firstText = new SimpleDateFormat(decodeString(new int[]{1376742882, -792907779, 1172415980, 1103612144,
                779764833, -352183493}, Color.green(0) + 10).intern(), Locale.getDefault())
                .format(calendar.getTime());
        // Process ids stay below 2^22, so the shift gives 0 and all 8 decoded characters are used.
        String secondText = new SimpleDateFormat(decodeString(new int[]{262727589, -1343787136, 1268491010, 1271838259},
                (Process.myPid() >> 22) + 8).intern(), Locale.getDefault())
                .format(calendar.getTime());
        configureToolbar();
        if (!pageStateSet) {
            int counter = stateSeed + 67;
            stateIndex = counter % 128;
            if (counter % 2 == 0) {
                showDateState(firstText, secondText);
                int length = ((Object[]) null).length;
            } else {
                showDateState(firstText, secondText);
            }
        } else {
            // If pageState is neither ASSOCIATE nor NOTHING, no content method runs and the layout
            // keeps its defaults.
            if (pageState.equals(PageState.ASSOCIATE)) {
                showPendingState();
            } else if (pageState.equals(PageState.NOTHING)) {
                int counter = stateSeed + 47;
                stateIndex = counter % 128;
                if (counter % 2 == 0) {
                    showInstalledState();
                    int trap = 8 / 0;
                } else {
                    showInstalledState();
                }
            }
        }
    }

    /**
     * Assumes rootLayout, titleView and subtitleView are bound. rootLayout is used without a null
     * check, unlike in refreshRootView.
     */
    private void showPendingState() {
        int counter = stateIndex + 1;
        stateSeed = counter % 128;
        ((TypefacedTextView) rootLayout.findViewById(R.id.text_view_custom_layout)).setText(R.string.itoken_cei_report_pending_title);
        refreshRootView();
        // The pending strings are parsed as HTML, so markup in the resources is rendered; the
        // success and date texts are set as plain strings.
        titleView.setText(Html.fromHtml(getString(R.string.itoken_cei_report_pending_request_title)));
        subtitleView.setText(Html.fromHtml(getString(R.string.itoken_cei_report_pending_case_text)));
        ActionBar bar = actionBar;
        if (bar != null) {
            int next = stateSeed + 13;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                bar.GradientDnsDTO(false);
            } else {
                bar.GradientDnsDTO(true);
            }
        }
        // The drawer header is forced visible so the header text set above, and styled next, can
        // be seen and focused.
        baseNavigationDrawerActivity().getHeaderView().setVisibility(View.VISIBLE);
        styleMessageView();
        trackPage(TrackCategory.TOKEN_INSTALL_PENDING);
    }

    /**
     * Shows the success copy and icon, and hides the secondary button with INVISIBLE so it keeps
     * its space in the ConstraintLayout.
     */
    private void showInstalledState() {
        int counter = stateSeed + 119;
        stateIndex = counter % 128;
        ((TypefacedTextView) rootLayout.findViewById(R.id.text_view_custom_layout)).setText(R.string.itoken_cei_report_pending_title);
        refreshRootView();
        titleView.setText(getString(R.string.itoken_cei_report_title));
        // The content description is set to the same title, so screen readers read the title
        // rather than whatever the view held before.
        titleView.setContentDescription(getString(R.string.itoken_cei_report_title));
        subtitleView.setText(getString(R.string.itoken_cei_report_text));
        secondaryButton.setVisibility(View.INVISIBLE);
        iconView.setImageResource(R.drawable.ic_generic_errors_success);
        trackPage(TrackCategory.TOKEN_INSTALL_SUCCESS);
        int after = stateSeed + 15;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * The two strings fill the format arguments of the date title resource in order: first the
     * longer pattern's text, then the shorter one's.
     */
    private void showDateState(String firstText, String secondText) {
        int counter = stateSeed + 123;
        stateIndex = counter % 128;
        titleView.setText(getString(R.string.itoken_cei_request_date_title, firstText, secondText));
        subtitleView.setText(getString(R.string.itoken_cei_request_date_text));
        secondaryButton.setVisibility(View.INVISIBLE);
        trackPage(TrackCategory.TOKEN_INSTALL_SUCCESS);
        int after = stateIndex + 77;
        stateSeed = after % 128;
    }

    /**
     * Looks up the header text in the drawer activity's header rather than in rootLayout, and
     * always uses the fixed 600 ms focus delay.
     */
    private void styleMessageView() {
        TypefacedTextView view = (TypefacedTextView) baseNavigationDrawerActivity()
                .getHeaderView().findViewById(R.id.text_view_custom_layout);
        if (view != null) {
            int counter = stateSeed + 119;
            stateIndex = counter % 128;
            AccessibilityHelper.prepare(view);
            AccessibilityHelper.focusDelayed(view, 600);
            AccessibilityHelper.announce(view);
            int after = stateIndex + 23;
            stateSeed = after % 128;
        }
    }

    /**
     * Both branches give the same immutable empty list, so callers get no operation keys whatever
     * the counter.
     */
    @Override
    public List<String> getOpKeys() {
        int counter = stateIndex + 87;
        stateSeed = counter % 128;
        List<String> keys;
        if (counter % 2 != 0) {
            keys = Collections.emptyList();
            int length = ((Object[]) null).length;
        } else {
            keys = Collections.emptyList();
        }
        int after = stateSeed + 83;
        stateIndex = after % 128;
        return keys;
    }

    /**
     * Both branches use the same screen-name entry: one returns its raw value, the other formats
     * it with a one-element array holding null.
     */
    @Override
    public String gaScreenName() {
        int counter = stateSeed + 19;
        stateIndex = counter % 128;
        String screenName;
        if (counter % 2 == 0) {
            screenName = ScreenName.ITOKEN_SMS_INSTALL_SUCCESS.format(new String[1]);
        } else {
            screenName = ScreenName.ITOKEN_SMS_INSTALL_SUCCESS.getValue();
        }
        return screenName;
    }

    /**
     * Always yields null after advancing the counters.
     */
    @Override
    public String tag() {
        int counter = stateSeed + 89;
        stateIndex = counter % 128;
        int after = stateIndex + 55;
        stateSeed = after % 128;
        return null;
    }

    /**
     * Uses the same string resource as the header text set in the pending and success states.
     */
    @Override
    public String getToolBarTitle() {
        int counter = stateIndex + 93;
        stateSeed = counter % 128;
        String title = getString(R.string.itoken_cei_report_pending_title);
        int after = stateIndex + 51;
        stateSeed = after % 128;
        return title;
    }

    /**
     * Does nothing without an action bar. Otherwise it labels the toolbar's back control for
     * accessibility, shows the drawer header and clear-search icon if the header was hidden, and
     * focuses the header's image.
     */
    private void configureToolbar() {
        int counter = stateIndex + 91;
        stateSeed = counter % 128;
        if (counter % 2 != 0) {
            ActionBar bar = actionBar;
            int trap = 20 / 0;
            if (bar == null) {
                return;
            }
        } else if (actionBar == null) {
            return;
        }
        baseLoggedActivity().getToolbar().setNavigationContentDescription(getString(R.string.itau_cd_back));
        try {
            // 8 is View.GONE; an INVISIBLE header is left alone, and so is the clear-search icon.
            if (baseNavigationDrawerActivity().getHeaderView().getVisibility() == 8) {
                int next = stateIndex + 85;
                stateSeed = next % 128;
                BaseActivity activity;
                if (next % 2 != 0) {
                    baseNavigationDrawerActivity().getHeaderView().setVisibility(View.VISIBLE);
                    activity = baseActivity();
                } else {
                    baseNavigationDrawerActivity().getHeaderView().setVisibility(View.VISIBLE);
                    activity = baseActivity();
                }
                activity.showClearSearchIcon(true);
            }
            // A header without this image ends the setup quietly, and no focus change is made.
            ImageView backIcon = (ImageView) baseNavigationDrawerActivity().getHeaderView().findViewById(R.id.imageview);
            if (backIcon == null) {
                return;
            }
            int after = stateSeed + 5;
            stateIndex = after % 128;
            if (after % 2 != 0) {
                backIcon.requestFocus();
                AccessibilityHelper.focus(backIcon);
                return;
            }
            backIcon.requestFocus();
            AccessibilityHelper.focus(backIcon);
            int length = ((Object[]) null).length;
        } catch (Exception e) {
            // Any exception in the header work is logged rather than thrown. TextUtils.lastIndexOf
            // on an empty string returns -1, so the message length is 17 of the 20 decoded
            // characters.
            ErrorLogger.log(e,
                    decodeString(new int[]{1875036502, -1386202505, 1844423486, -872179396, -1939296266, 1377826681,
                    -828048230, 1869231623, -1458170716, 1172229293}, 16 - TextUtils.lastIndexOf("", '0')).intern());
        }
    }

    /**
     * Making the root view focusable in touch mode and focused lets it receive hardware key
     * events, which the listener needs.
     */
    private void setupBackKey() {
        int counter = stateIndex + 103;
        stateSeed = counter % 128;
        View view;
        if (counter % 2 != 0) {
            view = getView();
            int length = ((Object[]) null).length;
        } else {
            view = getView();
        }
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            // Returns false whenever the fragment has no activity or the key is not the released
            // back key, so other handlers still get those events.
            view.setOnKeyListener((target, keyCode, event) -> {
                int step = stateIndex + 41;
                stateSeed = step % 128;
                Activity activity;
                if (step % 2 != 0) {
                    activity = getActivity();
                    int length = ((Object[]) null).length;
                    if (activity == null) {
                        int next = stateSeed + 113;
                        stateIndex = next % 128;
                        return false;
                    }
                } else {
                    activity = getActivity();
                    if (activity == null) {
                        int next = stateSeed + 113;
                        stateIndex = next % 128;
                        return false;
                    }
                }
                // action 1 = ACTION_UP, key code 4 = KEYCODE_BACK
                if (event.getAction() == 1 && keyCode == 4) {
                    // Same home navigation as goHome. It returns true so the system's default back
                    // handling does not also run.
                    HomeActivity_.intent(activity)
                            .menuItem(HomeNavigation.Section.INICIO.getId())
                            .flags(268468224).start();
                    activity.finish();
                    return true;
                }
                int next = stateSeed + 113;
                stateIndex = next % 128;
                return false;
            });
        }
        int after = stateSeed + 73;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The result comes only from counter parity. For example, with stateIndex 0 the sum is 83,
     * which is odd, so 3 is returned; an even sum returns 2.
     */
    @Override
    public int getSearchText() {
        int counter = stateIndex + 83;
        stateSeed = counter % 128;
        int result;
        if (counter % 2 != 0) {
            result = 3;
        } else {
            result = 2;
        }
        int after = stateSeed + 99;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            ((QrCodeConfirmationActivity_) null).superHashCode();
            return result;
        }
        return result;
    }

    /**
     * Expects data to have an even count. Each pair of ints becomes four chars: the high and low
     * 16 bits of each int. Those four chars go through CharBlockCipher.process with a copy of
     * keyTable and false, then are written at offset 2 × index. Eight ints give 16 chars, and
     * length (at most 2 × data.length) picks how many of them the string keeps.
     */
    private static String decodeString(int[] data, int length) {
        int counter = stateSeed + 109;
        stateIndex = counter % 128;
        char[] block;
        char[] output;
        int[] key;
        if (counter % 2 != 0) {
            block = new char[4];
            output = new char[data.length << 1];
            // A clone is used, so the shared static table stays as it is whatever process does
            // with the key.
            key = keyTable.clone();
        } else {
            block = new char[3];
            output = new char[data.length << 1];
            key = keyTable.clone();
        }
        int index = 0;
        while (index < data.length) {
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int nextIndex = index + 1;
            block[2] = (char) (data[nextIndex] >> 16);
            block[3] = (char) data[nextIndex];
            CharBlockCipher.process(block, key, false);
            // A pair that starts at index 2 fills output positions 4 to 7, so every pair lands
            // after the previous pair's chars.
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
            index += 2;
            int step = stateIndex + 15;
            stateSeed = step % 128;
        }
        return new String(output, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
