/*
 * Gives implementers a Koin instance, by default the one in the global context.
 */
package o

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

interface SnapshotClient {
    val koin: Koin
        get() = GlobalContext.get()
}
