/*
 * Holds a transfer's origin and destination account types, an ISPB value and an optional timing,
 * all set once in the constructor and read through explicit getters. Each getter also advances
 * this class's own companion counters modulo 128.
 */
package support

class TransferAccountInfo(originTypeAccount: String, destinyTypeAccount: String, iSPB: String, timing: String?) {

    private val originTypeAccount = originTypeAccount

    private val destinyTypeAccount = destinyTypeAccount

    private val iSPB = iSPB

    /**
     * timing is the only nullable field, and getTiming returns it as given.
     */
    private val timing = timing

    fun getOriginTypeAccount(): String {
        // Worked example: with counterA at 0, entry is 101 and counterB becomes 101.
        val entry = counterA + 101
        counterB = entry % 128
        val s = originTypeAccount
        if (entry % 2 == 0) {
            val quotient = 40 / 0
        }
        return s
    }

    fun getDestinyTypeAccount(): String {
        val entry = counterA + 91
        counterB = entry % 128
        val s = destinyTypeAccount
        val exit = counterB + 37
        counterA = exit % 128
        if (exit % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
            return s
        }
        return s
    }

    fun getISPB(): String {
        val entry = counterB + 83
        counterA = entry % 128
        if (entry % 2 != 0) {
            (null as TransferAccountInfo?)!!.hashCode()
        }
        return iSPB
    }

    fun getTiming(): String? {
        val entry = counterB + 113
        counterA = entry % 128
        val s = timing
        val exit = counterA + 17
        counterB = exit % 128
        return s
    }

    /**
     * These counters are separate from CpfCnpjSource's counters of the same name and are shared by
     * all TransferAccountInfo instances.
     */
    companion object {
        // Rolling counters; some parities end in a deliberate runtime exception.
        private var counterA = 0
        private var counterB = 1
    }
}
