/*
 * Supplies the Koin instance held by the global Koin context each time it is invoked.
 */
package o

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

internal object GooglePayErrorSource : () -> Koin {
    override operator fun invoke(): Koin = GlobalContext.get()
}
