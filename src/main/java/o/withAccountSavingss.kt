/*
 * Runs a PIN through CardListActivity and returns the inverted result paired with
 * REPEAT_DIGIT_MULTIPLE_TIMES.
 */
package o

class withAccountSavingss : LiveEvent<formatDateTimeMidleT> {
    override fun CardSelected(pinCode: String): Pair<Boolean, formatDateTimeMidleT> {
        val mnemonic = `BankCheckListFollowFragment_$FragmentBuilder_`.CardListActivity(pinCode)
        return Pair(!mnemonic, formatDateTimeMidleT.REPEAT_DIGIT_MULTIPLE_TIMES)
    }
}
