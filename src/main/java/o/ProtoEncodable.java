package o;

/**
 * An ASN.1 value that reads as a string.
 */
public interface ProtoEncodable {
    String getString();
}
