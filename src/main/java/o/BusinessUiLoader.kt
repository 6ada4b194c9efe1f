/*
 * Runs the provider's load on the background dispatcher and returns its result, after a counter
 * step that updates the shared companion index.
 */
package o

class BusinessUiLoader(private val provider: DataProvider) {
    companion object {
        private var stateIndex = 0
        private var listIndex = 1
    }

    suspend fun fetch(): LoadedData {
        // opaque counter check
        val step = stateIndex + 83
        listIndex = step % 128
        // With stateIndex at 0, step is 83, which is odd, so no exception is thrown and listIndex
        // becomes 83.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return runOn(WorkerDispatchers.background()) {
            provider.load()
        }
    }
}
