package o

class CellphoneValidator : LiveEvent<getCursiveDayOfWeek> {

    override fun CardSelected(text: String): ElementEventData<Boolean, getCursiveDayOfWeek> {
        val validCellphone = text.length == 11

        return ElementEventData(validCellphone, getCursiveDayOfWeek.INVALID_CELLPHONE_FORMAT)
    }

    companion object
}
