/*
 * Request type that first resolves a TimedInput with the MEDIA_ITEM flag and then converts its
 * input through ResultConverter into a ValidatedResult. copyWith keeps this subclass when the base
 * class rebuilds with a new TimedInput.
 */
package support;

import java.io.IOException;

public class TrackingEnabledRequest extends BaseRequest {

    @Override
    protected SdkClickRequest createRequest(RequestInput requestInput) throws IOException {
        return buildRequest(requestInput);
    }

    public TrackingEnabledRequest() {
    }

    public TrackingEnabledRequest(TimedInput timedInput) {
        super(timedInput);
    }

    protected ValidatedResult buildRequest(RequestInput requestInput) throws IOException {
        // Plain RequestInput values skip resolution and go straight to the converter.
        if (requestInput instanceof TimedInput) {
            requestInput = ((TimedInput) requestInput).resolve(RequestFlags.MEDIA_ITEM);
        }
        return (ValidatedResult) ResultConverter.convert(requestInput);
    }

    @Override
    protected BaseRequest copyWith(TimedInput timedInput) {
        // Returns this subclass so copies keep the MEDIA_ITEM resolution.
        return new TrackingEnabledRequest(timedInput);
    }
}
