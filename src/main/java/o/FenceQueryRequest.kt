package o

import org.koin.core.Koin

/**
 * Instance creation strategy that creates a new instance on every request
 */
class FenceQueryRequest<T>(
    koin: Koin,
    beanDefinition: BeaconFence<T>,
) : FenceQueryResult<T>(koin, beanDefinition) {

    override fun create(context: InstanceContext): T {

        return super.createInstance(context)
    }

    override fun drop() {
        beanDefinition.callbacks.onClose?.invoke(null)
    }
}
