/*
 * Internal enum with five constants that carry no data or behaviour.
 */
package o

internal enum class GroupSpacePosition {
    NENHUM,
    INICIO,
    MEIO,
    FINAL,
    UNICO
}
