/*
 * Joins ChronologyAccess and ChronologyProvider in one type, adding no members.
 */
package o;

public interface ChronologyBundle extends ChronologyAccess, ChronologyProvider {
}
