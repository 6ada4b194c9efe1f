/*
 * A screen fragment that reads its launch arguments, wires in collaborators and restores saved
 * data during onCreate, then inflates or accepts a layout of dashboard items and binds its views.
 * onCreate puts helper in place as the notifier for as long as initialize and the superclass setup
 * run, and puts the previous notifier back afterwards. After the view exists, onViewCreated has
 * helper notify this object, which looks up each view through its own rootView and attaches click
 * handlers. onDestroyView drops every bound reference. The nested Builder packs a string and a
 * boolean into the argument bundle that readArguments later reads.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.CardCounterView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.DashItemView;
import br.com.daldadex.pf.ui.view.custom.redesign.HeaderCustomView;
import br.com.daldadex.pf.ui.view.custom.redesign.HeaderView;
import br.com.daldadex.pf.ui.view.custom.redesign.PaymentNextCardView;
import br.com.daldadex.ui.tooltip.Tooltip;

import com.daldadex.pers.R;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Implementing both interfaces lets this object act as the view source passed into its own
 * onViewChanged callback and as the listener that receives that callback.
 */
public final class BaseSearchActivity extends navigateExternal implements ViewFinder, ViewChangeListener {

    /**
     * Seed passed to CharCipher.decode and also multiplied into the per-character mask in decode.
     */
    private static long key = -6406048418992441941L;
    private static int writeIndex = 0;
    private static int readIndex = 1;
    private View rootView;

