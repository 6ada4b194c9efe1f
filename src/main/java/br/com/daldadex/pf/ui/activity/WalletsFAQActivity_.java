/*
 * Subclass of WalletsFAQActivity that supplies its dependencies, binds views, and saves and
 * restores state. onCreate installs a private notifier, runs inject and then super.onCreate, and
 * puts the previous notifier back. inject assigns the application, the controllers and the
 * animation helper, restores saved fields and calls the after-inject hooks. Each setContentView
 * override calls the platform method and then tells overlay that views changed; onViewChanged is
 * the listener method that binds toolbar and search views through internalFindViewById.
 * onSaveInstanceState and restoreState move the same eight fields through a Bundle under keys
 * built at run time by decode.
 */
package br.com.daldadex.pf.ui.activity;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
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

import support.ViewListeners;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import common.TransactionAnimationHelperProvider;
import o.UiThreadRunner;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

/**
 * Implements ViewFinder so that it can pass itself as the view source to overlay, and
 * ViewChangeListener so that it can receive the resulting onViewChanged call.
 */
public final class WalletsFAQActivity_ extends WalletsFAQActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * Notifier owned by this instance. It is installed as the current notifier only for the span
     * of onCreate, and every setContentView override reports to it.
     */
    private final ViewChangeNotifier overlay = new ViewChangeNotifier();
    private final Map<Class<?>, Object> components = new HashMap<>();
    /**
     * stateA and stateB are rewritten as (other value + constant) % 128 on entry to and exit from
     * most methods. decode reads them to pick an index adjustment and one of two character update
     * rules.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * Added to the caller's index wherever decode reads a key table, so callers pass indexes
     * offset by this amount.
     */
    private static int seed = -1134361429;
    /**
     * Added to decode's firstChar argument to form the first character of every result.
     */
    private static int keyOffset = 126700910;
    /**
     * Added to decode's length argument. A caller passing -32 gets -1, the value that makes decode
     * read the length from a key table.
     */
    private static int lengthBias = 31;
    /**
     * decode reads byteKeys whenever it is non-null and falls back to shortKeys only when byteKeys
     * is null.
     */
    private static byte byteKeys[] = {};
    private static short shortKeys[];

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        int next = stateB + 89;
        stateA = next % 128;
        int parity = next % 2;
        // Swaps overlay in as the current notifier and keeps the old one. inject runs inside this
        // window, so its listener registration is made while overlay is the installed notifier.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(overlay);
        inject(savedInstanceState);
        // super.onCreate runs after inject, so the base activity already sees the controllers and
        // any restored fields.
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so that activities created later do not report to this
        // instance's overlay.
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        next = stateB + 43;
        stateA = next % 128;
        parity = next % 2;
    }

    /**
     * Performs an unchecked cast to the caller's type. A view of the wrong class surfaces as a
     * ClassCastException where the caller assigns the result, and a missing id returns null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        int next = stateB + 119;
        stateA = next % 128;
        int parity = next % 2;
        View view = findViewById(id);
        next = stateA + 105;
        stateB = next % 128;
        parity = next % 2;
        return (T) view;
    }

    private void inject(Bundle savedInstanceState)
    {
        int next = stateB + 73;
        stateA = next % 128;
        int parity = next % 2;
        // Registers this activity for view-change callbacks before any layout is set, so the first
        // setContentView already reaches onViewChanged.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = TransactionAnimationHelperProvider.getInstance(this, null);
        // Restoring comes after the controllers are assigned and before both after-inject hooks,
        // so the hooks see saved values on a re-creation.
        restoreState(savedInstanceState);
        // The base activity's hook runs before this class's own afterInject.
        afterInjectBaseActivity();
        afterInject();
        next = stateB + 75;
        stateA = next % 128;
        if(next % 2 != 0)
        {
            int i = 97 / 0;
        }
    }

    /**
     * Each setContentView override must call the platform method first and notify overlay second.
     * Otherwise onViewChanged would look up views before the layout exists and bind nulls.
     */
    @Override
    public void setContentView(int layoutResID)
    {
        int next = stateB + 7;
        stateA = next % 128;
        if(next % 2 == 0)
        {
            super.setContentView(layoutResID);
            overlay.notifyViewChanged(this);
        } else
        {
            super.setContentView(layoutResID);
            overlay.notifyViewChanged(this);
            ((WalletsFAQActivity_) null).hashCode();
        }
        next = stateA + 57;
        stateB = next % 128;
        int parity = next % 2;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        int next = stateB + 79;
        stateA = next % 128;
        int parity = next % 2;
        super.setContentView(view, layoutparams);
        overlay.notifyViewChanged(this);
        next = stateA + 35;
        stateB = next % 128;
        parity = next % 2;
    }

    @Override
    public void setContentView(View view)
    {
        int next = stateB + 21;
        stateA = next % 128;
        if(next % 2 == 0)
        {
            super.setContentView(view);
            overlay.notifyViewChanged(this);
        } else
        {
            super.setContentView(view);
            overlay.notifyViewChanged(this);
            int i = 34 / 0;
        }
    }

    /**
     * Every lookup may return null when the current layout lacks that id. Each field is simply
     * left null, and no check is made except before attaching listeners.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews)
    {
        int next = stateA + 99;
        stateB = next % 128;
        int parity = next % 2;
        toolbar = (Toolbar)hasViews.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView)hasViews.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView)hasViews.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout)hasViews.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView)hasViews.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout)hasViews.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView)hasViews.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView)hasViews.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup)hasViews.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = hasViews.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = hasViews.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView)hasViews.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView)hasViews.internalFindViewById(R.id.headerToolbarView);
        // The close-search view is not kept in a field; it is looked up only to attach its click
        // listener.
        View view = hasViews.internalFindViewById(R.id.imageCloseSearch);
        if(view != null)
        {
            // The listener delegates to onClickCloseImageSearch on this activity, so the click is
            // handled by the activity instance rather than by the view.
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {

                @Override
                public void onClick(View clicked)
                {
                    WalletsFAQActivity_.this.onClickCloseImageSearch();
                }
            });
            next = stateA + 17;
            stateB = next % 128;
            parity = next % 2;
        }
        // The clear-search listener is attached only when the view was found, matching the null
        // check on the close-search view.
        if(imageClearSearch != null)
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {

                @Override
                public void onClick(View clicked)
                {
                    WalletsFAQActivity_.this.onClickClearImageSearch();
                }
            });
        // Runs after all fields are bound, so the base activity's after-views code can rely on
        // them.
        afterViewsBaseActivity();
        next = stateA + 65;
        stateB = next % 128;
        parity = next % 2;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        int next = stateA + 87;
        stateB = next % 128;
        int parity = next % 2;
        // The superclass saves its own state first; the eight fields below are then added to the
        // same Bundle.
        super.onSaveInstanceState(outState);
        // Each key is computed by decode from package-name characters, resource strings and
        // platform constants. The arguments must yield exactly the key that restoreState computes
        // for the same field, and intern() makes equal keys share one String instance.
        int index = getPackageName().codePointAt(4) + 1134361324;
        int length = getPackageName().codePointAt(9) - 144;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        outState.putString(decode(index, length,
                (short)(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                (byte)(getPackageName().codePointAt(11) - 181), -143478010 - Color.rgb(0, 0, 0)).intern(), title);
        index = Color.green(0) + 1134361434;
        length = getResources().getString(R.string.KMC_LO_USERNAME_NOT_SET_DESC).substring(0, 108).length() - 140;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        outState.putBoolean(decode(index, length,
                (short)(1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                (byte)(getPackageName().length() - 89),
                getResources().getString(br.com.daldadex.security.did.R.string.abc_menu_shift_shortcut_label)
                .substring(0, 6).codePointAt(0) - 126700878).intern(), shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decode(getResources().getString(R.string.wallets_faq_activity_put_boolean).substring(0, 6).length() + 1134361466,
                -32 - Color.green(0),
                (short)(getResources().getString(br.com.daldadex.security.did.R.string.abc_menu_alt_shortcut_label)
                .substring(0, 4).codePointAt(0) - 65), (byte)(getPackageName().length() - 98),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 126700795).intern(), statementToolbarEnabled);
        outState.putBoolean(decode(getPackageName().codePointAt(5) + 1134361379,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 32,
                (short)(getPackageName().codePointAt(8) - 46), (byte)(5 - Color.blue(0)),
                getPackageName().codePointAt(1) - 126700917).intern(), headerToolbarEnabled);
        index = getPackageName().length() + 1134361502;
        length = getPackageName().codePointAt(6) - 129;
        short step = (short)(getResources().getString(R.string.wallets_faq_activity_step).substring(0, 15).length() - 15);
        byte mask = (byte)(getResources().getString(R.string.KMC_EV_BAD_WIDTH_HEIGHT_DESC).substring(0, 50).length() + 49);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        outState.putParcelable(decode(index, length, step, mask,
                -126700792 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), user);
        outState.putParcelable(decode(getPackageName().length() + 1134361506,
                (ViewConfiguration.getLongPressTimeout() >> 16) - 32, (short)View.MeasureSpec.getSize(0),
                (byte)(getPackageName().length() - 66), -126700813 - (ViewConfiguration.getKeyRepeatDelay() >> 16))
                .intern(), authenticationResponse);
        outState.putInt(decode(getPackageName().length() + 1134361528,
                getResources().getString(R.string.KMC_UT_STATS_RECORDING_NOT_ON).substring(0, 50).codePointAt(31) - 137,
                (short)(getPackageName().length() - 13), (byte)(getPackageName().length() - 6),
                View.getDefaultSize(0, 0) - 126700795).intern(), segment);
        outState.putParcelable(decode(getPackageName().codePointAt(1) + 1134361437,
                getResources().getString(R.string.KMC_CL_INVALID_IMAGE_SUPPLIED_DESC).substring(0, 47).length() - 79,
                (short)(getResources().getString(R.string.KMC_EV_PDF_TOO_LARGE).substring(0, 89).codePointAt(60) - 32),
                (byte)(-109 - Gravity.getAbsoluteGravity(0, 0)),
                -126700806 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), hashedCpf);
        next = stateA + 51;
        stateB = next % 128;
        if(next % 2 == 0)
        {
            int i = 94 / 0;
        }
    }

    /**
     * Reads back the eight fields written by onSaveInstanceState, using independently built
     * argument expressions that must produce the same keys.
     */
    private void restoreState(Bundle savedInstanceState)
    {
        int next = stateA + 103;
        stateB = next % 128;
        int parity = next % 2;
        // A null Bundle means a fresh start. The fields keep whatever values the superclass gives
        // them, and no key is built.
        if(savedInstanceState == null)
        {
            next = stateB + 109;
            stateA = next % 128;
            if(next % 2 != 0)
            {
                int i = ((Object[]) null).length;
            }
            return;
        }
        // Every title key argument is built from values read at call time, such as the sign of the
        // zoom-controls timeout and the length of a resource substring.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        title = savedInstanceState.getString(decode(1134361430
                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                getResources().getString(R.string.KMC_UT_STATS_RECORDING_NOT_OFF).substring(0, 23).length() - 55,
                (short)(getPackageName().codePointAt(10) - 101),
                (byte)(getResources().getString(R.string.KMC_ED_BITMAP_READ_FROM_FILE_FAILED).substring(0, 85).length()
                - 152),
                getResources().getString(R.string.KMC_UT_STATS_INIT_NOT_ALLOWED).substring(0, 80).length() - 126700874)
                .intern());
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decode(getResources()
                .getString(R.string.KMC_UI_FOCUS_AREA_COUNT_DESC).substring(0, 54).length() + 1134361380,
                getPackageName().length() - 45,
                (short)(getResources().getString(R.string.cap_guide_selfie_user_instruction).substring(0, 17)
                .codePointAt(5) - 97),
                (byte)(getResources()
                .getString(com.daldadex.sdk.android.voxel.component.widget.R.string.itau_navigation_back_accessibility)
                .substring(0, 6).length() - 82),
                getResources().getString(R.string.KMC_EV_LICENSE_EXPIRED).substring(0, 31).length() - 126700826)
                .intern());
        statementToolbarEnabled = savedInstanceState.getBoolean(decode(getPackageName().codePointAt(12) + 1134361357,
                getResources().getString(R.string.KMC_LO_NOT_LOGGED_IN_DESC).substring(0, 56).codePointAt(22) - 143,
                (short)(getPackageName().length() - 13), (byte)(getPackageName().codePointAt(6) - 182),
                getResources().getString(R.string.wallets_faq_activity_string).substring(0, 13).length() - 126700808).intern());
        // The header-toolbar key is built from locals, like the last putBoolean in
        // onSaveInstanceState, whose arguments differ in form but must give the same key.
        int index = android.os.Process.getGidForName("") + 1134361496;
        int length = getPackageName().length() - 45;
        short step = (short)(getPackageName().codePointAt(9) - 112);
        byte mask = (byte)(getPackageName().length() - 8);
        float pointLength = PointF.length(0.0F, 0.0F);
        headerToolbarEnabled = savedInstanceState.getBoolean(decode(index, length, step, mask,
                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 126700806).intern());
        // The parcelable results are cast directly to their field types. A value stored under the
        // key with another class would throw a ClassCastException here, and an absent key leaves
        // the field null.
        user = (User)savedInstanceState.getParcelable(decode(getResources().getString(R.string.KMC_IP_LICENSE_INVALID)
                .substring(0, 63).codePointAt(52) + 1134361417, Color.alpha(0) - 32,
                (short)(Color.rgb(0, 0, 0) + 16777216), (byte)(getPackageName().codePointAt(11) - 15),
                -126700793 - TextUtils.indexOf("", "", 0, 0)).intern());
        authenticationResponse = (AuthenticationResponse)savedInstanceState.getParcelable(decode(getPackageName()
                .codePointAt(3) + 1134361473,
                getResources().getString(R.string.KMC_EV_SPEED_ACCURACY_DESC).substring(0, 17).length() - 49,
                (short)(getResources().getString(R.string.KMC_GN_ILLEGAL_ARGUMENT_EXCEPTION).substring(0, 27).length()
                - 27), (byte)(getResources().getString(R.string.fingerprint_register_activity_hashed_cpf).substring(0, 30).length() - 83),
                getPackageName().length() - 126700826).intern());
        // getInt returns 0 when the segment key is absent, so a Bundle without it resets segment
        // to 0.
        segment = savedInstanceState.getInt(decode(getPackageName().length() + 1134361528,
                getPackageName().codePointAt(11) - 146, (short)(ViewConfiguration.getPressedStateDuration() >> 16),
                (byte)(View.MeasureSpec.getMode(0) + 7), getPackageName().length() - 126700808).intern());
        float maxVolume = AudioTrack.getMaxVolume();
        hashedCpf = (HashedCpf)savedInstanceState.getParcelable(decode(1134361549
                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                getResources().getString(R.string.KMC_ED_IMAGE_PERFECTION_PROFILE_EMPTY).substring(0, 73)
                .codePointAt(27) - 143, (short)(getPackageName().length() - 13),
                (byte)(-109 - View.resolveSize(0, 0)), getPackageName().codePointAt(3) - 126700852).intern());
    }

    @Override
    public void showLoadingDialog()
    {
        // The super call is wrapped in a Runnable and handed to UiThreadRunner.post with an empty
        // id and zero delay, so the dialog is shown from inside the posted task rather than on the
        // caller's stack.
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                int next = stateA + 89;
                stateB = next % 128;
                int parity = next % 2;
                WalletsFAQActivity_.super.showLoadingDialog();
                next = stateA + 61;
                stateB = next % 128;
                if(next % 2 == 0)
                {
                    ((WalletsFAQActivity_) null).hashCode();
                }
            }
        }
