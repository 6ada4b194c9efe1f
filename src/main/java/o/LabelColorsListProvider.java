package o;

import kotlin.collections.CollectionsKt;

final class LabelColorsListProvider extends DeviceCoresCollector implements onScroll {
    public static final LabelColorsListProvider INSTANCE = new LabelColorsListProvider();

    LabelColorsListProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        return createList((Boolean) argument);
    }

    public final setLabelColors.GradientCard1 createList(boolean enabled) {
        return new setLabelColors.GradientCard1(CollectionsKt.listOf(FloatingActionButton$ProgressSavedState.GradientCard1));
    }
}
