/*
 * Declares no members; it only names a subtype of ApplicationEnabledSetting.
 */
package o;

public interface ApplicationBanner extends ApplicationEnabledSetting
{
}
