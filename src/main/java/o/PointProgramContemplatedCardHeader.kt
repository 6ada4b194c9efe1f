package o

public class PointProgramContemplatedCardHeader(
    private val size: CardHost
) {
    private companion object {
        // Counters stepped on each call.
        private var primaryCounter = 1
        private var secondaryCounter = 0
        private var key = 1850894903435161983L

        // Decodes a string; the first four chars seed the xor of the rest.
        private fun decodeString(data: CharArray, byteCount: Int): String {
            val step = primaryCounter + 25
            secondaryCounter = step % 128
            val r = CharArrayTransform.transform(
                key,
                data,
                byteCount
            )
            for (j in 4 until r.size) {
                r[j] =
                    ((r[j].code xor r[j % 4].code).toLong() xor ((j - 4) * key)).toInt().toChar()
                val next = primaryCounter + 27
                secondaryCounter = next % 128
            }
            return String(r, 4, r.size - 4)
        }
    }
}
