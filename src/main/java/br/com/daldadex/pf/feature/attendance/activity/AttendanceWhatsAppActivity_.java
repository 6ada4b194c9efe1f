/*
 * Builds the screen around the shared base activity's fields and view hooks. onCreate swaps in
 * this class's own ViewChangeNotifier and calls injectBaseFields, which registers the activity as
 * listener, sets the application and controller fields and restores saved state before the
 * superclass onCreate runs. Each setContentView then notifies the delegate, which calls back
 * onViewChanged to bind views and click handlers and finish setup. onSaveInstanceState and
 * restoreState move eight fields through the Bundle under keys built by decodeString. A nested
 * builder creates the launch intent and picks how to start it.
 */
package br.com.daldadex.pf.feature.attendance.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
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
import br.com.daldadex.pf.util.CustomViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;
import support.ViewChangeNotifier;

import androidx.core.app.ActivityCompat;
import support.AnimationHelperFactory;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import app.BackgroundPaymentController;
import support.ViewListeners;

public final class AttendanceWhatsAppActivity_ extends AttendanceWhatsAppActivity
    implements ViewFinder, ViewChangeListener
{

    private final Map<Class<?>, Object> instances;
    /**
     * Installed as the active notifier only while injectBaseFields and super.onCreate run;
     * setContentView calls it afterwards to trigger onViewChanged.
     */
    private final ViewChangeNotifier activityDelegate;
    // Flow counters; WABBIT always stays odd and SouthernSonic even
    private static int SouthernSonic;
    private static int WABBIT = 1;
    /**
     * Mixed into every char produced by decodeString; the value is truncated to the low 16 bits by
     * the char cast.
     */
    private static long xorKey = 8548972965788052647L;

    public AttendanceWhatsAppActivity_()
    {
        activityDelegate = new ViewChangeNotifier();
        instances = new HashMap<>();
    }

    // Decodes a string key by XOR-ing each char with its index times the seed and the key
    private static String decodeString(char[] encoded, int seed)
    {
        char[] decoded = new char[encoded.length];
        int index = 0;
        while (true)
        {
            if ((index < encoded.length ? 94 : 43) != 94)
            {
                return new String(decoded);
            }
            // Worked example: with WABBIT at 1, next is 32 and SouthernSonic becomes 32. The
            // modulo keeps both counters in the range 0 to 127.
            int next = WABBIT + 31;
            SouthernSonic = next % 128;
            decoded[index] = (char) (int) (encoded[index] ^ index * seed ^ xorKey);
            index++;
            int after = SouthernSonic + 87;
            WABBIT = after % 128;
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The parity of this sum picks the branch. Example: with WABBIT at 1, next is 122, which
        // is even, so the first branch runs. The wiring steps are the same in both branches and
        // run in the same order.
        int next = WABBIT + 121;
        SouthernSonic = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0)
        {
            // The notifier returned here is put back once super.onCreate finishes. Listeners
            // registered during injection therefore go to activityDelegate, which setContentView
            // notifies.
            ViewChangeNotifier activitydelegate = ViewChangeNotifier.replaceNotifier(activityDelegate);
            // Injection runs before super.onCreate so that the controllers and restored fields are
            // already set when the superclass setup runs.
            injectBaseFields(bundle);
            super.onCreate(bundle);
            ViewChangeNotifier.replaceNotifier(activitydelegate);
            // Setting the layout makes activityDelegate fire onViewChanged, so views are bound
            // straight after creation.
            setContentView(R.layout.activity_attendance_whats_app);
        } else
        {
            ViewChangeNotifier activitydelegate1 = ViewChangeNotifier.replaceNotifier(activityDelegate);
            injectBaseFields(bundle);
            super.onCreate(bundle);
            ViewChangeNotifier.replaceNotifier(activitydelegate1);
            setContentView(R.layout.activity_attendance_whats_app);
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        int next = WABBIT + 125;
        SouthernSonic = next % 128;
        View view = findViewById(i);
        int after = SouthernSonic + 15;
        WABBIT = after % 128;
        return (T) view;
    }

    private void injectBaseFields(Bundle bundle1)
    {
        int next = SouthernSonic + 39;
        WABBIT = next % 128;
        if ((next % 2 == 0 ? 1 : 58) != 1)
        {
            // Registration must come before any setContentView call, or onViewChanged would never
            // be called for this activity.
            ViewChangeNotifier.registerOnViewChangedListener(this);
            application = CustomApplication_.getInstance();
            loginController = LoginControllerFactory.create(this, null);
            paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
            transactionAnimationHelper = AnimationHelperFactory.create(this, null);
            // State is restored before afterInjectBaseActivity so that hook sees the saved title,
            // flags, user and other restored values.
            restoreState(bundle1);
            afterInjectBaseActivity();
        } else
        {
            ViewChangeNotifier.registerOnViewChangedListener(this);
            application = CustomApplication_.getInstance();
            loginController = LoginControllerFactory.create(this, null);
            paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
            transactionAnimationHelper = AnimationHelperFactory.create(this, null);
            restoreState(bundle1);
            afterInjectBaseActivity();
            int length = ((Object[]) null).length;
        }
        int after = WABBIT + 47;
        SouthernSonic = after % 128;
    }

    @Override
    public void setContentView(int i)
    {
        int next = SouthernSonic + 65;
        WABBIT = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1)
        {
            super.setContentView(i);
            activityDelegate.notifyViewChanged(this);
        } else
        {
            super.setContentView(i);
            activityDelegate.notifyViewChanged(this);
            int length = ((Object[]) null).length;
        }
        int after = SouthernSonic + 9;
        WABBIT = after % 128;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        int next = SouthernSonic + 45;
        WABBIT = next % 128;
        if ((next % 2 == 0 ? 54 : 84) != 84)
        {
            super.setContentView(view, layoutparams);
            activityDelegate.notifyViewChanged(this);
            int length = ((Object[]) null).length;
        } else
        {
            super.setContentView(view, layoutparams);
            activityDelegate.notifyViewChanged(this);
        }
        int after = WABBIT + 97;
        SouthernSonic = after % 128;
        if ((after % 2 != 0 ? 94 : 85) != 94)
        {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void setContentView(View view)
    {
        int next = SouthernSonic + 63;
        WABBIT = next % 128;
        super.setContentView(view);
        activityDelegate.notifyViewChanged(this);
        int after = SouthernSonic + 85;
        WABBIT = after % 128;
    }

    public static AttendanceWhatsAppActivity_.AttendanceWhatsAppBuilder newBuilder(Context context)
    {
        AttendanceWhatsAppBuilder attendancewhatsappbuilder = new AttendanceWhatsAppBuilder(context);
        int next = WABBIT + 61;
        SouthernSonic = next % 128;
        return attendancewhatsappbuilder;
    }

    @Override
    public void onViewChanged(ViewFinder hasviews)
    {
        toolbar = (Toolbar) hasviews.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView) hasviews.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView) hasviews.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout) hasviews.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView) hasviews.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout) hasviews.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView) hasviews.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView) hasviews.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup) hasviews.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = hasviews.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = hasviews.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView) hasviews.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView) hasviews.internalFindViewById(R.id.headerToolbarView);
        viewPager = (CustomViewPager) hasviews.internalFindViewById(R.id.view_pager_7);
        tabLayout = (TabLayout) hasviews.internalFindViewById(R.id.tab_layout);
        // These three views are kept only as locals because they are used just to attach click
        // handlers.
        View view = hasviews.internalFindViewById(R.id.imageCloseSearch);
        View view1 = hasviews.internalFindViewById(R.id.view1_4);
        View view2 = hasviews.internalFindViewById(R.id.view2_5);
        // Handlers are attached only to views that exist, so a layout without one of these ids
        // still binds without a listener.
        if (view != null)
        {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {

                @Override
                public void onClick(View clicked)
                {
                    AttendanceWhatsAppActivity_.this.onClickCloseImageSearch();
                }
            });
            int next = WABBIT + 65;
            SouthernSonic = next % 128;
        }
        if (imageClearSearch != null)
        {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {

                @Override
                public void onClick(View clicked)
                {
                    AttendanceWhatsAppActivity_.this.onClickClearImageSearch();
                }
            });
        }
        if (view1 != null)
        {
            ViewListeners.setOnClickListener(view1, new View.OnClickListener() {

                @Override
                public void onClick(View clicked)
                {
                    AttendanceWhatsAppActivity_.this.onClickAction();
                }
            });
        }
        if (view2 != null)
        {
            ViewListeners.setOnClickListener(view2, new View.OnClickListener() {

                @Override
                public void onClick(View clicked)
                {
                    AttendanceWhatsAppActivity_.this.onClickAlternateAction();
                }
            });
        }
        // The base hook runs before initViews, and only after every field and handler has been
        // bound, so both can use the views.
        afterViewsBaseActivity();
        initViews();
        int after = WABBIT + 37;
        SouthernSonic = after % 128;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle1)
    {
        int next = SouthernSonic + 37;
        WABBIT = next % 128;
        super.onSaveInstanceState(bundle1);
        bundle1.putString(decodeString(new char[]{},
                getResources().getString(R.string.KMC_UI_INVALID_WIDTH_ARGUMENT_DESC).substring(0, 39).length() + 33074)
                .intern(), title);
        // View.resolveSizeAndState(0, 0, 0) is 0, so the seed is 65423.
        bundle1.putBoolean(decodeString(new char[]{}, 65423 - View.resolveSizeAndState(0, 0, 0)).intern(),
                shouldRegisterWebViewBroadcastReceiver);
        // View.combineMeasuredStates(0, 0) is 0, so the seed is 28837.
        bundle1.putBoolean(decodeString(new char[]{}, View.combineMeasuredStates(0, 0) + 28837).intern(),
                statementToolbarEnabled);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign term is -1, 0 or 1, so this seed falls between 45659 and 45661 depending on the
        // uptime.
        bundle1.putBoolean(decodeString(new char[]{},
                45660 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), headerToolbarEnabled);
        bundle1.putParcelable(decodeString(new char[]{},
                getResources().getString(R.string.attendance_whats_app_activity_string).substring(0, 4).length() + 15283).intern(), user);
        bundle1.putParcelable(decodeString(new char[]{},
                (ViewConfiguration.getPressedStateDuration() >> 16) + 38993).intern(), authenticationResponse);
        bundle1.putInt(decodeString(new char[]{},
                getResources().getString(R.string.KMC_BC_BUSY).substring(0, 45).codePointAt(34) + 27915).intern(),
                segment);
        bundle1.putParcelable(decodeString(new char[]{}, getPackageName().codePointAt(7) + 7382).intern(), hashedCpf);
        int after = WABBIT + 85;
        SouthernSonic = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1)
        {
            ((AttendanceWhatsAppActivity_) null).superHashCode();
        }
    }

    private void restoreState(Bundle bundle1)
    {
        int next = WABBIT + 83;
        SouthernSonic = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0)
        {
            if (bundle1 == null)
            {
                int after = WABBIT + 119;
                SouthernSonic = after % 128;
                return;
            }
        } else
        {
            int length = ((Object[]) null).length;
            if (bundle1 == null)
            {
                int after = WABBIT + 119;
                SouthernSonic = after % 128;
                return;
            }
        }
        title = bundle1.getString(decodeString(new char[]{},
                getResources().getString(R.string.KMC_LO_PAGE_IMAGE_INDEX_INVALID_DESC).substring(0, 110).length()
                + 33003).intern());
        // Several seeds here come from characters or the length of the package name, so the keys
        // depend on the installed package name as well as on the resource strings.
        shouldRegisterWebViewBroadcastReceiver = bundle1.getBoolean(decodeString(new char[]{},
                getPackageName().length() + 65410).intern());
        statementToolbarEnabled = bundle1.getBoolean(decodeString(new char[]{},
                getPackageName().codePointAt(11) + 28723).intern());
        headerToolbarEnabled = bundle1.getBoolean(decodeString(new char[]{},
                getResources().getString(R.string.KMC_CL_CLASSIFIER_NOT_INITIALIZED_DESC).substring(0, 147)
                .codePointAt(42) + 45546).intern());
        user = (User) bundle1.getParcelable(decodeString(new char[]{},
                getPackageName().codePointAt(9) + 15175).intern());
        authenticationResponse = (AuthenticationResponse) bundle1.getParcelable(decodeString(new char[]{},
                getPackageName().length() + 38980).intern());
        segment = bundle1.getInt(decodeString(new char[]{}, getPackageName().codePointAt(4) + 27842).intern());
        hashedCpf = (HashedCpf) bundle1.getParcelable(decodeString(new char[]{},
                getResources().getString(R.string.im_notification_ui_settings_activity_to_byte).substring(0, 20).length() + 7479).intern());
    }

    @Override
    public void showLoadingDialog()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                callSuperShowLoadingDialog();
            }
        }, 0L);
        int next = WABBIT + 89;
        SouthernSonic = next % 128;
    }

    @Override
    public void hideLoadingDialog()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                callSuperHideLoadingDialog();
            }
        }, 0L);
        int next = WABBIT + 79;
        SouthernSonic = next % 128;
    }

    /**
     * Reached only from the task posted by showLoadingDialog, so super.showLoadingDialog runs on
     * the UI thread.
     */
    private void callSuperShowLoadingDialog()
    {
        int next = WABBIT + 73;
        SouthernSonic = next % 128;
        int branch = next % 2 != 0 ? 0 : 1;
        super.showLoadingDialog();
        if (branch == 0)
        {
            int quotient = 62 / 0;
        }
    }

    /**
     * Reached only from the task posted by hideLoadingDialog, so super.hideLoadingDialog runs on
     * the UI thread.
     */
    private void callSuperHideLoadingDialog()
    {
        int next = SouthernSonic + 5;
        WABBIT = next % 128;
        int branch = next % 2 == 0 ? 29 : 96;
        super.hideLoadingDialog();
        if (branch != 96)
        {
            int quotient = 84 / 0;
        }
        int after = WABBIT + 97;
        SouthernSonic = after % 128;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    /**
     * Wraps an intent that targets this activity class. Extras and options come from
     * ActivityIntentBuilder, and startForResult chooses how the intent is launched.
     */
    public static class AttendanceWhatsAppBuilder extends ActivityIntentBuilder<AttendanceWhatsAppActivity_.AttendanceWhatsAppBuilder>
    {

        private android.app.Fragment frameworkFragment;
        private Fragment supportFragment;

        @Override
        public PostActivityStarter startForResult(int i)
        {
            if (supportFragment != null)
            {
                supportFragment.startActivityForResult(intent, i);
            } else if (frameworkFragment != null)
            {
                frameworkFragment.startActivityForResult(intent, i, lastOptions);
            } else if (context instanceof Activity)
            {
                ActivityCompat.startActivityForResult((Activity) context, intent, i, lastOptions);
            } else
            {
                context.startActivity(intent, lastOptions);
            }
            // The returned PostActivityStarter is bound to the builder's context whichever path
            // launched the intent.
            return new PostActivityStarter(context);
        }

        public AttendanceWhatsAppBuilder(Context context1)
        {
            super(context1, AttendanceWhatsAppActivity_.class);
        }
    }

}
