/*
 * Builds the finances configuration screen on top of MyFinancesConfigActivity by filling its
 * fields and binding its views. onCreate installs this activity's own ViewChangeNotifier, injects
 * the application, controllers and saved state, and then sets the layout. Setting the layout calls
 * back into onViewChanged, which looks up each view through internalFindViewById and attaches
 * click handlers. The screen state is written by onSaveInstanceState and read back by restoreState
 * under the same decoded keys. Two static counters step on every call, and their parity picks
 * which of two branches runs.
 */
package br.com.daldadex.pf.feature.pfm.activity;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.Gravity;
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
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import o.CharBlockCipher;
import support.ViewListeners;
import support.ViewChangeNotifier;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.UiThreadRunner;
import o.ViewChangeListener;
import o.ViewFinder;

public final class MyFinancesConfigActivity_
    extends MyFinancesConfigActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * Collects the listeners registered during injection and is told to notify them each time a
     * content view is set.
     */
    private final ViewChangeNotifier injectionHelper = new ViewChangeNotifier();
    private final Map<Class<?>, Object> components = new HashMap<>();
    // Counters that pick between the branches below
    private static int stateOne = 1;
    private static int stateTwo = 0;
    /**
     * Shared key material that decode copies on every call; it is never written here.
     */
    private static int keyTable[] = {};

    public MyFinancesConfigActivity_()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Each method steps the counters by a fixed amount modulo 128 and uses the parity to
        // choose a branch. If no other method has run yet, stateTwo is 0, so i is 63 and stateOne
        // becomes 63.
        int i = stateTwo + 63;
        stateOne = i % 128;
        int i1 = i % 2;
        // replaceNotifier hands back the notifier it displaced. The static registration in
        // injectDependencies therefore happens while this activity's notifier is installed, and
        // the old one is put back after super.onCreate.
        ViewChangeNotifier injectionhelper = ViewChangeNotifier.replaceNotifier(injectionHelper);
        // Injection runs before super.onCreate, so the parent already sees the controllers and
        // restored state when its own onCreate runs.
        injectDependencies(bundle);
        super.onCreate(bundle);
        ViewChangeNotifier.replaceNotifier(injectionhelper);
        // This must come after injection. It raises the view-changed notification that binds the
        // view fields.
        setContentView(R.layout.activity_my_finances_cancellation);
        int i2 = stateOne + 25;
        stateTwo = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The cast to T is unchecked, so a mismatched view type fails at the caller's assignment. An
     * id that is not in the layout yields null.
     */
    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        int i1 = stateTwo + 79;
        stateOne = i1 % 128;
        int i2 = i1 % 2;
        View view = findViewById(i);
        int i3 = stateTwo + 25;
        stateOne = i3 % 128;
        if((i3 % 2 == 0 ? 0 : 1) != 0)
            return (T)view;
        try
        {
            int k = 84 / 0;
            return (T)view;
        }
        catch(Throwable throwable) { throw throwable; }
    }

    /**
     * Both branches do the same work in the same order: register this activity for view changes,
     * take the application instance, create the three controllers, restore saved state and run the
     * parent's post-injection hook.
     */
    private void injectDependencies(Bundle bundle)
    {
        int i1 = stateOne + 59;
        stateTwo = i1 % 128;
        int i = i1 % 2 != 0 ? 1 : 0;
        if(i != 0)
        {
            ViewChangeNotifier.registerOnViewChangedListener(this);
            application = CustomApplication_.getInstance();
            loginController = LoginControllerFactory.create(this, null);
            paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
            transactionAnimationHelper = AnimationHelperFactory.create(this, null);
            // Saved state is read before afterInjectBaseActivity, so the hook sees restored values
            // and not defaults.
            restoreState(bundle);
            afterInjectBaseActivity();
            try
            {
                int k = 97 / 0;
            }
            catch(Throwable throwable) { throw throwable; }
        }
        else
        {
            ViewChangeNotifier.registerOnViewChangedListener(this);
            application = CustomApplication_.getInstance();
            loginController = LoginControllerFactory.create(this, null);
            paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
            transactionAnimationHelper = AnimationHelperFactory.create(this, null);
            restoreState(bundle);
            afterInjectBaseActivity();
        }
        int i2 = stateTwo + 9;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Each setContentView overload calls the parent and then notifies the registered listeners.
     * That notification is what reaches onViewChanged, so skipping it would leave every view field
     * null.
     */
    @Override
    public void setContentView(int i)
    {
        int i1 = stateOne + 49;
        stateTwo = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        if((i2 != 0 ? 1 : 0) != 1)
        {
            super.setContentView(i);
            injectionHelper.notifyViewChanged(this);
        }
        else
        {
            super.setContentView(i);
            injectionHelper.notifyViewChanged(this);
            try {
                int k = 50 / 0;
            }
            catch(Throwable throwable)
            {
                throw throwable;
            }
        }
        int i4 = stateTwo + 89;
        stateOne = i4 % 128;
        if((i4 % 2 == 0 ? 1 : i3) != 1)
            return;
        ((MyFinancesConfigActivity_) null).callSuperHashCode();
    }

    /**
     * Same as the other overloads: the notification must follow the parent call, because the views
     * can only be found once they are attached.
     */
    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        int i = stateTwo + 121;
        stateOne = i % 128;
        int i1 = i % 2;
        super.setContentView(view, layoutparams);
        injectionHelper.notifyViewChanged(this);
        int j = stateOne + 105;
        stateTwo = j % 128;
        int k = j % 2;
    }

    /**
     * Both branches set the view and notify in the same order; only the counter update differs.
     */
    @Override
    public void setContentView(View view)
    {
        int i = stateTwo + 109;
        stateOne = i % 128;
        if((i % 2 == 0 ? 49 : 71) != 71)
        {
            super.setContentView(view);
            injectionHelper.notifyViewChanged(this);
            try {
                int k = 15 / 0;
            }
            catch(Throwable throwable)
            {
                throw throwable;
            }
        }
        else
        {
            super.setContentView(view);
            injectionHelper.notifyViewChanged(this);
        }
    }

    /**
     * Receives the activity itself as the ViewFinder, because setContentView passes this to
     * notifyViewChanged. Any id missing from the current layout leaves its field null.
     */
    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        int i = stateOne + 11;
        stateTwo = i % 128;
        int i1 = i % 2;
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
        searchActionView = viewfinder.internalFindViewById(R.id.backButton);
        searchActionLabel = (TextView)viewfinder.internalFindViewById(R.id.values);
        // This view is only needed to attach a listener, so it stays in a local variable and not
        // in a field.
        View view = viewfinder.internalFindViewById(R.id.imageCloseSearch);
        // Each click handler is attached only if its view exists, so layouts without the search
        // controls still load.
        if(view != null)
            ViewListeners.setOnClickListener(view, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    onClickCloseImageSearch();
                }
            });
        if(imageClearSearch != null)
        {
            ViewListeners.setOnClickListener(imageClearSearch, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    onClickClearImageSearch();
                }
            });
            int i2 = stateTwo + 73;
            stateOne = i2 % 128;
            int i3 = i2 % 2;
        }
        if(searchActionView != null)
            ViewListeners.setOnClickListener(searchActionView, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    onClickSearchAction();
                }
            });
        // Runs only after every field is bound and every listener attached, so the parent hook and
        // initViews can use the views directly.
        afterViewsBaseActivity();
        initViews();
    }

    /**
     * Stores eight fields. Each key comes from decode with a length taken from a runtime
     * expression, and restoreState must rebuild the identical key for each field, or the value is
     * lost when the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int i = stateTwo + 21;
        stateOne = i % 128;
        int i1 = i % 2;
        super.onSaveInstanceState(bundle);
        // title is stored as a string. The next three values are the booleans for the web view
        // broadcast receiver, the statement toolbar and the header toolbar.
        bundle.putString(decode(new int[] {
        }, getPackageName().codePointAt(6) - 92).intern(), title);
        bundle.putBoolean(decode(new int[] {
        }, getResources().getString(R.string.KMC_SUCCESS_DESC).substring(0, 19).length() + 19).intern(), shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decode(new int[] {
        }, getResources().getString(R.string.value).substring(0, 8).length() + 15).intern(), statementToolbarEnabled);
        bundle.putBoolean(decode(new int[] {
        }, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20).intern(), headerToolbarEnabled);
        // user, authenticationResponse and hashedCpf are stored as parcelables, and segment as an
        // int.
        bundle.putParcelable(decode(new int[] {
        }, ExpandableListView.getPackedPositionChild(0L) + 5).intern(), user);
        bundle.putParcelable(decode(new int[] {
        }, getResources().getString(R.string.KMC_UT_STATS_SESSION_ALREADY_BEGUN_DESC).substring(0, 55).codePointAt(46) - 88).intern(), authenticationResponse);
        bundle.putInt(decode(new int[] {
        }, Gravity.getAbsoluteGravity(0, 0) + 7).intern(), segment);
        bundle.putParcelable(decode(new int[] {
        }, getResources().getString(R.string.KMC_ED_BUFFER_ALREADY_CLEARED_DESC).substring(0, 91).codePointAt(39) - 99).intern(), hashedCpf);
        int i2 = stateTwo + 107;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Called only from injectDependencies, before super.onCreate. A null bundle, as on a fresh
     * start, returns early and leaves every field at its default.
     */
    private void restoreState(Bundle bundle)
    {
        int i = stateOne + 35;
        stateTwo = i % 128;
        int k;
        if((i % 2 != 0 ? 0 : 1) != 0)
        {
            if(bundle == null)
            {
                k = stateTwo + 41;
                stateOne = k % 128;
                int j = k % 2;
                return;
            }
        }
        else
        {
            ((MyFinancesConfigActivity_) null).callSuperHashCode();
            if(bundle == null)
            {
                k = stateTwo + 41;
                stateOne = k % 128;
                int j = k % 2;
                return;
            }
        }
        // Reads the fields back in the order they were saved. Each getter uses the matching type:
        // string, three booleans, parcelables and an int.
        title = bundle.getString(decode(new int[] {
        }, 5 - Color.green(0)).intern());
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decode(new int[] {
        }, getResources().getString(com.mibevo.R.string.password_toggle_content_description).substring(7, 8).codePointAt(0) - 77).intern());
        statementToolbarEnabled = bundle.getBoolean(decode(new int[] {
        }, getResources().getString(R.string.rewards_program_activity_ints_to_string).substring(0, 43).codePointAt(33) - 74).intern());
        headerToolbarEnabled = bundle.getBoolean(decode(new int[] {
        }, getPackageName().codePointAt(7) - 97).intern());
        int ai[] = {
            1234472430, 1075256144
        };
        // The sign of the minimum volume is turned into -1, 0 or 1 and taken from 4 to give the
        // key length. For example, a minimum volume of 0.0 gives a length of 4.
        float minVolume = AudioTrack.getMinVolume();
        // The parcelable is cast to User. A value stored under this key with another type would
        // fail at the cast.
        user = (User)bundle.getParcelable(decode(ai, 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern());
        authenticationResponse = (AuthenticationResponse)bundle.getParcelable(decode(new int[] {
        }, getResources().getString(R.string.KMC_UT_LICENSING_NULL_LICENSE_TYPE_DESC).substring(0, 38).codePointAt(21) - 10).intern());
        segment = bundle.getInt(decode(new int[] {
        }, ExpandableListView.getPackedPositionGroup(0L) + 7).intern());
        hashedCpf = (HashedCpf)bundle.getParcelable(decode(new int[] {
        }, getResources().getString(br.com.daldadex.security.did.R.string.abc_menu_function_shortcut_label).substring(0, 9).length() + 0).intern());
    }

    /**
     * The parent's dialog is shown from inside a Runnable passed to UiThreadRunner.post with an
     * empty id and zero delay, and not by calling super directly.
     */
    @Override
    public void showLoadingDialog()
    {
        UiThreadRunner.post("", new Runnable() {

                @Override
                public void run()
                {
                    int i = stateOne + 43;
                    stateTwo = i % 128;
                    int i1 = i % 2;
                    // Qualified super call, so the parent's implementation runs rather than this
                    // override, which would post again.
                    MyFinancesConfigActivity_.super.showLoadingDialog();
                    int i2 = stateTwo + 119;
                    stateOne = i2 % 128;
                    int j = i2 % 2 == 0 ? 31 : 17;
                    if(j != 31)
                        return;
                    try
                    {
                        int k = 14 / 0;
                    }
                    catch(Throwable throwable) { throw throwable; }
                }
            }, 0L);
        int i1 = stateTwo + 5;
        stateOne = i1 % 128;
        int j = i1 % 2 == 0 ? 35 : 0;
        if(j != 35)
            return;
        ((MyFinancesConfigActivity_) null).callSuperHashCode();
    }

    /**
     * Mirrors showLoadingDialog: the parent's hide runs inside a Runnable posted with an empty id
     * and zero delay.
     */
    @Override
    public void hideLoadingDialog()
    {
        UiThreadRunner.post("", new Runnable() {

                @Override
                public void run()
                {
                    int i1 = stateOne + 121;
                    stateTwo = i1 % 128;
                    int i = i1 % 2 != 0 ? 0 : 1;
                    // Qualified super call, so the posted Runnable does not call back into this
                    // override.
                    MyFinancesConfigActivity_.super.hideLoadingDialog();
                    if(i == 0)
                    {
                        try
                        {
                            int k = 55 / 0;
                        }
                        catch(Throwable throwable) { throw throwable; }
                    }
                }
            }, 0L);
        int i = stateTwo + 9;
        stateOne = i % 128;
        int i1 = i % 2;
    }

    // Unpacks pairs of ints into characters and runs them through the cipher
    private static String decode(int ai[], int i)
    {
        int i1 = stateTwo + 5;
        stateOne = i1 % 128;
        int i2 = i1 % 2;
        char ac[] = new char[4];
        // Two chars per input int. For example, a two-int input fills four output chars.
        char ac1[] = new char[ai.length << 1];
        int ai1[] = (int[])keyTable.clone();
        int k = stateOne + 15;
        stateTwo = k % 128;
        int l = k % 2;
        int j = 0;
        while(j < ai.length)
        {
            ac[0] = (char)(ai[j] >> 16);
            ac[1] = (char)ai[j];
            int i3 = j + 1;
            ac[2] = (char)(ai[i3] >> 16);
            ac[3] = (char)ai[i3];
            CharBlockCipher.process(ac, ai1, false);
            // Output position j << 1 puts input pair j and j+1 at chars 2j to 2j+3. For example, j
            // = 2 writes chars 4 to 7.
            int j1 = j << 1;
            ac1[j1] = ac[0];
            ac1[j1 + 1] = ac[1];
            ac1[j1 + 2] = ac[2];
            ac1[j1 + 3] = ac[3];
            j += 2;
        }
        return new String(ac1, 0, i);
    }

    /**
     * Returns the hash from the parent's hashCode, bypassing any override in this class.
     */
    private int callSuperHashCode()
    {
        return super.hashCode();
    }

}
