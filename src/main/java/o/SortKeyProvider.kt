package o

/**
 * An item that SortKeyComparator orders: by the text key it is sorted under.
 */
interface SortKeyProvider {
    val sortKey: String
}
