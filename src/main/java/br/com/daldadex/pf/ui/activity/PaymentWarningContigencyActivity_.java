package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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

import org.androidannotations.api.builder.PostActivityStarter;
import androidx.core.app.ActivityCompat;
import support.AnimationHelperFactory;
import support.ViewListeners;
import support.ViewChangeNotifier;
import support.LoginControllerFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import app.BackgroundPaymentController;

public final class PaymentWarningContigencyActivity_ extends PaymentWarningContigencyActivity implements ViewFinder, ViewChangeListener {
    // Rolling counters that steer the branch choices below.
    private static int phaseA;
    private static int phaseB = 1;
    private final Map<Class<?>, Object> instanceCache;
    private final ViewChangeNotifier contextTracker;
    private static short[] shortKeys;
    private static byte[] byteKeys = {};
    private static int keyBase = 1040801662;
    private static int lengthBias = 108;
    private static int charOffset = -1288211057;

    public PaymentWarningContigencyActivity_() {
        super();
        this.instanceCache = new HashMap<>();
        this.contextTracker = new ViewChangeNotifier();
    }

    static void runHideLoadingDialog(PaymentWarningContigencyActivity_ activity) {
        int step = phaseB + 69;
        phaseA = step % 128;
        int parity = step % 2;
        activity.superHideLoadingDialog();
        int next = phaseB + 15;
        phaseA = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int fault = 8 / 0;
    }

    static void runShowLoadingDialog(PaymentWarningContigencyActivity_ activity) {
        int step = phaseA + 59;
        phaseB = step % 128;
        int parity = step % 2;
        activity.superShowLoadingDialog();
        int next = phaseA + 109;
        phaseB = next % 128;
        int nextParity = next % 2;
    }

    public static PaymentWarningContigencyActivity_.ActivityIntentBuilder createBuilder(Context context) {
        PaymentWarningContigencyActivity_.ActivityIntentBuilder builder = new PaymentWarningContigencyActivity_.ActivityIntentBuilder(context);
        int step = phaseB + 19;
        phaseA = step % 128;
        int parity = step % 2;
        return builder;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int step = phaseA + 101;
        phaseB = step % 128;
        int parity = step % 2;
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(this.contextTracker);
        this.injectDependencies(bundle);
        super.onCreate(bundle);
        ViewChangeNotifier.replaceNotifier(previous);
        this.setContentView(R.layout.activity_payment_warning_contigency);
        int next = phaseA + 101;
        phaseB = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int fault = 79 / 0;
    }

