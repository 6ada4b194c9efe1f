/*
 * Declares an abstract class with no members beyond its implicit constructor.
 */
package o;

public abstract class CurrentAccessTokenExpirationBroadcastReceiver {
}
