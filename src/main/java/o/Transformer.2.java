package o;

/**
 * Maps a GoogleApiAvailabilityLight to a result of type R.
 */
public interface Transformer<R>
{
    R transform(final GoogleApiAvailabilityLight p0);
}
