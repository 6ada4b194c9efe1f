/*
 * Builds a loading screen fragment on top of BaseFragment: it sets up arguments and helpers at
 * creation, binds child views once the view exists, and forwards loading-dialog calls to the UI
 * thread. In onCreate the fragment's own AdOverlayInfoParcel replaces the current notifier while
 * setUp registers this fragment as a view-changed listener and reads its arguments; the previous
 * notifier is then restored. onCreateView keeps the root view that internalFindViewById searches.
 * onViewCreated hands this fragment to the notifier, and onViewChanged, given a ViewFinder, pulls
 * out the child views, attaches click handlers and calls afterViews. Static counters shared by all
 * instances are advanced in many methods, and the nested Builder creates instances that carry an
 * argument bundle.
 */
package app;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import o.UiThreadRunner;
import o.AdOverlayInfoParcel;
import o.ViewListeners;
import org.androidannotations.api.builder.FragmentBuilder;
import o.ViewFinder;
import o.ViewChangeListener;

/**
 * Acts both as the ViewFinder that onViewCreated passes to the notifier and as the listener that
 * takes a finder, so onViewChanged can be given this fragment and search its own root view.
 */
public final class LoadingFragment extends BaseFragment implements ViewFinder, ViewChangeListener {

    // State counters updated throughout the class; their parity selects the branches taken
    private static int primaryState = 1;
    /**
     * Starts at 0 with primaryState at 1. For example, a first call to builder() computes 1 + 37 =
     * 38, so secondaryState becomes 38 with parity 0.
     */
    private static int secondaryState;
    /**
     * Table that decodeString indexes into; being static, it is shared by every call.
     */
    private static char[] decodeTable = {};
    /**
     * These flags choose which input array decodeString reads. byteEncoded is checked first, so
     * the byte path is taken while it stays true.
     */
    private static boolean charEncoded = true;
    private static boolean byteEncoded = true;
    /**
     * Subtracted from each table entry to produce an output char.
     */
    private static int charOffset = 145;

    /**
     * Non-null only between onCreateView and onDestroyView; outside that span internalFindViewById
     * returns null.
     */
    private View rootView;
    /**
     * Per-instance notifier, made current during onCreate and later told that the view is ready.
     */
    private final AdOverlayInfoParcel parcelHolder;
    private final Map<Class<?>, Object> instances;


    public LoadingFragment() {
        super();
        this.parcelHolder = new AdOverlayInfoParcel();
        this.instances = new HashMap<>();
    }

    /**
     * Static bridge run by the runnable that hideLoadingDialog posts. It reaches BaseFragment's
     * implementation through superHideLoadingDialog, because calling this class's override again
     * would only post another runnable.
     */
    static void callSuperHideLoadingDialog(LoadingFragment fragment) {
        // With primaryState at 1, i is 56 and secondaryState becomes 56.
        int i = primaryState + 55;
        secondaryState = i % 128;
        int x = i % 2;
        fragment.superHideLoadingDialog();
        int i2 = primaryState + 125;
        secondaryState = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Counterpart of callSuperHideLoadingDialog for showing the dialog.
     */
    static void callSuperShowLoadingDialog(LoadingFragment fragment) {
        int i = secondaryState + 125;
        primaryState = i % 128;
        int x = i % 2;
        fragment.superShowLoadingDialog();
        int i2 = secondaryState + 125;
        primaryState = i2 % 128;
        int x2 = i2 % 2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = primaryState + 69;
        secondaryState = i % 128;
        if (i % 2 != 0) {
            // Makes this fragment's holder current so the static registration in setUp runs while
            // it is in place; the returned notifier is put back right after super.onCreate.
            AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(this.parcelHolder);
            setUp(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previous);
            ((LoadingFragment) null).superHashCode();
        }
        else {
            // setUp runs before super.onCreate so arguments and helpers already exist when the
            // base class's onCreate runs.
            AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(this.parcelHolder);
            setUp(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previous);
        }
        int x = secondaryState + 81;
        primaryState = x % 128;
        int x2 = x % 2;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int i = secondaryState + 109;
        primaryState = i % 128;
        View view;
        if (i % 2 == 0) {
            view = this.rootView;
            int quotient = 73 / 0;
            if (view == null) {
                return null;
            }
        }
        else {
            // Returns null when there is no root view, e.g. before onCreateView or after
            // onDestroyView, so callers must expect null.
            view = this.rootView;
            if (view == null) {
                return null;
            }
        }
        View found = view.findViewById(id);
        int i2 = primaryState + 89;
        secondaryState = i2 % 128;
        int x = i2 % 2;
        // Unchecked cast: a T that doesn't match the found view fails with ClassCastException
        // where the caller assigns the result.
        return (T) found;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = primaryState + 71;
        secondaryState = i % 128;
        int x = i % 2;
        // The view from the base class wins; the layout is inflated only when super returns null.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if ((this.rootView) == null) {
            int i2 = secondaryState + 121;
            primaryState = i2 % 128;
            int x2 = i2 % 2;
            // attachToRoot is false because the fragment framework attaches the returned view to
            // the container itself.
            this.rootView = inflater.inflate(R.layout.fragment_loading, container, false);
        }
        View view = this.rootView;
        int i3 = secondaryState + 63;
        primaryState = i3 % 128;
        int x3 = i3 % 2;
        return view;
    }

