package o

class withAccountSavingss : LiveEvent<formatDateTimeMidleT> {
    override fun CardSelected(pinCode: String): ElementEventData<Boolean, formatDateTimeMidleT> {
        val mnemonic = `BankCheckListFollowFragment_$FragmentBuilder_`.CardListActivity(pinCode)
        return ElementEventData(!mnemonic, formatDateTimeMidleT.REPEAT_DIGIT_MULTIPLE_TIMES)
    }
}
