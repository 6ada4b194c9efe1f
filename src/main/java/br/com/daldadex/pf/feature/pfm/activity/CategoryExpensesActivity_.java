/*
 * Adds generated wiring to the category expenses screen. onCreate installs this activity's own
 * ViewChangeNotifier while initFields runs. initFields loads strings, builds controllers through
 * factories, restores saved fields and registers this activity for view changes. Each
 * setContentView overload then notifies that notifier, which calls back into onViewChanged to bind
 * views and click handlers. Loading dialog calls are posted to the UI thread and reach the parent
 * through private bridge methods, and the static counters are advanced modulo 128 by the methods
 * and shared by all instances.
 */
package br.com.daldadex.pf.feature.pfm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.ActivityCompat;
import support.ViewListeners;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import support.LoginControllerFactory;
import support.PairCipher;
import app.BackgroundPaymentController;
import common.RecoveryHelperFactory;
import o.ReleaseInfoFactory;
import common.StorageFactory;
import common.TransactionAnimationFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Implements ViewFinder so the notifier can look up views through internalFindViewById, and
 * ViewChangeListener so it receives onViewChanged once a layout is set.
 */
public final class CategoryExpensesActivity_ extends CategoryExpensesActivity implements ViewFinder, ViewChangeListener {

    // Keys for PairCipher; the two counters drive the opaque branch predicates below
    private static char keyOne = '\u5681';
    /**
     * Starts at 0 and controlState at 1. Each update adds an odd constant to one counter and
     * stores the result modulo 128 in the other, so both stay within 0..127; for example onCreate
     * from controlState 1 computes 1 + 99 = 100 and sets controlCounter to 100.
     */
    private static int controlCounter;
    private static char keyThree = '\u1413';
    private static char keyFour = '\uaf0a';
    private static int controlState = 1;
    private static char keyTwo = '\u6f4a';

    /**
     * Owned by this instance: initFields registers the activity on it, and the setContentView
     * overrides notify it, which is how onViewChanged gets called.
     */
    private final ViewChangeNotifier viewStateGuard = new ViewChangeNotifier();

