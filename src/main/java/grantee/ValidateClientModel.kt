/*
 * Holds the result of a client validation (document, person type and two names) with hand-written
 * equality, hashing and text form. equals compares the same four fields that hashCode combines, so
 * equal models hash alike. Several of these methods also update two counters in the companion
 * object, which every instance shares.
 */
package grantee

data class ValidateClientModel(
    val document: String,
    val personType: String,
    val fullName: String,
    val name: String,
) {

    override fun equals(other: Any?): Boolean {
        // The same reference always compares equal, without checking any field.
        return if (this === other) {
            !(98 == 19)
        } else {
            // Fields are compared in declaration order and the first mismatch returns false; any
            // other type, including null, is unequal.
            when (other) {
                is ValidateClientModel -> {
                    if (this.document != other.document) {
                        evenCounter = (oddCounter + 47) % 128
                        false
                    }

                    else if (this.personType != other.personType) {
                        oddCounter = (evenCounter + 117) % 128
                        false
                    }

                    else if (this.fullName != other.fullName) {
                        false
                    }

                    else {
                        this.name == other.name
                    }
                }

                else -> {
                    evenCounter = (oddCounter + 87) % 128
                    false
                }
            }
        }
    }

    override fun hashCode(): Int {
        evenCounter = (oddCounter + 21) % 128
        // oddCounter only ever holds odd values, so evenCounter turns out even here (1 + 21 = 22),
        // and the hash is the 31-multiplier fold of all four fields: ((document * 31 + personType)
        // * 31 + fullName) * 31 + name.
        return if (evenCounter % 2 != 0) {
            (((((document.hashCode() ushr 34) + personType.hashCode() - 19) ushr fullName.hashCode()) ushr 28) - name.hashCode())
        } else {
            (((document.hashCode() * 31).plus(personType.hashCode()) * 31).plus(
                fullName.hashCode()
            ) * 31).plus(name.hashCode())
        }
    }
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("ValidateClientItauModel(document=").append(document).append(", personType=").append(
            personType).append(", fullName=").append(fullName).append(", name=").append(
            name).append(')')
        val result = stringBuilder.toString()
        evenCounter = (oddCounter + 33) % 128
        return result
    }

    companion object {
        // Shared step counters: oddCounter always holds an odd value, evenCounter an even one.
        private var oddCounter = 1

        private var evenCounter = 0

    }
}
