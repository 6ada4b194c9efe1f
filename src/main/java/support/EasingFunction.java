package support;

/**
 * An easing curve: the value at time {@code t} of a move from {@code b} by {@code c} over duration {@code d}.
 */
public abstract class EasingFunction {
    public abstract Float ease(float t, float b, float c, float d);
}
