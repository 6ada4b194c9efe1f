/*
 * Abstract node base that receives values of type E and reports its start-muted marker as its
 * result.
 */
package support

abstract class LoadedBase<E> : BaseNode(), ValueReceiver<E> {
    override fun result(): Any = getStartMuted()
    open fun getStartMuted(): ResultMarker = ResultMarkers.DEFAULT
    open fun lookup(item: E): Callback<Throwable, Unit>? = null
    abstract fun setListener(listener: NodeListener<*>)
}
