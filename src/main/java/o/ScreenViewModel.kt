package o

import androidx.lifecycle.ViewModel

/**
 * The screen's view model that FenceRegistrar declares as a Koin factory and the fragments' view model
 * producers resolve; it is built on the screen's [ScreenRepository] (SwitchListenerFactory).
 */
class ScreenViewModel(private val repository: ScreenRepository) : ViewModel()
