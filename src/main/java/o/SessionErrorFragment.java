/*
 * Fragment built around the fragment_session_error layout on top of SessionErrorBaseFragment.
 * onCreate makes the fragment's own AdOverlayInfoParcel notifier current while init registers the
 * fragment as a view-change listener and sets up the application, helper and saved state, then
 * puts the previous notifier back. onCreateView keeps or inflates the root view, onViewCreated
 * fires the notifier with the fragment as ViewFinder, and onViewChanged binds the widgets. The
 * user, authentication response and manager contact details survive recreation through
 * onSaveInstanceState and restoreState, whose keys come from decode.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;

public final class SessionErrorFragment extends SessionErrorBaseFragment implements ViewFinder, ViewChangeListener {
    // Control-flow counters; some branches they select deliberately fail.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    private static char[] decodeTable = {};
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    private static int decodeOffset = 268;
    /**
     * Root view from onCreateView; it is null before that and after onDestroyView, and
     * internalFindViewById then returns null.
     */
    private View rootView;
    /**
     * Notifier owned by this fragment; onCreate makes it current only around init and
     * super.onCreate, and onViewCreated fires it.
     */
    private final AdOverlayInfoParcel viewChangedNotifier = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> instancesByClass = new HashMap<>();

    /**
     * Static bridge so the posted Runnable reaches the base hideLoadingDialog; calling
     * hideLoadingDialog on the fragment would run the override again and post another task.
     */
    static void runHideLoadingDialog(SessionErrorFragment fragment) {
        int i = secondaryCounter + 63;
        primaryCounter = i % 128;
        int i2 = i % 2;
        fragment.superHideLoadingDialog();
        int i3 = secondaryCounter + 5;
        primaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Counterpart bridge used by the Runnable that showLoadingDialog posts, so the base
     * implementation runs instead of the override.
     */
    static void runShowLoadingDialog(SessionErrorFragment fragment) {
        int i1 = secondaryCounter + 63;
        primaryCounter = i1 % 128;
        boolean odd = i1 % 2 != 0;
        fragment.superShowLoadingDialog();
        if (odd) {
            int trap = 81 / 0;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = secondaryCounter + 31;
        primaryCounter = i % 128;
        // replaceNotifier returns the notifier it displaced, which is restored after
        // super.onCreate, so the registration done in init happens while this fragment's notifier
        // is current.
        AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(viewChangedNotifier);
        init(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previous);
        if (i % 2 != 0) {
            int trap = 10 / 0;
        }
        int i1 = primaryCounter + 111;
        secondaryCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int trap = 5 / 0;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        int i1 = primaryCounter + 31;
        secondaryCounter = i1 % 128;
        View view = null;
        if (i1 % 2 == 0) {
            ((SessionErrorFragment) null).superHashCode();
        }
        View view1 = rootView;
        if (view1 != null) {
            view = view1.findViewById(i);
        } else {
            int i3 = primaryCounter + 123;
            secondaryCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        int i4 = primaryCounter + 49;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return (T) view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int i = secondaryCounter + 101;
        primaryCounter = i % 128;
        int i1 = i % 2;
        // The base class may already supply a view; fragment_session_error is inflated only when
        // it returns null, with attachToRoot false because the framework adds the returned view to
        // group itself.
        View view = super.onCreateView(inflater, group, bundle);
        rootView = view;
        if (i1 != 0) {
            ((SessionErrorFragment) null).superHashCode();
        }
        if (view == null) {
            rootView = inflater.inflate(R.layout.fragment_session_error, group, false);
        }
        View view1 = rootView;
        int i2 = primaryCounter + 35;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return view1;
    }

    @Override
    public void onDestroyView() {
        int i = primaryCounter + 23;
        secondaryCounter = i % 128;
        // Every view reference is dropped after super.onDestroyView, so detached widgets are not
        // kept or used before the next onViewChanged rebinds them.
        super.onDestroyView();
        rootView = null;
        primaryImage = null;
        secondaryImage = null;
        containerView = null;
        primaryText = null;
        secondaryText = null;
        if (i % 2 == 0) {
            ((SessionErrorFragment) null).superHashCode();
        }
    }

    private void init(Bundle bundle) {
        int i = secondaryCounter + 83;
        primaryCounter = i % 128;
        int i1 = i % 2;
        // The application and helper are set before restoreState, and
        // afterInjectBaseLoggedFragment runs last, when all injected and restored fields are in
        // place.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        helper = FragmentHelper.getInstance(getActivity(), this);
        restoreState(bundle);
        afterInjectBaseLoggedFragment();
        int i2 = primaryCounter + 65;
        secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 75 / 0;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = primaryCounter + 21;
        secondaryCounter = i % 128;
        super.onViewCreated(view, bundle);
        // Passes this fragment as the ViewFinder, so id lookups made during the notification
        // resolve against the rootView set in onCreateView.
        viewChangedNotifier.notifyViewChanged(this);
        if (i % 2 == 0) {
            ((SessionErrorFragment) null).superHashCode();
        }
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        int i = primaryCounter + 117;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        // All five widgets are assigned before initViews runs; an id absent from the layout leaves
        // its field null, and a view of the wrong type fails the cast here.
        primaryImage = (ImageView) viewFinder.internalFindViewById(R.id.primary_image);
        secondaryImage = (ImageView) viewFinder.internalFindViewById(R.id.secondary_image);
        containerView = viewFinder.internalFindViewById(R.id.header_toolbar);
        primaryText = (TextView) viewFinder.internalFindViewById(R.id.primary_text_2);
        secondaryText = (TextView) viewFinder.internalFindViewById(R.id.secondary_text_2);
        initViews();
        int i2 = secondaryCounter + 85;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 50 / 0;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int i = secondaryCounter + 65;
        primaryCounter = i % 128;
        int i1 = i % 2;
        super.onSaveInstanceState(bundle);
        byte[] bs = {};
        // The last decode argument works out to 127 in all three puts: currentThreadTimeMillis is
        // never negative, so this is 128 - 1; thread priorities lie between -20 and 19, so
        // priority + 20 is at most 39 and shifting it right by 6 gives 0; Color.green(0) is 0.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        bundle.putParcelable(decode(bs, null, null,
                128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(), user);
        bundle.putParcelable(decode(new byte[]{}, null, null,
                127 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), authenticationResponse);
        bundle.putParcelable(decode(new byte[]{}, null, null, Color.green(0) + 127).intern(), managerContactDetailsForManager);
        int i2 = secondaryCounter + 29;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void restoreState(Bundle bundle) {
        int i = primaryCounter + 37;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // A null bundle means there is no saved state; the three fields then keep the values they
        // already hold.
        if (bundle == null) {
            return;
        }
        // Keys must equal those written in onSaveInstanceState; indexOf of an empty string in an
        // empty string and MeasureSpec.getMode(0) both give 0, so those lookups also pass 127.
        user = (br.com.daldadex.pf.model.User) bundle.getParcelable(decode(new byte[]{}, null,
                null, KeyEvent.getDeadChar(0, 0) + 127).intern());
        authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) bundle.getParcelable(decode(new byte[]{}, null, null, 127 - TextUtils.indexOf("", "", 0)).intern());
        managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decode(new byte[]{}, null, null,
                View.MeasureSpec.getMode(0) + 127).intern());
        int i1 = primaryCounter + 19;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void showLoadingDialog() {
        // Posts with an empty tag and zero delay; the Runnable goes through the static bridge so
        // the base dialog logic runs instead of this override.
        MainThreadRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                SessionErrorFragment.runShowLoadingDialog(SessionErrorFragment.this);
            }
        }, 0L);
        int i = primaryCounter + 55;
        secondaryCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public void hideLoadingDialog() {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                SessionErrorFragment.runHideLoadingDialog(SessionErrorFragment.this);
            }
        };
        // Same posting pattern as showLoadingDialog, reaching the base hideLoadingDialog through
        // the static bridge.
        MainThreadRunner.runTask("", task, 0L);
        int i = primaryCounter + 113;
        secondaryCounter = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string through the lookup table.
    private static String decode(byte[] bs, char[] cs, int[] is, int i) {
        char[] table = decodeTable;
        int offset = decodeOffset;
        if (decodeFromBytes) {
            int length = bs.length;
            char[] cs2 = new char[length];
            int i1 = 0;
            while (i1 < length) {
                int i2 = secondaryCounter + 7;
                primaryCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    cs2[i1] = (char) (table[bs[(length >>> 1) % i1] >>> i] + offset);
                    i1 += 94;
                    continue;
                }
                // Reads the input back to front: output position i1 takes element length-1-i1,
                // adds i to form the table index, and subtracts offset from the looked-up value.
                cs2[i1] = (char) (table[bs[length - 1 - i1] + i] - offset);
                i1++;
            }
            return new String(cs2);
        }
        if (decodeFromChars) {
            int i1 = secondaryCounter + 39;
            primaryCounter = i1 % 128;
            int length;
            char[] cs2;
            int i2;
            if (i1 % 2 != 0) {
                length = cs.length;
                cs2 = new char[length];
                i2 = 1;
            } else {
                length = cs.length;
                cs2 = new char[length];
                i2 = 0;
            }
            for (; i2 < length; i2++) {
                // Same reversed mapping as the byte path, except that i is subtracted from each
                // char before the table lookup.
                cs2[i2] = (char) (table[cs[length - 1 - i2] - i] - offset);
            }
            return new String(cs2);
        }
        int length = is.length;
        char[] cs2 = new char[length];
        for (int i1 = 0; i1 < length; i1++) {
            int i2 = primaryCounter + 123;
            secondaryCounter = i2 % 128;
            int i3 = i2 % 2;
            // The int path mirrors the char path: reversed order, i subtracted before the lookup,
            // and offset removed afterwards.
            cs2[i1] = (char) (table[is[length - 1 - i1] - i] - offset);
        }
        return new String(cs2);
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
