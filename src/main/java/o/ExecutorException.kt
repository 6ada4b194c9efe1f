package o

import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedBankModel
import kotlin.coroutines.Continuation

public interface ExecutorException {

    public fun GradientDnsDTO(
        selectedBank: SelectedBankModel,
        completion: Continuation<in SelectedBankCheck.State>
    ): Any?
}
