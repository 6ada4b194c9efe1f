package common

import android.content.Context
import br.com.daldadex.pelvetia.ui.base.LimitManagerFragment
import java.math.BigDecimal

/**
 * Abstract class to handle main logic for every variation of content of limit selector page.
 */
abstract class BaseLimitSelectorFragment : LimitManagerFragment() {
    /**
     * Returns the view model that holds the selected limit.
     */
    protected abstract fun viewModel(): LimitSelectorViewModel

    abstract fun showInner(inner: Statements20CreditCardInner)

    open fun onLimitChanged(limit: BigDecimal) {
        viewModel().updateLimit(limit)
    }

    open fun resetLimit() {
        viewModel().updateLimit(null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel().innerData().observe(this, object : ChangeObserver<Statements20CreditCardInner> {
            override fun onChanged(value: Statements20CreditCardInner?) {
                handleInner(value)
            }

            fun handleInner(inner: Statements20CreditCardInner?) {
                if (inner != null) {
                    showInner(inner)
                }
            }
        })
    }

}
