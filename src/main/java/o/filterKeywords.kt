/*
 * Validates a string with `BankCheckListFollowFragment_$FragmentBuilder_`.PasswordRecovery and
 * pairs the verdict with formatDateTime.GENERIC_ERROR.
 */
package o

class filterKeywords : LiveEvent<formatDateTime> {
    override fun CardSelected(liveElement: String): Pair<Boolean, formatDateTime> {
        val isValid = `BankCheckListFollowFragment_$FragmentBuilder_`.PasswordRecovery(liveElement)
        return Pair(isValid, formatDateTime.GENERIC_ERROR)
    }
}
