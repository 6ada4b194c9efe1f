/*
 * Wraps CancelItokenActivity with dependency setup, view binding and the saving and restoring of
 * state and launch extras around the superclass lifecycle. onCreate installs this instance's
 * AdOverlayInfoParcel through replaceNotifier and runs injectDependencies, which assigns the
 * controllers and helpers, reads intent extras, restores saved state and calls the afterInject
 * hooks. It then runs super.onCreate, puts the previous notifier back and sets the layout. Each
 * setContentView overload calls injector.notifyViewChanged(this) after the layout is set, and
 * onViewChanged binds fields and click handlers through a ViewFinder before calling the afterViews
 * hooks. Extra and state keys are built at runtime by decodeBytes and decodeChars, and
 * FragmentBuilder prepares the intent that launches this activity from a fragment.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.api.model.ITokenSmsStatusResponse;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.HeadingTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import o.AdOverlayInfoParcel;
import o.ExtraStarter;
import support.LoginControllerFactory;
import o.TextIconFactory;
import support.AnimationHelperFactory;
import o.CharPairTransformer;
import o.PasswordRecoveryFactory;
import app.BackgroundPaymentController;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.UiThreadExecutor;
import o.ViewListeners;

/**
 * As ViewFinder it answers view lookups through internalFindViewById, and as ViewChangeListener it
 * receives onViewChanged, where all view fields are bound; the static counters are shared by every
 * instance and by the anonymous listeners and runnables below.
 */
