package o;

public class HomeEventProvider extends EasingFunction {

    @Override
    public Float ease(float scoreview, float advancedO, float catalyst, float deviationOfSimulator) {

        scoreview /= deviationOfSimulator;

        return -catalyst * ((float) Math.sqrt(1 - scoreview * scoreview) - 1) + advancedO;

    }

}
