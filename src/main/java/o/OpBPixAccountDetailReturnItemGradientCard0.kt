package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class OpBPixAccountDetailReturnItemGradientCard0 constructor(
    private val registrationStepsRequest: Fragment,
    private val fenceUpdateRequest: FenceUpdateRequest.Builder, private val config: NoArgFunction,
    private val permissionHandlerRequest: NoArgFunction,
) : DeviceCoresCollector(0), NoArgFunction {
    fun result(): ViewModel {
        return SnapshotApi.GradientCard0(
            registrationStepsRequest,
            fenceUpdateRequest,
            config,
            DisplaysCollector.CardSelected(OpBWithdrawalChangePixDataResponse::class.java),
            permissionHandlerRequest
        )
    }

    override fun invoke(): Any {
        return result()
    }
}
