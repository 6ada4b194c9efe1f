/*
 * Marker interface that adds no members to RotateInAnimator.
 */
package o;

public interface GeneratedAppGlideModule extends RotateInAnimator {
}
