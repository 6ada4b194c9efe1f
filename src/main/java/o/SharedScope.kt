package o

public object SharedScope : ExecutionScope {
  public override val coroutineContext: ExecutionContext
    get() {
      return EmptyExecutionContext.INSTANCE as ExecutionContext
    }
}