    private final Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * Static bridge so the Runnable posted by hideLoadingDialog can reach the private
     * superHideLoadingDialog; it advances the shared counters around the call.
     */
    static void callSuperHideLoadingDialog(CategoryExpensesActivity_ activity) {
        int next = controlCounter + 13;
        controlState = next % 128;
        int parity = next % 2;
        activity.superHideLoadingDialog();
        int nextAfter = controlCounter + 31;
        controlState = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 34 : 16) != 34) {
            return;
        }
        try {
            int quotient = 93 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Counterpart of callSuperHideLoadingDialog, used by the Runnable posted from
     * showLoadingDialog.
     */
    static void callSuperShowLoadingDialog(CategoryExpensesActivity_ activity) {
        int next = controlCounter + 107;
        controlState = next % 128;
        int parity = next % 2;
        activity.superShowLoadingDialog();
        try {
            int nextAfter = controlState + 31;
            controlCounter = nextAfter % 128;
            int parityAfter = nextAfter % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With controlState 1 this gives next = 100, which is even, so the else branch runs; both
        // branches perform the same notifier swap, injection, super call and layout inflation.
        int next = controlState + 99;
        controlCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            // The notifier current before the swap is kept and put back after super.onCreate. This
            // makes the registerOnViewChangedListener call inside initFields land on this
            // activity's own viewStateGuard.
            final ViewChangeNotifier guard = ViewChangeNotifier.replaceNotifier(this.viewStateGuard);
            // initFields runs before super.onCreate, so injected fields and restored state already
            // exist when the parent's onCreate uses them.
            initFields(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(guard);
            // Called after the previous notifier is restored; this override notifies
            // viewStateGuard, which triggers onViewChanged and binds every view field.
            setContentView(R.layout.activity_category_expenses);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            final ViewChangeNotifier guard = ViewChangeNotifier.replaceNotifier(this.viewStateGuard);
            initFields(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(guard);
            setContentView(R.layout.activity_category_expenses);
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int next = controlCounter + 1;
        controlState = next % 128;
        int parity = next % 2;
        View view = findViewById(id);
        int nextAfter = controlCounter + 103;
        controlState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return (T) view;
    }

    /**
     * Order matters here: the listener is registered first and collaborators are created with this
     * activity as context. Saved values are applied by restoreSavedState before
     * afterInjectBaseActivity runs, so that hook sees the restored title, flags, user and segment.
     */
    private void initFields(Bundle savedInstanceState) {
        int next = controlState + 35;
        controlCounter = next % 128;
        int parity = next % 2;
        final android.content.res.Resources resources_ = getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.cardListTitle = resources_.getString(R.string.category_expenses_activity_card_list_title);
        this.valueLabel = resources_.getString(R.string.category_expenses_activity_value_label);
        this.application = CustomApplication_.getInstance();
        // The null second argument passed to this and the next two factories is forwarded as
        // given; their handling of it is up to the factories.
        this.loginController = LoginControllerFactory.create(this, null);
        this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        this.transactionAnimationHelper = TransactionAnimationFactory.create(this, null);
        this.storage = StorageFactory.create(this);
        this.recoveryHelper = RecoveryHelperFactory.create(this);
        this.releaseInfo = ReleaseInfoFactory.create(this);
        // Automatic restore
        restoreSavedState(savedInstanceState);
        // Runs after restoreSavedState, so it works with fields taken from the bundle when the
        // activity is recreated.
        afterInjectBaseActivity();
        int nextAfter = controlCounter + 97;
        controlState = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((CategoryExpensesActivity_) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        try {
            int next = controlState + 97;
            controlCounter = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        // The layout must be in place before notifying, otherwise onViewChanged would look up ids
        // in an empty hierarchy and bind null fields.
        super.setContentView(layoutResID);
        viewStateGuard.notifyViewChanged(this);
        int nextAfter = controlCounter + 97;
        controlState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int counter;
        try {
            counter = controlCounter;
        } catch (Exception e) {
            throw e;
        }
        int next = counter + 27;
        int wrapped = next % 128;
        int parity;
        try {
            controlState = wrapped;
            parity = next % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (parity != 1) {
            // Both parity branches set the view first and then notify viewStateGuard, the same
            // order as the layout-id overload.
            super.setContentView(view, params);
            viewStateGuard.notifyViewChanged(this);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            super.setContentView(view, params);
            viewStateGuard.notifyViewChanged(this);
        }
    }

    @Override
    public void setContentView(View view) {
        int next = controlCounter + 39;
        controlState = next % 128;
        if ((next % 2 == 0 ? 5 : 97) != 5) {
            // Same set-then-notify order as the other overloads, chosen by the parity of
            // controlCounter + 39.
            super.setContentView(view);
            viewStateGuard.notifyViewChanged(this);
        } else {
            super.setContentView(view);
            viewStateGuard.notifyViewChanged(this);
            try {
                int quotient = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Entry point for launching this screen; the returned Builder targets
     * CategoryExpensesActivity_ so the generated subclass is the one started.
     */
    public static CategoryExpensesActivity_.Builder builder(Context context) {
        CategoryExpensesActivity_.Builder builder = new CategoryExpensesActivity_.Builder(context);
        int next = controlCounter + 103;
        controlState = next % 128;
        int parity = next % 2;
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int next = controlCounter + 123;
        controlState = next % 128;
        int parity = next % 2;
        this.toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        this.statementToolbarView = (ToolbarStatementView) hasViews.internalFindViewById(R.id.statement_toolbar_view);
        this.toolbarTitle = (TextView) hasViews.internalFindViewById(R.id.toolbarTitle);
        this.relativeChatAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relativeChatAction);
        this.imageChatAction = (ImageView) hasViews.internalFindViewById(R.id.imageChatAction);
        this.relativeSearchAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relativeSearchAction);
        this.editSearch = (TextView) hasViews.internalFindViewById(R.id.editSearch);
        this.textActionAccountOnline = (TypefacedTextView) hasViews.internalFindViewById(R.id.textActionAccountOnline);
        this.toolbarContainer = (ViewGroup) hasViews.internalFindViewById(R.id.toolbarContainer);
        this.toolbarOverlay = (View) hasViews.internalFindViewById(R.id.toolbarOverlay);
        this.homeToolbar = (View) hasViews.internalFindViewById(R.id.homeToolbar);
        this.imageClearSearch = (ImageView) hasViews.internalFindViewById(R.id.imageClearSearch);
        this.headerToolbarView = (ToolbarHeaderView) hasViews.internalFindViewById(R.id.headerToolbarView);
        this.values = (TextView) hasViews.internalFindViewById(R.id.values);
        this.appBarLayout = (AppBarLayout) hasViews.internalFindViewById(R.id.app_bar_layout_4);
        this.viewPager = (ViewPager) hasViews.internalFindViewById(R.id.view_pager_2);
        this.tabLayout = (TabLayout) hasViews.internalFindViewById(R.id.tabLayout);
        // The close-search image is used only for its click handler and is not kept in a field.
        // backButton is wired to onClickHeaderAction.
        View closeImageSearchView = hasViews.internalFindViewById(R.id.imageCloseSearch);
        View headerActionView = (View) hasViews.internalFindViewById(R.id.backButton);
        // Listeners are attached only to views that were found, so a layout without one of these
        // ids skips that handler instead of failing.
        if (closeImageSearchView != null) {
            ViewListeners.setOnClickListener(closeImageSearchView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CategoryExpensesActivity_.this.onClickCloseImageSearch();
                }
            });
        }
        if (imageClearSearch != null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CategoryExpensesActivity_.this.onClickClearImageSearch();
                }
            });
            int nextAfter = controlState + 25;
            controlCounter = nextAfter % 128;
            int parityAfter = nextAfter % 2;
        }
        if (headerActionView != null) {
            ViewListeners.setOnClickListener(headerActionView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CategoryExpensesActivity_.this.onClickHeaderAction();
                }
            });
        }
        // Runs after all fields and click handlers are bound, so the parent hook and
        // setupListeners can rely on the bound views.
        afterViewsBaseActivity();
        setupListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        int next = controlState + 99;
        controlCounter = next % 128;
        int parity = next % 2;
        super.onSaveInstanceState(savedInstanceState);
        // The second argument to decode sets how many characters the key string has. Here it comes
        // from runtime values such as the package name length, and intern returns the canonical
        // instance of that key.
        final String decoder = decode(new char[]{}, getPackageName().length() - 8);
        savedInstanceState.putString(decoder.intern(), title);
        final String decoder1 = decode(new char[]{}, getPackageName().length() + 25);
        savedInstanceState.putBoolean(decoder1.intern(), shouldRegisterWebViewBroadcastReceiver);
        final String decoder2 = decode(new char[]{}, getResources().getString(R.string.KMC_ED_INVALID_ISO_DATE_TIME_FORMAT_DESC).substring(0, 112).length() - 89);
        savedInstanceState.putBoolean(decoder2.intern(), statementToolbarEnabled);
        final String decoder3 = decode(new char[]{},
                (ViewConfiguration.getKeyRepeatDelay() >> 0x10) + 0x14);
        savedInstanceState.putBoolean(decoder3.intern(), headerToolbarEnabled);
        final String decoder4 = decode(new char[]{}, getPackageName().codePointAt(3) - 42);
        savedInstanceState.putParcelable(decoder4.intern(), user);
        final String decoder5 = decode(new char[]{}, getPackageName().codePointAt(6) - 75);
        savedInstanceState.putParcelable(decoder5.intern(), authenticationResponse);
        final String decoder6 = decode(new char[]{},
                TextUtils.lastIndexOf("", '0', 0, 0) + 8);
        savedInstanceState.putInt(decoder6.intern(), segment);
        // This key's length depends on the sign of elapsedRealtimeNanos: -1, 0 or 1 is added to 8,
        // giving 7, 8 or 9.
        final char[] encoded = {};
        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        final String decoder7 = decode(encoded,
                (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1))
                        + 8);
        savedInstanceState.putParcelable(decoder7.intern(), hashedCpf);
        int nextAfter = controlCounter + 67;
        controlState = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 79 : 21) != 79) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void restoreSavedState(Bundle savedInstanceState) {
        // The parity of controlCounter + 3 selects the branch. Both branches stop when the bundle
        // is null, as on a first launch, leaving the fields at their initial values.
        int next = controlCounter + 3;
        controlState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            if (savedInstanceState == null) {
                return;
            }
        } else {
            try {
                ((CategoryExpensesActivity_) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (savedInstanceState == null) {
                return;
            }
        }
        // Each read uses the typed Bundle getter. A missing key yields that getter's default: null
        // for the string and parcelables, false for the booleans and 0 for segment.
        final String decoder = decode(new char[]{}, getPackageName().length() - 8);
        title = savedInstanceState.getString(decoder.intern());
        final String decoder1 = decode(new char[]{},
                getPackageName().codePointAt(8) - 8);
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState
                .getBoolean(decoder1.intern());
        final String decoder2 = decode(new char[]{},
                23 - (ViewConfiguration.getTapTimeout() >> 0x10));
        statementToolbarEnabled = savedInstanceState
                .getBoolean(decoder2.intern());
        final String decoder3 = decode(new char[]{},
                getResources().getString(R.string.KMC_EV_CANCEL_OPERATION_SUCCESS_DESC)
                        .substring(0, 68).length() - 48);
        headerToolbarEnabled = savedInstanceState.getBoolean(decoder3.intern());
        final String decoder4 = decode(new char[]{}, getPackageName().codePointAt(10) - 97);
        user = savedInstanceState.getParcelable(decoder4.intern());
        final String decoder5 = decode(new char[]{},
                TextUtils.getOffsetAfter("", 0) + 22);
        authenticationResponse = savedInstanceState
                .getParcelable(decoder5.intern());
        final String decoder6 = decode(new char[]{},
                7 - (ViewConfiguration.getDoubleTapTimeout() >> 0x10));
        segment = savedInstanceState.getInt(decoder6.intern());
        final String decoder7 = decode(new char[]{}, getPackageName().codePointAt(8) - 37);
        hashedCpf = savedInstanceState.getParcelable(decoder7.intern());
        int nextAfter = controlCounter + 121;
        controlState = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 92 : 47) != 47) {
            try {
                int quotient = 11 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        // Posted with no delay so callers on any thread can request the dialog. The Runnable goes
        // through the static bridge to the parent's showLoadingDialog and does not re-enter this
        // override.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CategoryExpensesActivity_.callSuperShowLoadingDialog(CategoryExpensesActivity_.this);
            }
        }, 0L);
        int next = controlState + 117;
        controlCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    public void hideLoadingDialog() {
        // Same posting pattern as showLoadingDialog, ending in the parent's hideLoadingDialog.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CategoryExpensesActivity_.callSuperHideLoadingDialog(CategoryExpensesActivity_.this);
            }
        }, 0L);
        int next = controlState + 65;
        controlCounter = next % 128;
        if ((next % 2 != 0 ? 54 : 30) != 30) {
            try {
                ((CategoryExpensesActivity_) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Walks input two characters at a time. Each pair is copied into input2, decrypted in place by
     * PairCipher with the four static keys, and written back at the same positions. The first seed
     * characters of the result are returned.
     */
    private static String decode(final char[] input, final int seed) {
        final char output[] = new char[input.length];
        final char input2[] = new char[2];
        int next = controlCounter + 121;
        controlState = next % 128;
        int parity = next % 2;
        // Reads input[i + 1] on each step, so input needs an even length.
        for (int i = 0; (i < input.length ? 1 : 0) == 1; i += 2) {
            int step = controlState + 65;
            controlCounter = step % 128;
            int stepParity = step % 2;
            input2[0] = input[i];
            int second = i + 1;
            input2[1] = input[second];
            PairCipher.decrypt(input2, keyOne, keyTwo, keyThree, keyFour);
            output[i] = input2[0];
            output[second] = input2[1];
        }
        // seed must lie between 0 and output.length, otherwise the String constructor throws
        // StringIndexOutOfBoundsException.
        final String result = new String(output, 0, seed);
        return result;
    }

    /**
     * Builds the launch intent for this activity. Its fragment fields decide which component
     * receives the activity result in startForResult.
     */
    public static class Builder extends ActivityIntentBuilder<CategoryExpensesActivity_.Builder> {

        private Fragment supportFragment;

        private android.app.Fragment frameworkFragment;

        public Builder(Context context) {
            super(context, CategoryExpensesActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment != null) {
                // This path passes no options, so lastOptions is not forwarded when starting from
                // a support fragment.
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (frameworkFragment != null) {
                frameworkFragment.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

    }

    /**
     * Private bridge to the parent implementation. The overridden hideLoadingDialog posts a task,
     * so calling it from that task would post again instead of hiding the dialog.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    /**
     * Bridge to the parent's showLoadingDialog for the same reason as superHideLoadingDialog.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    /**
     * Returns the parent's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