public final class CancelItokenActivity_ extends CancelItokenActivity
    implements ViewFinder, ViewChangeListener
{

    // Counters stepped on every call; their parity picks between the branches below.
    private static int opCounter = 1;
    /**
     * Each update stores a sum modulo 128, so both counters stay in 0..127; opCounter and opIndex
     * are written in turn, each from the other plus a constant.
     */
    private static int opIndex = 0;
    /**
     * Lookup table for decodeBytes: each encoded value plus a base selects an entry, and keyOffset
     * is subtracted from it.
     */
    private static char[] dataChars = {
    };
    /**
     * decodeBytes tests useByteArrays first, then useCharPath, so while useByteArrays is set the
     * char and int paths are not reached.
     */
    private static boolean useCharPath = true;
    private static boolean useByteArrays = true;
    /**
     * Subtracted from every table entry that decodeBytes reads, after the lookup and before the
     * cast to char.
     */
    private static int keyOffset = 236;
    /**
     * keyA to keyD are passed to CharPairTransformer.transform in the order keyD, keyB, keyA, keyC
     * for every pair decodeChars handles.
     */
    private static char keyA = '\uced1';
    private static char keyB = '\u49fb';
    private static char keyC = '\ua30f';
    private static char keyD = '\uc351';
    /**
     * Created once per activity; onCreate installs it as the current notifier for the duration of
     * injectDependencies and super.onCreate, and each setContentView overload calls
     * notifyViewChanged on it.
     */
    private final AdOverlayInfoParcel injector;
    /**
     * A HashMap created per instance, keyed by class.
     */
    private final Map<Class<?>, Object> injectedObjects;

    /**
     * Both final fields are set here, so they exist before onCreate runs any lifecycle code.
     */
    public CancelItokenActivity_()
    {
        injector = new AdOverlayInfoParcel();
        injectedObjects = new HashMap<>();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Example: with opCounter at its start value 1, i is 102 and opIndex becomes 102; j is
        // then 147, opCounter becomes 19, and an odd j skips the branch below.
        int i = opCounter + 101;
        opIndex = i % 128;
        // replaceNotifier returns the notifier that was installed before, and that value is kept
        // so it can be put back once super.onCreate returns.
        AdOverlayInfoParcel activityinjector = AdOverlayInfoParcel.replaceNotifier(injector);
        // Injection runs before super.onCreate, so controllers, extras and restored state are
        // already in their fields when superclass code reads them.
        injectDependencies(bundle);
        super.onCreate(bundle);
        // Puts the previous notifier back so that later view-change notifications from other
        // screens do not go to this activity's injector.
        AdOverlayInfoParcel.replaceNotifier(activityinjector);
        // Routed through the overridden setContentView(int), which calls notifyViewChanged and so
        // leads to view binding after the layout is inflated.
        setContentView(R.layout.activity_cancel_itoken);
        int j = opIndex + 45;
        opCounter = j % 128;
        if (j % 2 == 0)
            try
            {
                Object aobj[] = null;
                int _tmp = aobj.length;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int i)
    {
        int j = opIndex + 23;
        opCounter = j % 128;
        View obj;
        boolean flag;
        if (j % 2 != 0)
            flag = true;
        else
            flag = false;
        // Plain findViewById on the activity, so the result is null when the id is missing from
        // the current layout; callers in onViewChanged test for null before adding listeners.
        obj = findViewById(i);
        if (!flag)
            try
            {
                int _tmp = 65 / 0;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        int k = opIndex + 59;
        opCounter = k % 128;
        if (k % 2 == 0)
            try
            {
                Object aobj[] = null;
                int _tmp = aobj.length;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        return (T) obj;
    }

    /**
     * Called only from onCreate, before super.onCreate; the order matters because readIntentExtras
     * and restoreState fill fields that the afterInject hooks may read.
     */
    private void injectDependencies(Bundle bundle)
    {
        int i = opCounter + 81;
        opIndex = i % 128;
        // Called while this activity's own injector is the installed notifier, since onCreate
        // calls replaceNotifier just before this method.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        // The factories below receive this activity as context, each with a second argument of
        // null.
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        passwordRecoveryHelper = PasswordRecoveryFactory.create(this, null);
        textIconHelper = TextIconFactory.create(this, null);
        // Extras are read before saved state is restored; the two touch different fields, so one
        // does not overwrite the other.
        readIntentExtras();
        restoreState(bundle);
        // The base activity hook runs before this activity's own afterInject, so the subclass hook
        // can rely on setup done by the base.
        afterInjectBaseActivity();
        afterInject();
        int j = opIndex + 113;
        opCounter = j % 128;
        if (j % 2 != 0)
            return;
        else
            try
            {
                int _tmp = 8 / 0;
                return;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
    }

    @Override
    public void setContentView(int i)
    {
        int j = opIndex + 109;
        opCounter = j % 128;
        // After super.setContentView the hierarchy exists, so the notification that follows can
        // bind views; calling notifyViewChanged before it would find no views.
        super.setContentView(i);
        injector.notifyViewChanged(this);
        int k = opCounter + 5;
        opIndex = k % 128;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        int i = opIndex + 45;
        opCounter = i % 128;
        boolean flag;
        if (i % 2 != 0)
            flag = true;
        else
            flag = false;
        // Both branches make the same two calls in the same order, setting the content view and
        // then notifying, so views are bound whichever parity the counter has.
        if (!flag)
        {
            super.setContentView(view, layoutparams);
            injector.notifyViewChanged(this);
            try
            {
                int _tmp = ((Object[])null).length;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        else
        {
            super.setContentView(view, layoutparams);
            injector.notifyViewChanged(this);
        }
        int j = opIndex + 115;
        opCounter = j % 128;
    }

    @Override
    public void setContentView(View view)
    {
        boolean flag;
        int i = opCounter + 73;
        opIndex = i % 128;
        if (i % 2 != 0)
            flag = false;
        else
            flag = true;
        // As with the other overloads, each branch sets the view first and notifies second.
        if (!flag)
        {
            super.setContentView(view);
            injector.notifyViewChanged(this);
            try
            {
                int _tmp = 2 / 0;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        else
        {
            super.setContentView(view);
            injector.notifyViewChanged(this);
        }
        int j = opCounter + 15;
        opIndex = j % 128;
        if (j % 2 != 0)
            try
            {
                ((CancelItokenActivity_)null).hashCode();
            }
            catch (Throwable throwable1)
            {
                throw throwable1;
            }
    }

    /**
     * Entry point for starting this activity from a support Fragment; chain the configure methods
     * and then call startForResult.
     */
    public static CancelItokenActivity_.FragmentBuilder builder(Fragment fragment)
    {
        CancelItokenActivity_.FragmentBuilder fragmentbuilder = new CancelItokenActivity_.FragmentBuilder(fragment);
        int i = opIndex + 109;
        opCounter = i % 128;
        if (i % 2 != 0)
            return fragmentbuilder;
        ((CancelItokenActivity_)null).hashCode();
        return fragmentbuilder;
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        // Each lookup goes through the given ViewFinder, here the activity's internalFindViewById,
        // and is cast to the field's declared view type.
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
        scrollView = (ScrollView)viewfinder.internalFindViewById(R.id.scroll_view_2);
        thirdRelativeLayout = (RelativeLayout)viewfinder.internalFindViewById(R.id.third_relative_layout);
        firstRelativeLayout = (RelativeLayout)viewfinder.internalFindViewById(R.id.first_relative_layout);
        secondText = (TypefacedTextView)viewfinder.internalFindViewById(R.id.second_text);
        firstText = (TypefacedTextView)viewfinder.internalFindViewById(R.id.first_text);
        fourthText = (TypefacedTextView)viewfinder.internalFindViewById(R.id.fourth_text);
        secondRelativeLayout = (RelativeLayout)viewfinder.internalFindViewById(R.id.second_relative_layout);
        actionButton = (TypefacedButtonView)viewfinder.internalFindViewById(R.id.action_button_5);
        thirdText = (TypefacedTextView)viewfinder.internalFindViewById(R.id.third_text);
        headingText = (HeadingTextView)viewfinder.internalFindViewById(R.id.heading_text);
        // These six views are kept only as locals, since they are needed just to attach click
        // listeners.
        View view = viewfinder.internalFindViewById(R.id.imageCloseSearch);
        View view1 = viewfinder.internalFindViewById(R.id.view1_2);
        View view2 = viewfinder.internalFindViewById(R.id.view2_4);
        View view3 = viewfinder.internalFindViewById(R.id.first_action_view);
        View view4 = viewfinder.internalFindViewById(R.id.view4);
        View view5 = viewfinder.internalFindViewById(R.id.view5);
        // A listener is attached only when the view exists, so a layout without one of these ids
        // is not a crash at bind time.
        if (view != null)
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {

                @Override
                public void onClick(View view6)
                {
                    onClickCloseImageSearch();
                }

            });
        if (imageClearSearch != null)
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {

                @Override
                public void onClick(View view6)
                {
                    onClickClearImageSearch();
                }

            });
        // view1 and view2 share one handler, so a tap on either runs onClickPairedActions.
        if (view1 != null)
            ViewListeners.setOnClickListener(view1, new View.OnClickListener() {

                @Override
                public void onClick(View view6)
                {
                    onClickPairedActions();
                }

            });
        if (view2 != null)
            ViewListeners.setOnClickListener(view2, new View.OnClickListener() {

                @Override
                public void onClick(View view6)
                {
                    onClickPairedActions();
                }

            });
        // actionButton is a field, so its null check also guards later code that reads it.
        if (actionButton != null)
        {
            ViewListeners.setOnClickListener(actionButton, new View.OnClickListener() {

                @Override
                public void onClick(View view6)
                {
                    onClickActionButton();
                }

            });
            int i = opIndex + 33;
            opCounter = i % 128;
        }
        if (view3 != null)
            ViewListeners.setOnClickListener(view3, new View.OnClickListener() {

                @Override
                public void onClick(View view6)
                {
                    onClickSecondAction();
                }

            });
        if (view4 != null)
            ViewListeners.setOnClickListener(view4, new View.OnClickListener() {

                @Override
                public void onClick(View view6)
                {
                    onClickFirstAction();
                }

            });
        if (view5 != null)
            ViewListeners.setOnClickListener(view5, new View.OnClickListener() {

                @Override
                public void onClick(View view6)
                {
                    onClickThirdAction();
                }

            });
        // Called only after every field and listener is bound; the base hook runs before the
        // subclass hook, matching the afterInject order.
        afterViewsBaseActivity();
        afterViews();
        int j = opCounter + 67;
        opIndex = j % 128;
        if (j % 2 != 0)
            ((CancelItokenActivity_)null).hashCode();
    }

    /**
     * Reads up to three optional extras, two booleans and one ITokenSmsStatusResponse; each is
     * read only when its key is present, so missing extras leave the field as it was.
     */
    private void readIntentExtras()
    {
        // getExtras returns null when the intent carries no extras, and then the whole block is
        // skipped.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            int i = opCounter + 19;
            opIndex = i % 128;
            boolean flag;
            // Each key comes from a decode call whose base is computed at runtime from a resource
            // string or the package name, so changing those resources or the package id changes
            // which keys are looked up.
            if (i % 2 == 0)
                flag = bundle.containsKey(decodeBytes(new byte[0], null, null, getResources().getString(R.string.KMC_LO_PAGE_IMAGE_INDEX_INVALID).substring(0, 64).codePointAt(34) + 30).intern());
            else
                flag = bundle.containsKey(decodeBytes(new byte[0], null, null, getResources().getString(R.string.KMC_LO_PAGE_IMAGE_INDEX_INVALID).substring(1, 111).codePointAt(34) - 30).intern());
            if (flag)
                firstExtraFlag = bundle.getBoolean(decodeBytes(new byte[0], null, null, getPackageName().codePointAt(8) + 81).intern());
            // The presence check and the read of each extra build their keys with separate
            // expressions.
            if (bundle.containsKey(decodeChars(new char[0], getPackageName().codePointAt(11) - 87).intern()))
            {
                int j = opIndex + 47;
                opCounter = j % 128;
                secondExtraFlag = bundle.getBoolean((j % 2 == 0 ? decodeChars(new char[0], 113 - View.combineMeasuredStates(0, 1)) : decodeChars(new char[0], View.combineMeasuredStates(0, 0) + 27)).intern());
            }
            // getParcelable returns the stored object typed as Parcelable, and the cast to
            // ITokenSmsStatusResponse fails if another Parcelable type was stored under that key.
            if (bundle.containsKey(decodeChars(new char[0], getPackageName().length() + 10).intern()))
                smsStatusResponse = (ITokenSmsStatusResponse)bundle.getParcelable(decodeChars(new char[0], getResources().getString(R.string.KMC_LO_USER_ALREADY_LOGGED_OUT).substring(0, 80).codePointAt(78) - 88).intern());
        }
        int k = opIndex + 95;
        opCounter = k % 128;
    }

    /**
     * Re-reads the extras after the intent is replaced, so the extra fields follow the new intent
     * rather than the one the activity started with.
     */
    @Override
    public void setIntent(Intent intent)
    {
        int i = opIndex + 21;
        opCounter = i % 128;
        if (i % 2 == 0)
        {
            super.setIntent(intent);
            readIntentExtras();
            ((CancelItokenActivity_)null).hashCode();
        } else
        {
            super.setIntent(intent);
            readIntentExtras();
        }
        int j = opIndex + 15;
        opCounter = j % 128;
    }

    /**
     * Writes eight values (title, the three boolean flags, user, authenticationResponse, segment
     * and hashedCpf); restoreState reads the same eight fields, so a value survives recreation
     * only if both sides compute the same key string.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int i = opCounter + 25;
        opIndex = i % 128;
        // The superclass state is saved first, and the values of this class are added to the same
        // bundle after it.
        super.onSaveInstanceState(bundle);
        bundle.putString(decodeBytes(new byte[0], null, null, getPackageName().codePointAt(6) + 30).intern(), title);
        bundle.putBoolean(decodeBytes(new byte[0], null, null, getResources().getString(R.string.KMC_ED_BITMAP_DIMENSIONS_NO_UPSCALE).substring(0, 152).length() - 25).intern(), shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decodeChars(new char[0], getResources().getString(R.string.KMC_UT_STATS_DATASTORE_NO_UPGRADE_PATH_DESC).substring(0, 42).codePointAt(37) - 74).intern(), statementToolbarEnabled);
        bundle.putBoolean(decodeBytes(new byte[0], null, null, getPackageName().codePointAt(6) + 30).intern(), headerToolbarEnabled);
        bundle.putParcelable(decodeBytes(new byte[0], null, null, Color.alpha(0) + 127).intern(), user);
        bundle.putParcelable(decodeBytes(new byte[0], null, null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), authenticationResponse);
        bundle.putInt(decodeChars(new char[0], getResources().getString(R.string.KMC_LO_PAGE_IMAGE_INDEX_INVALID).substring(0, 64).length() - 57).intern(), segment);
        bundle.putParcelable(decodeChars(new char[0], getPackageName().codePointAt(10) - 92).intern(), hashedCpf);
        int j = opCounter + 55;
        opIndex = j % 128;
        if (j % 2 != 0)
            try
            {
                Object aobj[] = null;
                int _tmp = aobj.length;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
    }

    /**
     * A null bundle means no saved state, as on a first launch, and the method returns leaving
     * every field at the value it already has.
     */
    private void restoreState(Bundle bundle)
    {
        int i = opIndex + 93;
        opCounter = i % 128;
        if (bundle == null)
        {
            int j = opIndex + 33;
            opCounter = j % 128;
            if (j % 2 != 0)
                return;
            try
            {
                Object aobj[] = null;
                int _tmp = aobj.length;
                return;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        // The keys here are built by expressions that differ from those in onSaveInstanceState; a
        // field is restored only if its two expressions yield the same string.
        title = bundle.getString(decodeBytes(new byte[0], null, null, getPackageName().codePointAt(7) + 10).intern());
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decodeBytes(new byte[0], null, null, (ViewConfiguration.getTouchSlop() >> 8) + 127).intern());
        statementToolbarEnabled = bundle.getBoolean(decodeChars(new char[0], getResources().getString(R.string.KMC_ED_ALTERNATE_FILEIO_ENGINE_DESC).substring(0, 174).length() - 151).intern());
        headerToolbarEnabled = bundle.getBoolean(decodeBytes(new byte[0], null, null, getPackageName().codePointAt(2) + 18).intern());
        // myPid is shifted right by 22 before the constant is added, so only the high bits of the
        // process id reach the base.
        user = (User)bundle.getParcelable(decodeBytes(new byte[0], null, null, (android.os.Process.myPid() >> 22) + 127).intern());
        authenticationResponse = (AuthenticationResponse)bundle.getParcelable(decodeBytes(new byte[0], null, null, getPackageName().codePointAt(11) + 13).intern());
        segment = bundle.getInt(decodeChars(new char[0], getResources().getString(R.string.KMC_GN_FILE_NOT_FOUND_DESC).substring(0, 90).length() - 83).intern());
        char ac[] = new char[0];
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom controls timeout is reduced to -1, 0 or 1, so the base is 11, 10 or
        // 9: a positive timeout, the usual case, gives 9.
        hashedCpf = (HashedCpf)bundle.getParcelable(decodeChars(ac, 10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern());
    }

    /**
     * Wraps the superclass call in a Runnable handed to UiThreadExecutor with zero delay, so the
     * dialog is shown on the main thread even when the caller runs on another thread.
     */
    @Override
    public void showLoadingDialog()
    {
        Runnable runnable = new Runnable() {

            @Override
            public void run()
            {
                int i = opIndex + 113;
                opCounter = i % 128;
                boolean flag;
                if (i % 2 == 0)
                    flag = false;
                else
                    flag = true;
                CancelItokenActivity_.super.showLoadingDialog();
                if (!flag)
                    try
                    {
                        int _tmp = ((Object[])null).length;
                    }
                    catch (Throwable throwable)
                    {
                        throw throwable;
                    }
            }

        };
        // With zero delay the library runs the task at once when already on the main thread, and
        // otherwise posts it there to run as soon as possible.
        UiThreadExecutor.runTask("", runnable, 0L);
        int j = opIndex + 119;
        opCounter = j % 128;
        if (j % 2 == 0)
            ((CancelItokenActivity_)null).hashCode();
    }

    /**
     * Mirrors showLoadingDialog: hiding goes through UiThreadExecutor so a call from a background
     * thread still reaches the dialog on the main thread.
     */
    @Override
    public void hideLoadingDialog()
    {
        Runnable runnable = new Runnable() {

            @Override
            public void run()
            {
                int i = opIndex + 111;
                opCounter = i % 128;
                CancelItokenActivity_.super.hideLoadingDialog();
                int j = opCounter + 79;
                opIndex = j % 128;
                if (j % 2 == 0)
                    return;
                else
                    try
                    {
                        int _tmp = 1 / 0;
                    }
                    catch (Throwable throwable)
                    {
                        throw throwable;
                    }
            }

        };
        UiThreadExecutor.runTask("", runnable, 0L);
        int k = opIndex + 103;
        opCounter = k % 128;
    }

    // Decodes a key from the character table, reading the encoded values back to front.
    private static String decodeBytes(byte bytes[], char chars[], int ints[], int base)
    {
        // Local copies of the table and offset are taken once at the start, so each path below
        // reads the same values for every character.
        char table[] = CancelItokenActivity_.dataChars;
        int offset = keyOffset;
        int index = 0;
        if (useByteArrays)
        {
            int length = bytes.length;
            char out[] = new char[length];
            // The input is read back to front: for length 3, output position 0 uses bytes[2] and
            // position 2 uses bytes[0].
            for (; index < length; index++)
                out[index] = (char)(table[bytes[length - 1 - index] + base] - offset);
            return new String(out);
        }
        if (useCharPath)
        {
            int i = opCounter + 15;
            opIndex = i % 128;
            int length = chars.length;
            char out[] = new char[length];
            while (index < length)
            {
                // On the char path the base is subtracted from each encoded value before the
                // lookup, whereas the byte path adds it.
                out[index] = (char)(table[chars[length - 1 - index] - base] - offset);
                index++;
                int j = opIndex + 77;
                opCounter = j % 128;
            }
            return new String(out);
        }
        int length = ints.length;
        char out[] = new char[length];
        while (index < length)
        {
            int k = opCounter + 61;
            opIndex = k % 128;
            if (k % 2 != 0)
            {
                out[index] = (char)(table[ints[(length >>> 1) % index] >>> base] % offset);
                index += 67;
                continue;
            }
            // The int path subtracts the base and reverses the order, the same as the char path.
            out[index] = (char)(table[ints[length - 1 - index] - base] - offset);
            index++;
        }
        return new String(out);
    }

    // Decodes a key two characters at a time and keeps the first length characters.
    private static String decodeChars(char chars[], int length)
    {
        // The output has the same size as the input, but only the first length characters become
        // the String, so length may be shorter than chars.length to drop padding.
        char out[] = new char[chars.length];
        char pair[] = new char[2];
        int i = opCounter + 51;
        opIndex = i % 128;
        int index = 0;
        // Each step reads index and index + 1, so chars.length must be even; an odd length makes
        // the read of the second character go past the end.
        while (index < chars.length)
        {
            pair[0] = chars[index];
            int next = index + 1;
            pair[1] = chars[next];
            // The pair array is passed to transform and its contents are copied back into out
            // afterwards, so the decoded pair is what transform leaves in that array.
            CharPairTransformer.transform(pair, keyD, keyB, keyA, keyC);
            out[index] = pair[0];
            out[next] = pair[1];
            index += 2;
            int j = opIndex + 3;
            opCounter = j % 128;
        }
        // A length larger than chars.length makes this constructor throw
        // StringIndexOutOfBoundsException.
        String s = new String(out, 0, length);
        int k = opIndex + 61;
        opCounter = k % 128;
        if (k % 2 == 0)
            try
            {
                int _tmp = 2 / 0;
            }
            catch (Throwable throwable1)
            {
                throw throwable1;
            }
        return s;
    }

    /**
     * Carries an Intent aimed at CancelItokenActivity_ and starts it from the fragment it was
     * built with, falling back to the context when no fragment is set.
     */
    public static class FragmentBuilder extends ActivityIntentBuilder<CancelItokenActivity_.FragmentBuilder>
    {

        private static int builderCounter = 1;
        private static int builderIndex = 0;
        private static char[] builderChars = {
        };
        private android.app.Fragment frameworkFragment;
        /**
         * The fragment given to the constructor; when set it is preferred over frameworkFragment
         * and the context in startForResult.
         */
        private Fragment supportFragment;

        public FragmentBuilder(Fragment fragment)
        {
            // The fragment's activity becomes the builder's context, so the fragment must be
            // attached when the builder is made, since getActivity returns null otherwise.
            super(fragment.getActivity(), CancelItokenActivity_.class);
            supportFragment = fragment;
        }

        /**
         * Tries the launchers in a fixed order: the support fragment, then a framework fragment,
         * then an Activity context via ExtraStarter, and last a plain startActivity.
         */
        @Override
        public PostActivityStarter startForResult(int i)
        {
            int j = builderCounter + 3;
            builderIndex = j % 128;
            if (supportFragment != null)
            {
                // The support fragment path passes the request code but not lastOptions, so any
                // options set on the builder are not used here.
                supportFragment.startActivityForResult(intent, i);
            } else
            {
                android.app.Fragment fragment1 = frameworkFragment;
                if (fragment1 != null)
                {
                    int k = builderCounter + 61;
                    builderIndex = k % 128;
                    if (k % 2 != 0)
                    {
                        fragment1.startActivityForResult(intent, i, lastOptions);
                        try
                        {
                            int _tmp1 = 70 / 0;
                        }
                        catch (Throwable throwable)
                        {
                            throw throwable;
                        }
                    } else
                    {
                        fragment1.startActivityForResult(intent, i, lastOptions);
                    }
                } else if (context instanceof Activity)
                {
                    int k = builderCounter + 13;
                    builderIndex = k % 128;
                    if (k % 2 != 0)
                    {
                        ExtraStarter.start((Activity)context, intent, i, lastOptions);
                        try
                        {
                            int _tmp2 = 31 / 0;
                        }
                        catch (Throwable throwable)
                        {
                            throw throwable;
                        }
                    } else
                    {
                        ExtraStarter.start((Activity)context, intent, i, lastOptions);
                    }
                } else
                {
                    // A context that is not an Activity cannot return a result, so this fallback
                    // drops the request code and only starts the activity.
                    context.startActivity(intent, lastOptions);
                }
            }
            // The PostActivityStarter is built from the same context whichever launcher was used.
            return new PostActivityStarter(context);
        }

        /**
         * Puts a boolean extra under a decoded key and returns the builder so calls can be
         * chained; readIntentExtras reads two boolean extras on the activity side.
         */
        public CancelItokenActivity_.FragmentBuilder configure(boolean flag)
        {
            int i = builderIndex + 15;
            builderCounter = i % 128;
            CancelItokenActivity_.FragmentBuilder fragmentbuilder = super.extra((i % 2 != 0
                    ? decodeNested(new byte[0], true, new int[0])
                    : decodeNested(new byte[0], false, new int[0])).intern(), flag);
            int j = builderCounter + 113;
            builderIndex = j % 128;
            return fragmentbuilder;
        }

        /**
         * Like configure(boolean) but decodes its key with reverse set in both branches, so the
         * two setters can target different extras.
         */
        public CancelItokenActivity_.FragmentBuilder configureAlt(boolean flag)
        {
            int i = builderCounter + 25;
            builderIndex = i % 128;
            CancelItokenActivity_.FragmentBuilder fragmentbuilder = super.extra((i % 2 != 0
                    ? decodeNested(new byte[0], true, new int[0])
                    : decodeNested(new byte[0], true, new int[0])).intern(), flag);
            int j = builderCounter + 121;
            builderIndex = j % 128;
            if (j % 2 != 0)
                try
                {
                    int _tmp = 99 / 0;
                }
                catch (Throwable throwable)
                {
                    throw throwable;
                }
            return fragmentbuilder;
        }

        /**
         * Attaches the SMS status response as an extra; the activity side reads an
         * ITokenSmsStatusResponse extra in readIntentExtras.
         */
        public CancelItokenActivity_.FragmentBuilder configure(ITokenSmsStatusResponse itokensmsstatusresponse)
        {
            int i = builderCounter + 73;
            builderIndex = i % 128;
            return super.extra((i % 2 != 0
                    ? decodeNested(null, false, new int[0])
                    : decodeNested(null, true, new int[0])).intern(), itokensmsstatusresponse);
        }

        // Decodes a key from a slice of the character table: start, length, shift and rotation come from params.
        private static String decodeNested(byte bits[], boolean reverse, int params[])
        {
            int i = builderCounter + 105;
            builderIndex = i % 128;
            int index = 0;
            // params needs at least four entries, start, length, shift and rotation, and start +
            // length must fit in builderChars or arraycopy throws.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char table[] = builderChars;
            char out[] = new char[length];
            System.arraycopy(table, start, out, 0, length);
            // With bits present each character is rebuilt from its doubled value, the bit and the
            // previous decoded value: for out values 65 and 66 with bits 1 and 0, the first
            // becomes 131 and the second 132 - 131 = 1.
            if (bits != null)
            {
                int j = builderCounter + 53;
                builderIndex = j % 128;
                char decoded[];
                char previous;
                int position;
                if (j % 2 != 0)
                {
                    decoded = new char[length];
                    previous = '\001';
                    position = 1;
                } else
                {
                    decoded = new char[length];
                    previous = '\0';
                    position = 0;
                }
                int k = builderIndex + 27;
                builderCounter = k % 128;
                for (; position < length; position++)
                {
                    int m = builderIndex + 73;
                    builderCounter = m % 128;
                    if (bits[position] == 1)
                    {
                        int n = builderIndex + 103;
                        builderCounter = n % 128;
                        // The previous decoded value, not the previous input, is subtracted, so an
                        // error in one position carries into all later ones.
                        decoded[position] = (char)((out[position] << 1) + 1 - previous);
                    } else
                    {
                        decoded[position] = (char)((out[position] << 1) - previous);
                    }
                    previous = decoded[position];
                }
                out = decoded;
            }
            // A rotation of 0 or below skips the step, which also keeps the length % rotation in
            // the odd branch from dividing by zero.
            if (rotation > 0)
            {
                int j = builderCounter + 3;
                builderIndex = j % 128;
                if (j % 2 != 0)
                {
                    char copy[] = new char[length];
                    System.arraycopy(out, 0, copy, 1, length);
                    System.arraycopy(copy, 1, out, length << rotation, rotation);
                    System.arraycopy(copy, rotation, out, 1, length % rotation);
                } else
                {
                    // Left rotation by rotation places: with length 5 and rotation 2, abcde
                    // becomes cdeab, the first two characters moving to the end.
                    char copy[] = new char[length];
                    System.arraycopy(out, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, out, rest, rotation);
                    System.arraycopy(copy, rotation, out, 0, rest);
                }
            }
            // Reversal runs after rotation, so with both set the rotated text is what gets
            // reversed.
            if (reverse)
            {
                char reversed[] = new char[length];
                int position = 0;
                while (position < length)
                {
                    reversed[position] = out[length - position - 1];
                    position++;
                    int j = builderIndex + 89;
                    builderCounter = j % 128;
                }
                out = reversed;
            }
            // Subtracts params[2], the same value as shift, from every character; index starts at
            // 0 because nothing earlier in the method advances it.
            if (shift > 0)
            {
                for (; index < length; index++)
                {
                    int j = builderCounter + 57;
                    builderIndex = j % 128;
                    out[index] -= params[2];
                }
            }
            return new String(out);
        }
    }

}
