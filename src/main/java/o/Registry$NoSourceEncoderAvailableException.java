/*
 * Marker interface adding no members of its own to FadeOutRightAnimator.
 */
package o;

public interface Registry$NoSourceEncoderAvailableException extends FadeOutRightAnimator {}
