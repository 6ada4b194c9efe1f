/*
 * Declares one test of whether two ad requests match.
 */
package o;

public interface AdRequestMatcher
{
    boolean matches(AdRequest first, AdRequest second);
}
