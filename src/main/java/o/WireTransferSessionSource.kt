/*
 * Implements WireTransferSessionFactory by delegating to WireTransferSessionBuilder.build, with no
 * suspending work of its own.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import java.util.Date

internal class WireTransferSessionSource : WireTransferSessionFactory {

    override suspend fun createSession(date: Date, session: WireTransferSession): WireTransferSession =
        WireTransferSessionBuilder.build(date, session)
}
