package o

class SdkImageCapture {
    companion object {
        var model: BaseErrorDialogModel? = null
            private set

        // Picks the segment whose code matches the given level; anything else falls back to ITAU.
        fun setLevel(level: Int): Companion {
            model = when {
                level == BaseErrorDialogModel.PERSONNALITE.code -> BaseErrorDialogModel.PERSONNALITE
                level == BaseErrorDialogModel.PRIVATE.code -> BaseErrorDialogModel.PRIVATE
                level == BaseErrorDialogModel.UNICLASS.code -> BaseErrorDialogModel.UNICLASS
                else -> BaseErrorDialogModel.ITAU
            }
            return this
        }
    }
}
