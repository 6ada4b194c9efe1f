/*
 * Wires the add-automatic-payment flow screen onto its base activity: it injects controllers,
 * reads launch extras and saved state, binds toolbar and search views, and marshals loading-dialog
 * calls onto the UI thread. onCreate installs lifecycleHelper, runs injectDependencies
 * (readExtras, then restoreState, then afterInjectBaseActivity) and super.onCreate, then inflates
 * the layout. Each setContentView overload then tells lifecycleHelper, which leads to
 * onViewChanged binding the views and calling setupViews. onSaveInstanceState writes the same
 * fields restoreState reads back. FlowIntentBuilder builds and launches the Intent that opens this
 * screen, and onActivityResult routes request code 2001 to onFlowResult.
 */
package br.com.daldadex.pf.feature.payment.automatic.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import o.AdOverlayInfoParcel;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.ViewListeners;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import androidx.core.app.ActivityCompat;

/**
 * Adds the lifecycle plumbing around AddAutomaticPaymentFlowActivity; the fields it assigns
 * (controllers, views, flags, user data) are declared in that base class and used by its logic.
 */
public final class AddAutomaticPaymentFlowActivity_ extends AddAutomaticPaymentFlowActivity implements ViewFinder, ViewChangeListener {

    // State for the parity checks spread through this class.
    private static int opaqueState;
    private static int opaqueCounter = 1;
    // Lookup table and switches for decodeText.
    private static char[] decodeTable = {};
    private static boolean default_useStringPath = true;
    private static boolean skipDecode = true;
    private static int decodeShift = 166;
    /**
     * Notifier for this instance; it is installed during onCreate and receives notifyViewChanged
     * after every setContentView, so view binding follows each content change.
     */
    private final AdOverlayInfoParcel lifecycleHelper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

