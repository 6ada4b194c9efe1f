/*
 * Wraps the database lookup in a function that takes no arguments. Each call to invoke asks the
 * component's Koin for the MessengerDb, passing the stored qualifier and parameters, either of
 * which may be null.
 */
package itau.com.avimessenger.builder

import itau.com.avimessenger.db.MessengerDb
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the MessengerDb from the Koin root scope.
internal class ChatMessengerInlinedInject2(
    private val client: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<MessengerDb> {
    override fun invoke(): MessengerDb {
        val koin = client.getKoin()

        // A null qualifier selects the definition that was registered without a qualifier.
        return koin.get<MessengerDb>(
            qualifier,
            parameters
        )
    }
}
