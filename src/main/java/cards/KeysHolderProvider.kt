/*
 * A zero-argument function object whose invoke returns the KeysHolder built by
 * KeysHolder.Companion.Holder.create.
 */
package cards

import kotlin.jvm.internal.Lambda

// Supplies the shared KeysHolder instance
internal object KeysHolderProvider : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = provide()

    fun provide(): KeysHolder {
        return KeysHolder.Companion.Holder.create()
    }
}
