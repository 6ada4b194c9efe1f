/*
 * Supplies a java.util.Random per thread. javaRandom reads a ThreadLocal holder whose initial
 * value is a new Random, so each thread gets its own instance on its first call.
 */
package o

import java.util.Random

internal class ClientPlatformCollector : LibraryVersionModel() {

    private val implStorage = RandomHolder()

    public override fun javaRandom(): Random {
        return implStorage.get()
    }

    /**
     * ThreadLocal implementation that creates a standard java.util.Random instance as its default.
     */
    class RandomHolder internal constructor() : ThreadLocal<Random>() {
        public override fun initialValue(): Random {
            return createRandom()
        }

        protected fun createRandom(): Random {
            return Random()
        }
    }
}
