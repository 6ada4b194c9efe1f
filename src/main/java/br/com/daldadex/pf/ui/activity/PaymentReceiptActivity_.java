/*
 * Sets up a payment receipt screen on top of PaymentReceiptActivity. onCreate installs this
 * activity's own AdOverlayInfoParcel notifier, fills the controller fields, reads intent extras
 * and restores saved state before the base onCreate runs, and then sets the layout. Every
 * setContentView variant notifies that notifier with this activity as the ViewFinder, and
 * onViewChanged binds the toolbar, search and header views and attaches click handlers. Extras and
 * saved-instance values are read and written under keys that decode builds at runtime from static
 * tables, the package name and resource text. Nearly every method steps the shared static counters
 * sequence and lastSequence modulo 128, and decode uses them too.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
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
import br.com.daldadex.pf.api.model.PaymentResponse;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import o.AdOverlayInfoParcel;
import o.ViewListeners;
import o.UiThreadRunner;
import o.ViewChangeListener;
import o.ViewFinder;
import o.getNsuBank;
import o.loadMoreData;
import o.setITElementFilter;

public final class PaymentReceiptActivity_
    extends PaymentReceiptActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * Shared step counters. sequence starts at 1 and lastSequence at 0. Each method adds a fixed
     * step to one counter and stores the sum modulo 128 in the other. For example, onCreate
     * computes 1 + 29 = 30, stores 30 in lastSequence and takes the even branch.
     */
    private static int sequence = 1;
    private static int lastSequence;
    /**
     * Added to decode's second argument to give the result length, so a hypothetical j of -80
     * yields a 12-character string.
     */
    private static int offset = 92;
    /**
     * Lookup tables that decode reads. When byteTable is non-null, decode reads it for both the
     * length and the characters, and shortTable is read only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Added to decode's last argument to form the first output character, so callers pass a large
     * constant that this base cancels out.
     */
    private static int charBase = -271721723;
    private static byte[] byteTable = {};
    /**
     * Offset that turns decode's first argument into a table index, so callers pass values near
     * its negation to land inside the table.
     */
    private static int indexBase = -1830444865;
    /**
     * Notifier owned by this activity. It is installed around dependency setup in onCreate and
     * told about every content-view change.
     */
    private final AdOverlayInfoParcel injector = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injected = new HashMap<>();

    @Override
    public void onCreate(Bundle bundle)
    {
        // The parity of the stepped counter picks a branch, and both branches run the same setup
        // sequence in the same order.
        int i = sequence + 29;
        lastSequence = i % 128;
        if (i % 2 == 0)
        {
            // Makes this activity's injector the current notifier and keeps the previous one, so
            // it can be put back as soon as the base onCreate returns.
            AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(injector);
            // Dependencies, extras and saved state are filled before super.onCreate, so these
            // fields are already set when base-class code runs from it.
            injectDependencies(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previous);
            // The layout is set after the previous notifier is restored, but the setContentView
            // override still reports to this activity's own injector field.
            setContentView(R.layout.activity_payment_receipt);
        } else
        {
            AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(injector);
            injectDependencies(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previous);
            setContentView(R.layout.activity_payment_receipt);
            ((PaymentReceiptActivity_) null).hashCode();
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        int j = sequence + 47;
        lastSequence = j % 128;
        int parity = j % 2;
        // Plain findViewById, which returns null for an id that is not in the current layout. The
        // unchecked cast to T means a wrong expected type only fails, with ClassCastException, at
        // the caller's assignment.
        View view = findViewById(i);
        int k = lastSequence + 51;
        sequence = k % 128;
        if (k % 2 == 0)
        {
            int length = ((Object[]) null).length;
            return (T) view;
        }
        return (T) view;
    }

    private void injectDependencies(Bundle bundle)
    {
        int i = lastSequence + 87;
        sequence = i % 128;
        int parity = i % 2;
        // Registers this activity as a view-change listener while onCreate has this activity's
        // injector installed as the current notifier.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.RecoveryActivity();
        // The controllers come from static factory calls that take this activity as their first
        // argument.
        loginController = loadMoreData.GradientCard0(this, null);
        paymentController = setITElementFilter.GradientDnsDTO(this, null);
        transactionAnimationHelper = getNsuBank.GradientDnsDTO(this, null);
        // loadExtras fills only GradientCard0 and restoreState fills the other saved fields, so
        // neither step overwrites the other. afterInjectBaseActivity runs after both.
        loadExtras();
        restoreState(bundle);
        afterInjectBaseActivity();
        int j = sequence + 55;
        lastSequence = j % 128;
        if (j % 2 == 0)
        {
            return;
        }
        ((PaymentReceiptActivity_) null).hashCode();
    }

    @Override
    public void setContentView(int i)
    {
        int j = sequence + 51;
        lastSequence = j % 128;
        int parity = j % 2;
        // The base inflates the layout first, and only then is the injector notified, so lookups
        // through internalFindViewById can find the new views.
        super.setContentView(i);
        injector.notifyViewChanged(this);
        int k = lastSequence + 103;
        sequence = k % 128;
        if (k % 2 == 0)
        {
            int l = 8 / 0;
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        int i = sequence + 105;
        lastSequence = i % 128;
        int parity = i % 2;
        // Same order as the resource-id variant: the base attaches the view first, then the
        // notification follows.
        super.setContentView(view, layoutparams);
        injector.notifyViewChanged(this);
        int k = sequence + 15;
        lastSequence = k % 128;
        int l = k % 2;
    }

    @Override
    public void setContentView(View view)
    {
        int i = lastSequence + 15;
        sequence = i % 128;
        if (i % 2 != 0)
        {
            // Attaching the view before the notification keeps the same ordering rule as the other
            // two overloads.
            super.setContentView(view);
            injector.notifyViewChanged(this);
        } else
        {
            super.setContentView(view);
            injector.notifyViewChanged(this);
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        int i = lastSequence + 67;
        sequence = i % 128;
        int parity = i % 2;
        // Each field is bound by id. A view missing from the layout leaves its field null instead
        // of failing here, because a cast of null succeeds.
        toolbar = (Toolbar)viewfinder.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView)viewfinder.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView)viewfinder.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout)viewfinder.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView)viewfinder.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout)viewfinder.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView)viewfinder.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView)viewfinder.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup)viewfinder.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = viewfinder.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = viewfinder.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView)viewfinder.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView)viewfinder.internalFindViewById(R.id.headerToolbarView);
        // The close-search image is not kept in a field. It only gets a click handler when the
        // layout contains it.
        View view = viewfinder.internalFindViewById(R.id.imageCloseSearch);
        if (view != null)
        {
            // The handler is attached through ViewListeners.setOnClickListener and calls back into
            // this activity's onClickCloseImageSearch.
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    PaymentReceiptActivity_.this.onClickCloseImageSearch();
                }
            });
            int j = lastSequence + 65;
            sequence = j % 128;
            int k = j % 2;
        }
        // Checked after the binding above, so a layout without the clear icon simply gets no
        // handler.
        if (imageClearSearch != null)
        {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    PaymentReceiptActivity_.this.onClickClearImageSearch();
                }
            });
        }
        // The base after-views hook and GradientCard1 run last, once every view field and handler
        // above has been set.
        afterViewsBaseActivity();
        GradientCard1();
    }

    private void loadExtras()
    {
        int i = sequence + 69;
        lastSequence = i % 128;
        readExtras:
        {
            Bundle bundle;
            if (i % 2 != 0)
            {
                // getExtras returns null when the intent carries no extras. The labeled block is
                // then left, and GradientCard0 keeps whatever value it already had.
                bundle = getIntent().getExtras();
                int length = ((Object[]) null).length;
                if (bundle == null)
                {
                    break readExtras;
                }
            } else
            {
                bundle = getIntent().getExtras();
                if (bundle == null)
                {
                    break readExtras;
                }
            }
            int j = sequence + 49;
            lastSequence = j % 128;
            int parity = j % 2;
            // getScrollBarSize() >> 8 is 0 for any scrollbar size below 256, so this index term
            // then reduces to its constant.
            int keyIndex = 1830444865 - (ViewConfiguration.getScrollBarSize() >> 8);
            // This length term depends on the first code point of the package name, and other
            // terms depend on resource string text. Renaming the package or editing those strings
            // changes the key.
            int keyLength = getPackageName().codePointAt(0) - 176;
            // Only the sign of the zoom controls timeout enters the key, as -1, 0 or 1.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            if (bundle.containsKey(decode(keyIndex, keyLength,
                    (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 27),
                    (byte) (getResources().getString(R.string.payment_receipt_activity_string).substring(0, 7).codePointAt(1) - 152),
                    getResources().getString(R.string.KMC_ED_BITMAP_WRITE_TO_FILE_FAILED_DESC).substring(0, 148)
                    .codePointAt(107) + 271721733).intern()))
            {
                // Read only when the key is present. The value is cast to PaymentResponse, so a
                // different parcelable stored under the same key throws ClassCastException.
                GradientCard0 = (PaymentResponse)bundle.getParcelable(decode(TextUtils.indexOf("", '0', 0, 0)
                        + 1830444866,
                        getResources().getString(R.string.KMC_UT_STATS_INIT_NOT_ALLOWED_DESC).substring(0, 84)
                        .codePointAt(83) - 123, (short) (-26 - Color.argb(0, 0, 0, 0)),
                        (byte) (getResources().getString(R.string.KMC_UI_FOCUS_AREA_COUNT).substring(0, 70).length()
                        - 111), getPackageName().length() + 271721822).intern());
                int k = sequence + 99;
                lastSequence = k % 128;
                int l = k % 2;
            }
        }
        int j = sequence + 57;
        lastSequence = j % 128;
        if (j % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setIntent(Intent intent)
    {
        int i = sequence + 45;
        lastSequence = i % 128;
        int parity = i % 2;
        // The base stores the new intent first. loadExtras reads getIntent(), so calling it
        // earlier would reload the old extras.
        super.setIntent(intent);
        loadExtras();
        int k = sequence + 111;
        lastSequence = k % 128;
        if (k % 2 != 0)
        {
            int l = 0 / 0;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int i = lastSequence + 7;
        sequence = i % 128;
        int parity = i % 2;
        // Base state is saved first, then eight fields under runtime-built keys. Each key must
        // come out equal to the key restoreState uses for the same field, or that value is lost
        // when the activity is recreated.
        super.onSaveInstanceState(bundle);
        // title is stored as a string. A null title is stored as null and comes back as null.
        bundle.putString(decode(getResources().getString(br.com.daldadex.security.did.R.string.common_open_on_phone)
                .substring(6, 7).length() + 1830444878, -87 - TextUtils.indexOf("", ""),
                (short) (getPackageName().length() + 80),
                (byte) (getResources().getString(R.string.cap_guide_center_doc).substring(1, 9).codePointAt(7) + 1),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 271721839).intern(), title);
        bundle.putBoolean(decode(1830444883 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                getResources().getString(R.string.KMC_EV_BAD_FILE_FORMAT_DESC).substring(0, 75).codePointAt(24) - 166,
                (short) (80 - TextUtils.getOffsetBefore("", 0)), (byte) (getPackageName().length() - 73),
                getResources().getString(R.string.KMC_ED_IMAGE_WRITTEN_IS_NOT_GRAY_DESC).substring(0, 188).length()
                + 271721650).intern(), shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decode(getResources().getString(R.string.KMC_UT_STATS_RECORD_AND_WRITING_NOT_ALLOWED)
                .substring(0, 96).length() + 1830444824, getPackageName().codePointAt(0) - 168,
                (short) (getResources().getString(R.string.KMC_ED_INVALID_DPI_DESC).substring(0, 64).length() + 38),
                (byte) (getResources().getString(R.string.ProjectProvider_NoVariantsListedForProject).substring(0, 44)
                .length() - 151),
                getResources().getString(R.string.KMC_BC_INVALID_IMAGE_DESC).substring(0, 86).length() + 271721752)
                .intern(), statementToolbarEnabled);
        bundle.putBoolean(decode(getPackageName().length() + 1830444929,
                getResources().getString(R.string.KMC_LO_START_SUBMIT_JOB_ERROR_DESC).substring(0, 180).length() - 252,
                (short) (getResources().getString(R.string.KMC_UT_STATS_END_SESSION_NOT_ALLOWED).substring(0, 79)
                .codePointAt(43) - 11), (byte) (getPackageName().codePointAt(6) - 6),
                getResources().getString(R.string.KMC_EV_BAD_CHANNEL_DESC).substring(0, 80).length() + 271721747)
                .intern(), headerToolbarEnabled);
        // user, authenticationResponse and hashedCpf are stored as parcelables, so their types
        // must implement Parcelable for this to compile.
        bundle.putParcelable(decode((ViewConfiguration.getTouchSlop() >> 8) + 1830444961,
                -89 - TextUtils.indexOf("", '0', 0, 0), (short) (getPackageName().codePointAt(10) - 73),
                (byte) (getPackageName().codePointAt(10) - 76), 271721840 - TextUtils.getOffsetBefore("", 0)).intern(),
                user);
        bundle.putParcelable(decode(getResources().getString(R.string.KMC_CL_CLASSIFIER_BUSY).substring(0, 52)
                .codePointAt(2) + 1830444852, getPackageName().length() - 83,
                (short) (getResources().getString(R.string.KMC_UI_ODE_NOT_SUPPORTED_FOR_THE_DOCUMENT_TYPE)
                .substring(0, 70).codePointAt(35) - 96),
                (byte) (getResources().getString(R.string.payment_receipt_activity_string_3).substring(18, 19).codePointAt(0) + 40),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 271721820).intern(), authenticationResponse);
        // complexToFloat(0) is 0.0, so the sign test below gives 0 and the index term is the bare
        // constant.
        float complexToFloat = TypedValue.complexToFloat(0);
        // segment is stored as an int and read back with getInt in restoreState.
        bundle.putInt(decode(1830444985 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                getResources().getString(R.string.KMC_UI_INVALID_AXIS_THRESHOLD_ARGUMENT_DESC).substring(0, 65)
                .codePointAt(37) - 117, (short) (getPackageName().length() + 81),
                (byte) (getPackageName().codePointAt(8) - 26),
                getResources().getString(R.string.attendance_mobile_help_activity_string).substring(0, 9).codePointAt(1) + 271721722).intern(), segment);
        bundle.putParcelable(decode(getResources().getString(R.string.KMC_UT_STATS_INIT_NOT_ALLOWED_DESC)
                .substring(0, 84).length() + 1830444907, getPackageName().codePointAt(4) - 188,
                (short) (getResources().getString(R.string.payment_receipt_activity_string_2).substring(0, 5).codePointAt(0) - 109),
                (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 93), getPackageName().codePointAt(12) + 271721712)
                .intern(), hashedCpf);
        int j = lastSequence + 3;
        sequence = j % 128;
        int k = j % 2;
    }

    private void restoreState(Bundle bundle)
    {
        int i = lastSequence + 19;
        sequence = i % 128;
        int parity = i % 2;
        // A null bundle means there is no saved state, as on first creation. The fields then keep
        // their current values.
        if (bundle == null)
        {
            int j = sequence + 25;
            lastSequence = j % 128;
            if (j % 2 == 0)
            {
                return;
            }
            ((PaymentReceiptActivity_) null).hashCode();
            return;
        }
        // Fields are read in the same order onSaveInstanceState writes them. For an absent key,
        // getString and getParcelable return null and getBoolean returns false.
        title = bundle.getString(decode((ViewConfiguration.getTouchSlop() >> 8) + 1830444879,
                getPackageName().length() - 100, (short) ((ViewConfiguration.getTouchSlop() >> 8) + 93),
                (byte) (TextUtils.getOffsetAfter("", 0) + 123), getPackageName().length() + 271721826).intern());
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decode(getPackageName().length() + 1830444870,
                getPackageName().codePointAt(11) - 168, (short) (getPackageName().length() + 67),
                (byte) (getResources().getString(R.string.KMC_EV_UNKNOWN_FILETYPE).substring(0, 66).length() - 126),
                getResources().getString(R.string.KMC_ED_MIMETYPE_MISMATCH_DESC).substring(0, 159).codePointAt(47)
                + 271721806).intern());
        statementToolbarEnabled = bundle.getBoolean(decode(getResources()
                .getString(R.string.KMC_LO_NO_OPERATION_TO_CANCEL).substring(0, 58).length() + 1830444862,
                getResources().getString(R.string.KMC_ED_FILE_EXISTS_DESC).substring(0, 110).length() - 179,
                (short) (getResources().getString(R.string.KMC_GN_ILLEGAL_THREAD_STATE_EXCEPTION).substring(0, 34)
                .codePointAt(14) + 5), (byte) (getPackageName().length() - 120), getPackageName().length() + 271721825)
                .intern());
        int keyIndex = getResources().getString(R.string.KMC_UT_STATS_DATASTORE_UPGRADE_WRONG_STATE).substring(0, 63)
                .codePointAt(2) + 1830444825;
        // Only the sign of AudioTrack.getMinVolume() enters the length term below.
        float minVolume = AudioTrack.getMinVolume();
        headerToolbarEnabled = bundle.getBoolean(decode(keyIndex,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 72,
                (short) (getPackageName().codePointAt(10) + 4), (byte) (getPackageName().codePointAt(8) + 45),
                getResources().getString(R.string.KMC_LO_PAGE_NOT_FOUND_DESC).substring(0, 58).length() + 271721769)
                .intern());
        // The cast to User fails with ClassCastException if another parcelable type was saved
        // under this key.
        user = (User)bundle.getParcelable(decode(getPackageName().length() + 1830444948,
                getPackageName().length() - 101, (short) (getPackageName().codePointAt(2) - 81),
                (byte) (getPackageName().codePointAt(11) - 89), 271721840 - View.combineMeasuredStates(0, 0)).intern());
        authenticationResponse = (AuthenticationResponse)bundle.getParcelable(decode(getResources()
                .getString(R.string.KMC_UI_FLASH_OFF_NOT_SUPPORTED).substring(0, 68).codePointAt(60) + 1830444932,
                -71 - ExpandableListView.getPackedPositionChild(0L),
                (short) (getResources().getString(com.mibevo.R.string.abc_action_mode_done).substring(1, 3)
                .codePointAt(1) - 95), (byte) (getPackageName().codePointAt(8) + 26),
                getResources().getString(R.string.KMC_UI_FOCUS_AREA_INVALID_DESC).substring(0, 145).codePointAt(74)
                + 271721709).intern());
        // For an absent key, getInt returns 0, so segment becomes 0.
        segment = bundle.getInt(decode(getResources()
                .getString(br.com.daldadex.security.did.R.string.abc_menu_ctrl_shortcut_label).substring(0, 5)
                .codePointAt(3) + 1830444877, -85 - TextUtils.indexOf("", "", 0),
                (short) (getPackageName().codePointAt(1) - 17),
                (byte) (getResources().getString(R.string.KMC_GN_NULL_POINTER_EXCEPTION_DESC).substring(0, 122)
                .codePointAt(59) - 96), ExpandableListView.getPackedPositionType(0L) + 271721838).intern());
        hashedCpf = (HashedCpf)bundle.getParcelable(decode(getResources().getString(R.string.rewards_program_activity_ints_to_string)
                .substring(0, 43).length() + 1830444948,
                getResources().getString(R.string.KMC_LO_OPERATION_CANCEL_ERROR).substring(0, 87).codePointAt(11) - 184,
                (short) (-26 - Color.red(0)),
                (byte) (getResources().getString(R.string.KMC_LO_PAGE_NOT_FOUND).substring(0, 58).codePointAt(25) - 12),
                271721827 - TextUtils.getOffsetAfter("", 0)).intern());
    }

    @Override
    public void showLoadingDialog()
    {
        // The base dialog call is wrapped in a Runnable posted through UiThreadRunner with an
        // empty id and zero delay. The base method therefore runs only when UiThreadRunner
        // executes that Runnable.
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                int i = sequence + 61;
                lastSequence = i % 128;
                if (i % 2 == 0)
                {
                    PaymentReceiptActivity_.super.showLoadingDialog();
                } else
                {
                    PaymentReceiptActivity_.super.showLoadingDialog();
                    int length = ((Object[]) null).length;
                }
            }
        }, 0L);
        int i = sequence + 47;
        lastSequence = i % 128;
        int parity = i % 2;
    }

    @Override
    public void hideLoadingDialog()
    {
        // Posted the same way as showLoadingDialog, so a hide posted after a show is handed to
        // UiThreadRunner in that order.
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                int i = sequence + 89;
                lastSequence = i % 128;
                // The parity outcome is kept in j as 90 or 46 and tested after the base call
                // returns.
                int j = i % 2 != 0 ? 90 : 46;
                PaymentReceiptActivity_.super.hideLoadingDialog();
                if (j == 90)
                {
                    ((PaymentReceiptActivity_) null).hashCode();
                }
                int k = sequence + 5;
                lastSequence = k % 128;
                if (k % 2 != 0)
                {
                    int length = ((Object[]) null).length;
                }
            }
        }, 0L);
        int i = lastSequence + 67;
        sequence = i % 128;
        if (i % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    // Rebuilds an obfuscated string from the static lookup tables.
    private static String decode(int i, int j, short word0, byte byte0, int k)
    {
        StringBuilder stringbuilder = new StringBuilder();
        // j + offset is the result length. A value of -1 means the length must be read from a
        // table instead.
        int l = j + offset;
        boolean flag = l == -1;
        if (flag)
        {
            // With no byte table, the length is read from shortTable at indexBase + i, then offset
            // is added and the result is narrowed to short.
            if (byteTable == null)
            {
                l = (short) (shortTable[indexBase + i] + offset);
            } else
            {
                int counter = sequence + 97;
                lastSequence = counter % 128;
                int value;
                // Which byte-table read supplies the length depends on the counter's parity. The
                // result is narrowed to byte, so a sum above 127 wraps negative and produces an
                // empty string.
                if (counter % 2 != 0)
                {
                    value = byteTable[i - indexBase] - offset;
                } else
                {
                    value = byteTable[indexBase + i] + offset;
                }
                l = (byte) value;
            }
        }
        // A length of zero or below skips the loop and the first character, so the result is an
        // empty string.
        if (l > 0)
        {
            int counter = lastSequence + 21;
            sequence = counter % 128;
            int parity = counter % 2;
            // Start index for the backward walk. With i + indexBase = 10, l = 3 and no table-read
            // length, it is 10 + 3 - 2 = 11, and the loop reads index 11 and then index 10.
            int position = i + l - 2 + indexBase + (flag ? 1 : 0);
            // The first character comes straight from k + charBase, with no table read.
            char c = (char) (k + charBase);
            stringbuilder.append(c);
            for (int n = 1; n < l; n++)
            {
                byte[] bytes = byteTable;
                int next;
                short delta;
                // byteTable is used whenever it is non-null. shortTable is read only when
                // byteTable is null.
                if (bytes != null)
                {
                    next = position - 1;
                    // The entry plus word0 is narrowed to byte, so sums outside -128..127 wrap
                    // before the XOR.
                    delta = (byte) (bytes[position] + word0);
                } else
                {
                    short[] shorts = shortTable;
                    next = position - 1;
                    delta = (short) (shorts[position] + word0);
                }
                // Each new character is the previous one plus (entry + word0) XOR byte0, so later
                // characters depend on every earlier one. The compound assignment to char wraps
                // modulo 65536.
                c += delta ^ byte0;
                position = next;
                stringbuilder.append(c);
            }
        }
        // Returns the built string, or an empty string when the length was not positive.
        return stringbuilder.toString();
    }

}
