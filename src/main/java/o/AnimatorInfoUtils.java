/*
 * Decides whether an AnimatorInfo's major and minor version can be handled.
 */
package o;

public final class AnimatorInfoUtils {
    /**
     * Gives the same result as isCompatible.
     */
    public static final boolean isSupported(AnimatorInfo animatorInfo) {
        return isCompatible(animatorInfo);
    }

    // Accepts 1.4 and any later 1.x
    public static final boolean isCompatible(AnimatorInfo animatorInfo) {
        return animatorInfo.getMajor() == 1 && animatorInfo.getMinor() >= 4;
    }
}
