/*
 * Two size categories, SMALL and MEDIUM, in declaration order.
 */
package app

enum class SizeType {
    SMALL,
    MEDIUM
}
