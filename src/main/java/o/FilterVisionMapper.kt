package o

object FilterVisionMapper {
    fun toVision(filterStatus: CategoriesListAdapter.Filter): Vision {
        return when (filterStatus) {
            CategoriesListAdapter.Filter.CARDS_ONLY -> Vision.CARDS_VISION
            CategoriesListAdapter.Filter.ALL -> Vision.UNIFIED_VISION
            CategoriesListAdapter.Filter.SINGLE_CARD -> Vision.SINGLE_CARD_VISION
            else -> Vision.ACCOUNT_VISION
        }
    }
}
