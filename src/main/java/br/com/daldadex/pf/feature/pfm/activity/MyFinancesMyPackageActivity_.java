/*
 * Extends MyFinancesMyPackageActivity with dependency and view wiring. On creation it injects the
 * application, controllers and animation helper, restores saved fields, then sets the cancellation
 * layout. A per-instance ViewChangeNotifier is installed globally only around injection and the
 * parent onCreate. Every setContentView overload reports the new layout to that notifier, and
 * onViewChanged binds toolbar and search views and click handlers. State is written to and read
 * from the Bundle in the same field order, under keys built at run time by unscramble, and
 * loading-dialog show and hide requests are posted through UiThreadRunner before reaching the
 * parent implementation.
 */
package br.com.daldadex.pf.feature.pfm.activity;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import support.ViewChangeNotifier;
import support.AnimationHelperFactory;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import o.ViewFinder;
import o.ViewChangeListener;
import o.UiThreadRunner;
import o.ViewListeners;

public final class MyFinancesMyPackageActivity_
        extends MyFinancesMyPackageActivity
        implements ViewFinder, ViewChangeListener
{
    // Key tables and parameters used by unscramble
    private static short[] shortKeys = null;
    // Counters that drive the opaque branches
    private static int counterB = 0;
    /**
     * Added to the length argument to give the character count, and added to a table entry when
     * the count must be read from the tables. With 63, a length argument of -64 yields -1, the
     * case that switches to table lookup.
     */
    private static int keyAddend = 63;
    /**
     * Methods read one counter and write the other, always reducing modulo 128, so both values
     * stay in 0..127 and their parity picks the branch.
     */
    private static int counterA = 1;
    /**
     * Added to the p argument to form the first character of each decoded string; the char cast
     * truncates the sum to 16 bits.
     */
    private static int charKey = -441062702;
    /**
     * Read whenever it is non-null; shortKeys is consulted only when this is null. Indices into
     * either table are offset by keyBase.
     */
    private static byte[] byteKeys = {};
    /**
     * Offset added to key to index the tables, both for the optional count entry and for the first
     * value entry.
     */
    private static int keyBase = -842182970;

    /**
     * Owned by this instance; onCreate installs it globally for the injection phase, and each
     * setContentView overload reports layout changes through it.
     */
    private final ViewChangeNotifier contextState = new ViewChangeNotifier();
    private final Map<Class<?>, Object> injections = new HashMap<Class<?>, Object>();

    /**
     * Static bridge used by the runnable posted from showLoadingDialog. It reaches the parent
     * implementation through superShowLoadingDialog, so the posted work does not re-enter this
     * class's override and post again.
     */
    static void callSuperShowLoadingDialog(MyFinancesMyPackageActivity_ activity) {
        int i;
        try {
            int step = counterA + 115;
            counterB = step % 128;
            i = step % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (i != 1) {
            activity.superShowLoadingDialog();
        } else {
            activity.superShowLoadingDialog();
            try {
                ((MyFinancesMyPackageActivity_) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Counterpart bridge for hideLoadingDialog, reaching the parent implementation through
     * superHideLoadingDialog.
     */
    static void callSuperHideLoadingDialog(MyFinancesMyPackageActivity_ activity) {
        int step = counterA + 93;
        counterB = step % 128;
        int i = step % 2 != 0 ? 1 : 0;
        activity.superHideLoadingDialog();
        if (i != 0) {
            try {
                int quotient = 76 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Order matters here. contextState is installed before injectFields and super.onCreate, so
     * work done during injection and parent creation sees this instance's notifier. The previous
     * notifier is put back before the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = counterB + 103;
        counterA = step % 128;
        if (step % 2 == 0) {
            // replaceNotifier's return value is held and passed back to replaceNotifier after
            // super.onCreate, reinstating it.
            ViewChangeNotifier prevContextState = ViewChangeNotifier.replaceNotifier(contextState);
            // Injection precedes super.onCreate, so dependencies and restored fields are set
            // before the parent's creation logic runs.
            injectFields(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(prevContextState);
            // This goes through the overridden setContentView below, which calls
            // contextState.notifyViewChanged after the parent has inflated the layout.
            setContentView(R.layout.activity_my_finances_cancellation);
            try {
                ((MyFinancesMyPackageActivity_) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            ViewChangeNotifier prevContextState2 = ViewChangeNotifier.replaceNotifier(contextState);
            injectFields(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(prevContextState2);
            setContentView(R.layout.activity_my_finances_cancellation);
        }
        int step2 = counterB + 37;
        counterA = step2 % 128;
        int i = step2 % 2;
    }

    /**
     * ViewFinder lookup used by onViewChanged. It returns findViewById's result with an unchecked
     * cast, so a mismatched target type fails with ClassCastException where the caller assigns it,
     * and an id absent from the layout gives null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        try {
            int step = counterB + 85;
            counterA = step % 128;
            View view;
            if (step % 2 != 0) {
                view = findViewById(id);
            } else {
                view = findViewById(id);
                Object[] o = null;
                int length = o.length;
            }
            int step2 = counterA + 55;
            counterB = step2 % 128;
            if (step2 % 2 == 0) {
                return (T) view;
            }
            int quotient = 28 / 0;
            return (T) view;
        } catch (Throwable th) {
            // Any throwable is rethrown unchanged through sneakyThrow, so checked exceptions
            // escape without a throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Sets the injected dependencies, restores saved state and then calls afterInjectBaseActivity,
     * in that order, so the hook sees both. The controller and helper factories receive this
     * activity and a null second argument.
     */
    private void injectFields(Bundle savedInstanceState) {
        try {
            int step = counterB + 25;
            counterA = step % 128;
            int i = step % 2;
            // This registration runs while onCreate has contextState installed as the current
            // notifier.
            ViewChangeNotifier.registerOnViewChangedListener(this);
            this.application = CustomApplication_.getInstance();
            this.loginController = LoginControllerFactory.create(this, null);
            this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
            this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
            // On first launch the bundle is null, and the fields keep the values they had before
            // this call.
            restoreState(savedInstanceState);
            afterInjectBaseActivity();
            int step2 = counterB + 113;
            counterA = step2 % 128;
            int i2 = step2 % 2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Every overload calls the parent first and only then notifies contextState, so notification
     * follows creation of the new view hierarchy.
     */
    @Override
    public void setContentView(int layoutResId) {
        try {
            int step = counterA + 101;
            counterB = step % 128;
            if (step % 2 == 0) {
                super.setContentView(layoutResId);
                contextState.notifyViewChanged(this);
            } else {
                super.setContentView(layoutResId);
                contextState.notifyViewChanged(this);
                int quotient = 49 / 0;
            }
            int step2 = counterA + 93;
            counterB = step2 % 128;
            if (step2 % 2 != 0) {
                int quotient = 83 / 0;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same parent-then-notify order as the other overloads, for a view supplied with explicit
     * layout parameters.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int step = counterB + 115;
        counterA = step % 128;
        int i = step % 2;
        super.setContentView(view, params);
        contextState.notifyViewChanged(this);
        int step2 = counterB + 125;
        counterA = step2 % 128;
        if (!(step2 % 2 == 0)) {
            return;
        }
        try {
            Object[] o = null;
            int length = o.length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Same parent-then-notify order, for a view added with default layout parameters.
     */
    @Override
    public void setContentView(View view) {
        try {
            int step = counterA;
            try {
                int step2 = step + 55;
                counterB = step2 % 128;
                if (!(step2 % 2 != 0)) {
                    super.setContentView(view);
                    contextState.notifyViewChanged(this);
                } else {
                    super.setContentView(view);
                    contextState.notifyViewChanged(this);
                    Object[] o = null;
                    int length = o.length;
                }
                int step3 = counterA + 55;
                counterB = step3 % 128;
                int i = step3 % 2;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Binds the layout's views into the parent's fields and attaches click handlers. It then runs
     * afterViewsBaseActivity before afterViews, so the base setup precedes the screen-specific
     * one.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int step = counterB + 75;
        counterA = step % 128;
        int i = step % 2;
        this.toolbar = hasViews.internalFindViewById(R.id.toolbar);
        // Explicit casts: a view of another class under these ids raises ClassCastException here.
        this.statementToolbarView = ((ToolbarStatementView) hasViews.internalFindViewById(R.id.statement_toolbar));
        this.toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.toolbar_title));
        this.relativeChatAction = hasViews.internalFindViewById(R.id.relative_chat_action);
        this.imageChatAction = hasViews.internalFindViewById(R.id.image_chat_action);
        this.relativeSearchAction = hasViews.internalFindViewById(R.id.relative_search_action);
        this.editSearch = hasViews.internalFindViewById(R.id.edit_search);
        this.textActionAccountOnline = hasViews.internalFindViewById(R.id.text_action_account_online);
        this.toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        this.toolbarOverlay = hasViews.internalFindViewById(R.id.toolbar_overlay);
        this.homeToolbar = hasViews.internalFindViewById(R.id.home_toolbar);
        this.imageClearSearch = hasViews.internalFindViewById(R.id.image_clear_search);
        this.headerToolbarView = ((ToolbarHeaderView) hasViews.internalFindViewById(R.id.toolbar_header));
        this.infoText = hasViews.internalFindViewById(R.id.values);
        this.contentContainer = hasViews.internalFindViewById(R.id.content_container_4);
        // These two views are needed only to attach listeners, so they are kept in locals rather
        // than fields.
        View view = hasViews.internalFindViewById(R.id.image_close_search);
        View view2 = hasViews.internalFindViewById(R.id.backButton);
        // Each listener is attached only when its view exists, so a layout without one of these
        // ids still binds.
        if (!(view == null)) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View view3) {
                    MyFinancesMyPackageActivity_.this.onClickCloseImageSearch();
                }
            });
        }
        if (!(this.imageClearSearch == null)) {
            ViewListeners.setOnClickListener(this.imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view3) {
                    MyFinancesMyPackageActivity_.this.onClickClearImageSearch();
                }
            });
        }
        if (!(view2 == null)) {
            // Clicks on the view with id backButton call onClickInfo.
            ViewListeners.setOnClickListener(view2, new View.OnClickListener() {
                @Override
                public void onClick(View view3) {
                    MyFinancesMyPackageActivity_.this.onClickInfo();
                }
            });
            int step2 = counterB + 51;
            counterA = step2 % 128;
            int i2 = step2 % 2;
        }
        afterViewsBaseActivity();
        afterViews();
    }

    /**
     * Calls the parent first, then writes eight fields: title, three flags, user,
     * authenticationResponse, segment and hashedCpf. Each key comes from unscramble with arguments
     * computed from package-name characters, resource strings and system values, so every key
     * depends on those inputs at run time.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        int step = counterA + 77;
        counterB = step % 128;
        int i = step % 2;
        super.onSaveInstanceState(savedInstanceState);

        // Only the first character of this resource string is used, as part of the first key's
        // arguments.
        final String str = getResources().getString(R.string.my_finances_my_package_activity_str).substring(0, 1);
        // Each built key is interned, so repeated saves share one String instance per distinct key
        // text.
        savedInstanceState.putString(unscramble(842182886 + str.codePointAt(0), getPackageName().codePointAt(9) - 176, (short) (getPackageName().codePointAt(7) - 117), (byte) (getPackageName().codePointAt(9) - 112), 441062818 - TextUtils.indexOf("", "", 0)).intern(), title);

        savedInstanceState.putBoolean(unscramble(842182975 - (android.os.Process.myPid() >> 22), View.combineMeasuredStates(0, 0) - 64, (short) (getPackageName().codePointAt(3) - 46), (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16), getPackageName().length() + 441062804).intern(), shouldRegisterWebViewBroadcastReceiver);
        // Only the sign of the timeout matters: it is mapped to -1, 0 or 1 before being subtracted
        // from the key argument.
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        savedInstanceState.putBoolean(unscramble(842183014 - (timeout < 0 ? -1 : (timeout == 0 ? 0 : 1)), getPackageName().codePointAt(8) - 110, (short) (getPackageName().length() - 13), (byte) ExpandableListView.getPackedPositionType(0), getResources().getString(R.string.KMC_GN_DESERIALIZE_VERSION_ERROR_DESC).substring(0, 91).codePointAt(65) + 441062706).intern(), statementToolbarEnabled);
        // As above, only the sign of the uptime feeds the key arguments.
        long uptime = SystemClock.uptimeMillis();
        savedInstanceState.putBoolean(unscramble(842182925 + getResources().getString(R.string.cap_guide_move_closer).substring(1, 7).codePointAt(2), getResources().getString(R.string.KMC_UI_FOCUS_AREA_NOT_SUPPORTED).substring(0, 73).length() - 137, (short) (getPackageName().codePointAt(0) - 99), (byte) (ViewConfiguration.getTapTimeout() >> 16), 441062807 - (uptime < 0 ? -1 : (uptime == 0 ? 0 : 1))).intern(), headerToolbarEnabled);
        // Only the sign of the CPU time is used, subtracted from the last unscramble argument.
        long cpuTime = android.os.Process.getElapsedCpuTime();
        savedInstanceState.putParcelable(unscramble(842183043 + getPackageName().length(), getResources().getString(R.string.KMC_OCR_ID_REGION_NOT_SET).substring(0, 34).codePointAt(27) - 165, (short) (getResources().getString(R.string.KMC_EV_LICENSING).substring(0, 41).length() - 41), (byte) (getPackageName().length() - 13), 441062820 - (cpuTime < 0 ? -1 : (cpuTime == 0 ? 0 : 1))).intern(), user);

        // The package name is read once here for two of the next key arguments.
        final String str2 = getPackageName();
        savedInstanceState.putParcelable(unscramble(842183060 + TextUtils.indexOf("", ""), str2.codePointAt(1) - 175, (short) (getResources().getString(R.string.KMC_EV_OP_STRING_ERROR).substring(0, 86).codePointAt(74) - 115), (byte) (str2.codePointAt(6) - 97), getResources().getString(R.string.KMC_ED_OBJECT_REP_FILE_MISMATCH_DESC).substring(0, 105).length() + 441062694).intern(), authenticationResponse);
        savedInstanceState.putInt(unscramble(842183069 + getPackageName().length(), getResources().getString(R.string.payment_receipt_activity_string).substring(0, 7).length() - 71, (short) (ImageFormat.getBitsPerPixel(0) + 1), (byte) (getResources().getString(R.string.fingerprint_register_activity_authentication_response).substring(0, 34).codePointAt(2) - 116), getResources().getString(R.string.KMC_UT_STATS_INIT_NOT_ALLOWED_DESC).substring(0, 84).length() + 441062733).intern(), segment);
        savedInstanceState.putParcelable(unscramble(842183088 + getResources().getString(br.com.daldadex.security.did.R.string.common_signin_button_text_long).substring(9, 10).length(), getPackageName().codePointAt(7) - 181, (short) TextUtils.getOffsetAfter("", 0), (byte) (getPackageName().length() - 13), getPackageName().length() + 441062793).intern(), hashedCpf);
        int step2 = counterA + 55;
        counterB = step2 % 128;
        int i2 = step2 % 2;
    }

    /**
     * Reads the same eight fields that onSaveInstanceState writes, in the same order, each under a
     * key rebuilt by unscramble. The Parcelables are cast to User and AuthenticationResponse, and
     * missing keys give the Bundle defaults of null, false or 0.
     */
    private void restoreState(Bundle savedInstanceState) {
        int step = counterA + 81;
        counterB = step % 128;
        int i = step % 2;
        // On first launch the bundle is null, and returning here leaves every field untouched.
        if (savedInstanceState == null) {
            return;
        }
        this.title = savedInstanceState.getString(unscramble(842182854 + getPackageName().codePointAt(5), getResources().getString(R.string.KMC_GN_DESERIALIZE_OBJECT_ERROR).substring(0, 77).codePointAt(44) - 288, (short) (getPackageName().length() - 13), (byte) (getResources().getString(R.string.KMC_ED_INVALID_DOCUMENT_DIMENSIONS).substring(0, 50).codePointAt(15) - 32), getPackageName().length() + 441062805).intern());

        String str = getPackageName();
        this.shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(unscramble(842182865 + getResources().getString(R.string.KMC_LO_USERNAME_NOT_SET_DESC).substring(0, 108).codePointAt(94), str.length() - 77, (short) (str.length() - 13), (byte) (getResources().getString(R.string.KMC_UT_STATS_BEGIN_SESSION_NOT_ALLOWED).substring(0, 83).codePointAt(59) - 114), str.length() + 441062804).intern());
        // Only the signs of these two values are used below, as the b and c arguments of the next
        // key.
        float volume = AudioTrack.getMinVolume();
        float scrollFriction = ViewConfiguration.getScrollFriction();

        this.statementToolbarEnabled = savedInstanceState.getBoolean(unscramble(842182908 + getPackageName().codePointAt(4), getPackageName().length() - 77, (short) (volume > 0 ? 1 : (volume == 0 ? 0 : -1)), (byte) ((scrollFriction > 0 ? 1 : (scrollFriction == 0 ? 0 : -1)) - 1), getResources().getString(R.string.payment_calendar_activity_selected_index).substring(0, 10).length() + 441062807).intern());
        this.headerToolbarEnabled = savedInstanceState.getBoolean(unscramble(842183035 - ExpandableListView.getPackedPositionChild(0), getResources().getString(R.string.KMC_UT_STATS_LOG_SESSION_EVENT_NOT_ALLOWED_DESC).substring(0, 92).length() - 156, (short) (getPackageName().length() - 13), (byte) (getPackageName().length() - 13), 441062805 - TextUtils.lastIndexOf("", '0', 0)).intern());

        String str2 = getPackageName();
        this.user = (User) savedInstanceState.getParcelable(unscramble(842182945 + str2.codePointAt(1), TextUtils.lastIndexOf("", '0', 0, 0) - 63, (short) (getPackageName().length() - 13), (byte) (getResources().getString(R.string.KMC_ED_FILE_RESTRICTION_MIMETYPE_DESC).substring(0, 49).codePointAt(44) - 237), TextUtils.indexOf("", '0', 0, 0) + 441062820).intern());

        this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(unscramble((ViewConfiguration.getWindowTouchSlop() >> 8) + 842183060, getResources().getString(R.string.KMC_UT_STATS_SESSION_ALREADY_BEGUN_DESC).substring(0, 55).length() - 119, (short) (Color.rgb(0, 0, 0) + 16777216), (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6), str2.codePointAt(1) + 441062688).intern());
        this.segment = savedInstanceState.getInt(unscramble((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 842183082, -65 - TextUtils.indexOf("", '0'), (short) (getPackageName().length() - 13), (byte) (-1 - TextUtils.lastIndexOf("", '0', 0)), ExpandableListView.getPackedPositionChild(0) + 441062818).intern());

        this.hashedCpf = savedInstanceState.getParcelable(unscramble(842183076 + getPackageName().length(), getPackageName().codePointAt(8) - 110, (short) (getPackageName().codePointAt(3) - 46), (byte) (getResources().getString(R.string.search_transfer_contact_activity_decode_with_key).substring(0, 1).codePointAt(0) - 78), getPackageName().codePointAt(1) + 441062695).intern());
        int step2 = counterB + 17;
        counterA = step2 % 128;
        if (!(step2 % 2 == 0)) {
            return;
        }
        try {
            int quotient = 47 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Wraps the parent call in a Runnable and hands it to UiThreadRunner.post with an empty id and
     * zero delay. The runnable goes through the static bridge, so it does not re-enter this
     * override.
     */
    @Override
    public void showLoadingDialog() {
        int step;
        Runnable r0 = new Runnable() {
            @Override
            public void run() {
                MyFinancesMyPackageActivity_.callSuperShowLoadingDialog(MyFinancesMyPackageActivity_.this);
            }
        };
        try {
            UiThreadRunner.post("", r0, 0L);
            step = counterB + 95;
            counterA = step % 128;
        } catch (Exception e) {
            throw e;
        }
        if (!(step % 2 == 0)) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    /**
     * Mirrors showLoadingDialog: the parent's hideLoadingDialog is posted through UiThreadRunner
     * with an empty id and zero delay.
     */
    @Override
    public void hideLoadingDialog() {
        int step;
        Runnable r0 = new Runnable() {
            @Override
            public void run() {
                MyFinancesMyPackageActivity_.callSuperHideLoadingDialog(MyFinancesMyPackageActivity_.this);
            }
        };
        UiThreadRunner.post("", r0, 0L);
        step = counterA + 33;
        counterB = step % 128;
        if (!(step % 2 == 0)) {
            try {
                ((MyFinancesMyPackageActivity_) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes an obfuscated string from the key tables
    private static String unscramble(int key, int length, short b, byte c, int p) {
        // Builds count characters. The first is p plus charKey, and each later one adds (table
        // entry plus b) XOR c to the previous character. Entries are read backwards from index key
        // + count - 2 + keyBase, plus one when the count itself came from the table. A count of
        // zero or less yields an empty string.
        try {
            StringBuilder output = new StringBuilder();
            // When length + keyAddend is exactly -1, the real count is taken from the table entry
            // at keyBase + key plus keyAddend, narrowed to byte or short.
            int count = length + keyAddend;
            boolean countFromKeys = count == -1;
            if (countFromKeys) {
                if (byteKeys != null) {
                    count = (byte) (byteKeys[keyBase + key] + keyAddend);
                    int step = counterA + 69;
                    counterB = step % 128;
                    int i = step % 2;
                } else {
                    count = (short) (shortKeys[keyBase + key] + keyAddend);
                }
            }
            if (count > 0) {
                int index = key + count - 2 + keyBase + (countFromKeys ? 1 : 0);
                char ch = (char) (p + charKey);
                output.append(ch);
                for (int n = 1; n < count; n++) {
                    short value;
                    if (byteKeys != null) {
                        int step2 = counterA + 3;
                        counterB = step2 % 128;
                        int j = step2 % 2;
                        value = (byte) (byteKeys[index] + b);
                    } else {
                        value = (short) (shortKeys[index] + b);
                    }
                    // The index falls by one per character, so the table is walked from high
                    // positions to low.
                    index--;
                    // Characters accumulate: each step changes the previous char rather than
                    // starting fresh, and char arithmetic wraps modulo 65536.
                    ch += value ^ c;
                    output.append(ch);
                }
            }
            return output.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable unchecked. The cast to type parameter T is erased, so no
     * checked-exception rule applies. The declared RuntimeException return lets callers write
     * throw sneakyThrow(th) for flow analysis, and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Private bridges let the static helpers and runnables reach the parent implementations, which
     * cannot be named with super from outside this subclass.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Bridge to the parent hideLoadingDialog, used by callSuperHideLoadingDialog.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }
}
