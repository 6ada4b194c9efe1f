/*
 * Moves a map camera and reads the device's last known location. requestLastLocation checks two
 * permissions, then calls isLocationEnabled, then asks the fused location provider for its last
 * fix. Results reach the LastLocationCallback asynchronously, with successes routed through
 * LocationSuccessListener. The permission and provider names are built at run time by decode from
 * the static key tables. The static counters flowCounter and flowRemainder are rewritten modulo
 * 128 by each method, so all callers share them and branch choices depend on earlier calls.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import androidx.core.app.ActivityCompat;


public final class LocationHelper {
    // Counters that steer the branch checks below.
    private static int flowCounter = 1;
    /**
     * Added to lengthDelta in decode to give the output length; for example, a lengthDelta of -40
     * yields 12 characters.
     */
    private static int lengthOffset = 52;
    /**
     * Read only when byteKeys is null; byteKeys starts as an empty non-null array, so the byte
     * paths are the ones taken.
     */
    private static short[] shortKeys;
    /**
     * Added to decode's firstChar argument to form the first output character.
     */
    private static int charBase = -905914373;
    private static int flowRemainder;
    private static byte[] byteKeys = {};
    /**
     * Added to decode's index argument to turn it into a table position.
     */
    private static int indexBase = 831326459;

    /**
     * Animates to latLng at a fixed zoom of 14, leaving bearing and tilt at the
     * CameraPosition.Builder defaults.
     */
    public static void animateToLocation(GoogleMap googleMap, LatLng latLng) {
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(14.0f).build()));
        int step = flowCounter + 85;
        flowRemainder = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * The second permission is checked only when the first is not granted, because
     * checkSelfPermission returns nonzero when permission is not granted. onPermissionDenied fires
     * only when both checks fail. With at least one permission, disabled location leads to
     * onLocationUnavailable. Otherwise getLastLocation runs and this method returns before any
     * listener fires.
     */
    public static void requestLastLocation(Context context, LastLocationCallback callback) {
        int step = flowCounter + 59;
        flowRemainder = step % 128;
        int parity = step % 2;
        // Any pressed-state duration below 65536 shifts to 0, giving index -831326459, which
        // cancels indexBase so decode starts at table position 0 plus its length offset.
        int index = (ViewConfiguration.getPressedStateDuration() >> 16) - 831326459;
        // Color.rgb(0, 0, 0) is opaque black, -16777216 as an int, so lengthDelta is -13 and
        // decode produces 39 characters after adding lengthOffset.
        int lengthDelta = -16777229 - Color.rgb(0, 0, 0);
        // Uptime is positive once the device is running, so the signum adds 1 and the shift
        // argument becomes 44.
        long uptimeMillis = SystemClock.uptimeMillis();
        if (ActivityCompat.checkSelfPermission(context,
                decode(index, lengthDelta, (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 43),
                (byte) ((ViewConfiguration.getEdgeSlop() >> 16) - 3),
                905914470 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern()) != 0) {
            step = flowRemainder + 69;
            flowCounter = step % 128;
            parity = step % 2;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            if (ActivityCompat.checkSelfPermission(context,
                    decode((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 831326422,
                    ExpandableListView.getPackedPositionGroup(0L) - 11, (short) (AndroidCharacter.getMirror('0') - 14),
                    (byte) (Color.alpha(0) - 54), TextUtils.indexOf("", "", 0) + 905914470).intern()) != 0) {
                step = flowRemainder + 97;
                flowCounter = step % 128;
                parity = step % 2;
                // Stops here so that no provider lookup happens without permission.
                callback.onPermissionDenied();
                return;
            }
        }
        // Reached when at least one permission is granted.
        if (isLocationEnabled(context)) {
            // Both listeners are attached to the same task. A null fix is not filtered here;
            // LocationSuccessListener turns it into onLocationUnavailable.
            LocationServices.getFusedLocationProviderClient(context).getLastLocation().addOnSuccessListener(new LocationSuccessListener(callback)).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exc) {
                    callback.onError(exc);
                }
            });
            step = flowCounter + 73;
            flowRemainder = step % 128;
            parity = step % 2;
            return;
        }
        callback.onLocationUnavailable();
    }

    /**
     * Returns true when either of two providers reports enabled. It returns false when the
     * LocationManager lookup yields null or both providers are off. For example, if the first
     * provider is off and the second is on, the inner check at the first-provider test does not
     * return, so execution reaches enabled = true.
     */
    public static boolean isLocationEnabled(Context context) {
        int step = flowCounter + 95;
        flowRemainder = step % 128;
        int parity = step % 2;
        boolean enabled = false;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        LocationManager locationManager = (LocationManager) context.getSystemService(decode((packedPositionForChild < 0L
                ? -1 : packedPositionForChild == 0L ? 0 : 1) - 831326380,
                -44 - (ViewConfiguration.getWindowTouchSlop() >> 8), (short) (39 - TextUtils.indexOf("", "", 0, 0)),
                (byte) (TextUtils.indexOf("", '0', 0) + 42),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 905914481).intern());
        // A null service skips both provider queries and leaves the result false.
        if (locationManager != null) {
            int firstIndex = KeyEvent.keyCodeFromString("") - 831326374;
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            boolean firstProviderEnabled = locationManager.isProviderEnabled(decode(firstIndex,
                    (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) - 49,
                    (short) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 35),
                    (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 58), 905914476 - View.resolveSize(0, 0))
                    .intern());
            // Both providers are queried up front, so the second is asked even when the first is
            // already enabled.
            int secondIndex = -831326373 - TextUtils.indexOf("", '0', 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            boolean secondProviderEnabled = locationManager.isProviderEnabled(decode(secondIndex,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 46,
                    (short) (-54 - KeyEvent.keyCodeFromString("")),
                    (byte) (101 - ExpandableListView.getPackedPositionGroup(0L)),
                    905914483 - View.MeasureSpec.getSize(0)).intern());
            // The early return needs both flags false; any single true flag falls through to true.
            if (!firstProviderEnabled) {
                step = flowCounter + 81;
                flowRemainder = step % 128;
                parity = step % 2;
                if (!secondProviderEnabled) {
                    return enabled;
                }
            }
            enabled = true;
            step = flowCounter + 79;
            flowRemainder = step % 128;
            parity = step % 2;
        }
        return enabled;
    }

    // Builds an encoded string from the key tables.
    private static String decode(int index, int lengthDelta, short shift, byte mask, int firstChar) {
        StringBuilder builder = new StringBuilder();
        int length = lengthDelta + lengthOffset;
        int fromTable;
        // -1 is the marker that the length must come from the table rather than the arguments.
        if (length == -1) {
            int step = flowCounter + 7;
            flowRemainder = step % 128;
            int parity = step % 2;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            int step = flowRemainder + 93;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                byte[] bytes = byteKeys;
                int quotient = 58 / 0;
                if (bytes == null) {
                    length = (short) (shortKeys[indexBase + index] + lengthOffset);
                } else {
                    length = (byte) (byteKeys[indexBase + index] + lengthOffset);
                }
            } else if (byteKeys == null) {
                // Table entries are stored minus lengthOffset, so it is added back; the cast to
                // short or byte wraps the sum into that type's range.
                length = (short) (shortKeys[indexBase + index] + lengthOffset);
            } else {
                length = (byte) (byteKeys[indexBase + index] + lengthOffset);
            }
        }
        if (length > 0) {
            // Example: with index + indexBase equal to 0, length 39 and fromTable 0, reading
            // starts at position 37 and the 38 later characters consume positions 37 down to 0.
            int position = index + length - 2 + indexBase + fromTable;
            // char arithmetic wraps modulo 65536, and the compound += below narrows back to char
            // without an explicit cast.
            char current = (char) (firstChar + charBase);
            builder.append(current);
            for (int i = 1; i < length; i++) {
                byte[] bytes = byteKeys;
                int next;
                short value;
                if (bytes != null) {
                    int step = flowRemainder + 51;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        next = position + 124;
                        current >>= (byte) (bytes[position] << shift) & mask;
                    } else {
                        next = position - 1;
                        value = (byte) (bytes[position] + shift);
                        current += value ^ mask;
                    }
                } else {
                    // Used only when byteKeys is null; it follows the same step rule with 16-bit
                    // keys.
                    short[] shorts = shortKeys;
                    next = position - 1;
                    value = (short) (shorts[position] + shift);
                    current += value ^ mask;
                }
                position = next;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
