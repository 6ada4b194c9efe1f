/*
 * Adds dependency wiring, view lookup and saved-state handling around
 * CoachmarkAcompanhe3Fragment's lifecycle. onCreate installs this instance's ViewChangeNotifier as
 * the current one while init_ fetches the application, restores the user, authentication response
 * and manager contact details from the Bundle, registers the fragment as a listener and runs
 * afterInjectBaseLoggedFragment. onViewCreated then fires that notifier, which calls back into
 * onViewChanged and so afterViews. The root view is kept in contentView_, which
 * internalFindViewById searches and onDestroyView clears. Loading-dialog requests are posted to
 * the UI thread and forwarded to the superclass, and FragmentBuilder_ builds instances carrying an
 * arguments Bundle.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import support.ViewChangeNotifier;

import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.UiThreadExecutor;
import support.CharCipher;
import br.com.daldadex.pf.R;

public final class CoachmarkAcompanhe3Fragment_ extends CoachmarkAcompanhe3Fragment
        implements ViewFinder, ViewChangeListener {

    private static int indexA = 0;
    private static int indexB;
    private static long key;
    /**
     * Per-instance notifier; listener registration in init_ targets it because onCreate makes it
     * the current notifier first.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Beans keyed by their class; putBean replaces any earlier bean of the same class and getBean
     * returns null for a class never stored.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap();
    /**
     * Root view of this fragment; null before onCreateView and again after onDestroyView.
     */
    private View contentView_;

    static {
        key = -3188922995389644688L;
        indexB = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            indexB = (indexA + 21) % 128;
            boolean z = true;
            int i = indexB % 2;
            // replaceNotifier hands back the previously current notifier so it can be put back
            // once init_ finishes, keeping registrations made elsewhere out of this fragment's
            // notifier.
            ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.onViewChangedNotifier_);
            // init_ runs before super.onCreate so the application reference and restored fields
            // are already set when the base class's onCreate runs.
            init_(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(previousNotifier);
            indexB = (indexA + 121) % 128;
            if (indexB % 2 == 0) {
                z = false;
            }
            if (!z) {
                int i2 = 0 / ((Object[]) null).length;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        indexA = (indexB + 111) % 128;
        int i = indexA % 2;
        View view = this.contentView_;
        if (i != 0) {
            int length = ((Object[]) null).length;
        }
        // Without a root view there is nothing to search, so every lookup yields null.
        if (view == null) {
            indexB = (indexA + 115) % 128;
            int i2 = indexB % 2;
            return null;
        }
        View found = view.findViewById(id);
        indexB = (indexA + 115) % 128;
        int i3 = indexB % 2;
        return (T) found;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        indexB = (indexA + 99) % 128;
        int i = indexB % 2;
        // The superclass may build its own view; only when it returns null is the layout inflated
        // here, with attachToRoot false so the container is not attached twice.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            indexA = (indexB + 85) % 128;
            this.contentView_ = inflater.inflate(R.layout.fragment_coachmark_acompanhe3, container, false);
        }
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        indexA = (indexB + 67) % 128;
        int i = indexA % 2;
        super.onDestroyView();
        // Cleared after super.onDestroyView so later lookups return null instead of views from the
        // destroyed hierarchy.
        this.contentView_ = null;
        indexA = (indexB + 83) % 128;
        int i2 = indexA % 2;
    }

    private void init_(Bundle savedInstanceState) {
        indexB = (indexA + 65) % 128;
        if (!(indexB % 2 == 0)) {
            // Restoring state before registering and calling afterInjectBaseLoggedFragment means
            // that hook already sees the restored fields.
            this.application = CustomApplication_.getInstance();
            restoreSavedInstanceState_(savedInstanceState);
            ViewChangeNotifier.registerOnViewChangedListener(this);
            afterInjectBaseLoggedFragment();
            return;
        }
        this.application = CustomApplication_.getInstance();
        restoreSavedInstanceState_(savedInstanceState);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        afterInjectBaseLoggedFragment();
        int i = 0 / ((Object[]) null).length;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        indexB = (indexA + 51) % 128;
        if (indexB % 2 == 0) {
            super.onViewCreated(view, savedInstanceState);
            // Notified only after super.onViewCreated, so onViewChanged and afterViews run against
            // a fully set-up base view.
            this.onViewChangedNotifier_.notifyViewChanged(this);
            int i = 25 / ((Object[]) null).length;
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        // Returns a fresh builder whose build creates this subclass, so the injection steps above
        // take effect.
        FragmentBuilder_ fragmentBuilder_ = new FragmentBuilder_();
        indexB = (indexA + 79) % 128;
        int i = indexB % 2;
        return fragmentBuilder_;
    }

    public <T> T getBean(Class<T> beanClass) {
        indexB = (indexA + 7) % 128;
        // The unchecked cast to T holds as long as putBean was the only writer, since it ties each
        // key class to its bean type.
        Object obj = this.beans_.get(beanClass);
        if (indexB % 2 == 0) {
            ((CoachmarkAcompanhe3Fragment_) null).superHashCode();
        }
        indexA = (indexB + 9) % 128;
        int i2 = indexA % 2;
        return (T) obj;
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        indexA = (indexB + 37) % 128;
        if (indexA % 2 != 0) {
            this.beans_.put(beanClass, bean);
            int i = 66 / ((Object[]) null).length;
            return;
        }
        this.beans_.put(beanClass, bean);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        indexB = (indexA + 45) % 128;
        int i = indexB % 2;
        // Stores the three fields as Parcelables under keys made by decodeString, the same routine
        // restoreSavedInstanceState_ uses to read them back.
        super.onSaveInstanceState(outState);
        outState.putParcelable(decodeString(new char[0], Gravity.getAbsoluteGravity(0, 0)).intern(), this.user);
        outState.putParcelable(decodeString(new char[0], 1 - (ViewConfiguration.getGlobalActionKeyTimeout() >= 0 ? ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? ViewConfiguration.getGlobalActionKeyTimeout() > 0 ? 1 : 0 : 1 : -1)).intern(), this.authenticationResponse);
        outState.putParcelable(decodeString(new char[0], ViewConfiguration.getTapTimeout() >> 16).intern(), this.managerContactDetailsForManager);
        indexB = (indexA + 47) % 128;
        int i2 = indexB % 2;
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        indexB = (indexA + 49) % 128;
        if (indexB % 2 == 0) {
            ((CoachmarkAcompanhe3Fragment_) null).superHashCode();
        }
        // A null Bundle means a first creation, so the fields keep whatever values they already
        // hold.
        if (savedInstanceState == null) {
            indexA = (indexB + 47) % 128;
            if (indexA % 2 != 0) {
                int i = 47 / 0;
            }
            return;
        }
        // getParcelable gives null for a key that is absent, so a field missing from the Bundle
        // comes back null.
        this.user = (User) savedInstanceState.getParcelable(decodeString(new char[0], View.MeasureSpec.getMode(0)).intern());
        this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decodeString(new char[0], TextUtils.indexOf("", '0') + 1).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decodeString(new char[0], TextUtils.getTrimmedLength("")).intern());
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        indexA = (indexB + 55) % 128;
        if ((indexA % 2 != 0 ? '7' : '8') != '7') {
            // afterViews runs from the notifier fired in onViewCreated, after the root view
            // exists.
            afterViews();
        } else {
            afterViews();
            int i = 23 / ((Object[]) null).length;
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CoachmarkAcompanhe3Fragment> {
        @Override
        public CoachmarkAcompanhe3Fragment build() {
            // Creating the subclass rather than the base fragment is what makes the injection and
            // state handling apply to built instances.
            CoachmarkAcompanhe3Fragment_ fragment_ = new CoachmarkAcompanhe3Fragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }

    /**
     * Static bridge used by the UI-thread Runnable to reach the superclass dialog logic through
     * the private super-call method.
     */
    static void runShowLoadingDialog(CoachmarkAcompanhe3Fragment_ fragment_) {
        indexB = (indexA + 3) % 128;
        int i = indexB % 2;
        fragment_.superShowLoadingDialog();
        if (i == 0) {
            int length = ((Object[]) null).length;
        }
        indexB = (indexA + 45) % 128;
        if (indexB % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void runHideLoadingDialog(CoachmarkAcompanhe3Fragment_ fragment_) {
        indexA = (indexB + 125) % 128;
        int i = indexA % 2;
        fragment_.superHideLoadingDialog();
        indexB = (indexA + 5) % 128;
        if (indexB % 2 == 0) {
            int i2 = 75 / 0;
        }
    }

    @Override
    public void showLoadingDialog() {
        // UiThreadExecutor runs the Runnable on the main thread with no delay, so
        // showLoadingDialog can be called from any thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CoachmarkAcompanhe3Fragment_.runShowLoadingDialog(CoachmarkAcompanhe3Fragment_.this);
            }
        }, 0L);
        indexB = (indexA + 107) % 128;
        int i = indexB % 2;
    }

    @Override
    public void hideLoadingDialog() {
        // Same main-thread hand-off as showLoadingDialog, ending in the superclass
        // hideLoadingDialog.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CoachmarkAcompanhe3Fragment_.runHideLoadingDialog(CoachmarkAcompanhe3Fragment_.this);
            }
        }, 0L);
        indexB = (indexA + 49) % 128;
        if (indexB % 2 == 0) {
            int i = 60 / 0;
        }
    }

    /**
     * Private wrappers let the static helpers call superclass methods, which code outside an
     * instance method of this class could not reach with super.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Decodes an obfuscated string; the first four decoded chars are discarded.
    private static String decodeString(char[] encoded, int offset) {
        indexB = (indexA + 99) % 128;
        int i = indexB % 2;
        // CharCipher.decode with the shared key and the offset yields the working array; from
        // index 4 onward each char is mixed with an earlier one and the key, and the first four
        // chars are used only for that mixing and are left out of the result, so a 10-char array
        // yields a 6-char String.
        char[] chars = CharCipher.decode(key, encoded, offset);
        int index = 4;
        while (index < chars.length) {
            indexB = (indexA + 19) % 128;
            if (indexB % 2 == 0) {
                chars[index] = (char) (int) ((chars[index] | chars[index - 4]) + (index >> 4 | key));
                index += 35;
            } else {
                chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * key);
                index++;
            }
        }
        return new String(chars, 4, chars.length - 4);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Erasure makes the cast to T unchecked, so a checked Throwable escapes without a throws
        // clause; the RuntimeException return type only lets callers write throw rethrow(th) so
        // the compiler sees the path end.
        throw (T) th;
    }
}
