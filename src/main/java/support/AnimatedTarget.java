/*
 * Marker interface that only inherits RotateInAnimator's contract, adding no members.
 */
package support;

import o.RotateInAnimator;

public interface AnimatedTarget extends RotateInAnimator {
}
