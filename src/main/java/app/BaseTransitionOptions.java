package app;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Base for copyable options that hold a transition factory.
 *
 * @param <CHILD>           the concrete subclass, returned by {@link #copy()}.
 * @param <TranscodeType>   the type the transition is applied to.
 */
public abstract class BaseTransitionOptions<CHILD extends BaseTransitionOptions<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    private TransitionFactory<? super TranscodeType> transitionFactory = NoTransition.getFactory();

    public final CHILD copy() {
        try {
            //noinspection unchecked
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    final TransitionFactory<? super TranscodeType> getTransitionFactory() {
        return transitionFactory;
    }
}
