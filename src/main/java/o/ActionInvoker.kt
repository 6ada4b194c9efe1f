package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Definition block that supplies the dispatcher for the registered execution context.
public object ActionInvoker : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  public fun createDispatcher(scope: Scope, parameters: ParametersHolder): TaskDispatcher {
    val advertisingIdClient: TaskDispatcher = TaskDispatchers.dispatcher()
    return advertisingIdClient
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return createDispatcher(p1 as Scope, p2 as ParametersHolder)
  }
}
