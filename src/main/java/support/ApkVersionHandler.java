/*
 * Contract with one method that maps an ApkVersion to an ApkVersion.
 */
package support;

public interface ApkVersionHandler {
    ApkVersion handle(ApkVersion apkVersion);
}
