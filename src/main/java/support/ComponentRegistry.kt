/*
 * Holds one shared, mutable, nullable slot per component type, each null until some caller assigns
 * it.
 */
package support

class ComponentRegistry {

    companion object {
        var owner: OwnerComponent? = null
        var change: FieldChangeComponent? = null
        var rebind: RebindComponent? = null
        var list: ListComponent? = null
        var insets: InsetsComponent<*, *>? = null
    }
}
