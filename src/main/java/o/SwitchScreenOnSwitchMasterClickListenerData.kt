/*
 * Serves as the Koin module definition block: invoke casts its argument to Module, registers
 * factories for SimulateCreditRequestBuilder and AccountView, and returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

/** @see Function1 */
internal object SwitchScreenOnSwitchMasterClickListenerData : Lambda<Any?>(1), Function1<Any?, Any?> {

  // Step counters; their parities never change, so the throwing branches are never taken.
  private var counterA: Int = 0

  private var index: Int = 1

  init {
    val step = counterA + 77
    index = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
  }

  /**
   * Factory definitions give a new instance on every lookup, and AccountView's factory resolves
   * SimulateCreditRequestBuilder through this same module.
   */
  fun buildFences(factory: Module) {
    factory.factory<SimulateCreditRequestBuilder>(null, SwitchScreenOnSwitchMasterClickListenerData1)
    factory.factory<AccountView>(null, SwitchScreenOnSwitchMasterClickListenerData5)
    val step = index + 95
    counterA = step % 128
    if (step % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
  }

  /** @see Unit */
  override operator fun invoke(p1: Any?): Any? {
    val step = counterA + 125
    index = step % 128
    // The cast throws ClassCastException if the argument is not a Module.
    buildFences(p1 as Module)
    val holder = Unit
    if (step % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    return holder
  }
}
