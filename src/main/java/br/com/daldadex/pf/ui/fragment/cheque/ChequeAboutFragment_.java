/*
 * Binds a cheque information screen to its layout and forwards taps on its rows and buttons to
 * handler methods of ChequeAboutFragment. onCreate runs init_ to inject the application objects
 * and to restore the user, authentication and manager-contact values from the bundle. onCreateView
 * keeps the root view in contentView_, and onViewCreated triggers onViewChanged, which looks up
 * each widget through internalFindViewById, attaches click listeners and then calls afterViews.
 * onSaveInstanceState writes the same three values under keys built by decodeKey, and
 * onDestroyView drops every widget reference. Loading-dialog calls are posted to the UI thread,
 * FragmentBuilder_ creates instances with arguments, and two static counters are rewritten
 * throughout.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;

import java.util.HashMap;
import java.util.Map;

import o.AdOverlayInfoParcel;
import org.androidannotations.api.builder.FragmentBuilder;
import o.ViewListeners;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

public final class ChequeAboutFragment_
    extends ChequeAboutFragment
    implements ViewFinder, ViewChangeListener
{

    /**
     * Per-instance notifier that onCreate installs as the current one, so the listener registered
     * in init_ attaches here; onViewCreated later fires it to run onViewChanged.
     */
    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();
    /**
     * Root view returned by onCreateView; it is null before that runs and again after
     * onDestroyView, and during those times internalFindViewById yields null for every id.
     */
    private View contentView_;
    // Integrity counters: guardA always stays odd and guardB always stays even.
    private static int guardA = 1;
    /**
     * Both counters are static, so all instances and the posted UI runnables share them; every
     * update adds a constant and reduces mod 128, keeping values in 0..127. For example, with
     * guardB = 0, onCreate sets guardA = (0 + 21) % 128 = 21. A new update must use a constant
     * that keeps each counter's parity, because the checks in the methods below depend on it.
     */
    private static int guardB = 0;


    /**
     * Source characters for decodeKey, which reads the slice from offset to offset + keySeedB - 1.
     */
    private final static char[] keyChars = new char[]{};

    /**
     * Multiplied by the character index in decodeKey, so the mask changes at each position; only
     * its low 16 bits survive the cast to char.
     */
    private final static long keyMask = -6530854492182282123L;

    /**
     * Beans keyed by class; putBean overwrites any earlier entry for the same class, and getBean
     * returns null for a class never stored.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap brackets init_ and super.onCreate so registrations made during them
        // reach onViewChangedNotifier_, and the notifier active before this call is put back
        // afterwards. init_ runs first so the injected fields and restored state exist before the
        // superclass onCreate runs.
        guardA = (guardB + 21) % 128;
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        int check = guardB + 61;
        guardA = check % 128;
        if (check % 2 == 0) {
            ((ChequeAboutFragment_) null).superHashCode();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Searches only within this fragment's root view. The cast is unchecked, so a wrong target
        // type fails only where the caller assigns the result.
        View view = null;
        if (contentView_ != null) {
            view = contentView_.findViewById(id);
            guardB = (guardA + 49) % 128;
        }
        int check = guardB + 17;
        guardA = check % 128;
        if (check % 2 == 0) {
            int trap = 47 / 0;
        }
        return ((T) view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        guardB = (guardA + 89) % 128;
        // A non-null view from the superclass is kept; the layout is inflated only when the
        // superclass supplies none.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // guardA is odd here, so check is even and the attachToRoot argument below is false,
            // leaving the inflated view unattached to container, as a view returned from
            // onCreateView must be.
            int check = guardA + 11;
            guardB = check % 128;
            contentView_ = inflater.inflate(br.com.daldadex.pf.R.layout.cheque_about_splitted, container, check % 2 != 0);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        guardA = (guardB + 91) % 128;
        super.onDestroyView();
        // Every widget bound in onViewChanged is cleared here so the destroyed view hierarchy is
        // not held while the fragment instance lives on; any field added to onViewChanged needs a
        // matching line here.
        contentView_ = null;
        textAboutCaptureAndSend = null;
        textFollowDeposit = null;
        llInstructionsAfterSending = null;
        textDepositTuto = null;
        icTutorialCheque = null;
        icInstructionsAfterSending = null;
        icCommonQuestions = null;
        linearCommonQuestions = null;
        llTutorialCheque = null;
        llOptionsTutorial = null;
        textInstructionsChequeHowtowork = null;
        textInstructionsHowtoWork = null;
        imageChequeReceiptDetailsRealized = null;
        imageChequeReceiptDetailsRealizedPreson = null;
        imageChequeReceiptDetailsRealized2 = null;
        imageChequeReceiptDetailsRealized2Person = null;
        imageChequeReceiptDetailsRealized3 = null;
        imageChequeReceiptDetailsRealized3Person = null;
        imageChequeReceiptDetailsRealized4 = null;
        imageChequeReceiptDetailsRealized4Person = null;
        textChequeReceipt = null;
        llUseTerm = null;
        textDepositTerm = null;
        icUseTerm = null;
        guardB = (guardA + 59) % 128;
    }

    private void init_(Bundle savedInstanceState) {
        int check = guardB + 11;
        guardA = check % 128;
        // Registration goes to whichever notifier onCreate installed, which is
        // onViewChangedNotifier_.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.RecoveryActivity();
        customApplication = CustomApplication_.RecoveryActivity();
        // Restored before afterInjectBaseLoggedFragment so that hook sees the saved user,
        // authentication response and manager contact details.
        restoreSavedInstanceState_(savedInstanceState);
        afterInjectBaseLoggedFragment();
        if (check % 2 == 0) {
            int trap = 66 / 0;
        }
        int endCheck = guardB + 33;
        guardA = endCheck % 128;
        if (endCheck % 2 == 0) {
            int trap = 66 / 0;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        guardA = (guardB + 11) % 128;
        // The super call comes first; notifyViewChanged then invokes onViewChanged with this
        // fragment as the ViewFinder, so every lookup searches contentView_.
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
        guardB = (guardA + 49) % 128;
    }

    /**
     * Each call returns a fresh builder; arguments set on it reach the fragment only through
     * build().
     */
    public static ChequeAboutFragment_.FragmentBuilder_ builder() {
        ChequeAboutFragment_.FragmentBuilder_ builder = new ChequeAboutFragment_.FragmentBuilder_();
        guardA = (guardB + 3) % 128;
        return builder;
    }

    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> clazz) {
        int check = guardA + 61;
        guardB = check % 128;
        // The unchecked cast relies on putBean pairing each class with a bean of that type; a
        // mismatch shows up as ClassCastException in the caller.
        Object bean = beans_.get(clazz);
        if (check % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return ((T) bean);
    }

    public<T> void putBean(Class<T> clazz, T bean) {
        guardB = (guardA + 107) % 128;
        beans_.put(clazz, bean);
        guardA = (guardB + 83) % 128;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        guardA = (guardB + 47) % 128;
        // Each lookup returns null when the layout lacks that id, and each explicit cast throws
        // ClassCastException if a view of another type carries the id.
        textAboutCaptureAndSend = ((Button) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.textAboutCaptureAndSend));
        textFollowDeposit = ((Button) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.textFollowDeposit));
        llInstructionsAfterSending = ((LinearLayout) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.llInstructionsAfterSending));
        textDepositTuto = ((TextView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.textDepositTuto));
        icTutorialCheque = ((TextIconView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.icTutorialCheque));
        icInstructionsAfterSending = ((TextIconView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.icInstructionsAfterSending));
        icCommonQuestions = ((TextIconView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.icCommonQuestions));
        linearCommonQuestions = ((LinearLayout) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.linearCommonQuestions));
        llTutorialCheque = ((LinearLayout) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.llTutorialCheque));
        llOptionsTutorial = ((LinearLayout) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.llOptionsTutorial));
        textInstructionsChequeHowtowork = ((TextView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.textInstructionsChequeHowtowork));
        textInstructionsHowtoWork = ((LinearLayout) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.textInstructionsHowtoWork));
        imageChequeReceiptDetailsRealized = ((ImageView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.imageChequeReceiptDetailsRealized));
        imageChequeReceiptDetailsRealizedPreson = ((ImageView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.imageChequeReceiptDetailsRealizedPreson));
        imageChequeReceiptDetailsRealized2 = ((ImageView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.imageChequeReceiptDetailsRealized2));
        imageChequeReceiptDetailsRealized2Person = ((ImageView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.imageChequeReceiptDetailsRealized2Person));
        imageChequeReceiptDetailsRealized3 = ((ImageView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.imageChequeReceiptDetailsRealized3));
        imageChequeReceiptDetailsRealized3Person = ((ImageView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.imageChequeReceiptDetailsRealized3Person));
        imageChequeReceiptDetailsRealized4 = ((ImageView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.imageChequeReceiptDetailsRealized4));
        imageChequeReceiptDetailsRealized4Person = ((ImageView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.imageChequeReceiptDetailsRealized4Person));
        textChequeReceipt = ((TextView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.textChequeReceipt));
        llUseTerm = ((LinearLayout) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.llUseTerm));
        textDepositTerm = ((TextView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.textDepositTerm));
        icUseTerm = ((TextIconView) viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.icUseTerm));
        // The privacy row only receives a listener; it is not kept in a field.
        View privacyView = viewFinder.internalFindViewById(br.com.daldadex.pf.R.id.relativeAboutPrivacy);
        // Listeners are attached only to views that were found, so a layout missing a row silently
        // leaves its handler unreachable.
        if (privacyView != null) {
            ViewListeners.setOnClickListener(privacyView, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChequeAboutFragment_.this.relativeAboutPrivacy();
                }
            }
            );
        }
        if (llTutorialCheque != null) {
            ViewListeners.setOnClickListener(llTutorialCheque, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChequeAboutFragment_.this.text_deposit_tutoVisible();
                }
            }
            );
            guardB = (guardA + 47) % 128;
        }
        if (llInstructionsAfterSending != null) {
            ViewListeners.setOnClickListener(llInstructionsAfterSending, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChequeAboutFragment_.this.text_instructions_cheque_howtoworkVisible();
                }
            }
            );
        }
        if (linearCommonQuestions != null) {
            ViewListeners.setOnClickListener(linearCommonQuestions, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChequeAboutFragment_.this.linearCommonQuestionsClicked();
                }
            }
            );
        }
        if (textAboutCaptureAndSend != null) {
            ViewListeners.setOnClickListener(textAboutCaptureAndSend, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChequeAboutFragment_.this.text_about_capture_and_sendClicked();
                }
            }
            );
        }
        if (textFollowDeposit != null) {
            ViewListeners.setOnClickListener(textFollowDeposit, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChequeAboutFragment_.this.textFollowDepositClicked();
                }
            }
            );
        }
        if (llUseTerm != null) {
            ViewListeners.setOnClickListener(llUseTerm, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChequeAboutFragment_.this.linearUseTermClicked();
                }
            }
            );
        }
        // Called last, after every field is bound and every listener is attached, so afterViews
        // can use any of them.
        afterViews();
        guardB = (guardA + 21) % 128;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        guardA = (guardB + 53) % 128;
        super.onSaveInstanceState(outState);
        // Each value is stored under a key that decodeKey builds from fixed arguments and platform
        // calls; restoreSavedInstanceState_ must derive the identical key for the same field, or
        // getParcelable finds nothing and that field comes back null.
        outState.putParcelable(decodeKey((char) (TextUtils.indexOf("", "", 0, 0) + 28275),
                TextUtils.indexOf("", "") + 4, -1 - TextUtils.indexOf("", '0', 0, 0)).intern(), user);
        outState.putParcelable(decodeKey((char) (TextUtils.indexOf("", '0', 0, 0) + 32849),
                (KeyEvent.getMaxKeyCode() >> 16) + 22, 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(),
                authenticationResponse);
        outState.putParcelable(decodeKey((char) (51651 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                30 - TextUtils.lastIndexOf("", '0', 0, 0), 26 - View.MeasureSpec.getMode(0)).intern(),
                managerContactDetailsForManager);
        int check = guardA + 13;
        guardB = check % 128;
        if (check % 2 != 0) {
            ((ChequeAboutFragment_) null).superHashCode();
        }
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        int check = guardA + 53;
        guardB = check % 128;
        if (check % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        // A null bundle means there is no saved state, so the three fields keep whatever values
        // they already hold.
        if (savedInstanceState == null) {
            int nullCheck = guardB + 3;
            guardA = nullCheck % 128;
            if (nullCheck % 2 == 0) {
                int trap = 77 / 0;
            }
            return;
        }
        // The keys here pair with those written in onSaveInstanceState, in the same order: user,
        // authenticationResponse, managerContactDetailsForManager.
        user = ((User) savedInstanceState.getParcelable(decodeKey((char) (ExpandableListView.getPackedPositionChild(0L) + 28276),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 4, View.resolveSizeAndState(0, 0, 0)).intern()));
        char authKeySeed = (char) (32847 - TextUtils.lastIndexOf("", '0', 0, 0));
        // These platform values feed sign tests that adjust the length and offset passed to
        // decodeKey.
        float pointLength = PointF.length(0.0F, 0.0F);
        float minVolume = AudioTrack.getMinVolume();
        authenticationResponse = ((AuthenticationResponse) savedInstanceState.getParcelable(decodeKey(authKeySeed,
                22 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4).intern()));
        char managerKeySeed = (char) (51651 - (ViewConfiguration.getLongPressTimeout() >> 16));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        managerContactDetailsForManager = ((ManagerContactDetailsForManager) savedInstanceState.getParcelable(decodeKey(managerKeySeed,
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30, 25 - TextUtils.lastIndexOf("", '0', 0))
                .intern()));
    }

    @Override
    public void showLoadingDialog() {
        // The superclass call is posted to the UI thread with a delay of 0, so it runs after this
        // method returns, whichever thread calls it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                int check = guardA + 109;
                guardB = check % 128;
                ChequeAboutFragment_.super.showLoadingDialog();
                if (check % 2 != 0) {
                    int trap = 87 / 0;
                }
                int endCheck = guardA + 31;
                guardB = endCheck % 128;
                if (endCheck % 2 != 0) {
                    ((ChequeAboutFragment_) null).superHashCode();
                }
            }
        }
        , 0L);
        int check = guardB + 13;
        guardA = check % 128;
        if (check % 2 == 0) {
            int trap = 30 / 0;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Posted the same way as showLoadingDialog, so the superclass hide runs later on the UI
        // thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                guardA = (guardB + 111) % 128;
                ChequeAboutFragment_.super.hideLoadingDialog();
                int check = guardB + 97;
                guardA = check % 128;
                if (check % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
            }
        }
        , 0L);
        guardA = (guardB + 103) % 128;
    }

    // Decodes keySeedB characters of keyChars, starting at offset, into a bundle key.
    private static String decodeKey(char keySeedA, int keySeedB, int offset) {
        guardA = (guardB + 27) % 128;
        // keySeedB sets the result length; a negative value throws NegativeArraySizeException.
        char[] chars = new char[keySeedB];
        for (int index = 0; index<keySeedB; index ++) {
            // Each character is keyChars[offset + index] XOR (index * keyMask XOR keySeedA), cut
            // to 16 bits; at index 0 the mask term is 0, so the first character is just
            // keyChars[offset] XOR keySeedA.
            chars[index] = (char)((keyChars[(offset + index)])^((index * keyMask)^ keySeedA));
            guardA = (guardB + 107) % 128;
        }
        String result = new String(chars);
        int check = guardB + 41;
        guardA = check % 128;
        if (check % 2 == 0) {
            ((ChequeAboutFragment_) null).superHashCode();
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Builds instances of this subclass while exposing them as ChequeAboutFragment; args is the
     * bundle that the inherited builder methods fill.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<ChequeAboutFragment_.FragmentBuilder_, ChequeAboutFragment>
    {


        @Override
        public ChequeAboutFragment build() {
            ChequeAboutFragment_ fragment_ = new ChequeAboutFragment_();
            // Arguments are set on the new instance before anything can attach it, as setArguments
            // requires.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
