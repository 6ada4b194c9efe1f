/*
 * Single static helper reporting whether a Koin parameters holder has no password-recovery
 * parameters; a null holder throws before the check.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;

public final class StateMapper$WhenMappings {
    public static final boolean isPasswordRecoveryParametersNull(ParametersHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return holder.getPasswordRecoveryParameters() == null;
    }
}
