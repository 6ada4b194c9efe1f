/*
 * Immutable pair of an integer code and a description, exposed through read-only properties and
 * printed by toString.
 */
package o

data class SaveContactBankTypeModel(
    private val codeValue: Int,
    private val descriptionValue: String
) {

    val code: Int
        get() = codeValue

    val description: String
        get() = descriptionValue

    override fun toString(): String =
        "SaveContactBankTypeModel(code=$codeValue, description=$descriptionValue)"
}
