/*
 * Holds a header and a body and compares by both; equal models give the same hash, since hashCode
 * combines the two parts' hashes.
 */
package support

class ConfirmInfoModel(
    val header: ConfirmInfoHeader,
    val body: ConfirmInfoBody
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmInfoModel) return false
        return header == other.header &&
                body == other.body
    }

    /**
     * Standard 31-multiplier combination, so swapping header and body generally changes the hash.
     */
    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + body.hashCode()
        return result
    }

    override fun toString(): String = "ConfirmInfoModel(header=" + header + ", body=" + body + ')'
}
