/*
 * Wires a screen onto its superclass. It supplies the controllers the superclass needs, binds
 * layout views into the superclass's fields, saves and restores screen state in the Bundle, and
 * sends loading-dialog calls to the UI thread. In onCreate, helper is swapped in while
 * initInjections injects dependencies and restores state and super.onCreate runs. The later
 * setContentView call notifies helper, which calls onViewChanged to bind views and click
 * listeners. Bundle keys are built at runtime by decodeString from the static key tables, so the
 * save path and the restore path must build identical keys. A nested builder starts the activity
 * from a support fragment.
 */
package br.com.daldadex.pf.ui.fragment.myaccount;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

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

import support.ViewChangeNotifier;
import androidx.core.app.ActivityCompat;
import support.DataWrapperFactory;
import support.EmbeddedFragment_;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import support.ViewListeners;

public final class ConfirmRegistrationDDAActivity_
    extends ConfirmRegistrationDDAActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * 16-bit key table that decodeString reads only when byteKey is null; every read index is
     * offset by keyBase.
     */
    private static short[] shortKey;
    private static int recoveryCounter;
    /**
     * Added to decodeString's first argument to form the first character; after the int sum is
     * cast to char, only the low 16 bits are kept.
     */
    private static int charOffset = -1803937122;
    /**
     * Static, so it is shared by every instance and every call. decodeString picks its start
     * formula from the parity of keyIndex at call time.
     */
    private static int keyIndex = 1;
    /**
     * Added to decodeString's length argument. For example, a length of -39 gives a count of -1,
     * which makes decodeString read the count from a table instead.
     */
    private static int keyOffset = 38;
    /**
     * Byte table that decodeString prefers over shortKey whenever it is non-null.
     */
    private static byte[] byteKey = {};
    /**
     * Base added to every table index. Callers subtract a value near this one from their index
     * arguments, so keyBase + index lands on small positions.
     */
    private static int keyBase = 6251057;
    /**
     * Notifier that every setContentView overload fires. This activity is registered on it while
     * onCreate has it installed as the current notifier.
     */
    private final ViewChangeNotifier helper = new ViewChangeNotifier();
    private final Map<Class<?>, Object> injections = new HashMap<>();

    /**
     * Static bridge run by the posted hide task. It reaches the superclass version, because
     * calling this class's override from the task would only post another task.
     */
    static void callSuperHideLoadingDialog(ConfirmRegistrationDDAActivity_ activity)
    {
        int step = keyIndex + 29;
        recoveryCounter = step % 128;
        activity.superHideLoadingDialog();
        if(step % 2 != 0)
        {
            ((ConfirmRegistrationDDAActivity_) null).superHashCode();
        }
    }

    /**
     * Show-side counterpart of callSuperHideLoadingDialog, run from the task that
     * showLoadingDialog posts.
     */
    static void callSuperShowLoadingDialog(ConfirmRegistrationDDAActivity_ activity)
    {
        int step = recoveryCounter + 97;
        keyIndex = step % 128;
        activity.superShowLoadingDialog();
        step = recoveryCounter + 95;
        keyIndex = step % 128;
    }

    /**
     * Injection and state restore run before super.onCreate, so superclass creation code already
     * sees the injected controllers and restored fields.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        int step = recoveryCounter + 37;
        keyIndex = step % 128;
        // Swap in this activity's notifier while the superclass is created, then restore the previous one
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(helper);
        initInjections(bundle);
        super.onCreate(bundle);
        ViewChangeNotifier.replaceNotifier(previous);
        // This goes through the overridden setContentView, so view binding in onViewChanged
        // happens only after super.onCreate has finished and the layout is inflated.
        setContentView(R.layout.activity_confirm_registration_dda);
        step = recoveryCounter + 15;
        keyIndex = step % 128;
        if(step % 2 == 0)
        {
            int trap = 24 / 0;
        }
    }

    /**
     * The cast to T is unchecked, so the caller's assignment chooses the type. A view of another
     * type fails with ClassCastException at the caller, and an id missing from the layout gives
     * null.
     */
    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        int step = keyIndex + 33;
        recoveryCounter = step % 128;
        View view = findViewById(i);
        step = keyIndex + 75;
        recoveryCounter = step % 128;
        if(step % 2 != 0)
        {
            ((ConfirmRegistrationDDAActivity_) null).superHashCode();
            return (T) view;
        }
        return (T) view;
    }

    /**
     * Fills the superclass's dependency fields, passing this activity as context and null as the
     * second factory argument to each. It then restores saved values and calls
     * afterInjectBaseActivity last, so that hook sees both the injections and the restored state.
     */
    private void initInjections(Bundle bundle)
    {
        int step = recoveryCounter + 49;
        keyIndex = step % 128;
        // A static registration, made while onCreate has helper installed, so later helper
        // notifications reach onViewChanged.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        super.application = CustomApplication_.getInstance();
        super.loginController = LoginControllerFactory.create(this, null);
        super.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        super.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        super.dataWrapper = DataWrapperFactory.create(this, null);
        // Bundle is null on a first launch. In that case restoreState changes nothing and the
        // fields keep their injected or default values.
        restoreState(bundle);
        afterInjectBaseActivity();
        step = recoveryCounter + 51;
        keyIndex = step % 128;
        if(step % 2 == 0)
        {
            int trap = 95 / 0;
        }
    }

    /**
     * Each setContentView overload calls super first and notifies helper afterwards. Notifying
     * first would make onViewChanged look up ids in the previous view hierarchy.
     */
    @Override
    public void setContentView(int i)
    {
        int step = keyIndex + 119;
        recoveryCounter = step % 128;
        if(step % 2 != 0)
        {
            super.setContentView(i);
            helper.notifyViewChanged(this);
            int length = ((Object[]) null).length;
        } else
        {
            super.setContentView(i);
            helper.notifyViewChanged(this);
        }
        step = keyIndex + 125;
        recoveryCounter = step % 128;
        if(step % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Same super-then-notify order as the layout-id overload, for a view with explicit layout
     * params.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        int step = keyIndex + 21;
        recoveryCounter = step % 128;
        super.setContentView(view, layoutparams);
        helper.notifyViewChanged(this);
        step = keyIndex + 3;
        recoveryCounter = step % 128;
        if(step % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Same super-then-notify order for a view without layout params.
     */
    @Override
    public void setContentView(View view)
    {
        int step = keyIndex + 63;
        recoveryCounter = step % 128;
        super.setContentView(view);
        helper.notifyViewChanged(this);
        step = recoveryCounter + 87;
        keyIndex = step % 128;
        if(step % 2 == 0)
        {
            ((ConfirmRegistrationDDAActivity_) null).superHashCode();
        }
    }

    /**
     * Static entry point that returns a builder bound to the given support fragment, whose
     * activity becomes the launch context.
     */
    public static FragmentIntentBuilder createBuilder(Fragment fragment)
    {
        FragmentIntentBuilder fragmentintentbuilder = new FragmentIntentBuilder(fragment);
        int step = keyIndex + 7;
        recoveryCounter = step % 128;
        if(step % 2 != 0)
        {
            int trap = 46 / 0;
            return fragmentintentbuilder;
        }
        return fragmentintentbuilder;
    }

    /**
     * Called through helper after each content change. It looks up every view by id through
     * viewfinder and stores it in a superclass field. A type mismatch in the layout throws
     * ClassCastException, and an absent id leaves the field null.
     */
    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        int step = recoveryCounter + 119;
        keyIndex = step % 128;
        super.toolbar = (Toolbar)viewfinder.internalFindViewById(R.id.toolbar);
        super.statementToolbarView = (ToolbarStatementView)viewfinder.internalFindViewById(R.id.statement_toolbar_view);
        super.toolbarTitle = (TextView)viewfinder.internalFindViewById(R.id.toolbarTitle);
        super.relativeChatAction = (RelativeLayout)viewfinder.internalFindViewById(R.id.relativeChatAction);
        super.imageChatAction = (ImageView)viewfinder.internalFindViewById(R.id.imageChatAction);
        super.relativeSearchAction = (RelativeLayout)viewfinder.internalFindViewById(R.id.relativeSearchAction);
        super.editSearch = (TextView)viewfinder.internalFindViewById(R.id.editSearch);
        super.textActionAccountOnline = (TypefacedTextView)viewfinder.internalFindViewById(R.id.textActionAccountOnline);
        super.toolbarContainer = (ViewGroup)viewfinder.internalFindViewById(R.id.toolbarContainer);
        super.toolbarOverlay = viewfinder.internalFindViewById(R.id.toolbarOverlay);
        super.homeToolbar = viewfinder.internalFindViewById(R.id.homeToolbar);
        super.imageClearSearch = (ImageView)viewfinder.internalFindViewById(R.id.imageClearSearch);
        super.headerToolbarView = (ToolbarHeaderView)viewfinder.internalFindViewById(R.id.headerToolbarView);
        View closeSearchView = viewfinder.internalFindViewById(R.id.imageCloseSearch);
        // A listener is attached only when the view exists, so a layout without this view still
        // binds without a NullPointerException.
        if(closeSearchView != null)
            ViewListeners.setOnClickListener(closeSearchView, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onClickCloseImageSearch();
                }
            });
        // Tests the field assigned just above from the same lookup, with the same null guard.
        if(imageClearSearch != null)
        {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onClickClearImageSearch();
                }
            });
            int clearStep = recoveryCounter + 55;
            keyIndex = clearStep % 128;
        }
        // Finds the embedded fragment by its container id. The result is null if the fragment
        // manager holds no fragment with that id.
        super.tokenErrorActivity = (EmbeddedFragment_)findFragment(R.id.confirm_registration_dda_activity_token_error_activity);
        // Runs last, so the base activity's after-views hook sees every bound field and the
        // embedded fragment.
        afterViewsBaseActivity();
    }

    /**
     * Looks up a fragment by id in the support fragment manager and returns null when none is
     * found.
     */
    private Fragment findFragment(int i)
    {
        int step = recoveryCounter + 107;
        keyIndex = step % 128;
        Fragment fragment;
        if(step % 2 == 0)
        {
            fragment = getSupportFragmentManager().findFragmentById(i);
            int trap = 37 / 0;
        } else
        {
            fragment = getSupportFragmentManager().findFragmentById(i);
        }
        return fragment;
    }

    /**
     * Writes the superclass state first, then eight values, each under a key built by decodeString
     * and interned. restoreState must build the same eight keys for the values to come back.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int step = keyIndex + 51;
        recoveryCounter = step % 128;
        super.onSaveInstanceState(bundle);
        // The key arguments come from the package name, resource strings and platform calls, so
        // changing any of them changes the key. Each substring(0, n) throws
        // StringIndexOutOfBoundsException if the resource string is shorter than n.
        bundle.putString(decodeString(getPackageName().length() - 6251070, getPackageName().codePointAt(6) - 136,
                (short)(getPackageName().codePointAt(3) - 112),
                (byte)(getResources().getString(R.string.KMC_LO_SESSION_STATE_BUSY_DESC).substring(0, 76).length() - 61),
                1803937238 - View.getDefaultSize(0, 0)).intern(), super.title);
        bundle.putBoolean(decodeString(getResources().getString(R.string.KMC_LO_USERNAME_NOT_SET_DESC)
                .substring(0, 108).codePointAt(3) - 6251150, getPackageName().codePointAt(2) - 148,
                (short)(getPackageName().length() + 79), (byte)((ViewConfiguration.getWindowTouchSlop() >> 8) - 11),
                getResources().getString(R.string.KMC_UT_STATS_WRITING_NOT_ALLOWED_DESC).substring(0, 58).length()
                + 1803937179).intern(), super.shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decodeString(getPackageName().length() - 6251027, -39 - View.resolveSize(0, 0),
                (short)(getResources().getString(R.string.KMC_UT_STATS_UNINITIALIZED).substring(0, 90).codePointAt(33)
                + 2), (byte)(Drawable.resolveOpacity(0, 0) + 105), 1803937237 - Gravity.getAbsoluteGravity(0, 0))
                .intern(), super.statementToolbarEnabled);
        // Only the sign of the minimum volume matters: it is mapped to -1, 0 or 1 before the
        // subtraction.
        int headerIndex = getPackageName().length() - 6251004;
        float minVolume = AudioTrack.getMinVolume();
        bundle.putBoolean(decodeString(headerIndex, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 39,
                (short)(getPackageName().length() - 115), (byte)(getPackageName().codePointAt(7) - 190),
                getResources().getString(R.string.KMC_EV_UNSUPPORTED_BITMAP_FORMAT).substring(0, 32).length()
                + 1803937194).intern(), super.headerToolbarEnabled);
        // Stores user as a Parcelable, so its class must implement Parcelable for the save to
        // succeed.
        bundle.putParcelable(decodeString(-6250971 - View.combineMeasuredStates(0, 0),
                getPackageName().codePointAt(6) - 136,
                (short)(getResources().getString(R.string.KMC_LO_DEVICE_REG_LICENSING_ERROR).substring(0, 79)
                .codePointAt(35) - 72), (byte)(getResources().getString(R.string.contract_receipt_activity_decode_string_2).substring(0, 1).length() + 37),
                getPackageName().length() + 1803937226).intern(), super.user);
        bundle.putParcelable(decodeString(MotionEvent.axisFromString("") - 6250966,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 39, (short)(getPackageName().length() + 46),
                (byte)(getResources().getString(R.string.KMC_LO_SUBMIT_DOCUMENT_IMAGE_FILE_MISSING_DESC)
                .substring(0, 130).length() - 165),
                getResources().getString(R.string.KMC_UT_STATS_INVALID_JSON_DESC).substring(0, 42).length() + 1803937177)
                .intern(), super.authenticationResponse);
        // segment is saved as an int; on restore, a missing key reads back as 0.
        bundle.putInt(decodeString(getResources().getString(R.string.KMC_LO_USER_LOGGING_IN_ON_LOGIN).substring(0, 87)
                .length() - 6251032, getPackageName().length() - 52,
                (short)(getResources().getString(R.string.KMC_GN_ILLEGAL_ARGUMENT_EXCEPTION_DESC).substring(0, 101)
                .length() - 11),
                (byte)(getResources().getString(R.string.KMC_UT_LICENSING_NULL_LICENSE_SERVER_TYPE).substring(0, 37)
                .length() - 83),
                getResources().getString(R.string.KMC_ED_IMAGE_WRITTEN_IS_NOT_GRAY_DESC).substring(0, 188).length()
                + 1803937049).intern(), super.segment);
        // Shifting the pid right by 22 gives 0 for any pid below 4194304 (2^22). For example, pid
        // 12345 yields an index of -6250938.
        int cpfIndex = (android.os.Process.myPid() >> 22) - 6250938;
        int cpfLength = getPackageName().length() - 52;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The timeout and the thread time are each collapsed to -1, 0 or 1, so only how they
        // compare with the thresholds affects the key.
        bundle.putParcelable(decodeString(cpfIndex, cpfLength,
                (short)(33 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                (byte)((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 86),
                getPackageName().codePointAt(4) + 1803937121).intern(), super.hashedCpf);
        step = keyIndex + 123;
        recoveryCounter = step % 128;
    }

    /**
     * Reads the fields back in the same order as onSaveInstanceState. A key built here that
     * differs from the saved one finds nothing, giving null for strings and parcelables, false for
     * booleans and 0 for the int.
     */
    private void restoreState(Bundle bundle)
    {
        int step = keyIndex + 5;
        recoveryCounter = step % 128;
        // A null bundle means nothing was saved, so the method returns without touching any field.
        if(bundle == null)
        {
            step = recoveryCounter + 5;
            keyIndex = step % 128;
            if(step % 2 == 0)
            {
                int length = ((Object[]) null).length;
                return;
            }
            return;
        }
        // The key arguments are computed into locals first, in the same style as the save path.
        int titleIndex = getResources().getString(R.string.KMC_GN_ILLEGAL_ARGUMENT_EXCEPTION).substring(0, 27).length()
                - 6251084;
        int titleLength = getResources().getString(R.string.KMC_ED_NOIMAGE).substring(0, 61).codePointAt(8) - 144;
        short titleShift = (short)(getResources().getString(R.string.confirm_registration_dda_activity_title_shift).substring(20, 21).length() - 67);
        byte titleMask = (byte)(getResources().getString(R.string.KMC_GN_NULL_POINTER_EXCEPTION_DESC).substring(0, 122)
                .codePointAt(64) - 17);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        super.title = bundle.getString(decodeString(titleIndex, titleLength, titleShift, titleMask,
                1803937239 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern());
        int receiverIndex = getPackageName().length() - 6251065;
        int receiverLength = -39 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        short receiverShift = (short)(getResources().getString(R.string.KMC_UT_STATS_END_SESSION_NOT_ALLOWED_DESC)
                .substring(0, 75).length() + 17);
        float maxVolume = AudioTrack.getMaxVolume();
        // If the key is absent, getBoolean returns false, so the flag defaults to false.
        super.shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decodeString(receiverIndex, receiverLength,
                receiverShift, (byte)(-10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                getResources()
                .getString(br.com.daldadex.security.did.R.string.common_google_play_services_notification_ticker)
                .substring(21, 23).length() + 1803937235).intern());
        super.statementToolbarEnabled = bundle.getBoolean(decodeString(getResources()
                .getString(R.string.KMC_EV_OP_STRING_ERROR_DESC).substring(0, 69).length() - 6251083,
                -40 - TextUtils.lastIndexOf("", '0', 0, 0),
                (short)((ViewConfiguration.getDoubleTapTimeout() >> 16) + 116),
                (byte)(getPackageName().codePointAt(1) - 6), getPackageName().length() + 1803937224).intern());
        int headerIndex = getResources().getString(R.string.KMC_UT_STATS_EXPORT_HANDLER_MISSING).substring(0, 42).length()
                - 6251033;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        super.headerToolbarEnabled = bundle.getBoolean(decodeString(headerIndex,
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 40,
                (short)(-102 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                (byte)(Gravity.getAbsoluteGravity(0, 0) - 73),
                getResources().getString(R.string.KMC_UI_FOCUS_AREA_COUNT_DESC).substring(0, 54).codePointAt(16)
                + 1803937194).intern());
        // The cast to User is unchecked against whatever was stored under the key, so a different
        // Parcelable type throws ClassCastException.
        super.user = (User)bundle.getParcelable(decodeString(Color.argb(0, 0, 0, 0) - 6250971,
                getResources().getString(R.string.KMC_LO_SUBMIT_DOCUMENT_FILE_CLOSE_ERROR).substring(0, 127)
                .codePointAt(96) - 150, (short)(-40 - TextUtils.getCapsMode("", 0, 0)),
                (byte)(getPackageName().codePointAt(3) - 8), 1803937239 - Drawable.resolveOpacity(0, 0)).intern());
        // Same unchecked cast pattern for the authentication response.
        super.authenticationResponse = (AuthenticationResponse)bundle.getParcelable(decodeString(getResources()
                .getString(R.string.KMC_LO_SESSION_STATE_BUSY_DESC).substring(0, 76).codePointAt(62) - 6251068,
                getResources().getString(R.string.KMC_GN_DESERIALIZE_OBJECT_ERROR_DESC).substring(0, 99).codePointAt(18)
                - 150,
                (short)(getResources().getString(R.string.KMC_LO_SUBMIT_DOCUMENT_FILE_CLOSE_ERROR_DESC)
                .substring(0, 148).length() - 89),
                (byte)(getResources().getString(R.string.KMC_UI_IMAGE_NULL_DESC).substring(0, 21).length() - 56),
                1803937219 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());
        // segment falls back to 0 when the key is missing.
        super.segment = bundle.getInt(decodeString(getPackageName().length() - 6250958,
                getResources().getString(R.string.confirm_registration_dda_activity_string).substring(0, 46).length() - 85,
                (short)(getResources().getString(R.string.KMC_UT_STATS_RECORD_AND_WRITING_NOT_ALLOWED_DESC)
                .substring(0, 70).length() + 20), (byte)(getPackageName().codePointAt(2) - 155),
                1803937237 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
        int cpfIndex = getResources().getString(R.string.KMC_ED_INVALID_JPEG_QUALITY_VALUE).substring(0, 59).length()
                - 6250997;
        int cpfLength = getPackageName().length() - 52;
        short cpfShift = (short)(getResources().getString(R.string.add_automatic_payment_flow_activity_segment).substring(0, 9).codePointAt(2) - 83);
        long uptimeMillis = SystemClock.uptimeMillis();
        // hashedCpf is restored last, mirroring the last value written when saving.
        super.hashedCpf = (HashedCpf)bundle.getParcelable(decodeString(cpfIndex, cpfLength, cpfShift,
                (byte)(-84 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 1803937226 - Color.red(0))
                .intern());
    }

    /**
     * Posts the superclass's show call to the UI thread with an empty id and zero delay, so
     * background callers can use it.
     */
    @Override
    public void showLoadingDialog()
    {
        Runnable task = new Runnable() {

            @Override
            public void run()
            {
                ConfirmRegistrationDDAActivity_.callSuperShowLoadingDialog(ConfirmRegistrationDDAActivity_.this);
            }
        };
        UiThreadExecutor.runTask("", task, 0L);
        int step = recoveryCounter + 105;
        keyIndex = step % 128;
    }

    /**
     * Same pattern as showLoadingDialog, posting the superclass's hide call to the UI thread.
     */
    @Override
    public void hideLoadingDialog()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                ConfirmRegistrationDDAActivity_.callSuperHideLoadingDialog(ConfirmRegistrationDDAActivity_.this);
            }
        }, 0L);
        int step = keyIndex + 107;
        recoveryCounter = step % 128;
        if(step % 2 != 0)
        {
            int trap = 92 / 0;
        }
    }

    // Rebuilds a string from the key tables: the first char comes from "first", the rest are xor-shifted deltas
    private static String decodeString(int index, int length, short shift, byte mask, int first)
    {
        StringBuilder stringbuilder = new StringBuilder();
        // A count of -1 works as a sentinel: the real count is then read from the table entry at
        // keyBase + index.
        int count = length + keyOffset;
        int extra = 0;
        int position = 1;
        boolean readCount;
        if(count == -1)
        {
            int step = keyIndex + 17;
            recoveryCounter = step % 128;
            readCount = true;
        } else
        {
            readCount = false;
        }
        if(readCount)
        {
            int step = recoveryCounter + 107;
            keyIndex = step % 128;
            byte[] bytes = byteKey;
            if(bytes != null)
            {
                // The stored entry is narrowed to byte (or to short for shortKey) after keyOffset
                // is added, so sums above 127 wrap negative in the byte case.
                count = (byte)(bytes[keyBase + index] + keyOffset);
            } else
            {
                count = (short)(shortKey[keyBase + index] + keyOffset);
            }
        }
        // A zero or negative count skips building entirely and returns an empty string.
        if(count > 0)
        {
            int step = keyIndex + 57;
            recoveryCounter = step % 128;
            int start;
            // Two start formulas exist, chosen by the parity of keyIndex + 57, so the shared
            // counter state at call time affects which table entries are read.
            if(step % 2 != 0)
            {
                start = (index >>> count) / 4 + keyBase;
            } else
            {
                start = index + count - 2 + keyBase;
            }
            // When the count came from the table, reading starts one entry further on, past the
            // count entry.
            if(readCount)
            {
                int step1 = keyIndex + 51;
                recoveryCounter = step1 % 128;
                int step2 = keyIndex + 49;
                recoveryCounter = step2 % 128;
                extra = 1;
            }
            int current = start + extra;
            // The first character comes only from first and charOffset, never from a table.
            char c = (char)(first + charOffset);
            stringbuilder.append(c);
            // Appends count - 1 more characters, so the result is count characters long. Each step
            // reads one table entry and moves current back by one.
            for(; position < count; position++)
            {
                int next;
                short delta;
                if(byteKey != null)
                {
                    int step3 = recoveryCounter + 65;
                    keyIndex = step3 % 128;
                    byte[] bytes = byteKey;
                    next = current - 1;
                    delta = (byte)(bytes[current] + shift);
                } else
                {
                    short[] shorts = shortKey;
                    next = current - 1;
                    delta = (short)(shorts[current] + shift);
                }
                // Compound assignment narrows the sum to char, wrapping modulo 65536. Each
                // character builds on the previous one, so a single wrong entry changes every
                // later character.
                c += delta ^ mask;
                current = next;
                stringbuilder.append(c);
            }
        }
        return stringbuilder.toString();
    }

    /**
     * Builds an intent targeting this activity and starts it from a fragment, so the result can
     * return to that fragment.
     */
    public static class FragmentIntentBuilder extends ActivityIntentBuilder<FragmentIntentBuilder>
    {
        private android.app.Fragment frameworkFragment;
        private Fragment supportFragment;

        /**
         * The fragment should be attached, since its getActivity() supplies the context the intent
         * is built with.
         */
        public FragmentIntentBuilder(Fragment fragment)
        {
            super(fragment.getActivity(), ConfirmRegistrationDDAActivity_.class);
            supportFragment = fragment;
        }

        /**
         * Starts through the support fragment when one is set, so the result reaches that
         * fragment's onActivityResult. Otherwise it falls back to the context, and a non-Activity
         * context uses plain startActivity with no result returned.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            Fragment fragment = supportFragment;
            if(fragment != null)
            {
                fragment.startActivityForResult(intent, requestCode);
            } else
            {
                android.app.Fragment platformFragment = frameworkFragment;
                if(platformFragment != null)
                {
                    platformFragment.startActivityForResult(intent, requestCode, lastOptions);
                } else if(context instanceof Activity)
                {
                    ActivityCompat.startActivityForResult((Activity)context, intent, requestCode, lastOptions);
                } else
                {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }
    }

    /**
     * Private bridge that reaches the superclass's hideLoadingDialog, used from the static helper.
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
     * Private bridge to the superclass's showLoadingDialog, used by callSuperShowLoadingDialog.
     */
    private void superShowLoadingDialog()
    {
        super.showLoadingDialog();
    }

}
