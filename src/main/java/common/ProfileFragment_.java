/*
 * Backs a profile screen fragment by binding its views, injecting its dependencies and keeping
 * three data objects across state saves. onCreate installs this instance's ViewChangeNotifier
 * while init registers the fragment, sets the application and bean fields and restores saved
 * state; afterwards the previous notifier is put back. onCreateView caches the root view,
 * onViewCreated makes the notifier call back onViewChanged, which binds the view fields and runs
 * afterViews, and onDestroyView drops them again. The two static counters and four key characters
 * are shared by every instance.
 */
package common;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ScrollView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.HashMap;
import java.util.Map;
import o.UiThreadRunner;
import support.ViewChangeNotifier;
import support.PairCipher;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.FragmentBuilder;

public final class ProfileFragment_ extends ProfileFragment implements ViewFinder, ViewChangeListener {

    // Counters stepped on each call; their parity selects the branch taken.
    private static int pathCounter = 0;
    private static int pathSeed = 1;
    /**
     * Key characters passed with each character pair to PairCipher.decrypt in decodeString; being
     * static, every instance and every decoded key uses the same four.
     */
    private static char cipherKey1 = '\u1c0f';
    private static char cipherKey2 = '\u761c';
    private static char cipherKey3 = '\ud690';
    private static char cipherKey4 = '\uf274';

    /**
     * Per-instance notifier: onCreate makes it current while init registers this fragment, and
     * onViewCreated notifies it so that onViewChanged runs once views exist.
     */
    private final ViewChangeNotifier helper = new ViewChangeNotifier();
    private final Map<Class<?>, Object> extras = new HashMap<Class<?>, Object>();

    /**
     * Root view from onCreateView; internalFindViewById searches only inside it, and onDestroyView
     * sets it to null so later lookups yield null.
     */
    private View contentView;

    /**
     * Static bridge so the anonymous Runnable in hideLoadingDialog can reach the superclass method
     * through the private superHideLoadingDialog.
     */
    static void callSuperHideLoadingDialog(ProfileFragment_ view) {
        int i = pathSeed + 49;
        pathCounter = i % 128;
        int i2 = i % 2;
        view.superHideLoadingDialog();
        if (i2 != 0) {
            int i3 = 38 / 0;
        }
    }

