/*
 * Wraps a Koin lookup in a function that takes no arguments. Each call to invoke asks the
 * component's Koin for an Injectable, passing the stored qualifier and parameters.
 */
package itau.com.avimessenger.builder

import common.Injectable
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves an Injectable from the Koin root scope.
internal class ChatMessengerInlinedInject1(
    private val client: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Injectable> {
    override fun invoke(): Injectable {
        // Koin is fetched on each call rather than at construction, so it only needs to exist once
        // invoke runs.
        val koin = client.getKoin()

        return koin.get<Injectable>(
            qualifier,
            parameters
        )
    }
}
