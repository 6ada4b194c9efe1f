/*
 * Completes GuidelineSecurityActivity with dependency injection, view binding and state saving.
 * onCreate installs this instance's ViewChangeNotifier while it injects the application,
 * controllers and saved state, then inflates the layout. Each setContentView overload then
 * notifies that notifier, and onViewChanged binds every view field, attaches the search click
 * handlers and runs afterViewsBaseActivity and then setupScreen. Saved fields are written in
 * onSaveInstanceState and read back in restoreState under keys built by decodeString.
 * Loading-dialog requests are posted to the UI thread, and a nested builder starts this activity
 * from a fragment. Two static counters are advanced modulo 128 by many methods, and in several
 * methods their parity picks the branch taken.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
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

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import androidx.core.app.ActivityCompat;
import o.BlockCipher;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.UiThreadRunner;
import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;
import support.ViewListeners;

public final class GuidelineSecurityActivity_ extends GuidelineSecurityActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * Shared static counter that starts at 1. Each update adds a positive constant to it or to
     * lastSequence and keeps the remainder modulo 128, so it stays within 0..127.
     */
    private static int sequence = 1;
    /**
     * Companion counter that starts at 0 and is updated the same way, usually from sequence, so
     * the two are written alternately across methods.
     */
    private static int lastSequence;
    /**
     * decodeString clones this array on each call, so BlockCipher.process only ever gets a
     * per-call copy and never the static array itself.
     */
    private static int decodeKey[] = {};
    /**
     * Owned by this instance. onCreate makes it the current notifier during injection, and every
     * setContentView overload calls notifyViewChanged on it.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    private final Map<Class<?>, Object> componentCache = new HashMap<>();

    /**
     * Static bridge for the Runnable posted by hideLoadingDialog. It reaches the superclass method
     * through superHideLoadingDialog, which avoids recursing into this class's override that posts
     * again.
     */
    static void runHideLoadingDialog(GuidelineSecurityActivity_ activity) {
        int a = lastSequence + 29;
        sequence = a % 128;
        boolean z = a % 2 != 0;
        activity.superHideLoadingDialog();
        a = sequence + 25;
        lastSequence = a % 128;
        if (a % 2 != 0) {
            try {
                int k = 53 / 0;
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    /**
     * Counterpart of runHideLoadingDialog for the show path. It reaches super.showLoadingDialog
     * through superShowLoadingDialog rather than the posting override.
     */
    static void runShowLoadingDialog(GuidelineSecurityActivity_ activity) {
        int a = lastSequence + 115;
        sequence = a % 128;
        int flag = a % 2 == 0 ? 43 : 31;
        activity.superShowLoadingDialog();
        if (flag == 43) {
            try {
                int k = 93 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int a = sequence + 21;
        lastSequence = a % 128;
        // Both branches perform the same notifier swap, injection, super.onCreate and layout
        // inflation; only the counter's parity chooses between them.
        if (a % 2 == 0 ? false : true) {
            // The swap must wrap injectDependencies_, where registerOnViewChangedListener runs, so
            // that this activity's registration lands on onViewChangedNotifier_; the previous
            // notifier is put back right after super.onCreate.
            ViewChangeNotifier previousNotifier_ = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
            injectDependencies_(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(previousNotifier_);
            // Inflating here goes through the overridden setContentView(int), which notifies the
            // notifier and so binds the views through onViewChanged.
            setContentView(R.layout.activity_guideline_security);
            try {
                Object obj[] = null;
                int _tmp = obj.length;
                return;
            } catch (Throwable exception) {
                throw exception;
            }
        } else
        {
            ViewChangeNotifier previousNotifier_ = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
            injectDependencies_(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(previousNotifier_);
            setContentView(R.layout.activity_guideline_security);
        }
        a = sequence + 95;
        lastSequence = a % 128;
        if (a % 2 == 0) {
            return;
        }
        try {
            Object obj1[] = null;
            int _tmp1 = obj1.length;
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Runs before super.onCreate. It fills the base-class fields for application, login, payment
     * and animation helpers, then restores saved fields, then calls afterInjectBaseActivity and
     * finally applyTheme, so the theme is configured before the base onCreate and before any
     * layout is set.
     */
    private void injectDependencies_(Bundle bundle) {
        int a = sequence + 65;
        lastSequence = a % 128;
        boolean z = a % 2 != 0;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        // restoreState returns early on a null bundle, which is the case on a first launch.
        restoreState(bundle);
        afterInjectBaseActivity();
        applyTheme();
        a = lastSequence + 27;
        sequence = a % 128;
        boolean z1 = a % 2 != 0;
    }

    /**
     * Resolves the id with findViewById and returns it under an unchecked generic cast. A missing
     * id yields null, and a wrong view type shows up as a ClassCastException at the caller's
     * assignment rather than here.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        int a;
        int resultInt;
        try {
            a = sequence;
        } catch (Exception exception) {
            throw exception;
        }
        resultInt = a + 1;
        a = resultInt % 128;
        lastSequence = a;
        boolean z = resultInt % 2 != 0;
        Object obj1 = ((View) (findViewById(id)));
        a = lastSequence + 11;
        sequence = a % 128;
        if (a % 2 == 0) {
            try {
                ((GuidelineSecurityActivity_) null).superHashCode();
                return ((T) (obj1));
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return ((T) (obj1));
    }

    /**
     * Each setContentView overload calls the superclass first and notifies only afterwards, so
     * onViewChanged always sees the newly set hierarchy.
     */
    @Override
    public void setContentView(int i) {
        int a = sequence + 113;
        lastSequence = a % 128;
        if (a % 2 != 0) {
            super.setContentView(i);
            onViewChangedNotifier_.notifyViewChanged(this);
            try {
                int k = 55 / 0;
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        super.setContentView(i);
        try {
            onViewChangedNotifier_.notifyViewChanged(this);
        } catch (Exception exception) {
            throw exception;
        }
        a = sequence + 125;
        lastSequence = a % 128;
        boolean z = a % 2 != 0;
    }

    /**
     * Same order as the int overload: install the view with its layout params, then notify so the
     * fields are rebound.
     */
    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams) {
        boolean z;
        int a;
        try {
            a = sequence + 5;
        } catch (Exception exception) {
            throw exception;
        }
        lastSequence = a % 128;
        if (!(a % 2 != 0)) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            super.setContentView(view, layoutparams);
            onViewChangedNotifier_.notifyViewChanged(this);
            try {
                Object obj[] = null;
                int k = obj.length;
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        super.setContentView(view, layoutparams);
        onViewChangedNotifier_.notifyViewChanged(this);
        a = sequence + 39;
        lastSequence = a % 128;
        if (!(a % 2 != 0))
        {
            return;
        } else
        {
            try {
                ((GuidelineSecurityActivity_) null).superHashCode();
                return;
            } catch (Throwable throwable1) {
                throw throwable1;
            }
        }
    }

    /**
     * Same pattern for a bare view: the view is set first, and then the notification triggers
     * onViewChanged.
     */
    @Override
    public void setContentView(View view) {
        int a = lastSequence + 33;
        sequence = a % 128;
        boolean z = a % 2 != 0;
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
        a = lastSequence + 39;
        sequence = a % 128;
        if (a % 2 != 0)
        {
            return;
        }
        try {
            Object obj[] = null;
            int _tmp = obj.length;
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Starting point for launching this activity from a support fragment; the builder takes its
     * context from fragment.getActivity().
     */
    public static FragmentIntentBuilder intentBuilder(Fragment fragment) {
        FragmentIntentBuilder _fragmentIntentBuilder = new FragmentIntentBuilder(fragment);
        int a = sequence + 21;
        lastSequence = a % 128;
        try {
            if (!(a % 2 != 0)) {
                return _fragmentIntentBuilder;
            }
            int i = 4 / 0;
            return _fragmentIntentBuilder;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Reads back the eight fields stored by onSaveInstanceState. Each key comes from decodeString
     * with a length computed at runtime, from the package name, a resource string, a clock reading
     * or a color, so for every field the read side must produce the same key string as the write
     * side.
     */
    private void restoreState(Bundle bundle) {
        // A null bundle means there is no saved state, and the fields keep their current values.
        if (bundle == null) {
            int a = sequence + 57;
            lastSequence = a % 128;
            boolean z = a % 2 != 0;
            return;
        }
        title = bundle.getString(decodeString(new int[]{},
                getPackageName().codePointAt(7) - 112).intern());
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decodeString(new int[]{},
                getResources().getString(br.com.daldadex.security.did.R.string.abc_menu_enter_shortcut_label)
                .substring(0, 5).codePointAt(3) - 63).intern());
        statementToolbarEnabled = bundle.getBoolean(decodeString(new int[]{},
                getResources().getString(R.string.KMC_LO_USER_LOGGING_IN_ON_LOGIN_DESC).substring(0, 193)
                .codePointAt(111) - 74).intern());
        // The length depends on the sign of elapsedRealtimeNanos: positive gives 21 - 1 = 20, zero
        // gives 21, and negative gives 22.
        int[] is = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        headerToolbarEnabled = bundle.getBoolean(decodeString(is,
                21 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern());
        // Color.alpha(0) is 0, so the length passed here is 4 - 0 = 4.
        user = (User)bundle.getParcelable(decodeString(new int[]{}, 4 - Color.alpha(0)).intern());
        authenticationResponse = (AuthenticationResponse)bundle.getParcelable(decodeString(new int[]{},
                getPackageName().codePointAt(3) - 24).intern());
        segment = bundle.getInt(decodeString(new int[]{},
                getPackageName().codePointAt(10) - 94).intern());
        // The Parcelable reads are cast to the field types, so a value of another type stored
        // under the same key would throw ClassCastException.
        hashedCpf = (HashedCpf)bundle.getParcelable(decodeString(new int[]{},
                getResources().getString(R.string.KMC_LO_INVALID_SESSION_STATE_TRANSITION).substring(0, 133).length()
                - 124).intern());
        int j = sequence + 49;
        lastSequence = j % 128;
        boolean z = j % 2 != 0;
    }

    /**
     * Runs after each setContentView. It binds every view field by id, and a missing id leaves
     * that field null. It attaches the two search-image click handlers only when those views
     * exist. It then calls afterViewsBaseActivity before setupScreen, so setupScreen runs after
     * messageText and secondaryMessage are assigned.
     */
    @Override
    public void onViewChanged(ViewFinder hasviews) {
        int i = lastSequence + 95;
        sequence = i % 128;
        boolean z = i % 2 != 0;
        toolbar = (Toolbar)hasviews.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView)hasviews.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView)hasviews.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout)hasviews.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView)hasviews.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout)hasviews.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView)hasviews.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView)hasviews.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup)hasviews.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = hasviews.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = hasviews.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView)hasviews.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView)hasviews.internalFindViewById(R.id.headerToolbarView);
        // These two fields belong to GuidelineSecurityActivity and are read by setupScreen.
        messageText = (TextView)hasviews.internalFindViewById(R.id.message_text_2);
        secondaryMessage = (TextView)hasviews.internalFindViewById(R.id.secondary_message);
        View view = hasviews.internalFindViewById(R.id.imageCloseSearch);
        if(view != null) {
            // The anonymous listener holds the activity and forwards each click to
            // onClickCloseImageSearch.
            ViewListeners.setOnClickListener(view, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onClickCloseImageSearch();
                }

            });
            i = sequence + 13;
            lastSequence = i % 128;
            boolean z1 = i % 2 != 0;
        }
        // imageClearSearch was just assigned above, so the null check skips the listener when the
        // layout lacks that view.
        if(imageClearSearch != null)
            ViewListeners.setOnClickListener(imageClearSearch, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onClickClearImageSearch();
                }

            });
        // The order matters: the base class finishes its view setup before this screen's
        // setupScreen runs.
        afterViewsBaseActivity();
        setupScreen();
    }

    /**
     * Calls super first and then stores eight fields under decodeString keys. If a key here does
     * not match the one restoreState reads for the same field, restore gets the Bundle default
     * instead (null, false or 0).
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        boolean z2;
        int a = sequence + 105;
        lastSequence = a % 128;
        if (a % 2 != 0)
            z2 = true;
        else
            z2 = false;
        super.onSaveInstanceState(bundle);
        int[] is = {};
        // PointF.length(0, 0) is 0, so the sign term is 0 and the length passed is 0 + 5 = 5.
        float length = PointF.length(0.0F, 0.0F);
        bundle.putString(decodeString(is, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5).intern(), title);
        bundle.putBoolean(decodeString(new int[]{},
                getResources().getString(R.string.KMC_ED_FILE_RESTRICTION_DPI).substring(0, 130).length() - 92).intern(),
                shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decodeString(new int[]{},
                getPackageName().length() + 10).intern(), statementToolbarEnabled);
        bundle.putBoolean(decodeString(new int[]{},
                getResources().getString(R.string.guideline_security_activity_string).substring(0, 5).codePointAt(0) - 63).intern(),
                headerToolbarEnabled);
        bundle.putParcelable(decodeString(new int[]{}, getPackageName().codePointAt(10) - 97).intern(), user);
        bundle.putParcelable(decodeString(new int[]{},
                getPackageName().length() + 9).intern(), authenticationResponse);
        bundle.putInt(decodeString(new int[]{},
                getPackageName().codePointAt(8) - 39).intern(), segment);
        bundle.putParcelable(decodeString(new int[]{}, getPackageName().length() - 4).intern(), hashedCpf);
        a = lastSequence + 109;
        sequence = a % 128;
        if (a % 2 != 0) {
            return;
        }
        try {
            Object obj[] = null;
            int _tmp = obj.length;
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Posts the work through UiThreadRunner with zero delay, so a call from any thread shows the
     * dialog on the UI thread. The Runnable goes through runShowLoadingDialog to reach the
     * superclass version.
     */
    @Override
    public void showLoadingDialog()
    {
        try {
            UiThreadRunner.post("", new Runnable() {

                @Override
                public void run()
                {
                    runShowLoadingDialog(GuidelineSecurityActivity_.this);
                }
            }
, 0L);
        } catch (Exception exception) {
            throw exception;
        }
        int i = sequence + 23;
        lastSequence = i % 128;
        boolean z = i % 2 != 0;
    }

    /**
     * Posts through UiThreadRunner with zero delay in the same way as showLoadingDialog, and the
     * Runnable reaches the superclass hide through runHideLoadingDialog.
     */
    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                runHideLoadingDialog(GuidelineSecurityActivity_.this);
            }

        }
