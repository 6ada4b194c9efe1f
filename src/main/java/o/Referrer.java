package o;

/**
 * The referrer that a {@link ValueSource} reads; its readers take nothing from it.
 */
public interface Referrer
{
}
