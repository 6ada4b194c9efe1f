/*
 * Builds a ValidationTransaction from a user and two optional strings. The first string is passed
 * on as is, while the second first goes through CallToActionParser.parse. The user's fields are
 * copied in directly, except the full name, which is reduced to a single character.
 */
package app

import br.com.daldadex.pf.model.User

class ValidationTransactionFactory {
    fun buildTransaction(
        str: String?,
        user: User,
        str2: String?
    ): ValidationTransaction {
        val str3 = CallToActionParser.parse(str2)
        val authToken: String = user.authToken
        val pPC = user.phone
        val documentNumber: String = user.document
        val documentType: String = user.documentType
        val accountSelected: String = user.accountSelected
        val fullName = user.fullName
        var initial: Char? = null
        if (fullName != null) {
            // Only the character returned by charOrNull is kept; the rest of the full name is
            // dropped.
            initial = CharSequences.charOrNull(fullName)
            counterA = (counterB + 111) % 128
        } else {
            counterB = (counterA + 119) % 128
            if ((counterA + 119) % 2 == 0) {
                throw NullPointerException()
            }
        }
        // If fullName is null, or charOrNull returns null, initial stays null and Kotlin's
        // toString() gives the text "null", so userName is never a null reference.
        val userName = initial.toString()
        val lastName = user.lastName
        return ValidationTransaction(
            authToken,
            pPC,
            documentNumber,
            documentType,
            accountSelected,
            userName,
            lastName,
            str,
            str3
        )
    }

    companion object {
        // Control-flow counters; one of their parity checks throws.
        private var counterA = 0
        private var counterB = 1
    }
}
