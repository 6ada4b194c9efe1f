/*
 * Exposes one accessor that returns an EncodableObject form of the implementing value.
 */
package o;

public interface AlgorithmParamsHolder {
    EncodableObject encodable();
}