    @Override
    public void onDestroyView() {
        int i = secondaryState + 73;
        primaryState = i % 128;
        int x = i % 2;
        // References are cleared after super so the views can be collected and lookups return null
        // until the next onCreateView.
        super.onDestroyView();
        this.rootView = null;
        this.headerView = null;
        this.messageView = null;
        this.footerView = null;
        this.retryButton = null;
        this.cancelButton = null;
        int i2 = primaryState + 111;
        secondaryState = i2 % 128;
        if ((i2 % 2 == 0)) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    private void setUp(Bundle bundle) {
        int i = primaryState + 67;
        secondaryState = i % 128;
        if ((i % 2 == 0)) {
            // Registers before the arguments are read and the helpers are fetched. Each helper
            // comes from the hosting activity, and ActivityBinder and FragmentHelper also receive
            // this fragment.
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            injectArguments();
            this.values = ActivityBinder.getInstance(getActivity(), this);
            this.contextHelper = ContextHelper.getInstance(getActivity());
            this.fragmentHelper = FragmentHelper.getInstance(getActivity(), this);
        }
        else {
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            injectArguments();
            this.values = ActivityBinder.getInstance(getActivity(), this);
            this.contextHelper = ContextHelper.getInstance(getActivity());
            this.fragmentHelper = FragmentHelper.getInstance(getActivity(), this);
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int x = secondaryState + 23;
        primaryState = x % 128;
        if (x % 2 == 0) {
            // Super runs first, and only then is the notifier told, so the view it reports is
            // fully created.
            super.onViewCreated(view, bundle);
            this.parcelHolder.notifyViewChanged(this);
            int quotient = 55 / 0;
        }
        else {
            super.onViewCreated(view, bundle);
            this.parcelHolder.notifyViewChanged(this);
        }
    }

    /**
     * Each call returns a new, independent Builder.
     */
    public static Builder builder() {
        Builder builder = new Builder();
        int i = primaryState + 37;
        secondaryState = i % 128;
        int x = i % 2;
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        int i = secondaryState + 7;
        primaryState = i % 128;
        int x = i % 2;
        // Every lookup goes through the given finder. A field ends up null if its id is absent or
        // the finder has no root view.
        this.headerView = finder.internalFindViewById(R.id.data_loading_header);
        this.messageView = (TextView) finder.internalFindViewById(R.id.text_loading_message);
        this.footerView = finder.internalFindViewById(R.id.data_loading_footer);
        this.retryButton = finder.internalFindViewById(R.id.button_loading_retry);
        this.cancelButton = finder.internalFindViewById(R.id.button_loading_cancel);
        // The listener is attached only when the button exists, so a layout without it still
        // works.
        if ((this.retryButton) != null) {
            ViewListeners.setOnClickListener(this.retryButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoadingFragment.this.onRetryClicked();
                }
            });
        }
        if ((this.cancelButton) != null) {
            ViewListeners.setOnClickListener(this.cancelButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoadingFragment.this.onCancelClicked();
                }
            });
            int i2 = primaryState + 67;
            secondaryState = i2 % 128;
            int x2 = i2 % 2;
        }
        // Runs after every field is bound and the listeners are set, whether or not the views were
        // found.
        afterViews();
    }

    private void injectArguments() {
        int x = primaryState + 71;
        secondaryState = x % 128;
        int x2 = x % 2;
        // Without arguments, argumentText is left unchanged.
        Bundle arguments = getArguments();
        if ((arguments) != null) {
            byte[] content = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The key is decoded at call time. Its len is 128 minus the sign of the timeout: a
            // positive timeout gives 127 and zero gives 128. intern returns the canonical String
            // instance.
            if (arguments.containsKey(decodeString(content, null, null,
                    128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                int i = secondaryState + 57;
                primaryState = i % 128;
                // getPackedPositionChild(0L) returns -1 for packed position 0, so the counter's
                // parity picks an offset of 127 or -12 for decoding the key.
                this.argumentText = arguments.getString((i % 2 != 0
                        ? decodeString(new byte[]{}, null, null,
                        126 - ExpandableListView.getPackedPositionChild(0L))
                        : decodeString(new byte[]{}, null, null,
                        ExpandableListView.getPackedPositionChild(0L) * 12)).intern());
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        // Posted with zero delay so the base implementation runs on the UI thread even when called
        // from another thread.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                LoadingFragment.callSuperShowLoadingDialog(LoadingFragment.this);
            }
        }, 0L);
        int i = secondaryState + 11;
        primaryState = i % 128;
        int x = i % 2;
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                LoadingFragment.callSuperHideLoadingDialog(LoadingFragment.this);
            }
        }, 0L);
        int i = primaryState + 115;
        secondaryState = i % 128;
        int x = i % 2;
    }

    // Decodes a string from byte, char or int indexes into the lookup table
    private static String decodeString(byte[] content, char[] charContent, int[] intContent, int len) {
        char[] chars;
        int j;
        int i = 0;
        char[] charTable = decodeTable;
        if (byteEncoded) {
            // Reads the input from last to first: output char i is table[content[length-1-i] +
            // len] - charOffset. For example, content {2, 5} with len 1 gives chars[0] = table[6]
            // - 145 and chars[1] = table[3] - 145.
            int length = content.length;
            chars = new char[length];
            for (; i < length; i++) {
                int i2 = primaryState + 33;
                secondaryState = i2 % 128;
                int i3 = i2 % 2;
                chars[i] = (char) (charTable[content[(length - 1) - i] + len] - charOffset);
            }
            return new String(chars);
        }
        // The char path works like the byte path but subtracts len from each input value instead
        // of adding it.
        if (charEncoded) {
            int length = charContent.length;
            chars = new char[length];
            j = primaryState + 115;
            secondaryState = j % 128;
            int x = j % 2;
            for (; i < length; i++) {
                chars[i] = (char) ((charTable[charContent[(length - 1) - i] - len]) - charOffset);
            }
            return new String(chars);
        }
        // Reached only when both flags are false.
        int length2 = intContent.length;
        chars = new char[length2];
        j = primaryState + 79;
        secondaryState = j % 128;
        int x = j % 2;
        while (i < length2) {
            int k = secondaryState + 27;
            primaryState = k % 128;
            if (k % 2 == 0) {
                chars[i] = (char) (charTable[intContent[(length2 >>> 0) + i] + len] * charOffset);
                i += 54;
                continue;
            }
            // Same reversed read and subtraction as the char path.
            chars[i] = (char) (charTable[intContent[(length2 - 1) - i] - len] - charOffset);
            i++;
        }
        return new String(chars);
    }

    /**
     * Keeps its own counters, separate from the fragment's.
     */
    public static class Builder extends FragmentBuilder {
        private static int builderSecondaryState;
        private static int builderPrimaryState = 1;
        private static int keyOffset = 126;

        @Override
        public Object build() {
            int i = builderPrimaryState + 85;
            builderSecondaryState = i % 128;
            BaseFragment fragment;
            if (i % 2 != 0) {
                fragment = create();
                int length = ((Object[]) null).length;
            }
            else {
                fragment = create();
            }
            return fragment;
        }

        /**
         * Each call makes a fresh fragment and hands it this builder's args, so build and create
         * give separate instances carrying the same arguments.
         */
        public BaseFragment create() {
            LoadingFragment loadingFragment = new LoadingFragment();
            loadingFragment.setArguments(this.args);
            int i = builderSecondaryState + 87;
            builderPrimaryState = i % 128;
            int x = i % 2;
            return loadingFragment;
        }

        /**
         * Stores value under a decoded key and returns this builder so calls can be chained.
         * Color.green(0) is 0, so the shift is 230.
         */
        public Builder setArgument(String value) {
            int i = builderSecondaryState + 51;
            builderPrimaryState = i % 128;
            int x = i % 2;
            this.args.putString(decodeKey(new char[]{}, Color.green(0) + 230, ExpandableListView.getPackedPositionChild(0L) + 6, (ViewConfiguration.getTouchSlop() >> 8) + 1, false).intern(), value);
            int i2 = builderSecondaryState + 111;
            builderPrimaryState = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
                return this;
            }
            return this;
        }

        // Shifts each char, then optionally rotates and reverses the result
        private static String decodeKey(char[] encoded, int shift, int length, int rotation, boolean reverse) {
            // Each char gets shift added and keyOffset (126) subtracted; for example, 65 with
            // shift 230 becomes 169. encoded must hold at least length chars.
            char[] decoded = new char[length];
            int index = 0;
            while (index < length) {
                decoded[index] = (char) (encoded[index] + shift);
                decoded[index] = (char) (decoded[index] - keyOffset);
                index++;
                int i = builderPrimaryState + 107;
                builderSecondaryState = i % 128;
                int x = i % 2;
            }
            // Rotates left by rotation: with length 4 and rotation 1, [a,b,c,d] becomes [b,c,d,a].
            // If rotation exceeds length, split is negative and arraycopy throws.
            if (rotation > 0) {
                int i = builderSecondaryState + 99;
                builderPrimaryState = i % 128;
                int x = i % 2;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            // Reversal runs after rotation, so the order matters: [b,c,d,a] becomes [a,d,c,b].
            if (reverse) {
                int i = builderPrimaryState + 19;
                builderSecondaryState = i % 128;
                int x = i % 2;
                char[] reversed = new char[length];
                for (int k = 0; k < length; k++) {
                    reversed[k] = decoded[(length - 1) - k];
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }

    /**
     * These private bridges let the static helpers reach the BaseFragment versions of the dialog
     * methods.
     */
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