, 0L);
        int next = stateB + 77;
        stateA = next % 128;
        if(next % 2 != 0)
        {
            int i = 30 / 0;
        }
    }

    @Override
    public void hideLoadingDialog()
    {
        // Hiding uses the same posting pattern as showing, so a hide requested after a show is
        // posted after it.
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                int next = stateA + 85;
                stateB = next % 128;
                int parity = next % 2;
                WalletsFAQActivity_.super.hideLoadingDialog();
                next = stateA + 107;
                stateB = next % 128;
                if(next % 2 == 0)
                {
                    int i = 15 / 0;
                }
            }
        }
, 0L);
        int next = stateA + 7;
        stateB = next % 128;
        int parity = next % 2;
    }

    // Rebuilds a string from the key tables, one character per step.
    private static String decode(int index, int length, short step, byte mask, int firstChar)
    {
        // Receives one character per step. If the computed count is not positive, the empty
        // builder is returned.
        StringBuilder builder = new StringBuilder();
        // length is shifted by lengthBias (31). For example, the user key in restoreState passes
        // Color.alpha(0) - 32 = -32, giving count -1. Any other result is used directly as the
        // character count.
        int count = length + lengthBias;
        int countFromKeys;
        // countFromKeys becomes 1 only for the -1 signal.
        if(count != -1)
            countFromKeys = 0;
        else
            countFromKeys = 1;
        // When signalled, the count is the table entry at seed + index plus lengthBias. It is
        // narrowed to byte or short depending on which table is used.
        if(countFromKeys != 0)
        {
            int next = stateB + 21;
            stateA = next % 128;
            int parity = next % 2;
            if(byteKeys != null)
                count = (byte)(byteKeys[seed + index] + lengthBias);
            else
                count = (short)(shortKeys[seed + index] + lengthBias);
        }
        // A count of zero or less yields the empty string, with no table reads.
        if(count > 0)
        {
            // Table reads start at index + count - 2, shifted by seed, and walk toward lower
            // positions on the add path.
            int start = index + count - 2;
            int adjust;
            if(countFromKeys == 0)
            {
                adjust = 0;
            } else
            {
                int next = stateA + 23;
                stateB = next % 128;
                // When the count came from a table, the parity of stateA + 23 can add one more to
                // the starting table position.
                adjust = next % 2 != 0 ? 1 : 0;
            }
            int keyIndex = start + seed + adjust;
            // The first character does not come from a table; it is firstChar + keyOffset,
            // truncated to 16 bits by the char cast.
            char c = (char)(firstChar + keyOffset);
            builder.append(c);
            // Each later character is computed from the one before, so a wrong table value changes
            // every character after it.
            for(int k = 1; k < count; k++)
            {
                int nextIndex;
                if(byteKeys != null)
                {
                    int next = stateB + 57;
                    stateA = next % 128;
                    // The parity of stateB + 57 chooses the rule for this step. An odd sum shifts
                    // c right by (entry % step) ^ mask and jumps the table index forward by 35.
                    if(next % 2 != 0)
                    {
                        nextIndex = keyIndex + 35;
                        c >>= (byte)(byteKeys[keyIndex] % step) ^ mask;
                    } else
                    {
                        // An even sum adds (entry + step, narrowed to byte) ^ mask to c and moves
                        // one position back.
                        nextIndex = keyIndex - 1;
                        short value = (byte)(byteKeys[keyIndex] + step);
                        c += value ^ mask;
                    }
                } else
                {
                    // The shortKeys path always uses the add rule and always steps back by one
                    // position.
                    nextIndex = keyIndex - 1;
                    short value = (short)(shortKeys[keyIndex] + step);
                    c += value ^ mask;
                }
                // The index for the next step is applied only after the current entry has been
                // read, so each entry is used once per step.
                keyIndex = nextIndex;
                builder.append(c);
            }
            // Both returns give the builder's contents; this one holds count characters.
            return builder.toString();
        }
        return builder.toString();
    }

}
