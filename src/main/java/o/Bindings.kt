/*
 * Holds a sealed Binding type whose five singleton cases allow exhaustive when checks.
 */
package o

object Bindings {

    /**
     * Tipos possíveis de binding.
     */
    sealed class Binding {

        object Alpha : Binding()
        object Beta : Binding()
        object Gamma : Binding()
        object Delta : Binding()
        object Epsilon : Binding()
    }
}
