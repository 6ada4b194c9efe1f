/*
 * Declares three card sizes, ordered from SMALL up to BIG.
 */
package o

internal enum class CardSize {
    SMALL,
    MEDIUM,
    BIG
}
