/*
 * Subclass of CoachmarkCapture5Fragment that wires up the fragment lifecycle. onCreate injects the
 * application, restores three parcelable fields from the saved bundle and registers this fragment
 * for view callbacks. onCreateView keeps the content view so lookups can find child views.
 * onViewCreated then fires the notifier so that afterViews runs. Saved state is written under keys
 * built by decodeString, the loading-dialog calls go through UiThreadExecutor, and a nested
 * builder creates instances that carry an arguments bundle.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

public final class CoachmarkCapture5Fragment_
    extends CoachmarkCapture5Fragment
    implements ViewFinder, ViewChangeListener
{

    /**
     * Set in onCreateView and cleared in onDestroyView, so view lookups only work between those
     * two calls.
     */
    private View contentView_;
    /**
     * Receives the listener that init_ registers, because onCreate installs it as the current
     * notifier while init_ runs.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Holds at most one bean per class; putBean with the same class replaces the earlier bean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Because the XOR in decodeString is done on a long and then cast to char, only the low 16
     * bits of this key affect the result.
     */
    private static long decodeKey = -8242965898926814201L;

    // Each char is XORed with its index times the step and with the key.
    private static String decodeString(char[] chars, int step) {
        char[] buffer = new char[chars.length];
        for (int i = 0; i < chars.length; i++) {
            // i * step is computed first, and the two XORs then run left to right on a long before
            // the cast.
            buffer[i] = ((char) (chars[i] ^ i * step ^ decodeKey));
        }
        return new String(buffer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is put back after super.onCreate, so listeners registered during
        // this creation do not leak into the next one. init_ runs before super.onCreate so that
        // the application and the restored fields are set when the base onCreate runs.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = null;
        // Returns null before onCreateView or after onDestroyView, so callers must handle a
        // missing view.
        view = ((null == this.contentView_)  ? null : this.contentView_ .findViewById(id));
        return ((T) view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes priority. Otherwise the layout is inflated with
        // attachToRoot false, and the container is used only for layout parameters.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (!(null == view)) {
            contentView_ = view;
        } else {
            contentView_ = inflater.inflate(br.com.daldadex.pf.R.layout.fragment_coachmark_capture5, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference makes later lookups return null and lets the destroyed view
        // hierarchy be released.
        this.contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        application = CustomApplication_.getInstance();
        // State is restored before the listener is registered and before
        // afterInjectBaseLoggedFragment, so that hook already sees the restored fields.
        restoreSavedInstanceState_(savedInstanceState);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        afterInjectBaseLoggedFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so contentView_ is already set when onViewChanged calls afterViews.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        // Returns null when no bean was stored for the class; the cast is unchecked.
        return ((T) this.beans_ .get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        this.beans_ .put(beanClass, bean);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same three fields that restoreSavedInstanceState_ reads back. The step
        // arguments are computed at run time from platform values.
        outState.putParcelable(decodeString("".toCharArray(), 29027 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), user);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // With a positive elapsed time the sign term is 1, so the step is 54251.
        outState.putParcelable(decodeString("".toCharArray(), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 54250).intern(), authenticationResponse);
        outState.putParcelable(decodeString("".toCharArray(), 38317 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), managerContactDetailsForManager);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null bundle means a fresh start, and the fields keep whatever values they already
        // have.
        if ((null == savedInstanceState )) {
            return;
        }
        user = ((User) savedInstanceState.getParcelable(decodeString("".toCharArray(), 29027 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()));
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 gives 0.0, so the sign term is 0 and the step is 54251.
        authenticationResponse = ((AuthenticationResponse) savedInstanceState.getParcelable(decodeString("".toCharArray(), (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 54251).intern()));
        // Color.red(0) is 0, so the step is 38317.
        managerContactDetailsForManager = ((ManagerContactDetailsForManager) savedInstanceState.getParcelable(decodeString("".toCharArray(), 38317 - Color.red(0)).intern()));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        afterViews();
    }

    @Override
    public void showLoadingDialog() {
        // Hands the base implementation to UiThreadExecutor with a delay of 0, so the dialog is
        // shown on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                CoachmarkCapture5Fragment_.super.showLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                CoachmarkCapture5Fragment_.super.hideLoadingDialog();
            }
        }, 0L);
    }

    /**
     * Collects the fragment arguments through the FragmentBuilder methods.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, CoachmarkCapture5Fragment>
    {


        @Override
        public CoachmarkCapture5Fragment build() {
            // Creates the subclass so that the lifecycle wiring above is included, and attaches
            // the collected args.
            CoachmarkCapture5Fragment_ fragment = new CoachmarkCapture5Fragment_();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
