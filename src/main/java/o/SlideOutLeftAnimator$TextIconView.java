package o;

import kotlin.jvm.functions.Function1;

final class SlideOutLeftAnimator$TextIconView extends DeviceCoresCollector implements Function1 {
    public static final SlideOutLeftAnimator$TextIconView INSTANCE = new SlideOutLeftAnimator$TextIconView();

    public final CharSequence text(onActionModeStarted started) {
        return "";
    }

    @Override
    public Object invoke(Object onactionmodestarted) {
        return text((onActionModeStarted) onactionmodestarted);
    }

    SlideOutLeftAnimator$TextIconView() {
        super(1);
    }
}
