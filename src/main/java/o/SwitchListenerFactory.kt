package o

import kotlin.jvm.internal.Lambda

internal object SwitchListenerFactory : Lambda<ScreenViewModel>(2), (`in`, getCurrentState) -> ScreenViewModel {

    override fun invoke(fence: `in`, properties: getCurrentState): ScreenViewModel {
        return create(fence, properties)
    }

    fun create(fence: `in`, properties: getCurrentState): ScreenViewModel {
        val repository: ScreenRepository = fence.GradientDnsDTO(ScreenRepository::class, null, null)
        val searchTask = ScreenViewModel(repository)
        return searchTask
    }
}
