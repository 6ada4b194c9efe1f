package o;

/**
 * Adds no members to Encoder and serves only as a narrower type.
 */
public interface ImageEncoder extends Encoder {
}
