package o;

final class SlideOutLeftAnimator$TextIconView extends DeviceCoresCollector implements onScroll {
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
