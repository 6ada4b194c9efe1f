package o

class NationalInternationalTitleView(private val indicatorSize: IndicatorSize) {

    companion object {
        @JvmStatic
        fun indicatorSizeOf(view: NationalInternationalTitleView): IndicatorSize = view.indicatorSize
    }

    // Runs PanListener on the coroutine context from setDividerDrawableVertical and returns its result.
    suspend fun awaitResult(): TitleValues =
        getServerParametersType.GradientCard1(setDividerDrawableVertical.GradientCard0(), PanListener(this, null))
}
