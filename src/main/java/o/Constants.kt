package o

/**
 * A value that the backend sends for a key: its data, one entry per router (see RouterApi.key), and the
 * backend environments and routers that the card list and the gateway calls name.
 */
class Constants(private val key: String, private val data: Map<String, String>) {

    fun key(): String = key

    fun data(): Map<String, String> = data

    /** The backend environment that the app talks to. */
    enum class BackendOperation {
        DEV,
        HOMOLOG,
        PILOTO,
        PROD;

        /**
         * The router of the gateway that serves the client's segment. The real codes and keys are not in
         * the tree: each router's code is its position and its key its name in lower case.
         */
        enum class RouterApi {
            ITAU,
            PERSONNALITE,
            UNICLASS,
            PRIVATE;

            fun code(): Int = ordinal

            fun key(): String = name.lowercase()

            /** The operation keys known for the user named name. */
            class Headers(private val name: String, private val keys: List<OpKeys>) {

                fun name(): String = name

                fun keys(): List<OpKeys> = keys
            }

            /** One operation key and its value. */
            class OpKeys(private val key: String, private val value: String) {

                fun key(): String = key

                fun value(): String = value
            }
        }
    }
}
