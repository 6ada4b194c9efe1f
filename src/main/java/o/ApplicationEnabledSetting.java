/*
 * Declares no members; it only names a subtype of InstalledApplications.
 */
package o;

public interface ApplicationEnabledSetting extends InstalledApplications
{
}
