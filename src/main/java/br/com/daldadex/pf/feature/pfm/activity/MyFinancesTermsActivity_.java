/*
 * Extends MyFinancesTermsActivity with dependency wiring, view binding, saving and restoring
 * state, and a launch builder. onCreate installs activityDelegate as the current change notifier,
 * injects the application, three controllers and any saved fields, runs the superclass onCreate,
 * then puts the previous notifier back and sets the layout. Each setContentView variant hands this
 * activity to activityDelegate after inflation, and onViewChanged, the callback this activity
 * registers in injectDependencies, binds views, attaches click handlers and calls loadContent.
 * onSaveInstanceState and restoreState move eight fields through the Bundle under keys built by
 * readString, so both must build the same key for each field. Two static counters, counterA and
 * counterB, are stepped by most methods and shared by all instances.
 */
package br.com.daldadex.pf.feature.pfm.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.feature.pfm.view.MyFinancesErrorView;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import support.ViewChangeNotifier;
import o.IntentLauncher;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import o.UiThreadRunner;
import o.ViewChangeListener;
import o.ViewFinder;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.ViewListeners;

/**
 * Implements ViewFinder so view lookups can go through internalFindViewById, and
 * ViewChangeListener so onViewChanged receives that finder once content is set.
 */
public final class MyFinancesTermsActivity_ extends MyFinancesTermsActivity
        implements ViewFinder, ViewChangeListener {

    /**
     * counterB starts at 1 and counterA at 0. Both are static, so every instance and thread shares
     * them. Each update takes a positive sum modulo 128, which keeps both values in 0..127.
     */
    private static int counterB = 1;

    private static short[] shortTable;
    private static int counterA;
    /**
     * keyOffset, tableBase, charKey and the two tables are read only by readString. keyOffset is
     * added to each requested length, tableBase shifts every table index, charKey is added to the
     * first character, and byteTable is used in place of shortTable whenever it is non-null.
     */
    private static int keyOffset = 16;
    private static int tableBase = 140805486;
    private static int charKey = -840995112;
    private static byte[] byteTable = {};

    /**
     * This notifier is installed during onCreate and told about every content change. It is final,
     * so one instance lasts as long as the activity.
     */
    private final ViewChangeNotifier activityDelegate = new ViewChangeNotifier();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs activityDelegate and returns the notifier it displaced. The
        // static listener registration inside injectDependencies therefore runs while
        // activityDelegate is current, and the displaced notifier is restored only after
        // super.onCreate.
        int i = counterB + 1;
        counterA = i % 128;
        ViewChangeNotifier root = ViewChangeNotifier.replaceNotifier(activityDelegate);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Previous scope restoring
        ViewChangeNotifier.replaceNotifier(root);
        // This goes through the overridden setContentView below, so activityDelegate is notified
        // straight after the layout is inflated.
        setContentView(R.layout.activity_my_finances_terms);
        int j = counterB + 23;
        counterA = j % 128;
    }

    /**
     * findViewById is cast to whatever T the caller expects without a check. A wrong type for the
     * id fails as ClassCastException at the caller's assignment, and an id absent from the layout
     * gives null.
     */
    @Override
    public <T extends View> T internalFindViewById(int i) {
        int step = counterB + 59;
        counterA = step % 128;
        T t = (T) findViewById(i);
        int next = counterA + 47;
        counterB = next % 128;
        if (next % 2 == 0) {
            ((MyFinancesTermsActivity_) null).hashCode();
        }
        return t;
    }

    /**
     * This runs before super.onCreate, so application, the three controllers and any saved fields
     * are set before superclass creation code runs. restoreState comes before
     * afterInjectBaseActivity, so that hook sees the restored values.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        int i = counterB + 107;
        counterA = i % 128;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
        int j = counterA + 43;
        counterB = j % 128;
        if (j % 2 == 0) {
            int trap = 94 / 0;
        }
    }

    /**
     * Each setContentView overload calls the superclass first and only then notifies
     * activityDelegate with this activity, so later lookups through internalFindViewById reach the
     * newly inflated views.
     */
    @Override
    public void setContentView(int layoutResID) {
        int i = counterA + 77;
        counterB = i % 128;
        if (i % 2 != 0) {
            super.setContentView(layoutResID);
            activityDelegate.notifyViewChanged(this);
        } else {
            super.setContentView(layoutResID);
            activityDelegate.notifyViewChanged(this);
            int length = ((Object[]) null).length;
        }
        int j = counterB + 17;
        counterA = j % 128;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int i = counterB + 65;
        counterA = i % 128;
        super.setContentView(view, params);
        activityDelegate.notifyViewChanged(this);
        int j = counterA + 51;
        counterB = j % 128;
    }

    @Override
    public void setContentView(View view) {
        int i = counterB + 103;
        counterA = i % 128;
        if (i % 2 != 0) {
            super.setContentView(view);
            activityDelegate.notifyViewChanged(this);
            ((MyFinancesTermsActivity_) null).hashCode();
        } else {
            super.setContentView(view);
            activityDelegate.notifyViewChanged(this);
        }
    }

    /**
     * This is the entry point for callers. It wraps the context in a Builder that targets this
     * class.
     */
    public static Builder newBuilder(Context context) {
        Builder builder = new Builder(context);
        int i = counterB + 43;
        counterA = i % 128;
        if (i % 2 != 0) {
            int trap = 63 / 0;
        }
        return builder;
    }

    /**
     * Each lookup may yield null when the layout lacks that id. The three listener blocks check
     * for null, but the cast fields are stored as they come. afterViewsBaseActivity and
     * loadContent run last, so both see every bound field.
     */
    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        toolbar = (Toolbar) viewFinder.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView) viewFinder.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView) viewFinder.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout) viewFinder.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView) viewFinder.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout) viewFinder.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView) viewFinder.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView) viewFinder.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup) viewFinder.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = viewFinder.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = viewFinder.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView) viewFinder.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView) viewFinder.internalFindViewById(R.id.headerToolbarView);
        webView = (WebView) viewFinder.internalFindViewById(R.id.webView);
        errorView = (MyFinancesErrorView) viewFinder.internalFindViewById(R.id.error_view_3);
        // imageCloseSearch and backButton are kept only in locals, because they need a click
        // handler but no field.
        View view = viewFinder.internalFindViewById(R.id.imageCloseSearch);
        View view2 = viewFinder.internalFindViewById(R.id.backButton);
        if (view != null) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFinancesTermsActivity_.this.onClickCloseImageSearch();
                }
            });
            int i = counterA + 39;
            counterB = i % 128;
        }
        // This reuses the field bound above instead of doing a second lookup.
        if (imageClearSearch != null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFinancesTermsActivity_.this.onClickClearImageSearch();
                }
            });
        }
        if (view2 != null) {
            ViewListeners.setOnClickListener(view2, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFinancesTermsActivity_.this.goBack();
                }
            });
        }
        // This runs after every listener is attached, so any view shown by loadContent already
        // responds to clicks.
        afterViewsBaseActivity();
        loadContent();
        int i = counterA + 95;
        counterB = i % 128;
    }

    /**
     * super runs first so the superclass entries are in outState. The eight puts after it each use
     * a key produced by readString and interned; its arguments come from runtime values such as
     * the package name, resource strings and platform constants.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = counterB + 49;
        counterA = i % 128;
        super.onSaveInstanceState(outState);
        // The key for title is built here. restoreState reads it back with getString under a key
        // it computes separately.
        outState.putString(readString(-140805486 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 17,
                (short) (getResources().getString(R.string.KMC_ED_INVALID_DOCUMENT_DIMENSIONS_DESC).substring(0, 84)
                .codePointAt(14) - 68), (byte) (-28 - (android.os.Process.myPid() >> 22)),
                getResources().getString(R.string.KMC_EV_CANCEL_OPERATION_SUCCESS_DESC).substring(0, 68).codePointAt(35)
                + 840995129).intern(), title);
        // The sign expression maps a float to -1, 0 or 1. complexToFraction(0, 0, 0) yields 0, so
        // flagIndex is -140805481, which readString shifts by tableBase to table position 5.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int flagIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 140805481;
        int flagLength = getPackageName().codePointAt(6) - 114;
        // Color.red(0) takes bits 16..23 of 0, so flagOffset is 0 and table entries are used with
        // no added shift.
        short flagOffset = (short) Color.red(0);
        float maxVolume = AudioTrack.getMaxVolume();
        outState.putBoolean(readString(flagIndex, flagLength, flagOffset,
                (byte) (127 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                View.MeasureSpec.getMode(0) + 840995227).intern(), shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(readString(getPackageName().length() - 140805456, getPackageName().length() - 30,
                (short) (getResources().getString(R.string.KMC_ED_INVALID_ISO_DATE_TIME_FORMAT_DESC).substring(0, 112)
                .length() - 112),
                (byte) (getResources().getString(R.string.KMC_LO_SERVER_TIMEOUT).substring(0, 51).codePointAt(9) - 145),
                AndroidCharacter.getMirror('0') + 840995179).intern(), statementToolbarEnabled);
        // Each boolean flag is written with putBoolean, and restoreState must read it back with
        // getBoolean under the same key.
        outState.putBoolean(readString(getResources().getString(R.string.my_finances_terms_activity_read_string).substring(0, 15).length() - 140805435,
                getPackageName().codePointAt(3) - 63,
                (short) (getResources().getString(R.string.KMC_UI_FOCUS_AREA_COUNT).substring(0, 70).length() - 70),
                (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 51), View.MeasureSpec.getSize(0) + 840995216)
                .intern(), headerToolbarEnabled);
        // user and authenticationResponse are stored as Parcelables, so their classes must be
        // Parcelable for the Bundle to hold them.
        outState.putParcelable(readString(getPackageName().codePointAt(0) - 140805499,
                getResources().getString(R.string.my_finances_terms_activity_string).substring(15, 16).length() - 18,
                (short) (getPackageName().length() - 13), (byte) (getPackageName().length() + 3),
                getPackageName().length() + 840995216).intern(), user);
        outState.putParcelable(readString(-140805396 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (ViewConfiguration.getScrollBarSize() >> 8) - 17, (short) TextUtils.indexOf("", "", 0, 0),
                (byte) (getResources().getString(R.string.KMC_UI_CAMERA_OPERATION_FAILURE).substring(0, 28).length()
                + 38), getPackageName().codePointAt(6) + 840995112).intern(), authenticationResponse);
        // This builds the key for segment, the only int written. restoreState reads it back with
        // getInt.
        int segmentIndex = getPackageName().codePointAt(6) - 140805471;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        outState.putInt(readString(segmentIndex,
                -17 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                (short) (getPackageName().length() - 13), (byte) (getPackageName().length() + 68),
                getResources().getString(R.string.KMC_LO_INVALID_SESSION_STATE_TRANSITION_DESC).substring(0, 42)
                .length() + 840995185).intern(), segment);
        // hashedCpf is written last. The order matters only for readability, because Bundle
        // entries are looked up by key.
        int cpfIndex = getResources().getString(R.string.im_notification_ui_settings_activity_to_short).substring(0, 5).length() - 140805372;
        int cpfLength = getResources().getString(R.string.KMC_IP_FILE_AND_BUFFERED_REPRESENTATION).substring(0, 60)
                .length() - 77;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        outState.putParcelable(readString(cpfIndex, cpfLength,
                (short) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                (byte) (118 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                getPackageName().length() + 840995203).intern(), hashedCpf);
        int j = counterA + 97;
        counterB = j % 128;
        if (j % 2 == 0) {
            int trap = 83 / 0;
        }
    }

    /**
     * A null bundle means a fresh start, so the method returns at once and every field keeps the
     * value it already holds. Otherwise it reads the same eight entries onSaveInstanceState wrote.
     * An absent key gives null from getString and getParcelable, false from getBoolean and 0 from
     * getInt.
     */
    private void restoreState(Bundle savedInstanceState) {
        int i = counterB + 19;
        counterA = i % 128;
        if (savedInstanceState == null) {
            int j = counterB + 113;
            counterA = j % 128;
            return;
        }
        title = savedInstanceState.getString(readString(getResources()
                .getString(R.string.KMC_UI_CAMERA_LOCK_ACQUIRE_FAILURE).substring(0, 69).length() - 140805555,
                getPackageName().length() - 30,
                (short) (getResources().getString(R.string.KMC_GN_PARAM_NEGATIVE_DESC).substring(0, 55).length() - 55),
                (byte) ((android.os.Process.myTid() >> 22) - 28), getPackageName().length() + 840995215).intern());
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(readString(
                getPackageName().length() - 140805494,
                getPackageName().codePointAt(12) - 132, (short) (getPackageName().length() - 13),
                (byte) (AndroidCharacter.getMirror('0') + 78), 840995226 - android.os.Process.getGidForName(""))
                .intern());
        statementToolbarEnabled = savedInstanceState.getBoolean(readString(getResources()
                .getString(R.string.KMC_UT_LICENSING_FEATURE_NOT_LICENSED).substring(0, 69).length() - 140805512,
                getResources().getString(br.com.daldadex.security.did.R.string.common_google_play_services_wear_update_text)
                .substring(5, 6).length() - 18, (short) (getPackageName().codePointAt(7) - 117),
                (byte) (getPackageName().length() - 61), getPackageName().codePointAt(10) + 840995126).intern());
        headerToolbarEnabled = savedInstanceState.getBoolean(readString(getResources()
                .getString(R.string.KMC_LO_IMAGE_NOT_FOUND).substring(0, 84).codePointAt(23) - 140805517,
                (android.os.Process.myPid() >> 22) - 17,
                (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (byte) (getResources().getString(R.string.KMC_LO_SUBMIT_PNG).substring(0, 88).length() - 139),
                getPackageName().length() + 840995203).intern());
        // The Parcelables are cast back to User, AuthenticationResponse and HashedCpf. An entry of
        // another type under the same key would fail here with ClassCastException.
        user = (User) savedInstanceState.getParcelable(readString(-140805400 - TextUtils.getTrimmedLength(""),
                getPackageName().codePointAt(6) - 114, (short) (getPackageName().codePointAt(2) - 109),
                (byte) (getResources().getString(R.string.search_transfer_contact_activity_decode_with_key_2).substring(5, 6).length() + 15),
                getResources().getString(R.string.KMC_GN_UNKNOWN_ERROR_DESC).substring(0, 91).codePointAt(39)
                + 840995132).intern());
        authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(readString(-140805397
                - TextUtils.indexOf("", '0'), getPackageName().codePointAt(1) - 128,
                (short) (getPackageName().length() - 13), (byte) (66 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                getPackageName().length() + 840995196).intern());
        // getPackedPositionForChild(0, 0) sets the child-type flag in the top bit, which makes the
        // value negative. The sign expression therefore yields -1, and segmentIndex becomes
        // -140805374.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int segmentIndex = -140805375 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        // getOffsetAfter on the empty string gives 0, so segmentLength is -17. readString adds
        // keyOffset 16 to reach -1, the marker that makes it take the length from the table
        // instead.
        int segmentLength = TextUtils.getOffsetAfter("", 0) - 17;
        // Uptime is positive, so the offset expression below comes to 1 - 1 = 0.
        long uptimeMillis = SystemClock.uptimeMillis();
        segment = savedInstanceState.getInt(readString(segmentIndex, segmentLength,
                (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                (byte) (getResources().getString(R.string.KMC_EV_CANCEL_OPERATION_SUCCESS_DESC).substring(0, 68)
                .length() + 13),
                getResources().getString(R.string.KMC_BC_IMAGE_BUFFERED).substring(0, 60).codePointAt(38) + 840995130)
                .intern());
        hashedCpf = (HashedCpf) savedInstanceState.getParcelable(readString(-140805367
                - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -17 - TextUtils.getTrimmedLength(""),
                (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (byte) (getPackageName().length() + 105),
                Color.blue(0) + 840995216).intern());
        int k = counterA + 77;
        counterB = k % 128;
    }

    @Override()
    public void showLoadingDialog() {
        // The superclass dialog call is handed to UiThreadRunner with an empty id and a zero delay
        // instead of being called directly on the current thread.
        UiThreadRunner.post("", new Runnable() {
            @Override()
            public void run() {
                int i = counterA + 47;
                counterB = i % 128;
                boolean trap = i % 2 == 0;
                MyFinancesTermsActivity_.super.showLoadingDialog();
                if (trap) {
                    ((MyFinancesTermsActivity_) null).hashCode();
                }
            }
        }, 0);
        int i = counterB + 3;
        counterA = i % 128;
        if (i % 2 != 0) {
            int trap = 47 / 0;
        }
    }

    @Override()
    public void hideLoadingDialog() {
        // This follows the same pattern as showLoadingDialog, so showing and hiding both pass
        // through the same runner.
        UiThreadRunner.post("", new Runnable() {
            @Override()
            public void run() {
                int i = counterB + 55;
                counterA = i % 128;
                boolean trap = i % 2 != 0;
                MyFinancesTermsActivity_.super.hideLoadingDialog();
                if (trap) {
                    int length = ((Object[]) null).length;
                }
            }
        }, 0);
        int i = counterA + 13;
        counterB = i % 128;
    }

    // Decodes a string from the key tables, starting with the given first character.
    private static String readString(int index, int length, short offset, byte mask, int firstChar) {
        // count is the requested length plus keyOffset 16. A length of -17 gives -1, which is the
        // marker for reading the real length from the entry at tableBase + index, cast back
        // through byte or short before use.
        StringBuilder str = new StringBuilder();
        int count = length + keyOffset;
        boolean fromTable = count == -1;
        if (!fromTable) {
            int step = counterA + 105;
            counterB = step % 128;
        }
        if (fromTable) {
            int step = counterA + 17;
            counterB = step % 128;
            if (byteTable != null) {
                count = (byte) (byteTable[tableBase + index] + keyOffset);
            } else {
                count = (short) (shortTable[tableBase + index] + keyOffset);
            }
        }
        // A count of zero or less returns an empty string. position starts at the last slot of the
        // run, index + tableBase + count - 2, plus one when the length itself took the first slot.
        // It is decremented on each step, so entries are read in reverse.
        if (count > 0) {
            int position = index + count - 2 + tableBase + (fromTable ? 1 : 0);
            // The large firstChar and charKey cancel each other. For example, a firstChar of
            // 840995177 plus charKey -840995112 gives the char code 65.
            char c = (char) (firstChar + charKey);
            str.append(c);
            for (int n = 1; n < count; n++) {
                int step = counterB + 119;
                counterA = step % 128;
                short value;
                if (byteTable != null) {
                    value = (byte) (byteTable[position] + offset);
                } else {
                    value = (short) (shortTable[position] + offset);
                }
                position--;
                // Each following char is the previous char plus the shifted table entry XORed with
                // mask. The chars are therefore running deltas, and compound assignment wraps them
                // modulo 65536.
                c += value ^ mask;
                str.append(c);
            }
        }
        String r = str.toString();
        int step = counterB + 35;
        counterA = step % 128;
        return r;
    }

    /**
     * This intent builder is bound to this activity class through ActivityIntentBuilder. Callers
     * get it from newBuilder.
     */
    public static class Builder extends ActivityIntentBuilder<Builder> {

        private android.app.Fragment frameworkFragment;
        private androidx.fragment.app.Fragment supportFragment;

        public Builder(Context context) {
            super(context, MyFinancesTermsActivity_.class);
        }

        /**
         * The launch path is chosen in this order: the support fragment, then the framework
         * fragment, then an Activity context through IntentLauncher. Any other context, such as an
         * application context, falls through to plain startActivity, where requestCode is dropped
         * and no result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (this.supportFragment != null) {
                this.supportFragment.startActivityForResult(this.intent, requestCode);
            } else if (this.frameworkFragment != null) {
                this.frameworkFragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
            } else if (this.context instanceof Activity) {
                IntentLauncher.launchForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(this.context);
        }
    }

}
