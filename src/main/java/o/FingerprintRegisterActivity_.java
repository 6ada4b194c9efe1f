/*
 * Extends FingerprintRegisterActivity with the wiring that builds its view, binds view fields and
 * click handlers, reads launch arguments and saves and restores state. onCreate installs the
 * per-instance helper as notifier, runs injection (listener registration, arguments, application
 * references, saved state), calls the base onCreate and then puts the previous notifier back. Once
 * the view exists, onViewCreated hands this object to the helper, and onViewChanged looks each
 * view up through internalFindViewById over rootView before calling bindViews. Every bundle key is
 * rebuilt at run time by decryptString, and the nested Data builder stores the matching arguments
 * before creating a new instance.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.api.model.SendTransferResponse;
import br.com.daldadex.pf.model.InternationalContact;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.ShortcutsRecyclerView;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Implements ViewFinder so onViewChanged can resolve views through internalFindViewById, and
 * ViewChangeListener so it can receive onViewChanged.
 */
public final class FingerprintRegisterActivity_ extends FingerprintRegisterActivity
    implements ViewFinder, ViewChangeListener {

    /**
     * Added to decryptString's lengthModifier to give the output length, and added to a table
     * entry when the length has to be read from the table.
     */
    private static int keyBase = 48;
    /**
     * Added to decryptString's tableIndex to turn it into a position inside byteTable or
     * shortTable.
     */
    private static int tableOffset = -764913851;
    /**
     * Fallback table for decryptString, which reads it only when byteTable is null.
     */
    private static short[] shortTable;
    // Counters behind the parity checks; stateA always stays even and stateB odd
    private static int stateA = 0;
    /**
     * Added to decryptString's inputLength to produce the first character of each rebuilt string.
     */
    private static int charOffset = -132829622;
    private static int stateB = 1;
    /**
     * Because this array is non-null, decryptString takes its byte branch rather than reading
     * shortTable.
     */
    private static byte[] byteTable = {};
    /**
     * Per-instance notifier that stays installed only while onCreate runs, and that onViewCreated
     * later asks to notify this object.
     */
    private final AdOverlayInfoParcel helper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();
    /**
     * View produced by onCreateView, which internalFindViewById searches; it is null before the
     * view is created and again after onDestroyView.
     */
    private View rootView;

    public FingerprintRegisterActivity_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = stateB + 47;
        stateA = i % 128;
        int i1 = i % 2;
        // Puts helper in place as the current notifier for the duration of injection and
        // super.onCreate, keeping the previous notifier so the swap can be undone afterwards.
        AdOverlayInfoParcel old$helper = AdOverlayInfoParcel.replaceNotifier(helper);
        // Runs before super.onCreate, so contact, the saved fields and the application references
        // are already set when the base class's onCreate executes.
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores whichever notifier was installed before this call, so the swap stays scoped to
        // this onCreate.
        AdOverlayInfoParcel.replaceNotifier(old$helper);
        int i2 = stateA + 25;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int i = stateA + 83;
        stateB = i % 128;
        if (i % 2 == 0) {
            int i1 = 65 / 0;
        }
        // With no root view (before onCreateView or after onDestroyView) every lookup yields null,
        // and onViewChanged then leaves the matching field null.
        if (rootView == null) {
            int i2 = stateA + 25;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            return null;
        }
        View view = rootView.findViewById(id);
        int i2 = stateB + 121;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        // Unchecked cast to the caller's type, so an id that points at a different widget class
        // fails at the caller's assignment, not here.
        return (T) view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class gets the first chance to supply a view, and the fallback layout is
        // inflated only when it returns null; attachToRoot is false because the container attaches
        // the returned view itself.
        if ((rootView = super.onCreateView(inflater, container, savedInstanceState)) == null) {
            int i = stateA + 19;
            stateB = i % 128;
            int i1 = i % 2;
            rootView = inflater.inflate(R.layout.activity_fingerprint_register_2, container, false);
            int i2 = stateA + 45;
            stateB = i2 % 128;
            int i3 = i2 % 2;
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        int i = stateB + 75;
        stateA = i % 128;
        int i2 = i % 2;
        super.onDestroyView();
        // References are cleared after super.onDestroyView so this instance holds no detached
        // views, and the next onCreateView and onViewCreated pass binds them again.
        rootView = null;
        recyclerView = null;
        titleText = null;
        phoneText = null;
        valueText = null;
        accentText = null;
        labelText = null;
        subtitleText = null;
        contentLayout = null;
        primaryButton = null;
        secondaryButton = null;
        int i4 = stateA + 35;
        stateB = i4 % 128;
        int i5 = i4 % 2;
    }

    private void injectDependencies(Bundle savedInstanceState) {
        int i = stateB + 73;
        stateA = i % 128;
        int i2 = i % 2;
        // Registration comes first and happens while helper is the installed notifier, because
        // onCreate calls this method between the two replaceNotifier calls.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        readArguments();
        // Both application and appComponent are taken from the same CustomApplication_ instance.
        this.application = CustomApplication_.getInstance();
        this.appComponent = CustomApplication_.getInstance();
        // Saved state is applied after the arguments, and afterInjectBaseLoggedFragment runs last
        // so it sees every injected field.
        restoreState(savedInstanceState);
        afterInjectBaseLoggedFragment();
        int i3 = stateB + 67;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int i = stateB + 121;
        stateA = i % 128;
        if (i % 2 != 0) {
            // The base onViewCreated runs before the helper is notified, so view binding happens
            // after the base class has handled the new view.
            super.onViewCreated(view, savedInstanceState);
            this.helper.notifyViewChanged(this);
            int length = ((Object[]) null).length;
        } else {
            super.onViewCreated(view, savedInstanceState);
            this.helper.notifyViewChanged(this);
        }
    }

    public static FingerprintRegisterActivity_.Data builder() {
        // Each call returns a new Data, so arguments set on one builder do not leak into another.
        FingerprintRegisterActivity_.Data data = new FingerprintRegisterActivity_.Data();
        int i = stateB + 117;
        stateA = i % 128;
        int i2 = i % 2;
        return data;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int i = stateB + 103;
        stateA = i % 128;
        int i1 = i % 2;
        // Any id that is missing from the layout leaves its field null, and the buttons below get
        // listeners only when their lookup succeeded.
        this.recyclerView = (ShortcutsRecyclerView) hasViews.internalFindViewById(R.id.view_shortcuts);
        this.titleText = (TextView) hasViews.internalFindViewById(R.id.title_text_10);
        this.phoneText = (TextView) hasViews.internalFindViewById(R.id.phone_text_2);
        this.valueText = (TextView) hasViews.internalFindViewById(R.id.value_text_4);
        this.accentText = (TextView) hasViews.internalFindViewById(R.id.accent_text_3);
        this.labelText = (TextView) hasViews.internalFindViewById(R.id.label_text_3);
        this.subtitleText = (TextView) hasViews.internalFindViewById(R.id.subtitle_text);
        this.contentLayout = (LinearLayout) hasViews.internalFindViewById(R.id.content_layout_7);
        this.primaryButton = (Button) hasViews.internalFindViewById(R.id.primary_button);
        this.secondaryButton = (Button) hasViews.internalFindViewById(R.id.secondary_button_3);
        if (this.primaryButton != null) {
            // The listener delegates to onPrimaryButtonClick on the outer instance, which receives
            // the click.
            ViewListeners.setOnClickListener(this.primaryButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FingerprintRegisterActivity_.this.onPrimaryButtonClick();
                }
            });
            int i2 = stateB + 27;
            stateA = i2 % 128;
            int i3 = i2 % 2;
        }
        if (this.secondaryButton != null) {
            // Same pattern for the second button, which forwards clicks to onSecondaryButtonClick.
            ViewListeners.setOnClickListener(this.secondaryButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FingerprintRegisterActivity_.this.onSecondaryButtonClick();
                }
            });
        }
        // Called after every field and listener is set, so bindViews can use all of the looked-up
        // views.
        bindViews();
    }

    /**
     * Copies up to three optional launch arguments into fields, and does nothing when the fragment
     * has no arguments bundle.
     */
    private void readArguments() {
        int i = stateA + 7;
        stateB = i % 128;
        int i2 = i % 2;
        Bundle args = getArguments();
        if (args != null) {
            int i3 = stateA + 41;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            int contactKeyIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 764913851;
            int contactKeyLength = -41 - Color.green(0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Each entry is read only after containsKey finds its key, so an absent argument
            // leaves the field's current value in place instead of overwriting it with null.
            if (args.containsKey(decryptString(contactKeyIndex, contactKeyLength,
                    (short) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                    (byte) (5 - TextUtils.getTrimmedLength("")), TextUtils.indexOf("", '0') + 132829722).intern())) {
                int contactIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 764913851;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                // Read as a Parcelable, the same form Data.setContact uses when storing the
                // contact.
                this.contact = (InternationalContact) args.getParcelable(decryptString(contactIndex,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 42,
                        (short) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) - 1),
                        (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5),
                        132829721 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
            }
            if (args.containsKey(decryptString(android.graphics.ImageFormat.getBitsPerPixel(0) + 764913858,
                    -36 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (short) TextUtils.getOffsetAfter("", 0),
                    (byte) (View.MeasureSpec.getSize(0) - 118), 132829736 - TextUtils.indexOf("", '0')).intern())) {
                int responseIndex = 764913857 - View.MeasureSpec.getSize(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float responseMaxVolume = AudioTrack.getMaxVolume();
                // Read as a Parcelable, matching Data.setResponse, which stores the response with
                // putParcelable.
                this.sendTransferResponse = (SendTransferResponse) args.getParcelable(decryptString(responseIndex,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 36,
                        (short) (1 - (responseMaxVolume > 0.0F ? 1 : responseMaxVolume == 0.0F ? 0 : -1)),
                        (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 118),
                        132829737 - KeyEvent.normalizeMetaState(0)).intern());
            }
            int exchangeKeyIndex = 764913868 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int exchangeKeyLength = -35 - TextUtils.indexOf("", '0');
            float maxVolume = AudioTrack.getMaxVolume();
            float pointLength = PointF.length(0.0F, 0.0F);
            if (args.containsKey(decryptString(exchangeKeyIndex, exchangeKeyLength,
                    (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                    (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 95),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 132829730).intern())) {
                int i5 = stateB + 91;
                stateA = i5 % 128;
                int i6 = i5 % 2;
                int exchangeIndex = 764913867 - TextUtils.lastIndexOf("", '0', 0);
                int exchangeLength = (ViewConfiguration.getLongPressTimeout() >> 16) - 34;
                short exchangeModifier = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Read with getSerializable because Data.setCategory stores this value with
                // putSerializable and not as a Parcelable.
                this.exchangeSimulation = (ExchangeSimulationResponse) args.getSerializable(decryptString(exchangeIndex,
                        exchangeLength, exchangeModifier,
                        (byte) (-94 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        132829730 - TextUtils.indexOf("", "", 0, 0)).intern());
                int i7 = stateA + 93;
                stateB = i7 % 128;
                int i8 = i7 % 2;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i2 = stateB + 53;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        // The base class saves its state first, and the three fields are then written under keys
        // rebuilt by decryptString; restoreState reads the same three fields back into the same
        // fields.
        super.onSaveInstanceState(outState);
        int userIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 764913881;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int userLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 45;
        short userModifier = (short) (ViewConfiguration.getTouchSlop() >> 8);
        float minVolume = AudioTrack.getMinVolume();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // putParcelable accepts a null value, so a user that was never set is still written under
        // its key.
        outState.putParcelable(decryptString(userIndex, userLength, userModifier,
                (byte) (56 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 132829738).intern(), this.user);
        int authIndex = 764913884 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int authLength = -26 - Color.red(0);
        short authModifier = (short) (ViewConfiguration.getEdgeSlop() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        outState.putParcelable(decryptString(authIndex, authLength, authModifier,
                (byte) (-9 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                TextUtils.indexOf("", '0', 0) + 132829720).intern(), this.authenticationResponse);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        outState.putParcelable(decryptString(764913906
                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), -17 - Color.blue(0),
                (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16), (byte) (75 - Color.argb(0, 0, 0, 0)),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 132829731).intern(), this.managerContactDetailsForManager);
        int i4 = stateB + 83;
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Reads back the three fields written by onSaveInstanceState, and returns early on a fresh
     * start so the fields keep whatever injection set before.
     */
    private void restoreState(Bundle savedInstanceState) {
        int i = stateA + 47;
        stateB = i % 128;
        int i1 = i % 2;
        if (savedInstanceState == null) {
            return;
        }
        float complexToFloat = TypedValue.complexToFloat(0);
        int userIndex = 764913881 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int userLength = android.os.Process.getGidForName("") - 43;
        short userModifier = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        // There is no containsKey check here, so getParcelable returns null for a missing key and
        // overwrites the field with that null.
        this.user = (User) savedInstanceState.getParcelable(decryptString(userIndex, userLength, userModifier,
                (byte) (57 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 132829739).intern());
        int authIndex = (ViewConfiguration.getTouchSlop() >> 8) + 764913884;
        int authLength = -26 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        short authModifier = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decryptString(authIndex,
                authLength, authModifier, (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 10),
                132829719 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decryptString(
                (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 764913905,
                (ViewConfiguration.getScrollBarSize() >> 8) - 17, (short) View.MeasureSpec.getMode(0),
                (byte) (-16777141 - Color.rgb(0, 0, 0)), 132829731 - (ViewConfiguration.getLongPressTimeout() >> 16))
                .intern());
        int i2 = stateA + 93;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            ((FingerprintRegisterActivity_) null).hashCode();
        }
    }

    @Override
    public void showLoadingDialog() {
        // The base call runs inside the runnable handed to UiThreadRunner.post with zero delay, so
        // the dialog is shown when the runner executes it and not inline in this method.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                int i = stateB + 125;
                stateA = i % 128;
                if (i % 2 != 0) {
                    FingerprintRegisterActivity_.super.showLoadingDialog();
                    int length = ((Object[]) null).length;
                } else {
                    FingerprintRegisterActivity_.super.showLoadingDialog();
                }
                int i1 = stateB + 7;
                stateA = i1 % 128;
                if (i1 % 2 != 0) {
                    ((FingerprintRegisterActivity_) null).hashCode();
                }
            }
        }, 0L);
        int i = stateA + 39;
        stateB = i % 128;
        if (i % 2 == 0) {
            int i1 = 68 / 0;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Uses the same post pattern as showLoadingDialog, so hiding is queued through
        // UiThreadRunner in the same way as showing.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                int i = stateB + 117;
                stateA = i % 128;
                int i1 = i % 2;
                FingerprintRegisterActivity_.super.hideLoadingDialog();
                if (i1 != 0) {
                    ((FingerprintRegisterActivity_) null).hashCode();
                }
            }
        }, 0L);
        int i = stateB + 125;
        stateA = i % 128;
        int i1 = i % 2;
    }

    // Rebuilds an encoded string from the byte or short lookup table
    private static String decryptString(int tableIndex, int lengthModifier, short keyModifier, byte strKey, int inputLength) {
        StringBuilder sb = new StringBuilder();
        // The output length comes from lengthModifier plus keyBase; for example, lengthModifier
        // -45 gives 3, and -49 gives -1, which means the length must be read from the table
        // instead.
        int length = lengthModifier + keyBase;
        boolean noKey = length == -1;
        if (noKey) {
            byte[] bTable = byteTable;
            if (bTable != null) {
                // In the -1 case the entry at tableOffset + tableIndex, plus keyBase, becomes the
                // length, and byteTable is preferred whenever it is non-null.
                length = (byte) (bTable[tableOffset + tableIndex] + keyBase);
            } else {
                length = (short) (shortTable[tableOffset + tableIndex] + keyBase);
            }
        }
        // A length of zero or less skips decoding and returns an empty string.
        if (length > 0) {
            int i = stateA + 79;
            stateB = i % 128;
            int i1 = i % 2;
            // Index of the last table entry used; the loop walks backwards, moving one past the
            // start when the first entry held the length. For length 3 without a table length, it
            // reads start + 1 and then start, where start is tableOffset + tableIndex.
            int a = tableIndex + length - 2 + tableOffset + (noKey ? 1 : 0);
            // The first character does not come from the table and is just inputLength +
            // charOffset.
            char curChar = (char) (inputLength + charOffset);
            sb.append(curChar);
            for (int i3 = 1; i3 < length; i3++) {
                int b;
                short delta;
                if (byteTable == null) {
                    b = a - 1;
                    delta = (short) (shortTable[a] + keyModifier);
                } else {
                    int i4 = stateB + 93;
                    stateA = i4 % 128;
                    int i5 = i4 % 2;
                    b = a - 1;
                    // The byte cast wraps the sum of entry and keyModifier into the range -128 to
                    // 127 before it is used.
                    delta = (byte) (byteTable[a] + keyModifier);
                }
                // Each character is the previous one plus (entry + keyModifier) XOR strKey, with
                // char arithmetic wrapping mod 65536, so one changed entry shifts every later
                // character.
                curChar += delta ^ strKey;
                a = b;
                sb.append(curChar);
            }
        }
        String result = sb.toString();
        stateA = (stateB + 115) % 128;
        return result;
    }

    /**
     * Fluent builder: each setter writes one entry into args and returns this, and build or
     * createActivity then yields a new instance carrying those arguments.
     */
    public static class Data extends FragmentBuilder {
        private static int stateC = 0;
        /**
         * These four keys are passed to CharPairCipher.decrypt in the order keyD, keyB, keyA,
         * keyC.
         */
        private static char keyA = 0x1fbf;
        private static char keyB = 0x17e0;
        private static int stateD = 1;
        private static char keyC = 0x1694;
        private static char keyD = 0x117f;

        @Override
        public Object build() {
            int i = stateD + 11;
            stateC = i % 128;
            int i1 = i % 2;
            // build is just createActivity returned as an Object, as FragmentBuilder requires.
            FingerprintRegisterActivity activity = createActivity();
            int i2 = stateD + 39;
            stateC = i2 % 128;
            int i3 = i2 % 2;
            return activity;
        }

        public FingerprintRegisterActivity createActivity() {
            FingerprintRegisterActivity_ activity = new FingerprintRegisterActivity_();
            // Arguments are attached before the instance is returned, so readArguments sees them
            // when onCreate runs.
            activity.setArguments(args);
            int i = stateD + 25;
            stateC = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return activity;
        }

        public FingerprintRegisterActivity_.Data setContact(InternationalContact contact) {
            int i = stateD + 23;
            stateC = i % 128;
            String key;
            // The parity branch only chooses the keyLength given to decodeName; the contact is
            // always stored as a Parcelable, which readArguments reads back with getParcelable.
            if (i % 2 != 0) {
                key = decodeName(new char[]{}, 78 << View.combineMeasuredStates(1, 1));
            } else {
                key = decodeName(new char[]{}, 7 - View.combineMeasuredStates(0, 0));
            }
            args.putParcelable(key.intern(), contact);
            return this;
        }

        public FingerprintRegisterActivity_.Data setResponse(SendTransferResponse response) {
            int i = stateD + 31;
            stateC = i % 128;
            String key;
            if (i % 2 != 0) {
                key = decodeName(new char[]{}, View.combineMeasuredStates(0, 0) + 61);
            } else {
                key = decodeName(new char[]{}, View.combineMeasuredStates(0, 0) + 12);
            }
            // Stored with putParcelable, which matches readArguments reading sendTransferResponse
            // with getParcelable.
            args.putParcelable(key.intern(), response);
            int i2 = stateD + 31;
            stateC = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 96 / 0;
            }
            return this;
        }

        public FingerprintRegisterActivity_.Data setCategory(ExchangeSimulationResponse category) {
            int i = stateC + 85;
            stateD = i % 128;
            String key;
            if (i % 2 == 0) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                key = decodeName(new char[]{}, 15 >>> (scrollFriction > 2.0F ? 1 : scrollFriction == 2.0F ? 0 : -1));
            } else {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                key = decodeName(new char[]{}, 15 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            }
            // Stored with putSerializable, which matches readArguments reading exchangeSimulation
            // with getSerializable.
            args.putSerializable(key.intern(), category);
            int i2 = stateC + 29;
            stateD = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 1 / 0;
            }
            return this;
        }

        // Decodes the character pairs with the static keys and keeps the first keyLength chars
        private static String decodeName(char[] words, int keyLength) {
            int i = 0;
            // Output has the same length as words, and keyLength may not exceed it, or the String
            // constructor below throws.
            char[] decoded = new char[words.length];
            char[] pair = new char[2];
            stateC = (stateD + 115) % 128;
            // Works on two characters at a time, so words must have even length; an odd length
            // makes the read of words[i + 1] go out of bounds.
            while (i < words.length) {
                stateD = (stateC + 115) % 128;
                pair[0] = words[i];
                int i2 = i + 1;
                pair[1] = words[i2];
                // Decrypts the pair in place, with the key order fixed by this call, and the two
                // results are copied back to the same positions.
                CharPairCipher.decrypt(pair, keyD, keyB, keyA, keyC);
                decoded[i] = pair[0];
                decoded[i2] = pair[1];
                i += 2;
            }
            // Only the first keyLength decoded characters form the result, so a trailing pad
            // character from an even-length input can be dropped.
            return new String(decoded, 0, keyLength);
        }
    }
}
