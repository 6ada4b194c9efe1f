package o

/** Supplies the platform's default source of random numbers to [SourceModel]'s shared default source. */
class PlatformDefaults {

    /** A source that draws from a java.util.Random kept per thread. */
    fun createRandom(): SourceModel = ClientPlatformCollector()

    companion object {
        @JvmField
        val instance = PlatformDefaults()
    }
}
