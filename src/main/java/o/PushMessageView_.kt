package o

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * Gives implementers a default fence() that returns the Koin instance held by Koin's
 * GlobalContext.
 */
interface PushMessageView_ : SnapshotClient {
    fun fence(): Koin {
        return GlobalContext.get()
    }
}
