/*
 * Generated subclass of ITokenInstalledOtherDeviceActivity that wires the screen's dependencies,
 * saves and restores its fields through the instance-state Bundle, binds views and click handlers,
 * and provides an intent builder for launching it. onCreate swaps in this instance's notifier,
 * injects dependencies and restores state, calls the parent's onCreate, and then sets the layout.
 * Setting the layout fires notifyViewChanged, which calls onViewChanged to look up views before
 * setupScreen runs. The Bundle keys are built at runtime by decode, and each key is computed
 * separately on the save side and the restore side. The static counters are shared across all
 * instances and rewritten on nearly every call.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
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

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.ActivityCompat;
import support.AnimationHelperFactory;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import org.androidannotations.api.view.OnViewChangedListener;
import app.BackgroundPaymentController;
import org.androidannotations.api.view.OnViewChangedNotifier;
import support.ViewListeners;
import org.androidannotations.api.UiThreadExecutor;

public final class ITokenInstalledOtherDeviceActivity_
    extends ITokenInstalledOtherDeviceActivity
    implements HasViews, OnViewChangedListener
{

    // Branch counters: one always stays even and the other odd, so every check on them takes the same path.
    private static int recoveryCounter = 0;
    private static int phonesCounter = 1;
    /**
     * Lookup table used by decode: each output character is a table entry minus tableOffset.
     */
    private static char[] charTable = {};
    private static boolean useCharInput = true;
    /**
     * Chooses decode's branch: while set, the byte-array input is used and the other two arrays
     * are ignored.
     */
    private static boolean useAltTable = true;
    private static int tableOffset = 146;
    /**
     * Collects listeners registered during injection and tells them when the content view has been
     * set.
     */
    private final OnViewChangedNotifier viewChangeListener = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> contextAwareCache = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int mod = phonesCounter + 107;
        recoveryCounter = mod % 0x80;
        int parity = mod % 2;
        // The notifier is swapped in before injection so that the registration in
        // injectContextAware goes into viewChangeListener; the previous notifier is put back after
        // super.onCreate so other screens are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangeListener);
        injectContextAware(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here, after injection and restore, means onViewChanged sees injected
        // controllers and restored fields.
        setContentView(R.layout.activity_i_token_installed_other_device);
        int next = recoveryCounter + 27;
        phonesCounter = next % 0x80;
        int nextParity = next % 2;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int step = phonesCounter + 23;
        recoveryCounter = step % 0x80;
        int recoveryCode = step % 2 != 0 ? 87 : 0x7;
        // Plain findViewById; the result is cast unchecked to T, so a wrong expected type fails at
        // the caller's use site, not here.
        View child = findViewById(id);
        if (recoveryCode != 0x7) {
            int counter = 99 / 0;
        }
        int next = recoveryCounter + 57;
        phonesCounter = next % 0x80;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return (T) child;
    }

    /**
     * Registers this activity for view-change callbacks, assigns the application, the login and
     * payment controllers and the animation helper, and then restores saved fields. It must run
     * while viewChangeListener is the current notifier, as arranged in onCreate.
     */
    private void injectContextAware(Bundle savedInstanceState) {
        int digit = phonesCounter + 9;
        recoveryCounter = digit % 0x80;
        int mask = digit % 2;
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        // restoreState runs before afterInjectBaseActivity and applyTheme, so both see the
        // restored title, user and flags.
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
        applyTheme();
        int next = recoveryCounter + 67;
        phonesCounter = next % 0x80;
        if (next % 2 == 0) {
            int trap = 40 / 0;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        int temp = phonesCounter + 79;
        recoveryCounter = temp % 0x80;
        int parity = temp % 2;
        super.setContentView(layoutResID);
        // Notifying after super.setContentView guarantees that the views exist when onViewChanged
        // looks them up.
        viewChangeListener.notifyViewChanged(this);
        int next = recoveryCounter + 31;
        phonesCounter = next % 0x80;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int next = phonesCounter + 109;
        recoveryCounter = next % 0x80;
        if (next % 2 == 0) {
            super.setContentView(view, params);
            viewChangeListener.notifyViewChanged(this);
        } else {
            super.setContentView(view, params);
            viewChangeListener.notifyViewChanged(this);
            ((Object) null).hashCode();
        }
    }

    @Override
    public void setContentView(View view) {
        int toggle = recoveryCounter + 19;
        phonesCounter = toggle % 0x80;
        if (toggle % 2 != 0) {
            super.setContentView(view);
            viewChangeListener.notifyViewChanged(this);
        } else {
            super.setContentView(view);
            viewChangeListener.notifyViewChanged(this);
            ((Object) null).hashCode();
        }
    }

    /**
     * Builder for an intent that starts this generated class, using the given context as the
     * starting point.
     */
    public static ITokenInstalledOtherDeviceActivityBuilder builder(Context context) {
        ITokenInstalledOtherDeviceActivityBuilder builder = new ITokenInstalledOtherDeviceActivityBuilder(context);
        int flag = phonesCounter + 13;
        recoveryCounter = flag % 0x80;
        if (flag % 2 != 0) {
            ((Object) null).hashCode();
        }
        return builder;
    }

    /**
     * Keeps the fragment, so that startForResult delivers the result to the fragment rather than
     * to its activity.
     */
    public static ITokenInstalledOtherDeviceActivityBuilder builder(Fragment fragment) {
        ITokenInstalledOtherDeviceActivityBuilder builder = new ITokenInstalledOtherDeviceActivityBuilder(fragment);
        int flag = phonesCounter + 97;
        recoveryCounter = flag % 0x80;
        int parity = flag % 2;
        return builder;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        int incrementedCode = recoveryCounter + 59;
        phonesCounter = incrementedCode % 0x80;
        int parity = incrementedCode % 2;
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar_layout);
        statementToolbarView = (ToolbarStatementView) hasViews.internalFindViewById(R.id.toolbar_statement_view);
        toolbarTitle = (TextView) hasViews.internalFindViewById(R.id.toolbar_title);
        relativeChatAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_chat_action);
        imageChatAction = (ImageView) hasViews.internalFindViewById(R.id.image_chat_action);
        relativeSearchAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_search_action);
        editSearch = (TextView) hasViews.internalFindViewById(R.id.edit_search);
        textActionAccountOnline = (TypefacedTextView) hasViews.internalFindViewById(R.id.text_action_account_online);
        toolbarContainer = (ViewGroup) hasViews.internalFindViewById(R.id.appbar);
        toolbarOverlay = hasViews.internalFindViewById(R.id.toolbar_overlay);
        homeToolbar = hasViews.internalFindViewById(R.id.home_toolbar);
        imageClearSearch = (ImageView) hasViews.internalFindViewById(R.id.image_clear_search);
        headerToolbarView = (ToolbarHeaderView) hasViews.internalFindViewById(R.id.header_toolbar_view);
        View clickable = hasViews.internalFindViewById(R.id.image_close_search);
        // The close-search view is not kept in a field; it only needs its click handler.
        if (clickable != null) {
            ViewListeners.setOnClickListener(clickable, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ITokenInstalledOtherDeviceActivity_.this.onClickCloseImageSearch();
                }

            }
            );
            int apply = recoveryCounter + 53;
            phonesCounter = apply % 0x80;
            int pfClassNameCheck = apply % 2;
        }
        if (imageClearSearch != null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ITokenInstalledOtherDeviceActivity_.this.onClickClearImageSearch();
                }

            }
            );
        }
        // afterViewsBaseActivity must come before setupScreen, because setupScreen may rely on the
        // base toolbar state.
        afterViewsBaseActivity();
        setupScreen();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int start = recoveryCounter + 21;
        phonesCounter = start % 0x80;
        int parity = start % 2;
        // The parent saves its own state first; the screen fields are then written under keys
        // produced by decode, with offsets taken from the package name, resources or platform
        // values.
        super.onSaveInstanceState(outState);
        // Each key is computed independently in restoreState, so a field is recovered only if both
        // sides produce the same string.
        outState.putString(decode(new byte[]{}, null, null, getPackageName().codePointAt(7) + 10).intern(), title);
        outState.putBoolean(decode(new byte[]{}, null, null, getResources().getString(R.string.KMC_LO_USERNAME_NOT_SET).substring(0, 92).codePointAt(23) + 16).intern(), shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decode(new byte[]{}, null, null, getPackageName().length() + 114).intern(), statementToolbarEnabled);
        outState.putBoolean(decode(new byte[]{}, null, null, getPackageName().length() + 114).intern(), headerToolbarEnabled);
        outState.putParcelable(decode(new byte[]{}, null, null, getResources().getString(R.string.KMC_CL_CONFIG_NULL).substring(0, 61).codePointAt(38) + 26).intern(), user);
        outState.putParcelable(decode(new byte[]{}, null, null, 175 - AndroidCharacter.getMirror('0')).intern(), authenticationResponse);
        outState.putInt(decode(new byte[]{}, null, null, (ViewConfiguration.getEdgeSlop() >> 16) + 127).intern(), segment);
        outState.putParcelable(decode(new byte[]{}, null, null, getResources().getString(R.string.KMC_ED_FILE_RESTRICTION_MIMETYPE).substring(0, 152).length() - 25).intern(), hashedCpf);
        int old = phonesCounter + 123;
        recoveryCounter = old % 0x80;
        if (old % 2 != 0) {
            int trap = 64 / 0;
        }
    }

    /**
     * Reads back the fields written in onSaveInstanceState. With a null Bundle, on a fresh start,
     * it returns early and the fields keep the values set by the parent or their defaults.
     */
    private void restoreState(Bundle savedInstanceState) {
        int start = recoveryCounter + 73;
        phonesCounter = start % 0x80;
        int parity = start % 2;
        if (savedInstanceState == null) {
            int next = recoveryCounter + 75;
            phonesCounter = next % 0x80;
            if (next % 2 == 0) {
                int trap = 87 / 0;
            }
            return;
        }
        title = savedInstanceState.getString(decode(new byte[]{}, null, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern());
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decode(new byte[]{}, null, null, getPackageName().length() + 114).intern());
        statementToolbarEnabled = savedInstanceState.getBoolean(decode(new byte[]{}, null, null, getPackageName().length() + 114).intern());
        headerToolbarEnabled = savedInstanceState.getBoolean(decode(new byte[]{}, null, null, getPackageName().codePointAt(7) + 10).intern());
        user = (User) savedInstanceState.getParcelable(decode(new byte[]{}, null, null, getResources().getString(br.com.daldadex.security.did.R.string.common_google_play_services_update_button).substring(3, 4).length() + 126).intern());
        byte[] emptyData = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // The offset depends on the sign of the uptime: after boot uptimeMillis is positive, so it
        // comes to 128 - 1 = 127.
        authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decode(emptyData, null, null, 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern());
        segment = savedInstanceState.getInt(decode(new byte[]{}, null, null, getPackageName().length() + 114).intern());
        hashedCpf = (HashedCpf) savedInstanceState.getParcelable(decode(new byte[]{}, null, null, 126 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
    }

    @Override
    public void showLoadingDialog() {
        // The parent's dialog call goes through UiThreadExecutor with no delay, so this override
        // can be called from background work.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ITokenInstalledOtherDeviceActivity_.super.showLoadingDialog();
            }

        }
                , 0L);
        int next = recoveryCounter + 123;
        phonesCounter = next % 0x80;
        int parity = next % 2;
    }

    @Override
    public void hideLoadingDialog() {
        // Same hand-off as showLoadingDialog, so showing and hiding are both handled by the UI
        // thread executor.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ITokenInstalledOtherDeviceActivity_.super.hideLoadingDialog();
            }

        }
                , 0L);
        int next = phonesCounter + 81;
        recoveryCounter = next % 0x80;
        if (next % 2 != 0) {
            int trap = 53 / 0;
        }
    }

    // Builds a string by looking up each input value, read back to front, in the character table.
    private static String decode(byte[] data, char[] latin1, int[] zeroOnly, int offset) {
        int start = recoveryCounter + 119;
        phonesCounter = start % 0x80;
        int parity = start % 2;
        int charPosition = 0;
        char[] table = charTable;
        int position = tableOffset;
        boolean byteInput = useAltTable;
        if (parity == 0) {
            ((Object) null).hashCode();
        }
        if (byteInput) {
            int tmp = recoveryCounter + 31;
            phonesCounter = tmp % 0x80;
            int tmpParity = tmp % 2;
            int length = data.length;
            char[] buffer = new char[length];
            for (; charPosition < length; charPosition++) {
                // An index outside charTable throws ArrayIndexOutOfBoundsException, so offset and
                // input must keep every lookup in range.
                buffer[charPosition] = (char) (table[data[length - 1 - charPosition] + offset] - position);
            }
            return new String(buffer);
        }
        if (useCharInput) {
            int tmp = phonesCounter + 65;
            recoveryCounter = tmp % 0x80;
            int length = latin1.length;
            char[] buffer = new char[length];
            int next = phonesCounter + 65;
            recoveryCounter = next % 0x80;
            int nextParity = next % 2;
            for (; charPosition < length; charPosition++) {
                buffer[charPosition] = (char) (table[latin1[length - 1 - charPosition] - offset] - position);
            }
            return new String(buffer);
        }
        int length = zeroOnly.length;
        char[] buffer = new char[length];
        for (; charPosition < length; charPosition++) {
            buffer[charPosition] = (char) (table[zeroOnly[length - 1 - charPosition] - offset] - position);
        }
        return new String(buffer);
    }

    /**
     * Builds the launch intent and picks how to start it: through the support fragment, then a
     * framework fragment, then the context.
     */
    public static class ITokenInstalledOtherDeviceActivityBuilder
    extends ActivityIntentBuilder<ITokenInstalledOtherDeviceActivityBuilder> {

        private Fragment supportFragment;
        private android.app.Fragment frameworkFragment;


        public ITokenInstalledOtherDeviceActivityBuilder(Context context) {
            super(context, ITokenInstalledOtherDeviceActivity_.class);
        }

        public ITokenInstalledOtherDeviceActivityBuilder(Fragment fragment) {
            super(fragment.getActivity(), ITokenInstalledOtherDeviceActivity_.class);
            supportFragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (frameworkFragment != null) {
                    frameworkFragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    // A non-Activity context cannot receive a result, so the intent is started
                    // without a request code and no result comes back.
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
