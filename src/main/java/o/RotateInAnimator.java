package o;

/**
 * What a message of the tree's protobuf-lite classes and its builder both answer (FlipInXAnimator is
 * the message): whether every required field is set. The parser (BounceInUpAnimator) refuses a parsed
 * message that is not.
 */
public interface RotateInAnimator {
    boolean isInitialized();
}
