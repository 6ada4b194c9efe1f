/*
 * Marker interface that adds no members, so its implementers are simply Bootstrappers.
 */
package o;

public interface SystemBootstrapper extends Bootstrapper {
}
