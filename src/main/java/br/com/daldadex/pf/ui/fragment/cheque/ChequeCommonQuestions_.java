/*
 * Builds the runtime behaviour of the cheque common-questions fragment on top of
 * ChequeCommonQuestions. During onCreate it registers itself with its own view-change notifier,
 * sets application and restores three Parcelable fields from the saved Bundle. After onViewCreated
 * the notifier calls onViewChanged, which finds the FAQ web view, attaches a click handler and
 * then runs afterViews. onSaveInstanceState writes the same three fields back, and the
 * loading-dialog calls are posted through UiThreadRunner rather than run in place.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import o.UiThreadRunner;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;

public final class ChequeCommonQuestions_
    extends ChequeCommonQuestions
    implements ViewFinder, ViewChangeListener
{

    /**
     * Holds the root view between onCreateView and onDestroyView, and every view lookup goes
     * through it.
     */
    private View contentView_;
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Keeps one bean per class key, so putBean with a class already present replaces the earlier
     * bean, and getBean returns null for a class never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration inside init_ lands in
        // onViewChangedNotifier_. The previous notifier is put back after super.onCreate.
        ViewChangeNotifier __parcel = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(__parcel);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no view, so lookups return null
        // instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id) );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass is kept, and only when it returns null is the layout
        // inflated. attachToRoot is false because the fragment's container attaches the view
        // itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_cheque_common_questions, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping both references lets the destroyed view hierarchy be released. faqWebView is
        // looked up again on the next onViewChanged.
        contentView_ = null;
        faqWebView = null;
    }

    private void init_(Bundle savedInstanceState) {
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Fields are restored before afterInjectBaseLoggedFragment runs, so that hook already sees
        // the saved user and response objects.
        application = CustomApplication_.RecoveryActivity();
        restoreSavedInstanceState_(savedInstanceState);
        afterInjectBaseLoggedFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, when contentView_ is set, so the lookups in
        // onViewChanged can find views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public <T>T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass) );
    }

    public <T>void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        faqWebView = (WebView) hasViews.internalFindViewById(R.id.faq_web_view);
        View view_layout_here_to_here = hasViews.internalFindViewById(R.id.view_layout_here_to_here);
        // The click listener is attached only when the layout contains that view. A missing view
        // is skipped silently.
        if (view_layout_here_to_here!= null) {
            ViewListeners.setOnClickListener(view_layout_here_to_here, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    relativeAboutPrivacy();
                }

            });
        }
        // afterViews comes last, so faqWebView and the click handler are already in place when it
        // runs.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each of the three fields is stored as a Parcelable under a key produced by decodeString.
        // restoreSavedInstanceState_ reads the same three fields.
        outState.putParcelable(decodeString(new byte[]{}, null, null, 126 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), user);
        outState.putParcelable(decodeString(new byte[]{}, null, null, ((int) (ViewConfiguration.getScrollBarFadeDuration())>>(int) 0x10 )+ 0x7f).intern(), authenticationResponse);
        outState.putParcelable(decodeString(new byte[]{}, null, null, 127 - Color.green(0)).intern(), managerContactDetailsForManager);
    }

    private void restoreSavedInstanceState_(Bundle saveInstanceState) {
        // On a first creation the Bundle is null, and the fields keep whatever values they were
        // initialised with.
        if (saveInstanceState!= null) {
            float maxVolume = AudioTrack.getMaxVolume();
            user = ((User) saveInstanceState.getParcelable(decodeString(new byte[]{}, null, null, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 0x7e).intern()));
            authenticationResponse = ((AuthenticationResponse) saveInstanceState.getParcelable(decodeString(new byte[]{}, null, null, 127 + Color.alpha(0)).intern()));
            managerContactDetailsForManager = ((ManagerContactDetailsForManager) saveInstanceState.getParcelable(decodeString(new byte[]{}, null, null, 128 + TextUtils.lastIndexOf("", '0')).intern()));
        }
    }

    @Override
    public void showLoadingDialog() {
        // The superclass call is wrapped in a Runnable and handed to UiThreadRunner.post, with an
        // empty id and a 0L argument, rather than called directly.
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run() {
                ChequeCommonQuestions_.super .showLoadingDialog();
            }

        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run() {
                ChequeCommonQuestions_.super .hideLoadingDialog();
            }

        }, 0L);
    }

    /**
     * This amount is subtracted from every table entry to give the output char.
     */
    private static final int DECODE_SHIFT = 264;
    private static final boolean USE_BYTE_INPUT = true;
    private static final boolean USE_CHAR_INPUT = true;
    private static final char[] DECODE_TABLE = {
        
    }
    ;

    // Reads the input in reverse order, looks each value up in the table and shifts it back to a char.
    private static String decodeString(byte[] b, char[] c, int[] ia, int i) {
        char[] table = DECODE_TABLE;
        int k = DECODE_SHIFT;
        // Both flags are true, so the byte-array path at the end is taken. The char and int paths
        // subtract i from the index, while the byte path adds it.
        if (!USE_BYTE_INPUT) {
            if (USE_CHAR_INPUT) {
                int length = c.length;
                char[] decoded = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    decoded[i3] = (char) (table[c[length - 1 - i3] - i] - k);
                }
                return new String(decoded);
            }
            int length = ia.length;
            char[] decoded = new char[length];
            for (int i3 = 0; i3 < length; i3++) {
                decoded[i3] = (char) (table[ia[length - 1 - i3] - i] - k);
            }
            return new String(decoded);
        }
        int length = b.length;
        char[] decoded = new char[length];
        for (int i3 = 0; i3 < length; i3++) {
            // Input is read from the last element to the first. For b = {3, 5} and i = 2,
            // decoded[0] = table[7] - 264 and decoded[1] = table[5] - 264.
            decoded[i3] = (char) (table[b[length - 1 - i3] + i] - k);
        }
        return new String(decoded);
    }

    @SuppressWarnings("unchecked")
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ChequeCommonQuestions>
    {
        

        @Override
        public ChequeCommonQuestions build() {
            // Builds the generated subclass so the overrides above apply, and passes along the
            // arguments gathered in the builder.
            ChequeCommonQuestions_ fragment_ = new ChequeCommonQuestions_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
