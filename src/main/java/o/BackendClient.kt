package o

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's client of the backend gateway. It hands out the gateway's service interfaces, one
 * instance per interface, made by the [ServiceFactory] that the backend SDK installs when it starts
 * (the SDK's service adapter, which turns each annotated method into a gateway operation); it runs
 * [BackendTask]s; and it holds the flag that asks the gateway for the password validation around
 * the calls that need it.
 */
class BackendClient private constructor() {

    /** Makes the working instance of a gateway service interface. */
    interface ServiceFactory {
        fun <T> create(service: Class<T>): T
    }

    @Volatile
    var shouldCallPasswordValidation: Boolean = false

    @Volatile
    private var factory: ServiceFactory? = null

    private val services = ConcurrentHashMap<Class<*>, Any>()

    /** Installs the factory of the gateway's services; services made by an earlier one are dropped. */
    fun install(factory: ServiceFactory) {
        this.factory = factory
        services.clear()
    }

    /**
     * The instance of [service], made on first use and kept. Fails while no factory is installed,
     * as no call can reach the gateway then.
     */
    private fun <T> service(service: Class<T>): T {
        val cached = services[service]
        if (cached != null) {
            return service.cast(cached)
        }
        val current = factory ?: throw IllegalStateException("Backend not started: no service factory for " + service.name)
        val created: Any = current.create(service) ?: throw IllegalStateException("No service made for " + service.name)
        val kept = services.putIfAbsent(service, created) ?: created
        return service.cast(kept)
    }

    /** Runs [task] on the caller's thread (callers are off the main thread already). */
    fun execute(task: BackendTask) {
        task.callBackend()
    }

    companion object {
        private val instance = BackendClient()

        private val worker: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "backend-client").apply { isDaemon = true }
        }

        @JvmStatic
        fun getInstance(): BackendClient = instance

        /** The gateway's instance of the service interface [service]. */
        @JvmStatic
        fun <T> api(service: Class<T>): T = instance.service(service)

        /** Runs [task] on the client's background thread, one task after another. */
        @JvmStatic
        fun enqueue(task: BackendTask) {
            worker.execute { instance.execute(task) }
        }
    }
}
