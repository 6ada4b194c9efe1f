/*
 * Declares no members of its own and only inherits those of RotateInAnimator.
 */
package o;

public interface Pattern extends RotateInAnimator {}
