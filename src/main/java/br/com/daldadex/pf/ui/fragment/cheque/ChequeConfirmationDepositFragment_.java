/*
 * Adds lifecycle wiring to the cheque deposit confirmation fragment. onCreate installs this
 * instance's own ViewChangeNotifier around init_, which registers the fragment, reads the OCR
 * response argument, gets the application-wide providers and restores saved fields. onViewCreated
 * then fires that notifier, so onViewChanged binds the text, pager and button fields, attaches
 * click handlers and calls afterViews. onDestroyView drops those references. Argument and
 * saved-state keys are produced at runtime by decodeChars and decodeInts, and the nested builder
 * creates instances with their arguments already set.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import java.util.HashMap;
import java.util.Map;

import common.BankCheckStoreProvider;
import org.androidannotations.api.builder.FragmentBuilder;
import o.ChequeOcrResponse;
import support.ViewListeners;
import common.ControllerProvider;
import o.CharBlockCipher;
import common.StorageManagerProvider;
import o.CharCipher;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import support.ViewChangeNotifier;

public final class ChequeConfirmationDepositFragment_
    extends ChequeConfirmationDepositFragment
    implements ViewFinder, ViewChangeListener
{

    // Key used when decoding the scrambled string keys
    private static long decodeKey = 7988153689210190240L;
    public final static String MESSAGE_RESPONSE_ARG = "messageResponse";
    /**
     * Root view kept from onCreateView, which internalFindViewById searches; it is cleared in
     * onDestroyView, so lookups made while no view exists return null.
     */
    private View contentView_;
    /**
     * Notifier that is current only while init_ runs, so the registration made there lands on it;
     * onViewCreated fires it.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Class-keyed map reached only through getBean and putBean; it holds one bean per class, and a
     * second put for the same class replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> ,Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaces, which is restored after
        // super.onCreate so the swap stays local to this call.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so arguments, providers and restored fields are
        // already set when the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null instead of throwing before onCreateView or after onDestroyView; the cast is
        // unchecked, so asking for the wrong type fails at the caller.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent may supply a view; the confirmation layout is inflated only when it returns
        // null, with attachToRoot false because the fragment's container attaches it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_cheque_confirmation_deposit, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling every bound view after super.onDestroyView lets the old hierarchy be freed while
        // the fragment lives on, and onViewChanged binds them again for the next view.
        contentView_ = null;
        textDepositChequeBankNumber = null;
        textDepositChequeNumberCheque = null;
        textDepositChequeValue = null;
        textDepositChequeIdentificationDescription = null;
        textDepositChequeLocation = null;
        textDepositChequeLocationNumber = null;
        viewPagerImage = null;
        frontPager = null;
        versePager = null;
        buttonCancel = null;
    }

    private void init_(Bundle savedInstanceState) {
        ViewChangeNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // Providers are looked up with the current activity, which onCreate can rely on because
        // the fragment is attached by then.
        application = CustomApplication_.getInstance();
        itauSharedStorageManager = StorageManagerProvider.getInstance(getActivity());
        controller = ControllerProvider.getInstance(getActivity(), this);
        bankCheckStoreManager = BankCheckStoreProvider.getInstance(getActivity());
        // Saved fields are restored before afterInjectBaseLoggedFragment, so that hook sees the
        // values kept from an earlier instance.
        restoreSavedInstanceState_(savedInstanceState);
        afterInjectBaseLoggedFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after super.onViewCreated, when contentView_ is set, so each internalFindViewById
        // call in onViewChanged searches the real hierarchy.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ChequeConfirmationDepositFragment_.FragmentBuilder_ builder() {
        return new ChequeConfirmationDepositFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        // Returns null for a class that was never put.
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(ViewFinder findResViews) {
        // Each lookup yields null when the layout has no such id, and the field is then left null.
        textDepositChequeBankNumber = ((TextView) findResViews.internalFindViewById(R.id.textDepositChequeBankNumber));
        textDepositChequeNumberCheque = ((TextView) findResViews.internalFindViewById(R.id.textDepositChequeNumberCheque));
        textDepositChequeValue = ((TextView) findResViews.internalFindViewById(R.id.textDepositChequeValue));
        textDepositChequeIdentificationDescription = ((TextView) findResViews.internalFindViewById(R.id.textDepositChequeIdentificationDescription));
        textDepositChequeLocation = ((TextView) findResViews.internalFindViewById(R.id.textDepositChequeLocation));
        textDepositChequeLocationNumber = ((TextView) findResViews.internalFindViewById(R.id.textDepositChequeLocationNumber));
        viewPagerImage = ((ViewPager) findResViews.internalFindViewById(R.id.viewPagerImage));
        frontPager = ((AppCompatRadioButton) findResViews.internalFindViewById(R.id.frontPager));
        versePager = ((AppCompatRadioButton) findResViews.internalFindViewById(R.id.versePager));
        buttonCancel = ((TypefacedButtonView) findResViews.internalFindViewById(R.id.buttonCancel));
        View view_term_of_use = findResViews.internalFindViewById(R.id.view_term_of_use);
        View buttonConfirm = findResViews.internalFindViewById(R.id.buttonConfirm);
        // A listener is attached only to views that exist; the terms view and the confirm button
        // stay local because nothing else reads them.
        if (view_term_of_use!= null) {
            ViewListeners.setOnClickListener(view_term_of_use, new OnClickListener() {

                public void onClick(View view) {
                    ChequeConfirmationDepositFragment_.this.relativeAboutPrivacy();
                }
            });
        }
        if (buttonCancel!= null) {
            ViewListeners.setOnClickListener(buttonCancel, new OnClickListener() {

                public void onClick(View view) {
                    ChequeConfirmationDepositFragment_.this.button_cancelClicked();
                }
            });
        }
        if (buttonConfirm!= null) {
            ViewListeners.setOnClickListener(buttonConfirm, new OnClickListener() {

                public void onClick(View view) {
                    ChequeConfirmationDepositFragment_.this.button_confirmClicked();
                }
            });
        }
        // Runs last, after every field is bound and every listener is set.
        afterViews();
    }

    private void injectFragmentArguments_() {
        // With no arguments, or without the key, messageResponse keeps its current value.
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(decodeChars(new char[]{}, TextUtils.getTrimmedLength("")).intern())) {
                messageResponse = ((ChequeOcrResponse) args_.getSerializable(decodeChars(new char[]{}, TextUtils.indexOf("", "", 0, 0)).intern()));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the user, authentication response and manager contact fields as parcelables under
        // decoded keys, which restoreSavedInstanceState_ reads back.
        outState.putParcelable(decodeChars(new char[]{}, ViewConfiguration.getDoubleTapTimeout() >> 16).intern(), user);
        outState.putParcelable(decodeChars(new char[]{}, android.os.Process.myTid() >> 22).intern(), authenticationResponse);
        outState.putParcelable(decodeChars(new char[]{}, Color.red(0)).intern(), managerContactDetailsForManager);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // Null on a first creation, so the fields keep what init_ left in them.
        if (savedInstanceState == null) {
            return ;
        }
        user = savedInstanceState.getParcelable(decodeChars(new char[]{}, KeyEvent.getMaxKeyCode() >> 16).intern());
        authenticationResponse = savedInstanceState.getParcelable(decodeChars(new char[]{}, ExpandableListView.getPackedPositionType(0L)).intern());
        managerContactDetailsForManager = savedInstanceState.getParcelable(decodeChars(new char[]{}, Gravity.getAbsoluteGravity(0, 0)).intern());
    }

    @Override
    public void showLoadingDialog() {
        // Hands the parent's method to UiThreadExecutor with an empty id and no delay, so it can
        // be called from any thread; the qualified super call inside the Runnable reaches the
        // parent's version, not this override, so it does not recurse.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ChequeConfirmationDepositFragment_.super.showLoadingDialog();
            }
        }, 0);
    }

    @Override
    public void hideLoadingDialog() {
        // Same hand-off as showLoadingDialog, for hiding the dialog.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ChequeConfirmationDepositFragment_.super.hideLoadingDialog();
            }
        }, 0);
    }

    // Decodes a scrambled string key; the first four chars are the seed and are not part of the result
    private static String decodeChars(char[] text, int salt) {
        // CharCipher first transforms the whole array with decodeKey and salt. The loop then XORs
        // each char from index 4 on with the seed char at i%4 and with (i-4)*decodeKey cut to a
        // char. For example, i=5 uses text[1] and decodeKey itself, and i=6 uses text[2] and twice
        // decodeKey.
        text = CharCipher.decode(decodeKey, text, salt);
        for (int i = 4; i < text.length; i = i + 1) {
            text[i] = (char)(text[i]^text[(i%4)]^(i-4)*decodeKey);
        }
        return new String(text,4,(text.length-4));
    }


    public static class FragmentBuilder_
        extends FragmentBuilder
    {

        /**
         * Base table for decodeInts, which clones it on each call so every run hands
         * CharBlockCipher.process its own copy.
         */
        private static int[] keyTable = new int[]{
        };

        @Override
        public ChequeConfirmationDepositFragment build() {
            // Builds the subclass so that the injection above runs, and sets args before
            // returning.
            ChequeConfirmationDepositFragment_ fragment_ = new ChequeConfirmationDepositFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ChequeConfirmationDepositFragment_.FragmentBuilder_ messageResponse(ChequeOcrResponse messageResponse) {
            // Stores the response under a decoded key and returns this, so calls can be chained
            // before build.
            args.putSerializable(decodeInts(new int[]{}, 15-Gravity.getAbsoluteGravity(0, 0)).intern(), messageResponse);
            return this;
        }

        // Decodes a scrambled string key packed as pairs of chars per int
        private static String decodeInts(int [] encoded, int key) {
            // Each pair of ints gives four chars, the high and low 16 bits of each int, and passes
            // them through CharBlockCipher as one block. Offset 0 reads encoded[0] and encoded[1]
            // and fills charParams[0..3], and offset 2 fills charParams[4..7], so the buffer is
            // twice the length of encoded.
            char[] block = new char[4];
            char[] charParams = new char[(encoded.length<<1)];
            int[] intParams = (int[])keyTable.clone();

            int offset = 0;
            while(offset < encoded.length){
                block[0] = (char)(encoded[(offset+0)] >> 16);
                block[1] = (char)(encoded[(offset+0)]);
                block[2] = (char)(encoded[(offset+1)] >> 16);
                block[3] = (char)(encoded[(offset+1)]);
                CharBlockCipher.process(block, intParams, false);
                charParams[(offset<<1)] = block[0];
                charParams[((offset<<1)+1)] = block[1];
                charParams[((offset<<1)+2)] = block[2];
                charParams[((offset<<1)+3)] = block[3];
                offset += 2;
            }
            // Here key is the length of the result, so decoded chars beyond it are dropped.
            return new String(charParams, 0, key);
        }

    }
}
