/*
 * Abstract subtype of SessionParameters that adds no members of its own.
 */
package o;

public abstract class PendingSession extends SessionParameters
{
}
