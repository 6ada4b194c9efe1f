/*
 * Extends MyFinancesContractConfirmationActivity with generated wiring: it injects collaborators,
 * looks up views and attaches click listeners, saves and restores eight fields across recreation,
 * and moves loading-dialog calls onto the UI thread. onCreate installs this activity's own
 * notifier around dependency injection and super.onCreate. injectDependencies registers the
 * activity as a view-change listener. Every setContentView overload then calls notifyViewChanged,
 * which leads to onViewChanged binding the view fields. Bundle keys are not literals but are
 * rebuilt by decodeString from static tables and runtime-derived numbers, so each save call must
 * stay paired with the restore call for the same field. Builder creates intents that launch this
 * class.
 */
package br.com.daldadex.pf.feature.pfm.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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

import o.AndroidIntentHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import support.ViewChangeNotifier;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import o.ViewListeners;

/**
 * Implements ViewFinder so onViewChanged can look views up through internalFindViewById, and
 * ViewChangeListener so the notifier can call back once content is set.
 */
public final class MyFinancesContractConfirmationActivity_ extends MyFinancesContractConfirmationActivity implements ViewFinder, ViewChangeListener {
    /**
     * decodeString reads key data from this table only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * decodeString adds this to its firstChar argument to produce the first character of every
     * key.
     */
    private static int charKey;
    /**
     * decodeString adds this to lengthSeed to get the key length; a sum of -1 means the length is
     * read from a table instead.
     */
    private static int offset;
    /**
     * Shared static counter that most methods advance by a fixed step and reduce modulo 128;
     * decodeString also reads it to choose its starting cursor.
     */
    private static int state;
    /**
     * Second shared counter, advanced alternately with state in the same way.
     */
    private static int altState;
    /**
     * Preferred key table for decodeString; while non-null, bytes are read from it rather than
     * from shortTable.
     */
    private static byte[] byteTable;
    /**
     * decodeString adds this to its index arguments before using them as table positions, so
     * callers pass indices already offset by this constant.
     */
    private static int base;
    /**
     * Notifier owned by this instance; onCreate installs it for the duration of injection, and
     * each setContentView overload notifies it.
     */
    private final ViewChangeNotifier overlayParcel;
    private final Map<Class<?>, Object> instances;

    static {
        state = 1;
        base = 443888629;
        charKey = 1162763608;
        offset = 52;
        byteTable = new byte[]{};
    }

