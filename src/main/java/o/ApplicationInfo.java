/*
 * Declares no members; it is another empty subtype of InstalledPackages.
 */
package o;

public interface ApplicationInfo extends InstalledPackages
{
}
