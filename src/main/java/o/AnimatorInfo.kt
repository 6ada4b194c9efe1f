package o

/**
 * A version as major and minor numbers, which AnimatorInfoUtils checks for compatibility (1.4 and
 * any later 1.x).
 */
interface AnimatorInfo {
    val major: Int
    val minor: Int
}
