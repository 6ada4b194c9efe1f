/*
 * Immutable value holder for a confirmation header's title, subtitle, item list and isItau flag,
 * with value-based equality, hashing and text form.
 */
package o

class ConfirmHeader(private val titleField: String, private val subTitleField: String,
    private val itemsField: List<getPaintAxisLabels>, private val isItauField: Boolean)
{
    val title: String
        get() = titleField
    val subTitle: String
        get() = subTitleField
    val items: List<getPaintAxisLabels>
        get() = itemsField
    val isItau: Boolean
        get() = isItauField

    override fun equals(other: Any?): Boolean {
        // Checks identity first, then each field in turn, stopping at the first mismatch; items
        // use List equality, so element order matters.
        return if (this === other) true else if (other !is ConfirmHeader) false else if (this.titleField != other.titleField) false else if (this.subTitleField != other.subTitleField) false else if (this.itemsField != other.itemsField) false else this.isItauField == other.isItauField
    }

    override fun hashCode(): Int {
        val stringDTO = this.titleField.hashCode()
        var hashCode = this.subTitleField.hashCode()
        val z = this.isItauField
        // Folds the title, subtitle, items and flag (1 or 0) with multiplier 31; hashes 2, 3 and 5
        // with true give ((2*31+3)*31+5)*31+1 = 62621.
        return (((stringDTO * 31) + hashCode) * 31 + this.itemsField.hashCode()) * 31 + if (z) {
            1
        } else
        {
            0
        }
    }

    override fun toString(): String {
        return "ConfirmHeader(title=${this.titleField}, subTitle=${this.subTitleField}, items=${this.itemsField}, isItau=${this.isItauField})"
    }
}
