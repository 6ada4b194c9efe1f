/*
 * Declares no members and only adds a type over FadeOutRightAnimator.
 */
package o;

public interface Glide extends FadeOutRightAnimator {
}
