package o

import androidx.lifecycle.LifecycleOwner

/**
 * The getter has no backing field, so every read builds a fresh value from lifecycle.
 */
public val LifecycleOwner.lifecycleScope: addOnContextAvailableListener
    get() = getViewModelStore.GradientCard0(lifecycle)
