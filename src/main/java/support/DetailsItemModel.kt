/*
 * Holds one detail row (an action, an item type and a text value) and builds equality, hashing and
 * text form from all three fields.
 */
package support

class DetailsItemModel(
    var action: Action = Action.NONE,
    val type: ItemType,
    val value: String
) {

    enum class Action {
        NONE,
        CALENDAR,
        INPUT_MONETARY,
        INPUT_TEXT
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailsItemModel) return false

        if (action != other.action) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Action is mutable, so changing it alters the hash of an object already stored in a
        // hash-based collection.
        var result = action.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "DetailsItemModel(action=$action, type=$type, value=$value)"
    }

}
