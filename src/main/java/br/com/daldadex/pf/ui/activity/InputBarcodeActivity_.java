/*
 * Builds on InputBarcodeActivity by wiring its dependencies, views, click handlers, intent extras
 * and saved state in the order the base class expects. onCreate installs this activity's
 * ViewChangeNotifier and runs initialize (resources, controllers, extras, saved state,
 * after-inject hooks) before super.onCreate. It then restores the previous notifier and inflates
 * the layout. Every setContentView overload notifies the helper, which leads to onViewChanged
 * looking up views, attaching click listeners and running the after-views hooks. Bundle keys for
 * extras and saved state are built at run time by decode, while two static counters shared by all
 * instances are advanced in most methods and choose branches by parity.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.custom.BoletoBancarioEditText;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;
import br.com.daldadex.ui.tooltip.Tooltip;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import support.ViewListeners;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.CharCipher;
import support.AnimationHelperFactory;
import o.UiThreadRunner;
import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;

/**
 * Implements ViewFinder so onViewChanged can look up views through internalFindViewById, and
 * ViewChangeListener so the notifier can call back after a layout change.
 */
public final class InputBarcodeActivity_ extends InputBarcodeActivity implements ViewFinder, ViewChangeListener {
    /**
     * Shared static counter pair. Each update adds a constant to one counter and stores the sum
     * modulo 128 in the other, so both stay within 0 to 127 given their non-negative starts. The
     * parity of the sum picks which branch runs.
     */
    private static int stateIndex = 1;
    private static int stateValue;
    /**
     * Fixed key handed to CharCipher.decode and multiplied by the position offset inside decode,
     * so changing it alters every string that decode returns.
     */
    private static long decodeKey = 6794558823600448422L;

    /**
     * Per-activity notifier that onCreate installs for the duration of its setup; the
     * setContentView overloads report layout changes to it.
     */
    private final ViewChangeNotifier activityHelper = new ViewChangeNotifier();
    private final Map<Class<?>, Object> instanceCache = new HashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int value = stateIndex + 7;
        stateValue = value % 128;
        int value2 = value % 2;
        // Swaps in this activity's notifier and keeps the prior one, so the listener registration
        // made in initialize happens while activityHelper is the current notifier.
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(this.activityHelper);
        // Runs before super.onCreate so injected fields, intent extras and restored state are
        // already set when the base class's onCreate runs.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back, limiting the swap to this onCreate call.
        ViewChangeNotifier.replaceNotifier(previous);
        // Inflating here leads to notifyViewChanged and so onViewChanged, which binds views and
        // runs afterViews only after super.onCreate has returned.
        setContentView(R.layout.activity_request_payment_slip);
        int value3 = stateValue + 115;
        stateIndex = value3 % 128;
        if (value3 % 2 == 0) {
            ((InputBarcodeActivity_) null).hashCodeSuper();
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int value = stateValue + 49;
        stateIndex = value % 128;
        if ((value % 2 == 0 ? 'S' : '\\') != '\\') {
            View view = findViewById(id);
            int i = 47 / 0;
            return (T) view;
        }
        // Plain findViewById with an unchecked cast to T. An id absent from the layout yields
        // null, and a wrong type only shows up as a ClassCastException at the caller's cast.
        View view2 = findViewById(id);
        int value2 = stateValue + 9;
        stateIndex = value2 % 128;
        if (value2 % 2 == 0) {
            int i2 = ((Object[]) null).length;
        }
        return (T) view2;
    }

