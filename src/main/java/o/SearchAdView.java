/*
 * Adds one int-returning getValue() to what AnalyticsJobService declares.
 */
package o;

public interface SearchAdView extends AnalyticsJobService
{
    int getValue();
}
