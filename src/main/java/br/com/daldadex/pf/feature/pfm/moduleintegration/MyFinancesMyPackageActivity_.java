/*
 * Wires MyFinancesMyPackageActivity to its layout, injected dependencies and saved state. onCreate
 * makes activityScope the current ViewChangeNotifier while injectViews registers this activity,
 * fills the controllers and restores fields from the bundle; it then puts the previous notifier
 * back and sets the layout. Each setContentView overload notifies activityScope, which drives
 * onViewChanged: that method binds the inherited view fields, attaches click handlers, runs
 * afterViewsBaseActivity and finally showContent. onSaveInstanceState and injectViewsAfter store
 * and read inherited fields under keys built by decodeKey, and the loading dialog methods route
 * the base implementations through UiThreadExecutor.
 */
package br.com.daldadex.pf.feature.pfm.moduleintegration;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import support.ViewChangeNotifier;
import support.AnimationHelperFactory;
import support.ViewListeners;
import support.LoginControllerFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import app.BackgroundPaymentController;

public final class MyFinancesMyPackageActivity_ extends MyFinancesMyPackageActivity implements ViewFinder, ViewChangeListener {
    /**
     * These flags choose which key array decodeKey reads; with useByteKeys set, the byte branch is
     * taken and returns, so the char and int branches are never reached.
     */
    private static boolean useByteKeys = true;
    private static boolean useCharKeys = true;
    /**
     * decodeKey indexes this table with each key entry shifted by the offset, then subtracts
     * keyShift from the char it finds.
     */
    private static char[] keyChars = {};
    // Counters that select between the normal path and a deliberately failing one
    private static int flowCounter = 1;
    private static int flowState;
    private static int keyShift = 10;

    /**
     * Notifier owned by this instance; onCreate installs it only around injectViews, so the
     * registration made there lands on it and not on whichever notifier was current before.
     */
    private final ViewChangeNotifier activityScope = new ViewChangeNotifier();
    private final Map<Class<?>, Object> injectors = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int next = flowCounter + 115;
        flowState = next % 128;
        // The displaced notifier is kept so it can be restored once injection finishes. Injecting
        // before super.onCreate lets the base class's creation find the controllers and restored
        // state already set.
        ViewChangeNotifier previousScope = ViewChangeNotifier.replaceNotifier(activityScope);
        injectViews(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousScope);
        // Setting the layout after the scope is restored still notifies activityScope through the
        // override below, which triggers onViewChanged and in turn showContent.
        setContentView(R.layout.activity_my_finances_cancellation);
        next = flowState + 93;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int next = flowCounter + 73;
        flowState = next % 128;
        // The cast to T is unchecked, so a caller assigning the result to the wrong view type
        // fails with ClassCastException at its assignment; an id missing from the layout yields
        // null.
        View v = findViewById(id);
        if (next % 2 != 0) {
            int fail = 12 / 0;
        }

