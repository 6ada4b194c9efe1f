package o;

public class CardGeneratedEventTracker extends EasingFunction {
    private float tension;

    @Override
    public Float ease(float f, float f2, float f3, float f4) {
        float f5 = (f / f4) - 1.0f;
        return (((f5 * f5 * (((this.tension + 1.0f) * f5) + this.tension)) + 1.0f) * f3) + f2;
    }
}
