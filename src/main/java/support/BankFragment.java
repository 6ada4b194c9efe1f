/*
 * Backs a bank-details form screen built on BaseBankFragment, and wires its views and saved state
 * around the Android fragment lifecycle. onCreate installs this fragment's own ViewChangeNotifier
 * and runs initialize, which registers the fragment on that notifier, fetches helpers and restores
 * saved state. onCreateView stores the root view. onViewCreated fires the notifier, and
 * onViewChanged then looks up the views through internalFindViewById and binds listeners that
 * forward to the base class's handlers. The user, authentication response and manager contact
 * details are saved and restored under bundle keys built by decode, and onDestroyView drops every
 * view reference.
 */
package support;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.feature.transfer.customview.TransferAccountView;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.widgets.material.MaterialEditText;
import br.com.daldadex.widgets.material.MaterialSpinner;

import java.util.HashMap;
import java.util.Map;
import o.UiThreadRunner;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Implements ViewFinder so that view lookups search this fragment's root, and ViewChangeListener
 * so that it receives onViewChanged after its view exists.
 */
public final class BankFragment extends BaseBankFragment implements ViewFinder, ViewChangeListener {

    /**
     * Root view from onCreateView; internalFindViewById searches only inside it and returns null
     * while it is null, before onCreateView or after onDestroyView.
     */
    private View root;
    /**
     * Per-instance notifier made current during onCreate, so that registerListener in initialize
     * attaches this fragment to it; onViewCreated fires it later.
     */
    private final ViewChangeNotifier adOverlayInfo = new ViewChangeNotifier();
    private final Map<Class<?>, Object> cache = new HashMap<>();

