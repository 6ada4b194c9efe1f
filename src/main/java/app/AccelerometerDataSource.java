/*
 * Joins the accelerometer collector's data contract with ValueSource into one type.
 */
package app;

import o.AccelerometerCollectorSettings;

public interface AccelerometerDataSource extends AccelerometerCollectorSettings.Data, ValueSource {

}
