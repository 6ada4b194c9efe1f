package o

import androidx.activity.OnBackPressedDispatcher

interface DispatcherOwner : CallbackOwner {
    fun getOnBackPressedDispatcher(): OnBackPressedDispatcher
}
