/*
 * A fragment that uses the base class's view when one is supplied and otherwise inflates the swipe
 * layout, keeps that root view for id lookups, and saves and restores three parcelable fields
 * across instance-state bundles. onCreate installs its own helper as the current notifier around
 * initialize and the base onCreate, then puts the previous notifier back. onViewCreated then
 * notifies that helper with this fragment. Loading-dialog show and hide calls are wrapped in
 * runnables that reach the base-class versions through static bridge methods. Two static counters,
 * shared by every instance, are advanced modulo 128 on most paths.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;

public final class SwipeLayout extends BaseLoggedFragment implements ViewFinder {

    // Counters that drive the control-flow checks throughout this class.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;

    /**
     * Each unscramble call clones this array and hands the clone to the cipher, so the static
     * array itself never goes to CharBlockCipher.process.
     */
    private static int[] cipherKey = new int[0];

    
    /**
     * Installed as the notifier only for the span of onCreate, and told about this fragment once
     * its view exists.
     */
    private final AdOverlayInfoParcel injectionHelper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
     * returns null.
     */
    private View rootView;

    /**
     * Static bridge so the Runnable posted by showLoadingDialog can reach the base-class method;
     * going through super$showLoadingDialog avoids calling the override again, which would post
     * another Runnable.
     */
    static void callSuperShowLoadingDialog(SwipeLayout instance) {
        int counter = secondaryCounter;
        primaryCounter = (counter + 43) % 128;
        instance.super$showLoadingDialog();
        secondaryCounter = (primaryCounter + 99) % 128;
    }

    /**
     * Same bridge for hideLoadingDialog, for the same reason.
     */
    static void callSuperHideLoadingDialog(SwipeLayout instance) {
        int counter = secondaryCounter;
        primaryCounter = (counter + 89) % 128;
        instance.super$hideLoadingDialog();
        int nextCounter = secondaryCounter;
        primaryCounter = (nextCounter + 105) % 128;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = secondaryCounter;
        primaryCounter = (i + 29) % 128;
        // replaceNotifier hands back the notifier it displaced, which is kept so it can be
        // reinstated after the base onCreate.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.injectionHelper);

        // initialize runs before the base onCreate, so the application reference and any restored
        // fields are already set when the base method runs.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);

        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        int counter = primaryCounter;
        secondaryCounter = (counter + 119) % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so lookups return null
        // instead of throwing.
        if (!(this.rootView == null)) {
            secondaryCounter = (primaryCounter + 47) % 128;
            return (T) this.rootView.findViewById(id);
        }
        int counter = secondaryCounter;
        primaryCounter = (counter + 59) % 128;
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is used only when the base class returns no view; attachToRoot is
        // false because the returned view is attached to the container by the framework.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            primaryCounter = (secondaryCounter + 115) % 128;
            this.rootView = inflater.inflate(R.layout.layout_swipe, container, false);
        }
        int counter = secondaryCounter;
        primaryCounter = (counter + 7) % 128;
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        int i = primaryCounter;
        secondaryCounter = (i + 83) % 128;
        if (!(i % 2 != 0)) {
            super.onDestroyView();
            this.rootView = null;
            throw null;
        }
        super.onDestroyView();
        // Dropping the reference stops lookups from reaching a destroyed view and keeps it from
        // being retained.
        this.rootView = null;
    }

    private void initialize(Bundle savedInstanceState) {
        boolean oddPath;
        int i = primaryCounter;
        secondaryCounter = (i + 119) % 128;
        int length;
        if (i % 2 != 0) {
            oddPath = false;
        } else {
            oddPath = true;
        }
        if (oddPath) {
            // The order matters: the application is fetched, then saved fields are restored, then
            // the injection hook runs, so the hook sees the restored values.
            this.application = CustomApplication_.getInstance();
            restoreState(savedInstanceState);
            afterInjectBaseLoggedFragment();
            length = 99 / 0;
        } else {
            this.application = CustomApplication_.getInstance();
            restoreState(savedInstanceState);
            afterInjectBaseLoggedFragment();
        }
        try {
            int counter = secondaryCounter;
            primaryCounter = (counter + 91) % 128;
            length = counter % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (length != 0) {
            int length2 = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        boolean oddPath;
        int i = secondaryCounter;
        primaryCounter = (i + 53) % 128;
        if (i % 2 != 0) {
            oddPath = true;
        } else {
            oddPath = false;
        }
        if (oddPath) {
            super.onViewCreated(view, savedInstanceState);
            // Passes this fragment as the ViewFinder after the view exists, so lookups through
            // internalFindViewById can find rootView.
            this.injectionHelper.notifyViewChanged(this);
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        this.injectionHelper.notifyViewChanged(this);
        int counter = secondaryCounter;
        primaryCounter = (counter + 9) % 128;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = secondaryCounter;
        primaryCounter = (i + 5) % 128;
        super.onSaveInstanceState(outState);
        // The three key lengths must match those computed in restoreState. MeasureSpec.getSize(0)
        // is 0, giving 4. A positive zoom timeout gives 23 - 1 = 22. A touch slop under 256
        // shifted right by 8 is 0, giving 31.
        outState.putParcelable(unscramble(new int[]{}, 4 - View.MeasureSpec.getSize(0)).intern(), this.user);
        outState.putParcelable(unscramble(new int[]{}, 23 - Long.signum(ViewConfiguration.getZoomControlsTimeout())).intern(), this.authenticationResponse);
        outState.putParcelable(unscramble(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 31).intern(), this.managerContactDetailsForManager);
        int counter = primaryCounter;
        secondaryCounter = (counter + 59) % 128;
    }

    private void restoreState(Bundle savedInstanceState) {
        int counter = secondaryCounter;
        primaryCounter = (counter + 123) % 128;
        // A null bundle on first creation leaves all three fields as they are.
        if (!(savedInstanceState == null)) {
            // getPackedPositionGroup(0) is 0, giving 4. getSize(0) adds 0 to 22. A fading-edge
            // length under 65536 shifted right by 16 is 0, giving 31. These match the save side.
            this.user = (User) savedInstanceState.getParcelable(unscramble(new int[]{}, 4 - ExpandableListView.getPackedPositionGroup(0)).intern());
            this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(
                    unscramble(new int[]{}, 22 + View.MeasureSpec.getSize(0)).intern());
            this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(unscramble(new int[]{}, 31 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
            int i2 = primaryCounter;
            secondaryCounter = (i2 + 105) % 128;
            if (!(i2 % 2 != 0)) {
                throw null;
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        // The base dialog call is not made inline. It is wrapped in a Runnable and handed to
        // UiThreadRunner.post, with an empty first argument and 0 as the last.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                SwipeLayout.callSuperShowLoadingDialog(SwipeLayout.this);
            }
        }, 0);
        int i = primaryCounter;
        secondaryCounter = (i + 93) % 128;
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                SwipeLayout.callSuperHideLoadingDialog(SwipeLayout.this);
            }
        }, 0);
        int i = primaryCounter;
        secondaryCounter = (i + 85) % 128;
        if (!(i % 2 != 0)) {
            int quotient = 6 / 0;
        }
    }

    // Decodes an obfuscated string: each pair of ints carries four chars that go through the block cipher.
    private static String unscramble(int[] encoded, int length) {
        // Output holds two chars per int, so its size is twice encoded.length, and only the first
        // length chars become the string.
        int counter = primaryCounter;
        secondaryCounter = (counter + 29) % 128;
        char[] block = new char[4];
        char[] output = new char[(encoded.length << 1)];
        int[] key = (int[]) cipherKey.clone();
        int index = 0;
        while (true) {
            if (!(index < encoded.length)) {
                break;
            }
            int loopCounter = secondaryCounter;
            primaryCounter = (loopCounter + 101) % 128;
            // For index 0, the high and low 16 bits of encoded[0] fill block[0] and block[1], and
            // encoded[1] fills block[2] and block[3]. The decoded block lands at offset 0. For
            // index 2, the offset is 4.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            CharBlockCipher.process(block, key, false);
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
            index += 2;
            int endCounter = primaryCounter;
            secondaryCounter = (endCounter + 101) % 128;
        }
        String str = new String(output, 0, length);
        int finalCounter = secondaryCounter;
        primaryCounter = (finalCounter + 29) % 128;
        return str;
    }

    private void super$showLoadingDialog() {
        super.showLoadingDialog();
    }

    private void super$hideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
