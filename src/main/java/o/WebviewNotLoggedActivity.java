/*
 * Provides a fragment screen whose view is the activity_webview_not_logged layout unless the
 * superclass supplies one. onCreate installs this fragment's own notifier, runs initFragment to
 * register for view callbacks, obtain the application and restore saved parcelables, then puts the
 * previous notifier back. onViewCreated passes this fragment as the view finder to that notifier,
 * and onViewChanged binds the inherited view fields through internalFindViewById and wires the
 * button. onSaveInstanceState and restoreState must use matching keys from decodeString, and
 * onDestroyView clears each view field that onViewChanged binds. Loading-dialog calls are posted
 * to the UI thread and end in the superclass versions.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

public final class WebviewNotLoggedActivity extends AutoFitEditText implements ViewFinder, ViewChangeListener {
    /**
     * Notifier installed during onCreate; in onViewCreated, notifyViewChanged(this) hands it this
     * fragment as the finder used for the view lookups.
     */
    private final AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> instancesByClass = new HashMap<>();
    /**
     * Root view from onCreateView, searched by internalFindViewById; it is null before creation
     * and after onDestroyView, and every lookup then returns null.
     */
    private View rootView;

    /**
     * Builds a new instance carrying the builder's arguments bundle; build only delegates to
     * createFragment.
     */
    public static class Builder extends FragmentBuilder {
        public AutoFitEditText createFragment() {
            WebviewNotLoggedActivity webviewNotLoggedFragment = new WebviewNotLoggedActivity();
            webviewNotLoggedFragment.setArguments(this.args);
            return webviewNotLoggedFragment;
        }

        @Override
        public Object build() {
            return createFragment();
        }
    }

    // Counters whose parity selects branches; some of those branches throw on purpose.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    private static char[] charTable = {};
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    private static int charShift = 19;

    public WebviewNotLoggedActivity() {
    }

    /**
     * Runs on the UI thread from the task posted by hideLoadingDialog; the static helper lets the
     * Runnable reach the superclass method through the private accessor.
     */
    static void runHideLoadingDialog(WebviewNotLoggedActivity activity) {
        int i = primaryCounter + 93;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        activity.callSuperHideLoadingDialog();
        int i2 = secondaryCounter + 49;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((WebviewNotLoggedActivity) null).callSuperHashCode();
    }

    /**
     * Runs on the UI thread from the task posted by showLoadingDialog and ends in the superclass
     * showLoadingDialog via the private accessor.
     */
    static void runShowLoadingDialog(WebviewNotLoggedActivity activity) {
        int i = primaryCounter + 89;
        secondaryCounter = i % 128;
        boolean odd = i % 2 != 0;
        activity.callSuperShowLoadingDialog();
        if (odd) {
            ((WebviewNotLoggedActivity) null).callSuperHashCode();
        }
        int i2 = secondaryCounter + 95;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onViewChanged(ViewFinder containerFinder) {
        // Each lookup returns null when rootView is not set, so any bound field may be null; only
        // the button is checked before use.
        this.Phones = (TypefacedTextView) containerFinder.internalFindViewById(R.id.title_text_5);
        this.RecoveryActivity = containerFinder.internalFindViewById(R.id.not_logged_view);
        this.INotificationSideChannel = (TypefacedTextView) containerFinder.internalFindViewById(R.id.offline_params_text);
        this.setTextAccentColor = (TypefacedTextView) containerFinder.internalFindViewById(R.id.recovery_text_2);
        this.PasswordRecoveryTheme = (TypefacedTextView) containerFinder.internalFindViewById(R.id.cancel_text);
        this.values = (TypefacedTextView) containerFinder.internalFindViewById(R.id.value_of_text);
        this.NotLoggedActivity = (TypefacedTextView) containerFinder.internalFindViewById(R.id.accent_text_4);
        this.valueOf = (TypefacedTextView) containerFinder.internalFindViewById(R.id.value_of_2);
        this.PasswordRecoveryOfflineParameters = (TypefacedTextView) containerFinder.internalFindViewById(R.id.theme_text);
        this.cancel = (TypefacedTextView) containerFinder.internalFindViewById(R.id.params_text);
        this.CardSelected = (TypefacedButtonView) containerFinder.internalFindViewById(R.id.button_2);
        this.BaseActivity = (RelativeLayout) containerFinder.internalFindViewById(R.id.container_18);
        this.GradientDnsDTO = (ConstraintLayout) containerFinder.internalFindViewById(R.id.gradient_dns_dto_4);
        this.GradientCard0 = (ConstraintLayout) containerFinder.internalFindViewById(R.id.first_shortcut_layout);
        this.CardListActivity = (ConstraintLayout) containerFinder.internalFindViewById(R.id.third_shortcut_layout);
        this.GradientCard1 = (ConstraintLayout) containerFinder.internalFindViewById(R.id.second_shortcut_layout);
        this.PasswordRecovery = (ConstraintLayout) containerFinder.internalFindViewById(R.id.fourth_shortcut_layout);
        this.Data = (ConstraintLayout) containerFinder.internalFindViewById(R.id.data_3);
        // The click listener is attached only when the button exists in the layout; a click
        // invokes the inherited CardListActivity method.
        if (this.CardSelected != null) {
            ViewListeners.setOnClickListener(this.CardSelected, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebviewNotLoggedActivity.this.CardListActivity();
                }
            });
            int i = secondaryCounter + 67;
            primaryCounter = i % 128;
            int i1 = i % 2;
        }
        // Data is called after all lookups so it can use the views just bound.
        Data();
        int i2 = primaryCounter + 5;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = secondaryCounter + 75;
        primaryCounter = i % 128;
        int i1 = i % 2;
        // The superclass saves its state first; the three parcelables are then stored under keys
        // from decodeString, and restoreState must read them back with the same keys.
        super.onSaveInstanceState(outState);
        outState.putParcelable(decodeString(new byte[0], null, null, 127 - View.resolveSize(0, 0)).intern(), this.user);
        outState.putParcelable(decodeString(new byte[0], null, null, (ViewConfiguration.getScrollBarSize() >> 8) + 127).intern(), this.authenticationResponse);
        outState.putParcelable(decodeString(new byte[0], null, null, TextUtils.getOffsetBefore("", 0) + 127).intern(), this.managerContactDetailsForManager);
        int i2 = secondaryCounter + 95;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 65 / 0;
        }
    }

    @Override
    public void onDestroyView() {
        try {
            int i = primaryCounter;
            secondaryCounter = (i + 15) % 128;
            int i2 = (i + 15) % 2;
        } catch (Exception e) {
            throw e;
        }
        // References are cleared after the superclass tears down the view, so the fragment keeps
        // no part of the old hierarchy; onViewChanged rebinds them when a new view is created.
        super.onDestroyView();
        this.rootView = null;
        this.Phones = null;
        this.RecoveryActivity = null;
        this.INotificationSideChannel = null;
        this.setTextAccentColor = null;
        this.PasswordRecoveryTheme = null;
        this.values = null;
        this.NotLoggedActivity = null;
        this.valueOf = null;
        this.PasswordRecoveryOfflineParameters = null;
        this.cancel = null;
        this.CardSelected = null;
        this.BaseActivity = null;
        this.GradientDnsDTO = null;
        this.GradientCard0 = null;
        this.CardListActivity = null;
        this.GradientCard1 = null;
        this.PasswordRecovery = null;
        this.Data = null;
        try {
            int i3 = primaryCounter;
            secondaryCounter = (i3 + 99) % 128;
            int i4 = (i3 + 99) % 2;
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            int i = secondaryCounter;
            primaryCounter = (i + 53) % 128;
            int i1 = (i + 53) % 2;
            // The notifier is told only after the superclass has handled the new view, so the
            // lookups in onViewChanged search a fully created rootView.
            super.onViewCreated(view, savedInstanceState);
            this.parcel.notifyViewChanged(this);
            try {
                int i2 = primaryCounter;
                secondaryCounter = (i2 + 101) % 128;
                int i3 = (i2 + 101) % 2;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes precedence; the layout is inflated only when it returns
        // null, with attachToRoot false because the fragment host adds the returned view to the
        // container itself.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.rootView = view;
        if (view == null) {
            int i = secondaryCounter;
            primaryCounter = (i + 45) % 128;
            int i1 = (i + 45) % 2;
            this.rootView = inflater.inflate(R.layout.activity_webview_not_logged, container, false);
            int i2 = secondaryCounter;
            primaryCounter = (i2 + 105) % 128;
            int i3 = (i2 + 105) % 2;
        }
        return this.rootView;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int i = primaryCounter;
        secondaryCounter = (i + 115) % 128;
        int i2 = (i + 115) % 2;
        View view = this.rootView;
        View found = null;
        // With no root view there is nothing to search, so found stays null.
        if (view != null) {
            found = view.findViewById(id);
        } else {
            int i5 = primaryCounter;
            secondaryCounter = (i5 + 61) % 128;
            if ((i5 + 61) % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        return (T) found;
    }

    private void initFragment(Bundle savedInstanceState) {
        int i = secondaryCounter;
        primaryCounter = (i + 1) % 128;
        int i1 = (i + 1) % 2;
        // Registration happens here, while onCreate has this fragment's parcel installed as the
        // notifier.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        CustomApplication application = CustomApplication_.RecoveryActivity();
        this.application = application;
        // State is restored before afterInjectBaseLoggedFragment so that method sees the saved
        // user, authentication response and manager details.
        restoreState(savedInstanceState);
        afterInjectBaseLoggedFragment();
        int i2 = secondaryCounter;
        primaryCounter = (i2 + 99) % 128;
        int i3 = (i2 + 99) % 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = primaryCounter;
        secondaryCounter = (i + 11) % 128;
        int i1 = (i + 11) % 2;
        // replaceNotifier returns the notifier it displaces; putting it back after super.onCreate
        // limits the swap to this fragment's injection and creation.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.parcel);
        initFragment(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        int i2 = secondaryCounter;
        primaryCounter = (i2 + 105) % 128;
        if ((i2 + 105) % 2 == 0) {
            ((WebviewNotLoggedActivity) null).callSuperHashCode();
        }
    }

    /**
     * Leaves user, authenticationResponse and managerContactDetailsForManager untouched when there
     * is no saved bundle, as on a first creation; otherwise reads each back with getParcelable and
     * casts it to its field's type.
     */
    private void restoreState(Bundle savedInstanceState) {
        int i = primaryCounter;
        secondaryCounter = (i + 25) % 128;
        if ((i + 25) % 2 != 0) {
            int i1 = 27 / 0;
            if (savedInstanceState == null) {
                return;
            }
        } else if (savedInstanceState == null) {
            return;
        }
        this.user = (User) savedInstanceState.getParcelable(decodeString(new byte[0], null, null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127).intern());
        this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decodeString(new byte[0], null, null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decodeString(new byte[0], null, null, 127 - TextUtils.getCapsMode("", 0, 0)).intern());
        int i2 = primaryCounter;
        secondaryCounter = (i2 + 107) % 128;
        if ((i2 + 107) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The task goes to UiThreadExecutor with an empty id and no delay, so the dialog is shown
        // on the UI thread whichever thread calls this.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                WebviewNotLoggedActivity.runShowLoadingDialog(WebviewNotLoggedActivity.this);
            }
        }, 0L);
        int i = secondaryCounter;
        primaryCounter = (i + 83) % 128;
        if ((i + 83) % 2 == 0) {
            ((WebviewNotLoggedActivity) null).callSuperHashCode();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Same posting pattern as showLoadingDialog, ending in the superclass hideLoadingDialog.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                WebviewNotLoggedActivity.runHideLoadingDialog(WebviewNotLoggedActivity.this);
            }
        }, 0L);
        int i = primaryCounter;
        secondaryCounter = (i + 57) % 128;
        int i1 = (i + 57) % 2;
    }

    // Maps each encoded element through charTable, shifted back by charShift.
    private static String decodeString(byte[] bytes, char[] chars, int[] codes, int offset) {
        // Three input forms are tried in order: bytes when decodeFromBytes is set, else chars when
        // decodeFromChars is set, else codes; arrays not selected are not read. Output position
        // index takes the element at length - 1 - index, so for bytes {x, y} the first char is
        // table[y + offset] - shift and the second table[x + offset] - shift; the codes path
        // subtracts offset instead of adding it.
        char[] table = charTable;
        int shift = charShift;
        int index = 0;
        if (decodeFromBytes) {
            int i2 = primaryCounter;
            secondaryCounter = (i2 + 43) % 128;
            int i3 = (i2 + 43) % 2;
            int length = bytes.length;
            char[] decoded = new char[length];
            for (; index < length; index++) {
                decoded[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            }
            return new String(decoded);
        }
        if (decodeFromChars) {
            int i2 = primaryCounter;
            secondaryCounter = (i2 + 37) % 128;
            int length = chars.length;
            char[] decoded = new char[length];
            if ((i2 + 37) % 2 != 0) {
                index = 1;
            }
            while (index < length) {
                int i3 = secondaryCounter;
                primaryCounter = (i3 + 25) % 128;
                if ((i3 + 25) % 2 == 0) {
                    decoded[index] = (char) (table[chars[length + 1 + index] / offset] - shift);
                    index += 7;
                } else {
                    decoded[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                    index++;
                }
                int i4 = primaryCounter;
                secondaryCounter = (i4 + 91) % 128;
                int i5 = (i4 + 91) % 2;
            }
            String str = new String(decoded);
            int i6 = secondaryCounter;
            primaryCounter = (i6 + 65) % 128;
            int i7 = (i6 + 65) % 2;
            return str;
        }
        int length = codes.length;
        char[] decoded = new char[length];
        for (; index < length; index++) {
            decoded[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
        }
        return new String(decoded);
    }

    /**
     * Private accessors let the static helpers and inner Runnables call the superclass
     * implementations of this fragment.
     */
    private void callSuperHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int callSuperHashCode() {
        return super.hashCode();
    }

    private void callSuperShowLoadingDialog() {
        super.showLoadingDialog();
    }
}