    /**
     * Notifier set as current only inside onCreate; onViewCreated asks it to notify the listeners
     * registered while it was current.
     */
    private final AdOverlayInfoParcel helper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> beansByClass = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = readIndex + 73;
        writeIndex = i & 127;
        int i2 = i % 2;
        // The returned notifier is kept so it can be restored once setup ends; without this, the
        // swap would outlive this fragment's onCreate.
        AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(helper);
        // Runs before super.onCreate so that arguments, injected collaborators and restored fields
        // are already set when the superclass setup runs.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previous);
        int i3 = readIndex + 125;
        writeIndex = i3 & 127;
        if ((i3 % 2 != 0 ? 37 : 56) != 56) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] cArr, int i) {
        // The first four characters returned here serve as a rolling key for the rest and are
        // dropped from the result.
        char[] chars = CharCipher.decode(key, cArr, i);
        for (int i2 = 4; i2 < chars.length; i2++) {
            int i3 = readIndex + 9;
            writeIndex = i3 & 127;
            int i4 = i3 % 2;
            // Each character from index 4 on is XORed with one of the first four (index 5 uses
            // chars[1], index 8 uses chars[0]) and with key times its offset past index 4; the
            // cast keeps only the low 16 bits of the long.
            chars[i2] = (char) ((chars[i2] ^ chars[i2 % 4]) ^ (((long) (i2 - 4)) * key));
        }
        // Skips the four key characters, so an input of length n yields a string of n minus 4
        // characters.
        String str = new String(chars, 4, chars.length - 4);
        int i5 = writeIndex + 53;
        readIndex = i5 & 127;
        if (i5 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str;
    }

    /**
     * Lookups depend on rootView, so this returns null before onCreateView assigns it and after
     * onDestroyView clears it; onViewChanged checks each listener target for null for this reason.
     */
    @Override public <T extends View> T internalFindViewById(int id) {
        int i = writeIndex + 25;
        readIndex = i & 127;
        int i2 = i % 2;
        if (rootView != null) {
            T r1 = rootView.findViewById(id);
            int i3 = writeIndex + 27;
            readIndex = i3 & 127;
            int i4 = i3 % 2;
            return r1;
        }
        int i5 = writeIndex + 53;
        readIndex = i5 & 127;
        int i6 = i5 % 2;
        return null;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		// A view supplied by the superclass takes priority; the layout below is inflated only when
		// the superclass returns null.
		View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        rootView = onCreateView;
        if (onCreateView == null) {
            // attachToRoot is false because the fragment's host adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_base_search, container, false);
            int i3 = readIndex + 123;
            writeIndex = i3 & 127;
            int i4 = i3 % 2;
        }
        View r4 = rootView;
        int i5 = readIndex + 39;
        writeIndex = i5 & 127;
        if (i5 % 2 == 0) {
            return r4;
        }
        Object obj = null;
        obj.hashCode();
        return r4;
    }

    @Override
    public void onDestroyView() {
        int i = readIndex + 1;
        writeIndex = i & 127;
        int i2 = i % 2;
        super.onDestroyView();
        // Clearing rootView first makes any later internalFindViewById call return null instead of
        // searching the destroyed hierarchy.
        rootView = null;
        // Every field bound in onViewChanged is cleared here so the fragment holds no views
        // between onDestroyView and a later onCreateView.
        this.dateTime = null;
        this.userEmail = null;
        this.titleTextView = null;
        this.payment = null;
        this.positiveButton = null;
        this.neutralText = null;
        this.transferItem = null;
        this.nextButton = null;
        this.backgroundGradient = null;
        this.neutralButton = null;
        this.versionCode = null;
        this.customView = null;
        this.typeface = null;
        this.scrollView = null;
        this.paymentNextCardView = null;
        this.cardCounterView = null;
        this.cardSearchSequenceLabel = null;
        this.cardSearchCardNumberLabel = null;
        this.negativeText = null;
        this.GradientCard1RendererImpl = null;
        this.GradientBackgroundView = null;
        int i3 = readIndex + 45;
        writeIndex = i3 & 127;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Order matters: the listener is registered while helper is the current notifier, arguments
     * are read before collaborators are created, and afterInjectBaseLoggedFragment runs last so it
     * sees every injected and restored field.
     */
    private void initialize(Bundle savedInstanceState) {
    	int i = readIndex + 103;
        writeIndex = i & 127;
        int i2 = i % 2;
    	// Registration happens here, inside the window in which onCreate has made helper current,
    	// so helper is the notifier that later calls onViewChanged.
    	AdOverlayInfoParcel.registerOnViewChangedListener(this);
    	readArguments();
    	application = CustomApplication_.RecoveryActivity();
        // Each collaborator is built from the hosting activity, so getActivity must already return
        // it when initialize runs from onCreate.
        this.command = setArrowIndicatorPosXPercentage.CardSelected(getActivity(), this);
        this.RecoveryActivityExportedImpl = getIpvaFour.GradientCard0(getActivity(), this);
        this.broadcastCommand = setIpvaThreeValue.CardSelected(getActivity());
        this.cancel = setIpvaOneValue.CardSelected(getActivity());
        // Restores user, authenticationResponse and managerContactDetailsForManager from the
        // bundle that onSaveInstanceState wrote; on a first start the bundle is null and these
        // fields keep their defaults.
        restoreState(savedInstanceState);
        afterInjectBaseLoggedFragment();
        int i3 = readIndex + 93;
        writeIndex = i3 & 127;
        int i4 = i3 % 2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int i = writeIndex + 11;
        readIndex = i & 127;
        if ((i % 2 == 0 ? 22 : 47) != 47) {
            super.onViewCreated(view, savedInstanceState);
            // Triggers onViewChanged with this object as the view source; it has to come after
            // super.onViewCreated so rootView and the hierarchy are ready.
            this.helper.notifyViewChanged(this);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            super.onViewCreated(view, savedInstanceState);
            this.helper.notifyViewChanged(this);
        }
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each cast assumes the layout's view type under that id; a view of another type causes
        // ClassCastException here, and a missing id simply leaves the field null.
        this.dateTime = (Tooltip) hasViews.internalFindViewById(R.id.date_time);
        this.userEmail = (TextView) hasViews.internalFindViewById(R.id.user_email);
        this.titleTextView = (LinearLayout) hasViews.internalFindViewById(R.id.title_text_view_3);
        this.payment = (DashItemView) hasViews.internalFindViewById(R.id.payment);
        this.positiveButton = (DashItemView) hasViews.internalFindViewById(R.id.dda);
        this.neutralText = (DashItemView) hasViews.internalFindViewById(R.id.detransp);
        this.transferItem = (DashItemView) hasViews.internalFindViewById(R.id.transfer);
        this.nextButton = (DashItemView) hasViews.internalFindViewById(R.id.recharge);
        this.backgroundGradient = (DashItemView) hasViews.internalFindViewById(R.id.debits);
        this.neutralButton = (DashItemView) hasViews.internalFindViewById(R.id.pix_qr_code_receive);
        this.versionCode = (ConstraintLayout) hasViews.internalFindViewById(R.id.version_code);
        this.customView = (HeaderView) hasViews.internalFindViewById(R.id.header_view_3);
        this.typeface = (HeaderCustomView) hasViews.internalFindViewById(R.id.headerCustomView);
        this.scrollView = (ScrollView) hasViews.internalFindViewById(R.id.scroll_view_6);
        this.paymentNextCardView = (PaymentNextCardView) hasViews.internalFindViewById(R.id.payment_next_card_view);
        this.cardCounterView = (CardCounterView) hasViews.internalFindViewById(R.id.card_counter_view);
        this.cardSearchSequenceLabel = (TypefacedTextView) hasViews.internalFindViewById(R.id.card_search_sequence_label);
        this.cardSearchCardNumberLabel = (TypefacedTextView) hasViews.internalFindViewById(R.id.card_search_card_number_label);
        this.negativeText = (DashItemView) hasViews.internalFindViewById(R.id.pix);
        this.GradientCard1RendererImpl = (FrameLayout) hasViews.internalFindViewById(R.id.gradient_card1_renderer_impl);
        this.GradientBackgroundView = (FrameLayout) hasViews.internalFindViewById(R.id.gradient_background_view);
        // These two views are kept only as locals because they need a click handler but no later
        // access.
        View createPasswordAccountMessage = hasViews.internalFindViewById(R.id.create_password_account_message);
        View cardCounterLabel = hasViews.internalFindViewById(R.id.card_counter_label);
        // Handlers are attached only to views that were found, so a layout without one of these
        // ids loses that action without a crash.
        if (this.paymentNextCardView != null) {
            ViewListeners.setOnClickListener(this.paymentNextCardView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseSearchActivity.this.NotLoggedActivity();
                }
            });
            int i = readIndex + 47;
            writeIndex = i & 127;
            int i2 = i % 2;
        }
        if (this.versionCode != null) {
            ViewListeners.setOnClickListener(this.versionCode, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseSearchActivity.this.GradientDnsDTO();
                }
            });
        }
        if (this.userEmail != null) {
            ViewListeners.setOnClickListener(this.userEmail, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseSearchActivity.this.TextIconView();
                }
            });
        }
        if (createPasswordAccountMessage != null) {
            ViewListeners.setOnClickListener(createPasswordAccountMessage, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseSearchActivity.this.PasswordRecovery();
                }
            });
        }
        if (this.dateTime != null) {
            ViewListeners.setOnClickListener(this.dateTime, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseSearchActivity.this.RecoveryActivity();
                }
            });
        }
        if (cardCounterLabel != null) {
            ViewListeners.setOnClickListener(cardCounterLabel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the other handlers, this one passes on the clicked view.
                    BaseSearchActivity.this.CardSelected(view);
                }
            });
            int i4 = readIndex + 73;
            writeIndex = i4 & 127;
            int i5 = i4 % 2;
        }
        // Runs after all fields are bound and listeners are attached, so it can use any of the
        // views found above.
        CardSelected();
    }

    private void readArguments() {
        // A fragment started without arguments keeps the default values of NotLoggedActivity and
        // CardSelected.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The string field is read only when its key is present, so an absent key never
            // overwrites a value with null.
            if ((arguments.containsKey(decode(new char[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 1).intern()) ? 98 : 11) != 11) {
                int i = writeIndex + 19;
                readIndex = i & 127;
                this.NotLoggedActivity = arguments.getString(((i % 2 == 0 ? 13 : 44) != 13
                        ? decode(new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 1)
                        : decode(new char[]{}, 1 / View.MeasureSpec.makeMeasureSpec(1, 1))).intern());
            }
            // The boolean is read only when its key is present, which keeps the field's default
            // rather than the getBoolean fallback of false.
            if (arguments.containsKey(decode(new char[]{}, Color.red(0) + 1).intern())) {
                int i2 = readIndex + 41;
                writeIndex = i2 & 127;
                int i3 = i2 % 2;
                char[] cArr = {};
                this.CardSelected = arguments.getBoolean((i3 != 0
                        ? decode(cArr, 1 >>> View.MeasureSpec.getMode(1))
                        : decode(cArr, View.MeasureSpec.getMode(0) + 1)).intern());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = writeIndex + 91;
        readIndex = i & 127;
        int i2 = i % 2;
        super.onSaveInstanceState(outState);
        char[] cArr = {};
        float length = PointF.length(0.0f, 0.0f);
        // The three parcelables saved here are the same three fields restoreState reads back, so a
        // key changed on one side has to be changed on the other.
        outState.putParcelable(decode(cArr, 1 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)).intern(), this.user);
        outState.putParcelable(decode(new char[]{}, -TextUtils.lastIndexOf("", '0', 0)).intern(), this.authenticationResponse);
        outState.putParcelable(decode(new char[]{}, -TextUtils.lastIndexOf("", '0')).intern(), this.managerContactDetailsForManager);
        int i3 = writeIndex + 1;
        readIndex = i3 & 127;
        if ((i3 % 2 == 0 ? 38 : 40) != 40) {
            int i4 = 96 / 0;
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        int i = readIndex + 49;
        writeIndex = i & 127;
        if (i % 2 != 0) {
            int i2 = 18 / 0;
        }
        // With no saved state there is nothing to restore, and the fields keep whatever initialize
        // and readArguments left in them.
        if (savedInstanceState == null) {
            int i3 = writeIndex + 19;
            readIndex = i3 & 127;
            int i4 = i3 % 2;
            return;
        }
        this.user = (User) savedInstanceState.getParcelable(decode(new char[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1).intern());
        this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decode(new char[]{}, Drawable.resolveOpacity(0, 0) + 1).intern());
        char[] cArr = {};
        float length = PointF.length(0.0f, 0.0f);
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decode(cArr, 1 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)).intern());
    }

    @Override
    public void showLoadingDialog() {
        // Hands the superclass call to UiThreadExecutor with zero delay, so the dialog is shown
        // from the UI thread whichever thread calls this.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int i = readIndex + 75;
                writeIndex = i & 127;
                int i2 = i % 2;
                BaseSearchActivity.super.showLoadingDialog();
                int i3 = readIndex + 115;
                writeIndex = i3 & 127;
                if (i3 % 2 != 0) {
                    int i4 = 90 / 0;
                }
            }
        }, 0L);
        int i = writeIndex + 9;
        readIndex = i & 127;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Matches showLoadingDialog: the superclass call is handed to UiThreadExecutor with zero
        // delay so the dialog is dismissed from the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int i = readIndex + 99;
                writeIndex = i & 127;
                int i2 = i % 2;
                BaseSearchActivity.super.hideLoadingDialog();
                int i3 = readIndex + 85;
                writeIndex = i3 & 127;
                int i4 = i3 % 2;
            }
        }, 0L);
        int i = writeIndex + 115;
        readIndex = i & 127;
        int i2 = i % 2;
    }

    /**
     * Collects launch arguments in the inherited args bundle and hands them to a new fragment
     * instance; the put methods return the builder so calls can be chained before build.
     */
    public static class Builder extends FragmentBuilder {
        /**
         * These four characters are the fixed key passed to CharPairCipher.decrypt for every pair
         * of characters.
         */
        private static char keyA = '\u289e';
        private static char keyB = '\u670c';
        private static char keyC = '\ua3b3';
        private static char keyD = '\ueb2c';
        private static int readIndex = 0;
        private static int writeIndex = 1;

        // Decodes an obfuscated string constant, two characters at a time.
        private static String decode(char[] cArr, int i) {
            int i2 = readIndex + 73;
            writeIndex = i2 & 127;
            int i3 = i2 % 2;
            char[] cArr2 = new char[cArr.length];
            char[] cArr3 = new char[2];
            int i4 = 0;
            // Input is consumed two characters at a time, so the array must have an even length or
            // the read at i4 + 1 throws ArrayIndexOutOfBoundsException.
            while (i4 < cArr.length) {
                cArr3[0] = cArr[i4];
                cArr3[1] = cArr[i4 + 1];
                CharPairCipher.decrypt(cArr3, keyA, keyB, keyC, keyD);
                cArr2[i4] = cArr3[0];
                cArr2[i4 + 1] = cArr3[1];
                i4 += 2;
                int i5 = readIndex + 67;
                writeIndex = i5 & 127;
                int i6 = i5 % 2;
            }
            // Only the first i decoded characters are kept, and i must not exceed the input
            // length.
            return new String(cArr2, 0, i);
        }

        public navigateExternal createActivity() {
            BaseSearchActivity baseSearchActivity = new BaseSearchActivity();
            // The fragment gets the builder's bundle, which readArguments later reads through
            // getArguments.
            baseSearchActivity.setArguments(this.args);
            int i = readIndex + 97;
            writeIndex = i & 127;
            if ((i % 2 == 0 ? 96 : 57) != 57) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return baseSearchActivity;
        }

        @Override
        public Object build() {
            int i = readIndex + 21;
            writeIndex = i & 127;
            int i2 = i % 2;
            // build simply delegates to createActivity, so both return a fresh instance carrying
            // the same arguments.
            navigateExternal createActivity = createActivity();
            int i3 = writeIndex + 63;
            readIndex = i3 & 127;
            int i4 = i3 % 2;
            return createActivity;
        }

        public Builder putString(String value) {
            int i = readIndex + 53;
            writeIndex = i & 127;
            String argumentKey;
            if (i % 2 == 0) {
                argumentKey = decode(new char[]{}, 86 - ExpandableListView.getPackedPositionType(0L));
            } else {
                argumentKey = decode(new char[]{}, 15 - ExpandableListView.getPackedPositionType(0L));
            }
            // Stores the value that readArguments later places into NotLoggedActivity when the key
            // is present.
            this.args.putString(argumentKey.intern(), value);
            return this;
        }

        public Builder putBoolean(boolean value) {
            int i = writeIndex + 33;
            readIndex = i & 127;
            int i2 = i % 2;
            // Stores the flag that readArguments later copies into the CardSelected field.
            this.args.putBoolean(decode(new char[]{}, 20 - Color.alpha(0)).intern(), value);
            int i3 = writeIndex + 83;
            readIndex = i3 & 127;
            if (i3 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return this;
        }
    }
}
