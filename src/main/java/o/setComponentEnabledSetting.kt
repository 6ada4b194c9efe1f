/*
 * A singleton setInstallerPackageName whose CardSelected ignores its argument and returns the
 * object itself, and whose iterator is empty.
 */
package o

import kotlin.collections.EmptyIterator

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal object setComponentEnabledSetting : setInstallerPackageName {
    override fun CardSelected(p1: Int): `g$2` {
        return Data(p1) as `g$2`
    }

    override fun iterator(): Iterator<Nothing> {
        return EmptyIterator
    }

    fun Data(p1: Int): setComponentEnabledSetting {
        return this
    }
}
