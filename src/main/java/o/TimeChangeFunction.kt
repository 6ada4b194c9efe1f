/*
 * Supplies the factory behind the TimeChangeBroadcastReceiver fence that
 * FenceRegistrationFunction.register declares. invoke casts its untyped scope and state arguments,
 * which throws on null or any other type, and calls create. create resolves the header, calendar
 * and mapper inputs from the scope and constructs the receiver with them.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Builds a [TimeChangeBroadcastReceiver] from the dependencies resolved through a [Scope]. */
internal class TimeChangeFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  public fun create(message: Scope, fenceState: FenceState): TimeChangeBroadcastReceiver {
    val qualifier: Qualifier? = null
    val supplier: ParametersDefinition? = null
    // Unlike the other two creators, which pass Mapper before PaymentCalendarActivity, this
    // constructor takes the calendar second and the mapper third. Each lookup has no qualifier or
    // parameters and throws if its type has no definition.
    val header = message.get<PointProgramContemplatedCardHeader_>(Reflection.getOrCreateKotlinClass(PointProgramContemplatedCardHeader_::class.java), qualifier, supplier)
    val calendar = message.get<PaymentCalendarActivity>(Reflection.getOrCreateKotlinClass(PaymentCalendarActivity::class.java), qualifier, supplier)
    val mapper = message.get<Mapper>(Reflection.getOrCreateKotlinClass(Mapper::class.java), qualifier, supplier)
    val receiver = TimeChangeBroadcastReceiver(header, calendar, mapper)
    val next = oddCounter + 29
    evenCounter = next % 128
    return receiver
  }

  override fun invoke(message: Any?, fenceState: Any?): Any? {
    val next = oddCounter + 9
    evenCounter = next % 128
    val receiver = create(message as Scope, fenceState as FenceState)
    val after = oddCounter + 29
    evenCounter = after % 128
    return receiver
  }

  public companion object {
    // Parity counters kept in step with the other fence functions.
    private var oddCounter = 1
    private var evenCounter = 0

    @JvmField
    public val instance: TimeChangeFunction = TimeChangeFunction()

    init {
      val next = evenCounter + 7
      oddCounter = next % 128
    }
  }
}
