package core

import androidx.lifecycle.LiveData

/**
 * What a screen of the base ItauBaseActivity observes when it has one: its navigation mode and the
 * errors to show.
 */
interface ModeSource {
    val modeLiveData: LiveData<NavMode>
    val heightLiveData: LiveData<ErrorEvent>
}
