/*
 * Holds one string, decoded once in the Labels companion's initializer and read through the static
 * text(). Decoding sets four char keys, then passes chars in pairs through CharPairCipher.decrypt
 * and keeps a prefix whose length comes from an elapsed-time comparison. Both the initializer and
 * text() step shared counters modulo 128 and throw depending on their parity.
 */
package o

import android.os.SystemClock

class PinView {
  class Labels {

    companion object {

      // Keys for the pair decoder.
      private var keyA: Char = '\u0000'
      private var keyB: Char = '\u0000'
      private var keyC: Char = '\u0000'
      private var keyD: Char = '\u0000'
      private var counterA = 1
      private var counterB = 0

      private val decoded: String

      init {
        // Keys must be set before decoding, because xorDecode reads them.
        initKeys()
        val text: CharArray = charArrayOf()
        // Since elapsedRealtime is never negative, compareTo gives 1 or 0, so 16 or 17 chars are
        // kept.
        decoded = xorDecode(text, 17 - SystemClock.elapsedRealtime().compareTo(0L)).intern()
        val i3 = counterA + 33
        counterB = i3 % 128
        if (i3 % 2 != 0) {
          throw NullPointerException()
        }
      }

      // Returns the decoded string value.
      @JvmStatic
      fun text(): String {
        val moveMotionSpec = counterB + 83
        counterA = moveMotionSpec % 128
        val result = decoded
        if (moveMotionSpec % 2 == 0) {
          throw ArithmeticException("/ by zero")
        }
        return result
      }

      /**
       * Decodes the chars two at a time and keeps the first [argInt] of them.
       */
      private fun xorDecode(argArray: CharArray, argInt: Int): String {
        val resArray_lhs = CharArray(argArray.size)
        val decoded = CharArray(2)

        val i2 = counterA + 35
        counterB = i2 % 128

        var i = 0
        // Requires an even length, since each pass reads argArray[i + 1].
        while (i < argArray.size) {
          decoded[0] = argArray[i]
          val nextIndex = i + 1
          decoded[1] = argArray[nextIndex]

          // Keys are passed in the order D, B, C, A, not in declaration order.
          CharPairCipher.decrypt(decoded, keyD, keyB, keyC, keyA)
          resArray_lhs[i] = decoded[0]
          resArray_lhs[nextIndex] = decoded[1]

          i += 2
          val i3 = counterA + 115
          counterB = i3 % 128
        }

        return String(resArray_lhs, 0, argInt)
      }

      private fun initKeys() {
        keyC = '\ua1b0'
        keyB = '\u35a4'
        keyA = '\ud464'
        keyD = '\u7a8a'
      }
    }
  }
}
