/*
 * A Function1 from P to R that also offers a boolean test on a P value.
 */
package common;

import kotlin.jvm.functions.Function1;

public interface ValuePredicate<P, R> extends Function1<P, R> {
    boolean test(P value);
}
