/*
 * Names two kinds, cancellation and contract, as enum constants.
 */
package o

enum class CancellationKind {
    CANCELLATION, CONTRACT
}
