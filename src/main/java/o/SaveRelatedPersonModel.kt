/*
 * Immutable holder of a name, document and id, with value-based equals and hashCode over all three
 * fields. Every getter and most other members advance two companion counters shared by all
 * instances, and document, id and toString throw when a counter sum has the checked parity, so
 * their success depends on earlier calls anywhere in the process.
 */
package o

class SaveRelatedPersonModel(
    name: String,
    document: String,
    id: String
) {
    private val nameValue: String = name
    private val documentValue: String = document
    private val idValue: String = id

    /**
     * With fresh counters, turnCount becomes 51 and stepCount 88; this getter never throws.
     */
    val name: String
        get() {
            val firstStep = stepCount + 51
            turnCount = firstStep % 128
            val value = nameValue
            val secondStep = turnCount + 37
            stepCount = secondStep % 128
            return value
        }

    val document: String
        get() {
            // Throws unless firstStep is odd and secondStep even; with stepCount 0, firstStep is
            // 105 and secondStep 144, so the value is returned.
            val firstStep = stepCount + 105
            turnCount = firstStep % 128
            val value = documentValue
            if (firstStep % 2 == 0) {
                throw NullPointerException()
            }
            val secondStep = turnCount + 39
            stepCount = secondStep % 128
            if (secondStep % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val id: String
        get() {
            // With turnCount 1, step is 106 (even) and the id is returned; an odd step throws
            // NullPointerException.
            val step = turnCount + 105
            stepCount = step % 128
            val value = idValue
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Equal only when the name, document and id strings all match, or when both references are the
     * same object; the counter updates never affect the answer.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is SaveRelatedPersonModel) {
                val step = turnCount + 13
                stepCount = step % 128
                return false
            }
            if (nameValue == other.nameValue) {
                if (documentValue != other.documentValue) {
                    return false
                }
                if (idValue != other.idValue) {
                    return false
                }
                return true
            }
            val step = turnCount + 21
            stepCount = step % 128
            return false
        }
        val step = stepCount + 41
        turnCount = step % 128
        return true
    }

    override fun hashCode(): Int {
        val firstStep = turnCount + 7
        stepCount = firstStep % 128
        // Standard 31-multiplier combination of the three field hashes in the order name,
        // document, id.
        val result = (nameValue.hashCode() * 31 + documentValue.hashCode()) * 31 + idValue.hashCode()
        val secondStep = turnCount + 9
        stepCount = secondStep % 128
        return result
    }

    override fun toString(): String {
        val text = "SaveRelatedPersonModel(name=" + nameValue + ", document=" + documentValue + "" + idValue + ")"
        // With turnCount 1, step is 34, so the text is returned; an odd step throws
        // ArithmeticException instead.
        val step = turnCount + 33
        stepCount = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    companion object {
        // Rolling counters that steer the parity checks in the members above.
        private var stepCount: Int = 0
        private var turnCount: Int = 1
    }
}