    /**
     * Creates the per-instance notifier and map; the catch only rethrows the same exception.
     */
    public MyFinancesContractConfirmationActivity_() {
        ViewChangeNotifier notifier = new ViewChangeNotifier();

        try {
            this.overlayParcel = notifier;
            this.instances = new HashMap();
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Advances the shared counters; the derived parity does not change what onCreate does.
        int step = altState + 9;
        state = step % 128;
        int parity = step % 2;
        // Swaps this activity's notifier in and keeps the one it replaces, so anything registered
        // during injection and super.onCreate goes to overlayParcel, not to whatever notifier was
        // current.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.overlayParcel);
        // Runs before super.onCreate so the injected controllers, helpers and restored fields
        // already exist when the base class's onCreate uses them.
        this.injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the previous notifier back once creation steps that register listeners are done,
        // limiting the swap to this window.
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        // Goes through the overridden setContentView, so inflating this layout also triggers
        // onViewChanged and binds all view fields.
        this.setContentView(R.layout.activity_my_finances_cancellation);
        int nextStep = altState + 1;
        state = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        try {
            ((MyFinancesContractConfirmationActivity_) null).superHashCode();
        } catch (Throwable e) {
            throw e;
        }

    }

    /**
     * Delegates to findViewById and casts to whatever type the caller expects; the cast is
     * unchecked, so a wrong view type only fails with ClassCastException at the caller's explicit
     * cast or assignment.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        int step = state + 101;
        altState = step % 128;
        int parity = step % 2;
        View view = this.findViewById(id);
        int nextStep = altState + 105;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
        return (T) view;
    }

    /**
     * Fills the fields the base activity depends on, in the order it expects: listener
     * registration, application, controllers, helper, restored state, then the after-inject hook.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        int step = state + 25;
        altState = step % 128;
        int parity = step % 2;
        // Registering here, before setContentView in onCreate, is what lets notifyViewChanged
        // reach onViewChanged; if this step ran later, the view fields would stay unbound.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Takes the application singleton from CustomApplication_ rather than casting
        // getApplication().
        this.application = CustomApplication_.getInstance();
        // Each factory receives this activity as context and null as its second argument.
        this.loginController = LoginControllerFactory.create(this, null);
        this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        // Restores saved fields before afterInjectBaseActivity so that hook sees the values from
        // the previous instance, not the defaults.
        this.restoreFromBundle(savedInstanceState);
        this.afterInjectBaseActivity();
        if (parity == 0) {
            return;
        }
        try {
            ((MyFinancesContractConfirmationActivity_) null).superHashCode();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * After the base class inflates the layout, notifies overlayParcel so onViewChanged rebinds
     * the view fields to the new hierarchy.
     */
    @Override
    public void setContentView(int layoutResID) {
        int step = state + 83;
        altState = step % 128;
        // Must run before the notify call, because onViewChanged looks up views that exist only
        // once the layout has been inflated.
        super.setContentView(layoutResID);
        this.overlayParcel.notifyViewChanged(this);
        if (step % 2 == 0) {
            return;
        }
        try {
            ((MyFinancesContractConfirmationActivity_) null).superHashCode();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same rebinding as the layout-id overload, for an already built view with explicit layout
     * parameters.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int step = altState + 103;
        state = step % 128;
        super.setContentView(view, params);
        this.overlayParcel.notifyViewChanged(this);
        if (step % 2 == 0) {
            try {
                int crash = 46 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = altState + 9;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Same rebinding for a view added with default layout parameters; every call, including repeat
     * calls, looks the views up again and attaches fresh click listeners.
     */
    @Override
    public void setContentView(View view) {
        int step = altState + 99;
        state = step % 128;
        super.setContentView(view);
        this.overlayParcel.notifyViewChanged(this);
        if (step % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = state + 55;
        altState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Entry point for callers that want to start this activity; the Builder already targets this
     * class, and extras and flags are added through ActivityIntentBuilder before starting.
     */
    public static Builder createBuilder(Context context) {
        Builder builder = new Builder(context);
        int step = altState + 41;
        state = step % 128;
        if (step % 2 != 0) {
            return builder;
        }
        try {
            int length = ((Object[]) null).length;
            return builder;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Called through the notifier after content is set; it fills every view field from the current
     * hierarchy, and each lookup yields null when the layout has no view with that id.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int step = altState + 59;
        state = step % 128;
        int parity = step % 2;
        this.toolbar = (Toolbar)hasViews.internalFindViewById(R.id.toolbar);
        this.statementToolbarView = (ToolbarStatementView)hasViews.internalFindViewById(R.id.statement_toolbar_view);
        this.toolbarTitle = (TextView)hasViews.internalFindViewById(R.id.toolbarTitle);
        this.relativeChatAction = (RelativeLayout)hasViews.internalFindViewById(R.id.relativeChatAction);
        this.imageChatAction = (ImageView)hasViews.internalFindViewById(R.id.imageChatAction);
        this.relativeSearchAction = (RelativeLayout)hasViews.internalFindViewById(R.id.relativeSearchAction);
        this.editSearch = (TextView)hasViews.internalFindViewById(R.id.editSearch);
        this.textActionAccountOnline = (TypefacedTextView)hasViews.internalFindViewById(R.id.textActionAccountOnline);
        this.toolbarContainer = (ViewGroup)hasViews.internalFindViewById(R.id.toolbarContainer);
        this.toolbarOverlay = hasViews.internalFindViewById(R.id.toolbarOverlay);
        this.homeToolbar = hasViews.internalFindViewById(R.id.homeToolbar);
        this.imageClearSearch = (ImageView)hasViews.internalFindViewById(R.id.imageClearSearch);
        this.headerToolbarView = (ToolbarHeaderView)hasViews.internalFindViewById(R.id.headerToolbarView);
        // The field named textSearchAction is bound to the view whose id is backButton, and the
        // listener below sends its clicks to onClickSearchAction.
        this.textSearchAction = (TextView)hasViews.internalFindViewById(R.id.backButton);
        // The close-search view is not stored in a field; it is only looked up to attach its click
        // listener.
        View closeSearchView = hasViews.internalFindViewById(R.id.imageCloseSearch);
        // Each listener is attached only when its view exists, so a layout without one of these
        // ids binds the rest without failing.
        if (closeSearchView != null) {
            ViewListeners.setOnClickListener(closeSearchView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFinancesContractConfirmationActivity_.this.onClickCloseImageSearch();
                }
            });
        }

        if (this.imageClearSearch != null) {
            ViewListeners.setOnClickListener(this.imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFinancesContractConfirmationActivity_.this.onClickClearImageSearch();
                }
            });
            int nextStep = altState + 51;
            state = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        if (this.textSearchAction != null) {
            ViewListeners.setOnClickListener(this.textSearchAction, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFinancesContractConfirmationActivity_.this.onClickSearchAction();
                }
            });
        }

        // Runs after every field and listener is in place: the base activity's hook first, then
        // the subclass hook, so both can use the bound views.
        this.afterViewsBaseActivity();
        this.afterViewsInjected();
    }

    /**
     * Calls super first so the framework and base class save their state, then writes eight fields
     * under keys that restoreFromBundle must reproduce exactly.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        int step = state + 91;
        altState = step % 128;
        int parity = step % 2;
        super.onSaveInstanceState(outState);
        // Each decodeString argument comes from resource strings, the package name or platform
        // calls. Renaming the package or editing any of those strings changes the key. A resource
        // shorter than the substring bound throws StringIndexOutOfBoundsException. intern()
        // returns the canonical instance of the key string.
        outState.putString(decodeString(getResources().getString(R.string.my_finances_contract_confirmation_activity_decode_string).substring(0, 34).codePointAt(23) - 443888729,
                this.getPackageName().codePointAt(8) - 99, (short)(this.getPackageName().length() - 13),
                (byte)(getResources().getString(R.string.KMC_UT_STATS_EXPORT_NOT_ALLOWED).substring(0, 73).length() - 73),
                (ViewConfiguration.getLongPressTimeout() >> 16) - 1162763492).intern(), this.title);
        // Saves shouldRegisterWebViewBroadcastReceiver as a boolean; restoreFromBundle reads it
        // back with getBoolean.
        outState.putBoolean(decodeString(getResources().getString(R.string.my_finances_contract_confirmation_activity_decode_string_2).substring(0, 25).length() - 443888649,
                getResources().getString(R.string.KMC_LO_SUBMIT_PNG).substring(0, 88).codePointAt(0) - 131,
                (short)(this.getPackageName().codePointAt(8) - 46),
                (byte)(getResources().getString(R.string.im_notification_ui_settings_activity_to_short_2).substring(6, 7).codePointAt(0) - 101),
                getResources().getString(R.string.KMC_UT_STATS_EXPORT_HANDLER_MISSING_DESC).substring(0, 54)
                        .codePointAt(25) - 1162763605).intern(), this.shouldRegisterWebViewBroadcastReceiver);
        // The two key parameters for statementToolbarEnabled are computed ahead of the call but
        // follow the same scheme.
        int statementKeyIndex = -443888586 - TextUtils.indexOf("", "");
        int statementKeyLength = getResources()
                .getString(br.com.daldadex.sdk.android.virtualcard.R.string.tagmanager_preview_dialog_message)
                .substring(7, 8).codePointAt(0) - 85;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The nested conditional turns the float into its sign, -1, 0 or 1, and that sign becomes
        // the short delta.
        outState.putBoolean(decodeString(statementKeyIndex, statementKeyLength,
                (short)(fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)), (byte)(KeyEvent.keyCodeFromString("")),
                getResources().getString(R.string.KMC_UT_STATS_DATASTORE_UPGRADE_MISSING_FILE_DESC).substring(0, 92)
                        .length() - 1162763585).intern(), this.statementToolbarEnabled);
        int headerKeyIndex = getResources().getString(R.string.KMC_ED_BUFFERED_READ_FAILED_DESC).substring(0, 80)
                .codePointAt(31) - 443888595;
        // The sign of maxVolume minus 54 gives the length seed: a positive volume gives 1 - 54 =
        // -53.
        float maxVolume = AudioTrack.getMaxVolume();
        float minVolume = AudioTrack.getMinVolume();
        outState.putBoolean(decodeString(headerKeyIndex, (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) - 54,
                (short)(minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)), (byte)(this.getPackageName().length() - 13),
                this.getPackageName().codePointAt(3) - 1162763550).intern(), this.headerToolbarEnabled);
        // Parameters for the key under which user is saved as a Parcelable.
        int userKeyIndex = Color.blue(0) - 443888543;
        int userKeyLength = this.getPackageName().length() - 66;
        // The comparison maps the thread time to 1 for any value above -1, and subtracting 1 then
        // makes the delta 0 for any non-negative time.
        long threadTime = SystemClock.currentThreadTimeMillis();
        outState.putParcelable(decodeString(userKeyIndex, userKeyLength,
                (short)((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) - 1),
                (byte)(TextUtils.lastIndexOf("", '0', 0, 0) + 1), this.getPackageName().length() - 1162763504).intern(),
                this.user);
        // Saves authenticationResponse as a Parcelable; restoreFromBundle casts it back to
        // AuthenticationResponse.
        outState.putParcelable(decodeString(Color.blue(0) - 443888539, View.getDefaultSize(0, 0) - 53,
                (short)(this.getPackageName().codePointAt(9) - 112), (byte)(this.getPackageName().codePointAt(6) - 97),
                getResources().getString(R.string.im_notification_ui_settings_activity_to_byte).substring(0, 20).codePointAt(3) - 1162763543).intern(),
                this.authenticationResponse);
        // Saves segment as an int; when the key is absent, restoreFromBundle gets 0 from getInt.
        outState.putInt(decodeString(this.getPackageName().length() - 443888530,
                -54 - ExpandableListView.getPackedPositionChild(0L), (short)(this.getPackageName().codePointAt(3) - 46),
                (byte)(ViewConfiguration.getScrollBarSize() >> 8),
                getResources().getString(R.string.KMC_GN_INTERNAL_ERROR_DESC).substring(0, 71).codePointAt(35)
                        - 1162763525).intern(), this.segment);
        // Saves hashedCpf as a Parcelable, the last of the eight fields written here.
        outState.putParcelable(decodeString(this.getPackageName().codePointAt(0) - 443888609,
                getResources().getString(R.string.KMC_ED_IMAGE_INVALID_SCALING_FACTOR_DESC).substring(0, 152)
                        .codePointAt(99) - 85,
                (short)(getResources().getString(R.string.KMC_UT_LICENSING_FEATURE_NOT_LICENSED).substring(0, 69)
                        .length() - 69), (byte)(getResources().getString(R.string.my_finances_contract_confirmation_activity_string).substring(0, 18).length() - 18),
                getResources().getString(R.string.im_notification_ui_settings_activity_to_short_2).substring(6, 7).codePointAt(0) - 1162763605).intern(),
                this.hashedCpf);
        int nextStep = state + 43;
        altState = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        try {
            ((MyFinancesContractConfirmationActivity_) null).superHashCode();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Called from injectDependencies with the bundle given to onCreate; on first launch the bundle
     * is null and every field keeps its default.
     */
    private void restoreFromBundle(Bundle savedInstanceState) {
        int step = altState + 105;
        state = step % 128;
        int parity = step % 2;
        if (savedInstanceState == null) {
            return;
        }
        // Each key must equal the one built for the same field in onSaveInstanceState. When a key
        // is not found, the Bundle returns its default: null for strings and parcelables, false
        // for booleans, 0 for ints.
        this.title = savedInstanceState.getString(decodeString(this.getPackageName().codePointAt(1) - 443888740,
                getResources().getString(R.string.KMC_LO_SUBMIT_DOCUMENT_IMAGE_REP_ERROR_DESC).substring(0, 100)
                        .length() - 153, (short)(KeyEvent.getMaxKeyCode() >> 16),
                (byte)(this.getPackageName().codePointAt(6) - 97),
                getResources().getString(R.string.KMC_LO_LOGIN_NOT_ALLOWED).substring(0, 36).codePointAt(27)
                        - 1162763592).intern());
        // Restores the flag saved under the matching key in onSaveInstanceState.
        this.shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decodeString(
                this.getPackageName().length() - 443888637, this.getPackageName().length() - 66,
                (short)(this.getPackageName().codePointAt(3) - 46), (byte)(View.resolveSize(0, 0)),
                -1162763493 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern());
        // The sign of maxVolume feeds the index argument here, just as it feeds the length seed
        // when saving the header flag.
        float maxVolume = AudioTrack.getMaxVolume();
        this.statementToolbarEnabled = savedInstanceState.getBoolean(decodeString(
                (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) - 443888587, -54 - MotionEvent.axisFromString(""),
                (short)(getResources().getString(R.string.KMC_LO_USER_NOT_LOGGED_IN_ON_LOGOUT).substring(0, 86)
                        .length() - 86), (byte)(getResources().getString(R.string.advanced_installments_activity_string_2).substring(0, 8).codePointAt(2) - 116),
                getResources().getString(br.com.daldadex.security.did.R.string.common_google_play_services_enable_text)
                        .substring(0, 5).codePointAt(2) - 1162763529).intern());
        // Index, length and delta for the header flag's key are computed ahead of the call.
        int headerKeyIndex = this.getPackageName().length() - 443888576;
        int headerKeyLength = getResources().getString(R.string.whats_new_home_activity_xor_decode).substring(0, 1).codePointAt(0) - 153;
        short headerKeyDelta = (short)(getResources().getString(R.string.KMC_UT_LICENSING_INVALID_SERVER_RESPONSE)
                .substring(0, 54).length() - 54);
        // The sign of the packed position is subtracted from -1 to form the byte mask: a zero
        // position gives -1, a negative one gives 0.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        this.headerToolbarEnabled = savedInstanceState.getBoolean(decodeString(headerKeyIndex, headerKeyLength,
                headerKeyDelta, (byte)(-1 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1))),
                (degrees > 0.0D ? 1 : (degrees == 0.0D ? 0 : -1)) - 1162763504).intern());
        // The cast assumes a User was stored under this key; a Parcelable of another type would
        // throw ClassCastException here.
        this.user = (User)savedInstanceState.getParcelable(decodeString(
                getResources().getString(R.string.KMC_EV_OP_STRING_ERROR_DESC).substring(0, 69).length() - 443888612,
                MotionEvent.axisFromString("") - 52, (short)(this.getPackageName().codePointAt(11) - 114),
                (byte)(getResources().getString(R.string.im_notification_ui_settings_activity_to_byte_2).substring(0, 2).length() - 2),
                this.getPackageName().length() - 1162763504).intern());
        // Same cast rule for the authentication response; an absent key yields null, which the
        // cast passes through.
        this.authenticationResponse = (AuthenticationResponse)savedInstanceState.getParcelable(decodeString(
                this.getPackageName().length() - 443888552, this.getPackageName().length() - 66,
                (short)(getResources().getString(R.string.KMC_UT_STATS_DEVICE_ID_MISSING_DESC).substring(0, 63)
                        .length() - 63), (byte)(this.getPackageName().length() - 13),
                this.getPackageName().codePointAt(10) - 1162763612).intern());
        // Addition binds tighter than the shift, so the seed is (priority + 20) >> 6 minus 53. For
        // any thread priority from -20 to 19 the shift gives 0, so the seed is -53.
        this.segment = savedInstanceState.getInt(decodeString(this.getPackageName().codePointAt(9) - 443888629,
                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 53, (short)(this.getPackageName().codePointAt(5) - 116),
                (byte)(getResources().getString(R.string.KMC_BC_BUSY_DESC).substring(0, 150).codePointAt(115) - 101),
                getResources().getString(R.string.device_info_granted).substring(0, 29).length() - 1162763522).intern());
        // Last restored field; the mask comes from Color.red applied to a constant colour.
        this.hashedCpf = (HashedCpf)savedInstanceState.getParcelable(decodeString(
                getResources().getString(R.string.KMC_IP_FILE_AND_BUFFERED_REPRESENTATION).substring(0, 60).length()
                        - 443888570, this.getPackageName().length() - 66,
                (short)(getResources().getString(R.string.KMC_UT_STATS_WRITING_NOT_ALLOWED).substring(0, 85)
                        .codePointAt(13) - 32), (byte)(Color.red(0)),
                this.getPackageName().codePointAt(7) - 1162763621).intern());

