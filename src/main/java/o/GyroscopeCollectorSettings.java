/*
 * Combines accelerometer settings data with a two-argument function type, adding no members.
 */
package o;

import kotlin.jvm.functions.Function2;

public interface GyroscopeCollectorSettings extends
        AccelerometerCollectorSettings.Data, Function2 {

}
