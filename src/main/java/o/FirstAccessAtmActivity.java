/*
 * A fragment for the ATM first-access screen that extends FirstAccessActivity_ and wires its three
 * radio options to the superclass click handlers. onCreate runs initialize, which injects the
 * application, restores saved state and calls afterInjectBaseLoggedFragment before the superclass
 * onCreate. onCreateView keeps the root view so that internalFindViewById can search it.
 * onViewCreated then triggers onViewChanged, which binds the wrapper and radio buttons, attaches
 * listeners and calls afterViews. The user, authentication response and manager contact details
 * are written to the bundle in onSaveInstanceState and read back in restoreState.
 */
package o;

import app.StringCipher;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class FirstAccessAtmActivity extends FirstAccessActivity_
    implements ViewFinder, ViewChangeListener {

    // Key used by decodeString
    private static long decodeKey = 2284069530601937203L;

    /**
     * Installed as the current notifier only for the length of onCreate, then swapped back out.
     */
    private final AdOverlayInfoParcel overlayHelper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> instances = new HashMap<>();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is active only while injecting
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(overlayHelper);
        // initialize runs between the two replaceNotifier calls, so the listener it registers is
        // added while overlayHelper is installed; it also runs before the superclass onCreate, so
        // restored fields are already set when that runs.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back whatever notifier was active before, even if it was null.
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // rootView is null before onCreateView and after onDestroyView, so lookups then return
        // null and onViewChanged skips those views.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Used only when the superclass supplies no view; attachToRoot is false because the
            // fragment's container adds the returned view itself.
            rootView = inflater.inflate(
                R.layout.activity_first_access_atm, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every view reference once the hierarchy is gone; onViewChanged binds them again
        // the next time a view is created.
        rootView = null;
        linearLayout = null;
        firstRadio = null;
        secondRadio = null;
        thirdRadio = null;
    }

    private void initialize(Bundle savedInstanceState) {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        appConfig = CustomApplication_.getInstance();
        // State is restored before the post-injection hook, so that hook sees the restored user
        // and responses.
        restoreState(savedInstanceState);afterInjectBaseLoggedFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after the superclass so that rootView is already set and internalFindViewById can
        // find the child views.
        overlayHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {linearLayout = (LinearLayout) hasViews.internalFindViewById(R.id.select_first_access_atm_method_wrapper_ll);
        firstRadio = (RadioButton) hasViews.internalFindViewById(R.id.activity_first_access_atm_first_radio_rb);
        secondRadio = (RadioButton) hasViews.internalFindViewById(R.id.activity_first_access_atm_second_radio_rb);
        thirdRadio = (RadioButton) hasViews.internalFindViewById(R.id.activity_first_access_atm_third_radio_rb);
        if (firstRadio != null) {
            ViewListeners.setOnClickListener(firstRadio, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onFirstRadioClicked();
                }
            });
        }
        if (secondRadio != null) {
            ViewListeners.setOnClickListener(secondRadio, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSecondRadioClicked();
                }
            });
        }
        if (thirdRadio != null) {
            ViewListeners.setOnClickListener(thirdRadio, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onThirdRadioClicked();
                }
            });
        }
        // Runs after all bindings even when some views were missing, so afterViews must handle
        // null fields.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each value is stored under a key built by decodeString, and restoreState must build the
        // same key to read it back.
        outState.putParcelable(decodeString(new char[]{}, View.resolveSizeAndState(0, 0, 0) + 1).intern(), user);
        outState.putParcelable(decodeString(new char[]{}, KeyEvent.getDeadChar(0, 0) + 1).intern(), authenticationResponse);
        outState.putParcelable(decodeString(new char[]{}, 1 - Color.green(0)).intern(), managerContactDetailsForManager);
    }

    private void restoreState(Bundle savedInstanceState) {
        // The bundle is null on a first creation, so the fields keep their injected or default
        // values.
        if (savedInstanceState != null) {
            user = savedInstanceState.getParcelable(decodeString(new char[]{}, TextUtils.indexOf("", "") + 1).intern());
            authenticationResponse = savedInstanceState.getParcelable(decodeString(new char[]{}, 1 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
            managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decodeString(new char[]{}, 1 - View.resolveSizeAndState(0, 0, 0)).intern());
        }
    }

    @Override
    public void showLoadingDialog() {
        // Hands the superclass call to UiThreadRunner.post with zero delay instead of calling it
        // directly, so the dialog may appear only after this method returns.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                FirstAccessAtmActivity.super.showLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        // Posted the same way as showLoadingDialog, so a show posted earlier can still run before
        // this hide.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                FirstAccessAtmActivity.super.hideLoadingDialog();
            }
        }, 0L);
    }

    /**
     * StringCipher.prepare yields a buffer whose first four chars act as a seed; each later char
     * at index i is XORed with seed char i % 4 and (i - 4) * decodeKey, keeping the low 16 bits.
     * For example, index 5 uses seed char 1 and 1 * decodeKey. The seed is left out of the
     * returned string.
     */
    private static String decodeString(char[] encoded, int count) {
        char[] chars = StringCipher.prepare(decodeKey, encoded, count);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (((long) chars[i]) ^ (((long) chars[i % 4]) ^ (((long) (i - 4)) * decodeKey)));
        }
        return new String(chars, 4, chars.length - 4);
    }

    public static class Builder extends FragmentBuilder {

        @Override
        public Object build() {
            return create();
        }

        /**
         * Copies the builder's accumulated args bundle onto the new fragment; build returns the
         * same result typed as Object.
         */
        public FirstAccessActivity_ create() {
            FirstAccessAtmActivity fragment = new FirstAccessAtmActivity();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
