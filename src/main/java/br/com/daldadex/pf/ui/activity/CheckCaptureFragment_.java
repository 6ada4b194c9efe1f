/*
 * Sets up a check-capture screen on top of its base class. It injects collaborators and restored
 * state before the parent's onCreate, then inflates the layout, binds views and click handlers
 * after each content change, and saves eight fields for recreation. onCreate installs overlayInfo
 * as the active notifier. Each setContentView variant then calls overlayInfo.notifyViewChanged,
 * and onViewChanged, registered during injection, reads views back through internalFindViewById.
 * Bundle keys come from decode, whose length argument is computed from platform values, and two
 * static counters shared by all instances are advanced by nearly every method.
 */
package br.com.daldadex.pf.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;
import br.com.daldadex.security.did.R;

import java.util.HashMap;
import java.util.Map;

import o.BankCheckStoreManagerProvider;
import o.ControllerProvider;
import o.ItauSharedStorageManagerProvider;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.UiThreadRunner;
import o.ViewChangeListener;
import o.ViewFinder;
import o.CharPairCipher;
import o.ViewListeners;
import o.AdOverlayInfoParcel;

/**
 * Implements ViewFinder so onViewChanged can resolve views through this object's own findViewById,
 * and ViewChangeListener so it can be registered for the view-change callback during injection.
 */
