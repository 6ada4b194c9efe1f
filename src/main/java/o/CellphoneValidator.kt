package o

class CellphoneValidator : LiveEvent<getCursiveDayOfWeek> {

    override fun liveFlag(text: String): Pair<Boolean, getCursiveDayOfWeek> {
        val validCellphone = text.length == 11

        return Pair(validCellphone, getCursiveDayOfWeek.INVALID_CELLPHONE_FORMAT)
    }

    companion object
}
