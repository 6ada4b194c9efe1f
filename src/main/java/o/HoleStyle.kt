/*
 * Two style constants, DEFAULT and INFORMATION, with no attached behavior.
 */
package o

enum class HoleStyle {
    DEFAULT,
    INFORMATION
}
