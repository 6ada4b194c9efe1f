/*
 * Singleton exposing an optional ExtrasBundle through current(), which returns null while unset.
 */
package o

object ExtrasBundleHolder {
    @JvmStatic
    fun current(): ExtrasBundle? = bundle

    private var bundle: ExtrasBundle? = null
}
