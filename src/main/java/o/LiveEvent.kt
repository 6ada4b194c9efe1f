package o

interface LiveEvent<T> {
    fun liveFlag(name: String): ElementEventData<Boolean, T>
}
