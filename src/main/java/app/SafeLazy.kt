/*
 * Thread-safe Lazy that caches the first successful initializer result, checking a volatile
 * sentinel before and again inside a lock.
 */
package app

import java.io.Serializable

internal class SafeLazy<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
  private var initializer: (() -> T)? = initializer
  @Volatile private var stored: Any? = ElementModel.UNSET
  /**
   * Without a caller-supplied lock, the instance itself is the monitor.
   */
  private val lock = lock ?: this

  override val value: T
    get() {
      val value1 = stored
      if (value1 !== ElementModel.UNSET) {
        @Suppress("UNCHECKED_CAST")
        return value1 as T
      }

      return synchronized(lock) {
        val value2 = stored
        if (value2 !== ElementModel.UNSET) {
          @Suppress("UNCHECKED_CAST") (value2 as T)
        } else {
          val initialized = initializer!!.invoke()
          stored = initialized
          // Dropping the initializer releases whatever it captured once the value is stored.
          initializer = null
          initialized
        }
      }
    }

  override fun isInitialized(): Boolean = stored !== ElementModel.UNSET

  override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."


    /**
     * Serialization writes the computed value wrapped in MuidModel, which forces initialization
     * first.
     */
    private fun writeReplace(): Any = MuidModel(value)
}
