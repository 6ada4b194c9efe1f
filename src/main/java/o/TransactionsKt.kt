/*
 * Holds one transaction benefit line as a benefit text, an icon string and a bold flag, compared,
 * hashed and printed by value. equals and hashCode read the same three fields, so instances with
 * equal fields act as the same map key. toString joins labels returned by decode with the field
 * values.
 */
package o

public final class TransactionsKt {
    
    var benefit : String
    var icon : String
    var isBold: Boolean
       
    constructor(benefit : String = "", icon : String = "", isBold: Boolean = false) {
        
        this.benefit = benefit
        this.icon = icon
        this.isBold = isBold
        
    }

    /**
     * Gives Java callers a plain no-argument constructor, because the defaults on the other
     * constructor produce no Java overloads by themselves.
     */
    constructor() : this("", "", false)

    override fun equals(other: Any?): Boolean {
if (this === other) return true
if (other !is TransactionsKt) return false
        if (benefit != other.benefit) return false
        if (icon != other.icon) return false
        if (isBold != other.isBold) return false

return true
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with multiplier 31. With field hashes b and i,
        // the result is 961b + 31i, plus 1 when isBold is set, and it wraps on Int overflow.
        var result = benefit.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + (if (isBold) 1 else 0)
        
        return result
    }

    override fun toString(): String {
        // Each decoded label is cut to 30, 7 or 9 chars, and a literal ")" closes the text after
        // the bold flag.
        return decode(intArrayOf(), 30).intern() + benefit + decode(intArrayOf(), 7).intern() + icon + decode(intArrayOf(), 9).intern() + isBold + ")"
    }

    companion object {
        private val KEYS = intArrayOf()

        // Decodes an obfuscated string stored as packed char pairs.
        @JvmStatic
        private fun decode(xorKey: IntArray, length: Int): String {
            val bytes = CharArray(4)
            val array = CharArray(xorKey.size shl 1)
            var i = 0

            // Copies KEYS so the companion's table stays as it was for the next call.
            val map = KEYS.copyOf()

            while (i < xorKey.size) {
                bytes[0] = (xorKey[i] shr 16).toChar()
                bytes[1] = (xorKey[i]).toChar()
                bytes[2] = (xorKey[i + 1] shr 16).toChar()
                bytes[3] = (xorKey[i + 1]).toChar()
                CharBlockCipher.process(bytes, map, false)
                array[i shl 1] = bytes[0]
                array[(i shl 1) + 1] = bytes[1]
                array[(i shl 1) + 2] = bytes[2]
                array[(i shl 1) + 3] = bytes[3]
                i += 2
            }
            return String(array, 0, length);
        }
    }


}
