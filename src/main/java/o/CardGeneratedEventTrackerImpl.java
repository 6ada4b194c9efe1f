package o;

public class CardGeneratedEventTrackerImpl extends EasingFunction {
    @Override
    public Float ease(float f, float f2, float f3, float f4) {
        float f5 = f / f4;
        return (f3 * f5 * f5 * f5) + f2;
    }
}
