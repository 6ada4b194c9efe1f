/*
 * Reads and writes one reflected field on a fixed target object, casting values to the stored
 * Class. prepend and append treat the field as an array: they read it through get, build a larger
 * array of the field's component type, fill it with old and new elements, and write it back
 * through set. Reflection or cast failures in get and set are rethrown as bi with a message naming
 * the field.
 */
package support

import com.google.android.play.core.internal.bi

import java.lang.reflect.Field

class FieldAccessor<T> internal constructor(
    private val target: Any,
    protected val field: Field,
    private val type: Class<T>
) {
    /**
     * Stores the array class for type, e.g. String gives String[], so get casts the field value to
     * an array.
     */
    internal constructor(target: Any, field: Field, type: Class<*>, nullable: ByteArray) : this(
        target,
        field,
        java.lang.reflect.Array.newInstance(type, 0).javaClass as Class<T>
    )

    private fun componentType(): Class<*>? =
        field.type.componentType

    fun get(): T? =
        try {
            type.cast(field.get(target))
        } catch (cause: Exception) {
            throw bi(
                String.format(
                    "Failed to get value of field %s of type %s on object of type %s",
                    field.name,
                    target.javaClass.name,
                    type.name
                ),
                cause
            )
        }

    /**
     * New elements go first: field [a, b] with collection [x] becomes [x, a, b]; a null field
     * counts as empty.
     */
    fun prepend(collection: Collection<*>) {
        val fieldValue = get() as Array<Any?>?
        var index = 0
        val newLength = if (fieldValue == null) 0 else fieldValue!!.size
        val newValue =
            java.lang.reflect.Array.newInstance(componentType(), newLength + collection.size) as Array<Any?>
        if (fieldValue != null) {
            System.arraycopy(fieldValue, 0, newValue, collection.size, fieldValue.size)
        }

        val i = collection.iterator()
        while (i.hasNext()) {
            newValue[index++] = i.next()
        }

        set(newValue as T)
    }

    /**
     * Old elements keep their positions and new ones follow: [a, b] with [x] becomes [a, b, x].
     */
    fun append(collection: Collection<*>) {
        val fieldValue = get() as Array<Any?>?
        val oldLength: Int
        var index = if (fieldValue == null) 0 else fieldValue!!.size
        oldLength = index
        val newValue =
            java.lang.reflect.Array.newInstance(componentType(), index + collection.size) as Array<Any?>
        if (fieldValue != null) {
            System.arraycopy(fieldValue, 0, newValue, 0, oldLength)
        }

        val i = collection.iterator()
        while (i.hasNext()) {
            newValue[index++] = i.next()
        }

        set(newValue as T)
    }

    fun set(value: T) {
        try {
            field.set(target, value)
        } catch (cause: Exception) {
            throw bi(
                String.format(
                    "Failed to set value of field %s of type %s on object of type %s",
                    field.name,
                    target.javaClass.name,
                    type.name
                ),
                cause
            )
        }

    }
}
