/*
 * Extends MyFinancesContractReceiptActivity so that setup, view binding and state saving happen
 * around the base screen's lifecycle. onCreate installs this activity's notifier, then runs
 * initialize, which registers for view-change callbacks, injects the application and controllers,
 * restores saved fields and calls the base inject hook, all before super.onCreate. Setting the
 * content view notifies the helper, and onViewChanged then binds views by id, attaches click
 * listeners and runs the after-views hooks. onSaveInstanceState and restoreFields must agree on
 * the same eight keys, built by decode. Builder launches this class with an intent.
 */
package br.com.daldadex.pf.feature.pfm.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import o.ActivityLauncher;
import o.AnimationHelperFactory;
import support.ViewChangeNotifier;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import o.UiThreadRunner;
import o.ViewChangeListener;
import o.ViewFinder;
import o.ViewListeners;

/**
 * Implementing ViewFinder lets onViewChanged look up views through internalFindViewById, and
 * implementing ViewChangeListener is what lets initialize register this activity for the
 * onViewChanged callback.
 */
public final class MyFinancesContractReceiptActivity_ extends MyFinancesContractReceiptActivity implements ViewFinder, ViewChangeListener {
    /**
     * Notifier owned by this instance; setContentView calls notifyViewChanged on it after each
     * layout change.
     */
    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    private final Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * Tables and key constants read only by decode; whenever byteTable is non-null it is used in
     * place of shortTable.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int keyC = 1758849934;
    private static int keyB = 95;
    private static int keyA = 352674977;
    /**
     * Shared static counters that most methods advance by adding a constant and taking the result
     * modulo 128, so starting from 0 and 1 they stay within 0 to 127.
     */
    private static int stateA;
    private static int stateB = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        stateA = (stateB + 37) % 128;
        // The swap happens before initialize, so its static listener registration runs while this
        // activity's helper is the installed notifier; the previous notifier is put back only
        // after super.onCreate has finished.
        ViewChangeNotifier previousContentViewHelper = ViewChangeNotifier.replaceNotifier(this.helper);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousContentViewHelper);
        // Goes through the overridden setContentView(int), which notifies the helper after
        // inflation; the view fields and click listeners are set from that point on.
        setContentView(R.layout.activity_my_finances_cancellation);
        stateB = (stateA + 73) % 128;
    }

    /**
     * Returns null for an id missing from the current layout; the unchecked cast means a wrong
     * view type fails as a ClassCastException at the caller's explicit cast in onViewChanged.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        stateB = (stateA + 123) % 128;
        View view = findViewById(id);
        stateA = (stateB + 107) % 128;
        return (T) view;
    }

    /**
     * Runs before super.onCreate, so the base class's onCreate already sees the injected
     * application and controllers and any restored fields.
     */
    private void initialize(Bundle savedInstanceState) {
        stateB = (stateA + 113) % 128;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        // The controllers and animation helper are each created with this activity as context and
        // null as the second argument.
        this.loginController = LoginControllerFactory.create(this, null);
        this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        // Restoring comes before afterInjectBaseActivity, so that hook reads the saved title,
        // flags, user and segment rather than their defaults.
        restoreFields(savedInstanceState);
        afterInjectBaseActivity();
        stateA = (stateB + 91) % 128;
        if (stateA % 2 != 0) {
            int i = 77 / 0;
        }
    }

    /**
     * Each overload calls super first so the views exist, then notifies; in the reverse order
     * onViewChanged would look up views before they are attached and bind nulls.
     */
    @Override
    public void setContentView(int layoutResID) {
        stateB = (stateA + 119) % 128;
        super.setContentView(layoutResID);
        this.helper.notifyViewChanged(this);
        stateA = (stateB + 3) % 128;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        stateA = (stateB + 117) % 128;

        if (stateA % 2 != 0) {
            super.setContentView(view, params);
            this.helper.notifyViewChanged(this);
            Object[] stateObject = null;
            int length = stateObject.length;
        } else {
            super.setContentView(view, params);
            this.helper.notifyViewChanged(this);
        }
        stateB = (stateA + 115) % 128;
        if (stateB % 2 == 0) {
            Object[] stateObject = null;
            int length = stateObject.length;
        }
    }

    @Override
    public void setContentView(View view) {
        int stateB2 = (stateB + 71) % 128;
        stateA = stateB2;

        if (stateB2 % 2 == 0) {
            super.setContentView(view);
            this.helper.notifyViewChanged(this);
        } else {
            super.setContentView(view);
            this.helper.notifyViewChanged(this);
            Object[] stateObject = null;
            int length = stateObject.length;
        }
        stateB = (stateA + 31) % 128;
        if (stateB % 2 == 0) {
            int i = 75 / 0;
        }
    }

    /**
     * Static entry point for launching this screen: callers set extras on the returned Builder and
     * start it.
     */
    public static Builder builder(Context context) {
        Builder builder = new Builder(context);
        stateB = (stateA + 43) % 128;
        if (stateB % 2 == 0) {
            int i = 63 / 0;
        }
        return builder;
    }

    /**
     * Binds every view field by id; any id missing from the layout leaves that field null.
     * Listeners are attached only to views that were found, so a layout without the close, clear
     * or back views leaves that action unwired without failing. The two hooks run last, base
     * first, so afterViews can use both the bound fields and the base setup.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        this.statementToolbarView = (ToolbarStatementView) hasViews.internalFindViewById(R.id.statement_toolbar_view);
        this.toolbarTitle = (TextView) hasViews.internalFindViewById(R.id.toolbarTitle);
        this.relativeChatAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relativeChatAction);
        this.imageChatAction = (ImageView) hasViews.internalFindViewById(R.id.imageChatAction);
        this.relativeSearchAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relativeSearchAction);
        this.editSearch = (TextView) hasViews.internalFindViewById(R.id.editSearch);
        this.textActionAccountOnline = (TypefacedTextView) hasViews.internalFindViewById(R.id.textActionAccountOnline);
        this.toolbarContainer = (ViewGroup) hasViews.internalFindViewById(R.id.toolbarContainer);
        this.toolbarOverlay = hasViews.internalFindViewById(R.id.toolbarOverlay);
        this.homeToolbar = hasViews.internalFindViewById(R.id.homeToolbar);
        this.imageClearSearch = (ImageView) hasViews.internalFindViewById(R.id.imageClearSearch);
        this.headerToolbarView = (ToolbarHeaderView) hasViews.internalFindViewById(R.id.headerToolbarView);
        this.backButton = hasViews.internalFindViewById(R.id.backButton);
        this.titleText = (TextView) hasViews.internalFindViewById(R.id.values);
        // Kept as a local rather than a field because it is needed only to attach its click
        // listener.
        View view = hasViews.internalFindViewById(R.id.imageCloseSearch);
        if (view != null) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFinancesContractReceiptActivity_.this.onClickCloseImageSearch();
                }
            });
            stateB = (stateA + 21) % 128;
        }

        if (this.imageClearSearch != null) {
            ViewListeners.setOnClickListener(this.imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFinancesContractReceiptActivity_.this.onClickClearImageSearch();
                }
            });
            stateB = (stateA + 87) % 128;
        }

        if (this.backButton != null) {
            ViewListeners.setOnClickListener(this.backButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The back view uses the same path as the system back key.
                    MyFinancesContractReceiptActivity_.this.onBackPressed();
                }
            });
        }

        afterViewsBaseActivity();
        afterViews();
    }

    /**
     * Calls super first, then writes the same fields, with the same value types, that
     * restoreFields reads back: title as a String, three boolean flags, user,
     * authenticationResponse and hashedCpf as Parcelables, and segment as an int. Each key is
     * produced by decode from values taken from resource strings, the package name and platform
     * calls, then interned.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        stateA = (stateB + 89) % 128;
        super.onSaveInstanceState(outState);
        outState.putString(decode(getResources().getString(R.string.im_notification_ui_settings_activity_to_short).substring(0, 5).length() - 1758849939, getResources().getString(R.string.KMC_ED_FILE_RESTRICTION_MIMETYPE_DESC).substring(0, 49).codePointAt(21) - 321, (short) KeyEvent.getDeadChar(0, 0), (byte) (getResources().getString(R.string.KMC_CL_CLASSIFIER_NOT_INITIALIZED_DESC).substring(0, 147).codePointAt(139) - 105), getPackageName().codePointAt(9) - 352674973).intern(), this.title);
        outState.putBoolean(decode(getPackageName().codePointAt(9) - 1758850042, (ViewConfiguration.getJumpTapTimeout() >> 16) - 57, (short) TextUtils.getOffsetBefore("", 0), (byte) (getResources().getString(R.string.cap_guide_move_back).substring(1, 5).length() - 4), getPackageName().codePointAt(12) - 352674977).intern(), this.shouldRegisterWebViewBroadcastReceiver);
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        outState.putBoolean(decode(getResources().getString(R.string.automatic_payment_receipt_activity_string_2).substring(32, 35).codePointAt(1) - 1758849925, getResources().getString(com.mibevo.R.string.search_menu_title).substring(1, 2).codePointAt(0) - 173, (short) (getPackageName().codePointAt(8) - 46), (byte) (getPackageName().codePointAt(9) - 112), (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) - 352674862).intern(), this.statementToolbarEnabled);
        outState.putBoolean(decode(-1758849871 - View.resolveSizeAndState(0, 0, 0), TextUtils.lastIndexOf("", '0', 0) - 74, (short) (getPackageName().length() - 13), (byte) (getPackageName().codePointAt(3) - 46), -369452089 - Color.rgb(0, 0, 0)).intern(), this.headerToolbarEnabled);
        outState.putParcelable(decode(getPackageName().codePointAt(1) - 1758849963, View.MeasureSpec.makeMeasureSpec(0, 0) - 91, (short) (getPackageName().length() - 13), (byte) (Long.signum(SystemClock.elapsedRealtime()) - 1), (android.os.Process.myPid() >> 22) - 352674860).intern(), this.user);
        outState.putParcelable(decode(getPackageName().length() - 1758849862, getPackageName().codePointAt(2) - 182, (short) (getPackageName().length() - 13), (byte) (Color.rgb(0, 0, 0) + 16777216), View.getDefaultSize(0, 0) - 352674880).intern(), this.authenticationResponse);
        outState.putInt(decode(getResources().getString(R.string.KMC_LO_DOMAIN_DESC).substring(0, 30).codePointAt(6) - 1758849930, getResources().getString(br.com.daldadex.sdk.android.virtualcard.R.string.s5).substring(0, 2).length() - 90, (short) (ViewConfiguration.getEdgeSlop() >> 16), (byte) (getResources().getString(R.string.KMC_LO_OPERATION_CANCELLED_DESC).substring(0, 71).codePointAt(3) - 112), getPackageName().codePointAt(2) - 352674971).intern(), this.segment);
        outState.putParcelable(decode(-1758849823 - ((byte) KeyEvent.getModifierMetaStateMask()), getResources().getString(br.com.daldadex.security.did.R.string.abc_prepend_shortcut_label).substring(0, 5).codePointAt(2) - 196, (short) (getResources().getString(R.string.KMC_UT_STATS_UNINITIALIZED_DESC).substring(0, 70).length() - 70), (byte) (Color.rgb(0, 0, 0) + 16777216), getResources().getString(R.string.KMC_UT_STATS_RECORD_NOT_ALLOWED).substring(0, 85).length() - 352674958).intern(), this.hashedCpf);
        stateB = (stateA + 57) % 128;
        if (stateB % 2 == 0) {
            Object[] stateObject = null;
            int length = stateObject.length;
        }
    }

    /**
     * Does nothing when the bundle is null, which is the case on a first launch, so the fields
     * keep their defaults. For a key that is absent, Bundle returns null, false or 0, and the
     * Parcelable casts accept null.
     */
    private void restoreFields(Bundle savedInstanceState) {
        stateB = (stateA + 45) % 128;
        if (savedInstanceState != null) {
            // Each key here has to decode to the same string as the key written for that field in
            // onSaveInstanceState; otherwise the value comes back as the type's default.
            this.title = savedInstanceState.getString(decode(getResources().getString(R.string.KMC_UT_STATS_RECORDING_NOT_OFF).substring(0, 23).codePointAt(10) - 1758850161, getResources().getString(R.string.KMC_CL_NO_IMAGE_SUPPLIED).substring(0, 48).length() - 138, (short) (getResources().getString(2132022963).substring(0, 53).length() - 53), (byte) (getResources().getString(R.string.KMC_LO_NOT_REGISTERED).substring(0, 33).codePointAt(12) - 97), getPackageName().codePointAt(10) - 352674962).intern());
            this.shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decode(TextUtils.indexOf("", '0', 0, 0) - 1758849929, getPackageName().length() - 70, (short) (getResources().getString(R.string.KMC_LO_SUBMIT_DOCUMENT_NO_IMAGE_ERROR).substring(0, 57).length() - 57), (byte) View.resolveSize(0, 0), Color.rgb(0, 0, 0) - 335897646).intern());
            this.statementToolbarEnabled = savedInstanceState.getBoolean(decode(-1758849893 - TextUtils.getOffsetAfter("", 0), KeyEvent.normalizeMetaState(0) - 72, (short) (AndroidCharacter.getMirror('0') - 48), (byte) (getPackageName().length() - 13), getResources().getString(R.string.KMC_EV_BAD_LINEWIDTH).substring(0, 64).codePointAt(4) - 352674973).intern());
            this.headerToolbarEnabled = savedInstanceState.getBoolean(decode(getResources().getString(R.string.KMC_ED_INVALID_JPEG_QUALITY_VALUE).substring(0, 59).length() - 1758849930, getResources().getString(com.google.firebase.messaging.R.string.fcm_fallback_notification_channel_label).substring(1, 2).length() - 76, (short) (getPackageName().codePointAt(1) - 111), (byte) Color.red(0), getResources().getString(R.string.pelno_dex_faq_activity_should_register_web_view_broadcast_receiver).substring(0, 29).length() - 352674902).intern());
            this.user = (User) savedInstanceState.getParcelable(decode(-1758849852 - TextUtils.indexOf("", "", 0, 0), getPackageName().codePointAt(4) - 196, (short) (ViewConfiguration.getTouchSlop() >> 8), (byte) (getPackageName().length() - 13), -352674860 - KeyEvent.getDeadChar(0, 0)).intern());
            this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decode(getResources().getString(R.string.KMC_ED_MIMETYPE_DESC).substring(0, 73).codePointAt(32) - 1758849949, getResources().getString(R.string.KMC_LO_INVALID_SESSION_STATE).substring(0, 40).codePointAt(6) - 105, (short) (getResources().getString(2132022937).substring(0, 6).length() - 6), (byte) (getResources().getString(R.string.KMC_LO_REGISTERING_DESC).substring(0, 66).length() - 66), getResources().getString(R.string.KMC_UT_LICENSE_IMAGE_PROCESSING).substring(0, 58).length() - 352674938).intern());
            this.segment = savedInstanceState.getInt(decode(getResources().getString(2132019474).substring(10, 11).codePointAt(0) - 1758849933, getPackageName().codePointAt(3) - 134, (short) (getResources().getString(R.string.KMC_ED_FILE_EXISTS_DESC).substring(0, 110).codePointAt(4) - 105), (byte) (getResources().getString(R.string.KMC_UT_LICENSING_NULL_LICENSE_SERVER_TYPE).substring(0, 37).length() - 37), getResources().getString(R.string.KMC_ED_IMAGE_IS_SCALED).substring(0, 69).length() - 352674931).intern());
            this.hashedCpf = (HashedCpf) savedInstanceState.getParcelable(decode(getPackageName().codePointAt(7) - 1758849939, -86 - (ViewConfiguration.getScrollBarSize() >> 8), (short) (getResources().getString(R.string.KMC_ED_INVALID_DOCUMENT_DIMENSIONS).substring(0, 50).codePointAt(20) - 109), (byte) (getPackageName().codePointAt(8) - 46), getResources().getString(R.string.KMC_ED_BUFFER_ALREADY_CLEARED).substring(0, 33).length() - 352674906).intern());
            stateA = (stateB + 89) % 128;
        }
    }

    @Override
    public void showLoadingDialog() {
        // Hands super.showLoadingDialog to UiThreadRunner.post as a Runnable, with an empty first
        // argument and a delay of 0, instead of calling it directly.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                MyFinancesContractReceiptActivity_.super.showLoadingDialog();
            }
        }, 0);
        stateB = (stateA + 15) % 128;
        if (stateB % 2 != 0) {
            return;
        }
        int i = 99 / 0;
    }

    @Override
    public void hideLoadingDialog() {
        // Goes through the same runner with the same empty first argument and zero delay as
        // showLoadingDialog.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                MyFinancesContractReceiptActivity_.super.hideLoadingDialog();
            }
        }, 0);
        stateA = (stateB + 7) % 128;
    }

    // Builds a string from the lookup tables: the first char comes from hash, each next one
    // from the previous char plus a table entry mixed with key and salt.
    private static String decode(int offset, int length, short key, byte salt, int hash) {
        StringBuilder sb = new StringBuilder();
        // The requested length is offset by keyB; with keyB at 95, a length of -90 gives a count
        // of 5, and -96 gives -1, which selects a length read from a table.
        int count = length + keyB;
        int extra = 0;
        boolean lengthFromTable;
        if (count == -1) {
            stateA = (stateB + 121) % 128;
            lengthFromTable = true;
        } else {
            lengthFromTable = false;
        }
        // On this path the count comes from a table entry at an index derived from offset and
        // keyC, narrowed to a byte or short, so it can come out zero or negative.
        if (lengthFromTable) {
            if (byteTable != null) {
                int next = stateB + 105;
                stateA = next % 128;
                int value;
                if (next % 2 != 0) {
                    value = byteTable[offset >> keyC] >> keyB;
                } else {
                    value = byteTable[keyC + offset] + keyB;
                }
                count = (byte) value;
            } else {
                count = (short) (shortTable[keyC + offset] + keyB);
            }
        }
        // A count of zero or less skips everything, and decode returns an empty string.
        if (count > 0) {
            int next = stateB + 13;
            stateA = next % 128;
            int cursor;
            // The starting table index depends on the parity of the counter value just computed.
            if (next % 2 != 0) {
                cursor = offset % count / 4 % keyC;
                if (!lengthFromTable) {
                    stateB = (stateA + 85) % 128;
                } else {
                    extra = 1;
                }
            } else {
                cursor = offset + count - 2 + keyC;
                if (!lengthFromTable) {
                    stateB = (stateA + 85) % 128;
                } else {
                    extra = 1;
                }
            }
            // The start moves one entry further only when the count came from a table.
            cursor += extra;
            // The first character comes only from hash plus keyA, narrowed to 16 bits, without
            // reading either table.
            char current = (char) (hash + keyA);
            sb.append(current);
            // Produces count minus one more characters, so the result has exactly count
            // characters; for example, a count of 5 gives one character from hash plus four from
            // this loop.
            for (int index = 1; index < count; index++) {
                stateA = (stateB + 109) % 128;
                short value;
                if (byteTable == null) {
                    value = (short) (shortTable[cursor] + key);
                } else {
                    value = (byte) (byteTable[cursor] + key);
                }
                // Each character is the previous one plus the table entry, shifted by key and
                // XORed with salt; the char compound assignment wraps modulo 65536.
                current += value ^ salt;
                // The table is read backwards, one entry per character.
                cursor--;
                sb.append(current);
            }
        }
        return sb.toString();
    }

    /**
     * Builds the launch intent for this subclass rather than the base activity, so the injection
     * and binding above run on start.
     */
    public static class Builder extends ActivityIntentBuilder<Builder> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public Builder(Context context) {
            super(context, MyFinancesContractReceiptActivity_.class);
        }

        /**
         * Starts through the support fragment if one is set, otherwise through the platform
         * fragment, otherwise through the context when it is an Activity. For any other context it
         * falls back to plain startActivity, where requestCode is not used and no result comes
         * back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (this.supportFragment != null) {
                this.supportFragment.startActivityForResult(this.intent, requestCode);
            } else if (this.fragment != null) {
                this.fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
            } else if (this.context instanceof Activity) {
                ActivityLauncher.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
            } else {
                this.context.startActivity(this.intent, this.lastOptions);
            }
            // Returned on every path, wrapping the builder's context so the caller can chain calls
            // after the start.
            return new PostActivityStarter(this.context);
        }
    }
}
