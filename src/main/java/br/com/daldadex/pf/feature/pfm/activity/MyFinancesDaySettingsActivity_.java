/*
 * Wires up a settings screen on top of its parent activity by injecting dependencies, restoring
 * and saving state, binding views and forwarding the loading-dialog calls. onCreate installs this
 * instance's ViewChangeNotifier only while injectDependencies and the parent's onCreate run, then
 * puts the previous notifier back and sets the layout. Every setContentView overload fires that
 * notifier, which leads to onViewChanged looking up views, attaching click handlers and running
 * the after-view hooks. Saved fields go into the Bundle under keys built by decode, and
 * restoreState reads them back with keys built the same way. The static counters are rewritten by
 * most methods and stay in 0–127 through the % 128 steps.
 */
package br.com.daldadex.pf.feature.pfm.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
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

import androidx.core.app.ActivityCompat;
import support.CharBlockCipher;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.UiThreadRunner;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import support.ViewListeners;

public final class MyFinancesDaySettingsActivity_ extends MyFinancesDaySettingsActivity implements ViewFinder, ViewChangeListener {
    // Counters that drive the parity checks spread over this class.
    private static int branchSeed = 1;
    /**
     * Works as a pair with branchSeed. Each update adds a positive constant to one of the two and
     * keeps the remainder mod 128. For example, branchState 0 in runSuperHideLoadingDialog gives i
     * = 7, so branchSeed becomes 7.
     */
    private static int branchState;
    /**
     * decode clones this array before handing it to CharBlockCipher.process, so whatever the
     * cipher does to its key argument never reaches the shared static array.
     */
    private static int[] cipherKey = {};
    /**
     * Per-instance notifier. It is the current notifier only while injectDependencies and
     * super.onCreate run, which is where registerOnViewChangedListener(this) is called. The
     * setContentView overloads later fire it directly.
     */
    private final ViewChangeNotifier viewChangeNotifier = new ViewChangeNotifier();
    private final Map<Class<?>, Object> beanHolder = new HashMap<>();

    /**
     * Builds an intent that targets this generated class, and decides at start time which
     * component launches it.
     */
    public static class ActivityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<ActivityIntentBuilder> {
        private androidx.fragment.app.Fragment supportFragment;
        private Fragment fragment;

        public ActivityIntentBuilder(Context context) {
            super(context, MyFinancesDaySettingsActivity_.class);
        }

