package o

import br.com.daldadex.feature.qrcodereceive.insertvalue.model.Account

internal class HelpItemsCardView {
    fun toModel(account: Account?): DestinyPaymentInfoModel? = if (account != null) {
        DestinyPaymentInfoModel(account.GradientCard0(), account.Data(), account.GradientDnsDTO(), account.CardSelected(), account.GradientCard1())
    } else {
        null
    }
}
