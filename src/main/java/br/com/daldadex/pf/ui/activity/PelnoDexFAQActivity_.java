/*
 * Extends the FAQ activity with the wiring that runs around its lifecycle: field injection before
 * the parent's onCreate, view binding after each setContentView, and saving and restoring its
 * state fields through a Bundle. During onCreate the activity's own ViewChangeNotifier is
 * installed, the activity registers itself as a view-change listener, and the earlier notifier is
 * put back afterwards. Every setContentView variant then calls notifyViewChanged on that notifier,
 * and onViewChanged binds the toolbar and search views and attaches click handlers. Bundle keys
 * are built at run time by decodeString from its static tables and from values read from
 * resources, the package name and platform constants. Two static counters, kept in the range 0 to
 * 127, are advanced on most calls.
 */
package br.com.daldadex.pf.ui.activity;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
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

import support.ViewListeners;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.UiThreadRunner;
import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;

public final class PelnoDexFAQActivity_ extends PelnoDexFAQActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * Added to the requested count in decodeString to give the number of characters produced, so a
     * count of -18 yields a two-character result.
     */
    private static int decodeOffset = 20;
    /**
     * Added to the caller's start value to form the first table index that decodeString reads.
     */
    private static int decodeSeed = -798269613;
    /**
     * decodeString reads from this table whenever it is non-null and falls back to shortTable
     * otherwise.
     */
    private static byte[] byteTable = {};
    /**
     * Added to the caller's firstChar argument to give the first character of every decoded
     * string.
     */
    private static int decodeKey = -540546434;
    /**
     * This counter and toggleCounter are advanced by adding a positive constant and taking the
     * remainder modulo 128. Both start non-negative and each step adds at most 123 to a value
     * below 128, so they always stay in 0..127; for example 120 + 9 = 129 wraps to 1. decodeString
     * reads them, so call order can change its output on the table-length path.
     */
    private static int stateCounter;
    private static int toggleCounter = 1;
    private static short[] shortTable;
    /**
     * The notifier owned by this activity instance. onCreate installs it as the current notifier
     * while injection runs, and each setContentView override calls notifyViewChanged on it so that
     * onViewChanged binds the views.
     */
    private final ViewChangeNotifier adOverlayInfo;
    private final Map<Class<?>, Object> injectedObjects;

    // Builds a string from the lookup tables, one character per table entry.
    private static String decodeString(int start, int count, short delta, byte mask, int firstChar)
    {
        try
        {
            StringBuilder builder = new StringBuilder();
            // The output length is count plus decodeOffset; with the offset of 20, a count of -20
            // gives 0 and therefore an empty result.
            int length = count + decodeOffset;
            int extra = 0;
            int position = 1;
            int lookup;
            // Only a count of exactly -21, which makes the length -1, triggers the path where the
            // real length is read from the table itself; the counters are advanced on that path as
            // well.
            if (length == -1)
            {
                int next = toggleCounter + 17;
                stateCounter = next % 128;
                if (next % 2 != 0) {}
                lookup = 1;
            }
            else
            {
                lookup = 0;
            }
            Exception error;
            Exception tableError;
            if (lookup != 0)
            {
                byte[] bytes = byteTable;
                if (bytes != null)
                {
                    // The stored entry plus decodeOffset becomes the length, and it is narrowed to
                    // a byte or a short just as the characters are.
                    length = (byte) (bytes[decodeSeed + start] + decodeOffset);
                }
                else
                {
                    short[] shorts;
                    try
                    {
                        shorts = shortTable;
                    }
                    catch (Exception caught)
                    {
                        tableError = caught;
                        throw tableError;
                    }
                    try
                    {
                        length = (short) (shorts[decodeSeed + start] + decodeOffset);
                    }
                    catch (Exception caught)
                    {
                        error = caught;
                        throw error;
                    }
                }
            }
            // A length of zero or less skips character generation entirely, so the method returns
            // an empty string rather than throwing.
            if ((length > 0 ? 1 : 0) == 1)
            {
                int next = stateCounter + 9;
                toggleCounter = next % 128;
                int parity = next % 2;
                // Reading starts at the highest index of the range and moves downward. For a
                // length of 3, start + decodeSeed + 1 is read first, then start + decodeSeed.
                int base = start + length - 2 + decodeSeed;
                if (lookup != 0)
                {
                    int after = stateCounter + 101;
                    toggleCounter = after % 128;
                    // When the length came from the table and the updated counter is odd, the
                    // starting index moves up by one; otherwise it is left unchanged.
                    if (after % 2 != 0)
                    {
                        extra = 1;
                    }
                }
                int cursor = base + extra;
                // The first character does not depend on the tables; each later character is the
                // previous one plus a table-derived step.
                char c = (char) (firstChar + decodeKey);
                builder.append(c);
                // Appends length - 1 more characters, so the result holds exactly length
                // characters.
                while (position < length)
                {
                    byte[] bytes = byteTable;
                    int nextCursor;
                    short value;
                    if (bytes != null)
                    {
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + delta);
                    }
                    else
                    {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    }
                    // Each table entry, shifted by delta and XORed with mask, is added to the
                    // running char. A char addition wraps modulo 65536, so each result depends on
                    // every earlier entry in the range.
                    c += value ^ mask;
                    cursor = nextCursor;
                    try
                    {
                        builder.append(c);
                        position++;
                    }
                    catch (Exception caught)
                    {
                        error = caught;
                        throw error;
                    }
                }
            }
            try
            {
                return builder.toString();
            }
            catch (Exception caught)
            {
                tableError = caught;
                throw tableError;
            }
        }
        catch (Throwable thrown)
        {
            // Rethrows checked exceptions without declaring them, so callers see a failure in
            // decoding or table access unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast lets T be inferred as an unchecked type at call sites. The method
        // never returns normally; its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Each instance gets its own notifier, so view-change listeners registered during one
     * activity's onCreate are notified only from that activity's setContentView calls.
     */
    public PelnoDexFAQActivity_()
    {
        adOverlayInfo = new ViewChangeNotifier();
        injectedObjects = new HashMap<>();
    }

    /**
     * Entry point for the runnable posted by hideLoadingDialog. It routes through the private
     * wrapper so that the parent's implementation runs rather than this class's override, which
     * would only post again.
     */
    static void callSuperHideLoadingDialog(PelnoDexFAQActivity_ activity)
    {
        try
        {
            int counter;
            Exception error;
            try
            {
                counter = stateCounter;
            }
            catch (Exception caught)
            {
                error = caught;
                throw error;
            }
            int next = counter + 85;
            int wrapped = next % 128;
            try
            {
                toggleCounter = wrapped;
            }
            catch (Exception caught)
            {
                error = caught;
                throw error;
            }
            int parity = next % 2;
            // Reaches the parent's hideLoadingDialog; the counter updates around it do not affect
            // the dialog.
            activity.superHideLoadingDialog();
            int after = toggleCounter + 81;
            stateCounter = after % 128;
            int afterParity = after % 2;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Counterpart of callSuperHideLoadingDialog, called from the runnable posted by
     * showLoadingDialog to reach the parent's showLoadingDialog.
     */
    static void callSuperShowLoadingDialog(PelnoDexFAQActivity_ activity)
    {
        int next = stateCounter + 113;
        toggleCounter = next % 128;
        int odd = next % 2 == 0 ? 0 : 1;
        activity.superShowLoadingDialog();
        if (odd != 1)
        {
            try
            {
                int length = ((Object[]) null).length;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
    }

    /**
     * Serves as the view lookup that onViewChanged uses through the ViewFinder interface. It
     * delegates to findViewById and casts the result unchecked, so a wrong target type only fails
     * with ClassCastException at the caller's assignment, and a missing id gives null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        try
        {
            int counter;
            Exception error;
            try
            {
                counter = toggleCounter;
            }
            catch (Exception caught)
            {
                error = caught;
                throw error;
            }
            int next = counter + 41;
            int wrapped = next % 128;
            try
            {
                stateCounter = wrapped;
                int parity = next % 2;
            }
            catch (Exception caught)
            {
                error = caught;
                throw error;
            }
            View view = findViewById(id);
            int after = toggleCounter + 105;
            stateCounter = after % 128;
            int afterParity = after % 2;
            return (T) view;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Injection must finish before super.onCreate, so that the parent's onCreate already sees the
     * controllers, the application and the restored fields.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        int next = stateCounter + 121;
        toggleCounter = next % 128;
        int parity = next % 2;
        // Installs this activity's notifier and keeps the one it replaces. Registration in
        // injectDependencies therefore happens while adOverlayInfo is installed.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(adOverlayInfo);
        injectDependencies(bundle);
        super.onCreate(bundle);
        // Puts the previous notifier back once the parent's onCreate has returned, so
        // registrations from other activities are not directed to this one.
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        try
        {
            int after = toggleCounter + 17;
            stateCounter = after % 128;
            int afterParity = after % 2;
            return;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Sets, in fixed order, the listener registration, the injected application and controllers,
     * the restored state, the base-class after-inject hook and finally the theme.
     * afterInjectBaseActivity and applyTheme therefore run after every field, including the
     * restored ones, has its value.
     */
    private void injectDependencies(Bundle bundle)
    {
        int next = toggleCounter + 31;
        stateCounter = next % 128;
        int parity = next % 2;
        // Registers this activity as the listener that onViewChanged serves; onCreate has
        // installed adOverlayInfo as the current notifier before this call.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        // Runs before afterInjectBaseActivity, so that hook sees the saved title, flags, user,
        // authentication response, segment and hashed CPF rather than defaults.
        restoreState(bundle);
        afterInjectBaseActivity();
        applyTheme();
        int after = toggleCounter + 77;
        stateCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Writes eight fields under keys produced by decodeString: the title, three booleans, the
     * user, the authentication response, the segment and the hashed CPF. A value survives a
     * restart only if restoreState computes an identical key for it. The arguments here are
     * derived from resource strings, the package name and platform constants, so renaming the
     * package or editing those resource strings changes the keys on both sides.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int next = stateCounter + 21;
        toggleCounter = next % 128;
        int parity = next % 2;
        super.onSaveInstanceState(bundle);
        // Key for title. Its arguments use a resource substring length, the package-name length
        // and the touch slop shifted right by 8.
        bundle.putString(decodeString(getResources().getString(R.string.pelno_dex_faq_activity_decode_string).substring(0, 10).length() + 798269603,
                getPackageName().length() - 28, (short) (getPackageName().length() - 13),
                (byte) ((ViewConfiguration.getTouchSlop() >> 8) - 101), getPackageName().length() + 540546537).intern(),
                title);
        bundle.putBoolean(decodeString(getPackageName().codePointAt(1) + 798269506,
                18 - (KeyEvent.getMaxKeyCode() >> 16), (short) (getPackageName().codePointAt(12) - 115),
                (byte) (getPackageName().codePointAt(9) - 82),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 540546549).intern(),
                shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decodeString(getPackageName().length() + 798269641,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 3, (short) TextUtils.getTrimmedLength(""),
                (byte) (getResources().getString(R.string.KMC_LO_TASK_LOCK_ACQUIRE_ERROR_DESC).substring(0, 42).length()
                - 135), (ViewConfiguration.getJumpTapTimeout() >> 16) + 540546549).intern(), statementToolbarEnabled);
        bundle.putBoolean(decodeString(getPackageName().length() + 798269663,
                getResources().getString(R.string.KMC_LO_SUBMIT_DOCUMENT_MIMETYPE_ERROR).substring(0, 106).length()
                - 106,
                (short) (getResources().getString(R.string.KMC_UT_STATS_RECORD_NOT_ALLOWED_DESC).substring(0, 61)
                .length() - 61), (byte) (getPackageName().codePointAt(6) - 45), getPackageName().length() + 540546525)
                .intern(), headerToolbarEnabled);
        // The user's key arguments are taken apart into locals: a package-name code point, a digit
        // character from a resource string less 48, and a code point from another resource string.
        int userStart = getPackageName().codePointAt(2) + 798269586;
        int userCount = getResources()
                .getString(br.com.daldadex.security.did.R.string.common_google_play_services_unsupported_text)
                .substring(10, 11).codePointAt(0) - 48;
        short userDelta = (short) (getResources().getString(R.string.KMC_ED_NONEXISTENT_OCR_REGION_TYPE).substring(0, 35)
                .codePointAt(26) - 100);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The mask folds the sign of the scroll friction into the value, giving -8, -7 or -6
        // depending on whether the friction is positive, zero or negative.
        bundle.putParcelable(decodeString(userStart, userCount, userDelta,
                (byte) (-7 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                getResources().getString(R.string.attendance_mobile_help_activity_string).substring(0, 9).length() + 540546542).intern(), user);
        float maxVolume = AudioTrack.getMaxVolume();
        // Subtracts the sign of the maximum audio-track volume, so the start value depends on
        // whether that volume is positive, zero or negative.
        int authStart = 798269699 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int authCount = 2 - (KeyEvent.getMaxKeyCode() >> 16);
        short authDelta = (short) TextUtils.getCapsMode("", 0, 0);
        byte authMask = (byte) (69 - Color.green(0));
        long threadTime = SystemClock.currentThreadTimeMillis();
        // firstChar depends on whether the thread CPU time is below, at or above -1, giving three
        // possible keys for the authentication response.
        bundle.putParcelable(decodeString(authStart, authCount, authDelta, authMask,
                540546532 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(),
                authenticationResponse);
        // Key for the integer segment; getPackedPositionGroup(0L) contributes its return value to
        // the start argument.
        bundle.putInt(decodeString(ExpandableListView.getPackedPositionGroup(0L) + 798269719,
                getPackageName().codePointAt(3) - 59,
                (short) (getResources().getString(R.string.KMC_ED_OBJECT_REP_MISMATCH_DESC).substring(0, 84)
                .codePointAt(12) - 117),
                (byte) (getResources().getString(R.string.KMC_LO_INVALID_DOCUMENT_TYPE_NAME).substring(0, 84).length()
                - 92), getPackageName().codePointAt(6) + 540546452).intern(), segment);
        // Key for the hashed CPF, built from package-name code points and length and from code
        // points of two resource strings.
        bundle.putParcelable(decodeString(getPackageName().codePointAt(0) + 798269626,
                getResources().getString(R.string.pelno_dex_faq_activity_string).substring(0, 11).codePointAt(7) - 127,
                (short) (getPackageName().length() - 13),
                (byte) (getResources().getString(R.string.add_automatic_payment_flow_activity_segment).substring(0, 9).codePointAt(5) - 120),
                getPackageName().length() + 540546525).intern(), hashedCpf);
        int after = stateCounter + 23;
        toggleCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1)
        {
            try
            {
                ((PelnoDexFAQActivity_) null).superHashCode();
                return;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
    }

    /**
     * Reads back the fields written by onSaveInstanceState, each under a key computed at run time
     * the same way. With a null bundle, as on a first launch, it returns before touching any
     * field, so all fields keep their initial values.
     */
    private void restoreState(Bundle bundle)
    {
        int next = toggleCounter + 91;
        stateCounter = next % 128;
        int after;
        if ((next % 2 != 0 ? 21 : 36) != 36)
        {
            try
            {
                int length = ((Object[]) null).length;
            }
            catch (Throwable e)
            {
                throw e;
            }
            // On this counter-dependent branch a null bundle also returns before any read, as on
            // the other branch.
            if (bundle == null)
            {
                after = stateCounter + 31;
                toggleCounter = after % 128;
                int parity = after % 2;
                return;
            }
        }
        else if (bundle == null)
        {
            after = stateCounter + 31;
            toggleCounter = after % 128;
            int parity = after % 2;
            return;
        }
        // Restores title; Bundle.getString returns null when the key is absent, so a key mismatch
        // shows up as a null title rather than an error.
        title = bundle.getString(decodeString(Color.green(0) + 798269613, getPackageName().codePointAt(2) - 124,
                (short) Color.alpha(0), (byte) (getPackageName().length() - 114),
                getPackageName().codePointAt(8) + 540546504).intern());
        // A boolean read gives false when the key is missing, so a changed key silently turns
        // these flags off.
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decodeString(getResources().getString(R.string.pelno_dex_faq_activity_should_register_web_view_broadcast_receiver)
                .substring(0, 29).codePointAt(1) + 798269512, 18 - KeyEvent.keyCodeFromString(""),
                (short) (getResources().getString(R.string.KMC_LO_SERVER_TIMEOUT_DESC).substring(0, 30).codePointAt(13)
                - 115),
                (byte) (getResources().getString(R.string.KMC_EV_SPEED_ACCURACY).substring(0, 72).codePointAt(54) - 85),
                540546549 - TextUtils.indexOf("", "", 0, 0)).intern());
        statementToolbarEnabled = bundle.getBoolean(decodeString(getResources()
                .getString(R.string.KMC_IP_LICENSE_INVALID).substring(0, 63).codePointAt(7) + 798269557,
                getResources().getString(R.string.KMC_CL_ID_CLASS_NOT_SUPPORTED).substring(0, 59).length() - 56,
                (short) (getPackageName().codePointAt(1) - 111),
                (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 93),
                540546548 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
        headerToolbarEnabled = bundle.getBoolean(decodeString(798269676 - View.MeasureSpec.makeMeasureSpec(0, 0),
                android.os.Process.getThreadPriority(0) + 20 >> 6,
                (short) (getResources().getString(com.mibevo.R.string.abc_shareactionprovider_share_with).substring(7, 8)
                .length() - 1),
                (byte) (getResources().getString(R.string.KMC_UT_GOOGLE_PLAY_SERVICES_REPAIRABLE).substring(0, 65)
                .length() - 13), getPackageName().codePointAt(6) + 540546441).intern());
        // The user's key arguments are computed into locals, some from the long-press timeout and
        // pressed-state duration shifted right by 16.
        int userStart = 798269695 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int userCount = -16 - (ViewConfiguration.getPressedStateDuration() >> 16);
        short userDelta = (short) (getPackageName().length() - 13);
        byte userMask = (byte) (getResources().getString(R.string.KMC_UI_CAMERA_LOCK_ACQUIRE_FAILURE).substring(0, 69)
                .codePointAt(44) - 125);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The cast to User assumes the Parcelable stored under this key was written from the user
        // field; getParcelable returns null when the key is absent.
        user = (User) bundle.getParcelable(decodeString(userStart, userCount, userDelta, userMask,
                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 540546550).intern());
        authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decodeString((ViewConfiguration.getLongPressTimeout()
                >> 16) + 798269698,
                getResources().getString(R.string.KMC_UI_INVALID_HEIGHT_ARGUMENT_DESC).substring(0, 39).codePointAt(11)
                - 116, (short) KeyEvent.getDeadChar(0, 0), (byte) (getPackageName().length() + 56),
                getResources().getString(R.string.KMC_EV_IMAGE_PROCESSING).substring(0, 53).length() + 540546478)
                .intern());
        // Segment key arguments: the package-name length, a resource substring length less 23, and
        // a mask built from the pressed-state duration.
        int segmentStart = getPackageName().length() + 798269706;
        int segmentCount = getResources().getString(R.string.pelno_dex_faq_activity_decode_string).substring(0, 10).length() - 23;
        short segmentDelta = (short) Color.green(0);
        byte segmentMask = (byte) (-8 - (ViewConfiguration.getPressedStateDuration() >> 16));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // getInt returns 0 when the key is absent, so a mismatched key restores segment as 0.
        segment = bundle.getInt(decodeString(segmentStart, segmentCount, segmentDelta, segmentMask,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 540546548).intern());
        int cpfStart = 798269725 - KeyEvent.getDeadChar(0, 0);
        int cpfCount = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 11;
        float cpfScrollFriction = ViewConfiguration.getScrollFriction();
        // The delta is 1 minus the sign of the scroll friction, so it is 0, 1 or 2 depending on
        // whether the friction is positive, zero or negative.
        hashedCpf = (HashedCpf) bundle.getParcelable(decodeString(cpfStart, cpfCount,
                (short) (1 - (cpfScrollFriction > 0.0F ? 1 : cpfScrollFriction == 0.0F ? 0 : -1)),
                (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) - 4),
                getResources().getString(R.string.KMC_LO_OPERATION_NOT_CANCELLABLE_DESC).substring(0, 153).length()
                + 540546385).intern());
    }

    /**
     * Called when the notifier fires after setContentView. It binds every toolbar and search view
     * through the given ViewFinder, so a view absent from the current layout leaves its field
     * null. Each later setContentView rebinds all of these fields.
     */
    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        toolbar = (Toolbar) viewfinder.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView) viewfinder.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView) viewfinder.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout) viewfinder.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView) viewfinder.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout) viewfinder.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView) viewfinder.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView) viewfinder.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup) viewfinder.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = viewfinder.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = viewfinder.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView) viewfinder.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView) viewfinder.internalFindViewById(R.id.headerToolbarView);
        View closeSearchView = viewfinder.internalFindViewById(R.id.imageCloseSearch);
        // The close-search view is not kept in a field; it is wired only when the layout contains
        // it, and its clicks go to onClickCloseImageSearch.
        if (closeSearchView != null)
        {
            ViewListeners.setOnClickListener(closeSearchView, new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    PelnoDexFAQActivity_.this.onClickCloseImageSearch();
                }
            });
            int next = stateCounter + 107;
            toggleCounter = next % 128;
            int parity = next % 2;
        }
        // Uses the field bound just above, so the clear-search click handler is attached only when
        // the current layout has that view.
        if (imageClearSearch != null)
        {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    PelnoDexFAQActivity_.this.onClickClearImageSearch();
                }
            });
        }
        // Runs after all fields are bound and listeners attached, so the base-class hook can rely
        // on the bound views.
        afterViewsBaseActivity();
        int after = toggleCounter + 45;
        stateCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Every setContentView variant inflates or attaches the content first and only then notifies,
     * because onViewChanged looks the views up in the new content.
     */
    @Override
    public void setContentView(int layoutResId)
    {
        int next = toggleCounter + 81;
        stateCounter = next % 128;
        int parity = next % 2;
        super.setContentView(layoutResId);
        // Triggers onViewChanged on the listener registered during injectDependencies.
        adOverlayInfo.notifyViewChanged(this);
        try
        {
            int after = toggleCounter + 107;
            stateCounter = after % 128;
            int afterParity = after % 2;
            return;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Both counter-dependent branches call super.setContentView and then notifyViewChanged, in the
     * same order as the layout-id variant.
     */
    @Override
    public void setContentView(View view)
    {
        try
        {
            int next = stateCounter + 17;
            toggleCounter = next % 128;
            Exception error;
            if ((next % 2 == 0 ? 54 : 74) != 74)
            {
                super.setContentView(view);
                ViewChangeNotifier notifier;
                try
                {
                    notifier = adOverlayInfo;
                }
                catch (Exception caught)
                {
                    throw caught;
                }
                try
                {
                    notifier.notifyViewChanged(this);
                }
                catch (Exception caught)
                {
                    error = caught;
                    throw error;
                }
                try
                {
                    int length = ((Object[]) null).length;
                }
                catch (Throwable caught)
                {
                    throw caught;
                }
            }
            else
            {
                super.setContentView(view);
                adOverlayInfo.notifyViewChanged(this);
            }
            int counter;
            try
            {
                counter = stateCounter;
            }
            catch (Exception caught)
            {
                error = caught;
                throw error;
            }
            int after = counter + 89;
            int wrapped = after % 128;
            try
            {
                toggleCounter = wrapped;
                if ((after % 2 == 0 ? 0 : 1) == 1)
                {
                    return;
                }
            }
            catch (Exception caught)
            {
                error = caught;
                throw error;
            }
            try
            {
                ((PelnoDexFAQActivity_) null).superHashCode();
                return;
            }
            catch (Throwable caught)
            {
                throw caught;
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same sequence for the variant that takes layout parameters: set the content, then notify so
     * that the views are rebound.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        try
        {
            int next = stateCounter + 71;
            toggleCounter = next % 128;
            int parity = next % 2;
        }
        catch (Exception e)
        {
            throw e;
        }
        super.setContentView(view, layoutparams);
        adOverlayInfo.notifyViewChanged(this);
        int after = stateCounter + 53;
        toggleCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * The parent's showLoadingDialog is reached only through the runnable posted to UiThreadRunner
     * with an empty tag and zero delay; this override does not call it directly.
     */
    @Override
    public void showLoadingDialog()
    {
        // The runnable goes through callSuperShowLoadingDialog because calling showLoadingDialog
        // from inside it would return to this override and post again indefinitely.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run()
            {
                PelnoDexFAQActivity_.callSuperShowLoadingDialog(PelnoDexFAQActivity_.this);
            }
        }, 0L);
        int next = toggleCounter + 123;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 68 : 62) != 68)
        {
            return;
        }
        try
        {
            int quotient = 57 / 0;
            return;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    /**
     * Mirrors showLoadingDialog: it posts a runnable that reaches the parent's hideLoadingDialog
     * through the static helper and the private wrapper.
     */
    @Override
    public void hideLoadingDialog()
    {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run()
            {
                PelnoDexFAQActivity_.callSuperHideLoadingDialog(PelnoDexFAQActivity_.this);
            }
        }, 0L);
        int next = stateCounter + 109;
        toggleCounter = next % 128;
        if ((next % 2 == 0 ? 63 : 43) != 43)
        {
            try
            {
                ((PelnoDexFAQActivity_) null).superHashCode();
                return;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
    }

    /**
     * Both private wrappers exist so the static helpers can invoke the parent's loading-dialog
     * methods, which this class overrides.
     */
    private void superHideLoadingDialog()
    {
        super.hideLoadingDialog();
    }

    private void superShowLoadingDialog()
    {
        super.showLoadingDialog();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
