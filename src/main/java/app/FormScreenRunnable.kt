/*
 * Wraps a FormScreen in a Runnable whose run calls FormScreen.`access$13200` with that screen.
 */
package app

internal class FormScreenRunnable private constructor(private val screen: FormScreen) : Runnable {

    override fun run() {
        FormScreen.`access$13200`(screen)
    }

    companion object {

        @JvmStatic
        fun create(screen: FormScreen): Runnable {
            return FormScreenRunnable(screen)
        }
    }
}