        int nextStep = altState + 83;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Hands the call to UiThreadExecutor with zero delay, so the base implementation runs on the
     * main thread whichever thread calls this; the method returns after scheduling and does not
     * wait for the dialog.
     */
    @Override
    public void showLoadingDialog() {
        try {
            UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    int step = MyFinancesContractConfirmationActivity_.state + 71;
                    MyFinancesContractConfirmationActivity_.altState = step % 128;
                    int parity = step % 2;
                    // An anonymous Runnable cannot call the outer class's super method directly,
                    // so it goes through the private bridge method.
                    MyFinancesContractConfirmationActivity_.this.superShowLoadingDialog();
                    int nextStep = MyFinancesContractConfirmationActivity_.state + 105;
                    MyFinancesContractConfirmationActivity_.altState = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        try {
                            int crash = 13 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }

                }
            }, 0L);
        } catch (Exception e) {
            throw e;
        }

        int step = altState + 97;
        state = step % 128;
        int parity = step % 2;
    }

    /**
     * Mirrors showLoadingDialog: schedules the base hideLoadingDialog on the UI thread with zero
     * delay and returns at once, so it runs after any show call scheduled before it.
     */
    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int step = MyFinancesContractConfirmationActivity_.altState + 67;
                MyFinancesContractConfirmationActivity_.state = step % 128;
                boolean even = step % 2 == 0;
                MyFinancesContractConfirmationActivity_.this.superHideLoadingDialog();
                if (even) {
                    try {
                        int crash = 59 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                int nextStep = MyFinancesContractConfirmationActivity_.altState + 63;
                MyFinancesContractConfirmationActivity_.state = nextStep % 128;
                if (nextStep % 2 != 0) {
                    return;
                }
                try {
                    ((MyFinancesContractConfirmationActivity_) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }

            }
        }, 0L);
        int step = state + 113;
        altState = step % 128;
        int parity = step % 2;
    }

    // Rebuilds a bundle key from the static tables.
    private static String decodeString(int index, int lengthSeed, short delta, byte mask, int firstChar) {
        try {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + offset;
            int position = 1;
            // A computed length of exactly -1 means the real length is stored in a table at base +
            // index, adjusted by offset.
            boolean fromTable = length == -1;
            if (fromTable) {
                int step = state + 43;
                altState = step % 128;
                int parity = step % 2;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The byte table is preferred; when it is null, the same position is read from
                    // shortTable, and the narrowing cast keeps the sum within the element type.
                    length = (byte)(bytes[base + index] + offset);
                } else {
                    length = (short)(shortTable[base + index] + offset);
                }
            }

            // A length of zero or less skips every append, so the method returns an empty string.
            if (length > 0) {
                int step = state + 11;
                altState = step % 128;
                int start;
                int extra;
                // The parity of the shared counter chooses between two formulas for the starting
                // cursor, and one is added when the length came from a table.
                if (step % 2 != 0) {
                    start = index / length / 2 / base;
                    extra = fromTable ? 1 : 0;
                } else {
                    start = index + length - 2 + base;
                    extra = fromTable ? 1 : 0;
                }

                int cursor = start + extra;
                // Char arithmetic wraps modulo 65536, so large charKey and firstChar values
                // combine into a single UTF-16 unit.
                char current = (char)(firstChar + charKey);
                builder.append(current);

                // Appends length - 1 further characters after the first one.
                for (; position < length; ++position) {
                    int nextCursor;
                    short value;
                    if (byteTable == null) {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        // The entry plus delta is narrowed to short, or to byte in the branch
                        // below, before the XOR, so overflow wraps within that width.
                        value = (short)(shorts[cursor] + delta);
                    } else {
                        int loopStep = state + 3;
                        altState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        byte[] bytes = byteTable;
                        nextCursor = cursor - 1;
                        value = (byte)(bytes[cursor] + delta);
                    }
                    // The compound assignment casts back to char, so each character is the
                    // previous one shifted by the XORed value, wrapping modulo 65536.
                    current += value ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }

            return builder.toString();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Intent builder aimed at this activity class; the launch method depends on which context or
     * fragment is available.
     */
    public static class Builder extends ActivityIntentBuilder<Builder> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public Builder(Context context) {
            super(context, MyFinancesContractConfirmationActivity_.class);
        }

        /**
         * Prefers the support fragment, then the framework fragment, so the result is delivered to
         * that fragment's onActivityResult.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (this.supportFragment != null) {
                this.supportFragment.startActivityForResult(this.intent, requestCode);
            } else if (this.fragment != null) {
                this.fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
            } else if (this.context instanceof Activity) {
                // With an Activity context the result returns to that activity, using the options
                // last given to the builder.
                AndroidIntentHelper.startActivityForResult((Activity)this.context, this.intent, requestCode, this.lastOptions);
            } else {
                // A context that is not an Activity cannot receive results, so the request code is
                // dropped and a plain startActivity is used.
                this.context.startActivity(this.intent, this.lastOptions);
            }

            // Returned so callers can chain follow-up actions, such as transitions, against the
            // same context.
            return new PostActivityStarter(this.context);
        }
    }

    /**
     * Bridges from the Runnable in showLoadingDialog to the base implementation, which anonymous
     * classes cannot call directly through super.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    /**
     * Same bridge for the Runnable in hideLoadingDialog.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
