/*
 * Builds the display fields for a form: it returns an empty list unless both the document and the
 * name are non-empty, and otherwise returns a formatted name entry followed by a document entry.
 * The document entry is formatted in full when documentType matches a string that decode rebuilds
 * from the character table. In any other case, the document is first cut with TextTrimmer.trim(…,
 * 3) and then passed to formatTrimmed.
 */
package o

object FieldListProvider : FieldProvider() {
    private val encodedChars = charArrayOf('2', 'l', 'p', 'n', 'o', 'q', 'l', 'k', '`')

    override fun getItems(formData: FormData): List<FieldItem>
    {
        val fields = mutableListOf<FieldItem>()

        // Both checks must pass. A null or empty value in either one returns no fields at all, not
        // a partial list.
        if (formData.document.isNullOrEmpty() ||
            formData.name.isNullOrEmpty()) {
            return fields
        }

        fields.add(
            FieldItem(
                key = FieldKey.NAME,
                value = TextFormatter.format(formData.name)
            )
        )

        // The call passes null bits, so decode only slices, reverses and shifts here.
        val emailValue = if (formData.documentType == decode(null, true, intArrayOf(8, 1, 22, 1)).intern()) {
            DocumentFormatter.formatDocument(formData.document)
        } else {
            DocumentFormatter.formatTrimmed(TextTrimmer.trim(formData.document, 3))
        }

        fields.add(
            FieldItem(
                key = FieldKey.DOCUMENT_ID,
                value = emailValue
            )
        )

        return fields
    }

    // Rebuilds a string from a slice of the encoded character table.
    private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        // copyOfRange throws when start + length goes past the 9-entry table.
        var chars = encodedChars.copyOfRange(start, start + length)
        if (bits != null) {
            val decoded = CharArray(length)
            var previous = '\u0000'
            for (i in 0 until length) {
                // Each output char is twice the table char plus the bit, minus the previous output
                // char. The previous char starts at code zero.
                decoded[i] = if (bits[i] == 1.toByte()) {
                    ((chars[i].code shl 1) + 1 - previous.code).toChar()
                } else {
                    ((chars[i].code shl 1) - previous.code).toChar()
                }
                previous = decoded[i]
            }
            chars = decoded
        }
        if (rotation > 0) {
            // A copy is needed because both arraycopy calls write into chars itself. Rotation
            // moves the first rotation chars to the end, so "abcd" with rotation 1 becomes "bcda".
            val copy = chars.copyOf()
            System.arraycopy(copy, 0, chars, length - rotation, rotation)
            System.arraycopy(copy, rotation, chars, 0, length - rotation)
        }
        if (reverse) {
            chars = chars.reversedArray()
        }
        // The shift is taken off every char code after rotation and reversal.
        if (shift > 0) {
            for (i in 0 until length) {
                chars[i] = chars[i] - shift
            }
        }
        return String(chars)
    }
}
