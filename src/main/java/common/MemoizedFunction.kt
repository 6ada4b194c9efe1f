/*
 * Caches the first non-null result of a one-argument function and returns it on every later call,
 * whatever argument is passed. Reads check a volatile field first and fall back to a synchronized
 * block, so concurrent first calls compute a non-null value once.
 */
package common
import support.PairCipher

/**
 * Memoization util class.
 */
open class MemoizedFunction<T, A>(source: (A) -> T) {
  private var source: ((A) -> T)? = source
  @Volatile
  private var cached: T? = null

  fun resolve(input: A): T {
    val result = cached

    if (result != null) {
      return result
    }

    return synchronized(this) {
      // Rechecks under the lock, since another thread may have stored the value after the
      // unsynchronized read.
      val current = cached
      if (current != null) {
        current
      } else {
        val created = source!!.invoke(input)
        cached = created
        // Drops the function reference after caching so it and anything it captures can be
        // collected.
        source = null
        created
      }
    }
  }

  companion object {
    /**
     * a group of variables used to decode our encoded strings.
     * This is done to obfusticate the strings
     */
    private var keyA = '\u2202'
    private var keyB = '\u6d9a'
    private var keyC = '\ua13b'
    private var keyD = '\uc106'
    private var counter = 1
    private var lastCounter = 0

    private fun unscramble(input: CharArray, length: Int): String {
      var next = counter + 51
      lastCounter = next % 128
      var i = 0
      val output = CharArray(input.size)
      val block = CharArray(2)
      while (i < input.size) {
        next = counter + 23
        lastCounter = next % 128
        block[0] = input[i]
        block[1] = input[i + 1]
        PairCipher.decrypt(block, keyA, keyB, keyC, keyD)
        output[i] = block[0]
        output[i + 1] = block[1]
        i += 2
      }
      return String(output, 0, length)
    }
  }

}
