/*
 * Declares no members; it is one more empty subtype of InstalledPackages.
 */
package o;

public interface ApplicationLogo extends InstalledPackages
{
}
