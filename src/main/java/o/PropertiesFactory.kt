package o

import kotlin.jvm.internal.Lambda

internal object PropertiesFactory : Lambda<ScreenRepository>(2), (`in`, getCurrentState) -> ScreenRepository {

    override fun invoke(fence: `in`, properties: getCurrentState): ScreenRepository {
        return create(fence, properties)
    }

    fun create(fence: `in`, properties: getCurrentState): ScreenRepository {
        val searchTask = ScreenRepository()
        return searchTask
    }
}
