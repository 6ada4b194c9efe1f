/*
 * A fragment that builds its view from a layout and binds three child views through a listener
 * callback. onCreate installs parcelInfo as the notifier while init registers this as a listener
 * and copies one argument string into GradientCard0, then restores the previous notifier.
 * onCreateView keeps the view from super or inflates the layout, onViewCreated passes this to
 * parcelInfo, and onViewChanged resolves the views by id and then calls Data(). onDestroyView
 * drops the view and the three bound fields. The nested GradientDnsDTO builder stores a string in
 * args and creates the fragment with those arguments.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public final class PFMReleaseCategorizationType extends compareEqualsFlags implements ViewFinder, ViewChangeListener {
    /**
     * XORed into every char produced by decode(char[], int); only its low 16 bits survive the char
     * cast.
     */
    private static long key = 150536921074644972L;
    // Counters mixed into the control flow; their parity selects the guarded branches.
    private static int counter;
    private static int flag = 1;
    private View contentView;
    /**
     * Notifier owned by this instance; onCreate installs it around init and super.onCreate, and
     * onViewCreated calls notifyViewChanged on it.
     */
    private final AdOverlayInfoParcel parcelInfo = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> bindings = new HashMap<>();

    @Override
    public void onCreate(Bundle bundle) {
        // Every counter update is taken modulo 128, so both counters stay in 0..127; with flag at
        // 1, counter becomes 122 here.
        int next = flag + 121;
        counter = next % 128;
        // replaceNotifier returns the notifier that was installed before, which is put back after
        // super.onCreate, so the swap covers only init and the superclass setup.
        AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(parcelInfo);
        init(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previous);
        int after = counter + 85;
        flag = after % 128;
        if (after % 2 == 0) {
            ((PFMReleaseCategorizationType) null).hashCode();
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int next = flag + 69;
        counter = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        // contentView is null before onCreateView and after onDestroyView, so lookups made then
        // return null instead of searching a stale view.
        if (contentView != null) {
            return (T) contentView.findViewById(id);
        }
        flag = (counter + 113) % 128;
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        counter = (flag + 21) % 128;
        // A view from the superclass takes precedence; the layout is inflated only when super
        // returns null, with attachToRoot false so the container attaches it.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            flag = (counter + 73) % 128;
            contentView = inflater.inflate(R.layout.layout_pfm_release_categorization_type, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        counter = (flag + 3) % 128;
        super.onDestroyView();
        // Clearing the view and the three bound fields keeps the fragment from holding destroyed
        // views; internalFindViewById returns null from here on.
        contentView = null;
        CardSelected = null;
        GradientDnsDTO = null;
        GradientCard1 = null;
        int next = counter + 83;
        flag = next % 128;
        if (next % 2 == 0) {
            ((PFMReleaseCategorizationType) null).hashCode();
        }
    }

    private void init(Bundle bundle) {
        int next = counter + 87;
        flag = next % 128;
        // Runs while parcelInfo is the installed notifier, since onCreate swaps it in before
        // calling init.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        injectArguments();
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        counter = (flag + 15) % 128;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        flag = (counter + 125) % 128;
        super.onViewCreated(view, bundle);
        // Passes this as the ViewFinder, so the lookups in onViewChanged go through
        // internalFindViewById on contentView.
        parcelInfo.notifyViewChanged(this);
        flag = (counter + 23) % 128;
    }

    /**
     * Entry point for callers: chain GradientCard1(String) on the returned builder, then build()
     * to get a configured fragment.
     */
    public static GradientDnsDTO TextIconView() {
        GradientDnsDTO builder = new GradientDnsDTO();
        flag = (counter + 33) % 128;
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder views) {
        int next = flag + 67;
        counter = next % 128;
        // The fields are bound in order and Data() runs only after all three are set; the casts
        // throw ClassCastException if an id resolves to another view type, and a missing id yields
        // null.
        CardSelected = views.internalFindViewById(R.id.card_selected_7);
        GradientDnsDTO = (TextView) views.internalFindViewById(R.id.gradient_dns_dto_6);
        GradientCard1 = (ProgressBar) views.internalFindViewById(R.id.gradient_card1_2);
        Data();
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        counter = (flag + 95) % 128;
    }

    private void injectArguments() {
        Bundle arguments = getArguments();
        // Color.argb(0, 0, 0, 0) is 0, so the seed is 7723; getString subtracts the maximum key
        // code shifted right by 16, which is 0 for key codes below 65536, so both calls build the
        // same key. GradientCard0 is assigned only when that key is present.
        if (arguments != null && arguments.containsKey(decode(new char[]{}, Color.argb(0, 0, 0, 0) + 7723).intern())) {
            counter = (flag + 113) % 128;
            GradientCard0 = arguments.getString(decode(new char[]{}, 7723 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
        }
        flag = (counter + 63) % 128;
    }

    // Decodes an encrypted string constant.
    private static String decode(char[] encoded, int seed) {
        int next = flag + 123;
        counter = next % 128;
        char[] decoded = new char[encoded.length];
        int start = next % 2 != 0 ? 1 : 0;
        for (int index = start; index < encoded.length; index++) {
            counter = (flag + 83) % 128;
            // Each char is encoded[i] XOR (i * seed) XOR key, truncated to 16 bits; with seed
            // 7723, index 2 mixes in 15446.
            decoded[index] = (char) (encoded[index] ^ index * seed ^ key);
        }
        String result = new String(decoded);
        int after = counter + 79;
        flag = after % 128;
        if (after % 2 == 0) {
            int trap = 58 / 0;
        }
        return result;
    }

    public static class GradientDnsDTO extends ArgumentsBuilder {
        private static int counter;
        private static int flag = 1;
        private static char[] data = {};

        @Override
        public Object build() {
            flag = (counter + 65) % 128;
            compareEqualsFlags fragment = GradientCard1();
            int next = counter + 115;
            flag = next % 128;
            if (next % 2 == 0) {
                ((GradientDnsDTO) null).hashCode();
            }
            return fragment;
        }

        public compareEqualsFlags GradientCard1() {
            PFMReleaseCategorizationType fragment = new PFMReleaseCategorizationType();
            // The fragment receives the builder's args bundle, which injectArguments reads back
            // through getArguments in onCreate.
            fragment.setArguments(args);
            counter = (flag + 89) % 128;
            return fragment;
        }

        public GradientDnsDTO GradientCard1(String value) {
            counter = (flag + 69) % 128;
            // Returns this so the setter can be chained before build().
            args.putString(decode(new byte[]{}, false,
                    new int[]{}).intern(), value);
            int next = flag + 29;
            counter = next % 128;
            if (next % 2 != 0) {
                int trap = 28 / 0;
            }
            return this;
        }

        // Decodes an encrypted string constant from the shared character table.
        private static String decode(byte[] bits, boolean reverse, int[] params) {
            // params holds offset, length, shift and rotation in that order; length chars are
            // copied out of data starting at offset.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(data, offset, chars, 0, length);
            if (bits != null) {
                flag = (counter + 71) % 128;
                char[] decoded = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    flag = (counter + 93) % 128;
                    if (bits[index] == 1) {
                        counter = (flag + 117) % 128;
                        // Each output char is twice the input char plus its bit, minus the
                        // previous output char, so every step depends on the one before; input 65
                        // with bit 1 and previous 0 gives 131.
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Left rotation: the first rotation chars move to the end, so length 5 with
                // rotation 2 turns abcde into cdeab.
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = chars[length - index - 1];
                    flag = (counter + 95) % 128;
                }
                chars = reversed;
            }
            // The shift is subtracted from every char as the last step, after rotation and
            // reversal.
            if (shift > 0) {
                counter = (flag + 93) % 128;
                for (int index = 0; index < length; index++) {
                    chars[index] -= params[2];
                }
            }
            return new String(chars);
        }
    }
}
