/*
 * Makes any implementing class resolve its Koin dependencies from the global Koin context.
 */
package o

import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent
import org.koin.core.Koin

interface AppDependencyComponent : KoinComponent {
    override fun getKoin(): Koin = GlobalContext.get()
}
