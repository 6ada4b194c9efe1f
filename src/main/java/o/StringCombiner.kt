/*
 * Contract for merging a body value with an endpoint and joining values.
 */
package o

interface StringCombiner {
    fun combine(bodyValue: String, endPoint: String): String
    fun joinValues(values: List<String>): String
}
