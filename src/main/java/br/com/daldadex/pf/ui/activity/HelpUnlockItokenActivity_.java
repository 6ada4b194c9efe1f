/*
 * Adds generated setup to the help screen's activity: it injects the application, controllers and
 * animation helper, binds views from the layout and saves and restores the screen's fields across
 * recreation. onCreate runs initComponents (injection plus bundle restore) while this class's own
 * notifier is installed, then inflates the layout, and that notifier's view-changed callback lands
 * in onViewChanged, which looks up views and wires clicks. Bundle keys come from decode, so the
 * save and restore paths must produce identical key strings. Loading-dialog calls are posted
 * through UiThreadExecutor and reach the superclass through private accessor methods.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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

import o.AdOverlayInfoParcel;
import androidx.core.app.ActivityCompat;
import o.CharBlockCipher;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import o.ViewListeners;

/**
 * Serves as both the ViewFinder that onViewChanged queries and the ViewChangeListener that
 * receives layout changes.
 */
public final class HelpUnlockItokenActivity_ extends HelpUnlockItokenActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * Shared static counters: nearly every method adds a fixed step to one and stores the result
     * modulo 128 in the other, so both stay within 0 to 127.
     */
    private static int flowIndex;
    private static int flowState = 1;
    /**
     * Base key for decode; it is cloned on each call, so whatever the cipher does to its key array
     * never reaches this field.
     */
    private static int[] cipherKey = {
        
    };
    /**
     * Per-instance notifier that setContentView triggers after each layout change; onCreate
     * installs it temporarily while components are injected.
     */
    private final AdOverlayInfoParcel injector = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * Runs on the UI thread from the runnable posted by hideLoadingDialog; static so the anonymous
     * runnable can reach the private superclass accessor.
     */
    static void runHideLoadingDialog(HelpUnlockItokenActivity_ activity)
    {
        // With flowState at 1, this gives 90, and flowIndex becomes 90 % 128 = 90.
        int next = flowState + 89;
        flowIndex = next % 128;
        int parity = next % 2;
        activity.superHideLoadingDialog();
        int after = flowState + 15;
        flowIndex = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Counterpart of runHideLoadingDialog, called by the runnable posted in showLoadingDialog, and
     * ends in the superclass's showLoadingDialog.
     */
    static void runShowLoadingDialog(HelpUnlockItokenActivity_ activity)
    {
        int next = flowIndex + 59;
        flowState = next % 128;
        if ((next % 2 == 0 ? 51 : 23) != 51)
        {
            activity.superShowLoadingDialog();
        } else
        {
            activity.superShowLoadingDialog();
            try
            {
                int length = ((Object[]) null).length;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
    }

    /**
     * Entry point for callers that launch this screen: the returned Builder's intent already
     * targets this class.
     */
    public static Builder builder(Context context)
    {
        Builder builder = new Builder(context);
        // For example, flowIndex 100 gives 163, and flowState becomes 163 % 128 = 35.
        int next = flowIndex + 63;
        flowState = next % 128;
        int parity = next % 2;
        return builder;
    }

    // Decodes an obfuscated string from packed character pairs.
    private static String decode(int[] encoded, int length)
    {
        // Each pass reads two ints and splits each into its high and low 16 bits, giving a
        // four-char block; output has room for twice as many chars as ints.
        char[] block = new char[4];
        char[] output = new char[encoded.length << 1];
        int[] key = (int[]) cipherKey.clone();
        // Steps by two and reads encoded[index + 1], so encoded must have an even length or the
        // last pass goes out of bounds.
        for (int index = 0; (index < encoded.length ? 1 : 0) == 1; index += 2)
        {
            int next = flowState + 71;
            flowIndex = next % 128;
            int parity = next % 2;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int pairIndex = index + 1;
            block[2] = (char) (encoded[pairIndex] >> 16);
            block[3] = (char) encoded[pairIndex];
            // The block is transformed in place with the cloned key, and the fourth argument is
            // always false here.
            CharBlockCipher.process(block, key, false);
            // Pair index i fills output[2i] through output[2i + 3]; for i = 2 that is
            // output[4..7].
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
        }

        // Only the first length chars are kept, so length must not exceed twice the ints given;
        // otherwise the String constructor throws.
        String result = new String(output, 0, length);
        int after = flowIndex + 73;
        flowState = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Must run before super.onCreate so the injected fields and restored values are set by the
     * time the base activity's creation code runs.
     */
    private void initComponents(Bundle bundle)
    {
        int next = flowState + 37;
        flowIndex = next % 128;
        int parity = next % 2;
        // Called while onCreate has this instance's injector installed as the current notifier.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        // Restore comes after the controllers are created but before afterInjectBaseActivity, so
        // that hook sees the saved values.
        restoreState(bundle);
        afterInjectBaseActivity();
        applyTheme();
        int after = flowIndex + 125;
        flowState = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0)
        {
            return;
        }
        try
        {
            int crash = 95 / 0;
            return;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    /**
     * Does nothing on a first launch, when bundle is null; otherwise reads back every value that
     * onSaveInstanceState wrote.
     */
    private void restoreState(Bundle bundle)
    {
        int next = flowState + 41;
        flowIndex = next % 128;
        int parity = next % 2;
        if (bundle == null)
        {
            return;
        }
        // Each key is decoded at run time with a length derived from the package name or
        // resources, then interned; a lookup only works when the key equals the one used when
        // saving.
        title = bundle.getString(decode(new int[] {
            
        }, View.MeasureSpec.makeMeasureSpec(0, 0) + 5).intern());
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decode(new int[] {
            
        }, getPackageName().codePointAt(3) - 8).intern());
        statementToolbarEnabled = bundle.getBoolean(decode(new int[] {
            
        }, TextUtils.getTrimmedLength("") + 23).intern());
        headerToolbarEnabled = bundle.getBoolean(decode(new int[] {
            
        }, getPackageName().length() + 7).intern());
        // Parcelable reads are cast straight to the field's type, so a value of another type under
        // that key throws ClassCastException.
        user = (User) bundle.getParcelable(decode(new int[] {
            
        }, getResources().getString(R.string.help_unlock_itoken_activity_string).substring(0, 39).length() - 35).intern());
        authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decode(new int[] {
            
        }, getPackageName().codePointAt(12) - 93).intern());
        segment = bundle.getInt(decode(new int[] {
            
        }, getPackageName().codePointAt(9) - 105).intern());
        hashedCpf = (HashedCpf) bundle.getParcelable(decode(new int[] {
            
        }, getPackageName().codePointAt(2) - 100).intern());
        int after = flowIndex + 91;
        flowState = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0)
        {
            try
            {
                int length = ((Object[]) null).length;
                return;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
    }

    /**
     * Builds the launch intent; a fragment, if set, takes precedence over the context when
     * starting for a result.
     */
    public static class Builder extends ActivityIntentBuilder<Builder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public Builder(Context context)
        {
            super(context, HelpUnlockItokenActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // Launch order: support fragment first, then platform fragment, then an Activity
            // context; only the last branch loses the result callback.
            androidx.fragment.app.Fragment currentSupportFragment = supportFragment;
            if (currentSupportFragment != null)
            {
                currentSupportFragment.startActivityForResult(intent, requestCode);
            } else
            {
                Fragment currentFragment = fragment;
                if (currentFragment != null)
                {
                    currentFragment.startActivityForResult(intent, requestCode, lastOptions);
                } else if (context instanceof Activity)
                {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                } else
                {
                    // A non-Activity context cannot receive results, so it falls back to a plain
                    // start and requestCode is not used.
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }
    }


    @Override
    public void onCreate(Bundle bundle)
    {
        int next = flowIndex + 95;
        flowState = next % 128;
        int parity = next % 2;
        // replaceNotifier returns the notifier it displaces, which is put back after creation so
        // other activities are not affected.
        AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(injector);
        initComponents(bundle);
        // The superclass onCreate runs after injection but while this instance's injector is still
        // installed.
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previous);
        // Inflating the layout goes through the setContentView override below, which notifies the
        // injector and so starts view binding.
        setContentView(R.layout.activity_help_unlock_itoken);
        int after = flowState + 73;
        flowIndex = after % 128;
        int afterParity = after % 2;
    }

    /**
     * ViewFinder lookup used by onViewChanged; the unchecked cast means a wrong target type only
     * fails when the caller uses the result.
     */
    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        int next = flowIndex + 1;
        flowState = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        View view = findViewById(id);
        if (parity == 0)
        {
            try
            {
                ((HelpUnlockItokenActivity_) null).superHashCode();
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        int after = flowIndex + 87;
        flowState = after % 128;
        int afterParity = after % 2;
        return (T) view;
    }

    /**
     * Each of the three setContentView overloads calls the superclass first, so the views exist
     * before the injector is notified.
     */
    @Override
    public void setContentView(int layoutResId)
    {
        int next = flowState + 109;
        flowIndex = next % 128;
        int parity = next % 2;
        super.setContentView(layoutResId);
        // Notifying after inflation is what re-binds all view fields whenever the layout is
        // replaced.
        injector.notifyViewChanged(this);
        int after = flowState + 25;
        flowIndex = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        int next = flowState + 123;
        flowIndex = next % 128;
        int parity = next % 2;
        super.setContentView(view, layoutparams);
        try
        {
            injector.notifyViewChanged(this);
        }
        catch (Exception exception)
        {
            throw exception;
        }
        int after = flowState + 121;
        flowIndex = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void setContentView(View view)
    {
        int next = flowIndex + 17;
        flowState = next % 128;
        int parity = next % 2;
        super.setContentView(view);
        AdOverlayInfoParcel current;
        try
        {
            current = injector;
        }
        catch (Exception exception)
        {
            throw exception;
        }
        try
        {
            current.notifyViewChanged(this);
        }
        catch (Exception exception)
        {
            throw exception;
        }
        int after = flowState + 7;
        flowIndex = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Looks up every view field through the given finder; ids missing from the layout leave the
     * matching field null.
     */
    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        int next = flowIndex + 83;
        flowState = next % 128;
        int parity = next % 2;
        toolbar = (Toolbar) viewfinder.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView) viewfinder.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView) viewfinder.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout) viewfinder.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView) viewfinder.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout) viewfinder.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView) viewfinder.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView) viewfinder.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup) viewfinder.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = viewfinder.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = viewfinder.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView) viewfinder.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView) viewfinder.internalFindViewById(R.id.headerToolbarView);
        // The close-search view is held only locally, so a null check decides whether its click
        // listener is attached.
        View view = viewfinder.internalFindViewById(R.id.imageCloseSearch);
        if (view != null)
        {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    HelpUnlockItokenActivity_.this.onClickCloseImageSearch();
                }

            });
        }
        // Only the clear-search image gets a listener here; the other fields are assigned without
        // a null check.
        if (imageClearSearch != null)
        {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    HelpUnlockItokenActivity_.this.onClickClearImageSearch();
                }

            });
        }
        // Both hooks run after every field above is assigned, so they can use the toolbar and
        // search views.
        afterViewsBaseActivity();
        configureToolbar();
        int after = flowState + 1;
        flowIndex = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1)
        {
            return;
        }
        try
        {
            int length = ((Object[]) null).length;
            return;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    /**
     * Writes the same fields that restoreState reads; super runs first so base-class state is
     * stored in the same bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int next = flowState + 27;
        flowIndex = next % 128;
        int parity = next % 2;
        super.onSaveInstanceState(bundle);
        // The length argument changes the decoded key string, so save and restore must each arrive
        // at the same key text for a field to survive recreation.
        bundle.putString(decode(new int[] {
            
        }, getPackageName().codePointAt(2) - 104).intern(), title);
        bundle.putBoolean(decode(new int[] {
            
        }, getResources().getString(R.string.KMC_ED_INVALID_JPEG_QUALITY_VALUE_DESC).substring(0, 155).length() - 117).intern(), shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decode(new int[] {
            
        }, getResources().getString(R.string.KMC_LO_START_SUBMIT_INVALID_JOB_ID_DESC).substring(0, 122).length() - 99).intern(), statementToolbarEnabled);
        bundle.putBoolean(decode(new int[] {
            
        }, getResources().getString(R.string.KMC_UT_STATS_ALREADY_RECORDING).substring(0, 68).length() - 48).intern(), headerToolbarEnabled);
        bundle.putParcelable(decode(new int[] {
            
        }, 4 - Gravity.getAbsoluteGravity(0, 0)).intern(), user);
        int[] encoded = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        bundle.putParcelable(decode(encoded,
                22 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(), authenticationResponse);
        bundle.putInt(decode(new int[] {
            
        }, Color.red(0) + 7).intern(), segment);
        bundle.putParcelable(decode(new int[] {
            
        }, getResources().getString(R.string.KMC_CL_ID_CLASS_NOT_SUPPORTED).substring(0, 59).length() - 50).intern(), hashedCpf);
        int after = flowState + 77;
        flowIndex = after % 128;
        if ((after % 2 != 0 ? 26 : 21) != 26)
        {
            return;
        }
        try
        {
            ((HelpUnlockItokenActivity_) null).superHashCode();
            return;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    /**
     * Posts the work via UiThreadExecutor.runTask with an empty id and zero delay instead of
     * calling the superclass directly, so callers on any thread reach the dialog on the UI thread.
     */
    @Override
    public void showLoadingDialog()
    {
        // The anonymous runnable cannot call super on the outer class, hence the static helper and
        // private accessor chain.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                HelpUnlockItokenActivity_.runShowLoadingDialog(HelpUnlockItokenActivity_.this);
            }
        }, 0L);
        int parity;
        try
        {
            int next = flowIndex + 117;
            flowState = next % 128;
            parity = next % 2 == 0 ? 1 : 0;
        }
        catch (Exception e)
        {
            throw e;
        }
        if (parity != 1)
        {
            return;
        }
        try
        {
            int crash = 26 / 0;
            return;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    /**
     * Mirrors showLoadingDialog; the whole body is wrapped so any throwable leaves through
     * sneakyThrow.
     */
    @Override
    public void hideLoadingDialog()
    {
        try
        {
            Runnable runnable = new Runnable() {

                @Override
                public void run()
                {
                    HelpUnlockItokenActivity_.runHideLoadingDialog(HelpUnlockItokenActivity_.this);
                }
            };
            int index;
            try
            {
                // The counter is read only after the task is posted, so a failed post skips the
                // counter update.
                UiThreadExecutor.runTask("", runnable, 0L);
                index = flowIndex;
            }
            catch (Exception e)
            {
                throw e;
            }
            int next = index + 49;
            int state = next % 128;
            try
            {
                flowState = state;
            }
            catch (Exception e)
            {
                throw e;
            }
            if ((next % 2 == 0 ? 52 : 99) != 99)
            {
                try
                {
                    ((HelpUnlockItokenActivity_) null).superHashCode();
                    return;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
        }
        catch (Throwable thrown)
        {
            // Written as throw so the compiler sees the method end here, though sneakyThrow always
            // throws itself.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to the type variable T is erased at run time, so checked exceptions pass
        // through unchanged and undeclared; the RuntimeException return type exists only so
        // callers can write throw.
        throw (T) thrown;
    }

    /**
     * Accessors that let the static helpers and anonymous classes reach superclass implementations
     * that this class overrides.
     */
    private void superHideLoadingDialog()
    {
        super.hideLoadingDialog();
    }

    private void superShowLoadingDialog()
    {
        super.showLoadingDialog();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
