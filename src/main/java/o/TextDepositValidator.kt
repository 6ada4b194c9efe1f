package o

class TextDepositValidator : LiveEvent<getCursiveDayOfWeek> {

    override fun CardSelected(value: String): Pair<Boolean, getCursiveDayOfWeek> {
        return Pair(!text_deposit_tutoVisible.TextIconView(value), getCursiveDayOfWeek.GENERIC_ERROR)
    }
}
