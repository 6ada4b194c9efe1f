/*
 * Screen fragment that uses the view from the base class or else inflates fragment_pfm, injects
 * its dependencies during onCreate, and binds its texts, buttons and loading overlay once the view
 * exists. onCreate runs init while this instance's LifecycleHelper is installed, so register and
 * the Bundle restore happen before super.onCreate. onViewCreated binds that helper, and
 * onViewChanged looks up views through a ViewFinder and wires two click handlers before
 * afterViews. Lookups through this class read rootView, which is set in onCreateView and cleared
 * with every view field in onDestroyView.
 */
package support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Serves both as the ViewFinder whose lookups read rootView and as the ViewChangeListener that
 * fills the view fields from a finder.
 */
public final class PfmFragment extends BaseFragment implements ViewFinder, ViewChangeListener {
    // Call counters stepped by every method; some parities deliberately throw.
    private static int counter = 1;
    /**
     * Each update adds a constant to one counter and stores the result mod 128 in the other, so
     * both stay within 0–127.
     */
    private static int lastValue;

    /**
     * Owned by this instance: installed as the current helper during onCreate and bound to this
     * fragment in onViewCreated.
     */
    private final LifecycleHelper helper;

    private final Map<Class<?>, Object> providers;
    /**
     * Source characters for decodeKey, which copies a slice of it by start and length.
     */
    private static char[] charTable = {};

    /**
     * Non-null only between onCreateView and onDestroyView; internalFindViewById depends on it.
     */
    private View rootView;

    public PfmFragment() {
        LifecycleHelper parcel = new LifecycleHelper();
        this.helper = parcel;
        this.providers = new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // For example, lastValue 127 gives step 128, so counter wraps to 0.
        int step = lastValue + 1;
        counter = step % 128;
        int parity = step % 2;
        // Makes this fragment's helper current while init and the base onCreate run, so
        // LifecycleHelper.register inside init reaches it.
        LifecycleHelper previous = LifecycleHelper.replace(this.helper);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back whichever helper replace returned, so a fragment created inside another's
        // onCreate does not leave its helper current.
        LifecycleHelper.replace(previous);
        step = lastValue + 11;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 52 / 0;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        int step = counter + 15;
        lastValue = step % 128;
        if (step % 2 != 0) {
            int trap = 4 / 0;
        }
        // Before onCreateView or after onDestroyView rootView is null, and every lookup falls
        // through to return null.
        View view = this.rootView;
        if (view != null) {
            return (T) view.findViewById(i);
        }
        step = lastValue + 49;
        counter = step % 128;
        int parity = step % 2;
        step = lastValue + 3;
        counter = step % 128;
        parity = step % 2;
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int step = lastValue + 79;
        counter = step % 128;
        int parity = step % 2;
        // A view from the base class wins; the fragment's own layout is used only when the base
        // returns null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.rootView = view;
        if (parity == 0) {
            int trap = 33 / 0;
        }
        if (view == null) {
            step = lastValue + 99;
            counter = step % 128;
            parity = step % 2;
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself; container only supplies layout parameters.
            this.rootView = inflater.inflate(R.layout.fragment_pfm, container, false);
        }
        View result = this.rootView;
        step = lastValue + 67;
        counter = step % 128;
        parity = step % 2;
        return result;
    }

    @Override
    public void onDestroyView() {
        int step = lastValue + 55;
        counter = step % 128;
        int parity = step % 2;
        super.onDestroyView();
        // Drops every reference into the destroyed hierarchy, so a later onViewChanged starts from
        // fresh lookups and the old views can be released.
        this.rootView = null;
        this.titleText = null;
        this.contentLayout = null;
        this.detailsLayout = null;
        this.actionsLayout = null;
        this.nameText = null;
        this.descriptionText = null;
        this.infoText = null;
        this.subtitleText = null;
        this.usefulButtonView = null;
        this.iconImage = null;
        this.primaryButton = null;
        this.secondaryButton = null;
        this.firstButton = null;
        this.loadingOverlay = null;
        this.secondButton = null;
        step = counter + 91;
        lastValue = step % 128;
        if (step % 2 != 0) {
            int trap = 39 / 0;
        }
    }

