/*
 * Wires TokenErrorActivity to its layout, injected collaborators, intent extra and saved state,
 * and builds the intents that open it. onCreate installs this activity's own ViewChangeNotifier,
 * fills dependencies, reads the extra and any saved bundle, runs the base onCreate, puts the
 * earlier notifier back and then sets the layout. Each setContentView notifies injector, which
 * calls onViewChanged to bind views and click handlers before afterViewsBaseActivity and
 * afterViews run. Bundle and extra keys are built at run time by decode from tables held in static
 * fields. Loading-dialog calls are posted to the UI thread and end in the base implementations,
 * and Builder lets a fragment start the activity for a result.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;
import support.ViewChangeNotifier;

import support.AnimationHelperFactory;
import support.ViewListeners;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.IntentLauncher;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.StatementSuccessEvent;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Implements ViewFinder so onViewChanged can look views up through internalFindViewById, and
 * ViewChangeListener so injector can call back into onViewChanged after a layout is set.
 */
public final class TokenErrorActivity_
    extends TokenErrorActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * Table that decode reads for lengths and character steps; decode prefers it over shortKeys
     * whenever it is not null.
     */
    private static byte[] byteKeys = {};
    /**
     * Added to decode's first argument to form the first output character, with the int sum
     * narrowed to its low 16 bits by the char cast.
     */
    private static int charKey = -352091589;
    /**
     * Added to decode's index to find the table entry holding a looked-up length, and mixed into
     * the starting table position.
     */
    private static int decodeOffset = -494772525;
    /**
     * Added to decode's length argument; a sum of exactly -1 makes decode read the real length
     * from a table, e.g. a length of -60 gives -60 + 59 = -1.
     */
    private static int decodeShift = 59;
    /**
     * Fallback table, read by decode only when byteKeys is null.
     */
    private static short[] shortKeys;
    private final Map<Class<?>, Object> instances = new HashMap<>();
    /**
     * This activity's own notifier: installed around injection in onCreate and told after every
     * setContentView, which is what drives onViewChanged.
     */
    private final ViewChangeNotifier injector = new ViewChangeNotifier();
    /**
     * Together with stateCounter, updated by nearly every method with a positive addend taken %
     * 128, so both stay in 0..127; their parity picks between branches, such as the two
     * start-position formulas in decode.
     */
    private static int counterBase = 1;
    private static int stateCounter;

    public TokenErrorActivity_()
    {
    }

    /**
     * Reached from the runnable posted by hideLoadingDialog; it ends in the base class's
     * hideLoadingDialog rather than this class's override, so the posted work does not post itself
     * again.
     */
    static void runSuperHideLoadingDialog(TokenErrorActivity_ activity)
    {
        int step = counterBase + 83;
        stateCounter = step % 128;
        if (step % 2 == 0)
        {
            activity.superHideLoadingDialog();
        } else
        {
            activity.superHideLoadingDialog();
            // Deliberately fails on this branch
            ((TokenErrorActivity_) null).superHashCode();
        }
        stateCounter = (counterBase + 23) % 128;
    }

    /**
     * Reached from the runnable posted by showLoadingDialog; it calls the base class's
     * showLoadingDialog, bypassing this override so the dialog is shown once instead of being
     * reposted.
     */
    static void runSuperShowLoadingDialog(TokenErrorActivity_ activity)
    {
        stateCounter = (counterBase + 27) % 128;
        activity.superShowLoadingDialog();
        counterBase = (stateCounter + 73) % 128;
    }

    /**
     * Order matters: dependencies and saved values must be in place before the base onCreate runs,
     * and the layout is set only afterwards so view binding sees a fully created activity.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        counterBase = (stateCounter + 29) % 128;
        // Swaps injector in as the current notifier and keeps the one it replaced, so the listener
        // registered during injection goes to this activity's injector.
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(injector);
        injectDependencies(bundle);
        // Runs after injectDependencies, so the base onCreate already sees application, the
        // controllers, the intent extra and restored state.
        super.onCreate(bundle);
        // Puts the earlier notifier back so later registrations elsewhere do not land on this
        // activity's injector.
        ViewChangeNotifier.replaceNotifier(previous);
        // Goes through the override below, which notifies injector and so triggers onViewChanged
        // for this layout.
        setContentView(R.layout.activity_token_error);
        counterBase = (stateCounter + 9) % 128;
    }

    /**
     * Plain findViewById with an unchecked cast to the caller's type; a mismatch surfaces as a
     * ClassCastException where the result is assigned, and an absent id yields null.
     */
    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        stateCounter = (counterBase + 89) % 128;
        View view = findViewById(i);
        stateCounter = (counterBase + 39) % 128;
        return (T) view;
    }

    /**
     * Fills the base class's fields in a fixed order: register for view changes, create
     * collaborators, read the intent extra, restore saved values, then let the base class finish
     * with afterInjectBaseActivity once everything it may use is set.
     */
    private void injectDependencies(Bundle bundle)
    {
        stateCounter = (counterBase + 39) % 128;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        // Intent extras are read before saved state, so a value present in the saved bundle wins
        // over the one from the intent.
        readIntentExtras();
        restoreState(bundle);
        afterInjectBaseActivity();
        int step = counterBase + 59;
        stateCounter = step % 128;
        if (step % 2 != 0)
            ((TokenErrorActivity_) null).superHashCode();
    }

    /**
     * Each setContentView variant calls the base first and only then notifies injector, so
     * onViewChanged finds the newly inflated views.
     */
    @Override
    public void setContentView(int i)
    {
        counterBase = (stateCounter + 35) % 128;
        super.setContentView(i);
        injector.notifyViewChanged(this);
        counterBase = (stateCounter + 73) % 128;
    }

    /**
     * Same notify-after-set pattern as setContentView(int), for a view with explicit layout
     * params.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        stateCounter = (counterBase + 125) % 128;
        super.setContentView(view, layoutparams);
        injector.notifyViewChanged(this);
        int step = counterBase + 97;
        stateCounter = step % 128;
        if (step % 2 != 0)
            ((TokenErrorActivity_) null).superHashCode();
    }

    /**
     * Same notify-after-set pattern, for a ready-made view.
     */
    @Override
    public void setContentView(View view)
    {
        stateCounter = (counterBase + 11) % 128;
        super.setContentView(view);
        injector.notifyViewChanged(this);
        stateCounter = (counterBase + 107) % 128;
    }

    /**
     * Entry point for fragments: returns a Builder whose context is the fragment's host activity
     * and which starts the activity through that fragment.
     */
    public static Builder create(Fragment fragment)
    {
        Builder builder = new Builder(fragment);
        int step = stateCounter + 101;
        counterBase = step % 128;
        if (step % 2 != 0)
            return builder;
        int length = ((Object[]) null).length;
        return builder;
    }

    /**
     * Binds every view field from the given finder, then attaches click handlers; any field whose
     * id is absent from the layout stays null.
     */
    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        counterBase = (stateCounter + 103) % 128;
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
        buttonView = (TypefacedButtonView)viewfinder.internalFindViewById(R.id.button_view);
        bottomContainer = (LinearLayout)viewfinder.internalFindViewById(R.id.bottom_container_3);
        statusText = (TypefacedTextView)viewfinder.internalFindViewById(R.id.status_text);
        Phones = (TypefacedTextView)viewfinder.internalFindViewById(R.id.phones_4);
        // These two views are only needed to attach listeners, so they stay local instead of
        // becoming fields.
        View view1 = viewfinder.internalFindViewById(R.id.imageCloseSearch);
        View view = viewfinder.internalFindViewById(R.id.view_5);
        // Each listener is attached only when its view was found, so a layout lacking one of these
        // ids simply goes without that action.
        if (view1 != null)
        {
            ViewListeners.setOnClickListener(view1, new View.OnClickListener() {

                @Override
                public void onClick(View view2)
                {
                    TokenErrorActivity_.this.onClickCloseImageSearch();
                }
            });
            counterBase = (stateCounter + 89) % 128;
        }
        if (imageClearSearch != null)
        {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {

                @Override
                public void onClick(View view2)
                {
                    TokenErrorActivity_.this.onClickClearImageSearch();
                }
            });
        }
        if (view != null)
        {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {

                @Override
                public void onClick(View view2)
                {
                    TokenErrorActivity_.this.onClickActionView();
                }
            });
        }
        if (buttonView != null)
        {
            ViewListeners.setOnClickListener(buttonView, new View.OnClickListener() {

                @Override
                public void onClick(View view2)
                {
                    TokenErrorActivity_.this.onClickButton();
                }
            });
        }
        // Base-class view setup runs before this activity's own afterViews, so afterViews can rely
        // on whatever the base prepared.
        afterViewsBaseActivity();
        afterViews();
    }

    /**
     * Reads the optional statementSuccess extra from the current intent; with no extras bundle, or
     * without the key, the field keeps its current value.
     */
    private void readIntentExtras()
    {
        stateCounter = (counterBase + 47) % 128;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            stateCounter = (counterBase + 87) % 128;
            // The key is produced by decode from arguments computed from resource strings, the
            // package name and platform calls, so renaming those strings or the package changes
            // the key.
            if (bundle.containsKey(decode(getPackageName().length() + 494772512, getPackageName().length() - 73,
                    (short) (getResources().getString(R.string.KMC_ED_BUFFER_DESC).substring(0, 105).length() - 105),
                    (byte) (getResources().getString(R.string.pelno_dex_faq_activity_should_register_web_view_broadcast_receiver).substring(0, 29).length() - 29),
                    getResources().getString(R.string.KMC_SUCCESS_DESC).substring(0, 19).length() + 352091675).intern()))
            {
                int successIndex = getPackageName().codePointAt(8) + 494772479;
                int successLength = getResources().getString(R.string.KMC_CL_CLASSIFIER_BUSY).substring(0, 52)
                        .codePointAt(23) - 157;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The value is cast to StatementSuccessEvent, so a different Serializable stored
                // under this key throws a ClassCastException here.
                statementSuccess = (StatementSuccessEvent)bundle.getSerializable(decode(successIndex, successLength,
                        (short) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (byte) (getResources().getString(R.string.token_error_activity_string_4).substring(6, 7).length() - 1),
                        getResources().getString(R.string.KMC_CL_MAX_NUM_RESULTS_INVALID_DESC).substring(0, 30).length()
                        + 352091664).intern());
                counterBase = (stateCounter + 55) % 128;
            }
        }
    }

    /**
     * Re-reads extras after super.setIntent so that getIntent inside readIntentExtras already
     * returns the new intent and statementSuccess follows it.
     */
    @Override
    public void setIntent(Intent intent)
    {
        int step = counterBase + 53;
        stateCounter = step % 128;
        if (step % 2 != 0)
        {
            super.setIntent(intent);
            readIntentExtras();
            int length = ((Object[]) null).length;
        } else
        {
            super.setIntent(intent);
            readIntentExtras();
        }
        stateCounter = (counterBase + 21) % 128;
    }

    /**
     * Saves eight fields (title, three booleans, user, authenticationResponse, segment, hashedCpf)
     * under keys built by decode; restoreState reads the same fields back with matching getters.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        stateCounter = (counterBase + 13) % 128;
        // The base class saves its own state first; the extra entries are then added to the same
        // bundle.
        super.onSaveInstanceState(bundle);
        int titleIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 494772537;
        int titleLength = (ViewConfiguration.getJumpTapTimeout() >> 16) - 60;
        short titleOffset = (short) (Color.rgb(0, 0, 0) + 16777216);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Each key is decoded afresh and interned; if the save and restore sides ever produce
        // different keys, the restored field falls back to the getter default (null, false or 0).
        bundle.putString(decode(titleIndex, titleLength, titleOffset,
                (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 352091704).intern(), title);
        bundle.putBoolean(decode(getResources().getString(R.string.KMC_EV_LICENSE_EXPIRED).substring(0, 31)
                .length() + 494772511, getPackageName().codePointAt(1) - 171,
                (short) (getResources().getString(R.string.KMC_UT_STATS_BEGIN_SESSION_NOT_ALLOWED).substring(0, 83)
                .codePointAt(56) - 114), (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                getPackageName().codePointAt(10) + 352091603).intern(), shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decode(494772580 - Color.red(0), getPackageName().codePointAt(6) - 157,
                (short) (getResources().getString(R.string.KMC_LO_TASK_LOCK_ACQUIRE_ERROR_DESC).substring(0, 42)
                .length() - 42), (byte) (getPackageName().codePointAt(2) - 109),
                getResources().getString(R.string.KMC_ED_ALREADY_BUFFERED_DESC).substring(0, 114).length() + 352091590)
                .intern(), statementToolbarEnabled);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        bundle.putBoolean(decode(494772604
                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                -60 - (KeyEvent.getMaxKeyCode() >> 16), (short) Color.red(0),
                (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16), getPackageName().length() + 352091680)
                .intern(), headerToolbarEnabled);
        bundle.putParcelable(decode(TextUtils.getTrimmedLength("") + 494772623,
                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 60,
                (short) (getResources().getString(R.string.token_error_activity_string_3).substring(0, 3).codePointAt(0) - 45),
                (byte) (getResources().getString(R.string.KMC_LO_SESSION_STATE_BUSY).substring(0, 129).length() - 129),
                352091706 - View.resolveSizeAndState(0, 0, 0)).intern(), user);
        bundle.putParcelable(decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 494772627,
                -60 - Gravity.getAbsoluteGravity(0, 0), (short) (ViewConfiguration.getJumpTapTimeout() >> 16),
                (byte) (getResources().getString(R.string.token_error_activity_string).substring(9, 10).length() - 1),
                getResources().getString(R.string.KMC_UT_STATS_INVALID_JSON).substring(0, 94).codePointAt(71)
                + 352091575).intern(), authenticationResponse);
        int segmentIndex = Color.alpha(0) + 494772649;
        int segmentLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 60;
        short segmentOffset = (short) (getPackageName().length() - 13);
        byte segmentMask = (byte) (getResources().getString(R.string.KMC_EV_INVALID_POINTER).substring(0, 54).length() - 54);
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        bundle.putInt(decode(segmentIndex, segmentLength, segmentOffset, segmentMask,
                352091705 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)).intern(),
                segment);
        bundle.putParcelable(decode(494772655 - TextUtils.lastIndexOf("", '0'),
                getPackageName().codePointAt(10) - 161,
                (short) (getResources().getString(R.string.KMC_EV_LICENSE_EXPIRED).substring(0, 31).codePointAt(18) - 32),
                (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16), getPackageName().codePointAt(1) + 352091582)
                .intern(), hashedCpf);
        stateCounter = (counterBase + 73) % 128;
    }

    /**
     * Counterpart of onSaveInstanceState, called during injection; with no saved bundle, as on a
     * first launch, it returns early and leaves fields as set from the intent or their defaults.
     */
    private void restoreState(Bundle bundle)
    {
        counterBase = (stateCounter + 7) % 128;
        if (bundle == null)
        {
            int step = counterBase + 7;
            stateCounter = step % 128;
            if (step % 2 != 0)
            {
                int result = 49 / 0;
            }
            return;
        }
        // Bundle getters return null, false or 0 when a key is missing, so a field absent from the
        // saved bundle is reset rather than left unchanged.
        title = bundle.getString(decode(getPackageName().length() + 494772524,
                -60 - TextUtils.indexOf("", "", 0, 0), (short) (ViewConfiguration.getJumpTapTimeout() >> 16),
                (byte) View.MeasureSpec.getMode(0), getPackageName().codePointAt(2) + 352091596).intern());
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decode(getPackageName().length() + 494772529,
                getResources().getString(R.string.KMC_ED_IMAGE_WRITTEN_IS_NOT_BITONAL).substring(0, 169).codePointAt(90)
                - 161,
                (short) (getResources()
                .getString(br.com.daldadex.sdk.android.virtualcard.R.string.tagmanager_preview_dialog_message)
                .substring(7, 8).codePointAt(0) - 32), (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                getResources().getString(R.string.KMC_UT_STATS_SESSION_ALREADY_BEGUN_DESC).substring(0, 55)
                .codePointAt(39) + 352091607).intern());
        statementToolbarEnabled = bundle.getBoolean(decode((ViewConfiguration.getTapTimeout() >> 16) + 494772580,
                (ViewConfiguration.getTapTimeout() >> 16) - 60, (short) KeyEvent.keyCodeFromString(""),
                (byte) (ViewConfiguration.getPressedStateDuration() >> 16),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 352091704).intern());
        headerToolbarEnabled = bundle.getBoolean(decode((ViewConfiguration.getLongPressTimeout() >> 16)
                + 494772603, -60 - ExpandableListView.getPackedPositionGroup(0L),
                (short) (getResources().getString(R.string.advanced_installments_activity_string).substring(14, 15).length() - 1),
                (byte) (getResources().getString(R.string.token_error_activity_string_4).substring(6, 7).codePointAt(0) - 114),
                getPackageName().length() + 352091680).intern());
        // Parcelables are cast to their field types; a different type under the same key fails
        // here with a ClassCastException.
        user = (User)bundle.getParcelable(decode(getResources().getString(R.string.add_automatic_payment_flow_activity_segment).substring(0, 9).length()
                + 494772614, getResources().getString(R.string.cap_guide_center_check).substring(0, 18).length() - 78,
                (short) (getResources().getString(R.string.KMC_ED_NO_MEMORY_FOR_BUFFERED_FILE).substring(0, 90)
                .codePointAt(72) - 97), (byte) ExpandableListView.getPackedPositionGroup(0L),
                getPackageName().length() + 352091693).intern());
        authenticationResponse = (AuthenticationResponse)bundle.getParcelable(decode(getResources()
                .getString(R.string.KMC_UT_STATS_BEGIN_SESSION_NOT_ALLOWED).substring(0, 83).codePointAt(27) + 494772515,
                getPackageName().codePointAt(9) - 172,
                (short) (getResources().getString(R.string.KMC_BC_NO_REPRESENTATION_DESC).substring(0, 201)
                .codePointAt(67) - 116),
                (byte) (getResources().getString(R.string.token_error_activity_string_2).substring(0, 6).codePointAt(2) - 110),
                352091686 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
        segment = bundle.getInt(decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 494772649,
                getResources().getString(R.string.KMC_UI_INVALID_WIDTH_ARGUMENT).substring(0, 30).length() - 90,
                (short) (getPackageName().codePointAt(5) - 116),
                (byte) (getResources().getString(R.string.KMC_UT_STATS_RECORD_AND_WRITING_NOT_ALLOWED_DESC)
                .substring(0, 70).codePointAt(55) - 115), View.MeasureSpec.getSize(0) + 352091704).intern());
        int cpfIndex = getPackageName().codePointAt(6) + 494772559;
        int cpfLength = getPackageName().length() - 73;
        short cpfOffset = (short) (getResources().getString(R.string.KMC_IP_LICENSE_ALREADY_SET).substring(0, 39).length() - 39);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        hashedCpf = (HashedCpf)bundle.getParcelable(decode(cpfIndex, cpfLength, cpfOffset,
                (byte) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                352091693 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern());
    }

    /**
     * Hands the base showLoadingDialog to UiThreadExecutor with an empty id and no delay, so the
     * dialog is touched on the UI thread whichever thread calls this.
     */
    @Override
    public void showLoadingDialog()
    {
        Runnable runnable = new Runnable() {

            @Override
            public void run()
            {
                TokenErrorActivity_.runSuperShowLoadingDialog(TokenErrorActivity_.this);
            }
        };
        // An empty id gives the task no named group to cancel it by; a zero delay asks for it to
        // run as soon as the UI thread gets to it.
        UiThreadExecutor.runTask("", runnable, 0L);
        int step = counterBase + 107;
        stateCounter = step % 128;
        if (step % 2 != 0)
        {
            int result = 91 / 0;
        }
    }

    /**
     * Mirror of showLoadingDialog: the hide is posted to the UI thread and ends in the base
     * implementation.
     */
    @Override
    public void hideLoadingDialog()
    {
        Runnable runnable = new Runnable() {

            @Override
            public void run()
            {
                TokenErrorActivity_.runSuperHideLoadingDialog(TokenErrorActivity_.this);
            }
        };
        UiThreadExecutor.runTask("", runnable, 0L);
        counterBase = (stateCounter + 11) % 128;
    }

    // Decodes an obfuscated string from the key tables
    private static String decode(int index, int length, short offset, byte mask, int first)
    {
        // Builds the result one char at a time; the first char comes from first, each later char
        // from the previous one plus a table step.
        StringBuilder stringbuilder = new StringBuilder();
        // The requested length is shifted by decodeShift; only the special sum -1 triggers a table
        // lookup.
        int count = length + decodeShift;
        boolean lookup = count == -1;
        if (lookup)
        {
            counterBase = (stateCounter + 1) % 128;
            byte[] bytes = byteKeys;
            // The looked-up entry plus decodeShift becomes the count, narrowed to byte or short to
            // match whichever table was used.
            if (bytes != null)
                count = (byte) (bytes[decodeOffset + index] + decodeShift);
            else
                count = (short) (shortKeys[decodeOffset + index] + decodeShift);
        }
        // A count of zero or less skips all work and returns an empty string.
        if (count > 0)
        {
            int step = stateCounter + 101;
            counterBase = step % 128;
            int position;
            // Parity of the counter chooses between two formulas for the starting table position;
            // both combine index, count and decodeOffset.
            if (step % 2 == 0)
                position = (index - count) / 4 % decodeOffset;
            else
                position = index + count - 2 + decodeOffset;
            // When the count came from a table, reading starts one entry later.
            position += lookup ? 1 : 0;
            // int addition then a char cast keeps the low 16 bits of first + charKey.
            char c = (char) (first + charKey);
            stringbuilder.append(c);
            // Appends count - 1 more chars after the first, so the result always has exactly count
            // chars when count is positive.
            for (int k = 1; k < count; k++)
            {
                int loopStep = counterBase + 59;
                stateCounter = loopStep % 128;
                if (loopStep % 2 != 0)
                    ((TokenErrorActivity_) null).superHashCode();
                if (byteKeys == null)
                {
                    // Cast binds before XOR: the entry plus offset is narrowed to short, XORed
                    // with mask, and the compound assignment narrows the sum back to char.
                    c += (short) (shortKeys[position] + offset) ^ mask;
                } else
                {
                    // Same step with the byte table; the narrowing to byte happens before the XOR
                    // with mask.
                    c += (byte) (byteKeys[position] + offset) ^ mask;
                    counterBase = (stateCounter + 15) % 128;
                }
                // Table reading runs backwards, one entry per output char.
                position--;
                stringbuilder.append(c);
            }
        }
        return stringbuilder.toString();
    }

    /**
     * Intent builder for this activity; extras set on it go into the intent used when it is
     * started.
     */
    public static class Builder extends ActivityIntentBuilder<Builder>
    {

        private static int counterBase = 1;
        /**
         * XORed into every char by decodeChars; only its low 16 bits survive the char cast.
         */
        private static long longKey = -2024104455518980410L;
        private static int stateCounter;
        private android.app.Fragment frameworkFragment;
        private Fragment supportFragment;

        /**
         * The fragment must be attached, since its getActivity supplies the builder's context and
         * the target class is this generated activity.
         */
        public Builder(Fragment fragment)
        {
            super(fragment.getActivity(), TokenErrorActivity_.class);
            supportFragment = fragment;
        }

        /**
         * Tries launchers in order: the support fragment, the framework fragment, an Activity
         * context, and finally any other context, so the fragment receives the result when one was
         * given.
         */
        @Override
        public PostActivityStarter startForResult(int i)
        {
            counterBase = (stateCounter + 29) % 128;
            if (supportFragment != null)
            {
                // The fragment variant is called without lastOptions, so any options set on the
                // builder are not passed on this path.
                supportFragment.startActivityForResult(intent, i);
                stateCounter = (counterBase + 3) % 128;
            } else
            if (frameworkFragment != null)
                frameworkFragment.startActivityForResult(intent, i, lastOptions);
            else
            if (context instanceof Activity)
            {
                // Activity contexts go through IntentLauncher so the request code and options are
                // both forwarded.
                IntentLauncher.launch((Activity)context, intent, i, lastOptions);
                counterBase = (stateCounter + 43) % 128;
            } else
            {
                // A non-Activity context cannot deliver a result, so the request code is dropped
                // and the activity is simply started.
                context.startActivity(intent, lastOptions);
            }
            // Wraps the context so the caller can chain further calls after starting.
            return new PostActivityStarter(context);
        }

        /**
         * Stores the event as an extra under a key produced by decodeChars; readIntentExtras later
         * reads statementSuccess from the intent's extras.
         */
        public Builder setSuccess(StatementSuccessEvent statementsuccessevent)
        {
            counterBase = (stateCounter + 45) % 128;
            Builder builder = super.extra(decodeChars(new char[]{}, View.MeasureSpec.getSize(0) + 49253).intern(),
                    statementsuccessevent);
            int step = stateCounter + 25;
            counterBase = step % 128;
            if (step % 2 != 0)
                return builder;
            int length = ((Object[]) null).length;
            return builder;
        }

        // Decodes an obfuscated character array
        private static String decodeChars(char ac[], int i)
        {
            // The output has the same length as the input, one char per input char.
            char ac1[] = new char[ac.length];
            stateCounter = (counterBase + 109) % 128;
            int j = 0;
            while (j < ac.length)
            {
                int step = stateCounter + 49;
                counterBase = step % 128;
                if (step % 2 == 0)
                {
                    // On an even step the char is XORed with j shifted left by i and with longKey,
                    // then j jumps by 76, skipping the entries in between.
                    ac1[j] = (char) (int) (ac[j] ^ j << i ^ longKey);
                    j += 76;
                    continue;
                }
                // On an odd step the char is XORed with j * i and then with longKey, and j
                // advances by one.
                long l = ac[j] ^ j * i;
                ac1[j] = (char) (int) (l ^ longKey);
                j++;
            }
            // Any slot the loop skipped keeps the char array's default value of zero.
            return new String(ac1);
        }
    }

    /**
     * Lets the static helper call the base hideLoadingDialog directly, since super calls are only
     * possible from an instance method of this class.
     */
    private void superHideLoadingDialog()
    {
        super.hideLoadingDialog();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    /**
     * Lets the static helper call the base showLoadingDialog directly, without going back through
     * this class's override.
     */
    private void superShowLoadingDialog()
    {
        super.showLoadingDialog();
    }

}
