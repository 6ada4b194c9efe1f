package o

class filterAccountSavingRelease : LiveEvent<formatCursiveDate> {
    override fun CardSelected(label: String): ElementEventData<Boolean, formatCursiveDate> {
        val isFilled = label.length > 0
        return ElementEventData(isFilled, formatCursiveDate.EMPTY)
    }
}
