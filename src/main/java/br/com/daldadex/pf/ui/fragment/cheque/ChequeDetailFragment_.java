/*
 * Hosts the cheque deposit detail screen as a subclass that wires its parent's fields, views and
 * click handlers through AndroidAnnotations. In onCreate a private ViewChangeNotifier is swapped
 * in so that init_ registers this fragment as its listener; init_ then injects the application,
 * controller and storage objects and restores saved state. After the view is inflated,
 * onViewCreated fires that notifier, and onViewChanged looks up every widget, attaches click
 * listeners and calls afterViews. onDestroyView clears those references, and loading-dialog calls
 * are moved onto the UI thread.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;

import java.util.HashMap;
import java.util.Map;
import support.ViewChangeNotifier;

import support.ViewListeners;
import support.AccountBalanceConfigurer;
import support.SharedStorageFactory;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.UiThreadExecutor;

public final class ChequeDetailFragment_
        extends ChequeDetailFragment
        implements ViewFinder, ViewChangeListener
{

    /**
     * Lookup settings read by decode: the character table, the flags that pick which input array
     * it reads, and the value subtracted from each table entry.
     */
    private static char[] alphabet = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static int offset = 185;

    /**
     * Root view returned by onCreateView; null before creation and after onDestroyView.
     */
    private View contentView;
    /**
     * Notifier owned by this fragment; it is active only while onCreate runs and is fired once the
     * view exists.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this fragment's notifier before init_ makes the registration in init_ land on
        // it rather than on any notifier already active; the previous one is put back afterwards.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection runs before super.onCreate, so the parent's onCreate already sees the injected
        // fields and the restored state.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups made before onCreateView or after onDestroyView find no root and yield null
        // instead of throwing.
        if (contentView == null) {
            return null;
        }
        return (T) contentView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the parent takes precedence; the layout is inflated only when the
        // parent returns null.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            // Passing false leaves attaching the view to the container to the fragment manager.
            contentView = inflater.inflate(R.layout.fragment_cheque_detail_deposit, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping every view reference lets the destroyed hierarchy be released; onViewChanged
        // binds them again when a new view is created.
        contentView = null;
        mainContainer = null;
        textDepositChequeBankNumber = null;
        textDepositChequeNumber = null;
        textDepositChequeValue = null;
        textDepositChequeIdentificationDescription = null;
        textDateCaptureValue = null;
        textStatus = null;
        pagerCheques = null;
        radioGroup = null;
        frontPager = null;
        versePager = null;
        textExplanationStatus = null;
        llStatus = null;
        buttonShare = null;
        buttonCaptureAgain = null;
        imgAlert = null;
        llAlert = null;
        llText = null;
        cardviewRechargeReceiptContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whatever notifier is current, which is onViewChangedNotifier_ when this
        // is reached through onCreate.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        customApplication = CustomApplication_.getInstance();
        controller = AccountBalanceConfigurer.getInstance(getActivity(), this);
        itauSharedStorageManager = SharedStorageFactory.getInstance(getActivity());
        // State is restored before afterInjectBaseLoggedFragment so that hook works with the saved
        // user and responses.
        restoreSavedInstanceState_(savedInstanceState);
        afterInjectBaseLoggedFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after super.onViewCreated so that contentView is set and internalFindViewById can
        // resolve the widgets in onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating the fragment with arguments instead of calling the constructor.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ChequeDetailFragment> {

        @Override
        public ChequeDetailFragment build() {
            // Instantiates this subclass rather than the parent, so the injection and view binding
            // above take effect; the builder's arguments become the fragment's arguments.
            ChequeDetailFragment fragment_ = new ChequeDetailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    /**
     * Holds at most one object per class key; putBean replaces an earlier entry, and getBean
     * returns null for a class never stored.
     */
    private final Map<Class<?>, Object> beans = new HashMap<Class<?>, Object>();

    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> clazz) {
        return (T) beans.get(clazz);
    }

    public<T> void putBean(Class<T> clazz, T bean) {
        beans.put(clazz, bean);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Any id missing from the current layout leaves its field null, which is why each listener
        // below is attached only after a null check.
        mainContainer = (ScrollView) hasViews.internalFindViewById(R.id.cheque_detail_deposit_main_container);
        textDepositChequeBankNumber = (TextView) hasViews.internalFindViewById(R.id.cheque_detail_deposit_text_bank);
        textDepositChequeNumber = (TextView) hasViews.internalFindViewById(R.id.cheque_detail_deposit_text_number_cheque);
        textDepositChequeValue = (TextView) hasViews.internalFindViewById(R.id.cheque_detail_deposit_text_value_cheque);
        textDepositChequeIdentificationDescription = (TextView) hasViews.internalFindViewById(R.id.cheque_detail_deposit_text_description_cheque);
        textDateCaptureValue = (TextView) hasViews.internalFindViewById(R.id.cheque_detail_deposit_text_date_cheque);
        textStatus = (TextView) hasViews.internalFindViewById(R.id.cheque_detail_deposit_text_status);
        pagerCheques = (ViewPager) hasViews.internalFindViewById(R.id.cheque_detail_deposit_view_pager_cheque_photo);
        radioGroup = (RadioGroup) hasViews.internalFindViewById(R.id.cheque_detail_deposit_radio_group);
        frontPager = (AppCompatRadioButton) hasViews.internalFindViewById(R.id.cheque_detail_deposit_radio_front);
        versePager = (AppCompatRadioButton) hasViews.internalFindViewById(R.id.cheque_detail_deposit_radio_verse);
        textExplanationStatus = (TextView) hasViews.internalFindViewById(R.id.cheque_detail_deposit_text_description_status);
        llStatus = (LinearLayout) hasViews.internalFindViewById(R.id.cheque_detail_deposit_ll_status);
        buttonShare = (Button) hasViews.internalFindViewById(R.id.cheque_detail_deposit_button_share);
        buttonCaptureAgain = (Button) hasViews.internalFindViewById(R.id.cheque_detail_deposit_button_capture_again);
        imgAlert = (ImageView) hasViews.internalFindViewById(R.id.cheque_detail_deposit_img_alert);
        llAlert = (LinearLayout) hasViews.internalFindViewById(R.id.cheque_detail_deposit_ll_alert);
        llText = (LinearLayout) hasViews.internalFindViewById(R.id.cheque_detail_deposit_ll_text);
        cardviewRechargeReceiptContainer = (CardView) hasViews.internalFindViewById(R.id.cheque_detail_deposit_cardview_recharge_realceipt_container);
        // Each click is forwarded to the matching parent method, so behaviour changes belong in
        // ChequeDetailFragment.
        if (buttonCaptureAgain != null) {
            ViewListeners.setOnClickListener(buttonCaptureAgain, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChequeDetailFragment_.this.button_capture_againClicked();
                }
            });
        }
        if (buttonShare != null) {
            ViewListeners.setOnClickListener(buttonShare, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChequeDetailFragment_.this.share();
                }
            });
        }
        if (frontPager != null) {
            ViewListeners.setOnClickListener(frontPager, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChequeDetailFragment_.this.frontCheckImage();
                }
            });
        }
        if (versePager != null) {
            ViewListeners.setOnClickListener(versePager, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChequeDetailFragment_.this.backCheckImage();
                }
            });
        }
        // Called last, after all fields are bound and all listeners are set.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The three parcelables must be stored under the same keys that restoreSavedInstanceState_
        // reads, or the values are lost on recreation.
        super.onSaveInstanceState(savedInstanceState);
        // Each key is produced by decode from an empty byte array and a shift computed from
        // platform calls.
        savedInstanceState.putParcelable(decode(new byte[]{}, null, null,
                127 - View.MeasureSpec.getSize(0)).intern(), user);
        savedInstanceState.putParcelable(decode(new byte[]{}, null, null,
                -16777089 - Color.rgb(0, 0, 0)).intern(), authenticationResponse);
        savedInstanceState.putParcelable(decode(new byte[]{}, null, null,
                ExpandableListView.getPackedPositionGroup(0L) + 127).intern(), managerContactDetailsForManager);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null bundle means a first creation with no saved state, so the fields keep their
        // current values.
        if (savedInstanceState == null) {
            return;
        }
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Restores the same three fields in the same order they are saved in onSaveInstanceState.
        user = savedInstanceState.getParcelable(decode(new byte[]{}, null, null,
                (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 127).intern());
        authenticationResponse = savedInstanceState.getParcelable(decode(new byte[]{}, null, null,
                127 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
        managerContactDetailsForManager = savedInstanceState.getParcelable(decode(new byte[]{}, null, null,
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 127).intern());
    }

    @Override
    public void showLoadingDialog() {
        // Posts the parent's dialog call to the UI thread with zero delay, so it can be called
        // from background work.
        UiThreadExecutor.runTask(("" + ""), new Runnable() {


            @Override
            public void run() {
                ChequeDetailFragment_.super.showLoadingDialog();
            }

        }
, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        // Hides the dialog the same way, through the UI thread with zero delay.
        UiThreadExecutor.runTask(("" + ""), new Runnable() {


            @Override
            public void run() {
                ChequeDetailFragment_.super.hideLoadingDialog();
            }

        }
, 0L);
    }

    // Builds a string by reading the given indices in reverse order and mapping each through the lookup table.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int shift) {
        // Copies the static settings into locals before choosing which input array to read.
        char[] table = alphabet;
        int base = offset;
        // While useBytes is true only the byte path runs, so the null chars and ints passed by
        // callers are never read.
        if (useBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                // The output is written forward while the input is read backward; with length 3,
                // result[0] comes from bytes[2] and result[2] from bytes[0]. In this path the
                // shift is added to the index.
                result[index] = (char) (table[bytes[length - 1 - index] + shift] - base);
            }
            return new String(result);
        }
        // This path and the int path below subtract the shift from the index instead of adding it.
        if (useChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[chars[length - 1 - index] - shift] - base);
            }
            return new String(result);
        }
        // Reached only when both flags are false; a null ints array would then throw
        // NullPointerException.
        int length = ints.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (table[ints[length - 1 - index] - shift] - base);
        }
        return new String(result);
    }

}
