package o

/**
 * Holder of the feature switches that the cheque screens and their helpers ask about: a
 * [FragmentBuilder_] is the set of feature keys switched on, and each helper asks it whether its
 * own key is among them.
 */
class ChequeCommonQuestions_ {

    /** The feature keys switched on; a key that isn't in the set is off. */
    class FragmentBuilder_(enabledKeys: Collection<String>) {

        private val enabledKeys: Set<String> = enabledKeys.toSet()

        /** Whether the feature named [key] is switched on. */
        fun isEnabled(key: String): Boolean = key in enabledKeys
    }
}
