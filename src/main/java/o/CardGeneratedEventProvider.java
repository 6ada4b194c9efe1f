package o;

public class CardGeneratedEventProvider extends EasingFunction {
    private EaseOutFunction delegate;

    // Mirrors the delegate's curve in time and value.
    @Override
    public Float ease(float f, float f2, float f3, float f4) {
        return f3 - this.delegate.ease(f4 - f, 0.0f, f3, f4) + f2;
    }
}
