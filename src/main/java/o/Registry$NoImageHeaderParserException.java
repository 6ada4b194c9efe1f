/*
 * Marker interface adding no members of its own to RotateInAnimator.
 */
package o;

public interface Registry$NoImageHeaderParserException extends RotateInAnimator {}
