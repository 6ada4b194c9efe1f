package o

/**
 * Loads a link object.
 */
interface AsyncLoader {

    /**
     * Loads a link object asynchronously.
     *
     * @param result callback invoked when loading finishes
     */
    fun load(result: ResultListener<Link>)

}