        /**
         * The launcher is chosen in a fixed order: support fragment first, then framework
         * fragment, then an Activity context. A plain context comes last, and it uses
         * startActivity with no request code because it cannot receive a result. For example, a
         * builder made from an Activity with neither fragment set goes through ActivityCompat with
         * request code i. The support-fragment path does not pass lastOptions.
         */
        @Override
        public PostActivityStarter startForResult(int i) {
            androidx.fragment.app.Fragment fragment = this.supportFragment;
            if (fragment != null) {
                fragment.startActivityForResult(this.intent, i);
            } else {
                Fragment fragment2 = this.fragment;
                if (fragment2 != null) {
                    fragment2.startActivityForResult(this.intent, i, this.lastOptions);
                } else if (this.context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) this.context, this.intent, i, this.lastOptions);
                } else {
                    this.context.startActivity(this.intent, this.lastOptions);
                }
            }
            return new PostActivityStarter(this.context);
        }
    }

    /**
     * Static bridge used by the Runnable in hideLoadingDialog. It reaches the parent's
     * implementation through callSuperHideLoadingDialog. Calling this class's override instead
     * would only post another Runnable.
     */
    static void runSuperHideLoadingDialog(MyFinancesDaySettingsActivity_ activity) {
        int i = branchState + 7;
        branchSeed = i % 128;
        int i1 = i % 2;
        activity.callSuperHideLoadingDialog();
        int i2 = branchSeed + 11;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Counterpart of runSuperHideLoadingDialog for showing the dialog. It runs from the Runnable
     * that showLoadingDialog posts and ends in the parent's showLoadingDialog.
     */
    static void runSuperShowLoadingDialog(MyFinancesDaySettingsActivity_ activity) {
        int i = branchSeed + 45;
        branchState = i % 128;
        int i1 = i % 2;
        activity.callSuperShowLoadingDialog();
        int i2 = branchSeed + 19;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Static entry point for callers. They configure the returned builder and then start it, for
     * example with startForResult.
     */
    public static ActivityIntentBuilder intentBuilder(Context context) {
        ActivityIntentBuilder activityIntentBuilder = new ActivityIntentBuilder(context);
        int i = branchSeed + 119;
        branchState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            return activityIntentBuilder;
        }
        return activityIntentBuilder;
    }

    /**
     * The order matters. Injection and restoreState run before the parent's onCreate, so restored
     * fields and controllers already exist when the parent sets up. setContentView comes last, and
     * its notifier call triggers onViewChanged.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int i = branchState + 47;
        branchSeed = i % 128;
        if (!(i % 2 == 0)) {
            // replaceNotifier hands back whichever notifier was current. It is kept here so it can
            // be put back once the parent's onCreate returns, leaving this instance's notifier
            // installed only for the injection window.
            ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.viewChangeNotifier);
            injectDependencies(bundle);
            super.onCreate(bundle);
            ViewChangeNotifier.replaceNotifier(previousNotifier);
            setContentView(R.layout.activity_my_finances_cancellation);
        } else {
            ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.viewChangeNotifier);
            injectDependencies(bundle);
            super.onCreate(bundle);
            ViewChangeNotifier.replaceNotifier(previousNotifier);
            setContentView(R.layout.activity_my_finances_cancellation);
            ((MyFinancesDaySettingsActivity_) null).baseHashCode();
        }
    }

    /**
     * Registers this activity as the view-change listener. It then fills the parent's fields: the
     * application from CustomApplication_, and the controllers and animation helper from factories
     * given this activity and a null argument. Next it restores saved values, and only then calls
     * afterInjectBaseActivity, so that hook sees restored state.
     */
    private void injectDependencies(Bundle bundle) {
        int i = branchSeed + 95;
        branchState = i % 128;
        int i1 = i % 2;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        this.loginController = LoginControllerFactory.create(this, null);
        this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        restoreState(bundle);
        afterInjectBaseActivity();
        int i2 = branchState + 57;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((MyFinancesDaySettingsActivity_) null).baseHashCode();
        }
    }

    /**
     * After the parent inflates the layout, notifyViewChanged(this) makes listeners such as
     * onViewChanged look views up through internalFindViewById. All three overloads follow this
     * same order.
     */
    @Override
    public void setContentView(int i) {
        int i2 = branchSeed + 49;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        super.setContentView(i);
        this.viewChangeNotifier.notifyViewChanged(this);
        int i4 = branchState + 61;
        branchSeed = i4 % 128;
        if (!(i4 % 2 == 0)) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Same inflate-then-notify sequence as the resource-id overload, for an explicit view with
     * layout params.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        int i = branchState + 79;
        branchSeed = i % 128;
        int i2 = i % 2;
        super.setContentView(view, layoutParams);
        this.viewChangeNotifier.notifyViewChanged(this);
        int i3 = branchState + 69;
        branchSeed = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Same inflate-then-notify sequence, for a bare view.
     */
    @Override
    public void setContentView(View view) {
        int i = branchState + 15;
        branchSeed = i % 128;
        int i1 = i % 2;
        super.setContentView(view);
        this.viewChangeNotifier.notifyViewChanged(this);
        int i2 = branchState + 45;
        branchSeed = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return;
        }
        int i3 = 89 / 0;
    }

    /**
     * ViewFinder implementation that delegates to findViewById. It yields null when the id is not
     * in the current hierarchy, which is why onViewChanged checks its click targets before
     * attaching listeners.
     */
    @Override
    public <T extends View> T internalFindViewById(int i) {
        int i1 = branchState + 115;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        T findViewById = findViewById(i);
        int i3 = branchSeed + 93;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            return findViewById;
        }
        int length = ((Object[]) null).length;
        return findViewById;
    }

    /**
     * Fills each view field from the finder, so an id that is absent leaves its field null. Note
     * that searchContainer is looked up under R.id.backButton and toolbarSubtitle under
     * R.id.values. The close-search view is held only in a local, since nothing but its click
     * handler needs it.
     */
    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        int i = branchState + 53;
        branchSeed = i % 128;
        int i1 = i % 2;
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
        this.searchContainer = viewFinder.internalFindViewById(R.id.backButton);
        this.toolbarSubtitle = (TextView) viewFinder.internalFindViewById(R.id.values);
        View findViewById = viewFinder.internalFindViewById(R.id.imageCloseSearch);
        if (findViewById != null) {
            // Taps on the close-search view are forwarded to onClickCloseImageSearch on the outer
            // activity.
            ViewListeners.setOnClickListener(findViewById, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFinancesDaySettingsActivity_.this.onClickCloseImageSearch();
                }
            });
            int i2 = branchSeed + 109;
            branchState = i2 % 128;
            int i3 = i2 % 2;
        }
        if (this.imageClearSearch != null) {
            // Taps on the clear-search image call onClickClearImageSearch.
            ViewListeners.setOnClickListener(this.imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFinancesDaySettingsActivity_.this.onClickClearImageSearch();
                }
            });
        }
        if (this.searchContainer != null) {
            // Because searchContainer comes from R.id.backButton, this handler runs
            // onClickSearchContainer when that view is tapped.
            ViewListeners.setOnClickListener(this.searchContainer, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFinancesDaySettingsActivity_.this.onClickSearchContainer();
                }
            });
        }
        // The parent's after-view hook runs before this screen's afterViews, so the base toolbar
        // setup is in place first.
        afterViewsBaseActivity();
        afterViews();
        int i5 = branchSeed + 67;
        branchState = i5 % 128;
        if (i5 % 2 == 0) {
            return;
        }
        ((MyFinancesDaySettingsActivity_) null).baseHashCode();
    }

    /**
     * The parent saves its state first, then eight fields are stored. Each key comes from decode,
     * with a length computed at runtime from the package name or a string resource. For a value to
     * come back, the length expression used here and the one in restoreState for the same field
     * must give the same number.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int i = branchSeed + 109;
        branchState = i % 128;
        int i1 = i % 2;
        super.onSaveInstanceState(bundle);
        bundle.putString(decode(new int[]{},
                getResources().getString(R.string.KMC_GN_UNSUPPORTED_OPERATION).substring(0, 46).codePointAt(1) - 106)
                .intern(), this.title);
        bundle.putBoolean(decode(new int[]{},
                getPackageName().length() + 25).intern(), this.shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decode(new int[]{},
                getResources().getString(R.string.KMC_UT_LICENSING_NOT_VOLUME_LICENSE_DESC).substring(0, 38)
                .codePointAt(27) - 208).intern(), this.statementToolbarEnabled);
        bundle.putBoolean(decode(new int[]{}, getPackageName().length() + 7).intern(),
                this.headerToolbarEnabled);
        bundle.putParcelable(decode(new int[]{}, getPackageName().length() - 9).intern(),
                this.user);
        bundle.putParcelable(decode(new int[]{},
                getResources().getString(R.string.cap_guide_center_check).substring(0, 18).length() + 4).intern(),
                this.authenticationResponse);
        bundle.putInt(decode(new int[]{},
                getPackageName().length() - 6).intern(), this.segment);
        bundle.putParcelable(decode(new int[]{}, getPackageName().codePointAt(4) - 96).intern(), this.hashedCpf);
        int i2 = branchSeed + 67;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * A null bundle means there is no saved state, so the method returns and the injected fields
     * keep their defaults. Otherwise it reads the same eight values back. Following Bundle's
     * defaults, a missing key yields null for strings and parcelables, false for booleans and 0
     * for the int.
     */
    private void restoreState(Bundle bundle) {
        int i = branchSeed + 49;
        branchState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (bundle == null) {
            int i2 = branchState + 123;
            branchSeed = i2 % 128;
            if (i2 % 2 == 0) {
                ((MyFinancesDaySettingsActivity_) null).baseHashCode();
            }
            return;
        }
        this.title = bundle.getString(decode(new int[]{},
                getResources().getString(R.string.KMC_EV_METADATA_OVERFLOW).substring(0, 82).codePointAt(37) - 113)
                .intern());
        this.shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decode(new int[]{}, getPackageName().codePointAt(1) - 73).intern());
        this.statementToolbarEnabled = bundle.getBoolean(decode(new int[]{}, getPackageName().codePointAt(4) - 82).intern());
        this.headerToolbarEnabled = bundle.getBoolean(decode(new int[]{},
                getResources().getString(R.string.KMC_LO_SERVER_URL_NOT_SET).substring(0, 87).codePointAt(37) - 77)
                .intern());
        this.user = (User) bundle.getParcelable(decode(new int[]{},
                getPackageName().codePointAt(11) - 110).intern());
        this.authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decode(new int[]{}, getPackageName().codePointAt(0) - 77).intern());
        // Touch slop shifted right by 8 is 0 for any slop under 256, so this key's length is 7 in
        // that case.
        this.segment = bundle.getInt(decode(new int[]{},
                (ViewConfiguration.getTouchSlop() >> 8) + 7).intern());
        this.hashedCpf = (HashedCpf) bundle.getParcelable(decode(new int[]{}, getPackageName().codePointAt(6) - 88).intern());
    }

    /**
     * Instead of calling the parent directly, the work is posted through UiThreadRunner with an
     * empty id and zero delay. The Runnable then reaches the parent's showLoadingDialog via the
     * static bridge.
     */
    @Override
    public void showLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                MyFinancesDaySettingsActivity_.runSuperShowLoadingDialog(MyFinancesDaySettingsActivity_.this);
            }
        }, 0L);
        int i = branchState + 7;
        branchSeed = i % 128;
        if (!(i % 2 == 0)) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void hideLoadingDialog() {
        // Mirrors showLoadingDialog: the hide is posted with zero delay and reaches the parent
        // through runSuperHideLoadingDialog.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                MyFinancesDaySettingsActivity_.runSuperHideLoadingDialog(MyFinancesDaySettingsActivity_.this);
            }
        }, 0L);
        int i = branchSeed + 93;
        branchState = i % 128;
        int i1 = i % 2;
    }

    // Rebuilds a string from pairs of packed ints, each pair run through the block cipher.
    private static String decode(int[] data, int length) {
        // Each loop step reads two ints and splits each into its high 16 bits and low 16 bits,
        // giving a four-char block. CharBlockCipher.process transforms that block in place. The
        // result is the first length chars of the assembled buffer.
        int i2 = branchSeed + 49;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        char[] block = new char[4];
        // There are two chars per int. For example, four ints fill eight chars, and a length of 5
        // then keeps the first five.
        char[] chars = new char[data.length << 1];
        // Working on a copy keeps cipherKey unchanged between calls, whatever process does to the
        // key array.
        int[] key = cipherKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            CharBlockCipher.process(block, key, false);
            // The pair starting at data index i fills chars 2i to 2i+3. For example, i = 2 writes
            // chars 4 to 7.
            int offset = i << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        // new String throws StringIndexOutOfBoundsException if length is negative or larger than
        // the buffer.
        String result = new String(chars, 0, length);
        int i4 = branchState + 33;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    /**
     * Private wrapper so the static bridge can call the parent's hideLoadingDialog, skipping this
     * class's posting override.
     */
    private void callSuperHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    /**
     * Private wrapper so the static bridge can call the parent's showLoadingDialog, skipping this
     * class's posting override.
     */
    private void callSuperShowLoadingDialog() {
        super.showLoadingDialog();
    }

    /**
     * Returns the parent's hashCode.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
