package o

import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedBankModel

public interface ExecutorException {

    public fun GradientDnsDTO(
        selectedBank: SelectedBankModel,
        completion: `access$addToQueue`<in DamagedFontException.GradientCard0>
    ): Any?
}
