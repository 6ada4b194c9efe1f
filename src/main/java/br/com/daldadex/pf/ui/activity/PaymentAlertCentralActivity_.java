/*
 * Wires dependencies, views and saved state around the lifecycle of PaymentAlertCentralActivity.
 * onCreate swaps in this activity's own ViewChangeNotifier while injectDependencies runs. That
 * step registers the activity as a view-change listener, assigns the controllers, reads intent
 * extras and restores saved state. It then puts the previous notifier back and, only after
 * super.onCreate, sets the layout. Each setContentView override notifies lifecycleHelper, and
 * onViewChanged then binds views by id and attaches click handlers before afterViewsBaseActivity
 * and setupViews run. Loading-dialog calls are posted through UiThreadExecutor and reach the
 * superclass through static bridge methods, and every bundle key is produced by decodeString.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;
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
import br.com.daldadex.pf.ui.view.custom.RecycleEmptyErrorView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import support.ViewChangeNotifier;
import support.AnimationHelperFactory;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import o.NavigatorProvider;
import o.ContextLogger;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.UiThreadExecutor;
import o.ViewListeners;

/**
 * Implements ViewFinder so onViewChanged can look views up through internalFindViewById, and
 * ViewChangeListener so it receives the notification that follows setContentView.
 */
public final class PaymentAlertCentralActivity_
    extends PaymentAlertCentralActivity
    implements ViewFinder, ViewChangeListener
{

    // Counters stepped on every call; some parities deliberately throw.
    private static int opaqueCounter = 1;
    private static int opaqueState;
    /**
     * Lookup table that decodeString reads characters from; each output character is an entry of
     * this table minus charOffset.
     */
    private static char[] alphabet = {};
    /**
     * Consulted only when useByteKeys is false: true selects the char key array in decodeString,
     * false selects the int key array.
     */
    private static boolean useCharKeys = true;
    /**
     * When true, decodeString reads the byte key array and ignores the other two.
     */
    private static boolean useByteKeys = true;
    /**
     * Subtracted from every table entry that decodeString reads.
     */
    private static int charOffset = 220;
    /**
     * Installed as the current notifier during injectDependencies so that the registration there
     * lands on this activity's own instance.
     */
    private final ViewChangeNotifier lifecycleHelper = new ViewChangeNotifier();
    private final Map<Class<?>, Object> beans = new HashMap<>();

    /**
     * Static so the anonymous Runnable in hideLoadingDialog can reach the superclass method
     * through the private bridge superHideLoadingDialog.
     */
    static void runSuperHideLoadingDialog(PaymentAlertCentralActivity_ activity) {
        int step = opaqueCounter + 113;
        opaqueState = step % 128;
        activity.superHideLoadingDialog();
        step = opaqueCounter + 59;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            ((PaymentAlertCentralActivity_) null).superHashCode();
        }
    }

    /**
     * Counterpart of runSuperHideLoadingDialog, used by the Runnable that showLoadingDialog posts.
     */
    static void runSuperShowLoadingDialog(PaymentAlertCentralActivity_ activity) {
        int step = opaqueState + 43;
        opaqueCounter = step % 128;
        activity.superShowLoadingDialog();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = opaqueState + 77;
        opaqueCounter = step % 128;
        // replaceNotifier returns the notifier it displaces, which is kept here so it can be
        // reinstated after the superclass onCreate.
        ViewChangeNotifier activityLifecycleHelper = ViewChangeNotifier.replaceNotifier(lifecycleHelper);
        // Runs before super.onCreate so the injected fields and restored state are already set
        // when the base class's onCreate runs.
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Reinstates the previous notifier so registrations made afterwards do not attach to this
        // activity's helper.
        ViewChangeNotifier.replaceNotifier(activityLifecycleHelper);
        // Must follow super.onCreate; through lifecycleHelper this call leads to onViewChanged,
        // which binds the view fields.
        setContentView(R.layout.activity_payment_alert_central);
        step = opaqueCounter + 45;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            int trap = 32 / 0;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends android.view.View> T internalFindViewById(int viewId) {
        int step = opaqueState + 81;
        opaqueCounter = step % 128;
        View view = findViewById(viewId);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        step = opaqueState + 123;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 9 / 0;
        }
        return ((T) view);
    }

    /**
     * Registers the listener first, then assigns the collaborators. It reads extras and saved
     * state before afterInjectBaseActivity so that hook sees the injected fields.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        int step = opaqueState + 97;
        opaqueCounter = step % 128;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        navigator = NavigatorProvider.create(this, null);
        analyticsLogger = ContextLogger.create(this, null);
        // Fills parcelables from the launching intent; it is not written to the saved-state
        // bundle, so it is always taken from the intent.
        readExtras();
        // Restores every field that onSaveInstanceState writes; a null bundle leaves them as they
        // are.
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
        step = opaqueState + 109;
        opaqueCounter = step % 128;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each setContentView overload calls super first so the views exist before lifecycleHelper
        // is notified and onViewChanged looks them up.
        int step = opaqueCounter + 19;
        opaqueState = step % 128;
        super.setContentView(layoutResID);
        lifecycleHelper.notifyViewChanged(this);
        step = opaqueCounter + 59;
        opaqueState = step % 128;
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        int step = opaqueState + 109;
        opaqueCounter = step % 128;
        super.setContentView(view, params);
        lifecycleHelper.notifyViewChanged(this);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setContentView(View view) {
        int step = opaqueState + 63;
        opaqueCounter = step % 128;
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
        if (step % 2 == 0) {
            ((PaymentAlertCentralActivity_) null).superHashCode();
        }
        step = opaqueCounter + 31;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Binds every view field by id; a layout that lacks an id leaves that field null.
        int step = opaqueCounter + 9;
        opaqueState = step % 128;
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        statementToolbarView = ((ToolbarStatementView) hasViews.internalFindViewById(R.id.statement_toolbar));
        toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.toolbar_title));
        relativeChatAction = ((RelativeLayout) hasViews.internalFindViewById(R.id.chat_action));
        imageChatAction = ((ImageView) hasViews.internalFindViewById(R.id.chat_icon));
        relativeSearchAction = ((RelativeLayout) hasViews.internalFindViewById(R.id.search_action));
        editSearch = ((TextView) hasViews.internalFindViewById(R.id.edit_search));
        textActionAccountOnline = ((TypefacedTextView) hasViews.internalFindViewById(R.id.text_ato));
        toolbarContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.toolbar_container));
        toolbarOverlay = hasViews.internalFindViewById(R.id.toolbar_overlay);
        homeToolbar = hasViews.internalFindViewById(R.id.home_toolbar);
        imageClearSearch = ((ImageView) hasViews.internalFindViewById(R.id.clear_serch_image));
        headerToolbarView = ((ToolbarHeaderView) hasViews.internalFindViewById(R.id.header_toolbar));
        errorView = ((RecycleEmptyErrorView) hasViews.internalFindViewById(R.id.error_view));
        emptyText = ((TextView) hasViews.internalFindViewById(R.id.empty_text));
        View view_clear_search = hasViews.internalFindViewById(R.id.close_search);
        // The close-search view is not kept in a field; it only gets a click listener when the
        // layout contains it.
        if (view_clear_search!= null) {
            ViewListeners.setOnClickListener(view_clear_search, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PaymentAlertCentralActivity_.this.onClickCloseImageSearch();
                }


            }
            );
        }
        // imageClearSearch was bound just above, so this null check skips the listener when the
        // layout has no clear_serch_image view.
        if (imageClearSearch!= null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PaymentAlertCentralActivity_.this.onClickClearImageSearch();
                }


            }
            );
        }
        // Base-class view setup runs before this class's setupViews, and only once every field
        // above has been bound.
        afterViewsBaseActivity();
        setupViews();
        step = opaqueCounter + 89;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns early with parcelables untouched when the intent has no extras; parcelables is
     * assigned only when the key is present.
     */
    private void readExtras() {
        int step = opaqueState + 7;
        opaqueCounter = step % 128;
        Bundle extras_ = getIntent().getExtras();
        if (step % 2 == 0) {
            int trap = 92 / 0;
        }
        if (extras_ == null) {
            step = opaqueCounter + 71;
            opaqueState = step % 128;
            return ;
        }
        // The key offset passed to decodeString is computed at run time from this platform call.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        if (extras_.containsKey(decodeString(new byte[]{}, null, null,
                127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
            step = opaqueState + 61;
            opaqueCounter = step % 128;
            parcelables = extras_.getParcelableArrayList(decodeString(new byte[]{}, null, null,
                    getResources().getString(R.string.KMC_EV_LICENSING_DESC).substring(0, 43).length() + 84).intern());
        }
        step = opaqueCounter + 71;
        opaqueState = step % 128;
    }

    /**
     * Re-reads extras so parcelables follows the replacement intent rather than the one the
     * activity started with.
     */
    @Override
    public void setIntent(Intent newIntent) {
        int step = opaqueCounter + 73;
        opaqueState = step % 128;
        super.setIntent(newIntent);
        readExtras();
        step = opaqueCounter + 49;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            int trap = 18 / 0;
        }
    }

    /**
     * Writes title, the two toolbar flags, the web-view receiver flag, user,
     * authenticationResponse, segment and hashedCpf, the same fields that restoreState reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        int step = opaqueState + 93;
        opaqueCounter = step % 128;
        super.onSaveInstanceState(outState);
        outState.putString(decodeString(new byte[]{}, null, null,
                getPackageName().length() + 114).intern(), title);
        outState.putBoolean(decodeString(new byte[]{}, null, null,
                getPackageName().length() + 114).intern(), shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decodeString(new byte[]{}, null, null,
                127 - TextUtils.getCapsMode("", 0, 0)).intern(), statementToolbarEnabled);
        outState.putBoolean(decodeString(new byte[]{}, null, null,
                (ViewConfiguration.getTouchSlop() >> 8) + 127).intern(), headerToolbarEnabled);
        outState.putParcelable(decodeString(new byte[]{}, null, null,
                getResources().getString(R.string.KMC_UI_IMAGE_NULL_DESC).substring(0, 21).length() + 106).intern(),
                user);
        outState.putParcelable(decodeString(new byte[]{}, null, null,
                (byte) KeyEvent.getModifierMetaStateMask() + 128).intern(), authenticationResponse);
        outState.putInt(decodeString(new byte[]{}, null, null,
                getResources().getString(com.mibevo.R.string.abc_searchview_description_submit).substring(6, 7)
                .codePointAt(0) + 95).intern(), segment);
        outState.putParcelable(decodeString(new byte[]{}, null, null,
                getPackageName().length() + 114).intern(), hashedCpf);
        step = opaqueCounter + 7;
        opaqueState = step % 128;
    }

    /**
     * With a null bundle, as on a first launch, every field keeps the value it already has.
     */
    private void restoreState(Bundle savedInstanceState) {
        int step = opaqueState + 75;
        opaqueCounter = step % 128;
        if (savedInstanceState == null) {
            step = opaqueState + 63;
            opaqueCounter = step % 128;
            return ;
        }
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        title = savedInstanceState.getString(decodeString(new byte[]{}, null, null,
                128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern());
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decodeString(new byte[]{},
                null, null, getPackageName().length() + 114).intern());
        statementToolbarEnabled = savedInstanceState.getBoolean(decodeString(new byte[]{}, null,
                null, getResources().getString(R.string.add_automatic_payment_flow_activity_statement_toolbar_enabled).substring(14, 15).length() + 126).intern());
        headerToolbarEnabled = savedInstanceState.getBoolean(decodeString(new byte[]{}, null, null,
                126 - TextUtils.lastIndexOf("", '0', 0)).intern());
        user = ((User) savedInstanceState.getParcelable(decodeString(new byte[]{}, null, null,
                getPackageName().length() + 114).intern()));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        authenticationResponse = ((AuthenticationResponse) savedInstanceState.getParcelable(decodeString(new byte[]{}, null, null,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126).intern()));
        segment = savedInstanceState.getInt(decodeString(new byte[]{}, null, null,
                getResources().getString(R.string.confirm_registration_dda_activity_title_shift).substring(20, 21).codePointAt(0) + 95).intern());
        hashedCpf = ((HashedCpf) savedInstanceState.getParcelable(decodeString(new byte[]{}, null, null,
                getPackageName().codePointAt(4) + 22).intern()));
    }

    /**
     * Posts to the UI thread with no delay, so it can be called from any thread; the superclass
     * method runs inside the posted Runnable.
     */
    @Override
    public void showLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PaymentAlertCentralActivity_.runSuperShowLoadingDialog(PaymentAlertCentralActivity_.this);
            }


        }
        , 0L);
        int step = opaqueState + 21;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Same posting pattern as showLoadingDialog, ending in the superclass hideLoadingDialog.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PaymentAlertCentralActivity_.runSuperHideLoadingDialog(PaymentAlertCentralActivity_.this);
            }


        }
        , 0L);
        int step = opaqueCounter + 75;
        opaqueState = step % 128;
    }

    // Rebuilds a string from reversed key indices into the alphabet table.
    private static String decodeString(byte[] byteKeys, char[] charKeys, int[] intKeys, int offset) {
        // The key array is walked in reverse, so output position i comes from key length-1-i: keys
        // [k0,k1,k2] give the characters for k2, k1, k0 in that order.
        char[] table = alphabet;
        int shift = charOffset;
        // Byte keys have offset added before indexing the table, while char and int keys have
        // offset subtracted.
        if (!useByteKeys) {
            if (useCharKeys) {
                int step = opaqueCounter + 99;
                opaqueState = step % 128;
                int length = charKeys.length;
                char[] chars = new char[length];
                for (int index = 0; index < length; index++) {
                    chars[index] = (char) (table[charKeys[length - 1 - index] - offset] - shift);
                }
                return new String(chars);
            }
            int length = intKeys.length;
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (table[intKeys[length - 1 - index] - offset] - shift);
            }
            return new String(chars);
        }
        int step = opaqueState + 123;
        opaqueCounter = step % 128;
        int length = byteKeys.length;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            step = opaqueState + 45;
            opaqueCounter = step % 128;
            chars[index] = (char) (table[byteKeys[length - 1 - index] + offset] - shift);
        }
        return new String(chars);
    }

    /**
     * Private bridges that let the static helpers call superclass methods, which an anonymous
     * inner class cannot do through super directly.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

}
