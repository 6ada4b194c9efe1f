package o

class filterAccountSavingRelease : LiveEvent<formatCursiveDate> {
    override fun CardSelected(label: String): Pair<Boolean, formatCursiveDate> {
        val isFilled = label.length > 0
        return Pair(isFilled, formatCursiveDate.EMPTY)
    }
}
