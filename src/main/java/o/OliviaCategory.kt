/*
 * Sealed category identifiers, where Default carries one fixed category id string.
 */
package o

sealed class OliviaCategory(val categoryId: String) {

    object Default : OliviaCategory("50b8defd-52aa-4ae4-a113-4edf5af56357")
}
