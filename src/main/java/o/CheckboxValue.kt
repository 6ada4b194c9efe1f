/*
 * Holds one optional value that any caller may set or clear but only subclasses can read.
 */
package o

abstract class CheckboxValue<V : Any> {

    /**
     * Null means unset, which is why V is bounded by Any.
     */
    private var value: V? = null

    protected fun current() = value

    protected fun hasValue() = value != null

    fun set(v: V) {
        this.value = v
    }

    fun clear() {
        value = null
    }

}
