/*
 * Shows a title, a subtitle view and a clickable logo, building its view tree from a layout
 * resource when the superclass supplies none. During onCreate it makes its own ViewHelper current
 * while it attaches itself and reads a parcelable AttachmentHolder and a string argument from its
 * argument bundle, then restores the previous helper. onViewCreated asks the helper to bind, and
 * onViewChanged looks up views through the finder it is given; this fragment's own lookup searches
 * rootView. Two static counters are stepped on nearly every path, and their parity chooses between
 * branches that do the same work. The nested Builder stores the string argument under a key
 * decoded at run time and hands its bundle to each new fragment.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.util.AttachmentHolder;
import org.androidannotations.api.builder.FragmentBuilder;

public final class WebViewFragment extends BaseFragment implements ViewFinder, ViewChangeListener {
    // Counters stepped on every path; their parity picks the branches below.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Character table that decodeString copies its slices from.
     */
    private static char[] encodedChars = {};
    /**
     * Root of the layout. It is set in onCreateView, cleared in onDestroyView, and searched by
     * internalFindViewById, which returns null while it is null.
     */
    private View rootView;
    /**
     * Made current by ViewHelper.exchange during onCreate and asked to bind in onViewCreated.
     */
    private final ViewHelper helper = new ViewHelper();
    private final Map<Class<?>, Object> typeMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parity of flowSeed + 25 picks the branch. Example: with flowSeed 1, a is 26,
        // flowState becomes 26, and the first branch runs.
        int a = flowSeed + 25;
        flowState = a % 128;
        if ((a % 2 != 0 ? 0 : 1) != 0) {
            // exchange installs this fragment's helper and returns the one it replaced. That one
            // is put back after super.onCreate, so the swap lasts only for creation, and
            // initialize runs while this helper is current.
            ViewHelper old = ViewHelper.exchange(this.helper);
            initialize(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewHelper.exchange(old);
        } else {
            ViewHelper old2 = ViewHelper.exchange(this.helper);
            initialize(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewHelper.exchange(old2);
            try {
                ((WebViewFragment) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        // Continuing the example, flowState 26 gives a2 = 121, which is odd, so the method returns
        // here.
        int a2 = flowState + 95;
        flowSeed = a2 % 128;
        if ((a2 % 2 == 0 ? 'A' : '\t') != 'A') {
            return;
        }
        try {
            ((WebViewFragment) null).hashCode();
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Both branches return the same lookup result. The parity of flowState + 79 only picks
        // which branch runs.
        int a = flowState + 79;
        flowSeed = a % 128;
        // Stays null when rootView is null, which is before onCreateView or after onDestroyView,
        // so callers must handle a null view.
        View v = null;
        if ((a % 2 == 0 ? 11 : '0') != 11) {
            View view = this.rootView;
            if (view != null) {
                v = view.findViewById(id);
                int b = flowSeed + 47;
                flowState = b % 128;
                int i = b % 2;
                // The unchecked cast gives each caller its own View subtype, so a mismatched id
                // and type fail at the caller's cast.
                return (T) v;
            }
        } else {
            View view = this.rootView;
            try {
                ((WebViewFragment) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (view != null) {
                v = view.findViewById(id);
                int a2 = flowSeed + 47;
                flowState = a2 % 128;
                int i = a2 % 2;
                return (T) v;
            }
        }
        // Reached only when rootView is null, so v is still null here.
        int b2 = flowState + 117;
        flowSeed = b2 % 128;
        int i2 = b2 % 2;
        int b3 = flowState + 101;
        flowSeed = b3 % 128;
        int i3 = b3 % 2;
        return (T) v;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // A view supplied by the superclass takes precedence. The layout is inflated only when the
        // superclass returns null.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            int b = flowSeed + 49;
            flowState = b % 128;
            int i = b % 2;
            // attachToRoot is false because the framework adds the returned view to container
            // itself.
            this.rootView = inflater.inflate(R.layout.fragment_web_view, container, false);
        }
        view = this.rootView;
        int a = flowSeed + 7;
        flowState = a % 128;
        if ((a % 2 != 0 ? 'a' : 8) != 8) {
            try {
                ((WebViewFragment) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        int a = flowState + 123;
        flowSeed = a % 128;
        // Both branches call super.onDestroyView and then drop the view references, so no views
        // are kept after the view is destroyed. Parity only picks the branch.
        if ((a % 2 == 0 ? '=' : '\u0011') != '=') {
            super.onDestroyView();
            this.rootView = null;
            this.titleView = null;
            this.subtitleView = null;
            return;
        }
        super.onDestroyView();
        try {
            this.rootView = null;
            this.titleView = null;
            this.subtitleView = null;
        } catch (Exception e) {
            throw e;
        }
        try {
            ((WebViewFragment) null).hashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Attaches this fragment through ViewHelper and then reads its arguments. It runs inside
     * onCreate, before super.onCreate.
     */
    private void initialize(Bundle savedInstanceState) {
        int a = flowSeed + 79;
        flowState = a % 128;
        if ((a % 2 != 0 ? 'Q' : 'a') != 'Q') {
            try {
                // attachTo comes before readArguments in both branches.
                ViewHelper.attachTo(this);
                readArguments();
            } catch (Exception e) {
                throw e;
            }
        } else {
            try {
                ViewHelper.attachTo(this);
                readArguments();
                int length = ((Object[]) null).length;
            } catch (Exception e2) {
                throw e2;
            } catch (Throwable th) {
                throw th;
            }
        }
        int b = flowState + 7;
        flowSeed = b % 128;
        if ((b % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int i = 4 / 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            int b = flowSeed + 93;
            flowState = b % 128;
            int i = b % 2;
            // super.onViewCreated runs first, and only then does the helper bind this fragment, so
            // binding sees the view returned by onCreateView.
            super.onViewCreated(view, savedInstanceState);
            this.helper.bindTo(this);
            int b2 = flowSeed + 117;
            flowState = b2 % 128;
            int i2 = b2 % 2;
        } catch (Exception e) {
            throw e;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Each call returns a new Builder, so arguments set on one builder are not set on another.
     */
    public static Builder newBuilder() {
        Builder builder = new Builder();
        int b = flowState + 47;
        flowSeed = b % 128;
        int i = b % 2;
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        int b = flowSeed + 27;
        flowState = b % 128;
        int i = b % 2;
        // Both fields are cast from the finder's result and are null when the finder finds
        // nothing.
        this.titleView = (TextView) finder.internalFindViewById(R.id.web_view_title);
        this.subtitleView = (TypefacedTextView) finder.internalFindViewById(R.id.web_view_web_view);
        View view = finder.internalFindViewById(R.id.web_view_action_bar_logo);
        // The click listener is set only when the logo view exists. A layout without the logo gets
        // no handler, and no error is raised.
        if (view != null) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebViewFragment.this.onButtonClick();
                }
            });
            int a = flowSeed + 79;
            flowState = a % 128;
            int i2 = a % 2;
        }
        // bindViews runs after the lookups, so it sees whatever the fields above were assigned,
        // null included.
        bindViews();
    }

    private void readArguments() {
        int a = flowSeed + 85;
        flowState = a % 128;
        Bundle arguments;
        if ((a % 2 != 0 ? 1 : 0) != 1) {
            arguments = getArguments();
            // Without an argument bundle, neither attachmentHolder nor argValue is touched.
            if (arguments == null) {
                return;
            }
        } else {
            arguments = getArguments();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (arguments == null) {
                return;
            }
        }
        // The parcelable is read only when its key is present. Otherwise attachmentHolder keeps
        // its earlier value.
        if (arguments.containsKey(decodeString(new byte[0], true, new int[]{}).intern())) {
            this.attachmentHolder = (AttachmentHolder) arguments.getParcelable(decodeString(new byte[0], true, new int[]{}).intern());
        }
        if (arguments.containsKey(decodeString(new byte[0], false, new int[]{}).intern())) {
            int a2 = flowSeed + 91;
            flowState = a2 % 128;
            // The parity of flowSeed + 91 picks which reverse flag decodes the key. The interned
            // key then names the string stored in argValue.
            String key = (a2 % 2 != 0 ? 0 : 1) != 1
                    ? decodeString(new byte[0], true, new int[]{})
                    : decodeString(new byte[0], false, new int[]{});
            this.argValue = arguments.getString(key.intern());
        }
    }

    /**
     * Rebuilds a string from a slice of the shared character table: params hold
     * the start, length, amount subtracted from each char and rotation.
     */
    private static String decodeString(byte[] flags, boolean reverse, int[] params) {
        int index = 0;
        // The slice from start to start + length must lie within encodedChars, or System.arraycopy
        // throws IndexOutOfBoundsException.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = encodedChars;
        char[] decoded = new char[length];
        System.arraycopy(table, start, decoded, 0, length);
        // With a non-null flags array at least length long, each char is doubled, plus one when
        // its flag is 1, then reduced by the previous output char. Example: stored 3 and 5 with
        // flags 1 and 0 give 2*3+1-0 = 7, then 2*5-7 = 3.
        if (flags != null) {
            int b = flowSeed + 43;
            flowState = b % 128;
            int i = b % 2;
            char[] unpacked = new char[length];
            b = flowSeed + 119;
            flowState = b % 128;
            i = b % 2;
            char prev = '\0';
            for (int pos = 0; (pos < length ? 1 : 0) == 1; pos++) {
                b = flowState + 57;
                flowSeed = b % 128;
                i = b % 2;
                if (flags[pos] == 1) {
                    b = flowSeed + 21;
                    flowState = b % 128;
                    i = b % 2;
                    unpacked[pos] = (char) (((decoded[pos] << 1) + 1) - prev);
                } else {
                    unpacked[pos] = (char) ((decoded[pos] << 1) - prev);
                    b = flowState + 97;
                    flowSeed = b % 128;
                    i = b % 2;
                }
                // prev carries each unpacked char into the next step, so the chain must run from
                // front to back.
                prev = unpacked[pos];
            }
            decoded = unpacked;
        }
        // Rotates left by rotation places, which must not exceed length. For length 5 and rotation
        // 2, abcde becomes cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        // When flowSeed + 33 is even, result[pos] takes the char mirrored from the end. For length
        // 3, abc becomes cba.
        if (reverse) {
            char[] result = new char[length];
            int pos = 0;
            while (pos < length) {
                int b = flowSeed + 33;
                flowState = b % 128;
                if ((b % 2 != 0 ? '7' : 'I') != '7') {
                    result[pos] = decoded[length - pos - 1];
                    pos++;
                } else {
                    result[pos] = decoded[length >>> pos << 1];
                    pos += 41;
                }
            }
            decoded = result;
        }
        // Each char is lowered by params[2]. For a shift of 3, 'd' becomes 'a'.
        if (shift > 0) {
            for (; index < length; index++) {
                int b = flowState + 111;
                flowSeed = b % 128;
                int i = b % 2;
                decoded[index] -= params[2];
            }
        }
        return new String(decoded);
    }

    /**
     * Fills the args bundle and sets it as the arguments of each fragment it creates.
     */
    public static class Builder extends FragmentBuilder {
        private static int builderState;
        private static int builderSeed = 1;
        /**
         * Key passed to CharCipher.decode and mixed into each char in decode.
         */
        private static long decodeKey = -6918316052778194076L;

        /**
         * Returns the fragment from buildFragment as an Object, as FragmentBuilder requires. The
         * parity of builderState picks between branches that both call buildFragment.
         */
        @Override
        public Object build() {
            int a = builderState + 77;
            builderSeed = a % 128;
            BaseFragment fragment;
            if ((a % 2 == 0 ? 11 : 54) != 11) {
                fragment = buildFragment();
            } else {
                fragment = buildFragment();
                try {
                    ((Builder) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int b = builderState + 21;
            builderSeed = b % 128;
            if ((b % 2 == 0 ? 13 : 76) != 13) {
                return fragment;
            }
            int i = 35 / 0;
            return fragment;
        }

        public BaseFragment buildFragment() {
            WebViewFragment fragment = new WebViewFragment();
            try {
                // Arguments are set before the fragment is returned, so readArguments finds them
                // during onCreate.
                fragment.setArguments(args);
            } catch (Exception e) {
                throw e;
            }
            int a = builderState + 53;
            builderSeed = a % 128;
            int i = a % 2;
            return fragment;
        }

        /**
         * Stores value under a key decoded at run time and returns this, so calls can be chained.
         */
        public Builder argValue(String value) {
            int a = builderSeed + 121;
            builderState = a % 128;
            Bundle args;
            String key;
            if ((a % 2 != 0 ? 90 : 42) != 42) {
                args = this.args;
                char[] encoded = {};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The offset comes from the sign of the zoom-controls timeout. For a positive
                // timeout, this branch gives -1 >> 1 = -1, and the other branch gives 1 - 1 = 0.
                key = decode(encoded, -1 >> (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            } else {
                args = this.args;
                char[] encoded = {};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                key = decode(encoded, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            }
            // The key is interned before use. A repeated call overwrites the earlier value under
            // the same key.
            args.putString(key.intern(), value);
            int b = builderState + 21;
            builderSeed = b % 128;
            if ((b % 2 == 0 ? 7 : 24) != 7) {
                return this;
            }
            try {
                ((Builder) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
            return this;
        }

        // Decodes an argument key with the builder's key, dropping the first four chars.
        private static String decode(char[] encoded, int offset) {
            int a = builderSeed + 99;
            builderState = a % 128;
            int i = a % 2;
            char[] chars;
            try {
                // CharCipher.decode turns encoded into raw chars using decodeKey and offset.
                chars = CharCipher.decode(decodeKey, encoded, offset);
            } catch (Exception e) {
                throw e;
            }
            int b = builderState + 85;
            builderSeed = b % 128;
            int i2 = b % 2;
            // The first four chars are not returned. When builderState + 97 is odd, each later
            // char is XORed with chars[pos % 4] and with (pos - 4) * decodeKey, and the result is
            // truncated to a char.
            int pos = 4;
            while ((pos < chars.length ? 96 : 15) == 96) {
                int c = builderState + 97;
                builderSeed = c % 128;
                if ((c % 2 == 0 ? 46 : 2) != 2) {
                    int third = pos / 3;
                    chars[pos] = (char) (int) ((chars[pos] | chars[pos + 5]) + (third | decodeKey));
                    pos += 30;
                    continue;
                }
                chars[pos] = (char) (int) (chars[pos] ^ chars[pos % 4] ^ (pos - 4) * decodeKey);
                pos++;
            }
            // chars must hold at least four entries, or the String constructor throws for the
            // negative count.
            return new String(chars, 4, chars.length - 4);
        }
    }
}
