package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal object CardViewInvocationHandler : Lambda<CardTransactionInvoiceView_>(2),
    Function2<Any?, Any?, CardTransactionInvoiceView_> {

    fun invoke(
        configuration: `in`,
        treatment: getCurrentState,
    ): CardTransactionInvoiceView_ {
        return CardTransactionInvoiceView_(
            configuration.GradientDnsDTO(
                Reflection.getOrCreateKotlinClass(setMonthlyValue::class.java),
                null,
                null,
            ) as setMonthlyValue
        )
    }

    override fun invoke(
        selected: Any?,
        fenceData: Any?,
    ): CardTransactionInvoiceView_ {
        return invoke(
            configuration = selected as `in`,
            treatment = fenceData as getCurrentState,
        )
    }
}
