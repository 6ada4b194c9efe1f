package o

/**
 * The outcome of a page load (PageLoader.load, ErrorResponseLoad.load): [Data] carries what was loaded.
 */
sealed class LoadResult {
    data class Data(val value: Any?) : LoadResult()
}
