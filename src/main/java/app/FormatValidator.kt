/*
 * Adapts FormatChecker to the Validator contract, returning its verdict paired with a fixed error.
 * A private decode works like the one in CodeScannerNavigator, reading its table, flags and shift
 * of 54 from companion state.
 */
package app

import kotlin.Pair
import support.Validator

class FormatValidator : Validator<FormatValidationError> {

    override fun validate(extData: String): Pair<Boolean, FormatValidationError> {
        var isValidateCredential = FormatChecker.isValid(extData)
        // BURGH_FORMAT is paired even when the check passes, so callers must test the Boolean
        // first.
        return Pair(isValidateCredential, FormatValidationError.BURGH_FORMAT)
    }

    /**
     * Rebuilds a string from an index array read back to front: each index, moved by [offset],
     * picks a char from [table], which is then lowered by [shift].
     */
    private fun decode(
        byte : ByteArray?,
        char : CharArray?,
        int : IntArray?,
        offset : Int
    ): String {
        val table = table
        val shift = shift
        var ret : CharArray
        if(bytePathEnabled) {
            ret = CharArray(byte!!.size)
            for(i in byte.indices) {
                ret[i] = (table[(byte[byte.size-1-i] + offset)].code - shift).toChar()
            }
        } else if(useCharPath){
            ret = CharArray(char!!.size)
            for(i in char.indices) {
                ret[i] = (table[(char[char.size-1-i].code)-offset].code - shift).toChar()
            }
        } else  {
            ret = CharArray(int!!.size)
            for(i in int.indices) {
                ret[i] = (table[(int[int.size-1-i])-offset].code - shift).toChar()
            }
        }
        return String(ret)
    }

    /**
     * Shared by every instance, since the state lives in the companion.
     */
    companion object {
        private  var table : CharArray = charArrayOf()
        private  var useCharPath : Boolean = true
        private  var bytePathEnabled : Boolean = true
        private  var shift : Int = 54
    }
}
