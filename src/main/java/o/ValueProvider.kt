package o

interface ValueProvider {
    fun <T> provide(timeZoneCollector: TimeZoneCollector<T>): T

}
