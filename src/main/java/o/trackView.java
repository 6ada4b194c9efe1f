/*
 * Final subclass of onAppInstallAdLoaded that adds no members.
 */
package o;

public final class trackView extends onAppInstallAdLoaded {}
