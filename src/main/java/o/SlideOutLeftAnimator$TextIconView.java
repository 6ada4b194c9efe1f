/*
 * Shared one-argument function that ignores its input and always returns an empty character
 * sequence; invoke casts the argument to onActionModeStarted and delegates to text.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SlideOutLeftAnimator$TextIconView extends Lambda implements Function1 {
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
