/*
 * Adds dependency injection, view binding and saved-state handling to the statement balance
 * summary screen. onCreate installs a notifier owned by this instance while it fills base-class
 * fields and restores saved state, then sets the layout. Each setContentView overload fires that
 * notifier, which calls back onViewChanged to look up views, attach click handlers and run the
 * after-views hooks. Saved state is written and read under keys that decryptString builds at run
 * time from an encoded table plus values taken from resources, the package name and platform
 * calls. A nested Builder starts the screen from a support fragment, a framework fragment, an
 * activity or a plain context.
 */
package br.com.daldadex.pf.feature.pfm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.feature.pfm.view.MyFinancesErrorView;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.google.android.material.tabs.TabLayout;
import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import o.ActivityLauncher;
import o.CardListFactory;
import o.DataSourceFactory;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import o.ReleaseInfoFactory;
import support.AnimationHelperFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import o.ViewListeners;
import o.AdOverlayInfoParcel;

/**
 * Implements ViewFinder so onViewChanged can look up views through internalFindViewById, and
 * ViewChangeListener so the notifier can call onViewChanged after a content view is set.
 */
public final class StatementBalanceSummaryActivity_ extends StatementBalanceSummaryActivity
    implements ViewFinder, ViewChangeListener
{

    // Encoded string table read by decryptString
    private static byte[] cipherBytes = {-53, 65, 64, 79, 53, -20, -62, -96, -62, -69, -75, -111, -92, 113, -74, -91, -111,
            -112, -76, -123, -110, -57, 124, -91, -109, -92, -117, -110, -63, -102, -62, -122, -74, -67, -75, -75, -92,
            -95, -113, -120, -71, -72, -118, -35, -75, -81, 0, 7, -71, -33, -39, 23, -75, -68, -77, 6, 17, -90, 12, -1,
            -82, -2, -73, 25, -93, 7, -38, 120, 114, 101, 106, 124, 66, -100, 90, 120, -127, 118, 107, 84, -115, 102,
            106, 108, 119, 118, -54, 24, 103, 107, -36, 35, 116, 46, 46, 44, 127, -126, 21, 46, 119, 36, -126, 47, 43,
            36, 119, 120, 44, 37, 46, -123, -51, 80, 69, -106, 80, 76, -100, -49, 49, -4, 74, 42, 44, 52, 21, 48};
    /**
     * Fallback table that decryptString reads in place of cipherBytes, but only while cipherBytes
     * is null.
     */
    private static short[] cipherShorts;
    /**
     * Added to decryptString's length argument to get the character count, and added to the table
     * entry when the count is read from the table.
     */
    private static int lengthOffset = 58;
    /**
     * Added to decryptString's firstChar argument to form the first character of each result.
     */
    private static int charOffset = 334672392;
    /**
     * Added to decryptString's index argument to turn it into a table position; a made-up index of
     * 1752733700 gives 1752733700 + (-1752733644) = 56.
     */
    private static int indexOffset = -1752733644;

    /**
     * Installed as the current notifier only while injectFields runs, and notified by every
     * setContentView overload.
     */
    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier in before injectFields means the static
        // registerOnViewChangedListener call made there acts on this instance's notifier; the
        // previous one is put back afterwards so it stays current outside this method.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_);
        // Injection runs before super.onCreate, so base-class code in onCreate already sees the
        // resources, controllers and restored fields.
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        // The layout is set last, and setContentView fires the notifier, so view fields are bound
        // only from this point on.
        setContentView(R.layout.activity_statement_balance_summary);
    }

    /**
     * Fills base-class fields with resource strings, the application instance and objects from the
     * factories, each created with this activity as the context.
     */
    private void injectFields(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.screenTitle = resources_.getString(R.string.statement_balance_summary_activity_screen_title);
        this.screenSubtitle = resources_.getString(R.string.statement_balance_summary_activity_screen_subtitle);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        dataSource = DataSourceFactory.create(this);
        cardList = CardListFactory.create(this);
        releaseInfo = ReleaseInfoFactory.create(this);
        // Restored values overwrite the defaults set above. afterInjectBaseActivity runs once
        // every field, restored ones included, is in place.
        restoreState(savedInstanceState);
        super.afterInjectBaseActivity();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so onViewChanged runs whichever form is used. A second call
        // rebinds all view fields and attaches the listeners again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The unchecked cast means a wrong view type only fails where the caller assigns or casts
        // the result, with a ClassCastException.
        return (T) findViewById(id);
    }

    /**
     * Returns a Builder whose intent targets this subclass, not the base activity.
     */
    public static StatementBalanceSummaryActivity_.Builder builder(Context context) {
        return new StatementBalanceSummaryActivity_.Builder(context);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // A view id missing from the layout yields null, and these fields take that null
        // unchecked. Only the three click targets below are null-checked.
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        statementToolbarView = ((ToolbarStatementView) hasViews.internalFindViewById(R.id.statement_toolbar_view));
        toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.toolbarTitle));
        relativeChatAction = ((RelativeLayout) hasViews.internalFindViewById(R.id.relativeChatAction));
        imageChatAction = ((ImageView) hasViews.internalFindViewById(R.id.imageChatAction));
        relativeSearchAction = ((RelativeLayout) hasViews.internalFindViewById(R.id.relativeSearchAction));
        editSearch = ((TextView) hasViews.internalFindViewById(R.id.editSearch));
        textActionAccountOnline = ((TypefacedTextView) hasViews.internalFindViewById(R.id.textActionAccountOnline));
        toolbarContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.toolbarContainer));
        toolbarOverlay = hasViews.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = hasViews.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = ((ImageView) hasViews.internalFindViewById(R.id.imageClearSearch));
        headerToolbarView = ((ToolbarHeaderView) hasViews.internalFindViewById(R.id.headerToolbarView));
        tabContainer = hasViews.internalFindViewById(R.id.tab_container);
        subtitleText = ((TextView) hasViews.internalFindViewById(R.id.values));
        iconView = hasViews.internalFindViewById(R.id.icon_view_7);
        tabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.tab_layout_3));
        viewPager = ((ViewPager) hasViews.internalFindViewById(R.id.view_pager_5));
        errorView = ((MyFinancesErrorView) hasViews.internalFindViewById(R.id.error_view_4));
        // The view with id imageCloseSearch is wired to onClickCloseImageSearch, and the one with
        // id backButton to onClickRetry.
        View textClearSearch = hasViews.internalFindViewById(R.id.imageCloseSearch);
        View tv_retry = hasViews.internalFindViewById(R.id.backButton);
        if (textClearSearch != null) {
            // Listeners go through ViewListeners.setOnClickListener. Each handler forwards to a
            // base-class method on the enclosing activity.
            ViewListeners.setOnClickListener(textClearSearch, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    StatementBalanceSummaryActivity_.this.onClickCloseImageSearch();
                }

            }
            );
        }
        if (imageClearSearch != null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    StatementBalanceSummaryActivity_.this.onClickClearImageSearch();
                }

            }
            );
        }
        if (tv_retry != null) {
            ViewListeners.setOnClickListener(tv_retry, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    StatementBalanceSummaryActivity_.this.onClickRetry();
                }

            }
            );
        }
        // Both hooks run only after every field above is assigned and every listener is attached,
        // and the base hook runs before afterViews.
        afterViewsBaseActivity();
        afterViews();
    }

    /**
     * Saves eight values: the title string, three booleans, the segment int and four parcelables.
     * restoreState must build exactly the same key for each field, or the value reads back as
     * null, false or 0.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key is built by decryptString from arithmetic on resource strings, the package name
        // and platform values, and is then interned. The saved key therefore depends on those
        // inputs being the same when the state is restored.
        outState.putString(decryptString(1752733644 - (ViewConfiguration.getKeyRepeatDelay() >> 16), getResources().getString(R.string.KMC_UI_INVALID_THRESHOLD_ARGUMENT).substring(0, 29).length() - 88, (short) (getPackageName().codePointAt(4) - 43), (byte) (getPackageName().codePointAt(3) - 168), getResources().getString(R.string.fingerprint_register_activity_hashed_cpf).substring(0, 30).codePointAt(8) - 334672387).intern(), title);
        outState.putBoolean(decryptString(getPackageName().codePointAt(5) + 1752733533, getResources().getString(R.string.KMC_ED_NO_MEMORY_FOR_BUFFERED_FILE_DESC).substring(0, 40).length() - 99, (short) (getPackageName().length() + 79), (byte) (getPackageName().codePointAt(9) - 93), getPackageName().codePointAt(3) - 334672323).intern(), shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decryptString(getResources().getString(R.string.KMC_EV_NETWORK_READ).substring(0, 66).length() + 1752733621, getPackageName().length() - 72, (short) (getPackageName().codePointAt(1) - 205), (byte) (-87 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L)), (ViewConfiguration.getDoubleTapTimeout() >> 16) - 334672277).intern(), statementToolbarEnabled);
        outState.putBoolean(decryptString(getPackageName().length() + 1752733697, -59 - Color.red(0), (short) (getResources().getString(R.string.KMC_ED_OBJECT_REP_FILE_MISMATCH_DESC).substring(0, 105).codePointAt(81) - 83), (byte) (getResources().getString(R.string.payment_calendar_activity_selected_index).substring(0, 10).length() + 111), getResources().getString(R.string.KMC_ED_UNRECOGNIZED_MIME_TYPE).substring(0, 102).length() - 334672390).intern(), headerToolbarEnabled);
        // The first key argument reads a resource by its raw numeric id, not by an R constant.
        outState.putParcelable(decryptString(getResources().getString(2132017153).substring(0, 76).length() + 1752733654, getPackageName().codePointAt(10) - 160, (short) (View.MeasureSpec.makeMeasureSpec(0, 0) - 64), (byte) (-44 - TextUtils.lastIndexOf("", '0', 0, 0)), getResources().getString(R.string.KMC_EV_IMAGE_WRITE_FAILED_DESC).substring(0, 51).length() - 334672326).intern(), user);
        outState.putParcelable(decryptString(getResources().getString(R.string.KMC_ED_FILE_STILL_REMAINS).substring(0, 115).codePointAt(87) + 1752733702, getPackageName().length() - 72, (short) (getPackageName().length() - 93), (byte) (getPackageName().length() + 20), getResources().getString(R.string.i_token_activity_title).substring(0, 6).codePointAt(3) - 334672404).intern(), authenticationResponse);
        // Long.compare on the elapsed-realtime clock gives -1, 0 or 1, and that result shifts the
        // length argument.
        outState.putInt(decryptString(getPackageName().length() + 1752733743, Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) - 60, (short) (getPackageName().length() + 0), (byte) (91 - Color.alpha(0)), TextUtils.lastIndexOf("", '0') - 334672276).intern(), segment);
        outState.putParcelable(decryptString(getPackageName().codePointAt(1) + 1752733652, getPackageName().length() - 72, (short) (87 - TextUtils.getOffsetAfter("", 0)), (byte) (getPackageName().length() + 113), -334672288 - TextUtils.indexOf("", "", 0)).intern(), hashedCpf);
    }

    /**
     * A null bundle, as on a first launch, leaves every field untouched. Otherwise each field is
     * assigned even when its key is absent, so it takes the default null, false or 0.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            {
                // Each read sits in its own block, so the locals used to build keys, such as
                // minVolume, stay scoped to one field.
                title = savedInstanceState.getString(decryptString(getResources().getString(R.string.KMC_EV_BAD_WIDTH_HEIGHT_DESC).substring(0, 50).length() + 1752733594, getPackageName().codePointAt(6) - 156, (short) (getPackageName().length() + 49), (byte) (getPackageName().length() - 135), getPackageName().codePointAt(10) - 334672377).intern());
            }
            {
                // The sign of the minimum volume, turned into 1, 0 or -1 by the nested
                // conditional, is added to the index argument of the key.
                float minVolume = AudioTrack.getMinVolume();
                shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decryptString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1752733649, ExpandableListView.getPackedPositionType(0L) - 59, (short) (92 - TextUtils.getTrimmedLength("")), (byte) (MotionEvent.axisFromString("") + 20), getResources().getString(R.string.KMC_ED_BITMAP_WRITE_TO_FILE_FAILED_DESC).substring(0, 148).length() - 334672425).intern());
            }
            {
                statementToolbarEnabled = savedInstanceState.getBoolean(decryptString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1752733687, getPackageName().codePointAt(4) - 164, (short) (getPackageName().length() - 107), (byte) (getPackageName().length() - 101), getPackageName().codePointAt(11) - 334672391).intern());
            }
            {
                headerToolbarEnabled = savedInstanceState.getBoolean(decryptString(View.getDefaultSize(0, 0) + 1752733710, getResources().getString(R.string.KMC_UT_STATS_DATASTORE_OUT_OF_DATE_DESC).substring(0, 70).codePointAt(12) - 181, (short) (getResources().getString(R.string.im_notification_ui_settings_activity_to_short_2).substring(6, 7).codePointAt(0) - 87), (byte) (getPackageName().length() + 108), getPackageName().length() - 334672301).intern());
            }
            {
                // The getParcelable result is cast to User. A value of another type stored under
                // the key would throw ClassCastException here, and the same holds for the two
                // casts below.
                user = ((User) savedInstanceState.getParcelable(decryptString(getResources().getString(R.string.KMC_LO_SUBMIT_DOCUMENT_IMAGE_REP_ERROR_DESC).substring(0, 100).codePointAt(9) + 1752733629, getResources().getString(R.string.cap_guide_blink_eyes).substring(0, 12).codePointAt(5) - 160, (short) (ExpandableListView.getPackedPositionChild(0L) - 63), (byte) (getResources().getString(R.string.KMC_ED_FILE_RESTRICTION_MIMETYPE).substring(0, 152).length() - 195), getResources().getString(2132022947).substring(0, 10).length() - 334672285).intern()));
            }
            {
                authenticationResponse = ((AuthenticationResponse) savedInstanceState.getParcelable(decryptString(getPackageName().length() + 1752733721, getResources().getString(R.string.KMC_LO_INVALID_SESSION_STATE_TRANSITION).substring(0, 133).codePointAt(128) - 175, (short) (-80 - (ViewConfiguration.getTouchSlop() >> 8)), (byte) (33 - (android.os.Process.myTid() >> 22)), -334672295 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern()));
            }
            {
                // segment falls back to 0 when the key is absent.
                segment = savedInstanceState.getInt(decryptString(Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 1752733755, getResources().getString(R.string.KMC_UT_OUT_OF_VOLUME_LICENSE).substring(0, 72).codePointAt(41) - 159, (short) (getResources().getString(R.string.payment_calendar_activity_selected_index).substring(0, 10).codePointAt(1) - 36), (byte) (getPackageName().length() + 78), getResources().getString(R.string.cap_guide_center_doc).substring(1, 9).length() - 334672285).intern());
            }
            {
                hashedCpf = ((HashedCpf) savedInstanceState.getParcelable(decryptString(1752733763 - (ViewConfiguration.getWindowTouchSlop() >> 8), -59 - ExpandableListView.getPackedPositionType(0L), (short) (87 - TextUtils.indexOf("", "", 0, 0)), (byte) (getPackageName().length() + 113), getPackageName().length() - 334672301).intern()));
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        Runnable runnable_show_loading_dialog_ = new Runnable() {


            @Override
            public void run() {
                // The qualified super call reaches the base implementation directly, so running
                // the task does not re-enter this override.
                StatementBalanceSummaryActivity_.super.showLoadingDialog();
            }

        }
        ;
        // The super call is wrapped in a Runnable and handed to UiThreadExecutor with no delay and an
        // empty id instead of being called directly.
        UiThreadExecutor.runTask("", runnable_show_loading_dialog_, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        Runnable runnable_hide_loading_dialog_ = new Runnable() {


            @Override
            public void run() {
                // Calls the base hideLoadingDialog directly, so running the task does not re-enter
                // this override.
                StatementBalanceSummaryActivity_.super.hideLoadingDialog();
            }

        }
        ;
        // Posted the same way as showLoadingDialog, with an empty id and no delay.
        UiThreadExecutor.runTask("", runnable_hide_loading_dialog_, 0L);
    }

    // Decodes a string from the encoded table, walking it backwards from the computed start index
    private static String decryptString(int index, int length, short shift, byte mask, int firstChar) {
        // Builds the result one character at a time. Only the first character comes from an
        // argument; the rest come from table entries.
        StringBuilder destination = new StringBuilder();
        // A made-up length argument of -48 gives a count of 10. Call sites that pass -59 get -1,
        // the marker for reading the count from the table.
        int count = length + lengthOffset;
        // In table-length mode, the entry at the base position holds the count and the characters
        // start one place after it.
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (cipherBytes != null) {
                // The byte cast wraps the sum into -128..127, so a table-derived count can come
                // out zero or negative.
                count = (byte) (cipherBytes[indexOffset + index] + lengthOffset);
            } else {
                count = (short) (cipherShorts[indexOffset + index] + lengthOffset);
            }
        }
        // A count of zero or less returns an empty string without touching the table for
        // characters.
        if (count > 0) {
            // Starts at the highest position of the range and walks down. With a base of 10 and a
            // count of 4, table-length mode reads 13, 12 and 11 (skipping the count at 10), and
            // direct mode reads 12, 11 and 10.
            int position = index + count - 2 + indexOffset + (lengthFromTable ? 1 : 0);
            // The first character comes from firstChar alone, so a count of 1 reads no table
            // entries.
            char current = (char) (firstChar + charOffset);
            destination.append(current);
            // The loop writes count - 1 more characters, one per table entry, so a count of 10
            // reads nine entries.
            for (int written = 1; written < count; written++) {
                short value;
                if (cipherBytes != null) {
                    // The byte cast wraps the sum; a made-up entry of 100 with a shift of 50 gives
                    // 150, which wraps to -106.
                    value = (byte) (cipherBytes[position] + shift);
                } else {
                    value = (short) (cipherShorts[position] + shift);
                }
                // Each character is the previous one plus (value XOR mask). With a previous 'a'
                // (97), a value of 3 and a mask of 1, it is 97 + 2 = 'c'. Char arithmetic wraps
                // modulo 65536.
                current = (char) (current + (value ^ mask));
                position--;
                destination.append(current);
            }
        }
        return destination.toString();
    }

    /**
     * Holds an intent aimed at StatementBalanceSummaryActivity_, and starts it from whichever
     * launcher is available.
     */
    public static class Builder
        extends ActivityIntentBuilder<StatementBalanceSummaryActivity_.Builder>
    {

        /**
         * When set, startForResult launches from this support fragment, ahead of every other
         * launcher.
         */
        private Fragment fragment;
        /**
         * Used only when the support fragment is null. Unlike the support fragment call, this
         * launch also passes lastOptions.
         */
        private android.app.Fragment frameworkFragment;

        public Builder(Context context) {
            super(context, StatementBalanceSummaryActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launcher priority: support fragment, then framework fragment, then an Activity
            // context, then any other context.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                if (frameworkFragment!= null) {
                    frameworkFragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        // An Activity context launches through ActivityLauncher with the request
                        // code, so the result can come back to that activity.
                        ActivityLauncher.launch(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity starts the screen without the request
                        // code, so no result is delivered for it.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // A new PostActivityStarter wrapping the same context is returned on every path.
            return new PostActivityStarter(context);
        }

    }

}
