package support;

/**
 * A back ease-in curve; {@code tension} sets how far it pulls back before moving forward.
 */
public class BackEasing extends EasingFunction {

    private float tension;

    @Override
    public Float ease(float t, float b, float c, float d) {
        t /= d;
        return c * t * t * ((1.0f + tension) * t - tension) + b;
    }
}
