/*
 * Dagger factory that builds a getButton from three providers. Each newInstance call invokes get
 * on all three providers. The static create method is the way to construct the factory itself.
 */
package o

import javax.inject.Provider
import java.text.DecimalFormat
import dagger.internal.Factory

class `BaseViewHolder$ITBaseViewHolderData`(
        private val transactionRepositoryProvider: Provider<getStatementAccout>,
        private val decimalFormatProvider: Provider<DecimalFormat>,
        private val analyticsBusinessProvider: Provider<debitCreditIndicator>
): Factory<Any> {


    /**
     * The return type is Any to satisfy Factory<Any>, but the value is always the getButton from
     * newInstance.
     */
    override fun get(): Any {
        return newInstance()
    }

    fun newInstance(): getButton {
        return getButton(transactionRepositoryProvider.get(), decimalFormatProvider.get(), analyticsBusinessProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
                transactionRepositoryProvider: Provider<getStatementAccout>,
                decimalFormatProvider: Provider<DecimalFormat>,
                analyticsBusinessProvider: Provider<debitCreditIndicator>
        ): `BaseViewHolder$ITBaseViewHolderData` {
            return `BaseViewHolder$ITBaseViewHolderData`(transactionRepositoryProvider, decimalFormatProvider, analyticsBusinessProvider)
        }
    }
}
