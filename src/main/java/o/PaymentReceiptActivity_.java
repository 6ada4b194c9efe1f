/*
 * A PaymentReceiptActivity subclass, driven through Fragment callbacks, that adds dependency
 * injection, view lookup, click binding, saved-state handling and UI-thread loading-dialog calls.
 * onCreate installs this instance's notifier and runs injection, which also restores saved
 * parcelables. Only then does the base onCreate run. onCreateView keeps the root view that
 * internalFindViewById searches, and onDestroyView clears it. onViewCreated asks the notifier to
 * report the view change, and onViewChanged binds the click handler and calls afterViews. Bundle
 * keys come from decode, and save and restore must produce the same three keys.
 */
package o;

import org.androidannotations.api.UiThreadExecutor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class PaymentReceiptActivity_
    extends PaymentReceiptActivity
    implements ViewFinder, ViewChangeListener
{

    private static int seedBase;
    private static int seedNext = 1;
    /**
     * Shared character pool that decode slices by offset and length; every bundle key below is
     * rebuilt from it.
     */
    private static char[] encodedChars = new char[] {
    };
    /**
     * Per-instance notifier: installed as the current one only while onCreate runs, then used in
     * onViewCreated.
     */
    private final AdOverlayInfoParcel infoParcel = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();
    /**
     * Set in onCreateView and nulled in onDestroyView, so view lookups between those calls search
     * this tree and return null outside them.
     */
    private View rootView;

    @Override
    public void onCreate(Bundle bundle)
    {
        int i = seedBase + 57;
        seedNext = i % 128;
        int k = i % 2;
        // The returned notifier is kept so it can be put back after creation; registrations made
        // during injection go to infoParcel while it is installed.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(infoParcel);
        // Injection runs before super.onCreate, so the base class already sees the injected fields
        // and restored state.
        injectDependencies(bundle);
        super.onCreate(bundle);
        // Reinstalls the earlier notifier so later registrations by other components are not
        // routed to this instance.
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        int j = seedBase + 75;
        seedNext = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Searches only rootView; before onCreateView or after onDestroyView it returns null instead
     * of throwing.
     */
    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        int j = seedNext + 85;
        seedBase = j % 128;
        int k = j % 2;
        View view = null;
        if (rootView == null) {
            int l = seedNext + 81;
            seedBase = l % 128;
            if (l % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            view = rootView.findViewById(i);
            int m = seedNext + 53;
            seedBase = m % 128;
            int n = m % 2;
        }
        return (T) view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater,
            ViewGroup viewgroup, Bundle bundle)
    {
        // The base class may supply its own view; the default layout is inflated only when it
        // returns null, with attachToRoot false because the container attaches the returned view
        // itself.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null) {
            rootView = layoutinflater.inflate(R.layout.activity_payment_receipt_2, viewgroup, false);
            int i = seedNext + 29;
            seedBase = i % 128;
            int j = i % 2;
        }
        View view = rootView;
        int k = seedBase + 83;
        seedNext = k % 128;
        int l = k % 2;
        return view;
    }

    @Override
    public void onDestroyView()
    {
        int i = seedNext + 7;
        seedBase = i % 128;
        int j = i % 2;
        super.onDestroyView();
        // Cleared after super.onDestroyView so later lookups return null.
        rootView = null;
        int k = seedNext + 39;
        seedBase = k % 128;
        if (k % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void injectDependencies(Bundle bundle)
    {
        int i = seedNext + 63;
        seedBase = i % 128;
        int j = i % 2;
        // Registration must precede restoreState and afterInjectBaseLoggedFragment, because both
        // run while infoParcel is the installed notifier.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        injectedBean = InjectedBean.getInstance(getActivity(), this);
        restoreState(bundle);
        afterInjectBaseLoggedFragment();
        int k = seedNext + 79;
        seedBase = k % 128;
        int l = k % 2;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        int i = seedNext + 15;
        seedBase = i % 128;
        int j = i % 2;
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated, so the view tree exists when onViewChanged searches it.
        infoParcel.notifyViewChanged(this);
        int k = seedNext + 3;
        seedBase = k % 128;
        if (k % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Entry point for creating instances with arguments; see Builder.
     */
    public static Builder builder()
    {
        Builder builder = new Builder();
        int i = seedNext + 97;
        seedBase = i % 128;
        if (i % 2 != 0) {
            int j = 87 / 0;
        }
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        int i = seedNext + 109;
        seedBase = i % 128;
        // The lookup may return null if the layout lacks this id; then no listener is attached but
        // afterViews still runs.
        View view = viewfinder.internalFindViewById(R.id.view_4);
        if (i % 2 != 0) {
            ((PaymentReceiptActivity_) null).superHashCode();
        }
        if (view != null) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View clicked)
                {
                    onActionClick();
                }
            });
        }
        // Called once the click binding is done, so afterViews can rely on it being in place.
        afterViews();
        int k = seedBase + 41;
        seedNext = k % 128;
        int l = k % 2;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int i = seedNext + 113;
        seedBase = i % 128;
        int j = i % 2;
        super.onSaveInstanceState(bundle);
        // Each key is built with the same decode arguments as the matching read in restoreState
        // (true, false, true in order), so the three values round-trip. intern returns a canonical
        // String instance.
        bundle.putParcelable(decode(new byte[] {
        }, true, new int[] {
        }).intern(), user);
        bundle.putParcelable(decode(new byte[] {
        }, false, new int[] {
        }).intern(), authenticationResponse);
        bundle.putParcelable(decode(new byte[] {
        }, true, new int[] {
        }).intern(), managerContactDetailsForManager);
        int k = seedNext + 71;
        seedBase = k % 128;
        if (k % 2 != 0) {
            int l = 56 / 0;
        }
    }

    private void restoreState(Bundle bundle)
    {
        int i = seedNext + 115;
        seedBase = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // A null bundle means no saved state; the three fields then keep whatever values they
        // already hold.
        if (bundle == null) {
            return;
        }
        // Each value is read under the same key that onSaveInstanceState wrote it with.
        user = (User)bundle.getParcelable(decode(new byte[] {
        }, true, new int[] {
        }).intern());
        authenticationResponse = (AuthenticationResponse)bundle.getParcelable(decode(new byte[] {
        }, false, new int[] {
        }).intern());
        managerContactDetailsForManager = (ManagerContactDetailsForManager)bundle.getParcelable(decode(new byte[] {
        }, true, new int[] {
        }).intern());
        int k = seedBase + 17;
        seedNext = k % 128;
        int l = k % 2;
    }

    @Override
    public void showLoadingDialog()
    {
        // Posts to the UI thread with no delay and an empty id. The Runnable calls a static helper
        // because an inner class cannot invoke the outer class's super method directly.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run()
            {
                PaymentReceiptActivity_.showLoadingFor(PaymentReceiptActivity_.this);
            }
        }, 0L);
        int i = seedNext + 77;
        seedBase = i % 128;
        int j = i % 2;
    }

    @Override
    public void hideLoadingDialog()
    {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run()
            {
                PaymentReceiptActivity_.hideLoadingFor(PaymentReceiptActivity_.this);
            }
        }, 0L);
        int i = seedBase + 63;
        seedNext = i % 128;
        int j = i % 2;
    }

    /**
     * Reaches the base-class showLoadingDialog through a private bridge, skipping this class's
     * override so the call does not post again.
     */
    static void showLoadingFor(PaymentReceiptActivity_ activity)
    {
        int i = seedBase + 15;
        seedNext = i % 128;
        int j = i % 2;
        activity.superShowLoadingDialog();
        int k = seedNext + 71;
        seedBase = k % 128;
        int l = k % 2;
    }

    /**
     * Same bridge for hiding; calls the base hideLoadingDialog without re-posting.
     */
    static void hideLoadingFor(PaymentReceiptActivity_ activity)
    {
        int i = seedBase + 81;
        seedNext = i % 128;
        int j = i % 2;
        activity.superHideLoadingDialog();
        int k = seedNext + 99;
        seedBase = k % 128;
        int l = k % 2;
    }

    // Rebuilds a string from a slice of encodedChars: optional bit-flag pass,
    // rotation, optional reversal and a final shift of every char.
    private static String decode(byte[] flags, boolean flag, int[] params)
    {
        // params holds offset, length, shift and rotation; offset plus length must lie inside
        // encodedChars or arraycopy throws.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        // A null flags array skips this pass. Otherwise each output is twice the char plus its
        // flag minus the previous output: with inputs 3 and 5 and flags 1 and 0, the outputs are
        // 7, then 10 − 7 = 3.
        if (flags != null) {
            char previous = '\0';
            char[] buffer = new char[length];
            for (int index = 0; index < length; index++) {
                if (flags[index] == 1)
                    buffer[index] = (char)((chars[index] << 1) + 1 - previous);
                else
                    buffer[index] = (char)((chars[index] << 1) - previous);
                previous = buffer[index];
            }
            chars = buffer;
            int i1 = seedBase + 117;
            seedNext = i1 % 128;
            int k1 = i1 % 2;
        }
        // Left rotation by rotation places: for "abcde" with rotation 2, "ab" is copied to
        // positions 3–4 and "cde" to 0–2, giving "cdeab".
        if (rotation > 0) {
            char[] buffer = new char[length];
            System.arraycopy(chars, 0, buffer, 0, length);
            System.arraycopy(buffer, 0, chars, length - rotation, rotation);
            System.arraycopy(buffer, rotation, chars, 0, length - rotation);
        }
        if (flag) {
            char[] buffer = new char[length];
            for (int index = 0; index < length; index++) {
                buffer[index] = chars[length - index - 1];
            }
            chars = buffer;
        }
        // Subtracts shift from every char; for example, a shift of 3 turns 'd' into 'a'.
        if (shift > 0) {
            int i2 = seedBase + 21;
            seedNext = i2 % 128;
            int j2 = i2 % 2;
            for (int index = 0; index < length; index++) {
                int k2 = seedNext + 33;
                seedBase = k2 % 128;
                int l2 = k2 % 2;
                chars[index] = (char)(chars[index] - params[2]);
            }
        }
        return new String(chars);
    }

    /**
     * Builds instances of this subclass with the arguments gathered by FragmentBuilder; build and
     * createActivity return the same kind of object.
     */
    public static class Builder extends FragmentBuilder
    {

        @Override
        public Object build()
        {
            return createActivity();
        }

        public PaymentReceiptActivity createActivity()
        {
            PaymentReceiptActivity paymentreceiptactivity = new PaymentReceiptActivity_();
            // args is the Bundle accumulated by FragmentBuilder; attaching it here makes it
            // available to the instance from creation.
            paymentreceiptactivity.setArguments(args);
            return paymentreceiptactivity;
        }
    }

    /**
     * Private bridges to base-class methods that the static helpers and anonymous classes cannot
     * call directly.
     */
    private void superHideLoadingDialog()
    {
        super.hideLoadingDialog();
    }

    private void superShowLoadingDialog()
    {
        super.showLoadingDialog();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

}
