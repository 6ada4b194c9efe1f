/*
 * Declares an empty interface that only inherits the members of RotateInAnimator.
 */
package support;

import o.RotateInAnimator;

public interface AnimationRepeat extends RotateInAnimator {


}
