/*
 * Subclass of TransferToSavingsActivity that wires dependencies, restores saved state, inflates
 * the layout and binds views and click handlers before handing control to the base activity's
 * hooks. In onCreate, this activity's own ViewChangeNotifier is made current while initInjection
 * and super.onCreate run. setContentView then inflates the layout, and each setContentView
 * overload ends by notifying that notifier, which calls back onViewChanged to look up views by id.
 * onSaveInstanceState writes eight fields under string keys built by decode, and restoreState
 * reads the same eight fields back during injection. The loading-dialog overrides send the base
 * behaviour through UiThreadExecutor, and Starter builds and launches the intent for this class.
 */
package br.com.daldadex.pf.feature.pfm.monthlysummary.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import support.ViewChangeNotifier;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import androidx.core.app.ActivityCompat;
import o.BlockCipher;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import support.ViewListeners;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

public final class TransferToSavingsActivity_ extends br.com.daldadex.pf.feature.pfm.monthlysummary.activity.TransferToSavingsActivity
    implements o.ViewFinder, o.ViewChangeListener
{

    // Counters driving the opaque branch predicates below
    private static int counter = 0;
    /**
     * Created empty in the constructor; nothing shown here reads or writes it afterwards.
     */
    private final Map<Class<?>, Object> instanceCache;
    private static int lastCounter = 1;
    /**
     * Key material for decode, which only ever uses a clone of it.
     */
    private static int decodeKey[] = {
        
    };
    /**
     * Per-activity notifier; onCreate makes it current around injection, and every setContentView
     * overload notifies it so that onViewChanged runs.
     */
    private final support.ViewChangeNotifier injector;

    public TransferToSavingsActivity_()
    {
        try
        {
            injector = new support.ViewChangeNotifier();
            try
            {
                instanceCache = new HashMap<>();
            }
            catch(Exception exception)
            {
                throw exception;
            }
        }
        catch(Exception exception1)
        {
            throw exception1;
        }
    }

    /**
     * Keeps the order from the constructor's notifier swap through to layout inflation.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        int i = counter + 11;
        lastCounter = i % 128;
        int j = i % 2;
        // replaceNotifier installs injector as the current notifier and returns the previous one,
        // so the registration in initInjection attaches this activity to its own notifier.
        support.ViewChangeNotifier activityinjector = support.ViewChangeNotifier.replaceNotifier(injector);
        initInjection(bundle);
        super.onCreate(bundle);
        // Puts the previous notifier back once injection and the base onCreate are done, so later
        // activities don't register with this one's notifier.
        support.ViewChangeNotifier.replaceNotifier(activityinjector);
        // Inflating here triggers notifyViewChanged, and so onViewChanged, which means the view
        // fields are bound only after the base onCreate has run.
        setContentView(R.layout.activity_transfer_to_savings);
        int k = lastCounter + 117;
        counter = k % 128;
        int l = k % 2;
    }

    /**
     * Returns whatever findViewById finds, cast without a check to the caller's type; a wrong type
     * only fails as a ClassCastException at the caller, and a missing id gives null.
     */
    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        int j = lastCounter + 27;
        counter = j % 128;
        int i2;
        if(j % 2 == 0)
            i2 = 1;
        else
            i2 = 0;
        View view = findViewById(i);
        int j2 = lastCounter + 93;
        counter = j2 % 128;
        int l = j2 % 2;
        if(l != 0)
        {
            try
            {
                ((TransferToSavingsActivity_) null).hashCode();
                return (T) view;
            }
            catch(Throwable throwable)
            {
                throw throwable;
            }
        } else
        {
            return (T) view;
        }
    }

    /**
     * Both branches perform the same injection steps in the same order.
     */
    private void initInjection(Bundle bundle)
    {
        int i = lastCounter + 65;
        counter = i % 128;
        int j = i % 2;
        if(j != 1)
        {
            // Registers this activity as a listener on the notifier that onCreate made current, so
            // the later notifyViewChanged reaches onViewChanged.
            ViewChangeNotifier.registerOnViewChangedListener(this);
            application = CustomApplication_.getInstance();
            loginController = LoginControllerFactory.create(this, null);
            paymentController = support.BackgroundPaymentController.newInstanceWithArgument(this, null);
            transactionAnimationHelper = AnimationHelperFactory.create(this, null);
            // State is restored before afterInjectBaseActivity, so that hook already sees the
            // saved title, flags, user, authentication response, segment and hashed CPF.
            restoreState(bundle);
            afterInjectBaseActivity();
        } else
        {
            ViewChangeNotifier.registerOnViewChangedListener(this);
            application = CustomApplication_.getInstance();
            loginController = LoginControllerFactory.create(this, null);
            paymentController = support.BackgroundPaymentController.newInstanceWithArgument(this, null);
            transactionAnimationHelper = AnimationHelperFactory.create(this, null);
            restoreState(bundle);
            afterInjectBaseActivity();
            try
            {
                int length = ((Object[]) null).length;
            }
            catch(Throwable throwable)
            {
                throw throwable;
            }
        }
        int k = counter + 15;
        lastCounter = k % 128;
        int l = k % 2;
    }

    /**
     * Inflates by resource id, then notifies the injector so that the view fields are bound again
     * against the new content.
     */
    @Override
    public void setContentView(int i)
    {
        int j = counter + 27;
        lastCounter = j % 128;
        int k;
        if(j % 2 == 0)
            k = 88;
        else
            k = 13;
        if(k != 13)
        {
            super.setContentView(i);
            injector.notifyViewChanged(this);
            try
            {
                ((TransferToSavingsActivity_) null).hashCode();
            }
            catch(Throwable throwable)
            {
                throw throwable;
            }
        } else
        {
            super.setContentView(i);
            injector.notifyViewChanged(this);
        }
    }

    /**
     * Same contract as the resource-id overload: call super first, then notify, so that lookups
     * see the new hierarchy.
     */
    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        int i = lastCounter + 109;
        counter = i % 128;
        int j;
        if(i % 2 != 0)
            j = 42;
        else
            j = 19;
        if(j != 42)
        {
            super.setContentView(view, layoutparams);
            injector.notifyViewChanged(this);
        } else
        {
            super.setContentView(view, layoutparams);
            injector.notifyViewChanged(this);
            try
            {
                int length = ((Object[]) null).length;
            }
            catch(Throwable throwable)
            {
                throw throwable;
            }
        }
        int k = lastCounter + 27;
        counter = k % 128;
        int l = k % 2;
    }

    /**
     * Plain-view overload; the notification must follow super.setContentView, or onViewChanged
     * would search the old content.
     */
    @Override
    public void setContentView(View view)
    {
        int i = lastCounter + 13;
        counter = i % 128;
        int i1 = i % 2;
        super.setContentView(view);
        injector.notifyViewChanged(this);
        int j = lastCounter + 39;
        counter = j % 128;
        int k = j % 2;
    }

    /**
     * Entry point for callers: returns a Starter whose intent targets this class; callers then add
     * options and call start or startForResult.
     */
    public static br.com.daldadex.pf.feature.pfm.monthlysummary.activity.TransferToSavingsActivity_.Starter createStarter(Context context)
    {
        br.com.daldadex.pf.feature.pfm.monthlysummary.activity.TransferToSavingsActivity_.Starter starter;
        try
        {
            starter = new br.com.daldadex.pf.feature.pfm.monthlysummary.activity.TransferToSavingsActivity_.Starter(context);
        }
        catch(Exception exception)
        {
            throw exception;
        }
        int i;
        try
        {
            i = counter + 31;
        }
        catch(Exception exception1)
        {
            throw exception1;
        }
        lastCounter = i % 128;
        int j = i % 2;
        return starter;
    }

    /**
     * Called through the notifier after each setContentView; it fills every view field from the
     * layout now shown.
     */
    @Override
    public void onViewChanged(o.ViewFinder viewfinder)
    {
        int i = lastCounter + 65;
        counter = i % 128;
        int k = i % 2;
        toolbar = (Toolbar)viewfinder.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView)viewfinder.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView)viewfinder.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout)viewfinder.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView)viewfinder.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout)viewfinder.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView)viewfinder.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView)viewfinder.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup)viewfinder.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = viewfinder.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = viewfinder.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView)viewfinder.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView)viewfinder.internalFindViewById(R.id.headerToolbarView);
        // The close-search image isn't stored in a field; it is only looked up to attach its click
        // handler.
        View view = viewfinder.internalFindViewById(R.id.imageCloseSearch);
        // Layouts without this view just skip the listener instead of failing.
        if(view != null)
        {
            ViewListeners.setOnClickListener(view, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    onClickCloseImageSearch();
                }
            });
            int l = lastCounter + 73;
            counter = l % 128;
            int j = l % 2;
        }
        // The null check uses the field set above, so a layout without imageClearSearch leaves it
        // unclickable rather than throwing.
        if(imageClearSearch != null)
        {
            ViewListeners.setOnClickListener(imageClearSearch, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    onClickClearImageSearch();
                }
            });
            int i1 = lastCounter + 27;
            counter = i1 % 128;
            int j1 = i1 % 2;
        }
        // Runs last, so the base activity's after-views hook can rely on all view fields and click
        // handlers being in place.
        afterViewsBaseActivity();
    }

    /**
     * Each value is stored under a key from decode, and restoreState must produce the same key for
     * the same field or that field comes back as its default.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int i = lastCounter + 47;
        counter = i % 128;
        int i1 = i % 2;
        super.onSaveInstanceState(bundle);
        bundle.putString(decode(new int[0], 5 - android.text.TextUtils.getOffsetBefore("", 0)).intern(), title);
        bundle.putBoolean(decode(new int[0], getPackageName().codePointAt(12) - 77).intern(), shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decode(new int[0], 10 + getPackageName().length()).intern(), statementToolbarEnabled);
        bundle.putBoolean(decode(new int[0], getPackageName().codePointAt(11) - 94).intern(), headerToolbarEnabled);
        bundle.putParcelable(decode(new int[0], getResources().getString(R.string.transfer_to_savings_activity_put_parcelable).substring(0, 43).length() - 39).intern(), user);
        bundle.putParcelable(decode(new int[0], getResources().getString(R.string.cap_guide_tap_to_dismiss).substring(0, 20).codePointAt(7) - 75).intern(), authenticationResponse);
        bundle.putInt(decode(new int[0], getResources().getString(R.string.KMC_CL_ENCRYPTED_BARCODE_STRING_DESC).substring(0, 64).codePointAt(9) - 108).intern(), segment);
        bundle.putParcelable(decode(new int[0], getResources().getString(R.string.KMC_LO_LOGIN_NOT_ALLOWED).substring(0, 36).codePointAt(19) - 23).intern(), hashedCpf);
        int j = lastCounter + 23;
        counter = j % 128;
        if(j % 2 != 0)
            try
            {
                ((TransferToSavingsActivity_) null).hashCode();
            }
            catch(Throwable throwable)
            {
                throw throwable;
            }
    }

    /**
     * A null bundle means a fresh start, so the fields keep their initial values; otherwise the
     * eight fields written by onSaveInstanceState are read back.
     */
    private void restoreState(Bundle bundle)
    {
        int i = lastCounter + 69;
        counter = i % 128;
        int i1 = i % 2;
        if(bundle == null)
        {
            int j = lastCounter + 59;
            counter = j % 128;
            if(j % 2 != 0)
            {
                try
                {
                    ((TransferToSavingsActivity_) null).hashCode();
                }
                catch(Throwable throwable)
                {
                    throw throwable;
                }
            }
            return;
        }
        // getString gives null and getBoolean gives false when a key is absent, so any key
        // mismatch with onSaveInstanceState shows up as default values rather than as an error.
        title = bundle.getString(decode(new int[0], getPackageName().codePointAt(0) - 94).intern());
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decode(new int[0], 37 + ((ViewConfiguration.getZoomControlsTimeout() < 0L) ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L) ? 0 : 1)).intern());
        statementToolbarEnabled = bundle.getBoolean(decode(new int[0], getResources().getString(R.string.KMC_ED_BUFFER_EXISTS).substring(0, 86).codePointAt(83) - 88).intern());
        headerToolbarEnabled = bundle.getBoolean(decode(new int[0], getResources().getString(R.string.KMC_UI_INVALID_DECLINATION_ARGUMENT_DESC).substring(0, 34).length() - 14).intern());
        // The parcelable results are cast straight to their model types; a value of some other
        // type under the same key would throw a ClassCastException here.
        user = (User)bundle.getParcelable(decode(new int[0], getResources().getString(R.string.KMC_EV_HISTOGRAM).substring(0, 57).codePointAt(47) - 28).intern());
        authenticationResponse = (AuthenticationResponse)bundle.getParcelable(decode(new int[0], 9 + getPackageName().length()).intern());
        // getInt falls back to 0 when the key is missing.
        segment = bundle.getInt(decode(new int[0], getPackageName().codePointAt(4) - 98).intern());
        hashedCpf = (HashedCpf)bundle.getParcelable(decode(new int[0], getPackageName().length() - 4).intern());
    }

    /**
     * Runs the superclass dialog logic inside a Runnable given to UiThreadExecutor with an empty
     * id and zero delay, so the dialog is driven through the main-thread executor wherever the
     * call comes from.
     */
    @Override
    public void showLoadingDialog()
    {
        String s;
        Runnable runnable;
        try
        {
            s = "";
        }
        catch(Exception exception)
        {
            throw exception;
        }
        try
        {
            runnable = new Runnable() {

                @Override
                public void run()
                {
                    int i = counter + 73;
                    lastCounter = i % 128;
                    int j;
                    if(i % 2 == 0)
                        j = 0;
                    else
                        j = 1;
                    // Qualified super call reaches the base implementation, not this override,
                    // which avoids scheduling itself again without end.
                    TransferToSavingsActivity_.super.showLoadingDialog();
                    if(j != 0)
                        return;
                    try
                    {
                        ((TransferToSavingsActivity_) null).hashCode();
                    }
                    catch(Throwable throwable)
                    {
                        throw throwable;
                    }
                }
            };
        }
        catch(Exception exception1)
        {
            throw exception1;
        }
        UiThreadExecutor.runTask(s, runnable, 0L);
        int i = lastCounter + 15;
        counter = i % 128;
        int j = i % 2;
    }

    /**
     * Mirrors showLoadingDialog: the base hide logic is wrapped in a Runnable and given to
     * UiThreadExecutor with the same empty id and zero delay.
     */
    @Override
    public void hideLoadingDialog()
    {
        String s = "";
        Runnable runnable = new Runnable() {

            @Override
            public void run()
            {
                int i = lastCounter + 103;
                counter = i % 128;
                int j;
                if(i % 2 != 0)
                    j = 0;
                else
                    j = 1;
                if(j != 0)
                {
                    TransferToSavingsActivity_.super.hideLoadingDialog();
                    return;
                }
                TransferToSavingsActivity_.super.hideLoadingDialog();
                try
                {
                    ((TransferToSavingsActivity_) null).hashCode();
                }
                catch(Throwable throwable)
                {
                    throw throwable;
                }
            }
        };
        UiThreadExecutor.runTask(s, runnable, 0L);
        int i = counter + 81;
        lastCounter = i % 128;
        int j = i % 2;
    }

    // Decodes a string packed as pairs of chars per int, keeping the first i chars
    private static String decode(int ai[], int i)
    {
        int j = lastCounter + 101;
        counter = j % 128;
        int m = j % 2;
        // Four-char working block, refilled on each pass.
        char ac[] = new char[4];
        char ac1[] = new char[ai.length << 1];
        // A copy of the key goes to BlockCipher.process, so decodeKey itself is only handed over
        // as a clone.
        int ai1[] = (int[])decodeKey.clone();
        int k = 0;
        do
        {
            int l;
            if(k < ai.length)
                l = 0;
            else
                l = 1;
            if(l != 0)
                break;
            // Shifting right by 16 and casting to char takes the high half; the plain cast on the
            // next line keeps the low half.
            ac[0] = (char)(ai[k] >> 16);
            ac[1] = (char)ai[k];
            ac[2] = (char)(ai[k + 1] >> 16);
            ac[3] = (char)ai[k + 1];
            BlockCipher.process(ac, ai1, false);
            // k counts ints, so k << 1 is the matching char offset: the block from ints k and k+1
            // goes to chars 2k to 2k+3.
            ac1[k << 1] = ac[0];
            ac1[1 + (k << 1)] = ac[1];
            ac1[2 + (k << 1)] = ac[2];
            ac1[3 + (k << 1)] = ac[3];
            // Moves forward by one block of two ints per pass.
            k += 2;
            try
            {
                int i1 = lastCounter + 75;
                counter = i1 % 128;
                int j1 = i1 % 2;
            }
            catch(Exception exception)
            {
                throw exception;
            }
        } while(true);
        return new String(ac1, 0, i);
    }


    /**
     * Intent builder for this activity; launching prefers a support fragment, then a framework
     * fragment, then an Activity context, and falls back to a plain start.
     */
    public static class Starter extends ActivityIntentBuilder<br.com.daldadex.pf.feature.pfm.monthlysummary.activity.TransferToSavingsActivity_.Starter>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        @Override
        public PostActivityStarter startForResult(int i)
        {
            // Starting from a fragment lets that fragment, not its host activity, receive the
            // result; the support-fragment call passes no options, and lastOptions goes only to
            // the other three paths.
            if(supportFragment != null)
                supportFragment.startActivityForResult(intent, i);
            else
            if(fragment != null)
                fragment.startActivityForResult(intent, i, lastOptions);
            else
            if(context instanceof Activity)
                ActivityCompat.startActivityForResult((Activity)context, intent, i, lastOptions);
            else
                context.startActivity(intent, lastOptions);
            // Returned so callers can chain follow-up calls such as transition settings.
            return new PostActivityStarter(context);
        }

        public Starter(Context context)
        {
            // Fixes the intent's target class to this subclass, so the injection above runs when
            // the activity opens.
            super(context, br.com.daldadex.pf.feature.pfm.monthlysummary.activity.TransferToSavingsActivity_.class);
        }
    }

}
