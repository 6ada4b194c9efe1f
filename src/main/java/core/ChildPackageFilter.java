/*
 * Kotlin Function1 predicate that accepts a qualified name only when it is not a root and its
 * parent equals the name given at construction. CollectionPackageFragmentSource builds one per
 * sub-package query and applies it to the names of its fragments.
 */
package core;

import android.widget.ExpandableListView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// The counter arithmetic in this class only scrambles control flow.
final class ChildPackageFilter extends Lambda implements Function1 {
    private static int secondaryCounter = 1;
    private static int primaryCounter;
    private static long keyLong = 7193478979052570885L;
    /**
     * Parent that every accepted name must have, compared through Intrinsics.areEqual and so by
     * equals.
     */
    final QualifiedName sourceAnimator;

    public final Boolean isDirectChild(QualifiedName candidate) {
        char[] encoded = {'\u096c', '\uad04'};
        boolean result = false;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // Throws for a null candidate; the parameter name in the message comes from decode at run
        // time.
        Intrinsics.checkNotNullParameter(candidate,
                decode(encoded, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 42102).intern());
        // Roots are rejected before parent() is called, so parent() is only reached for non-root
        // names.
        if ((!candidate.isRoot() ? 1 : 0) == 1) {
            int step = primaryCounter + 101;
            secondaryCounter = step % 128;
            int parity = step % 2;
            if ((Intrinsics.areEqual(candidate.parent(), sourceAnimator) ? 4 : 38) == 4) {
                int second = primaryCounter + 83;
                secondaryCounter = second % 128;
                int secondParity = second % 2;
                int third = primaryCounter + 109;
                secondaryCounter = third % 128;
                int thirdParity = third % 2;
                result = true;
            }
        }
        return result;
    }

    @Override
    public Object invoke(Object obj) {
        int step = primaryCounter + 29;
        secondaryCounter = step % 128;
        int parity = step % 2;
        Boolean result = isDirectChild((QualifiedName) obj);
        int next = primaryCounter + 31;
        secondaryCounter = next % 128;
        if ((next % 2 == 0 ? 35 : 95) != 35) {
            return result;
        }
        ((ChildPackageFilter) null).superHashCode();
        return result;
    }

    /**
     * Returns a string of exactly data's length, built by mixing input chars with their index,
     * shift and keyLong.
     */
    private static String decode(char[] data, int shift) {
        char[] out = new char[data.length];
        int step = primaryCounter + 83;
        secondaryCounter = step % 128;
        int parity = step % 2;
        int index = 0;
        while (index < data.length) {
            int next = primaryCounter + 55;
            secondaryCounter = next % 128;
            int branch = next % 2 == 0 ? 2 : 21;
            if (branch == 21) {
                out[index] = (char) (int) (data[index] ^ index * shift ^ keyLong);
                index++;
                continue;
            }
            long mixed = data[index] | index >>> shift;
            out[index] = (char) (int) (mixed * keyLong);
            index += 115;
        }
        return new String(out);
    }

    /**
     * Arity 1 tells the Lambda base that invoke takes one argument.
     */
    ChildPackageFilter(QualifiedName sourceAnimator) {
        super(1);
        this.sourceAnimator = sourceAnimator;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
