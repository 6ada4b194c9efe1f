/*
 * Marker type that adds no members to the interface it extends.
 */
package support;

import o.FadeOutRightAnimator;

public interface DurationSource extends FadeOutRightAnimator
{
}
