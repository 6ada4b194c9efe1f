package support

import androidx.lifecycle.ViewModel

/**
 * The chat's feedback view model: the feedback module binds it as a view model, a new one for each
 * request, built by CollectionItemFactory from the feedback's [SensorGroup] and the [SamplePeriod].
 */
class CollectionItem(
    private val sensors: SensorGroup,
    private val period: SamplePeriod
) : ViewModel()
