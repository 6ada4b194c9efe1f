/*
 * Keeps the first instance built by the inherited createInstance and returns it from later create
 * calls, until drop hands it to the onClose callback and clears it.
 */
package o

import org.koin.core.Koin

/**
 * Instance creation strategy that keeps a single instance once created
 */
class FenceQueryResponse<T>(
    koin: Koin,
    beanDefinition: BeaconFence<T>,
) : FenceQueryResult<T>(koin, beanDefinition) {

    private var _instance: T? = null

    val isCreated: Boolean
        get() = _instance != null

    override fun create(context: InstanceContext): T {
        // The check and the store share one lock, so concurrent first calls build only one
        // instance.
        synchronized(this) {
            if (!isCreated) _instance = createInstance(context)
        }
        return _instance ?: error("Single instance created couldn't return value")
    }

    override fun createInstance(context: InstanceContext): T {
        return _instance ?: super.createInstance(context)
    }

    override fun drop() {
        beanDefinition.callbacks.onClose?.invoke(_instance)
        _instance = null
    }

}
