/*
 * Wraps a selected barcode in an autocomplete event whose equality, hash code and text form depend
 * only on the barcode string.
 */
package support

object BarcodeEvents {

    sealed class Autocomplete {
        class Selected(val barcode: String): Autocomplete() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Selected) return false

                // Separate Selected instances with the same barcode compare equal.
                return barcode == other.barcode
            }

            override fun hashCode(): Int {
                return barcode.hashCode()
            }

            override fun toString(): String {
                return "Autocomplete(barcode=" + barcode + ")"
            }
        }
    }
}
