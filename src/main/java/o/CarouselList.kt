/*
 * Looks up feature flags; a null map, an empty map or a missing key gives false.
 */
package o

class CarouselList(private val mToggleList: HashMap<String, Boolean>?) {
    fun isEnabled(feature : String): Boolean{
        return mToggleList?.takeIf {
            it.isNotEmpty()
        }?.get(feature) ?: false
    }
}
