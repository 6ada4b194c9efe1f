/*
 * Holds a company name, branch, account and password as nullable strings that only this class can
 * set, with value equality over all four. equals and hashCode read the same four fields in the
 * same order, so equal instances hash alike. toString joins the fields and adds a suffix built by
 * the companion's decode, which feeds four-char blocks through CharBlockCipher.process.
 */
package support

class SessionData {

    var nomeEmpresa: String? = null
        private set
    var agencia: String? = null
        private set
    var conta: String? = null
        private set
    var senha: String? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SessionData) {
            return (
                    (nomeEmpresa == other.nomeEmpresa) &&
                            (agencia == other.agencia) &&
                            (conta == other.conta) &&
                            (senha == other.senha))
        }
        return false;
    }


    override fun hashCode(): Int {
        // This is a 31-multiplier fold in field order. A null field adds 0, so an instance with
        // every field null hashes to 0.
        var result = 0
        result = 31 * result + (nomeEmpresa?.hashCode() ?: 0)
        result = 31 * result + (agencia?.hashCode() ?: 0)
        result = 31 * result + (conta?.hashCode() ?: 0)
        result = 31 * result + (senha?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "SessionData(nomeEmpresa=$nomeEmpresa, agencia=$agencia, conta=$conta$senha" +
                decode(intArrayOf(1030715326, -906798300), 1).intern()
    }

    companion object {
        private val cipherKey = IntArray(0)

        // Unpacks two chars per int, runs each block of four through the cipher and keeps the first n chars
        private fun decode(cs: IntArray, n: Int): String {
            // Each int holds two chars, high 16 bits first, so the output is twice the input
            // length. For the two-int call in toString, one four-char block is produced and only
            // its first char is kept.
            val result = CharArray(cs.size shl 1)
            val v = CharArray(4)
            // process works on a copy, so any change it makes to the key stays out of cipherKey
            // across calls.
            val keyCopy = cipherKey.clone()
            var k = 0
            var i = 0
            while (i < cs.size) {
                v[0] = (cs[i] ushr 16).toChar()
                v[1] = cs[i].toChar()
                v[2] = (cs[i + 1] ushr 16).toChar()
                v[3] = cs[i + 1].toChar()
                CharBlockCipher.process(v, keyCopy, false)
                result[k++] = v[0]
                result[k++] = v[1]
                result[k++] = v[2]
                result[k++] = v[3]
                i += 2
            }
            return String(result, 0, n)
        }
    }
}
