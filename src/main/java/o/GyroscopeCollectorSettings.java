package o;

public interface GyroscopeCollectorSettings extends
        AccelerometerCollectorSettings.Data, IPanEventListener {

}
