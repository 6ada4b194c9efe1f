/*
 * Supplies a ClientSdk through its single clientSdk accessor.
 */
package o;

public interface ClientSdkSource {

    ClientSdk clientSdk();
}
