package o

import br.com.daldadex.feature.open.initiation.commons.model.BankModel
import br.com.daldadex.features.banksopenfinance.app.list.model.BankItemModelOpf

object BankMapper {
    // The bank name is passed for both the second and the third argument.
    fun toBankModel(bank: BankItemModelOpf): BankModel = BankModel(
        bank.bankId,
        bank.bankName,
        bank.bankName
    )
}
