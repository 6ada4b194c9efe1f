/*
 * Builds on InternationalContactFragment by injecting its dependencies, reading its arguments and
 * saved state, binding its views and wiring their clicks. During onCreate the fragment installs
 * its own AdOverlayInfoParcel as the current notifier, so setUp registers this fragment with that
 * notifier. After the view exists, onViewCreated calls notifyViewChanged(this), handing the
 * fragment over as the ViewFinder whose internalFindViewById serves the lookups in onViewChanged.
 * Bundle keys for arguments and saved state come from decodeText, so saving and restoring depend
 * on the same table, key and arguments giving the same strings.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.InternationalContact;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.custom.SegmentedRadioGroup;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.Map;

public final class InternationalContactFragment_ extends InternationalContactFragment implements ViewFinder, ViewChangeListener {
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Character table read by decodeText; every Bundle key here is built from its 64 entries, so
     * editing any entry changes the keys and saved state would no longer be found.
     */
    private static char[] encodedText = {'c', '\uac53', '\u5816', '\u04c0', '\ub091', '\u5d4f', '\u091c', 'u',
            '\uac4f', '\u581d', '\u04c6', '\u0c1e', '\ua036', '\u5473', '\u08a3', '\ubcea', '\u513d', '\u0563',
            '\ub9b2', '\u6dfc', '\u0202', '\ub653', '\u6a82', '\u1ec0', '\ub31d', '\u6765', '\u1b9e', '\ucfcc',
            '\u63f3', '\u1028', '\uc465', '\u78bc', '\u2cf6', 'm', '\uac5d', '\u5816', '\u04d5', '\ub097', '\u5d49',
            '\u091a', '\ub5e7', '\u618f', '\u0e72', '\uba2c', '\u66f5', '\u12b3', '\ubf78', '\u6b0c', '\u17e1',
            '\uc3b4', '\u6f9d', '\u1c51', '\uc818', '\u74c3', '\u20aa', '\ucd47', '\u7916', '\u25ed', '\ud1bd',
            '\u7e76', '\u2a35', '\ud6f7', '\u82a9', '\u2f7a'};
    /**
     * Multiplier mixed into each decoded character; only the low 16 bits of index times this value
     * end up in the result.
     */
    private static long decodeKey = -7519861302400209860L;
    /**
     * Root view of the fragment, set in onCreateView and cleared in onDestroyView; while it is
     * null every view lookup returns null.
     */
    private View contentView;
    /**
     * Per-instance notifier that is made current only for the span of onCreate, and later told
     * that the views exist.
     */
    private final AdOverlayInfoParcel adOverlayInfo = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectorsByClass = new HashMap<>();

    /**
     * Static bridge so the anonymous Runnable in showLoadingDialog can reach the superclass method
     * through the private superShowLoadingDialog.
     */
    static void runSuperShowLoadingDialog(InternationalContactFragment_ fragment) {
        int i = counterB + 75;
        counterA = i % 128;
        int i1 = i % 2;
        fragment.superShowLoadingDialog();
        int i2 = counterA + 5;
        counterB = i2 % 128;
        int i3 = i2 % 2;
    }

    static void runSuperHideLoadingDialog(InternationalContactFragment_ fragment) {
        int i = counterB + 31;
        counterA = i % 128;
        int i1 = i % 2;
        fragment.superHideLoadingDialog();
        int i2 = counterB + 49;
        counterA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Swaps in this instance's notifier before setUp and puts the previous one back after
     * super.onCreate, so the registration made in setUp goes to this fragment's notifier and any
     * outer notifier is restored afterwards.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int i = counterB + 45;
        counterA = i % 128;
        if (i % 2 == 0) {
            AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.adOverlayInfo);
            setUp(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previousNotifier);
            int i1 = 30 / 0;
        } else {
            AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.adOverlayInfo);
            setUp(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        }
        int i2 = counterB + 23;
        counterA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Looks up views only inside contentView, so it returns null before onCreateView or after
     * onDestroyView. The cast is unchecked, so a wrong view type fails with ClassCastException at
     * the caller's assignment rather than here.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        int i = counterB + 115;
        counterA = i % 128;
        int i1 = i % 2;
        View view = this.contentView;
        View found = view == null ? null : view.findViewById(id);
        int i2 = counterB + 77;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 7 / 0;
            return (T) found;
        }
        return (T) found;
    }

    /**
     * Keeps the superclass view when it supplies one and otherwise inflates the fragment's own
     * layout; either way the result is stored so later lookups can search it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = counterB + 45;
        counterA = i % 128;
        int i1 = i % 2;
        this.contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView == null) {
            int i2 = counterA + 73;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            this.contentView = inflater.inflate(R.layout.fragment_international_contact, container, false);
        }
        View view = this.contentView;
        int i4 = counterA + 65;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            ((InternationalContactFragment_) null).superHashCode();
            return view;
        }
        return view;
    }

    /**
     * Drops the root and every bound view after the superclass has run, so the fragment does not
     * hold the destroyed view tree and a later onViewChanged rebinds fresh views.
     */
    @Override
    public void onDestroyView() {
        try {
            int i = counterA + 55;
            counterB = i % 128;
            int i2 = i % 2;
            super.onDestroyView();
            this.contentView = null;
            this.appBarLayout = null;
            this.contentLayout = null;
            this.segmentedRadioGroup = null;
            this.firstOptionButton = null;
            this.secondOptionButton = null;
            i = counterB + 63;
            counterA = i % 128;
            if ((i % 2 == 0 ? '=' : '\u0012') != '\u0012') {
                int i3 = 40 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Runs before super.onCreate. The listener is registered first, then arguments, application
     * singletons and beans tied to the current activity are filled in. Saved state is restored
     * next, and afterInjectBaseLoggedFragment is called last so it sees every injected field.
     */
    private void setUp(Bundle bundle) {
        try {
            int i = counterA + 125;
            counterB = i % 128;
            int i2 = i % 2;
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            readArguments();
            this.application = CustomApplication_.getInstance();
            this.customApplication = CustomApplication_.getInstance();
            this.phones = PhonesBean.getInstance(getActivity());
            this.fragmentBean = FragmentBean.getInstance(getActivity(), this);
            // Values restored here overwrite the fields only when a saved Bundle exists; on a
            // first creation they keep whatever the previous steps set.
            restoreSavedInstanceState(bundle);
            afterInjectBaseLoggedFragment();
            i = counterB + 9;
            counterA = i % 128;
            int i3 = i % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Notifying after the superclass call means contentView is already set, so the lookups
     * triggered from here find real views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int i = counterA + 23;
        counterB = i % 128;
        if (!(i % 2 == 0)) {
            super.onViewCreated(view, savedInstanceState);
            this.adOverlayInfo.notifyViewChanged(this);
            int i2 = 77 / 0;
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        this.adOverlayInfo.notifyViewChanged(this);
    }

    /**
     * Each field receives null when its id is missing from the layout. Click handlers are attached
     * only to the buttons that were found, and afterViews runs once all fields are bound.
     */
    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        this.appBarLayout = (AppBarLayout) viewFinder.internalFindViewById(R.id.app_bar_layout_3);
        this.contentLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.content_layout_9);
        this.segmentedRadioGroup = (SegmentedRadioGroup) viewFinder.internalFindViewById(R.id.segmented_radio_group);
        this.firstOptionButton = (RadioButton) viewFinder.internalFindViewById(R.id.first_option_button);
        this.secondOptionButton = (RadioButton) viewFinder.internalFindViewById(R.id.second_option_button);
        if (this.firstOptionButton != null) {
            // Each handler forwards to the superclass callback for its option, so the click
            // behaviour is defined there.
            ViewListeners.setOnClickListener(this.firstOptionButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InternationalContactFragment_.this.onFirstOptionClick();
                }
            });
            int i = counterB + 19;
            counterA = i % 128;
            int i1 = i % 2;
        }
        if (this.secondOptionButton != null) {
            ViewListeners.setOnClickListener(this.secondOptionButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InternationalContactFragment_.this.onSecondOptionClick();
                }
            });
        }
        afterViews();
        int i2 = counterB + 1;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            ((InternationalContactFragment_) null).superHashCode();
        }
    }

    /**
     * Does nothing when the fragment has no arguments or when the first decoded key is absent.
     * Only when that key is present is internationalContact read from the Bundle, under a second
     * decoded key; otherwise the field keeps its current value.
     */
    private void readArguments() {
        int i = counterA + 37;
        counterB = i % 128;
        int i1 = i % 2;
        Bundle extras = getArguments();
        if (extras != null) {
            int i2 = counterA + 101;
            counterB = i2 % 128;
            if (i2 % 2 != 0) {
                char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >>> 100);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (!extras.containsKey(decodeText(seed,
                        79 >>> (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        View.resolveSizeAndState(1, 0, 1)).intern())) {
                    return;
                }
            } else {
                char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (!extras.containsKey(decodeText(seed,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6,
                        View.resolveSizeAndState(0, 0, 0)).intern())) {
                    return;
                }
            }
            char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            float maxVolume = AudioTrack.getMaxVolume();
            float maxVolume1 = AudioTrack.getMaxVolume();
            // The Parcelable is cast straight to InternationalContact, so a value of another type
            // under that key throws ClassCastException, and a missing key yields null.
            this.internationalContact = (InternationalContact) extras.getParcelable(decodeText(seed,
                    8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) - 1).intern());
        }
    }

    /**
     * Stores user, authenticationResponse and managerContactDetailsForManager under three decoded
     * keys. restoreSavedInstanceState must build the same three strings for the values to come
     * back; null fields are stored as null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = counterB + 5;
        counterA = i % 128;
        int i1 = i % 2;
        super.onSaveInstanceState(outState);
        outState.putParcelable(decodeText((char) (KeyEvent.getMaxKeyCode() >> 16),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4,
                7 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), this.user);
        outState.putParcelable(decodeText((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3199),
                21 - android.graphics.ImageFormat.getBitsPerPixel(0),
                TextUtils.getCapsMode("", 0, 0) + 11).intern(), this.authenticationResponse);
        float complexToFloat = TypedValue.complexToFloat(0);
        outState.putParcelable(decodeText((char) (-1 - android.graphics.ImageFormat.getBitsPerPixel(0)),
                31 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                Color.green(0) + 33).intern(), this.managerContactDetailsForManager);
        i = counterA + 31;
        counterB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns without changes when the Bundle is null, as on a first creation. Otherwise all three
     * fields are replaced, and a key that is missing from the Bundle sets its field to null.
     */
    private void restoreSavedInstanceState(Bundle bundle) {
        int i = counterB + 83;
        counterA = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (bundle == null) {
            int i1 = counterA + 23;
            counterB = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float maxVolume = AudioTrack.getMaxVolume();
        this.user = (User) bundle.getParcelable(decodeText(
                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                (ViewConfiguration.getTapTimeout() >> 16) + 4,
                8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern());
        this.authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decodeText(
                (char) (3199 - TextUtils.indexOf("", "", 0)),
                (ViewConfiguration.getTapTimeout() >> 16) + 22,
                11 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decodeText(
                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                TextUtils.getCapsMode("", 0, 0) + 31,
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33).intern());
    }

    /**
     * Posts the work to UiThreadRunner with an empty id and zero delay, so the superclass dialog
     * code runs on the UI thread even when this is called from a background thread.
     */
    @Override
    public void showLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                InternationalContactFragment_.runSuperShowLoadingDialog(InternationalContactFragment_.this);
            }
        }, 0L);
        int i = counterA + 73;
        counterB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Mirrors showLoadingDialog: the hide is queued the same way, so a show and then a hide posted
     * from one thread run in that order.
     */
    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                InternationalContactFragment_.runSuperHideLoadingDialog(InternationalContactFragment_.this);
            }
        }, 0L);
        int i = counterA + 119;
        counterB = i % 128;
        int i1 = i % 2;
    }

    // Decodes a string of the given length from the encoded table, starting at offset.
    private static String decodeText(char seed, int length, int offset) {
        int i = counterB + 31;
        counterA = i % 128;
        int i2 = i % 2;
        // The output has exactly length characters; a length of zero returns an empty string
        // without reading the table, and offset plus length above 64 throws
        // ArrayIndexOutOfBoundsException.
        char[] cArr = new char[length];
        int i3 = 0;
        while (true) {
            if ((i3 < length ? '\n' : '0') == '0') {
                return new String(cArr);
            }
            i2 = counterA + 107;
            counterB = i2 % 128;
            i2 %= 2;
            // Each character is the table entry XORed with the low bits of index times decodeKey,
            // then XORed with seed. For index 0 the product is 0, so the first character is just
            // encodedText[offset] XOR seed.
            cArr[i3] = (char) (((int) (encodedText[i3 + offset] ^ (((long) i3) * decodeKey))) ^ seed);
            i3++;
        }
    }

    /**
     * Gives the static bridge and its Runnable a way to call the superclass method, which an
     * outer-instance call from an anonymous class cannot express directly.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    /**
     * Returns the superclass hash code for the fragment this is called on.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
