package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import androidx.fragment.app.Fragment;

import br.com.daldadex.library.LinearValuePickerView;
import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.data.SpinnerItem;
import br.com.daldadex.pf.ui.view.custom.RadioButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;
import br.com.daldadex.pf.util.StatementsFilter;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import o.ViewListeners;
import o.ViewChangeListener;
import o.ViewFinder;
import internal.getNsuBank;
import internal.loadMoreData;
import internal.setITElementFilter;
import o.AdOverlayInfoParcel;
import org.androidannotations.api.UiThreadExecutor;
import androidx.core.app.ActivityCompat;

public final class StatementFilterActivity_
        extends StatementFilterActivity
        implements ViewFinder, ViewChangeListener {

    private final o.AdOverlayInfoParcel adOverlayInfo = new o.AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

    private static long keyB;
    private static long keyA;
    private static char[] encodedKeys;
    static {
        $_staticInit();
    }

    private static void $_staticInit() {
        keyA = -3872901316247919257L;
        keyB = -7703154054756636014L;

        char[] unpackedArrayChars = {};
        encodedKeys = unpackedArrayChars;
    }

    // Parity counters stepped on each call; some parities run into deliberate faults.
    private static int counterA = 0;
    private static int counterB = 1;


    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        int step = 0;
        step = counterB + 19;
        counterA = step % 128;
        int parity = step % 2;
        o.AdOverlayInfoParcel previousNotifier = o.AdOverlayInfoParcel.replaceNotifier(adOverlayInfo);
        initializeFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        o.AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_statement_filter);
        int exitStep = StatementFilterActivity_.counterB + 7;
        StatementFilterActivity_.counterA = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int step = StatementFilterActivity_.counterA + 75;
        StatementFilterActivity_.counterB = step % 128;
        int parity = step % 2;
        T view = findViewById(id);
        int exitStep = StatementFilterActivity_.counterA + 69;
        StatementFilterActivity_.counterB = exitStep % 128;
        int exitParity = exitStep % 2;
        return view;
    }

    private void initializeFields(android.os.Bundle savedInstanceState) {
        int step = 0;
        step = counterB + 67;
        counterA = step % 128;
        int parity = step % 2;
        Resources resources = getResources();
        o.AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.stringArray = resources.getStringArray(R.array.statement_filter_activity_string_array);
        this.application = CustomApplication_.getInstance();
        this.loginController = loadMoreData.getInstance(this, null);
        this.paymentController = setITElementFilter.getInstance(this, null);
        this.transactionAnimationHelper = getNsuBank.getInstance(this, null);
        readIntentExtras();
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
        int exitStep = counterA + 71;
        counterB = exitStep % 128;
        if (exitStep % 2 == 0) {
            try {
                int fault = 82 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        try {
            int step = counterA + 11;
            counterB = step % 128;
            if ((step % 2 == 0 ? 27 : 18) != 18) {
                super.setContentView(layoutResId);
                adOverlayInfo.notifyViewChanged(this);
                try {
                    int fault = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                super.setContentView(layoutResId);
                adOverlayInfo.notifyViewChanged(this);
            }
            int exitStep = counterB + 1;
            counterA = exitStep % 128;
            if ((exitStep % 2 != 0 ? 32 : 65) != 65) {
                try {
                    int fault = 25 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutParams) {
        int step = counterB + 91;
        counterA = step % 128;
        int parity = step % 2;
        super.setContentView(view, layoutParams);
        this.adOverlayInfo.notifyViewChanged(this);
        int exitStep = counterB + 113;
        counterA = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public void setContentView(View view) {
        int step = 0;
        step = counterA + 99;
        counterB = step % 128;
        int parity = step % 2;
        super.setContentView(view);
        adOverlayInfo.notifyViewChanged(this);
        int exitStep = counterB + 23;
        counterA = exitStep % 128;
        if (exitStep % 2 != 0) {
            try {
                int fault = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static StatementFilterActivity_.FilterIntentBuilder intentBuilder(Fragment fragment) {
        StatementFilterActivity_.FilterIntentBuilder filterIntentBuilder = new StatementFilterActivity_.FilterIntentBuilder(fragment);
        int step = counterA + 115;
        counterB = step % 128;
        int parity = step % 2;
        return filterIntentBuilder;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        int step = counterA + 45;
        counterB = step % 128;
        int parity = step % 2;
        this.toolbar = (Toolbar) viewFinder.internalFindViewById(R.id.toolbar);
        this.statementToolbarView = (ToolbarStatementView) viewFinder.internalFindViewById(R.id.statement_toolbar_view);
        this.toolbarTitle = (TextView) viewFinder.internalFindViewById(R.id.toolbarTitle);
        this.relativeChatAction = (RelativeLayout) viewFinder.internalFindViewById(R.id.relativeChatAction);
        this.imageChatAction = (ImageView) viewFinder.internalFindViewById(R.id.imageChatAction);
        this.relativeSearchAction = (RelativeLayout) viewFinder.internalFindViewById(R.id.relativeSearchAction);
        this.editSearch = (TextView) viewFinder.internalFindViewById(R.id.editSearch);
        this.textActionAccountOnline = (TypefacedTextView) viewFinder.internalFindViewById(R.id.textActionAccountOnline);
        this.toolbarContainer = (ViewGroup) viewFinder.internalFindViewById(R.id.toolbarContainer);
        this.toolbarOverlay = viewFinder.internalFindViewById(R.id.toolbarOverlay);
        this.homeToolbar = viewFinder.internalFindViewById(R.id.homeToolbar);
        this.imageClearSearch = (ImageView) viewFinder.internalFindViewById(R.id.imageClearSearch);
        this.headerToolbarView = (ToolbarHeaderView) viewFinder.internalFindViewById(R.id.headerToolbarView);
        this.valuePicker = (LinearValuePickerView) viewFinder.internalFindViewById(R.id.value_picker_2);
        this.radioOptionA = (RadioButtonView) viewFinder.internalFindViewById(R.id.radio_option_a);
        this.radioOptionB = (RadioButtonView) viewFinder.internalFindViewById(R.id.radio_option_b);
        this.actionButton = (TypefacedButtonView) viewFinder.internalFindViewById(R.id.action_button_16);
        View findViewById = viewFinder.internalFindViewById(R.id.imageCloseSearch);
        if (findViewById != null) {
            ViewListeners.setOnClickListener(findViewById, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatementFilterActivity_.this.onClickCloseImageSearch();
                }
            });
        }
        if (this.imageClearSearch != null) {
            ViewListeners.setOnClickListener(this.imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatementFilterActivity_.this.onClickClearImageSearch();
                }
            });
        }
        if (this.radioOptionA != null) {
            ViewListeners.setOnClickListener(this.radioOptionA, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatementFilterActivity_.this.onRadioOptionAClick();
                }
            });
        }
        if (this.radioOptionB != null) {
            ViewListeners.setOnClickListener(this.radioOptionB, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatementFilterActivity_.this.onRadioOptionBClick();
                }
            });
            int radioStep = counterA + 29;
            counterB = radioStep % 128;
            int radioParity = radioStep % 2;
        }
        if (this.actionButton != null) {
            ViewListeners.setOnClickListener(this.actionButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatementFilterActivity_.this.onActionButtonClick();
                }
            });
        }
        afterViewsBaseActivity();
        setupToolbar();
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(decryptA(new char[]{}, 2917 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                this.spinnerItem = (SpinnerItem) bundle.getParcelable(decryptA(new char[]{},
                        getResources().getString(R.string.KMC_CL_NO_IMAGE_SUPPLIED).substring(0, 48).length() + 2869)
                        .intern());
                int step = counterA + 23;
                counterB = step % 128;
                int parity = step % 2;
            }
            if (bundle.containsKey(decryptB((char) (getPackageName().length() - 13),
                    getResources().getString(R.string.KMC_UT_STATS_EXPORT_HANDLER_MISSING).substring(0, 42).length()
                    - 36, getPackageName().length() - 13).intern())) {
                this.statementFilter = (StatementsFilter) bundle.getParcelable(decryptB((char) Drawable.resolveOpacity(0, 0),
                        getPackageName().codePointAt(0) - 93, ImageFormat.getBitsPerPixel(0) + 1).intern());
            }
        }
        int exitStep = counterB + 99;
        counterA = exitStep % 128;
        if (exitStep % 2 != 0) {
            try {
                int fault = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void setIntent(android.content.Intent intent) {
        int step = counterB + 57;
        counterA = step % 128;
        int parity = step % 2;
        super.setIntent(intent);
        readIntentExtras();
        int exitStep = counterA + 91;
        counterB = exitStep % 128;
        if (exitStep % 2 == 0) {
            try {
                int fault = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onSaveInstanceState(android.os.Bundle bundle) {
        int step = 0;
        step = counterB + 89;
        counterA = step % 128;
        int parity = step % 2;
        super.onSaveInstanceState(bundle);
        bundle.putString(decryptB((char) (getPackageName().length() + 63565),
                getResources().getString(R.string.KMC_LO_USER_LOGIN_ERROR_DESC).substring(0, 84).codePointAt(63) - 27,
                getResources().getString(R.string.KMC_GN_SESSION_DISMISS_ERROR).substring(0, 58).codePointAt(19) - 91)
                .intern(), this.title);
        bundle.putBoolean(decryptA(new char[]{}, getPackageName().codePointAt(11) + 1135).intern(), this.shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decryptA(new char[]{},
                getResources().getString(R.string.my_finances_contract_confirmation_activity_decode_string).substring(0, 34).codePointAt(4) + 20024).intern(),
                this.statementToolbarEnabled);
        bundle.putBoolean(decryptA(new char[]{},
                getResources().getString(R.string.KMC_UT_GOOGLE_PLAY_SERVICES_REPAIRABLE_DESC).substring(0, 50).length()
                + 48263).intern(), this.headerToolbarEnabled);
        bundle.putParcelable(decryptB((char) (getPackageName().length() + 45075), getPackageName().length() - 9,
                getPackageName().length() - 2).intern(), this.user);
        bundle.putParcelable(decryptB((char) TextUtils.getCapsMode("", 0, 0),
                getResources().getString(R.string.KMC_GN_OUT_OF_MEMORY).substring(0, 60).codePointAt(51) - 10,
                TextUtils.lastIndexOf("", '0', 0) + 16).intern(), this.authenticationResponse);
        bundle.putInt(decryptB((char) (getPackageName().codePointAt(9) + 54603), getPackageName().length() - 6,
                getResources().getString(R.string.KMC_ED_ALREADY_BUFFERED_DESC).substring(0, 114).length() - 77)
                .intern(), this.segment);
        bundle.putParcelable(decryptA(new char[]{}, 23509 - View.MeasureSpec.getMode(0)).intern(), this.hashedCpf);
        int exitStep = counterB + 53;
        counterA = exitStep % 128;
        if (exitStep % 2 != 0) {
            try {
                int fault = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void restoreState(android.os.Bundle bundle) {
        int step = counterB + 43;
        counterA = step % 128;
        if (step % 2 != 0) {
            try {
                int fault = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (bundle == null) {
            int exitStep = counterB + 7;
            counterA = exitStep % 128;
            if (exitStep % 2 != 0) {
                try {
                    int fault = 81 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        this.title = bundle.getString(decryptB((char) (getResources()
                .getString(br.com.daldadex.sdk.android.virtualcard.R.string.place_autocomplete_search_hint).substring(1, 2)
                .codePointAt(0) + 63477), 5 - (ViewConfiguration.getTouchSlop() >> 8),
                getResources().getString(R.string.KMC_UI_CAMERA_LOCK_ACQUIRE_FAILURE_DESC).substring(0, 101)
                .codePointAt(23) - 110).intern());
        this.shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decryptA(new char[]{}, getPackageName().codePointAt(9) + 1137).intern());
        this.statementToolbarEnabled = bundle.getBoolean(decryptA(new char[]{},
                getResources().getString(R.string.contract_receipt_activity_decode_string).substring(0, 44).codePointAt(27) + 20006).intern());
        this.headerToolbarEnabled = bundle.getBoolean(decryptA(new char[]{}, getPackageName().codePointAt(7) + 48196).intern());
        this.user = (User) bundle.getParcelable(decryptB((char) (getResources()
                .getString(R.string.KMC_LO_SERVER_TIMEOUT).substring(0, 51).codePointAt(39) + 44863),
                getPackageName().length() - 9, getPackageName().codePointAt(4) - 94).intern());
        this.authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decryptB((char) (getResources()
                .getString(br.com.daldadex.security.did.R.string.common_google_play_services_notification_ticker)
                .substring(21, 23).codePointAt(1) - 114), KeyEvent.getDeadChar(0, 0) + 22,
                getPackageName().codePointAt(8) - 31).intern());
        char segmentMask = (char) (getResources().getString(R.string.KMC_CL_ENCRYPTED_BARCODE_STRING_DESC).substring(0, 64)
                .length() + 54651);
        float complexToFloat = TypedValue.complexToFloat(0);
        this.segment = bundle.getInt(decryptB(segmentMask, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 7,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 37).intern());
        this.hashedCpf = (HashedCpf) bundle.getParcelable(decryptA(new char[]{}, 23509 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
    }

    @Override
    public void showLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int step = counterA + 101;
                counterB = step % 128;
                int parity = step % 2;
                StatementFilterActivity_.super.showLoadingDialog();
                int exitStep = counterB + 107;
                counterA = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }, 0L);
        int step = counterB + 19;
        counterA = step % 128;
        int parity = step % 2;
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int step = counterB + 85;
                counterA = step % 128;
                if (step % 2 == 0) {
                    StatementFilterActivity_.super.hideLoadingDialog();
                } else {
                    StatementFilterActivity_.super.hideLoadingDialog();
                    try {
                        ((StatementFilterActivity_) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int exitStep = counterB + 23;
                counterA = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }, 0L);
        int step = counterA + 45;
        counterB = step % 128;
        int parity = step % 2;
    }

    // Decodes a string by XOR with an index-scaled multiplier and keyA.
    private static String decryptA(char[] encoded, int multiplier) {
        int step = 0;
        step = counterA + 9;
        counterB = step % 128;
        int parity = step % 2;
        char[] decoded;
        int index;
        if (parity == 0) {
            decoded = new char[encoded.length];
            index = 1;
        } else {
            decoded = new char[encoded.length];
            index = 0;
        }
        while (true) {
            if ((index < encoded.length ? 'X' : '(') != 'X') {
                String result = new String(decoded);
                int exitStep = counterA + 51;
                counterB = exitStep % 128;
                if ((exitStep % 2 == 0 ? 1 : 0) != 1) {
                    return result;
                }
                try {
                    int fault = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            decoded[index] = (char) (int) (encoded[index] ^ index * multiplier ^ keyA);
            index++;
        }
    }

    // Decodes a slice of encodedKeys by XOR with an index-scaled keyB and the given mask.
    private static String decryptB(char mask, int length, int offset) {
        int step = 0;
        step = counterB + 45;
        counterA = step % 128;
        int parity = step % 2;
        char[] decoded = new char[length];
        int index = 0;
        while (true) {
            if ((index < length ? 1 : 0) != 1) {
                String result = new String(decoded);
                int exitStep = counterA + 59;
                counterB = exitStep % 128;
                boolean evenStep = exitStep % 2 == 0;
                if ((evenStep ? '=' : 11) != 11) {
                    try {
                        int fault = 36 / 0;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
            decoded[index] = (char) (int) (encodedKeys[offset + index] ^ index * keyB ^ mask);
            index++;
        }
    }

    public static class FilterIntentBuilder extends ActivityIntentBuilder<StatementFilterActivity_.FilterIntentBuilder> {
        private static int counterC = 0;
        private static int counterD = 1;
        private static char[] encodedText = {};

        private Fragment supportFragment;
        private android.app.Fragment nativeFragment;

        public FilterIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), StatementFilterActivity_.class);
            this.supportFragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Fragment fragment = this.supportFragment;
            if (fragment != null) {
                int step = counterD + 81;
                counterC = step % 128;
                if ((step % 2 != 0 ? '3' : ',') != ',') {
                    fragment.startActivityForResult(this.intent, requestCode);
                    try {
                        int fault = 91 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    fragment.startActivityForResult(this.intent, requestCode);
                }
            } else {
                android.app.Fragment platformFragment = this.nativeFragment;
                if (platformFragment != null) {
                    platformFragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
                } else if ((this.context instanceof Activity ? ':' : '\b') != ':') {
                    this.context.startActivity(this.intent, this.lastOptions);
                } else {
                    int step = counterC + 65;
                    counterD = step % 128;
                    int parity = step % 2;
                    ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
                }
            }
            return new PostActivityStarter(this.context);
        }

        public StatementFilterActivity_.FilterIntentBuilder withSpinnerItem(SpinnerItem spinnerItem) {
            int step = counterD + 119;
            counterC = step % 128;
            int parity = step % 2;
            StatementFilterActivity_.FilterIntentBuilder builder = super.extra(decryptC(new byte[]{}, true, new int[]{}).intern(), spinnerItem);
            int exitStep = counterC + 103;
            counterD = exitStep % 128;
            if ((exitStep % 2 == 0 ? 32 : 45) != 45) {
                try {
                    int fault = 9 / 0;
                    return builder;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return builder;
        }

        public StatementFilterActivity_.FilterIntentBuilder withStatementFilter(StatementsFilter statementsFilter) {
            int step = counterD + 99;
            counterC = step % 128;
            int parity = step % 2;
            StatementFilterActivity_.FilterIntentBuilder builder = super.extra(decryptC(new byte[]{}, false, new int[]{}).intern(), statementsFilter);
            int exitStep = counterD + 43;
            counterC = exitStep % 128;
            if (exitStep % 2 == 0) {
                return builder;
            }
            try {
                ((StatementFilterActivity_.FilterIntentBuilder) null).hashCode();
                return builder;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes a slice of encodedText: bit-shift chain, rotation, optional reversal and offset subtraction.
        private static String decryptC(byte[] flags, boolean reverse, int[] params) {
            int step = counterD + 89;
            counterC = step % 128;
            int parity = step % 2;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedText;
            char[] result = new char[length];
            System.arraycopy(source, offset, result, 0, length);
            if (flags != null) {
                int flagStep = counterD + 31;
                counterC = flagStep % 128;
                char[] decoded;
                int index;
                char previous;
                if (flagStep % 2 != 0) {
                    decoded = new char[length];
                    index = 1;
                    previous = '\u0001';
                } else {
                    decoded = new char[length];
                    index = 0;
                    previous = '\0';
                }
                for (; index < length; index++) {
                    int loopStep = counterC + 41;
                    counterD = loopStep % 128;
                    int loopParity = loopStep % 2;
                    if (flags[index] == 1) {
                        decoded[index] = (char) ((result[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((result[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
                result = decoded;
            }
            if (rotation > 0) {
                int rotateStep = counterD + 15;
                counterC = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, result, tail, rotation);
                System.arraycopy(copy, rotation, result, 0, tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = result[length - index - 1];
                }
                int reverseStep = counterD + 51;
                counterC = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                result = reversed;
            }
            if (shift > 0) {
                int shiftStep = counterD + 89;
                counterC = shiftStep % 128;
                int index;
                if (shiftStep % 2 != 0) {
                    index = 1;
                } else {
                    index = 0;
                }
                for (; index < length; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }
    }
}
