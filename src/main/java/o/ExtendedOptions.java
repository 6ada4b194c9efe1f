/*
 * Declares no members of its own and only extends WifiInfoCompanion.
 */
package o;

public interface ExtendedOptions extends WifiInfoCompanion {

}
