package o

interface openDebugMenu<out T> {

    suspend fun collect(collector: setAppVolume<in T>): Unit
}
