/*
 * Groups two sealed hierarchies: Selection is either None or a Product carrying a type string, and
 * Confirmation is either Accepted or Declined.
 */
package o

class ProductEvents {
    sealed class Selection {
        object None : Selection()

        data class Product(
            val productType: String,
        ) : Selection()
    }

    sealed class Confirmation {
        object Accepted : Confirmation()

        object Declined : Confirmation()
    }
}
