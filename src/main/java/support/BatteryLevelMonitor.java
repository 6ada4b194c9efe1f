/*
 * Tracks the device battery level as a collector value. start registers a receiver for
 * battery-change broadcasts, each broadcast that carries a level overwrites the stored value, and
 * stop unregisters the receiver.
 */
package support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.Locale;

class BatteryLevelMonitor extends DataCollector {
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a level extra are ignored, so the previous value stays and the 0
            // default below is never used.
            if (intent != null && intent.hasExtra(BatteryManager.EXTRA_LEVEL)) {
                setValue(Integer.valueOf(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)));

                Logger2.debug(String.format(Locale.US, "Collectors > Battery percentage : %d", getValue()));
            }
        }
    };

    protected BatteryLevelMonitor(Optional optional) {
        super(optional);
    }

    @Override
    protected CollectorKind getKind() {
        return CollectorKinds.Device.BATTERY;
    }

    protected Integer batteryLevel() {
        return (Integer) getValue();
    }

    @Override
    protected Object getData() {
        return batteryLevel();
    }

    @Override
    protected void start() {
        super.start();
        // Battery-change broadcasts are sticky on Android, so the latest level is delivered right
        // after registering.
        AppContextProvider.getInstance().getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected void stop() {
        super.stop();
        try {
            AppContextProvider.getInstance().getContext().unregisterReceiver(batteryReceiver);
        } catch (IllegalArgumentException e){
            Logger2.error(e.getMessage());
        }    }
}
