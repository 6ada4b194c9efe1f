/*
 * Supplies the factory body for the CardTransactionInvoiceView_ registration. The untyped invoke
 * casts its two arguments to Scope and ParametersHolder, and the typed overload resolves a
 * setMonthlyValue from the scope and wraps it in a new view.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CardViewInvocationHandler : Lambda<CardTransactionInvoiceView_>(2),
    Function2<Any?, Any?, CardTransactionInvoiceView_> {

    fun invoke(
        configuration: Scope,
        treatment: ParametersHolder,
    ): CardTransactionInvoiceView_ {
        // The parameters holder is never read, so the only dependency comes from the scope.
        return CardTransactionInvoiceView_(
            configuration.GradientDnsDTO(
                Reflection.getOrCreateKotlinClass(setMonthlyValue::class.java),
                null,
                null,
            ) as setMonthlyValue
        )
    }

    /**
     * Either cast throws ClassCastException on a wrong argument type.
     */
    override fun invoke(
        selected: Any?,
        fenceData: Any?,
    ): CardTransactionInvoiceView_ {
        return invoke(
            configuration = selected as Scope,
            treatment = fenceData as ParametersHolder,
        )
    }
}
