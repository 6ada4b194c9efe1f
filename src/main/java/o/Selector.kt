package o

/**
 * Suspending action that takes an index and returns its result.
 * */
interface Selector {

    /**
     * @param index the index handed to the action.
     * */
    suspend fun select(index: Int): unbind.GradientCard0
}
