/*
 * Extends GoogleApiAvailabilityLight with four abstract methods, each returning an
 * ApiRequestBuilder so that calls can be chained one after another.
 */
package o;

public interface ApiRequestBuilder extends GoogleApiAvailabilityLight
{

    public abstract ApiRequestBuilder onPlayServicesUpdating(PlayServicesUpdate update);

    public abstract ApiRequestBuilder onPlayStoreUpdating(PlayStoreUpdate update, long l);

    public abstract ApiRequestBuilder schedule(long l, AvailabilityCheck check);

    public abstract ApiRequestBuilder scheduleRepeating(long l, AvailabilityCheck check);
}
