/*
 * Contract for a named item whose content is a byte array.
 */
package o;

public interface NamedBytes {

    String getName();

    byte[] getBytes();
}
