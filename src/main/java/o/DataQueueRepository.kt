/*
 * Builds the contact's text form, with a suffix made by a private helper that unpacks ints into
 * chars and passes each four-char block through CharBlockCipher.process.
 */
package o

import android.text.TextUtils

/**
 * Descrição do contato.
 *
 * @param description Descrição do contato
 * @param contactId Identificador do contato
 */
data class DataQueueRepository(
    val contactId: String,
    val description: String
) {
    override fun toString(): String {
        // The helper's length argument comes from a TextUtils call and must not exceed twice the
        // array size.
        return "DescriptionContact(contactId=" + contactId + ", description=" + description +
                decode(intArrayOf(), TextUtils.indexOf("", "", 0, 0) + 1).intern()
    }

    companion object {
        private val table: IntArray = intArrayOf()

        /**
         * Decodes an obfuscated string constant, two chars per int, in blocks of four chars.
         */
        private fun decode(intArray: IntArray, length: Int): String {
            val cArr = CharArray(4)
            val cArr2 = CharArray(intArray.size shl 1)
            // Cloning gives process its own working copy, so anything it writes stays off the
            // shared table.
            val intArr = table.clone()
            var index = 0
            // Each pass reads two ints, high then low 16 bits, so the size must be even; ints 2
            // and 3 fill chars 4 to 7.
            while (index < intArray.size) {
                cArr[0] = (intArray[index] shr 16).toChar()
                cArr[1] = intArray[index].toChar()
                val next = index + 1
                cArr[2] = (intArray[next] shr 16).toChar()
                cArr[3] = intArray[next].toChar()
                CharBlockCipher.process(cArr, intArr, false)
                val out = index shl 1
                cArr2[out] = cArr[0]
                cArr2[out + 1] = cArr[1]
                cArr2[out + 2] = cArr[2]
                cArr2[out + 3] = cArr[3]
                index += 2
            }
            return String(cArr2, 0, length)
        }
    }
}
