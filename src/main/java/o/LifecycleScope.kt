package o

/**
 * The getter has no backing field, so every read builds a fresh value from lifecycle.
 */
public val onActivityResult.lifecycleScope: addOnContextAvailableListener
    get() = getViewModelStore.GradientCard0(lifecycle)
