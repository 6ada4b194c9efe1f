/*
 * Mutable holder with nullable text fields that start null and an enabled flag that starts false.
 */
package support

class RecipientInfo {
    var title: String? = null
    var subtitle: String? = null
    var code: String? = null
    var enabled: Boolean = false
}
