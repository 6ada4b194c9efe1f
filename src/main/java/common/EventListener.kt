package common

interface EventListener<R> : NetworkInterfacesCollector<R> {
    operator fun invoke(): R
}
