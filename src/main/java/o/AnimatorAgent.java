/*
 * Marker interface that adds no members of its own to RotateInAnimator.
 */
package o;

public interface AnimatorAgent extends RotateInAnimator
{
}