    private void injectDependencies(Bundle bundle) {
        int step = phaseA + 11;
        phaseB = step % 128;
        int parity = step % 2;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        this.loginController = LoginControllerFactory.create(this, null);
        this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        this.readIntentExtras();
        this.restoreState(bundle);
        this.afterInjectBaseActivity();
        int next = phaseB + 55;
        phaseA = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public void setContentView(int layoutResId) {
        int step = phaseB + 57;
        phaseA = step % 128;
        int parity = step % 2;
        super.setContentView(layoutResId);
        this.contextTracker.notifyViewChanged(this);
        int next = phaseB + 113;
        phaseA = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int step = phaseA + 53;
        phaseB = step % 128;
        int parity = step % 2;
        super.setContentView(view, params);
        this.contextTracker.notifyViewChanged(this);
        int next = phaseA + 105;
        phaseB = next % 128;
        if (next % 2 == 0) {
            int fault = 32 / 0;
        }
    }

    @Override
    public void setContentView(View view) {
        int step = phaseA + 69;
        phaseB = step % 128;
        int parity = step % 2;
        super.setContentView(view);
        this.contextTracker.notifyViewChanged(this);
        int next = phaseB + 47;
        phaseA = next % 128;
        if (next % 2 != 0) {
            int fault = 99 / 0;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int step = phaseB + 67;
        phaseA = step % 128;
        int parity = step % 2;
        View view = this.findViewById(id);
        int next = phaseB + 11;
        phaseA = next % 128;
        int nextParity = next % 2;
        return (T) view;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        this.toolbar = ((Toolbar) viewFinder.internalFindViewById(R.id.toolbar));
        this.statementToolbarView = ((ToolbarStatementView) viewFinder.internalFindViewById(R.id.statement_toolbar_view));
        this.toolbarTitle = ((TextView) viewFinder.internalFindViewById(R.id.toolbarTitle));
        this.relativeChatAction = ((RelativeLayout) viewFinder.internalFindViewById(R.id.relativeChatAction));
        this.imageChatAction = ((ImageView) viewFinder.internalFindViewById(R.id.imageChatAction));
        this.relativeSearchAction = ((RelativeLayout) viewFinder.internalFindViewById(R.id.relativeSearchAction));
        this.editSearch = ((TextView) viewFinder.internalFindViewById(R.id.editSearch));
        this.textActionAccountOnline = ((TypefacedTextView) viewFinder.internalFindViewById(R.id.textActionAccountOnline));
        this.toolbarContainer = ((ViewGroup) viewFinder.internalFindViewById(R.id.toolbarContainer));
        this.toolbarOverlay = viewFinder.internalFindViewById(R.id.toolbarOverlay);
        this.homeToolbar = viewFinder.internalFindViewById(R.id.homeToolbar);
        this.imageClearSearch = ((ImageView) viewFinder.internalFindViewById(R.id.imageClearSearch));
        this.headerToolbarView = ((ToolbarHeaderView) viewFinder.internalFindViewById(R.id.headerToolbarView));
        View closeSearchView = viewFinder.internalFindViewById(R.id.imageCloseSearch);
        View actionView = viewFinder.internalFindViewById(R.id.action_view_3);
        if (closeSearchView != null) {
            ViewListeners.setOnClickListener(closeSearchView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentWarningContigencyActivity_.this.onClickCloseImageSearch();
                }
            });
            int step = phaseB + 57;
            phaseA = step % 128;
            int parity = step % 2;
        }

        if (this.imageClearSearch != null) {
            ViewListeners.setOnClickListener(this.imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentWarningContigencyActivity_.this.onClickClearImageSearch();
                }
            });
        }

        if (actionView != null) {
            ViewListeners.setOnClickListener(actionView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentWarningContigencyActivity_.this.openHome();
                }
            });
        }

        this.afterViewsBaseActivity();
        int next = phaseA + 13;
        phaseB = next % 128;
        int nextParity = next % 2;
    }

    private void readIntentExtras() {
        int step = phaseA + 35;
        phaseB = step % 128;
        Bundle extras;
        if (step % 2 == 0) {
            extras = this.getIntent().getExtras();
            ((PaymentWarningContigencyActivity_) null).superHashCode();
            if (extras == null) {
                int skip = phaseA + 9;
                phaseB = skip % 128;
                int skipParity = skip % 2;
                return;
            }
        } else {
            extras = this.getIntent().getExtras();
            if (extras == null) {
                int skip = phaseA + 9;
                phaseB = skip % 128;
                int skipParity = skip % 2;
                return;
            }
        }

        if (extras.containsKey(decryptString(this.getPackageName().length() - 1040801675,
                this.getResources().getString(R.string.KMC_ED_IMAGE_WRITTEN_IS_NOT_GRAY_DESC).substring(0, 188).length() - 291,
                ((short) (this.getResources().getString(R.string.search_transfer_contact_activity_decode_with_key_2).substring(5, 6).length() - 1)),
                ((byte) (this.getResources().getString(R.string.im_notification_ui_settings_activity_to_short_3).substring(0, 5).length() - 5)),
                1288211167 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
            int found = phaseA + 105;
            phaseB = found % 128;
            int foundParity = found % 2;
            this.extraValue = extras.getString(decryptString(this.getResources().getString(R.string.KMC_UT_STATS_RECORDING_NOT_OFF_DESC).substring(0, 49).codePointAt(38) - 1040801777,
                    this.getResources().getString(R.string.KMC_UI_INVALID_BORDER_THICKNESS_ARGUMENT_DESC).substring(0, 30).length() - 133,
                    ((short) (android.os.Process.getGidForName("") + 1)),
                    ((byte) (this.getPackageName().length() - 13)),
                    this.getResources().getString(R.string.KMC_UT_STATS_DATASTORE_OUT_OF_DATE).substring(0, 109).codePointAt(52) + 1288211046).intern());
            int read = phaseA + 9;
            phaseB = read % 128;
            int readParity = read % 2;
        }

        int done = phaseA + 9;
        phaseB = done % 128;
        int doneParity = done % 2;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int step = phaseB + 101;
        phaseA = step % 128;
        int parity = step % 2;
        super.onSaveInstanceState(bundle);
        bundle.putString(decryptString(-1040801658 - Drawable.resolveOpacity(0, 0), this.getPackageName().codePointAt(11) - 217, ((short) (this.getPackageName().length() - 13)), ((byte) (this.getResources().getString(R.string.automatic_payment_confirmation_activity_decode_string).substring(1, 2).codePointAt(0) - 111)), 1271433957 - Color.rgb(0, 0, 0)).intern(), this.title);
        bundle.putBoolean(decryptString(this.getPackageName().length() - 1040801667, this.getPackageName().codePointAt(7) - 187, ((short) (this.getResources().getString(2132025543).substring(18, 20).codePointAt(0) - 97)), ((byte) (this.getResources().getString(R.string.KMC_EV_LICENSING).substring(0, 41).length() - 41)), this.getResources().getString(R.string.KMC_ED_INVALID_DPI).substring(0, 64).codePointAt(59) + 1288211075).intern(), this.shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decryptString(TextUtils.getTrimmedLength("") - 1040801617, this.getPackageName().codePointAt(4) - 190, ((short) (this.getResources().getString(R.string.KMC_LO_NO_OPERATION_TO_CANCEL).substring(0, 58).codePointAt(9) - 101)), ((byte) (this.getResources().getString(R.string.KMC_LO_USER_LOGGING_IN_ON_LOGIN).substring(0, 87).codePointAt(67) - 111)), KeyEvent.normalizeMetaState(0) + 1288211172).intern(), this.statementToolbarEnabled);
        bundle.putBoolean(decryptString((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1040801595, this.getPackageName().codePointAt(4) - 193, ((short) (this.getResources().getString(R.string.KMC_EX_PASSPORT_MRZ_DATA_NOT_FOUND_DESC).substring(0, 43).length() - 43)), ((byte) (this.getResources().getString(R.string.KMC_GN_NULL_POINTER_EXCEPTION).substring(0, 25).length() - 25)), this.getPackageName().codePointAt(4) + 1288211056).intern(), this.headerToolbarEnabled);
        bundle.putParcelable(decryptString(Gravity.getAbsoluteGravity(0, 0) - 1040801576, this.getPackageName().length() - 117, ((short) KeyEvent.getDeadChar(0, 0)), ((byte) (this.getResources().getString(R.string.KMC_LO_START_SUBMIT_INVALID_JOB_ID).substring(0, 96).length() - 96)), this.getPackageName().length() + 1288211161).intern(), this.user);
        bundle.putParcelable(decryptString(-1057578789 - Color.rgb(0, 0, 0), this.getResources().getString(R.string.cap_guide_hold_parallel).substring(6, 7).length() - 87, ((short) (ViewConfiguration.getTouchSlop() >> 8)), ((byte) (this.getResources().getString(com.mibevo.R.string.abc_shareactionprovider_share_with).substring(7, 8).length() - 1)), this.getPackageName().length() + 1288211141).intern(), this.authenticationResponse);
        bundle.putInt(decryptString(this.getResources().getString(R.string.cap_guide_fill_with_check).substring(0, 36).codePointAt(3) - 1040801653, this.getPackageName().codePointAt(2) - 210, ((short) ((TypedValue.complexToFloat(0) > 0f ? 1 : ((TypedValue.complexToFloat(0) == 0f ? 0 : -1))))), ((byte) (this.getPackageName().codePointAt(8) - 46)), this.getPackageName().codePointAt(2) + 1288211063).intern(), this.segment);
        bundle.putParcelable(decryptString(this.getResources().getString(R.string.KMC_ED_BITMAP_DIMENSIONS_IMMUTABLE).substring(0, 138).codePointAt(39) - 1040801587, this.getPackageName().codePointAt(0) - 198, ((short) (this.getPackageName().codePointAt(3) - 46)), ((byte) (this.getPackageName().length() - 13)), ExpandableListView.getPackedPositionGroup(0L) + 1288211161).intern(), this.hashedCpf);
        int next = phaseA + 97;
        phaseB = next % 128;
        int nextParity = next % 2;
    }

    private void restoreState(Bundle bundle) {
        int step = phaseB + 71;
        phaseA = step % 128;
        int parity = step % 2;

        if (bundle == null) {
            int next = phaseB + 15;
            phaseA = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }

            return;
        }

        long threadTime = SystemClock.currentThreadTimeMillis();
        this.title = bundle.getString(decryptString(this.getPackageName().codePointAt(9) - 1040801770, this.getResources().getString(R.string.KMC_ED_INVALID_DOCUMENT_DIMENSIONS).substring(0, 50).codePointAt(48) - 218, ((short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1)), ((byte) (this.getPackageName().length() - 13)), this.getResources().getString(R.string.KMC_ED_MIMETYPE_MISMATCH_DESC).substring(0, 159).length() + 1288211014).intern());
        this.shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decryptString(this.getPackageName().codePointAt(3) - 1040801700, this.getResources().getString(R.string.KMC_GN_ILLEGAL_ARGUMENT_EXCEPTION).substring(0, 27).codePointAt(4) - 301, ((short) (this.getResources().getString(R.string.KMC_EV_UNKNOWN_FILETYPE_DESC).substring(0, 75).length() - 75)), ((byte) (this.getResources().getString(br.com.daldadex.security.did.R.string.common_open_on_phone).substring(6, 7).codePointAt(0) - 110)), this.getPackageName().length() + 1288211159).intern());
        long laterThreadTime = SystemClock.currentThreadTimeMillis();
        this.statementToolbarEnabled = bundle.getBoolean(decryptString((ViewConfiguration.getKeyRepeatDelay() >> 16) - 1040801617, -85 - View.getDefaultSize(0, 0), ((short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), ((byte) (this.getPackageName().length() - 13)), (laterThreadTime < -1L ? -1 : laterThreadTime == -1L ? 0 : 1) + 1288211171).intern());
        this.headerToolbarEnabled = bundle.getBoolean(decryptString(this.getPackageName().length() - 1040801608, this.getResources().getString(2132017153).substring(0, 76).codePointAt(42) - 202, ((short) (this.getPackageName().length() - 13)), ((byte) (this.getPackageName().length() - 13)), this.getPackageName().codePointAt(5) + 1288211045).intern());
        this.user = ((User) bundle.getParcelable(decryptString(this.getResources().getString(R.string.KMC_GN_IO_EXCEPTION).substring(0, 11).length() - 1040801587, this.getResources().getString(br.com.daldadex.sdk.android.virtualcard.R.string.s6).substring(8, 9).length() - 105, ((short) (this.getResources().getString(R.string.KMC_ED_BUFFER).substring(0, 58).codePointAt(2) - 111)), ((byte) (-16777216 - Color.rgb(0, 0, 0))), this.getResources().getString(R.string.KMC_UT_STATS_RECORD_AND_WRITING_NOT_ALLOWED).substring(0, 96).length() + 1288211078).intern()));
        this.authenticationResponse = ((AuthenticationResponse) bundle.getParcelable(decryptString(this.getPackageName().length() - 1040801586, -86 - TextUtils.indexOf("", "", 0), ((short) (this.getPackageName().codePointAt(8) - 46)), ((byte) (this.getPackageName().length() - 13)), this.getPackageName().codePointAt(1) + 1288211043).intern()));
        this.segment = bundle.getInt(decryptString(this.getResources().getString(R.string.KMC_ED_OBJECT_REP_FILE_MISMATCH).substring(0, 88).length() - 1040801640, this.getPackageName().codePointAt(6) - 198, ((short) KeyEvent.getDeadChar(0, 0)), ((byte) (this.getPackageName().codePointAt(1) - 111)), this.getResources().getString(br.com.daldadex.security.did.R.string.abc_menu_function_shortcut_label).substring(0, 9).length() + 1288211163).intern());
        this.hashedCpf = ((HashedCpf) bundle.getParcelable(decryptString(-1040801546 - Color.argb(0, 0, 0, 0), this.getPackageName().length() - 112, ((short) (this.getResources().getString(R.string.KMC_UI_INVALID_PADDING_PERCENTAGE_ARGUMENT_DESC).substring(0, 30).codePointAt(4) - 108)), ((byte) (this.getPackageName().codePointAt(11) - 114)), this.getResources().getString(R.string.KMC_EV_LICENSING).substring(0, 41).length() + 1288211120).intern()));
    }

    @Override
    public void setIntent(Intent intent) {
        int step = phaseB + 31;
        phaseA = step % 128;
        if (step % 2 != 0) {
            super.setIntent(intent);
            this.readIntentExtras();
            int length = ((Object[]) null).length;
        } else {
            super.setIntent(intent);
            this.readIntentExtras();
        }

        int next = phaseB + 115;
        phaseA = next % 128;
        if (next % 2 == 0) {
            return;
        }

        ((PaymentWarningContigencyActivity_) null).superHashCode();
    }

    @Override
    public void showLoadingDialog() {
        Runnable showTask = new Runnable() {
            @Override
            public void run() {
                PaymentWarningContigencyActivity_.runShowLoadingDialog(PaymentWarningContigencyActivity_.this);
            }
        };
        UiThreadExecutor.runTask("", showTask, 0L);
        int step = phaseA + 63;
        phaseB = step % 128;
        if (step % 2 != 0) {
            return;
        }

        ((PaymentWarningContigencyActivity_) null).superHashCode();
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                PaymentWarningContigencyActivity_.runHideLoadingDialog(PaymentWarningContigencyActivity_.this);
            }
        }, 0L);
        int step = phaseA + 95;
        phaseB = step % 128;
        if (step % 2 != 0) {
            return;
        }

        int length = ((Object[]) null).length;
    }

    // Rebuilds a string from the key tables, starting at the given offset.
    private static String decryptString(int index, int lengthOffset, short shift, byte mask, int firstChar) {
        StringBuilder builder = new StringBuilder();
        int length = lengthOffset + lengthBias;
        boolean fromKeys;
        if (length == -1) {
            int step = phaseA + 73;
            phaseB = step % 128;
            int parity = step % 2;
            fromKeys = true;
        } else {
            fromKeys = false;
        }

        if (fromKeys) {
            int step = phaseA + 11;
            phaseB = step % 128;
            boolean useShortKeys;
            if (step % 2 == 0) {
                byte[] keys = byteKeys;
                int fault = 25 / 0;
                useShortKeys = keys == null;
            } else {
                useShortKeys = byteKeys == null;
            }

            if (useShortKeys) {
                length = (short) (shortKeys[keyBase + index] + lengthBias);
            } else {
                int next = phaseB + 63;
                phaseA = next % 128;
                int nextParity = next % 2;
                length = (byte) (byteKeys[keyBase + index] + lengthBias);
            }
        }

        if (length > 0) {
            int position = index + length - 2 + keyBase + (fromKeys ? 1 : 0);
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            int step = phaseB + 65;
            phaseA = step % 128;
            int parity = step % 2;
            for (int count = 1; count < length; count++) {
                int nextPosition;
                if (byteKeys != null) {
                    int next = phaseB + 121;
                    phaseA = next % 128;
                    if (next % 2 != 0) {
                        nextPosition = position + 28;
                        current >>= (byte) (byteKeys[position] >>> shift) | mask;
                    } else {
                        nextPosition = position - 1;
                        current += (byte) (byteKeys[position] + shift) ^ mask;
                    }
                } else {
                    nextPosition = position - 1;
                    current += (short) (shortKeys[position] + shift) ^ mask;
                }

                position = nextPosition;
                builder.append(current);
            }
        }

        return builder.toString();
    }

    public static class ActivityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<PaymentWarningContigencyActivity_.ActivityIntentBuilder> {
        private static int phaseB = 1;
        private static int phaseA;
        private static char[] keyChars = {};
        private Fragment supportFragment;
        private android.app.Fragment fragment;

        public ActivityIntentBuilder(Context context) {
            super(context, PaymentWarningContigencyActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Fragment currentSupportFragment = supportFragment;
            if (currentSupportFragment != null) {
                currentSupportFragment.startActivityForResult(intent, requestCode);
                int step = phaseA + 17;
                phaseB = step % 128;
                int parity = step % 2;
            } else {
                android.app.Fragment currentFragment = fragment;
                if (currentFragment != null) {
                    int step = phaseB + 33;
                    phaseA = step % 128;
                    int parity = step % 2;
                    currentFragment.startActivityForResult(intent, requestCode, lastOptions);
                } else if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                    int step = phaseA + 79;
                    phaseB = step % 128;
                    int parity = step % 2;
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }

            return new PostActivityStarter(context);
        }

        public PaymentWarningContigencyActivity_.ActivityIntentBuilder intentTitle(String intentTitle) {
            int step = phaseA + 85;
            phaseB = step % 128;
            return super.extra((step % 2 == 0
                    ? decodeKey(new byte[]{}, true, new int[]{})
                    : decodeKey(new byte[]{}, false, new int[]{})).intern(), intentTitle);
        }

        // Rebuilds an extra key from the character table: bit expansion, rotation, reversal and shift.
        private static String decodeKey(byte[] bits, boolean reverse, int[] params) {
            int step = phaseA + 17;
            phaseB = step % 128;
            int parity = step % 2;
            int start = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            char[] chars = new char[count];
            System.arraycopy(source, start, chars, 0, count);
            if (bits != null) {
                int next = phaseA + 111;
                phaseB = next % 128;
                char[] decoded = new char[count];
                char previous;
                if (next % 2 == 0) {
                    previous = '\u0001';
                } else {
                    previous = '\0';
                }

                for (int position = 0; position < count; position++) {
                    if (bits[position] == 1) {
                        decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                    } else {
                        decoded[position] = (char) ((chars[position] << 1) - previous);
                    }
                    previous = decoded[position];
                }
                chars = decoded;
            }

            if (rotation > 0) {
                int next = phaseB + 21;
                phaseA = next % 128;
                int nextParity = next % 2;
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }

            if (reverse) {
                char[] reversed = new char[count];
                for (int i = 0; i < count; i++) {
                    reversed[i] = chars[count - i - 1];
                }
                int next = phaseB + 65;
                phaseA = next % 128;
                int nextParity = next % 2;
                chars = reversed;
            }

            if (delta > 0) {
                int next = phaseB + 29;
                phaseA = next % 128;
                int nextParity = next % 2;
                for (int i = 0; i < count; i++) {
                    chars[i] -= params[2];
                }
            }

            return new String(chars);
        }
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
