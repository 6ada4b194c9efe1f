/*
 * Turns a Beneficiary into display rows. A beneficiary with no document number gets no rows. Name,
 * corporate-name and document rows appear only when both the corporate name and the reference are
 * present. The document row shows the number either in full or masked, depending on whether the
 * document type equals a string that decode rebuilds at runtime from the shared char table.
 */
package o

object ListItemBuilder : ListItemProvider() {
    private val charTable: CharArray = charArrayOf()

    fun buildItems(beneficiary: Beneficiary): List<ListItem> {
        val listItems: MutableList<ListItem> = ArrayList<ListItem>()
        // A null or empty document number gives an empty list, not null.
        if (beneficiary.documentNumber.isNullOrEmpty()) {
            return listItems
        }
        // If either the corporate name or the reference is missing, the list stays empty even when
        // a document number is present.
        if (!beneficiary.corporateName.isNullOrEmpty() && !beneficiary.reference.isNullOrEmpty()) {
            // A null name still adds the row, with an empty title.
            listItems.add(ListItem(type = ListItemType.NAME, title = beneficiary.name?.let { TextFormatter.format(it) } ?: ""))
            listItems.add(ListItem(type = ListItemType.BENEFICIARY_CORPORATE, title = TextFormatter.format(beneficiary.corporateName)))
            // The document number is formatted according to the document type
            val title = if (beneficiary.documentType == decode(byteArrayOf(), false, intArrayOf()).intern()) {
                DocumentFormatter.format(beneficiary.documentNumber)
            } else {
                // Any other type gets the number masked with argument 3 before it is formatted.
                DocumentFormatter.formatMasked(DocumentMasker.mask(beneficiary.documentNumber, 3))
            }
            listItems.add(ListItem(type = ListItemType.DOCUMENT_ID, title = title))
        }
        return listItems
    }

    // Decodes an obfuscated string from the char table
    private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
        // params holds, in order, the start offset and length in charTable, a delta to subtract
        // and a rotation count.
        val offset = params[0]
        val length = params[1]
        val delta = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        System.arraycopy(charTable, offset, chars, 0, length)
        if (bits != null) {
            val decoded = CharArray(length)
            var previous = '\u0000'
            for (i in 0 until length) {
                if (bits[i] == 1.toByte()) {
                    // Each char is doubled, plus one if its flag is 1, minus the previous decoded
                    // char. For example, stored 65 with flag 1 after 0 gives 131.
                    decoded[i] = ((chars[i].toInt() shl 1) + 1 - previous.toInt()).toChar()
                } else {
                    decoded[i] = ((chars[i].toInt() shl 1) - previous.toInt()).toChar()
                }
                previous = decoded[i]
            }
            chars = decoded
        }
        // Rotates left by rotation. With length 5 and rotation 2, abcde becomes cdeab.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val rest = length - rotation
            System.arraycopy(copy, 0, chars, rest, rotation)
            System.arraycopy(copy, rotation, chars, 0, rest)
        }
        if (reverse) {
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = chars[length - i - 1]
            }
            chars = reversed
        }
        // Delta is subtracted last, after the bit step, the rotation and the reversal.
        if (delta > 0) {
            for (i in 0 until length) {
                chars[i] = (chars[i].toInt() - params[2]).toChar()
            }
        }
        return String(chars)
    }

}
