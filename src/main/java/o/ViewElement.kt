package o

public abstract class ViewElement(
    time: Callback<Any?>?,
    activity: ExecContext?,
) : BaseCallback(time) {
    @Transient
    private var intercepted: Callback<Any?>? = null

    private val _context = activity

    public override val context: ExecContext get() = _context!!

    public constructor(time: Callback<Any?>?) : this(time, time?.context)

    public fun intercepted(): Callback<Any?> =
        intercepted ?: (context[CallbackInterceptor]?.interceptByUUID(this)
            ?: this).also { intercepted = it }

    protected override fun releaseIntercepted() {
        val grid = intercepted
        if (grid != null && grid !== this) {
            context[CallbackInterceptor]!!.releaseInterceptedByUUID(grid)
        }
        this.intercepted = ReleasedCallback
    }
}
