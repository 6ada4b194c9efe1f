/*
 * Koin factory lambda for AccountView: invoke casts its arguments, and createAccountView resolves
 * CallCollapsedCreditCards and SimulateCreditRequestBuilder from the given scope and passes them
 * to the constructor in that order.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** @suppress */
internal object SwitchScreenOnSwitchMasterClickListenerData5 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  // Step counters; their parities never change, so the throwing branches are never taken.
  private var index: Int = 0

  private var key: Int = 1

  init {
    key = 1
    val step = index + 105
    key = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
  }

  /**
   * Both lookups use no qualifier and no parameters, so the holder is unused; Koin fails the
   * lookup if either type has no definition reachable from the scope.
   */
  fun createAccountView(eventScopeRegistrar: Scope, id: ParametersHolder): AccountView {
    return AccountView(
      eventScopeRegistrar.get<CallCollapsedCreditCards>(Reflection.getOrCreateKotlinClass(CallCollapsedCreditCards::class.java), null, null),
      eventScopeRegistrar.get<SimulateCreditRequestBuilder>(Reflection.getOrCreateKotlinClass(SimulateCreditRequestBuilder::class.java), null, null),
    ).also {
      val step = index + 43
      key = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
    }
  }

  /** @suppress */
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    // key and index are only updated around the build; the AccountView is returned as
    // createAccountView made it.
    key = (index + 1) % 128
    val accountView = createAccountView(p1 as Scope, p2 as ParametersHolder)
    index = (key + 109) % 128
    return accountView
  }
}
