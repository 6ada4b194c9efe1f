package o

import java.text.DecimalFormat
import dagger.internal.Factory

class `BaseViewHolder$ITBaseViewHolderData`(
        private val transactionRepositoryProvider: DeviceHardwareModel<getStatementAccout>,
        private val decimalFormatProvider: DeviceHardwareModel<DecimalFormat>,
        private val analyticsBusinessProvider: DeviceHardwareModel<debitCreditIndicator>
): Factory<Any> {


    override fun get(): Any {
        return newInstance()
    }

    fun newInstance(): getButton {
        return getButton(transactionRepositoryProvider.get(), decimalFormatProvider.get(), analyticsBusinessProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
                transactionRepositoryProvider: DeviceHardwareModel<getStatementAccout>,
                decimalFormatProvider: DeviceHardwareModel<DecimalFormat>,
                analyticsBusinessProvider: DeviceHardwareModel<debitCreditIndicator>
        ): `BaseViewHolder$ITBaseViewHolderData` {
            return `BaseViewHolder$ITBaseViewHolderData`(transactionRepositoryProvider, decimalFormatProvider, analyticsBusinessProvider)
        }
    }
}
