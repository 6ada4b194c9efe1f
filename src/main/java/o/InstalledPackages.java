package o;

/**
 * Common type of ApplicationIcon, ApplicationInfo and ApplicationLogo, which add nothing to it; no
 * caller asks anything of it.
 */
public interface InstalledPackages {
}
