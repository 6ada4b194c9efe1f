package o

import android.content.Context

class BalanceDescFactory {
    // Builds the balance description that matches the given source.
    fun create(type: BalanceSource, context: Context): BalanceDesc {
        val i = stateB + 95
        stateA = i % 128
        return when (type) {
            BalanceSource.GOOGLE -> {
                val desc: BalanceDesc = GoogleBalanceDesc(context)
                val i2 = stateA + 65
                stateB = i2 % 128
                if (i2 % 2 == 0) {
                    val i3 = 62 / 0
                }
                desc
            }
        }
    }

    companion object {
        // Rolling counters whose parity picks the branches above.
        private var stateA = 0
        private var stateB: Int = 1
    }
}
