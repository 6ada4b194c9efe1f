/*
 * Click handler bound to one option index and its dialog. Invoking it gives click feedback on the
 * dialog's content view, then selects the option at that index, and returns the shared
 * DismissResult marker. Coverage slots are marked as each step completes.
 */
package app

import android.view.View
import kotlin.jvm.internal.Lambda
import support.CoverageProbes

class HubLikertDialogItemClick(private val index: Int, private val view: HubLikertDialog) : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        private var coverage: BooleanArray? = null

        // Lazily loads this class's coverage probe flags.
        private fun coverageFlags(): BooleanArray {
            val out = coverage
            if (out != null) {
                return out
            }
            val created = CoverageProbes.getProbes(1530170993776248028L, "br/com/daldadex/feature/hub/core/widget/likert/HubLikertDialog\$initView\$\$inlined\$forEachIndexed\$lambda\$1", 4)
            coverage = created
            return created
        }
    }

    init {
        coverageFlags()[0] = true
    }

    override fun invoke(): Any {
        val coverageFlags = coverageFlags()
        refresh()
        val type = DismissResult.INSTANCE
        coverageFlags[1] = true
        return type
    }

    fun refresh() {
        val coverageFlags = coverageFlags()
        val view = this.view
        // contentView's result is cast to View, so anything else throws a ClassCastException
        // before the option is selected.
        ClickFeedback.perform(HubLikertDialog.contentView(view) as View)
        coverageFlags[2] = true
        // Selection runs after the feedback, using the index captured at construction.
        HubLikertDialog.selectOption(view, index)
        coverageFlags[3] = true
    }
}
