package o

interface ResultSink<T> {
    suspend fun complete(value: T)
}
