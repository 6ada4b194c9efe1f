/*
 * Reports whether ambient light is low by listening to the device's light sensor and calling a
 * LightLevelListener. register stores the listener and subscribes only when
 * LightSensorMode.current() is AUTO and a light sensor exists. onSensorChanged then maps readings
 * to true or false, and unregister drops the subscription and the listener.
 */
package app;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;

public final class ProximitySensorController implements SensorEventListener {

    private final Context context;
    private Sensor sensor;
    private LightLevelListener listener;

    public ProximitySensorController(Context context) {
        this.context = context;
    }

    public void register(LightLevelListener listener) {
        this.listener = listener;
        PreferenceManager.getDefaultSharedPreferences(context);
        if (LightSensorMode.current() == LightSensorMode.AUTO) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    public void unregister() {
        // If register never subscribed, because the mode was not AUTO or no sensor exists, this
        // does nothing and the listener stays stored, though no events will reach it.
        if (sensor != null) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sensorManager.unregisterListener(this);
            this.listener = null;
            sensor = null;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For a light sensor, values[0] is illuminance in lux.
        float distance = event.values[0];
        if (listener != null) {
            // Two thresholds give hysteresis: 45 or below reports low light and 450 or above
            // reports normal light. A reading such as 200 sends nothing, so the last report
            // stands.
            if (distance <= 45) {
                listener.onLowLightChanged(true);
            } else if (distance >= 450) {
                listener.onLowLightChanged(false);
            }
        }
    }

}
