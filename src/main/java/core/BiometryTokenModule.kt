package core

/**
 * Entry point of the iToken facial biometry module: the host app hands it its storage, its analytics
 * tracker and the wait time before the flow's screens start, and the screens read them back from here.
 */
object BiometryTokenModule {

    private var storage: CommonViewModel.Storage? = null
    private var tracker: CommonViewModel.Tracker? = null
    private var waitSeconds: Long? = null

    /** Called by the host app before it opens the module's first screen. */
    fun start(storage: CommonViewModel.Storage, tracker: CommonViewModel.Tracker?, waitSeconds: Long?) {
        this.storage = storage
        this.tracker = tracker
        this.waitSeconds = waitSeconds
    }

    fun storage(): CommonViewModel.Storage =
        storage ?: throw IllegalStateException("BiometryTokenModule.start was not called")

    fun biometryTracker(): CommonViewModel.Tracker? = tracker

    fun waitSeconds(): Long? = waitSeconds
}