    /**
     * Static bridge used by the Runnable in showLoadingDialog to reach the superclass
     * showLoadingDialog.
     */
    static void callSuperShowLoadingDialog(ProfileFragment_ view) {
        int i = pathCounter + 27;
        pathSeed = i % 128;
        int i2 = i % 2;
        view.superShowLoadingDialog();
        int i3 = pathCounter + 87;
        pathSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int i = pathSeed + 107;
        pathCounter = i % 128;
        int i1 = i % 2;
        // Super runs first so the base view setup is done before the notifier triggers
        // onViewChanged and afterViews.
        super.onViewCreated(view, savedInstanceState);
        this.helper.notifyViewChanged(this);
        int i2 = pathCounter + 99;
        pathSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null while contentView is null, before onCreateView or after onDestroyView; the
        // cast to T is unchecked, so a wrong view type shows up as a ClassCastException where the
        // caller assigns it.
        View view = this.contentView;
        View view2;
        if (view == null) {
            int i = pathCounter + 121;
            pathSeed = i % 128;
            if (i % 2 == 0) {
                ((ProfileFragment_) null).superHashCode();
            }
            view2 = null;
        } else {
            view2 = view.findViewById(id);
            int i = pathSeed + 83;
            pathCounter = i % 128;
            int i1 = i % 2;
        }
        int i2 = pathSeed + 71;
        pathCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((ProfileFragment_) null).superHashCode();
            return (T) view2;
        }
        return (T) view2;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int i = pathSeed + 87;
        pathCounter = i % 128;
        int i2 = i % 2;
        // The three fields belong to the superclass; afterViews is called only after all three are
        // assigned, so it can use them, and they are cleared again in onDestroyView.
        this.scrollView = (ScrollView) hasViews.internalFindViewById(R.id.scrollView_profile);
        this.nameShimmer = (ShimmerFrameLayout) hasViews.internalFindViewById(R.id.shimmerView_nameLoading);
        this.detailButtonShimmer = (ShimmerFrameLayout) hasViews.internalFindViewById(R.id.shimmerView_detailButtonLoading);
        afterViews();
        int i3 = pathSeed + 35;
        pathCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = pathCounter + 65;
        pathSeed = i % 128;
        int i2 = i % 2;
        ViewChangeNotifier listener = this.helper;
        // The swap must wrap init and super.onCreate: init registers the listener against the
        // notifier that is current, and the previous one is restored afterwards so the swap lasts
        // only for this creation.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(listener);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        int i3 = pathCounter + 75;
        pathSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = pathSeed + 81;
        pathCounter = i % 128;
        if (i % 2 != 0) {
            this.contentView = super.onCreateView(inflater, container, savedInstanceState);
            ((ProfileFragment_) null).superHashCode();
        } else {
            this.contentView = super.onCreateView(inflater, container, savedInstanceState);
        }
        // A view from the superclass wins; only when it returns null is fragment_edit_profile
        // inflated, with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        if (this.contentView == null) {
            this.contentView = inflater.inflate(R.layout.fragment_edit_profile, container, false);
            int i3 = pathCounter + 71;
            pathSeed = i3 % 128;
            int i4 = i3 % 2;
        }
        View view = this.contentView;
        int i5 = pathSeed + 71;
        pathCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 85 / 0;
            return view;
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = pathCounter + 79;
        pathSeed = i % 128;
        int i2 = i % 2;
        // The three fields are saved under keys built by decodeString; restoreSavedInstanceState
        // must produce the same keys to read them back.
        super.onSaveInstanceState(outState);
        char[] cs = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        outState.putParcelable(decodeString(cs, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3).intern(), super.user);
        outState.putParcelable(decodeString(new char[]{}, TextUtils.indexOf("", "", 0) + 22).intern(), super.authenticationResponse);
        outState.putParcelable(decodeString(new char[]{}, 31 - Color.green(0)).intern(), super.managerContactDetailsForManager);
        int i3 = pathCounter + 107;
        pathSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Order matters: the listener is registered and the application and bean singletons are set
     * before saved state is restored, and afterInjectBaseLoggedFragment runs last so it sees all
     * of these fields filled in.
     */
    private void init(Bundle savedInstanceState) {
        int i = pathCounter + 21;
        pathSeed = i % 128;
        int i2 = i % 2;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        injectedBean = InjectedBean.getInstance(getActivity());
        restoreSavedInstanceState(savedInstanceState);
        afterInjectBaseLoggedFragment();
        if (i2 == 0) {
            ((ProfileFragment_) null).superHashCode();
        }
        int i3 = pathSeed + 31;
        pathCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    private void restoreSavedInstanceState(Bundle bundle) {
        int i = pathSeed + 73;
        pathCounter = i % 128;
        int i1 = i % 2;
        // On a first creation the bundle is null and the three fields are left as they are.
        if (bundle == null) {
            return;
        }
        // Bundle.getParcelable returns null for an absent key, so a missing entry overwrites the
        // field with null.
        super.user = (User) bundle.getParcelable(decodeString(new char[]{}, Color.alpha(0) + 4).intern());
        char[] cs = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        super.authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decodeString(cs,
                21 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern());
        super.managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decodeString(new char[]{}, Color.rgb(0, 0, 0) + 16777247).intern());
        int i2 = pathCounter + 25;
        pathSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 54 / 0;
        }
    }

    @Override
    public void onDestroyView() {
        int i = pathCounter + 41;
        pathSeed = i % 128;
        int i2 = i % 2;
        // After super.onDestroyView the fragment drops every view reference it holds;
        // onViewChanged binds them again when a new view is created.
        super.onDestroyView();
        this.contentView = null;
        super.scrollView = null;
        super.nameShimmer = null;
        super.detailButtonShimmer = null;
        if (i2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The superclass call is wrapped in a Runnable and given to UiThreadRunner.post with an
        // empty id and a zero delay instead of being called directly.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public final void run() {
                ProfileFragment_.callSuperShowLoadingDialog(ProfileFragment_.this);
            }
        }, 0L);
        int i = pathCounter + 5;
        pathSeed = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int i1 = 49 / 0;
    }

    @Override
    public void hideLoadingDialog() {
        // Same pattern as showLoadingDialog, routing the superclass hideLoadingDialog through
        // UiThreadRunner.post.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public final void run() {
                ProfileFragment_.callSuperHideLoadingDialog(ProfileFragment_.this);
            }
        }, 0L);
        int i = pathSeed + 107;
        pathCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        ((ProfileFragment_) null).superHashCode();
    }

    // Decodes an obfuscated string two characters at a time.
    private static String decodeString(char[] cArr, int length) {
        try {
            int i3 = pathCounter + 3;
            pathSeed = i3 % 128;
            // Each pass copies one pair into the two-character scratch array, decrypts it in place
            // with the four static keys and writes both characters back at the same positions; the
            // result is the first length characters.
            char[] cArr2 = new char[cArr.length];
            char[] cArr3 = new char[2];
            int i2 = i3 % 2 == 0 ? 1 : 0;
            while (i2 < cArr.length) {
                cArr3[0] = cArr[i2];
                int next = i2 + 1;
                cArr3[1] = cArr[next];
                PairCipher.decrypt(cArr3, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
                cArr2[i2] = cArr3[0];
                cArr2[next] = cArr3[1];
                i2 += 2;
                int i4 = pathCounter + 123;
                pathSeed = i4 % 128;
                int i5 = i4 % 2;
            }
            return new String(cArr2, 0, length);
        } catch (Throwable th) {
            // Rethrows the caught throwable itself, checked or not, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Creates the fragment for callers: build delegates to create, which attaches the builder's
     * args bundle as the new fragment's arguments.
     */
    public static class Builder extends FragmentBuilder {
        @Override
        public Object build() {
            return create();
        }

        public ProfileFragment create() {
            ProfileFragment_ headerView = new ProfileFragment_();
            headerView.setArguments(this.args);
            return headerView;
        }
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
