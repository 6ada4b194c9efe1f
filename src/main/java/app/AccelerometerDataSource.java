package app;

public interface AccelerometerDataSource extends AccelerometerCollectorSettings.Data, ValueSource {

}
