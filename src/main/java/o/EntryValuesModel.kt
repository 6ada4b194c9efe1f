/*
 * Pairs an entry identifier with its list of Constants values.
 */
package o

data class EntryValuesModel(
    val idEntry: String,
    val valuesModelList: List<Constants>
)
