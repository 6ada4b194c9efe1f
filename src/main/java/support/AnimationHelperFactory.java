package support;

import android.content.Context;

/** Builds the transaction animation helper that the generated screens inject (one per screen, bound to its context). */
public final class AnimationHelperFactory {
    private AnimationHelperFactory() {
    }

    public static TransactionAnimationHelper create(Context context, Object rootFragment) {
        return new TransactionAnimationHelper(context);
    }
}
