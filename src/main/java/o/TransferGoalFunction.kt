/*
 * Supplies the factory behind the TransferGoalDetail fence that FenceRegistrationFunction.register
 * declares. invoke casts its two untyped arguments to Scope and FenceState and delegates to
 * create. create resolves a CreditConsentCrediarioActivity, a Mapper and a PaymentCalendarActivity
 * from that scope and builds the detail from them in that order, each lookup with no qualifier or
 * parameters.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Builds a [TransferGoalDetail] from the dependencies resolved through a [Scope]. */
internal class TransferGoalFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  public fun create(message: Scope, fenceState: FenceState): TransferGoalDetail {
    val qualifier: Qualifier? = null
    val supplier: ParametersDefinition? = null
    val activity = message.get<CreditConsentCrediarioActivity>(Reflection.getOrCreateKotlinClass(CreditConsentCrediarioActivity::class.java), qualifier, supplier)
    val mapper = message.get<Mapper>(Reflection.getOrCreateKotlinClass(Mapper::class.java), qualifier, supplier)
    val calendar = message.get<PaymentCalendarActivity>(Reflection.getOrCreateKotlinClass(PaymentCalendarActivity::class.java), qualifier, supplier)
    val detail = TransferGoalDetail(activity, mapper, calendar)
    val next = evenCounter + 55
    oddCounter = next % 128
    if (next % 2 != 0) {
      return detail
    }
    (null as TransferGoalFunction?)!!.hashCode()
    return detail
  }

  override fun invoke(message: Any?, fenceState: Any?): Any? {
    val next = evenCounter + 35
    oddCounter = next % 128
    val branch = if (next % 2 == 0) 28 else 50
    // A null or wrongly typed argument fails the cast before create runs, so nothing is resolved
    // from the scope in that case; a type with no definition makes the matching get throw instead.
    val detail = create(message as Scope, fenceState as FenceState)
    if (branch != 50) {
      (null as Array<Any>?)!!.size
    }
    val after = oddCounter + 107
    evenCounter = after % 128
    return detail
  }

  public companion object {
    // Parity counters; the branches that depend on them are never taken.
    private var oddCounter = 1
    private var evenCounter = 0

    @JvmField
    public val instance: TransferGoalFunction = TransferGoalFunction()

    init {
      val next = oddCounter + 49
      evenCounter = next % 128
      if (next % 2 != 0) {
        (null as TransferGoalFunction?)!!.hashCode()
      }
    }
  }
}
