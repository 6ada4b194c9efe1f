/*
 * A collector that reports the screen resolution under the SCREEN_RESOLUTION type, reading the
 * size from deviceInfo and logging the value before it is returned.
 */
package o;

import android.graphics.Point;
import java.util.Locale;

class METLengthChecker extends BaseCollector {

    protected METLengthChecker(CollectorConfig collectorOptions, Optional next) {
        super(collectorOptions, next);
    }

    private String resolutionString() {
        Point point = deviceInfo.getScreenSize();
        // A missing size becomes a Point of 0 by 0 instead of a null dereference.
        if (point == null) {
            point = new Point();
        }

        return String.format(Locale.US, "", point.x, point.y);
    }

    @Override
    protected CollectorType getType() {
        return CollectorTypes.Device.SCREEN_RESOLUTION;
    }

    @Override
    protected Object collect() {

        String resolution = getResolution();

        return  resolution;
    }

    protected String getResolution() {
        String value = resolutionString();
        Logger2.log(String.format("Collectors > Resolution: %s", value));
        return value;
    }
}
