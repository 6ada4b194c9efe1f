/*
 * Publishes the result of a filter query as observable data, with three outcomes: an empty state,
 * a selected-cards state carrying the list, or an error state.
 */
package o

import androidx.lifecycle.LiveData

public class ExpandableCardView(
    private var filterInteractor: FilterInteractor
) : setEmoji() {

    private val _barCodeExtractionData = onRetainNonConfigurationInstance<LikertModalView>()
    /**
     * Exposed as read-only `LiveData`, so observers cannot set values themselves.
     */
    private val barCodeExtractionLiveData: LiveData<LikertModalView> = _barCodeExtractionData

    public fun Data(): LiveData<LikertModalView> = barCodeExtractionLiveData

    public fun GradientCard1() {
        try {
            val barCodeExtractionData = filterInteractor.GradientDnsDTO()
            // An empty result maps to its own state instead of `CardSelected` with no items.
            if (barCodeExtractionData.isEmpty()) {
                _barCodeExtractionData.value = LikertModalView.Data.GradientCard0
            } else {
                _barCodeExtractionData.value = LikertModalView.CardSelected(barCodeExtractionData)
            }
        } catch (exception: Exception) {
            _barCodeExtractionData.value = LikertModalView.GradientDnsDTO.GradientDnsDTO
        }
    }
}
