/*
 * A singleton Kotlin function that ignores its Boolean argument and always wraps a one-element
 * list holding FloatingActionButton$ProgressSavedState.GradientCard1 in a new
 * setLabelColors.GradientCard1.
 */
package o;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LabelColorsListProvider extends Lambda implements Function1 {
    public static final LabelColorsListProvider INSTANCE = new LabelColorsListProvider();

    LabelColorsListProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        // Unboxing the cast Boolean throws NullPointerException if the argument is null, even
        // though createList never reads it.
        return createList((Boolean) argument);
    }

    public final setLabelColors.GradientCard1 createList(boolean enabled) {
        return new setLabelColors.GradientCard1(CollectionsKt.listOf(FloatingActionButton$ProgressSavedState.GradientCard1));
    }
}