public final class CheckCaptureFragment_
    extends CheckCaptureFragment
    implements ViewFinder, ViewChangeListener
{

    /**
     * Notifier that is installed while injection and super.onCreate run, and is told about every
     * content-view change; there is one per instance and it is never reassigned.
     */
    private final AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> components = new HashMap<>();
    // Counters that drive the branch conditions below
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    // Keys for the string decoder
    private static char keyFirst = '\ua61b';
    private static char keySecond = '\ucd18';
    private static char keyThird = '\uc25d';
    private static char keyFourth = '\u6a8c';

    static void runHideLoadingDialog(CheckCaptureFragment_ fragment) {
        // Each counter update adds a fixed step and takes the result modulo 128, so both counters
        // stay in 0..127; the parity of the sum before the modulo is what the branches test.
        int step = primaryCounter + 123;
        secondaryCounter = step % 128;
        int parity = step % 2;
        // Calls the parent's hideLoadingDialog for the given instance; in this code it is reached
        // only from the runnable posted by hideLoadingDialog.
        fragment.superHideLoadingDialog();
        int next = secondaryCounter + 61;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            ((CheckCaptureFragment_) null).superHashCode();
        }
    }

    static void runShowLoadingDialog(CheckCaptureFragment_ fragment) {
        int step = secondaryCounter + 63;
        primaryCounter = step % 128;
        int parity = step % 2;
        // Calls the parent's showLoadingDialog for the given instance; in this code it is reached
        // only from the runnable posted by showLoadingDialog.
        fragment.superShowLoadingDialog();
        int next = primaryCounter + 15;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 8 / 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parity of step picks the branch, and both branches perform the same creation steps
        // in the same order.
        int step = primaryCounter + 45;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            // Installs this instance's overlayInfo and keeps the notifier it replaced. Injection
            // runs before super.onCreate, so the controllers and restored fields are already set
            // when the parent creates itself.
            AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.overlayInfo);
            this.injectDependencies(savedInstanceState);
            super.onCreate(savedInstanceState);
            // Puts the earlier notifier back once the parent's onCreate returns, so the swap
            // covers only injection and parent creation.
            AdOverlayInfoParcel.replaceNotifier(previousNotifier);
            // Inflates through the overridden setContentView, which also notifies overlayInfo so
            // the views get bound.
            this.setContentView(R.layout.fragment_check_capture_2);
            ((CheckCaptureFragment_) null).superHashCode();
        } else {
            AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.overlayInfo);
            this.injectDependencies(savedInstanceState);
            super.onCreate(savedInstanceState);
            AdOverlayInfoParcel.replaceNotifier(previousNotifier);
            this.setContentView(R.layout.fragment_check_capture_2);
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int step = secondaryCounter + 125;
        primaryCounter = step % 128;
        int parity = step % 2;
        // Looks the id up through this object's findViewById and casts it unchecked to the
        // caller's type. A missing id yields null, and a wrong requested type shows up as a
        // ClassCastException where the caller assigns the result.
        View view = this.findViewById(id);
        int next = primaryCounter + 107;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 69 / 0;
            return ((T) view);
        }
        return ((T) view);
    }

    /**
     * Fills the base-class fields before super.onCreate: the application twice from
     * CustomApplication_, then login, payment, animation, storage and controller objects from
     * their factories, each bound to this instance.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        CustomApplication customApplication;
        int step = primaryCounter + 11;
        secondaryCounter = step % 128;
        int parity = step % 2;
        // Registers this instance as a view-change listener before any content view has been set.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        customApplication = CustomApplication_.getInstance();
        this.customApplication = customApplication;
        this.loginController = LoginControllerFactory.create(this, null);
        this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        this.bankCheckStoreManager = BankCheckStoreManagerProvider.getInstance(this);
        this.itauSharedStorageManager = ItauSharedStorageManagerProvider.getInstance(this);
        this.controller = ControllerProvider.getInstance(this, null);
        // Saved fields are restored after the collaborators are assigned and before
        // afterInjectBaseActivity, so that hook sees the restored title, user and flags.
        this.restoreState(savedInstanceState);
        this.afterInjectBaseActivity();
        int next = secondaryCounter + 77;
        primaryCounter = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public void setContentView(int layoutResID) {
        int step = secondaryCounter + 27;
        primaryCounter = step % 128;
        int parity = step % 2;
        super.setContentView(layoutResID);
        // Each setContentView overload calls notifyViewChanged only after the parent has installed
        // the new content, so view lookups see the new hierarchy.
        this.overlayInfo.notifyViewChanged(this);
        int next = primaryCounter + 103;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int step = primaryCounter + 15;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            super.setContentView(view, params);
            this.overlayInfo.notifyViewChanged(this);
        } else {
            super.setContentView(view, params);
            this.overlayInfo.notifyViewChanged(this);
            ((CheckCaptureFragment_) null).superHashCode();
        }
    }

    @Override
    public void setContentView(View view) {
        int step = primaryCounter + 25;
        secondaryCounter = step % 128;
        int parity = step % 2;
        super.setContentView(view);
        this.overlayInfo.notifyViewChanged(this);
        int next = secondaryCounter + 69;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            ((CheckCaptureFragment_) null).superHashCode();
        }
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int step = secondaryCounter + 71;
        primaryCounter = step % 128;
        int parity = step % 2;
        // Re-reads every view field from the given finder, so after each content change the fields
        // point into the latest layout; an id absent from the layout leaves its field null.
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        statementToolbarView = ((ToolbarStatementView) hasViews.internalFindViewById(R.id.statement_toolbar_view));
        toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.toolbarTitle));
        relativeChatAction = ((RelativeLayout) hasViews.internalFindViewById(R.id.relativeChatAction));
        imageChatAction = ((ImageView) hasViews.internalFindViewById(R.id.imageChatAction));
        relativeSearchAction = ((RelativeLayout) hasViews.internalFindViewById(R.id.relativeSearchAction));
        editSearch = ((TextView) hasViews.internalFindViewById(R.id.editSearch));
        textActionAccountOnline = ((TypefacedTextView) hasViews.internalFindViewById(R.id.textActionAccountOnline));
        toolbarContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.toolbarContainer));
        toolbarOverlay = hasViews.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = hasViews.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = ((ImageView) hasViews.internalFindViewById(R.id.imageClearSearch));
        headerToolbarView = ((ToolbarHeaderView) hasViews.internalFindViewById(R.id.headerToolbarView));
        layoutBackInstrucrions = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_back_instrucrions));
        layoutChequeToolbar = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_cheque_toolbar));
        catchVerseButton = ((TypefacedButtonView) hasViews.internalFindViewById(R.id.catch_verse_button));
        chequeCloseButton = ((ImageButton) hasViews.internalFindViewById(R.id.cheque_close_button));
        // imageCloseSearch is not kept in a field; only its click handler is attached.
        View view_imageCloseSearch = hasViews.internalFindViewById(R.id.imageCloseSearch);
        // Each listener is attached only when its view exists, so a layout without that view skips
        // the binding instead of throwing.
        if (view_imageCloseSearch != null) {
            ViewListeners.setOnClickListener(view_imageCloseSearch, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckCaptureFragment_.this.onClickCloseImageSearch();
                }
            });
        }
        if (imageClearSearch != null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckCaptureFragment_.this.onClickClearImageSearch();
                }
            });
            int next = primaryCounter + 37;
            secondaryCounter = next % 128;
            int nextParity = next % 2;
        }
        if (catchVerseButton != null) {
            ViewListeners.setOnClickListener(catchVerseButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckCaptureFragment_.this.catchVerse();
                }
            });
        }
        if (chequeCloseButton != null) {
            ViewListeners.setOnClickListener(chequeCloseButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckCaptureFragment_.this.closeButton();
                }
            });
        }
        // The base hook runs before afterViews, and both run after every view field and listener
        // has been set.
        this.afterViewsBaseActivity();
        this.afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        int step = primaryCounter + 9;
        secondaryCounter = step % 128;
        int parity = step % 2;
        // The parent saves its state first. Then eight fields are written under keys built by
        // decode, and restoreState can only read a value back with a key of the same length.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString(decode(new char[]{}, getPackageName().length() - 8).intern(), title);
        savedInstanceState.putBoolean(decode(new char[]{}, getPackageName().codePointAt(2) - 71).intern(), shouldRegisterWebViewBroadcastReceiver);
        savedInstanceState.putBoolean(decode(new char[]{}, getPackageName().length() + 10).intern(), statementToolbarEnabled);
        savedInstanceState.putBoolean(decode(new char[]{}, TextUtils.getOffsetAfter("", 0) + 20).intern(), headerToolbarEnabled);
        // Color.rgb(0,0,0) is opaque black, 0xFF000000, which as an int is -16777216, so the
        // length is -16777212 + 16777216 = 4; restoreState derives the same 4 for user.
        savedInstanceState.putParcelable(decode(new char[]{}, -16777212 - Color.rgb(0, 0, 0)).intern(), user);
        // While the window touch slop is under 256, the shift gives 0 and the length is 22. That
        // matches the authenticationResponse key length in restoreState when its resource string
        // has at least four chars.
        savedInstanceState.putParcelable(decode(new char[]{}, 22 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), authenticationResponse);
        savedInstanceState.putInt(decode(new char[]{}, getPackageName().codePointAt(6) - 90).intern(), segment);
        // Drawable.resolveOpacity returns its first argument when both arguments are equal, so
        // this is 9 - 0 = 9, the same length restoreState derives for hashedCpf.
        savedInstanceState.putParcelable(decode(new char[]{}, 9 - Drawable.resolveOpacity(0, 0)).intern(), hashedCpf);
        int next = primaryCounter + 123;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Reads back the fields that onSaveInstanceState wrote. It is called from injectDependencies,
     * so it runs on every creation, including the first one, when there is no bundle.
     */
    private void restoreState(Bundle savedInstanceState) {
        int step = primaryCounter + 35;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 20 / 0;
            if (savedInstanceState == null) return;
        } else {
            // A null bundle means nothing was saved, so every field keeps its default.
            if (savedInstanceState == null) return;
        }
        // With any tap timeout under 65536 ms, the shift is 0 and the length is 5.
        title = savedInstanceState.getString(decode(new char[]{}, 5 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decode(new char[]{}, getPackageName().length() + 25).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The ternary is the sign of the scroll friction; a positive friction gives 24 - 1 = 23.
        statementToolbarEnabled = savedInstanceState.getBoolean(decode(new char[]{}, 24 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1))).intern());
        // substring(0, 5) always has length 5 when it succeeds, so the length is 5 + 15 = 20.
        headerToolbarEnabled = savedInstanceState.getBoolean(decode(new char[]{}, getResources().getString(R.string.check_capture_fragment_header_toolbar_enabled).substring(0, 5).length() + 15).intern());
        user = (User) savedInstanceState.getParcelable(decode(new char[]{}, -16777212 - Color.rgb(0, 0, 0)).intern());
        authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decode(new char[]{}, getResources().getString(R.string.abc_menu_sym_shortcut_label).substring(0, 4).length() + 18).intern());
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of the uptime; any positive uptime gives 1 + 6 = 7.
        int segmentKeyLength = (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 6;
        segment = savedInstanceState.getInt(decode(new char[]{}, segmentKeyLength).intern());
        // substring(0, 36) has length 36 when it succeeds, so the length is 36 - 27 = 9.
        hashedCpf = (HashedCpf) savedInstanceState.getParcelable(decode(new char[]{}, getResources().getString(com.cyvaren.R.string.KMC_UT_STATS_NOTHING_TO_PURGE).substring(0, 36).length() - 27).intern());
        int next = secondaryCounter + 29;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 28 / 0;
        }
    }

    @Override
    public void showLoadingDialog() {
        // Hands the parent's show call to UiThreadRunner as a runnable, with an empty tag and a
        // delay of 0, instead of calling it inline.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                CheckCaptureFragment_.runShowLoadingDialog(CheckCaptureFragment_.this);
            }
        }, 0L);
        int step = primaryCounter + 63;
        secondaryCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public void hideLoadingDialog() {
        // Same hand-off as showLoadingDialog, for the parent's hide call.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                CheckCaptureFragment_.runHideLoadingDialog(CheckCaptureFragment_.this);
            }
        }, 0L);
        int step = secondaryCounter + 45;
        primaryCounter = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string, two chars at a time
    private static String decode(char[] mapping, int k) {
        // The output buffer matches the input length. mapping must hold an even number of chars,
        // because each pass reads indexes i and i + 1.
        char[] chars = new char[mapping.length];
        char[] map = new char[2];
        int step = secondaryCounter + 95;
        primaryCounter = step % 128;
        int parity = step % 2;
        for (int i = 0; i < mapping.length; i += 2) {
            int next = secondaryCounter + 87;
            primaryCounter = next % 128;
            int nextParity = next % 2;
            map[0] = mapping[i];
            map[1] = mapping[i + 1];
            // Each pair is decrypted in place in map with the four static key chars, then copied
            // to the same two positions of the output.
            CharPairCipher.decrypt(map, keyFirst, keySecond, keyThird, keyFourth);
            chars[i] = map[0];
            chars[i + 1] = map[1];
        }
        // Only the first k decoded chars form the result, so k sets the length of the returned
        // key.
        return new String(chars, 0, k);
    }

    private void superHideLoadingDialog() {
        // Exposes the parent's hideLoadingDialog through an instance method so the static
        // runHideLoadingDialog can call it.
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private void superShowLoadingDialog() {
        // Exposes the parent's showLoadingDialog in the same way, for use by runShowLoadingDialog.
        super.showLoadingDialog();
    }
}
