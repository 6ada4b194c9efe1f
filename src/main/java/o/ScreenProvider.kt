/*
 * Exposes a ScreenType through one shared ScreenImpl instance.
 */
package o

interface ScreenProvider {
    fun screenType(): ScreenType

    companion object {
        val instance: ScreenProvider = ScreenImpl()
    }
}
