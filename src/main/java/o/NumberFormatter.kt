/*
 * Formats a Double with the shared formatter from NumberFormats.Holder and returns the result as a
 * String. Two companion counters are stepped modulo 128 around the call.
 */
package o

class NumberFormatter {

    fun formatAndSend(d: Double): String {
       stateB = (stateA + 3) % 128
      var numberFormat: Any = NumberFormats.Holder.numberFormat().format(d)

      stateA = (stateB + 25) % 128

      return numberFormat.toString()

    }

    companion object {

        // Counters stepped on every call
        private var stateA: Int = 1

        private var stateB: Int = 0

    }

}
