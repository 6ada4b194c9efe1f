package common

object UpdateRegistry {

    /** Hands the registered components, as a list, to onReady. */
    fun register(components: Array<Any>, onReady: (List<Any>) -> Unit) {
        onReady(components.asList())
    }
}
