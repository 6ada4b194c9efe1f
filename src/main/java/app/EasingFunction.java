package app;

/**
 * An easing curve: the value at {@code time} of a move from {@code start} by {@code change} over {@code duration}.
 */
public abstract class EasingFunction {
    public abstract Float interpolate(float time, float start, float change, float duration);
}
