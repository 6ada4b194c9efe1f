/*
 * Declares four operations on a TadaAnimator receiver with a lookup location or filters. The
 * nested Defaults class holds static helpers: collectDefaults null-checks its arguments and then
 * calls collect. descriptorsDefaults fills in KindFilter.DEFAULT and the default name filter as a
 * bit mask directs, then calls descriptors. Both helpers and decode step the shared branchIndex
 * and branchState counters, whose parity selects which path some calls take.
 */
package o;

import android.view.ViewConfiguration;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public interface ToolTipMode {
    Collection<? extends MemberDescriptor> collect(TadaAnimator receiver, LookupLocation location);

    void attach(TadaAnimator receiver, LookupLocation child);

    Collection<Descriptor> descriptors(KindFilter kindFilter, Function1<? super TadaAnimator, Boolean> nameFilter);

    IHttpRequest request(TadaAnimator receiver, LookupLocation myResolvedScope);

    public static final class Defaults {
        /**
         * branchIndex and branchState are updated in turn as counters modulo 128.
         */
        private static int branchIndex;
        private static int branchState = 1;
        private static char[] charTable = {};
        private static boolean useCharInput = true;
        private static boolean useByteInput = true;
        private static int charOffset = 240;

        public static void collectDefaults(ToolTipMode mode, TadaAnimator receiver, LookupLocation location) {
            int i = branchIndex + 43;
            branchState = i % 128;
            int i1 = i % 2;
            Intrinsics.checkNotNull(mode, "this");
            Intrinsics.checkNotNull(receiver,
                    decode(new byte[]{}, null, null,
                    127 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
            Intrinsics.checkNotNull(location, "location");
            // The collection returned by collect is not used.
            mode.collect(receiver, location);
            int i2 = branchIndex + 73;
            branchState = i2 % 128;
            if (i2 % 2 == 0) {
                // Calling through a null reference throws a NullPointerException on this path.
                ((Defaults) null).baseHashCode();
            }
        }

        public static Collection descriptorsDefaults(ToolTipMode reflect, KindFilter kindFilter, Function1 nameFilter, int i, Object defaultMarker) {
            // Any non-null marker is rejected before defaults are applied.
            if (defaultMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            }
            int i3 = branchIndex + 35;
            branchState = i3 % 128;
            int i5 = i3 % 2;
            // Bit 0 of the mask replaces kindFilter with KindFilter.DEFAULT, and bit 1 replaces
            // nameFilter with the default filter. A mask of 3 replaces both, 2 replaces only the
            // name filter, and 0 passes the caller's values through.
            if ((i & 1) != 0) {
                int i6 = branchState + 111;
                branchIndex = i6 % 128;
                if (i6 % 2 != 0) {
                    kindFilter = KindFilter.DEFAULT;
                    // Reading the length of a null array throws a NullPointerException on this path.
                    int length = ((Object[]) null).length;
                } else {
                    kindFilter = KindFilter.DEFAULT;
                }
            }
            if ((i & 2) != 0) {
                nameFilter = ScopeDefaults.Filters.defaultFilter();
                int i7 = branchState + 51;
                branchIndex = i7 % 128;
                int i8 = i7 % 2;
            }
            return reflect.descriptors(kindFilter, nameFilter);
        }

        // Rebuilds an obfuscated string from the character table, reading the input in reverse.
        private static String decode(byte[] bs, char[] cs, int[] is, int i) {
            char[] table = charTable;
            int offset = charOffset;
            // The flags pick the input: bytes while useByteInput is set, otherwise chars while
            // useCharInput is set, otherwise ints. Char and int input subtract i from each element
            // before indexing the table, while byte input adds it.
            if (!useByteInput) {
                if (useCharInput) {
                    int length = cs.length;
                    char[] result = new char[length];
                    int i4 = branchIndex + 107;
                    branchState = i4 % 128;
                    int i5 = i4 % 2;
                    for (int i3 = 0; i3 < length; i3++) {
                        int i6 = branchIndex + 21;
                        branchState = i6 % 128;
                        int i7 = i6 % 2;
                        // Reads cs from its last element backwards, so the result comes out
                        // reversed, and subtracts charOffset from each table char looked up.
                        result[i3] = (char) (table[cs[length - 1 - i3] - i] - offset);
                    }
                    return new String(result);
                }
                int length = is.length;
                char[] result = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    result[i3] = (char) (table[is[length - 1 - i3] - i] - offset);
                }
                return new String(result);
            }
            int i4 = branchIndex + 41;
            branchState = i4 % 128;
            int length = bs.length;
            char[] result = new char[length];
            // When the counter is even the loop starts at 1, leaving result[0] as the zero char.
            int start = i4 % 2 == 0 ? 1 : 0;
            for (int i5 = start; i5 < length; i5++) {
                result[i5] = (char) (table[bs[length - 1 - i5] + i] - offset);
            }
            return new String(result);
        }

        /**
         * Calls Object.hashCode directly, bypassing any override.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
