/*
 * Whenever the definition lambda is invoked with a Koin scope and parameters, it ignores both and
 * returns the IO dispatcher.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Definition block that supplies the dispatcher for the registered execution context.
public object ActionInvoker : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  public fun createDispatcher(scope: Scope, parameters: ParametersHolder): CoroutineDispatcher {
    val advertisingIdClient: CoroutineDispatcher = Dispatchers.IO
    return advertisingIdClient
  }

  /**
   * The call fails with ClassCastException unless the arguments are a Scope and a
   * ParametersHolder.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return createDispatcher(p1 as Scope, p2 as ParametersHolder)
  }
}