    /**
     * Static bridge used by HideLoadingRunnable; it reaches the base hideLoadingDialog through
     * callSuperHideLoadingDialog, because calling hideLoadingDialog here would hit this class's
     * override and post another runnable instead of hiding the dialog.
     */
    static void runHideLoadingDialog(AddAutomaticPaymentFlowActivity_ activity) {
        int step = opaqueCounter + 33;
        opaqueState = step % 128;
        int evenStep = step % 2 != 0 ? 0 : 1;
        activity.callSuperHideLoadingDialog();
        if (evenStep == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Static bridge used by ShowLoadingRunnable; it goes to the base showLoadingDialog via
     * callSuperShowLoadingDialog so the override below is not re-entered and the task is not
     * posted again.
     */
    static void runShowLoadingDialog(AddAutomaticPaymentFlowActivity_ activity) {
        int step = opaqueCounter + 3;
        opaqueState = step % 128;
        activity.callSuperShowLoadingDialog();
        step = opaqueCounter + 15;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            ((AddAutomaticPaymentFlowActivity_) null).callSuperHashCode();
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        int step = opaqueState + 53;
        opaqueCounter = step % 128;
        View view = findViewById(i);
        step = opaqueState + 121;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
            ((AddAutomaticPaymentFlowActivity_) null).callSuperHashCode();
        }
        return (T) view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int step = opaqueState + 23;
        opaqueCounter = step % 128;
        // The value replaceNotifier returns is kept and put back after super.onCreate, so
        // lifecycleHelper is the installed notifier only while injection and the base onCreate
        // run; registerOnViewChangedListener is called inside that window.
        AdOverlayInfoParcel previousHelper = AdOverlayInfoParcel.replaceNotifier(lifecycleHelper);
        injectDependencies(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previousHelper);
        // Inflation comes after super.onCreate and after the previous notifier is restored; the
        // override of setContentView(int) then notifies lifecycleHelper, which triggers
        // onViewChanged.
        setContentView(R.layout.activity_add_automatic_payment_flow);
        step = opaqueState + 71;
        opaqueCounter = step % 128;
    }

    /**
     * Order matters: the view listener is registered first, then the application and controllers
     * are assigned, then launch extras and saved state are loaded, and afterInjectBaseActivity
     * runs last so it sees every injected field.
     */
    private void injectDependencies(Bundle bundle) {
        int step = opaqueCounter + 89;
        opaqueState = step % 128;
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        // readExtras sets only flowFlag and restoreState sets only the other saved fields, so
        // running them in this order does not let one overwrite the other.
        readExtras();
        restoreState(bundle);
        afterInjectBaseActivity();
        step = opaqueCounter + 19;
        opaqueState = step % 128;
    }

    @Override
    public void setContentView(int i) {
        int step = opaqueCounter + 71;
        opaqueState = step % 128;
        super.setContentView(i);
        lifecycleHelper.notifyViewChanged(this);
        if (step % 2 != 0) {
            ((AddAutomaticPaymentFlowActivity_) null).callSuperHashCode();
        }
        step = opaqueCounter + 123;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            int quotient = 6 / 0;
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        int step = opaqueCounter + 31;
        opaqueState = step % 128;
        super.setContentView(view, layoutParams);
        lifecycleHelper.notifyViewChanged(this);
        if (step % 2 != 0) {
            int quotient = 43 / 0;
        }
    }

    @Override
    public void setContentView(View view) {
        int step = opaqueState + 99;
        opaqueCounter = step % 128;
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
        if (step % 2 == 0) {
            int quotient = 80 / 0;
        }
    }

    /**
     * Entry point for callers that open this screen; the builder targets this class, so the
     * injection and restore steps here run on launch.
     */
    public static FlowIntentBuilder createBuilder(Context context) {
        FlowIntentBuilder builder = new FlowIntentBuilder(context);
        int step = opaqueState + 19;
        opaqueCounter = step % 128;
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        int step = opaqueState + 79;
        opaqueCounter = step % 128;
        toolbar = (Toolbar) viewFinder.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView) viewFinder.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView) viewFinder.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout) viewFinder.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView) viewFinder.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout) viewFinder.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView) viewFinder.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView) viewFinder.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup) viewFinder.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = viewFinder.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = viewFinder.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView) viewFinder.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView) viewFinder.internalFindViewById(R.id.headerToolbarView);
        contentFrame = (FrameLayout) viewFinder.internalFindViewById(R.id.content_frame);
        View closeSearchView = viewFinder.internalFindViewById(R.id.imageCloseSearch);
        // imageCloseSearch is held only locally and wired only if it exists; the click goes to
        // onClickCloseImageSearch in the base class.
        if (closeSearchView != null) {
            ViewListeners.setOnClickListener(closeSearchView, new CloseImageSearchClickListener());
        }
        if (imageClearSearch != null) {
            ViewListeners.setOnClickListener(imageClearSearch, new ClearImageSearchClickListener());
        }
        // Base view setup runs before this screen's setupViews, so setupViews can depend on the
        // toolbar state that the base prepares.
        afterViewsBaseActivity();
        setupViews();
        step = opaqueCounter + 63;
        opaqueState = step % 128;
    }

    /**
     * Forwards taps on the close-search image to the base handler; it keeps no state of its own.
     */
    class CloseImageSearchClickListener implements View.OnClickListener {
        CloseImageSearchClickListener() {
        }

        @Override
        public void onClick(View view) {
            onClickCloseImageSearch();
        }
    }

    /**
     * Forwards taps on the clear-search image to the base handler onClickClearImageSearch.
     */
    class ClearImageSearchClickListener implements View.OnClickListener {
        ClearImageSearchClickListener() {
        }

        @Override
        public void onClick(View view) {
            onClickClearImageSearch();
        }
    }

    /**
     * Loads flowFlag from the launch Intent; when there are no extras or the key is absent,
     * flowFlag keeps its current value, and a present key holding null gives a null Boolean.
     */
    private void readExtras() {
        int step = opaqueState + 117;
        opaqueCounter = step % 128;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            step = opaqueState + 51;
            opaqueCounter = step % 128;
            // Extra keys are built at runtime by decodeText and interned; the presence test and
            // the read must produce matching key strings for flowFlag to be set.
            if (extras.containsKey(decodeText(new byte[0], null, null, getResources().getString(R.string.KMC_ED_MIMETYPE_MISMATCH_DESC).substring(0, 159).length() - 32).intern())) {
                step = opaqueState + 7;
                opaqueCounter = step % 128;
                flowFlag = (Boolean) extras.getSerializable((step % 2 == 0
                        ? decodeText(new byte[0], null, null, 13 % getPackageName().length())
                        : decodeText(new byte[0], null, null, getPackageName().length() + 114)).intern());
            }
        }
        step = opaqueCounter + 33;
        opaqueState = step % 128;
    }

    @Override
    public void setIntent(Intent intent) {
        int step = opaqueCounter + 41;
        opaqueState = step % 128;
        super.setIntent(intent);
        readExtras();
        if (step % 2 != 0) {
            ((AddAutomaticPaymentFlowActivity_) null).callSuperHashCode();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int step = opaqueCounter + 37;
        opaqueState = step % 128;
        super.onSaveInstanceState(bundle);
        bundle.putString(decodeText(new byte[0], null, null, getPackageName().length() + 114).intern(), title);
        bundle.putBoolean(decodeText(new byte[0], null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decodeText(new byte[0], null, null, getPackageName().codePointAt(6) + 30).intern(), statementToolbarEnabled);
        bundle.putBoolean(decodeText(new byte[0], null, null, getPackageName().codePointAt(10) + 26).intern(), headerToolbarEnabled);
        float minVolume = AudioTrack.getMinVolume();
        bundle.putParcelable(decodeText(new byte[0], null, null, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127).intern(), user);
        bundle.putParcelable(decodeText(new byte[0], null, null, getPackageName().codePointAt(8) + 81).intern(), authenticationResponse);
        bundle.putInt(decodeText(new byte[0], null, null, TextUtils.indexOf("", '0', 0, 0) + 128).intern(), segment);
        bundle.putParcelable(decodeText(new byte[0], null, null, 126 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), hashedCpf);
        step = opaqueState + 39;
        opaqueCounter = step % 128;
    }

    /**
     * Called from injectDependencies with the onCreate bundle; it is null on a first launch, and
     * the early return then leaves every field at the value already set.
     */
    private void restoreState(Bundle bundle) {
        int step = opaqueCounter + 125;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            ((AddAutomaticPaymentFlowActivity_) null).callSuperHashCode();
        }
        if (bundle == null) {
            return;
        }
        // Missing keys fall back to Bundle defaults: null for strings and parcelables, false for
        // booleans and 0 for segment. A key mismatch with onSaveInstanceState therefore resets a
        // field silently instead of throwing.
        title = bundle.getString(decodeText(new byte[0], null, null, getPackageName().codePointAt(4) + 22).intern());
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decodeText(new byte[0], null, null, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127).intern());
        statementToolbarEnabled = bundle.getBoolean(decodeText(new byte[0], null, null, getResources().getString(R.string.add_automatic_payment_flow_activity_statement_toolbar_enabled).substring(14, 15).length() + 126).intern());
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        headerToolbarEnabled = bundle.getBoolean(decodeText(new byte[0], null, null, 127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern());
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The parcelables are cast to their concrete types; a value of another type stored under
        // the same key throws ClassCastException here.
        user = (User) bundle.getParcelable(decodeText(new byte[0], null, null, 128 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern());
        authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decodeText(new byte[0], null, null, getPackageName().length() + 114).intern());
        segment = bundle.getInt(decodeText(new byte[0], null, null, getResources().getString(R.string.add_automatic_payment_flow_activity_segment).substring(0, 9).codePointAt(3) + 10).intern());
        hashedCpf = (HashedCpf) bundle.getParcelable(decodeText(new byte[0], null, null, getResources().getString(R.string.KMC_LO_NOT_REGISTERED).substring(0, 33).length() + 94).intern());
        step = opaqueState + 103;
        opaqueCounter = step % 128;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        int step = opaqueState + 89;
        opaqueCounter = step % 128;
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 2001) {
            step = opaqueState + 11;
            opaqueCounter = step % 128;
        } else {
            onFlowResult(resultCode, intent);
        }
    }

    @Override
    public void showLoadingDialog() {
        UiThreadExecutor.runTask("", new ShowLoadingRunnable(), 0L);
        int step = opaqueCounter + 63;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            ((AddAutomaticPaymentFlowActivity_) null).callSuperHashCode();
        }
    }

    /**
     * Inner so it holds the enclosing activity, which it passes to the static bridge
     * runShowLoadingDialog.
     */
    class ShowLoadingRunnable implements Runnable {
        ShowLoadingRunnable() {
        }

        @Override
        public void run() {
            AddAutomaticPaymentFlowActivity_.runShowLoadingDialog(AddAutomaticPaymentFlowActivity_.this);
        }
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new HideLoadingRunnable(), 0L);
        int step = opaqueState + 33;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
            ((AddAutomaticPaymentFlowActivity_) null).callSuperHashCode();
        }
    }

    /**
     * Inner so it can pass the enclosing activity to runHideLoadingDialog.
     */
    class HideLoadingRunnable implements Runnable {
        HideLoadingRunnable() {
        }

        @Override
        public void run() {
            AddAutomaticPaymentFlowActivity_.runHideLoadingDialog(AddAutomaticPaymentFlowActivity_.this);
        }
    }

    // Decodes a key by mapping reversed input codes through decodeTable.
    private static String decodeText(byte[] keyBytes, char[] keyChars, int[] keyInts, int offset) {
        char[] table = decodeTable;
        int shift = decodeShift;
        if (skipDecode) {
            int length = keyBytes.length;
            char[] decoded = new char[length];
            for (int index = 0; index < length; index++) {
                decoded[index] = (char) (table[keyBytes[length - 1 - index] + offset] - shift);
                int step = opaqueState + 123;
                opaqueCounter = step % 128;
            }
            return new String(decoded);
        }
        if (default_useStringPath) {
            int length = keyChars.length;
            char[] decoded = new char[length];
            for (int index = 0; index < length; index++) {
                decoded[index] = (char) (table[keyChars[length - 1 - index] - offset] - shift);
            }
            String text = new String(decoded);
            int step = opaqueState + 51;
            opaqueCounter = step % 128;
            if (step % 2 == 0) {
                ((AddAutomaticPaymentFlowActivity_) null).callSuperHashCode();
            }
            return text;
        }
        int length = keyInts.length;
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            int step = opaqueState + 1;
            opaqueCounter = step % 128;
            decoded[index] = (char) (table[keyInts[length - 1 - index] - offset] - shift);
        }
        return new String(decoded);
    }

    /**
     * Fluent builder for the Intent that opens this activity; it extends the library builder,
     * which holds the context, intent and lastOptions used below.
     */
    public static class FlowIntentBuilder extends ActivityIntentBuilder<FlowIntentBuilder> {

        private static int builderState;
        private static int builderCounter = 1;
        private static char[] decodeChars = {};
        private Fragment fragment;
        private android.app.Fragment frameworkFragment;

        public FlowIntentBuilder(Context context) {
            super(context, AddAutomaticPaymentFlowActivity_.class);
        }

        /**
         * Puts the Boolean under a decoded extra key and returns the builder, so calls can be
         * chained before a start method; readExtras reads this value back into flowFlag.
         */
        public AddAutomaticPaymentFlowActivity_.FlowIntentBuilder buildIntent(Boolean bool) {
            int step = builderState + 55;
            builderCounter = step % 128;
            AddAutomaticPaymentFlowActivity_.FlowIntentBuilder builder = super.extra(decodeText(new byte[0], true, new int[0]).intern(), bool);
            step = builderState + 27;
            builderCounter = step % 128;
            if (step % 2 == 0) {
                int quotient = 74 / 0;
            }
            return builder;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Fragment supportFragment = this.fragment;
            if (supportFragment != null) {
                int step = builderCounter + 65;
                builderState = step % 128;
                supportFragment.startActivityForResult(this.intent, requestCode);
                if (step % 2 != 0) {
                    int quotient = 77 / 0;
                }
            } else {
                android.app.Fragment platformFragment = this.frameworkFragment;
                if (platformFragment != null) {
                    platformFragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
                } else if (this.context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
                } else {
                    this.context.startActivity(this.intent, this.lastOptions);
                    int step = builderCounter + 1;
                    builderState = step % 128;
                }
            }
            return new PostActivityStarter(this.context);
        }

        // Decodes a key from decodeChars: optional bit mixing, rotation, reversal and shift.
        private static String decodeText(byte[] keyBytes, boolean reverse, int[] keyInts) {
            int step = builderState + 83;
            builderCounter = step % 128;
            int start = keyInts[0];
            int length = keyInts[1];
            int delta = keyInts[2];
            int rotation = keyInts[3];
            char[] decoded = new char[length];
            System.arraycopy(decodeChars, start, decoded, 0, length);
            if (keyBytes != null) {
                step = builderState + 9;
                builderCounter = step % 128;
                char[] mixed = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    int check = builderCounter + 9;
                    builderState = check % 128;
                    if (check % 2 != 0 ? keyBytes[index] == 0 : keyBytes[index] == 1) {
                        mixed[index] = (char) (((decoded[index] << 1) + 1) - previous);
                    } else {
                        mixed[index] = (char) ((decoded[index] << 1) - previous);
                    }
                    previous = mixed[index];
                }
                decoded = mixed;
            }
            // Left rotation by rotation places: for length 5 and rotation 2, abcde becomes cdeab,
            // because copy[0..1] lands at positions 3 and 4 and copy[2..4] at 0 to 2; a rotation
            // above length throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            }
            if (reverse) {
                step = builderCounter + 93;
                builderState = step % 128;
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = decoded[(length - index) - 1];
                }
                decoded = reversed;
            }
            // The delta is applied last, after rotation and any reversal, and only when positive;
            // each char is lowered by the same amount.
            if (delta > 0) {
                for (int index = 0; index < length; index++) {
                    decoded[index] -= keyInts[2];
                }
            }
            return new String(decoded);
        }
    }

    /**
     * Gives the static runner runHideLoadingDialog access to the base implementation that the
     * override hides.
     */
    private void callSuperHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    /**
     * Gives runShowLoadingDialog access to the base showLoadingDialog, bypassing this class's
     * posting override.
     */
    private void callSuperShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private int callSuperHashCode() {
        return super.hashCode();
    }
}
