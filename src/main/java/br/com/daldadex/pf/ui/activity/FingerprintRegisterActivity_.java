/*
 * Subclass of FingerprintRegisterActivity that wires up its dependencies, binds the layout's views
 * and saves and restores its state. onCreate installs its own ViewChangeNotifier while
 * injectDependencies registers this activity as a listener and restores saved fields, then puts
 * the previous notifier back and sets the layout. Each setContentView override notifies
 * stateHolder, which calls onViewChanged; that method looks up views through internalFindViewById
 * and attaches click listeners. onSaveInstanceState and restoreState write and read the same eight
 * fields under keys built at runtime by unmask, and the loading-dialog overrides hand their work
 * to the UI thread.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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

import androidx.core.app.ActivityCompat;
import support.ViewChangeNotifier;
import support.AnimationHelperFactory;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.ViewListeners;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Serves as both the ViewFinder passed into onViewChanged and the ViewChangeListener registered
 * during injection, so view binding calls back into this same instance.
 */
public final class FingerprintRegisterActivity_ extends FingerprintRegisterActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * Static and shared by every instance; the modulo-128 updates throughout the class keep it
     * between 0 and 127, and its parity selects branches in several methods.
     */
    private static int phase;

    /**
     * Starts at 1 and is updated the same way as phase, each field being recomputed from the other
     * plus a constant, modulo 128.
     */
    private static int counter = 1;

    /**
     * Source characters for unmask, which reads them from offset j onward, one per output
     * character.
     */
    private static char[] keyChars = {};

    /**
     * Multiplied by the character position and XORed into each character that unmask produces.
     */
    private static long keyMask = -1975052027504880401L;

    /**
     * Owned by this instance; the setContentView overrides notify it, reaching the listeners
     * registered while it was installed during onCreate.
     */
    private final ViewChangeNotifier stateHolder = new ViewChangeNotifier();

    private final Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * Static so that the runnable posted by showLoadingDialog can call it; it reaches the
     * base-class dialog through the private superShowLoadingDialog bridge rather than the
     * override.
     */
    private static void showLoadingDialogNow(FingerprintRegisterActivity_ activity)
    {
        int i = phase + 123;
        counter = i % 128;
        activity.superShowLoadingDialog();
        int j = phase + 41;
        counter = j % 128;
        if(j % 2 == 0)
        {
            ((FingerprintRegisterActivity_) null).superHashCode();
        }
    }

    /**
     * Counterpart of showLoadingDialogNow, invoked from the runnable that hideLoadingDialog posts.
     */
    private static void hideLoadingDialogNow(FingerprintRegisterActivity_ activity)
    {
        int i = phase + 119;
        counter = i % 128;
        activity.superHideLoadingDialog();
        int j = phase + 71;
        counter = j % 128;
        if(j % 2 != 0)
        {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        int j = phase + 115;
        counter = j % 128;
        if(j % 2 == 0)
        {
            // replaceNotifier returns the notifier it displaced, which is put back after
            // super.onCreate, so registrations made during injection and the superclass's onCreate
            // go to stateHolder only for the span of this call.
            ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(stateHolder);
            injectDependencies(bundle);
            super.onCreate(bundle);
            ViewChangeNotifier.replaceNotifier(previous);
            // The layout is set after the previous notifier is restored; it still reaches
            // onViewChanged because the setContentView override notifies stateHolder directly.
            setContentView(R.layout.activity_fingerprint_register);
            int crash = 80 / 0;
        }
        else
        {
            ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(stateHolder);
            injectDependencies(bundle);
            super.onCreate(bundle);
            ViewChangeNotifier.replaceNotifier(previous);
            setContentView(R.layout.activity_fingerprint_register);
        }
        int i = counter + 103;
        phase = i % 128;
        if(i % 2 == 0)
        {
            return;
        }
        int l = ((Object[]) null).length;
    }

    /**
     * Called by onViewChanged with layout ids; the cast is unchecked, so a view of the wrong type
     * fails with ClassCastException at the caller's assignment, and an id absent from the layout
     * yields null.
     */
    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        int l;
        try
        {
            l = counter;
        }
        catch(Exception exception)
        {
            throw exception;
        }
        int j = l + 109;
        phase = j % 128;
        boolean flag = j % 2 == 0;
        View view = findViewById(i);
        if(!flag)
        {
            int length = ((Object[]) null).length;
        }
        int k = phase + 121;
        counter = k % 128;
        if(k % 2 != 0)
        {
            return (T) view;
        }
        int crash = 27 / 0;
        return (T) view;
    }

    /**
     * Runs before super.onCreate, so the application, controllers, animation helper and restored
     * fields are already set when the base class's onCreate and the afterInjectBaseActivity hook
     * run.
     */
    private void injectDependencies(Bundle bundle)
    {
        int i = counter + 35;
        phase = i % 128;
        if(i % 2 == 0)
        {
            // Registration must come before setContentView, otherwise the notification from
            // stateHolder would find no listener and no views would be bound.
            ViewChangeNotifier.registerOnViewChangedListener(this);
            application = CustomApplication_.getInstance();
            loginController = LoginControllerFactory.create(this, null);
            paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
            transactionAnimationHelper = AnimationHelperFactory.create(this, null);
            // Restoring before afterInjectBaseActivity lets that hook see saved values after a
            // configuration change; with a null bundle the fields keep their defaults.
            restoreState(bundle);
            afterInjectBaseActivity();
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
            int crash = 46 / 0;
        }
        int j = phase + 67;
        counter = j % 128;
    }

    @Override
    public void setContentView(int i)
    {
        int j = phase + 109;
        counter = j % 128;
        super.setContentView(i);
        // Notifying after super.setContentView ensures onViewChanged searches the new hierarchy;
        // notifying first would bind views from the old or an empty hierarchy.
        stateHolder.notifyViewChanged(this);
        int k = phase + 93;
        counter = k % 128;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        int i = counter + 29;
        phase = i % 128;
        if(i % 2 == 0)
        {
            // Same order as the int-layout overload: content first, then the notification, so
            // views added through a View and LayoutParams get bound too.
            super.setContentView(view, layoutparams);
            stateHolder.notifyViewChanged(this);
        }
        else
        {
            super.setContentView(view, layoutparams);
            stateHolder.notifyViewChanged(this);
            ((FingerprintRegisterActivity_) null).superHashCode();
        }
    }

    @Override
    public void setContentView(View view)
    {
        int i = counter + 97;
        phase = i % 128;
        boolean flag = i % 2 != 0;
        if(!flag)
        {
            // Same order as the other overloads, applied when the content is given as a ready-made
            // View.
            super.setContentView(view);
            stateHolder.notifyViewChanged(this);
        }
        else
        {
            super.setContentView(view);
            stateHolder.notifyViewChanged(this);
            ((FingerprintRegisterActivity_) null).superHashCode();
        }
        int j = counter + 15;
        phase = j % 128;
    }

    /**
     * Each call returns a new builder tied to the given context, so options set on one builder
     * don't carry over to later launches.
     */
    public static FingerprintRegisterActivity_.FingerprintRegisterBuilder builder(Context context)
    {
        FingerprintRegisterActivity_.FingerprintRegisterBuilder fingerprintregisteractivity_fingerprintregisterbuilder = new FingerprintRegisterActivity_.FingerprintRegisterBuilder(context);
        int i = phase + 69;
        counter = i % 128;
        if(i % 2 != 0)
        {
            return fingerprintregisteractivity_fingerprintregisterbuilder;
        }
        int j = ((Object[]) null).length;
        return fingerprintregisteractivity_fingerprintregisterbuilder;
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        // Fields are reassigned on every notification, so calling setContentView again rebinds
        // them to the new hierarchy, and ids missing from it leave the fields null.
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
        // The close-search view is held only in a local variable, and its listener is attached
        // only when the layout contains it.
        View obj = viewfinder.internalFindViewById(R.id.imageCloseSearch);
        if(obj != null)
        {
            ViewListeners.setOnClickListener(obj, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onClickCloseImageSearch();
                }

            });
        }
        // The null check lets layouts without a clear-search button skip the listener instead of
        // failing.
        if(imageClearSearch != null)
        {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onClickClearImageSearch();
                }

            });
            int k = counter + 17;
            phase = k % 128;
        }
        // Runs last, so the base-class hook sees every bound view and attached listener.
        afterViewsBaseActivity();
        int i = counter + 123;
        phase = i % 128;
        if(i % 2 != 0)
        {
            int j = ((Object[]) null).length;
            return;
        }
        else
        {
            return;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int i = counter + 3;
        phase = i % 128;
        // super runs first so that the base class's own state is saved alongside these entries.
        super.onSaveInstanceState(bundle);
        // Each key is produced by unmask from arguments computed at runtime from the package name,
        // resource strings and platform constants, then interned; restoreState must build an equal
        // key for each field or that value comes back as a default.
        bundle.putString(unmask((char)(getPackageName().length() + 37793), getResources().getString(R.string.fingerprint_register_activity_package_name).substring(0, 6).codePointAt(1) - 115, ViewConfiguration.getFadingEdgeLength() >> 16).intern(), title);
        bundle.putBoolean(unmask((char)(getResources().getString(R.string.feedback_acknowledgment_activity_decode_text_2).substring(0, 47).length() - 47), getPackageName().codePointAt(8) - 8, getResources().getString(R.string.cap_guide_fill_with_check).substring(0, 36).length() - 31).intern(), shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(unmask((char)(getPackageName().codePointAt(3) + 40512), 23 - TextUtils.indexOf("", "", 0), getResources().getString(R.string.fingerprint_register_activity_index_of).substring(0, 24).length() + 19).intern(), statementToolbarEnabled);
        bundle.putBoolean(unmask((char)(22179 - AndroidCharacter.getMirror('0')), getResources().getString(R.string.fingerprint_register_activity_mirror).substring(1, 2).codePointAt(0) - 88, getPackageName().length() + 53).intern(), headerToolbarEnabled);
        bundle.putParcelable(unmask((char)(getResources().getString(R.string.KMC_GN_FILE_NOT_FOUND_EXCEPTION_DESC).substring(0, 81).length() + 24010), getResources().getString(R.string.KMC_UT_STATS_ALREADY_EXPORTING_DESC).substring(0, 77).length() - 73, getResources().getString(R.string.search_transfer_contact_activity_decode_with_key).substring(0, 1).length() + 85).intern(), user);
        bundle.putParcelable(unmask((char)(40919 - ExpandableListView.getPackedPositionGroup(0L)), getResources().getString(R.string.KMC_GN_ILLEGAL_THREAD_STATE_EXCEPTION).substring(0, 34).length() - 12, getResources().getString(R.string.KMC_EV_FILEOPEN_DESC).substring(0, 57).length() + 33).intern(), authenticationResponse);
        bundle.putInt(unmask((char)(getPackageName().codePointAt(12) - 115), getResources().getString(R.string.KMC_EV_CANCEL_OPERATION_SUCCESS).substring(0, 50).length() - 43, ImageFormat.getBitsPerPixel(0) + 113).intern(), segment);
        // Both the key character and the lengths here come from resource string lengths and
        // platform constants.
        char c = (char)(getResources().getString(R.string.KMC_CL_LISTENER_NULL).substring(0, 47).length() + 7521);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The length argument is 8 plus the sign of the scroll friction: a positive friction gives
        // 9, zero gives 8 and a negative value gives 7.
        bundle.putParcelable(unmask(c, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8, 118 - ImageFormat.getBitsPerPixel(0)).intern(), hashedCpf);
        int j = phase + 69;
        counter = j % 128;
        if(j % 2 == 0)
        {
            ((FingerprintRegisterActivity_) null).superHashCode();
        }
    }

    /**
     * Reads back the eight fields that onSaveInstanceState writes; as Bundle behaves, a missing
     * key leaves booleans false, the int 0 and strings and parcelables null.
     */
    private void restoreState(Bundle bundle)
    {
        int k = phase + 77;
        counter = k % 128;
        if(bundle == null)
        {
            k = counter + 81;
            phase = k % 128;
            if(k % 2 == 0)
            {
                return;
            }
            int crash = 58 / 0;
            return;
        }
        // Key arguments are derived like those in onSaveInstanceState, from resource strings, the
        // package name and platform constants.
        title = bundle.getString(unmask((char)(getResources().getString(R.string.KMC_ED_FILE_STILL_REMAINS_DESC).substring(0, 149).codePointAt(74) + 37774), getResources().getString(R.string.fingerprint_register_activity_title).substring(9, 12).length() + 2, getResources().getString(R.string.KMC_LO_OPERATION_CANCEL_ERROR_DESC).substring(0, 224).length() - 224).intern());
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(unmask((char)(getResources().getString(R.string.KMC_UT_STATS_ALREADY_EXPORTING).substring(0, 65).length() - 65), getPackageName().codePointAt(3) - 8, getResources().getString(R.string.video_conference_erro_activity_should_register_web_view_broadcast_receiver).substring(0, 3).length() + 2).intern());
        statementToolbarEnabled = bundle.getBoolean(unmask((char)(getResources().getString(R.string.KMC_LO_NOT_REGISTERED).substring(0, 33).length() + 40525), getPackageName().length() + 10, getPackageName().length() + 30).intern());
        headerToolbarEnabled = bundle.getBoolean(unmask((char)(22130 - MotionEvent.axisFromString("")), getPackageName().length() + 7, 66 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
        // The Parcelable results are cast to their field types, so a value of a different class
        // stored under the key throws ClassCastException.
        user = (User)bundle.getParcelable(unmask((char)(getResources().getString(R.string.KMC_UT_LICENSE_ID_EXTRACTION_DESC).substring(0, 79).codePointAt(37) + 23990), 4 - (ViewConfiguration.getJumpTapTimeout() >> 16), getPackageName().codePointAt(3) + 40).intern());
        authenticationResponse = (AuthenticationResponse)bundle.getParcelable(unmask((char)(getResources().getString(R.string.cap_guide_fill_with_passport).substring(0, 38).codePointAt(30) + 40804), getResources().getString(R.string.fingerprint_register_activity_authentication_response).substring(0, 34).length() - 12, 90 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        segment = bundle.getInt(unmask((char)(getResources().getString(R.string.cap_guide_rotate_device).substring(0, 40).codePointAt(24) - 111), getResources().getString(R.string.KMC_GN_ILLEGAL_ARGUMENT_EXCEPTION_DESC).substring(0, 101).codePointAt(68) - 92, 112 - ExpandableListView.getPackedPositionType(0L)).intern());
        hashedCpf = (HashedCpf)bundle.getParcelable(unmask((char)(7568 - TextUtils.indexOf("", "", 0)), getResources().getString(R.string.KMC_BC_UNKNOWN_DESC).substring(0, 17).length() - 8, getResources().getString(R.string.fingerprint_register_activity_hashed_cpf).substring(0, 30).length() + 89).intern());
    }

    @Override
    public void showLoadingDialog()
    {
        // The task is handed to UiThreadExecutor with an empty id and a zero delay, so the dialog
        // is shown on the UI thread whichever thread calls this, possibly after this method
        // returns.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                FingerprintRegisterActivity_.showLoadingDialogNow(FingerprintRegisterActivity_.this);
            }

        }, 0L);
        int i = counter + 117;
        phase = i % 128;
        if(i % 2 == 0)
        {
            return;
        }
        int j = ((Object[]) null).length;
    }

    @Override
    public void hideLoadingDialog()
    {
        // Same hand-off as showLoadingDialog, so showing and hiding both run on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                FingerprintRegisterActivity_.hideLoadingDialogNow(FingerprintRegisterActivity_.this);
            }

        }, 0L);
        int i = counter + 57;
        phase = i % 128;
    }

    // Decodes an obfuscated string of the given length from keyChars, starting at offset j.
    private static String unmask(char c, int i, int j)
    {
        int i1 = counter + 83;
        phase = i1 % 128;
        // The result always has exactly i characters, and any position the loop does not write
        // stays the null character.
        char[] ac1 = new char[i];
        int j1;
        if(i1 % 2 == 0)
        {
            j1 = 0;
        }
        else
        {
            j1 = 1;
        }
        while(j1 < i)
        {
            int k = phase + 91;
            counter = k % 128;
            if(k % 2 != 0)
            {
                // Each character is keyChars at offset j plus its position, XORed with the
                // position times keyMask and with c, then truncated to 16 bits; at position 0 the
                // mask term is 0, leaving keyChars[j] XOR c.
                ac1[j1] = (char) (int) (keyChars[j + j1] ^ j1 * keyMask ^ c);
                j1++;
                continue;
            }
            ac1[j1] = (char) (int) ((keyChars[j << j1] | (j1 | keyMask)) * c);
            j1 += 63;
        }
        return new String(ac1);
    }

    /**
     * Intent builder whose target class is fixed to this activity; the launch methods come from
     * ActivityIntentBuilder except startForResult.
     */
    public static class FingerprintRegisterBuilder extends ActivityIntentBuilder<FingerprintRegisterActivity_.FingerprintRegisterBuilder>
    {
        private Fragment supportFragment;
        private android.app.Fragment fragment;

        public FingerprintRegisterBuilder(Context context)
        {
            super(context, FingerprintRegisterActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // A support fragment is tried first, then a framework fragment, then an Activity
            // context, so the result goes to the caller that set it; with any other context
            // startActivity is used, requestCode is dropped and no result comes back.
            Fragment currentSupportFragment = supportFragment;
            if(currentSupportFragment != null)
            {
                currentSupportFragment.startActivityForResult(intent, requestCode);
            }
            else
            {
                android.app.Fragment currentFragment = fragment;
                if(currentFragment != null)
                {
                    currentFragment.startActivityForResult(intent, requestCode, lastOptions);
                }
                else if(context instanceof Activity)
                {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                }
                else
                {
                    context.startActivity(intent, lastOptions);
                }
            }
            // Returns a PostActivityStarter for the same context, for calls made after the launch.
            return new PostActivityStarter(context);
        }
    }

    /**
     * These bridges reach the superclass implementations directly; calling the overrides from the
     * posted runnables would post again and never show or hide the dialog.
     */
    private void superShowLoadingDialog()
    {
        super.showLoadingDialog();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    private void superHideLoadingDialog()
    {
        super.hideLoadingDialog();
    }

}
