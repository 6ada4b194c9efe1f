/*
 * Exposes a name paired with a byte array of data.
 */
package common;

public interface NamedData {
    String getName();

    byte[] getData();
}
