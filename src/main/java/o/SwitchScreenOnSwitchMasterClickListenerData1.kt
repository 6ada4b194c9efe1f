/*
 * Koin factory lambda for SimulateCreditRequestBuilder: invoke casts its scope and parameter
 * arguments and hands them to createActivity, which ignores both and returns a new builder.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** @suppress */
internal object SwitchScreenOnSwitchMasterClickListenerData1 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  // Step counters; their parities never change, so the throwing branches are never taken.
  private var index: Int = 0

  private var counter: Int = 1

  init {
    index = (counter + 125) % 128
  }

  fun createActivity(
    eventScopeRegistrar: Scope,
    id: ParametersHolder,
  ): SimulateCreditRequestBuilder {
    val service = SimulateCreditRequestBuilder()
    counter = (index + 41) % 128
    return service
  }

  /** @suppress */
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    val step = counter + 5
    index = step % 128
    // A fresh builder is made on every call, so callers never share one; a wrong argument type
    // fails the cast with ClassCastException.
    val activity = createActivity(p1 as Scope, p2 as ParametersHolder)
    if (step % 2 != 0) {
      throw NullPointerException()
    }
    val next = index + 77
    counter = next % 128
    if (next % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    return activity
  }
}
