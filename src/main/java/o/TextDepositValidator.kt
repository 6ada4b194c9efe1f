package o

class TextDepositValidator : LiveEvent<getCursiveDayOfWeek> {

    override fun CardSelected(value: String): ElementEventData<Boolean, getCursiveDayOfWeek> {
        return ElementEventData(!text_deposit_tutoVisible.TextIconView(value), getCursiveDayOfWeek.GENERIC_ERROR)
    }
}
