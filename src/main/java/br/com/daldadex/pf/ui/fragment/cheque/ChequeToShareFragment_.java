/*
 * Extends ChequeToShareFragment with the lifecycle wiring the parent relies on. During onCreate it
 * registers itself for view-change callbacks, reads the cheque argument, takes the application
 * instance, restores saved user and session objects, and then calls the parent's after-inject
 * hook. Once the view exists it looks up the widgets, attaches the privacy click handler and calls
 * afterViews. The same keys are used to save and to restore state. Loading-dialog calls are moved
 * onto the UI thread, and the nested builder creates the fragment with its argument bundle.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.media.AudioTrack;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.BankCheck;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;

import o.ViewFinder;
import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.UiThreadExecutor;
import o.ViewListeners;
import o.KeyStream;

public final class ChequeToShareFragment_
    extends ChequeToShareFragment
    implements ViewFinder, ViewChangeListener
{

    /**
     * Key name for the cheque argument; argument reading and the builder get their keys from
     * decodeString and decodeKey rather than from this constant.
     */
    public static final String BANK_CHECK_ARG = "bankCheckArg";
    private static char[] decodeChars = {};
    /**
     * Collects the listeners that register while onCreate runs, then notifies them once
     * onViewCreated fires.
     */
    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();
    /**
     * Root view returned by onCreateView, which view lookups search; it is null before
     * onCreateView and after onDestroyView.
     */
    private View contentView_;
    /**
     * Simple per-fragment registry keyed by class; putting a second bean for the same class
     * replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    // Decodes a string from a slice of the shared char table.
    private static String decodeString(byte[] secret, boolean allCaps, int[] params) {
        // params layout is {offset into decodeChars, length, shift amount, rotation}; the array
        // needs at least four entries or the read throws.
        int offset = params[0];
        int len = params[1];
        int xorKey = params[2];
        int left = params[3];
        char[] cs = ChequeToShareFragment_ .decodeChars;
        char[] baf = new char[len];
        System.arraycopy(cs, offset, baf, 0, len);
        // With a flag array, each char is doubled, plus one where the flag is 1, minus the
        // previous result; e.g. 5 with flag 1 after 3 gives 10+1-3=8.
        if (secret!= null) {
            char[] key = new char[len];
            char keyStart = ((char) 0);

            for (int i = 0; (i<len); i += 1) {
                int j = 0;

                if ((secret[i] == 1)) {
                    j = (((int) baf[i])<<1)+1-((int) keyStart);
                } else {
                    j = (((int) baf[i])<<1)-((int) keyStart);
                }

                key[i] = ((char) j);
                keyStart = key[i];
            }

            baf = key;
        }
        // Rotates left by left positions; for len 5 and left 2, abcde becomes cdeab.
        if (left> 0) {
            char[] _dst = new char[len];
            System.arraycopy(baf, 0, _dst, 0, len);
            int _next_pos = (len-left);

            System.arraycopy(_dst, 0, baf, _next_pos, left);
            System.arraycopy(_dst, left, baf, 0, _next_pos);
        }
        // Reverses the buffer, so abc becomes cba.
        if (allCaps) {
            char[] _buffer = new char[len];

            for (int i = 0; (i<len); i += 1) {
                _buffer[i] = baf[len-i-1];
            }

            baf = _buffer;
        }
        // Subtracts params[2] from every char, and only when it is positive.
        if (xorKey> 0) {
            for (int i = 0; (i<len); i += 1) {
                baf[i] = ((char) (((int) baf[i])-params[2]));
            }
        }
        return (new String(baf));
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so init_ registers on it, and restores the previous
        // one after super.onCreate so nothing else registers here.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, so onViewChanged receives null
        // for every widget.
        View view = this.contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the fragment_cheque_to_share layout only when the parent returns no view.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_cheque_to_share, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the root view and every bound widget so they are not kept after the view is
        // destroyed; onViewChanged binds them again on the next view.
        this.contentView_ = null;
        mainContainer = null;
        textChequeDepositeHeader = null;
        textBankNumber = null;
        textDateCapture = null;
        textAgencyAccount = null;
        textChequeNumber = null;
        textChequeValue = null;
        textChequeDescription = null;
        textAccountCredited = null;
    }

    private void init_(Bundle savedInstanceState) {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        application = CustomApplication_.getInstance();
        // Must run before afterInjectBaseLoggedFragment so the parent hook sees any restored user
        // and session fields.
        restoreSavedInstanceState_(savedInstanceState);
        afterInjectBaseLoggedFragment();
    }

    @Override
    public void onViewCreated(View view_, Bundle savedInstanceState) {
        super.onViewCreated(view_, savedInstanceState);
        // Fires onViewChanged only after the parent's onViewCreated, when contentView_ is set and
        // lookups can succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ChequeToShareFragment_ .FragmentBuilder_ builder() {
        return new ChequeToShareFragment_ .FragmentBuilder_();
    }

    public<T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each lookup yields null if the id is not in the inflated layout, and the cast then
        // passes null through.
        mainContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.linear_main_container));
        textChequeDepositeHeader = ((TextView) hasViews.internalFindViewById(R.id.text_cheque_deposite_header));
        textBankNumber = ((TextView) hasViews.internalFindViewById(R.id.text_bank_number));
        textDateCapture = ((TextView) hasViews.internalFindViewById(R.id.text_date_capture));
        textAgencyAccount = ((TextView) hasViews.internalFindViewById(R.id.text_agency_account));
        textChequeNumber = ((TextView) hasViews.internalFindViewById(R.id.text_cheque_number));
        textChequeValue = ((TextView) hasViews.internalFindViewById(R.id.text_cheque_value));
        textChequeDescription = ((TextView) hasViews.internalFindViewById(R.id.text_cheque_description));
        textAccountCredited = ((TextView) hasViews.internalFindViewById(R.id.text_account_credited));
        {
            // Attaches the click handler only when the privacy row exists, which avoids a null
            // dereference.
            View view = hasViews.internalFindViewById(R.id.relative_about_privacy);
            if (view != null) {
                ViewListeners.setOnClickListener(view, new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ChequeToShareFragment_.this.relativeAboutPrivacy();
                    }

                }
                );
            }
        }
        // Runs after every field is bound, so afterViews can use the widgets.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Leaves bankCheckArg unchanged when there are no arguments or the key is absent.
        if (args_ != null) {
            if (args_.containsKey(decodeString(new byte[] {}, true, new int[] {}).intern())) {
                bankCheckArg = ((BankCheck) args_.getParcelable(decodeString(new byte[] {}, true, new int[] {}).intern()));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones in restoreSavedInstanceState_, in the same order and with
        // the same flags, or the values restore as null.
        outState.putParcelable(decodeString(new byte[] {}, false, new int[] {}).intern(), user);
        outState.putParcelable(decodeString(new byte[] {}, true, new int[] {}).intern(), authenticationResponse);
        outState.putParcelable(decodeString(new byte[] {}, false, new int[] {}).intern(), managerContactDetailsForManager);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null bundle means a fresh start, and the fields keep their current values.
        if (savedInstanceState == null) {
            return;
        }
        user = ((User) savedInstanceState.getParcelable(decodeString(new byte[] {}, false, new int[] {}).intern()));
        authenticationResponse = ((AuthenticationResponse) savedInstanceState.getParcelable(decodeString(new byte[] {}, true, new int[] {}).intern()));
        managerContactDetailsForManager = ((ManagerContactDetailsForManager) savedInstanceState.getParcelable(decodeString(new byte[] {}, false, new int[] {}).intern()));
    }

    @Override
    public void showLoadingDialog() {
        // Posts to the UI thread with no delay and an empty id, so callers on any thread can show
        // the dialog.
        UiThreadExecutor.runTask("",(new Runnable() {


            @Override
            public void run() {
                ChequeToShareFragment_.super.showLoadingDialog();
            }

        }
), 0L);
    }

    @Override
    public void hideLoadingDialog() {
        // Same UI-thread hand-off as showLoadingDialog.
        UiThreadExecutor.runTask("",(new Runnable() {


            @Override
            public void run() {
                ChequeToShareFragment_.super.hideLoadingDialog();
            }

        }
), 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder
    {

        private static int keyInt;
        private static long keyLong;
        private static char keyChar = '\uce17';

        @Override
        public ChequeToShareFragment build() {
            // Builds the fragment from the builder's args bundle, so any argument setter must be
            // called before build.
            ChequeToShareFragment_ fragment_ = new ChequeToShareFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ bankCheckArg(BankCheck bankCheckArg) {
            // resolveSize with measure spec 0 (unspecified mode) returns the requested size, 0.
            char seedMask = (char) View.resolveSize(0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            // stateShift is 1 minus the sign of maxVolume, giving 0 for a positive value, 1 for
            // zero and 2 for a negative value.
            String key = decodeKey(new char[] {}, new char[] {}, seedMask,
                    1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), new char[] {});
            args.putParcelable(key.intern(), bankCheckArg);
            return this;
        }

        // Decodes a string by mixing each char with a rolling key.
        private static String decodeKey(char[] data, char[] seed, char seedMask, int stateShift, char[] stateSeed) {
            // Works on copies so the caller's seed arrays stay unchanged across calls.
            char[] key = seed.clone();
            char[] state = stateSeed.clone();
            // state needs at least three entries and key at least four, given state[2] below and
            // the index (i+3)%4.
            key[0] = (char) (seedMask ^ key[0]);
            state[2] += (char) stateShift;
            int length = data.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                KeyStream.advance(key, state, i);
                // KeyStream.advance updates key and state for each index, and the output char XORs
                // the input with the key slot (i+3)%4 and the three static key fields.
                result[i] = (char) (data[i] ^ key[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            return new String(result);
        }

    }

}
