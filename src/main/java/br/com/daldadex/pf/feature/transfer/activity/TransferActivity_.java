/*
 * Sets up a transfer screen. Before the superclass onCreate runs, it fills dependency fields,
 * copies a nested bundle out of the launching intent and restores saved fields, then sets the
 * activity_transfer layout. The setContentView overloads notify the injector, and onViewChanged
 * binds the layout's views, attaches click handlers and calls the after-views hooks. Saved state
 * is written in onSaveInstanceState and read back in restoreState, under keys that decode produces
 * at runtime. The loading-dialog and bottom-bar calls are queued onto the UI thread, and the
 * nested TransferIntentBuilder builds and starts an intent aimed at this class.
 */
package br.com.daldadex.pf.feature.transfer.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.feature.transfer.customview.TransferBalanceView;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.custom.CustomTabLayout;
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.TouchControlViewPager;
import br.com.daldadex.pf.ui.view.custom.ToolbarProgressStepView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityStarter;
import o.AdOverlayInfoParcel;
import o.BottomBar;
import o.CardSelectedProvider;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import o.ViewListeners;

public final class TransferActivity_ extends TransferActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * Static counters shared by every instance. Most methods add a fixed step to one of them and
     * store the result modulo 128 in the other, so their values depend on the order of calls
     * across the whole class.
     */
    private static int cursor;
    /**
     * Mixed into every character by decode. Only its low 16 bits survive the cast to char.
     */
    private static long decodeKey = -463885809387133558L;
    private static int position = 1;
    /**
     * Handed to the static replaceNotifier during onCreate, and told of each content change by the
     * three setContentView overloads.
     */
    private final AdOverlayInfoParcel injector = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public TransferActivity_()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        int i = position + 17;
        cursor = i % 128;
        // Installs this activity's injector and keeps the one it replaces, so the listener
        // registration inside initialize and all of super.onCreate run with this injector in
        // place.
        AdOverlayInfoParcel previousInjector = AdOverlayInfoParcel.replaceNotifier(injector);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the previously installed injector back once creation has finished.
        AdOverlayInfoParcel.replaceNotifier(previousInjector);
        // Runs only after super.onCreate, so the fields filled in initialize already exist; the
        // override below then notifies the injector of the new content.
        setContentView(R.layout.activity_transfer);
        if(i % 2 != 0)
        {
            ((TransferActivity_) null).hashCode();
        }
        int i1 = position + 103;
        cursor = i1 % 128;
        if(i1 % 2 != 0)
        {
            ((TransferActivity_) null).hashCode();
        }
    }

    /**
     * Returns what findViewById finds, or null when the id is absent. Because the cast is
     * unchecked, a wrong target type fails with ClassCastException where the result is assigned,
     * not here.
     */
    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        int i1 = cursor + 5;
        position = i1 % 128;
        View view = findViewById(i);
        int i2 = cursor + 33;
        position = i2 % 128;
        if(i2 % 2 == 0)
        {
            ((TransferActivity_) null).hashCode();
        }
        return (T) view;
    }

    /**
     * Runs before super.onCreate. Dependency fields are filled before readIntentExtras and
     * restoreState, and afterInjectBaseActivity runs last, so the base class sees all of them.
     */
    private void initialize(Bundle savedInstanceState)
    {
        int i = cursor + 27;
        position = i % 128;
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        cardSelected = CardSelectedProvider.provide(this);
        // Extras are read first and saved state second. On a fresh launch savedInstanceState is
        // null, and restoreState leaves the fields untouched.
        readIntentExtras();
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
        int i1 = cursor + 125;
        position = i1 % 128;
        if(i1 % 2 == 0)
        {
            ((TransferActivity_) null).hashCode();
        }
    }

    /**
     * Each of the three overloads sets the content through the superclass first and only then
     * notifies the injector, so the notification sees the new views.
     */
    @Override
    public void setContentView(int layoutResID)
    {
        int i = position + 97;
        cursor = i % 128;
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
        if(i % 2 != 0)
        {
            int i1 = 53 / 0;
        }
        int i2 = position + 119;
        cursor = i2 % 128;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        int i = cursor + 29;
        position = i % 128;
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
        int i1 = position + 41;
        cursor = i1 % 128;
        if(i1 % 2 != 0)
        {
            ((TransferActivity_) null).hashCode();
        }
    }

    @Override
    public void setContentView(View view)
    {
        int i = cursor + 67;
        position = i % 128;
        super.setContentView(view);
        injector.notifyViewChanged(this);
        if(i % 2 == 0)
        {
            int i1 = 84 / 0;
        }
        int i2 = cursor + 13;
        position = i2 % 128;
    }

    /**
     * Static entry point for callers: wraps the context in a new TransferIntentBuilder aimed at
     * this class.
     */
    public static TransferIntentBuilder builder(Context context)
    {
        TransferIntentBuilder transferIntentBuilder = new TransferIntentBuilder(context);
        int i = position + 17;
        cursor = i % 128;
        if(i % 2 != 0)
        {
            ((TransferActivity_) null).hashCode();
        }
        return transferIntentBuilder;
    }

    /**
     * Binds layout views to inherited fields. An id missing from the layout leaves its field null,
     * while an id bound to a different view type throws ClassCastException at the cast.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews)
    {
        int i = position + 55;
        cursor = i % 128;
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView) hasViews.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView) hasViews.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView) hasViews.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView) hasViews.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView) hasViews.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup) hasViews.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = hasViews.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = hasViews.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView) hasViews.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView) hasViews.internalFindViewById(R.id.headerToolbarView);
        appBarLayout = (AppBarLayout) hasViews.internalFindViewById(R.id.app_bar_layout_2);
        viewPager = (TouchControlViewPager) hasViews.internalFindViewById(R.id.view_pager);
        tabLayout = (CustomTabLayout) hasViews.internalFindViewById(R.id.tab_layout_4);
        contentContainer = (ViewGroup) hasViews.internalFindViewById(R.id.content_container_5);
        rootLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.root_layout_2);
        frameContainer = (FrameLayout) hasViews.internalFindViewById(R.id.frame_container);
        progressStepView = (ToolbarProgressStepView) hasViews.internalFindViewById(R.id.toolbar_progress_step_view);
        balanceView = (TransferBalanceView) hasViews.internalFindViewById(R.id.balance_view_2);
        // The close-search view is not kept in a field, and its click handler is attached only
        // when the layout contains it.
        View view = hasViews.internalFindViewById(R.id.imageCloseSearch);
        if(view != null)
        {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    TransferActivity_.this.onClickCloseImageSearch();
                }
            });
        }
        // Guarded like the close view, so a layout without the clear icon still binds.
        if(imageClearSearch != null)
        {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    TransferActivity_.this.onClickClearImageSearch();
                }
            });
        }
        // The base-class hook and then afterViews run only after every field and listener above is
        // set, so both can use any of them.
        afterViewsBaseActivity();
        afterViews();
        int i1 = position + 25;
        cursor = i1 % 128;
    }

    /**
     * Copies a nested Bundle from the intent extras into extrasBundle when the key is present.
     * With no extras or no key, extrasBundle keeps its previous value, and this also holds when
     * setIntent runs it again.
     */
    private void readIntentExtras()
    {
        int i = position + 75;
        cursor = i % 128;
        Bundle bundle = getIntent().getExtras();
        // The key comes from decode with a number taken from a resource string's second code point
        // plus a constant, so it depends on that string's text.
        if(bundle != null && bundle.containsKey(decode(new char[]{},
                getResources().getString(R.string.automatic_payment_receipt_detail_activity_title).substring(0, 3).codePointAt(1) + 22116).intern()))
        {
            int i1 = cursor + 51;
            position = i1 % 128;
            extrasBundle = bundle.getBundle((i1 % 2 == 0
                    ? decode(new char[]{},
                    25946 - getResources().getString(R.string.KMC_UT_STATS_EVENT_THROTTLED_DESC).substring(1, 41)
                    .codePointAt(71))
                    : decode(new char[]{},
                    getResources().getString(R.string.KMC_UT_STATS_EVENT_THROTTLED_DESC).substring(0, 93)
                    .codePointAt(71) + 22227)).intern());
        }
        int i2 = position + 95;
        cursor = i2 % 128;
        if(i2 % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Replaces the stored intent, then re-reads its extras so extrasBundle follows the newest
     * intent that carries the key.
     */
    @Override
    public void setIntent(Intent newIntent)
    {
        int i = cursor + 7;
        position = i % 128;
        super.setIntent(newIntent);
        readIntentExtras();
        if(i % 2 == 0)
        {
            int i1 = 66 / 0;
        }
    }

    /**
     * Writes eight fields after the superclass has saved its own state, and restoreState reads
     * those same eight fields back. Each key comes from decode with a number computed from the
     * package name, a resource string or a platform call.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int i = cursor + 33;
        position = i % 128;
        super.onSaveInstanceState(bundle);
        bundle.putString(decode(new char[]{},
                getPackageName().codePointAt(4) + 15392).intern(), title);
        // lastIndexOf on an empty string returns -1, so decode receives 28790 - 1 = 28789.
        bundle.putBoolean(decode(new char[]{}, TextUtils.lastIndexOf("", '0') + 28790).intern(),
                shouldRegisterWebViewBroadcastReceiver);
        char[] keyChars = {};
        // complexToFloat(0) gives 0.0, so the sign expression below is 0 and decode receives
        // 23719.
        float scale = TypedValue.complexToFloat(0);
        bundle.putBoolean(decode(keyChars, 23719 - (scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1)).intern(),
                statementToolbarEnabled);
        bundle.putBoolean(decode(new char[]{},
                getResources().getString(R.string.KMC_ED_IMAGE_IS_SCALED_DESC).substring(0, 112).length() + 3147)
                .intern(), headerToolbarEnabled);
        bundle.putParcelable(decode(new char[]{},
                getPackageName().codePointAt(6) + 2214).intern(), user);
        bundle.putParcelable(decode(new char[]{},
                getResources().getString(R.string.confirm_registration_dda_activity_title_shift).substring(20, 21).length() + 35670).intern(),
                authenticationResponse);
        bundle.putInt(decode(new char[]{},
                getResources().getString(R.string.KMC_UT_STATS_RECORDING_NOT_OFF_DESC).substring(0, 49).codePointAt(4)
                + 6943).intern(), segment);
        bundle.putParcelable(decode(new char[]{},
                getResources().getString(R.string.KMC_LO_USER_NOT_LOGGED_IN_ON_LOGOUT).substring(0, 86).codePointAt(42)
                + 14480).intern(), hashedCpf);
        int i1 = cursor + 29;
        position = i1 % 128;
        if(i1 % 2 == 0)
        {
            int i2 = 56 / 0;
        }
    }

    /**
     * Returns at once on a null bundle, as on a first launch, leaving every field at its current
     * value. Otherwise it reads back title, the receiver flag, both toolbar flags, user,
     * authenticationResponse, segment and hashedCpf.
     */
    private void restoreState(Bundle bundle)
    {
        int i = position + 59;
        cursor = i % 128;
        if(bundle == null)
        {
            int i1 = cursor + 101;
            position = i1 % 128;
            if(i1 % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }
            return;
        }
        title = bundle.getString(decode(new char[]{},
                getPackageName().length() + 15484).intern());
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decode(new char[]{},
                getResources().getString(R.string.KMC_LO_SERVER_URL_NOT_SET).substring(0, 87).codePointAt(56) + 28713)
                .intern());
        char[] keyChars = {};
        // Time since boot is positive, so the sign expression yields 1 and decode receives 23720 -
        // 1 = 23719, the same number used when saving statementToolbarEnabled.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        statementToolbarEnabled = bundle.getBoolean(decode(keyChars,
                23720 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern());
        headerToolbarEnabled = bundle.getBoolean(decode(new char[]{}, getPackageName().length() + 3246).intern());
        // The casts assume these entries were saved as these types. A missing key gives null,
        // which casts without error.
        user = (User) bundle.getParcelable(decode(new char[]{},
                getPackageName().codePointAt(5) + 2195).intern());
        authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decode(new char[]{},
                getPackageName().codePointAt(1) + 35560).intern());
        // lastIndexOf on an empty string returns -1, so decode receives 7056 + 1 = 7057; a missing
        // key makes getInt return 0.
        segment = bundle.getInt(decode(new char[]{}, 7056 - TextUtils.lastIndexOf("", '0')).intern());
        hashedCpf = (HashedCpf) bundle.getParcelable(decode(new char[]{},
                getResources().getString(R.string.KMC_ED_ALREADY_CLEAR_DESC).substring(0, 80).length() + 14511).intern());
    }

    /**
     * The superclass call is queued for the UI thread with an empty id and no delay, so this
     * method returns before the dialog appears, whatever thread calls it.
     */
    @Override
    public void showLoadingDialog()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                int i = position + 109;
                cursor = i % 128;
                TransferActivity_.super.showLoadingDialog();
                int i1 = position + 125;
                cursor = i1 % 128;
            }
        }, 0L);
        int i = position + 59;
        cursor = i % 128;
    }

    @Override
    public void hideLoadingDialog()
    {
        // Queued the same way as showLoadingDialog, so a hide issued right after a show runs after
        // it in queue order.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                int i = position + 61;
                cursor = i % 128;
                if(i % 2 != 0)
                {
                    TransferActivity_.super.hideLoadingDialog();
                    int length = ((Object[]) null).length;
                }
                else
                {
                    TransferActivity_.super.hideLoadingDialog();
                }
                int i1 = cursor + 55;
                position = i1 % 128;
                if(i1 % 2 == 0)
                {
                    int length = ((Object[]) null).length;
                }
            }
        }, 0L);
        int i = cursor + 87;
        position = i % 128;
    }

    /**
     * bottomBar is final so the queued Runnable can capture it; the superclass receives it later,
     * on the UI thread.
     */
    @Override
    public void setBottomBar(final BottomBar bottomBar)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                int i = position + 21;
                cursor = i % 128;
                TransferActivity_.super.setBottomBar(bottomBar);
                if(i % 2 != 0)
                {
                    int length = ((Object[]) null).length;
                }
            }
        }, 0L);
        int i = cursor + 79;
        position = i % 128;
        if(i % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated bundle key.
    private static String decode(char[] chars, int key)
    {
        int i = position + 91;
        cursor = i % 128;
        // The result has the same length as the input. Each char is XORed with its index times key
        // and with decodeKey, and the cast keeps 16 bits, so index 0 depends only on decodeKey.
        char[] result = new char[chars.length];
        for(int index = 0; index < chars.length; index++)
        {
            result[index] = (char) (chars[index] ^ index * key ^ decodeKey);
        }
        String decoded = new String(result);
        int i1 = cursor + 123;
        position = i1 % 128;
        return decoded;
    }

    /**
     * Intent builder whose intent targets TransferActivity_, carrying options and extras set
     * through the inherited builder methods.
     */
    public static class TransferIntentBuilder extends ActivityIntentBuilder<TransferIntentBuilder>
    {

        private static int charOffset = 66;
        /**
         * These static counters shadow the outer class's cursor and position, so code inside the
         * builder updates these instead.
         */
        private static int cursor;
        private static int position = 1;
        /**
         * When set, fragment or supportFragment starts the activity instead of the context, and
         * supportFragment takes precedence if both are set.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public TransferIntentBuilder(Context context)
        {
            super(context, TransferActivity_.class);
        }

        /**
         * Starts from supportFragment, else fragment, else an Activity context. Each of these
         * passes requestCode, while a plain context just starts the intent and no result comes
         * back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            androidx.fragment.app.Fragment currentSupportFragment = supportFragment;
            if(currentSupportFragment == null)
            {
                Fragment currentFragment = fragment;
                if(currentFragment == null)
                {
                    if(context instanceof Activity)
                    {
                        int i = cursor + 73;
                        position = i % 128;
                        ActivityStarter.start((Activity) context, intent, requestCode, lastOptions);
                    }
                    else
                    {
                        context.startActivity(intent, lastOptions);
                    }
                }
                else
                {
                    int i = cursor + 83;
                    position = i % 128;
                    currentFragment.startActivityForResult(intent, requestCode, lastOptions);
                }
            }
            else
            {
                // The support Fragment path passes no options bundle, unlike the other paths.
                currentSupportFragment.startActivityForResult(intent, requestCode);
            }
            // Returned from every branch, so callers can chain post-start steps on the same
            // context.
            return new PostActivityStarter(context);
        }

        /**
         * Stores the given bundle as an intent extra under a decoded key and returns the builder
         * for chaining.
         */
        public TransferIntentBuilder build(Bundle bundle)
        {
            int i = cursor + 105;
            position = i % 128;
            TransferIntentBuilder builder = super.extra((i % 2 != 0
                    ? decode(new char[]{}, TextUtils.indexOf("", "", 0) + 171,
                    13 - TextUtils.indexOf("", '0'), 6 - KeyEvent.keyCodeFromString(""), false)
                    : decode(new char[]{}, 27911 >>> TextUtils.indexOf("", "", 0),
                    61 << TextUtils.indexOf("", '\0'), 7 - KeyEvent.keyCodeFromString(""), false)).intern(), bundle);
            int i1 = position + 51;
            cursor = i1 % 128;
            return builder;
        }

        // Decodes an obfuscated key: shifts each char, rotates the result and optionally reverses it.
        private static String decode(char[] chars, int shift, int length, int rotation, boolean reverse)
        {
            // chars must hold at least length elements, or reading chars[index] throws
            // ArrayIndexOutOfBoundsException.
            char[] result = new char[length];
            for(int index = 0; index < length; index++)
            {
                int i = position + 35;
                cursor = i % 128;
                // Each char is raised by shift and lowered by charOffset, and char arithmetic
                // wraps at 16 bits.
                result[index] = (char) (chars[index] + shift);
                result[index] -= charOffset;
            }
            // Left-rotates by rotation: the first rotation chars move to the end, so abcdef with
            // rotation 2 becomes cdefab. rotation must not exceed length.
            if(rotation > 0)
            {
                int i = position + 49;
                cursor = i % 128;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            // Reversal comes after rotation, so cdefab becomes bafedc.
            if(reverse)
            {
                int i = position + 47;
                cursor = i % 128;
                char[] reversed = new char[length];
                for(int index = 0; index < length; index++)
                {
                    reversed[index] = result[length - index - 1];
                }
                result = reversed;
            }
            return new String(result);
        }
    }
}