, 0L);
        int i = lastSequence + 51;
        sequence = i % 128;
        if (i % 2 != 0) {
            return;
        }
        try {
            int k = 57 / 0;
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // Decodes the packed character pairs with the block cipher and returns the first j characters
    private static String decodeString(int i[], int j) {
        int a = sequence + 7;
        lastSequence = a % 128;
        char ac[];
        int ai1[];
        char chars[];
        if (!(a % 2 != 0))
        {
            // Each int packs two chars, with the high 16 bits first and the low 16 bits second.
            // The loop takes two ints at a time into a four-char block, so the output holds twice
            // as many chars as there are ints.
            ac = new char[4];
            chars = new char[i.length << 1];
            ai1 = decodeKey.clone();
        } else
        {
            ac = new char[3];
            chars = new char[i.length - 1];
            ai1 = decodeKey.clone();
        }
        int k = 0;
        // The input length must be even, because every step also reads i[k + 1].
        while (k < i.length) {
            ac[0] = (char)(i[k] >> 16);
            ac[1] = (char)i[k];
            int l = k + 1;
            ac[2] = (char)(i[l] >> 16);
            ac[3] = (char)i[l];
            // The block is processed in place with the cloned key, and its four chars are then
            // copied to output positions 2k through 2k + 3. For example, with k = 2 they land at
            // positions 4 to 7.
            BlockCipher.process(ac, ai1, false);
            l = k << 1;
            chars[l] = ac[0];
            chars[l + 1] = ac[1];
            chars[l + 2] = ac[2];
            chars[l + 3] = ac[3];
            k += 2;
            a = lastSequence + 47;
            sequence = a % 128;
            boolean z = a % 2 != 0;
        }
        // j must not exceed the decoded length. For example, 4 ints decode to 8 chars, and j = 5
        // keeps the first 5 of them.
        return new String(chars, 0, j);
    }

    /**
     * startForResult tries, in order, the support fragment, a platform fragment, an Activity
     * context with ActivityCompat, and finally a plain startActivity. That last path passes the
     * options but drops the request code.
     */
    public static class FragmentIntentBuilder extends ActivityIntentBuilder<FragmentIntentBuilder>
    {

        private android.app.Fragment platformFragment;
        private Fragment supportFragment;

        @Override
        public PostActivityStarter startForResult(int i)
        {
            if(supportFragment != null) {
                supportFragment.startActivityForResult(intent, i);
            } else
            if(platformFragment != null)
            {
                platformFragment.startActivityForResult(intent, i, lastOptions);
            } else
            if((context instanceof Activity)) {
                ActivityCompat.startActivityForResult((Activity)context, intent, i, lastOptions);
            } else
            {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public FragmentIntentBuilder(Fragment fragment)
        {
            // This is the only constructor shown, and it sets only supportFragment, so builders
            // made through it always take the first branch of startForResult.
            super(fragment.getActivity(), br.com.daldadex.pf.ui.activity.GuidelineSecurityActivity_.class);
            supportFragment = fragment;
        }
    }

    /**
     * These private wrappers let the static helpers and anonymous Runnables call the superclass
     * implementations, which they cannot reach with super themselves.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    /**
     * Returns Object-level hashCode from the superclass, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
