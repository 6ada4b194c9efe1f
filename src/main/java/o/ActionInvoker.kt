package o

import kotlin.jvm.internal.Lambda

// Definition block that supplies the dispatcher for the registered execution context.
public object ActionInvoker : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  public fun createDispatcher(scope: DefinitionScope, parameters: DefinitionParameters): TaskDispatcher {
    val advertisingIdClient: TaskDispatcher = TaskDispatchers.dispatcher()
    return advertisingIdClient
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return createDispatcher(p1 as DefinitionScope, p2 as DefinitionParameters)
  }
}