    private void initialize(Bundle savedInstanceState) {
        int value = stateIndex + 21;
        stateValue = value % 128;
        int value2 = value % 2;
        Resources resources = getResources();
        // Registration happens here, before setContentView is called in onCreate, so the first
        // layout change can reach onViewChanged.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Pixel sizes are read once from dimension resources and kept in base-class fields.
        this.toolbarShadowSize = resources.getDimensionPixelSize(R.dimen.toolbar_shadow_size);
        this.statementToolbarSuggestionHeight = resources.getDimensionPixelSize(R.dimen.statement_toolbar_suggestion_height);
        this.application = CustomApplication_.getInstance();
        // The three collaborators are created with this activity and a null second argument, and
        // they exist before readIntentExtras and restoreState run.
        this.loginController = LoginControllerFactory.create(this, null);
        this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        // Extras come first, then any saved state. Only after that do the base-class and subclass
        // after-inject hooks run, so those hooks see the populated fields.
        readIntentExtras();
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
        afterInject();
        int value3 = stateIndex + 7;
        stateValue = value3 % 128;
        int value4 = value3 % 2;
    }

    @Override
    public void setContentView(int layoutResID) {
        int value = stateIndex + 29;
        stateValue = value % 128;
        if (value % 2 != 0) {
            super.setContentView(layoutResID);
        } else {
            super.setContentView(layoutResID);
        }
        // Notifies after the base class has set the layout, so onViewChanged finds views in the
        // new hierarchy. Calling any overload again rebinds every view field and listener.
        this.activityHelper.notifyViewChanged(this);
        if (value % 2 != 0) {
            int i = 6 / 0;
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int value = stateValue + 11;
        stateIndex = value % 128;
        if (value % 2 != 0) {
            super.setContentView(view, params);
        } else {
            super.setContentView(view, params);
        }
        this.activityHelper.notifyViewChanged(this);
        if (value % 2 == 0) {
            ((InputBarcodeActivity_) null).hashCodeSuper();
        }
    }

    @Override
    public void setContentView(View view) {
        int value = stateValue + 67;
        stateIndex = value % 128;
        if (value % 2 != 0) {
            super.setContentView(view);
        } else {
            super.setContentView(view);
        }
        this.activityHelper.notifyViewChanged(this);
        if (value % 2 == 0) {
            ((InputBarcodeActivity_) null).hashCodeSuper();
        }
        int value2 = stateIndex + 85;
        stateValue = value2 % 128;
        if ((value2 % 2 != 0 ? '2' : '^') != '^') {
            int i = 53 / 0;
        }
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int value = stateIndex + 87;
        stateValue = value % 128;
        int value2 = value % 2;
        // Assigns each view field from the current layout; an id missing from the layout leaves
        // its field null.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        this.statementToolbarView = (ToolbarStatementView) hasViews.internalFindViewById(R.id.statementHeaderToolbarView);
        this.toolbarTitle = (TextView) hasViews.internalFindViewById(R.id.statementToolbarTitle);
        this.relativeChatAction = (RelativeLayout) hasViews.internalFindViewById(R.id.toolbar_chat_action);
        this.imageChatAction = (ImageView) hasViews.internalFindViewById(R.id.image_toolbar_chat_action);
        this.relativeSearchAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_layout_toolbar_search_action);
        this.editSearch = (TextView) hasViews.internalFindViewById(R.id.toolbar_search_edit_text);
        this.textActionAccountOnline = (TypefacedTextView) hasViews.internalFindViewById(R.id.text_view_action_account_online);
        this.toolbarContainer = (ViewGroup) hasViews.internalFindViewById(R.id.toolbar_container);
        this.toolbarOverlay = hasViews.internalFindViewById(R.id.overlay);
        this.homeToolbar = hasViews.internalFindViewById(R.id.fragment_home_toolbar);
        this.imageClearSearch = (ImageView) hasViews.internalFindViewById(R.id.image_clear_search);
        this.headerToolbarView = (ToolbarHeaderView) hasViews.internalFindViewById(R.id.toolbar_input_barcode);
        this.buttonCancel = (Button) hasViews.internalFindViewById(R.id.button_cancel);
        this.barcodeInput = (BoletoBancarioEditText) hasViews.internalFindViewById(R.id.input_id_bar_code_header);
        this.scannerButton = (TypefacedButtonView) hasViews.internalFindViewById(R.id.barcode_scanner_button);
        this.tooltip = (Tooltip) hasViews.internalFindViewById(R.id.tooltip);
        this.overlayTooltip = hasViews.internalFindViewById(R.id.overlay_tooltip);
        this.errorText = (TypefacedTextView) hasViews.internalFindViewById(R.id.input_id_bar_code_error);
        this.buttonChoose = (Button) hasViews.internalFindViewById(R.id.button_id_bar_code_choose);
        // These three views are held only locally because they are needed just to attach click
        // handlers.
        View closeSearchView = hasViews.internalFindViewById(R.id.root_view_activity_request_payment_slip);
        View tooltipRootView = hasViews.internalFindViewById(R.id.root_tooltip_sub_header_bar_code);
        View optionsRootView = hasViews.internalFindViewById(R.id.layout_options_root);
        // Each listener is attached only when its view exists, so a layout without that view gets
        // no handler. Every handler delegates to the matching onClick method of the base class.
        if (closeSearchView != null) {
            // A click on the root view is routed to onClickCloseImageSearch.
            ViewListeners.setOnClickListener(closeSearchView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InputBarcodeActivity_.this.onClickCloseImageSearch();
                }
            });
            int value3 = stateValue + 95;
            stateIndex = value3 % 128;
            int value4 = value3 % 2;
        }
        if (this.imageClearSearch != null) {
            ViewListeners.setOnClickListener(this.imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InputBarcodeActivity_.this.onClickClearImageSearch();
                }
            });
        }
        if (this.scannerButton != null) {
            ViewListeners.setOnClickListener(this.scannerButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InputBarcodeActivity_.this.onClickScannerButton();
                }
            });
        }
        if (tooltipRootView != null) {
            ViewListeners.setOnClickListener(tooltipRootView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InputBarcodeActivity_.this.onClickTooltipRoot();
                }
            });
        }
        if (this.buttonChoose != null) {
            ViewListeners.setOnClickListener(this.buttonChoose, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InputBarcodeActivity_.this.onClickChooseButton();
                }
            });
        }
        if (optionsRootView != null) {
            ViewListeners.setOnClickListener(optionsRootView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InputBarcodeActivity_.this.onClickOptionsRoot();
                }
            });
        }
        // Hooks run after all views and listeners are bound, with the base-class hook first.
        afterViewsBaseActivity();
        afterViews();
        int value3 = stateIndex + 35;
        stateValue = value3 % 128;
        int value4 = value3 % 2;
    }

    /**
     * Copies one optional string extra into intentExtra. When there is no extras bundle, or the
     * key is absent, intentExtra keeps whatever value it had.
     */
    private void readIntentExtras() {
        int value = stateValue + 17;
        stateIndex = value % 128;
        Bundle inputArgs;
        if ((value % 2 == 0 ? '\'' : '+') != '+') {
            inputArgs = getIntent().getExtras();
            int i = ((Object[]) null).length;
            if (inputArgs == null) {
                return;
            }
        } else {
            inputArgs = getIntent().getExtras();
            if (inputArgs == null) {
                return;
            }
        }
        int value2 = stateValue + 97;
        stateIndex = value2 % 128;
        boolean hasExtra;
        if (value2 % 2 == 0) {
            // Both parity branches get the containsKey key from decode, with an index computed
            // from the length of a resource string.
            hasExtra = inputArgs.containsKey(decode(new char[0], getResources().getString(R.string.KMC_EV_METADATA_OVERFLOW_DESC).substring(1, 97).length() >>> 45).intern());
        } else {
            hasExtra = inputArgs.containsKey(decode(new char[0], getResources().getString(R.string.KMC_EV_METADATA_OVERFLOW_DESC).substring(0, 111).length() - 111).intern());
        }
        if (hasExtra) {
            int value3 = stateValue + 53;
            stateIndex = value3 % 128;
            int value4 = value3 % 2;
            // The index for the getString key is computed from the package name. getString returns
            // null if the value is missing or not a string.
            this.intentExtra = inputArgs.getString(decode(new char[0], getPackageName().codePointAt(4) - 105).intern());
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        int value = stateValue + 61;
        stateIndex = value % 128;
        if (value % 2 != 0) {
            // The stored intent is replaced first so readIntentExtras reads the new one. A new
            // intent without the extra leaves the earlier intentExtra in place.
            super.setIntent(newIntent);
            readIntentExtras();
        } else {
            super.setIntent(newIntent);
            readIntentExtras();
            ((InputBarcodeActivity_) null).hashCodeSuper();
        }
        int value2 = stateValue + 73;
        stateIndex = value2 % 128;
        if (value2 % 2 == 0) {
            ((InputBarcodeActivity_) null).hashCodeSuper();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        int value = stateValue + 69;
        stateIndex = value % 128;
        int value2 = value % 2;
        // The base state is saved first, then eight fields are written under keys built by decode.
        // restoreState reads the same eight fields back.
        super.onSaveInstanceState(savedInstanceState);
        char[] keyChars = new char[0];
        float minVolume = AudioTrack.getMinVolume();
        // The index passed to decode is reduced to -1, 0 or 1 from the sign of AudioTrack's
        // minimum volume.
        savedInstanceState.putString(decode(keyChars, (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))).intern(), this.title);
        savedInstanceState.putBoolean(decode(new char[0], Gravity.getAbsoluteGravity(0, 0)).intern(), this.shouldRegisterWebViewBroadcastReceiver);
        savedInstanceState.putBoolean(decode(new char[0], ViewConfiguration.getTapTimeout() >> 16).intern(), this.statementToolbarEnabled);
        savedInstanceState.putBoolean(decode(new char[0], getResources().getString(R.string.KMC_LO_USER_LOGGING_OUT_ON_LOGOUT_DESC).substring(0, 117).length() - 117).intern(), this.headerToolbarEnabled);
        // user, authenticationResponse and hashedCpf go in as Parcelables and are cast back to
        // their own types in restoreState.
        savedInstanceState.putParcelable(decode(new char[0], getPackageName().codePointAt(3) - 46).intern(), this.user);
        savedInstanceState.putParcelable(decode(new char[0], -1 - TextUtils.indexOf("", '0')).intern(), this.authenticationResponse);
        savedInstanceState.putInt(decode(new char[0], getPackageName().length() - 13).intern(), this.segment);
        savedInstanceState.putParcelable(decode(new char[0], getResources().getString(R.string.KMC_UI_CAMERA_LOCK_ACQUIRE_FAILURE_DESC).substring(0, 101).length() - 101).intern(), this.hashedCpf);
        int value3 = stateValue + 105;
        stateIndex = value3 % 128;
        int value4 = value3 % 2;
    }

    /**
     * With a null bundle the method returns and leaves every field as set so far. Otherwise each
     * of the eight fields is overwritten, and a missing key gives null, false or 0.
     */
    private void restoreState(Bundle savedInstanceState) {
        int value = stateIndex + 75;
        stateValue = value % 128;
        if (value % 2 != 0) {
            ((InputBarcodeActivity_) null).hashCodeSuper();
            if (savedInstanceState == null) {
                return;
            }
        } else if (savedInstanceState == null) {
            return;
        }
        // Each key comes from decode with an index computed from a resource string or the package
        // name. These keys must match the ones used in onSaveInstanceState for values to survive
        // recreation.
        this.title = savedInstanceState.getString(decode(new char[0], getResources().getString(R.string.KMC_SZ_REGISTRY_READ_FAILED_TOUCAN).substring(0, 5).length() - 5).intern());
        this.shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decode(new char[0], getPackageName().length() - 13).intern());
        this.statementToolbarEnabled = savedInstanceState.getBoolean(decode(new char[0], getPackageName().length() - 13).intern());
        this.headerToolbarEnabled = savedInstanceState.getBoolean(decode(new char[0], getResources().getString(R.string.KMC_UI_INVALID_ASPECT_RATIO_ARGUMENT_DESC).substring(0, 37).length() - 37).intern());
        // The casts back to User, AuthenticationResponse and HashedCpf throw ClassCastException if
        // a different Parcelable was stored under that key.
        this.user = (User) savedInstanceState.getParcelable(decode(new char[0], getResources().getString(R.string.KMC_ED_OBJECT_REP_MISMATCH).substring(0, 105).length() - 105).intern());
        this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decode(new char[0], getPackageName().length() - 13).intern());
        this.segment = savedInstanceState.getInt(decode(new char[0], getResources().getString(R.string.input_barcode_activity_segment).substring(0, 1).codePointAt(0) - 84).intern());
        this.hashedCpf = (HashedCpf) savedInstanceState.getParcelable(decode(new char[0], getResources().getString(R.string.KMC_ED_BITMAP_READ_FROM_FILE_FAILED).substring(0, 85).length() - 85).intern());
        int value2 = stateIndex + 97;
        stateValue = value2 % 128;
        int value3 = value2 % 2;
    }

    @Override
    public void showLoadingDialog() {
        // The base implementation runs inside a Runnable posted through UiThreadRunner with an
        // empty id and zero delay, not inline in this call.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                int value = stateValue + 31;
                stateIndex = value % 128;
                int value2 = value % 2;
                // Goes through the private wrapper, because calling showLoadingDialog here would
                // hit this override again and post another Runnable without end.
                InputBarcodeActivity_.this.showLoadingDialogSuper();
                int value3 = stateIndex + 3;
                stateValue = value3 % 128;
                int value4 = value3 % 2;
            }
        }, 0L);
        int value = stateValue + 45;
        stateIndex = value % 128;
        if (value % 2 == 0) {
            int i = ((Object[]) null).length;
        }
    }

    /**
     * Lets the posted Runnable reach the base class's showLoadingDialog, bypassing the override.
     */
    private void showLoadingDialogSuper() {
        super.showLoadingDialog();
    }

    private void hideLoadingDialogSuper() {
        super.hideLoadingDialog();
    }

    /**
     * Returns the base hashCode and is reached only from branches chosen by the static counters.
     */
    private int hashCodeSuper() {
        return super.hashCode();
    }

    @Override
    public void hideLoadingDialog() {
        // Mirrors showLoadingDialog: the base hideLoadingDialog runs inside a Runnable posted with
        // an empty id and zero delay, reached through hideLoadingDialogSuper to avoid re-entering
        // this override.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                int value = stateValue + 47;
                stateIndex = value % 128;
                int value2 = value % 2;
                InputBarcodeActivity_.this.hideLoadingDialogSuper();
                int value3 = stateValue + 49;
                stateIndex = value3 % 128;
                int value4 = value3 % 2;
            }
        }, 0L);
        int value = stateValue + 37;
        stateIndex = value % 128;
        int value2 = value % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] input, int i) {
        // Holds the output of CharCipher.decode, whose first four chars act as a mask for the rest
        // and are dropped from the returned string. The array therefore needs at least four chars,
        // or the String constructor throws.
        char[] chars;
        int value = stateIndex + 97;
        stateValue = value % 128;
        if ((value % 2 != 0 ? '?' : '[') != '?') {
            int index = 4;
            chars = CharCipher.decode(decodeKey, input, i);
            while (index < chars.length) {
                // Each char from position 4 on (from 5 when the counter sum is odd) is XORed with
                // one of the first four chars and with the low 16 bits of decodeKey times its
                // distance from position 4. For example, position 6 is XORed with chars[2] and
                // with the low bits of decodeKey*2.
                chars[index] = (char) ((int) (chars[index] ^ chars[index % 4] ^ (decodeKey * ((long) (index - 4)))));
                index++;
            }
        } else {
            chars = CharCipher.decode(decodeKey, input, i);
            int index2 = 5;
            while (index2 < chars.length) {
                chars[index2] = (char) ((int) (chars[index2] ^ chars[index2 % 4] ^ (decodeKey * ((long) (index2 - 4)))));
                index2++;
            }
        }
        // Skips the four mask chars; callers intern the result before using it as a Bundle key.
        String str = new String(chars, 4, chars.length - 4);
        int value2 = stateValue + 5;
        stateIndex = value2 % 128;
        int value3 = value2 % 2;
        return str;
    }
}