    /**
     * decodeKey shifts table indexes in decode, decodeOffset is added to decode's length argument,
     * and decodeBase is added to the value of the first character.
     */
    private static int decodeKey = -1664264259;
    /**
     * Table that decode reads while it is non-null; when it is null, decode reads encodedShorts
     * instead.
     */
    private static byte[] encodedBytes = {107, 80, 92, -35, -16, -22, -22, -24, -7, -2, -49, -22, -15, -32, -2, -23, -27, -32, -15, -12, -24, -33, -22, -1, -95, -110, -102, -121, -95, -88, 111, -105, -67, 103, -101, -105, -100, -127, -93, -75, 100, -91, -106, -127, -102, -109, -64, 101, -95, -110, -102, -121, -95, -120, 0, 0, 0};
    private static short[] encodedShorts = null;
    private static int decodeBase = -2006736800;
    private static int decodeOffset = 95;
    /**
     * Static counters that most methods update modulo 128; being static, they are shared by every
     * instance of this fragment.
     */
    private static int stateOne = 1;
    private static int stateTwo = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int counter = stateOne + 45;
        stateTwo = counter % 128;
        // Making adOverlayInfo current first means registerListener in initialize, which runs
        // next, records this fragment on it rather than on whatever notifier was current before.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.adOverlayInfo);
        // initialize runs before super.onCreate, so the application, helpers and restored fields
        // are already set when the superclass's onCreate runs.
        this.initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back keeps this fragment's notifier from staying current
        // for fragments created afterwards.
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        counter = stateTwo + 19;
        stateOne = counter % 128;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int counter = stateTwo + 101;
        stateOne = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        View view;
        // Null root gives a null result, so onViewChanged sees null views and its null checks skip
        // listener binding for them.
        if (this.root == null) {
            counter = stateOne + 113;
            stateTwo = counter % 128;
            view = null;
        } else {
            view = this.root.findViewById(id);
        }
        counter = stateOne + 87;
        stateTwo = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // The cast to T is unchecked, so a caller expecting the wrong view type gets its
        // ClassCastException where it uses the result, not here.
        return (T) view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int counter = stateTwo + 41;
        stateOne = counter % 128;
        // The superclass gets the first chance to supply the view, and fragment_bank is inflated
        // only when it returns null; attachToRoot is false because the fragment manager attaches
        // the returned view itself.
        if ((this.root = super.onCreateView(inflater, container, savedInstanceState)) == null) {
            counter = stateTwo + 89;
            stateOne = counter % 128;
            this.root = inflater.inflate(R.layout.fragment_bank, container, false);
        }
        return this.root;
    }

    @Override
    public void onDestroyView() {
        int counter = stateOne + 107;
        stateTwo = counter % 128;
        super.onDestroyView();

        // Clearing root makes internalFindViewById return null, and nulling each view field
        // releases the destroyed hierarchy while the fragment instance may live on; onViewChanged
        // assigns all of them again when a new view is created.
        this.root = null;
        this.scrollView = null;
        this.firstSpinner = null;
        this.firstField = null;
        this.firstLayout = null;
        this.secondSpinner = null;
        this.firstContainer = null;
        this.secondField = null;
        this.thirdField = null;
        this.fourthField = null;
        this.secondContainer = null;
        this.fifthField = null;
        this.sixthField = null;
        this.seventhField = null;
        this.firstLabel = null;
        this.eighthField = null;
        this.ninthField = null;
        this.firstIcon = null;
        this.secondIcon = null;
        this.tenthField = null;
        this.thirdIcon = null;
        this.optionSwitch = null;
        this.secondLayout = null;
        this.eleventhField = null;
        this.twelfthField = null;
        this.actionButton = null;
        this.thirdSpinner = null;
        this.thirdLayout = null;
        this.linearLayout = null;
        this.fourthLayout = null;
        this.fifthLayout = null;
        this.secondLabel = null;
        this.transferAccountView = null;

        counter = stateOne + 93;
        stateTwo = counter % 128;
        if (counter % 2 != 0) {
            int quotient = 39 / 0;
        }
    }

    /**
     * Registers the fragment on the current notifier, fetches the application and the helper
     * singletons, restores saved fields and then calls afterInjectBaseLoggedFragment, which
     * therefore runs only after all of these are set.
     */
    private void initialize(Bundle savedInstanceState) {
        int counter = stateTwo + 57;
        stateOne = counter % 128;
        ViewChangeNotifier.registerListener(this);
        this.application = CustomApplication_.getInstance();
        // getActivity is used here because onCreate runs while the fragment is attached to its
        // activity.
        this.fragmentHelper = FragmentHelper.getInstance(this.getActivity(), this);
        this.activityHelper = ActivityHelper.getInstance(this.getActivity());
        // Must run before afterInjectBaseLoggedFragment so that user, authenticationResponse and
        // managerContactDetailsForManager hold their restored values when that hook runs.
        this.restoreState(savedInstanceState);
        this.afterInjectBaseLoggedFragment();
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int counter = stateOne + 9;
        stateTwo = counter % 128;
        super.onViewCreated(view, savedInstanceState);
        // Fired only after the superclass has handled the new view, so the registered listener,
        // this fragment, can run onViewChanged and find views inside root.
        this.adOverlayInfo.notifyViewChanged(this);
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        counter = stateTwo + 41;
        stateOne = counter % 128;
    }

    /**
     * Creation entry point: configure the returned Builder's arguments, then call build or create.
     */
    public static BankFragment.Builder newBuilder() {
        BankFragment.Builder builder = new BankFragment.Builder();
        int counter = stateOne + 51;
        stateTwo = counter % 128;
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int counter = stateOne + 109;
        stateTwo = counter % 128;
        // An id missing from the inflated layout yields null, and that field stays null; the null
        // checks further down then skip binding for it.
        this.scrollView = (NestedScrollView) hasViews.internalFindViewById(R.id.scroll_view_5);
        this.firstSpinner = (MaterialSpinner) hasViews.internalFindViewById(R.id.first_spinner);
        this.firstField = (MaterialEditText) hasViews.internalFindViewById(R.id.first_field);
        this.firstLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.first_layout);
        this.secondSpinner = (MaterialSpinner) hasViews.internalFindViewById(R.id.second_spinner);
        this.firstContainer = (ViewGroup) hasViews.internalFindViewById(R.id.first_container);
        this.secondField = (MaterialEditText) hasViews.internalFindViewById(R.id.second_field);
        this.thirdField = (MaterialEditText) hasViews.internalFindViewById(R.id.third_field);
        this.fourthField = (MaterialEditText) hasViews.internalFindViewById(R.id.fourth_field);
        this.secondContainer = (ViewGroup) hasViews.internalFindViewById(R.id.second_container);
        this.fifthField = (MaterialEditText) hasViews.internalFindViewById(R.id.fifth_field);
        this.sixthField = (MaterialEditText) hasViews.internalFindViewById(R.id.sixth_field);
        this.seventhField = (MaterialEditText) hasViews.internalFindViewById(R.id.seventh_field);
        this.firstLabel = (TextView) hasViews.internalFindViewById(R.id.first_label_2);
        this.eighthField = (MaterialEditText) hasViews.internalFindViewById(R.id.eighth_field);
        this.ninthField = (MaterialEditText) hasViews.internalFindViewById(R.id.ninth_field);
        this.firstIcon = (ImageView) hasViews.internalFindViewById(R.id.first_icon);
        this.secondIcon = (ImageView) hasViews.internalFindViewById(R.id.second_icon);
        this.tenthField = (MaterialEditText) hasViews.internalFindViewById(R.id.tenth_field);
        this.thirdIcon = (ImageView) hasViews.internalFindViewById(R.id.third_icon);
        this.optionSwitch = (SwitchCompat) hasViews.internalFindViewById(R.id.option_switch);
        this.secondLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.second_layout_2);
        this.eleventhField = (MaterialEditText) hasViews.internalFindViewById(R.id.eleventh_field);
        this.twelfthField = (MaterialEditText) hasViews.internalFindViewById(R.id.twelfth_field);
        this.actionButton = (TypefacedButtonView) hasViews.internalFindViewById(R.id.action_button_13);
        this.thirdSpinner = (MaterialSpinner) hasViews.internalFindViewById(R.id.third_spinner);
        this.thirdLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.third_layout);
        this.linearLayout = (LinearLayout) hasViews.internalFindViewById(R.id.identification_layout);
        this.fourthLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.fourth_layout_2);
        this.fifthLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.fifth_layout_2);
        this.secondLabel = (TextView) hasViews.internalFindViewById(R.id.error_text_view);
        this.transferAccountView = (TransferAccountView) hasViews.internalFindViewById(R.id.transfer_account_view);
        if (this.firstIcon != null) {
            // Listeners capture BankFragment.this, so each click reaches the handler of the
            // fragment that owns this view.
            ListenerBinder.setOnClickListener(this.firstIcon, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BankFragment.this.onFirstIconClicked();
                }
            });
        }

        if (this.secondIcon != null) {
            ListenerBinder.setOnClickListener(this.secondIcon, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BankFragment.this.onSecondIconClicked();
                }
            });
        }

        if (this.thirdIcon != null) {
            ListenerBinder.setOnClickListener(this.thirdIcon, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BankFragment.this.onThirdIconClicked();
                }
            });
        }

        if (this.actionButton != null) {
            ListenerBinder.setOnClickListener(this.actionButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BankFragment.this.onActionButtonClicked();
                }
            });
        }

        if (this.fourthField != null) {
            // Only the new focus state is passed on; the handler does not receive the view.
            ListenerBinder.setOnFocusChangeListener(this.fourthField, new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    BankFragment.this.onFourthFieldFocusChanged(hasFocus);
                }
            });
            counter = stateOne + 13;
            stateTwo = counter % 128;
        }

        if (this.optionSwitch != null) {
            // The checked listener is set directly on the switch, with the new checked state
            // forwarded to onOptionSwitchChanged.
            this.optionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    BankFragment.this.onOptionSwitchChanged(isChecked);
                }
            });
        }

        // Text watchers look views up again as plain TextViews instead of reusing the fields,
        // which also covers additional_input and extra_input, ids with no field of their own.
        final TextView thirdInput = (TextView) hasViews.internalFindViewById(R.id.third_field);
        if (thirdInput != null) {
            // onTextChanged forwards the new text to a per-field handler, and afterTextChanged
            // passes the view itself to the shared afterFieldTextChanged, so one method handles
            // the post-edit step for several fields.
            thirdInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    BankFragment.this.onThirdFieldTextChanged(s);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    BankFragment.this.afterFieldTextChanged(thirdInput);
                }
            });
        }

        // fourth_field reports only through its per-field text handler; unlike the third, second
        // and additional inputs, it never calls afterFieldTextChanged.
        final TextView fourthInput = (TextView) hasViews.internalFindViewById(R.id.fourth_field);
        if (fourthInput != null) {
            fourthInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    BankFragment.this.onFourthFieldTextChanged(s);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }

        final TextView secondInput = (TextView) hasViews.internalFindViewById(R.id.second_field);
        if (secondInput != null) {
            secondInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    BankFragment.this.onSecondFieldTextChanged(s);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    BankFragment.this.afterFieldTextChanged(secondInput);
                }
            });
        }

        final TextView additionalInput = (TextView) hasViews.internalFindViewById(R.id.additional_input);
        if (additionalInput != null) {
            additionalInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    BankFragment.this.onAdditionalFieldTextChanged(s);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    BankFragment.this.afterFieldTextChanged(additionalInput);
                }
            });
        }

        // eighth_field and extra_input report only through afterFieldTextChanged, because their
        // onTextChanged is empty.
        final TextView eighthInput = (TextView) hasViews.internalFindViewById(R.id.eighth_field);
        if (eighthInput != null) {
            eighthInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    BankFragment.this.afterFieldTextChanged(eighthInput);
                }
            });
            stateOne = (stateTwo + 109) % 128;
        }

        final TextView extraInput = (TextView) hasViews.internalFindViewById(R.id.extra_input);
        if (extraInput != null) {
            extraInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    BankFragment.this.afterFieldTextChanged(extraInput);
                }
            });
            stateOne = (stateTwo + 115) % 128;
        }

        // Called last, so that the hook sees every view field and listener already in place.
        this.onViewsInjected();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int counter = stateOne + 75;
        stateTwo = counter % 128;
        super.onSaveInstanceState(outState);

        // The bundle keys are decoded at runtime from the encoded table
        float minVolume = AudioTrack.getMinVolume();
        // Each decode argument is a base constant adjusted by the sign or shifted value of a
        // platform call, so changing any of those calls changes the key; intern makes equal keys
        // share one String instance.
        outState.putParcelable(decode(1664264259 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                -91 - (Process.getThreadPriority(0) + 20 >> 6),
                (short) ((Process.myPid() >> 22) - 94), (byte) (Process.myPid() >> 22),
                ImageFormat.getBitsPerPixel(0) + 2006736918).intern(), this.user);

        // Only the sign of elapsedCpuTime (-1, 0 or 1) is used, computed exactly as in
        // restoreState for the same key.
        long elapsedCpuTime = Process.getElapsedCpuTime();
        int authIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1664264261;
        int authLength = TextUtils.indexOf("", "") - 73;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        short authDelta = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20);
        byte authMask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
        long threadTime = SystemClock.currentThreadTimeMillis();
        outState.putParcelable(decode(authIndex, authLength, authDelta, authMask,
                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2006736896).intern(),
                this.authenticationResponse);

        // Third key, under which the manager contact details are stored; it may be null if that
        // field was never set.
        outState.putParcelable(decode(1664264282 - TextUtils.indexOf("", '0', 0, 0), -64 - Drawable.resolveOpacity(0, 0),
                (short) (View.resolveSize(0, 0) + 108), (byte) TextUtils.getOffsetAfter("", 0),
                2006736909 - Drawable.resolveOpacity(0, 0)).intern(), this.managerContactDetailsForManager);

        counter = stateOne + 73;
        stateTwo = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Reads back the values written by onSaveInstanceState; a null bundle means a fresh start, and
     * the method then returns without touching the three fields.
     */
    private void restoreState(Bundle savedInstanceState) {
        int counter = stateOne + 3;
        stateTwo = counter % 128;
        if (savedInstanceState == null) {
            return;
        }

        float complexValue = TypedValue.complexToFloat(0);
        int userIndex = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 1664264259;
        int userLength = Process.getGidForName("") - 90;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Each cast assumes the bundle holds the type written under the same key; getParcelable
        // returns null for an absent key, and that null is stored in the field.
        this.user = (User) savedInstanceState.getParcelable(decode(userIndex, userLength,
                (short) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 94),
                (byte) (TextUtils.indexOf("", '0', 0, 0) + 1), 2006736917 - TextUtils.getCapsMode("", 0, 0)).intern());

        long elapsedCpuTime = Process.getElapsedCpuTime();
        int authIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1664264261;
        int authLength = -73 - (ViewConfiguration.getTapTimeout() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decode(authIndex, authLength,
                (short) (22 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), (byte) Color.green(0),
                2006736897 - TextUtils.getCapsMode("", 0, 0)).intern());

        // Color.rgb(0, 0, 0) is opaque black, -16777216, so managerIndex works out to 1647487067 +
        // 16777216 = 1664264283, the same index onSaveInstanceState gets from 1664264282 - (-1).
        int managerIndex = 1647487067 - Color.rgb(0, 0, 0);
        int managerLength = View.combineMeasuredStates(0, 0) - 64;
        short managerDelta = (short) (-16777108 - Color.rgb(0, 0, 0));
        long threadTime = SystemClock.currentThreadTimeMillis();
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decode(managerIndex, managerLength, managerDelta,
                (byte) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                2006736908 - Process.getGidForName("")).intern());

        counter = stateTwo + 7;
        stateOne = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        ((BankFragment) null).hashCode();
    }

    /**
     * Hands the superclass call to UiThreadRunner as a Runnable with zero delay instead of calling
     * it directly.
     */
    @Override
    public void showLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                int counter = stateTwo + 15;
                stateOne = counter % 128;
                boolean even = counter % 2 == 0;
                // BankFragment.super is needed inside the anonymous Runnable to reach the base
                // implementation; a plain call would re-enter this override.
                BankFragment.super.showLoadingDialog();
                if (even) {
                    int quotient = 84 / 0;
                }
                counter = stateTwo + 119;
                stateOne = counter % 128;
                if (counter % 2 == 0) {
                    int quotient = 79 / 0;
                }
            }
        }, 0L);
        int counter = stateOne + 107;
        stateTwo = counter % 128;
        if (counter % 2 != 0) {
            int quotient = 60 / 0;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Same pattern as showLoadingDialog: the superclass hide call is wrapped in a Runnable and
        // posted with zero delay.
        Runnable hideTask = new Runnable() {
            @Override
            public void run() {
                int counter = stateOne + 53;
                stateTwo = counter % 128;
                boolean odd = counter % 2 != 0;
                BankFragment.super.hideLoadingDialog();
                if (odd) {
                    int length = ((Object[]) null).length;
                }
                counter = stateOne + 1;
                stateTwo = counter % 128;
                if (counter % 2 != 0) {
                    ((BankFragment) null).hashCode();
                }
            }
        };
        UiThreadRunner.post("", hideTask, 0L);
        int counter = stateOne + 1;
        stateTwo = counter % 128;
    }

    // Rebuilds a string from the encoded table, starting at the given index
    private static String decode(int index, int length, short delta, byte mask, int first) {
        StringBuilder builder = new StringBuilder();
        // count is the output length: length plus decodeOffset, unless that sum is -1, in which
        // case the length is read from the table at decodeKey + index.
        int count = length + decodeOffset;
        int adjust = 0;
        boolean lengthEncoded = count == -1;
        if (lengthEncoded) {
            if (encodedBytes != null) {
                int counter = stateTwo + 23;
                stateOne = counter % 128;
                count = (byte) (encodedBytes[decodeKey + index] + decodeOffset);
            } else {
                count = (short) (encodedShorts[decodeKey + index] + decodeOffset);
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            int counter = stateOne + 105;
            stateTwo = counter % 128;
            int start = index + count;
            int position;
            if (counter % 2 != 0) {
                start -= 5;
                position = start / decodeKey;
            } else {
                start -= 2;
                position = start + decodeKey;
            }
            // When the length was read from the table, the read position is moved one entry
            // further along.
            if (lengthEncoded) {
                adjust = 1;
            }
            position += adjust;
            // The first character comes from first + decodeBase and not from the table.
            char current = (char) (first + decodeBase);
            builder.append(current);
            // Each later character adds the current table entry plus delta, XORed with mask, to
            // the previous character, moving backwards through the table; entries come from
            // encodedBytes when present, otherwise from encodedShorts.
            for (int i = 1; i < count; i++) {
                short value;
                if (encodedBytes != null) {
                    value = (byte) (encodedBytes[position] + delta);
                } else {
                    value = (short) (encodedShorts[position] + delta);
                }
                position--;
                current += value ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * Holds the argument bundle inherited from FragmentBuilder; create attaches it to a new
     * fragment, and build only delegates to create.
     */
    public static class Builder extends FragmentBuilder {

        @Override
        public Object build() {
            return this.create();
        }

        public BaseBankFragment create() {
            BankFragment fragment = new BankFragment();
            // Arguments are set on the new instance before anything attaches it, because
            // setArguments can no longer be called once an added fragment's state has been saved.
            fragment.setArguments(this.args);
            return fragment;
        }
    }

}
