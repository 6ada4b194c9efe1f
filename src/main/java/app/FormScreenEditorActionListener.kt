/*
 * Adapts a FormScreen into a TextView.OnEditorActionListener that passes each editor action to
 * FormScreen.`access$13400`.
 */
package app

import android.view.KeyEvent
import android.widget.TextView

internal class FormScreenEditorActionListener private constructor(private val screen: FormScreen) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returns that method's result as the handled flag; event may be null and is passed on
        // as-is.
        return FormScreen.`access$13400`(
            screen,
            textView,
            actionId,
            event
        )
    }

    companion object {

        @JvmStatic
        fun create(screen: FormScreen): TextView.OnEditorActionListener {
            return FormScreenEditorActionListener(screen)
        }
    }
}
