package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class OpBPixAccountDetailReturnItemGradientCard0 constructor(
    private val registrationStepsRequest: Fragment,
    private val fenceUpdateRequest: FenceUpdateRequest.Builder, private val config: Function0<*>,
    private val permissionHandlerRequest: Function0<*>,
) : Lambda<Any>(0), Function0<Any> {
    fun result(): ViewModel {
        return SnapshotApi.GradientCard0(
            registrationStepsRequest,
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
