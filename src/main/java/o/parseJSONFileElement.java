/*
 * A fragment extending parseJSONFileCategoryNew that reads its arguments, binds views and wires in
 * its collaborators, in the style of AndroidAnnotations-generated code. onCreate makes this
 * fragment's AdOverlayInfoParcel the current notifier while GradientCard0 registers the fragment
 * as a listener, reads a nested Bundle from the arguments and fills inherited fields. Later,
 * onViewCreated notifies that same notifier, so onViewChanged binds views through
 * internalFindViewById and then calls GradientDnsDTO(). onDestroyView drops the root view and
 * every bound view. Most methods also step the two static counters modulo 128, and their parity
 * picks branches; the nested builder creates configured instances.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.view.custom.ExpandedRecyclerView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;
import androidx.lifecycle.ViewModelStoreOwner;
import org.androidannotations.api.builder.FragmentBuilder;

public final class parseJSONFileElement extends parseJSONFileCategoryNew implements ViewFinder, ViewChangeListener {
    // Counters that drive the opaque branches; PasswordRecoveryOfflineParameters stays odd, PasswordRecoveryParameters even.
    private static int values = 74;
    private static int PasswordRecoveryParameters = 0;
    private static int PasswordRecoveryOfflineParameters = 1;
    /**
     * Data reads this table only on branches where cancel is null.
     */
    private static short[] INotificationSideChannel = null;
    /**
     * Added to Data's seed argument to form the first character of every decoded string.
     */
    private static int PasswordRecoveryTheme = 1280524745;
    private static byte[] cancel = {-68, -7, 8, -10, -7, 19};
    /**
     * Data adds this to the index it is given; Phones passes indices computed as some value minus
     * this same constant, so the two cancel out.
     */
    private static int setTextAccentColor = 204661177;

    /**
     * Root view from onCreateView: internalFindViewById searches it, and onDestroyView clears it
     * so views are not kept after they are torn down.
     */
    private View valueOf;
    /**
     * Made current during onCreate so that GradientCard0's listener registration lands here, then
     * notified from onViewCreated.
     */
    private final AdOverlayInfoParcel NotLoggedActivity = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> RecoveryActivity = new HashMap<Class<?>, Object>();

    /**
     * Static bridge for the Runnable posted by hideLoadingDialog; it reaches the superclass dialog
     * logic through the private accessor superHideLoadingDialog, since an anonymous class cannot
     * call super on this fragment directly.
     */
    static void callHideLoadingDialog(parseJSONFileElement element) {
        int step = PasswordRecoveryParameters + 83;
        PasswordRecoveryOfflineParameters = step % 128;
        if (step % 2 == 0) {
            element.superHideLoadingDialog();
            int trap = 83 / 0;
        } else {
            element.superHideLoadingDialog();
        }
        step = PasswordRecoveryParameters + 1;
        PasswordRecoveryOfflineParameters = step % 128;
    }

    /**
     * Counterpart of callHideLoadingDialog, used by the Runnable that showLoadingDialog posts; it
     * runs the superclass showLoadingDialog through superShowLoadingDialog.
     */
    static void callShowLoadingDialog(parseJSONFileElement element) {
        int step = PasswordRecoveryOfflineParameters + 73;
        PasswordRecoveryParameters = step % 128;
        boolean odd = step % 2 != 0;
        element.superShowLoadingDialog();
        if (odd) {
            int length = ((Object[]) null).length;
        }
        step = PasswordRecoveryOfflineParameters + 101;
        PasswordRecoveryParameters = step % 128;
        if (step % 2 != 0) {
            ((parseJSONFileElement) null).superHashCode();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = PasswordRecoveryOfflineParameters + 11;
        PasswordRecoveryParameters = step % 128;
        // replaceNotifier installs this fragment's notifier and returns the one it replaced.
        // GradientCard0 and super.onCreate run while this notifier is current, then the previous
        // one is put back. Keep that order, or registrations made during creation go to the wrong
        // notifier.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.NotLoggedActivity);
        GradientCard0(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        if (step % 2 != 0) {
            int trap = 68 / 0;
        }
    }

    /**
     * Returns null when no root view exists, that is before onCreateView or after onDestroyView;
     * otherwise it searches the root. The cast is unchecked, so the caller's expected type must
     * match the view declared for that id in the layout.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        int step = PasswordRecoveryOfflineParameters + 119;
        PasswordRecoveryParameters = step % 128;
        if (step % 2 != 0) {
            int trap = 65 / 0;
        }
        if (this.valueOf == null) {
            return null;
        }
        View view = this.valueOf.findViewById(id);
        step = PasswordRecoveryOfflineParameters + 81;
        PasswordRecoveryParameters = step % 128;
        return (T) view;
    }

    /**
     * Uses the superclass view when there is one; only if super returns null does it inflate
     * layout_parse_json_file_element. attachToRoot is false because the fragment manager attaches
     * the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
                int step = PasswordRecoveryParameters + 61;
                PasswordRecoveryOfflineParameters = step % 128;
                this.valueOf = super.onCreateView(inflater, container, savedInstanceState);
                if (this.valueOf == null) {
                    step = PasswordRecoveryParameters + 39;
                    PasswordRecoveryOfflineParameters = step % 128;
                    this.valueOf = inflater.inflate(R.layout.layout_parse_json_file_element, container, false);
                }
                                return this.valueOf;
    }

    /**
     * Clears the references after super.onDestroyView so the old hierarchy is not kept alive;
     * onViewChanged binds them again when a new view is created.
     */
    @Override
    public void onDestroyView() {
        int step = PasswordRecoveryParameters + 75;
        PasswordRecoveryOfflineParameters = step % 128;
        super.onDestroyView();
        this.valueOf = null;
        this.TextIconView = null;
        this.BaseActivity = null;
        this.Phones = null;
        this.CardListActivity = null;
        this.PasswordRecovery = null;
        if (step % 2 == 0) {
            int trap = 17 / 0;
        }
        step = PasswordRecoveryParameters + 39;
        PasswordRecoveryOfflineParameters = step % 128;
        if (step % 2 == 0) {
            int trap = 51 / 0;
        }
    }

    /**
     * Must run while onCreate has this fragment's notifier installed, or the listener registration
     * goes to another notifier. Arguments are read first, so the Data field is set before the
     * injected helpers are built. getActivity() is non-null here because onCreate runs after
     * attachment.
     */
    @SuppressWarnings("all")
    private void GradientCard0(Bundle state) {
        int step = PasswordRecoveryOfflineParameters + 117;
        PasswordRecoveryParameters = step % 128;
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
                Phones();
                this.GradientDnsDTO = CustomApplication_.RecoveryActivity();
                this.CardSelected = ActivityBinder.Data(getActivity(), this);
        this.GradientCard1 = animateSlideToLeft.GradientCard1(getActivity(), this);
                step = PasswordRecoveryOfflineParameters + 1;
                PasswordRecoveryParameters = step % 128;
    }

    /**
     * super runs first so the view hierarchy is complete before notifyViewChanged calls
     * onViewChanged with this fragment as the ViewFinder.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int step = PasswordRecoveryOfflineParameters + 51;
        PasswordRecoveryParameters = step % 128;
                            super.onViewCreated(view, savedInstanceState);
                            NotLoggedActivity.notifyViewChanged(this);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Each lookup goes through provider, which is this fragment, so ids missing from the layout
     * leave their field null. GradientDnsDTO() runs only after all five fields are assigned.
     */
    @Override
    public void onViewChanged(final ViewFinder provider) {
        int step = PasswordRecoveryOfflineParameters + 47;
        PasswordRecoveryParameters = step % 128;
                this.TextIconView = (ExpandedRecyclerView) provider.internalFindViewById(R.id.recycler_view1);
                this.BaseActivity = (RecyclerView) provider.internalFindViewById(R.id.base_activity_3);
                this.Phones = (ProgressBar) provider.internalFindViewById(R.id.progress_bar_5);
                this.CardListActivity = (TypefacedTextView) provider.internalFindViewById(R.id.card_list_activity_4);
                this.PasswordRecovery = (ConstraintLayout) provider.internalFindViewById(R.id.content_layout_16);
                GradientDnsDTO();
        step = PasswordRecoveryParameters + 27;
        PasswordRecoveryOfflineParameters = step % 128;
    }

    /**
     * Does nothing when the fragment has no arguments. Otherwise it builds a key with Data and
     * checks for it; only if that key is present does it build a second key and store the nested
     * Bundle found there in the Data field.
     */
    private void Phones() {
        int step = PasswordRecoveryOfflineParameters + 35;
        PasswordRecoveryParameters = step % 128;
                            final Bundle arguments = getArguments();
                                        if (arguments != null) {
                                                step = PasswordRecoveryOfflineParameters + 17;
                                                PasswordRecoveryParameters = step % 128;
                                                // A right shift by 16 yields 0 for any duration
                                                // below 65536 ms, so keyIndex becomes the negated
                                                // setTextAccentColor and Data lands at table index
                                                // 0.
                                                final int keyIndex = (ViewConfiguration.getPressedStateDuration() >> 16) - 204661177;
                                                // With a double-tap timeout below 65536 ms this is
                                                // -75; Data adds values (74) to get -1, which makes
                                                // it read the length from its table.
                                                final int keyLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 75;
                                                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                // A positive globalActionKeyTimeout makes the shift
                                                // 1 - 1 = 0, and Color.argb(0, 0, 0, 0) is 0, so
                                                // both the mask and the seed correction are 0.
                                                // intern() makes the lookup use the canonical String
                                                // instance.
                                                String argumentKey = Data(keyIndex, keyLength,
                                                        (short) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                        (byte) Color.argb(0, 0, 0, 0), -1280524647 - Color.argb(0, 0, 0, 0));
                                                if (arguments.containsKey(argumentKey.intern())) {
                                                        step = PasswordRecoveryParameters + 31;
                                                        PasswordRecoveryOfflineParameters = step % 128;
                                                        // View.combineMeasuredStates(0, 0) is 0, so the
                                                        // index again becomes the negated
                                                        // setTextAccentColor.
                                                        final int bundleKeyIndex = -204661177 - View.combineMeasuredStates(0, 0);
                                                        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                        // With a positive zoom timeout the length argument
                                                        // is -74 - 1 = -75, giving -1 after Data adds
                                                        // values; the other zero-valued calls act like those
                                                        // in the first key.
                                                        final String bundleKey = Data(bundleKeyIndex,
                                                                -74 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                                                (short) (ViewConfiguration.getTapTimeout() >> 16), (byte) Drawable.resolveOpacity(0, 0),
                                                                -1280524647 - View.MeasureSpec.getSize(0));
                                                        this.Data = arguments.getBundle(bundleKey.intern());
                                                }
                                        }
    }

    /**
     * Posts with zero delay so the superclass dialog code runs on the UI thread even when this is
     * called from a background thread; the method returns before the dialog is shown.
     */
    @Override
    public void showLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                parseJSONFileElement.callShowLoadingDialog(parseJSONFileElement.this);
            }
        }, 0L);
        int step = PasswordRecoveryOfflineParameters + 23;
        PasswordRecoveryParameters = step % 128;
    }

    /**
     * Same zero-delay posting as showLoadingDialog, so show and hide requests keep their order on
     * the UI thread's queue.
     */
    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                parseJSONFileElement.callHideLoadingDialog(parseJSONFileElement.this);
            }
        }, 0L);
        int step = PasswordRecoveryParameters + 5;
        PasswordRecoveryOfflineParameters = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string from the cancel table (or INotificationSideChannel when that table is absent).
    private static String Data(int index, int lengthOffset, short shift, byte mask, int seed) {
        StringBuilder builder = new StringBuilder();
        // A sum of exactly -1 means the length is taken from the table entry at the offset index
        // rather than from the arguments.
        int length = lengthOffset + values;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            int step = PasswordRecoveryParameters + 73;
            PasswordRecoveryOfflineParameters = step % 128;
            byte[] table = cancel;
            if (table != null) {
                step = PasswordRecoveryParameters + 53;
                PasswordRecoveryOfflineParameters = step % 128;
                // Which formula sets the length depends on the parity of the counter step; both
                // results are narrowed to a byte.
                length = (byte) (step % 2 == 0 ? table[index >>> setTextAccentColor] / values
                        : table[setTextAccentColor + index] + values);
            } else {
                length = (short) (INotificationSideChannel[setTextAccentColor + index] + values);
            }
        }
        // A length of zero or less skips decoding and returns an empty string.
        if (length > 0) {
            // position begins near the end of the encoded run and moves as characters are
            // produced; one more step is added when the length came from the table.
            int position = index + length - 2 + setTextAccentColor;
            int extra;
            if (lengthFromTable) {
                int step = PasswordRecoveryParameters + 65;
                PasswordRecoveryOfflineParameters = step % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            position = position + extra;
            // Each later character is the previous one plus a delta from the table entry at
            // position, combined with shift and then with mask by AND or XOR. char arithmetic
            // wraps modulo 65536.
            char current = (char) (seed + PasswordRecoveryTheme);
            builder.append(current);
            // The loop emits length - 1 more characters, so the result has exactly length
            // characters.
            for (int count = 1; count < length; count++) {
                int next;
                if (cancel != null) {
                    int step = PasswordRecoveryParameters + 117;
                    PasswordRecoveryOfflineParameters = step % 128;
                    int delta;
                    if (step % 2 == 0) {
                        byte[] table = cancel;
                        next = position + 12;
                        delta = (byte) (table[position] + shift) & mask;
                    } else {
                        byte[] table = cancel;
                        next = position - 1;
                        delta = (byte) (table[position] + shift) ^ mask;
                    }
                    current += delta;
                } else {
                    short[] table = INotificationSideChannel;
                    next = position - 1;
                    current += (short) (table[position] + shift) ^ mask;
                    int step = PasswordRecoveryParameters + 65;
                    PasswordRecoveryOfflineParameters = step % 128;
                }
                position = next;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * AndroidAnnotations FragmentBuilder: values set on the inherited args Bundle are handed to
     * every fragment this builder creates.
     */
    @SuppressWarnings(value = "all")
    public static class GradientDnsDTO extends FragmentBuilder {
        // Counters that drive the opaque branches; BaseActivity stays odd, GradientDnsDTO even.
        private static int BaseActivity = 1;
        private static int GradientDnsDTO;
        /**
         * Alphabet that GradientDnsDTO indexes; every code plus offset must fall within 0 to 5.
         */
        private static char[] Data = {'c', 'v', 'o', 'e', 'm', 'f'};
        private static boolean GradientCard1 = true;
        /**
         * Set to true and never reassigned in this class, so GradientDnsDTO always takes the
         * byteCodes path, which is why the call passes null for the other two arrays.
         */
        private static boolean GradientCard0 = true;
        /**
         * Subtracted from each alphabet character that GradientDnsDTO selects.
         */
        private static int CardSelected = 1;

        /**
         * Each call returns a new fragment carrying the builder's current args.
         */
        public parseJSONFileCategoryNew Data() {
            final parseJSONFileElement f = new parseJSONFileElement();
            f.setArguments(this.args);
            int step = BaseActivity + 37;
            GradientDnsDTO = step % 128;
            return f;
        }

        /**
         * Stores fragmentArguments as a nested Bundle under a decoded key and returns this so
         * calls can be chained before build(). Phones on the fragment reads the same nested Bundle
         * back.
         */
        public GradientDnsDTO GradientCard1(final Bundle fragmentArguments) {
                int step = BaseActivity + 69;
                GradientDnsDTO = step % 128;
                                this.args.putBundle(GradientDnsDTO(new byte[]{-122, -123, -124, -125, -126, -127}, null, null,
                                        127 - (android.os.Process.myPid() >> 22)).intern(), fragmentArguments);
                                step = BaseActivity + 81;
                                GradientDnsDTO = step % 128;
                                if (step % 2 != 0) {
                                        int length = ((Object[]) null).length;
                                }
                return this;
        }

        @Override
        public Object build() {
            final parseJSONFileCategoryNew Phone;
            int step = BaseActivity + 85;
            GradientDnsDTO = step % 128;
            if (step % 2 != 0) {
                 Phone = this.Data();
                int length = ((Object[]) null).length;
            }
            else {
                 Phone = this.Data();
            }
            return Phone;
        }

        // Decodes an obfuscated string by indexing the Data alphabet with the given codes in reverse order.
        private static String GradientDnsDTO(final byte[] byteCodes, final char[] charCodes, final int[] intCodes, final int offset) {
                final char[] literal = Data;
                final int shift = CardSelected;
                int index = 0;
                if (GradientCard0) {
                                final int length = byteCodes.length;
                                final char[] structure = new char[length];
                                for (; index < length; index++) {
                                        int step = BaseActivity + 117;
                                        GradientDnsDTO = step % 128;
                                        structure[index] = (char) (literal[byteCodes[length - 1 - index] + offset] - shift);
                                }
                                return new String(structure);
                }
                if (GradientCard1) {
                                int step = GradientDnsDTO + 43;
                                BaseActivity = step % 128;
                                final int length = charCodes.length;
                                final char[] structure = new char[length];
                                while (index < length) {
                                        structure[index] = (char) (literal[charCodes[length - 1 - index] - offset] - shift);
                                        index++;
                                        step = GradientDnsDTO + 25;
                                        BaseActivity = step % 128;
                                }
                                return new String(structure);
                }
                final int length = intCodes.length;
                final char[] structure = new char[length];
                for (; index < length; index++) {
                        int step = GradientDnsDTO + 31;
                        BaseActivity = step % 128;
                        structure[index] = (char) (literal[intCodes[length - 1 - index] - offset] - shift);
                }
                final String decoded = new String(structure);
                int step = GradientDnsDTO + 61;
                BaseActivity = step % 128;
                if (step % 2 == 0) {
                        ((GradientDnsDTO) null).superHashCode();
                }
                return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    /**
     * Lets the static bridge reach the superclass implementation, which a static method cannot
     * call through super.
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
