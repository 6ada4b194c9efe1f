/*
 * Exposes ServiceSource.DEFAULT, cast to SharedService, as a static property.
 */
package o

object ServiceHolder {
    @JvmStatic
    val service: SharedService = (ServiceSource.DEFAULT as SharedService)
}
