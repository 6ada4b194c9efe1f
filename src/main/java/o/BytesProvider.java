/*
 * One-method interface returning a byte array for a boolean flag.
 */
package o;

public interface BytesProvider {
    byte[] getBytes(boolean forceUpdate);
}