        next = flowCounter + 95;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((MyFinancesMyPackageActivity_) null).superHashCode();
        }

        return (T) v;
    }

    private void injectViews(Bundle savedInstanceState) {
        int next = flowState + 105;
        flowCounter = next % 128;
        ViewChangeNotifier.registerOnViewChangedListener(this);


        // These fields are inherited. Filling them first means injectViewsAfter and
        // afterInjectBaseActivity both run with the application and controllers already in place.
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);

        // Saved values are restored before afterInjectBaseActivity, so that hook sees the restored
        // title, flags and user rather than the defaults.
        injectViewsAfter(savedInstanceState);
        afterInjectBaseActivity();
        next = flowState + 39;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ((MyFinancesMyPackageActivity_) null).superHashCode();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        int next = flowCounter + 1;
        flowState = next % 128;
        // The notification must come after super.setContentView, because the views have to be
        // inflated for onViewChanged to find them; the other two overloads keep the same order.
        super.setContentView(layoutResID);
        activityScope.notifyViewChanged(this);
        next = flowCounter + 35;
        flowState = next % 128;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int next = flowCounter + 21;
        flowState = next % 128;
        super.setContentView(view, params);
        activityScope.notifyViewChanged(this);
        next = flowState + 35;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ((MyFinancesMyPackageActivity_) null).superHashCode();
        }
    }

    @Override
    public void setContentView(View view) {
        int next = flowCounter + 17;
        flowState = next % 128;
        if (next % 2 != 0) {
            super.setContentView(view);
            activityScope.notifyViewChanged(this);
            int length = ((Object[]) null).length;
        } else {
            super.setContentView(view);
            activityScope.notifyViewChanged(this);
        }

        next = flowCounter + 93;
        flowState = next % 128;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int next = flowCounter + 29;
        flowState = next % 128;
        // Each lookup may return null when the layout lacks that id. The fields are stored as
        // found, and only the three click targets are null-checked below.
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        statementToolbarView = hasViews.internalFindViewById(R.id.redesign_toolbar);
        toolbarTitle = hasViews.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = hasViews.internalFindViewById(R.id.imgRelativeLayoutChatAction);
        imageChatAction = hasViews.internalFindViewById(R.id.imgChatAction);
        relativeSearchAction = hasViews.internalFindViewById(R.id.imgRelativeLayoutSearchAction);
        editSearch = hasViews.internalFindViewById(R.id.text_search);
        textActionAccountOnline = hasViews.internalFindViewById(R.id.txt_action_account_online);
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = hasViews.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = hasViews.internalFindViewById(R.id.container_statement_toolbar);
        imageClearSearch = hasViews.internalFindViewById(R.id.imgClearSearch);
        headerToolbarView = hasViews.internalFindViewById(R.id.redesign_toolbarHeader);
        titleView = hasViews.internalFindViewById(R.id.title_view);
        contentContainer = hasViews.internalFindViewById(R.id.content);
        View view_clear_image_search = hasViews.internalFindViewById(R.id.img_clear_image_search);
        View viewTitleLayoutDefaultExtrato = hasViews.internalFindViewById(R.id.title_layout_default_extrato);

        // Listeners are attached only to views present in the layout; a click on the title layout
        // calls closeScreen, which finishes the activity.
        if ((view_clear_image_search != null)) {
            ViewListeners.setOnClickListener(view_clear_image_search, new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFinancesMyPackageActivity_.this.onClickCloseImageSearch();
                }
            });
            next = flowState + 97;
            flowCounter = next % 128;
        }

        if ((imageClearSearch != null)) {
            ViewListeners.setOnClickListener(imageClearSearch, new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFinancesMyPackageActivity_.this.onClickClearImageSearch();

                }
            });
        }

        if ((viewTitleLayoutDefaultExtrato != null)) {
            ViewListeners.setOnClickListener(viewTitleLayoutDefaultExtrato, new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFinancesMyPackageActivity_.this.closeScreen();
                }
            });
        }

        // Base hooks run first, then showContent. showContent dereferences titleView and
        // contentContainer, so the layout must contain title_view and content or this call throws
        // NullPointerException.
        afterViewsBaseActivity();
        showContent();
    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        int next = flowCounter + 81;
        flowState = next % 128;
        // super runs first, so the base state is written before the inherited fields are added to
        // the same bundle.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getPackageName().codePointAt(1) + 16).intern(), title);
        // Key offsets are derived values: substring(0, 73).length() is 73 whenever it returns,
        // giving 73 + 54 = 127, and substring(0, 90).length() + 37 on the next line is likewise
        // 127. A resource string shorter than the substring end makes substring throw.
        savedInstanceState.putBoolean(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getResources().getString(R.string.KMC_UI_FOCUS_AREA_NOT_SUPPORTED).substring(0, 73).length() + 54).intern(), shouldRegisterWebViewBroadcastReceiver);
        savedInstanceState.putBoolean(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getResources().getString(R.string.KMC_LO_SUBMIT_PNG_DESC).substring(0, 90).length() + 37).intern(), statementToolbarEnabled);
        // getPackageName().length() + 114 depends on the installed package name, so this offset
        // changes if the application id changes.
        savedInstanceState.putBoolean(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getPackageName().length() + 114).intern(), headerToolbarEnabled);
        savedInstanceState.putParcelable(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getPackageName().length() + 114).intern(), user);
        savedInstanceState.putParcelable(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getPackageName().length() + 114).intern(), authenticationResponse);
        savedInstanceState.putInt(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getResources().getString(R.string.KMC_EV_UNKNOWN_VARIANT_DESC).substring(0, 83).codePointAt(26) + 30).intern(), segment);
        savedInstanceState.putParcelable(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getPackageName().codePointAt(4) + 22).intern(), hashedCpf);
        next = flowCounter + 87;
        flowState = next % 128;
        if (next % 2 != 0) {
            int fail = 91 / 0;
        }
    }

    private void injectViewsAfter(Bundle savedInstanceState) {
        int next = flowCounter + 29;
        flowState = next % 128;
        // A null bundle means a fresh start: nothing is read, and the inherited fields keep the
        // values set during injection or their defaults.
        if ((savedInstanceState == null)) {
            next = flowState + 101;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        // Keys are recomputed at read time from the package name and resource strings rather than
        // kept from the save call.
        title = savedInstanceState.getString(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getPackageName().codePointAt(8) + 81).intern());
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getResources().getString(R.string.KMC_UI_ODE_NOT_SUPPORTED_FOR_THE_DOCUMENT_TYPE).substring(0, 70).codePointAt(40) + 30).intern());
        statementToolbarEnabled = savedInstanceState.getBoolean(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getPackageName().codePointAt(5) + 11).intern());
        headerToolbarEnabled = savedInstanceState.getBoolean(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getPackageName().codePointAt(6) + 30).intern());
        user = savedInstanceState.getParcelable(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getPackageName().length() + 114).intern());
        authenticationResponse = savedInstanceState.getParcelable(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getPackageName().length() + 114).intern());
        // substring(1, 3).codePointAt(0) is the code point of the resource string's second
        // character, to which 16 is added.
        segment = savedInstanceState.getInt(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getResources().getString(com.mibevo.R.string.abc_action_mode_done).substring(1, 3).codePointAt(0) + 16).intern());
        hashedCpf = savedInstanceState.getParcelable(MyFinancesMyPackageActivity_.decodeKey(new byte[]{}, null, null, getPackageName().length() + 114).intern());
    }

    @Override
    public void showLoadingDialog() {
        // The base dialog call is wrapped in a task with an empty id and zero delay for
        // UiThreadExecutor, so callers on any thread reach it on the UI thread. The task goes
        // through superShowLoadingDialog, so it calls the base method and does not re-enter this
        // override.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                MyFinancesMyPackageActivity_.showLoadingDialogNow(MyFinancesMyPackageActivity_.this);
            }
        }, 0L);
        int next = flowCounter + 115;
        flowState = next % 128;
        if (next % 2 != 0) {
            int fail = 36 / 0;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Same routing as showLoadingDialog, ending in the base hideLoadingDialog.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                MyFinancesMyPackageActivity_.hideLoadingDialogNow(MyFinancesMyPackageActivity_.this);
            }
        }, 0L);
        int next = flowCounter + 49;
        flowState = next % 128;
    }

    // Maps each key entry, read from the end, through the key table and shift
    private static String decodeKey(byte[] byteKey, char[] charKey, int[] intKey, int offset) {
        // Only one of the three key arrays is read, chosen by the flags, so the unused ones may be
        // null, as every caller here passes them.
        char[] cData = keyChars;
        int l = keyShift;

        boolean isByte = useByteKeys;
        int index = 0;

        if ((isByte)) {
            int c = byteKey.length;
            char[] outChar = new char[c];
            while (index < c) {
                int next = flowState + 61;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    // Output has one char per key entry, filled from the last entry backwards:
                    // with three entries, outChar[0] comes from entry 2. An entry of 5 with offset
                    // 127 reads keyChars[132] and subtracts keyShift, 10.
                    outChar[index] = (char) (cData[byteKey[c - 1 - index] + offset] - l);
                    index++;
                    continue;
                }
                outChar[index] = (char) (cData[byteKey[c >>> index] - offset] * l);
                index += 32;
            }
            return new String(outChar);
        }

        boolean isChar = useCharKeys;
        if ((isChar)) {
            int c = charKey.length;
            char[] outChar = new char[c];
            int next = flowState + 111;
            flowCounter = next % 128;
            for (; index < c; index++) {
                // Unlike the byte branch, the char and int branches subtract the offset from each
                // entry before indexing the table.
                outChar[index] = (char) (cData[charKey[c - 1 - index] - offset] - l);
            }
            return new String(outChar);
        }

        int c = intKey.length;
        char[] outChar = new char[c];
        for (int k = 0; k < c; k++) {
            int next = flowCounter + 57;
            flowState = next % 128;
            outChar[k] = (char) (cData[intKey[c - 1 - k] - offset] - l);
        }
        return new String(outChar);
    }

    /**
     * Static bridge used by the posted task to reach superShowLoadingDialog on the given activity.
     */
    static void showLoadingDialogNow(MyFinancesMyPackageActivity_ activity) {
        int next = flowState + 93;
        flowCounter = next % 128;
        activity.superShowLoadingDialog();
        if (next % 2 == 0) {
            int fail = 45 / 0;
        }
    }

    static void hideLoadingDialogNow(MyFinancesMyPackageActivity_ activity) {
        int next = flowCounter + 31;
        flowState = next % 128;
        activity.superHideLoadingDialog();
        next = flowState + 81;
        flowCounter = next % 128;
    }

    /**
     * Calls the inherited implementation directly, bypassing this class's override that posts to
     * the UI thread.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
