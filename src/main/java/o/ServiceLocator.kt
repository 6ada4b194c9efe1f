package o

import org.koin.java.KoinJavaComponent
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Hands out the app's services from its Koin graph, and the executor that runs background work. */
object ServiceLocator {

    private val backgroundExecutor: Executor by lazy { Executors.newCachedThreadPool() }

    /** The service of the given type that the app's Koin modules declare. */
    @JvmStatic
    fun <T : Any> get(type: Class<T>): T = KoinJavaComponent.get(type)

    @JvmStatic
    fun executor(): Executor = backgroundExecutor
}
