package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Builds a [TransferGoalDetail] from the dependencies resolved through a [FenceHost]. */
internal class TransferGoalFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  public fun create(message: FenceHost, fenceState: FenceState): TransferGoalDetail {
    val qualifier: FenceQualifier? = null
    val supplier: FenceStateSupplier? = null
    val activity = message.resolve(
      Reflection.getOrCreateKotlinClass(CreditConsentCrediarioActivity::class.java), qualifier, supplier
    ) as CreditConsentCrediarioActivity
    val mapper = message.resolve(Reflection.getOrCreateKotlinClass(Mapper::class.java), qualifier, supplier) as Mapper
    val calendar = message.resolve(
      Reflection.getOrCreateKotlinClass(PaymentCalendarActivity::class.java), qualifier, supplier
    ) as PaymentCalendarActivity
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
    val detail = create(message as FenceHost, fenceState as FenceState)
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
