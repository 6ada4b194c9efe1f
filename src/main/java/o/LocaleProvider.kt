package o

import java.util.Locale

/**
 * The locale that case changes of labels and search text use: the device's current default locale.
 */
object LocaleProvider {
    @JvmStatic
    fun locale(): Locale = Locale.getDefault()

    @JvmStatic
    fun getLocale(): Locale = locale()
}
