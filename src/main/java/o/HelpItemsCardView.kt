/*
 * Maps a nullable Account to a DestinyPaymentInfoModel by copying five of its fields in order, and
 * yields null when the account is null.
 */
package o

import br.com.daldadex.feature.qrcodereceive.insertvalue.model.Account

internal class HelpItemsCardView {
    fun toModel(account: Account?): DestinyPaymentInfoModel? = if (account != null) {
        DestinyPaymentInfoModel(account.brazilianPaymentId, account.agency, account.accountNumber, account.typeAccount, account.institutionalName)
    } else {
        null
    }
}
