/*
 * Fetches an OpBWithdrawalChangePixDataResponse view model for the held Fragment through
 * SnapshotApi.getViewModel, forwarding the qualifier builder, owner provider and parameter
 * provider as given. invoke only calls result, so an instance can be passed where a lazy
 * initializer is needed.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ViewModelOwner

class OpBPixAccountDetailReturnGradientCard0 constructor(
    private val permissionHandlerPermission: Fragment,
    private val fenceUpdateRequest: FenceUpdateRequest.Builder,
    private val config: Function0<ViewModelOwner>,
    private val permissionHandlerRequest: Function0<ParametersHolder>,
) : Lambda<Any>(0), Function0<Any> {
    fun result(): ViewModel {
        return SnapshotApi.getViewModel(
            permissionHandlerPermission,
            fenceUpdateRequest,
            config,
            Reflection.getOrCreateKotlinClass(OpBWithdrawalChangePixDataResponse::class.java),
            permissionHandlerRequest
        )
    }

    override fun invoke(): Any {
        return result()
    }
}
