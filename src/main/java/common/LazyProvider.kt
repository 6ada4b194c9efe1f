package common

interface LazyProvider<out T> {
    val value: T
}
