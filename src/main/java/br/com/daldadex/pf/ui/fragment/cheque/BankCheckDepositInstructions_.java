/*
 * Wraps the bank-check deposit instructions fragment with view binding, saved-state handling and
 * lifecycle plumbing. onCreate installs this fragment's own notifier while init_ injects the
 * application, restores saved fields and registers this class as a view-change listener.
 * onCreateView keeps the root view in contentView_, and onViewCreated fires the notifier, so
 * onViewChanged looks up each view through internalFindViewById, attaches the click handlers and
 * calls afterView. onDestroyView clears those references again. Saved-state keys come from
 * decodeString, and the nested builder creates instances that carry arguments.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.os.Bundle;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import o.BlockCipher;
import o.UiThreadRunner;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;

public final class BankCheckDepositInstructions_
        extends BankCheckDepositInstructions
        implements ViewFinder, ViewChangeListener {

    // State of the obfuscation's opaque branches; the branches that fault depend on their parity.
    private static int branchState;
    private static int branchSeed = 1;
    private static int[] keyData = {};

    /**
     * Root of the current view hierarchy, which internalFindViewById searches; it is null before
     * onCreateView and after onDestroyView.
     */
    private View contentView_;
    /**
     * Notifier owned by this instance; onViewCreated tells it that the views now exist.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Per-instance lookup keyed by class, so it holds at most one bean per class.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        branchState = (branchSeed + 17) % 128;
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // init_ runs before super.onCreate, so the injected application fields and the restored
        // parcelables are already set when the superclass creates itself.
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        branchState = (branchSeed + 25) % 128;
        if (branchState % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        branchState = (branchSeed + 19) % 128;
        View view = null;
        // With no root view, view stays null, so every lookup before onCreateView or after
        // onDestroyView returns null.
        if (contentView_ == null) {
            branchState = (branchSeed + 123) % 128;
            if (branchState % 2 != 0) {
                ((Object) null).hashCode();
            }
        } else {
            view = contentView_.findViewById(id);
        }
        // Unchecked cast: a caller that asks for the wrong view type gets a ClassCastException
        // where it uses the result, not here.
        return (T) view;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        branchState = (branchSeed + 105) % 128;
        // The superclass gets the first chance to build the view. The layout is inflated only when
        // it returns null, with attachToRoot false so the view is not added to container here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (branchState % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_bank_check_deposit_instructions, container, false);
        }
        branchSeed = (branchState + 59) % 128;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        branchState = (branchSeed + 117) % 128;
        super.onDestroyView();
        // Runs after super.onDestroyView and drops the root and every bound view from the
        // destroyed hierarchy; a later onCreateView and onViewChanged cycle binds them again.
        contentView_ = null;
        imageFillBeneficiaryName = null;
        imageMakeDoubleCross = null;
        confirmationButton = null;
        doNotShowAgainButton = null;
        doNotShowAgainLayout = null;
        prepareCheckTextView = null;
        tipsGoodCatchTextView = null;
        if (branchState % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    private void init_(Bundle savedInstanceState) {
        branchState = (branchSeed + 71) % 128;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Both application fields receive the same instance.
        application = CustomApplication_.getInstance();
        customApplication = CustomApplication_.getInstance();
        // Restoration runs before afterInjectBaseLoggedFragment, so that hook already sees the
        // restored user and authentication data.
        restoreSavedInstanceState_(savedInstanceState);
        afterInjectBaseLoggedFragment();
        branchState = (branchSeed + 27) % 128;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        branchState = (branchSeed + 77) % 128;
        super.onViewCreated(view, savedInstanceState);
        // Dispatches to the registered listeners, which reaches onViewChanged with this fragment
        // acting as the ViewFinder.
        onViewChangedNotifier_.notifyViewChanged(this);
        branchState = (branchSeed + 93) % 128;
        if (branchState % 2 == 0) {
            return;
        }
        int quotient = 0 / 0;
    }

    public static FragmentBuilder_ builder() {
        // Each call returns a new builder, so arguments never carry over between fragments.
        FragmentBuilder_ builder = new FragmentBuilder_();
        branchSeed = (branchState + 115) % 128;
        if (branchSeed % 2 == 0) {
            ((Object) null).hashCode();
        }
        return builder;
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(final Class<T> clazz) {
        branchState = (branchSeed + 99) % 128;
        // Returns null for a class that was never put; the cast is unchecked.
        Object bean = beans_.get(clazz);
        if (branchState % 2 != 0) {
            int quotient = 87 / 0;
        }
        branchState = (branchSeed + 39) % 128;
        return (T) bean;
    }

    public <T> void putBean(final Class<T> clazz, final T bean) {
        branchSeed = (branchState + 25) % 128;
        // A second put for the same class replaces the earlier bean.
        beans_.put(clazz, bean);
        if (branchSeed % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewChanged(final ViewFinder finder) {
        branchSeed = (branchState + 125) % 128;
        // Each lookup returns null when the id is absent from the current root, and the cast
        // throws ClassCastException if the view has a different type.
        imageFillBeneficiaryName = (ImageView) finder.internalFindViewById(R.id.image_fill_beneficiary_name);
        imageMakeDoubleCross = (ImageView) finder.internalFindViewById(R.id.image_make_double_cross);
        confirmationButton = (TypefacedButtonView) finder.internalFindViewById(R.id.bt_depositary_bank_check_confirm);
        doNotShowAgainButton = (TypefacedTextView) finder.internalFindViewById(R.id.btn_do_not_show_again);
        doNotShowAgainLayout = (RelativeLayout) finder.internalFindViewById(R.id.layout_do_not_show_again);
        prepareCheckTextView = (TypefacedTextView) finder.internalFindViewById(R.id.text_prepare_check);
        tipsGoodCatchTextView = (TypefacedTextView) finder.internalFindViewById(R.id.text_tips_good_catch);
        // Click handlers are attached only to views that were found, so a missing button leaves
        // nothing bound instead of throwing.
        if (confirmationButton != null) {
            ViewListeners.setOnClickListener(confirmationButton, new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    goToCamera();
                }
            });
        }
        if (doNotShowAgainButton != null) {
            ViewListeners.setOnClickListener(doNotShowAgainButton, new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    goToCameraDoNotShowAgain();
                }
            });
            branchState = (branchSeed + 101) % 128;
        }
        // afterView runs last, after every field is assigned and both listeners are attached.
        afterView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        branchState = (branchSeed + 73) % 128;
        // Superclass state is saved first, then the three inherited parcelable fields under keys
        // produced by decodeString; restoreSavedInstanceState_ reads the same three fields back.
        super.onSaveInstanceState(outState);
        outState.putParcelable(decodeString(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 4).intern(), user);
        outState.putParcelable(decodeString(new int[]{}, 21 - TextUtils.lastIndexOf("", '0')).intern(), authenticationResponse);
        outState.putParcelable(decodeString(new int[]{}, AndroidCharacter.getMirror('0') - 17).intern(), managerContactDetailsForManager);
        branchSeed = (branchState + 111) % 128;
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        branchState = (branchSeed + 23) % 128;
        // A null bundle means a fresh start, so the inherited fields keep whatever values they
        // already have.
        if (savedInstanceState == null) {
            return;
        }
        String userKey = decodeString(new int[]{}, KeyEvent.keyCodeFromString("") + 4);
        user = savedInstanceState.getParcelable(userKey.intern());
        String authenticationKey = decodeString(new int[]{}, 22 - TextUtils.getTrimmedLength(""));
        authenticationResponse = savedInstanceState.getParcelable(authenticationKey.intern());
        long elapsedCpuTime = Process.getElapsedCpuTime();
        String managerContactKey = decodeString(new int[]{}, (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 30);
        managerContactDetailsForManager = savedInstanceState.getParcelable(managerContactKey.intern());
        branchSeed = (branchState + 79) % 128;
        if (branchSeed % 2 == 0) {
            int quotient = 88 / 0;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The superclass call is wrapped in a Runnable and handed to UiThreadRunner.post with an
        // empty id and delay 0L, so this method returns before the dialog is shown.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                branchState = (branchSeed + 125) % 128;
                BankCheckDepositInstructions_.super.showLoadingDialog();
                branchState = (branchSeed + 57) % 128;
                if (branchState % 2 != 0) {
                    int quotient = 18 / 0;
                }
            }
        }, 0L);
        branchState = (branchSeed + 41) % 128;
    }

    @Override
    public void hideLoadingDialog() {
        // Mirrors showLoadingDialog: the superclass hide runs only when the posted Runnable runs,
        // not during this call.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                branchState = (branchSeed + 81) % 128;
                BankCheckDepositInstructions_.super.hideLoadingDialog();
                branchSeed = (branchState + 9) % 128;
                if (branchSeed % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }, 0L);
        branchState = (branchSeed + 5) % 128;
    }

    // Decodes an encrypted string constant, four chars per block, with a copy of the shared key.
    private static String decodeString(
            final int[] array,
            final int size
    ) {
        char[] block;
        char[] data;
        int[] key;
        int index;
        branchSeed = (branchState + 17) % 128;
        if (branchSeed % 2 == 0) {
            block = new char[2];
            data = new char[array.length * 0];
            key = new int[keyData.length];
            System.arraycopy(keyData, 0, key, 0, key.length);
            index = 1;
        } else {
            block = new char[4];
            // Two chars are produced per input int, so an array of 6 ints gives 12 chars.
            data = new char[array.length << 1];
            key = new int[keyData.length];
            System.arraycopy(keyData, 0, key, 0, key.length);
            index = 0;
        }
        // Each pass consumes two ints and splits each into its high and low 16 bits, giving four
        // chars for BlockCipher.process. Because offset = index << 1, index 2 reads array[2] and
        // array[3] and writes data[4] through data[7].
        while (index < array.length) {
            branchSeed = (branchState + 43) % 128;
            block[0] = (char) (array[index] >> 16);
            block[1] = (char) array[index];
            block[2] = (char) (array[index + 1] >> 16);
            block[3] = (char) array[index + 1];
            BlockCipher.process(block, key, false);
            int offset = index << 1;
            data[offset] = block[0];
            data[offset + 1] = block[1];
            data[offset + 2] = block[2];
            data[offset + 3] = block[3];
            index += 2;
        }
        // size must not exceed data.length, or the String constructor throws
        // StringIndexOutOfBoundsException; chars after the first size are dropped.
        return new String(data, 0, size);
    }

    /**
     * Argument handling comes from FragmentBuilder; build instantiates this subclass so that all
     * of the wiring above runs for the returned fragment.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, BankCheckDepositInstructions> {
        @Override
        public BankCheckDepositInstructions build() {
            BankCheckDepositInstructions_ bankCheckDepositInstructions_ = new BankCheckDepositInstructions_();
            // The arguments collected in the builder are attached before the fragment is returned,
            // so the fragment can read them through getArguments.
            bankCheckDepositInstructions_.setArguments(args);
            return bankCheckDepositInstructions_;
        }
    }
}
