/*
 * Adapts a FormScreen into a View.OnClickListener that passes each click, with the clicked view,
 * to FormScreen.`access$13300`.
 */
package app

import android.view.View

internal class FormScreenClickListener private constructor(private val screen: FormScreen) : View.OnClickListener {

    override fun onClick(view: View) {
        FormScreen.`access$13300`(screen, view)
    }

    companion object {

        @JvmStatic
        fun create(screen: FormScreen): View.OnClickListener {
            return FormScreenClickListener(screen)
        }
    }
}
