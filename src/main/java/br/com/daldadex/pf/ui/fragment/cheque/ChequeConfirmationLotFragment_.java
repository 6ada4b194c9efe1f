/*
 * Wraps ChequeConfirmationLotFragment with generated wiring: it injects its collaborators, binds
 * its views and click handlers, and saves and restores three parcelable fields. onCreate installs
 * this fragment's notifier while init_ runs, so the listener registration done there lands on it.
 * onCreateView keeps the root view, and onViewCreated fires the notifier, which calls
 * onViewChanged to look up each view through internalFindViewById. onDestroyView clears those
 * references again. showLoadingDialog and hideLoadingDialog pass their work to
 * UiThreadRunner.post, and the posted code reaches the superclass methods through static bridges.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;
import support.ViewChangeNotifier;

import o.FilterHeaderAdapter;
import o.ViewListeners;
import common.ControllerFactory;
import common.BankCheckStoreFactory;
import o.ViewFinder;
import o.ViewChangeListener;
import o.UiThreadRunner;
import org.androidannotations.api.builder.FragmentBuilder;
import br.com.daldadex.pf.R;

public final class ChequeConfirmationLotFragment_ extends ChequeConfirmationLotFragment
    implements ViewFinder, ViewChangeListener
{

    /**
     * Made current only during onCreate, so it collects only the listener that init_ registers
     * (this fragment), and onViewCreated later notifies it.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Beans are keyed by exact class, so putting a second bean for the same class replaces the
     * first one.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    /**
     * Root view returned from onCreateView; internalFindViewById searches only inside it, and
     * onDestroyView sets it back to null.
     */
    private View contentView_;
    // Opaque control-flow state; the parity checks below deliberately fault on some paths.
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Character pool that decodeString copies its slice from, using the offset and length it is
     * given.
     */
    private static char encodedChars[] = {};

    /**
     * Static bridge so the Runnable posted by showLoadingDialog can call the private
     * superShowLoadingDialog on the captured fragment.
     */
    static void callSuperShowLoadingDialog(ChequeConfirmationLotFragment_ fragment_)
    {
        flowState = (71 + flowSeed) % 128;
        fragment_.superShowLoadingDialog();
        flowSeed = (119 + flowState) % 128;
        if (flowSeed % 2 == 0)
        {
            int quotient = 61 / 0;
        }
    }

    /**
     * Counterpart bridge used by the Runnable that hideLoadingDialog posts.
     */
    static void callSuperHideLoadingDialog(ChequeConfirmationLotFragment_ fragment_)
    {
        flowSeed = (53 + flowState) % 128;
        fragment_.superHideLoadingDialog();
        flowState = (77 + flowSeed) % 128;
        if (flowState % 2 != 0)
        {
            int quotient = 42 / 0;
        }
    }

    /**
     * Any arguments set on the returned builder are attached to the new fragment when build is
     * called.
     */
    public static FragmentBuilder_ builder()
    {
        FragmentBuilder_ builder_ = new FragmentBuilder_();
        flowState = (43 + flowSeed) % 128;
        return builder_;
    }

    /**
     * Builds a string from encodedChars in up to four passes, run in this order: combine with
     * flags, rotate, reverse, then shift down. Each pass runs only when its input asks for it.
     */
    private static String decodeString(byte flags[], boolean reverse, int params[])
    {
        flowSeed = (9 + flowState) % 128;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char chars[] = new char[length];
        // The params array holds four values in order: offset, length, shift and rotation. Only
        // length characters starting at offset are used.
        System.arraycopy(encodedChars, offset, chars, 0, length);
        // Each output char is twice the input char minus the previous output char, plus one where
        // the flag is 1. For example, input 10 with previous 5 and flag 1 gives 20 + 1 - 5 = 16,
        // and 16 then becomes the previous value for the next char.
        if (flags != null)
        {
            flowState = (89 + flowSeed) % 128;
            char decoded[];
            int index;
            if (flowState % 2 != 0)
            {
                decoded = new char[length];
                index = 1;
            } else
            {
                decoded = new char[length];
                index = 0;
            }
            for (char previous = '\0'; index < length; index++)
            {
                flowState = (113 + flowSeed) % 128;
                if (flags[index] == 1)
                {
                    decoded[index] = (char)((chars[index] << 1) + 1 - previous);
                } else
                {
                    decoded[index] = (char)((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        // Moves the first rotation chars to the end. With length 5 and rotation 2, split is 3, so
        // "abcde" becomes "cdeab".
        if (rotation > 0)
        {
            char copy[] = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // When reverse is true, the chars are written back to front into a new array.
        if (reverse)
        {
            char reversed[] = new char[length];
            for (int position = 0; position < length; )
            {
                flowSeed = (57 + flowState) % 128;
                if (flowSeed % 2 != 0)
                {
                    reversed[position] = chars[length - position - 1];
                    position++;
                } else
                {
                    reversed[position] = chars[length * position];
                    position += 103;
                }
            }

            flowSeed = (33 + flowState) % 128;
            chars = reversed;
        }
        // Subtracts the shift value from every char. Only positive shifts are applied.
        if (shift > 0)
        {
            flowState = (93 + flowSeed) % 128;
            int index = 0;
            while (index < length) 
            {
                chars[index] -= params[2];
                index++;
            }
        }
        return new String(chars);
    }

    /**
     * Returns null when no bean of that class has been stored. The cast is unchecked, so a wrong
     * type shows up only where the caller uses the result.
     */
    public <T> T getBean(Class<T> type)
    {
        flowState = (35 + flowSeed) % 128;
        Object bean = beans_.get(type);
        flowState = (89 + flowSeed) % 128;
        if (flowState % 2 != 0)
        {
            ((ChequeConfirmationLotFragment_) null).superHashCode();
        }
        return (T)bean;
    }

    public <T> void putBean(Class<T> type, T bean)
    {
        flowState = (113 + flowSeed) % 128;
        beans_.put(type, bean);
        if (flowState % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        flowState = (15 + flowSeed) % 128;
    }

    /**
     * init_ must run while this fragment's notifier is current, and before super.onCreate, so
     * injected and restored fields exist when the superclass creates. The previous notifier is put
     * back afterwards so later registrations from elsewhere do not land here.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        flowState = (53 + flowSeed) % 128;
        boolean oddState = flowState % 2 != 0;
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        if (oddState)
        {
            int length = ((Object[]) null).length;
        }
        flowSeed = (109 + flowState) % 128;
    }

    /**
     * Returns null before onCreateView or after onDestroyView, because contentView_ is null then.
     * Every caller in onViewChanged checks for null before adding a listener.
     */
    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        flowSeed = (43 + flowState) % 128;
        if (flowSeed % 2 == 0)
        {
            ((ChequeConfirmationLotFragment_) null).superHashCode();
        }
        View view;
        if ((view = contentView_) != null)
        {
            view = view.findViewById(i);
            flowState = (65 + flowSeed) % 128;
        } else
        {
            view = null;
        }
        flowState = (71 + flowSeed) % 128;
        return (T)view;
    }

    /**
     * The injection order matters. The fields are filled first, then the saved state is restored,
     * and afterInjectBaseLoggedFragment runs last, so that hook already sees the restored user and
     * responses.
     */
    private void init_(Bundle bundle)
    {
        flowState = (17 + flowSeed) % 128;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        controller = ControllerFactory.getInstance_(getActivity(), this);
        viewAdapter = FilterHeaderAdapter.getInstance_(getActivity(), this);
        bankCheckStoreManager = BankCheckStoreFactory.getInstance_(getActivity());
        restoreSavedInstanceState_(bundle);
        afterInjectBaseLoggedFragment();
        flowSeed = (33 + flowState) % 128;
    }

    /**
     * The layout from the superclass takes priority. Only when it returns null is
     * fragment_cheque_confirmation_lot inflated, without attaching to the container, because the
     * fragment manager adds the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        flowSeed = (35 + flowState) % 128;
        boolean evenState = flowSeed % 2 == 0;
        View view = super.onCreateView(inflater, container, bundle);
        contentView_ = view;
        if (evenState)
        {
            int length = ((Object[]) null).length;
        }
        if (view == null)
        {
            contentView_ = inflater.inflate(R.layout.fragment_cheque_confirmation_lot, container, false);
            flowSeed = (107 + flowState) % 128;
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        flowState = (15 + flowSeed) % 128;
        boolean oddState = flowState % 2 != 0;
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated and leads to onViewChanged, which binds the view fields
        // and then calls afterViews.
        onViewChangedNotifier_.notifyViewChanged(this);
        if (oddState)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Drops every bound view reference so the fragment holds no view from the destroyed hierarchy.
     * The next onViewCreated binds them again.
     */
    @Override
    public void onDestroyView()
    {
        flowSeed = (51 + flowState) % 128;
        super.onDestroyView();
        contentView_ = null;
        icShowAvailableLimit = null;
        textAddAnotherCheque = null;
        lblChequeReceiptDetailsCurrency = null;
        textAmountValueHidden = null;
        llAvailableLimit = null;
        textViewAvailableLimit = null;
        llAddNewCheque = null;
        linearInstructions = null;
        buttonConfirm = null;
        rvCheques = null;
        flowState = (29 + flowSeed) % 128;
        if (flowState % 2 != 0)
        {
            int quotient = 3 / 0;
        }
    }

    /**
     * Looks up each id in the current root. A view that is missing from the layout stays null and
     * gets no click listener.
     */
    @Override
    public void onViewChanged(ViewFinder viewFinder)
    {
        icShowAvailableLimit = (ImageView) viewFinder.internalFindViewById(R.id.ic_show_available_limit);
        textAddAnotherCheque = (TextView) viewFinder.internalFindViewById(R.id.text_add_another_cheque);
        lblChequeReceiptDetailsCurrency = (TextView) viewFinder.internalFindViewById(R.id.lbl_cheque_receipt_details_currency);
        textAmountValueHidden = (TextView) viewFinder.internalFindViewById(R.id.text_amount_value_hidden);
        llAvailableLimit = (LinearLayout) viewFinder.internalFindViewById(R.id.ll_available_limit);
        textViewAvailableLimit = (TextView) viewFinder.internalFindViewById(R.id.text_view_available_limit);
        llAddNewCheque = (LinearLayout) viewFinder.internalFindViewById(R.id.ll_add_new_cheque);
        linearInstructions = (LinearLayout) viewFinder.internalFindViewById(R.id.linear_instructions);
        buttonConfirm = (Button) viewFinder.internalFindViewById(R.id.buttonConfirm);
        rvCheques = (RecyclerView) viewFinder.internalFindViewById(R.id.rv_cheques);
        View closeIcon = viewFinder.internalFindViewById(R.id.close_icon);
        View aboutPrivacy = viewFinder.internalFindViewById(R.id.relativeAboutPrivacy);
        View cancelButton = viewFinder.internalFindViewById(R.id.cancel_button_2);
        // Each click listener forwards to a superclass handler on this fragment. One handler is
        // set per view, and a null view is skipped.
        if (linearInstructions != null)
        {
            ViewListeners.setOnClickListener(linearInstructions, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    ChequeConfirmationLotFragment_.this.LL_instructions_after_sendingVisible();
                }

            });
        }
        if (closeIcon != null)
        {
            ViewListeners.setOnClickListener(closeIcon, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    ChequeConfirmationLotFragment_.this.ic_fechar_itauVisible();
                }

            });
            flowSeed = (97 + flowState) % 128;
        }
        if (llAddNewCheque != null)
        {
            ViewListeners.setOnClickListener(llAddNewCheque, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    ChequeConfirmationLotFragment_.this.addAnotherCheque();
                }

            });
        }
        if (buttonConfirm != null)
        {
            ViewListeners.setOnClickListener(buttonConfirm, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    ChequeConfirmationLotFragment_.this.button_confirm_deposit_chequeClicked();
                }

            });
        }
        if (aboutPrivacy != null)
        {
            ViewListeners.setOnClickListener(aboutPrivacy, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    ChequeConfirmationLotFragment_.this.relativeAboutPrivacy();
                }

            });
        }
        if (cancelButton != null)
        {
            ViewListeners.setOnClickListener(cancelButton, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    ChequeConfirmationLotFragment_.this.button_cancelClicked();
                }

            });
        }
        // Runs after all fields and listeners are set, so afterViews can use any view found in the
        // layout.
        afterViews();
        flowSeed = (99 + flowState) % 128;
        if (flowSeed % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Saves user, authenticationResponse and managerContactDetailsForManager under keys built by
     * decodeString. restoreSavedInstanceState_ builds its keys with the same calls, so the keys
     * match in both places.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        flowState = (89 + flowSeed) % 128;
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(decodeString(new byte[] {}, false, new int[] {}).intern(), user);
        bundle.putParcelable(decodeString(new byte[] {}, false, new int[] {}).intern(), authenticationResponse);
        bundle.putParcelable(decodeString(new byte[] {}, false, new int[] {}).intern(), managerContactDetailsForManager);
        flowSeed = (5 + flowState) % 128;
        if (flowSeed % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * A null bundle means there is no saved state, such as on first creation, and the three fields
     * then keep their current values.
     */
    private void restoreSavedInstanceState_(Bundle bundle)
    {
        flowSeed = (123 + flowState) % 128;
        if (bundle == null)
            return;
        // The keys are built the same way as in onSaveInstanceState, and the results are cast back
        // to the types that were stored.
        user = (User)bundle.getParcelable(decodeString(new byte[] {}, false, new int[] {}).intern());
        authenticationResponse = (AuthenticationResponse)bundle.getParcelable(decodeString(new byte[] {}, false, new int[] {}).intern());
        managerContactDetailsForManager = (ManagerContactDetailsForManager)bundle.getParcelable(decodeString(new byte[] {}, false, new int[] {}).intern());
        flowState = (47 + flowSeed) % 128;
    }

    /**
     * Hands the work to UiThreadRunner.post as a Runnable with an empty id and zero delay. The
     * superclass dialog code runs later, inside that Runnable, not during this call.
     */
    @Override
    public void showLoadingDialog()
    {
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                ChequeConfirmationLotFragment_.callSuperShowLoadingDialog(ChequeConfirmationLotFragment_.this);
            }

        }, 0L);
        flowSeed = (43 + flowState) % 128;
        if (flowSeed % 2 == 0)
        {
            int quotient = 47 / 0;
        }
    }

    @Override
    public void hideLoadingDialog()
    {
        // Posted the same way as showLoadingDialog, with an empty id and zero delay.
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                ChequeConfirmationLotFragment_.callSuperHideLoadingDialog(ChequeConfirmationLotFragment_.this);
            }

        }, 0L);
        flowSeed = (55 + flowState) % 128;
        if (flowSeed % 2 == 0)
        {
            int quotient = 54 / 0;
        }
    }

    /**
     * Calls the superclass directly. The posted Runnable must use this method, because calling
     * showLoadingDialog would reach this class's override again and post another Runnable.
     */
    private void superShowLoadingDialog()
    {
        super.showLoadingDialog();
    }

    private void superHideLoadingDialog()
    {
        super.hideLoadingDialog();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    /**
     * build creates a ChequeConfirmationLotFragment_ rather than the base class, so the generated
     * wiring above runs, and it attaches the args gathered by the builder.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ChequeConfirmationLotFragment>
    {

        @Override
        public ChequeConfirmationLotFragment build()
        {
            ChequeConfirmationLotFragment_ fragment_ = new ChequeConfirmationLotFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
