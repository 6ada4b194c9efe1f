/*
 * Returns userSession copied with its user copied, setting that user's currentDate to the given
 * date.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import java.util.Date

internal object WireTransferSessionBuilder {

    fun build(date: Date, userSession: WireTransferSession): WireTransferSession =
        userSession.copy(
            user = userSession.user.copy(
                currentDate = date
            )
        )
}
