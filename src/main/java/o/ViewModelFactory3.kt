/*
 * Creates the view model for a decision screen, from a new effectuate model, a DecisionHelper and
 * a ContextResourceProvider wrapping the given context.
 */
package o

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory3(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST", "unused")
    override fun <T : ViewModel> create(c: Class<T>): T {

        // Every call to create builds new dependencies, so no instances are shared between view
        // models.
        val model = TorteTixEffectuateModel()
        val risk = DecisionHelper()
        val fragment = ContextResourceProvider(context)

        // The requested class c is never checked; the result is always a TorteTixDecisionViewModel
        // cast to T.
        return TorteTixDecisionViewModel(
                model as TorteTixTransferDecisionAccount,
                risk,
                fragment
        ) as T
    }

}
