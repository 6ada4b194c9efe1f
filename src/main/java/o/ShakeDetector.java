/*
 * Turns accelerometer readings into shake events. Each sensor update is scaled to units of
 * gravity, and when the combined force passes the threshold the registered ShakeListener is
 * notified. Both setShakeListener and onSensorChanged return early when
 * VirtualCardManagerKt.isDisabled reports true, and they pass any thrown error to handleThrowable.
 */
package o;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class ShakeDetector implements SensorEventListener {
    private ShakeListener shakeListener;

    public void setShakeListener(ShakeListener listener) {
        if (VirtualCardManagerKt.isDisabled(this)) {
            return;
        }
        try {
            this.shakeListener = listener;
        } catch (Throwable th) {
            VirtualCardManagerKt.handleThrowable(th, this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (VirtualCardManagerKt.isDisabled(this)) {
            return;
        }
        try {
            // With no listener set, readings are read from nothing and ignored.
            if (this.shakeListener != null) {
                float f = sensorEvent.values[0];
                float f2 = sensorEvent.values[1];
                float f3 = sensorEvent.values[2];
                // Acceleration per axis in units of standard gravity
                double d = f / 9.80665f;
                double d2 = f2 / 9.80665f;
                double d3 = f3 / 9.80665f;
                // A total force above about 2.3 g counts as a shake
                if (Math.sqrt((d * d) + (d2 * d2) + (d3 * d3)) > 2.299999952316284d) {
                    this.shakeListener.onShake();
                }
            }
        } catch (Throwable th) {
            VirtualCardManagerKt.handleThrowable(th, this);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        VirtualCardManagerKt.isDisabled(this);
    }

    public interface ShakeListener {
        void onShake();
    }
}
