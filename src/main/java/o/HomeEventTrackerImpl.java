package o;

public class HomeEventTrackerImpl extends EasingFunction {

    @Override
    public Float ease(float validityFrom, float workOut, float advancedSL, float scale) {

        return -advancedSL * (validityFrom /= scale) * (validityFrom - 2) + workOut;

    }

}
