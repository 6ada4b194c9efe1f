/*
 * Declares a lookup scope that also reports three sets of EntryKey values and finds value and
 * member entries for a key at an AccessLocation. AllowedPredicate exposes
 * EntryKeyPredicate.INSTANCE as a typed predicate that is true for every non-null key.
 * Dispatcher.dispatch checks its three arguments for null and then passes them to
 * LookupScope.Defaults.recordAccess; its decode helper builds one of the null-check messages.
 * EmptySetPermissions is a singleton whose three sets are all empty.
 */
package o;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public interface PermissionSet extends LookupScope {
    AllowedPredicate PREDICATES = AllowedPredicate.INSTANCE;

    Collection<? extends ValueEntry> findValues(EntryKey key, AccessLocation location);

    Set<EntryKey> allowed();

    Set<EntryKey> denied();

    Set<EntryKey> pending();

    /**
     * Narrows the LookupScope method to return MemberEntry values.
     */
    @Override
    Collection<? extends MemberEntry> findMembers(EntryKey key, AccessLocation location);

    final class AllowedPredicate {
        static final AllowedPredicate INSTANCE = new AllowedPredicate();
        /**
         * Unchecked cast of the raw singleton; calling it still goes through invoke, which casts
         * its argument to EntryKey.
         */
        private static final Function1<EntryKey, Boolean> ALLOWED_PREDICATE = (Function1) EntryKeyPredicate.INSTANCE;

        private AllowedPredicate() {}

        public final Function1<EntryKey, Boolean> getPredicate() {
            return ALLOWED_PREDICATE;
        }
    }

    final class Dispatcher {
        private static int flowState = 1;
        private static int charShift = 80;
        private static int flowCounter;

        /**
         * All three arguments are checked before recordAccess, so nothing is recorded when any of
         * them is null. The cast to LookupScope cannot fail because PermissionSet extends it.
         */
        public static void dispatch(PermissionSet permissions, EntryKey key, AccessLocation location) {
            int next = flowCounter + 71;
            flowState = next % 128;
            ParameterChecks.checkNotNull(permissions, "this");
            char[] encoded = {};
            int shift = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 184;
            int count = 52 - AndroidCharacter.getMirror('0');
            long threadTime = SystemClock.currentThreadTimeMillis();
            ParameterChecks.checkNotNull(key,
                    decode(encoded, shift, count,
                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3, false).intern());
            ParameterChecks.checkNotNull(location, "location");
            LookupScope.Defaults.recordAccess((LookupScope) permissions, key, location);
            int after = flowState + 123;
            flowCounter = after % 128;
        }

        // Decodes a string by shifting, rotating and optionally reversing its characters
        private static String decode(char[] input, int shift, int count, int rotation, boolean reverse) {
            // The input must hold at least count characters. Each character is moved by shift
            // minus charShift, wrapping as a char; for example, shift 90 with charShift 80 turns
            // 65 into 75.
            int next = flowCounter + 39;
            flowState = next % 128;
            char[] result = new char[count];
            int index = next % 2 == 0 ? 1 : 0;
            while (index < count) {
                int round = flowState + 77;
                flowCounter = round % 128;
                result[index] = (char) (input[index] + shift);
                result[index] = (char) (result[index] - charShift);
                index++;
            }
            // Rotates left by rotation places, which requires 0 < rotation <= count. For example,
            // count 5 and rotation 2 give split 3, so "abcde" becomes "cdeab".
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(result, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[count];
                int position = 0;
                while (position < count) {
                    int round = flowState + 61;
                    flowCounter = round % 128;
                    if (round % 2 != 0) {
                        reversed[position] = result[count / position / 1];
                        position += 23;
                        continue;
                    }
                    // Mirrors the array: position 0 takes the last character and position count -
                    // 1 takes the first.
                    reversed[position] = result[count - position - 1];
                    position++;
                }
                int after = flowCounter + 65;
                flowState = after % 128;
                result = reversed;
            }
            return new String(result);
        }
    }

    /**
     * Each of the three sets is a new empty set on every call, so callers always see no keys in
     * any of them.
     */
    final class EmptySetPermissions extends PermissionSetBase {
        public static final EmptySetPermissions INSTANCE = new EmptySetPermissions();

        private EmptySetPermissions() {}

        @Override
        public Set<EntryKey> denied() {
            return SetsKt.emptySet();
        }

        @Override
        public Set<EntryKey> allowed() {
            return SetsKt.emptySet();
        }

        @Override
        public Set<EntryKey> pending() {
            return SetsKt.emptySet();
        }
    }
}
