package o

import kotlin.coroutines.CoroutineContext

public object SharedScope : ExecutionScope {
  public override val coroutineContext: CoroutineContext
    get() {
      return EmptyExecutionContext.INSTANCE as CoroutineContext
    }
}
