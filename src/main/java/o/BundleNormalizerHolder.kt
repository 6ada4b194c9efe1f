/*
 * Holds the single BundleNormalizer shared by all callers, created once at initialization.
 */
package o

object BundleNormalizerHolder {
    @JvmStatic
    val instance: BundleNormalizer = BundleNormalizer()
}
