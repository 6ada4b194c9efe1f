/*
 * Fragment subclass that injects dependencies, restores and saves three model fields, binds two
 * views and routes loading-dialog calls through a runner. At creation, onCreate wires the
 * application and cheque controller and reads the saved bundle before the superclass runs. The
 * layout is then inflated, and onViewCreated fires the notifier, which calls onViewChanged to look
 * up the views and attach the click handler. The three state fields are written to the bundle
 * under keys built by decode and read back under matching keys.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;

import support.ChequeControllerFactory;
import org.androidannotations.api.builder.FragmentBuilder;
import o.UiThreadRunner;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class ContractChequeConfirmSms_ extends ContractChequeConfirmSms
        implements ViewFinder, ViewChangeListener {

    /**
     * Receives listener registrations made during init_ and is fired in onViewCreated to trigger
     * onViewChanged.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    private View contentView_;
    /**
     * Per-instance objects keyed by their class; a second put for the same class replaces the
     * first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is swapped in so the registration in init_ lands on it; the previous one
        // is put back afterwards.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the injected fields and restored state already exist when
        // the superclass code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        chequeController = ChequeControllerFactory.create(getActivity(), this);
        restoreSavedInstanceState_(savedInstanceState);
        afterInjectBaseLoggedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The superclass view takes precedence; the layout is inflated only when it returns null,
        // with attachToRoot false because the fragment host adds the view itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.activity_contract_cheque_confirm_sms, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on every listener registered in init_, here this fragment, passing
        // itself as the view finder.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the root and bound views so they are not held after the view is destroyed; the
        // fragment itself may live on.
        contentView_ = null;
        buttonPhotoContinue = null;
        mobileNumber = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key comes from decode and is interned; the key built here for a field must equal
        // the one built for it in restoreSavedInstanceState_, or restore returns null for it.
        outState.putParcelable(decode((char) (25289 - TextUtils.lastIndexOf("", '0', 0, 0)), (ViewConfiguration.getFadingEdgeLength() >> 16) + 4, Color.argb(0, 0, 0, 0)).intern(), user);
        char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float f = PointF.length(0, 0);
        float f1 = PointF.length(0, 0);
        int i = 4 + ((f1 > 0.0F) ? 1 : ((f1 == 0.0F) ? 0 : -1));
        int i1 = 22 - ((f > 0.0F) ? 1 : ((f == 0.0F) ? 0 : -1));
        outState.putParcelable(decode(c, i1, i).intern(), authenticationResponse);
        outState.putParcelable(decode((char) TextUtils.getTrimmedLength(""), 31 - (ViewConfiguration.getWindowTouchSlop() >> 8), 26 - View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)).intern(), managerContactDetailsForManager);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null bundle means a first creation, so the fields keep whatever values they already
        // hold.
        if (savedInstanceState == null) {
            return;
        }
        float maxVolume = AudioTrack.getMaxVolume();
        user = ((User) (savedInstanceState.getParcelable(decode((char) (25291 - ((maxVolume > 0.0F) ? 1 : ((maxVolume == 0.0F) ? 0 : -1))), ExpandableListView.getPackedPositionType(0L) + 4, TextUtils.indexOf("", "", 0)).intern())));
        authenticationResponse = ((AuthenticationResponse) (savedInstanceState.getParcelable(decode((char) (ViewConfiguration.getJumpTapTimeout() >> 16), ExpandableListView.getPackedPositionChild(0L) + 23, 4 - View.MeasureSpec.getSize(0)).intern())));
        managerContactDetailsForManager = ((ManagerContactDetailsForManager) (savedInstanceState.getParcelable(decode((char) TextUtils.getTrimmedLength(""), 31 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 26 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())));
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        // Returns null while no view exists, before onCreateView or after onDestroyView.
        return (contentView_ == null) ? null : ((T) contentView_.findViewById(id));
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ContractChequeConfirmSms> {

        @Override
        public ContractChequeConfirmSms build() {
            // Builds this subclass rather than the base class so the generated lifecycle hooks
            // run, handing it the arguments gathered by the builder.
            ContractChequeConfirmSms_ fragment_ = new ContractChequeConfirmSms_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        buttonPhotoContinue = ((Button) viewFinder.internalFindViewById(R.id.button_photo_continue));
        mobileNumber = ((TypefacedTextView) viewFinder.internalFindViewById(R.id.mobile_number));
        // The click handler is attached only when the layout has the button, yet afterViews is
        // called either way.
        if (buttonPhotoContinue != null) {
            ViewListeners.setOnClickListener(buttonPhotoContinue,
                    new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setButtonContinue();
                        }
                    });
        }
        afterViews();
    }

    @Override
    public void showLoadingDialog() {
        // The superclass call is wrapped in a Runnable and passed to UiThreadRunner.post with an
        // empty id and zero delay, rather than run inline.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                ContractChequeConfirmSms_.super.showLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                ContractChequeConfirmSms_.super.hideLoadingDialog();
            }
        }, 0L);
    }

    public <T> T getBean(Class<T> beanClass) {
        @SuppressWarnings("unchecked")
        T result = ((T) beans_.get(beanClass));
        return result;
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private static char[] encoded = {};
    private static long key = 7803586139094525689L;
    private static int counter;
    private static int phase = 1;

    // Decodes i characters of the encoded table starting at offset i1.
    private static String decode(char c, int i, int i1) {
        // Each output char is the table char XOR the index times key XOR c; the long product wraps
        // on overflow and only its low 16 bits survive the char cast.
        int i2 = 0;
        char[] all = new char[i];
        while (true) {
            if (i2 < i) {
                all[i2] = ((char) ((int) (encoded[i1 + i2] ^ ((long) i2) * key ^ c)));
                i2++;
            } else {
                return new String(all);
            }
        }
    }
}
