/*
 * Declares no members; it only names a subtype of InstallerPackageName.
 */
package o;

public interface ApplicationLabel extends InstallerPackageName
{
}
