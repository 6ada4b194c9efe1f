package o

interface StatefulContextElement<S> : ExecutionContext.Element {

    fun saveState(context: ExecutionContext): S

    fun restoreState(context: ExecutionContext, value: S)
}
