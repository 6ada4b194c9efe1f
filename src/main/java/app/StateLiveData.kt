package app

import androidx.lifecycle.MutableLiveData

/**
 * The latest state of a screen: every observer, new or old, gets the current value.
 */
class StateLiveData<T> : MutableLiveData<T>()
