/*
 * Closed set of two cases: one holding a document, one adding a key.
 */
package o

sealed class BiometryInitialFlowActivity {
    data class DocumentKey(val document: String?) : BiometryInitialFlowActivity()

    data class AnotherKey(val document: String?,  val key: String?) : BiometryInitialFlowActivity()
}