    private void init(Bundle savedInstanceState) {
        int step = lastValue + 1;
        counter = step % 128;
        int parity = step % 2;
        // Runs while onCreate has this.helper installed, so registration goes to this instance's
        // helper.
        LifecycleHelper.register(this);
        this.application = CustomApplication_.getInstance();
        this.controller = PfmReleaseInfoHelper.create(getActivity());
        this.pfmController = ControllerFactory.create(getActivity());
        // Restores before afterInjectBaseLoggedFragment, so that hook sees saved values; on first
        // creation the Bundle is null and the fields stay as they were.
        restoreSavedInstanceState(savedInstanceState);
        afterInjectBaseLoggedFragment();
        step = lastValue + 33;
        counter = step % 128;
        parity = step % 2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int step = counter + 97;
        lastValue = step % 128;
        int parity = step % 2;
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base call so that rootView, assigned in onCreateView, is already
        // available to lookups the helper triggers.
        this.helper.bind(this);
        step = lastValue + 13;
        counter = step % 128;
        parity = step % 2;
    }

    /**
     * Entry point for creating the fragment with arguments; Builder.build turns the collected args
     * into a new instance.
     */
    public static Builder newBuilder() {
        Builder builder = new Builder();
        int step = counter + 81;
        lastValue = step % 128;
        int parity = step % 2;
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        int step = counter + 43;
        lastValue = step % 128;
        int parity = step % 2;
        // Each lookup may yield null when the id is absent from the inflated layout, so later code
        // must check these fields before use.
        this.titleText = (TextView) finder.internalFindViewById(R.id.title_text_8);
        this.contentLayout = (LinearLayout) finder.internalFindViewById(R.id.content_layout_12);
        this.detailsLayout = (LinearLayout) finder.internalFindViewById(R.id.details_layout_2);
        this.actionsLayout = (LinearLayout) finder.internalFindViewById(R.id.actions_layout);
        this.nameText = (TextView) finder.internalFindViewById(R.id.name_text);
        this.descriptionText = (TextView) finder.internalFindViewById(R.id.description_text_4);
        this.infoText = (TextView) finder.internalFindViewById(R.id.info_text_2);
        this.subtitleText = (TextView) finder.internalFindViewById(R.id.subtitle_text_6);
        this.usefulButtonView = (br.com.daldadex.components.ui.userreview.view.UsefulButtonView) finder.internalFindViewById(R.id.useful_button_view);
        this.iconImage = (ImageView) finder.internalFindViewById(R.id.icon_image_2);
        this.primaryButton = (Button) finder.internalFindViewById(R.id.primaryButton);
        this.secondaryButton = (Button) finder.internalFindViewById(R.id.secondary_button_2);
        this.firstButton = (Button) finder.internalFindViewById(R.id.first_button_2);
        this.loadingOverlay = (br.com.daldadex.pf.ui.custom.LoadingOverlay) finder.internalFindViewById(R.id.loading_overlay);
        this.secondButton = (Button) finder.internalFindViewById(R.id.second_button_3);
        // Listeners are attached only to buttons that were found; primaryButton and
        // secondaryButton get no listener here.
        if (this.firstButton != null) {
            ViewListeners.setOnClickListener(this.firstButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PfmFragment.this.onFirstButtonClick();
                }
            });
        }
        if (this.secondButton != null) {
            ViewListeners.setOnClickListener(this.secondButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PfmFragment.this.onSecondButtonClick();
                }
            });
            step = counter + 3;
            lastValue = step % 128;
            parity = step % 2;
        }
        // Called last, so it can rely on every view field having been assigned.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int step = lastValue + 21;
        counter = step % 128;
        int parity = step % 2;
        super.onSaveInstanceState(outState);
        // The three values are stored under keys built by decodeKey; restoreSavedInstanceState
        // builds its keys with the same calls in the same order, so each value returns to its own
        // field.
        outState.putParcelable(decodeKey(new byte[]{}, false, new int[]{}).intern(), this.user);
        outState.putParcelable(decodeKey(new byte[]{}, false, new int[]{}).intern(), this.authenticationResponse);
        outState.putParcelable(decodeKey(new byte[]{}, false, new int[]{}).intern(), this.managerContactDetailsForManager);
        step = lastValue + 47;
        counter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void restoreSavedInstanceState(Bundle savedInstanceState) {
        int step = counter + 51;
        lastValue = step % 128;
        int parity = step % 2;
        // Null on a fresh start, when there is nothing to restore.
        if (savedInstanceState == null) {
            return;
        }
        // The casts must match the types written in onSaveInstanceState.
        this.user = (br.com.daldadex.pf.model.User) savedInstanceState.getParcelable(decodeKey(new byte[]{}, false, new int[]{}).intern());
        this.authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) savedInstanceState.getParcelable(decodeKey(new byte[]{}, false, new int[]{}).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decodeKey(new byte[]{}, false, new int[]{}).intern());
        step = lastValue + 121;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 22 / 0;
        }
    }

    public static class Builder extends FragmentBuilder {
        @Override
        public Object build() {
            return createFragment();
        }

        public BaseFragment createFragment() {
            PfmFragment fragment = new PfmFragment();
            // The args Bundle gathered by FragmentBuilder becomes the fragment's arguments before
            // it is handed out.
            fragment.setArguments(this.args);
            return fragment;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The base-class call is wrapped in a task for UiThreadExecutor with zero delay, because
        // dialog changes belong on the main thread; PfmFragment.super reaches the parent's method
        // from inside the Runnable.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int step = PfmFragment.lastValue + 3;
                PfmFragment.counter = step % 128;
                int parity = step % 2;
                PfmFragment.super.showLoadingDialog();
                step = PfmFragment.counter + 99;
                PfmFragment.lastValue = step % 128;
                parity = step % 2;
            }
        }, 0L);
        int step = lastValue + 49;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 98 / 0;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Same routing as showLoadingDialog, handing the base call to UiThreadExecutor with no
        // delay.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int step = PfmFragment.lastValue + 53;
                PfmFragment.counter = step % 128;
                int parity = step % 2;
                PfmFragment.super.hideLoadingDialog();
                step = PfmFragment.counter + 59;
                PfmFragment.lastValue = step % 128;
                parity = step % 2;
            }
        }, 0L);
        int step = counter + 117;
        lastValue = step % 128;
        int parity = step % 2;
    }

    // Rebuilds a string from the character table: unpacks bits, rotates, optionally reverses and shifts the characters.
    private static String decodeKey(byte[] encoded, boolean type, int[] key) {
        int step = counter + 39;
        lastValue = step % 128;
        int parity = step % 2;
        // key holds, in order, start offset in charTable, length, shift amount and rotation count.
        int start = key[0];
        int length = key[1];
        int shift = key[2];
        int rotation = key[3];
        char[] table = charTable;
        char[] chars = new char[length];
        System.arraycopy(table, start, chars, 0, length);
        if (encoded != null) {
            char[] unpacked = new char[length];
            step = counter + 111;
            lastValue = step % 128;
            parity = step % 2;
            char previous = 0;
            for (int index = 0; index < length; index++) {
                if (encoded[index] == 1) {
                    step = counter + 105;
                    lastValue = step % 128;
                    parity = step % 2;
                    // Each output is twice the table char, plus one when its flag is 1, minus the
                    // previous output; e.g. chars [3, 5] with flags [1, 0] give 7, then 10 − 7 =
                    // 3.
                    unpacked[index] = (char) (((chars[index] << 1) + 1) - previous);
                } else {
                    unpacked[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = unpacked[index];
            }
            chars = unpacked;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        if (type) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                // Reverses the whole array when type is true.
                reversed[index] = chars[(length - index) - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            step = counter + 105;
            lastValue = step % 128;
            parity = step % 2;
            int index = 0;
            while (index < length) {
                step = lastValue + 41;
                counter = step % 128;
                // The counter's parity picks the branch on each pass: even adds key[3] and skips
                // 40 positions, odd subtracts key[2] and moves to the next char.
                if (step % 2 == 0) {
                    chars[index] = (char) (chars[index] + key[3]);
                    index += 40;
                    continue;
                }
                chars[index] = (char) (chars[index] - key[2]);
                index++;
            }
        }
        return new String(chars);
    }
}
