/*
 * Gson fills the items list from the JSON field "data". Equality and hash code depend only on that
 * list, so two responses whose lists are equal, or both null, compare equal; a null list hashes to
 * 0.
 */
package app

import com.google.gson.annotations.SerializedName

class BankListResponse {
    @SerializedName("data")
    private var items: ArrayList<BankItemResponse>? = null

    fun items(): ArrayList<BankItemResponse>? {
        return items
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankListResponse) return false
        val items = this.items
        val otherItems = other.items
        if (items != otherItems) return false
        return true
    }

    override fun hashCode(): Int {
        return items?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BankListResponse(items=" + items + ")"
    }
}
