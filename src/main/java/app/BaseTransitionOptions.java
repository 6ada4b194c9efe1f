package app;

/**
 * Base for copyable options that hold a transition factory.
 *
 * @param <CHILD>           the concrete subclass, returned by {@link #copy()}.
 * @param <TranscodeType>   the type the transition is applied to.
 */
public abstract class BaseTransitionOptions<CHILD extends BaseTransitionOptions<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    private ResourceTransitionFactory<? super TranscodeType> transitionFactory = NoOpTransitions.getFactory();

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

    final ResourceTransitionFactory<? super TranscodeType> getTransitionFactory() {
        return transitionFactory;
    }
}
