/*
 * Produces TimeIntervalsResponse connection states from the host, port, path and timeout given to
 * the constructor, each with a keep-alive Connection header.
 */
package o;

import java.io.IOException;

public class TimeIntervalsResult extends BeaconState.BeaconInfo {

    public TimeIntervalsResult(String host, int port, String path, int timeout) {
        super(host, port, path, timeout);
    }

    @Override
    public HeadphoneState createState() throws IOException {
        HeadphoneState headphoneState = new TimeIntervalsResponse(host, port, path, timeout);
        // Set before the state is returned, so every caller receives it already configured.
        headphoneState.setHeader("Connection", "keep-alive");
        return headphoneState;
    }
}
