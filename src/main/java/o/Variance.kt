/*
 * Three variance kinds, one of which ParameterDescriptor.orientation returns.
 */
package o

enum class Variance {
    INVARIANT,
    IN,
    OUT
}
