/*
 * Holds one card's bank, account, key and display data, with mutable icon, loading and description
 * fields; value-based equality and copying come from the Kotlin data class.
 */
package o

import core.SelectionType

/**
 * Equality and hashCode cover every constructor property, including the mutable icon, loading and
 * contentDescription, so changing them changes how cards compare.
 */
data class TemporaryLockCard(

    val type: SelectionType,
    val bankId: String,
    val bankCode: String,
    val value: String = "",
    val agency: String = "",
    val account: String = "",
    val title: String = "",
    val keyType: String = "",
    var icon: String = "",
    var loading: Boolean = false,
    private val document: String,
    var contentDescription: String = "",
    val accountType: String = "",
    val displayEditIcon: Boolean,
)
