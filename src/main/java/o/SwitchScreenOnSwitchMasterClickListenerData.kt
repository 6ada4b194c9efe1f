package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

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

  fun buildFences(factory: Module) {
    val options1 = Module.CardSelected(factory, false, false, 2, null)
    found.GradientDnsDTO
    val permission1 = BeaconFence(
      factory.CardSelected(),
      Reflection.getOrCreateKotlinClass(TokenLogonManagementActivity::class.java),
      null,
      SwitchScreenOnSwitchMasterClickListenerData1,
      Kind.Factory,
      emptyList(),
      options1,
    )
    getPreviousState.Data(factory.GradientCard1(), permission1)
    val options2 = Module.CardSelected(factory, false, false, 2, null)
    found.GradientDnsDTO
    val permission2 = BeaconFence(
      factory.CardSelected(),
      Reflection.getOrCreateKotlinClass(AccountView::class.java),
      null,
      SwitchScreenOnSwitchMasterClickListenerData5,
      Kind.Factory,
      emptyList(),
      options2,
    )
    getPreviousState.Data(factory.GradientCard1(), permission2)
    queryFences.Data(permission2)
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
    buildFences(p1 as Module)
    val holder = Unit
    if (step % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    return holder
  }
}
