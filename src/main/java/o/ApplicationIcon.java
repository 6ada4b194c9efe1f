/*
 * Declares no members; it only names a subtype of InstalledPackages.
 */
package o;

public interface ApplicationIcon extends InstalledPackages
{
}
