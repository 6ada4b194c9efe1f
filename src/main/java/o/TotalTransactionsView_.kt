/*
 * Fetches a DetailReturnsAdapter on the background dispatcher by passing the query between two
 * decoded strings to the API's setTextAccentColor. The companion fields lastIndex and counter are
 * rewritten on entry, inside decode and on exit, and their parity decides whether fetch throws.
 */
package o

import android.graphics.Color
import android.os.Process
import android.view.ViewConfiguration
import kotlinx.coroutines.withContext

class TotalTransactionsView_(private val api: DetailReturnsApi) {

  suspend fun fetch(query: String?): DetailReturnsAdapter = withContext(DispatcherProvider.background()) {
    // Example: lastIndex 0 gives entry 5, which is odd, so execution continues.
    val entry = lastIndex + 5
    counter = entry % 128
    // counter-driven guard: only an even step fails here
    if (entry % 2 == 0) {
      throw NullPointerException()
    }
    val adapter = DetailReturnsAdapter.from(
      api.setTextAccentColor(
        decode(
          (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
          Color.red(0) + 36,
          ViewConfiguration.getPressedStateDuration() shr 16
        ).intern(),
        query,
        decode(
          (Process.getGidForName("") + 44695).toChar(),
          (Process.myPid() shr 22) + 6,
          36 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        ).intern()
      )
    )
    // decode last sets counter to (lastIndex + 7) % 128, so from lastIndex 0 counter is 7, exit is
    // 88 and the adapter is returned.
    val exit = counter + 81
    lastIndex = exit % 128
    // counter-driven guard: only an odd step fails here
    if (exit % 2 != 0) {
      throw NullPointerException()
    }
    adapter
  }

  companion object {
    /**
     * Shared by all instances and calls.
     */
    @JvmStatic
    private var lastIndex = 0

    @JvmStatic
    private var counter = 1

    private val encoded = charArrayOf()

    private const val KEY = -332952006969337738L

    // XOR-decodes `length` chars of [encoded] starting at `offset`
    private fun decode(mask: Char, length: Int, offset: Int): String {
      val chars = CharArray(length)
      val start = lastIndex + 39
      counter = start % 128
      for (i in 0 until length) {
        // Each char is XORed with i times KEY and the mask code, then truncated back to a Char.
        chars[i] = (encoded[offset + i].code.toLong() xor (i * KEY) xor mask.code.toLong()).toInt().toChar()
      }
      val result = String(chars)
      val end = lastIndex + 7
      counter = end % 128
      return result
    }
  }
}
