/*
 * Supplies the factory behind the DataCreditHalfPayment fence that
 * FenceRegistrationFunction.register declares, which hands over the shared instance as a
 * Function2. invoke casts its two untyped arguments and delegates to create. create resolves a
 * ContextualizedAviFloaterView, a Mapper and a PaymentCalendarActivity from the scope and passes
 * them to the constructor in that order.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Builds a [DataCreditHalfPayment] from the dependencies resolved through a [Scope]. */
internal class DataCreditFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  public fun create(message: Scope, fenceState: FenceState): DataCreditHalfPayment {
    val qualifier: Qualifier? = null
    val supplier: ParametersDefinition? = null
    // Each of the three lookups uses a null qualifier and no parameters, so the default definition
    // for each type is taken; if one is missing, Koin's get throws and no payment is built.
    val view = message.get<ContextualizedAviFloaterView>(Reflection.getOrCreateKotlinClass(ContextualizedAviFloaterView::class.java), qualifier, supplier)
    val mapper = message.get<Mapper>(Reflection.getOrCreateKotlinClass(Mapper::class.java), qualifier, supplier)
    val calendar = message.get<PaymentCalendarActivity>(Reflection.getOrCreateKotlinClass(PaymentCalendarActivity::class.java), qualifier, supplier)
    val payment = DataCreditHalfPayment(view, mapper, calendar)
    val next = oddCounter + 85
    evenCounter = next % 128
    if (next % 2 != 0) {
      val quotient = 60 / 0
      return payment
    }
    return payment
  }

  override fun invoke(message: Any?, fenceState: Any?): Any? {
    val next = evenCounter + 117
    oddCounter = next % 128
    val payment = create(message as Scope, fenceState as FenceState)
    val after = evenCounter + 101
    oddCounter = after % 128
    return payment
  }

  public companion object {
    // Parity counters; the branches that depend on them are never taken.
    private var oddCounter = 1
    private var evenCounter = 0

    @JvmField
    public val instance: DataCreditFunction = DataCreditFunction()

    init {
      val next = evenCounter + 13
      oddCounter = next % 128
    }
  }
}
