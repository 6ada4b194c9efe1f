/*
 * Kotlin-style extension helpers that take what setTextAccentColor() returns for a
 * setMenuButtonColorNormalResId and use it as a setLabelVisibility only when it is that type.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class LabelVisibilityUtils {
    public static final boolean isLabelVisible(setMenuButtonColorNormalResId value) {
        // Throws if the receiver is null, before any lookup.
        Intrinsics.checkNotNullParameter(value, "<this>");
        enableAutomatedUsageReporting labelVisibility = value.setTextAccentColor();
        // Any other type, null included, gives false instead of a cast error; otherwise the result
        // is CardSelected().
        return (labelVisibility instanceof setLabelVisibility ? labelVisibility : null) == null ? false : ((setLabelVisibility) labelVisibility).CardSelected();
    }

    public static final setLabelVisibility asLabelVisibility(setMenuButtonColorNormalResId value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        enableAutomatedUsageReporting paint = value.setTextAccentColor();
        if (!(paint instanceof setLabelVisibility)) {
            paint = null;
        }
        setLabelVisibility labelVisibility = (setLabelVisibility) paint;
        // Returns null both for another type and when CardSelected() is false, so callers cannot
        // tell the two apart.
        if (labelVisibility == null || !labelVisibility.CardSelected()) {
            return null;
        }
        return labelVisibility;
    }
}
